/*
 * Request body for sending feedback: five String fields set by the caller, with no parent class,
 * so it carries no code or message. Nothing checks for blank, null or malformed values, and unset
 * fields stay null.
 */
package com.bribevan.smartlogistics.carrier.bean;

/**
 * [反馈建议]请求对象 
 * 
 */
public class FeedbackAsk {

    /**
     * clientType : 运输类型
     * clientOs : 操作系统
     * appType : app类型
     * mobile : 联系手机
     * content : 内容
     */

    private String clientType;
    private String clientOs;
    private String appType;
    private String mobile;
    private String content;

    /**
     * Each getter returns the stored String as is, which may be null when never set.
     */
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getClientOs() {
        return clientOs;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        // Prints all five fields, the mobile number and content included, each wrapped in single
        // quotes; a null field prints as 'null'.
        return "FeedbackAsk{" +
                "clientType='" + clientType + '\'' +
                ", clientOs='" + clientOs + '\'' +
                ", appType='" + appType + '\'' +
                ", mobile='" + mobile + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
