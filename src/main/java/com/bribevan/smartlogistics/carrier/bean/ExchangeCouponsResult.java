/*
 * Holds the coupon exchange response: the inherited code and message plus a DataBean with the
 * exchange time as an unparsed String and a boxed flag. Gson's SerializedName maps each field to a
 * JSON key of the same name.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营兑换优惠劵]响应对象 
 * 
 */
public class ExchangeCouponsResult extends BaseBean{

    /**
     * Null when the response has no data key.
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
        return "ExchangeCouponsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * exchangeTime : 兑换时间
         * exchangeFlag : 0
         */

        @SerializedName("exchangeTime")
        private String exchangeTime;
        /**
         * Boxed Integer, so the flag stays null when the key is absent; unboxing it into an int
         * without a null check throws NullPointerException.
         */
        @SerializedName("exchangeFlag")
        private Integer exchangeFlag;

        public String getExchangeTime() {
            return exchangeTime;
        }

        public void setExchangeTime(String exchangeTime) {
            this.exchangeTime = exchangeTime;
        }

        public Integer getExchangeFlag() {
            return exchangeFlag;
        }

        public void setExchangeFlag(Integer exchangeFlag) {
            this.exchangeFlag = exchangeFlag;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "exchangeTime='" + exchangeTime + '\'' +
                    ", exchangeFlag=" + exchangeFlag +
                    '}';
        }
    }
}
