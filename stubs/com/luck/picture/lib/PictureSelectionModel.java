// Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the settings
// of one pick. forResult starts Android's picker for images from the fragment.
package com.luck.picture.lib;

import android.content.Intent;
import android.support.v4.app.Fragment;

public class PictureSelectionModel {

    private final Fragment fragment;
    private boolean compress;

    PictureSelectionModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.sContext = fragment.getActivity().getApplicationContext();
        PictureSelector.sCompress = compress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }
}
