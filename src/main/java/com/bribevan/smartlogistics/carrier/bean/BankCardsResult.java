/*
 * Maps the bound-bank-card list answer: code and message plus a list of cards, each with an id,
 * card number, bank name, logo URL and a check flag. The flag starts false on every freshly parsed
 * card, and the screen that picks a card sets it.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [我的银行卡列表]响应对象
 * The bank cards bound to the wallet (GET wallet/bank-cards).
 */
public class BankCardsResult extends BaseBean {

    /**
     * Null until set; check for null and empty before indexing into it.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "BankCardsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One bound card. check is local state of the withdrawal screen, not sent by the server.
     */
    public static class DataBean {

        private long id;//银行卡id
        /**
         * Held as a String, so leading zeros are kept and digits beyond the range of long are
         * preserved exactly.
         */
        private String cardNo;//银行卡号
        private String bankName;//银行名称
        private String bankLogo;//银行图标
        private boolean check;//是否选中（本地状态）

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankLogo() {
            return bankLogo;
        }

        public void setBankLogo(String bankLogo) {
            this.bankLogo = bankLogo;
        }

        /**
         * Nothing here keeps the flags of different cards apart. A single choice depends on the
         * caller clearing the old card before setting the new one.
         */
        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", cardNo='" + cardNo + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankLogo='" + bankLogo + '\'' +
                    ", check=" + check +
                    '}';
        }
    }
}
