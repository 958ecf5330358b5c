/*
 * Submits a password change and publishes the outcome through one LiveData, tracking the request
 * so it can be disposed. The request's Disposable is added to mDisposables in onSubscribe.
 * onCleared clears that set, which disposes any call still in flight so no result is set after the
 * view model is cleared. Success and mapped errors both reach mModifyProfilePasswordResult on the
 * main thread.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModifyProfilePasswordResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 修改密码
 */
public class ModifyPasswordViewModel extends BaseViewModel {

    private MutableLiveData<ModifyProfilePasswordResult> mModifyProfilePasswordResult = new MutableLiveData<>();

    /**
     * Collects one Disposable per request made by this view model; clear disposes them all and
     * leaves the container usable.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void getModifyProfilePasswordResult(ModifyProfilePasswordAsk ask, Map<String,String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (null == ask) {
            return;
        }
        // Only header names are logged here; the request object is not written to the log.
        GXLogUtils.getInstance().d("修改密码" + "--发起", "https://api.example/user/profile/password", " , header:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().modifyProfilePassword(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModifyProfilePasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here, before any result arrives, lets
                        // onCleared cancel a request that has not finished.
                        mDisposables.add(d);

                    }

                    @Override
                    public void onNext(ModifyProfilePasswordResult modifyProfilePasswordResult) {
                        GXLogUtils.getInstance().d("修改密码" + "--结果", "https://api.example/user/profile/password", modifyProfilePasswordResult.toString());
                        if (modifyProfilePasswordResult == null) {
                            return;
                        }
                        mModifyProfilePasswordResult.setValue(modifyProfilePasswordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are mapped to a code and message and published as a result of the
                        // same type.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ModifyProfilePasswordResult result = new ModifyProfilePasswordResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mModifyProfilePasswordResult.setValue(result);
                        GXLogUtils.getInstance().d("修改密码" + "--出错", "https://api.example/user/profile/password", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<ModifyProfilePasswordResult> getModifyProfilePasswordResult() {
        return mModifyProfilePasswordResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes outstanding requests, so their callbacks stop and setValue is not
        // reached after the view model is cleared.
        mDisposables.clear();
    }

}
