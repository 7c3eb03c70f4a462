/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker.bean;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*");

    public final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(IMAGE);
    }
}
