/*
 * Backs the transport plan screens: it lists, creates, fetches, edits and deletes plans, and each
 * action has its own LiveData that the screen observes through a getter. Each request method
 * checks its inputs and logs the outgoing call. It then sends the call through the shared HTTP
 * request interface, running the network work on an IO thread and the callbacks on the main
 * thread. A success stores the server reply, and a failure stores a new result object holding the
 * code and message derived by ExceptionEngineUtils, so observers handle both through one path. The
 * list request keeps its subscription in a CompositeDisposable that onCleared disposes.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansAddResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportPlansModifyResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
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
 * 运输计划
 */
public class TransportPlansViewModel extends BaseViewModel {

    /**
     * Each LiveData holds the latest reply for one endpoint, whether a server success or a locally
     * built error. The getters expose them only as LiveData, so screens can observe but not post
     * values.
     */
    private MutableLiveData<EmptyShipPlanResult> mTransportPlansListResult;
    private MutableLiveData<TransportPlansAddResult> mTransportPlansAddResult;
    private MutableLiveData<TransportPlansInfoResult> mTransportPlansInfoResult;
    private MutableLiveData<TransportPlansModifyResult> mTransportPlansModifyResult;
    private MutableLiveData<TransportersDelResult> mTransportersDelResult;
    /**
     * Collects subscriptions so that onCleared can cancel them. After dispose, any Disposable
     * added later is disposed at once, so the container is not reused.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    {
        // The instance initializer runs before any constructor body, so the getters never return
        // null, even to an observer attached before the first request.
        mTransportPlansListResult = new MutableLiveData<>();
        mTransportPlansAddResult = new MutableLiveData<>();
        mTransportPlansInfoResult = new MutableLiveData<>();
        mTransportPlansModifyResult = new MutableLiveData<>();
        mTransportersDelResult = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        // Cancels held subscriptions so that no callback calls setValue on a ViewModel that is
        // being discarded. dispose, unlike clear, also makes the container refuse later additions.
        mDisposables.dispose();
        super.onCleared();
    }

    /**
     * Observers should check the code in each delivered value, because failures arrive here as
     * ordinary result objects.
     */
    public LiveData<EmptyShipPlanResult> getTransportPlansListResult() {
        return mTransportPlansListResult;
    }

    /**
     * 获取运输计划列表
     * @param offset
     *            分页查询起始偏移
     * @param limit
     *            分页查询最大记录数
     * @param status
     *
     * @param header
     */
    public void getTransportPlansListResult(int offset, int limit, int status, Map<String, String> header) {
        // A null or empty header map drops the request silently, with no log, no network call and
        // no LiveData update, so an observer waiting for the list sees nothing.
        if (header == null || header.size() == 0) {
            return;
        }

        String apiName = "运输计划列表";
        String apiUrl = "https://cw-api.logistics.example/crir/transport-plans";

        // Builds log text only. For example, offset 0 and limit 20 give "offset:0 , limit:20 ,
        // header:{...}".
        String apiRequest = "" + "offset:" + offset + " , " + "limit:" + limit + " , " + "header:" + header;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequest);

        // subscribeOn moves the network work to the IO scheduler. observeOn brings the callbacks
        // back to the main thread, which LiveData.setValue requires.
        HttpUtils.getInstance().getHttpRequestInterface()
                .transportPlansList(offset, limit, status, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EmptyShipPlanResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the Disposable lets onCleared cancel this list request if the
                        // screen goes away before the reply arrives.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(EmptyShipPlanResult data) {
                        final String apiName = "运输计划列表";
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mTransportPlansListResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String apiName = "运输计划列表";
                        // Turns any Throwable into a code and a message. Wrapping them in a fresh
                        // EmptyShipPlanResult means the observer receives the error through the
                        // same LiveData as a success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        EmptyShipPlanResult emptyShipPlanResult = new EmptyShipPlanResult();
                        emptyShipPlanResult.setCode(apiException.code);
                        emptyShipPlanResult.setMessage(apiException.message);
                        mTransportPlansListResult.setValue(emptyShipPlanResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    // Completion needs no action, because any value was already delivered in
                    // onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the create reply or the error result built in onError.
     */
    public LiveData<TransportPlansAddResult> getTransportPlansAddResult() {
        return mTransportPlansAddResult;
    }

    /**
     * 增加运输计划
     * @param transportPlansAddAsk
     * @param header
     */
    public void getTransportPlansAddResult(TransportPlansAddAsk transportPlansAddAsk, Map<String, String> header) {
        // Both the request body and the headers must be present. If either is missing, the method
        // returns before logging or sending, and the LiveData keeps its previous value.
        if (transportPlansAddAsk == null) {
            return;
        }
        if (header == null || header.size() == 0) {
            return;
        }

        String apiName = "增加运输计划";
        String apiUrl = "https://cw-api.logistics.example/crir/transport-plans";

        // The logged body depends on the toString of TransportPlansAddAsk.
        String apiRequest = transportPlansAddAsk.toString() + " , " + "header:" + header;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequest);

        // Posts the new plan. The same threading as the list call applies: IO thread for the
        // network, main thread for setValue.
        HttpUtils.getInstance().getHttpRequestInterface()
                .transportPlansAdd(transportPlansAddAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportPlansAddResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransportPlansAddResult data) {
                        final String apiName = "增加运输计划";
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mTransportPlansAddResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String apiName = "增加运输计划";
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // Builds an empty add result that carries only the error code and message,
                        // so observers can tell it apart by its code.
                        TransportPlansAddResult transportPlansAddResult = new TransportPlansAddResult();
                        transportPlansAddResult.setCode(apiException.code);
                        transportPlansAddResult.setMessage(apiException.message);
                        mTransportPlansAddResult.setValue(transportPlansAddResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the single-plan reply or the error result built in onError.
     */
    public LiveData<TransportPlansInfoResult> getTransportPlansInfoResult() {
        return mTransportPlansInfoResult;
    }

    /**
     * 获取运输计划
     * @param id
     *            运输计划标识
     *
     * @param header
     */
    public void getTransportPlansInfoResult(long id, Map<String, String> header) {
        // A null or empty header map ends the call with no request and no LiveData update.
        if (header == null || header.size() == 0) {
            return;
        }

        String apiName = "获取运输计划";
        // The {id} placeholder appears only in log lines. The real id reaches the server as the
        // argument to transportPlansInfo.
        String apiUrl = "https://cw-api.logistics.example/crir/transport-plans/{id}";

        // Log text only. For example, id 42 gives "id:42，  , header:{...}".
        String apiRequest = "" + "id:" + id + "，  , " + "header:" + header;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequest);

        // Fetches one plan by id, then delivers the reply or an error result to
        // mTransportPlansInfoResult on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .transportPlansInfo(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportPlansInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransportPlansInfoResult data) {
                        final String apiName = "获取运输计划";
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mTransportPlansInfoResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String apiName = "获取运输计划";
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error result has no plan data, only a code and a message, so
                        // observers must not read plan fields from it without checking.
                        TransportPlansInfoResult transportPlansInfoResult = new TransportPlansInfoResult();
                        transportPlansInfoResult.setCode(apiException.code);
                        transportPlansInfoResult.setMessage(apiException.message);
                        mTransportPlansInfoResult.setValue(transportPlansInfoResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the edit reply or the error result built in onError.
     */
    public LiveData<TransportPlansModifyResult> getTransportPlansModifyResult() {
        return mTransportPlansModifyResult;
    }

    /**
     * 修改运输计划
     * @param id
     *            运输计划标识
     * @param transportPlansModifyAsk
     * @param header
     */
    public void getTransportPlansModifyResult(long id, TransportPlansModifyAsk transportPlansModifyAsk, Map<String, String> header) {
        // The body and the headers are both required. A missing one returns before logging, and no
        // request is sent.
        if (transportPlansModifyAsk == null) {
            return;
        }
        if (header == null || header.size() == 0) {
            return;
        }

        String apiName = "修改运输计划";
        String apiUrl = "https://cw-api.logistics.example/crir/transport-plans/{id}";

        // Logs the id followed by the toString of the modify request, so the edited fields appear
        // in the log.
        String apiRequest = "" + "id:" + id + "， " + transportPlansModifyAsk.toString() + " , " + "header:" + header;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequest);

        // Sends the id and the body together. The reply or the error result lands in
        // mTransportPlansModifyResult on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .transportPlansModify(id, transportPlansModifyAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportPlansModifyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransportPlansModifyResult data) {
                        final String apiName = "修改运输计划";
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mTransportPlansModifyResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String apiName = "修改运输计划";
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // Same error pattern as the other calls: a fresh result holding only the
                        // code and message from ExceptionEngineUtils.
                        TransportPlansModifyResult transportPlansModifyResult = new TransportPlansModifyResult();
                        transportPlansModifyResult.setCode(apiException.code);
                        transportPlansModifyResult.setMessage(apiException.message);
                        mTransportPlansModifyResult.setValue(transportPlansModifyResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Receives the delete reply, of type TransportersDelResult, or the error result built in
     * onError.
     */
    public LiveData<TransportersDelResult> getTransportersDelResult() {
        return mTransportersDelResult;
    }

    /**
     * 删除运输计划
     * @param id
     *            运输计划标识
     *
     * @param header
     */
    public void getTransportersDelResult(long id, Map<String, String> header) {
        // A null or empty header map cancels the delete before anything is sent or logged.
        if (header == null || header.size() == 0) {
            return;
        }

        String apiName = "修改运输计划";
        String apiUrl = "https://cw-api.logistics.example/crir/transport-plans/{id}";

        // Log text only. For example, id 7 gives "id:7 , header:{...}".
        String apiRequest = "" + "id:" + id + " , " + "header:" + header;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequest);

        // Calls transportPlansDel with the plan id. The reply or the error result goes to
        // mTransportersDelResult on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface()
                .transportPlansDel(id, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersDelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(TransportersDelResult data) {
                        final String apiName = "修改运输计划";
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mTransportersDelResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final String apiName = "修改运输计划";
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The failure is delivered as a TransportersDelResult holding the code and
                        // message, so observers handle it through the same LiveData as a success.
                        TransportersDelResult transportersDelResult = new TransportersDelResult();
                        transportersDelResult.setCode(apiException.code);
                        transportersDelResult.setMessage(apiException.message);
                        mTransportersDelResult.setValue(transportersDelResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
