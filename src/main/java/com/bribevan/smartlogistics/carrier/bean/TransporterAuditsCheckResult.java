/*
 * Response for an audit-count query. Gson fills the nested DataBean from the "data" key, and
 * DataBean holds four counts: a total plus checked, checking and rejected figures. The outer class
 * adds only that object to what BaseBean carries.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.io.Serializable;

public class TransporterAuditsCheckResult extends BaseBean {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints data through DataBean.toString, then the code and message fields inherited from
     * BaseBean.
     */
    @Override
    public String toString() {
        return "TransporterAuditsCheckResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Implements Serializable, so the counts can pass through Java serialization apart from the
     * outer response.
     */
    public static class DataBean  implements Serializable{

        /**
         * The counts are Long wrappers, so a key missing from the response leaves the field null
         * rather than 0, and unboxing it without a null check throws NullPointerException.
         */
        @SerializedName("totalNum")
        private Long totalNum;
        @SerializedName("checkedNum")
        private Long checkedNum;
        @SerializedName("checkingNum")
        private Long checkingNum;
        @SerializedName("rejectedNum")
        private Long rejectedNum;

        public Long getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Long totalNum) {
            this.totalNum = totalNum;
        }

        public Long getCheckedNum() {
            return checkedNum;
        }

        public void setCheckedNum(Long checkedNum) {
            this.checkedNum = checkedNum;
        }

        public Long getCheckingNum() {
            return checkingNum;
        }

        public void setCheckingNum(Long checkingNum) {
            this.checkingNum = checkingNum;
        }

        public Long getRejectedNum() {
            return rejectedNum;
        }

        public void setRejectedNum(Long rejectedNum) {
            this.rejectedNum = rejectedNum;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "totalNum=" + totalNum +
                    ", checkedNum=" + checkedNum +
                    ", checkingNum=" + checkingNum +
                    ", rejectedNum=" + rejectedNum +
                    '}';
        }
    }
}
