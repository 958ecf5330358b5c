/*
 * Submits a gender change and delivers the result through one LiveData. After input checks and a
 * log line, the call runs on RxJava's IO scheduler and its callbacks run on the main thread.
 * onNext stores the server's result, while onError stores a new result built from the mapped error
 * code and message. Observers read both through getProfileGenderResult.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileGenderResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SetSexViewModel extends BaseViewModel {

    /**
     * Holds the latest gender-change outcome, and LiveData delivers that value to observers that
     * attach after it was set.
     */
    private MutableLiveData<ProfileGenderResult> mProfileGenderResult = new MutableLiveData<>();

    /**
     * Returns nothing; the outcome appears asynchronously in mProfileGenderResult.
     */
    public void getProfileGenderResult(ProfileGenderAsk ask, Map<String, String> headers) {

        // Null or empty headers, or a null ask, stop the call before logging or networking, and no
        // value is posted.
        if (headers == null || headers.size() == 0) {
            return;
        }

        if (ask == null) {
            return;
        }

        String title = "设置性别" + "--发起";
        String url = "https://api.carrier.example/user/profile/gender";
        String body = ask.toString() + " , " + "header:" + headers;
        GXLogUtils.getInstance().d(title, url, body);
        // Switching back to the main thread with observeOn is required, because the callbacks
        // below call LiveData.setValue, which is restricted to that thread.
        HttpUtils.getInstance().getHttpRequestInterface().profileGender(ask, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileGenderResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ProfileGenderResult result) {

                        String title = "设置性别" + "--结果";
                        String url = "https://api.carrier.example/user/profile/gender";
                        String body = result.toString();
                        GXLogUtils.getInstance().d(title, url, body);

                        if (result == null) {
                            return;
                        }
                        mProfileGenderResult.setValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Maps the throwable to a code and message that fill a fresh
                        // ProfileGenderResult, so observers handle failure like any other result.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);

                        ProfileGenderResult result = new ProfileGenderResult();
                        result.setCode(apiException.code);
                        result.setMessage(apiException.message);
                        mProfileGenderResult.setValue(result);

                        String title = "设置性别" + "--出错";
                        String url = "https://api.carrier.example/user/profile/gender";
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

    public LiveData<ProfileGenderResult> getProfileGenderResult() {
        return mProfileGenderResult;
    }
}
