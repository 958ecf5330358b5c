package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [运营验证手机验证码]响应对象 
 * 
 */
public class MobileCaptchaCheckResult extends BaseBean{

}
