/*
 * Submits a feedback form over HTTP and exposes the reply, or a FeedbackResult built from the
 * error, through one LiveData. The call runs on the IO scheduler and its callback on the main
 * thread, and its subscription is kept in a CompositeDisposable that onCleared clears. LiveData
 * keeps the latest result, so a screen that starts observing getSaveCustomerContentBean() after
 * the submission still receives it.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.FeedbackAsk;
import com.bribevan.smartlogistics.carrier.bean.FeedbackResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {
    public Activity mActivity;
    private MutableLiveData<FeedbackResult> mSaveCustomerContent = new MutableLiveData<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void saveCustomerContent(FeedbackAsk ask, Map<String, String> header) {
        // With empty headers or a null ask the method returns before logging or requesting, and
        // the observer gets no result at all.
        if (header == null || header.size() == 0) return;
        if (ask == null) return;
        // Used only in the log lines; the endpoint comes from the feedback method of the request
        // interface.
        String url = "https://api.carrier.example/cfg/feedbacks";
        GXLogUtils.getInstance().d("意见反馈提交" + "--发起", url, "ask:" + ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().feedback(ask, header)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<FeedbackResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here lets onCleared stop the pending request so
                        // no result is posted after the screen is finished.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FeedbackResult result) {
                        GXLogUtils.getInstance().d("意见反馈提交" + "--结果", url, result.toString());
                        if (result == null) return;
                        mSaveCustomerContent.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts any failure into a code and message and posts them in a new
                        // FeedbackResult, so the screen handles errors through the same observer
                        // as success.
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        FeedbackResult result = new FeedbackResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mSaveCustomerContent.setValue(result);
                        GXLogUtils.getInstance().d("意见反馈提交" + "--出错", url, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<FeedbackResult> getSaveCustomerContentBean() {
        return mSaveCustomerContent;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() cancels the held subscriptions but, unlike dispose(), leaves the container
        // usable; either one stops pending callbacks here because the view model is not used
        // again.
        mDisposables.clear();
    }

}
