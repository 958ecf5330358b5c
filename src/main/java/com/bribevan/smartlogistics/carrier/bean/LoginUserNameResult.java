/*
 * Wraps the inherited code and message with a nested data object holding the session token and
 * user id. Unlike the code-login reply, it has no set-password flag. data stays null until set, so
 * callers test it before reading the token.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [账号密码登录]响应对象
 */
public class LoginUserNameResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoginUserNameResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String token;//登录令牌
        /**
         * A primitive long, so a reply that omits the id leaves 0 here.
         */
        private long id;//用户id

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "token='" + token + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
