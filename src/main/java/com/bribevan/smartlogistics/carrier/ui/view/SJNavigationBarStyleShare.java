/*
 * Builds a navigation bar view from an inflated layout: a status-bar spacer, a title row with
 * left, center, right and second-right text buttons, a red marker view, and a background layer
 * whose alpha can follow a scroll position. Construction inflates the layout, binds the child
 * views, then applies the styled attributes. After that, the chained setters, each returning this,
 * change text, icons, colors and the system status bar. Clicks on the four buttons all enter
 * onClick, which sends each one to that button's own listener if set, else to the shared
 * ISJNavigationBarEvent.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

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

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

/**
 * 自定义导航栏 右二菜单  可设置透明 并配合scrollview 滑动渐变实现效果
 */
public class SJNavigationBarStyleShare extends LinearLayout {

    /**
     * ================================================子控件==========================================================
     */
    @BindView(R.id.nav_root)
    public RelativeLayout nav_root;
    /**
     * Layer behind the status bar and title row. initView sizes it and the scroll helpers drive
     * its alpha, so the color from setNavToggleBackgroundColor fades in as content scrolls.
     */
    @BindView(R.id.nav_toggle_bg)
    public View nav_toggle_bg;
    @BindView(R.id.nav_status)
    View nav_status;
    /**
     * ================================================Title部分==========================================================
     */
    /**
     * 标题栏
     */
    @BindView(R.id.nav_option)
    RelativeLayout nav_option;
    @BindView(R.id.nav_left)
    public TextView nav_left;
    @BindView(R.id.nav_right)
    public TextView nav_right;
    @BindView(R.id.nav_center)
    public TextView nav_center;

    @BindView(R.id.nav_right2)
    public TextView nav_right2;

    @BindView(R.id.nav_red)
    public View nav_red;

    /**
     * Kept from construction for loading drawables and, in the status-bar methods, for casting to
     * Activity.
     */
    private Context context;
    /**
     * Shared listener for all four buttons, set by show(). It is used for a button only when that
     * button's own listener below is null.
     */
    ISJNavigationBarEvent sjEvent;
    ISJNavigationBarLeftEvent sjLeftEvent;
    ISJNavigationBarRightEvent sjRightEvent;

    ISJNavigationBarCenterEvent sjCententEvent;

    ISJNavigationBarRight2Event sjRightEvent2;

    public SJNavigationBarStyleShare(Context context) {
        super(context);
        init(context, null);
    }

    public SJNavigationBarStyleShare(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SJNavigationBarStyleShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Order matters: the layout must be inflated into this view before ButterKnife.bind can find
     * the children, and initView dereferences those bound fields.
     */
    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        inflate(context, R.layout.navigation_style_share, this);
        ButterKnife.bind(this);
        initView(context, attrs);
    }

    /**
     * ===============================================点击事件==========================================================
     */
    @OnClick({R.id.nav_left, R.id.nav_center, R.id.nav_right, R.id.nav_right2})
    public void onClick(View view) {
        // A click is dropped whenever AppUtils.isFastClick() returns true, before any listener
        // runs.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Each button goes to its own listener if one was set, otherwise to sjEvent. With neither
        // set, the click does nothing.
        switch (view.getId()) {
            case R.id.nav_left:
                if (null != sjLeftEvent) {
                    sjLeftEvent.onClickLeftUI(this);
                } else if (null != sjEvent) {
                    sjEvent.onClickLeftUI(this);
                }
                break;
            case R.id.nav_center:
                if (null != sjCententEvent) {
                    sjCententEvent.onClickCenterUI(this);
                } else if (null != sjEvent) {
                    sjEvent.onClickCenterUI(this);
                }
                break;
            case R.id.nav_right:
                if (null != sjRightEvent) {
                    sjRightEvent.onClickRightUI(this);
                } else if (null != sjEvent) {
                    sjEvent.onClickRightUI(this);
                }
                break;
            case R.id.nav_right2:
                if (null != sjRightEvent2) {
                    sjRightEvent2.onClickRightUI2(this);
                } else if (null != sjEvent) {
                    sjEvent.onClickRightUI2(this);
                }
                break;
        }
    }

    /**
     * 状态栏高度适配，并读取布局中的 nav_view 属性（按属性索引取值）
     */
    public void initView(Context context, AttributeSet attrs) {
        // Spacer matches the system status bar height so the title row starts below it.
        nav_status.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context);
        // Background layer spans the status bar plus a 50dp title row. For example, a 24px status
        // bar at density 2 gives 24 + 100 = 124px.
        nav_toggle_bg.getLayoutParams().height = ScreenUtil.getStatusBarHeight(context) + (int) MathUtils.dp2px(50);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.nav_view);
        // Missing color and icon attributes fall back to -1, which the setters treat as
        // transparent and as no icon respectively. Text color defaults to black and the red marker
        // to hidden.
        setNavBackgroundColor(typedArray.getColor(0, -1));
        setRedVisibility(typedArray.getBoolean(7, false));
        // Icons from attributes are drawn 25dp square.
        setTextLeftIcon(typedArray.getResourceId(2, -1), 25);
        setTextRightIcon(typedArray.getResourceId(5, -1), 25);
        setTextRight2Icon(typedArray.getResourceId(4, -1), 25);
        setTextColor(typedArray.getColor(8, Color.BLACK));
        setTextLeft(typedArray.getString(3));
        setTextRight(typedArray.getString(6));
        setTextCenter(typedArray.getString(1));
        // Recycled once all reads are done, so the array must not be touched after this.
        typedArray.recycle();
    }

    /**
     * ===============================================样式设置==========================================================
     */
    public SJNavigationBarStyleShare show(Activity activity,
                                          boolean isStatusHide,//状态栏是否隐藏
                                          @ColorInt int statusColor,//状态栏颜色
                                          boolean isStatusBlack,//状态栏文字是否需要黑色
                                          @ColorInt int nav_iconText_color,//标题文字颜色
                                          @ColorInt int nav_iconText_bg_color,//标题背景颜色

                                          @DrawableRes int leftIcon,
                                          String leftText, String centerText, String rightText
            , ISJNavigationBarEvent sjEvent) {
        // Status bar visibility, color and text shade go first. Both calls cast the view's context
        // to Activity.
        isStartusBarHideAndBgColor(isStatusHide, statusColor);
        isStatusBarTextColorBlack(isStatusBlack);
        setNavBackgroundColor(nav_iconText_bg_color);

        // Only the left icon is set here, and a leftIcon of -1 keeps the current one.
        setTextLeftIcon(leftIcon, 25);

        setTextColor(nav_iconText_color);
        setTextLeft(leftText);
        setTextCenter(centerText);
        setTextRight(rightText);

        // Replaces any earlier shared listener. Per-button listeners still take precedence in
        // onClick.
        this.sjEvent = sjEvent;

        return this;
    }

    /**
     * The only setter here that writes nav_right2 text. Any argument that StringUtils.isEmpty
     * flags becomes an empty string, clearing that label.
     */
    public SJNavigationBarStyleShare setNavText(String leftText, String centerText, String rightText, String right2Text) {
        nav_left.setText(StringUtils.isEmpty(leftText) ? "" : leftText);
        nav_right.setText(StringUtils.isEmpty(rightText) ? "" : rightText);
        nav_center.setText(StringUtils.isEmpty(centerText) ? "" : centerText);
        nav_right2.setText(StringUtils.isEmpty(right2Text) ? "" : right2Text);
        return this;
    }

    public SJNavigationBarStyleShare setTextRight(String Text) {
        nav_right.setText(StringUtils.isEmpty(Text) ? "" : Text);
        return this;
    }

    public SJNavigationBarStyleShare setTextCenter(String Text) {
        nav_center.setText(StringUtils.isEmpty(Text) ? "" : Text);
        return this;
    }

    /**
     * Applies to left, center and right only, so nav_right2 keeps its own color. An exception is
     * logged and the bar is returned as is.
     */
    public SJNavigationBarStyleShare setTextColor(@ColorInt int color) {
        try {
            nav_left.setTextColor(color);
            nav_center.setTextColor(color);
            nav_right.setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            d("文字颜色 资源id 异常   " + color);
        }
        return this;
    }

    public SJNavigationBarStyleShare setTextLeft(String Text) {
        nav_left.setText(StringUtils.isEmpty(Text) ? "" : Text);
        return this;
    }

    //=============================图标设置===========================
    public SJNavigationBarStyleShare setTextLeftIcon(@DrawableRes int icon, int w_h) {
        // -1 is the no-icon value used by initView's defaults, so the current drawable stays.
        if (-1 == icon) {
            return this;
        }
        try {
            // Bounds must be set because setCompoundDrawables draws with the bounds given. w_h is
            // in dp, so 25 becomes dp2px(25) pixels square. A failing lookup is logged and leaves
            // the old icon.
            Drawable drawable = context.getDrawable(icon);
            drawable.setBounds(0, 0, (int) MathUtils.dp2px(w_h), (int) MathUtils.dp2px(w_h));
            nav_left.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            d("左图标 资源id 异常   " + icon);
        }
        return this;
    }

    /**
     * Same as the square version but with separate width and height, both in dp.
     */
    public SJNavigationBarStyleShare setTextLeftIcon(@DrawableRes int icon, int w, int h) {
        if (-1 == icon) {
            return this;
        }
        try {
            Drawable drawable = context.getDrawable(icon);
            drawable.setBounds(0, 0, (int) MathUtils.dp2px(w), (int) MathUtils.dp2px(h));
            nav_left.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            d("左图标 资源id 异常   " + icon);
        }
        return this;
    }

    public SJNavigationBarStyleShare setTextRightIcon(@DrawableRes int icon, int w_h) {
        if (-1 == icon) {
            return this;
        }
        try {
            Drawable drawable = context.getDrawable(icon);
            drawable.setBounds(0, 0, (int) MathUtils.dp2px(w_h), (int) MathUtils.dp2px(w_h));
            // The icon goes in the left slot of nav_right, before its text.
            nav_right.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            d("右1图标 资源id 异常   " + icon);
        }
        return this;
    }

    public SJNavigationBarStyleShare setTextRight2Icon(@DrawableRes int icon, int w_h) {
        if (-1 == icon) {
            return this;
        }
        try {
            Drawable drawable = context.getDrawable(icon);
            drawable.setBounds(0, 0, (int) MathUtils.dp2px(w_h), (int) MathUtils.dp2px(w_h));
            // The icon goes in the left slot of nav_right2, before its text.
            nav_right2.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
            d("右1图标 资源id 异常   " + icon);
        }
        return this;
    }


    /**
     * 导航栏根背景色 （导航栏 + 状态栏  渐变过程中 中间透明）
     *
     * @param color
     */
    public SJNavigationBarStyleShare setNavToggleBackgroundColor(@ColorInt int color) {
        try {
            // -1 selects transparent, and any other value is applied as is. The scroll helpers
            // then fade this color in through the layer's alpha.
            if (color != -1) {
                //渐变
                nav_toggle_bg.setBackgroundColor(color);
            } else {
                //透明
                nav_toggle_bg.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            d("背景色 资源id 异常   " + color);
        }
        return this;
    }

    public SJNavigationBarStyleShare setNavBackgroundColor(@ColorInt int color) {
        try {
            // Colors the root behind the whole bar. -1, the default from initView, makes it
            // transparent.
            if (color != -1) {
                nav_root.setBackgroundColor(color);
            } else {
                nav_root.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            d("背景色 资源id 异常   " + color);
        }
        return this;
    }

    public SJNavigationBarStyleShare isStatusBarTextColorBlack(boolean isBlack) {
        // The cast requires the bar's context to be an Activity, otherwise it throws
        // ClassCastException.
        AppUtils.setAndroidNativeLightStatusBar((Activity) context, isBlack);
        return this;
    }

    public SJNavigationBarStyleShare isStartusBarHideAndBgColor(boolean isHide, @ColorInt int color) {
        // The status bar color is applied only when the bar is not hidden, and a failure there is
        // logged rather than thrown.
        AppUtils.makeStatusBarTransparent((Activity) context, isHide);
        if (!isHide) {
            try {
                AppUtils.setStatusColor((Activity) context, color);
            } catch (Exception e) {
                e.printStackTrace();
                d("背景色 资源id 异常");
            }
        }
        return this;
    }

    public SJNavigationBarStyleShare setRedVisibility(boolean isVisibility) {
        // GONE rather than INVISIBLE, so a hidden marker takes no layout space.
        nav_red.setVisibility(isVisibility ? VISIBLE : GONE);
        return this;
    }

    /**
     * ===============================================工具方法（custom自定义）==========================================================
     */
    /**
     * 自定义导航栏标题栏颜色
     *
     * @param color
     */
    public SJNavigationBarStyleShare setCustomTitleBarBackgroundColor(@ColorInt int color) {
        try {
            // Colors only the title row, with -1 meaning transparent.
            if (color != -1) {
                nav_option.setBackgroundColor(color);
            } else {
                nav_option.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            d("自定义bar标题栏位置背景颜色 资源id 异常   " + color);
        }

        return this;
    }

    /**
     * 自定义状态栏颜色
     * * @param color
     */
    public SJNavigationBarStyleShare setCustomStatusBarBackgroundColor(@ColorInt int color) {
        try {
            // Colors only the status-bar spacer, with -1 meaning transparent.
            if (color != -1) {
                nav_status.setBackgroundColor(color);
            } else {
                nav_status.setBackgroundColor(Color.TRANSPARENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            d("自定义bar状态栏位置背景颜色 资源id 异常   " + color);
        }

        return this;
    }

    /**
     * ===============================================监听设置==========================================================
     */
    public SJNavigationBarStyleShare setOnClickLeft(ISJNavigationBarLeftEvent event) {
        // Passing null makes onClick fall back to the shared listener for this button again.
        this.sjLeftEvent = event;
        return this;
    }

    public SJNavigationBarStyleShare setOnClickCentent(ISJNavigationBarCenterEvent event) {
        this.sjCententEvent = event;
        return this;
    }

    public SJNavigationBarStyleShare setOnClickRight(ISJNavigationBarRightEvent event) {
        this.sjRightEvent = event;
        return this;
    }

    public SJNavigationBarStyleShare setOnClickRight2(ISJNavigationBarRight2Event event) {
        this.sjRightEvent2 = event;
        return this;
    }

    /**
     * ===============================================工具方法（scroll自定义）==========================================================
     */
    public SJNavigationBarStyleShare setToggleBackgroundWithNestedScrollView(NestedScrollView nestedScrollView) {


        // Each call sets the view's scroll listener, replacing an earlier one. Alpha grows
        // linearly to 1 over 80dp of scroll: if 80dp is 160px, scrollY 80 gives 0.5, and scrollY
        // 200 gives 1.25, clamped to 1.
        nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                float alpha = Math.abs(scrollY) / MathUtils.dp2px(80);
                nav_toggle_bg.setAlpha(alpha >= 1f ? 1.0f : alpha);

                // Logs on every scroll event.
                d("-----------scroll");
            }
        });
        return this;
    }

    /**
     * 配合scrollview 滑动渐变
     *
     * @param scrollView
     */
    public SJNavigationBarStyleShare setToggleBackgroundWithScrollView(ScrollView scrollView) {
        // Same fade as the NestedScrollView version, without the log line.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                float alpha = Math.abs(scrollY) / MathUtils.dp2px(80);
                nav_toggle_bg.setAlpha(alpha >= 1f ? 1.0f : alpha);
            }
        });
        return this;
    }

    /**
     * Shared listener with one callback per button; each callback receives this bar.
     */
    public interface ISJNavigationBarEvent {
        void onClickLeftUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);

        void onClickCenterUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);

        void onClickRightUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);

        void onClickRightUI2(SJNavigationBarStyleShare sjNavigationBarStyleShare);
    }

    /**
     * Single-button listener. Setting one overrides ISJNavigationBarEvent for that button alone.
     */
    public interface ISJNavigationBarLeftEvent {
        void onClickLeftUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);
    }

    public interface ISJNavigationBarCenterEvent {
        void onClickCenterUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);
    }

    public interface ISJNavigationBarRightEvent {
        void onClickRightUI(SJNavigationBarStyleShare sjNavigationBarStyleShare);
    }

    public interface ISJNavigationBarRight2Event {
        void onClickRightUI2(SJNavigationBarStyleShare sjNavigationBarStyleShare);
    }

    /**
     * All log messages from this bar go through here with a fixed prefix.
     */
    private void d(String msg) {
        GXLogUtils.getInstance().d("默认样式导航栏----" + msg);
    }
}
