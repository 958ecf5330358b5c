package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 重新发送支付订单验证码
 */
public class CnorOrdersPayResendCaptchaResult extends BaseBean {
}
