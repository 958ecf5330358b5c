/*
 * Holds the request data for modifying an existing pallet entry. It has the same caller-set
 * origin, target, category, nonceStr, sign and token fields as the add request, but carries an id
 * for the record instead of a weight. It declares no toString of its own.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class PalletsModifyAsk extends BaseBean {
    private String nonceStr;
    private long originId;
    private String sign;
    private String token;
    private long targetId;
    private long cargoCatgId;
    /**
     * Primitive long, so an unset id is 0 and cannot be told apart from a real id of 0.
     */
    private long id;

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

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
