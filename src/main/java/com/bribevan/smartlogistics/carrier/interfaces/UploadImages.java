package com.bribevan.smartlogistics.carrier.interfaces;

import com.bribevan.smartlogistics.carrier.base.BaseBean;

/**
 * 上传图片（公共组件）结果
 */
public class UploadImages extends BaseBean {
}
