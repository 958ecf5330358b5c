/*
 * Result type with no payload field of its own; toString prints only the inherited code and
 * message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 描述 ：根据区域id获取城市
 */

public class RegionsCitiesRegionIdResult extends BaseBean {

    @Override
    public String toString() {
        return "RegionsCitiesRegionIdResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
