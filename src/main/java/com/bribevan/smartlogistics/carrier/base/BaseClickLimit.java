/*
 * Offers two click listener bases: one drops a click that comes within 600ms of the previous one,
 * and the other passes every click through.
 */
package com.bribevan.smartlogistics.carrier.base;

import android.view.View;

public class BaseClickLimit {

    public static abstract class OnSingleClickListener implements View.OnClickListener {
        //两次点击按钮之间的点击间隔不能少于600毫秒
        private static final int MIN_DELAY_TIME = 600;
        /**
         * Static, so one timestamp is shared by every OnSingleClickListener; a click on one button
         * can block a quick click on another.
         */
        private static long lastClickTime2;

        /**
         * The time is stored even for a rejected click; with clicks at 1000 and 1400ms the gap is
         * 400, so the second is dropped and 1400 becomes the new reference.
         */
        public static boolean isFastClick(){
            boolean flag = true;
            long currentClickTime = System.currentTimeMillis();
            if ((currentClickTime - lastClickTime2) >= MIN_DELAY_TIME) {
                flag = false;
            }
            lastClickTime2 = currentClickTime;
            return flag;
        }

        @Override
        public void onClick(View v){
            if(isFastClick()){
                return;
            }
            onSingleClick(v);
        }

        //单机事件
        public abstract void onSingleClick(View v);
    }

    /**
     * Applies no throttling and forwards each click to onMultiClick.
     */
    public static abstract class OnMultiClickListener implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            onMultiClick(v);
        }

        public abstract void onMultiClick(View v);
    }
}
