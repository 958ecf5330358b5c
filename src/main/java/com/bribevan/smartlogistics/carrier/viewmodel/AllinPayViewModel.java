/*
 * Wraps the wallet account and bank-card endpoints, with one public method per endpoint, each
 * returning the LiveData field paired with it. Every method builds a fresh header map holding the
 * access id, a nonce and the token, signs that map through StringUtils.getSign, then removes any
 * request fields it added before signing. It logs the label, URL and header key names, and
 * subscribes with work on the io scheduler and results delivered on the main thread. The same
 * LiveData instance is returned on every call, so a caller can observe it once and later calls of
 * the same method feed the same holder.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.base.ObserverBase;
import com.bribevan.smartlogistics.carrier.bean.BankCardsCodeSendAsk;
import com.bribevan.smartlogistics.carrier.bean.BankCardsCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountBindCodeSendResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdMdyAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdMdyResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdSetAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPaypwdSetResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneBindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneUnanimousResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountPhoneUnbindResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountSignCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletAccountUnbindCodeSendResult;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：通联支付
 */
public class AllinPayViewModel extends BaseViewModel {
    /**
     * One holder per endpoint, created in the constructor and never reassigned, so an observer
     * attached to a returned LiveData keeps receiving values from every later call of that method.
     */
    private MutableLiveData<WalletAccountCheckResult> mWalletAccountCheckResult;
    private MutableLiveData<WalletAccountBindCodeSendResult> mWalletAccountBindCodeSendResult;
    private MutableLiveData<WalletAccountPhoneBindResult> mWalletAccountPhoneBindResult;
    private MutableLiveData<WalletAccountSignCheckResult> mWalletAccountSignCheckResult;
    private MutableLiveData<WalletAccountPaypwdSetResult> mWalletAccountPaypwdSetResult;
    private MutableLiveData<WalletAccountPaypwdMdyResult> mWalletAccountPaypwdMdyResult;
    private MutableLiveData<BankCardsCodeSendResult> mBankCardsCodeSendResult;
    private MutableLiveData<WalletAccountUnbindCodeSendResult> mWalletAccountUnbindCodeSendResult;
    private MutableLiveData<WalletAccountPhoneUnbindResult> mWalletAccountPhoneUnbindResult;
    private MutableLiveData<WalletAccountPhoneUnanimousResult> mWalletAccountPhoneUnanimousResult;

    /**
     * Every holder starts empty, so an observer sees nothing until ObserverBase delivers something
     * for that endpoint.
     */
    public AllinPayViewModel() {
        mWalletAccountCheckResult = new MutableLiveData<>();
        mWalletAccountBindCodeSendResult = new MutableLiveData<>();
        mWalletAccountPhoneBindResult = new MutableLiveData<>();
        mWalletAccountSignCheckResult = new MutableLiveData<>();
        mWalletAccountPaypwdSetResult = new MutableLiveData<>();
        mWalletAccountPaypwdMdyResult = new MutableLiveData<>();
        mBankCardsCodeSendResult = new MutableLiveData<>();
        mWalletAccountUnbindCodeSendResult = new MutableLiveData<>();
        mWalletAccountPhoneUnbindResult = new MutableLiveData<>();
        mWalletAccountPhoneUnanimousResult = new MutableLiveData<>();
    }

    /**
     * Asks the server whether the wallet account is set up; the log label covers membership, phone
     * binding and identity verification. The request carries only the signed headers and no other
     * fields.
     */
    public LiveData<WalletAccountCheckResult> getWalletAccountCheckResult(){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // Sign is computed over the three entries already in the map and inserted last, so it
        // never covers itself; adding any header above this line changes the signature input.
        header.put("Sign", StringUtils.getSign(header));

        /*** 此处打印请求消息 ***/
        GXLogUtils.getInstance().d("验证是否 通联会员,绑定手机,个人认证" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/check",
                " , header:" + header.keySet());

        // Each call starts a new request. The holder passed to ObserverBase, together with the
        // result class, log label and URL, is the one returned below, so whatever ObserverBase
        // stores there reaches this method's observers.
        HttpUtils.getInstance().getHttpRequestInterface().walletAccountCheck(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountCheckResult>(mWalletAccountCheckResult,
                        WalletAccountCheckResult.class, "验证是否 通联会员,绑定手机,个人认证","https://cw-api.logistics.example/wallet/account/v2/check"));

        return mWalletAccountCheckResult;
    }
    /**
     * Requests an SMS verification code for binding newPhoneNum to the wallet account.
     */
    public LiveData<WalletAccountBindCodeSendResult> getWalletAccountBindCodeSendResult(String newPhoneNum){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        // newPhoneNum is put into the map only so getSign includes it in the signature; it is
        // removed again before the map is logged or sent.
        header.put("newPhoneNum", newPhoneNum);
        header.put("Sign", StringUtils.getSign(header));

        /*** 此处打印请求消息 ***/
        header.remove("newPhoneNum");
        // The log prints the phone number and the remaining header key names; header values such
        // as the token are not printed.
        GXLogUtils.getInstance().d("发送短信验证码-用于绑定手机号" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/bind-code/send",
                newPhoneNum + " , header:" + header.keySet());

        // The phone number travels as its own argument to walletAccountBindCodeSend, separate from
        // the header map that no longer contains it.
        HttpUtils.getInstance().getHttpRequestInterface().walletAccountBindCodeSend(newPhoneNum,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountBindCodeSendResult>(mWalletAccountBindCodeSendResult,
                        WalletAccountBindCodeSendResult.class, "发送短信验证码-用于绑定手机号","https://cw-api.logistics.example/wallet/account/v2/bind-code/send"));

        return mWalletAccountBindCodeSendResult;
    }
    /**
     * Submits newPhoneNum together with the SMS code the user received, completing the binding
     * that getWalletAccountBindCodeSendResult started.
     */
    public LiveData<WalletAccountPhoneBindResult> getWalletAccountPhoneBindResult(String newPhoneNum,
                                                                                  String verificationNum){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("newPhoneNum", newPhoneNum);
        header.put("verificationNum", verificationNum);
        // The signature covers both the phone number and the code, so both must be in the map at
        // this point, before Sign is put.
        header.put("Sign", StringUtils.getSign(header));

        /*** 此处打印请求消息 ***/
        header.remove("newPhoneNum");
        // Both signed fields are dropped from the map before sending and reach the server as
        // separate arguments to walletAccountPhoneBind. Only the phone number appears in the log,
        // not the code.
        header.remove("verificationNum");
        GXLogUtils.getInstance().d("通联绑定手机号-验证验证码" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/phone/bind",
                newPhoneNum + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPhoneBind(newPhoneNum, verificationNum,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneBindResult>(mWalletAccountPhoneBindResult,
                        WalletAccountPhoneBindResult.class, "通联绑定手机号-验证验证码", "https://cw-api.logistics.example/wallet/account/v2/phone/bind"));

        return mWalletAccountPhoneBindResult;
    }
    /**
     * Asks whether the electronic agreement has been signed; the request carries only headers.
     */
    public LiveData<WalletAccountSignCheckResult> getWalletAccountSignCheckResult(){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("Sign", StringUtils.getSign(header));
        // App-Type is added after Sign, so it is sent but is not part of the signed set; moving it
        // above the previous line would change the signature.
        header.put("App-Type", "app");

        /*** 此处打印请求消息 ***/
        GXLogUtils.getInstance().d("验证是否 签约电子协议" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/sign/check",
                " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountSignCheck(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountSignCheckResult>(mWalletAccountSignCheckResult,
                        WalletAccountSignCheckResult.class,
                        "验证是否 签约电子协议","https://cw-api.logistics.example/wallet/account/v2/sign/check"));

        return mWalletAccountSignCheckResult;
    }
    /**
     * Sends the ask object as the request argument; the log label describes the reply as the H5
     * path for setting the payment password.
     */
    public LiveData<WalletAccountPaypwdSetResult> getWalletAccountPaypwdSetResult(WalletAccountPaypwdSetAsk walletAccountPaypwdSetAsk){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("newPhoneNum", walletAccountPaypwdSetAsk.getNewPhoneNum());
        header.put("idCard", walletAccountPaypwdSetAsk.getIdCard());
        header.put("accountName", walletAccountPaypwdSetAsk.getAccountName());
        // Sign covers the phone number, id card and account name read from the ask object.
        // Client-Type and Content-Type are added after it and stay unsigned.
        header.put("Sign", StringUtils.getSign(header));
        header.put("Client-Type", "carrier");
        header.put("Content-Type", "application/json");

        /*** 此处打印请求消息 ***/
        header.remove("newPhoneNum");
        // The three signed fields leave the header map again, because the same values already
        // travel inside walletAccountPaypwdSetAsk. The log prints that object's toString instead.
        header.remove("idCard");
        header.remove("accountName");
        GXLogUtils.getInstance().d("设置支付密码 - 返回H5路径" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/pay-pwd/check",
                walletAccountPaypwdSetAsk + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPaypwdSet(walletAccountPaypwdSetAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPaypwdSetResult>(mWalletAccountPaypwdSetResult,
                        WalletAccountPaypwdSetResult.class, "设置支付密码 - 返回H5路径","https://cw-api.logistics.example/wallet/account/v2/pay-pwd/check"));

        return mWalletAccountPaypwdSetResult;
    }
    /**
     * Same flow as the set-password request, but for modifying the payment password; the reply is
     * the matching H5 path.
     */
    public LiveData<WalletAccountPaypwdMdyResult> getWalletAccountPaypwdMdyResult(WalletAccountPaypwdMdyAsk walletAccountPaypwdMdyAsk){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("newPhoneNum", walletAccountPaypwdMdyAsk.getNewPhoneNum());
        header.put("idCard", walletAccountPaypwdMdyAsk.getIdCard());
        header.put("accountName", walletAccountPaypwdMdyAsk.getAccountName());
        // Signed over the same three fields from the ask object; Client-Type and Content-Type
        // follow unsigned.
        header.put("Sign", StringUtils.getSign(header));
        header.put("Client-Type", "carrier");
        header.put("Content-Type", "application/json");

        /*** 此处打印请求消息 ***/
        header.remove("newPhoneNum");
        // Removed after signing, like the set request; the values reach the server inside
        // walletAccountPaypwdMdyAsk.
        header.remove("idCard");
        header.remove("accountName");
        GXLogUtils.getInstance().d("修改支付密码 - 返回H5路径" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/pay-pwd/modify",
                walletAccountPaypwdMdyAsk + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPaypwdMdy(walletAccountPaypwdMdyAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPaypwdMdyResult>(mWalletAccountPaypwdMdyResult,
                        WalletAccountPaypwdMdyResult.class, "修改支付密码 - 返回H5路径","https://cw-api.logistics.example/wallet/account/v2/pay-pwd/modify"));

        return mWalletAccountPaypwdMdyResult;
    }
    /**
     * Starts binding a bank card by asking the server to push a verification code to the card's
     * phone; the ask object is sent as the request argument.
     */
    public LiveData<BankCardsCodeSendResult> getBankCardsCodeSendResult(BankCardsCodeSendAsk bankCardsCodeSendAsk){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("cardHolder", bankCardsCodeSendAsk.getCardHolder());
        header.put("idCardNo", bankCardsCodeSendAsk.getIdCardNo());
        header.put("bankCardPhoneNum", bankCardsCodeSendAsk.getBankCardPhoneNum());
        header.put("cardNo", bankCardsCodeSendAsk.getCardNo());
        // Sign covers the card holder, id card number, card phone and card number. Content-Type
        // follows unsigned and, unlike the payment-password requests, no Client-Type is set.
        header.put("Sign", StringUtils.getSign(header));
        header.put("Content-Type", "application/json");

        /*** 此处打印请求消息 ***/
        header.remove("cardHolder");
        // All four signed fields are removed before sending, since the same values travel inside
        // bankCardsCodeSendAsk. The log prints that object's toString.
        header.remove("idCardNo");
        header.remove("bankCardPhoneNum");
        header.remove("cardNo");
        GXLogUtils.getInstance().d("申请绑定银行卡-推送验证码" + "--发起",
                "https://cw-api.logistics.example/wallet/bank-cards/v2/code/send",
                bankCardsCodeSendAsk + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().bankCardsCodeSend(bankCardsCodeSendAsk, header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<BankCardsCodeSendResult>(mBankCardsCodeSendResult,
                        BankCardsCodeSendResult.class, "申请绑定银行卡-推送验证码","https://cw-api.logistics.example/wallet/bank-cards/v2/code/send"));

        return mBankCardsCodeSendResult;
    }
    /**
     * Requests an SMS code for unbinding oldPhoneNum, mirroring the bind-code request but using
     * the old number.
     */
    public LiveData<WalletAccountUnbindCodeSendResult> getWalletAccountUnbindCodeSendResult(String oldPhoneNum){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("oldPhoneNum", oldPhoneNum);
        // oldPhoneNum is signed here, then removed below and passed as a separate argument to
        // walletAccountUnbindCodeSend.
        header.put("Sign", StringUtils.getSign(header));

        /*** 此处打印请求消息 ***/
        header.remove("oldPhoneNum");
        GXLogUtils.getInstance().d("发送短信验证码-用于解绑手机号" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/unbind-code/send",
                oldPhoneNum + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountUnbindCodeSend(oldPhoneNum,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountUnbindCodeSendResult>(mWalletAccountUnbindCodeSendResult,
                        WalletAccountUnbindCodeSendResult.class, "发送短信验证码-用于解绑手机号","https://cw-api.logistics.example/wallet/account/v2/unbind-code/send"));

        return mWalletAccountUnbindCodeSendResult;
    }
    /**
     * Completes unbinding oldPhoneNum with the SMS code from getWalletAccountUnbindCodeSendResult.
     */
    public LiveData<WalletAccountPhoneUnbindResult> getWalletAccountPhoneUnbindResult(String oldPhoneNum,
                                                                                  String verificationNum){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("oldPhoneNum", oldPhoneNum);
        header.put("verificationNum", verificationNum);
        header.put("Sign", StringUtils.getSign(header));

        /*** 此处打印请求消息 ***/
        header.remove("oldPhoneNum");
        // Both signed fields are removed before logging and sending and travel as separate
        // arguments to walletAccountPhoneUnbind; the log shows only the number.
        header.remove("verificationNum");
        GXLogUtils.getInstance().d("通联解绑手机号" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/phone/unbind",
                oldPhoneNum + " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPhoneUnbind(oldPhoneNum, verificationNum,header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneUnbindResult>(mWalletAccountPhoneUnbindResult,
                        WalletAccountPhoneUnbindResult.class, "通联解绑手机号","https://cw-api.logistics.example/wallet/account/v2/phone/unbind"));

        return mWalletAccountPhoneUnbindResult;
    }

    /**
     * Checks whether the user's phone number matches the payment phone number. It carries only the
     * three base headers plus their Sign, with no request fields and no unsigned extras.
     */
    public LiveData<WalletAccountPhoneUnanimousResult> getWalletAccountPhoneUnanimousResult(){
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id", "YOUR_ACCESS_ID");
        header.put("Nonce-Str", StringUtils.getNonceStr());
        header.put("Token", StringUtils.getToken());
        header.put("Sign", StringUtils.getSign(header));
        /*** 此处打印请求消息 ***/
        GXLogUtils.getInstance().d("检验用户手机号码与支付手机号码一致性" + "--发起",
                "https://cw-api.logistics.example/wallet/account/v2/phone/unanimous",
                " , header:" + header.keySet());

        HttpUtils.getInstance().getHttpRequestInterface().walletAccountPhoneUnanimous(header)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverBase<WalletAccountPhoneUnanimousResult>(mWalletAccountPhoneUnanimousResult,
                        WalletAccountPhoneUnanimousResult.class, "检验用户手机号码与支付手机号码一致性","https://cw-api.logistics.example/wallet/account/v2/phone/unanimous"));

        return mWalletAccountPhoneUnanimousResult;
    }
}
