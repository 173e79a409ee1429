/*
 * Shows red and black list entries in a RecyclerView and reports row taps to a single listener.
 * Each bind stores the row position in the row layout's tag and makes the adapter itself the click
 * handler. onClick reads that tag back, drops fast repeat clicks, and passes the position and
 * matching entry to the listener set through setOnChilItemClickListener. setData swaps the whole
 * list and redraws every row.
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
import com.dalsarex.welvenia_student.Model.MainUser.AssRedBlackListMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

public class AssRedBlackTotalAdapter extends RecyclerView.Adapter<AssRedBlackTotalAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Never null after construction, because a null list passed in is replaced with an empty one.
     */
    private List<AssRedBlackListMold> mData;
    private Context mContext;
    private LayoutInflater inflater;

    public AssRedBlackTotalAdapter(Context context, List<AssRedBlackListMold> datas) {
        if (datas == null) {
            datas = new ArrayList<AssRedBlackListMold>();
        }
        mData = datas;
        mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_ass_redblack, parent,
                false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final AssRedBlackListMold data = mData.get(i);
        // The tag is the only link from a clicked view back to its position. onClick casts it to
        // Integer.
        holder.totalRL.setTag(i);
        holder.totalRL.setOnClickListener(this);
        holder.mTitleTv.setText(data.getTypeName());
        holder.mTimeTv.setText(data.getTime());
        // The note joins target name and rule name with a hyphen, so "A" and "B" give "A-B".
        holder.mNoteTv.setText(data.getTarname() + "-" + data.getTarrulename());

        // isRed picks both images together: the red icon with the red flower badge, or the black
        // icon with the stop badge.
        if (data.isRed()) {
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


    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalRL;
        TextView mTitleTv, mTimeTv, mNoteTv, mTvNameText;
        ImageView mImgType, mImgStateBg;

        public ViewHolder(View itemView) {
            super(itemView);
            totalRL = (RelativeLayout) itemView.findViewById(R.id.total_ll);
            mTitleTv = (TextView) itemView.findViewById(R.id.rank_title_name);
            mTimeTv = (TextView) itemView.findViewById(R.id.item_redblack_time_tv);
            mNoteTv = (TextView) itemView.findViewById(R.id.item_redblack_note_tv);
            mImgType = (ImageView) itemView.findViewById(R.id.imgType);
            mImgStateBg = (ImageView) itemView.findViewById(R.id.imgStateBg);
            mTvNameText = (TextView) itemView.findViewById(R.id.name_text);
        }

    }

    /**
     * 用新数据刷新Adapter的数据
     *
     * @param datas 新数据
     */
    public void setData(List<AssRedBlackListMold> datas) {
        mData = datas;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

        // When PreventRepeatCilck reports a fast double click, the tap is dropped before any
        // listener call.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        // The index is the position stored at the last bind and is used directly to fetch the
        // entry from mData.
        int i = (Integer) v.getTag();

        // Item布局点击事件
        if (listener != null) {
            listener.onItemViewClick(v, i, mData.get(i));
        }
    }


    public interface OnRedBlackItemClickListener {
        void onItemViewClick(View view, int position, AssRedBlackListMold data);
    }


    /**
     * Holds one listener; each call to the setter replaces the previous one.
     */
    private OnRedBlackItemClickListener listener;

    public void setOnChilItemClickListener(OnRedBlackItemClickListener listener) {
        this.listener = listener;
    }

}
