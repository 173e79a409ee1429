/*
 * RecyclerView adapter for RPAwardDatalist award and honor entries. Each row picks its background
 * and title icon drawables by the entry's type string. It shows the entry's rname and a "realname
 * · tname · time" line. Tapping the row's container opens AwardHonorInfoActivity with the entry's
 * type and rid. The class also implements View.OnClickListener with a repeat-click guard, but that
 * handler reads the shared data field, which holds the most recently bound entry rather than the
 * tapped row.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Widget.RoundImageView;
import com.dalsarex.welvenia_student.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.view.AwardHonorInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class RpawardAdapter extends RecyclerView.Adapter<RpawardAdapter.ViewHolder> implements View.OnClickListener {

    private List<RPAwardDatalist> mData;
    private Context mContext;
    private LayoutInflater inflater;
    private RpwardItemClickListener listener;
    /**
     * Overwritten on every bind, so it refers to the last entry bound, not to any particular row.
     */
    private RPAwardDatalist data;
    private String rid,type;


    public RpawardAdapter(Context mContext, List<RPAwardDatalist> datas){
        // A null list becomes an empty ArrayList, so getItemCount can count it. setData does not
        // repeat this check and must be given a non-null list.
        mData = datas == null ? new ArrayList<RPAwardDatalist>() : datas;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }


    /**
     * Callback that receives the clicked view, its position and its entry.
     */
    public interface RpwardItemClickListener{
        void onItemViewClick(View v, int postion, RPAwardDatalist data);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_award_honor,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        data = mData.get(position);

        // Types "1" to "4" choose the drawables. Types "3" and "4" share the red icon and differ
        // only in background. Any other value leaves the drawables the recycled holder already
        // had. getType must be non-null because equals is called on it.
        if(data.getType().equals("1")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_gray_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_gray_icon));
        }else if(data.getType().equals("2")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_yelllow_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_yellow_icon));
        }else if(data.getType().equals("3")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_rad_bgg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_red_icon));
        }else if(data.getType().equals("4")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_rad_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.award_honor_red_icon));
        }


        holder.mTitleTv.setText(data.getRname());
        // For example, realname "A", tname "B" and time "T" give "A · B · T". A null part would
        // appear as "null".
        holder.mTimeTv.setText(data.getRealname() + " · " + data.getTname() + " · " + data.getTime());

        // The position is stored as the tag, and the class-level onClick reads it back as an int.
        holder.totalRL.setTag(position);

        // The entry is looked up in mData when the tap happens. If the list has been replaced
        // since the bind, the position indexes the new list.
        holder.totalRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("type",mData.get(position).getType());
                mBundle.putSerializable("rid",mData.get(position).getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, AwardHonorInfoActivity.class, mBundle);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<RPAwardDatalist> datas){
        mData = datas;
        // Redraws every row after the swap.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Returns without navigating when PreventRepeatCilck reports a fast second click.
        if (PreventRepeatCilck.isFastDoubleClick()){
            return;
        }

        // pos comes from the tag set during bind, but the Bundle is filled from the data field.
        int pos = (int) v.getTag();
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("type",data.getType());
        mBundle.putSerializable("rid",data.getRid());
        NewIntentUtil.ParamtoNewActivity(mContext, AwardHonorInfoActivity.class, mBundle);
    }


    public void setOnChilItemClickListener(RpwardItemClickListener listener) {
        this.listener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout totalRL;
        RoundImageView bgImg;
        ImageView mTitleImg;
        TextView mTitleTv, mTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            bgImg = (RoundImageView) itemView.findViewById(R.id.bg_img);
            mTitleImg = (ImageView) itemView.findViewById(R.id.title_img);
            mTitleTv = (TextView) itemView.findViewById(R.id.title_tv);
            mTimeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }

    }
}
