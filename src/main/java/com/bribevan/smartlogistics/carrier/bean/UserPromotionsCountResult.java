/*
 * Carries the parsed promoter invitation counts: a DataBean holding two int totals sits beside the
 * inherited code and message, and it is filled only through its setters.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET user/promotion-stat/count: how many users the promoter invited, and how many of
 * them passed real-name verification. data stays null until set.
 */
public class UserPromotionsCountResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Concatenation prints a null data as the text null; otherwise DataBean.toString supplies both
     * counts.
     */
    @Override
    public String toString() {
        return "UserPromotionsCountResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Both counts are primitive ints, so a key missing from the response reads as 0 rather than
     * null.
     */
    public static class DataBean {

        private int total;
        private int auditedTotal;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getAuditedTotal() {
            return auditedTotal;
        }

        public void setAuditedTotal(int auditedTotal) {
            this.auditedTotal = auditedTotal;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "total=" + total +
                    ", auditedTotal=" + auditedTotal +
                    '}';
        }
    }
}
