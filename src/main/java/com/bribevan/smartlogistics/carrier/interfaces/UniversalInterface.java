package com.bribevan.smartlogistics.carrier.interfaces;

import java.io.File;

/**
 * 通用回调
 */
public interface UniversalInterface {

    // 图片压缩（ImgUtils.lubanImage）
    interface OnCompressListener {
        void onStart();

        void onSuccess(File file);

        void onError(Throwable e);
    }

    interface OnSuccessInterface {
        void success();
    }
}
