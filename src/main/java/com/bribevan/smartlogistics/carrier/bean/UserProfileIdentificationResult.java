package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of the JSON variant of PUT user/profile/identification. No caller reads it, so only the
 * inherited code and message are held.
 */
public class UserProfileIdentificationResult extends BaseBean {

    @Override
    public String toString() {
        return "UserProfileIdentificationResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
