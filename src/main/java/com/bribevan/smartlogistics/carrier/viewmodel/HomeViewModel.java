/*
 * Feeds the home screen a HomeBean that is fetched once and then grows by one fixed demo item on
 * each later refresh or load-more call. nextRequestHomeInterface is the entry point: without a
 * cached bean it starts the request, and the reply is cached in mHomeBean and posted through
 * dataHomeLists. An error leaves the cache null, so the next call requests again.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import android.app.Activity;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeViewModel extends BaseViewModel {

    private MutableLiveData<String> mText;
    private MutableLiveData<List<HomeBean.BannerBean>> dataImageUrls;
    private MutableLiveData<HomeBean> dataHomeLists;
    /**
     * Cached reply; once set, later calls add to its list and post the same bean again instead of
     * fetching.
     */
    private HomeBean mHomeBean;

    public HomeViewModel() {
        mText = new MutableLiveData<>();
        mText.setValue("This is home fragment");
        dataImageUrls = new MutableLiveData<>();
        dataHomeLists = new MutableLiveData<>();
    }

    /**
     * Fetches on the IO scheduler and handles the reply on the main thread, where caching and
     * setValue happen together, so the cache and the posted value stay the same object.
     */
    private void requestHomeInterface() {
        Observable<HomeBean> homeBeanObservable= HttpUtils.getInstance().getHttpRequestInterface().getHomeBean();
        homeBeanObservable.subscribeOn(Schedulers.io())//io线程上运行
                .observeOn(AndroidSchedulers.mainThread())//主线程显示
                .subscribe(new Observer<HomeBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(HomeBean bean) {
                        mHomeBean = bean;
                        dataHomeLists.setValue(mHomeBean);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /**
     * 上拉加载
     * 下拉刷新
     */
    public void nextRequestHomeInterface(RefurbishMode mode) {
        // Any call made before a reply is cached starts a request, so two quick calls can start
        // two requests.
        if (mHomeBean == null) {
            requestHomeInterface();
            return;
        }
        // New items go into the list returned by getList; with five items, DROP_DOWN puts the new
        // one at index 5, while DROP_UP puts it at index 0 and moves the old ones to 1–5.
        List<HomeBean.ListBean> lisList = mHomeBean.getList();
        // DROP_DOWN 追加到末尾，其余模式插入到最顶部
        if (mode == RefurbishMode.DROP_DOWN)
            lisList.add(new HomeBean.ListBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589023446564&di=20d0ba6abb3f50cddbac5a1d0df0634f&imgtype=0&src=http%3A%2F%2Fpic.feizl.com%2Fupload%2Fallimg%2F170825%2F575il25ob3mlrh.jpg", "demo-down"));
        else
            lisList.add(0, new HomeBean.ListBean("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1589023446564&di=20d0ba6abb3f50cddbac5a1d0df0634f&imgtype=0&src=http%3A%2F%2Fpic.feizl.com%2Fupload%2Fallimg%2F170825%2F575il25ob3mlrh.jpg", "demo-up"));

        // The same bean object is posted again; LiveData's setValue does not compare values, so
        // observers are still notified and can redraw the changed list.
        dataHomeLists.setValue(mHomeBean);
    }

    public LiveData<String> getText() {
        return mText;
    }

    public MutableLiveData<List<HomeBean.BannerBean>> getDataImageUrls() {
        return dataImageUrls;
    }

    public LiveData<HomeBean> getHomeListData(Activity activity) {
        return dataHomeLists;
    }

    public enum RefurbishMode {
        DROP_UP,
        DROP_DOWN
    }
}
