/*
 * Wraps the inherited code and message with one boolean answer. data is a primitive, so a reply
 * that leaves it out reads as false, the same as no award to claim.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [注册奖励信息]响应对象
 */
public class InviteRegAwardResult extends BaseBean {

    /**
     * true: 有邀请注册奖励可领取
     */
    private boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "InviteRegAwardResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
