// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.AccessToken): the app calls none of its members.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
