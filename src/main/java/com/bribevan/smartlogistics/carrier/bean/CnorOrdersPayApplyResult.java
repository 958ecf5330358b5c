package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 支付货主订单申请
 */
public class CnorOrdersPayApplyResult extends BaseBean {
}
