package com.qualetra.driver.ui.imagepicker;

import android.content.Context;
import android.widget.Toast;

import com.ypx.imagepicker.data.IPickerPresenter;

/**
 * The app's part in picking a document photo.
 */
public class CustomImgPickerPresenter implements IPickerPresenter {

    @Override
    public void tip(Context context, String msg) {
        // Shows the picker's message as a short toast on the given context.
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
