// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.IDCardParams): holds only the members the app calls,
// plus getters for the OCR stand-in.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class IDCardParams {
    public static final String ID_CARD_SIDE_FRONT = "front";
    public static final String ID_CARD_SIDE_BACK = "back";

    private File imageFile;
    private String idCardSide;

    public File getImageFile() { return imageFile; }
    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
    public String getIdCardSide() { return idCardSide; }
    public void setIdCardSide(String idCardSide) { this.idCardSide = idCardSide; }
}
