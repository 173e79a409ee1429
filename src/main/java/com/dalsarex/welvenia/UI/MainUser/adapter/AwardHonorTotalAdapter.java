/*
 * Shows award and honor entries as cards whose background and icon depend on the entry's type
 * code, with the entry name and a line joining tname and time. Every card's click goes to the
 * adapter's single onClick. That handler reads the position stored in the view tag, drops clicks
 * that PreventRepeatCilck reports as too fast, and passes the view, position and entry to the
 * registered listener.
 */
package com.dalsarex.welvenia.UI.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class AwardHonorTotalAdapter extends RecyclerView.Adapter<AwardHonorTotalAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<RPAwardDatalist> mData;
    private LayoutInflater inflater;
    private OnAwardHonorTotalItemClickListener listener;
    private int type ;

    public void setType(int type){
        this.type = type;
    }
    /**
     * A null list becomes an empty one, so getItemCount returns 0.
     */
    public AwardHonorTotalAdapter(Context context, List<RPAwardDatalist> datas) {
        this.mData = datas==null?new ArrayList<>():datas;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(inflater.inflate(R.layout.item_award_honor, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RPAwardDatalist data = mData.get(position);


        // Type codes "1" to "4" pick a gray, a yellow and two red backgrounds, and codes "3" and
        // "4" share the red icon. Any other code sets no images, so the card keeps the images it
        // already had.
        if(data.getType().equals("1")) {

            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_gray_icon));

        } else if(data.getType().equals("2")) {

            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yelllow_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_yellow_icon));

        }else if(data.getType().equals("3")) {

            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bgg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));

        } else if(data.getType().equals("4")) {

            holder.bgImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_rad_bg));
            holder.mTitleImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.award_honor_red_icon));

        }

        holder.mTitleTv.setText(data.getRname());
        // For example, tname "T" and time "10:00" give "T · 10:00".
        holder.mTimeTv.setText(data.getTname()+" · "+data.getTime());

        // The tag holds the position at bind time, which onClick uses as the index into mData.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
    }

    /**
     * Keeps the caller's list by reference and rebinds every card.
     */
    public void setData(List<RPAwardDatalist> data){
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View view) {
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            // The tag is an Integer here because onBindViewHolder sets it before registering this
            // listener on totalRL.
            int pos = (int) view.getTag();
            // Without a registered listener, the click is dropped.
            if (listener != null) {
                listener.onItemViewClick(view, pos, mData.get(pos));
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RoundImageView bgImg;
        RelativeLayout totalRL;
        ImageView mTitleImg;
        TextView mTitleTv,mTimeTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            totalRL = itemView.findViewById(R.id.total_ll);
            bgImg = itemView.findViewById(R.id.bg_img);
            mTitleImg = itemView.findViewById(R.id.title_img);
            mTitleTv = itemView.findViewById(R.id.title_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
        }
    }

    public interface OnAwardHonorTotalItemClickListener {
        void onItemViewClick(View view, int pos, RPAwardDatalist data);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setOnChilItemClickListener(OnAwardHonorTotalItemClickListener onChilItemClickListener) {
        listener = onChilItemClickListener;
    }

}
