// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: an image to
// share, given by URL or path, or by drawable resource id. It only keeps what it was given.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private String url;
    private int resId;

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
