/*
 * Result type with no fields of its own; toString joins the inherited code and message into one
 * line.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class ProfileNicknameResult extends BaseBean{

    @Override
    public String toString() {
        return "ProfileNicknameAsk{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
