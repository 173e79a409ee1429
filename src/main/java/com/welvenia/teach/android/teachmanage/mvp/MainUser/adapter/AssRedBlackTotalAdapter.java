/*
 * RecyclerView adapter for red/black list entries; each row shows a type name, a time, a note
 * joined from two names, and red or black icons chosen by isRed. The adapter is itself the single
 * click listener for every row. It stores the row position in the view's tag, drops rapid repeat
 * clicks, and forwards the position and item to an optional external listener.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.teach.android.teachmanage.Model.MainUser.AssRedBlackListMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class AssRedBlackTotalAdapter extends RecyclerView.Adapter<AssRedBlackTotalAdapter.ViewHolder> implements View.OnClickListener {


    private Context mContext;
    private List<AssRedBlackListMold> mData;
    private LayoutInflater inflater;
    private OnRedBlackItemClickListener listener;

    public AssRedBlackTotalAdapter(Context context, List<AssRedBlackListMold> data) {
        // A null list at construction becomes an empty list, so getItemCount returns 0 instead of
        // failing.
        this.mData = data == null ? new ArrayList<AssRedBlackListMold>() : data;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ass_redblack, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        AssRedBlackListMold mold = mData.get(position);
        // One listener serves all rows, so the position is stored on the view and read back in
        // onClick; it is the position at bind time.
        holder.totalRL.setTag(position);
        holder.totalRL.setOnClickListener(this);
        holder.mTitleTv.setText(mold.getTypeName());
        holder.mTimeTv.setText(mold.getTime());
        // Joins the two names with a hyphen, for example "A" and "B" give "A-B".
        holder.mNoteTv.setText(mold.getTarname() + "-" + mold.getTarrulename());

        // Both images are set in each branch so a recycled row never keeps the other colour's
        // icons.
        if(mold.isRed()) {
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

    /**
     * Replaces the list reference directly and redraws every row.
     */
    public void setData(List<AssRedBlackListMold> datas) {
        mData = datas;
        notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // A fast repeat click returns early, so the listener is not called.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        //注意这里使用getTag方法获取数据
        int pos = (int) v.getTag();
        // Without a registered listener, clicks are ignored after the debounce check.
        if (listener != null) {
            listener.onItemViewClick(v, pos, mData.get(pos));
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv;
        TextView mTimeTv;
        TextView mNoteTv;
        ImageView mImgType;
        ImageView mImgStateBg;
        TextView mTvNameText;
        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            mTitleTv = (TextView) itemView.findViewById(R.id.rank_title_name);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = (TextView) itemView.findViewById(R.id.item_redblack_note_tv);
            mImgType = (ImageView)itemView.findViewById(R.id.imgType);
            mImgStateBg = (ImageView)itemView.findViewById(R.id.imgStateBg);
            mTvNameText = (TextView) itemView.findViewById(R.id.name_text);
        }
    }


    public void setOnChilItemClickListener(OnRedBlackItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callback receiving the clicked view, its bound position and the matching list item.
     */
    public interface OnRedBlackItemClickListener {
        void onItemViewClick(View view, int position, AssRedBlackListMold mold);
    }
}
