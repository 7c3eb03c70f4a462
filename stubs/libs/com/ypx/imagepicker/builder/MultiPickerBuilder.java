/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker.builder;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.data.IPickerPresenter;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class MultiPickerBuilder {
    private static final AtomicInteger requests = new AtomicInteger();
    private final IPickerPresenter presenter;
    private String mime = MimeType.IMAGE.mime;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> types) {
        // Only the first type is kept and an empty set throws; YImagePicker filters by every type
        // given.
        mime = types.iterator().next().mime;
        return this;
    }

    // The system's picker hands back one image and has its own grid, camera and preview: these
    // options of the library's own gallery are accepted and not acted on.
    public MultiPickerBuilder setMaxCount(int count) {
        return this;
    }

    public MultiPickerBuilder setColumnCount(int count) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int mode) {
        return this;
    }

    public MultiPickerBuilder showCamera(boolean show) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean auto) {
        return this;
    }

    /**
     * Asks the system's picker for one image through the activity's result registry, copies it to
     * a local file under its own name and hands that to the listener; a cancelled pick, or one
     * that cannot be read, ends in onPickFailed.
     */
    @SuppressWarnings("unchecked")
    public void pick(Activity activity, OnImagePickCompleteListener2 listener) {
        // Throws ClassCastException unless the activity is a ComponentActivity; YImagePicker opens
        // its own screen from any Activity.
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<String>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = host.getActivityResultRegistry().register("ImagePicker#" + requests.incrementAndGet(),
                new ActivityResultContracts.GetContent(), uri -> {
                    launcher[0].unregister();
                    if (uri == null) {
                        listener.onPickFailed(PickerError.CANCEL);
                        return;
                    }
                    try {
                        ArrayList<ImageItem> items = new ArrayList<>();
                        items.add(new ImageItem(copy(host, uri).getPath()));
                        listener.onImagePickComplete(items);
                    } catch (IOException | RuntimeException e) {
                        presenter.tip(host, "图片读取失败");
                        listener.onPickFailed(PickerError.MEDIA_NOT_FOUND);
                    }
                });
        launcher[0].launch(mime);
    }

    private static File copy(Activity activity, Uri uri) throws IOException {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File dir = new File(activity.getCacheDir(), "picked");
        dir.mkdirs();
        File file = new File(dir, new File(name).getName());
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
