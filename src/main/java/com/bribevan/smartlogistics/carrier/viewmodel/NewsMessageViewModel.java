/*
 * Provides five message operations: unread count, a paged list, updating one message, a bulk call
 * for all messages, and deleting one message. Each operation is a request method paired with a
 * no-argument LiveData getter of the same name. A request method does nothing when its header map
 * is null or empty. Otherwise it calls the shared HttpUtils request interface on the io scheduler
 * and delivers the callbacks on the main thread. Success and failure land on the same LiveData,
 * with failures reduced to a code and message, so observers must inspect the code to tell them
 * apart.
 */
package com.bribevan.smartlogistics.carrier.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.carrier.base.BaseViewModel;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesDeleteResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.carrier.bean.MessagesPutResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesReadsResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesResult;
import com.bribevan.smartlogistics.carrier.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Each operation owns its own MutableLiveData, so a screen can observe several operations
 * independently, and one result never overwrites another's.
 */
public class NewsMessageViewModel extends BaseViewModel {

    /**
     * Holds the latest unread-count response, or the error result built in onError. It stays null
     * until the first request finishes.
     */
    private MutableLiveData<MessagesUnreadsCountResult> mMessagesUnreadsCountResult;
    private MutableLiveData<MessagesResult> mMessagesResult;
    private MutableLiveData<MessagesPutResult> mMessagesPutResult;
    private MutableLiveData<MessagesReadsResult> mMessagesReadsResult;
    private MutableLiveData<MessagesDeleteResult> mMessagesDeleteResult;

    /**
     * All five holders are created here, before any getter can return them, so an observer
     * attached right after construction never gets a null LiveData.
     */
    public NewsMessageViewModel() {
        super();
        mMessagesUnreadsCountResult = new MutableLiveData<>();
        mMessagesResult = new MutableLiveData<>();
        mMessagesPutResult = new MutableLiveData<>();
        mMessagesReadsResult = new MutableLiveData<>();
        mMessagesDeleteResult = new MutableLiveData<>();
    }

    /**
     * Sends only the headers. A null or empty map skips both the request and the log, so observers
     * get no callback and keep the previous value.
     */
    public void getMessagesUnreadsCount(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }

        // Logs keySet() rather than the map itself, so only header names are written, never their
        // values.
        GXLogUtils.getInstance().d("消息未读数" + "--发起", "https://api.example/crir/messages/unreads/count", "headers:" + headers.keySet());
        // subscribeOn(io) keeps the network call off the main thread. observeOn(mainThread) brings
        // the callbacks back, which the setValue calls below need because LiveData allows setValue
        // only on the main thread.
        HttpUtils.getInstance().getHttpRequestInterface().messagesUnreadsCount(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesUnreadsCountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessagesUnreadsCountResult messagesUnreadsCountResult) {
                        GXLogUtils.getInstance().d("消息未读数" + "--结果", "https://api.example/crir/messages/unreads/count", messagesUnreadsCountResult.toString());
                        // setValue replaces whatever was posted before, so observers only ever see
                        // the most recent response.
                        mMessagesUnreadsCountResult.setValue(messagesUnreadsCountResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // handleException turns any throwable into an ApiException. Its code and
                        // message are copied into an otherwise blank result, so every other field
                        // keeps its default.
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MessagesUnreadsCountResult messagesUnreadsCountResult = new MessagesUnreadsCountResult();
                        messagesUnreadsCountResult.setCode(exception.code);
                        messagesUnreadsCountResult.setMessage(exception.message);
                        mMessagesUnreadsCountResult.setValue(messagesUnreadsCountResult);
                        GXLogUtils.getInstance().d("消息未读数" + "--出错", "https://api.example/crir/messages/unreads/count", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<MessagesUnreadsCountResult> getMessagesUnreadsCount() {
        return mMessagesUnreadsCountResult;
    }

    /**
     * offset and limit are passed to the request unchanged, with no range check here. For example,
     * offset 20 with limit 10 asks for the ten items after the first twenty.
     */
    public void getMessages(int offset, int limit, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("消息列表" + "--发起", "https://api.example/crir/messages", "offset:" + offset + ",limit:" + limit + ",headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().messages(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessagesResult messagesResult) {
                        GXLogUtils.getInstance().d("消息列表" + "--结果", "https://api.example/crir/messages", messagesResult.toString());
                        // Each page replaces the previous value instead of being appended, so an
                        // observer showing a growing list must merge the pages itself.
                        mMessagesResult.setValue(messagesResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MessagesResult messagesResult = new MessagesResult();
                        messagesResult.setCode(exception.code);
                        messagesResult.setMessage(exception.message);
                        mMessagesResult.setValue(messagesResult);
                        GXLogUtils.getInstance().d("消息列表" + "--出错", "https://api.example/crir/messages", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the list holder that getMessages(int, int, Map) fills. It carries pages and errors
     * alike.
     */
    public LiveData<MessagesResult> getMessages() {
        return mMessagesResult;
    }

    /**
     * Sends messagesPutAsk as the body for message id. A missing header map or a null body returns
     * before anything is logged or sent, and nothing is posted.
     */
    public void getPutMessage(long id, MessagesPutAsk messagesPutAsk, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (messagesPutAsk == null) {
            return;
        }

        // The body is logged through its toString, while the headers are logged by name only, as
        // in the other calls.
        GXLogUtils.getInstance().d("消息已读" + "--发起", "https://api.example/crir/messages/{id}", messagesPutAsk.toString() + " , headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().putMessage(id, messagesPutAsk, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesPutResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessagesPutResult messagesPutResult) {
                        GXLogUtils.getInstance().d("消息已读" + "--结果", "https://api.example/crir/messages/{id}", messagesPutResult.toString());
                        // The update response is posted as-is. The caller decides from its code
                        // whether the message changed.
                        mMessagesPutResult.setValue(messagesPutResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MessagesPutResult messagesPutResult = new MessagesPutResult();
                        messagesPutResult.setCode(exception.code);
                        messagesPutResult.setMessage(exception.message);
                        // Posting the error result to the same holder as successes means an
                        // observer waiting on this update is always answered, whatever the
                        // outcome.
                        mMessagesPutResult.setValue(messagesPutResult);
                        GXLogUtils.getInstance().d("消息已读" + "--出错", "https://api.example/crir/messages/{id}", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<MessagesPutResult> getPutMessage() {
        return mMessagesPutResult;
    }

    /**
     * Takes no id or body, only headers, because the call covers all messages at once.
     */
    public void getMessagesReads(Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        GXLogUtils.getInstance().d("消息所有已读" + "--发起", "https://api.example/crir/messages/reads", " , headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().messagesReads(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesReadsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessagesReadsResult messagesReadsResult) {
                        GXLogUtils.getInstance().d("消息所有已读" + "--结果", "https://api.example/crir/messages/reads", messagesReadsResult.toString());
                        // The bulk response goes to its own holder, so it does not overwrite the
                        // single-update result in mMessagesPutResult.
                        mMessagesReadsResult.setValue(messagesReadsResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MessagesReadsResult messagesPutResult = new MessagesReadsResult();
                        messagesPutResult.setCode(exception.code);
                        messagesPutResult.setMessage(exception.message);
                        mMessagesReadsResult.setValue(messagesPutResult);
                        GXLogUtils.getInstance().d("消息所有已读" + "--出错", "https://api.example/crir/messages/reads", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<MessagesReadsResult> getMessagesReads() {
        return mMessagesReadsResult;
    }

    /**
     * The delete carries a body as well as the path id. A null body or a missing header map skips
     * the call, just like a missing id-based update.
     */
    public void getDeleteMessage(long id, MessagesDeleteAsk messagesPutAsk, Map<String, String> headers) {
        if (headers == null || headers.size() == 0) {
            return;
        }
        if (messagesPutAsk == null) {
            return;
        }

        GXLogUtils.getInstance().d("消息删除" + "--发起", "https://api.example/crir/messages/{id}", messagesPutAsk.toString() + " , headers:" + headers.keySet());
        HttpUtils.getInstance().getHttpRequestInterface().deleteMessage(id, messagesPutAsk, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesDeleteResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MessagesDeleteResult messagesDeleteResult) {
                        GXLogUtils.getInstance().d("消息删除" + "--结果", "https://api.example/crir/messages/{id}", messagesDeleteResult.toString());
                        // The delete response is posted unchanged. Removing the item from any
                        // shown list is left to the observer.
                        mMessagesDeleteResult.setValue(messagesDeleteResult);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException exception = ExceptionEngineUtils.handleException(e);
                        MessagesDeleteResult messagesDeleteResult = new MessagesDeleteResult();
                        messagesDeleteResult.setCode(exception.code);
                        messagesDeleteResult.setMessage(exception.message);
                        // A failed delete still posts a result, so the observer can restore its
                        // state using the code and message.
                        mMessagesDeleteResult.setValue(messagesDeleteResult);
                        GXLogUtils.getInstance().d("消息删除" + "--出错", "https://api.example/crir/messages/{id}", e.getMessage() + " ， code=" + exception.code + " ，"
                                + " message=" + exception.message);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the holder that receives delete responses and delete errors.
     */
    public LiveData<MessagesDeleteResult> getDeleteMessage() {
        return mMessagesDeleteResult;
    }

}
