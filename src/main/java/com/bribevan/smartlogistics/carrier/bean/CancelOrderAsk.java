package com.bribevan.smartlogistics.carrier.bean;

import java.util.List;

/**
 * [取消运单]请求对象
 * The chosen reasons, the free-text note last (PUT crir/waybills/{id}/cancel).
 */
public class CancelOrderAsk {

    private List<String> cancelReasons;//取消原因

    public List<String> getCancelReasons() {
        return cancelReasons;
    }

    public void setCancelReasons(List<String> cancelReasons) {
        this.cancelReasons = cancelReasons;
    }

    @Override
    public String toString() {
        return "CancelOrderAsk{" +
                "cancelReasons=" + cancelReasons +
                '}';
    }
}
