// Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the gallery is
// a device app, so a pick asks Android for content (ACTION_GET_CONTENT, image/*) and the result
// Intent's Uri becomes a one-item list: a file:// Uri gives its path, a content:// Uri is copied
// into a file in the cache dir first.
package com.luck.picture.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** Context of the latest pick, used to read and store the picked content. */
    static Context sContext;
    /** Whether the latest pick asked for a compressed image. */
    static boolean sCompress;

    private final Fragment fragment;

    private PictureSelector(Fragment fragment) {
        this.fragment = fragment;
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(fragment);
    }

    /**
     * The picked item of a result, or an empty list when the result holds no Uri or its content
     * cannot be read.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        Uri uri = data == null ? null : data.getData();
        if (uri == null) {
            return result;
        }
        String path;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try {
                path = copyToCache(uri);
            } catch (IOException e) {
                return result;
            }
        } else {
            path = uri.getPath();
        }
        result.add(new LocalMedia(path, sCompress));
        return result;
    }

    private static String copyToCache(Uri uri) throws IOException {
        File file = File.createTempFile("picture_", ".jpg", sContext.getCacheDir());
        InputStream in = sContext.getContentResolver().openInputStream(uri);
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
        return file.getAbsolutePath();
    }
}
