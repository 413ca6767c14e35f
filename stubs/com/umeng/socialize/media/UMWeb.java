// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: a link to
// share, with its title, description and thumbnail image. No share is ever made here, so it keeps
// nothing.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
