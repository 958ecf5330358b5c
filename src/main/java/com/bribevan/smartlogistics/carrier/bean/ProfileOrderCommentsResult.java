package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET profile/order-comments. No caller reads it, so only the inherited code and message
 * are held.
 */
public class ProfileOrderCommentsResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileOrderCommentsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
