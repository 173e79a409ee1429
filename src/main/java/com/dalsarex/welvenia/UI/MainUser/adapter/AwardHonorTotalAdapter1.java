/*
 * Shows award and honor entries as cards in a RecyclerView, one AwardHonorMold per row inflated
 * from item_award_honor. onBindViewHolder picks a background and a title icon by the entry's type
 * and writes its name and time. It then tags the card's root layout with the row position and
 * routes that layout's taps to the adapter itself. onClick reads the tag back and passes the view,
 * the position and the matching entry to the listener set through setOnChilItemClickListener.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.MainUser.AwardHonorMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AwardHonorTotalAdapter1 extends RecyclerView.Adapter<AwardHonorTotalAdapter1.ViewHolder> implements View.OnClickListener{
    private List<AwardHonorMold> mData;
    private LayoutInflater           inflater;
    private Context mContext;
    /**
     * Replaces the list reference and rebinds every row; getItemCount and onClick then read the
     * new list.
     */
    public void setData(List<AwardHonorMold> list) {
        mData=list;
        notifyDataSetChanged();
    }
    public AwardHonorTotalAdapter1(Context context, List<AwardHonorMold> list){
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing before
        // setData is called.
        mData = list == null ? new ArrayList<>() : list;
        mContext=context;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public AwardHonorTotalAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_award_honor, parent, false));
    }

    public interface OnAwardHonorTotalItemClickListener {
        void onItemViewClick(View v, int posi, AwardHonorMold bean);
    }
    @Override
    public void onClick(View v) {
        // A tap is dropped when PreventRepeatCilck.isFastDoubleClick() returns true. The position
        // comes from the tag written in onBindViewHolder, turned into text and parsed back, so a
        // tag of 3 selects mData.get(3).
        if(!PreventRepeatCilck.isFastDoubleClick()) {
            int posi = Integer.valueOf(v.getTag()+"");
            if (listener != null) {
                listener.onItemViewClick(v, posi,mData.get(posi));
            }
        }
    }

    /**
     * Receives card taps; while it is null, taps are still parsed but nothing is called.
     */
    private OnAwardHonorTotalItemClickListener listener;
    public void setOnChilItemClickListener(OnAwardHonorTotalItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(AwardHonorTotalAdapter1.ViewHolder holder, int position) {
        AwardHonorMold bean = mData.get(position);
        // Types 3 and 4 use the same title icon and differ only in the background drawable.
        if(bean.getType().equals("1")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_icon));
        }else if(bean.getType().equals("2")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yelllow_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yellow_icon));
        }else if(bean.getType().equals("3")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bgg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));
        }else if(bean.getType().equals("4")){
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));
        }
        holder.mTitleTv.setText(bean.getRname());
        // The time line repeats the name: a name "A" and a time "T" give "A · T".
        holder.mTimeTv.setText(bean.getRname()+" · "+bean.getTime());
        // One listener instance serves every card, so the tag is the only thing that tells onClick
        // which row was tapped.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Looks up the card's views once per holder; totalRL, found by id total_ll, is the view that
     * takes taps.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView bgImg;
        private ImageView mTitleImg;
        private TextView mTitleTv;
        private TextView mTimeTv;
        RelativeLayout totalRL;
        public ViewHolder(View itemView) {
            super(itemView);
            totalRL=itemView.findViewById(R.id.total_ll);
            bgImg = itemView.findViewById(R.id.bg_img);
            mTitleImg = itemView.findViewById(R.id.title_img);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);

        }
    }


}
