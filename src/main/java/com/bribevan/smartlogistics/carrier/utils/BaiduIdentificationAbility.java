/*
 * Runs card recognition for an activity. A public method opens the system image picker with a
 * request code, and the host activity forwards the picker result to onActivityResult. That method
 * turns the uri into a file path, sends it to the Baidu OCR SDK and hands the answer to the
 * listener on the UI thread. Each instance holds the one listener its constructor set, so an
 * instance built for ID cards ignores bank-card results, and the reverse. The SDK token request
 * starts in the constructor, and its success value is not kept.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

import java.io.File;

/**
 * 百度OCR: the user picks the card photo, the Baidu OCR SDK reads it (ID card front/back, bank card), and the
 * result goes to the listener on the main thread. The SDK's token comes from the licence file it reads from the
 * assets (aip.license).
 */
public class BaiduIdentificationAbility {

    /**
     * 身份证识别结果 (null when the photo could not be read), with the path of the card photo
     */
    public interface IBankCardAbility {
        void onResult(IDCardResult result, String imagePath);
    }

    /**
     * 银行卡识别结果 as text: "卡号：…类型：…发卡行：…"
     */
    public interface IIdentifyAbility {
        void onResult(String words);
    }

    /**
     * Request codes for the picker; onActivityResult answers only these three, so the host's own
     * request codes must differ from them.
     */
    private static final int REQUEST_ID_CARD_FRONT = 1201;
    private static final int REQUEST_ID_CARD_BACK = 1202;
    private static final int REQUEST_BANK_CARD = 1203;

    private final Activity mActivity;
    private IBankCardAbility mIdCardListener;
    private IIdentifyAbility mBankCardListener;

    /**
     * Only the ID-card listener is set; mBankCardListener stays null, so bank-card results are
     * ignored by this instance.
     */
    public BaiduIdentificationAbility(Activity activity, IBankCardAbility listener) {
        mActivity = activity;
        mIdCardListener = listener;
        initAccessToken();
    }

    public BaiduIdentificationAbility(Activity activity, IIdentifyAbility listener) {
        mActivity = activity;
        mBankCardListener = listener;
        initAccessToken();
    }

    private void initAccessToken() {
        // A token success needs no action here and an error is only logged; later recognition
        // calls are not held back by either.
        OCR.getInstance(mActivity).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
            }

            @Override
            public void onError(OCRError error) {
                GXLogUtils.getInstance().d("OCR token 获取失败：" + error.getMessage());
            }
        }, mActivity.getApplicationContext());
    }

    /**
     * 身份证正面
     */
    public void frontIdentificationCard() {
        pickPhoto(REQUEST_ID_CARD_FRONT);
    }

    /**
     * 身份证反面
     */
    public void backIdentificationCard() {
        pickPhoto(REQUEST_ID_CARD_BACK);
    }

    /**
     * 银行卡
     */
    public void identifyBankCard() {
        pickPhoto(REQUEST_BANK_CARD);
    }

    private void pickPhoto(int requestCode) {
        // ACTION_GET_CONTENT with an image type lets any picker app answer, and its result carries
        // a uri, not a file path.
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /**
     * The host activity passes every result here; only this class's own requests are answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, or one without a uri, ends here without calling any listener.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if ((requestCode == REQUEST_ID_CARD_FRONT || requestCode == REQUEST_ID_CARD_BACK) && mIdCardListener != null) {
            // The SDK reads a file, so the uri goes through ImgUtils.getPathWithUri, which may
            // copy the picture into the cache.
            String imagePath = ImgUtils.getPathWithUri(data.getData());
            if (imagePath == null) {
                mIdCardListener.onResult(null, null);
                return;
            }
            IDCardParams param = new IDCardParams();
            param.setImageFile(new File(imagePath));
            // The request code decides the card side: 1201 is the front and 1202 the back.
            param.setIdCardSide(requestCode == REQUEST_ID_CARD_FRONT ? IDCardParams.ID_CARD_SIDE_FRONT : IDCardParams.ID_CARD_SIDE_BACK);
            OCR.getInstance(mActivity).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
                @Override
                public void onResult(IDCardResult result) {
                    // The listener is always run on the UI thread through runOnUiThread.
                    mActivity.runOnUiThread(() -> mIdCardListener.onResult(result, imagePath));
                }

                @Override
                public void onError(OCRError error) {
                    GXLogUtils.getInstance().d("身份证识别失败：" + error.getMessage());
                    // A failed recognition still reaches the listener, with a null result and the
                    // photo path.
                    mActivity.runOnUiThread(() -> mIdCardListener.onResult(null, imagePath));
                }
            });
        } else if (requestCode == REQUEST_BANK_CARD && mBankCardListener != null) {
            String imagePath = ImgUtils.getPathWithUri(data.getData());
            if (imagePath == null) {
                // Unlike the ID-card branch, bank-card failures never call the listener; the user
                // only sees a toast.
                ToastUtils.showCenterAlertDef("无法识别，请重试！");
                return;
            }
            BankCardParams param = new BankCardParams();
            param.setImageFile(new File(imagePath));
            OCR.getInstance(mActivity).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                @Override
                public void onResult(BankCardResult result) {
                    // Debit maps to 借记卡, Credit to 信用卡, and any other type to 不能识别.
                    String type = result.getBankCardType() == BankCardResult.BankCardType.Debit ? "借记卡"
                            : result.getBankCardType() == BankCardResult.BankCardType.Credit ? "信用卡" : "不能识别";
                    String words = "卡号：" + result.getBankCardNumber() + "类型：" + type + "发卡行：" + result.getBankName();
                    mActivity.runOnUiThread(() -> mBankCardListener.onResult(words));
                }

                @Override
                public void onError(OCRError error) {
                    GXLogUtils.getInstance().d("银行卡识别失败：" + error.getMessage());
                    mActivity.runOnUiThread(() -> ToastUtils.showCenterAlertDef("无法识别，请重试！"));
                }
            });
        }
    }
}
