/*
 * Result type with no fields of its own; its toString prints the code and message inherited from
 * BaseBean.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class ProfileAvatarsResult extends BaseBean {


    @Override
    public String toString() {
        return "ProfileAvatarsResult{" +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
