package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * Result of GET wallet/recharge-amounts: the recharge amounts offered. data is null when the key is
 * absent.
 */
public class RechargeAmountsResult extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "RechargeAmountsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One offer: realPrice is what is paid and markPrice the amount credited, both in yuan.
     */
    public static class DataBean {

        private double realPrice;
        private double markPrice;

        public double getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(double realPrice) {
            this.realPrice = realPrice;
        }

        public double getMarkPrice() {
            return markPrice;
        }

        public void setMarkPrice(double markPrice) {
            this.markPrice = markPrice;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "realPrice=" + realPrice +
                    ", markPrice=" + markPrice +
                    '}';
        }
    }
}
