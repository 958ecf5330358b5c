/*
 * Submits a password change and reports the outcome through a single LiveData. Inputs are checked
 * first, then the call is logged with its headers, executed on RxJava's IO scheduler and observed
 * on the main thread. There, the server's result or an error-derived result is set into
 * mSetProfilePasswordResult for screens that observe getSetProfilePasswordResult.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.SetProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.SetProfilePasswordResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetPasswordViewModel extends BaseViewModel {

    /**
     * Holds the latest password-change outcome; a failed call also lands here, as a result object
     * that carries only a code and message.
     */
    private MutableLiveData<SetProfilePasswordResult> mSetProfilePasswordResult = new MutableLiveData<>();

    /**
     * Starts the request asynchronously and returns immediately, so callers learn the outcome only
     * by observing the LiveData from the no-argument overload.
     */
    public void getSetProfilePasswordResult(SetProfilePasswordAsk ask, Map<String, String> headers) {

        // Null or empty headers, or a null ask, return before the log line and the request, so no
        // outcome is ever posted for that call.
        if (headers == null || headers.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        String title = "设置密码" + "--发起";
        String url = "https://api.carrier.example/user/profile/password";
        // The request carries the password, so its content is not logged
        String body = " , " + "header:" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        // The IO scheduler keeps the network call off the main thread, while observeOn returns the
        // callbacks to it because LiveData.setValue must run there.
        HttpUtils.getInstance().getHttpRequestInterface().setProfilePassword(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetProfilePasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SetProfilePasswordResult result) {

                        String title = "设置密码" + "--结果";
                        String url = "https://api.carrier.example/user/profile/password";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mSetProfilePasswordResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Converts any throwable into a code and message through handleException
                        // so the screen can react to failures through the same LiveData it uses
                        // for successes.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        SetProfilePasswordResult result = new SetProfilePasswordResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mSetProfilePasswordResult.setValue(result);

                        String title = "设置密码" + "--出错";
                        String url = "https://api.carrier.example/user/profile/password";
                        String body = e.getMessage() + " ， "
                                + "code=" + apiException.code
                                + " ， " + "message=" + apiException.message;
                        GXLogUtils.getInstance().d(title, url, body);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<SetProfilePasswordResult> getSetProfilePasswordResult() {
        return mSetProfilePasswordResult;
    }
}
