package com.bribevan.smartlogistics.carrier.base;

import java.io.Serializable;

/**
 * 接口响应的公共部分：状态码与提示信息
 * Every answer of the server is {code, message, data}; result beans extend this class and add data.
 * 200000 is success; the ViewModels put the error codes of ExceptionEngineUtils here on failure.
 * Serializable, as results and their rows are handed to other screens in a Bundle.
 */
public class BaseBean implements Serializable {

    protected int code;//状态码
    protected String message;//提示信息
    /**
     * Position of the bean in the caller's list (for example a selector index); not sent by the server.
     */
    public int mIndex;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "BaseBean{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
