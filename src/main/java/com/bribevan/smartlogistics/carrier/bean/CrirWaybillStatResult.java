/*
 * Holds the carrier waybill statistics response: the inherited code and message plus a DataBean of
 * four counts and totals. Gson's SerializedName ties each field to a JSON key of the same name.
 * Every statistic is a boxed Double, so a value missing from the response stays null.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运力端运单列表统计]响应对象 
 * 
 */
public class CrirWaybillStatResult extends BaseBean {

    /**
     * Null when the response has no data key; check it before calling getters on it.
     */
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CrirWaybillStatResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Unlike the DataBean in the list result, this one does not extend BaseBean, so it has no code
     * or message of its own.
     */
    public static class DataBean {

        /**
         * Boxed Double rather than double, so unboxing a null count into a primitive throws
         * NullPointerException; toString prints such values as null.
         */
        @SerializedName("receiveNum")
        private Double receiveNum;

        @SerializedName("finishNum")
        private Double finishNum;

        @SerializedName("finishAmount")
        private Double finishAmount;

        @SerializedName("finishWeight")
        private Double finishWeight;

        public Double getReceiveNum() {
            return receiveNum;
        }

        public void setReceiveNum(Double receiveNum) {
            this.receiveNum = receiveNum;
        }

        public Double getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(Double finishNum) {
            this.finishNum = finishNum;
        }

        public Double getFinishAmount() {
            return finishAmount;
        }

        public void setFinishAmount(Double finishAmount) {
            this.finishAmount = finishAmount;
        }

        public Double getFinishWeight() {
            return finishWeight;
        }

        public void setFinishWeight(Double finishWeight) {
            this.finishWeight = finishWeight;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "receiveNum=" + receiveNum +
                    ", finishNum=" + finishNum +
                    ", finishAmount=" + finishAmount +
                    ", finishWeight=" + finishWeight +
                    '}';
        }
    }
}
