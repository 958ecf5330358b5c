/*
 * Response for a plan change; it adds no members to BaseBean.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class TransportPlansModifyResult extends BaseBean {
}
