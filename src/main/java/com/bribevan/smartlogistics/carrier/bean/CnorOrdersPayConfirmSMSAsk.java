package com.bribevan.smartlogistics.carrier.bean;

/**
 * 确认支付订单
 */
public class CnorOrdersPayConfirmSMSAsk {
}
