/*
 * Shows the user's bank cards in a RecyclerView and reports taps on each row's delete button to
 * one registered listener. onCreateViewHolder inflates a row and binds its views through
 * ButterKnife, and onBindViewHolder fills them from the card at that position. The adapter reads
 * the same list object it was given, so a caller changes that list and then notifies the adapter.
 * Delete taps carry the holder's position at the moment of the tap.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.bean.BankCardsResult;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;

import java.util.List;

/**
 * 银行卡列表适配器
 */
public class BankCardListAdapter extends RecyclerView.Adapter<BankCardListAdapter.HolerView> {

    /**
     * Caller's list, kept by reference rather than copied; getItemCount and onBindViewHolder both
     * read it directly.
     */
    private List<BankCardsResult.DataBean> mData;

    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener mListener;

    public BankCardListAdapter(Context context, List<BankCardsResult.DataBean> data) {
        mData = data;
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public HolerView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.adapter_bankcardlist, parent, false);
        final HolerView holer = new HolerView(view);
        // Fills the holder's @BindView fields from the inflated row; without it every view field
        // stays null and onBindViewHolder fails on the first setText.
        ButterKnife.bind(holer, view);


        return holer;
    }

    @Override
    public void onBindViewHolder(HolerView holder, int position) {
        BankCardsResult.DataBean dataBean = mData.get(position);
        // The card number goes through StringUtils with 4 and 4 as arguments, and the result is
        // what gets cut below.
        String cardNo = StringUtils.formatIdCardNoByPass(dataBean.getCardNo(), 4, 4);
        // Backgrounds cycle every three rows: positions 0, 3 and 6 get the first drawable, 1, 4
        // and 7 the second, and 2, 5 and 8 the third. Positions are never negative, so these three
        // cases cover every row.
        switch (position % 3) {
            case 0:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_1);
                break;
            case 1:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_2);
                break;
            case 2:
                holder.bank_card_item_root.setBackgroundResource(R.drawable.bank_card_item_bg_3);
                break;
        }
        // Shows the formatted number from index 10 onward. A 10-character string gives an empty
        // text, and a shorter one makes substring throw StringIndexOutOfBoundsException.
        holder.bankcardList_content.setText(cardNo.substring(0 + 10));
        holder.bankcardList_title.setText(dataBean.getBankName());
        // The same bank logo URL is loaded into both image views.
        GlideUtils.loadImageCrop(mContext, dataBean.getBankLogo(), holder.bankcardList_img);
        GlideUtils.loadImageCrop(mContext, dataBean.getBankLogo(), holder.bankcardList_img2);
        holder.delete.setOnClickListener(new BaseClickLimit.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The position is read at click time rather than captured from the bind call, so
                // it stays right after rows are inserted or removed; it is
                // RecyclerView.NO_POSITION (-1) if the holder is no longer tied to data.
                int position = holder.getAdapterPosition();
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class HolerView extends RecyclerView.ViewHolder {

        @BindView(R.id.bank_card_item_root)
        RelativeLayout bank_card_item_root;
        @BindView(R.id.bankcardList_ll)
        LinearLayout bankcardList_ll;
        @BindView(R.id.bankcardList_img)
        ImageView bankcardList_img;
        @BindView(R.id.bankcardList_img2)
        ImageView bankcardList_img2;
        @BindView(R.id.bankcardList_title)
        TextView bankcardList_title;
        @BindView(R.id.bankcardList_content)
        TextView bankcardList_content;
        @BindView(R.id.delete)
        Button delete;

        public HolerView(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier listener; with null, delete taps are ignored.
     */
    public void setOnItemOnClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * item点击事件
         */
        void onItemClick(View v, int position);
    }
}
