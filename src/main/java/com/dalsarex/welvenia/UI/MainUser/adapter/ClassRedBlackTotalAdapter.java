/*
 * Lists red and black list entries in a RecyclerView, showing each entry's time, merge name and
 * real name. The icon, state background and title are chosen by the entry's type. The adapter
 * itself is the click listener of every row's outer layout. Binding stores the row position as
 * that layout's tag, and onClick reads it back, drops rapid repeats through PreventRepeatCilck,
 * and passes the view, position and entry to the single OnRedBlackItemClickListener set by
 * setOnChilItemClickListener. The constructor replaces a null list with an empty one.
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

import com.dalsarex.welvenia.Model.MainUser.ClassAssRedBlackListMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;

import java.util.ArrayList;
import java.util.List;

public class ClassRedBlackTotalAdapter extends RecyclerView.Adapter<ClassRedBlackTotalAdapter.ViewHolder>
        implements View.OnClickListener {

    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassAssRedBlackListMold> mData;
    private OnRedBlackItemClickListener listener;

    public ClassRedBlackTotalAdapter(Context mContext, List<ClassAssRedBlackListMold> mData) {
        this.mData = mData == null ? new ArrayList<>() : mData;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ass_redblack, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ClassAssRedBlackListMold data = mData.get(position);
        // The tag is rewritten on every bind because holders are reused: a holder first bound at
        // position 4 and later rebound at 1 must report 1 when clicked.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
        holder.mTimeTv.setText(data.getTime());
        holder.mNoteTv.setText(data.getMergename());
        holder.name_text.setText(data.getRealname());
        // Only type 0 takes the red branch. Any other value, such as 1 or -1, gets the black icon,
        // the stop background and the second title.
        if (data.getType() == 0) {
            holder.mImgType.setImageResource(R.mipmap.red_i);
            holder.mImgStateBg.setImageResource(R.mipmap.red_flower_state);
            holder.mTitleTv.setText("光荣榜");
        } else {
            holder.mImgType.setImageResource(R.mipmap.black_i);
            holder.mImgStateBg.setImageResource(R.mipmap.stop_state);
            holder.mTitleTv.setText("表现榜");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<ClassAssRedBlackListMold> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // A click that PreventRepeatCilck reports as a fast repeat is ignored before any position
        // lookup.
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        int position = (int) v.getTag();
        // With no listener set, the click is swallowed silently.
        if (listener != null)
            listener.onItemViewClick(v, position, mData.get(position));
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnChilItemClickListener(OnRedBlackItemClickListener lis) {
        this.listener = lis;
    }

    public interface OnRedBlackItemClickListener {
        void onItemViewClick(View view, int position, ClassAssRedBlackListMold data);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv, mTimeTv, mNoteTv;
        ImageView mImgType, mImgStateBg;
        TextView name_text;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = itemView.findViewById(R.id.total_ll);
            mTitleTv = itemView.findViewById(R.id.rank_title_name);
            mTimeTv = itemView.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = itemView.findViewById(R.id.item_redblack_note_tv);
            mImgType = itemView.findViewById(R.id.imgType);
            mImgStateBg = itemView.findViewById(R.id.imgStateBg);
            name_text = itemView.findViewById(R.id.name_text);
        }
    }
}
