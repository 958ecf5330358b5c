/*
 * Holds the message deletion response with only the inherited code and message; toString prints
 * those two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营删除消息]响应对象 
 * 
 */
public class MessagesDeleteResult extends BaseBean {

    @Override
    public String toString() {
        return "MessagesDeleteResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
