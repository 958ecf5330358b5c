/*
 * Wraps a set of REST calls for the carrier app and publishes each reply through its own LiveData,
 * so screens observe results rather than handle callbacks. Each request method builds or receives
 * a header map and calls one method on the HttpUtils request interface. The call runs on the
 * RxJava IO scheduler and is delivered on the Android main thread. A reply is stored in the
 * matching field, and a failure is turned by ExceptionEngineUtils into a result object carrying
 * only a code and message. Some methods sign their own headers with a nonce, token and
 * StringUtils.getSign; the others take a finished header map from the caller and do nothing when
 * it is null or empty.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.base.ObserverBase;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillCargoStatResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillStatResult;
import com.bribevan.smartlogistics.carrier.bean.InviteRegAwardResult;
import com.bribevan.smartlogistics.carrier.bean.JoinActivitesResult;
import com.bribevan.smartlogistics.carrier.bean.MpMpTypeesResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCostResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.SluicesResult;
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

import retrofit2.Response;

public class MainViewModel extends BaseViewModel {
    /**
     * Each endpoint gets one MutableLiveData, created with the ViewModel and reused by every call.
     * Repeated requests therefore overwrite the value of the same observable instead of handing
     * out new ones, and an observer attached once sees every later reply.
     */
    private MutableLiveData<String> mMessage = new MutableLiveData<>();
    private MutableLiveData<ProfileResult> mProfileResult = new MutableLiveData<>();
    private MutableLiveData<OrdersCostResult> mOrdersCostResult = new MutableLiveData<>();
    private MutableLiveData<AdPutsResult> mAdPutsResult = new MutableLiveData<>();
    /**
     * Holds the whole retrofit Response rather than the parsed body, so an observer can read the
     * HTTP status and headers as well as the AdPutsResult; getAdPutsResult2 is the only method
     * that sets it.
     */
    private MutableLiveData<Response<AdPutsResult>> mAdPutsResult2 = new MutableLiveData<>();
    /**
     * The ad endpoint feeds three separate fields (this one, mAdPutsResult and
     * mAdPutsResultMyFloat), so a reply requested for one caller does not replace the value
     * another caller is observing.
     */
    private MutableLiveData<AdPutsResult> mAdPutsResultActivity = new MutableLiveData<>();
    private MutableLiveData<AdPutsResult> mAdPutsResultMyFloat = new MutableLiveData<>();
    private MutableLiveData<InviteRegAwardResult> mInviteRegAwardResult = new MutableLiveData<>();
    private MutableLiveData<JoinActivitesResult> mJoinActivitesResult = new MutableLiveData<>();
    private MutableLiveData<MpMpTypeesResult> mMpMpTypeesResult = new MutableLiveData<>();
    private MutableLiveData<SluicesResult> mSluicesResult = new MutableLiveData<>();
    private MutableLiveData<CrirWaybillStatResult> mCrirWaybillStatResult = new MutableLiveData<>();
    private MutableLiveData<CrirWaybillCargoStatResult> mCrirWaybillCargoStatResult = new MutableLiveData<>();
    /**
     * The getters widen each field to LiveData so outside code can observe but cannot call
     * setValue; only the request methods below change the values.
     */
    public LiveData<String> getMessage() {
        return mMessage;
    }

    public LiveData<ProfileResult> getProfileResult() {
        return mProfileResult;
    }

    public LiveData<OrdersCostResult> getOrdersCostResult() {
        return mOrdersCostResult;
    }

    public LiveData<AdPutsResult> getAdPutsResultActivity() {
        return mAdPutsResultActivity;
    }

    public LiveData<InviteRegAwardResult> getInviteRegAwardResult() {
        return mInviteRegAwardResult;
    }

    public LiveData<AdPutsResult> getAdPutsResult() {
        return mAdPutsResult;
    }

    public LiveData<Response<AdPutsResult>> getAdPutsResult2() {
        return mAdPutsResult2;
    }

    /**
     * Returns the LiveData straight away; the statistics arrive later on the main thread. Both
     * dates go unchanged into the signature and the query, with no format check here. Every call
     * starts a new request and a new subscription, and each reply is written into the same field.
     */
    public LiveData<CrirWaybillStatResult> getCrirWaybillStatResult(String beginDate, String endDate) {
        // These three checks only log and fall through; unlike the nonce and token checks below,
        // they do not return, so the request goes on either way.
        if(StringUtils.isEmpty("1.1")){
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
        }
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }
        // An empty nonce or token ends the method before any request, and the same LiveData is
        // returned with whatever value it already held, so observers receive no update for this
        // call.
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mCrirWaybillStatResult;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mCrirWaybillStatResult;
        }
        // The map serves two roles: first as the input to the signature, then as the set of
        // request headers.
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // the query parameters are signed together with the headers, then dropped from the header map
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        // The signature covers five entries here: Access-Id, Nonce-Str, Token, beginDate and
        // endDate. Sign is put into the map only after getSign returns, so it is never part of its
        // own input.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        // After this removal the headers are exactly Access-Id, Nonce-Str, Token and Sign. The
        // dates travel only as the separate crirWaybillStat arguments, so the server sees them
        // both in the query and inside the signed data.
        map.remove("beginDate");
        map.remove("endDate");
        // Only the header names are logged, never their values, so the token and signature do not
        // reach the log.
        GXLogUtils.getInstance().d("用户订单统计"+ "--发起", "https://api.carrier.example/crir/waybill-stat",beginDate+" , "+endDate+" , header:"+map.keySet());
        // subscribeOn(io) runs the network call off the UI thread. observeOn(mainThread) makes
        // onNext and onError run on the main thread, which LiveData.setValue requires.
        HttpUtils.getInstance().getHttpRequestInterface().crirWaybillStat(beginDate, endDate, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirWaybillStatResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirWaybillStatResult result) {
                        GXLogUtils.getInstance().d("用户订单统计"+ "--结果", "https://api.carrier.example/crir/waybill-stat",result.toString());
                        if (result == null) {
                            return;
                        }
                        // A reply that arrived is published as it is, including any business-level
                        // code and message the server put in it; checking those is left to the
                        // observer.
                        mCrirWaybillStatResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any Throwable, whether network, HTTP or parsing, is mapped to an
                        // ApiException. Its code and message are copied into a new empty result so
                        // observers handle failure through the same LiveData as success; the data
                        // fields of that object keep their defaults.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        CrirWaybillStatResult crirWaybillStatResult = new CrirWaybillStatResult();
                        crirWaybillStatResult.setCode(exception.code);
                        crirWaybillStatResult.setMessage(exception.message);
                        mCrirWaybillStatResult.setValue(crirWaybillStatResult);
                        GXLogUtils.getInstance().d("用户订单统计"+ "--出错", "https://api.carrier.example/crir/waybill-stat",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    // The call yields one reply, which onNext has already handled, so completion
                    // needs no action.
                    @Override
                    public void onComplete() {

                    }
                });
        // This runs right after subscribing, before the reply exists; observe the returned object
        // rather than reading its value here.
        return mCrirWaybillStatResult;
    }

    /**
     * Follows the same steps as getCrirWaybillStatResult but calls the cargo statistics endpoint
     * and fills mCrirWaybillCargoStatResult. The two methods share no state, so both can be in
     * flight at once.
     */
    public LiveData<CrirWaybillCargoStatResult> getCrirWaybillCargoStatResult(String beginDate, String endDate) {
        if(StringUtils.isEmpty("1.1")){
            GXLogUtils.getInstance().d("Version 为空 , 请求操作终止");
        }
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
        }
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mCrirWaybillCargoStatResult;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mCrirWaybillCargoStatResult;
        }
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // the query parameters are signed together with the headers, then dropped from the header map
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        // Signed over Access-Id, Nonce-Str, Token and both dates; the dates are removed afterwards
        // so they go only as query arguments.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.remove("beginDate");
        map.remove("endDate");
        GXLogUtils.getInstance().d("运单货物统计"+ "--发起", "https://api.carrier.example/crir/waybill-cargo-stat",beginDate+" , "+endDate+" , header:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().crirWaybillCargoStat(beginDate, endDate, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirWaybillCargoStatResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirWaybillCargoStatResult result) {
                        GXLogUtils.getInstance().d("运单货物统计"+ "--结果","https://api.carrier.example/crir/waybill-cargo-stat",result.toString());
                        if (result == null) {
                            return;
                        }
                        // The cargo statistics reply replaces the previous value; observers of
                        // this LiveData see only the latest call's result.
                        mCrirWaybillCargoStatResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a CrirWaybillCargoStatResult holding just the mapped
                        // code and message, posted to the same field as a success.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        CrirWaybillCargoStatResult crirWaybillCargoStatResult = new CrirWaybillCargoStatResult();
                        crirWaybillCargoStatResult.setCode(exception.code);
                        crirWaybillCargoStatResult.setMessage(exception.message);
                        mCrirWaybillCargoStatResult.setValue(crirWaybillCargoStatResult);
                        GXLogUtils.getInstance().d("运单货物统计"+ "--出错","https://api.carrier.example/crir/waybill-cargo-stat",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mCrirWaybillCargoStatResult;
    }

    /**
     * Fetches one page of the list, with offset and limit as the paging window. Unlike the two
     * statistics methods, an empty Content-Type or Access-Id value here returns early as well, so
     * all four checks stop the request.
     */
    public LiveData<SluicesResult> getSluicesResult(int offset, int limit) {
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return mSluicesResult;
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return mSluicesResult;
        }
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return mSluicesResult;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return mSluicesResult;
        }
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // the query parameters are signed together with the headers, then dropped from the header map
        map.put("offset", offset+"");
        map.put("limit", limit+"");
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        map.remove("offset");
        map.remove("limit");
        GXLogUtils.getInstance().d("水闸列表"+ "--发起","https://api.carrier.example/cfg/sluices","offset:"+offset+" , limit:"+limit+" , headers:"+map.keySet());
        // Offset and limit are passed as ints to sluices, separate from the header map, which by
        // now holds only the three headers and Sign.
        HttpUtils.getInstance().getHttpRequestInterface().sluices(offset, limit, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SluicesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SluicesResult result) {
                        GXLogUtils.getInstance().d("水闸列表"+ "--结果","https://api.carrier.example/cfg/sluices",result.toString());
                        if (result == null) {
                            return;
                        }
                        // The reply for a page replaces the value; earlier pages are not merged
                        // in, so any list building is up to the observer.
                        mSluicesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure object is a SluicesResult with only code and message set,
                        // posted to mSluicesResult.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        SluicesResult crirWaybillStatResult = new SluicesResult();
                        crirWaybillStatResult.setCode(exception.code);
                        crirWaybillStatResult.setMessage(exception.message);
                        mSluicesResult.setValue(crirWaybillStatResult);
                        GXLogUtils.getInstance().d("水闸列表"+ "--出错","https://api.carrier.example/cfg/sluices",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mSluicesResult;
    }

    /**
     * The caller must pass a complete header map, including any signature; this method adds
     * nothing to it. A null or empty map returns at once with no log and no change to
     * mProfileResult.
     */
    public void getProfileResult(Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("获取用户资料"+ "--发起","https://api.carrier.example/user/profile/carrier","headers:"+map.keySet());
        // The caller's map is passed as headers exactly as given, so changes the caller makes to
        // it after this call are not guarded against here.
        HttpUtils.getInstance().getHttpRequestInterface().profile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfileResult result) {
                        GXLogUtils.getInstance().d("获取用户资料"+ "--结果","https://api.carrier.example/user/profile/carrier",result.toString());
                        if (result == null) {
                            return;
                        }
                        // Successful replies go into mProfileResult, the same field that
                        // getProfileResult2 fills, so one observer sees replies from both methods.
                        mProfileResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mapped code and message go into a new ProfileResult, posted like a
                        // success.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        ProfileResult profileResult = new ProfileResult();
                        profileResult.setCode(exception.code);
                        profileResult.setMessage(exception.message);
                        mProfileResult.setValue(profileResult);
                        GXLogUtils.getInstance().d("获取用户资料"+ "--出错","https://api.carrier.example/user/profile/carrier",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds and signs its own headers, then hands the reply to an ObserverBase built with the
     * target LiveData, the result class, the log label and the endpoint, in place of an inline
     * Observer. It returns mProfileResult, shared with getProfileResult(Map).
     */
    public MutableLiveData<ProfileResult> getProfileResult2() {
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", StringUtils.getNonceStr());
        map.put("Token", StringUtils.getToken());
        // No query parameters are involved, so the signature covers only Access-Id, Nonce-Str and
        // Token.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        GXLogUtils.getInstance().d("获取用户资料"+ "--发起","https://api.carrier.example/user/profile/carrier","headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().profile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mProfileResult,ProfileResult.class,"获取用户资料", "https://api.carrier.example/user/profile/carrier"));
        return mProfileResult;
    }

    /**
     * The four pricing values are forwarded to ordersCost as strings without parsing. The header
     * map is used as the caller built it, and no Sign is added here. A null or empty map ends the
     * call silently.
     */
    public void getOrdersCostResult(String originId, String targetId, String cargoWeightId, String freightPerTon, Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        // The log line includes the four pricing inputs and the header names, but not the header
        // values.
        GXLogUtils.getInstance().d("订单运费计算"+ "--发起","https://api.carrier.example/cnor/freight/calculation"," , originId:"+originId+" , targetId:"+targetId+" , cargoWeightId:"+cargoWeightId+" , freightPerTon:"+freightPerTon+" , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().ordersCost(originId, targetId,cargoWeightId, freightPerTon, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCostResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersCostResult result) {
                        GXLogUtils.getInstance().d("订单运费计算"+ "--结果","https://api.carrier.example/cnor/freight/calculation",result.toString());
                        if (result == null) {
                            return;
                        }
                        // The computed freight reply replaces the previous value; two quick calls
                        // can finish in either order, and the last to arrive wins.
                        mOrdersCostResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures reach observers as an OrdersCostResult carrying only the mapped
                        // code and message.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        OrdersCostResult ordersCostResult = new OrdersCostResult();
                        ordersCostResult.setCode(exception.code);
                        ordersCostResult.setMessage(exception.message);
                        mOrdersCostResult.setValue(ordersCostResult);
                        GXLogUtils.getInstance().d("订单运费计算"+ "--出错","https://api.carrier.example/cnor/freight/calculation",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Uses the caller's header map like getProfileResult(Map): nothing happens when the map is
     * null or empty, and the map is otherwise sent as the headers unchanged.
     */
    public void getInviteRegAwardResult(Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("注册奖励信息"+ "--发起","https://api.carrier.example/crir/invite/reg-award"," , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().inviteRegAward(map)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<InviteRegAwardResult>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(InviteRegAwardResult result) {
                GXLogUtils.getInstance().d("注册奖励信息"+ "--结果","https://api.carrier.example/crir/invite/reg-award",result.toString());
                if (result == null) {
                    return;
                }
                // The reward information reply is published unchanged into mInviteRegAwardResult.
                mInviteRegAwardResult.setValue(result);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request still updates mInviteRegAwardResult, with an object holding
                // only code and message.
                ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                InviteRegAwardResult inviteRegAwardResult = new InviteRegAwardResult();
                inviteRegAwardResult.setCode(exception.code);
                inviteRegAwardResult.setMessage(exception.message);
                mInviteRegAwardResult.setValue(inviteRegAwardResult);
                GXLogUtils.getInstance().d("注册奖励信息"+ "--出错","https://api.carrier.example/crir/invite/reg-award",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Signs its own headers. Every failed precondition returns null, not the LiveData, so callers
     * must check for null before observing. The token is checked before the access id and nonce;
     * this order only affects which message is logged.
     */
    public LiveData<JoinActivitesResult> getJoinActivitesResult() {
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return null;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // The signature covers Access-Id, Nonce-Str and Token only, since this request has no
        // query parameters.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        GXLogUtils.getInstance().d("用户参与活动信息"+ "--发起","https://api.carrier.example/crir/join-activities"," , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().joinActivites(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<JoinActivitesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(JoinActivitesResult result) {
                        GXLogUtils.getInstance().d("用户参与活动信息"+ "--结果","https://api.carrier.example/crir/join-activities",result.toString());
                        if (result == null) {
                            return;
                        }
                        // Replies go into mJoinActivitesResult, which is also what the method
                        // returns once the request has been sent.
                        mJoinActivitesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The mapped code and message are wrapped in a JoinActivitesResult so
                        // observers handle failures through the same field.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        JoinActivitesResult joinActivitesResult = new JoinActivitesResult();
                        joinActivitesResult.setCode(exception.code);
                        joinActivitesResult.setMessage(exception.message);
                        mJoinActivitesResult.setValue(joinActivitesResult);
                        GXLogUtils.getInstance().d("用户参与活动信息"+ "--出错","https://api.carrier.example/crir/join-activities",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mJoinActivitesResult;
    }

    /**
     * Requests ads chosen by clientType, appType and slotType using the caller's header map, and
     * writes the reply into mAdPutsResult. The selectors are forwarded without checks; only the
     * map is tested for null or empty.
     */
    public void getAdPutsResult(String clientType, String appType, String slotType, Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("获取广告信息"+ "--发起","https://api.carrier.example/cfg/ad-puts"," , clientType:"+clientType+" , appType:"+appType+" , slotType:"+slotType+" , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AdPutsResult result) {
                        GXLogUtils.getInstance().d("获取广告信息"+ "--结果","https://api.carrier.example/cfg/ad-puts",result.toString());
                        if (result == null) {
                            return;
                        }
                        // Only replies to requests made through this method land here; the float
                        // and Activity variants write to their own fields.
                        mAdPutsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        // On failure mAdPutsResult gets an AdPutsResult holding only the mapped
                        // code and message.
                        AdPutsResult                       adPutsResult                       = new AdPutsResult();
                        adPutsResult.setCode(exception.code);
                        adPutsResult.setMessage(exception.message);
                        mAdPutsResult.setValue(adPutsResult);
                        GXLogUtils.getInstance().d("获取广告信息"+ "--出错","https://api.carrier.example/cfg/ad-puts",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read side of the float ad slot; filled only by the overload below with request parameters.
     */
    public LiveData<AdPutsResult> getAdPutsResultMyFloat() {
        return mAdPutsResultMyFloat;
    }

    /**
     * Same endpoint and parameters as getAdPutsResult, but the reply goes to mAdPutsResultMyFloat,
     * so the two results can be observed independently.
     */
    public void getAdPutsResultMyFloat(String clientType, String appType, String slotType, Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("获取广告信息"+ "--发起","https://api.carrier.example/cfg/ad-puts"," , clientType:"+clientType+" , appType:"+appType+" , slotType:"+slotType+" , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AdPutsResult result) {
                        GXLogUtils.getInstance().d("获取广告信息"+ "--结果","https://api.carrier.example/cfg/ad-puts",result.toString());
                        if (result == null) {
                            return;
                        }
                        // Writes into the float field only; an observer of getAdPutsResult is not
                        // notified by this request.
                        mAdPutsResultMyFloat.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure mAdPutsResultMyFloat receives an AdPutsResult holding only
                        // the mapped code and message.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        AdPutsResult                       adPutsResult                       = new AdPutsResult();
                        adPutsResult.setCode(exception.code);
                        adPutsResult.setMessage(exception.message);
                        mAdPutsResultMyFloat.setValue(adPutsResult);
                        GXLogUtils.getInstance().d("获取广告信息"+ "--出错","https://api.carrier.example/cfg/ad-puts",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same ad request again, routed to mAdPutsResultActivity; its log label carries an extra
     * suffix, which makes these calls easy to tell apart in the log.
     */
    public void getAdPutsResultActivity(String clientType, String appType, String slotType, Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("获取广告信息-Activity"+ "--发起","https://api.carrier.example/cfg/ad-puts"," , clientType:"+clientType+" , appType:"+appType+" , slotType:"+slotType+" , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().adPuts(clientType, appType, slotType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AdPutsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AdPutsResult result) {
                        GXLogUtils.getInstance().d("获取广告信息-Activity"+ "--结果-Activity","https://api.carrier.example/cfg/ad-puts",result.toString());
                        if (result == null) {
                            return;
                        }
                        // Replies go only to the Activity field, separate from the other two ad
                        // fields.
                        mAdPutsResultActivity.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        // The failure object goes to mAdPutsResultActivity, so its observer sees
                        // the code and message.
                        AdPutsResult                       adPutsResult                       = new AdPutsResult();
                        adPutsResult.setCode(exception.code);
                        adPutsResult.setMessage(exception.message);
                        mAdPutsResultActivity.setValue(adPutsResult);
                        GXLogUtils.getInstance().d("获取广告信息-Activity"+ "--出错","https://api.carrier.example/cfg/ad-puts",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Calls adPuts2, whose stream emits the retrofit Response wrapper rather than the parsed body.
     * The whole Response is published to mAdPutsResult2, so observers must read the status and
     * body from it themselves.
     */
    public void getAdPutsResult2(String clientType, String appType, String slotType, Map<String, String> map) {
        if(map==null||map.size()==0){
            return;
        }
        GXLogUtils.getInstance().d("获取广告信息"+ "--发起","https://api.carrier.example/cfg/ad-puts"," , clientType:"+clientType+" , appType:"+appType+" , slotType:"+slotType+" , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().adPuts2(clientType, appType, slotType, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<AdPutsResult>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Response<AdPutsResult> result) {
                        GXLogUtils.getInstance().d("获取广告信息"+ "--结果","https://api.carrier.example/cfg/ad-puts",result.toString());
                        if (result == null) {
                            return;
                        }
                        // The Response is stored as received, whatever its HTTP status; the body
                        // may be absent for error statuses, so observers should check before
                        // reading it.
                        mAdPutsResult2.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Unlike the other handlers, this one only logs the mapped code and
                        // message and sets no value, so observers of mAdPutsResult2 are not
                        // notified of a failure.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        GXLogUtils.getInstance().d("获取广告信息"+ "--出错","https://api.carrier.example/cfg/ad-puts",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * mpType is filled into the endpoint path by mpMpType. An empty mpType is checked first and
     * returns null, as does any other failed check, so callers must handle a null return before
     * observing.
     */
    public LiveData<MpMpTypeesResult> getMpMpTypeesResult(String mpType) {
        if(StringUtils.isEmpty(mpType)){
            GXLogUtils.getInstance().d("mpType 为空 , 请求操作终止");
            return null;
        }
        if(StringUtils.isEmpty("application/json")){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return null;
        }
        String token = StringUtils.getToken();
        if(StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return null;
        }
        if(StringUtils.isEmpty("YOUR_ACCESS_ID")){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return null;
        }
        String nonceStr = StringUtils.getNonceStr();
        if(StringUtils.isEmpty(nonceStr)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return null;
        }
        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        // The signature covers only the three headers. mpType is part of the path, not a signed
        // parameter.
        String sign = StringUtils.getSign(map);
        map.put("Sign", sign);
        // The log shows the path template with its placeholder, not the actual mpType value.
        GXLogUtils.getInstance().d("获取小程序配置信息"+ "--发起","https://api.carrier.example/cfg/mp/{mpType}"," , headers:"+map.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().mpMpType(mpType,map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MpMpTypeesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MpMpTypeesResult result) {
                        GXLogUtils.getInstance().d("获取小程序配置信息"+ "--结果","https://api.carrier.example/cfg/mp/{mpType}",result.toString());
                        if (result == null) {
                            return;
                        }
                        // The configuration reply replaces the value in mMpMpTypeesResult.
                        // Requests for different mpType values share this one field, so the last
                        // reply to arrive is the one observed.
                        mMpMpTypeesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a MpMpTypeesResult holding only the mapped code and
                        // message.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MpMpTypeesResult            mpMpTypeesResult = new MpMpTypeesResult();
                        mpMpTypeesResult.setCode(exception.code);
                        mpMpTypeesResult.setMessage(exception.message);
                        mMpMpTypeesResult.setValue(mpMpTypeesResult);
                        GXLogUtils.getInstance().d("获取小程序配置信息"+ "--出错","https://api.carrier.example/cfg/mp/{mpType}",e.getMessage()+" ， code="+exception.code+" ， message="+exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the reply arrives; the value is set later on the main thread by onNext
        // or onError.
        return mMpMpTypeesResult;
    }
}
