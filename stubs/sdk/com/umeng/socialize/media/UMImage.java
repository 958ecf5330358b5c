// Stand-in for Umeng share (com.umeng.socialize.media.UMImage): holds only the members the app calls. The image is
// not kept: the stand-in share sends nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {
    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }
}
