/*
 * Phone-number entry screen with a phone field, a clear button and a get-code button; in onClick
 * only the clear button has a case, and it empties the phone field.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

public class BindPhoneActivity extends BaseActivity {

	@BindView(R.id.login_phone)
	EditText login_phone;
	@BindView(R.id.login_phone_clean)
	Button login_phone_clean;
	@BindView(R.id.getCode)
	Button getCode;
	private BindPhoneActivity mBindPhoneActivity;

	@OnClick({R.id.login_phone_clean, R.id.getCode})
	public void onClick(View view) {

		switch (view.getId()) {
			case R.id.login_phone_clean:
				login_phone.setText("");
				break;
			default:
				break;
		}
	}

	@Override
	public View getContentView() {
		return mInflater.inflate(R.layout.activity_consignor_setpassword, null);
	}

	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@Override
	public void initView() {

	}

	@Override
	public void initData() {
		// The phone field and its clear button are passed together to
		// AppUtils.setEditTextAndCleanButtonListener.
		AppUtils.setEditTextAndCleanButtonListener(login_phone, login_phone_clean);
	}
}
