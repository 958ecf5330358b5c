package com.bribevan.smartlogistics.carrier.interfaces;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * [app/user/appUserLogin]响应对象，只有公共的 code 和 message
 */
public class LoginMobileBean extends BaseBean {
}
