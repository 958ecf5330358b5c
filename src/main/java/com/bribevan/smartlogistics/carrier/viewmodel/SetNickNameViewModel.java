/*
 * Submits a nickname change with the caller's headers and publishes the outcome through one
 * LiveData. The request is logged, run on RxJava's IO scheduler and observed on the main thread.
 * There, either the server's result or an error result built from the caught exception is set into
 * mProfileNicknameResult, which screens read through the no-argument getProfileNicknameResult.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ProfileNicknameAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileNicknameResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetNickNameViewModel extends BaseViewModel {

    /**
     * Keeps only the most recent outcome, so a later request overwrites it, and LiveData hands
     * that last value to any observer that starts watching afterwards.
     */
    private MutableLiveData<ProfileNicknameResult> mProfileNicknameResult = new MutableLiveData<>();

    /**
     * Returns nothing directly, and the outcome shows up asynchronously in mProfileNicknameResult
     * once the call succeeds or fails.
     */
    public void getProfileNicknameResult(ProfileNicknameAsk ask, Map<String, String> headers) {

        // Missing or empty headers, or a null ask, abort the call before any logging or request,
        // which leaves the LiveData unchanged.
        if (headers == null || headers.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        String title = "设置昵称" + "--发起";
        String url = "https://api.carrier.example/user/profile/carrier/nickname";
        String body = ask.toString() + " , " + "header:" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        // Callbacks are observed on the main thread so that the setValue calls in onNext and
        // onError are legal for LiveData.
        HttpUtils.getInstance().getHttpRequestInterface().profileNickname(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileNicknameResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileNicknameResult result) {

                        String title = "设置昵称" + "--结果";
                        String url = "https://api.carrier.example/user/profile/carrier/nickname";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mProfileNicknameResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // handleException maps the throwable to a code and message, which are
                        // copied into a fresh result so that failures reach observers as ordinary
                        // results.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        ProfileNicknameResult result = new ProfileNicknameResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileNicknameResult.setValue(result);

                        String title = "设置昵称" + "--出错";
                        String url = "https://api.carrier.example/user/profile/carrier/nickname";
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

    public LiveData<ProfileNicknameResult> getProfileNicknameResult() {
        return mProfileNicknameResult;
    }
}
