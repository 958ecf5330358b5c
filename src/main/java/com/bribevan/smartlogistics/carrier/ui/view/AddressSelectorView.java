/*
 * Builds a small compound view that shows one region name from a RegionsCitiesResult.DataBean, or
 * an add row when no name is bound. initUI inflates the layout, binds the inner
 * AddressSelectorViewData holder with ButterKnife and fills it from mBean. Clicks on the holder go
 * out through IAddressSelectorView together with mIndex. The holder's bindData and resetData
 * switch between the named state and the add state.
 */
package com.bribevan.smartlogistics.carrier.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

/**
 * 组合控件, 地址选择器
 */
public class AddressSelectorView extends LinearLayout {
    public RegionsCitiesResult.DataBean mBean;
    private Context mContext;
    private IAddressSelectorView mIAddressSelectorView;
    /**
     * Position passed with each callback. It is set only from the bean's mIndex in bindData, so it
     * stays 0 until a named bean is bound.
     */
    public int mIndex;

    /**
     * mBean and the listener are set before initUI because initUI reads mBean once the holder's
     * views are bound.
     */
    public AddressSelectorView(Context context, RegionsCitiesResult.DataBean dataBean, IAddressSelectorView iAddressSelectorView) {
        super(context);
        mContext = context;
        mBean = dataBean;
        setIAddressSelectorView(iAddressSelectorView);
        initUI();
    }

    /**
     * Without a bean, mBean stays null, so the bindData call in initUI returns at once and the
     * holder keeps the layout's initial visibility.
     */
    public AddressSelectorView(Context context) {
        super(context);
        mContext = context;
        initUI();
    }

    public AddressSelectorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initUI();
    }

    /**
     * 地址选择器初始化
     */
    private void initUI() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_address, null);
        mAddressSelectorViewData = new AddressSelectorViewData(mContext);
        ButterKnife.bind(mAddressSelectorViewData, view);
        mAddressSelectorViewData.bindData(mBean);
        // Fixes the inflated child at 60 by 30 dp, since inflating with a null parent drops the
        // root's own layout params.
        view.setLayoutParams(new LinearLayout.LayoutParams((int) MathUtils.dp2px(60), (int) MathUtils.dp2px(30)));
        addView(view);
    }

    public void setIAddressSelectorView(IAddressSelectorView IAddressSelectorView) {
        mIAddressSelectorView = IAddressSelectorView;
    }

    public AddressSelectorViewData mAddressSelectorViewData;

    public interface IAddressSelectorView {
        void resetAddressData(AddressSelectorViewData viewData, int index);

        void bindAddressData(AddressSelectorViewData viewData, int index);
    }

    /**
     * As a non-static inner class it reads and writes the outer view's mBean, mIndex and listener
     * directly.
     */
    public class AddressSelectorViewData {
        @BindView(R.id.view_addr_root)
        LinearLayout view_addr_root;
        @BindView(R.id.view_addr)
        TextView view_addr;
        @BindView(R.id.view_clean)
        ImageView view_clean;
        @BindView(R.id.addr_add)
        LinearLayout addr_add;

        private Context mContext;

        public AddressSelectorViewData(Context context) {
            mContext = context;
        }

        @OnClick({
                R.id.view_addr_root,
                R.id.addr_add
        })
        public void onClick(View view) {
            // Tapping the shown address asks the listener to bind, and tapping the add row asks it
            // to reset.
            switch (view.getId()) {
                case R.id.view_addr_root:
                    bindAddressData();
                    break;
                case R.id.addr_add:
                    resetAddressData();
                    break;
            }
        }

        /**
         * Copies index, id and short name from dataBean into the existing mBean rather than
         * replacing it, then shows the name and hides the add row. A null bean, a null mBean or an
         * empty short name leaves everything unchanged. When called from initUI, dataBean is mBean
         * itself, so the copy keeps the same values.
         */
        public void bindData(RegionsCitiesResult.DataBean dataBean) {
            if (dataBean == null)
                return;
            if (mBean == null)
                return;
            if (StringUtils.isEmpty(dataBean.getShortName()))
                return;
            mBean.mIndex = dataBean.mIndex;
            mBean.setId(dataBean.getId());
            mBean.setShortName(dataBean.getShortName());
            mIndex = mBean.mIndex;
            view_addr_root.setVisibility(VISIBLE);
            view_addr.setText(mBean.getShortName());
            addr_add.setVisibility(GONE);
        }

        /**
         * Switches back to the add state but leaves mBean and mIndex untouched.
         */
        public void resetData() {
            view_addr_root.setVisibility(GONE);
            view_addr.setText("");
            addr_add.setVisibility(VISIBLE);
        }

        public void resetAddressData() {
            if (mIAddressSelectorView == null)
                return;
            mIAddressSelectorView.resetAddressData(this, mIndex);
        }

        public void bindAddressData() {
            if (mIAddressSelectorView == null)
                return;
            mIAddressSelectorView.bindAddressData(this, mIndex);
        }

        public int getIndex() {
            return mIndex;
        }

    }
}
