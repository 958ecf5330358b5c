/*
 * Fetches one page of points log records, chosen by offset and limit, and publishes the outcome
 * through a single LiveData. A screen starts the request with getProfileIntegralLogsResult(offset,
 * limit, headers) and watches the no-argument overload for the answer. The network call runs on
 * the RxJava io scheduler, and either the server's result or a result built from the error is set
 * on the main thread.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 我的积分
 */
public class IntegralViewModel extends BaseViewModel {

    /**
     * Keeps only the latest outcome, which LiveData also hands to observers that start watching
     * later. An error result holds just the code and message taken from the error, so observers
     * tell success from failure by the code.
     */
    private MutableLiveData<ProfileIntegralLogsResult> mProfileIntegralLogsResult = new MutableLiveData<>();

    /**
     * Returns without a request or a LiveData update when headers are null or empty, so the caller
     * gets no callback in that case. Offset and limit go to the request unchanged.
     */
    public void getProfileIntegralLogsResult(int offset, int limit, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("积分记录列表" + "--发起", "https://api.example/user/profile/integral-logs", "offset:" + offset + " , limit:" + limit + " , headers:" + headers.keySet());
        // Results are switched to the main thread because MutableLiveData.setValue must be called
        // there.
        HttpUtils.getInstance().getHttpRequestInterface().profileIntegralLogs(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileIntegralLogsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileIntegralLogsResult profileIntegralLogsResult) {
                        GXLogUtils.getInstance().d("积分记录列表" + "--结果", "https://api.example/user/profile/integral-logs", profileIntegralLogsResult.toString());
                        if (profileIntegralLogsResult == null) {
                            return;
                        }
                        mProfileIntegralLogsResult.setValue(profileIntegralLogsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is turned into a code and message, copied into a fresh
                        // result and published, so failures reach observers by the same path as
                        // successes.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileIntegralLogsResult result = new ProfileIntegralLogsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileIntegralLogsResult.setValue(result);
                        GXLogUtils.getInstance().d("积分记录列表" + "--出错", "https://api.example/user/profile/integral-logs", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<ProfileIntegralLogsResult> getProfileIntegralLogsResult() {
        return mProfileIntegralLogsResult;
    }

}
