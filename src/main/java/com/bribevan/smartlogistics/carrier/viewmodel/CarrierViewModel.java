/*
 * Fetches consignor details for one carrier id and publishes them through a single LiveData.
 * getCnorCarrierIDResult(long) checks the header inputs, signs them and subscribes an inline
 * Observer, while getCnorCarrierIDResult() returns the holder to observe. Success and failure both
 * arrive as a CnorCarrierIDResult, and any request still running is disposed in onCleared.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CnorCarrierIDResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：获取发货人信息
 */
public class CarrierViewModel extends BaseViewModel {
    public Activity mActivity;
    private MutableLiveData<CnorCarrierIDResult> mCnorCarrierIDResult = new MutableLiveData<>();
    /**
     * Collects each request's Disposable in onSubscribe so that onCleared can dispose all of them
     * together.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * When any checked value is empty, the method returns after logging and does not touch the
     * LiveData, so observers receive no signal for that case.
     */
    public void getCnorCarrierIDResult(long carrierId){
        String contentType = "application/json";
        if(StringUtils.isEmpty(contentType)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        String accessId = "YOUR_ACCESS_ID";
        if(StringUtils.isEmpty(accessId)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", accessId);
        header.put("Nonce-Str", nonceStr);
        header.put("Token", token);
        // Sign covers Access-Id, Nonce-Str and Token; Content-Type is added afterwards and is not
        // signed.
        header.put("Sign", StringUtils.getSign(header));
        header.put("Content-Type", contentType);
        /*** 此处打印请求消息 ***/
        GXLogUtils.getInstance().d("获取发货人信息" + "--发起",
                "https://cw-api.logistics.example/crir/consignor/{id}",
                "id:" + carrierId + " , header:" + header.keySet());
        // Results are observed on the main thread, which lets the callbacks below call setValue,
        // as LiveData requires.
        HttpUtils.getInstance().getHttpRequestInterface().cnorCarrierID(carrierId, header)
                .subscribeOn(Schedulers.io())               //在子线程执行耗时操作
                .observeOn(AndroidSchedulers.mainThread())  //在主线程显示请求的结果
                .subscribe(new Observer<CnorCarrierIDResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CnorCarrierIDResult result) {

                        GXLogUtils.getInstance().d("获取发货人信息" + "--结果", "https://cw-api.logistics.example/crir/consignor/{id}", result.toString());
                        if(result == null){
                            return;
                        }

                        mCnorCarrierIDResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are turned into a code and message by ExceptionEngineUtils and
                        // published as a result object. Observers therefore handle errors through
                        // the same type and must inspect the code to tell them from success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorCarrierIDResult orderBidInfoResult = new CnorCarrierIDResult();
                        orderBidInfoResult.setCode(apiException.code);
                        orderBidInfoResult.setMessage(apiException.message);
                        mCnorCarrierIDResult.setValue(orderBidInfoResult);

                        GXLogUtils.getInstance().d("获取发货人信息" + "--出错", "https://cw-api.logistics.example/crir/consignor/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<CnorCarrierIDResult> getCnorCarrierIDResult(){
        return mCnorCarrierIDResult;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear() disposes every pending request so no callback writes to the LiveData after the
        // ViewModel is gone, and the container stays usable.
        mDisposables.clear();
    }
}
