package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

import java.util.List;

/**
 * [取消原因列表]响应对象
 * The reasons offered for a cancel type (GET crir/cancel-reasons?cancelType); Content wraps
 * one reason with the tick the screen keeps for it.
 */
public class CnorCancelReasonsResult extends BaseBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CnorCancelReasonsResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * One reason and whether it is ticked.
     */
    public static class Content {

        public String msg;//原因
        public boolean select;//是否选中

        public Content(String msg, boolean select) {
            this.msg = msg;
            this.select = select;
        }

        @Override
        public String toString() {
            return "Content{" +
                    "msg='" + msg + '\'' +
                    ", select=" + select +
                    '}';
        }
    }
}
