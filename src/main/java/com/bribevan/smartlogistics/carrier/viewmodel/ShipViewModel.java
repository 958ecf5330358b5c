/*
 * Runs the remote transporter requests (transportersList, transportersAdd, transportersAdd2,
 * transportersModify, transportersInfo, transporterAuditsCheck, transportersDel,
 * crirTransporterCheck) from trigger methods that return nothing and report back through one
 * LiveData stream per result type. Each trigger checks its header map, writes a start log entry
 * and subscribes to an Observable from the shared HTTP request interface. The request runs on the
 * io scheduler and its callbacks run on the Android main thread. On success the server's result
 * object goes into the matching stream; on failure the Throwable is turned into a code and a
 * message, which are set on a new result object pushed into the same stream. Overloads of one
 * operation share one stream, so a screen observes the getter once and may then call any variant.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CrirTransporterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransporterAuditsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersAddResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersModifyResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Keeps no request state besides the result streams, and every trigger call starts its own
 * subscription; two calls in flight each push a value, and the stream ends up holding whichever
 * response arrived last, not whichever call was made last.
 */
public class ShipViewModel extends BaseViewModel {

    /**
     * Each stream keeps only its latest value, and LiveData gives that value to any observer that
     * starts observing later, so a screen that observes again receives the previous success or
     * error result again. The fields stay private and mutable, and callers only get them as
     * read-only LiveData through the getters.
     */
    private MutableLiveData<TransportersListResult> mTransportersListResult = new MutableLiveData<>();
    /**
     * Fed by both getTransportersAddResult and getTransportersAddResult2, so the value alone does
     * not tell an observer which of the two calls produced it.
     */
    private MutableLiveData<TransportersAddResult> mTransportersAddResult = new MutableLiveData<>();
    /**
     * Shared by both getTransportersModifyResult overloads, the one taking only parts and headers
     * and the one that also takes an id.
     */
    private MutableLiveData<TransportersModifyResult> mTransportersModifyResult = new MutableLiveData<>();
    /**
     * Shared by both getTransportersInfoResult overloads, the map-only one and the one taking
     * transportID.
     */
    private MutableLiveData<TransportersInfoResult> mTransportersInfoResult = new MutableLiveData<>();
    /**
     * Shared by both getTransportersDelResult overloads, the map-only one and the one taking an id
     * and a TransportersDelAsk.
     */
    private MutableLiveData<TransportersDelResult> mTransportersDelResult = new MutableLiveData<>();
    /**
     * Fed only by getCrirTransporterCheckResult, the one trigger here that takes a String
     * argument.
     */
    private MutableLiveData<CrirTransporterCheckResult> mCrirTransporterCheckResult = new MutableLiveData<>();
    /**
     * Fed only by getTransporterAuditsCheckResult, which sends nothing but the header map.
     */
    private MutableLiveData<TransporterAuditsCheckResult> mTransporterAuditsCheckResult = new MutableLiveData<>();


    /**
     * The getter and the trigger share a name, and Java picks between them by parameter list:
     * getTransportersListResult() returns the stream, while the three-argument form starts a
     * request and returns nothing.
     */
    public LiveData<TransportersListResult> getTransportersListResult() {
        return mTransportersListResult;
    }
    /**
     * offset and limit go to transportersList as given, with no range checks; for example offset 0
     * and limit 20 are logged as "offset:0 , limit:20 , header:{...}" and sent unchanged.
     */
    public void getTransportersListResult(int offset, int limit, Map<String, String> stringMap) { //获取船舶列表
        // Every trigger in this class starts with this check. A null or empty map ends the call
        // before any logging or request, and no value is posted; for example, passing an empty map
        // leaves observers holding whatever the stream held before, with no signal that nothing
        // was sent.
        if(null == stringMap || stringMap.size() == 0) return;

        // The log call takes a tag made of the operation label plus a phase suffix, the endpoint
        // path and a detail string. The result and error entries reuse the same label with a
        // different suffix, so the start, result and error entries of one operation can be matched
        // in the log.
        GXLogUtils.getInstance().d("船舶列表" + "--" + "发起", "https://api.carrier.example/crir/transporters", "offset:" + offset + " , " + "limit:" + limit + " , " + "header:" + stringMap);
        // subscribeOn(Schedulers.io()) keeps the network call off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves every callback back onto it. That move
        // is needed because LiveData.setValue may only be called on the main thread; without it
        // setValue would throw.
        HttpUtils.getInstance().getHttpRequestInterface().transportersList(offset, limit, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersListResult>() {
                    // The Disposable is not kept, so the subscription lasts until the Observable
                    // terminates on its own.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    // Runs on the main thread because of observeOn, so setValue can be called
                    // directly here, and active observers are notified before this method returns.
                    @Override
                    public void onNext(TransportersListResult requestResult) {
                        GXLogUtils.getInstance().d("船舶列表" + "--" + "结果", "https://api.carrier.example/crir/transporters", requestResult.toString());

                        // A null item is dropped without touching the stream, so observers see no
                        // change for it.
                        if(null == requestResult) return;

                        // Replaces the previous value. Active observers are notified at once;
                        // inactive ones get only this latest value when they become active again.
                        mTransportersListResult.setValue(requestResult);
                    }

                    // onError ends the subscription and no onNext or onComplete follows it, so
                    // this is the only path by which a failed request reaches observers.
                    @Override
                    public void onError(Throwable e) {
                        // handleException maps any Throwable to an ApiException with a code and a
                        // message, and those two values are all the UI learns about the failure.
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        // A new result object from the no-argument constructor serves as the error
                        // value. Only code and message are set, every other field stays as that
                        // constructor leaves it, and observers tell an error from a success by
                        // reading code.
                        TransportersListResult requestErrorResult = new TransportersListResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        // Errors go into the same stream as successes, so one observer on
                        // getTransportersListResult() handles both outcomes.
                        mTransportersListResult.setValue(requestErrorResult);

                        // The raw exception message is logged next to the mapped code and message,
                        // so the original cause stays visible in the log while the UI sees only
                        // the mapped pair.
                        GXLogUtils.getInstance().d("船舶列表" + "--" + "出错", "https://api.carrier.example/crir/transporters", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    // Nothing is left to do here, because the value has already been delivered
                    // through onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mTransportersAddResult, which receives results from both add triggers.
     */
    public LiveData<TransportersAddResult> getTransportersAddResult() {
        return mTransportersAddResult;
    }
    /**
     * parts is the multipart body sent to transportersAdd, and its toString() text goes into the
     * start log before the request. The result or mapped error is set on mTransportersAddResult on
     * the main thread, the same way as for the list request.
     */
    public void getTransportersAddResult(List<MultipartBody.Part> parts, Map<String, String> stringMap) { //添加船舶
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("添加船舶" + "--" + "发起", "https://api.carrier.example/crir/transporter", parts.toString() + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersAdd(parts, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersAddResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersAddResult requestResult) {
                        GXLogUtils.getInstance().d("添加船舶" + "--" + "结果", "https://api.carrier.example/crir/transporter", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersAddResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersAddResult requestErrorResult = new TransportersAddResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersAddResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("添加船舶" + "--" + "出错", "https://api.carrier.example/crir/transporter", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Same flow as getTransportersAddResult, but it calls transportersAdd2 and logs a different
     * endpoint path under the same label. It posts to the same mTransportersAddResult, so code
     * observing that stream must not assume which variant answered.
     */
    public void getTransportersAddResult2(List<MultipartBody.Part> parts, Map<String, String> stringMap) { //添加船舶 2
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("添加船舶" + "--" + "发起", "https://api.carrier.example/crir/transporters", parts.toString() + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersAdd2(parts, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersAddResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersAddResult requestResult) {
                        GXLogUtils.getInstance().d("添加船舶" + "--" + "结果", "https://api.carrier.example/crir/transporters", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersAddResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersAddResult requestErrorResult = new TransportersAddResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersAddResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("添加船舶" + "--" + "出错", "https://api.carrier.example/crir/transporters", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mTransportersModifyResult, fed by both modify overloads.
     */
    public LiveData<TransportersModifyResult> getTransportersModifyResult() {
        return mTransportersModifyResult;
    }
    /**
     * Sends only parts and the header map to transportersModify; its success or mapped error lands
     * in the stream that the id overload below also feeds.
     */
    public void getTransportersModifyResult(List<MultipartBody.Part> parts, Map<String, String> stringMap) { //修改船舶信息 1
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "发起", "https://api.carrier.example/crir/transporter", parts.toString() + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersModify(parts, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersModifyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersModifyResult requestResult) {
                        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "结果", "https://api.carrier.example/crir/transporter", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersModifyResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersModifyResult requestErrorResult = new TransportersModifyResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersModifyResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "出错", "https://api.carrier.example/crir/transporter", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Also passes the id to transportersModify(id, parts, stringMap) and logs it before the parts;
     * for example id 42 gives a detail string of "id:42," followed by the parts text, then " ,
     * header:{...}".
     */
    public void getTransportersModifyResult(Long id, List<MultipartBody.Part> parts, Map<String, String> stringMap) { //修改船舶信息 2
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "发起", "https://api.carrier.example/crir/transporters/{id}", "id:" + id + "," +parts.toString() + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersModify(id, parts, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersModifyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersModifyResult requestResult) {
                        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "结果", "https://api.carrier.example/crir/transporters/{id}", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersModifyResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersModifyResult requestErrorResult = new TransportersModifyResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersModifyResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("修改船舶信息" + "--" + "出错", "https://api.carrier.example/crir/transporters/{id}", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mTransportersInfoResult, fed by both info overloads.
     */
    public LiveData<TransportersInfoResult> getTransportersInfoResult() {
        return mTransportersInfoResult;
    }
    /**
     * Sends only the header map to transportersInfo, and the detail log text begins with " , "
     * because no other argument comes before the header text.
     */
    public void getTransportersInfoResult(Map<String, String> stringMap) { //获取船舶详情 1
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "发起", "https://api.carrier.example/crir/transporter", " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersInfo(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersInfoResult requestResult) {
                        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "结果", "https://api.carrier.example/crir/transporter", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersInfoResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersInfoResult requestErrorResult = new TransportersInfoResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersInfoResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "出错", "https://api.carrier.example/crir/transporter", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Unlike the map-only variant, this one also needs a transporter id, which is passed to
     * transportersInfo(transportID, stringMap) as given.
     */
    public void getTransportersInfoResult(Long transportID, Map<String, String> stringMap) { //获取船舶详情 2
        if(null == stringMap || stringMap.size() == 0) return;
        // A null id ends the call after the map check has passed, with no log entry and no value
        // posted, so observers cannot tell this case from a request still in flight.
        if(null == transportID) return;

        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "发起", "https://api.carrier.example/crir/transporters/{id}", "transportID：" + transportID + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersInfo(transportID, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersInfoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersInfoResult requestResult) {
                        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "结果", "https://api.carrier.example/crir/transporters/{id}", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersInfoResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersInfoResult requestErrorResult = new TransportersInfoResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersInfoResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("获取船舶详情" + "--" + "出错", "https://api.carrier.example/crir/transporters/{id}", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mTransporterAuditsCheckResult, fed only by the trigger below.
     */
    public LiveData<TransporterAuditsCheckResult> getTransporterAuditsCheckResult() {
        return mTransporterAuditsCheckResult;
    }
    /**
     * Sends only the header map to transporterAuditsCheck, and handles success and error the same
     * way as the other triggers, into mTransporterAuditsCheckResult.
     */
    public void getTransporterAuditsCheckResult(Map<String, String> stringMap) { //我的船舶统计
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("我的船舶统计" + "--" + "发起", "https://api.carrier.example/crir/transporter-stats/count", " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transporterAuditsCheck(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransporterAuditsCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransporterAuditsCheckResult requestResult) {
                        GXLogUtils.getInstance().d("我的船舶统计" + "--" + "结果", "https://api.carrier.example/crir/transporter-stats/count", requestResult.toString());

                        if(null == requestResult) return;

                        mTransporterAuditsCheckResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransporterAuditsCheckResult requestErrorResult = new TransporterAuditsCheckResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransporterAuditsCheckResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("我的船舶统计" + "--" + "出错", "https://api.carrier.example/crir/transporter-stats/count", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mTransportersDelResult, fed by both delete overloads.
     */
    public LiveData<TransportersDelResult> getTransportersDelResult() {
        return mTransportersDelResult;
    }
    /**
     * Map-only delete; like the map-only info call, it logs a detail text that begins with " , "
     * and passes only the headers to transportersDel.
     */
    public void getTransportersDelResult(Map<String, String> stringMap) { //删除船舶 1
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "发起", "https://api.carrier.example/crir/transporter", " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersDel(stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersDelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersDelResult requestResult) {
                        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "结果", "https://api.carrier.example/crir/transporter", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersDelResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersDelResult requestErrorResult = new TransportersDelResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersDelResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "出错", "https://api.carrier.example/crir/transporter", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * The id, transportDelAsk and headers go to transportersDel(id, transportDelAsk, stringMap).
     * Only the id and the header map are written to the log, so the request body does not appear
     * in the log text.
     */
    public void getTransportersDelResult(Long id, TransportersDelAsk transportDelAsk, Map<String, String> stringMap) { //删除船舶 2
        if(null == stringMap || stringMap.size() == 0) return;
        // A null id ends the call after the map check, with nothing logged and no value posted to
        // mTransportersDelResult.
        if(null == id) return;

        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "发起", "https://api.carrier.example/crir/transporters/{id}", "id:" + id + " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().transportersDel(id, transportDelAsk, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TransportersDelResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TransportersDelResult requestResult) {
                        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "结果", "https://api.carrier.example/crir/transporters/{id}", requestResult.toString());

                        if(null == requestResult) return;

                        mTransportersDelResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        TransportersDelResult requestErrorResult = new TransportersDelResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mTransportersDelResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("删除船舶信息" + "--" + "出错", "https://api.carrier.example/crir/transporters/{id}", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Read-only view of mCrirTransporterCheckResult, which only getCrirTransporterCheckResult
     * fills.
     */
    public LiveData<CrirTransporterCheckResult> getCrirTransporterCheckResult() {
        return mCrirTransporterCheckResult;
    }
    /**
     * mmsi goes to crirTransporterCheck as given and is not written to the start log, which
     * records only the header map; the map check is the only guard before the request.
     */
    public void getCrirTransporterCheckResult(String mmsi, Map<String, String> stringMap) { //检查mmsi号
        if(null == stringMap || stringMap.size() == 0) return;

        GXLogUtils.getInstance().d("检查mmsi号" + "--" + "发起", "https://api.carrier.example/crir/transporter/check", " , " + "header:" + stringMap);
        HttpUtils.getInstance().getHttpRequestInterface().crirTransporterCheck(mmsi, stringMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CrirTransporterCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CrirTransporterCheckResult requestResult) {
                        GXLogUtils.getInstance().d("检查mmsi号" + "--" + "结果", "https://api.carrier.example/crir/transporter/check", requestResult.toString());

                        if(null == requestResult) return;

                        mCrirTransporterCheckResult.setValue(requestResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        final ExceptionEngineUtils.ApiException error = ExceptionEngineUtils.handleException(e);
                        CrirTransporterCheckResult requestErrorResult = new CrirTransporterCheckResult();
                        requestErrorResult.setCode(error.code);
                        requestErrorResult.setMessage(error.message);
                        mCrirTransporterCheckResult.setValue(requestErrorResult);

                        GXLogUtils.getInstance().d("检查mmsi号" + "--" + "出错", "https://api.carrier.example/crir/transporter/check", e.getMessage() + " ， " + "code=" + error.code + " ， " + "message=" + error.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

}
