/*
 * Runs the carrier app's requests for waybills, comments, payments, consignors and subsidies, and
 * exposes each outcome through its own LiveData. Each request method gets its headers in one of
 * two ways. Either the caller passes them in, and the method returns early when they are null or
 * empty, or the method builds them itself from a nonce, a token and an access id, plus a signature
 * computed over those three. Every call from HttpUtils' request interface is subscribed on the IO
 * scheduler and observed on the main thread, so every setValue runs on the main thread. Success
 * stores the server result; failure is mapped by ExceptionEngineUtils into a new result of the
 * same type holding only a code and a message, so a screen reads both outcomes from one LiveData.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CancelOrderAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorCancelReasonsResult;
import com.bribevan.smartlogistics.carrier.bean.CnorCommentTagsResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayAsk;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayCheckResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdPayResult;
import com.bribevan.smartlogistics.carrier.bean.CnorOrderIdTimelinesResult;
import com.bribevan.smartlogistics.carrier.bean.CnorTransportersIidResult;
import com.bribevan.smartlogistics.carrier.bean.CrirConsignorResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsFreightResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersCancelResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentListResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersCommentResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersConfirmdResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingAsk;
import com.bribevan.smartlogistics.carrier.bean.OrdersLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.bean.OrdersUnLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.carrier.bean.PromoteUserOrdersResult;
import com.bribevan.smartlogistics.carrier.bean.SubsidiesResult;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * desc : 运单
 */
public class OrdersViewModel extends BaseViewModel {

    /**
     * 请求头的日志文本，Token 被遮盖
     */
    private static String headersForLog(Map<String, String> headers) {
        // A null map is logged as the text null and is not copied, because new HashMap<>(null)
        // would throw a NullPointerException.
        if (headers == null) return "null";
        // Masking works on a copy, so the caller's map keeps its real token. That map is sent as
        // the request headers right after this log line.
        Map<String, String> masked = new HashMap<>(headers);
        // Only the exact key Token is hidden, and key lookup is case-sensitive. Sign, Nonce-Str
        // and Access-Id are logged as they are: {Token=abc, Sign=xyz} is logged with Token=*** and
        // Sign=xyz.
        if (masked.containsKey("Token")) masked.put("Token", "***");
        // HashMap.toString prints {key=value, ...} in hash order, so the headers in the log need
        // not appear in the order they were put.
        return masked.toString();
    }

    /**
     * Holds the subscriptions handed over in onSubscribe, so onCleared can cancel them in one
     * call. Once this container is disposed, anything added to it later is disposed at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        // Disposing comes before super.onCleared, so a tracked request still in flight is
        // cancelled and its callbacks no longer reach this ViewModel's LiveData.
        mDisposables.dispose();
        super.onCleared();
    }

    /**
     * 运单列表
     */
    private MutableLiveData<OrdersResult> mOrdersResult = new MutableLiveData<>();

    /**
     * All three list-loading methods below write into this same LiveData. An observer sees
     * whichever reply arrived last, whichever overload started it.
     */
    public LiveData<OrdersResult> getOrdersResult() {
        return mOrdersResult;
    }

    /**
     * 运单列表
     *
     * @param page
     * @param limit
     * @param status
     * @param search
     * @param headers
     */
    public LiveData<OrdersResult> getOrdersResult2(int page, int limit, int status, String search, Map<String, String> headers) {
        // The page argument is logged under the label offset. The header map goes through
        // headersForLog, so the token is masked while the other headers stay readable.
        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.carrier.example/crir/waybills", "offset:" + page + " , limit:" + limit + " , status:" + status + " , search:" + search + " , headers:" + headersForLog(headers));
        // This overload also sends the search text; a null search is handed to the request
        // interface unchanged.
        HttpUtils.getInstance().getHttpRequestInterface().orders(page, limit, status, search, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable here lets onCleared cancel this list request
                        // if the ViewModel is cleared before the reply arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(OrdersResult result) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.carrier.example/crir/waybills", result.toString());
                        // A null result stops here without touching the LiveData, so observers
                        // keep the previous value and never receive null from the success path.
                        if (result == null) return;

                        // LiveData.setValue must run on the main thread and throws otherwise. The
                        // observeOn(AndroidSchedulers.mainThread()) above is what makes this call
                        // legal.
                        OrdersViewModel.this.mOrdersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // Failure does not use a separate channel. A blank OrdersResult gets the
                        // mapped code and message and is pushed to the same LiveData, so observers
                        // must check the code to tell an error from a page of waybills.
                        OrdersResult result = new OrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersResult.setValue(result);

                        GXLogUtils.getInstance().d("订单列表" + "--出错", "https://api.carrier.example/crir/waybills", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    // Nothing happens on completion, because the single reply was already handled
                    // in onNext.
                    @Override
                    public void onComplete() {
                    }

                });
        // Returns at once, before the network reply. The caller observes this LiveData and
        // receives the result later on the main thread.
        return mOrdersResult;
    }

    /**
     * 运单列表
     *
     * @param page
     * @param limit
     * @param status
     * @param headers
     */
    public LiveData<OrdersResult> getOrdersResult2(int page, int limit, int status, Map<String, String> headers) {
        // Same list request without a search term. The log records offset, limit, status and the
        // masked headers.
        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.carrier.example/crir/waybills", "offset:" + page + " , limit:" + limit + " , status:" + status + " , headers:" + headersForLog(headers));
        HttpUtils.getInstance().getHttpRequestInterface().orders(page, limit, status, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult result) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.carrier.example/crir/waybills", result.toString());
                        if (result == null) return;

                        // Shares mOrdersResult with the other list overloads, so the value left
                        // there is the reply that arrived last.
                        OrdersViewModel.this.mOrdersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersResult result = new OrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersResult.setValue(result);

                        GXLogUtils.getInstance().d("订单列表" + "--出错", "https://api.carrier.example/crir/waybills", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
        // Hands back the shared list LiveData immediately, as the searching overload does.
        return mOrdersResult;
    }

    /**
     * 运单列表
     *
     * @param page
     * @param limit
     * @param status
     * @param headers
     */
    public void getOrdersResult(int page, int limit, int status, Map<String, String> headers) {
        // Null or empty headers end the call silently: no log, no request and no LiveData update,
        // so an observer waiting for a refresh receives nothing.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("订单列表" + "--发起", "https://api.carrier.example/crir/waybills", "offset:" + page + " , limit:" + limit + " , status:" + status + " , headers:" + headersForLog(headers));
        HttpUtils.getInstance().getHttpRequestInterface().orders(page, limit, status, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult result) {
                        GXLogUtils.getInstance().d("订单列表" + "--结果", "https://api.carrier.example/crir/waybills", result.toString());
                        if (result == null) return;

                        // The LiveData is set before the event is posted, so a subscriber that
                        // reads getOrdersResult while handling the event already sees this reply.
                        OrdersViewModel.this.mOrdersResult.setValue(result);

                        GXLogUtils.getInstance().d("发起刷新 ， status：" + status);

                        // status goes into the event, so a receiver can tell which status list
                        // this reply belongs to. The tag string travels with the event so
                        // receivers can tell list events apart from other EventBusBean posts.
                        EventBusBean eventBusBean = new EventBusBean(status, "OredersFragment-->manageOrdersResult", result);
                        // EventBus.getDefault() is the process-wide bus, so every registered
                        // EventBusBean subscriber receives this post, not only the screen that
                        // started the request.
                        EventBus.getDefault().post(eventBusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersResult result = new OrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // An error updates the LiveData but posts no event, so EventBus
                        // subscribers hear only of successful list loads.
                        OrdersViewModel.this.mOrdersResult.setValue(result);

                        GXLogUtils.getInstance().d("订单列表" + "--出错", "https://api.carrier.example/crir/waybills", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 业务订单列表
     */
    private MutableLiveData<OrdersResult> mOrdersBusResult = new MutableLiveData<>();

    /**
     * The business order list keeps its own LiveData, so its replies never mix with the waybill
     * list held in mOrdersResult.
     */
    public LiveData<OrdersResult> getOrdersBusResult() {
        return mOrdersBusResult;
    }

    /**
     * 业务运单列表
     *
     * @param page
     * @param limit
     * @param status
     * @param headers
     */
    public LiveData<OrdersResult> getOrdersBusResult2(int page, int limit, int status, Map<String, String> headers) {
        // ordersBus takes the same page, limit and status arguments as the waybill list. Here too
        // the page is logged as offset.
        GXLogUtils.getInstance().d("业务订单列表" + "--发起", "https://api.carrier.example/crir/promote-user-orders", "offset:" + page + " , limit:" + limit + " , status:" + status + " , headers:" + headersForLog(headers));
        HttpUtils.getInstance().getHttpRequestInterface().ordersBus(page, limit, status, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult result) {
                        GXLogUtils.getInstance().d("业务订单列表" + "--结果", "https://api.carrier.example/crir/promote-user-orders", result.toString());
                        if (result == null) return;

                        // Only mOrdersBusResult changes here. No EventBus post is made, unlike the
                        // void business-list method below.
                        OrdersViewModel.this.mOrdersBusResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersResult result = new OrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // Failure fills a new OrdersResult with code and message and sends it to
                        // the business-list LiveData, not to the waybill list.
                        OrdersViewModel.this.mOrdersBusResult.setValue(result);

                        GXLogUtils.getInstance().d("业务订单列表" + "--出错", "https://api.carrier.example/crir/promote-user-orders", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
        // Returns the LiveData right away; its value arrives later through setValue on the main
        // thread.
        return mOrdersBusResult;
    }

    /**
     * 业务运单列表
     *
     * @param page
     * @param limit
     * @param status
     * @param headers
     */
    public void getOrdersBusResult(int page, int limit, int status, Map<String, String> headers) {
        // Null or empty headers end the call before logging or requesting, and the business-list
        // LiveData keeps its old value.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("业务订单列表" + "--发起", "https://api.carrier.example/crir/promote-user-orders", "offset:" + page + " , limit:" + limit + " , status:" + status + " , headers:" + headersForLog(headers));
        HttpUtils.getInstance().getHttpRequestInterface().ordersBus(page, limit, status, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersResult result) {
                        GXLogUtils.getInstance().d("业务订单列表" + "--结果", "https://api.carrier.example/crir/promote-user-orders", result.toString());
                        if (result == null) return;

                        // The LiveData is updated first, so event handlers that read
                        // getOrdersBusResult see this reply.
                        OrdersViewModel.this.mOrdersBusResult.setValue(result);

                        GXLogUtils.getInstance().d("发起刷新 ， status：" + status);

                        // Same refresh event as the waybill list but with a different tag.
                        // Receivers can therefore separate a business-list reply from a
                        // waybill-list reply that carries the same status.
                        EventBusBean eventBusBean = new EventBusBean(status, "OredersBusFragment-->manageOrdersResult", result);
                        EventBus.getDefault().post(eventBusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersResult result = new OrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersBusResult.setValue(result);

                        GXLogUtils.getInstance().d("业务订单列表" + "--出错", "https://api.carrier.example/crir/promote-user-orders", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 个人推广码
     */
    private MutableLiveData<ProfilePromoCodeResult> mProfilePromoCodeResult = new MutableLiveData<>();

    /**
     * The trailing L keeps this getter apart from the parameterless void request method
     * getProfilePromoCodeResult, whose name and empty parameter list it would otherwise duplicate.
     */
    public LiveData<ProfilePromoCodeResult> getProfilePromoCodeResultL() {
        return mProfilePromoCodeResult;
    }

    /**
     * 个人推广码
     */
    public void getProfilePromoCodeResult() {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // A fresh nonce from StringUtils goes into the headers. If it comes back empty, the method
        // logs and returns, and no LiveData is updated.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        // An empty token ends the request the same way. Observers get no error value, only the log
        // line.
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // A new map is made on every call, so each request carries its own nonce and signature
        // entries. The capacity 2 is only an initial size; the map grows to hold all four entries.
        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        // The signature is computed while the map holds only Access-Id, Nonce-Str and Token.
        // Putting Sign first would feed it into its own input.
        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);

        // The log masks the token through headersForLog, but Sign and Nonce-Str appear in clear.
        GXLogUtils.getInstance().d("个人推广码" + "--发起", "https://api.carrier.example/user/profile/promo-code", " , headers:" + headersForLog(headers));
        // profilePromoCode needs no argument besides the signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().profilePromoCode(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfilePromoCodeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ProfilePromoCodeResult result) {
                        GXLogUtils.getInstance().d("个人推广码" + "--结果", "https://api.carrier.example/user/profile/promo-code", result.toString());
                        if (result == null) return;

                        // The promo code result is stored only when non-null, so a screen keeps
                        // its last code on a null reply.
                        OrdersViewModel.this.mProfilePromoCodeResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfilePromoCodeResult result = new ProfilePromoCodeResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // On failure the promo code LiveData receives a result holding only code
                        // and message. Its other fields keep what a freshly constructed
                        // ProfilePromoCodeResult holds.
                        OrdersViewModel.this.mProfilePromoCodeResult.setValue(result);

                        GXLogUtils.getInstance().d("个人推广码" + "--出错", "https://api.carrier.example/user/profile/promo-code", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单详细
     */
    private MutableLiveData<OrdersInfoResult> mOrdersInfoResult = new MutableLiveData<>();

    /**
     * Detail screens observe this LiveData, and a call for a new id overwrites the previous
     * detail.
     */
    public LiveData<OrdersInfoResult> getOrdersInfoResult() {
        return mOrdersInfoResult;
    }

    /**
     * 运单详细
     */
    public void getOrdersInfoResult(long id, Map<String, String> headers) {
        // Returns silently on null or empty headers. The id itself is not checked and is sent as
        // given, zero or negative included.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("订单详细" + "--发起", "https://api.carrier.example/crir/waybills/{id}", "id:" + id + " , header:" + headersForLog(headers));
        // The caller's headers go out as given, since this method adds nothing to them.
        HttpUtils.getInstance().getHttpRequestInterface().ordersInfo(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersInfoResult result) {
                        GXLogUtils.getInstance().d("订单详细" + "--结果", "https://api.carrier.example/crir/waybills/{id}", result.toString());
                        if (result == null) return;

                        // Stores the detail reply; the null check above keeps null out of the
                        // LiveData.
                        OrdersViewModel.this.mOrdersInfoResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersInfoResult result = new OrdersInfoResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // The error detail carries only code and message, so observers must check
                        // the code before reading detail fields.
                        OrdersViewModel.this.mOrdersInfoResult.setValue(result);

                        GXLogUtils.getInstance().d("订单详细" + "--出错", "https://api.carrier.example/crir/waybills/{id}", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单确认
     */
    private MutableLiveData<OrdersConfirmdResult> mOrdersConfirmdResult = new MutableLiveData<>();

    /**
     * Observers of the confirm result receive either the server's reply or an error result on the
     * same LiveData.
     */
    public LiveData<OrdersConfirmdResult> getOrdersConfirmdResult() {
        return mOrdersConfirmdResult;
    }

    /**
     * 运单确认
     */
    public void getOrdersConfirmdResult(OrdersConfirmdAsk ask, Map<String, String> headers) {
        // Both the header map and the request body must be present; either one missing ends the
        // call before logging.
        if (headers == null || headers.size() == 0) return;
        if (ask == null) return;

        GXLogUtils.getInstance().d("发布货盘" + "--发起", "https://api.carrier.example/cnor/pallets", ask.toString() + " , header:" + headersForLog(headers));
        // ordersConfirm receives the ask and the caller's headers together. The headers are sent
        // unchanged, because this method neither signs nor extends them.
        HttpUtils.getInstance().getHttpRequestInterface().ordersConfirm(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersConfirmdResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersConfirmdResult result) {
                        GXLogUtils.getInstance().d("发布货盘" + "--结果", "https://api.carrier.example/cnor/pallets", result.toString());
                        if (result == null) return;

                        // A successful confirmation is delivered only through this LiveData; no
                        // event is posted.
                        OrdersViewModel.this.mOrdersConfirmdResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersConfirmdResult result = new OrdersConfirmdResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersConfirmdResult.setValue(result);

                        GXLogUtils.getInstance().d("发布货盘" + "--出错", "https://api.carrier.example/cnor/pallets", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单取消
     */
    private MutableLiveData<OrdersCancelResult> mOrdersCancelResult = new MutableLiveData<>();

    /**
     * Holds the outcome of the latest cancel request, success or mapped error.
     */
    public LiveData<OrdersCancelResult> getOrdersCancelResult() {
        return mOrdersCancelResult;
    }

    /**
     * 运单取消
     */
    public void getOrdersCancelResult(long id, CancelOrderAsk ask, Map<String, String> headers) {
        // Only the headers are checked here; id and ask pass straight on to the log and the
        // request.
        if (headers == null || headers.size() == 0) return;

        // ask.toString() is appended right after the id with no separator, so the log shows the
        // two values run together.
        GXLogUtils.getInstance().d("订单取消" + "--发起", "https://api.carrier.example/crir/waybills/{id}/cancel", "id:" + id + ask.toString() + " , header:" + headersForLog(headers));
        // The id, the cancel ask and the caller's headers go to ordersCancel unchanged.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCancel(id, ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCancelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersCancelResult result) {
                        GXLogUtils.getInstance().d("订单取消" + "--结果", "https://api.carrier.example/crir/waybills/{id}/cancel", result.toString());
                        if (result == null) return;

                        // Cancel success reaches observers only through this LiveData.
                        OrdersViewModel.this.mOrdersCancelResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersCancelResult result = new OrdersCancelResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // An error is pushed to the cancel LiveData as a new OrdersCancelResult
                        // holding only code and message.
                        OrdersViewModel.this.mOrdersCancelResult.setValue(result);

                        GXLogUtils.getInstance().d("订单取消" + "--出错", "https://api.carrier.example/crir/waybills/{id}/cancel", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单装货确认
     */
    private MutableLiveData<OrdersLoadingResult> mOrdersLoadingResult = new MutableLiveData<>();

    /**
     * Holds the outcome of the loading confirmation, which builds its own signed headers instead
     * of taking them from the caller.
     */
    public LiveData<OrdersLoadingResult> getOrdersLoadingResult() {
        return mOrdersLoadingResult;
    }

    /**
     * 订单装货确认
     */
    public void getOrdersLoadingResult(long id, OrdersLoadingAsk ask) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // This method depends on StringUtils for the nonce; an empty one logs and ends the call
        // before any header is built.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        // A missing login token stops the request; nothing is posted to the loading LiveData.
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        // Signing covers the three fields put above, in the same order as the other self-signed
        // requests.
        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);
        // Content-Type is put after Sign, so it travels with the request but stays outside the
        // signed fields.
        headers.put("Content-Type", "application/json");

        // The logged headers were built in this method, including the freshly computed Sign.
        GXLogUtils.getInstance().d("订单装货确认" + "--发起", "https://api.carrier.example/crir/waybills/{id}/loading", "id:" + id + " , " + ask.toString() + " , header:" + headersForLog(headers));
        // ordersLoading receives the id, the loading ask and the signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersLoading(id, ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersLoadingResult result) {
                        GXLogUtils.getInstance().d("订单装货确认" + "--结果", "https://api.carrier.example/crir/waybills/{id}/loading", result.toString());
                        if (result == null) return;

                        // Loading success updates only this LiveData; no refresh event is posted.
                        OrdersViewModel.this.mOrdersLoadingResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersLoadingResult result = new OrdersLoadingResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersLoadingResult.setValue(result);

                        GXLogUtils.getInstance().d("订单装货确认" + "--出错", "https://api.carrier.example/crir/waybills/{id}/loading", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单卸货确认
     */
    private MutableLiveData<OrdersUnLoadingResult> mOrdersUnLoadingResult = new MutableLiveData<>();

    /**
     * Both unloading methods below write to this one LiveData, so an observer cannot tell which of
     * them produced a value.
     */
    public LiveData<OrdersUnLoadingResult> getOrdersUnLoadingResult() {
        return mOrdersUnLoadingResult;
    }

    /**
     * 订单卸货确认
     */
    public void getOrdersUnLoadingResult(long id, File file) {
        // A missing file is the only guard here that the user sees: a centred alert asks for the
        // unloading video, and the call stops before any header is built.
        if (file == null) {
            ToastUtils.showCenterAlertDef("请拍摄及上传卸货视频");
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

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        String sign = StringUtils.getSign(headers);

        // Sign is the last header put in this map; no Content-Type entry is added.
        headers.put("Sign", sign);

        //多文件
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Setting FORM gives the multipart body the multipart/form-data type used for file
        // uploads.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        // The array holds a single path, so the loop below runs exactly once; each extra path
        // would add one more part.
        String inputPath[] = new String[] {file.getAbsolutePath()};

        for (int i = 0; i < inputPath.length; i++) {
            String path = inputPath[i];
            path = path.replace("file://", "");
            File f = new File(path);

            // Logs the absolute path and the size formatted by AppDataCleanManager. File.length()
            // returns 0 when the file does not exist, and the log would show that.
            GXLogUtils.getInstance().d("file-->" + f.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(f.length()));

            //使用MultipartBody.Builder的方法构建MultipartBody
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);

            // Each part is sent under the field name unloadingEvidenceFiles, with the file's own
            // name as its filename.
            multipartBodyBuilder.addFormDataPart("unloadingEvidenceFiles", f.getName(), body);
            // The body is built after every add and parts is replaced with the built list, so
            // parts always holds every part added so far. With two paths, the second pass would
            // leave two parts in it.
            MultipartBody multipartBody = multipartBodyBuilder.build();
            parts = multipartBody.parts();

        }

        GXLogUtils.getInstance().d("订单卸货确认" + "--发起", "https://api.carrier.example/crir/waybills/{id}/unloading", "id:" + id + " , header:" + headersForLog(headers));
        // Uses the list overload of ordersUnloading; the second unloading method below calls a
        // single-part overload.
        HttpUtils.getInstance().getHttpRequestInterface().ordersUnloading(id, parts, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersUnLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersUnLoadingResult result) {
                        GXLogUtils.getInstance().d("订单卸货确认" + "--结果", "https://api.carrier.example/crir/waybills/{id}/unloading", result.toString());
                        if (result == null) return;

                        OrdersViewModel.this.mOrdersUnLoadingResult.setValue(result);

                        GXLogUtils.getInstance().d("订单卸货确认" + "--" + "发起刷新 ：");

                        // This event uses the two-argument EventBusBean constructor and carries no
                        // status. It is posted only on success, after the LiveData update.
                        EventBusBean eventBusBean = new EventBusBean("OredersFragment-->manageOrdersUnLoadingResult", result);
                        EventBus.getDefault().post(eventBusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersUnLoadingResult result = new OrdersUnLoadingResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // Errors reach the same unloading LiveData but post no event, so EventBus
                        // subscribers hear only of successful unloadings.
                        OrdersViewModel.this.mOrdersUnLoadingResult.setValue(result);

                        GXLogUtils.getInstance().d("订单卸货确认" + "--出错", "https://api.carrier.example/crir/waybills/{id}/unloading", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单卸货确认
     */
    public void getOrdersUnLoadingResult2(long id, File file) {
        // Same file guard, header checks and signing as getOrdersUnLoadingResult. It sends one
        // part built directly and posts no refresh event on success.
        if (file == null) {
            ToastUtils.showCenterAlertDef("请拍摄及上传卸货视频");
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

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        // As in the other self-signed requests, an empty token is logged and the call ends with
        // the LiveData unchanged.
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);

        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        String inputPath = file.getAbsolutePath();

        inputPath = inputPath.replace("file://", "");
        File f = new File(inputPath);

        GXLogUtils.getInstance().d("file-->" + f.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(f.length()));

        // The file is attached with media type multipart/form-data and read only when the request
        // body is written.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), f);

        // Part.createFormData builds the form part in one call, with the same field name
        // unloadingEvidenceFiles as the list variant.
        MultipartBody.Part parts2 = MultipartBody.Part.createFormData("unloadingEvidenceFiles", f.getName(), body);

        GXLogUtils.getInstance().d("订单卸货确认" + "--发起", "https://api.carrier.example/crir/waybills/{id}/unloading", "id:" + id + " , header:" + headersForLog(headers));
        // Calls the ordersUnloading overload that takes a single Part.
        HttpUtils.getInstance().getHttpRequestInterface().ordersUnloading(id, parts2, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersUnLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersUnLoadingResult result) {
                        GXLogUtils.getInstance().d("订单卸货确认" + "--结果", "https://api.carrier.example/crir/waybills/{id}/unloading", result.toString());
                        if (result == null) return;

                        // Only the LiveData is updated. Subscribers that listen for the unloading
                        // event posted by the list variant are not notified by this one.
                        OrdersViewModel.this.mOrdersUnLoadingResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersUnLoadingResult result = new OrdersUnLoadingResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersUnLoadingResult.setValue(result);

                        GXLogUtils.getInstance().d("订单卸货确认" + "--出错", "https://api.carrier.example/crir/waybills/{id}/unloading", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单评论
     */
    private MutableLiveData<OrdersCommentResult> mOrdersCommentResult = new MutableLiveData<>();

    /**
     * Holds the reply to the latest comment submission.
     */
    public LiveData<OrdersCommentResult> getOrdersCommentResult() {
        return mOrdersCommentResult;
    }

    /**
     * 运单评论
     */
    public void getOrdersCommentResult(long id, OrdersCommentAsk ask, Map<String, String> headers) {
        // Headers and comment body are both required; either missing ends the call silently.
        if (headers == null || headers.size() == 0) return;
        if (ask == null) return;

        GXLogUtils.getInstance().d("订单评论" + "--发起", "https://api.carrier.example/crir/waybills/{id}/comment", "id:" + id + " , " + ask.toString() + " , header:" + headersForLog(headers));
        // The id, the comment ask and the caller's headers go to ordersComment unchanged.
        HttpUtils.getInstance().getHttpRequestInterface().ordersComment(id, ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCommentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(OrdersCommentResult result) {
                        GXLogUtils.getInstance().d("订单评论" + "--结果", "https://api.carrier.example/crir/waybills/{id}/comment", result.toString());
                        if (result == null) return;

                        // A successful comment reaches observers only through this LiveData.
                        OrdersViewModel.this.mOrdersCommentResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersCommentResult result = new OrdersCommentResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersCommentResult.setValue(result);

                        GXLogUtils.getInstance().d("订单评论" + "--出错", "https://api.carrier.example/crir/waybills/{id}/comment", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 评论标签列表
     */
    private MutableLiveData<CnorCommentTagsResult> mCnorCommentTagsResult = new MutableLiveData<>();

    /**
     * Holds the comment tags of the latest requested tag type; a later call replaces them.
     */
    public LiveData<CnorCommentTagsResult> getCnorCommentTagsResult() {
        return mCnorCommentTagsResult;
    }

    /**
     * 评论标签列表
     */
    public void getCnorCommentTagsResult(String commentTagType) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce logs and ends the tag request before signing.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);
        // Content-Type is added after signing, as in the loading request, so it is sent but not
        // signed.
        headers.put("Content-Type", "application/json");

        GXLogUtils.getInstance().d("评论标签列表" + "--发起", "https://api.carrier.example/crir/comment-tags", " , header:" + headersForLog(headers));
        // commentTagType is passed through unchecked, so a null or empty type goes to the request
        // interface as it is.
        HttpUtils.getInstance().getHttpRequestInterface().cnorCommentTags(commentTagType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorCommentTagsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorCommentTagsResult result) {
                        GXLogUtils.getInstance().d("评论标签列表" + "--结果", "https://api.carrier.example/crir/comment-tags", result.toString());
                        if (result == null) return;

                        // The tag list is stored only when the reply is non-null.
                        OrdersViewModel.this.mCnorCommentTagsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorCommentTagsResult result = new CnorCommentTagsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorCommentTagsResult.setValue(result);

                        GXLogUtils.getInstance().d("评论标签列表" + "--出错", "https://api.carrier.example/crir/comment-tags", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单评论列表
     */
    private MutableLiveData<OrdersCommentListResult> mOrdersCommentListResult = new MutableLiveData<>();

    /**
     * Holds the comment list of one waybill; a call for another id replaces it.
     */
    public LiveData<OrdersCommentListResult> getOrdersCommentListResult() {
        return mOrdersCommentListResult;
    }

    /**
     * 运单评论列表
     */
    public void getOrdersCommentListResult(long id, Map<String, String> headers) {
        // Null or empty headers end the call with no request and no LiveData change.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("订单装货确认" + "--发起", "https://api.carrier.example/crir/waybills/{id}/comment", "id:" + id + " , header:" + headersForLog(headers));
        // ordersCommentList takes only the waybill id and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().ordersCommentList(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrdersCommentListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(OrdersCommentListResult result) {
                        GXLogUtils.getInstance().d("订单装货确认" + "--结果", "https://api.carrier.example/crir/waybills/{id}/comment", result.toString());
                        if (result == null) return;

                        // The comment list reply replaces whatever list the LiveData held before.
                        OrdersViewModel.this.mOrdersCommentListResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        OrdersCommentListResult result = new OrdersCommentListResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mOrdersCommentListResult.setValue(result);

                        GXLogUtils.getInstance().d("订单装货确认" + "--出错", "https://api.carrier.example/crir/waybills/{id}/comment", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 取消原因列表
     */
    private MutableLiveData<CnorCancelReasonsResult> mCnorCancelReasonsResult = new MutableLiveData<>();

    /**
     * Holds the cancel reasons for the latest requested cancel type.
     */
    public LiveData<CnorCancelReasonsResult> getCnorCancelReasonsResult() {
        return mCnorCancelReasonsResult;
    }

    /**
     * 取消原因列表
     */
    public void getCnorCancelReasonsResult(String cancelType, Map<String, String> headers) {
        // Only the headers are checked; cancelType is sent as given.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("取消原因列表" + "--发起", "https://api.carrier.example/crir/cancel-reasons", "cancelType:" + cancelType + " , header:" + headersForLog(headers));
        // cnorCancelReasons receives the cancel type and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().cnorCancelReasons(cancelType, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorCancelReasonsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorCancelReasonsResult result) {
                        GXLogUtils.getInstance().d("取消原因列表" + "--结果", "https://api.carrier.example/crir/cancel-reasons", result.toString());
                        if (result == null) return;

                        // Observers receive the reason list only on a non-null reply.
                        OrdersViewModel.this.mCnorCancelReasonsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorCancelReasonsResult result = new CnorCancelReasonsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorCancelReasonsResult.setValue(result);

                        GXLogUtils.getInstance().d("取消原因列表" + "--出错", "https://api.carrier.example/crir/cancel-reasons", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单支付
     */
    private MutableLiveData<CnorOrderIdPayResult> mCnorOrderIdPayResult = new MutableLiveData<>();

    /**
     * Holds the reply to the latest pay request, success or mapped error.
     */
    public LiveData<CnorOrderIdPayResult> getCnorOrderIdPayResult() {
        return mCnorOrderIdPayResult;
    }

    /**
     * 订单支付
     */
    public void getCnorOrderIdPayResult(long id, CnorOrderIdPayAsk ask, Map<String, String> headers) {
        // Only the headers are checked before the pay request; id and the pay ask go through as
        // given.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("订单支付" + "--发起", "https://api.carrier.example/cnor/orders/{id}/pay", "id:" + id + " , " + ask.toString() + " , header:" + headersForLog(headers));
        // The caller's headers are sent unchanged, together with the order id and the pay ask.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdPay(id, ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdPayResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorOrderIdPayResult result) {
                        GXLogUtils.getInstance().d("订单支付" + "--结果", "https://api.carrier.example/cnor/orders/{id}/pay", result.toString());
                        if (result == null) return;

                        // A successful pay reply updates only this LiveData. The result check
                        // below is a separate call with its own LiveData.
                        OrdersViewModel.this.mCnorOrderIdPayResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorOrderIdPayResult result = new CnorOrderIdPayResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorOrderIdPayResult.setValue(result);

                        GXLogUtils.getInstance().d("订单支付" + "--出错", "https://api.carrier.example/cnor/orders/{id}/pay", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单支付结果检测
     */
    private MutableLiveData<CnorOrderIdPayCheckResult> mCnorOrderIdPayCheckResult = new MutableLiveData<>();

    /**
     * The pay check has its own LiveData, apart from the pay request, so a screen can observe the
     * two steps separately.
     */
    public LiveData<CnorOrderIdPayCheckResult> getCnorOrderIdPayCheckResult() {
        return mCnorOrderIdPayCheckResult;
    }

    /**
     * 订单支付结果检测
     */
    public void getCnorOrderIdPayCheckResult(long id, int payCatg, String tIImg, Map<String, String> headers) {
        // Null or empty headers end the call before anything is sent. Only id, payCatg and the
        // headers go into the log and the request.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("订单支付结果检测" + "--发起", "https://api.carrier.example/cnor/orders/{id}/pay", "id:" + id + " , payCatg:" + payCatg +  " , header:" + headersForLog(headers));
        // cnorOrderIdPayCheck receives the id, payCatg and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdPayCheck(id, payCatg, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdPayCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorOrderIdPayCheckResult result) {
                        GXLogUtils.getInstance().d("订单支付结果检测" + "--结果", "https://api.carrier.example/cnor/orders/{id}/pay", result.toString());
                        if (result == null) return;

                        // The check result is stored only when the reply is non-null.
                        OrdersViewModel.this.mCnorOrderIdPayCheckResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorOrderIdPayCheckResult result = new CnorOrderIdPayCheckResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorOrderIdPayCheckResult.setValue(result);

                        GXLogUtils.getInstance().d("订单支付结果检测" + "--出错", "https://api.carrier.example/cnor/orders/{id}/pay", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 货主资料
     */
    private MutableLiveData<CnorTransportersIidResult> mCnorTransportersIidResult = new MutableLiveData<>();

    /**
     * Holds the consignor profile loaded through caller-supplied headers.
     */
    public LiveData<CnorTransportersIidResult> getCnorTransportersIidResult() {
        return mCnorTransportersIidResult;
    }

    /**
     * 货主资料
     */
    public void getCnorTransportersIidResult(long id, Map<String, String> headers) {
        // Returns silently on null or empty headers; the id is not checked.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("货主资料" + "--发起", "https://api.carrier.example/crir/consignor/{id}", "id:" + id + " , header:" + headersForLog(headers));
        // cnorTransportersIid takes the id and the caller's headers as they are.
        HttpUtils.getInstance().getHttpRequestInterface().cnorTransportersIid(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorTransportersIidResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorTransportersIidResult result) {
                        GXLogUtils.getInstance().d("货主资料" + "--结果", "https://api.carrier.example/crir/consignor/{id}", result.toString());
                        if (result == null) return;

                        // The profile reply replaces the previous one in the LiveData.
                        OrdersViewModel.this.mCnorTransportersIidResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorTransportersIidResult result = new CnorTransportersIidResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorTransportersIidResult.setValue(result);

                        GXLogUtils.getInstance().d("货主资料" + "--出错", "https://api.carrier.example/crir/consignor/{id}", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单时间轴
     */
    private MutableLiveData<CnorOrderIdTimelinesResult> mCnorOrderIdTimelinesResult = new MutableLiveData<>();

    /**
     * Holds the timeline of the most recently requested waybill.
     */
    public LiveData<CnorOrderIdTimelinesResult> getCnorOrderIdTimelinesResult() {
        return mCnorOrderIdTimelinesResult;
    }

    /**
     * 运单时间轴
     */
    public void getCnorOrderIdTimelinesResult(long id, Map<String, String> headers) {
        // Null or empty headers end the call with no request and no LiveData change.
        if (headers == null || headers.size() == 0) return;

        GXLogUtils.getInstance().d("运单时间轴" + "--发起", "https://api.carrier.example/crir/waybills/{id}/timelines", "id:" + id + " , header:" + headersForLog(headers));
        // cnorOrderIdTimelines receives the waybill id and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().cnorOrderIdTimelines(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CnorOrderIdTimelinesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CnorOrderIdTimelinesResult result) {
                        GXLogUtils.getInstance().d("运单时间轴" + "--结果", "https://api.carrier.example/crir/waybills/{id}/timelines", result.toString());
                        if (result == null) return;

                        // The timeline is stored only on a non-null reply.
                        OrdersViewModel.this.mCnorOrderIdTimelinesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CnorOrderIdTimelinesResult result = new CnorOrderIdTimelinesResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCnorOrderIdTimelinesResult.setValue(result);

                        GXLogUtils.getInstance().d("运单时间轴" + "--出错", "https://api.carrier.example/crir/waybills/{id}/timelines", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单磅单提交
     */
    private MutableLiveData<CrirWaybillsLoadingResult> mCrirWaybillsLoadingResult = new MutableLiveData<>();

    /**
     * Holds the reply to the latest weighbridge-slip submission.
     */
    public LiveData<CrirWaybillsLoadingResult> getCrirWaybillsLoadingResult() {
        return mCrirWaybillsLoadingResult;
    }

    /**
     * 运单磅单提交
     */
    public void getCrirWaybillsLoadingResult(long id, List<MultipartBody.Part> parts, Map<String, String> headers) {
        // Only the headers are checked. The multipart list is built by the caller and passed on
        // unchanged, so an empty list still sends a request.
        if (headers == null || headers.size() == 0) return;


        // This log records no id, only the masked headers.
        GXLogUtils.getInstance().d("运单磅单提交" + "--发起", "https://api.carrier.example/crir/waybills/{id}/loading", " , header:" + headersForLog(headers));
        // crirWaybillsLoading sends the id, the caller's parts and the caller's headers.
        HttpUtils.getInstance().getHttpRequestInterface().crirWaybillsLoading(id, parts, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirWaybillsLoadingResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirWaybillsLoadingResult result) {
                        GXLogUtils.getInstance().d("运单磅单提交" + "--结果", "https://api.carrier.example/crir/waybills/{id}/loading", result.toString());
                        if (result == null) return;


                        // The submission reply updates only this LiveData.
                        OrdersViewModel.this.mCrirWaybillsLoadingResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CrirWaybillsLoadingResult result = new CrirWaybillsLoadingResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCrirWaybillsLoadingResult.setValue(result);

                        GXLogUtils.getInstance().d("运单磅单提交" + "--出错", "https://api.carrier.example/crir/waybills/{id}/loading", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 运单运费计算
     */
    private MutableLiveData<CrirWaybillsFreightResult> mCrirWaybillsFreightResult = new MutableLiveData<>();

    /**
     * Holds the freight calculated for the latest weight and coupon.
     */
    public LiveData<CrirWaybillsFreightResult> getCrirWaybillsFreightResult() {
        return mCrirWaybillsFreightResult;
    }

    /**
     * 运单运费计算
     */
    public void getCrirWaybillsFreightResult(long id,float weight, Long couponItemId, Map<String, String> headers) {
        // Null or empty headers end the call; weight and couponItemId are not checked.
        if (headers == null || headers.size() == 0) return;

        // couponItemId is a boxed Long and may be null; string concatenation then logs the text
        // null.
        GXLogUtils.getInstance().d("运单运费计算" + "--发起", "https://api.carrier.example/crir/waybills/{id}/freight", "id:" + id + " , weight:" + weight + " , couponItemId:" + couponItemId + " , header:" + headersForLog(headers));
        // weight travels as a float, and a null couponItemId is handed to the request interface as
        // it is.
        HttpUtils.getInstance().getHttpRequestInterface().crirWaybillsFreight(id,weight, couponItemId, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirWaybillsFreightResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirWaybillsFreightResult result) {
                        GXLogUtils.getInstance().d("运单运费计算" + "--结果", "https://api.carrier.example/crir/waybills/{id}/freight", result.toString());
                        if (result == null) return;

                        // Each calculation replaces the previous freight in the LiveData.
                        OrdersViewModel.this.mCrirWaybillsFreightResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CrirWaybillsFreightResult result = new CrirWaybillsFreightResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCrirWaybillsFreightResult.setValue(result);

                        GXLogUtils.getInstance().d("运单运费计算" + "--出错", "https://api.carrier.example/crir/waybills/{id}/freight", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 获取发货人信息
     */
    private MutableLiveData<CrirConsignorResult> mCrirConsignorResult = new MutableLiveData<>();


    /**
     * Holds the consignor details loaded with headers this ViewModel signs itself.
     */
    public LiveData<CrirConsignorResult> getCrirConsignorResult() {
        return mCrirConsignorResult;
    }

    /**
     * 获取发货人信息
     */
    public void getCrirConsignorResult(long id) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce logs and ends the consignor request before signing.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        // The signature covers Access-Id, Nonce-Str and Token only; Sign and Content-Type are put
        // afterwards.
        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);
        // Content-Type is added after Sign, so it is sent but stays outside the signed fields.
        headers.put("Content-Type", "application/json");

        GXLogUtils.getInstance().d("获取发货人信息" + "--发起", "https://api.carrier.example/crir/consignor/{id}", "id:" + id + " , header:" + headersForLog(headers));
        // crirConsignor receives the id and the headers built above.
        HttpUtils.getInstance().getHttpRequestInterface().crirConsignor(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirConsignorResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CrirConsignorResult result) {
                        GXLogUtils.getInstance().d("获取发货人信息" + "--结果", "https://api.carrier.example/crir/consignor/{id}", result.toString());
                        if (result == null) return;

                        // The consignor reply replaces the previous one in the LiveData.
                        OrdersViewModel.this.mCrirConsignorResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        CrirConsignorResult result = new CrirConsignorResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mCrirConsignorResult.setValue(result);

                        GXLogUtils.getInstance().d("获取发货人信息" + "--出错", "https://api.carrier.example/crir/consignor/{id}", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 业务员查看订单详细
     */
    private MutableLiveData<PromoteUserOrdersResult> mPromoteUserOrdersResult = new MutableLiveData<>();

    /**
     * Holds the order detail seen by a business user, kept apart from the waybill detail in
     * mOrdersInfoResult.
     */
    public LiveData<PromoteUserOrdersResult> getPromoteUserOrdersResult() {
        return mPromoteUserOrdersResult;
    }

    /**
     * 业务员查看订单详细
     */
    public void getPromoteUserOrdersResult(long id) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce ends the request before any header is built.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        // Signing happens before Sign and Content-Type are added, the same order as the consignor
        // request above.
        String sign = StringUtils.getSign(headers);

        headers.put("Sign", sign);
        // Content-Type is put last and is not part of the signed fields.
        headers.put("Content-Type", "application/json");

        GXLogUtils.getInstance().d("业务员查看订单详细" + "--发起", "https://api.carrier.example/crir/promote-user-orders/{id}", "id:" + id + " , header:" + headersForLog(headers));
        // crirPromoteUserOrder receives the id and the signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().crirPromoteUserOrder(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PromoteUserOrdersResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(PromoteUserOrdersResult result) {
                        GXLogUtils.getInstance().d("业务员查看订单详细" + "--结果", "https://api.carrier.example/crir/promote-user-orders/{id}", result.toString());
                        if (result == null) return;

                        // The detail is stored only on a non-null reply.
                        OrdersViewModel.this.mPromoteUserOrdersResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        PromoteUserOrdersResult result = new PromoteUserOrdersResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        OrdersViewModel.this.mPromoteUserOrdersResult.setValue(result);

                        GXLogUtils.getInstance().d("业务员查看订单详细" + "--出错", "https://api.carrier.example/crir/promote-user-orders/{id}", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 订单补贴信息列表
     */
    private MutableLiveData<SubsidiesResult> mSubsidiesResult = new MutableLiveData<>();

    /**
     * Holds the subsidy list of the latest requested waybill.
     */
    public LiveData<SubsidiesResult> getSubsidiesResult() {
        return mSubsidiesResult;
    }

    /**
     * 订单补贴信息列表
     */
    public void getSubsidiesResult(long id) {
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce logs and ends the subsidy request.
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String, String> headers = new HashMap<>(2);
        headers.put("Access-Id", "YOUR_ACCESS_ID");
        headers.put("Nonce-Str", nonceStr);
        headers.put("Token", token);

        // The signature is computed over the three fields above before Sign is put.
        String sign = StringUtils.getSign(headers);

        // No Content-Type header is added here, unlike the consignor and business-order requests
        // above, so the map sent holds the three signed fields and Sign.
        headers.put("Sign", sign);

        GXLogUtils.getInstance().d("订单补贴信息列表" + "--发起", "https://api.carrier.example/crir/waybills/{id}/subsidies", "id:" + id + " , header:" + headersForLog(headers));
        // subsidies receives the waybill id and the signed headers.
        HttpUtils.getInstance().getHttpRequestInterface().subsidies(id, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SubsidiesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SubsidiesResult result) {
                        GXLogUtils.getInstance().d("订单补贴信息列表" + "--结果", "https://api.carrier.example/crir/waybills/{id}/subsidies", result.toString());
                        if (result == null) return;

                        // The subsidy list replaces the previous one in the LiveData.
                        OrdersViewModel.this.mSubsidiesResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        //网络错误,业务错误
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        SubsidiesResult result = new SubsidiesResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        // On failure, observers receive a SubsidiesResult holding only the mapped
                        // code and message.
                        OrdersViewModel.this.mSubsidiesResult.setValue(result);

                        GXLogUtils.getInstance().d("订单补贴信息列表" + "--出错", "https://api.carrier.example/crir/waybills/{id}/subsidies", e.getMessage() + " ， " + "code=" + apiException.code + " ， " + "message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }
}
