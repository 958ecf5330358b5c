/*
 * Loads the dock list for an area and publishes it to one LiveData. The two-argument
 * getQueryProvinceAreas sends the request with the area id and headers on the io scheduler. On the
 * main thread it then sets either the response or an error bean carrying ExceptionEngineUtils'
 * code and message. The no-argument overload exposes that LiveData for observing. Every call
 * shares mDocks, so a later response, or a later error, replaces the dock list from an earlier
 * area.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * 承运商选择码头
 */
public class SelectTerminalViewModel extends BaseViewModel {

    /**
     * Holds the dock list or error bean from the latest getQueryProvinceAreas request, whichever
     * area it was for.
     */
    private MutableLiveData<DocksResult> mDocks = new MutableLiveData<>();

    /**
     * 获取码头列表
     *
     * @param areaId  所属区域主键id
     * @param headers 请求头 map
     */
    public void getQueryProvinceAreas(String areaId, Map<String, String> headers) {
        // Null or empty headers skip the request and leave mDocks unchanged; areaId itself is not
        // checked.
        if (headers == null || headers.size() == 0) {
            return;
        }
        // only header names are logged, values carry the token
        GXLogUtils.getInstance().d("获取码头列表" + "--发起", "https://api.carrier.example/cnor/docks",
                "headers:" + headers.keySet());
        // areaId and headers go to the docks request unchanged; the result is delivered on the
        // main thread.
        HttpUtils.getInstance().getHttpRequestInterface().docks(areaId, headers)
                .subscribeOn(Schedulers.io())//设置被观察者在子线程开启网络请求
                .observeOn(AndroidSchedulers.mainThread())//用于设置回调时整体所调用线程
                .subscribe(new Observer<DocksResult>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DocksResult docksResult) {
                        GXLogUtils.getInstance().d("获取码头列表" + "--结果", "https://api.carrier.example/cnor/docks", docksResult.toString());
                        if (docksResult == null) {
                            return;
                        }
                        // Set on the main thread, as LiveData.setValue requires.
                        mDocks.setValue(docksResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The failure is reported through mDocks as a result bean with only code
                        // and message filled, so observers check the code before reading the list.
                        ExceptionEngineUtils.ApiException handleException = ExceptionEngineUtils.handleException(e);

                        DocksResult bean = new DocksResult();
                        bean.setCode(handleException.code);
                        bean.setMessage(handleException.message);
                        mDocks.setValue(bean);
                        GXLogUtils.getInstance().d("获取码头列表" + "--出错", "https://api.carrier.example/cnor/docks", e.getMessage() + " ， code=" + handleException.code + " ， message=" + handleException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Despite the shared name, this overload only returns mDocks as read-only LiveData and sends
     * no request.
     */
    public LiveData<DocksResult> getQueryProvinceAreas() {
        return mDocks;
    }
}
