/*
 * Holds one text LiveData. It is set to a fixed string when constructed and replaced by a second
 * fixed string five seconds later through a Handler.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.os.Handler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;

public class SJViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;

    public SJViewModel() {
        super();
        mText = new MutableLiveData<>();
        mText.setValue("This is dashboard fragment");
        // Construct on the main thread: new Handler() binds to the constructing thread's Looper,
        // and run() calls setValue, which LiveData allows only on the main thread. 5 * 1000 ms is
        // five seconds.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mText.setValue("T1111111111his is dashboard fragment");
            }
        },5 * 1000);
    }

    public LiveData<String> getText() {
        return mText;
    }
}
