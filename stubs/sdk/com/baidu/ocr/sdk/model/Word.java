// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.Word): holds only the members the app calls, plus a
// setter so the OCR stand-in (com.baidu.ocr.sdk.OCR) can fill it.
package com.baidu.ocr.sdk.model;

public class Word {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
