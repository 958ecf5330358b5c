package com.bribevan.smartlogistics.carrier.bean;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * Holder of the two beans of POST cfg/mobile/captcha, which sends an SMS code to a mobile number.
 * It declares nothing itself.
 */
public class MobileCaptcha {

    /**
     * Request body: the mobile number the code is sent to.
     */
    public static class MobileCaptchaAsk {

        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        @Override
        public String toString() {
            return "MobileCaptchaAsk{" +
                    "mobile='" + mobile + '\'' +
                    '}';
        }
    }

    /**
     * Answer to the code request. Only the inherited code and message are read; the code itself is
     * never returned to the app.
     */
    public static class MobileCaptchaResult extends BaseBean {

        @Override
        public String toString() {
            return "MobileCaptchaResult{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
