/*
 * Pairs the inherited code and message with a single boolean. Because data is primitive, an answer
 * that omits it yields false, which reads as not able to join.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [用户参与活动信息]响应对象
 */
public class JoinActivitesResult extends BaseBean {

    /**
     * true: 用户可参与活动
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
        return "JoinActivitesResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
