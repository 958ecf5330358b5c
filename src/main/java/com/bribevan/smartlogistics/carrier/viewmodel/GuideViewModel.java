/*
 * Supplies the guide pages' background images as an ordered list of three drawable resource ids,
 * published once when the view model is created.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class GuideViewModel extends BaseViewModel{

    private MutableLiveData<List<Integer>> mImages = new MutableLiveData<>();

    public GuideViewModel(){
        List<Integer> datas = new ArrayList<>();
        datas.add(R.mipmap.guide_1);//引导页背景图
        datas.add(R.mipmap.guide_2);//引导页背景图
        datas.add(R.mipmap.guide_3);//引导页背景图
        // Set once; LiveData keeps the value, so an observer that starts later still receives the
        // full list.
        mImages.setValue(datas);
    }

    public LiveData<List<Integer>> getImages(){
        return mImages;
    }

}
