/*
 * Response to the bank-card verification-code request. BaseBean supplies code and message, and
 * DataBean carries the single tranceNum string that the server returns.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 获取银行卡验证码v2返回
 */
public class BankCardsCodeSendResult extends BaseBean {

    /**
     * Pins the JSON key to "data" for Gson, so renaming the Java field keeps the mapping
     * unchanged. The value is null when the key is absent.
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
        return "BankCardsCodeSendResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {
        /**
         * The key is bound under exactly this spelling; changing either the annotation or the
         * server's key breaks the mapping, and the field stays null.
         */
        @SerializedName("tranceNum")
        private String tranceNum;

        public String getTranceNum() {
            return tranceNum;
        }

        public void setTranceNum(String tranceNum) {
            this.tranceNum = tranceNum;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "tranceNum='" + tranceNum + '\'' +
                    '}';
        }
    }
}
