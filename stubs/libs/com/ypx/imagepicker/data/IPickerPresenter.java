/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker.data;

import android.content.Context;

/**
 * The app's part in picking: it tells the user what went wrong.
 */
public interface IPickerPresenter {
    void tip(Context context, String msg);
}
