package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 更新货物分类
 */
public class CargoCatgsUpdataResult extends BaseBean {
}
