/*
 * Receives share callbacks for the order details screen, and every callback returns without doing
 * anything.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class OrdersInfoShareListener implements UMShareListener {

    /**
     * The activity is stored at construction, but no callback reads it.
     */
    final OrdersInfoActivity ordersInfoActivity;

    OrdersInfoShareListener(OrdersInfoActivity ordersInfoActivity) {
        this.ordersInfoActivity = ordersInfoActivity;
    }

    /**
     * Start, result, error and cancel events are all ignored.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {

    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }
}
