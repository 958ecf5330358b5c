/*
 * Holds one text LiveData that starts with a fixed message and is replaced by another fixed string
 * five seconds after construction.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;

public class BindPhoneViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;

    public BindPhoneViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");

       // new Handler() binds to the constructing thread's Looper, so construction must happen on a
       // Looper thread; setValue in run() also needs the main thread.
       Handler handler = new Handler();
       handler.postDelayed(new Runnable() {
           @Override
           public void run() {
               mText.setValue("T1111111111his is dashboard fragment");
           }
       },5000);

    }

    public LiveData<String> getText() {
        return mText;
    }
}
