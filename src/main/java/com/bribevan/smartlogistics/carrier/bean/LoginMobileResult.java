/*
 * Wraps the inherited code and message with a nested data object. That object carries the session
 * token, the user id and a flag for whether a password still has to be set. data stays null until
 * set, so a caller must check it before reading the token.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [手机验证码登录]响应对象
 */
public class LoginMobileResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LoginMobileResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String token;//登录令牌
        private long id;//用户id
        /**
         * Only 1 and 2 have a meaning; a reply without this key leaves the primitive at 0, which
         * matches neither.
         */
        private int setPassword;//是否需要设置密码：1，需要；2，不需要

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

        public int getSetPassword() {
            return setPassword;
        }

        public void setSetPassword(int setPassword) {
            this.setPassword = setPassword;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "token='" + token + '\'' +
                    ", id=" + id +
                    ", setPassword=" + setPassword +
                    '}';
        }
    }
}
