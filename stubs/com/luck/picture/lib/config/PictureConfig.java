// Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: its settings
// constants.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Selection mode: one item. */
    public static final int SINGLE = 1;
}
