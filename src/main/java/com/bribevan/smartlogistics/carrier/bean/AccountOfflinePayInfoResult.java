package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 获取线下充值账号信息
 */
public class AccountOfflinePayInfoResult extends BaseBean {
}
