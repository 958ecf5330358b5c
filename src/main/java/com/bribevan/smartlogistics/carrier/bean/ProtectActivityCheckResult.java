package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET crir/protect-activity/user/check. data is true when the user joined the protection
 * activity; the home screen then shows every banner and the floating ad. A missing value reads as
 * false.
 */
public class ProtectActivityCheckResult extends BaseBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ProtectActivityCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
