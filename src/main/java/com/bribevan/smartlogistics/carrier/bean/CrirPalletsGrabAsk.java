/*
 * Plain holder for a settleMode code and a transporterId; both are boxed, so an unset value stays
 * null and toString prints it as "null".
 */
package com.bribevan.smartlogistics.carrier.bean;

public class CrirPalletsGrabAsk {

    private Integer settleMode;
    private Long transporterId;

    public Integer getSettleMode() {
        return settleMode;
    }

    public void setSettleMode(Integer settleMode) {
        this.settleMode = settleMode;
    }

    public Long getTransporterId() {
        return transporterId;
    }

    public void setTransporterId(Long transporterId) {
        this.transporterId = transporterId;
    }

    @Override
    public String toString() {
        return "CrirPalletsGrabAsk{" +
                "settleMode=" + settleMode +
                ", transporterId=" + transporterId +
                '}';
    }
}
