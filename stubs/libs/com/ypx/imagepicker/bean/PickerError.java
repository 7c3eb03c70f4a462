/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker.bean;

public enum PickerError {
    CANCEL,
    MEDIA_NOT_FOUND
}
