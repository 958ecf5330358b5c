/*
 * Sends two carrier-profile calls, one that submits a ProfileConsignOrgAsk and one that fetches
 * the company list, and hands each outcome to the UI through its own LiveData. Each request method
 * first checks its inputs and logs the outgoing call. It then runs the HTTP call on RxJava's IO
 * scheduler and switches back to the main thread. There, the server's result, or an error result
 * built from the caught exception, is written into the matching LiveData. Screens read outcomes
 * only through the two LiveData getters, and LiveData replays the latest value to an observer that
 * subscribes later.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileConsignOrgResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetCompanyViewModel extends BaseViewModel {

    /**
     * Holds the latest outcome of the company-setting request, success or error result alike, and
     * is exposed read-only by the no-argument getProfileConsignOrgResult.
     */
    private MutableLiveData<ProfileConsignOrgResult> mProfileConsignOrgResult = new MutableLiveData<>();
    /**
     * Holds the latest outcome of the company-list query, which is filled by getmConsignOrgsResult
     * and exposed through getConsignOrgsResult.
     */
    private MutableLiveData<ConsignOrgsResult> mConsignOrgsResult = new MutableLiveData<>();

    /**
     * Fires the request and returns at once, so the outcome arrives later in
     * mProfileConsignOrgResult rather than as a return value; callers must observe the LiveData
     * from the overload below.
     */
    public void getProfileConsignOrgResult(ProfileConsignOrgAsk ask, Map<String, String> headers) {

        // A null or empty header map, or a null ask just below, ends the call silently with no
        // request, no log and no LiveData update, so an observer waiting for a result gets
        // nothing.
        if (headers == null || headers.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        String title = "设置公司" + "--发起";
        String url = "https://api.carrier.example/user/profile/carrier/transport-org";
        String body = ask.toString() + " , " + "header:" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        // subscribeOn moves the network call off the main thread, and observeOn brings every
        // callback back to it; that is what lets onNext and onError call setValue, which LiveData
        // only permits on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().profileConsignOrg(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileConsignOrgResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileConsignOrgResult result) {

                        String title = "设置公司" + "--结果";
                        String url = "https://api.carrier.example/user/profile/carrier/transport-org";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mProfileConsignOrgResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is turned into an ordinary result object that carries the code
                        // and message from handleException, so observers receive errors through
                        // the same LiveData as successes and must tell them apart by that code.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        ProfileConsignOrgResult result = new ProfileConsignOrgResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileConsignOrgResult.setValue(result);

                        String title = "设置公司" + "--出错";
                        String url = "https://api.carrier.example/user/profile/carrier/transport-org";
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

    public LiveData<ProfileConsignOrgResult> getProfileConsignOrgResult() {
        return mProfileConsignOrgResult;
    }

    /**
     * Follows the same flow as the company-setting request, but with no request object: only the
     * headers are validated and sent to consignOrgs.
     */
    public void getmConsignOrgsResult(Map<String, String> headers) {

        if (headers == null || headers.size() == 0) {
            return;
        }

        String title = "查询公司" + "--发起";
        String url = "https://api.carrier.example/user/transport-orgs";
        String body = " , " + "headers" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        HttpUtils.getInstance().getHttpRequestInterface().consignOrgs(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ConsignOrgsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ConsignOrgsResult result) {

                        String title = "查询公司" + "--结果";
                        String url = "https://api.carrier.example/user/transport-orgs";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mConsignOrgsResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        // Builds a fresh ConsignOrgsResult holding only the mapped code and
                        // message, so its other fields keep whatever defaults the bean gives them.
                        ConsignOrgsResult result = new ConsignOrgsResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mConsignOrgsResult.setValue(result);

                        String title = "查询公司" + "--出错";
                        String url = "https://api.carrier.example/user/transport-orgs";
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

    public LiveData<ConsignOrgsResult> getConsignOrgsResult() {
        return mConsignOrgsResult;
    }
}
