// Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the kinds of
// media that can be picked.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
