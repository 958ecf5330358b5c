/*
 * Exposes one text LiveData that starts with a fixed dashboard string and is replaced by a second
 * string five seconds after construction.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;

public class DashboardViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;

    public DashboardViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
        // A Handler built with no arguments binds to the current thread's Looper, so construction
        // must happen on a Looper thread, normally the main thread, where the delayed setValue is
        // also allowed.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mText.setValue("T1111111111his is dashboard fragment");
            }
        }, 5000);
    }

    public LiveData<String> getText() {
        return mText;
    }
}
