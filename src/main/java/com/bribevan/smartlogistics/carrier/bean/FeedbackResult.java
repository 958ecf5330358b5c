/*
 * Holds the feedback response with only the inherited code and message; toString prints those two
 * values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [反馈建议]响应对象 
 * 
 */
public class FeedbackResult extends BaseBean{

    @Override
    public String toString() {
        return "FeedbackResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
