package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [账户明细]响应对象
 * Carries only the inherited code and message; no caller reads a payload.
 */
public class AccountDetailsResult extends BaseBean {

    @Override
    public String toString() {
        return "AccountDetailsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
