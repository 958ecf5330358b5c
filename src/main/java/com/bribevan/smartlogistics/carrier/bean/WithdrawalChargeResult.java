package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/withdrawal/charge: the fee for a planned withdrawal. data stays null until
 * set.
 */
public class WithdrawalChargeResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WithdrawalChargeResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Both amounts are in yuan; the amount paid out is applyAmount minus chargeAmount.
     */
    public static class DataBean {

        private double applyAmount;
        private double chargeAmount;

        public double getApplyAmount() {
            return applyAmount;
        }

        public void setApplyAmount(double applyAmount) {
            this.applyAmount = applyAmount;
        }

        public double getChargeAmount() {
            return chargeAmount;
        }

        public void setChargeAmount(double chargeAmount) {
            this.chargeAmount = chargeAmount;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "applyAmount=" + applyAmount +
                    ", chargeAmount=" + chargeAmount +
                    '}';
        }
    }
}
