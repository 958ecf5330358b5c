/*
 * Holds the server's reply about one consignor: the inherited code and message plus a DataBean
 * with avatar, nickname, mobile number and star rating. Callers read getData() and then the
 * DataBean getters. Each accessor only reads or writes its own field, with no checks or
 * conversion.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [货主资料]响应对象
 * The consignor of a waybill, as shown on the rating screens (GET crir/consignor/{id}).
 */
public class CnorCarrierIDResult extends BaseBean {

    /**
     * Null until it is set, and getData() never creates one, so callers must check for null before
     * reading the profile.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CnorCarrierIDResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        private String avatar;//头像地址
        private String nickname;//昵称
        private String mobile;//手机号
        /**
         * A primitive float, so a rating that was never set reads 0 rather than null and cannot be
         * told apart from a real rating of 0.
         */
        private float starRating;//总星级

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public float getStarRating() {
            return starRating;
        }

        public void setStarRating(float starRating) {
            this.starRating = starRating;
        }

        @Override
        public String toString() {
            // Prints every field, the mobile number included, so any log line made from this
            // object carries it.
            return "DataBean{" +
                    "avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", starRating=" + starRating +
                    '}';
        }
    }
}
