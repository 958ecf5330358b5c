package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [船舶MMSI校验]响应对象
 * data is true when the MMSI may be used for a new ship (GET crir/transporter/check?mmsi).
 */
public class CrirTransporterCheckResult extends BaseBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CrirTransporterCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
