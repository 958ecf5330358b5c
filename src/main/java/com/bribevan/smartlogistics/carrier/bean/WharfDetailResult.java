/*
 * Response with a wharf booking's details. Gson fills the nested DataBean from the "data" key, and
 * DataBean maps each field to a JSON key through @SerializedName. DataBean carries the wharf and
 * berth identifiers, a booking date, work start and end times, and a fleet passage number. It also
 * carries a berth type and an order status, each as a numeric value plus a name or description.
 * Every display text arrives ready-made in the response, so the class computes nothing itself.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.google.gson.annotations.SerializedName;
import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class WharfDetailResult extends BaseBean {


    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Prints data through DataBean.toString, followed by BaseBean's code and message.
     */
    @Override
    public String toString() {
        return "WharfDetailResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * The id is a Long wrapper, so a missing "id" key leaves it null, whereas the int codes
         * below default to 0.
         */
        @SerializedName("id")
        private Long id;
        @SerializedName("wharfName")
        private String wharfName;
        @SerializedName("wharfBerthSn")
        private String wharfBerthSn;
        /**
         * Value and name arrive as separate keys and are stored independently; a caller that shows
         * text reads berthTypeName directly instead of mapping the number.
         */
        @SerializedName("berthTypeValue")
        private int berthTypeValue;
        @SerializedName("berthTypeName")
        private String berthTypeName;
        /**
         * The date and times stay as strings exactly as received; no parsing or format check
         * happens here.
         */
        @SerializedName("bookingDate")
        private String bookingDate;
        @SerializedName("workStartTime")
        private String workStartTime;
        @SerializedName("workEndTime")
        private String workEndTime;
        /**
         * Same pairing as the berth type: a numeric status plus a description supplied by the
         * server.
         */
        @SerializedName("orderStatusValue")
        private int orderStatusValue;
        @SerializedName("orderStatusDesc")
        private String orderStatusDesc;

        public String getFleetPassageSn() {
            return fleetPassageSn;
        }

        public void setFleetPassageSn(String fleetPassageSn) {
            this.fleetPassageSn = fleetPassageSn;
        }

        /**
         * Declared after its accessors; Gson binds it through the annotation, so its place in the
         * class does not matter.
         */
        @SerializedName("fleetPassageSn")
        private String fleetPassageSn;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getWharfName() {
            return wharfName;
        }

        public void setWharfName(String wharfName) {
            this.wharfName = wharfName;
        }

        public String getWharfBerthSn() {
            return wharfBerthSn;
        }

        public void setWharfBerthSn(String wharfBerthSn) {
            this.wharfBerthSn = wharfBerthSn;
        }

        public int getBerthTypeValue() {
            return berthTypeValue;
        }

        public void setBerthTypeValue(int berthTypeValue) {
            this.berthTypeValue = berthTypeValue;
        }

        public String getBerthTypeName() {
            return berthTypeName;
        }

        public void setBerthTypeName(String berthTypeName) {
            this.berthTypeName = berthTypeName;
        }

        public String getBookingDate() {
            return bookingDate;
        }

        public void setBookingDate(String bookingDate) {
            this.bookingDate = bookingDate;
        }

        public String getWorkStartTime() {
            return workStartTime;
        }

        public void setWorkStartTime(String workStartTime) {
            this.workStartTime = workStartTime;
        }

        public String getWorkEndTime() {
            return workEndTime;
        }

        public void setWorkEndTime(String workEndTime) {
            this.workEndTime = workEndTime;
        }

        public int getOrderStatusValue() {
            return orderStatusValue;
        }

        public void setOrderStatusValue(int orderStatusValue) {
            this.orderStatusValue = orderStatusValue;
        }

        public String getOrderStatusDesc() {
            return orderStatusDesc;
        }

        public void setOrderStatusDesc(String orderStatusDesc) {
            this.orderStatusDesc = orderStatusDesc;
        }

        /**
         * Prints all eleven fields, quoting the strings; a null string shows as 'null'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "id=" + id +
                    ", wharfName='" + wharfName + '\'' +
                    ", wharfBerthSn='" + wharfBerthSn + '\'' +
                    ", berthTypeValue=" + berthTypeValue +
                    ", berthTypeName='" + berthTypeName + '\'' +
                    ", bookingDate='" + bookingDate + '\'' +
                    ", workStartTime='" + workStartTime + '\'' +
                    ", workEndTime='" + workEndTime + '\'' +
                    ", orderStatusValue=" + orderStatusValue +
                    ", orderStatusDesc='" + orderStatusDesc + '\'' +
                    ", fleetPassageSn='" + fleetPassageSn + '\'' +
                    '}';
        }
    }
}
