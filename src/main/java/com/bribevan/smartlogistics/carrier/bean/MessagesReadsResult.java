/*
 * Holds the mark-as-read response with only the inherited code and message; toString prints those
 * two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营消息已读]响应对象 
 * 
 */
public class MessagesReadsResult extends BaseBean{

    @Override
    public String toString() {
        return "MessagesReadsResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
