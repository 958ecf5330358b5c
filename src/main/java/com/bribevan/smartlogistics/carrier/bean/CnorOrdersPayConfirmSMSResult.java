package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 确认支付订单
 */
public class CnorOrdersPayConfirmSMSResult extends BaseBean {
}
