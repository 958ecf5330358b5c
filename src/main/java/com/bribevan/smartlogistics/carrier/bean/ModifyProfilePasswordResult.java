/*
 * Holds the login password change response with only the inherited code and message; toString
 * prints those two values.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营修改密码]响应对象 
 * 
 */
public class ModifyProfilePasswordResult extends BaseBean{

    @Override
    public String toString() {
        return "ModifyProfilePasswordResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
