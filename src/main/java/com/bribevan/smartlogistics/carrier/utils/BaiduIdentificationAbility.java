package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;

/**
 * Stand-in for the Baidu OCR service (ID-card and bank-card recognition). The OCR service cannot
 * be reached here, so no picture is actually read: the user picks the card photo, and the
 * recognition result handed back is a fixed specimen card (the ID-card front below, its back,
 * and an ICBC debit card), in the form the OCR SDK answers with.
 */
public class BaiduIdentificationAbility {

    /**
     * 身份证识别结果, with the path of the card photo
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

    private static final int REQUEST_ID_CARD_FRONT = 1201;
    private static final int REQUEST_ID_CARD_BACK = 1202;
    private static final int REQUEST_BANK_CARD = 1203;

    private final Activity mActivity;
    private IBankCardAbility mIdCardListener;
    private IIdentifyAbility mBankCardListener;

    public BaiduIdentificationAbility(Activity activity, IBankCardAbility listener) {
        mActivity = activity;
        mIdCardListener = listener;
    }

    public BaiduIdentificationAbility(Activity activity, IIdentifyAbility listener) {
        mActivity = activity;
        mBankCardListener = listener;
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
        mActivity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), requestCode);
    }

    /**
     * The host activity passes every result here; only this class's own requests are answered.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if ((requestCode == REQUEST_ID_CARD_FRONT || requestCode == REQUEST_ID_CARD_BACK) && mIdCardListener != null) {
            String imagePath = ImgUtils.getPathWithUri(data.getData());
            mIdCardListener.onResult(specimenIdCard(requestCode == REQUEST_ID_CARD_FRONT), imagePath);
        } else if (requestCode == REQUEST_BANK_CARD && mBankCardListener != null) {
            mBankCardListener.onResult("卡号：6222021001123456789类型：借记卡发卡行：中国工商银行");
        }
    }

    private static IDCardResult specimenIdCard(boolean front) {
        IDCardResult result = new IDCardResult();
        result.setIdCardSide(front ? "front" : "back");
        if (front) {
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
    }

    private static Word word(String words) {
        Word word = new Word();
        word.setWords(words);
        return word;
    }
}
