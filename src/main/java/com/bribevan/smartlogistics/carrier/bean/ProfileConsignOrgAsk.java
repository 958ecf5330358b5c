/*
 * Request holder for one transport organisation id, kept as a primitive long, so an id that was
 * never set reads as 0 rather than null.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class ProfileConsignOrgAsk {
    private long transportOrgId;

    public long getTransportOrgId() {
        return transportOrgId;
    }

    public void setTransportOrgId(long transportOrgId) {
        this.transportOrgId = transportOrgId;
    }

    @Override
    public String toString() {
        return "ProfileConsignOrgAsk{" +
                "consignOrgId=" + transportOrgId +
                '}';
    }
}
