// Stand-in for the Baidu OCR SDK model (com.baidu.ocr.sdk.model.BankCardParams): holds only the member the app calls,
// plus a getter for the OCR stand-in.
package com.baidu.ocr.sdk.model;

import java.io.File;

public class BankCardParams {
    private File imageFile;

    public File getImageFile() { return imageFile; }
    public void setImageFile(File imageFile) { this.imageFile = imageFile; }
}
