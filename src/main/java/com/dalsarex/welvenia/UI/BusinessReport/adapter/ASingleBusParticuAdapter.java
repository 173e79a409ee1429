/*
 * RecyclerView adapter that lists UnFinishedInfo entries, each row showing an avatar, a name and a
 * time text. The caller hands over the list with setasdata and picks a mode with setType. In
 * success mode (isSucc true) rows show no arrow and take no taps. In the other mode each row's
 * position is stored as a view tag, and onClick reads it back to pass the entry to the listener
 * registered through setOnChilItemClickListener.
 */
package com.dalsarex.welvenia.UI.BusinessReport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.UnFinishedInfo;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ASingleBusParticuAdapter extends RecyclerView.Adapter<ASingleBusParticuAdapter.ViewHolder> implements View.OnClickListener {
    Context context;
    private LayoutInflater inflater;
    List<UnFinishedInfo> mData;
    /**
     * Read on every bind, so a change made through setType only reaches rows bound after the
     * change.
     */
    private boolean isSucc=false;

    public ASingleBusParticuAdapter(Context pContext) {
        context = pContext;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the list reference and does not notify the RecyclerView, so the caller must
     * trigger a refresh for rows to update.
     */
    public void setasdata(List<UnFinishedInfo> mDatas) {
        mData = mDatas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_meeting_experience, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A null mData never reaches this point, because getItemCount reports 0 items for a null
        // list.
        UnFinishedInfo data = mData.get(position);
        ImageLoadUtils.load(context, holder.userImg,data.getUserImg(),R.mipmap.img_head_defaut);
        holder.nameTv.setText(data.getUserName());
        if(isSucc){//成功
            holder.arrowImg.setVisibility(View.GONE);
                // Removing the listener matters because holders are recycled: a holder last bound
                // in clickable mode would otherwise keep reacting to taps.
                holder.totalRL.setOnClickListener(null);
        }else{
            holder.arrowImg.setVisibility(View.VISIBLE);
            // Status 1 switches the time text to red; the other branch restores the layout's
            // original color, since holders are recycled.
            if(data.getStatus()==1){
                holder.mTimeTv.setTextColor(Color.parseColor("#FF4C4C"));
                holder.mTimeTv.setText(data.getsTime());
            }else{
                holder.mTimeTv.setTextColor(holder.defaultTimeColors);
                holder.mTimeTv.setText(data.getsTime());
            }
            // The tag is the adapter position at bind time; onClick reads it back as an int to
            // index mData.
            holder.totalRL.setTag(position);
            holder.totalRL.setOnClickListener(this);
        }
    }

    private OnClassMeetExpStudentItemClickListener listener;

    @Override
    public void onClick(View v) {
        // Taps that come too close together, as judged by PreventRepeatCilck, are dropped before
        // any tag is read.
        if(PreventRepeatCilck.isFastDoubleClick()){
            return;
        }else{
            // The listener is installed only in the branch that also sets the tag, so any view
            // reaching onClick carries an Integer tag.
            int position=(int) v.getTag();
            if (listener != null) {
                listener.onStudentItemClick(v, position, mData.get(position));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnChilItemClickListener(OnClassMeetExpStudentItemClickListener l) {
        listener = l;
    }

    public interface OnClassMeetExpStudentItemClickListener {
        void onStudentItemClick(View view, int position, UnFinishedInfo studentsBean);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        RImageView userImg;
        TextView nameTv;
        TextView mTimeTv;
        RelativeLayout totalRL;
        ImageView arrowImg;
        /**
         * Captured from the freshly inflated layout, before any bind sets red, so it always holds
         * the layout's own text colors.
         */
        ColorStateList defaultTimeColors;
        public ViewHolder(View itemView) {
            super(itemView);
            totalRL=(RelativeLayout)itemView.findViewById(R.id.total_ll);
            userImg = (RImageView) itemView.findViewById(R.id.item_class_meet_ex_user_img);
            nameTv = (TextView) itemView.findViewById(R.id.item_class_meet_ex_user_name);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_class_meet_ex_user_time);
            defaultTimeColors = mTimeTv.getTextColors();
            arrowImg = (ImageView) itemView.findViewById(R.id.item_icon);


        }
    }

    public void setType(boolean isSucc) {
        this.isSucc = isSucc;
    }

}
