// Stand-in for Umeng share (com.umeng.socialize.media.UMWeb): holds only the members the app calls. The content is
// not kept: the stand-in share sends nothing.
package com.umeng.socialize.media;

public class UMWeb {
    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
