/*
 * Holds the message update response with only the inherited code and message; toString prints
 * those two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营修改消息]响应对象 
 * 
 */
public class MessagesPutResult extends BaseBean{

    @Override
    public String toString() {
        return "MessagesIDResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
