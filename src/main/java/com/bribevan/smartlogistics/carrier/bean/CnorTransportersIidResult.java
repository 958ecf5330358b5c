/*
 * Carries one consignor's profile as the server returns it: the personal fields (avatar, nickname,
 * mobile, star rating) and the organisation fields (audit status, name, contact, phone), beside
 * the inherited code and message. The class does not hide the organisation fields by audit status.
 * Every getter returns its field as set, so a caller must test getConsignOrgAuditStatus() before
 * showing the organisation.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [货主资料]响应对象
 * A consignor's profile with the company, which shows only once audited (GET crir/consignor/{id}).
 */
public class CnorTransportersIidResult extends BaseBean {

    /**
     * Null until it is set; getData() passes it through unchanged and never creates one.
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
        return "CnorTransportersIidResult{" +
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
         * A primitive float, so a rating that was never set reads 0 rather than null.
         */
        private float starRating;//总星级
        /**
         * Only the value 1 is given a meaning here (passed). An int defaults to 0, so a profile
         * that carries no status reads as not passed rather than as missing.
         */
        private int consignOrgAuditStatus;//货主机构审核状态：1，通过
        /**
         * Nothing in this class ties these three strings to the audit status, so each may be null
         * or filled whatever that status is.
         */
        private String consignOrgName;//货主机构名称
        private String consignOrgContact;//联系人
        private String consignOrgPhone;//联系电话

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

        public int getConsignOrgAuditStatus() {
            return consignOrgAuditStatus;
        }

        public void setConsignOrgAuditStatus(int consignOrgAuditStatus) {
            this.consignOrgAuditStatus = consignOrgAuditStatus;
        }

        public String getConsignOrgName() {
            return consignOrgName;
        }

        public void setConsignOrgName(String consignOrgName) {
            this.consignOrgName = consignOrgName;
        }

        public String getConsignOrgContact() {
            return consignOrgContact;
        }

        public void setConsignOrgContact(String consignOrgContact) {
            this.consignOrgContact = consignOrgContact;
        }

        public String getConsignOrgPhone() {
            return consignOrgPhone;
        }

        public void setConsignOrgPhone(String consignOrgPhone) {
            this.consignOrgPhone = consignOrgPhone;
        }

        @Override
        public String toString() {
            // Prints all eight fields, the mobile number and organisation phone included, so any
            // log of this object carries them.
            return "DataBean{" +
                    "avatar='" + avatar + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", starRating=" + starRating +
                    ", consignOrgAuditStatus=" + consignOrgAuditStatus +
                    ", consignOrgName='" + consignOrgName + '\'' +
                    ", consignOrgContact='" + consignOrgContact + '\'' +
                    ", consignOrgPhone='" + consignOrgPhone + '\'' +
                    '}';
        }
    }
}
