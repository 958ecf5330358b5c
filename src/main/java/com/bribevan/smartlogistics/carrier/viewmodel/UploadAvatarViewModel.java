/*
 * Uploads image files given as multipart parts and publishes each reply through its own LiveData.
 * The avatar upload sends the part with request headers through the shared HTTP request interface.
 * The general image upload sends the part alone through the client returned by
 * HttpUtils.getMusicApi. Both run the network call on an IO thread and the callbacks on the main
 * thread, and both register their subscription in a CompositeDisposable that onCleared clears.
 * Failures become a result object carrying the code and message from ExceptionEngineUtils, so
 * observers receive a value for success and for failure alike.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarResult;
import com.bribevan.smartlogistics.carrier.interfaces.UploadImages;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import okhttp3.MultipartBody;

/**
 * 头像上传
 */
public class UploadAvatarViewModel extends BaseViewModel {

    /**
     * Holds the latest avatar upload reply or the error result built for it.
     */
    private MutableLiveData<ProfileAvatarResult> mProfileAvatarResult;
    /**
     * Holds the latest general image upload reply or the error result built for it.
     */
    private MutableLiveData<UploadImages> mUploadImages;
    /**
     * Tracks both upload subscriptions so that onCleared can cancel any still running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    {
        // Set in an instance initializer, so the getters never return null, even before any
        // upload.
        mProfileAvatarResult = new MutableLiveData<>();
        mUploadImages = new MutableLiveData<>();
    }

    /**
     * 上传头像
     * @param multipartBody
     * @param header
     */
    public void getProfileAvatarResult(MultipartBody.Part multipartBody, Map<String, String> header) {
        // Only the part is checked. The header map is passed to the request as given, including
        // null.
        if (multipartBody == null) {
            return;
        }

        String apiName = "头像上传";
        String apiUrl = "https://cw-api.logistics.example/user/profile/carrier/avatar";

        // Log text only. It relies on the toString of the header map and of the multipart part.
        String apiRequestAsk = "headers:" + header + " , " + "file：" + multipartBody;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequestAsk);

        // subscribeOn sends the upload on the IO scheduler. observeOn returns the callbacks to the
        // main thread, which setValue requires.
        HttpUtils.getInstance().getHttpRequestInterface()
                .profileAvatar(multipartBody, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProfileAvatarResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the Disposable lets onCleared cancel an avatar upload that
                        // is still in flight.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(ProfileAvatarResult data) {
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mProfileAvatarResult.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Converts the Throwable into a code and a message, and posts them in a
                        // fresh ProfileAvatarResult so observers handle the failure like a reply.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ProfileAvatarResult profileInfoResult = new ProfileAvatarResult();
                        profileInfoResult.setCode(apiException.code);
                        profileInfoResult.setMessage(apiException.message);
                        mProfileAvatarResult.setValue(profileInfoResult);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<ProfileAvatarResult> getProfileAvatarResult() {
        return mProfileAvatarResult;
    }

    public LiveData<UploadImages> getUploadImages() {
        return mUploadImages;
    }

    @Override
    protected void onCleared() {
        // clear cancels the held upload subscriptions but, unlike dispose, leaves the container
        // able to accept new ones.
        mDisposables.clear();
        super.onCleared();
    }

    /**
     * 上传图片
     * @param multipartBody
     */
    public void getUploadImages(MultipartBody.Part multipartBody) {
        // A null part returns at once, with no log and no LiveData update.
        if (multipartBody == null) {
            return;
        }

        String apiName = "头像上传";
        String apiUrl = "https://www.logistics.example/app/upload/images";

        String apiRequestAsk = " , " + "file：" + multipartBody;
        GXLogUtils.getInstance().d(apiName + "--发起", apiUrl, apiRequestAsk);

        // Uses a separate client from HttpUtils.getMusicApi and sends no headers. The reply goes
        // to mUploadImages, not to the avatar result.
        HttpUtils.getMusicApi().uploadImages(multipartBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadImages>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onCleared can cancel this upload too.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(UploadImages data) {
                        GXLogUtils.getInstance().d(apiName + "--结果", apiUrl, data.toString());
                        if (data == null) {
                            return;
                        }
                        mUploadImages.setValue(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure becomes an UploadImages object holding the code and message,
                        // posted to the same LiveData as a success.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        UploadImages uploadImages = new UploadImages();
                        uploadImages.setCode(apiException.code);
                        uploadImages.setMessage(apiException.message);
                        mUploadImages.setValue(uploadImages);
                        GXLogUtils.getInstance().d(apiName + "--出错", apiUrl,
                                e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
