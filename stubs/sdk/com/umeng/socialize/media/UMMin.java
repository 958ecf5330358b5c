// Stand-in for Umeng share (com.umeng.socialize.media.UMMin): holds only the members the app calls. It keeps the
// mini program's page path, the part of the content a platform client would open.
package com.umeng.socialize.media;

public class UMMin {
    public String path;

    public UMMin(String url) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUserName(String userName) {
    }
}
