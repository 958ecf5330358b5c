/*
 * Builds Retrofit clients for HttpRequestInterface, each with its own OkHttp client, Gson
 * conversion, RxJava2 call adapters and timeouts of 15 s to connect and 30 s to read and write.
 * The main-host client is cached in the singleton and rebuilt only when its base address changes.
 * The upload and news clients are built anew on every call.
 */
package com.bribevan.smartlogistics.carrier.utils;

import com.bribevan.smartlogistics.carrier.interfaces.HttpRequestInterface;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求工具类：Retrofit + OkHttp + Gson + RxJava2
 */
public class HttpUtils {
    // 上传图片（公共组件）与行业资讯不在主接口域名下
    private static final String UPLOAD_URL = "https://www.logistics.example/";
    private static final String NEWS_URL = "https://res.example/";

    private static HttpUtils instance;
    private HttpRequestInterface mHttpRequestInterface;
    private String mBaseUrl;

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    // 基础地址可由系统属性 carrier.base.url 指定，变化后重新创建
    public synchronized HttpRequestInterface getHttpRequestInterface() {
        // The system property is read on every call, and any value must end with "/", because
        // Retrofit rejects a base URL without it.
        String baseUrl = System.getProperty("carrier.base.url", ConstantUtils.Http.BASE_URL);
        if (mHttpRequestInterface == null || !baseUrl.equals(mBaseUrl)) {
            mHttpRequestInterface = create(baseUrl);
            mBaseUrl = baseUrl;
        }
        return mHttpRequestInterface;
    }

    // 上传图片
    public static HttpRequestInterface getMusicApi() {
        // Nothing is cached here: each call creates a new OkHttp client and Retrofit instance.
        return create(UPLOAD_URL);
    }

    // 行业资讯
    public static HttpRequestInterface getRealTimeInfo() {
        // The news host can likewise be replaced through the carrier.news.url system property.
        return create(System.getProperty("carrier.news.url", NEWS_URL));
    }

    private static HttpRequestInterface create(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpRequestInterface.class);
    }
}
