package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET cfg/mp/{mpType}: the mini program that ads of target type 3 open. data stays null
 * until set.
 */
public class MpMpTypeesResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MpMpTypeesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * appId is the mini program's original id. versionType is "release", "test" or "preview";
     * AppUtils.launchMini switches on it, so it must not be null.
     */
    public static class DataBean {

        private String appId;
        private String versionType;

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getVersionType() {
            return versionType;
        }

        public void setVersionType(String versionType) {
            this.versionType = versionType;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "appId='" + appId + '\'' +
                    ", versionType='" + versionType + '\'' +
                    '}';
        }
    }
}
