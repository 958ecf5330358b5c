/*
 * Sends three carrier wharf-booking calls to a remote HTTP interface and publishes each reply
 * through its own LiveData field: marking arrival, marking the trip toward the wharf, and fetching
 * the shipper's booking detail. Each public method builds a signed header map from a fixed access
 * id, a nonce and the stored token. It then runs the request on an IO thread and delivers the
 * reply on the main thread. Success and failure land in the same LiveData, because errors are
 * turned into a result object carrying a code and a message. Each method returns its shared field,
 * so repeated calls feed one stream.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.WharfDetailResult;
import com.bribevan.smartlogistics.carrier.bean.WharfPassageResult;
import com.bribevan.smartlogistics.carrier.bean.wharfArriveResult;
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

/**
 * 码头预约信息维护
 */
public class WharfBerthViewModel extends BaseViewModel {

    //船家已到达 远程请求对象
    private MutableLiveData<wharfArriveResult> mwharfArriveResult = new MutableLiveData<wharfArriveResult>();
    //船家前往码头 远程请求对象
    private MutableLiveData<WharfPassageResult> mWharfPassageResult = new MutableLiveData<WharfPassageResult>();
    //船家获取货主预约码头信息 远程请求对象
    private MutableLiveData<WharfDetailResult> mWharfDetailResult = new MutableLiveData<WharfDetailResult>();

    /**
     * 船家已到达
     * @param wharfOrderId  预约单编号
     */
    public LiveData<wharfArriveResult> getwharfArriveResult(Long wharfOrderId) {

        // The content type is added to the headers but is kept out of the signed set (see the Sign
        // step below).
        final String CONTENT_TYPE = "application/json";
        // None of the four empty checks returns: each only writes a debug line, so the headers are
        // built and the request is sent even when a value is empty.
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        // The nonce and token are fetched anew from StringUtils on every call rather than cached
        // in the ViewModel.
        String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        // The initial capacity of 2 is only a sizing hint; the HashMap grows to hold the five
        // entries added below.
        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", NONCE_STR);
        headerMap.put("Token", TOKEN);
        // The signature is computed over the map as it stands at this point, which holds
        // Access-Id, Nonce-Str and Token. Content-Type is put afterwards, so it is not part of the
        // signed input. Moving that line above this one would change what getSign receives.
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", CONTENT_TYPE);

        // Only the header key set is logged, not the values, next to the URL template and the
        // order id.
        GXLogUtils.getInstance().d("船家已到达" + "--发起", "https://api.carrier.example/crir/wharf/arrive/{wharfOrderId}", "wharfOrderId:" + wharfOrderId + " , header:" + headerMap.keySet());
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // required because LiveData.setValue may only be called on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().wharfArrive(wharfOrderId, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<wharfArriveResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(wharfArriveResult result) {

                        GXLogUtils.getInstance().d("船家已到达" + "--结果", "https://api.carrier.example/crir/wharf/arrive/{wharfOrderId}", result.toString());

                        // A null reply leaves the LiveData holding whatever value it had before.
                        if (result == null) {
                            return;
                        }
                        mwharfArriveResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // handleException maps any throwable to an ApiException. Its code and
                        // message are copied into a fresh result object, so observers read
                        // failures through the same result type as a server reply.
                        final ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        final wharfArriveResult wharfArriveResult = new wharfArriveResult();
                        wharfArriveResult.setCode(apiException.code);
                        wharfArriveResult.setMessage(apiException.message);
                        mwharfArriveResult.setValue(wharfArriveResult);
                        GXLogUtils.getInstance().d("船家已到达" + "--出错", "https://api.carrier.example/crir/wharf/arrive/{wharfOrderId}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {

                    }
                });

        // Returned at once, before the request finishes, and it is the same field on every call. A
        // newly attached observer therefore first receives the value left by an earlier call, if
        // there was one.
        return mwharfArriveResult;
    }

    /**
     * 船家前往码头接口
     * @param wharfOrderId  预约单编号
     */
    public LiveData<WharfPassageResult> getWharfListUploadResult(Long wharfOrderId) {

        // Header building and signing here match the arrival call step for step: four logged-only
        // checks, then a signature over Access-Id, Nonce-Str and Token before Content-Type is
        // added.
        final String CONTENT_TYPE = "application/json";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", NONCE_STR);
        headerMap.put("Token", TOKEN);
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", CONTENT_TYPE);

        GXLogUtils.getInstance().d("船家前往码头" + "--发起", "https://api.carrier.example/crir/wharf/passage/{wharfOrderId}", "wharfOrderId:" + wharfOrderId + " , header:" + headerMap.keySet());
        // Same thread pipeline as the arrival call, but it targets wharfPassage and writes to
        // mWharfPassageResult.
        HttpUtils.getInstance().getHttpRequestInterface().wharfPassage(wharfOrderId, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfPassageResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(WharfPassageResult result) {

                        GXLogUtils.getInstance().d("船家前往码头" + "--结果", "https://api.carrier.example/crir/wharf/passage/{wharfOrderId}", result.toString());

                        if (result == null) {
                            return;
                        }
                        mWharfPassageResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        final WharfPassageResult wharfPassageResult = new WharfPassageResult();
                        wharfPassageResult.setCode(apiException.code);
                        wharfPassageResult.setMessage(apiException.message);
                        // Failures reach observers of mWharfPassageResult as a WharfPassageResult
                        // holding only the mapped code and message.
                        mWharfPassageResult.setValue(wharfPassageResult);
                        GXLogUtils.getInstance().d("船家前往码头" + "--出错", "https://api.carrier.example/crir/wharf/passage/{wharfOrderId}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }
                    @Override
                    public void onComplete() {

                    }
                });

        // Shared across calls, like the arrival field, so the latest passage result replaces the
        // previous one.
        return mWharfPassageResult;
    }

    /**
     * 船家获取货主预约码头信息
     * @param wharfOrderId 货主码头预约Id
     */
    public LiveData<WharfDetailResult> getWharfDetailResult(Long wharfOrderId) {
        final String CONTENT_TYPE = "application/json";
        if (StringUtils.isEmpty(CONTENT_TYPE)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }

        final String ACCESS_ID = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(ACCESS_ID)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }

        String NONCE_STR = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(NONCE_STR)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
        }

        String TOKEN = StringUtils.getToken();
        if (StringUtils.isEmpty(TOKEN)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
        }

        Map<String, String> headerMap = new HashMap<>(2);
        headerMap.put("Access-Id", ACCESS_ID);
        headerMap.put("Nonce-Str", NONCE_STR);
        headerMap.put("Token", TOKEN);
        // The order id is added only so that it takes part in the signature. wharfOrderId + ""
        // turns, for example, 1024L into "1024", and a null id into the text "null".
        headerMap.put("cwOrderId", wharfOrderId + "");
        headerMap.put("Sign", StringUtils.getSign(headerMap));
        headerMap.put("Content-Type", CONTENT_TYPE);

        //清除Map中cwOrderId的参数
        headerMap.remove("cwOrderId");

        // After the removal, both the logged key set and the headers actually sent leave out
        // cwOrderId. The id travels instead as the first argument of wharfDetail.
        GXLogUtils.getInstance().d("船家获取货主预约码头信息" + "--发起", "https://api.carrier.example/crir/wharf/booking/detail", "cwOrderId:" + wharfOrderId + " , header:" + headerMap.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().wharfDetail(wharfOrderId, headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WharfDetailResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WharfDetailResult result) {

                        GXLogUtils.getInstance().d("船家获取货主预约码头信息" + "--结果", "https://api.carrier.example/crir/wharf/booking/detail", result.toString());

                        if (result == null) {
                            return;
                        }

                        // Observers of mWharfDetailResult receive the booking detail only when the
                        // reply is non-null.
                        mWharfDetailResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        final WharfDetailResult wharfDetailResult = new WharfDetailResult();
                        wharfDetailResult.setCode(apiException.code);
                        wharfDetailResult.setMessage(apiException.message);
                        // The error path builds a WharfDetailResult with only a code and a
                        // message, so observers must check the code before reading any detail
                        // fields.
                        mWharfDetailResult.setValue(wharfDetailResult);
                        GXLogUtils.getInstance().d("船家获取货主预约码头信息" + "--出错", "https://api.carrier.example/crir/wharf/booking/detail", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The same detail LiveData is returned for every order id, so results for different ids
        // share one stream.
        return mWharfDetailResult;
    }

}
