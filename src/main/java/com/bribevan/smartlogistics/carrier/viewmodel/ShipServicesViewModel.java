/*
 * Runs five network queries about ships and publishes each outcome through its own LiveData for
 * views to observe. Every request method follows the same path: check its arguments plus a token
 * and nonce from StringUtils, put the credentials and query arguments into one map, compute a Sign
 * over that map, remove the query arguments again, and hand the arguments and the remaining map to
 * the HttpUtils request interface. The call runs on the io scheduler and its callbacks run on the
 * Android main thread. There the server result, or an error result carrying the ApiException code
 * and message, is set on the matching LiveData. A failed check only logs and returns, so observers
 * get nothing for that call.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetMmsiByParamtersResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipHistorTrackResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipInOutPortResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipLatestResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipStaitcInfoResult;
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
 * 船舶服务数据提供者
 *
 */
public class ShipServicesViewModel extends BaseViewModel {


    /**
     * 船位查询
     */
    private MutableLiveData<ShipxyGetShipLatestResult> mShipxyGetShipLatestResult = new MutableLiveData<>();

    /**
     * Read-only view of the latest-position result; observers see each server result and each
     * error result, with every new response replacing the previous value.
     */
    public LiveData<ShipxyGetShipLatestResult> getShipxyGetShipLatestResult() {
        return mShipxyGetShipLatestResult;
    }

    /**
     * 获取船位
     *
     * @param mmsi
     */
    public void getShipxyGetShipLatestResult(String mmsi) {
        //判断请求参数是否有效
        if (StringUtils.isEmpty(mmsi)) {
            // Each early return only logs, so an empty mmsi leaves the LiveData unchanged and
            // observers are not told the request was skipped.
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // The token is fetched fresh on every call, so a missing token stops the request here
        // instead of sending it with an empty Token entry.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        // A new nonce per request goes into both the signed map and the map that is sent, so the
        // server can check the signature against the same value.
        String c_Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(c_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //签名列表
        Map<String, String> signMap = new HashMap<String, String>(2);
        // The map starts small and grows as entries are added; its final content before signing
        // here is Access-Id, Nonce-Str, Token and shipId.
        signMap.put("Access-Id", "YOUR_ACCESS_ID");
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Token", token);
        signMap.put("shipId", mmsi);
        // Sign is computed while shipId is still in the map, so the signature covers the ship id
        // even though the id travels separately as a method argument.
        signMap.put("Sign", StringUtils.getSign(signMap));
        // Removing shipId after signing leaves four entries for the request: Access-Id, Nonce-Str,
        // Token and Sign. For mmsi "123" the sign input held five entries' worth of data minus
        // Sign, that is four keys, and the sent map still holds four keys.
        signMap.remove("shipId");
        // Only the key set of the map is logged, so the Token and Sign values do not appear in
        // this log line.
        GXLogUtils.getInstance().d("船位查询" + "--发起", "https://api.example/map/h5/getSingleShip/{shipId}", "shipId:" + mmsi + " , header:" + signMap.keySet());
        // subscribeOn moves the HTTP call off the main thread, and observeOn brings the callbacks
        // back to it, which LiveData.setValue requires.
        HttpUtils.getInstance().getHttpRequestInterface()
                .shipxyGetShipLatest(mmsi, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipLatestResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShipxyGetShipLatestResult result) {
                        GXLogUtils.getInstance().d("船位查询" + "--结果", "https://api.example/map/h5/getSingleShip/{shipId}", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Only a non-null result reaches observers; callers tell success from
                        // failure by the code and message on the object they receive.
                        mShipxyGetShipLatestResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The raw Throwable is turned into an ApiException whose code and message
                        // are copied into a result object.
                        ExceptionEngineUtils.ApiException ex = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipLatestResult data = new ShipxyGetShipLatestResult();
                        data.setCode(ex.code);
                        data.setMessage(ex.message);
                        // Errors travel on the same LiveData as successes, so one observer handles
                        // both cases.
                        mShipxyGetShipLatestResult.setValue(data);
                        GXLogUtils.getInstance().d("船位查询" + "--出错", "https://api.example/map/h5/getSingleShip/{shipId}", e.getMessage() + " ， code=" + ex.code + " ， message=" + ex.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 船舶历史轨迹查询
     */
    private MutableLiveData<ShipxyGetShipHistorTrackResult> mShipxyGetShipHistorTrackResult = new MutableLiveData<>();

    /**
     * Read-only view of the history-track result, fed by both successful responses and error
     * results built in onError.
     */
    public LiveData<ShipxyGetShipHistorTrackResult> getShipxyGetShipHistorTrackResult() {
        return mShipxyGetShipHistorTrackResult;
    }

    /**
     * 船历史轨迹
     *
     * @param mmsi
     * @param start_time
     * @param end_time
     */
    public void getShipxyGetShipHistorTrackResult(String mmsi, String start_time, String end_time) {
        //判断请求参数是否有效
        if (StringUtils.isEmpty(mmsi)) {
            // Each of the three required arguments is checked before any credential is fetched, so
            // an empty time range ends the call without contacting the server.
            GXLogUtils.getInstance().d("shipId 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(start_time)) {
            GXLogUtils.getInstance().d("beginTime 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(end_time)) {
            GXLogUtils.getInstance().d("endTime 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        String c_Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(c_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //签名列表
        Map<String, String> signMap = new HashMap<String, String>(2);
        signMap.put("Access-Id", "YOUR_ACCESS_ID");
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Token", token);
        // shipId, beginTime and endTime are all put in before signing so the signature covers the
        // whole query.
        signMap.put("shipId", mmsi);
        signMap.put("beginTime", start_time);
        signMap.put("endTime", end_time);
        // At this point the map holds Access-Id, Nonce-Str, Token, shipId, beginTime and endTime,
        // and the signature is computed over those six keys.
        signMap.put("Sign", StringUtils.getSign(signMap));
        // All three query arguments are removed after signing, leaving Access-Id, Nonce-Str, Token
        // and Sign; the removed values are passed to the request as separate arguments.
        signMap.remove("shipId");
        signMap.remove("beginTime");
        signMap.remove("endTime");
        GXLogUtils.getInstance().d("船舶历史轨迹查询" + "--发起", "https://api.example/map/h5/getShipTrack/{shipId}", "shipId:" + mmsi + ", beginTime:" + start_time + ", endTime:" + end_time + " , header:" + signMap.keySet());
        // The same io-to-main-thread scheduling as the position query applies, so setValue below
        // runs on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .shipxyGetShipHistorTrack(mmsi, start_time, end_time, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipHistorTrackResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ShipxyGetShipHistorTrackResult result) {
                        GXLogUtils.getInstance().d("船舶历史轨迹查询" + "--结果", "https://api.example/map/h5/getShipTrack/{shipId}", result.toString());
                        if (result == null) {
                            return;
                        }
                        mShipxyGetShipHistorTrackResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure, including a transport error, becomes a result object whose
                        // code and message come from the ApiException.
                        ExceptionEngineUtils.ApiException ex = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipHistorTrackResult data = new ShipxyGetShipHistorTrackResult();
                        data.setCode(ex.code);
                        data.setMessage(ex.message);
                        mShipxyGetShipHistorTrackResult.setValue(data);
                        GXLogUtils.getInstance().d("船舶历史轨迹查询" + "--出错", "https://api.example/map/h5/getShipTrack/{shipId}", e.getMessage() + " ， code=" + ex.code + " ， message=" + ex.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 船基本信息查询
     */
    private MutableLiveData<ShipxyGetShipStaitcInfoResult> mShipxyGetShipStaitcInfoResult;

    /**
     * Returns the static-info LiveData, which is created in the constructor and so exists before
     * this getter can be called.
     */
    public LiveData<ShipxyGetShipStaitcInfoResult> getShipxyGetShipStaitcInfoResult() {
        return mShipxyGetShipStaitcInfoResult;
    }

    /**
     * 船基本信息查询
     *
     * @param mmsi
     */
    public void getShipxyGetShipStaitcInfoResult(String mmsi) {
        //判断请求参数是否有效
        if (StringUtils.isEmpty(mmsi)) {
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        // This method fetches the nonce before the token; the order does not affect the result
        // because both are only checked and then stored in the map.
        String c_Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(c_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //签名列表
        Map<String, String> signMap = new HashMap<String, String>(2);
        signMap.put("Access-Id", "YOUR_ACCESS_ID");
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Token", token);
        // The query key here is mmsi instead of shipId, and it is part of the signature input just
        // like the other credentials.
        signMap.put("mmsi", mmsi);
        // The sign input is Access-Id, Nonce-Str, Token and mmsi; Content-Type is put in
        // afterwards, so it is sent but not signed.
        signMap.put("Sign", StringUtils.getSign(signMap));
        signMap.put("Content-Type", "application/json");//上面签名时没有用到这个参数，所以这里补上
        // After this removal the map sent holds Access-Id, Nonce-Str, Token, Sign and
        // Content-Type, five keys in all.
        signMap.remove("mmsi");
        GXLogUtils.getInstance().d("船舶信息查询" + "--发起", "https://api.example/cfg/shipxy/getShipStaitcInfo", "mmsi:" + mmsi + " , header:" + signMap.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .shipxyGetShipStaitcInfo(mmsi, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipStaitcInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ShipxyGetShipStaitcInfoResult result) {
                        GXLogUtils.getInstance().d("船舶信息查询" + "--结果", "https://api.example/cfg/shipxy/getShipStaitcInfo", result.toString());
                        if (result == null) {
                            return;
                        }
                        // A successful response replaces whatever static-info value observers held
                        // before.
                        mShipxyGetShipStaitcInfoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException ex = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipStaitcInfoResult data = new ShipxyGetShipStaitcInfoResult();
                        data.setCode(ex.code);
                        data.setMessage(ex.message);
                        // The error result goes through the same LiveData as a real response, so
                        // observers must check its code before reading ship fields.
                        mShipxyGetShipStaitcInfoResult.setValue(data);
                        GXLogUtils.getInstance().d("船舶信息查询" + "--出错", "https://api.example/cfg/shipxy/getShipStaitcInfo", e.getMessage() + " ， code=" + ex.code + " ， message=" + ex.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 船舶出入港查询
     */
    private MutableLiveData<ShipxyGetShipInOutPortResult> mShipxyGetShipInOutPortResult;

    /**
     * Returns the in/out-port LiveData, created in the constructor like the static-info one.
     */
    public LiveData<ShipxyGetShipInOutPortResult> getShipxyGetShipInOutPortResult() {
        return mShipxyGetShipInOutPortResult;
    }

    /**
     * 船舶出入港查询
     */
    public void getShipxyGetShipInOutPortResult(String mmsi, String startTime, String endTime) {
        //判断请求参数是否有效
        if (StringUtils.isEmpty(mmsi)) {
            // mmsi, startTime and endTime are all required; any empty one ends the call with only
            // a log line.
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(startTime)) {
            GXLogUtils.getInstance().d("startTime 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(endTime)) {
            GXLogUtils.getInstance().d("endTime 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String c_Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(c_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //签名列表
        Map<String, String> signMap = new HashMap<String, String>(2);
        signMap.put("Access-Id", "YOUR_ACCESS_ID");
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Token", token);
        // The three query values are signed together with the credentials, giving a sign input of
        // six keys.
        signMap.put("mmsi", mmsi);
        signMap.put("startTime", startTime);
        signMap.put("endTime", endTime);
        // Content-Type is added only after this line, so the signature does not depend on it.
        signMap.put("Sign", StringUtils.getSign(signMap));
        signMap.put("Content-Type", "application/json");//上面签名时没有用到这个参数，所以这里补上
        // Removing the three query values leaves Access-Id, Nonce-Str, Token, Sign and
        // Content-Type for the request, while the values themselves go as separate arguments.
        signMap.remove("mmsi");
        signMap.remove("startTime");
        signMap.remove("endTime");
        GXLogUtils.getInstance().d("船舶信息查询" + "--发起", "https://api.example/cfg/shipxy/getShipInOutPort", "mmsi:" + mmsi + "startTime:" + startTime + "endTime:" + endTime + " , header:" + signMap.keySet());
        // Scheduling matches the other queries, so the port result and any error result are set on
        // the main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .shipxyGetShipInOutPort(mmsi, startTime, endTime, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipInOutPortResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ShipxyGetShipInOutPortResult result) {
                        GXLogUtils.getInstance().d("船舶信息查询" + "--结果", "https://api.example/cfg/shipxy/getShipInOutPort", result.toString());
                        if (result == null) {
                            return;
                        }
                        mShipxyGetShipInOutPortResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException ex = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipInOutPortResult data = new ShipxyGetShipInOutPortResult();
                        data.setCode(ex.code);
                        data.setMessage(ex.message);
                        // A failure is published as a result object holding the mapped code and
                        // message instead of leaving observers without a value.
                        mShipxyGetShipInOutPortResult.setValue(data);
                        GXLogUtils.getInstance().d("船舶信息查询" + "--出错", "https://api.example/cfg/shipxy/getShipInOutPort", e.getMessage() + " ， code=" + ex.code + " ， message=" + ex.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 船舶MMSI查询
     */
    private MutableLiveData<ShipxyGetMmsiByParamtersResult> mShipxyGetMmsiByParamtersResult;

    /**
     * Read-only view of the MMSI lookup result, updated by both responses and error results.
     */
    public LiveData<ShipxyGetMmsiByParamtersResult> getShipxyGetMmsiByParamtersResult() {
        return mShipxyGetMmsiByParamtersResult;
    }

    /**
     * 船舶MMSI查询
     *
     * @param content
     */
    public void getShipxyGetMmsiByParamtersResult(String content) {
        //判断请求参数是否有效
        if (StringUtils.isEmpty(content)) {
            // An empty search text stops the lookup before any credential is read.
            GXLogUtils.getInstance().d("content 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String c_Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(c_Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //签名列表
        Map<String, String> signMap = new HashMap<String, String>(2);
        signMap.put("Access-Id", "YOUR_ACCESS_ID");
        signMap.put("Nonce-Str", c_Nonce_Str);
        signMap.put("Token", token);
        signMap.put("content", content);
        // The free-text content is part of the sign input together with Access-Id, Nonce-Str and
        // Token; Content-Type is added after signing.
        signMap.put("Sign", StringUtils.getSign(signMap));
        signMap.put("Content-Type", "application/json");//上面签名时没有用到这个参数，所以这里补上
        // With content removed the request map holds five keys, and the search text is passed as
        // its own argument.
        signMap.remove("content");
        GXLogUtils.getInstance().d("船舶MMSI查询" + "--发起", "https://api.example/cfg/shipxy/getMmsiByParamters", "content:" + content + " , header:" + signMap.keySet());
        HttpUtils.getInstance().getHttpRequestInterface()
                .shipxyGetMmsiByParamters(content, signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetMmsiByParamtersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ShipxyGetMmsiByParamtersResult result) {
                        GXLogUtils.getInstance().d("船舶MMSI查询" + "--结果", "https://api.example/cfg/shipxy/getMmsiByParamters", result.toString());
                        if (result == null) {
                            return;
                        }
                        // Each lookup response replaces the previous one, so only the latest
                        // search result is visible to observers.
                        mShipxyGetMmsiByParamtersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException ex = ExceptionEngineUtils.handleException(e);
                        ShipxyGetMmsiByParamtersResult data = new ShipxyGetMmsiByParamtersResult();
                        data.setCode(ex.code);
                        data.setMessage(ex.message);
                        // Errors reach observers on the same LiveData as successful lookups.
                        mShipxyGetMmsiByParamtersResult.setValue(data);
                        GXLogUtils.getInstance().d("船舶MMSI查询" + "--出错", "https://api.example/cfg/shipxy/getMmsiByParamters", e.getMessage() + " ， code=" + ex.code + " ， message=" + ex.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Three LiveData fields are created here while the other two are created by field
     * initializers; both run before any request method can be called, so every setValue in the
     * callbacks has a non-null target.
     */
    public ShipServicesViewModel() {
        mShipxyGetShipStaitcInfoResult = new MutableLiveData<>();
        mShipxyGetShipInOutPortResult = new MutableLiveData<>();
        mShipxyGetMmsiByParamtersResult = new MutableLiveData<>();
    }
}
