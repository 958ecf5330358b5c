/*
 * Maps the bank list answer used when a card is added: code and message plus a list of banks, each
 * with an id, name, logo URL and a check flag. BankCardAddAdapter binds each bank to one row.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [银行列表]响应对象
 * The banks a card can be added for (GET wallet/banks).
 */
public class BanksResult extends BaseBean {

    /**
     * Null until set; the adapter calls size() on it, so it must be non-null before the adapter is
     * built.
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
        return "BanksResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One bank. check is local state of the bank picker.
     */
    public static class DataBean {

        private long id;//银行id
        private String name;//银行名称
        private String logo;//银行图标
        /**
         * Starts false on each parsed bank. BankCardAddAdapter only reads it, so moving the
         * selection means setting it on the beans and then notifying the adapter.
         */
        private boolean check;//是否选中（本地状态）

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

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
                    ", name='" + name + '\'' +
                    ", logo='" + logo + '\'' +
                    ", check=" + check +
                    '}';
        }
    }
}
