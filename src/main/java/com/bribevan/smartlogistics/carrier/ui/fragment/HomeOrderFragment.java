package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.HomeOrderFragmentBean;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

/**
 * Shows one order's id, start, end and time from the bean given at creation. Tapping the waybill
 * row toasts the start value. Every method reads mBean, so it must not be null; a recreated
 * fragment gets it back from its arguments.
 */
public class HomeOrderFragment extends BaseFragment {

    private HomeOrderFragmentBean mBean;

    public HomeOrderFragment(HomeOrderFragmentBean bean) {
        this.mBean = bean;
        Bundle arguments = new Bundle();
        arguments.putSerializable("bean", bean);
        setArguments(arguments);
    }

    /**
     * Used when the system recreates the fragment; initView takes mBean back from the arguments.
     */
    public HomeOrderFragment() {
    }

    @BindView(R.id.home_withwaybill)
    LinearLayout home_withwaybill;
    @BindView(R.id.order_list_id)
    TextView order_list_id;
    @BindView(R.id.order_list_start)
    TextView order_list_start;
    @BindView(R.id.order_list_end)
    TextView order_list_end;
    @BindView(R.id.order_list_time)
    TextView order_list_time;

    @Override
    public void initView() {
        if (getArguments() != null) {
            mBean = (HomeOrderFragmentBean) getArguments().getSerializable("bean");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home_order;
    }

    @OnClick({R.id.home_withwaybill})
    public void onClick(View v) {
        ToastUtils.showCenterAlertDef(mBean.getStart());
    }

    @Override
    public void lazyLoad() {
        // Appending "" passes a String to setText, so an int value is not taken as a string
        // resource id, and a null value shows as "null".
        order_list_id.setText(mBean.getId()+"");
        order_list_start.setText(mBean.getStart()+"");
        order_list_end.setText(mBean.getEnd()+"");
        order_list_time.setText(mBean.getTime()+"");
    }

    public static Fragment getInstance(HomeOrderFragmentBean bean) {
        return new HomeOrderFragment(bean);
    }
}
