// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA): holds only the members the app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
