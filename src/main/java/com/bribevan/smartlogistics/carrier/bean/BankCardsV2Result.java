package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * v2版本线上绑卡/更新银行卡
 */
public class BankCardsV2Result extends BaseBean {
}
