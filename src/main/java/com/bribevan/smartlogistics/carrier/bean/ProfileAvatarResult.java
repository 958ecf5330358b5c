package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of uploading an avatar file (PUT user/profile/carrier/avatar, multipart). Only the
 * inherited code and message are read.
 */
public class ProfileAvatarResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileAvatarResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
