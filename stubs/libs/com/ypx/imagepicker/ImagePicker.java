/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker;

import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.IPickerPresenter;

public class ImagePicker {

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
