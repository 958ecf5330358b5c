/*
 * Checks whether the current user may take part in a protect activity, building its own signed
 * headers instead of taking them from the caller. Each call sends a new request and hands
 * mProtectActivityCheckResult, the result class and log labels to an ObserverBase. A lazily
 * created observer is then registered on that LiveData for the given lifecycle owner and forwards
 * changes to the caller's listener.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.base.ObserverBase;
import com.bribevan.smartlogistics.carrier.base.ObserverResponseBase;
import com.bribevan.smartlogistics.carrier.bean.ProtectActivityCheckResult;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 主页模型
 */
public class MainViewModel2 extends BaseViewModel {

    private MutableLiveData<ProtectActivityCheckResult> mProtectActivityCheckResult = new MutableLiveData<>();
    /**
     * Created on the first call and reused after that, so the activity and listener passed first
     * stay in use for later calls.
     */
    private Observer<ProtectActivityCheckResult> observerProtectActivityCheckResult;

    public void getProtectActivityCheckResult(final Activity activity, LifecycleOwner lifecycleOwner,ObserverResponseBase.OnChangedListener<ProtectActivityCheckResult> mOnChangedListener) {
        HashMap<String, String> headers_base = new HashMap<>(2);
        headers_base.put("Access-Id", "YOUR_ACCESS_ID");
        headers_base.put("Nonce-Str", StringUtils.getNonceStr());
        headers_base.put("Token", StringUtils.getToken());
        // Sign is put last because getSign receives the map already holding the other three
        // headers. A new nonce is drawn on each call.
        headers_base.put("Sign", StringUtils.getSign(headers_base));

        // only header names are logged, the values carry the token and signature
        GXLogUtils.getInstance().d("检查用户是否有资格参与" + "--发起", "https://api.example/crir/protect-activity/user/check", " , header:" + headers_base.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().protectActivityCheck(headers_base)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase(mProtectActivityCheckResult, ProtectActivityCheckResult.class, "检查用户是否有资格参与", "https://api.example/crir/protect-activity/user/check"));

        // LiveData ignores a repeat registration of the same observer with the same owner, so
        // calls don't stack observers. Passing a different owner for this reused observer makes
        // LiveData throw.
        if (observerProtectActivityCheckResult == null) {
            observerProtectActivityCheckResult = new ObserverResponseBase<ProtectActivityCheckResult>(activity, mOnChangedListener);
        }
        mProtectActivityCheckResult.observe(lifecycleOwner, observerProtectActivityCheckResult);
    }
}
