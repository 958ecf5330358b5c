/*
 * Drives two requests: sending a mobile captcha and submitting a password reset. Each posts either
 * its response or a code-and-message error result to its own LiveData. Both check that the request
 * body and the header map are present, then call the shared HttpUtils interface on the io
 * scheduler and observe on the main thread. Every subscription's Disposable goes into one
 * CompositeDisposable, which onCleared clears. As a result, responses that arrive after the
 * ViewModel is cleared are dropped instead of being posted.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.UserPasswordResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PasswordRetrievalViewModel extends BaseViewModel {
    private MutableLiveData<UserPasswordResult> mUserPasswordResult;
    private MutableLiveData<MobileCaptcha.MobileCaptchaResult> mMobileCaptchaResult;
    /**
     * Collects the subscriptions from both requests. clear() disposes all of them while leaving
     * the container usable for later adds.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public PasswordRetrievalViewModel() {
        super();
        mUserPasswordResult = new MutableLiveData<UserPasswordResult>();
        mMobileCaptchaResult = new MutableLiveData<MobileCaptcha.MobileCaptchaResult>();
    }

    /**
     * The body is checked before the headers. If either is missing, no request is sent and no
     * value is posted.
     */
    public void retrievalPassword(UserPasswordAsk userPasswordAsk, Map<String, String> header) {

        if (userPasswordAsk == null) {
            return;
        }
        if (header == null || header.size() == 0) {
            return;
        }
        // Only the header names are logged; the reset body is not written to the log here.
        GXLogUtils.getInstance().d("用户重置密码" + "--发起", "https://api.example/user/password", " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().userPassword(userPasswordAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable as soon as the subscription starts lets
                        // onCleared cancel the reset even while the network call is still running.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(UserPasswordResult value) {
                        GXLogUtils.getInstance().d("用户重置密码" + "--结果", "https://api.example/user/password", value.toString());
                        if (value == null) {
                            return;
                        }

                        mUserPasswordResult.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        UserPasswordResult userPasswordResult = new UserPasswordResult();
                        userPasswordResult.setCode(exception.code);
                        userPasswordResult.setMessage(exception.message);
                        // Errors become a fresh UserPasswordResult carrying only the code and
                        // message, posted to the same holder as successful resets.
                        mUserPasswordResult.setValue(userPasswordResult);
                        GXLogUtils.getInstance().d("用户重置密码" + "--出错", "https://api.example/user/password", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public LiveData<UserPasswordResult> getRetrievalPassword() {
        return mUserPasswordResult;
    }

    /**
     * Same guard order as retrievalPassword: body first, then a non-empty header map.
     */
    public void getMobileCaptchaResult(MobileCaptcha.MobileCaptchaAsk mobileCaptchaAsk, Map<String, String> header) {
        if (mobileCaptchaAsk == null) {
            return;
        }

        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("手机验证码发送" + "--发起", "https://api.example/cfg/mobile/captcha", mobileCaptchaAsk.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mobileCaptcha(mobileCaptchaAsk,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MobileCaptcha.MobileCaptchaResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Added to the same container as the reset subscription, so one clear()
                        // cancels both.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(MobileCaptcha.MobileCaptchaResult value) {
                        GXLogUtils.getInstance().d("手机验证码发送" + "--结果", "https://api.example/cfg/mobile/captcha", value.toString());
                        if (value == null) {
                            return;
                        }

                        mMobileCaptchaResult.setValue(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MobileCaptcha.MobileCaptchaResult mobileCaptchaResult = new MobileCaptcha.MobileCaptchaResult();
                        mobileCaptchaResult.setCode(exception.code);
                        mobileCaptchaResult.setMessage(exception.message);
                        // A failed captcha send still posts a result, so an observer can react
                        // using the code and message.
                        mMobileCaptchaResult.setValue(mobileCaptchaResult);
                        GXLogUtils.getInstance().d("手机验证码发送" + "--出错", "https://api.example/cfg/mobile/captcha", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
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
     * super.onCleared runs first. Then clear() disposes any pending captcha or reset call, so its
     * callbacks never call setValue after the ViewModel is gone.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }
}
