// Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: one picked
// file. No compression is done here, so the compressed path is the file's own path.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final boolean compressed;

    public LocalMedia(String path, boolean compressed) {
        this.path = path;
        this.compressed = compressed;
    }

    public String getCompressPath() {
        return path;
    }

    public boolean isCompressed() {
        return compressed;
    }
}
