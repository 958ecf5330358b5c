// Stand-in for Umeng share (com.umeng.socialize.UMShareAPI): holds only the members the app calls. Nothing to keep:
// there is no platform client behind the stand-in share.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
