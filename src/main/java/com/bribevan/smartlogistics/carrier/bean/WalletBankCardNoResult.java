package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/bank-card/{cardNo}: the bank a card number belongs to. A null data means the
 * card number is not supported.
 */
public class WalletBankCardNoResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WalletBankCardNoResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * bankId matches the id of an entry of GET wallet/banks.
     */
    public static class DataBean {

        private long bankId;

        public long getBankId() {
            return bankId;
        }

        public void setBankId(long bankId) {
            this.bankId = bankId;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "bankId=" + bankId +
                    '}';
        }
    }
}
