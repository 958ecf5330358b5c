/*
 * Drives phone login with two independent requests: sending a verification code to a mobile
 * number, and logging in with a request object. Each request method checks its inputs and logs the
 * call with header names only. It runs the network call on the RxJava io scheduler and hands the
 * response, or a converted error, to its own LiveData on the main thread. The two calls share no
 * state, and the class itself does not require a code to be requested before login.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 登陆
 */
public class LoginViewModel extends BaseViewModel {

    /**
     * Login outcome; on failure it holds only the code and message taken from the error.
     */
    private MutableLiveData<LoginMobileResult> mLoginMobile = new MutableLiveData<>();
    /**
     * Outcome of sending a verification code, kept apart from the login result so each observer
     * sees only its own request.
     */
    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult = new MutableLiveData<>();

    /**
     * Returns silently, leaving mLoginMobile unchanged, when headers are null or empty or ask is
     * null. Observers get no answer in those cases.
     */
    public void loginMobile(LoginMobileAsk ask, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (null == ask) {
            return;
        }
        GXLogUtils.getInstance().d("手机验证登录" + "--发起", "https://api.example/user/login/mobile", ask.toString() + " , header:" + headers.keySet());
        // The io scheduler carries the network call and the main thread carries delivery, because
        // setValue may only run on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().loginMobile(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginMobileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(LoginMobileResult loginMobileResult) {
                        GXLogUtils.getInstance().d("手机验证登录" + "--结果", "https://api.example/user/login/mobile", loginMobileResult.toString());
                        if (loginMobileResult == null) {
                            return;
                        }
                        mLoginMobile.setValue(loginMobileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are mapped to a code and message and published as an ordinary
                        // result, so the screen handles success and failure from one LiveData.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        LoginMobileResult result = new LoginMobileResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mLoginMobile.setValue(result);
                        GXLogUtils.getInstance().d("手机验证登录" + "--出错", "https://api.example/user/login/mobile", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<LoginMobileResult> getLoginMobile() {
        return mLoginMobile;
    }

    /**
     * Uses the same guards as loginMobile: null or empty headers or a null ask end the call with
     * no request and no LiveData update.
     */
    public void getMobileCaptchaResult(MobileCaptcha.MobileCaptchaAsk ask, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (null == ask) {
            return;
        }
        GXLogUtils.getInstance().d("手机验证码发送" + "--发起", "https://api.example/cfg/mobile/captcha", ask.toString() + " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptcha(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileCaptcha.MobileCaptchaResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {
                        GXLogUtils.getInstance().d("手机验证码发送" + "--结果", "https://api.example/cfg/mobile/captcha", mobileCaptchaResult.toString());
                        if (mobileCaptchaResult == null) {
                            return;
                        }
                        mMobileCaptchaResult.setValue(mobileCaptchaResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send still produces a MobileCaptchaResult, carrying only the
                        // mapped code and message.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        MobileCaptcha.MobileCaptchaResult result = new MobileCaptcha.MobileCaptchaResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mMobileCaptchaResult.setValue(result);
                        GXLogUtils.getInstance().d("手机验证码发送" + "--出错", "https://api.example/cfg/mobile/captcha", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Exposed as read-only LiveData so that values can only be set from inside this view model.
     */
    public LiveData<MobileCaptcha.MobileCaptchaResult> getMobileCaptchaResult() {
        return mMobileCaptchaResult;
    }
}
