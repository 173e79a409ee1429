/*
 * Shows award and honor entries as cards in a RecyclerView. Each entry's type string picks a
 * background and icon pair, and the card shows the award name plus a "tname · time" line. The
 * adapter itself is the click listener for every card: the bound position is stored in the card's
 * tag, rapid repeat taps are dropped by PreventRepeatCilck, and the tap is forwarded with the
 * entry to a listener registered through setOnChilItemClickListener. setData swaps the whole list
 * and redraws.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.RoundImageView;
import com.dalsarex.welvenia_student.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter instance serves as the OnClickListener for every card, so a click finds its row only
 * through the view tag.
 */
public class AwardHonorTotalAdapter extends RecyclerView.Adapter<AwardHonorTotalAdapter.ViewHolder> implements View.OnClickListener{
    private List<RPAwardDatalist> mData;//要显示的数据
    private Context mContext;
    private LayoutInflater inflater;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public List<RPAwardDatalist> getData() {
        return mData;
    }

    /**
     * A null list becomes an empty list, so getItemCount returns 0 rather than throwing.
     */
    public AwardHonorTotalAdapter(Context mContext, List<RPAwardDatalist> mData) {
        this.mData = mData == null ? new ArrayList<>() : mData;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public AwardHonorTotalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach false lets the RecyclerView supply layout params without
        // attaching the view here.
        return new AwardHonorTotalAdapter.ViewHolder(inflater.inflate(R.layout.item_award_honor, parent, false));
    }
    @Override
    public void onBindViewHolder(final AwardHonorTotalAdapter.ViewHolder holder, int position) {
        RPAwardDatalist bean = mData.get(position);
        // getType must not be null. "3" and "4" share the red icon but use different backgrounds;
        // any other value leaves the images from the previous binding.
        if (bean.getType().equals("1")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_gray_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_gray_icon));
        } else if (bean.getType().equals("2")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_yelllow_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_yellow_icon));
        } else if (bean.getType().equals("3")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_rad_bgg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_red_icon));
        } else if (bean.getType().equals("4")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_rad_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_red_icon));
        }
        holder.mTitleTv.setText(bean.getRname());
        // For example, tname "X" and time "Y" give "X · Y".
        holder.mTimeTv.setText(bean.getTname() + " · " + bean.getTime());
        // The tag holds the position at bind time; onClick uses it to look up the entry in mData.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setData(List<RPAwardDatalist> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // A tap that PreventRepeatCilck reports as a fast double click is ignored entirely.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        int tag = (int) view.getTag();
        if (listener != null) {
            listener.onItemViewClick(view, tag,mData.get(tag));
        }
    }
    /**
     * Optional listener: while it is null, taps still pass the repeat check but go nowhere.
     */
    private OnAwardHonorTotalItemClickListener listener;
    public void setOnChilItemClickListener(OnAwardHonorTotalItemClickListener listener){
        this.listener = listener;
    }
    /**
     * Receives the tapped view, its bound position and the entry at that position.
     */
    public interface OnAwardHonorTotalItemClickListener {
        public void onItemViewClick(View view, int position, RPAwardDatalist bean);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        RoundImageView bgImg;
        ImageView mTitleImg;
        TextView mTitleTv;
        TextView mTimeTv;

        public ViewHolder(View view) {
            super(view);
            totalRL = (RelativeLayout) view.findViewById(R.id.total_ll);
            bgImg = (RoundImageView) view.findViewById(R.id.bg_img);
            mTitleImg = (ImageView) view.findViewById(R.id.title_img);
            mTitleTv = (TextView) view.findViewById(R.id.title_tv);
            mTimeTv = (TextView) view.findViewById(R.id.time_tv);
        }
    }

}
