package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运力端取货入场]响应对象 
 * 
 */
public class CrirWaybillsLoadingResult extends BaseBean {

}
