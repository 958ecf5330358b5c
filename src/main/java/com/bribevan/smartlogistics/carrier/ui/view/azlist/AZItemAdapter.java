/*
 * Binds a list of AZItemEntity<String> to fixed-height TextView rows created in code, and reports
 * row taps to one listener by adapter position. The constructor keeps a reference to the caller's
 * list, so the caller keeps it sorted by letter and calls the adapter's notify methods after any
 * change. AZTitleDecoration reads each row's letter through getSortLetters to place its titles.
 */
package com.bribevan.smartlogistics.carrier.ui.view.azlist;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.utils.MathUtils;

import java.util.List;

/**
 * 字母列表 adapter over entries sorted by letter. A row shows the entry's value; a value made of
 * fields separated by ";" (name;detail;id) shows its first two fields.
 */
public class AZItemAdapter extends RecyclerView.Adapter<AZItemAdapter.ItemHolder> {

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    private final List<AZItemEntity<String>> mDataList;
    private OnItemClickListener mListener;

    public AZItemAdapter(List<AZItemEntity<String>> dataList) {
        mDataList = dataList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public String getSortLetters(int position) {
        return mDataList.get(position).getSortLetters();
    }

    /**
     * @return the position of the first entry under letter, or -1 when there is none
     */
    public int getSortLettersFirstPosition(String letter) {
        for (int i = 0; i < mDataList.size(); i++) {
            // A linear scan that returns the first match; in a sorted list that is the top of the
            // letter's block. For letters A, A, B, asking for "B" gives 2.
            if (mDataList.get(i).getSortLetters().equals(letter)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MathUtils.dp2px(parent.getContext(), 48)));
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setPadding(MathUtils.dp2px(parent.getContext(), 16), 0, MathUtils.dp2px(parent.getContext(), 40), 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF333333);
        view.setBackgroundColor(Color.WHITE);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        // For example, "Li;Depot 3;42" shows "Li    Depot 3". A value without ";" is shown whole.
        // split drops trailing empty fields, so "Li;" shows just "Li".
        String[] fields = mDataList.get(position).getValue().split(";");
        ((TextView) holder.itemView).setText(fields.length > 1 ? fields[0] + "    " + fields[1] : fields[0]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the tap happens rather than captured at bind time,
                    // so it stays right after inserts or removals. It is RecyclerView.NO_POSITION
                    // while the row is being removed.
                    mListener.OnItemClickListener(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
