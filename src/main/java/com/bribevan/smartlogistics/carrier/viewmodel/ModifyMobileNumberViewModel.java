/*
 * Backs the change-of-mobile-number flow with three independent requests: sending a verification
 * code, checking a code against a mobile number, and submitting the new number with a request
 * object. Each request method returns early on missing input and logs the call with header names
 * only. It runs the network call on the RxJava io scheduler and publishes to its own LiveData on
 * the main thread. Errors become a result of the same type holding a code and message, so each
 * LiveData carries both outcomes. The class keeps no state beyond the three LiveData and enforces
 * no order between the calls.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptchaCheckResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileMobileResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 修改手机号
 */
public class ModifyMobileNumberViewModel extends BaseViewModel {

    /**
     * Outcome of submitting the new number.
     */
    private MutableLiveData<ProfileMobileResult> mProfileMobileResult = new MutableLiveData<>();
    /**
     * Outcome of sending a verification code.
     */
    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult = new MutableLiveData<>();
    /**
     * Outcome of checking a code. Each of these LiveData keeps only its latest value and replays
     * it to observers that arrive later.
     */
    private MutableLiveData<MobileCaptchaCheckResult> mMobileCaptchaCheckResult = new MutableLiveData<>();

    /**
     * A null or empty header map or a null ask ends the call with no request and no LiveData
     * update.
     */
    public void getProfileMobileResult(ProfileMobileAsk ask, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (null == ask) {
            return;
        }
        GXLogUtils.getInstance().d("更改手机号" + "--发起", "https://api.example/user/profile/mobile", ask.toString() + " , header:" + headers.keySet());
        // Delivery is moved to the main thread because setValue must be called there.
        HttpUtils.getInstance().getHttpRequestInterface().profileMobile(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileMobileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileMobileResult profileMobileResult) {
                        GXLogUtils.getInstance().d("更改手机号" + "--结果", "crir/messages/reads", profileMobileResult.toString());
                        if (profileMobileResult == null) {
                            return;
                        }
                        mProfileMobileResult.setValue(profileMobileResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is mapped to a code and message and published as a
                        // ProfileMobileResult, so observers read both outcomes from one LiveData.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileMobileResult result = new ProfileMobileResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileMobileResult.setValue(result);
                        GXLogUtils.getInstance().d("更改手机号" + "--出错", "https://api.example/user/profile/mobile", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<ProfileMobileResult> getProfileMobileResult() {
        return mProfileMobileResult;
    }

    /**
     * Follows the same guards and flow as getProfileMobileResult, for the code-sending request.
     */
    public void getMobileCaptchaResult(MobileCaptcha.MobileCaptchaAsk ask, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (null == ask) {
            return;
        }
        GXLogUtils.getInstance().d("手机验证码发送" + "--发起", "https://api.example/https://api.example/cfg/mobile/captcha", ask.toString() + " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptcha(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileCaptcha.MobileCaptchaResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileCaptcha.MobileCaptchaResult mobileCaptchaResult) {
                        GXLogUtils.getInstance().d("手机验证码发送" + "--结果", "https://api.example/https://api.example/cfg/mobile/captcha", mobileCaptchaResult.toString());
                        if (mobileCaptchaResult == null) {
                            return;
                        }
                        mMobileCaptchaResult.setValue(mobileCaptchaResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed send still yields a MobileCaptchaResult, carrying only the
                        // mapped code and message.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        MobileCaptcha.MobileCaptchaResult result = new MobileCaptcha.MobileCaptchaResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mMobileCaptchaResult.setValue(result);
                        GXLogUtils.getInstance().d("手机验证码发送" + "--出错", "https://api.example/https://api.example/cfg/mobile/captcha", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<MobileCaptcha.MobileCaptchaResult> getMobileCaptchaResult() {
        return mMobileCaptchaResult;
    }

    /**
     * Requires non-empty headers, mobile and captcha, checked in that order; any failed check
     * returns before a request is made. For example, an empty captcha gives no request and no
     * LiveData update. Mobile and captcha go to the request as separate values rather than in a
     * request object.
     */
    public void getMobileCaptchaCheckResult(String mobile, String captcha, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (StringUtils.isEmpty(mobile)) {
            return;
        }
        if (StringUtils.isEmpty(captcha)) {
            return;
        }
        GXLogUtils.getInstance().d("手机验证码校验" + "--发起", "https://api.example/cfg/mobile/captcha", " , mobile:" + mobile + " , captcha:" + captcha + " , headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptchaCheck(mobile, captcha, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileCaptchaCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MobileCaptchaCheckResult mobileCaptchaCheckResult) {
                        GXLogUtils.getInstance().d("手机验证码校验" + "--结果", "https://api.example/cfg/mobile/captcha", mobileCaptchaCheckResult.toString());
                        if (mobileCaptchaCheckResult == null) {
                            return;
                        }
                        mMobileCaptchaCheckResult.setValue(mobileCaptchaCheckResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a MobileCaptchaCheckResult with the mapped code and
                        // message, published like a success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        MobileCaptchaCheckResult result = new MobileCaptchaCheckResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mMobileCaptchaCheckResult.setValue(result);
                        GXLogUtils.getInstance().d("手机验证码校验" + "--出错", "https://api.example/cfg/mobile/captcha", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read-only view of the code-check outcome.
     */
    public LiveData<MobileCaptchaCheckResult> getMobileCaptchaCheckResult() {
        return mMobileCaptchaCheckResult;
    }
}
