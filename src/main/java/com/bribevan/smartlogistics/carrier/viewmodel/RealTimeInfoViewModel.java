/*
 * Fetches a real-time info feed through HttpUtils.getRealTimeInfo(), a different service from the
 * getHttpRequestInterface() used by the message and password view models. The result, or a
 * code-and-message error result, is published through one LiveData. The fetch runs on the io
 * scheduler and is delivered on the main thread. A null or empty header map means nothing is
 * requested.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.RealTimeInfo;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * getRealTimeInfo is overloaded: the no-argument form only returns the holder, while the Map form
 * starts a fetch.
 */
public class RealTimeInfoViewModel extends BaseViewModel {
    private MutableLiveData<RealTimeInfo> mRealTimeInfo;

    public RealTimeInfoViewModel() {
        super();
        mRealTimeInfo = new MutableLiveData<RealTimeInfo>();
    }

    /**
     * Observers attach here before calling the Map overload, so they receive the feed when it
     * arrives.
     */
    public LiveData<RealTimeInfo> getRealTimeInfo() {
        return mRealTimeInfo;
    }

    public void getRealTimeInfo(Map<String, String> header) {
        if (header == null || header.size() == 0) {
            return;
        }

        GXLogUtils.getInstance().d("行业资讯" + "--发起", "https://res.example/js/class/class3_newnews.json", " , header:" + header.keySet());
        // The feed is requested from the static getRealTimeInfo() service, using only the supplied
        // headers.
        HttpUtils.getRealTimeInfo().getRealTimeInfo(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RealTimeInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RealTimeInfo realTimeInfo) {
                        GXLogUtils.getInstance().d("行业资讯" + "--结果", "https://res.example/js/class/class3_newnews.json", realTimeInfo.toString());
                        if (realTimeInfo == null) {
                            return;
                        }
                        // Each fetch replaces the previously posted feed rather than merging with
                        // it.
                        mRealTimeInfo.setValue(realTimeInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        // On failure, a blank RealTimeInfo carries the mapped code and message, so
                        // observers use one type for both outcomes.
                        RealTimeInfo realTimeInfo = new RealTimeInfo();
                        realTimeInfo.setCode(exception.code);
                        realTimeInfo.setMessage(exception.message);
                        mRealTimeInfo.setValue(realTimeInfo);
                        GXLogUtils.getInstance().d("行业资讯" + "--出错", "https://res.example/js/class/class3_newnews.json", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
