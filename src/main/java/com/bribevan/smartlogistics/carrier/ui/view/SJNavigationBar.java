/*
 * Provides a title bar built from a fixed layout: left, centre and right text buttons, a red dot,
 * a status-bar spacer and a fading background layer. Construction inflates the layout, binds the
 * views and applies XML attributes, and chainable setters change text, icon and colours
 * afterwards. Taps go through a fast-click guard and then to a per-button listener or, if that is
 * absent, to the combined ISJNavigationBarEvent. The status-bar helpers cast the context to
 * Activity, so the bar must be created with an Activity. The scroll helpers fade the background
 * layer in as content scrolls over a span of the status-bar height plus 50dp.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

public class SJNavigationBar extends LinearLayout {

    private Context context;

    @BindView(R.id.nav_left)
    public TextView nav_left;

    @BindView(R.id.nav_center)
    public TextView nav_center;

    @BindView(R.id.nav_right)
    public TextView nav_right;

    @BindView(R.id.nav_status)
    View nav_status;

    @BindView(R.id.nav_root)
    public RelativeLayout nav_root;

    @BindView(R.id.nav_red)
    public View nav_red;

    /**
     * Combined fallback listener, used for a button only when its own listener field is null.
     */
    ISJNavigationBarEvent sjEvent;
    ISJNavigationBarLeftEvent sjLeftEvent;
    ISJNavigationBarCenterEvent sjCententEvent;
    ISJNavigationBarRightEvent sjRightEvent;
    @BindView(R.id.nav_option)
    RelativeLayout nav_option;
    @BindView(R.id.nav_toggle_bg)
    public View nav_toggle_bg;

    public SJNavigationBar(Context context) {
        super(context);
        init(context, null);
    }

    public SJNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SJNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * The order matters: inflation must come before binding, and binding before initView, which
     * reads the bound views.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflate(context, R.layout.navigation_style_universal, this);
        ButterKnife.bind(this);
        initView(context, attrs);
    }

    @OnClick({R.id.nav_right, R.id.nav_left, R.id.nav_center})
    public void onClick(View view) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped before any listener
        // runs.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            // A listener set by setOnClickLeft takes precedence, and sjEvent is only the fallback;
            // with both null the tap does nothing.
            case R.id.nav_left:
                if (null != sjLeftEvent) {
                    sjLeftEvent.onClickLeftUI(this);
                } else {
                    if (null != sjEvent) {
                        sjEvent.onClickLeftUI(this);
                    }
                }
                break;
            case R.id.nav_right:
                if (null != sjRightEvent) {
                    sjRightEvent.onClickRightUI(this);
                } else {
                    if (null != sjEvent) {
                        sjEvent.onClickRightUI(this);
                    }
                }
                break;
            case R.id.nav_center:
                if (null != sjCententEvent) {
                    sjCententEvent.onClickCenterUI(this);
                } else {
                    if (null != sjEvent) {
                        sjEvent.onClickCenterUI(this);
                    }
                }
                break;
        }
    }

    public void initView(Context context, AttributeSet attrs) {

        // The spacer takes the status bar's height, and the fade layer also covers the 50dp bar
        // beneath it.
        nav_status.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context);
        nav_toggle_bg.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context) + (int) MathUtils.dp2px(50);
        // The scroll helpers divide scroll offset by this, so the fade completes once content has
        // scrolled one bar height.
        viewHeight = ScreenUtil.getStatusBarHeight(context) + MathUtils.dp2px(50);
        // The attributes are read by index within R.styleable.nav_view, so the indices follow that
        // styleable's declaration order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.nav_view);

        // With no color attribute the bar is transparent.
        setNavBackgroundColor(array.getColor(0, Color.TRANSPARENT));

        setRedVisibility(array.getBoolean(7, false));

        // A default of -1 means the left icon is cleared when no icon attribute is given.
        setTextLeftIcon(array.getResourceId(2, -1));

        setTextColor(array.getColor(8, Color.BLACK));

        setTextLeft(array.getString(3));

        setTextRight(array.getString(6));

        setTextCenter(array.getString(1));

        array.recycle();
    }

    /**
     *
     * @param activity 上下文
     * @param isStartusBarHide 状态栏是否隐藏
     * @param backGroundColor 背景色
     * @param isTextBlack 状态栏字体是否是黑色
     * @param textColor 文字颜色
     * @param bitmap nav背景色
     * @param leftBtnIcon 左按钮图标
     * @param strLeft left左字
     * @param strCenter center中间字
     * @param strRight right右字
     */
    public SJNavigationBar show(Activity activity, boolean isStartusBarHide, int backGroundColor, boolean isTextBlack, int textColor, int bitmap, int leftBtnIcon, String strLeft, String strCenter, String strRight, ISJNavigationBarEvent event) {
        // The status bar is made transparent or coloured before its text colour is chosen; the
        // bitmap argument colours the bar itself, and a leftBtnIcon of -1 removes the icon.
        isStartusBarHideAndBgColor(isStartusBarHide, backGroundColor);
        isStatusBarTextColorBlack(isTextBlack);
        setNavBackgroundColor(bitmap);
        setTextLeftIcon(leftBtnIcon);
        setTextColor(textColor);
        setTextLeft(strLeft);
        setTextCenter(strCenter);
        setTextRight(strRight);
        sjEvent = event;
        return this;
    }

    /**
     * 设置 左 中 右 文字
     *
     * @param strLeft
     * @param strCenter
     * @param strRight
     * @return
     */
    public SJNavigationBar setNavText(String strLeft, String strCenter, String strRight) {
        // Whatever StringUtils.isEmpty reports as empty is shown as an empty string, so earlier
        // text is cleared.
        nav_left.setText(StringUtils.isEmpty(strLeft) ? "" : strLeft);
        nav_right.setText(StringUtils.isEmpty(strRight) ? "" : strRight);
        nav_center.setText(StringUtils.isEmpty(strCenter) ? "" : strCenter);
        return this;
    }

    /**
     * 设置 左
     *
     * @param strLeft
     * @return
     */
    public SJNavigationBar setTextLeft(String strLeft) {
        nav_left.setText(StringUtils.isEmpty(strLeft) ? "" : strLeft);
        return this;
    }

    /**
     * 设置 右
     *
     * @param strRight
     * @return
     */
    public SJNavigationBar setTextRight(String strRight) {
        nav_right.setText(StringUtils.isEmpty(strRight) ? "" : strRight);
        return this;
    }

    /**
     * 设置 中间
     *
     * @param strCenter
     * @return
     */
    public SJNavigationBar setTextCenter(String strCenter) {
        nav_center.setText(StringUtils.isEmpty(strCenter) ? "" : strCenter);
        return this;
    }

    /**
     * 设置字体颜色
     *
     * @param textColor
     * @return
     */
    public SJNavigationBar setTextColor(int textColor) {
        // The value is a colour int, not a resource id; failures are only logged and the bar is
        // returned unchanged.
        try {
            nav_left.setTextColor(textColor);
            nav_center.setTextColor(textColor);
            nav_right.setTextColor(textColor);
        } catch (Exception e) {
            e.printStackTrace();
            d("文字颜色 资源id 异常   " + textColor);
        }
        return this;
    }

    /**
     * 设置左Icon
     *
     * @param leftBtnIcon
     * @return
     */
    @SuppressLint("NewApi")
    public SJNavigationBar setTextLeftIcon(int leftBtnIcon) {
        // -1 matches the default used in initView and clears the icon rather than looking up a
        // resource.
        if (-1 == leftBtnIcon) {
            nav_left.setCompoundDrawables(null, null, null, null);
            return this;
        }
        try {
            Drawable drawable = context.getDrawable(leftBtnIcon);
            // setCompoundDrawables draws with the drawable's own bounds, so they are fixed at 20dp
            // square here; without them the icon would not get a size.
            drawable.setBounds(0, 0, (int) MathUtils.dp2px(20), (int) MathUtils.dp2px(20));
            nav_left.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            d("左图标 资源id 异常   " + leftBtnIcon);
        }
        return this;
    }

    /**
     * 设置BackGroundColor
     *
     * @param bitmap
     * @return
     */
    public SJNavigationBar setNavToggleBackgroundColor(int bitmap) {
        // An argument of -1, the same int as opaque white, is turned into transparent, unlike in
        // setNavBackgroundColor.
        try {
            if (bitmap != -1)
                nav_toggle_bg.setBackgroundColor(bitmap);
            else
                nav_toggle_bg.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
            d("背景色 资源id 异常   " + bitmap);
        }
        return this;
    }

    /**
     * 设置BackGroundColor
     *
     * @param bitmap
     * @return
     */
    public SJNavigationBar setNavBackgroundColor(int bitmap) {
        try {
            // The color is set as given; Color.TRANSPARENT gives a transparent bar, and white
            // (also -1 as an int) an opaque white one.
            nav_root.setBackgroundColor(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            d("背景色 资源id 异常   " + bitmap);
        }
        return this;
    }

    /**
     * 设置状态栏字体 是否是黑色
     *
     * @param isStatusBarTextBlack
     * @return
     */
    public SJNavigationBar isStatusBarTextColorBlack(boolean isStatusBarTextBlack) {
        // Casts the context to Activity, so a bar created with any other context throws here.
        AppUtils.setAndroidNativeLightStatusBar((Activity) context, isStatusBarTextBlack);
        return this;
    }

    /**
     * 设置状态栏透明 及背景色
     *
     * @param isStartusBarHide 状态栏是否隐藏
     * @param backGroundColor  背景色
     * @return
     */
    public SJNavigationBar isStartusBarHideAndBgColor(boolean isStartusBarHide, int backGroundColor) {

        // A status-bar colour is applied only when the bar is not hidden; setStatusColor failures
        // are logged and swallowed.
        AppUtils.makeStatusBarTransparent((Activity) context, isStartusBarHide);
        if (!isStartusBarHide)
            try {
                AppUtils.setStatusColor((Activity) context, backGroundColor);
            } catch (Exception e) {
                e.printStackTrace();
                d("背景色 资源id 异常");
            }
        return this;
    }

    public SJNavigationBar setOnClickLeft(ISJNavigationBarLeftEvent event) {
        sjLeftEvent = event;
        return this;
    }

    public SJNavigationBar setOnClickCentent(ISJNavigationBarCenterEvent event) {
        sjCententEvent = event;
        return this;
    }

    public interface ISJNavigationBarRightEvent {
        void onClickRightUI(SJNavigationBar navigationBar);
    }

    public interface ISJNavigationBarCenterEvent {
        void onClickCenterUI(SJNavigationBar navigationBar);
    }

    public interface ISJNavigationBarLeftEvent {
        void onClickLeftUI(SJNavigationBar navigationBar);
    }

    /**
     * @param isVis 设置左按钮红点是否显示
     * @return
     */
    public SJNavigationBar setRedVisibility(boolean isVis) {
        // GONE, not INVISIBLE, so a hidden dot takes no space in the layout.
        nav_red.setVisibility(isVis ? VISIBLE : GONE);
        return this;
    }

    public SJNavigationBar setCustomTitleBarBackgroundColor(int bitmap) {
        try {
            // Set as given, so that white (-1 as an int) stays white, as for setNavBackgroundColor.
            nav_option.setBackgroundColor(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            d("自定义bar标题栏位置背景颜色 资源id 异常   " + bitmap);
        }
        return this;
    }

    public SJNavigationBar setCustomStatusBarBackgroundColor(int bitmap) {
        try {
            // As with the fade layer, -1 is turned into transparent.
            if (bitmap != -1)
                nav_status.setBackgroundColor(bitmap);
            else
                nav_status.setBackgroundColor(Color.TRANSPARENT);
        } catch (Exception e) {
            e.printStackTrace();
            d("自定义bar状态栏位置背景颜色 资源id 异常   " + bitmap);
        }
        return this;
    }

    /**
     * 设置右按钮点击事件
     *
     * @param event
     * @return
     */
    public SJNavigationBar setOnClickRight(ISJNavigationBarRightEvent event) {
        sjRightEvent = event;
        return this;
    }

    /**
     * Prefixes every message so logs from this bar can be told apart.
     */
    private void d(String msg) {
        GXLogUtils.getInstance().d("默认样式导航栏----" + msg);
    }

    /**
     * 总的一个接口回调
     */
    public interface ISJNavigationBarEvent {
        void onClickLeftUI(SJNavigationBar navigationBar);

        void onClickCenterUI(SJNavigationBar navigationBar);

        void onClickRightUI(SJNavigationBar navigationBar);
    }

    public float viewHeight;

    public interface IToggleAlpha {
        void alpha(float alpha);
    }

    //给NestedScrollView用的
    public SJNavigationBar setToggleBackgroundWithNestedScrollView(NestedScrollView nestedScrollView) {
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Example: a 72px status bar plus 150px (50dp at density 3) gives viewHeight 222,
                // so scrollY 111 gives alpha 0.5 and anything from 222 up gives full opacity.
                float alpha = Math.abs(scrollY) / viewHeight;
                nav_toggle_bg.setAlpha(alpha >= 1 ? 1 : alpha);
            }
        });
        return this;
    }

    //给NestedScrollView用的
    public SJNavigationBar setToggleBackgroundWithNestedScrollView(NestedScrollView nestedScrollView, IToggleAlpha iToggleAlpha) {
        // Setting this replaces any View.OnScrollChangeListener set earlier on the same scroll
        // view, including one from another helper here.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float alpha = Math.abs(scrollY) / viewHeight;
                nav_toggle_bg.setAlpha(alpha >= 1 ? 1 : alpha);
                if (null != iToggleAlpha) {
                    // The callback gets the unclamped ratio, so it can exceed 1 once content
                    // scrolls past viewHeight, such as 2.0 at scrollY 444 in the example above.
                    iToggleAlpha.alpha(alpha);
                }
            }
        });
        return this;
    }


    //给ScrollView用的
    public SJNavigationBar setToggleBackgroundWithScrollView(ScrollView scrollView) {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Same fade as for NestedScrollView: the layer's alpha is the scroll offset over
                // viewHeight, capped at 1.
                float alpha = Math.abs(scrollY) / viewHeight;
                nav_toggle_bg.setAlpha(alpha >= 1 ? 1 : alpha);
            }
        });
        return this;
    }

    //给ScrollView用的  可监听百分比的
    public SJNavigationBar setToggleBackgroundWithScrollView(ScrollView scrollView, IToggleAlpha iToggleAlpha) {
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float alpha = Math.abs(scrollY) / viewHeight;
                nav_toggle_bg.setAlpha(alpha >= 1 ? 1 : alpha);
                if (null != iToggleAlpha) {
                    // As in the NestedScrollView version, the listener sees the ratio before it is
                    // capped at 1.
                    iToggleAlpha.alpha(alpha);
                }
            }
        });
        return this;
    }
}
