/*
 * Result type that adds nothing to BaseBean except a toString that renders the inherited code and
 * message fields.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 描述 ：设置用户性别结果
 */

public class ProfileGenderResult extends BaseBean {
    @Override
    public String toString() {
        return "SetProfilePasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
