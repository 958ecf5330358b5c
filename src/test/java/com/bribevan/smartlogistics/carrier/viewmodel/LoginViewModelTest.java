/*
 * Runs the password login, the SMS login, the captcha request and a call made without a token
 * through the app's ViewModels, against the server that Backend.server() provides before each
 * test. Each helper fills a request bean, calls the ViewModel's request method with
 * Backend.headers(null), and then blocks in Backend.await on the matching result getter. Code
 * 200000 marks success. A refusal is only checked to be some other code with a message.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

/** The two logins through the app's ViewModels against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {
    private static final String MOBILE = "13800000000";

    @Before
    public void setUp() {
        Backend.server();
    }

    /**
     * Uses MOBILE as the username and "carrier" as the client type, with headers(null). The
     * no-argument getter of the same name supplies the answer that the call fills in.
     */
    private LoginUserNameResult passwordLogin(String password) {
        AccountLoginViewModel vm = new AccountLoginViewModel();
        LoginUserNameAsk ask = new LoginUserNameAsk();
        ask.setUsername(MOBILE);
        ask.setPassword(password);
        ask.setClientType("carrier");
        vm.getLoginUserNameResult(ask, Backend.headers(null));
        return Backend.await(vm.getLoginUserNameResult());
    }

    @Test
    public void passwordLoginHandsBackAToken() {
        LoginUserNameResult result = passwordLogin("123456");
        assertEquals(200000, result.getCode());
        assertFalse(result.getData().getToken().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersCodeAndMessage() {
        LoginUserNameResult result = passwordLogin("wrong-password");
        // Only requires a code other than 200000 and a non-null message, without pinning which
        // code the server chooses.
        assertNotEquals(200000, result.getCode());
        assertNotNull(result.getMessage());
    }

    /**
     * Like passwordLogin, but through LoginViewModel with the mobile number and an SMS code.
     */
    private LoginMobileResult smsLogin(String code) {
        LoginViewModel vm = new LoginViewModel();
        LoginMobileAsk ask = new LoginMobileAsk();
        ask.setMobile(MOBILE);
        ask.setCaptcha(code);
        ask.setClientType("carrier");
        vm.loginMobile(ask, Backend.headers(null));
        return Backend.await(vm.getLoginMobile());
    }

    @Test
    public void smsLoginWithTheSentCodeHandsBackAToken() {
        LoginViewModel vm = new LoginViewModel();
        MobileCaptcha.MobileCaptchaAsk ask = new MobileCaptcha.MobileCaptchaAsk();
        ask.setMobile(MOBILE);
        vm.getMobileCaptchaResult(ask, Backend.headers(null));
        // The captcha request must succeed before a code can be read back.
        assertEquals(200000, Backend.await(vm.getMobileCaptchaResult()).getCode());

        // Backend.server().lastCaptcha gives the code the server recorded for MOBILE, so no real
        // SMS is needed.
        LoginMobileResult result = smsLogin(Backend.server().lastCaptcha(MOBILE));
        assertEquals(200000, result.getCode());
        assertFalse(result.getData().getToken().isEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        // This test requests no captcha and sends a code containing a letter, so the login is
        // expected to be refused.
        LoginMobileResult result = smsLogin("000000x");
        assertNotEquals(200000, result.getCode());
        assertNotNull(result.getMessage());
    }

    @Test
    public void callWithoutTokenIsAnswered421300() {
        PersonalViewModel vm = new PersonalViewModel();
        // With no token in the headers, the profile identification call must come back with code
        // 421300 rather than 200000.
        vm.getIsProfileIdentificationResult(Backend.headers(null));
        IsProfileIdentificationResult result = Backend.await(vm.getIsProfileIdentificationResult());
        assertEquals(421300, result.getCode());
    }
}
