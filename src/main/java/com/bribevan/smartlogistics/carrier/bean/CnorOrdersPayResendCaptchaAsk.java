package com.bribevan.smartlogistics.carrier.bean;

/**
 * 重新发送支付订单验证码
 */
public class CnorOrdersPayResendCaptchaAsk {
}
