/*
 * Maps any error from a network call to an ApiException whose code says which kind of failure it
 * was and whose message is ready to show.
 */
package com.bribevan.smartlogistics.carrier.utils;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 网络请求错误转换：Throwable -> 带 code 和 message 的 ApiException
 */
public class ExceptionEngineUtils {
    public static final int UNKNOWN = 1000;       // 未知错误
    public static final int PARSE_ERROR = 1001;   // 解析错误
    public static final int NETWORK_ERROR = 1002; // 网络错误（界面收到后延时重试）
    public static final int HTTP_ERROR = 1003;    // 服务器返回错误状态

    public static ApiException handleException(Throwable e) {
        ApiException ex;
        // The checks run in order, and MalformedJsonException is an IOException, so the parse
        // check must come before the IOException one or bad JSON would read as a network failure.
        if (e instanceof HttpException) {
            // HttpException carries the status: a 502 reply gives code 1003 and "服务器错误（502）".
            ex = new ApiException(e, HTTP_ERROR, "服务器错误（" + ((HttpException) e).code() + "）");
        } else if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof ParseException || e instanceof MalformedJsonException) {
            ex = new ApiException(e, PARSE_ERROR, "数据解析错误");
        } else if (e instanceof IOException) {
            // ConnectException、SocketTimeoutException、UnknownHostException 等
            ex = new ApiException(e, NETWORK_ERROR, "网络连接失败，请检查网络后重试");
        } else {
            ex = new ApiException(e, UNKNOWN, "未知错误");
        }
        return ex;
    }

    public static class ApiException extends Exception {
        public int code;
        public String message;

        public ApiException(Throwable throwable, int code, String message) {
            // The original error stays as the cause, so logs keep its stack trace.
            super(throwable);
            this.code = code;
            this.message = message;
        }
    }
}
