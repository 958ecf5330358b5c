/*
 * Payment request for an order, made of a numeric payment category, a client OS string and a
 * payment-mode string. The bean does no validation.
 */
package com.bribevan.smartlogistics.carrier.bean;

public class CnorOrderIdPayAsk {

    /**
     * Primitive int, so an unset category is sent and printed as 0, while the two String fields
     * default to null.
     */
    private int payCatg;
    private String clientOs;
    private String payMode;

    public String getClientOs() {
        return clientOs;
    }

    public void setClientOs(String clientOs) {
        this.clientOs = clientOs;
    }

    public int getPayCatg() {
        return payCatg;
    }

    public void setPayCatg(int payCatg) {
        this.payCatg = payCatg;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Quotes payMode but not clientOs, so a null clientOs prints as clientOs=null and a null
     * payMode prints as payMode='null'.
     */
    @Override
    public String toString() {
        return "CnorOrderIdPayAsk{" +
                "payCatg=" + payCatg +
                ", clientOs=" + clientOs +
                ", payMode='" + payMode + '\'' +
                '}';
    }
}
