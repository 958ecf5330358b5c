/*
 * Shows the "我的" tab. initView hides the left navigation item, sets the title and creates
 * MyViewModel, and lazyLoad then observes the view model's text. That order matters, because
 * lazyLoad reads the view model that initView creates.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.viewmodel.MyViewModel;

/**
 * 我的
 */
public class MyFragment extends BaseFragment {

	private static boolean isLoaded;
	private static MyFragment mMyFragment;

	Activity mActivity;

	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;
	@BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
	@BindView(R.id.text_notifications)
	TextView textView;

	private MyViewModel myViewModel;

	@Override
	public int getContentView() {
		return R.layout.fragment_my;
	}

	public static Fragment getInstance() {
		return new MyFragment();
	}

	@Override
	public void initView() {

		myViewModel = ViewModelProviders.of(this).get(MyViewModel.class);

		navigationBarUI_Left.setVisibility(View.INVISIBLE);
		navigationBarUI_Center_Title.setText("我的");

	}

	@Override
	public void lazyLoad() {
		// The observer is tied to the view lifecycle, so it is removed when the fragment's view is
		// destroyed. Each value it receives, null included, replaces the text shown.
		myViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {

			@Override
			public void onChanged(@Nullable String s) {
				textView.setText(s);
			}
		});
	}

}
