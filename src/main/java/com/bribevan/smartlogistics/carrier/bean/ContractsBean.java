/*
 * Bean that adds nothing beyond BaseBean's inherited code and message.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class ContractsBean extends BaseBean {

}
