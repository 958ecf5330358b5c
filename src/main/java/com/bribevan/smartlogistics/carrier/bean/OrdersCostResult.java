/*
 * Wraps one response whose data is a nested holder of three amounts. The outer class adds data to
 * the code and message it inherits from BaseBean, and toString prints all of them. Values arrive
 * only through the setters, so a reader has to check data for null before reading any amount.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET cnor/freight/calculation: the freight range and deposit for a planned pallet. data
 * stays null until set.
 */
public class OrdersCostResult extends BaseBean {

    /**
     * Stays null until setData is called; getData returns the same object that was set.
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
        // Prints data through DataBean.toString, or the word null when data is unset.
        return "OrdersCostResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Amounts in yuan, as the server computed them.
     */
    public static class DataBean {

        /**
         * Primitive doubles, so an amount that was never set reads as 0.0 rather than null.
         */
        private double planMaxAmount;
        private double planMinAmount;
        private double depositAmount;

        public double getPlanMaxAmount() {
            return planMaxAmount;
        }

        public void setPlanMaxAmount(double planMaxAmount) {
            this.planMaxAmount = planMaxAmount;
        }

        public double getPlanMinAmount() {
            return planMinAmount;
        }

        public void setPlanMinAmount(double planMinAmount) {
            this.planMinAmount = planMinAmount;
        }

        public double getDepositAmount() {
            return depositAmount;
        }

        public void setDepositAmount(double depositAmount) {
            this.depositAmount = depositAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "planMaxAmount=" + planMaxAmount +
                    ", planMinAmount=" + planMinAmount +
                    ", depositAmount=" + depositAmount +
                    '}';
        }
    }
}
