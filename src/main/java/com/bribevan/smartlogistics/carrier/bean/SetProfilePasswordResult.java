/*
 * Adds only a toString over the inherited code and message to BaseBean.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class SetProfilePasswordResult extends BaseBean{

    @Override
    public String toString() {
        return "SetProfilePasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
