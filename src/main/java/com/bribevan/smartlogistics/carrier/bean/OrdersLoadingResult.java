/*
 * Response type that adds nothing to BaseBean, carrying only inherited state.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class OrdersLoadingResult extends BaseBean {

}
