package com.qualetra.driver.utils;

import com.qualetra.driver.bean.UploadImage;
import com.qualetra.driver.net.Http;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadImageFileUtil {

    /**
     * Uploads file, under its own name, with the driver's token. The answer reaches subscriber on
     * the main thread; a refused upload reaches its onError.
     */
    public static void uploadSingleImageFile(String token, File file, Subscriber<UploadImage> subscriber) {
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
        Http.api().uploadImage(token, part)
                .map(data -> {
                    // Turns a refused answer into an error, so the subscriber's onError gets
                    // data.message instead of onNext getting the answer.
                    if (!data.success) {
                        throw new IllegalStateException(data.message);
                    }
                    return data;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
