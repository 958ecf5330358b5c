/*
 * Shows a home list made of one banner header row followed by one row per entry of the HomeBean
 * list. getItemViewType sorts positions into head or content, and onCreateViewHolder inflates the
 * matching layout and binds it with ButterKnife. onBindViewHolder then fills the row from mData,
 * shifting content positions back by HEAD_COUNT. Row counts are read from mData.getList() each
 * time they are asked for, so changes to that list reach the screen only after the adapter is
 * notified.
 */
package com.bribevan.smartlogistics.carrier.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.bean.HomeBean;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.MathUtils;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.util.BannerUtils;

public class HomeListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Supplies both the banner pages (getBanner) and the content rows (getList). getItemCount
     * reads it directly, so it must not be null.
     */
    private HomeBean mData;
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int FOOT_COUNT = 1;//底部View个数
    /**
     * The single head row sits before every content row, which is why content positions are offset
     * by this value.
     */
    private static final int HEAD_COUNT = 1;//头部View个数

    private OnItemClickListener mListener;

    public HomeListAdapter(Context context, HomeBean data) {
        mContext = context;
        mData = data;
        inflater = LayoutInflater.from(context);
    }

    // 设置Item的点击监听器的方法
    public void setOnItemOnClickListener(
            OnItemClickListener listener) {
        // Must be set before any content row is tapped, because the row click handler calls it
        // directly.
        mListener = listener;
    }

    // 自定义接口，用于回调点击事件
    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            View headView = inflater.inflate(R.layout.adapter_home_head, parent, false);
            HeadHolder headHolder = new HeadHolder(headView);
            ButterKnife.bind(headHolder, headView);
            return headHolder;
        }
        if (viewType == TYPE_CONTENT) {
            View itemView = inflater.inflate(R.layout.adapter_home_content, parent, false);
            // The handler is attached once, when the view is created, so recycled rows keep it.
            // The listener receives the clicked row view, not a position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(v);
                }
            });
            HomeViewHolder holder = new HomeViewHolder(itemView);
            // ButterKnife.bind fills the @BindView fields of the holder from the inflated row.
            ButterKnife.bind(holder, itemView);
            return holder;
        } else
            return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than on position. Each time the head row is
        // bound, the banner is set up again from the start with a new adapter built from
        // mData.getBanner().
        if (holder instanceof HeadHolder) {
            HeadHolder headHolder = (HeadHolder) holder;
            headHolder.banner.setAdapter(new BannerImageAdapter(mContext, mData.getBanner()));
            headHolder.banner.setIndicator(new CircleIndicator(mContext));
            headHolder.banner.setIndicatorSelectedColorRes(R.color.selectColor);
            headHolder.banner.setIndicatorNormalColorRes(R.color.defultColor);
            headHolder.banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
            headHolder.banner.setIndicatorSpace(MathUtils.dp2px(mContext, 20));
            headHolder.banner.setIndicatorMargins(new IndicatorConfig.Margins((int) BannerUtils.dp2px(10)));
            headHolder.banner.setIndicatorWidth(10, 20);
            headHolder.banner.setOnBannerListener(new OnBannerListener<HomeBean.BannerBean>() {
                @Override
                public void OnBannerClick(HomeBean.BannerBean data, int position) {

                }
            });
        } else if (holder instanceof HomeViewHolder) {
            HomeViewHolder homeHolder = (HomeViewHolder) holder;
            // Position 0 is the head, so content position p reads list index p - 1. With three
            // entries, positions 1, 2 and 3 map to indices 0, 1 and 2. The cast requires the list
            // to hold ListBean objects.
            HomeBean.ListBean bean = (HomeBean.ListBean) mData.getList().get(position - 1);
            GlideUtils.loadImageToImageView(mContext, bean.getUrl(),
                    R.drawable.ic_dashboard_black_24dp,
                    R.drawable.ic_dashboard_black_24dp,
                    homeHolder.image);
            homeHolder.title.setText(bean.getTitle());
        }
    }

    @Override
    public int getItemCount() {
        // Content entries plus one head row; a list of 3 entries gives 4.
        return mData.getList().size() + HEAD_COUNT;
    }

    public int getContentSize() {
        return mData.getList().size();
    }

    /**
     * True only for position getContentSize() + HEAD_COUNT, for example 4 when the list has three
     * entries.
     */
    public boolean isFoot(int position) {
        int dataItemCount = getContentSize() + HEAD_COUNT;
        return position == dataItemCount;
    }

    public boolean isHead(int position) {
        return position == 0;
    }


    @Override
    public int getItemViewType(int position) {
        int dataItemCount = getContentSize();
        // Position 0 is the head even when the list is empty; getItemCount is then 1, so only the
        // head shows.
        if (position == 0) {
            return TYPE_HEAD;
        }
        // Uses the same arithmetic as isFoot.
        if (position == dataItemCount + HEAD_COUNT) {
            return TYPE_FOOTER;
        }
        return TYPE_CONTENT;
    }


    /**
     * The banner field is filled by ButterKnife.bind in onCreateViewHolder, not by this
     * constructor, so it is null until that call.
     */
    public class HeadHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        public HeadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class HomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_image)
        ImageView image;
        @BindView(R.id.item_title)
        TextView title;

        public HomeViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

}
