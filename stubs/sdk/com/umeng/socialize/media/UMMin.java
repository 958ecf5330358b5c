// Stand-in for Umeng share (com.umeng.socialize.media.UMMin): holds only the members the app calls. The content is
// not kept: the stand-in share sends nothing.
package com.umeng.socialize.media;

public class UMMin {
    public UMMin(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
