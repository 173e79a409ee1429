/*
 * Shows AwardHonorMold entries as award cards in a RecyclerView, using the same card layout and
 * type-to-image mapping as the RPAwardDatalist adapter. Each card shows the rname as its title and
 * a "rname · time" line beneath. The adapter is the click listener for every card: the bind
 * position goes into the card's tag, fast repeat taps are dropped, and the tap is passed with its
 * entry to the listener set through setOnChilItemClickListener. setData replaces the list and
 * redraws.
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
import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Handling clicks in the adapter means one listener object for all cards, with the row identified
 * by the view tag.
 */
public class AwardHonorTotalAdapter1 extends RecyclerView.Adapter<AwardHonorTotalAdapter1.ViewHolder> implements View.OnClickListener{
    private List<AwardHonorMold> mData;//要显示的数据
    private Context mContext;
    private LayoutInflater inflater;

    /**
     * A null list is swapped for an empty one so getItemCount returns 0.
     */
    public AwardHonorTotalAdapter1(Context mContext, List<AwardHonorMold> mData) {
        this.mData = mData == null ? new ArrayList<AwardHonorMold>() : mData;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public AwardHonorTotalAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the item the RecyclerView's layout
        // params.
        return new AwardHonorTotalAdapter1.ViewHolder(inflater.inflate(R.layout.item_award_honor, parent, false));
    }
    @Override
    public void onBindViewHolder(final AwardHonorTotalAdapter1.ViewHolder holder, int position) {
        AwardHonorMold bean = mData.get(position);
        // getType must be non-null. "1" is grey, "2" yellow, and "3" and "4" are red with
        // different backgrounds; other values leave the previously bound images in place.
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
        // For example, rname "R" and time "T" give "R · T".
        holder.mTimeTv.setText(bean.getRname() + " · " + bean.getTime());
        // The stored position is how onClick maps a tapped card back to its entry.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The new list replaces the old reference, and every row is rebound.
     */
    public void setData(List<AwardHonorMold> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // PreventRepeatCilck filters rapid repeat taps before any lookup happens.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }
        // The tag is unboxed to an int and used as an index into the current mData.
        int tag = (int) view.getTag();
        if (listener != null) {
            listener.onItemViewClick(view, tag,mData.get(tag));
        }
    }
    /**
     * With no listener registered, taps are accepted but have no effect.
     */
    private AwardHonorTotalAdapter1.OnAwardHonorTotalItemClickListener listener;
    public void setOnChilItemClickListener(AwardHonorTotalAdapter1.OnAwardHonorTotalItemClickListener listener){
        this.listener = listener;
    }
    /**
     * Called with the tapped view, its position and the AwardHonorMold at that position.
     */
    public interface OnAwardHonorTotalItemClickListener {
        public void onItemViewClick(View view, int position, AwardHonorMold bean);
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
