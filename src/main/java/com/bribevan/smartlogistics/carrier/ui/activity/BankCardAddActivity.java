/*
 * Binds a bank card to the user's wallet. On start it loads the bank list and the user's profile
 * through two view models, and a bottom sheet holds the bank list for manual choice. Submitting
 * runs a chain in which each step's observer starts the next: a card-number lookup resolves a bank
 * id, a matching bank opens a password popup, a passed password check fires the add-card request,
 * and success closes the screen. Every request carries a header map signed with
 * StringUtils.getSign. The fields mBankId and mPassword carry state from one step to the next.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.BankCardAddAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.BanksResult;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsAsk;
import com.bribevan.smartlogistics.carrier.bean.MyBankCardsResult;
import com.bribevan.smartlogistics.carrier.bean.ProfileResult;
import com.bribevan.smartlogistics.carrier.bean.WalletBankCardNoResult;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckAsk;
import com.bribevan.smartlogistics.carrier.bean.WalletPasswordCheckResult;
import com.bribevan.smartlogistics.carrier.ui.view.ISecurityPasswordView;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.BaiduIdentificationAbility;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: BankCardAddActivity
 * @Description:添加银行卡
 **/
public class BankCardAddActivity extends BaseActivity {

	/**
	 * View models are fetched in initView, so initData and every request method must run after it;
	 * both are scoped to this activity.
	 */
	private AccountManageViewModel mAccountManageViewModel;
	private MainViewModel mMainViewModel;
	/**
	 * Adapter position of the bank last ticked in the list; -1 means nothing has been picked yet,
	 * so there is no earlier item to untick.
	 */
	private int oldIndex = -1;
	/**
	 * Read from the "callBack" intent extra in initView and only logged there.
	 */
	private String mCallBackUI;
	/**
	 * Card-image recognizer, created in initData; onActivityResult forwards to it and guards
	 * against it still being null.
	 */
	private BaiduIdentificationAbility mAbility;
	private BankCardAddAdapter mBankCardAddAdapter;
	/**
	 * Backing list shared with the adapter; it is cleared and refilled in place so the adapter and
	 * the lookup loop in manageWalletBankCardNoResult see the same items.
	 */
	private List<BanksResult.DataBean> mRowsBeanList = new ArrayList<>();
	private BanksResult.DataBean tmpBean;
	/**
	 * Id of the chosen or looked-up bank; -1 means none, and getMyBankCardsResult refuses to
	 * submit while it is -1.
	 */
	private long mBankId = -1L;
	/**
	 * Last bottom-sheet state as a label set by the sheet callback; onBackPressed compares it with
	 * "STATE_EXPANDED".
	 */
	private String mState;

	@BindView(R.id.cardNo_statu)
	TextView cardNo_statu;
	@BindView(R.id.select_flag)
	ImageView select_flag;
	@BindView(R.id.bank_type)
	LinearLayout bank_type;
	@BindView(R.id.bank_type_image)
	ImageView bank_type_image;
	@BindView(R.id.bank_type_txt)
	TextView bank_type_txt;

	@BindView(R.id.select_bank_fill)
	View select_bank_fill;
	@BindView(R.id.select_bank_root)
	LinearLayout select_bank_root;
	@BindView(R.id.select_bank_list)
	RecyclerView select_bank_list;
	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;
	@BindView(R.id.navigationBarUI_Left_Image)
	ImageView navigationBarUI_Left_Image;
	@BindView(R.id.navigationBarUI_Right)
	LinearLayout navigationBarUI_Right;
	@BindView(R.id.navigationBarUI_Right_Image)
	ImageView navigationBarUI_Right_Image;
	@BindView(R.id.navigationBarUI_Center)
	LinearLayout navigationBarUI_Center;
	@BindView(R.id.navigationBarUI_Center_Title)
	TextView navigationBarUI_Center_Title;

	@BindView(R.id.withdrawal_person)
	EditText withdrawal_person;
	@BindView(R.id.withdrawal_sfz)
	EditText withdrawal_sfz;
	@BindView(R.id.withdrawal_yinh)
	EditText withdrawal_yinh;
	@BindView(R.id.withdrawal_person_clean)
	Button withdrawal_person_clean;
	@BindView(R.id.withdrawal_sfz_clean)
	Button withdrawal_sfz_clean;
	@BindView(R.id.withdrawal_yinh_clean)
	Button withdrawal_yinh_clean;
	@BindView(R.id.withdrawal_kaih)
	EditText withdrawal_kaih;
	@BindView(R.id.withdrawal_kaih_clean)
	Button withdrawal_kaih_clean;

	/**
	 * Static, so the retry counter survives across instances of this screen; it is only used in
	 * the retry log line.
	 */
	private static int count;

	private BottomSheetBehavior behavior;
	private View bottomSheet;
	private ProfileResult mProfileResult;

	@Override
	public View getContentView() {
		return mInflater.inflate(R.layout.activity_consignor_bankcardadd, null);
	}

	@Override
	public void initView() {
		navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
		navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
		navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
		navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.order_customer);
		navigationBarUI_Center_Title.setText(this.getString(R.string.order_text_1811));

		mAccountManageViewModel = ViewModelProviders.of(this).get(AccountManageViewModel.class);
		mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);

        // The extra is cast straight to String, so a value of any other type would throw here.
        mCallBackUI = (String) AppUtils.getIntentForSerializable(mActivity, "callBack");
        GXLogUtils.getInstance().d("要返回的界面："+mCallBackUI);

		// Name, ID number and card number each get a clear button wired to their field; the
		// bank-branch field is cleared only through onClick.
		AppUtils.setEditTextAndCleanButtonListener(withdrawal_person, withdrawal_person_clean);
		AppUtils.setEditTextAndCleanButtonListener(withdrawal_sfz, withdrawal_sfz_clean);
		AppUtils.setEditTextAndCleanButtonListener(withdrawal_yinh, withdrawal_yinh_clean);
		// Both the ID and card fields get bank-card formatting, which is why spaces are stripped
		// from them before any request.
		AppUtils.formatEditTextWithBankCardNum(withdrawal_sfz);
		AppUtils.formatEditTextWithBankCardNum(withdrawal_yinh);
	}

	@Override
	public void initData() {
		// Every observer treats 200000 as success and 421300/421301 as an expired session that
		// jumps to login; null results are only logged.
		mAccountManageViewModel.getBanksResult().observe(this, new Observer<BanksResult>() {
			@Override
			public void onChanged(BanksResult banksResult) {
				if (null == banksResult) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				switch (banksResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageBanksResult(banksResult);
						break;
					case ConstantUtils.Common.code_421300:
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					// On a network error the bank list is re-requested every 3 seconds for as long
					// as errors keep coming; isShowNetErr limits the toast to the first failure,
					// since it is set true here and not reset in this class.
					case ExceptionEngineUtils.NETWORK_ERROR:
						if(!isShowNetErr){
							isShowNetErr = true;
							ToastUtils.showCenterAlertDef(mContext, banksResult.getMessage());

						}
						AppUtils.postDelayed(new Runnable() {
							@Override
							public void run() {
								getBanksResult();
								GXLogUtils.getInstance().d("再次发起请求--银行列表"+(++count));
							}
						}, 3000);
						break;
					default:
						break;
				}
			}
		});

		// Loading is closed here because inputFinish shows it before the password check, and the
		// add-card request follows that check.
		mAccountManageViewModel.getMyBankCardsResult().observe(this, new Observer<MyBankCardsResult>() {
			@Override
			public void onChanged(MyBankCardsResult myBankCardsResult) {
				if (null == myBankCardsResult) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				AppUtils.closeLoading();
				switch (myBankCardsResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageMyBankCardsResult(myBankCardsResult);
						break;
					case ConstantUtils.Common.code_421300:
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					default:
						ToastUtils.showCenterAlertDef(myBankCardsResult);
						break;
				}
			}
		});

		// The lookup result drives the rest of the chain; code 421445 keeps the user on the form
		// and shows an already-bound tip under the card field instead of a toast.
		mAccountManageViewModel.getWalletBankCardNoResult().observe(this, new Observer<WalletBankCardNoResult>() {
			@Override
			public void onChanged(WalletBankCardNoResult walletBankCardNoResult) {
				if (null == walletBankCardNoResult) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				switch (walletBankCardNoResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageWalletBankCardNoResult(walletBankCardNoResult);
						break;
					case ConstantUtils.Common.code_421300:
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					// The tip is shown through cardNo_statu, so clearing the card field later
					// hides it again through showCardNoTips(null).
					case ConstantUtils.Common.code_421445://该银行卡已绑定
						showCardNoTips("该银行卡已绑定");
						break;
					default:
						ToastUtils.showCenterAlertDef(walletBankCardNoResult);
						break;
				}
			}
		});

		mAccountManageViewModel.getWalletPasswordCheckResult().observe(this, new Observer<WalletPasswordCheckResult>() {
			@Override
			public void onChanged(WalletPasswordCheckResult walletPasswordCheckResult) {
				if (null == walletPasswordCheckResult) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				// The add-card request made after a passed check shows no new loading, so the
				// spinner from inputFinish stays until the add-card observer closes it.
				AppUtils.closeLoading();
				switch (walletPasswordCheckResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageWalletPasswordCheckResult(walletPasswordCheckResult);
						break;
					case ConstantUtils.Common.code_421300:
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					default:
						ToastUtils.showCenterAlertDef(walletPasswordCheckResult);
						break;
				}
			}
		});

		// The raw result is kept in mProfileResult before its code is checked, so it holds failed
		// responses too.
		mMainViewModel.getProfileResult().observe(this, new Observer<ProfileResult>() {
			@Override
			public void onChanged(ProfileResult profileResult) {
				if (profileResult == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				mProfileResult = profileResult;
				switch (profileResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						managerProfileResult(profileResult);
						break;
					case ConstantUtils.Common.code_421300:
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					default:
						ToastUtils.showCenterAlertDef(profileResult);
						break;
				}
			}
		});

		addEditText();

		// Both loads start at once and finish in any order; the bank list must be loaded before a
		// card lookup can match a bank.
		getBanksResult();
		getProfileResult();

		// The bottom sheet must exist before onClick can show or hide the bank list, so this runs
		// during initData.
		initxx();
		mAbility = new BaiduIdentificationAbility(mActivity, new BaiduIdentificationAbility.IIdentifyAbility() {
			@Override
			public void onResult(String words) {
				d("识别结果：" + words);
				if(StringUtils.isEmpty(words)){
					return;
				}
				// The card number is the text between the "卡号：" label (three characters, hence +3)
				// and the "类型：" label. For "卡号：6222 1234 类型：借记卡 发卡行：某银行" it yields "6222 1234 ",
				// with its spaces still inside.
				String cardNo = words.substring(words.indexOf("卡号：") + 3, words.indexOf("类型："));
				if(StringUtils.isEmpty(cardNo)){
					ToastUtils.showCenterAlertDef("无法识别，请重试！");
					return;
				}
				// The issuing bank is everything after its four-character label; it only has to be
				// non-empty, and only the card number is written to the form.
				String bankName = words.substring(words.indexOf("发卡行：") + 4, words.length());
				if(StringUtils.isEmpty(bankName)){
					ToastUtils.showCenterAlertDef("无法识别，请重试！");
					return;
				}
				withdrawal_yinh.setText(cardNo);
			}
		});
	}

	private void addEditText() {

	}

	/**
	 * Builds the bank-list bottom sheet: it starts hidden, the floating button expands it, and the
	 * callback records each state into mState.
	 */
	private void initxx() {
		bottomSheet = findViewById(R.id.bottom_sheet);
		behavior = BottomSheetBehavior.from(bottomSheet);

		behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
			@Override
			public void onStateChanged(View view, int newState) {
				// States other than the five listed leave the label as "null".
				String state = "null";

				switch (newState) {

					case BottomSheetBehavior.STATE_DRAGGING: {
						state = "STATE_DRAGGING";
						break;


					}
					case BottomSheetBehavior.STATE_COLLAPSED: {
						state = "STATE_COLLAPSED";
						break;

					}

					case BottomSheetBehavior.STATE_EXPANDED: {
						state = "STATE_EXPANDED";
						break;

					}


					case BottomSheetBehavior.STATE_HIDDEN: {
						state = "STATE_HIDDEN";
						break;


					}
					case BottomSheetBehavior.STATE_SETTLING: {
						state = "STATE_SETTLING";
						break;


					}

				}

				GXLogUtils.getInstance().d("---newState:" + state);
				mState = state;

			}

			@Override
			public void onSlide(View view, float v) {

			}
		});

		FloatingActionButton fab = findViewById(R.id.fab);
		fab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);


			}
		});

		// Hidden is the start state, so nothing shows until the bank selector or the floating
		// button is tapped.
		behavior.setState(BottomSheetBehavior.STATE_HIDDEN);




	}

	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@OnClick({R.id.navigationBarUI_Left, R.id.bankcard_close, R.id.bank_type,
			R.id.bankcard_add_btn, R.id.withdrawal_person_clean, R.id.withdrawal_yinh_auto,
			R.id.withdrawal_sfz_clean, R.id.withdrawal_yinh_clean, R.id.navigationBarUI_Right,
			R.id.select_bank_fill,
			R.id.withdrawal_kaih_clean})
	public void onClick(View view) {
		// Taps arriving too close together are dropped before any branch runs, so double taps
		// cannot start two lookups.
		if (AppUtils.isFastClick()) {
			return;
		}
		switch (view.getId()) {
			// Submit only starts the card lookup; the add request is sent later, after the
			// password step succeeds.
			case R.id.bankcard_add_btn:
				AppUtils.hideSoftInput(mActivity);
				autoWalletBanCarNo(1);
				break;
			case R.id.navigationBarUI_Left:
                finish();
				break;
			case R.id.navigationBarUI_Right:
				showCallService();
				break;
			case R.id.select_bank_fill:
			case R.id.bankcard_close:
			// bankcard_ll_close is not in the @OnClick list above, so this label is only reached
			// if a listener is attached to that view some other way.
			case R.id.bankcard_ll_close:
				hideSelectBankList();
				break;
			case R.id.bank_type:
				AppUtils.hideSoftInput(mActivity);
				showSelectBankList();
				break;
			case R.id.withdrawal_person_clean:
				withdrawal_person.setText("");

				// A clear tap unlocks a field that managerProfileResult may have locked after
				// real-name verification, and restores the normal text color.
				withdrawal_person.setEnabled(true);
				withdrawal_person.setFocusable(true);
				withdrawal_person.setFocusableInTouchMode(true);
				withdrawal_person.requestFocus();
				withdrawal_person.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
				break;
			case R.id.withdrawal_yinh_auto:
				mAbility.identifyBankCard();
				break;
			case R.id.withdrawal_sfz_clean:
				withdrawal_sfz.setText("");

				withdrawal_sfz.setEnabled(true);
				withdrawal_sfz.setFocusable(true);
				withdrawal_sfz.requestFocus();
				withdrawal_sfz.setFocusableInTouchMode(true);
				withdrawal_sfz.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));
				break;
			case R.id.withdrawal_yinh_clean:
				withdrawal_yinh.setText("");

				withdrawal_yinh.setEnabled(true);
				withdrawal_yinh.setFocusable(true);
				withdrawal_yinh.setFocusableInTouchMode(true);
				withdrawal_yinh.requestFocus();
				withdrawal_yinh.setTextColor(AppUtils.getColor(mContext, R.color.blackColor));

				// Clearing the card undoes a lookup: the bank selector is usable again, the tip is
				// hidden, and mBankId goes back to -1, so the next submit needs a new lookup or a
				// manual pick.
				select_flag.setVisibility(View.VISIBLE);
				bank_type.setClickable(true);
				bank_type.setEnabled(true);
				showCardNoTips(null);

				mBankId = -1;
				GlideUtils.loadImageCrop(mContext, "", R.drawable.circular_white_degrees_10,
						R.drawable.circular_white_degrees_10, bank_type_image);
				bank_type_txt.setText("请选择");
                break;
			case R.id.withdrawal_kaih_clean:
				withdrawal_kaih.setText("");
				break;
			default:
				break;
		}
	}

	private void showCallService() {
		AppUtils.showPopwindowForPhone(mActivity, mInflater, "客服电话",
				"确认需要联系客服帮助您么！", "00000000000");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results meant for the recognizer are forwarded; before initData creates it, results
		// go only to the superclass.
		if (mAbility == null) {
			return;
		}
		mAbility.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 选择银行
	 */
	private void showSelectBankList() {
		// Collapsed shows the sheet at its peek height, while the floating button opens it fully.
		behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);



	}

	private void hideSelectBankList() {
		behavior.setState(BottomSheetBehavior.STATE_HIDDEN);

	}

	/**
	 * A null bean leaves the current logo and label in place.
	 */
	private void updateBankCard(BanksResult.DataBean dataBean) {
		if (dataBean == null) {
			return;
		}

		GlideUtils.loadImageCrop(mContext, dataBean.getLogo(), bank_type_image);
		bank_type_txt.setText(dataBean.getName());
	}

	/**
	 * Each load rebuilds the adapter and listener on the refilled list. A tap unticks the previous
	 * item, ticks the new one, shows its logo and name, hides the sheet and stores its id in
	 * mBankId. For example, picking position 3 after 1 unticks 1 and ticks 3.
	 */
	private void manageBanksResult(BanksResult result) {
		if (result == null) {
			return;
		}

		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//添加布局管理器
		select_bank_list.setLayoutManager(linearLayoutManager);
		mRowsBeanList.clear();
		mRowsBeanList.addAll(result.getData());

		mBankCardAddAdapter = new BankCardAddAdapter(mContext, mRowsBeanList);
		select_bank_list.setAdapter(mBankCardAddAdapter);
		mBankCardAddAdapter.setOnItemOnClickListener(new BankCardAddAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				if (oldIndex != -1) {//非第一次取消上次的状态
					mRowsBeanList.get(oldIndex).setCheck(false);
					mBankCardAddAdapter.notifyItemChanged(oldIndex);
				}

				oldIndex = position;
				BanksResult.DataBean dataBean = mRowsBeanList.get(oldIndex);
				tmpBean = dataBean;
				// tmpBean is replaced before this null check, so a null item also clears the
				// earlier pick held in tmpBean.
				if (dataBean == null) {
					return;
				}
				dataBean.setCheck(true);
				mBankCardAddAdapter.notifyItemChanged(position);
				updateBankCard(dataBean);
				hideSelectBankList();
				mBankId = tmpBean.getId();
			}
		});
	}

	/**
	 * Builds the signed header map shared by every request here: access id, nonce and token are
	 * put in, the map is signed, and the signature is added under "Sign". A missing nonce or token
	 * stops the request with only a log line.
	 */
	private void getBanksResult() {
		String mContent_Type = "application/json";
		if (StringUtils.isEmpty(mContent_Type)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		String mAccess_Id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(mAccess_Id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		String mNonce_Str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(mNonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();

		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		String sign = "";
		Map<String, String> mMap = new HashMap<>(2);
		mMap.put("Access-Id", mAccess_Id);
		mMap.put("Nonce-Str", mNonce_Str);
		mMap.put("Token", token);
		sign = StringUtils.getSign(mMap);
		mMap.put("Sign", sign);


		mAccountManageViewModel.getBanksResult(mMap);
	}


	/**
	 * The success toast is shown before the screen closes 300 ms later, so the user can see it.
	 */
	private void manageMyBankCardsResult(MyBankCardsResult result) {
		if (result == null) {
			return;
		}
		ToastUtils.showCenterAlertDef(R.string.personal_text_1253);
		AppUtils.postDelayed(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		}, 300);

	}

	/**
	 * 添加银行卡
	 */
	private void getMyBankCardsResult() {

		// Each check below closes the loading that inputFinish showed, since a failed check sends
		// no request and no observer would close it.
		if (StringUtils.isEditTextEmpty(withdrawal_person)) {
			ToastUtils.showCenterAlertDef(R.string.personal_text_130);
			AppUtils.closeLoading();
			return;
		}

		if (StringUtils.isEditTextEmpty(withdrawal_yinh)) {
			ToastUtils.showCenterAlertDef(R.string.personal_text_132);
			AppUtils.closeLoading();
			return;
		}
		if (-1 == mBankId) {
			ToastUtils.showCenterAlertDef("银行卡不识别，请从列表中选择");
			AppUtils.closeLoading();
			return;
		}
		// An empty mPassword stops submission silently; it is filled by
		// getWalletPasswordCheckResult, which runs before this in the chain.
		if(StringUtils.isEmpty(mPassword)){
			AppUtils.closeLoading();
			return;
		}
		String cardHolder = withdrawal_person.getText().toString().trim().replace(" ", "");
		// The ID number is upper-cased, so a trailing "x" check letter is sent and validated as
		// "X".
		String idCardNo = withdrawal_sfz.getText().toString().trim().replace(" ", "").toUpperCase();
		long bankId = mBankId;
		String cardNo = withdrawal_yinh.getText().toString().trim().replace(" ", "");
		String password = mPassword;
        //身份证格式为空或是否合法
		if (StringUtils.isEmpty(idCardNo)) {
			ToastUtils.showCenterAlertDef(R.string.auth_txt_17);
			GXLogUtils.getInstance().d("idCardNo 为空 , 请求操作终止");
			AppUtils.closeLoading();
			return;
		}
		idCardNo = idCardNo.toUpperCase();
		// isIDCardValidate returns an error text on invalid input and an empty one on valid input,
		// so any non-empty result blocks the request.
		String s = StringUtils.isIDCardValidate(idCardNo);
		if (!StringUtils.isEmpty(s)) {//身份证格式不正确
			ToastUtils.showCenterAlertDef("身份证号码不正确");
			GXLogUtils.getInstance().d("idCardNo 异常 , 请求操作终止，" + s);
			AppUtils.closeLoading();
			return;
		}

		String mContent_Type = "application/json";
		if (StringUtils.isEmpty(mContent_Type)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		String mAccess_Id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(mAccess_Id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		String mNonce_Str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(mNonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();

		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		String sign = "";
		Map<String, String> mMap = new HashMap<>(2);
		mMap.put("Access-Id", mAccess_Id);
		mMap.put("Nonce-Str", mNonce_Str);
		mMap.put("Token", token);
		// Body fields join the map only to be covered by the signature; the "" + prefix turns a
		// null value into the text "null" instead of leaving a null in the map.
		mMap.put("cardHolder", "" + cardHolder);
		mMap.put("idCardNo", "" + idCardNo);
		mMap.put("bankId", "" + bankId);
		mMap.put("cardNo", "" + cardNo);
		mMap.put("password", "" + password);
		sign = StringUtils.getSign(mMap);
		mMap.put("Sign", sign);

		// Content-Type is added after signing, so it is sent as a header but is not part of the
		// signature.
		mMap.put("Content-Type", "application/json");

		// 请求体字段只参与签名，不放入请求头
		mMap.remove("cardHolder");
		mMap.remove("idCardNo");
		mMap.remove("bankId");
		mMap.remove("cardNo");
		mMap.remove("password");

		// The same values that were signed go into the request body, so the two must stay in step
		// if a field is added or renamed.
		MyBankCardsAsk ma = new MyBankCardsAsk();
		ma.setCardHolder(cardHolder);
		ma.setIdCardNo(idCardNo);
		ma.setBankId(bankId);
		ma.setCardNo(cardNo);
		ma.setPassword(password);
		mAccountManageViewModel.getMyBankCardsResult(ma, mMap);
	}

	/**
	 * A result with no data means the card is not supported and the bank selector stays open.
	 * Otherwise the bank id is taken and the selector locked, and the bank must also appear in the
	 * loaded list: a match shows its logo and opens the password popup, while no match resets
	 * mBankId to -1 and shows the unsupported notice.
	 */
	private void manageWalletBankCardNoResult(WalletBankCardNoResult result) {
		if (result == null) {
			return;
		}
		if (result.getData() == null) {
			//没有返回信息直接，表示不支持该卡号，需要输入
			unSupportCardNo();
			return;
		}
		mBankId = result.getData().getBankId();

        //查询到了返回的信息
		bank_type.setEnabled(false);
		bank_type.setClickable(false);
		select_flag.setVisibility(View.GONE);
		cardNo_statu.setVisibility(View.GONE);

		// With no bank list loaded yet, it is requested again, but this lookup still ends as
		// unsupported, so the user has to submit again once the list arrives.
		if(mRowsBeanList == null || mRowsBeanList.size() == 0){
			getBanksResult();
			unSupportCardNo();
			return;
		}
		for (int i = 0; i < mRowsBeanList.size(); i++) {
			BanksResult.DataBean dataBean = mRowsBeanList.get(i);
			if (mBankId != dataBean.getId()) {
				continue;
			}
			GlideUtils.loadImageCrop(mContext, dataBean.getLogo(), bank_type_image);
			bank_type_txt.setText(dataBean.getName());
			AppUtils.hideSoftInput(mActivity);
			// The password popup opens only when the looked-up bank is found in the loaded list,
			// and only one match is handled because the loop returns on it.
			showSecurityPass();
			return;
		}
		mBankId = -1;
		unSupportCardNo();

	}

	/**
	 * Re-enables manual bank choice and shows the unsupported notice in cardNo_statu, the same
	 * line used by showCardNoTips.
	 */
	private void unSupportCardNo() {
		bank_type.setEnabled(true);
		bank_type.setClickable(true);
		select_flag.setVisibility(View.VISIBLE);
		cardNo_statu.setVisibility(View.VISIBLE);
		cardNo_statu.setText("抱歉，暂不支持此类型卡，如有疑问请联系客服！");
	}

	private void getWalletBankCardNoResult(){
		if(StringUtils.isEditTextEmpty(withdrawal_yinh)){
			ToastUtils.showCenterAlertDef("请输入银行卡号");
			return;
		}

		// The length check is made on the trimmed text before inner spaces are removed, and this
		// branch only sets the tip text without changing its visibility.
		String cardNo = withdrawal_yinh.getText().toString().trim();
        if(cardNo.length() < 14){
            cardNo_statu.setText("请输入银行卡号不合法");
			return;
		}
		cardNo = cardNo.replace(" ", "");
		showCardNoTips("");


		String mContent_Type = "application/json";
		if (StringUtils.isEmpty(mContent_Type)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		String mAccess_Id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(mAccess_Id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		String mNonce_Str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(mNonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();

		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		String sign = "";
		Map<String, String> mMap = new HashMap<>(2);
		mMap.put("Access-Id", mAccess_Id);
		mMap.put("Nonce-Str", mNonce_Str);
		mMap.put("Token", token);
		sign = StringUtils.getSign(mMap);
		mMap.put("Sign", sign);

		// The card number goes to the lookup as its own argument and is not part of the signed
		// map.
		mAccountManageViewModel.getWalletBankCardNoResult(cardNo, mMap);
	}

	@Override
	public void onBackPressed() {
		// With the sheet fully expanded, Back drops it to its peek height instead of leaving; any
		// other state, collapsed included, lets Back close the screen.
		if ("STATE_EXPANDED".equals(mState)){
			behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			return;

		}
		super.onBackPressed();
	}
	/**
	 * A null or empty text hides the tip line; any other text shows it.
	 */
	private void showCardNoTips(String s){
		if(StringUtils.isEmpty(s)){
			cardNo_statu.setVisibility(View.GONE);
		}else{
			cardNo_statu.setVisibility(View.VISIBLE);
			cardNo_statu.setText(s);
		}


	}
	/**
	 * Records the flag given to autoWalletBanCarNo; the submit button passes 1, and nothing else
	 * in this class reads it.
	 */
	private int cardNoFlag = 0;

	private void autoWalletBanCarNo(int flag){
		cardNoFlag = flag;
		String cardNo = withdrawal_yinh.getText().toString().trim();
		d("edtUserName失去焦点了。。。。。。"+cardNo);
		if(StringUtils.isEmpty(cardNo)){
			ToastUtils.showCenterAlertDef("请输入银行卡号");
			return;
		}
		// Same 14-character minimum as in getWalletBankCardNoResult; failing it here shows the tip
		// line, so the second check there only matters if called directly.
		if(cardNo.length() < 14){
            showCardNoTips("您输入的银行卡不合法！");
			return;
		}
		showCardNoTips(null);

		getWalletBankCardNoResult();
	}
	/**
	 * 交易密码接口返回
	 *
	 */
	private void manageWalletPasswordCheckResult(WalletPasswordCheckResult result) {
		if (result == null) {
			return;
		}
		getMyBankCardsResult();
	}

	/**
	 * 验证密码对错
	 */
	private void getWalletPasswordCheckResult(String password) {
		if(StringUtils.isEmpty(password)){
			d("password 为空");
			return;
		}
		String mContent_Type = "application/json";
		if (StringUtils.isEmpty(mContent_Type)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		String mAccess_Id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(mAccess_Id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		String mNonce_Str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(mNonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();

		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		String sign = "";
		Map<String, String> mMap = new HashMap<>(2);
		mMap.put("Access-Id", mAccess_Id);
		mMap.put("Nonce-Str", mNonce_Str);
		mMap.put("Token", token);
		mMap.put("password", password);
		sign = StringUtils.getSign(mMap);
		mMap.put("Sign", sign);

		mMap.put("Content-Type", "application/json");
		mMap.remove("password");

		WalletPasswordCheckAsk wa = new WalletPasswordCheckAsk();
		wa.setPassword(password);
		mAccountManageViewModel.getWalletPasswordCheckResult(wa, mMap);
		// The password is kept for getMyBankCardsResult, which runs once the check passes and
		// refuses to submit while this is empty.
		mPassword = password;
	}
	private String mPassword;
	/**
	 * Opens the password entry in a bottom popup and keeps its handle in dialog so the input
	 * callbacks can dismiss it.
	 */
	private void showSecurityPass() {

		View root = mInflater.inflate(R.layout.view_securitypassword_main, null);
		root.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = PopupWindowUtils.showPopupWindow(mActivity, root, true, Gravity.BOTTOM, true);
		SecurityPasswordView mSecurityPasswordView = root.findViewById(R.id.securitypassword);
		initSecurityPasswordView(mSecurityPasswordView);
	}

	private PopupWindow dialog ;

	/**
	 * Each callback dismisses the popup and nulls dialog, so a second dismiss is skipped.
	 * Finishing input also sends the check and shows loading; forgotten or unset passwords jump to
	 * their screens without submitting.
	 */
	private void initSecurityPasswordView(final SecurityPasswordView mSecurityPasswordView) {

		mSecurityPasswordView.setOnFinishInput(new ISecurityPasswordView() {
			@Override
			public void inputFinish() {
				String password = mSecurityPasswordView.getStrPassword();
				getWalletPasswordCheckResult(password);
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
				AppUtils.showLoading(mActivity);
			}

			@Override
			public void outfo() {
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}

			@Override
			public void forgetPwd() {
				AppUtils.jumpActivity(mActivity, SecurityPasswordModifyActivity.class);
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}

			@Override
			public void setPwd() {
				AppUtils.jumpActivity(mActivity, SecurityPasswordSetActivity.class);
				if (dialog != null) {
					dialog.dismiss();
					dialog = null;
				}
			}
		});
	}
	/**
	 * 用户信息
	 *
	 */
	private void getProfileResult() {
		String mContent_Type = "application/json";
		if (StringUtils.isEmpty(mContent_Type)) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}

		String mAccess_Id = "YOUR_ACCESS_ID";
		if (StringUtils.isEmpty(mAccess_Id)) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}

		String mNonce_Str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(mNonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();

		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}

		String sign = "";
		Map<String, String> mMap = new HashMap<>(2);
		mMap.put("Access-Id", mAccess_Id);
		mMap.put("Nonce-Str", mNonce_Str);
		mMap.put("Token", token);
		sign = StringUtils.getSign(mMap);
		mMap.put("Sign", sign);

		mMainViewModel.getProfileResult(mMap);
	}

	/**
	 * Audit status 1 fills in the real name and ID number and locks both fields. Status 2 and 4
	 * ask the user to go to verification, with wording chosen by the status. Any other status
	 * leaves the form as it is.
	 */
	private void managerProfileResult(ProfileResult result){
		if(result == null){
			return;
		}
		ProfileResult.DataBean data = result.getData();
		if(data == null){
			return;
		}
		int auditStatus = data.getAuditStatus();
		if(1 == auditStatus){
			//实名认证已通过 个人
			withdrawal_person.setText(data.getRealname());
			withdrawal_sfz.setText(data.getIdCardNo());

			withdrawal_person.setEnabled(false);
			withdrawal_person.setFocusable(false);
			withdrawal_person.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
			withdrawal_sfz.setEnabled(false);
			withdrawal_sfz.setFocusable(false);
			withdrawal_sfz.setTextColor(AppUtils.getColor(mContext, R.color.defultColor));
		}else if(2 == auditStatus
				||4 == auditStatus){
			//实名认证未提交或被拒绝 个人
			showAuthByRealname(
					2 == auditStatus
							?"您的实名认证还未提交，是否确定前往认证？"
							:"您的实名认证被拒绝，是否确定重新提交认证？"
							);
		}
	}
	/**
	 * Confirming opens personal verification, and declining closes this screen, so the user cannot
	 * stay on it from this prompt without choosing one.
	 */
	private void showAuthByRealname(String content) {
		AppUtils.showPopwindowTips(mActivity, "", content,
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class, true);
							}
						},
						new View.OnClickListener() {
							@Override
							public void onClick(View view) {
								finish();
							}
						}
				);
	}


}
