/*
 * Holds the real-name review response: the inherited code and message plus a DataBean with a
 * status code and a remark. The setter stores the raw status, but the getter returns it divided by
 * ten, and the label getter switches on that grouped value. As a result, set and get do not
 * round-trip: setAuditStatus(42) followed by getAuditStatus() gives 4.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营查询实名认证审核结果]响应对象 
 * 
 */
public class IsProfileIdentificationResult extends BaseBean{

    /**
     * Null until set; callers must check it before reading the status.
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
        return "ProfileAuthenticationResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        private int auditStatus;
        private String auditRemark;

        // 只取状态码的十位作为状态分组
        public int getAuditStatus() {
            // Integer division drops the last digit: 31 gives 3, 9 gives 0, and -15 gives -1.
            return auditStatus/10;
        }

        /**
         * Uses the grouped value: 12 gives group 1, the approved label, and 35 gives group 3, the
         * in-review label. Groups 0, 5 and above, and negatives all get the unknown text, as does
         * an unset field, since 0/10 is 0.
         */
        public String getAuditStatuStr(){
            switch (getAuditStatus()){
                case 1:
                    return "您的实名认证已审核通过";
                case 2:
                    return "您的实名认证未提交";
                case 3:
                    return "您的实名认证审核中";
                case 4:
                    return "您的实名认证被拒绝";
                default:
                    return "您的实名认证状态未知";
            }
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuditRemark() {
            return auditRemark;
        }

        public void setAuditRemark(String auditRemark) {
            this.auditRemark = auditRemark;
        }

        @Override
        public String toString() {
            // Prints the raw stored status, not the grouped value the getter returns, so logs show
            // 31 where callers see 3.
            return "DataBean{" +
                    "auditStatus=" + auditStatus +
                    ", auditRemark='" + auditRemark + '\'' +
                    '}';
        }
    }
}
