/*
 * Returns true from isHideStatusBar, loads a web page into a WebView and attaches an
 * OnDragTouchListener to the locate panel; the listener's click callback shows an "ok" toast.
 * initView then registers a one-shot global layout listener. Once layout has produced real sizes,
 * that listener places locate at the left edge, two thirds of the way down the screen. The view
 * fields are filled through Test001_ViewBinding.
 */
package com.bribevan.smartlogistics.carrier.ui.activity.test;

import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.ui.view.OnDragTouchListener;
import com.bribevan.smartlogistics.carrier.ui.view.ScreenUtil;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

public class Test001 extends BaseActivity {
    @BindView(R.id.row_1)
    TextView row_1;
    @BindView(R.id.row_2)
    TextView row_2;
    @BindView(R.id.row_3)
    TextView row_3;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.locate)
    LinearLayout locate;
    @Override
    public boolean isHideStatusBar() {
        return true;
    }

    @Override
    public View getContentView() {
        // A null parent means the root's layout_ attributes in a_test001 are not resolved against
        // any parent at inflation time.
        return mInflater.inflate(R.layout.a_test001,null);
    }

    @Override
    public void initView() {

        WebView mWebView = findViewById(R.id.webView);
        mWebView.loadUrl("http://www.baidu.com");

        OnDragTouchListener dragListener = new OnDragTouchListener(true);
        dragListener.setOnDraggableClickListener(new OnDragTouchListener.OnDraggableClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showCenterAlertDef("ok");
            }
            @Override
            public void onDragged(View child, int left, int top) { }
        });
        locate.setOnTouchListener(dragListener);


        // Runs after layout so locate.getWidth and getHeight return measured sizes; read directly
        // in initView they would still be 0.
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Multiplying before dividing keeps integer precision: a screen height of 1920
                // gives 3840 / 3 = 1280.
                int _m = (ScreenUtil.getScreenHeight(mActivity) * 2 / 3);
                // t stays at _m, r becomes the panel's width and b becomes _m plus its height, so
                // a 300×120 panel on a 1920 screen gets bounds (0, 1280, 300, 1400).
                int l = 0, t = _m, r = _m, b = _m;
                d("----------OnGlobalLayoutListener");
                r = locate.getWidth();
                b += locate.getHeight();
                d(locate.getHeight() +" , "+ locate.getWidth() +" , "+ ScreenUtil.getScreenHeight(mActivity) +" , "+ ScreenUtil.getScreenWidth(mActivity));
                // layout() places the view directly, and a later layout pass of the parent can
                // move it again.
                locate.layout(l,t,r,b);
                // The listener removes itself after the first call, so later layout passes do not
                // set the panel back to this starting position.
                ll_1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {

    }
}
