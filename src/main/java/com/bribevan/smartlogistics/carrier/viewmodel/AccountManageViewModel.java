/*
 * Runs the network calls behind the wallet and account screens. Each operation has two parts: a
 * read-only LiveData accessor, and a same-named overload that takes request data plus a header
 * map. The overload sends one call through the HttpUtils request interface on the RxJava io
 * scheduler and delivers the callbacks on the Android main thread. A successful response is stored
 * in that operation's MutableLiveData. A failure goes through ExceptionEngineUtils, and the
 * resulting code and message fill a fresh result object stored in the same LiveData. Operations
 * share no state and need no call order, and a repeat call on one operation overwrites its latest
 * value.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsListResult;
import com.bribevan.smartlogistics.carrier.bean.AccountDetailsResult;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeAsk;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeCheckResult;
import com.bribevan.smartlogistics.carrier.bean.AccountRechargeResult;
import com.bribevan.smartlogistics.carrier.bean.AccountUserResult;
import com.bribevan.smartlogistics.carrier.bean.AccountWithdrawalAsk;
import com.bribevan.smartlogistics.carrier.bean.AccountWithdrawalResult;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.BanksResult;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardAsk;
import com.bribevan.smartlogistics.carrier.bean.DelBankCardResult;
import com.bribevan.smartlogistics.carrier.bean.IsWalletPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.ModAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.RechargeAmountsResult;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordAsk;
import com.bribevan.smartlogistics.carrier.bean.SetAccountPasswordResult;
import com.bribevan.smartlogistics.carrier.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.carrier.bean.WalletTradeRecordsIDResult;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyAsk;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalApplyResult;
import com.bribevan.smartlogistics.carrier.bean.WithdrawalChargeResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * None of the request methods return anything. A caller receives the outcome only by observing the
 * matching LiveData accessor, and LiveData hands its latest value to an observer that attaches
 * after the response has arrived.
 */
public class AccountManageViewModel extends BaseViewModel {

    /**
     * Each field keeps only the most recent outcome of its operation, either a real response or an
     * error placeholder. Every field starts with no value, so an observer attached before the
     * first call receives nothing until a response or error comes back.
     */
    private MutableLiveData<RechargeAmountsResult> mRechargeAmountsResult = new MutableLiveData<>();
    private MutableLiveData<AccountRechargeResult> mAccountRechargeResult = new MutableLiveData<>();
    private MutableLiveData<AccountRechargeCheckResult> mAccountRechargeCheckResult = new MutableLiveData<>();
    private MutableLiveData<AccountWithdrawalResult> mAccountWithdrawalResult = new MutableLiveData<>();
    private MutableLiveData<BanksResult> mBanksResult = new MutableLiveData<>();
    private MutableLiveData<BankCardsResult> mBankCardsResult = new MutableLiveData<>();
    private MutableLiveData<MyBankCardsResult> mMyBankCardsResult = new MutableLiveData<>();
    private MutableLiveData<DelBankCardResult> mDelBankCardResult = new MutableLiveData<>();
    private MutableLiveData<SetAccountPasswordResult> mSetAccountPasswordResult = new MutableLiveData<>();
    private MutableLiveData<ModAccountPasswordResult> mModAccountPasswordResult = new MutableLiveData<>();
    private MutableLiveData<AccountUserResult> mAccountUserResult = new MutableLiveData<>();
    private MutableLiveData<AccountDetailsListResult> mAccountDetailsListResult = new MutableLiveData<>();
    private MutableLiveData<AccountDetailsResult> mAccountDetailsResult = new MutableLiveData<>();
    private MutableLiveData<IsWalletPasswordResult> mIsWalletPasswordResult = new MutableLiveData<>();
    private MutableLiveData<WalletPasswordCheckResult> mWalletPasswordCheckResult = new MutableLiveData<>();
    private MutableLiveData<WalletBankCardNoResult> mWalletBankCardNoResult = new MutableLiveData<>();
    private MutableLiveData<WithdrawalApplyResult> mWithdrawalApplyResult = new MutableLiveData<>();
    private MutableLiveData<WalletTradeRecordsIDResult> mWalletTradeRecordsIDResult = new MutableLiveData<>();
    private MutableLiveData<WithdrawalChargeResult> mWithdrawalChargeResult = new MutableLiveData<>();

    public LiveData<RechargeAmountsResult> getRechargeAmountsResult() {
        // Returning the LiveData type rather than MutableLiveData lets screens observe but not set
        // values, so only the callbacks in this class write the field. Every accessor below
        // follows this same pattern.
        return mRechargeAmountsResult;
    }
    /**
     * 可充值金额列表
     */
    public void getRechargeAmountsResult(Map<String, String> headers) {
        // With a null or empty header map the call is skipped entirely: nothing is logged, no
        // request is sent and the LiveData is not touched. For example, passing an empty HashMap
        // returns here at once, and observers keep whatever value they already had.
        if (headers == null || headers.size() == 0) {
            return;
        }
        // The start log carries the endpoint path and the header map rendered by Map.toString(),
        // so it reads like " , headers:{name=value}".
        GXLogUtils.getInstance().d("\u53ef\u5145\u503c\u91d1\u989d\u5217\u8868" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/recharge-amounts", " , headers:" + headers);
        // subscribeOn(io) moves the network work off the main thread. observeOn(mainThread) brings
        // the callbacks back to it, which LiveData.setValue needs because it throws when called
        // from any other thread.
        HttpUtils.getInstance().getHttpRequestInterface().rechargeAmounts(headers).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RechargeAmountsResult>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request once it has started. The same holds for every operation below.
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RechargeAmountsResult rechargeAmountsResult) {
                        GXLogUtils.getInstance().d("\u53ef\u5145\u503c\u91d1\u989d\u5217\u8868" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/recharge-amounts", rechargeAmountsResult.toString());
                        // Only a non-null response is published. If it is null, the LiveData keeps
                        // its previous value and observers are not notified.
                        if (rechargeAmountsResult == null) {
                            return;
                        }
                        // Because this runs on the main thread, setValue notifies active observers
                        // immediately. Inactive observers receive this value when they next become
                        // active, and any older value is replaced.
                        mRechargeAmountsResult.setValue(rechargeAmountsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ExceptionEngineUtils turns the raw Throwable into an ApiException that
                        // carries a code and a message. These two values are all the error result
                        // will hold, and every other field of the new result keeps its default.
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        RechargeAmountsResult rechargeAmountsResult = new RechargeAmountsResult();
                        rechargeAmountsResult.setCode(apiException.code);
                        rechargeAmountsResult.setMessage(apiException.message);
                        // The placeholder is published through the same LiveData as a success. An
                        // observer can therefore only tell a failure apart by reading the code and
                        // message it carries.
                        mRechargeAmountsResult.setValue(rechargeAmountsResult);
                        // The error log joins the throwable's own message with the mapped values.
                        // For example, a throwable message "timeout" that maps to code 500 is
                        // logged as "timeout ， code=500 ， message=...".
                        GXLogUtils.getInstance().d("\u53ef\u5145\u503c\u91d1\u989d\u5217\u8868" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/recharge-amounts", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    // Completion needs no action, because the value was already published in
                    // onNext or onError.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountRechargeResult> getAccountRechargeResult() {
        return mAccountRechargeResult;
    }
    /**
     * 账户充值
     */
    public void getAccountRechargeResult(AccountRechargeAsk accountRechargeAsk,Map<String, String> header) {
        // Here only the header map is guarded, unlike the withdrawal call, which also rejects a
        // null ask. The recharge ask goes straight into the log and the request.
        if (header == null || header.size() == 0) {
            return;
        }
        // The start log shows the ask's toString() followed by the header map, so the recharge
        // fields appear in the log exactly as the bean renders them.
        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/recharge", accountRechargeAsk.toString() + " , header:" + header);
        // The ask and the header map are handed to accountRecharge unchanged. How they are placed
        // in the HTTP request is decided by the request interface, not by this class.
        HttpUtils.getInstance().getHttpRequestInterface().accountRecharge(accountRechargeAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountRechargeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountRechargeResult accountRechargeResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/recharge", accountRechargeResult.toString());
                        if (accountRechargeResult == null) {
                            return;
                        }
                        // The recharge response is published as received, and this class does not
                        // inspect its code. Deciding whether the recharge succeeded is left to the
                        // observer.
                        mAccountRechargeResult.setValue(accountRechargeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // A fresh result object is built for each failure, so an error never
                        // carries over fields from an earlier successful recharge response.
                        AccountRechargeResult accountRechargeResult = new AccountRechargeResult();
                        accountRechargeResult.setCode(apiException.code);
                        accountRechargeResult.setMessage(apiException.message);
                        mAccountRechargeResult.setValue(accountRechargeResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/recharge", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountRechargeCheckResult> getAccountRechargeCheckResult() {
        return mAccountRechargeCheckResult;
    }
    /**
     * 账户充值状态检测
     */
    public void getAccountRechargeCheckResult(long id,Map<String, String> header) {
        // The id is a primitive long, so it cannot be null and is not checked. Only the header map
        // can stop this call.
        if (header == null || header.size() == 0) {
            return;
        }
        // The id is joined into the log by string concatenation. For example, id 42 with one
        // header logs as "id:42 , header:{name=value}".
        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c\u72b6\u6001\u68c0\u6d4b" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/recharge/{id}", "id:" + id + " , header:" + header);
        // Each call sends exactly one status check. If the status is to be checked repeatedly, the
        // caller has to call this overload again, and each new response replaces the previous
        // value.
        HttpUtils.getInstance().getHttpRequestInterface().accountRechargeCheck(id,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountRechargeCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountRechargeCheckResult accountRechargeCheckResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c\u72b6\u6001\u68c0\u6d4b" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/recharge/{id}", accountRechargeCheckResult.toString());
                        if (accountRechargeCheckResult == null) {
                            return;
                        }
                        // Only the latest status is kept. If two checks for different ids are in
                        // flight, whichever response arrives last ends up in the LiveData.
                        mAccountRechargeCheckResult.setValue(accountRechargeCheckResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error placeholder uses the same result type as a real status
                        // response, so the observer reads the code first before trusting any other
                        // field.
                        AccountRechargeCheckResult accountRechargeCheckResult = new AccountRechargeCheckResult();
                        accountRechargeCheckResult.setCode(apiException.code);
                        accountRechargeCheckResult.setMessage(apiException.message);
                        mAccountRechargeCheckResult.setValue(accountRechargeCheckResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5145\u503c\u72b6\u6001\u68c0\u6d4b" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/recharge/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountWithdrawalResult> getAccountWithdrawalResult() {
        return mAccountWithdrawalResult;
    }
    /**
     * 账户提现
     */
    public void getAccountWithdrawalResult(AccountWithdrawalAsk accountWithdrawalAsk, Map<String, String> header) {
        // This operation needs both the header map and the ask. If either is missing, no request
        // is made and the LiveData stays as it was.
        if (header == null || header.size() == 0) {
            return;
        }
        // A null ask is rejected here, before the start log below calls its toString().
        if (accountWithdrawalAsk == null)  {
            return;
        }
        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0" + "--\u53d1\u8d77"
                , "https://api.carrier.example/account/withdrawal", accountWithdrawalAsk.toString() + " , header:" + header);
        // The withdrawal ask and header map are passed unchanged to accountWithdrawal. The outcome
        // goes only to the withdrawal LiveData.
        HttpUtils.getInstance().getHttpRequestInterface().accountWithdrawal(accountWithdrawalAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountWithdrawalResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountWithdrawalResult accountRechargeCheckResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/account/withdrawal", accountRechargeCheckResult.toString());
                        if (accountRechargeCheckResult == null) {
                            return;
                        }
                        // This field is separate from the one behind getWithdrawalApplyResult, so
                        // outcomes of the withdrawal call and the withdrawal-apply call never
                        // overwrite each other.
                        mAccountWithdrawalResult.setValue(accountRechargeCheckResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // As in every operation, a fresh result carries only the mapped code and
                        // message. The observer of this LiveData gets no other detail about the
                        // failure.
                        AccountWithdrawalResult accountRechargeCheckResult = new AccountWithdrawalResult();
                        accountRechargeCheckResult.setCode(apiException.code);
                        accountRechargeCheckResult.setMessage(apiException.message);
                        mAccountWithdrawalResult.setValue(accountRechargeCheckResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0" + "--\u51fa\u9519"
                                , "https://api.carrier.example/account/withdrawal", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<BanksResult> getBanksResult() {
        return mBanksResult;
    }
    /**
     * 银行列表
     */
    public void getBanksResult(Map<String, String> header) {
        // The bank list request takes no parameters besides the headers, so this guard is its only
        // precondition.
        if (header == null || header.size() == 0) {
            return;
        }
        // The start log holds only the header map, because nothing else is sent with this call.
        GXLogUtils.getInstance().d("\u94f6\u884c\u5217\u8868" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/banks", "header:" + header);
        // Each call fetches the whole list again. The only cache is the last value held in the
        // LiveData.
        HttpUtils.getInstance().getHttpRequestInterface().banks(header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BanksResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BanksResult banksResult) {
                        GXLogUtils.getInstance().d("\u94f6\u884c\u5217\u8868" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/banks", banksResult.toString());
                        if (banksResult == null) {
                            return;
                        }
                        // The bank list replaces any earlier list stored in the field. Observers
                        // get the full new list and no diff against the old one.
                        mBanksResult.setValue(banksResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        BanksResult banksResult = new BanksResult();
                        banksResult.setCode(apiException.code);
                        banksResult.setMessage(apiException.message);
                        mBanksResult.setValue(banksResult);
                        // This error log joins the throwable message, code and message with plain
                        // " , " separators and no "code=" or "message=" labels, unlike the other
                        // operations. A search of the logs for "code=" will therefore not find
                        // bank list errors.
                        GXLogUtils.getInstance().d("\u94f6\u884c\u5217\u8868" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/banks", e.getMessage() + " , " + apiException.code + " , " + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<BankCardsResult> getBankCardsResult() {
        return mBankCardsResult;
    }
    /**
     * 银行卡列表
     */
    public void getBankCardsResult(Map<String, String> header) {
        // The card list likewise needs only the header map. An empty map means no request is made.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("\u94f6\u884c\u5361\u5217\u8868" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/bank-cards", "header:" + header);
        // bankCards and myBankCards log the same endpoint path, but they are separate interface
        // methods with different result types and separate LiveData fields.
        HttpUtils.getInstance().getHttpRequestInterface().bankCards(header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BankCardsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BankCardsResult bankCardsResult) {
                        GXLogUtils.getInstance().d("\u94f6\u884c\u5361\u5217\u8868" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/bank-cards", bankCardsResult.toString());
                        if (bankCardsResult == null) {
                            return;
                        }
                        // The stored card list is not refreshed automatically after a bind or a
                        // delete. A caller who wants the current list must call this overload
                        // again.
                        mBankCardsResult.setValue(bankCardsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        BankCardsResult bankCardsResult = new BankCardsResult();
                        bankCardsResult.setCode(apiException.code);
                        bankCardsResult.setMessage(apiException.message);
                        mBankCardsResult.setValue(bankCardsResult);
                        GXLogUtils.getInstance().d("\u94f6\u884c\u5361\u5217\u8868" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/bank-cards", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<MyBankCardsResult> getMyBankCardsResult() {
        return mMyBankCardsResult;
    }
    /**
     * 我的银行卡列表,绑定银行卡
     */
    public void getMyBankCardsResult(MyBankCardsAsk myBankCardsAsk,Map<String, String> header) {
        // Binding a card or fetching the user's cards needs both headers and an ask. Each missing
        // input ends the call silently.
        if (header == null || header.size() == 0) {
            return;
        }
        // A null ask is rejected before its toString() is used in the start log below.
        if (myBankCardsAsk == null)  {
            return;
        }
        GXLogUtils.getInstance().d("\u6211\u7684\u94f6\u884c\u5361\u5217\u8868,\u7ed1\u5b9a\u94f6\u884c\u5361" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/bank-cards", myBankCardsAsk.toString() + " , header:" + header);
        // The ask and header map are passed unchanged to myBankCards, and the response lands only
        // in mMyBankCardsResult.
        HttpUtils.getInstance().getHttpRequestInterface().myBankCards(myBankCardsAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MyBankCardsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(MyBankCardsResult myBankCardsResult) {
                        GXLogUtils.getInstance().d("\u6211\u7684\u94f6\u884c\u5361\u5217\u8868,\u7ed1\u5b9a\u94f6\u884c\u5361" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/bank-cards", myBankCardsResult.toString());
                        if (myBankCardsResult == null) {
                            return;
                        }
                        // This result is separate from mBankCardsResult, so a bind response never
                        // overwrites the general card list an observer may be showing.
                        mMyBankCardsResult.setValue(myBankCardsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        MyBankCardsResult myBankCardsResult = new MyBankCardsResult();
                        myBankCardsResult.setCode(apiException.code);
                        myBankCardsResult.setMessage(apiException.message);
                        mMyBankCardsResult.setValue(myBankCardsResult);
                        GXLogUtils.getInstance().d("\u6211\u7684\u94f6\u884c\u5361\u5217\u8868,\u7ed1\u5b9a\u94f6\u884c\u5361" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/bank-cards", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<DelBankCardResult> getDelBankCardResult() {
        return mDelBankCardResult;
    }
    /**
     * 删除银行卡
     */
    public void getDelBankCardResult(long id,DelBankCardAsk delBankCardAsk,Map<String, String> header) {
        // Deleting a card needs headers and an ask. The long id is not checked, so any value,
        // including 0 or a negative number, is sent as given.
        if (header == null || header.size() == 0) {
            return;
        }
        if (delBankCardAsk == null)  {
            return;
        }
        // The start log records the ask and the header map but not the id, so the log alone does
        // not show which card was targeted.
        GXLogUtils.getInstance().d("\u5220\u9664\u94f6\u884c\u5361" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/bank-cards/{id}", delBankCardAsk.toString() + " , header:" + header);
        // The id travels to delBankCard as its own argument, separate from the ask object.
        HttpUtils.getInstance().getHttpRequestInterface().delBankCard(id,delBankCardAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DelBankCardResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(DelBankCardResult delBankCardResult) {
                        GXLogUtils.getInstance().d("\u5220\u9664\u94f6\u884c\u5361" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/bank-cards/{id}", delBankCardResult.toString());
                        if (delBankCardResult == null) {
                            return;
                        }
                        // This class does not reload either card list after a deletion. A screen
                        // that shows cards must ask for a fresh list once this result arrives.
                        mDelBankCardResult.setValue(delBankCardResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error result has the same type as a delete response, so a failed
                        // delete reaches observers as a code and message on this same LiveData.
                        DelBankCardResult delBankCardResult = new DelBankCardResult();
                        delBankCardResult.setCode(apiException.code);
                        delBankCardResult.setMessage(apiException.message);
                        mDelBankCardResult.setValue(delBankCardResult);
                        GXLogUtils.getInstance().d("\u5220\u9664\u94f6\u884c\u5361" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/bank-cards/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<SetAccountPasswordResult> getSetAccountPasswordResult() {
        return mSetAccountPasswordResult;
    }
    /**
     * 设置账户钱包密码
     */
    public void getSetAccountPasswordResult(SetAccountPasswordAsk setAccountPasswordAsk, Map<String, String> header) {
        // Setting a wallet password needs headers and an ask. Missing either one ends the call
        // before anything is logged.
        if (header == null || header.size() == 0) {
            return;
        }
        if (setAccountPasswordAsk == null)  {
            return;
        }
        // Unlike most operations, the start log leaves out the ask and records only the header
        // map, so the password payload does not appear in this log line.
        GXLogUtils.getInstance().d("\u8bbe\u7f6e\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/password", "header:" + header);
        // The ask is sent unchanged through setAccountPassword. Any rules on password length or
        // format are not checked in this class.
        HttpUtils.getInstance().getHttpRequestInterface().setAccountPassword(setAccountPasswordAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SetAccountPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(SetAccountPasswordResult accountPasswordResult) {
                        GXLogUtils.getInstance().d("\u8bbe\u7f6e\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/password", accountPasswordResult.toString());
                        if (accountPasswordResult == null) {
                            return;
                        }
                        // Setting and modifying the password log the same endpoint path but
                        // publish to separate LiveData fields, so an observer of one never
                        // receives the other's result.
                        mSetAccountPasswordResult.setValue(accountPasswordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        SetAccountPasswordResult accountPasswordResult = new SetAccountPasswordResult();
                        accountPasswordResult.setCode(apiException.code);
                        accountPasswordResult.setMessage(apiException.message);
                        mSetAccountPasswordResult.setValue(accountPasswordResult);
                        GXLogUtils.getInstance().d("\u8bbe\u7f6e\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/password", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<ModAccountPasswordResult> getModAccountPasswordResult() {
        return mModAccountPasswordResult;
    }
    /**
     * 修改账户钱包密码
     */
    public void getModAccountPasswordResult(ModAccountPasswordAsk modAccountPasswordAsk, Map<String, String> header) {
        // Changing the password has the same two preconditions as setting it: a non-empty header
        // map and a non-null ask.
        if (header == null || header.size() == 0) {
            return;
        }
        if (modAccountPasswordAsk == null)  {
            return;
        }
        // As with setting the password, the start log records only the header map and leaves the
        // ask out.
        GXLogUtils.getInstance().d("\u4fee\u6539\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/password", "header:" + header);
        // The modify ask goes through its own interface method, modAccountPassword, not through
        // the set call.
        HttpUtils.getInstance().getHttpRequestInterface().modAccountPassword(modAccountPasswordAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ModAccountPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ModAccountPasswordResult accountPasswordResult) {
                        GXLogUtils.getInstance().d("\u4fee\u6539\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/password", accountPasswordResult.toString());
                        if (accountPasswordResult == null) {
                            return;
                        }
                        // The result is published as received. Whether the old password was
                        // accepted can only be read from the code inside the result.
                        mModAccountPasswordResult.setValue(accountPasswordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        ModAccountPasswordResult accountPasswordResult = new ModAccountPasswordResult();
                        accountPasswordResult.setCode(apiException.code);
                        accountPasswordResult.setMessage(apiException.message);
                        mModAccountPasswordResult.setValue(accountPasswordResult);
                        GXLogUtils.getInstance().d("\u4fee\u6539\u8d26\u6237\u94b1\u5305\u5bc6\u7801" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/password", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountUserResult> getAccountUserResult() {
        return mAccountUserResult;
    }
    /**
     * 账户信息
     */
    public void getAccountUserResult(Map<String, String> header) {
        // Account information needs only the header map, so an empty map means nothing is fetched.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("\u8d26\u6237\u4fe1\u606f" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/account", "header:" + header);
        // Each call fetches the account again, and the LiveData holds just the latest copy.
        HttpUtils.getInstance().getHttpRequestInterface().accountUser(header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountUserResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountUserResult accountUserResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u4fe1\u606f" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/account", accountUserResult.toString());
                        if (accountUserResult == null) {
                            return;
                        }
                        // A newer response replaces the stored account information at once, so
                        // observers always see the latest fetch that succeeded or failed.
                        mAccountUserResult.setValue(accountUserResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AccountUserResult accountUserResult = new AccountUserResult();
                        accountUserResult.setCode(apiException.code);
                        accountUserResult.setMessage(apiException.message);
                        mAccountUserResult.setValue(accountUserResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u4fe1\u606f" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/account", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountDetailsListResult> getAccountDetailsListResult() {
        return mAccountDetailsListResult;
    }
    /**
     * 账号明细列表
     */
    public void getAccountDetailsListResult(int offset,int limit,Map<String, String> header) {
        // offset and limit are not checked. For example, offset 20 and limit 10 are sent as given
        // and logged as "offset:20 , limit:10 , header:{...}".
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u5217\u8868" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/trade-records", "offset:" + offset + " , limit:" + limit + " , header:" + header);
        // Each page replaces the previous value in the LiveData instead of being appended to it. A
        // screen that shows several pages must merge them itself.
        HttpUtils.getInstance().getHttpRequestInterface().accountDetailsList(offset,limit,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailsListResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountDetailsListResult accountDetailsListResult) {
                        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u5217\u8868" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/trade-records", accountDetailsListResult.toString());
                        if (accountDetailsListResult == null) {
                            return;
                        }
                        // If responses for two pages arrive out of order, whichever arrives last
                        // is the value observers end up with. This class does not match a response
                        // to the offset that requested it.
                        mAccountDetailsListResult.setValue(accountDetailsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AccountDetailsListResult accountDetailsListResult = new AccountDetailsListResult();
                        accountDetailsListResult.setCode(apiException.code);
                        accountDetailsListResult.setMessage(apiException.message);
                        mAccountDetailsListResult.setValue(accountDetailsListResult);
                        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u5217\u8868" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/trade-records", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<IsWalletPasswordResult> getIsWalletPasswordResult() {
        return mIsWalletPasswordResult;
    }
    /**
     * 账户安全码是否设置
     */
    public void getIsWalletPasswordResult(Map<String, String> header) {
        // The password-exists query needs only the header map.
        if (header == null || header.size() == 0) {
            return;
        }
        // There is no parameter besides the headers, so the start log text begins directly with "
        // , header:".
        GXLogUtils.getInstance().d("\u8d26\u6237\u5b89\u5168\u7801\u662f\u5426\u8bbe\u7f6e" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/password", " , header:" + header);
        // Only the current state is fetched here. This class does not cache it between calls.
        HttpUtils.getInstance().getHttpRequestInterface().isWalletPassword(header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IsWalletPasswordResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(IsWalletPasswordResult isWalletPasswordResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5b89\u5168\u7801\u662f\u5426\u8bbe\u7f6e" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/password", isWalletPasswordResult.toString());
                        if (isWalletPasswordResult == null) {
                            return;
                        }
                        // The observer reads from this result whether a password exists. This
                        // class does not branch on that answer.
                        mIsWalletPasswordResult.setValue(isWalletPasswordResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        IsWalletPasswordResult isWalletPasswordResult = new IsWalletPasswordResult();
                        isWalletPasswordResult.setCode(apiException.code);
                        isWalletPasswordResult.setMessage(apiException.message);
                        mIsWalletPasswordResult.setValue(isWalletPasswordResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u5b89\u5168\u7801\u662f\u5426\u8bbe\u7f6e" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/password", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<WalletPasswordCheckResult> getWalletPasswordCheckResult() {
        return mWalletPasswordCheckResult;
    }
    /**
     * 校验账户安全码
     */
    public void getWalletPasswordCheckResult(WalletPasswordCheckAsk walletPasswordCheckAsk,Map<String, String> header) {
        // Only the header map is guarded. The ask is passed on without a null check and does not
        // appear in the start log.
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("\u6821\u9a8c\u8d26\u6237\u5b89\u5168\u7801" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/password/check", "header:" + header);
        // The check ask and headers go to walletPasswordCheck unchanged.
        HttpUtils.getInstance().getHttpRequestInterface().walletPasswordCheck(walletPasswordCheckAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletPasswordCheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletPasswordCheckResult walletPasswordCheckResult) {
                        GXLogUtils.getInstance().d("\u6821\u9a8c\u8d26\u6237\u5b89\u5168\u7801" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/password/check", walletPasswordCheckResult.toString());
                        if (walletPasswordCheckResult == null) {
                            return;
                        }
                        // The check and any action it is meant to unlock are separate calls, and
                        // this class does not chain them. Any ordering, such as waiting for this
                        // result before applying for a withdrawal, is left to the caller.
                        mWalletPasswordCheckResult.setValue(walletPasswordCheckResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // A failed check produces a placeholder with only the code and message,
                        // the same as a rejected password would have to be read from its code.
                        WalletPasswordCheckResult walletPasswordCheckResult = new WalletPasswordCheckResult();
                        walletPasswordCheckResult.setCode(apiException.code);
                        walletPasswordCheckResult.setMessage(apiException.message);
                        mWalletPasswordCheckResult.setValue(walletPasswordCheckResult);
                        GXLogUtils.getInstance().d("\u6821\u9a8c\u8d26\u6237\u5b89\u5168\u7801" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/password/check", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<AccountDetailsResult> getAccountDetailsResult() {
        return mAccountDetailsResult;
    }
    /**
     * 账号明细详情
     */
    public void getAccountDetailsResult(String id,Map<String, String> header) {
        // The detail lookup takes a String id. Neither null nor empty ids are checked, only the
        // header map.
        if (header == null || header.size() == 0) {
            return;
        }
        // The start log records the header map only, so the requested id does not appear in it.
        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u8be6\u60c5" + "--\u53d1\u8d77"
                , "https://api.carrier.example/account-details/{id}", "header:" + header);
        // The String id and the headers go to accountDetails unchanged. This is a separate
        // operation from getWalletTradeRecordsIDResult, which takes a long id.
        HttpUtils.getInstance().getHttpRequestInterface().accountDetails(id, header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountDetailsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AccountDetailsResult accountDetailsListResult) {
                        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u8be6\u60c5" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/account-details/{id}", accountDetailsListResult.toString());
                        if (accountDetailsListResult == null) {
                            return;
                        }
                        // The detail result replaces any earlier detail. Opening a second record
                        // overwrites the first in this LiveData.
                        mAccountDetailsResult.setValue(accountDetailsListResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        AccountDetailsResult accountDetailsListResult = new AccountDetailsResult();
                        accountDetailsListResult.setCode(apiException.code);
                        accountDetailsListResult.setMessage(apiException.message);
                        mAccountDetailsResult.setValue(accountDetailsListResult);
                        GXLogUtils.getInstance().d("\u8d26\u53f7\u660e\u7ec6\u8be6\u60c5" + "--\u51fa\u9519"
                                , "https://api.carrier.example/account-details/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<WalletBankCardNoResult> getWalletBankCardNoResult() {
        return mWalletBankCardNoResult;
    }
    /**
     * 根据卡号获取银行ID
     */
    public void getWalletBankCardNoResult(String cardNo,Map<String, String> header) {
        // The card number is not checked for null or format. A null cardNo would be concatenated
        // into the log as "cardNo:null".
        if (header == null || header.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("\u6839\u636e\u5361\u53f7\u83b7\u53d6\u94f6\u884cID" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/bank-card/{cardNo}", "cardNo:" + cardNo + " , header:" + header);
        // The raw card number string is passed unchanged to walletBankCardNo. Any trimming or
        // removal of spaces has to happen before this call.
        HttpUtils.getInstance().getHttpRequestInterface().walletBankCardNo(cardNo,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletBankCardNoResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletBankCardNoResult walletBankCardNoResult) {
                        GXLogUtils.getInstance().d("\u6839\u636e\u5361\u53f7\u83b7\u53d6\u94f6\u884cID" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/bank-card/{cardNo}", walletBankCardNoResult.toString());
                        if (walletBankCardNoResult == null) {
                            return;
                        }
                        // The lookup result is published for the observer to read the bank from.
                        // Nothing in this class feeds it into the bind call automatically.
                        mWalletBankCardNoResult.setValue(walletBankCardNoResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        WalletBankCardNoResult walletBankCardNoResult = new WalletBankCardNoResult();
                        walletBankCardNoResult.setCode(apiException.code);
                        walletBankCardNoResult.setMessage(apiException.message);
                        mWalletBankCardNoResult.setValue(walletBankCardNoResult);
                        GXLogUtils.getInstance().d("\u6839\u636e\u5361\u53f7\u83b7\u53d6\u94f6\u884cID" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/bank-card/{cardNo}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<WithdrawalApplyResult> getWithdrawalApplyResult() {
        return mWithdrawalApplyResult;
    }
    /**
     *提现申请
     */
    public void getWithdrawalApplyResult(WithdrawalApplyAsk withdrawalApplyAsk,Map<String, String> header) {
        // The withdrawal application is guarded only on the header map.
        if (header == null || header.size() == 0) {
            return;
        }
        // The start log is prefixed "ask:" and shows the ask's toString() followed by the headers.
        GXLogUtils.getInstance().d("\u63d0\u73b0\u7533\u8bf7" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/withdrawal/apply", "ask:" + withdrawalApplyAsk.toString() + " , header:" + header);
        // The ask and header map are sent through withdrawalApply, a separate interface method
        // from accountWithdrawal.
        HttpUtils.getInstance().getHttpRequestInterface().withdrawalApply(withdrawalApplyAsk,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalApplyResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WithdrawalApplyResult withdrawalApplyResult) {
                        GXLogUtils.getInstance().d("\u63d0\u73b0\u7533\u8bf7" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/withdrawal/apply", withdrawalApplyResult.toString());
                        if (withdrawalApplyResult == null) {
                            return;
                        }
                        // This field is separate from mAccountWithdrawalResult, so outcomes of
                        // applying and withdrawing never overwrite each other.
                        mWithdrawalApplyResult.setValue(withdrawalApplyResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        WithdrawalApplyResult withdrawalApplyResult = new WithdrawalApplyResult();
                        withdrawalApplyResult.setCode(apiException.code);
                        withdrawalApplyResult.setMessage(apiException.message);
                        mWithdrawalApplyResult.setValue(withdrawalApplyResult);
                        GXLogUtils.getInstance().d("\u63d0\u73b0\u7533\u8bf7" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/withdrawal/apply", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<WithdrawalChargeResult> getWithdrawalChargeResult() {
        return mWithdrawalChargeResult;
    }
    /**
     *账户提现手续费
     */
    public void getWithdrawalChargeResult(double applyAmount, Map<String, String> header) {
        // The fee query needs only the header map. applyAmount is a primitive double and is not
        // range-checked.
        if (header == null || header.size() == 0) {
            return;
        }
        // A double is joined into the log through Java's Double.toString. For example, 100 logs as
        // "applyAmount:100.0" and 0.1 + 0.2 logs as "applyAmount:0.30000000000000004".
        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0\u624b\u7eed\u8d39" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/withdrawal/charge", "applyAmount:" + applyAmount + " , header:" + header);
        // The amount is forwarded as a double without rounding, so a fee request for 0 or a
        // negative amount is still sent.
        HttpUtils.getInstance().getHttpRequestInterface().withdrawalCharge(applyAmount,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WithdrawalChargeResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WithdrawalChargeResult withdrawalChargeResult) {
                        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0\u624b\u7eed\u8d39" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/withdrawal/charge", withdrawalChargeResult.toString());
                        if (withdrawalChargeResult == null) {
                            return;
                        }
                        // Only the latest fee is kept. If the amount changes quickly, the value
                        // left in the LiveData belongs to whichever response arrived last, not
                        // necessarily the last amount entered.
                        mWithdrawalChargeResult.setValue(withdrawalChargeResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        WithdrawalChargeResult withdrawalChargeResult = new WithdrawalChargeResult();
                        withdrawalChargeResult.setCode(apiException.code);
                        withdrawalChargeResult.setMessage(apiException.message);
                        mWithdrawalChargeResult.setValue(withdrawalChargeResult);
                        GXLogUtils.getInstance().d("\u8d26\u6237\u63d0\u73b0\u624b\u7eed\u8d39" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/withdrawal/charge", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public LiveData<WalletTradeRecordsIDResult> getWalletTradeRecordsIDResult() {
        return mWalletTradeRecordsIDResult;
    }
    /**
     *交易记录详情
     */
    public void getWalletTradeRecordsIDResult(long id, Map<String, String> header) {
        // The trade record id is a long and is not checked. Only the header map can stop this
        // call.
        if (header == null || header.size() == 0) {
            return;
        }
        // For example, id 7 logs as "id:7 , header:{...}".
        GXLogUtils.getInstance().d("\u4ea4\u6613\u8bb0\u5f55\u8be6\u60c5" + "--\u53d1\u8d77"
                , "https://api.carrier.example/wallet/trade-records/{id}", "id:" + id + " , header:" + header);
        // The long id and the headers are passed unchanged to walletTradeRecordsID.
        HttpUtils.getInstance().getHttpRequestInterface().walletTradeRecordsID(id,header).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WalletTradeRecordsIDResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(WalletTradeRecordsIDResult walletTradeRecordsIDResult) {
                        GXLogUtils.getInstance().d("\u4ea4\u6613\u8bb0\u5f55\u8be6\u60c5" + "--\u7ed3\u679c"
                                , "https://api.carrier.example/wallet/trade-records/{id}", walletTradeRecordsIDResult.toString());
                        if (walletTradeRecordsIDResult == null) {
                            return;
                        }
                        // The record detail replaces any earlier one held in this LiveData.
                        mWalletTradeRecordsIDResult.setValue(walletTradeRecordsIDResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException apiException = ExceptionEngineUtils.handleException(e);
                        // The error placeholder carries only the code and message, the same as in
                        // every other operation in this class.
                        WalletTradeRecordsIDResult walletTradeRecordsIDResult = new WalletTradeRecordsIDResult();
                        walletTradeRecordsIDResult.setCode(apiException.code);
                        walletTradeRecordsIDResult.setMessage(apiException.message);
                        mWalletTradeRecordsIDResult.setValue(walletTradeRecordsIDResult);
                        GXLogUtils.getInstance().d("\u4ea4\u6613\u8bb0\u5f55\u8be6\u60c5" + "--\u51fa\u9519"
                                , "https://api.carrier.example/wallet/trade-records/{id}", e.getMessage() + " ， code=" + apiException.code + " ， message=" + apiException.message);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
