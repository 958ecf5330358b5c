/*
 * Loads cargo category data for goods-type selection from a remote API and publishes each response
 * to a separate LiveData. All four requests follow one pattern. Each is sent on the io scheduler
 * and delivered on the main thread, where the response is set on the matching LiveData. On error,
 * ExceptionEngineUtils' code and message are wrapped in an empty result bean, which is set
 * instead. The two category-list loads are void methods, each paired with a read-only getter, and
 * they return early when headers are missing. The recent-category update and recent-category list
 * send their request without checking headers and return their MutableLiveData directly. Each
 * field is shared by all calls of its method, so the latest result replaces earlier ones.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SelectGoodsTypeViewModel extends BaseViewModel {

    /**
     * Receives the category list or error bean from getCargoCatgsResult(Map); observed through the
     * no-argument getter of the same name.
     */
    private MutableLiveData<CargoCatgsResult> mCargoCatgsResult = new MutableLiveData<>();

    /**
     * 货物类别列表
     */
    public void getCargoCatgsResult(Map<String, String> headers) {
        // A null or empty header map sends no request, so observers of mCargoCatgsResult receive
        // nothing for this call.
        if (headers == null || headers.size() == 0) {
            return;
        }
        // only header names are logged, values carry the token
        GXLogUtils.getInstance().d("货物类别列表" + "--发起", "https://api.carrier.example/crir/cargo-catgs",
                "headers:" + headers.keySet());
        // The subscription starts the request at once; this method returns before any result is
        // delivered.
        HttpUtils.getInstance().getHttpRequestInterface().cargoCatgs(headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<CargoCatgsResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CargoCatgsResult cargoCatgsResult) {
                        GXLogUtils.getInstance().d("货物类别列表" + "--结果", "https://api.carrier.example/crir/cargo-catgs", cargoCatgsResult.toString());
                        if (cargoCatgsResult == null) {
                            return;
                        }
                        // setValue is allowed here only because observeOn moved this callback to
                        // the main thread.
                        mCargoCatgsResult.setValue(cargoCatgsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are turned into a result bean with just code and message, so
                        // observers check the code to tell an error from a real list.
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        CargoCatgsResult bean = new CargoCatgsResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        mCargoCatgsResult.setValue(bean);
                        GXLogUtils.getInstance().d("货物类别列表" + "--出错", "https://api.carrier.example/crir/cargo-catgs", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Overloads the loader's name with no parameters and exposes the field as read-only LiveData.
     */
    public LiveData<CargoCatgsResult> getCargoCatgsResult() {
        return mCargoCatgsResult;
    }

    /**
     * Filled by getSelectGoodsTypeResult(Map), which calls cargoCatgsNew rather than cargoCatgs
     * and yields a different result type.
     */
    private MutableLiveData<SelectGoodsTypeResult> mSelectGoodsTypeResult = new MutableLiveData<>();

    /**
     * 新货物类别列表
     *
     */
    public void getSelectGoodsTypeResult(Map<String, String> headers) {
        // Same guard as the older list: missing headers mean no request and no new value.
        if (headers == null || headers.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("新货物类别列表" + "--发起", "https://api.carrier.example/crir/cargo-catgs",
                "headers:" + headers.keySet());
        // Both list loads log the same path; they differ in the request-interface method, the
        // result type and the LiveData they fill.
        HttpUtils.getInstance().getHttpRequestInterface().cargoCatgsNew(headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<SelectGoodsTypeResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(SelectGoodsTypeResult selectGoodsTypeResult) {
                        GXLogUtils.getInstance().d("新货物类别列表" + "--结果", "https://api.carrier.example/crir/cargo-catgs", selectGoodsTypeResult.toString());
                        if (selectGoodsTypeResult == null) {
                            return;
                        }
                        // Replaces any earlier value, including an earlier error bean.
                        mSelectGoodsTypeResult.setValue(selectGoodsTypeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other loads, the error becomes a result bean so observers
                        // receive it through this LiveData.
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        SelectGoodsTypeResult bean = new SelectGoodsTypeResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        mSelectGoodsTypeResult.setValue(bean);
                        GXLogUtils.getInstance().d("新货物类别列表" + "--出错", "https://api.carrier.example/crir/cargo-catgs", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read-only view of mSelectGoodsTypeResult for observers.
     */
    public LiveData<SelectGoodsTypeResult> getSelectGoodsTypeResult() {
        return mSelectGoodsTypeResult;
    }

    /**
     * Shared by every recent-category update; responses for different cargoCatgId values overwrite
     * one another.
     */
    private MutableLiveData<CargoCatgsUpdataResult> mCargoCatgsUpdataResult = new MutableLiveData<>();

    /**
    * 最近使用货物类别更新
    *
    * @param cargoCatgId
    * @param headers
    */
    public MutableLiveData<CargoCatgsUpdataResult> getCargoCatgsUpdataResult(Long cargoCatgId, Map<String, String> headers) {
        // The method has no header guard, so the log uses a conditional to print null instead of
        // calling keySet on a null map; the request itself is still sent with whatever headers
        // were given.
        GXLogUtils.getInstance().d("最近使用货物类别更新" + "--发起", "https://api.carrier.example/crir/recent-cargo-catgs/{cargoCatgId}",
                "headers:" + (headers == null ? null : headers.keySet()));
        // cargoCatgId and the headers are passed straight to the request interface without any
        // check on either value.
        HttpUtils.getInstance().getHttpRequestInterface().cargoCatgsUpdata(cargoCatgId, headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<CargoCatgsUpdataResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CargoCatgsUpdataResult cargoCatgsUpdataResult) {
                        GXLogUtils.getInstance().d("最近使用货物类别更新" + "--结果", "https://api.carrier.example/crir/recent-cargo-catgs/{cargoCatgId}", cargoCatgsUpdataResult.toString());
                        if (cargoCatgsUpdataResult == null) {
                            return;
                        }
                        // The response is set on the main thread and replaces whatever the
                        // previous update stored.
                        mCargoCatgsUpdataResult.setValue(cargoCatgsUpdataResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error bean replaces the previous value so the caller's observer
                        // still gets a result after a failure.
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        CargoCatgsUpdataResult bean = new CargoCatgsUpdataResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        mCargoCatgsUpdataResult.setValue(bean);
                        GXLogUtils.getInstance().d("最近使用货物类别更新" + "--出错", "https://api.carrier.example/crir/recent-cargo-catgs/{cargoCatgId}", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // The MutableLiveData itself is returned, letting the caller observe the pending result;
        // the value arrives after this returns.
        return mCargoCatgsUpdataResult;
    }

    /**
     * Shared by every getCargoCatgsListResult call; the latest response or error bean wins.
     */
    private MutableLiveData<CargoCatgsListResult> mCargoCatgsListResult = new MutableLiveData<>();

    /**
     * 最近使用货物类别列表
     *
     * @param headers
     */
    public MutableLiveData<CargoCatgsListResult> getCargoCatgsListResult(Map<String, String> headers) {
        // No header guard here either; the null-safe keySet keeps the log line from failing on a
        // null map.
        GXLogUtils.getInstance().d("最近使用货物类别列表" + "--发起", "https://api.carrier.example/crir/recent-cargo-catgs",
                "headers:" + (headers == null ? null : headers.keySet()));
        // The request is subscribed to immediately and its result is delivered later on the main
        // thread.
        HttpUtils.getInstance().getHttpRequestInterface().cargoCatgsList(headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<CargoCatgsListResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CargoCatgsListResult cargoCatgsListResult) {
                        GXLogUtils.getInstance().d("最近使用货物类别列表" + "--结果", "https://api.carrier.example/crir/recent-cargo-catgs", cargoCatgsListResult.toString());
                        if (cargoCatgsListResult == null) {
                            return;
                        }
                        // Stored only when the response is non-null; a null response leaves the
                        // earlier value in place.
                        mCargoCatgsListResult.setValue(cargoCatgsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure reaches observers as a result bean holding the code and
                        // message from ExceptionEngineUtils.
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        CargoCatgsListResult bean = new CargoCatgsListResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        mCargoCatgsListResult.setValue(bean);
                        GXLogUtils.getInstance().d("最近使用货物类别列表" + "--出错", "https://api.carrier.example/crir/recent-cargo-catgs", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the request completes, the same way as the update method above.
        return mCargoCatgsListResult;

    }

}
