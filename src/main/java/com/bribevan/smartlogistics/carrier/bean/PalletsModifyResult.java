/*
 * Response type whose only addition to BaseBean is a toString printing the inherited code and
 * message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class PalletsModifyResult extends BaseBean {

    @Override
    public String toString() {
        return "ProfileConsignOrgResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
