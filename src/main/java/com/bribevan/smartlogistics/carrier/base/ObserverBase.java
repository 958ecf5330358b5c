/*
 * Adapts an RxJava stream to LiveData. Each result is logged and published as it is, and an error
 * becomes a freshly created response of clazz that carries the mapped code and message, so
 * observers see both outcomes through the same LiveData.
 */
package com.bribevan.smartlogistics.carrier.base;

import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ObserverBase<T extends BaseBean> implements Observer<T> {

    private MutableLiveData mLiveData;
    /**
     * newInstance needs a public no-argument constructor on this class.
     */
    private Class<T> clazz;
    private String netName, netUrl;

    public ObserverBase(MutableLiveData<T> liveData, Class<T> cls, String netName, String netUrl) {
        mLiveData = liveData;
        this.netName = netName;
        this.netUrl = netUrl;
        this.clazz = cls;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        GXLogUtils.getInstance().d(netName + "--1结果", netUrl, t.toString());
        // LiveData.setValue must run on the main thread, so the source has to deliver results
        // there.
        mLiveData.setValue(t);
    }

    @Override
    public void onError(Throwable e) {
        T t = null;
        try {
            t = clazz.newInstance();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        // The error is published as a value, and observers tell it apart from success only by its
        // code.
        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
        t.setCode(apiException.code);
        t.setMessage(apiException.message);
        mLiveData.setValue(t);
        GXLogUtils.getInstance().d(netName + "--13出错", netUrl, e.getMessage() + " ，" + " code=" + apiException.code + " ，" + " message=" + apiException.message);
    }

    @Override
    public void onComplete() {
    }
}
