// Stand-in for the Baidu OCR SDK's entry (com.baidu.ocr.sdk.OCR): holds only the members the app calls. No OCR
// engine or service can be had here, so nothing is read off the picture: once the token has been asked for, an image
// file that can be read is answered with a fixed specimen card (the ID card side asked for, or an ICBC debit card),
// any other with an OCRError. Answers come on a worker thread, as the SDK's network answers do.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

import java.io.File;
import java.util.function.Supplier;

public class OCR {
    private static OCR instance;
    private volatile boolean hasToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        new Thread(() -> {
            hasToken = true;
            listener.onResult(new AccessToken());
        }, "OCR").start();
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        answer(params.getImageFile(), listener, () -> {
            IDCardResult result = new IDCardResult();
            result.setIdCardSide(params.getIdCardSide());
            if (IDCardParams.ID_CARD_SIDE_FRONT.equals(params.getIdCardSide())) {
                result.setName(word("张三"));
                result.setIdNumber(word("11010519491231002X"));
                result.setAddress(word("北京市朝阳区"));
                result.setBirthday(word("19491231"));
                result.setGender(word("女"));
                result.setEthnic(word("汉"));
            } else {
                result.setSignDate(word("20200101"));
                result.setExpiryDate(word("20400101"));
                result.setIssueAuthority(word("北京市公安局朝阳分局"));
            }
            return result;
        });
    }

    public void recognizeBankCard(BankCardParams params, OnResultListener<BankCardResult> listener) {
        answer(params.getImageFile(), listener, () -> {
            BankCardResult result = new BankCardResult();
            result.setBankCardNumber("6222021001123456789");
            result.setBankCardType(BankCardResult.BankCardType.Debit);
            result.setBankName("中国工商银行");
            return result;
        });
    }

    /** Answers on a worker thread: the result for a readable image once the token was asked for, else an OCRError. */
    private <T> void answer(File image, OnResultListener<T> listener, Supplier<T> result) {
        new Thread(() -> {
            OCRError error = check(image);
            if (error != null) {
                listener.onError(error);
            } else {
                listener.onResult(result.get());
            }
        }, "OCR").start();
    }

    private OCRError check(File image) {
        if (!hasToken) {
            return new OCRError("no access token: call initAccessToken first");
        }
        if (image == null || !image.isFile() || !image.canRead() || image.length() == 0) {
            return new OCRError("image file can not be read: " + image);
        }
        return null;
    }

    private static Word word(String words) {
        Word word = new Word();
        word.setWords(words);
        return word;
    }
}
