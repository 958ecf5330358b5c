/*
 * Sends signed HTTP requests for a pallet list (two overloads), a pallet grab, pallet details and
 * three ship lookups (static info, in/out port records, MMSI search), and publishes each outcome
 * through its own LiveData. Every request method follows the same steps: check its inputs and
 * credentials, put Access-Id, Nonce-Str, Token and the request parameters into one map, compute a
 * Sign over that map with StringUtils.getSign, then remove the parameter entries so the map holds
 * only credential and signature headers while the parameters go to the HttpRequestInterface call
 * as separate arguments. Each call runs on the RxJava io scheduler and is observed on the Android
 * main thread. A response is set on the matching LiveData; a failure is turned by
 * ExceptionEngineUtils into a result object holding only code and message, which is set on the
 * same LiveData. Callers should observe through a getter before starting the request, because each
 * new value replaces the previous one.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabAsk;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsGrabResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsInfoResult;
import com.bribevan.smartlogistics.carrier.bean.CrirPalletsListResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetMmsiByParamtersResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipInOutPortResult;
import com.bribevan.smartlogistics.carrier.bean.ShipxyGetShipStaitcInfoResult;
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
 * Holds six MutableLiveData holders, one per kind of result. Both pallet-list overloads write to
 * the same holder, so a screen that observes it receives results from either overload.
 */
public class PalletsViewModel extends BaseViewModel {

    /**
     * 货盘列表逻辑视图控制器
     */
    private MutableLiveData<CrirPalletsListResult> mCrirPalletsListResult = new MutableLiveData<>();

    /**
     * Subscriptions added here are cancelled by onCleared. In the shown code only the
     * nine-argument list request adds its Disposable, in its onSubscribe callback.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Exposes the mutable holder typed as LiveData, so observers can read values but cannot set
     * them. Both list overloads publish here, and each success or failure replaces the previous
     * value.
     */
    public LiveData<CrirPalletsListResult> getCrirPalletsListResult() {
        return mCrirPalletsListResult;
    }

    /**
     * 获取货盘列表
     *
     * @param offset         当前分页
     * @param limit          每页数据条数
     * @param rcmd
     * @param sort
     * @param regionId
     * @param cargoCatgId
     * @param cargoWeightId
     * @param cargoMinWeight
     * @param cargoMaxWeight
     */
    public void getCrirPalletsListResult(Integer offset,
                                                Integer limit,
                                                Integer rcmd,
                                                String sort,
                                                Long regionId,
                                                Long cargoCatgId,
                                                Long cargoWeightId,
                                                Double cargoMinWeight,
                                                Double cargoMaxWeight) {
        //Request Content-Type
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        // Without a token the method logs and returns before any request is made, and nothing is
        // set on the LiveData, so observers get no value at all on this path.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // A missing nonce stops the request the same way: a log line, no network call, no LiveData
        // update.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //offset
        header.put("offset", offset + "");
        //limit
        header.put("limit", limit + "");
        //rcmd
        header.put("rcmd", rcmd + "");
        //sort
        header.put("sort", sort + "");
        //regionId
        if (regionId != null) {
            // Optional filters enter the signing map only when they are non-null, so a null filter
            // adds nothing to the signature. The paging and sort entries just above are always
            // added, and string concatenation turns a null Integer or sort into the text "null",
            // which is then signed.
            header.put("regionId", regionId + "");
        }
        //cargoCatgId
        if (cargoCatgId != null) {
            header.put("cargoCatgId", cargoCatgId + "");
        }
        //cargoWeightId
        if (cargoWeightId != null) {
            header.put("cargoWeightId", cargoWeightId + "");
        }
        //cargoMinWeight
        if (cargoMinWeight != null) {
            // The weight is signed as Java's Double text form; for example a minimum weight of 10
            // becomes "10.0", not "10".
            header.put("cargoMinWeight", cargoMinWeight + "");
        }
        //cargoMaxWeight
        if (cargoMaxWeight != null) {
            header.put("cargoMaxWeight", cargoMaxWeight + "");
        }
        //Sign
        String Sign = StringUtils.getSign(header);
        // The Sign is computed over every entry present at this point, which is the three
        // credentials plus all parameters added above. It is stored only after it is computed, so
        // it never covers itself.
        header.put("Sign", Sign);
        //Remove
        header.remove("offset");
        // These removals, together with the one just above, run after signing. The header map then
        // carries only Access-Id, Nonce-Str, Token and Sign, while the parameter values reach the
        // server through the crirPalletsList arguments. Removing a key that was never added, such
        // as a null regionId, has no effect on a HashMap.
        header.remove("limit");
        header.remove("rcmd");
        header.remove("sort");
        header.remove("regionId");
        header.remove("cargoCatgId");
        header.remove("cargoWeightId");
        header.remove("cargoMinWeight");
        header.remove("cargoMaxWeight");
        //Request log
        GXLogUtils.getInstance().d("货盘列表" + "--发起", "https://api.example/crir/pallets",
                "offset:" + offset + "， limit:" + limit + "， rcmd:" + rcmd + "， sort:" + sort + "， regionId:" + regionId
                        + "， cargoCatgId:" + cargoCatgId + "， cargoWeightId:" + cargoWeightId
                        + "， cargoMinWeight:" + cargoMinWeight + "， cargoMaxWeight:" + cargoMaxWeight);

        // subscribeOn(Schedulers.io()) runs the call off the main thread.
        // observeOn(AndroidSchedulers.mainThread()) delivers callbacks on the main thread, which
        // MutableLiveData.setValue requires.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsList(offset, limit, rcmd, sort, regionId,
                cargoCatgId, cargoWeightId, cargoMinWeight, cargoMaxWeight, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirPalletsListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the Disposable to mDisposables lets onCleared cancel this request
                        // if the ViewModel is destroyed before the response arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(CrirPalletsListResult result) {
                        //Request log
                        GXLogUtils.getInstance().d("货盘列表" + "--结果", "https://api.example/crir/pallets",
                                result.toString());
                        if (null == result) {
                            return;
                        }

                        // Each response replaces the stored value rather than adding to it. For
                        // example, loading offset 20 after offset 0 leaves observers holding only
                        // the second page.
                        mCrirPalletsListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException maps the throwable to an ApiException with code and
                        // message. A fresh result object that carries only those two fields is
                        // published on the same LiveData as real results, so observers tell
                        // failure from success by the code.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        CrirPalletsListResult response = new CrirPalletsListResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mCrirPalletsListResult.setValue(response);
                        // The failure is logged after it is published, with the raw throwable
                        // message next to the mapped code and message.
                        GXLogUtils.getInstance().d("货盘列表" + "--出错", "https://api.example/crir/pallets",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    // Nothing is done on completion, because each outcome has already been
                    // delivered in onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 获取货盘列表
     *
     * @param offset         当前分页
     * @param limit          每页数据条数
     * @param rcmd
     * @param sort
     * @param search
     * @param regionId
     * @param cargoCatgId
     * @param cargoWeightId
     * @param cargoMinWeight
     * @param cargoMaxWeight
     */
    public void getCrirPalletsListResult(Integer offset,
                                         Integer limit,
                                         Integer rcmd,
                                         String sort,
                                         String search,
                                         Long regionId,
                                         Long cargoCatgId,
                                         Long cargoWeightId,
                                         Double cargoMinWeight,
                                         Double cargoMaxWeight) {
        //Request Content-Type
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        // Same token precondition as the other overload: an empty token ends the call with only a
        // log entry.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // An empty nonce likewise stops the request before any header is built.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //offset
        header.put("offset", offset + "");
        //limit
        header.put("limit", limit + "");
        //rcmd
        header.put("rcmd", rcmd + "");
        //sort
        header.put("sort", sort + "");
        //regionId
        if (regionId != null) {
            // As in the other overload, null filters are left out of the signing map, while
            // offset, limit, rcmd and sort are always signed, as "null" when missing.
            header.put("regionId", regionId + "");
        }
        //cargoCatgId
        if (cargoCatgId != null) {
            header.put("cargoCatgId", cargoCatgId + "");
        }
        //cargoWeightId
        if (cargoWeightId != null) {
            header.put("cargoWeightId", cargoWeightId + "");
        }
        //search
        if (!StringUtils.isEmpty(search)) {
            // Search text is signed only when it is non-empty, so both null and "" leave it out.
            // The numeric filters, by contrast, are checked only for null.
            header.put("search", search);
        }
        //cargoMinWeight
        if (cargoMinWeight != null) {
            header.put("cargoMinWeight", cargoMinWeight + "");
        }
        //cargoMaxWeight
        if (cargoMaxWeight != null) {
            header.put("cargoMaxWeight", cargoMaxWeight + "");
        }
        //Sign
        String Sign = StringUtils.getSign(header);
        // The signature here also covers the search text when it is present, so the same filters
        // with and without a search term produce different Sign values.
        header.put("Sign", Sign);
        //Remove
        header.remove("offset");
        // The parameter entries, search included, are removed after signing, so only the
        // credentials and Sign travel as headers.
        header.remove("limit");
        header.remove("rcmd");
        header.remove("sort");
        header.remove("search");
        header.remove("regionId");
        header.remove("cargoCatgId");
        header.remove("cargoWeightId");
        header.remove("cargoMinWeight");
        header.remove("cargoMaxWeight");
        //Request log
        GXLogUtils.getInstance().d("货盘列表" + "--发起", "https://api.example/crir/pallets",
                "offset:" + offset + "， limit:" + limit + "， rcmd:" + rcmd + "， sort:" + sort + "， search:" + search + "， regionId:" + regionId
                        + "， cargoCatgId:" + cargoCatgId + "， cargoWeightId:" + cargoWeightId
                        + "， cargoMinWeight:" + cargoMinWeight + "， cargoMaxWeight:" + cargoMaxWeight);

        // This calls the crirPalletsList variant that takes search as its fifth argument. The
        // other parameters keep the same order as in the nine-argument overload.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsList(offset, limit, rcmd, sort, search, regionId,
                cargoCatgId, cargoWeightId, cargoMinWeight, cargoMaxWeight, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirPalletsListResult>() {

                    // The Disposable is not kept, so this subscription is not part of
                    // mDisposables.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirPalletsListResult result) {
                        //Request log
                        GXLogUtils.getInstance().d("货盘列表" + "--结果", "https://api.example/crir/pallets",
                                result.toString());
                        if (null == result) {
                            return;
                        }

                        // Publishes to the holder shared with the other overload. When both
                        // overloads have requests in flight, whichever response is delivered last
                        // becomes the observed value.
                        mCrirPalletsListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are wrapped into a code-and-message result and published on the
                        // shared list LiveData, the same as in the other overload.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        CrirPalletsListResult response = new CrirPalletsListResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mCrirPalletsListResult.setValue(response);
                        GXLogUtils.getInstance().d("货盘列表" + "--出错", "https://api.example/crir/pallets",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 货盘抢单逻辑视图控制器
     */
    private MutableLiveData<CrirPalletsGrabResult> mCrirPalletsGrabResult = new MutableLiveData<>();

    /**
     * Read-only view of the grab outcome. Each call to the grab method replaces its value with
     * either the server result or a wrapped error.
     */
    public LiveData<CrirPalletsGrabResult> getCrirPalletsGrabResult() {
        return mCrirPalletsGrabResult;
    }

    /**
     * 货盘抢单
     *
     * @param transporterId 承运商ID
     * @param orderId       货盘ID
     */
    public void getCrirPalletsGrabResult(Long transporterId,
                                         Long orderId) {
        //Request Content-Type
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        // Without a token no grab is sent, and observers of the grab LiveData receive nothing.
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // Missing nonce: log and return before any header is built.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //transporterId
        header.put("transporterId", transporterId + "");
        //Sign
        String Sign = StringUtils.getSign(header);
        // Only Access-Id, Nonce-Str, Token and transporterId are signed. orderId is never put in
        // the map, so it is not part of the signature. transporterId is then removed, and it still
        // reaches the server inside the request body built below.
        header.put("Sign", Sign);
        //Remove
        header.remove("transporterId");
        //Ask
        CrirPalletsGrabAsk ask = new CrirPalletsGrabAsk();
        // The request body carries the transporter id and an explicit null settle mode. Both
        // values come from this method, and orderId travels as a separate argument.
        ask.setSettleMode(null);
        ask.setTransporterId(transporterId);
        //Request log
        GXLogUtils.getInstance().d("货盘抢单" + "--发起", "https://api.example/crir/pallets/{id}/grab",
                "order_id:" + orderId + "ask:" + ask.toString());

        // The order id, the request body and the four-entry header map are passed to
        // crirPalletsGrab. The log URL shows the {id} placeholder, not the actual order id.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsGrab(orderId, ask, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirPalletsGrabResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirPalletsGrabResult result) {
                        //Request log
                        GXLogUtils.getInstance().d("货盘抢单" + "--结果", "https://api.example/crir/pallets/{id}/grab",
                                result.toString());
                        if (null == result) {
                            return;
                        }

                        // A grab result from the server is published unchanged. Observers need to
                        // inspect its contents to learn whether the grab was accepted.
                        mCrirPalletsGrabResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure becomes a grab result that carries only
                        // code and message, published where a real result would be.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        CrirPalletsGrabResult response = new CrirPalletsGrabResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mCrirPalletsGrabResult.setValue(response);
                        GXLogUtils.getInstance().d("货盘抢单" + "--出错", "https://api.example/crir/pallets/{id}/grab",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 船舶信息查询逻辑视图控制器
     */
    private MutableLiveData<ShipxyGetShipStaitcInfoResult> mShipxyGetShipStaitcInfoResult = new MutableLiveData<>();

    /**
     * Read-only view of the ship static-info lookup result.
     */
    public LiveData<ShipxyGetShipStaitcInfoResult> getShipxyGetShipStaitcInfoResult() {
        return mShipxyGetShipStaitcInfoResult;
    }

    /**
     * 船舶信息查询
     *
     * @param mmsi 船舶mmsi码
     */
    public void getShipxyGetShipStaitcInfoResult(String mmsi)
    {
        //mmsi
        if (StringUtils.isEmpty(mmsi))
        {
            // The mmsi is checked before any credentials are read, so an empty mmsi ends the call
            // with only a log line and no LiveData value.
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        //Request Content-Type
        if (StringUtils.isEmpty("application/json"))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID"))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // This method reads the nonce before the token. Either being empty still stops the request
        // with no LiveData update.
        if (StringUtils.isEmpty(Nonce_Str))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //mmsi
        header.put("mmsi", mmsi);
        //Sign
        String Sign = StringUtils.getSign(header);
        // The Sign covers the three credentials and mmsi. Content-Type is added after the Sign is
        // computed, so it is sent as a header but is not signed, and mmsi is removed last.
        header.put("Sign", Sign);
        //Content-Type
        header.put("Content-Type", "application/json");
        //Remove
        header.remove("mmsi");

        // The request log records only the mmsi, the one parameter of this query.
        GXLogUtils.getInstance().d("船舶信息查询" + "--发起", "https://api.example/cfg/shipxy/getShipStaitcInfo",
                "mmsi:" + mmsi);

        // The mmsi is passed as its own argument next to the header map, which now holds
        // Access-Id, Nonce-Str, Token, Sign and Content-Type.
        HttpUtils.getInstance().getHttpRequestInterface().shipxyGetShipStaitcInfo(mmsi, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipStaitcInfoResult>()
                {

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(ShipxyGetShipStaitcInfoResult result)
                    {
                        //Request log
                        GXLogUtils.getInstance().d("船舶信息查询" + "--结果", "https://api.example/cfg/shipxy/getShipStaitcInfo",
                                result.toString());
                        if (null == result)
                        {
                            return;
                        }

                        // A successful lookup replaces any earlier ship info, so observers see
                        // only the most recent mmsi queried.
                        mShipxyGetShipStaitcInfoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Errors are published as a static-info result that holds only the mapped
                        // code and message.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipStaitcInfoResult response = new ShipxyGetShipStaitcInfoResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mShipxyGetShipStaitcInfoResult.setValue(response);
                        GXLogUtils.getInstance().d("船舶信息查询" + "--出错", "https://api.example/cfg/shipxy/getShipStaitcInfo",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    /**
     * 船舶进出港信息查询逻辑视图控制器
     */
    private MutableLiveData<ShipxyGetShipInOutPortResult> mShipxyGetShipInOutPortResult;

    /**
     * The backing field is the only holder created in the constructor rather than at its
     * declaration. Because the constructor runs before any method can be called, this getter does
     * not return null.
     */
    public LiveData<ShipxyGetShipInOutPortResult> getShipxyGetShipInOutPortResult()
    {
        return mShipxyGetShipInOutPortResult;
    }

    /**
     * 船舶进出港信息查询
     *
     * @param mmsi      船舶mmsi码
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public void getShipxyGetShipInOutPortResult(String mmsi, String startTime, String endTime)
    {
        //mmsi
        if (StringUtils.isEmpty(mmsi))
        {
            // All three inputs are required. Any empty one stops the call before credentials are
            // read, and nothing is published.
            GXLogUtils.getInstance().d("mmsi 为空 , 请求操作终止");
            return;
        }
        //startTime
        if (StringUtils.isEmpty(startTime))
        {
            GXLogUtils.getInstance().d("startTime 为空 , 请求操作终止");
            return;
        }
        //endTime
        if (StringUtils.isEmpty(endTime))
        {
            GXLogUtils.getInstance().d("endTime 为空 , 请求操作终止");
            return;
        }
        //Request Content-Type
        if (StringUtils.isEmpty("application/json"))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID"))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // The same nonce and token checks as the other ship queries follow the input checks.
        if (StringUtils.isEmpty(Nonce_Str))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //mmsi
        header.put("mmsi", mmsi);
        //startTime
        header.put("startTime", startTime);
        //endTime
        header.put("endTime", endTime);
        //Sign
        String Sign = StringUtils.getSign(header);
        // The signature covers mmsi, startTime and endTime together with the credentials. Changing
        // the order in which entries are put does not change the map's contents; whether getSign
        // orders keys itself depends on StringUtils.
        header.put("Sign", Sign);
        //Content-Type
        header.put("Content-Type", "application/json");
        //Remove
        header.remove("mmsi");
        // startTime and endTime are stripped along with mmsi after signing and reach the server
        // only as call arguments.
        header.remove("startTime");
        header.remove("endTime");

        // This log entry uses the same label as the static-info query; the URL is what tells the
        // two apart in the log.
        GXLogUtils.getInstance().d("船舶信息查询" + "--发起", "https://api.example/cfg/shipxy/getShipInOutPort",
                "mmsi:" + mmsi + "startTime:" + startTime + "endTime:" + endTime);

        // The three query values are passed in the same order as the method's parameters, with the
        // header map last.
        HttpUtils.getInstance().getHttpRequestInterface().shipxyGetShipInOutPort(mmsi, startTime, endTime, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetShipInOutPortResult>()
                {

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(ShipxyGetShipInOutPortResult result)
                    {
                        //Request log
                        GXLogUtils.getInstance().d("船舶信息查询" + "--结果", "https://api.example/cfg/shipxy/getShipInOutPort",
                                result.toString());
                        if (null == result)
                        {
                            return;
                        }

                        // The in/out port result replaces the previous value, whatever time range
                        // was asked for before.
                        mShipxyGetShipInOutPortResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Failures become an in/out port result that carries only code and
                        // message.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        ShipxyGetShipInOutPortResult response = new ShipxyGetShipInOutPortResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mShipxyGetShipInOutPortResult.setValue(response);
                        GXLogUtils.getInstance().d("船舶信息查询" + "--出错", "https://api.example/cfg/shipxy/getShipInOutPort",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    /**
     * 船舶MMSI查询逻辑视图控制器
     */
    private MutableLiveData<ShipxyGetMmsiByParamtersResult> mShipxyGetMmsiByParamtersResult = new MutableLiveData<>();

    /**
     * Read-only view of the MMSI search result.
     */
    public LiveData<ShipxyGetMmsiByParamtersResult> getShipxyGetMmsiByParamtersResult()
    {
        return mShipxyGetMmsiByParamtersResult;
    }

    /**
     * 船舶MMSI查询
     *
     * @param content 查询内容
     */
    public void getShipxyGetMmsiByParamtersResult(String content)
    {
        //content
        if (StringUtils.isEmpty(content))
        {
            // Empty search content stops the call with a log line and no request.
            GXLogUtils.getInstance().d("content 为空 , 请求操作终止");
            return;
        }
        //Request Content-Type
        if (StringUtils.isEmpty("application/json"))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID"))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // Nonce and token are checked in the same order as in the other ship queries.
        if (StringUtils.isEmpty(Nonce_Str))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //content
        header.put("content", content);
        //Sign
        String Sign = StringUtils.getSign(header);
        // The content text is signed with the credentials. Content-Type is added afterwards and is
        // not signed, and content is removed before sending.
        header.put("Sign", Sign);
        //Content-Type
        header.put("Content-Type", "application/json");
        //Remove
        header.remove("content");

        // The log records the raw search content.
        GXLogUtils.getInstance().d("船舶MMSI查询" + "--发起", "https://api.example/cfg/shipxy/getMmsiByParamters",
                "content:" + content);

        // The content goes to shipxyGetMmsiByParamters as its own argument, with the header map
        // carrying the credentials, Sign and Content-Type.
        HttpUtils.getInstance().getHttpRequestInterface().shipxyGetMmsiByParamters(content, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ShipxyGetMmsiByParamtersResult>()
                {

                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(ShipxyGetMmsiByParamtersResult result)
                    {
                        //Request log
                        GXLogUtils.getInstance().d("船舶MMSI查询" + "--结果", "https://api.example/cfg/shipxy/getMmsiByParamters",
                                result.toString());
                        if (null == result)
                        {
                            return;
                        }

                        // The newest search result replaces the previous one.
                        mShipxyGetMmsiByParamtersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Failures are published as an MMSI result that carries only code and
                        // message.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        ShipxyGetMmsiByParamtersResult response = new ShipxyGetMmsiByParamtersResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mShipxyGetMmsiByParamtersResult.setValue(response);
                        GXLogUtils.getInstance().d("船舶MMSI查询" + "--出错", "https://api.example/cfg/shipxy/getMmsiByParamters",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete()
                    {
                    }
                });
    }

    /**
     * 货盘详细逻辑视图控制器
     */
    private MutableLiveData<CrirPalletsInfoResult> mCrirPalletsInfoResult = new MutableLiveData<>();

    /**
     * Read-only view of the pallet detail result.
     */
    public LiveData<CrirPalletsInfoResult> getCrirPalletsInfoResult() {
        return mCrirPalletsInfoResult;
    }

    /**
     * 货盘详细信息
     *
     * @param id 货盘ID
     */
    public void getCrirPalletsInfoResult(long id) {
        //Request Content-Type
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        //Request Access-Id
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        //Request Nonce_Str
        String Nonce_Str = StringUtils.getNonceStr();
        // Missing nonce or token stops the detail request without updating the LiveData.
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        //Request Token
        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        //Request Header
        Map<String, String> header = new HashMap<>(2);
        //Access-Id
        header.put("Access-Id", "YOUR_ACCESS_ID");
        //Nonce-Str
        header.put("Nonce-Str", Nonce_Str);
        //Token
        header.put("Token", Token);
        //Sign
        String Sign = StringUtils.getSign(header);
        // Only the three credentials are signed here, because the pallet id is never put in the
        // map. Content-Type is added after signing, as in the ship queries.
        header.put("Sign", Sign);
        //Content-Type
        header.put("Content-Type", "application/json");

        // The log shows the {id} template next to the actual id value.
        GXLogUtils.getInstance().d("货盘详细" + "--发起", "https://api.example/crir/pallets/{id}",
                "id:" + id);

        // The id is a primitive long, so it cannot be null. It is passed to crirPalletsInfo with
        // the header map.
        HttpUtils.getInstance().getHttpRequestInterface().crirPalletsInfo(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirPalletsInfoResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirPalletsInfoResult result) {
                        //Request log
                        GXLogUtils.getInstance().d("货盘详细" + "--结果", "https://api.example/crir/pallets/{id}",
                                result.toString());
                        if (null == result) {
                            return;
                        }

                        // The newest detail result replaces any earlier one, so observers see
                        // details only for the last id requested.
                        mCrirPalletsInfoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures become a detail result that carries only code and message, set
                        // on the same LiveData.
                        ExceptionEngineUtils.ApiException exc = ExceptionEngineUtils.handleException(e);
                        CrirPalletsInfoResult response = new CrirPalletsInfoResult();
                        response.setCode(exc.code);
                        response.setMessage(exc.message);
                        mCrirPalletsInfoResult.setValue(response);
                        GXLogUtils.getInstance().d("货盘详细" + "--出错", "https://api.example/crir/pallets/{id}",
                                e.getMessage() + " ， code=" + exc.code + " ， message=" + exc.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Creates the in/out port holder before any getter or request method can reach it.
     */
    public PalletsViewModel() {
        mShipxyGetShipInOutPortResult = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // CompositeDisposable.clear disposes every subscription it holds, cancelling pending work
        // whose Disposable was added, and leaves the container usable. It runs before the
        // superclass cleanup.
        mDisposables.clear();
        super.onCleared();
    }
}
