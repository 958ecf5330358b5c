package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 授权校验
 */
public class ConsignOrgsCheckResult extends BaseBean {
}
