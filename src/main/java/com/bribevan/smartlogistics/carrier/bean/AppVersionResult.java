/*
 * Maps the version-check answer: code and message plus one DataBean describing the newest build,
 * with its version number, name, release notes, download URL and update mode. Every field is a
 * String; nothing here parses or compares them.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [客户端版本]响应对象
 * The newest version of the app (GET cfg/client-version?clientType&clientOs).
 */
public class AppVersionResult extends BaseBean {

    /**
     * Null until set; check it before calling any getter on the data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppVersionResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * The fields are strings as the server sends them; versionCode is compared after parsing.
     */
    public static class DataBean {

        /**
         * A String, so it must be parsed before comparing; Integer.parseInt throws
         * NumberFormatException on null or non-digits. Compare as numbers, since the text "10"
         * sorts before "9".
         */
        private String versionCode;//版本号
        private String versionName;//版本名称
        private String summary;//更新说明
        private String updateUrl;//安装包下载地址
        /**
         * A String, so test it with "3".equals(flag) rather than ==; that form also gives false
         * instead of throwing when the flag is null.
         */
        private String updateFlag;//更新方式："3" 为强制更新

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public void setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public void setUpdateFlag(String updateFlag) {
            this.updateFlag = updateFlag;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "versionCode='" + versionCode + '\'' +
                    ", versionName='" + versionName + '\'' +
                    ", summary='" + summary + '\'' +
                    ", updateUrl='" + updateUrl + '\'' +
                    ", updateFlag='" + updateFlag + '\'' +
                    '}';
        }
    }
}
