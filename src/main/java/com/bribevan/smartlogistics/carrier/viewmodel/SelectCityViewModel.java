/*
 * Fetches city and region data for city selection from a remote API through RxJava and publishes
 * each response to its own LiveData. Each request is sent on the io scheduler and delivered on the
 * Android main thread. There, the response is set on the matching LiveData; on error,
 * ExceptionEngineUtils turns the Throwable into a result bean carrying a code and message, and
 * that bean is set instead. regionsCities takes headers built by the caller and is read through
 * getRegionsCities. The other two methods build and sign their own headers and return the LiveData
 * they will fill. Successes and failures share one LiveData, so observers tell them apart by the
 * code on the result.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesRegionIdResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class SelectCityViewModel extends BaseViewModel {

    /**
     * Shared by every regionsCities call; each response or error bean replaces the previous value,
     * so observers only see the latest one.
     */
    private MutableLiveData<RegionsCitiesResult> mRegionsCities = new MutableLiveData<>();
    /**
     * 获取城市列表
     *
     * @param headers Map<String, String>
     */
    public void regionsCities(Map<String, String> headers) {
        // A null or empty header map sends no request and leaves mRegionsCities untouched, so
        // observers get no callback for that call.
        if (headers != null && headers.size() != 0) {

            // only header names are logged, values carry the token
            GXLogUtils.getInstance().d("获取城市列表" + "--发起", "https://api.carrier.example/cfg/regions/cities",
                    "headers:" + headers.keySet());

            // Subscribing starts the request at once; this method returns before the result
            // arrives on the main thread.
            HttpUtils.getInstance().getHttpRequestInterface().regionsCities(headers)
                    .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                    .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                    .subscribe(new Observer<RegionsCitiesResult>() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(RegionsCitiesResult regionsCitiesResult) {
                            GXLogUtils.getInstance().d("获取城市列表" + "--结果", "https://api.carrier.example/cfg/regions/cities", regionsCitiesResult.toString());
                            if (regionsCitiesResult == null) return;
                            // LiveData.setValue may only be called on the main thread, which the
                            // observeOn(AndroidSchedulers.mainThread()) step above provides.
                            mRegionsCities.setValue(regionsCitiesResult);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The ApiException's code and message are copied into an otherwise
                            // empty result bean, so failures reach the UI through the same
                            // LiveData as successes.
                            ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                            RegionsCitiesResult bean = new RegionsCitiesResult();
                            bean.setCode(handleException.code);
                            bean.setMessage(handleException.message);
                            mRegionsCities.setValue(bean);

                            GXLogUtils.getInstance().d("获取城市列表" + "--出错", "https://api.carrier.example/cfg/regions/cities", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Exposed as read-only LiveData so callers can observe the result but cannot set it.
     */
    public LiveData<RegionsCitiesResult> getRegionsCities() {
        return mRegionsCities;
    }

    /**
     * Filled by getRegionsCitiesResult200; every call to that method writes into this same
     * instance.
     */
    private MutableLiveData<RegionsCitiesResult200> mRegionsCitiesResult200 = new MutableLiveData<>();

    /**
     * Builds its own headers, starts the request and returns the LiveData at once; the response or
     * error bean is set on it later, and each further call starts another request into the same
     * LiveData.
     */
    public LiveData<RegionsCitiesResult200> getRegionsCitiesResult200() {
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        // The nonce and token are read from StringUtils on every call rather than being passed in
        // by the caller.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", accessId);
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        // Sign is computed while the map holds only Access-Id, Nonce-Str and Token, so those three
        // values feed the signature and the Version header added next does not.
        headers.put("Sign", StringUtils.getSign(headers));
        headers.put("Version", "1.1");

        // Only header names are logged, so the token and signature values stay out of the log.
        GXLogUtils.getInstance().d("获取城市列表" + "--发起", "https://api.carrier.example/cfg/regions/cities",
                "headers:" + headers.keySet());

        // regionsCities200 returns a different result type than regionsCities, so its responses go
        // to mRegionsCitiesResult200 and not mRegionsCities.
        HttpUtils.getInstance().getHttpRequestInterface().regionsCities200(headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<RegionsCitiesResult200>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegionsCitiesResult200 regionsCitiesResult200) {
                        GXLogUtils.getInstance().d("获取城市列表" + "--结果", "https://api.carrier.example/cfg/regions/cities", regionsCitiesResult200.toString());
                        if (regionsCitiesResult200 == null) return;
                        mRegionsCitiesResult200.setValue(regionsCitiesResult200);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        RegionsCitiesResult200 bean = new RegionsCitiesResult200();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        // The error bean replaces any earlier successful value in this LiveData.
                        mRegionsCitiesResult200.setValue(bean);
                        GXLogUtils.getInstance().d("获取城市列表" + "--出错", "https://api.carrier.example/cfg/regions/cities", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the request finishes; the value arrives later on the main thread.
        return mRegionsCitiesResult200;
    }

    /**
     * Filled by getRegionsCitiesRegionId and shared by all of its calls, whatever regionId each
     * one passes.
     */
    private MutableLiveData<RegionsCitiesRegionIdResult> mRegionsCitiesRegionIdResult = new MutableLiveData<>();

    /**
     * Unlike getRegionsCitiesResult200, an empty nonce or token stops the method before any
     * request. No Version header is sent, and regionId goes to the request interface alongside the
     * headers.
     */
    public LiveData<RegionsCitiesRegionIdResult> getRegionsCitiesRegionId(Long regionId) {
        String contentType = "application/json";
        if (StringUtils.isEmpty(contentType)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        String accessId = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(accessId)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            // The early return hands back the LiveData unchanged, so an observer gets no new value
            // for this call.
            return mRegionsCitiesRegionIdResult;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mRegionsCitiesRegionIdResult;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", accessId);
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);
        // As above, the signature is computed over Access-Id, Nonce-Str and Token, the only
        // entries in the map at this point.
        headers.put("Sign", StringUtils.getSign(headers));

        GXLogUtils.getInstance().d("获取省份列表" + "--发起", "https://api.carrier.example/cfg/recent-regions/{regionId}",
                "headers:" + headers.keySet());

        // Results from different regionId values all land in the same LiveData, so the last
        // response to arrive wins.
        HttpUtils.getInstance().getHttpRequestInterface().regionsCitiesRegionId(regionId, headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<RegionsCitiesRegionIdResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegionsCitiesRegionIdResult regionsCitiesRegionIdResult) {
                        GXLogUtils.getInstance().d("获取省份列表" + "--结果", "https://api.carrier.example/cfg/recent-regions/{regionId}", regionsCitiesRegionIdResult.toString());
                        if (regionsCitiesRegionIdResult == null) return;
                        mRegionsCitiesRegionIdResult.setValue(regionsCitiesRegionIdResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        RegionsCitiesRegionIdResult bean = new RegionsCitiesRegionIdResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        // The error bean carries only code and message; any other fields of the
                        // result stay at their defaults.
                        mRegionsCitiesRegionIdResult.setValue(bean);
                        GXLogUtils.getInstance().d("获取省份列表" + "--出错", "https://api.carrier.example/cfg/recent-regions/{regionId}", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // Returned immediately after subscribing; the value is set later on the main thread.
        return mRegionsCitiesRegionIdResult;
    }
}
