/*
 * Logout response with no fields of its own; toString prints the inherited code and message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class UserLogoutResult extends BaseBean {

    @Override
    public String toString() {
        return "UserLogoutResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
