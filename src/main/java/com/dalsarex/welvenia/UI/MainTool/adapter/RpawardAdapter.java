/*
 * Shows award and honor records in a RecyclerView. Each record's type, compared as the strings 1
 * to 4, picks the card background and title icon. The text shows the record name and a line
 * joining realname, tname and time. Tapping a card opens AwardHonorInfoActivity with the record's
 * type and rid. The field data is shared state, overwritten on every bind with the item just
 * bound, and the adapter's own onClick reads it.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.activity.AwardHonorInfoActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RpawardAdapter extends RecyclerView.Adapter<RpawardAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<RPAwardDatalist> mData;
    private LayoutInflater inflater;
    private RpwardItemClickListener listener;
    private RPAwardDatalist data;
    private String rid;
    private String type;

    public RpawardAdapter(Context mContext, List<RPAwardDatalist> list) {
        // A null list becomes an empty ArrayList, so getItemCount can report zero rows.
        this.mData = list == null ? new ArrayList<RPAwardDatalist>() : list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_award_honor, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Overwrites the shared field each time a row binds, so it ends up holding the last item
        // bound rather than a particular row's item.
        data = mData.get(position);

        // getType must not be null for this comparison; a type outside 1 to 4 leaves both images
        // as they were.
        if (data.getType().equals("1")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_icon));

        } else if (data.getType().equals("2")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yelllow_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yellow_icon));

        } else if (data.getType().equals("3")) {
            // Types 3 and 4 share the red icon and differ only in the background drawable.
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bgg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));

        } else if (data.getType().equals("4")) {
            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));
        }
        holder.mTitleTv.setText(data.getRname());
        // For realname A, tname B and time T, the line reads "A · B · T".
        holder.mTimeTv.setText(data.getRealname() + " · " + data.getTname() + " · " + data.getTime());

        // The adapter's onClick reads this stored position back from the tag.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bun = new Bundle();
                // Reads the item from mData at tap time using the position captured at bind time,
                // so the values sent come from the current list.
                bun.putSerializable("type", mData.get(position).getType());
                bun.putSerializable("rid", mData.get(position).getRid());
                NewIntentUtil.ParamtoNewActivity(mContext, AwardHonorInfoActivity.class, bun);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView bgImg;
        ImageView mTitleImg;
        TextView mTitleTv;
        TextView mTimeTv;
        RelativeLayout totalRL;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            bgImg = (RoundImageView) itemView.findViewById(R.id.bg_img);
            mTitleImg = (ImageView) itemView.findViewById(R.id.title_img);
            mTitleTv = (TextView) itemView.findViewById(R.id.title_tv);
            mTimeTv = (TextView) itemView.findViewById(R.id.time_tv);
        }
    }

    public void setData(List<RPAwardDatalist> list) {
        // Replaces the list and calls notifyDataSetChanged so every visible row binds again from
        // it.
        mData = list;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Clicks for which isFastDoubleClick returns true are ignored.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            int position = (int) v.getTag();

            Bundle bun = new Bundle();
            bun.putSerializable("type", data.getType());
            bun.putSerializable("rid", data.getRid());
            NewIntentUtil.ParamtoNewActivity(mContext, AwardHonorInfoActivity.class, bun);
        }
    }

    public void setOnChilItemClickListener(RpawardAdapter.RpwardItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback carrying the clicked view, its position and the record; it is stored through
     * setOnChilItemClickListener.
     */
    public interface RpwardItemClickListener {
        void onItemViewClick(View view, int position, RPAwardDatalist facultyDatalist);
    }
}
