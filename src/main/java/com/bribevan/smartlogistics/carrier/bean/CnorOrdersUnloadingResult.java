package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 配置卸货地址
 */
public class CnorOrdersUnloadingResult extends BaseBean {
}
