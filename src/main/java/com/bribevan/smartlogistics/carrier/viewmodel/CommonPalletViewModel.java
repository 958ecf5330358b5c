/*
 * Lists, adds, modifies, deletes and fetches single pallet records over HTTP through the request
 * interface held by HttpUtils, and gives each kind of reply its own LiveData for screens to
 * observe. Each request method first checks its header map, and its request body where it has one.
 * It then logs the start, runs the call on the IO scheduler and handles the reply on the Android
 * main thread. A reply is posted as it arrives, and a failure becomes a new result of the same
 * type holding the code and message from ExceptionEngineUtils, so observers read both outcomes
 * from one stream.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.MyPalletsResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsAddResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyAsk;
import com.bribevan.smartlogistics.carrier.bean.PalletsModifyResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.bean.PalletsUseResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CommonPalletViewModel extends BaseViewModel {
    /**
     * Latest reply of the paged list request, or a result built from its error; each holder below
     * is written only by its matching request method and read through a getter that hands it out
     * as read-only LiveData.
     */
    private MutableLiveData<PalletsResult> mPalletsResult = new MutableLiveData<>();
    private MutableLiveData<PalletsAddResult> mPalletsAddResult = new MutableLiveData<>();
    /**
     * Filled by the id-based getPalletsResult(long, Map) overload, which calls palletsUse, not by
     * the paged list method of the same name.
     */
    private MutableLiveData<PalletsUseResult> mPalletsUseResult = new MutableLiveData<>();
    private MutableLiveData<PalletsDeleteResult> mPalletsDeleteResult = new MutableLiveData<>();
    private MutableLiveData<PalletsModifyResult> mPalletsModifyResult = new MutableLiveData<>();
    private MutableLiveData<MyPalletsResult> mMyPalletsResult = new MutableLiveData<>();
    /**
     * Holds subscriptions so onCleared can cancel them; only the paged list request adds its
     * subscription here, so the other requests are not cancelled by onCleared.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    /**
     * Returned as LiveData so observers can read and observe the value but cannot set it; only
     * this class writes through the MutableLiveData.
     */
    public LiveData<PalletsResult> getPalletsResult() {
        return mPalletsResult;
    }

    public LiveData<MyPalletsResult> getMyPalletsResult() {
        return mMyPalletsResult;
    }

    public LiveData<PalletsAddResult> getPalletsAddResult() {
        return mPalletsAddResult;
    }

    public LiveData<PalletsModifyResult> getPalletsModifyResult() {
        return mPalletsModifyResult;
    }

    public LiveData<PalletsDeleteResult> getPalletsDeleteResult() {
        return mPalletsDeleteResult;
    }

    public LiveData<PalletsUseResult> getPalletsUseResult() {
        return mPalletsUseResult;
    }

    /**
     * Called once when the owning screen is finished for good; dispose() cancels the collected
     * subscriptions so a late list reply is not posted, and anything added to a disposed
     * CompositeDisposable is disposed at once.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.dispose();
    }


    /**
     * Requests one page of the list; offset and limit are sent unchanged, so offset 20 with limit
     * 10 goes out as exactly those two numbers. Calling it again before a reply arrives starts a
     * second request, and whichever reply arrives last is the value observers keep.
     */
    public void getPalletsResult(int offset, int limit, Map<String, String> headers) {
        // With null or empty headers nothing is requested and nothing is posted, so an observer of
        // getPalletsResult() sees no change at all, not even an error result.
        if (headers == null || headers.size() == 0) return;
        // This string only labels the log lines; the endpoint actually called is defined by the
        // pallets method of the request interface.
        String urlpath = "https://api.carrier.example/cnor/pallets";
        // Only the header names are logged through keySet(), never their values.
        GXLogUtils.getInstance().d("常用货盘列表" + "--发起", urlpath, "offset:" + offset + " , limit:" + limit + " , headers:" + headers.keySet());
        // subscribeOn moves the network call off the main thread and observeOn brings the
        // callbacks back to it, which setValue in onNext and onError requires, since
        // LiveData.setValue must run on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().pallets(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<PalletsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the subscription here is what lets onCleared cancel this request
                        // if the screen goes away first.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(PalletsResult result) {
                        GXLogUtils.getInstance().d("常用货盘列表" + "--结果", urlpath, result.toString());
                        if (result == null) return;
                        // setValue replaces the previous reply and notifies active observers; an
                        // observer that starts later still receives this latest value.
                        mPalletsResult.setValue(result);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // handleException turns any throwable into an ApiException with a code and
                        // message; copying them into a fresh result lets the screen tell success
                        // from failure by the code through the same getters.
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        PalletsResult result = new PalletsResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mPalletsResult.setValue(result);
                        GXLogUtils.getInstance().d("常用货盘列表" + "--出错", urlpath, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as the paged list, but calls myPallets and posts to mMyPalletsResult; its
     * onSubscribe keeps nothing, so this request keeps running after onCleared.
     */
    public void getMyPalletsResult(int offset, int limit, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) return;
        String urlpath = "https://api.carrier.example/cnor/pallets";
        GXLogUtils.getInstance().d("我的货盘列表" + "--发起", urlpath, "offset:" + offset + " , limit:" + limit + " , headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().myPallets(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<MyPalletsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyPalletsResult result) {
                        GXLogUtils.getInstance().d("我的货盘列表" + "--结果", urlpath, result.toString());
                        // The numbered debug lines mark which branch ran and that setValue
                        // returned, so the log shows whether the value reached the LiveData.
                        if (result == null) {
                            GXLogUtils.getInstance().d("--结果-1111111111");
                            return;
                        }
                        GXLogUtils.getInstance().d("--结果-222222222222");
                        mMyPalletsResult.setValue(result);
                        GXLogUtils.getInstance().d("--结果-333333333333");
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        MyPalletsResult result = new MyPalletsResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mMyPalletsResult.setValue(result);
                        GXLogUtils.getInstance().d("我的货盘列表" + "--出错", urlpath, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Needs both a non-empty header map and a non-null ask; if either is missing it returns before
     * any log, request or post. The ask goes to palletsAdd as the request body.
     */
    public void getPalletsAddResult(PalletsAddAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) return;
        if (ask == null) return;
        // Log label only, as in the other methods; palletsAdd defines the endpoint.
        String url = "https://api.carrier.example/pallets";
        GXLogUtils.getInstance().d("新增常用货盘" + "--发起", url, ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().palletsAdd(ask, header)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<PalletsAddResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PalletsAddResult result) {
                        GXLogUtils.getInstance().d("新增常用货盘" + "--结果", url, result.toString());
                        if (result == null) return;
                        // Observers of getPalletsAddResult() get the server reply; an error
                        // instead produces a PalletsAddResult holding only code and message.
                        mPalletsAddResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        PalletsAddResult result = new PalletsAddResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mPalletsAddResult.setValue(result);
                        GXLogUtils.getInstance().d("新增常用货盘" + "--出错", url, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The pallet id is passed to palletsModify separately from the ask body. The logged url keeps
     * the literal {id} placeholder and the id itself is not logged, so the log does not show which
     * pallet was changed.
     */
    public void getPalletsModifyResult(long id, PalletsModifyAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) return;
        if (ask == null) return;
        String url = "https://api.carrier.example/pallets/{id}";
        GXLogUtils.getInstance().d("修改常用货盘" + "--发起", url, ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().palletsModify(id, ask, header)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<PalletsModifyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PalletsModifyResult result) {
                        GXLogUtils.getInstance().d("修改常用货盘" + "--结果", url, result.toString());
                        if (result == null) return;
                        mPalletsModifyResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        PalletsModifyResult result = new PalletsModifyResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mPalletsModifyResult.setValue(result);
                        GXLogUtils.getInstance().d("修改常用货盘" + "--出错", url, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same checks and flow as modify, but calls palletsDelete with the id and ask, and posts to
     * mPalletsDeleteResult; the id is again absent from the log.
     */
    public void getPalletsDeleteResult(long id, PalletsDeleteAsk ask, Map<String, String> header) {
        if (header == null || header.size() == 0) return;
        if (ask == null) return;
        String url = "https://api.carrier.example/cnor/pallets/{id}";
        GXLogUtils.getInstance().d("删除常用货盘" + "--发起", url, ask.toString() + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().palletsDelete(id, ask, header)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<PalletsDeleteResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PalletsDeleteResult result) {
                        GXLogUtils.getInstance().d("删除常用货盘" + "--结果", url, result.toString());
                        if (result == null) return;
                        mPalletsDeleteResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        PalletsDeleteResult result = new PalletsDeleteResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mPalletsDeleteResult.setValue(result);
                        GXLogUtils.getInstance().d("删除常用货盘" + "--出错", url, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Overload chosen by its (long, Map) arguments, so getPalletsResult(42L, headers) lands here,
     * not in the paged list method. It calls palletsUse for one pallet and posts to
     * mPalletsUseResult; mPalletsResult is never touched.
     */
    public void getPalletsResult(long id, Map<String, String> header) {
        if (header == null || header.size() == 0) return;
        String url = "https://api.carrier.example/pallets/{id}";
        // Unlike modify and delete, this log includes the id, e.g. "id:42".
        GXLogUtils.getInstance().d("获取常用货盘" + "--发起", url, "id:"+id + " , header:" + header.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().palletsUse(id, header)
                .subscribeOn(Schedulers.io())
                //io线程上运行
                .observeOn(AndroidSchedulers.mainThread())
                //主线程显示
                .subscribe(new Observer<PalletsUseResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PalletsUseResult result) {
                        GXLogUtils.getInstance().d("获取常用货盘" + "--结果", url, result.toString());
                        if (result == null) return;
                        mPalletsUseResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException responseThowable= ExceptionEngineUtils.handleException(e);
                        // On failure observers receive a PalletsUseResult that has only code and
                        // message set, so they should check the code before reading pallet data.
                        PalletsUseResult result = new PalletsUseResult();
                        result.setCode(responseThowable.code);
                        result.setMessage(responseThowable.message);
                        mPalletsUseResult.setValue(result);
                        GXLogUtils.getInstance().d("获取常用货盘" + "--出错", url, e.getMessage() + " ，" + " code=" + responseThowable.code + " ，" + " message=" + responseThowable.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
