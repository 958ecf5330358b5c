package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Result of GET wallet/trade-records/{id}: one wallet transaction. data stays null until set.
 */
public class WalletTradeRecordsIDResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WalletTradeRecordsIDResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One transaction. tradeType 21 is a withdrawal, which also shows the fee and the finish time.
     * tradeStatus: 1 succeeded, 2 failed, 3 in progress. tradeModeStr is the payment channel text
     * as the server words it. orderId 0 means no waybill belongs to it.
     */
    public static class DataBean {

        private String title;
        private double totalAmount;
        private int tradeType;
        private String tradeModeStr;
        private int tradeStatus;
        private double withdrawalChargeFeeAmount;
        private long orderId;
        private String remark;
        private String createTime;
        private String updateTime;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public String getTradeModeStr() {
            return tradeModeStr;
        }

        public void setTradeModeStr(String tradeModeStr) {
            this.tradeModeStr = tradeModeStr;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public double getWithdrawalChargeFeeAmount() {
            return withdrawalChargeFeeAmount;
        }

        public void setWithdrawalChargeFeeAmount(double withdrawalChargeFeeAmount) {
            this.withdrawalChargeFeeAmount = withdrawalChargeFeeAmount;
        }

        public long getOrderId() {
            return orderId;
        }

        public void setOrderId(long orderId) {
            this.orderId = orderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Label of tradeStatus, with the same codes as the transaction list; anything else is
         * unknown.
         */
        public String getTradeStatuStr() {
            switch (tradeStatus) {
                case 1:
                    return "交易成功";
                case 2:
                    return "操作失败";
                case 3:
                    return "处理中";
                default:
                    return "未知";
            }
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "title='" + title + '\'' +
                    ", totalAmount=" + totalAmount +
                    ", tradeType=" + tradeType +
                    ", tradeModeStr='" + tradeModeStr + '\'' +
                    ", tradeStatus=" + tradeStatus +
                    ", withdrawalChargeFeeAmount=" + withdrawalChargeFeeAmount +
                    ", orderId=" + orderId +
                    ", remark='" + remark + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    '}';
        }
    }
}
