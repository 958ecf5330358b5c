package com.bribevan.smartlogistics.carrier.bean;

/**
 * 银行卡列表对象
 * Left over from the old card list screen, which only declares a list of DataBean.
 */
public class BankCardListBean {

    @Override
    public String toString() {
        return "BankCardListBean{" +
                '}';
    }

    public static class DataBean {

        @Override
        public String toString() {
            return "DataBean{" +
                    '}';
        }
    }
}
