package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * V2版本银行卡历史列表
 */
public class BankCardsListV2Result extends BaseBean {
}
