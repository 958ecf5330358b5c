/*
 * Wraps a single user profile record under data, next to the code, message and mIndex inherited
 * from BaseBean. The nested DataBean holds the profile fields with plain getters and setters,
 * except for the audit status. That value is stored raw and read back divided by ten. Two text
 * methods map the reduced value to fixed Chinese labels, one short and one a longer sentence
 * addressed to the user. Both go through getAuditStatus, so any change to the reduction changes
 * both labels.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class ProfileResult extends BaseBean{

    /**
     * Null until it is set; toString then prints "data=null".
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
        return "ProfileResult{" +
                "data=" + data +
                ", mIndex=" + mIndex +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Extends BaseBean, so each profile record also carries its own code and message, which its
     * toString does not print.
     */
    public static class DataBean extends BaseBean{

        private String username;//用户名
        private String email;//用户邮箱
        private String mobile;//手机号
        private int gender;//性别：0，未知；1：男；2：女
        private int usernameRevised;//用户名是否被修改过（可用于判断是不是应用商店用户）：0，否；1：是
        private String realname;//真实姓名
        private String idCardNo;//身份证号
        private int userType;//用户角色类型：1：管理员 2：承运方 3：货主
        private int status;//账号状态：1：停用 3：启用
        /**
         * Raw audit value exactly as set; only getAuditStatus applies the division, while toString
         * prints this unreduced number.
         */
        private int auditStatus;//实名认证审核状态
        private String nickname;//昵称
        private String avatar;//头像地址
        private float starRating;//总星级
        private long orderReceivedNum;//接单数
        /**
         * Typed as a String here, while ProfileConsignOrgAsk carries a same-named id as a long, so
         * moving a value between them needs a parse such as Long.parseLong.
         */
        private String transportOrgId;//承运机构id
        private String transportOrgName;//承运机构名称
        private String createTime;//创建时间

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getGender() {
            return gender;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public int getUsernameRevised() {
            return usernameRevised;
        }

        public void setUsernameRevised(int usernameRevised) {
            this.usernameRevised = usernameRevised;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Stores the raw value unchanged while the getter divides by ten, so calling set with 32
         * and then get yields 3, not 32.
         */
        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public float getStarRating() {
            return starRating;
        }

        public void setStarRating(float starRating) {
            this.starRating = starRating;
        }

        public long getOrderReceivedNum() {
            return orderReceivedNum;
        }

        public void setOrderReceivedNum(long orderReceivedNum) {
            this.orderReceivedNum = orderReceivedNum;
        }

        public String getTransportOrgId() {
            return transportOrgId;
        }

        public void setTransportOrgId(String transportOrgId) {
            this.transportOrgId = transportOrgId;
        }

        public String getTransportOrgName() {
            return transportOrgName;
        }

        public void setTransportOrgName(String transportOrgName) {
            this.transportOrgName = transportOrgName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Integer division drops the last digit: a raw 32 gives 3, 15 gives 1, 7 gives 0, and -15
         * gives -1 because Java truncates toward zero. Passing this getter's result back into the
         * setter loses the ones digit.
         */
        public int getAuditStatus() {//除以10
            return auditStatus/10;
        }

        /**
         * Maps the reduced status to a short label: 1 passed, 2 not submitted, 3 under review, 4
         * rejected, and 0 unknown.
         */
        public String getAuditStatuStr() {
            String auditStatu = "";
            // default sits above case 0 with no break, so any reduced value outside 1 to 4 falls
            // through into case 0 and returns the unknown label. For example, a raw 57 gives 5 and
            // a raw -15 gives -1.
            switch (getAuditStatus()){
                default:
                case 0:
                    auditStatu = "实名认证状态未知";
                    break;
                case 1:
                    auditStatu = "实名认证通过";
                    break;
                case 2:
                    auditStatu = "实名认证未提交";
                    break;
                case 3:
                    auditStatu = "实名认证审核中";
                    break;
                case 4:
                    auditStatu = "实名认证被拒绝";
                    break;
            }
            return auditStatu;
        }

        /**
         * Same mapping as getAuditStatuStr with full-sentence wording addressed to the user; keep
         * the two switches in step when adding a status value.
         */
        public String getAuditStatuStrInfo() {
            String auditStatu = "";
            // default again falls through to case 0, so unlisted values read as unknown.
            switch (getAuditStatus()){
                default:
                case 0:
                    auditStatu = "您的实名认证状态未知";
                    break;
                case 1:
                    auditStatu = "您的实名认证已审核通过";
                    break;
                case 2:
                    auditStatu = "您的实名认证未提交";
                    break;
                case 3:
                    auditStatu = "您的实名认证审核中";
                    break;
                case 4:
                    auditStatu = "您的实名认证被拒绝";
                    break;
            }
            return auditStatu;
        }

        /**
         * Prints the raw auditStatus rather than the reduced one, so a logged 32 corresponds to
         * getAuditStatus() returning 3.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "username='" + username + '\'' +
                    ", email='" + email + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", gender=" + gender +
                    ", usernameRevised=" + usernameRevised +
                    ", realname='" + realname + '\'' +
                    ", idCardNo='" + idCardNo + '\'' +
                    ", userType=" + userType +
                    ", status=" + status +
                    ", auditStatus=" + auditStatus +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", starRating=" + starRating +
                    ", orderReceivedNum=" + orderReceivedNum +
                    ", transportOrgId='" + transportOrgId + '\'' +
                    ", transportOrgName='" + transportOrgName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
