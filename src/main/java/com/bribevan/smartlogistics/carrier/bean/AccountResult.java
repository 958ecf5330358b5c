/*
 * Generic account response that carries only BaseBean's code and message. toString formats those
 * two inherited fields as a single line.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class AccountResult extends BaseBean {

    @Override
    public String toString() {
        return "AccountResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
