/*
 * Stand-in for YImagePicker (com.ypx.imagepicker), which no registry here serves: only the members
 * that the app calls. Images are chosen with the system's own picker.
 */
package com.ypx.imagepicker.bean;

public class ImageItem {
    private final String path;

    public ImageItem(String path) {
        this.path = path;
    }

    /**
     * A local file that holds the chosen image, under the image's own name.
     */
    public String getPath() {
        return path;
    }
}
