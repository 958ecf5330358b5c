/*
 * Runs the coupon and cash-coupon network calls for the views and hands each outcome to one
 * MutableLiveData field per endpoint. Each request method reads a token and a nonce, builds a
 * signed header map, sends a single call through the shared HTTP interface on an IO thread, and
 * delivers the outcome on the main thread. Views observe the fields through read-only LiveData
 * getters, which share their names with the request methods and differ only in parameters. A
 * failure becomes a result object holding only a code and message and is set on the same field, so
 * observers see successes and errors alike and must tell them apart by the code. The my-coupon
 * list is also broadcast on the default EventBus after a successful response, and the cash coupon
 * list and exchange calls return their field directly instead of having a separate getter.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsIdResult;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsGetAsk;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsGetResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsIdResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirCouponsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.ExchangeCouponsResult;
import com.bribevan.smartlogistics.carrier.bean.NewUserCheckResult;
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

import org.greenrobot.eventbus.EventBus;

public class GiftViewModel extends BaseViewModel {
    /**
     * One holder per endpoint. Each keeps the last value set, so an observer that attaches later
     * still receives the previous result or error until a new request replaces it.
     */
    private MutableLiveData<CouponCatgsResult> mCouponCatgsResult = new MutableLiveData<>();
    private MutableLiveData<CouponCatgsIdResult> mCouponCatgsIdResult = new MutableLiveData<>();
    private MutableLiveData<CouponItemsResult> mCouponItemsResult = new MutableLiveData<>();
    private MutableLiveData<CouponItemsGetResult> mCouponItemsGetResult = new MutableLiveData<>();
    private MutableLiveData<CouponItemsIdResult> mCouponItemsIdResult = new MutableLiveData<>();
    private MutableLiveData<NewUserCheckResult> mNewUserCheckResult = new MutableLiveData<>();
    /**
     * The cash coupon list and exchange holders have no getter of their own; the request methods
     * below return them.
     */
    private MutableLiveData<CrirCouponsResult> mCrirCouponsResult = new MutableLiveData<>();
    private MutableLiveData<ExchangeCouponsResult> mExchangeCouponsResult = new MutableLiveData<>();


    //--------------------------------------------------------------coupon category list----------------//

    /**
     * Coupon category list result (GET)
     */
    public LiveData<CouponCatgsResult> getCouponCatgsResult() {
        // The field is returned typed as LiveData, so views can observe it while only this class
        // can set values on it.
        return mCouponCatgsResult;
    }

    /**
     * Requests the coupon category list (GET)
     */
    public void getCouponCatgsResults() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        // The token and nonce are fetched again for every call. If either is empty, the method
        // logs and returns without touching the LiveData, so observers get no callback at all for
        // that attempt.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        // The headers start as Access-Id, Nonce-Str and Token. Sign is computed over exactly these
        // entries and then added, so any entry put into the map before getSign becomes part of the
        // signature.
        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);


        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);

        // Only the header names (keySet) are logged, not their values, so the token and sign do
        // not appear in this log line.
        GXLogUtils.getInstance().d(  "优惠券类别列表" +  "--发起" , "https://api.carrier.example/wallet/coupon-catgs", " , header:" + maps.keySet());

        // subscribeOn(io) runs the HTTP call off the main thread. observeOn(mainThread) brings the
        // callbacks back, and this is required because LiveData.setValue must be called on the
        // main thread.
        HttpUtils.getInstance().getHttpRequestInterface().couponCatgs(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponCatgsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponCatgsResult couponCatgsResult) {

                        GXLogUtils.getInstance().d(  "优惠券类别列表" +  "--结果" , "https://api.carrier.example/wallet/coupon-catgs", couponCatgsResult.toString());

                        if(couponCatgsResult == null) {
                            return;
                        }

                        // setValue notifies active observers right away on the main thread,
                        // replacing whatever this holder held before.
                        mCouponCatgsResult.setValue(couponCatgsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ExceptionEngineUtils turns any Throwable into an ApiException with a
                        // code and a message. These are copied into an otherwise empty result
                        // object so the error reaches observers through the same LiveData as a
                        // success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CouponCatgsResult couponCatgsResult = new CouponCatgsResult();
                        couponCatgsResult.setCode(apiException.code);
                        couponCatgsResult.setMessage(apiException.message);

                        // Because the error object is a normal result instance, observers that
                        // read fields other than the code and message will find them unset after a
                        // failure.
                        mCouponCatgsResult.setValue(couponCatgsResult);

                        GXLogUtils.getInstance().d(  "优惠券类别列表" +  "--出错" , "https://api.carrier.example/wallet/coupon-catgs", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    //--------------------------------------------------------------coupon category info----------------//

    /**
     * Coupon category info result (GET)
     */
    public LiveData<CouponCatgsIdResult> getCouponCatgsIdResult() {
        // This reads the holder only. The request method below has the same name and takes a long
        // id; that overload sends the request.
        return mCouponCatgsIdResult;
    }

    /**
     * Requests the info of one coupon category (GET)
     *
     * @param id coupon category id
     */
    public void getCouponCatgsIdResult( long id) {
        // This uses the same token and nonce gate as the category list. The id is not checked, so
        // any long value, including 0 or a negative number, is sent as is.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);


        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);

        GXLogUtils.getInstance().d(  "优惠券类别信息" +  "--发起" , "https://api.carrier.example/wallet/coupon-catgs/{id}", "id:" +  id + " , header:" + maps.keySet());

        // The id goes to couponCatgsId as a separate argument and is never put into the map, so
        // unlike the list query parameters it is not covered by Sign.
        HttpUtils.getInstance().getHttpRequestInterface().couponCatgsId(id,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponCatgsIdResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponCatgsIdResult couponCatgsIdResult) {

                        GXLogUtils.getInstance().d(  "优惠券类别信息" +  "--结果" , "https://api.carrier.example/wallet/coupon-catgs/{id}", couponCatgsIdResult.toString());

                        if(couponCatgsIdResult == null) {
                            return;
                        }

                        mCouponCatgsIdResult.setValue(couponCatgsIdResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CouponCatgsIdResult couponCatgsIdResult = new CouponCatgsIdResult();
                        couponCatgsIdResult.setCode(apiException.code);
                        couponCatgsIdResult.setMessage(apiException.message);

                        // A failed lookup replaces any earlier category info held here, so a view
                        // showing the previous category will receive the error object in its
                        // place.
                        mCouponCatgsIdResult.setValue(couponCatgsIdResult);

                        GXLogUtils.getInstance().d(  "优惠券类别信息" +  "--出错" , "https://api.carrier.example/wallet/coupon-catgs/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //--------------------------------------------------------------my coupon list----------------//

    /**
     * My coupon list result
     */
    public LiveData<CouponItemsResult> getCouponItemsResult() {
        return mCouponItemsResult;
    }

    /**
     * Requests my coupon list; the result is also posted on the EventBus
     */
    public void getCouponItemsResult(int offset,int limit, int status) {
        // offset, limit and status are not checked here. They are turned into decimal strings for
        // signing and passed unchanged as numbers to the request.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);
        // Worked case: for offset 0, limit 20 and status 1, the map holds six entries when getSign
        // runs, with offset as "0", limit as "20" and status as "1". After the removals below,
        // only Access-Id, Nonce-Str, Token and Sign remain.
        maps.put("offset", "" + offset);
        maps.put("limit", ""+limit);
        maps.put("status", ""+status);

        // query parameters are signed but not sent as headers
        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);
        // The removals must come after getSign. Removing the entries earlier would sign only the
        // headers, and leaving them in would send offset, limit and status as extra headers.
        maps.remove("offset");
        maps.remove("limit");
        maps.remove("status");

        GXLogUtils.getInstance().d(  "我的优惠券列表" +  "--发起" , "https://api.carrier.example/wallet/coupon-items", "offset:" + offset + ",limit:" + limit + ",status:" + status + " , header:" + maps.keySet());

        // couponItems receives the numbers as its own arguments, so the values signed above and
        // the values sent come from the same method parameters.
        HttpUtils.getInstance().getHttpRequestInterface().couponItems(offset,limit,status,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponItemsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponItemsResult couponItemsResult) {

                        GXLogUtils.getInstance().d(  "我的优惠券列表" +  "--结果" , "https://api.carrier.example/wallet/coupon-items", couponItemsResult.toString());

                        if(couponItemsResult == null) {
                            return;
                        }

                        // setValue runs before the EventBus post, so active LiveData observers are
                        // notified before the broadcast is made.
                        mCouponItemsResult.setValue(couponItemsResult);

                        GXLogUtils.getInstance().d("发起刷新 ，status：" + status);

                        // The status this request was made with is passed first to EventBusBean,
                        // so a subscriber can tell apart lists fetched for different status
                        // values. The post happens only on success; onError updates only the
                        // LiveData.
                        EventBusBean eventBusBean = new EventBusBean(status,"GiftFragment-->manageCouponItemsResult",couponItemsResult);
                        EventBus.getDefault().post(eventBusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CouponItemsResult couponItemsResult = new CouponItemsResult();
                        couponItemsResult.setCode(apiException.code);
                        couponItemsResult.setMessage(apiException.message);

                        // No EventBus post is made on failure, so EventBus subscribers keep their
                        // last list while LiveData observers receive the error object.
                        mCouponItemsResult.setValue(couponItemsResult);

                        GXLogUtils.getInstance().d(  "我的优惠券列表" +  "--出错" , "https://api.carrier.example/wallet/coupon-items", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    //--------------------------------------------------------------cash coupon list----------------//

    /**
     * Requests the cash coupon list; returns null if the request could not be made
     */
    public LiveData<CrirCouponsResult> getCrirCouponsResult(int offset, int limit, int status) {
        // Unlike the void request methods, this one returns its holder, or null on any early exit,
        // so callers must check for null before observing. The same field object is returned on
        // every call.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return null;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return null;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return null;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return null;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);
        // The paging values are signed and then removed in the same way as for my coupon list; the
        // same ordering rule applies.
        maps.put("offset", ""+offset);
        maps.put("limit", ""+limit);
        maps.put("status", ""+status);

        // query parameters are signed but not sent as headers
        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);
        maps.remove("offset");
        maps.remove("limit");
        maps.remove("status");

        GXLogUtils.getInstance().d(  "代金券列表" +  "--发起" , "https://api.carrier.example/crir/coupons", "offset:" + offset + ",limit:" + limit + ",status:" + status + " , header:" + maps.keySet());

        // crirCoupons receives offset, limit and status as separate arguments; only the four
        // header entries travel in the map.
        HttpUtils.getInstance().getHttpRequestInterface().crirCoupons( offset, limit, status,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirCouponsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrirCouponsResult crirCouponsResult) {

                        GXLogUtils.getInstance().d(  "代金券列表" +  "--结果" , "https://api.carrier.example/crir/coupons", crirCouponsResult.toString());

                        if(crirCouponsResult == null) {
                            return;
                        }

                        mCrirCouponsResult.setValue(crirCouponsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CrirCouponsResult crirCouponsResult = new CrirCouponsResult();
                        crirCouponsResult.setCode(apiException.code);
                        crirCouponsResult.setMessage(apiException.message);

                        mCrirCouponsResult.setValue(crirCouponsResult);

                        GXLogUtils.getInstance().d(  "代金券列表" +  "--出错" , "https://api.carrier.example/crir/coupons", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // The holder is returned as soon as the call is subscribed, before any response arrives.
        // The result or error shows up on it later through setValue on the main thread.
        return mCrirCouponsResult;
    }



    //--------------------------------------------------------------cash coupon exchange----------------//
    /**
     * Exchanges a cash coupon; returns null if the request could not be made
     */
    public LiveData<ExchangeCouponsResult> getExchangeCouponsResult( Long id) {
        // The id here is a boxed Long, unlike the primitive ids elsewhere, so it is checked first.
        // A null id returns null before any token or nonce is read.
        if (id == null) {
            GXLogUtils.getInstance().d("id 为空"  );
            return null;
        }


        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return null;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return null;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return null;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return null;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);


        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);

        GXLogUtils.getInstance().d(  "代金券兑换" +  "--发起" , "https://api.carrier.example/crir/coupons/{id}/exchange", "id:" +  id + " , header:" + maps.keySet());

        // The id is passed as its own argument to exchangeCoupons and is not part of the signed
        // map, like the other lookups by id.
        HttpUtils.getInstance().getHttpRequestInterface().exchangeCoupons(id,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ExchangeCouponsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ExchangeCouponsResult exchangeCouponsResult) {

                        GXLogUtils.getInstance().d(  "代金券兑换" +  "--结果" , "https://api.carrier.example/crir/coupons/{id}/exchange", exchangeCouponsResult.toString());

                        if(exchangeCouponsResult == null) {
                            return;
                        }

                        mExchangeCouponsResult.setValue(exchangeCouponsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        ExchangeCouponsResult exchangeCouponsResult = new ExchangeCouponsResult();
                        exchangeCouponsResult.setCode(apiException.code);
                        exchangeCouponsResult.setMessage(apiException.message);

                        // A failed exchange replaces any earlier exchange result in the holder.
                        // Since the same holder serves every exchange, observers cannot tell which
                        // id a value belongs to except by what they last requested.
                        mExchangeCouponsResult.setValue(exchangeCouponsResult);

                        GXLogUtils.getInstance().d(  "代金券兑换" +  "--出错" , "https://api.carrier.example/crir/coupons/{id}/exchange", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        // As with the cash coupon list, the caller gets the holder right away and the exchange
        // outcome arrives on it later.
        return mExchangeCouponsResult;
    }

    //--------------------------------------------------------------claim coupon--------------------------//

    /**
     * Claim coupon result
     */
    public LiveData<CouponItemsGetResult> getCouponItemsGetResult() {
        return mCouponItemsGetResult;
    }

    /**
     * Claims a coupon of the given category
     */
    public void getCouponItemsGetResult(long id) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);
        // couponCatgId joins the signed set as a decimal string, so claiming category 42 signs the
        // entry "42" alongside the three headers.
        maps.put("couponCatgId", ""+id);

        // the body field is signed but not sent as a header
        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);
        // Content-Type is added after Sign, so it is sent as a header but left out of the
        // signature. Moving it above getSign would change the computed Sign.
        maps.put("Content-Type", "application/json");
        // After this removal the headers are Access-Id, Nonce-Str, Token, Sign and Content-Type;
        // the category id travels only in the request body.
        maps.remove("couponCatgId");
        // The body is built from the same id that was signed, so the signed value and the sent
        // value cannot differ.
        CouponItemsGetAsk couponItemsGetAsk = new CouponItemsGetAsk(id);

        GXLogUtils.getInstance().d("领取优惠券" +  "--发起" , "https://api.carrier.example/wallet/coupon-items", couponItemsGetAsk.toString() + " , header:" + maps.keySet());

        // couponItemsGet takes the body object first and the header map second, unlike the other
        // calls, which pass a path or query value first.
        HttpUtils.getInstance().getHttpRequestInterface().couponItemsGet(couponItemsGetAsk,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponItemsGetResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponItemsGetResult couponItemsGetResult) {

                        GXLogUtils.getInstance().d("领取优惠券" +  "--结果" , "https://api.carrier.example/wallet/coupon-items", couponItemsGetResult.toString());

                        if(couponItemsGetResult == null) {
                            return;
                        }

                        mCouponItemsGetResult.setValue(couponItemsGetResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CouponItemsGetResult couponItemsGetResult = new CouponItemsGetResult();
                        couponItemsGetResult.setCode(apiException.code);
                        couponItemsGetResult.setMessage(apiException.message);

                        mCouponItemsGetResult.setValue(couponItemsGetResult);

                        GXLogUtils.getInstance().d("领取优惠券" +  "--出错" , "https://api.carrier.example/wallet/coupon-items", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //--------------------------------------------------------------my coupon info--------------------------//


    /**
     * My coupon info result
     */
    public LiveData<CouponItemsIdResult> getCouponItemsIdResult() {
        return mCouponItemsIdResult;
    }

    /**
     * Requests the info of one of my coupons
     *
     * @param id coupon id
     */
    public void getCouponItemsIdResult( long id) {
        // The same gate as the other id lookups applies; the id is not checked before it is sent.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);


        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);

        GXLogUtils.getInstance().d(  "我的优惠券信息" +  "--发起" , "https://api.carrier.example/wallet/coupon-items/{id}", "id:" +  id + " , header:" + maps.keySet());

        // couponItemsId gets the id as its own argument, outside the signed map.
        HttpUtils.getInstance().getHttpRequestInterface().couponItemsId(id,maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CouponItemsIdResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CouponItemsIdResult couponItemsIdResult) {

                        GXLogUtils.getInstance().d(  "我的优惠券信息" +  "--结果" , "https://api.carrier.example/wallet/coupon-items/{id}", couponItemsIdResult.toString());

                        if(couponItemsIdResult == null) {
                            return;
                        }

                        mCouponItemsIdResult.setValue(couponItemsIdResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        CouponItemsIdResult couponItemsIdResult = new CouponItemsIdResult();
                        couponItemsIdResult.setCode(apiException.code);
                        couponItemsIdResult.setMessage(apiException.message);

                        mCouponItemsIdResult.setValue(couponItemsIdResult);

                        GXLogUtils.getInstance().d(  "我的优惠券信息" +  "--出错" , "https://api.carrier.example/wallet/coupon-items/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //--------------------------------------------------------------new user coupon check--------------------------//

    /**
     * New user registration coupon check result
     */
    public LiveData<NewUserCheckResult> getNewUserCheckResult() {
        return mNewUserCheckResult;
    }

    /**
     * Checks whether the registration coupon of a new user has been claimed
     */
    public void getNewUserCheckResults() {
        // This call sends headers only: no query, path or body value is signed or passed.
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止"  );
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止"  );
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止"  );
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止"  );
            return;
        }

        Map<String, String> maps = new HashMap<>(2);
        maps.put("Access-Id", "YOUR_ACCESS_ID");
        maps.put("Nonce-Str", nonceStr);
        maps.put("Token", token);


        String sign = StringUtils.getSign(maps);
        maps.put("Sign", sign);

        GXLogUtils.getInstance().d(  "检查用户注册优惠券领取" + "--发起" , "https://api.carrier.example/wallet/coupon-items/new-user/check", " , header:" + maps.keySet());

        // newUserCheck takes just the header map, so the signature covers only Access-Id,
        // Nonce-Str and Token.
        HttpUtils.getInstance().getHttpRequestInterface().newUserCheck(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewUserCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewUserCheckResult newUserCheckResult) {

                        GXLogUtils.getInstance().d(  "检查用户注册优惠券领取" +  "--结果" , "https://api.carrier.example/wallet/coupon-items/new-user/check", newUserCheckResult.toString());

                        if(newUserCheckResult == null) {
                            return;
                        }

                        mNewUserCheckResult.setValue(newUserCheckResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        NewUserCheckResult newUserCheckResult = new NewUserCheckResult();
                        newUserCheckResult.setCode(apiException.code);
                        newUserCheckResult.setMessage(apiException.message);

                        // On failure the error object replaces any earlier check result, so a view
                        // reading a flag from this holder will find it unset after an error.
                        mNewUserCheckResult.setValue(newUserCheckResult);

                        GXLogUtils.getInstance().d(  "检查用户注册优惠券领取" + "--出错" , "https://api.carrier.example/wallet/coupon-items/new-user/check", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
