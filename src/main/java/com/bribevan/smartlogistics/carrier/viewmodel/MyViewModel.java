/*
 * Holds one fixed text as LiveData, set once in the constructor for a screen to observe; nothing
 * in the class changes it later.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;

public class MyViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;

    public MyViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is notifications fragment");
    }

    public LiveData<String> getText() {
        return mText;
    }
}
