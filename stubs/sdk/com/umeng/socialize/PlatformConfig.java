// Stand-in for Umeng share (com.umeng.socialize.PlatformConfig): holds only the members the app calls. Keys are not
// needed by the stand-in share, so these are no-ops.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
