/*
 * Gives view models a shared helper that turns a throwable into a failed response.
 */
package com.bribevan.smartlogistics.carrier.base;

import androidx.lifecycle.ViewModel;

import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;

public class BaseViewModel extends ViewModel {

    /**
     * Maps the throwable through ExceptionEngineUtils, writes the code and message into the given
     * bean, logs them, and returns that same bean.
     */
    public Object getErrValue(Throwable e, BaseBean bean, String netName, String netUrl) {
        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
        bean.setCode(apiException.code);
        bean.setMessage(apiException.message);
        GXLogUtils.getInstance().d(netName + "--出错", netUrl, e.getMessage() + " ，" + " code=" + apiException.code + " ，" + " message=" + apiException.message);
        return bean;
    }
}
