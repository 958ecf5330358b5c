/*
 * Holds the request data for adding a pallet entry: route origin and target ids, cargo category
 * and weight, plus nonceStr, sign and token values that the caller sets. Nothing here computes or
 * checks those values. The class extends BaseBean, so it also carries the inherited response
 * fields.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class PalletsAddAsk extends BaseBean {

    /**
     * Supplied by the caller along with sign; nothing here generates it.
     */
    private String nonceStr;
    private long originId;
    /**
     * Stored as given; nothing here computes it from the other fields, so it must be set after
     * they are final if it depends on them.
     */
    private String sign;
    /**
     * Caller-supplied text, stored and printed by toString as is.
     */
    private String token;
    private long targetId;
    private long cargoCatgId;
    /**
     * Primitive double, so an unset weight reads as 0.0.
     */
    private double weight;

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public long getOriginId() {
        return originId;
    }

    public void setOriginId(long originId) {
        this.originId = originId;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public long getCargoCatgId() {
        return cargoCatgId;
    }

    public void setCargoCatgId(long cargoCatgId) {
        this.cargoCatgId = cargoCatgId;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        // Includes nonceStr, sign and token alongside the route fields, but not the inherited code
        // and message.
        return "PalletsAddAsk{" +
                "nonceStr='" + nonceStr + '\'' +
                ", originId=" + originId +
                ", sign='" + sign + '\'' +
                ", token='" + token + '\'' +
                ", targetId=" + targetId +
                ", cargoCatgId=" + cargoCatgId +
                ", weight=" + weight +
                '}';
    }
}
