/*
 * Holds the waybill freight response: the inherited code and message plus a DataBean of money
 * amounts and a weight. Every DataBean value is a primitive double, so any value that is never set
 * reads as 0.0 rather than null. Nothing here computes or cross-checks one amount against another.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运力端运单运费]响应对象 
 * 
 */
public class CrirWaybillsFreightResult extends BaseBean {

    /**
     * Null until set; callers must check it before reading any amount.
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
        return "CrirWaybillsFreightResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Plain holder with no BaseBean parent, so it carries no code or message of its own.
     */
    public static class DataBean {

        /**
         * All the fields below are primitive doubles, so a missing amount cannot be told apart
         * from a real 0.0.
         */
        private double freightTotalAmount;//货主运费
        private double totalAmount;//总运费
        private double serviceFeeTotalAmount;
        private double couponAmount;//订单使用优惠券的金额

        private double freightDepositAmount;//订金
        private double freightRemainingAmount;//尾款

        /**
         * Read it through getWeight(); it is not part of the toString text.
         */
        private double weight;//吨位

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public double getServiceFeeTotalAmount() {
            return serviceFeeTotalAmount;
        }

        public void setServiceFeeTotalAmount(double serviceFeeTotalAmount) {
            this.serviceFeeTotalAmount = serviceFeeTotalAmount;
        }

        public double getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(double couponAmount) {
            this.couponAmount = couponAmount;
        }

        public double getFreightTotalAmount() {
            return freightTotalAmount;
        }

        public void setFreightTotalAmount(double freightTotalAmount) {
            this.freightTotalAmount = freightTotalAmount;
        }

        public double getFreightDepositAmount() {
            return freightDepositAmount;
        }

        public void setFreightDepositAmount(double freightDepositAmount) {
            this.freightDepositAmount = freightDepositAmount;
        }

        public double getFreightRemainingAmount() {
            return freightRemainingAmount;
        }

        public void setFreightRemainingAmount(double freightRemainingAmount) {
            this.freightRemainingAmount = freightRemainingAmount;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }

        @Override
        public String toString() {
            // The text covers the first four amounts only; deposit, remaining and weight must be
            // read through their getters.
            return "DataBean{" +
                    "freightTotalAmount=" + freightTotalAmount +
                    ", totalAmount=" + totalAmount +
                    ", serviceFeeTotalAmount=" + serviceFeeTotalAmount +
                    ", couponAmount=" + couponAmount +
                    '}';
        }
    }
}
