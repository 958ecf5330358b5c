/*
 * Exposes thirteen server calls for a carrier's personal area, each delivering its answer through
 * a LiveData that the view layer observes. Every feature is a pair of overloads under one name:
 * the no-argument form returns the stored LiveData, and the argument form starts an RxJava call
 * obtained from HttpUtils. That call runs on the IO scheduler and delivers its callbacks on the
 * Android main thread. Success publishes the server result as-is. Failure is mapped by
 * ExceptionEngineUtils to a code and message, set on a fresh object of the same result type and
 * published to the same LiveData, so observers receive both outcomes on one channel. Calls may
 * come in any order, because LiveData hands its latest value to an observer that attaches later.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.AuthEnterpriseInfoResult;
import com.bribevan.smartlogistics.carrier.bean.ConsignOrgsCheckResult;
import com.bribevan.smartlogistics.carrier.bean.CrirCommentsResult;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsAsk;
import com.bribevan.smartlogistics.carrier.bean.ProfileAvatarsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.bean.SelectHeadIconResult;
import com.bribevan.smartlogistics.carrier.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterCheckResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromoterPromoResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsAsk;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsCountResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsListResult;
import com.bribevan.smartlogistics.carrier.bean.UserPromotionsResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

/**
 * Keeps one MutableLiveData per endpoint and hands it out only as read-only LiveData, so only this
 * class can publish values. Every publish happens inside an observer callback that runs on the
 * main thread, which LiveData.setValue requires.
 */
public class PersonalViewModel extends BaseViewModel {//继承BaseViewModel

      /**
       * Written only by the identity-verification upload below. Its request method is the one of
       * the thirteen that issues the call without first checking the parameters map.
       */
      private MutableLiveData<ProfileIdentificationResult> mProfileAuthenticationResult =  new MutableLiveData<>();    //用户实名认证结果

      /**
       * Holds the company-certification upload outcome: the server result from onNext, or an
       * object carrying only code and message from onError.
       */
      private MutableLiveData<TransportOrgsResult> mTransportOrgsResult  = new MutableLiveData<>();            //公司认证结果

      /**
       * Holds the latest answer to the verification-status query. It stays unset until that query
       * is first run with a non-empty map, because an empty map returns before any request.
       */
      private MutableLiveData<IsProfileIdentificationResult> mIsProfileIdentificationResult  = new MutableLiveData<>(); //是否已实名认证

      /**
       * Holds the company information fetched by organisation id. As with every field here, a
       * later request simply overwrites the earlier value.
       */
      private MutableLiveData<AuthEnterpriseInfoResult> mAuthEnterpriseInfoResult  = new MutableLiveData<>();            //公司认证信息

      /**
       * Holds the list of selectable system avatars returned by the avatar-list query.
       */
      private MutableLiveData<SelectHeadIconResult> mSelectHeadIconResult  = new MutableLiveData<>();                    //选择图像列表数据

      /**
       * Holds the reply to setting the avatar from a ProfileAvatarsAsk body.
       */
      private MutableLiveData<ProfileAvatarsResult> mProfileAvatarsResult  = new MutableLiveData<>();                    //设置头像数据

      /**
       * Holds the answer to the company-name existence check. The name that was queried is not
       * stored with it, so an observer sees only the latest reply, not which name it belongs to.
       */
      private MutableLiveData<ConsignOrgsCheckResult> mConsignOrgsCheckResult  = new MutableLiveData<>();                //检测公司是否存在数据

      /**
       * Holds one page of comments. Each new page replaces the previous one rather than being
       * appended, since a LiveData stores a single value.
       */
      private MutableLiveData<CrirCommentsResult> mCrirCommentsResult  = new MutableLiveData<>();                        //评论列表数据

      /**
       * Holds the promoter-check reply for the user identified through the parameters map.
       */
      private MutableLiveData<UserPromoterCheckResult> mUserPromoterCheckResult  = new MutableLiveData<>();              //是否为推广员结果

      /**
       * Holds the promotion-address reply for the clientType and clientOs last requested.
       */
      private MutableLiveData<UserPromoterPromoResult> mUserPromoterPromoResult  = new MutableLiveData<>();              //用户推广地址结果

      /**
       * Holds the reply to binding the user to a promoter with a UserPromotionsAsk body.
       */
      private MutableLiveData<UserPromotionsResult> mUserPromotionsResult  = new MutableLiveData<>();              //用户绑定推广员结果

      /**
       * Holds one filtered page of promoted users. The filter values used for the request are not
       * kept alongside it.
       */
      private MutableLiveData<UserPromotionsListResult> mUserPromotionsListResult  = new MutableLiveData<>();              //推广用户列表结果

      /**
       * Holds the promoted-user statistics for the clientType last requested.
       */
      private MutableLiveData<UserPromotionsCountResult> mUserPromotionsCountResult  = new MutableLiveData<>();              //推广用户统计结果


    /*********************         用户实名认证         ***********************/
    public LiveData<ProfileIdentificationResult> getProfileAuthenticationResult() {
        // Returns the same instance on every call, typed as LiveData so callers can observe it but
        // cannot set it. Calling it starts no request; only the overload below does that.
        return mProfileAuthenticationResult;
    }  //返回本地类参数数据

    /**
     * Sends the multipart parts together with the parameters map in one upload. Unlike the other
     * twelve request methods, there is no early return on a null or empty map here, so the call is
     * logged and issued whatever the map holds.
     */
    public void getProfileAuthenticationResult(List<MultipartBody.Part> parts, Map<String, String> parameters) {  //获取网络数据   这里的parts, parameters数据是在使用此方法传递进来的

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("用户认证" + "--发起","https://api.carrier.example/user/profile/identification",parts.toString() + " , header:" + parameters);

        // Every call builds a new, independent subscription. Two calls in a row run two requests
        // side by side, and the LiveData ends with whichever answer reaches the main thread last,
        // which need not be the answer to the later call.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .profileIdentification(parts, parameters)       //将网络所需要的数据parts, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<ProfileIdentificationResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(ProfileIdentificationResult result) {    //网络成功，则返回ProfileIdentificationResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("用户认证" + "--结果","https://api.carrier.example/user/profile/identification",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                          // setValue is allowed here only because observeOn moved this callback to
                          // the main thread; called from the IO thread, LiveData would throw
                          // IllegalStateException. Active observers get the result at once,
                          // inactive ones when they next become active.
                          mProfileAuthenticationResult.setValue(result);   //给这个实名认证返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        ProfileIdentificationResult errorResult = new ProfileIdentificationResult();  //实例化一个ProfileIdentificationResult，用来把错误信息放进去

                                // The error object is a new, otherwise empty result of the same
                                // type. Observers therefore receive one type for both outcomes and
                                // can recognise a failure only by the code and message set here.
                                errorResult.setCode(apiException.code);  //将错误信息的code放进去
                                // The view receives the mapped message from ApiException. The raw
                                // e.getMessage() appears only in the log line that follows.
                                errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mProfileAuthenticationResult.setValue(errorResult);  //将错误数据放入ProfileIdentificationResult

                        /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("用户认证" + "--出错","https://api.carrier.example/user/profile/identification",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                        /**************************************************************************************/

                    }
                    // Nothing is done on completion, because the value was already published in
                    // onNext. If the stream completed without any item, the LiveData would keep
                    // its old value and no observer would be told.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************        是否已实名认证     ***********************/
    public LiveData<IsProfileIdentificationResult> getIsProfileIdentificationResult() {
        // Plain accessor with no side effect. Observing it before the query below runs is allowed;
        // the observer then fires once a value is set.
        return mIsProfileIdentificationResult;
    }  //返回本地类参数数据

    /**
     * Asks, using only the parameters map and sending no body, whether the user's identity
     * verification is complete.
     */
    public void getIsProfileIdentificationResult(Map<String, String> parameters) {  //获取网络数据  这里的 , parameters数据是在使用此方法传递进来的

        // A null or empty map ends the call silently: nothing is logged, no request is made and
        // the LiveData keeps its earlier value, so an observer waiting for an answer receives
        // none. Testing null first lets the || short-circuit before size() could be called on
        // null.
        if(parameters == null || parameters.size() == 0){
            // Returning here publishes no error object either, so the view cannot tell this case
            // apart from a request that has not answered yet.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("是否已实名认证" + "--发起","https://api.carrier.example/user/profile/identification"," , header:" + parameters);

        // The map is the only value handed to the interface method. The log line above prints it
        // under the label header; a standard Java map holding a=1 is logged as " , header:{a=1}".
        HttpUtils.getInstance().getHttpRequestInterface()
                .isProfileIdentification(parameters)
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<IsProfileIdentificationResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(IsProfileIdentificationResult result) {    //网络成功，则返回IsProfileIdentificationResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("是否已实名认证" + "--结果","https://api.carrier.example/user/profile/identification",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // LiveData does not compare values, so publishing an equal result again
                        // still notifies every active observer. A repeated status query therefore
                        // fires the observer each time it succeeds.
                        mIsProfileIdentificationResult.setValue(result);   //给这个是否已实名认证返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        IsProfileIdentificationResult errorResult = new IsProfileIdentificationResult();  //实例化一个IsProfileIdentificationResult，用来把错误信息放进去

                        // Only code and message come from the failure. The code is whatever
                        // ExceptionEngineUtils chose for this Throwable; nothing in this handler
                        // reads an HTTP status itself.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // If the mapped message is null, it is stored as null, and the string
                        // concatenation in the error log below prints the word null in its place.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mIsProfileIdentificationResult.setValue(errorResult);  //将错误数据放入IsProfileIdentificationResult

                        /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("是否已实名认证" + "--出错","https://api.carrier.example/user/profile/identification",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                        /**************************************************************************************/

                    }
                    // Left empty: completion carries no data, and the single result has already
                    // been delivered by onNext or replaced by onError.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         实名认证公司信息接口       ***********************/
    public LiveData<AuthEnterpriseInfoResult> getAuthEnterpriseInfoResult() {
        // Accessor for the company information. The request overload with the same name differs
        // from it only by its parameter list.
        return mAuthEnterpriseInfoResult;
    }  //返回本地类参数数据

    /**
     * Fetches the information of one organisation, passing orgsId to consignrgOrgsInfo unchanged.
     * orgsId itself is not checked for null or empty; only the map is.
     */
    public void getAuthEnterpriseInfoResult(String orgsId, Map<String, String> parameters) {  //获取网络数据   这里的 , orgsId, parameters数据是在使用此方法传递进来的

        // Same guard as the other map-based methods: a null or empty map returns before logging,
        // so a call with a valid orgsId but no map does nothing.
        if(parameters == null || parameters.size() == 0){
            // With no request made, any company information already in the LiveData stays there
            // and observers are not notified.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("公司信息" + "--发起","https://api.carrier.example/user/transport-orgs/{id}"," , header:" + parameters);

        // The URL strings in the log calls are only log text and keep the literal {id}
        // placeholder, so orgsId never appears in these log lines. The actual request is whatever
        // consignrgOrgsInfo builds from its arguments.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .consignrgOrgsInfo(orgsId, parameters)       //将网络所需要的数据 , orgsId, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<AuthEnterpriseInfoResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(AuthEnterpriseInfoResult result) {    //网络成功，则返回AuthEnterpriseInfoResult  ，result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("公司信息" + "--结果","https://api.carrier.example/user/transport-orgs/{id}",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes to observers on the main thread. A second call with a
                        // different orgsId may finish first or last, and only the last arrival
                        // stays stored.
                        mAuthEnterpriseInfoResult.setValue(result);   //给这个公司信息返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        AuthEnterpriseInfoResult errorResult = new AuthEnterpriseInfoResult();  //实例化一个AuthEnterpriseInfoResult，用来把错误信息放进去

                        // As in the other handlers, the error object is created fresh each time,
                        // so no field from an earlier successful result carries over into it.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Example of the error log built below: with e.getMessage() returning
                        // null, code 500 and message "x", the text is "null ， code=500 ，
                        // message=x". Java string concatenation turns a null into the word null
                        // instead of throwing.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mAuthEnterpriseInfoResult.setValue(errorResult);  //将错误数据放入AuthEnterpriseInfoResult

                        /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("公司信息" + "--出错","https://api.carrier.example/user/transport-orgs/{id}",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                        /**************************************************************************************/

                    }
                    // Empty completion handler; the observer does nothing further after its single
                    // result.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         公司认证             ***********************/
    public LiveData<TransportOrgsResult> getTransportOrgsResult() {
        // Accessor for the company-certification result. It never returns null, because the field
        // is created where it is declared and is never reassigned in this class.
        return mTransportOrgsResult;
    }  //返回本地类参数数据

    /**
     * Uploads the company-certification form as multipart parts plus the parameters map. The parts
     * list is passed on as given and is not logged; only the map is.
     */
    public void getTransportOrgsResult(List<MultipartBody.Part> parts, Map<String, String> parameters) {  //获取网络数据   这里的parts, parameters数据是在使用此方法传递进来的

        // Unlike the identity upload above, this upload is skipped when the map is null or empty,
        // even if parts are present.
        if(parameters == null || parameters.size() == 0){
            // Returning here leaves the previous certification result, success or error, in place
            // for observers.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("公司认证" + "--发起","https://api.carrier.example/user/transport-orgs"," , header:" + parameters);

        // The anonymous Observer created below captures this view model, so the view model stays
        // reachable from the running request until it ends with onError or onComplete. The
        // Disposable from onSubscribe is not kept, so nothing in this class cancels the request
        // early.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .transportOrgs(parts, parameters)       //将网络所需要的数据parts, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<TransportOrgsResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(TransportOrgsResult result) {    //网络成功，则返回TransportOrgsResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("公司认证" + "--结果","https://api.carrier.example/user/transport-orgs",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // The result is stored whole and nothing is read out of it here, so
                        // examining its contents is left to the observer.
                        mTransportOrgsResult.setValue(result);   //给这个公司认证返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        TransportOrgsResult errorResult = new TransportOrgsResult();  //实例化一个TransportOrgsResult，用来把错误信息放进去

                        // ApiException.code and message are read as plain fields; their values
                        // come from handleException's mapping of e.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Setting the message after the code has no ordering need; both are set
                        // before setValue, so an observer never sees a half-filled error object.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mTransportOrgsResult.setValue(errorResult);  //将错误数据放入TransportOrgsResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("公司认证" + "--出错","https://api.carrier.example/user/transport-orgs",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty. Publishing already happened in onNext or onError, and RxJava never
                    // calls onComplete after onError, since each stream ends with exactly one of
                    // them.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         选择图像列表数据             ***********************/
    public LiveData<SelectHeadIconResult> getSelectHeadIconResult() {
        // Accessor for the system avatar list.
        return mSelectHeadIconResult;
    }  //返回本地类参数数据

    /**
     * Requests the selectable system avatars using only the parameters map.
     */
    public void getSelectHeadIconResult(Map<String, String> parameters) {  //获取网络数据   这里的parameters数据是在使用此方法传递进来的

        // Guarded like the others: with no map there is no request and no change to the avatar
        // list already held.
        if(parameters == null || parameters.size() == 0){
            // An early return here also skips the start log, so no log line marks the skipped
            // call.
            return;
        }

        /********************   打印日志   ********************/
        GXLogUtils.getInstance().d("系统头像列表" + "--发起", "https://api.carrier.example/user/sys-avatars", " , header:" + parameters);
        /***************************************************************************************/

        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .sysAvatars(parameters)
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<SelectHeadIconResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(SelectHeadIconResult result) {    //网络成功，则返回SelectHeadIconResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("系统头像列表" + "--结果","https://api.carrier.example/user/sys-avatars",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Storing the list replaces any earlier value; requesting again after a
                        // failure replaces the error object with the list, or the reverse after a
                        // later failure.
                        mSelectHeadIconResult.setValue(result);   //给这个选择图像列表返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        SelectHeadIconResult errorResult = new SelectHeadIconResult();  //实例化一个SelectHeadIconResult，用来把错误信息放进去

                        // The failure object is a SelectHeadIconResult too, so an observer
                        // expecting a list must handle an instance in which only code and message
                        // are filled.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // The message here is the one the view shows; the log line below adds the
                        // raw exception message beside it.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mSelectHeadIconResult.setValue(errorResult);  //将错误数据放入SelectHeadIconResult

                        /********************   错误打印日志   ********************/
                        GXLogUtils.getInstance().d("系统头像列表" + "--出错", "https://api.carrier.example/user/sys-avatars",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                        /***************************************************************************************/

                    }
                    // Empty completion handler, as in every endpoint of this class.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         设置头像数据             ***********************/
    public LiveData<ProfileAvatarsResult> getProfileAvatarsResult() {
        // Accessor for the avatar-setting reply.
        return mProfileAvatarsResult;
    }  //返回本地类参数数据

    /**
     * Sends the chosen avatar as a ProfileAvatarsAsk body together with the parameters map. The
     * body is logged through its own toString before the request starts.
     */
    public void getProfileAvatarsResult(ProfileAvatarsAsk profileAvatarsAsk, Map<String, String> parameters) {  //获取网络数据   这里的profileAvatarsAsk, parameters数据是在使用此方法传递进来的

        // Only the map is checked here, so a null or empty map stops the call before the body is
        // used at all.
        if(parameters == null || parameters.size() == 0){
            // No request means the avatar-setting reply from any earlier attempt stays stored.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("设置头像" + "--发起","https://api.carrier.example/user/profile/carrier/avatar",profileAvatarsAsk.toString() + " , header:" + parameters);

        // subscribeOn places the network work on an IO thread, and observeOn returns every
        // callback to the main thread. Without observeOn, the setValue calls below would run on
        // the IO thread and throw.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .profileAvatars(profileAvatarsAsk, parameters)       //将网络所需要的数据profileAvatarsAsk, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<ProfileAvatarsResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(ProfileAvatarsResult result) {    //网络成功，则返回ProfileAvatarsResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("设置头像" + "--结果","https://api.carrier.example/user/profile/carrier/avatar",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // This class starts no follow-up request, such as reloading the avatar
                        // list, after a successful set; any follow-up belongs to whoever observes
                        // this LiveData.
                        mProfileAvatarsResult.setValue(result);   //给这个设置头像返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        ProfileAvatarsResult errorResult = new ProfileAvatarsResult();  //实例化一个ProfileAvatarsResult，用来把错误信息放进去

                        // Any Throwable, whatever its cause, is reduced to the code and message
                        // chosen by ExceptionEngineUtils.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // The exception itself is not stored on the result, so the observer cannot
                        // inspect its type or stack.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mProfileAvatarsResult.setValue(errorResult);  //将错误数据放入ProfileAvatarsResult

                        /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("设置头像" + "--出错","https://api.carrier.example/user/profile/carrier/avatar",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                        /**************************************************************************************/

                    }
                    // Empty completion handler; the reply was already published.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         检测公司是否存在数据             ***********************/
    public LiveData<ConsignOrgsCheckResult> getConsignOrgsCheckResult() {
        // Accessor for the company-name existence check.
        return mConsignOrgsCheckResult;
    }  //返回本地类参数数据

    /**
     * Asks whether a company with the given name already exists; name goes to consignOrgsCheck
     * unchanged. With name "X" and a map holding a=1, the start log reads "name:X , header:{a=1}".
     */
    public void getConsignOrgsCheckResult(String name, Map<String, String> parameters) {  //获取网络数据   这里的name, parameters数据是在使用此方法传递进来的

        // A null or empty map returns before the name is logged or sent, whatever the name is.
        if(parameters == null || parameters.size() == 0){
            // The previous check result stays in the LiveData when this return is taken.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("检测公司是否存在" + "--发起","https://api.carrier.example/user/transport-orgs/check","name:" + name + " , header:" + parameters);

        // Since the queried name is not stored with the reply, quick checks for several names can
        // leave the reply for an earlier name in the LiveData if that reply arrives last.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .consignOrgsCheck(name, parameters)       //将网络所需要的数据name, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<ConsignOrgsCheckResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(ConsignOrgsCheckResult result) {    //网络成功，则返回ConsignOrgsCheckResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("检测公司是否存在" + "--结果","https://api.carrier.example/user/transport-orgs/check",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes the existence answer; what it says about the name is
                        // interpreted by the observer, not here.
                        mConsignOrgsCheckResult.setValue(result);   //给这个返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        ConsignOrgsCheckResult errorResult = new ConsignOrgsCheckResult();  //实例化一个ConsignOrgsCheckResult，用来把错误信息放进去

                        // The error object replaces any earlier answer, so after a failure the
                        // observer no longer holds the last successful check.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Same message mapping as every other handler in this class.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mConsignOrgsCheckResult.setValue(errorResult);  //将错误数据放入ConsignOrgsCheckResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("检测公司是否存在" + "--出错","https://api.carrier.example/user/transport-orgs/check",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         评论列表             ***********************/
    public LiveData<CrirCommentsResult> getCrirCommentsResult() {
        // Accessor for the current comment page.
        return mCrirCommentsResult;
    }  //返回本地类参数数据

    /**
     * Loads one page of comments, forwarding offset and limit unchanged. Neither is range-checked
     * here, so zero or negative values are sent as given.
     */
    public void getCrirCommentsResult(int offset, int limit, Map<String, String> parameters) {  //获取网络数据   这里的offset, limit, parameters数据是在使用此方法传递进来的

        // The map check is the only precondition; offset and limit never stop the call.
        if(parameters == null || parameters.size() == 0){
            // With no request, the page already held stays, and the observer is not told that no
            // new page is coming.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("评论列表" + "--发起","https://api.carrier.example/crir/comments","offset:" + offset + "limit:" + limit + " , header:" + parameters);

        // Worked log example from the line above: offset 20, limit 10 and a map holding a=1 give
        // "offset:20limit:10 , header:{a=1}", since no separator is placed between the two
        // numbers.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .crirComments(offset, limit, parameters)       //将网络所需要的数据offset, limit, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<CrirCommentsResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(CrirCommentsResult result) {    //网络成功，则返回CrirCommentsResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("评论列表" + "--结果","https://api.carrier.example/crir/comments",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Replaces the stored page. To build a longer list, the observer must keep
                        // the earlier pages itself, because only the latest page is held here.
                        mCrirCommentsResult.setValue(result);   //给这个评论列表返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        CrirCommentsResult errorResult = new CrirCommentsResult();  //实例化一个CrirCommentsResult，用来把错误信息放进去

                        // A failed page load replaces the last good page with an error object
                        // holding only code and message.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // The observer that appends pages has to check code and message before
                        // treating this value as a page.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mCrirCommentsResult.setValue(errorResult);  //将错误数据放入CrirCommentsResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("评论列表" + "--出错","https://api.carrier.example/crir/comments",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         是否为推广员             ***********************/
    public LiveData<UserPromoterCheckResult> getUserPromoterCheckResult() {
        // Accessor for the promoter check.
        return mUserPromoterCheckResult;
    }  //返回本地类参数数据

    /**
     * Checks whether the user is a promoter, using only the parameters map.
     */
    public void getUserPromoterCheckResult(Map<String, String> parameters) {  //获取网络数据   这里的parameters数据是在使用此方法传递进来的

        // A null or empty map stops the call before logging or sending.
        if(parameters == null || parameters.size() == 0){
            // The earlier promoter answer, if any, remains stored after this return.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("是否为推广员" + "--发起","https://api.carrier.example/user/promoter/check"," , header:" + parameters);

        // Same pipeline as every other endpoint; only the interface method and the result type
        // differ.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .userPromoterCheck(parameters)       //将网络所需要的数据parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<UserPromoterCheckResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(UserPromoterCheckResult result) {    //网络成功，则返回UserPromoterCheckResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("是否为推广员" + "--结果","https://api.carrier.example/user/promoter/check",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes the promoter answer unchanged; a repeated check with the same
                        // answer still notifies observers again.
                        mUserPromoterCheckResult.setValue(result);   //给这个是否为推广员返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        UserPromoterCheckResult errorResult = new UserPromoterCheckResult();  //实例化一个UserPromoterCheckResult，用来把错误信息放进去

                        // The failure reply keeps the result type, so observers of the promoter
                        // check handle one type only.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // The message is the mapped one from ApiException, not the raw exception
                        // message.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mUserPromoterCheckResult.setValue(errorResult);  //将错误数据放入UserPromoterCheckResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("是否为推广员" + "--出错","https://api.carrier.example/user/promoter/check",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         用户推广地址             ***********************/
    public LiveData<UserPromoterPromoResult> getUserPromoterPromoResult() {
        // Accessor for the promotion address.
        return mUserPromoterPromoResult;
    }  //返回本地类参数数据

    /**
     * Requests the promotion address for a client type and client OS; both are passed on as
     * strings without checks.
     */
    public void getUserPromoterPromoResult(String clientType, String clientOs, Map<String, String> parameters) {  //获取网络数据   这里的clientType, clientOs, parameters数据是在使用此方法传递进来的

        // Only the map is guarded; null clientType or clientOs values still go out with the
        // request.
        if(parameters == null || parameters.size() == 0){
            // The earlier promotion-address reply stays stored when this return is taken.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("用户推广地址" + "--发起","https://api.carrier.example/user/promoter/promo","clientType:" + clientType + "clientOs:" + clientOs + " , header:" + parameters);

        // Log example from the line above: clientType "a", clientOs "b" and a map holding x=1
        // produce "clientType:aclientOs:b , header:{x=1}", and a null clientType would print as
        // null.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .userPromoterPromo(clientType, clientOs, parameters)       //将网络所需要的数据clientType, clientOs, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<UserPromoterPromoResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(UserPromoterPromoResult result) {    //网络成功，则返回UserPromoterPromoResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("用户推广地址" + "--结果","https://api.carrier.example/user/promoter/promo",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes the address reply; the clientType and clientOs it was
                        // requested for are not stored with it.
                        mUserPromoterPromoResult.setValue(result);   //给这个用户推广地址返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        UserPromoterPromoResult errorResult = new UserPromoterPromoResult();  //实例化一个UserPromoterPromoResult，用来把错误信息放进去

                        // The error object replaces the previous address reply for all observers.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // The mapped message becomes the only text an observer has about this
                        // failure.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mUserPromoterPromoResult.setValue(errorResult);  //将错误数据放入UserPromoterPromoResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("用户推广地址" + "--出错","https://api.carrier.example/user/promoter/promo",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         用户绑定推广员             ***********************/
    public LiveData<UserPromotionsResult> getUserPromotionsResult() {
        // Accessor for the promoter-binding reply.
        return mUserPromotionsResult;
    }  //返回本地类参数数据

    /**
     * Binds the user to a promoter by sending a UserPromotionsAsk body with the map; the body's
     * toString is logged under the prefix ask:.
     */
    public void getUserPromotionsResult(UserPromotionsAsk userPromotionsAsk, Map<String, String> parameters) {  //获取网络数据   这里的userPromotionsAsk, parameters数据是在使用此方法传递进来的

        // A null or empty map ends the call before the body is logged or sent.
        if(parameters == null || parameters.size() == 0){
            // Observers keep any earlier binding reply when this return is taken.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("用户绑定推广员" + "--发起","https://api.carrier.example/user/promotions","ask:" + userPromotionsAsk.toString() + " , header:" + parameters);

        // The log URL here is the same text as for the promoted-user list below; only the tag
        // strings tell the two requests apart in the log.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .userPromotions(userPromotionsAsk, parameters)       //将网络所需要的数据userPromotionsAsk, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<UserPromotionsResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(UserPromotionsResult result) {    //网络成功，则返回UserPromotionsResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("用户绑定推广员" + "--结果","https://api.carrier.example/user/promotions",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes the binding reply as received; no later request in this class
                        // is started from it.
                        mUserPromotionsResult.setValue(result);   //给这个用户绑定推广员返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        UserPromotionsResult errorResult = new UserPromotionsResult();  //实例化一个UserPromotionsResult，用来把错误信息放进去

                        // Failure replies for binding carry only code and message, like all others
                        // here.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Code and message come from ExceptionEngineUtils and are the only failure
                        // details passed to the view.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mUserPromotionsResult.setValue(errorResult);  //将错误数据放入UserPromotionsResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("用户绑定推广员" + "--出错","https://api.carrier.example/user/promotions",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         推广用户列表             ***********************/
    public LiveData<UserPromotionsListResult> getUserPromotionsListResult() {
        // Accessor for the promoted-user page.
        return mUserPromotionsListResult;
    }  //返回本地类参数数据

    /**
     * Fetches one page of promoted users filtered by clientType, auditStatus and mobile, with
     * offset and limit for paging; after the map check all five go to the interface in this same
     * order.
     */
    public void getUserPromotionsListResult(String clientType, int auditStatus, String mobile, int offset, int limit, Map<String, String> parameters) {  //获取网络数据   这里的clientType, auditStatus, mobile, offset, limit, parameters数据是在使用此方法传递进来的

        // The map check is the only guard; none of the filters or paging values can stop the call.
        if(parameters == null || parameters.size() == 0){
            // Returning leaves the last page, or last error, in place for observers.
            return;
        }

        /***************           打印日志                  ***********/
        GXLogUtils.getInstance().d("推广用户列表" + "--发起","https://api.carrier.example/user/promotions","offset:" + offset + " , limit:" + limit + " , clientType:" + clientType + " , auditStatus:" + auditStatus + " , mobile:" + mobile + " , header:" + parameters);

        // Log example from the line above: offset 0, limit 20, clientType "a", auditStatus 1,
        // mobile null and a map holding x=1 give "offset:0 , limit:20 , clientType:a ,
        // auditStatus:1 , mobile:null , header:{x=1}". The log order differs from the argument
        // order, which follows the method signature.
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .userPromotionsList(clientType, auditStatus, mobile, offset, limit, parameters)       //将网络所需要的数据clientType, auditStatus, mobile, offset, limit, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<UserPromotionsListResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(UserPromotionsListResult result) {    //网络成功，则返回UserPromotionsListResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("推广用户列表" + "--结果","https://api.carrier.example/user/promotions",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Each page replaces the previous one; changing a filter and requesting
                        // again leaves whichever reply arrives last.
                        mUserPromotionsListResult.setValue(result);   //给这个推广用户列表返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        UserPromotionsListResult errorResult = new UserPromotionsListResult();  //实例化一个UserPromotionsListResult，用来把错误信息放进去

                        // The error object replaces the stored page just as a new page would.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Observers cannot tell from this object which filter or page the failed
                        // request used, since none is stored on it.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mUserPromotionsListResult.setValue(errorResult);  //将错误数据放入UserPromotionsListResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("推广用户列表" + "--出错","https://api.carrier.example/user/promotions",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Empty completion handler.
                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*********************         推广用户统计             ***********************/
    public LiveData<UserPromotionsCountResult> getUserPromotionsCountResult() {
        // Accessor for the promoted-user statistics.
        return mUserPromotionsCountResult;
    }  //返回本地类参数数据

    /**
     * Requests promoted-user statistics for one clientType; clientType goes out without checks.
     */
    public void getUserPromotionsCountResult(String clientType, Map<String, String> parameters) {  //获取网络数据   这里的clientType, parameters数据是在使用此方法传递进来的

        // A null or empty map ends the call before anything is logged or sent.
        if(parameters == null || parameters.size() == 0){
            // The earlier statistics stay stored when this return is taken.
            return;
        }

        /*************** 发起网络请求打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  *************/
        GXLogUtils.getInstance().d("推广用户统计" + "--发起","https://api.carrier.example/user/promotion-stat/count"," , clientType:" + clientType + " , header:" + parameters);

        // Log example from the line above: clientType "a" with a map holding x=1 gives " ,
        // clientType:a , header:{x=1}".
        HttpUtils.getInstance().getHttpRequestInterface()   //使用通用工具类，生成一个HttpRequestInterface请求接口
                .userPromotionsCount(clientType, parameters)       //将网络所需要的数据clientType, parameters传递过去
                .subscribeOn(Schedulers.io())      //将被观察者切换到IO线程
                .observeOn(AndroidSchedulers.mainThread())        //将观察者切换到主线程
                .subscribe(new Observer<UserPromotionsCountResult>() {   //订阅：当数据触发到观察者，就会被观察者监听到
                    /******** 在onSubscribe()中获取的“连接对象引用”可以一开始就定义好，然后在外部需要时可调用 **********/
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    /************* onNext是除了onError、onComplete方法之外的任何数据走在这里面 *************/
                    @Override
                    public void onNext(UserPromotionsCountResult result) {    //网络成功，则返回UserPromotionsCountResult   result为成功得到的数据

                        /********************   打印日志   ********************/
                        GXLogUtils.getInstance().d("推广用户统计" + "--结果","https://api.carrier.example/user/promotion-stat/count",result.toString());   //使用工具类打印日志，必要参数：tag, url, object
                        /***************************************************************************************/

                        if (result == null) return;              //判断result的值是否为空：是的话，直接return

                        // Publishes the statistics reply; the clientType it belongs to is not
                        // stored with it.
                        mUserPromotionsCountResult.setValue(result);   //给这个推广用户统计返回的数据赋值
                    }
                    /*************** onError是发生错误是走在这里面（一般是网络），除此之外其他都是走在onNext里面 **************/
                    @Override
                    public void onError(Throwable e) {
                        /********************************* 错误处理 *********************************
                         *      网络请求出错会进入到这里，调用ExceptionEngineUtils工具类，
                         *  传Throwable    e，返回带有code和message的ApiException
                         ************************************************************************/

                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);  //封装的工具，直接调用

                        /********************************* 错误处理 *********************************/
                        UserPromotionsCountResult errorResult = new UserPromotionsCountResult();  //实例化一个UserPromotionsCountResult，用来把错误信息放进去

                        // Failure replaces the stored statistics with an object holding only code
                        // and message.
                        errorResult.setCode(apiException.code);  //将错误信息的code放进去
                        // Same mapped message as in every other handler of this class.
                        errorResult.setMessage(apiException.message);  //将错误信息的message放进去

                        /********************************* 错误处理 *********************************
                         *      将错误数据放入LiveData，那么在View层就可以处理错误事件了
                         * ******************************************************************/
                        mUserPromotionsCountResult.setValue(errorResult);  //将错误数据放入UserPromotionsCountResult

                                /**************************网络出错，打印日志,步骤一：使用工具类打印日志，必要参数：tag, url, object  **************************/
                        GXLogUtils.getInstance().d("推广用户统计" + "--出错","https://api.carrier.example/user/promotion-stat/count",e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                                /**************************************************************************************/

                    }
                    // Like the rest, completion does nothing; with no Disposable kept, this
                    // subscription ends only when its request terminates.
                    @Override
                    public void onComplete() {

                    }
                });

    }

}
