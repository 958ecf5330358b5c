/*
 * Result type with no fields of its own, offering an explicit no-argument constructor and a
 * toString of the inherited code and message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 描述 设置承运机构返回参数
 */

public class ProfileConsignOrgResult extends BaseBean {

    public ProfileConsignOrgResult() {
    }

    @Override
    public String toString() {
        return "ProfileConsignOrgResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
