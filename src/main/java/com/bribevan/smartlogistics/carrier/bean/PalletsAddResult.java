/*
 * Response type whose only addition to BaseBean is a toString printing the inherited code and
 * message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class PalletsAddResult extends BaseBean {

    @Override
    public String toString() {
        return "PalletsAddResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
