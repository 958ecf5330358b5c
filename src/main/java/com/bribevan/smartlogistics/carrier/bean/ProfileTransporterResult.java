/*
 * Result type declaring no members, so it holds only what BaseBean defines.
 */
package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

public class ProfileTransporterResult extends BaseBean {
}
