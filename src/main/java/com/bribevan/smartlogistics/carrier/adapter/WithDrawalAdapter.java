/*
 * Lists bank cards for a withdrawal choice, each row showing the bank logo, the bank name with the
 * card number's last four characters, and a radio button mirroring the bean's check flag. A tap
 * marks that card's bean as checked and hands the holder's current position to the one registered
 * listener; the adapter itself never unchecks other cards or redraws rows.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;

import java.util.List;

public class WithDrawalAdapter extends RecyclerView.Adapter<WithDrawalAdapter.HolerView> {
    private List<BankCardsResult.DataBean> mData;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickListener mListener;


    public WithDrawalAdapter(Context context, List<BankCardsResult.DataBean> data) {
        this.mData = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View view = mInflater.inflate(R.layout.adapter_withdrawal, parent, false);
        //设置布局宽高
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Overrides the inflated params to full width and wrapped height.
        view.setLayoutParams(params);
        HolerView holerView = new HolerView(view);
        //绑定ButterKnife
        ButterKnife.bind(holerView, view);
        return holerView;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        BankCardsResult.DataBean listBean = mData.get(position);
        GlideUtils.loadImageCrop(mContext, listBean.getBankLogo(), holder.bankcard_image);
        String cardNo = listBean.getCardNo();
        int len = cardNo.length();
        // Needs a card number of at least four characters: for 0000001234, len is 10 and
        // substring(6, 10) gives 1234; a shorter number throws StringIndexOutOfBoundsException and
        // a null one a NullPointerException.
        holder.bankcard_name.setText(listBean.getBankName() + "(" + cardNo.substring(len - 4, len) + ")");

        // The radio button only reflects the bean, so its state changes on screen only when this
        // row is bound again.
        holder.bankcard_select.setChecked(listBean.isCheck());

        holder.bankcard_add_root.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Sets only this bean's flag; unchecking the others and refreshing rows is left to
                // the listener, which is called without a null check and so has to be set first.
                listBean.setCheck(true);
                int positions = holder.getAdapterPosition();
                mListener.onItemClick(view, positions);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.bankcard_name)
        TextView bankcard_name;

        @BindView(R.id.bankcard_image)
        ImageView bankcard_image;

        @BindView(R.id.bankcard_select)
        RadioButton bankcard_select;

        @BindView(R.id.bankcard_add_root)
        LinearLayout bankcard_add_root;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemOnClickListener(WithDrawalAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }
}
