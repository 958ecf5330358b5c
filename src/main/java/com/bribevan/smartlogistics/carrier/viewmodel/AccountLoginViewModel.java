/*
 * Sends the username and password login request through HttpUtils' request interface on the IO
 * scheduler and delivers the outcome on the main thread into a LiveData that the UI reads through
 * getLoginUserNameResult(). Successes and failures both arrive as LoginUserNameResult, with errors
 * converted by ExceptionEngineUtils into a code and message. Each subscription is added to a
 * CompositeDisposable that onCleared disposes, so in-flight requests stop delivering once the
 * ViewModel is gone. GXLogUtils logs each request start, result and error.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginUserNameResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountLoginViewModel extends BaseViewModel {

    /**
     * A single holder shared by every call: each response overwrites the previous one, and
     * observers see only the latest.
     */
    private MutableLiveData<LoginUserNameResult> mLoginUserNameResult = new MutableLiveData<>();

    /**
     * After dispose, RxJava disposes any subscription added to this container straight away, so a
     * request started after onCleared never delivers.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public void getLoginUserNameResult(LoginUserNameAsk loginUserNameAsk, Map<String, String> headMap) {
        // A null request returns without logging or emitting anything. A null headMap is logged as
        // null keys and passed on unchanged, and only header keys are logged, never their values.
        if (loginUserNameAsk == null) return;
        //日志记录
        GXLogUtils.getInstance().d("账号密码登录" + "--发起", "https://api.example/user/login/username", "header keys:" + (headMap == null ? null : headMap.keySet()));
        HttpUtils.getInstance().getHttpRequestInterface().loginUserName(loginUserNameAsk, headMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginUserNameResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription here is what allows onCleared to cancel a
                        // request that is still running.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(LoginUserNameResult loginUserNameResult) {
                        //日志记录
                        GXLogUtils.getInstance().d("账号密码登录" + "--结果", "https://api.example/user/login/username", loginUserNameResult.toString());
                        if (loginUserNameResult == null) return;
                        // setValue is allowed here only because observeOn switched delivery to the
                        // main thread.
                        mLoginUserNameResult.setValue(loginUserNameResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        // Only the code and message are filled in, so observers tell failure from
                        // success by those two fields alone.
                        LoginUserNameResult errorResult = new LoginUserNameResult();
                        errorResult.setCode(exception.code);
                        errorResult.setMessage(exception.message);
                        mLoginUserNameResult.setValue(errorResult);
                        //日志记录
                        GXLogUtils.getInstance().d("账号密码登录" + "--出错", "https://api.example/user/login/username", e.getMessage() + " ， code=" + exception.code + " ， message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<LoginUserNameResult> getLoginUserNameResult() {
        return mLoginUserNameResult;
    }

    @Override
    protected void onCleared() {
        // Disposing first cancels any pending request, so its callbacks cannot write into the
        // LiveData after the ViewModel is cleared.
        mDisposables.dispose();
        super.onCleared();
    }
}
