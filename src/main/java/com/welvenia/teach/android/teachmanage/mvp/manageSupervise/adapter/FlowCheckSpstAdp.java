/*
 * Lists label/value pairs from SpstBean (sp on the left, st on the right) in white text. The arrow
 * icon appears only when a pair's stType is "1". Only those rows pass taps to
 * OnItemClickEventListener, sending the row position; other rows ignore clicks. Data comes from
 * the constructor or from setDataList, which swaps the list and redraws everything.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

public class FlowCheckSpstAdp extends RecyclerView.Adapter<FlowCheckSpstAdp.ViewHolder> {

    private Context mContext;

    /**
     * The initial empty list is replaced by whatever the constructor passes in.
     */
    private List<SpstBean> dataList = new ArrayList<>();

    public FlowCheckSpstAdp(Context mContext,List<SpstBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.teach_view_spst_info_arrow,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final SpstBean info = dataList.get(position);
        String stType = info.getStType();
        // stType is copied into a final local so the anonymous click handler can read it.
        final String clickStType = stType;

        String sp = info.getSp();

        holder.tv_left.setText(sp);
        holder.tv_right.setText(info.getSt());

        holder.tv_left.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.tv_right.setTextColor(mContext.getResources().getColor(R.color.white));
        // Hiding first and then showing is needed because a holder recycled from a "1" row would
        // otherwise keep its arrow. For example, a row with stType "2" bound into such a holder
        // ends up GONE.
        holder.ivArrow.setVisibility(View.GONE);
        if ("1".equals(stType)){
            holder.ivArrow.setVisibility(View.VISIBLE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1".equals treats a null stType as not clickable. The listener is checked at
                // click time, so one set after binding still receives taps.
                if ("1".equals(clickStType) && onItemClickEventListener != null){
                    onItemClickEventListener.onItemClick(position);
                }
            }
        });
    }

    public void setDataList(List<SpstBean> list) {
        // A null list becomes an empty one, so getItemCount returns 0.
        dataList = list == null ? new ArrayList<SpstBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * This field is public, so it can be assigned directly as well as through the setter; either
     * way one listener is kept.
     */
    public OnItemClickEventListener onItemClickEventListener;
    public void setOnItemClickEventListener(OnItemClickEventListener listener) {
        this.onItemClickEventListener = listener;
    }
    public interface OnItemClickEventListener{
        void onItemClick(int pos);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView tv_left;
        private TextView tv_right;
        private ImageView ivArrow;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = (LinearLayout)itemView.findViewById(R.id.itemLayout);
            tv_left = (TextView) itemView.findViewById(R.id.tv_left);
            tv_right = (TextView) itemView.findViewById(R.id.tv_right);
            ivArrow = (ImageView) itemView.findViewById(R.id.ivArrow);
        }
    }

}
