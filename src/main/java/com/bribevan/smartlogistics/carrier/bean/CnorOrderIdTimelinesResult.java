/*
 * Wraps the timeline of one waybill as a list of DataBean steps, each with two status labels, a
 * note and a time, beside the inherited code and message. getData() returns the list exactly as it
 * was set. Nothing here sorts or reverses it, so the order a screen shows is the order the list
 * arrived in.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [运单时间轴]响应对象
 * The steps of a waybill, newest first (GET crir/waybills/{id}/timelines).
 */
public class CnorOrderIdTimelinesResult extends BaseBean {

    /**
     * Null until it is set; a caller that loops over the steps needs a null check first.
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
        return "CnorOrderIdTimelinesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One step: its status labels as the server words them, the note and the time.
     */
    public static class DataBean {

        /**
         * Two separate labels for one step: statuStr is the status name and statuStr2 is the
         * wording shown on the timeline. Neither is derived from the other here, so each must be
         * set on its own.
         */
        private String statuStr;//状态名称
        private String statuStr2;//时间轴上显示的状态名称
        private String content;//说明
        /**
         * Kept as the server's text. Nothing here parses it, so any sorting or formatting by time
         * must parse it first.
         */
        private String createTime;//时间

        public String getStatuStr() {
            return statuStr;
        }

        public void setStatuStr(String statuStr) {
            this.statuStr = statuStr;
        }

        public String getStatuStr2() {
            return statuStr2;
        }

        public void setStatuStr2(String statuStr2) {
            this.statuStr2 = statuStr2;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "statuStr='" + statuStr + '\'' +
                    ", statuStr2='" + statuStr2 + '\'' +
                    ", content='" + content + '\'' +
                    ", createTime='" + createTime + '\'' +
                    '}';
        }
    }
}
