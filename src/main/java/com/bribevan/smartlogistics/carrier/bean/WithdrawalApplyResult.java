/*
 * Withdrawal-apply response that declares no members beyond BaseBean.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class WithdrawalApplyResult extends BaseBean {
}
