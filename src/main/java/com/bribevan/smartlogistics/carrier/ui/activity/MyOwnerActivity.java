/*
 * Shows a list of owner entries in a RecyclerView with a title bar whose left button closes the
 * screen. initData builds 20 MyOwnerBean entries in a loop and attaches them through
 * MyOwnerAdapter with a linear layout manager. It also registers an item listener that shows the
 * tapped entry's phone number as a toast. The view fields are filled by the generated binding
 * class before initView and initData use them.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.MyOwnerAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.MyOwnerBean;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/** 我的货主 */
public class MyOwnerActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.myowner_list)
    RecyclerView myowner_list;


    /**
     * Created in initData together with data and used only to attach the list and the item
     * listener.
     */
    private MyOwnerAdapter adapter;
    // 模拟数据
    List<MyOwnerBean> data;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_logistics_myowner, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.orderrob_txt1_10));
    }

    @Override
    public void initData() {
        // 模拟数据
        data = new ArrayList<>();
        // Creates entries for indices 0 to 19. The index is appended to the name, so each row's
        // name is distinct, while the other fields are identical in every entry.
        for (int i = 0; i < 20; i++) {
            data.add(new MyOwnerBean("http://img.wxcha.com/file/201811/13/b26eb48ab5.jpg", "张三" + i, "去往广州码头", "13000000000"));
        }
        // 创建线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        myowner_list.setLayoutManager(layoutManager);
        adapter = new MyOwnerAdapter(mContext, data);
        myowner_list.setAdapter(adapter);

        // The listener reads data.get(position) and depends on the adapter's positions following
        // the order of data. Adding or removing entries without notifying the adapter would show
        // the wrong phone number or go out of range.
        adapter.setOnItemOnClickListener(new MyOwnerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtils.showCenterAlertDef(mContext, data.get(position).getPhone());
            }
        });
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.navigationBarUI_Left://关闭页面
                finish();
                break;
        }
    }
}
