/*
 * RecyclerView adapter for red and black records, each row showing a type name, a time, a note
 * joined from tarname and tarrulename, and icons chosen by isRed. The adapter itself is the click
 * listener for every row: binding stores the row index as the container's tag, and onClick reads
 * it back, drops taps that PreventRepeatCilck reports as a fast double click, and passes the view,
 * index and item to the listener set with setOnChilItemClickListener. setData swaps the whole list
 * and redraws all rows.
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

import com.dalsarex.welvenia.Model.MainUser.AssRedBlackListMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.ArrayList;
import java.util.List;

public class AssRedBlackTotalAdapter extends RecyclerView.Adapter<AssRedBlackTotalAdapter.ViewHolder>
        implements View.OnClickListener {


    private List<AssRedBlackListMold> mData;
    private LayoutInflater inflater;
    private Context mContext;
    private OnRedBlackItemClickListener mListener;

    public AssRedBlackTotalAdapter(Context context, List<AssRedBlackListMold> data) {
        // A null list becomes an empty one so getItemCount and binding work before data arrives;
        // setData has no such guard, so it needs a non-null list.
        this.mData = data == null ? new ArrayList<AssRedBlackListMold>() : data;
        this.mContext = context;
        this.inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_ass_redblack, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        AssRedBlackListMold itemData = mData.get(i);
        // The index tag is how the shared onClick learns which row was tapped; it is rewritten on
        // every bind, so a recycled row reports its current index.
        holder.totalRL.setTag(i);
        holder.totalRL.setOnClickListener(this);
        holder.mTitleTv.setText(itemData.getTypeName());
        holder.mTimeTv.setText(itemData.getTime());
        // E.g. tarname "Class 1" and tarrulename "Late" give "Class 1-Late".
        holder.mNoteTv.setText(itemData.getTarname() + "-" + itemData.getTarrulename());
        // Both branches set both images, because a recycled holder keeps the icons of its last
        // item.
        if (itemData.isRed()) {
            holder.mImgType.setImageResource(R.mipmap.red_i);
            holder.mImgStateBg.setImageResource(R.mipmap.red_flower_state);
        } else {
            holder.mImgType.setImageResource(R.mipmap.black_i);
            holder.mImgStateBg.setImageResource(R.mipmap.stop_state);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<AssRedBlackListMold> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            // The tag is the Integer stored in onBindViewHolder; unboxing gives the index used to
            // fetch the item from mData.
            int position = (int) v.getTag();
            // Taps before a listener is registered are ignored.
            if (mListener != null) {
                mListener.onItemViewClick(v, position, mData.get(position));
            }
        }
    }


    public void setOnChilItemClickListener(OnRedBlackItemClickListener listener) {
        this.mListener = listener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv;
        TextView mTimeTv;
        TextView mNoteTv;
        ImageView mImgType;//红花， 隐藏红花
        ImageView mImgStateBg;//红花， 隐藏红花
        TextView mTvNameText;

        public ViewHolder(View itemView) {
            super(itemView);

            totalRL = itemView.findViewById(R.id.total_ll);
            mTitleTv = itemView.findViewById(R.id.rank_title_name);
            mTimeTv = itemView.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = itemView.findViewById(R.id.item_redblack_note_tv);
            mImgType = itemView.findViewById(R.id.imgType);
            mImgStateBg = itemView.findViewById(R.id.imgStateBg);
            mTvNameText = itemView.findViewById(R.id.name_text);

        }
    }


    public interface OnRedBlackItemClickListener {
        void onItemViewClick(View view, int position, AssRedBlackListMold itemData);
    }

}
