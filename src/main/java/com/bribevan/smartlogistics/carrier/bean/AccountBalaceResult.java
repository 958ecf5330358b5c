package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 余额
 */
public class AccountBalaceResult extends BaseBean {
}
