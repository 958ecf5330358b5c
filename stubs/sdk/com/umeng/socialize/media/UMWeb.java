// Stand-in for Umeng share (com.umeng.socialize.media.UMWeb): holds only the members the app calls. It keeps the
// link, the part of the content a platform client would open.
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
