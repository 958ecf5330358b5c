/*
 * Runs two independent calls, a user logout and a client-version lookup, and publishes each
 * outcome to its own LiveData. Both follow the same path: validate inputs, log the request, run
 * the HTTP call on RxJava's IO scheduler, then on the main thread set either the server's result
 * or a result built from the caught error. The getter overloads without request arguments expose
 * the LiveData, while the overloads with arguments start the requests. The two pairs share no
 * state.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.AppVersionResult;
import com.bribevan.smartlogistics.carrier.bean.UserLogoutAsk;
import com.bribevan.smartlogistics.carrier.bean.UserLogoutResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetViewModel extends BaseViewModel {

    /**
     * Holds the latest logout outcome, whether it is the server's reply or an error result, for
     * the no-argument getUserLogoutResult.
     */
    private MutableLiveData<UserLogoutResult> mUserLogoutResult = new MutableLiveData<>();

    public LiveData<UserLogoutResult> getUserLogoutResult() {
        return mUserLogoutResult;
    }

    /**
     * The logout request sends only the headers to userLogout, and it is skipped entirely when
     * they are null or empty, so no result is posted in that case.
     */
    public void getUserLogoutResult(UserLogoutAsk ask, Map<String, String> headers) {

        if (headers == null || headers.size() == 0) {
            return;
        }

        String title = "退出登录" + "--发起";
        String url = "https://api.carrier.example/user/logout";
        String body = " , " + "header:" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        // observeOn moves the callbacks to the main thread so that they may call
        // LiveData.setValue.
        HttpUtils.getInstance().getHttpRequestInterface().userLogout(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserLogoutResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserLogoutResult result) {

                        String title = "退出登录" + "--结果";
                        String url = "https://api.carrier.example/user/logout";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mUserLogoutResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Failures become a normal UserLogoutResult carrying the mapped code and
                        // message, so a screen waiting for logout always receives a value once the
                        // request has started.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        UserLogoutResult result = new UserLogoutResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mUserLogoutResult.setValue(result);

                        String title = "退出登录" + "--出错";
                        String url = "https://api.carrier.example/user/logout";
                        String body = e.getMessage() + " ， "
                                + "code=" + apiException.code
                                + " ， " + "message=" + apiException.message;
                        GXLogUtils.getInstance().d(title, url, body);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Holds the latest client-version outcome; it is independent of the logout LiveData above.
     */
    private MutableLiveData<AppVersionResult> mAppVersionResult = new MutableLiveData<>();

    public LiveData<AppVersionResult> getAppVersionResult() {
        return mAppVersionResult;
    }

    /**
     * Requires non-empty headers plus a clientType and clientOs that StringUtils.isEmpty accepts;
     * if any check fails, the method returns with no request, no log and no LiveData update.
     */
    public void getAppVersionResult(String clientType, String clientOs, Map<String, String> headers) {

        if (headers == null || headers.size() == 0) {
            return;
        }

        if (StringUtils.isEmpty(clientType)) {
            return;
        }

        if (StringUtils.isEmpty(clientOs)) {
            return;
        }

        String title = "获取客户端版本信息" + "--发起";
        String url = "https://api.carrier.example/cfg/client-version";
        // Logs the headers and both client strings together so that the later result and error log
        // lines for the same call can be matched to the inputs that produced them.
        String body = "headers:" + headers + " , " + "clientType:" + clientType + " , " + "clientOs:" + clientOs;
        GXLogUtils.getInstance().d(title, url, body);
        // Passes the two client strings and the headers as separate arguments to appVersion, with
        // the network work on the IO scheduler and the callbacks on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().appVersion(clientType, clientOs, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppVersionResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AppVersionResult result) {

                        String title = "获取客户端版本信息" + "--结果";
                        String url = "https://api.carrier.example/cfg/client-version";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mAppVersionResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Wraps the mapped code and message in a new AppVersionResult so that
                        // version-check failures reach observers through the same LiveData as
                        // successful responses.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        AppVersionResult result = new AppVersionResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mAppVersionResult.setValue(result);

                        String title = "获取客户端版本信息" + "--出错";
                        String url = "https://api.carrier.example/cfg/client-version";
                        String body = e.getMessage() + " ， "
                                + "code=" + apiException.code
                                + " ， " + "message=" + apiException.message;
                        GXLogUtils.getInstance().d(title, url, body);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
