package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [货主资料]响应对象
 * Carries only the inherited code and message; no caller reads a payload.
 */
public class CrirConsignorResult extends BaseBean {

    @Override
    public String toString() {
        return "CrirConsignorResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
