/*
 * Response holding a user's account balances. BaseBean supplies code and message, and the nested
 * DataBean holds seven balance figures as doubles. The outer toString embeds DataBean's own
 * toString, so one log line shows the status and every balance.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 获取用户账户数据
 */
public class AccountUserResult extends BaseBean {

    /**
     * Stays null until setData is called or a deserializer fills it; toString then prints
     * "data=null" instead of throwing, because string concatenation renders null as the text null.
     */
    private AccountUserResult.DataBean data;

    public AccountUserResult.DataBean getData() {
        return data;
    }

    public void setData(AccountUserResult.DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AccountUserResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }


    /**
     * Plain holder for the balance amounts with no arithmetic of its own. The total is stored as
     * given, not summed from the other six fields. Each field is a primitive double, so any field
     * that is never set reads as 0.0 and cannot be told apart from a real zero balance.
     */
    public static class DataBean {
        private double totalBalance;
        private double availBalance;
        private double withdrawalBalance;
        private double subsidyBalance;
        private double realBalance;
        private double giftBalance;
        private double frozenBalance;

        public double getTotalBalance() {
            return totalBalance;
        }

        public void setTotalBalance(double totalBalance) {
            this.totalBalance = totalBalance;
        }

        public double getAvailBalance() {
            return availBalance;
        }

        public void setAvailBalance(double availBalance) {
            this.availBalance = availBalance;
        }

        public double getWithdrawalBalance() {
            return withdrawalBalance;
        }

        public void setWithdrawalBalance(double withdrawalBalance) {
            this.withdrawalBalance = withdrawalBalance;
        }

        public double getSubsidyBalance() {
            return subsidyBalance;
        }

        public void setSubsidyBalance(double subsidyBalance) {
            this.subsidyBalance = subsidyBalance;
        }

        public double getFrozenBalance() {
            return frozenBalance;
        }

        public void setFrozenBalance(double frozenBalance) {
            this.frozenBalance = frozenBalance;
        }

        public double getRealBalance() {
            return realBalance;
        }

        public void setRealBalance(double realBalance) {
            this.realBalance = realBalance;
        }

        public double getGiftBalance() {
            return giftBalance;
        }

        public void setGiftBalance(double giftBalance) {
            this.giftBalance = giftBalance;
        }

        /**
         * Prints the fields in declaration order, which places realBalance and giftBalance before
         * frozenBalance even though the getters list frozenBalance first.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "totalBalance=" + totalBalance +
                    ", availBalance=" + availBalance +
                    ", withdrawalBalance=" + withdrawalBalance +
                    ", subsidyBalance=" + subsidyBalance +
                    ", realBalance=" + realBalance +
                    ", giftBalance=" + giftBalance +
                    ", frozenBalance=" + frozenBalance +
                    '}';
        }
    }
}
