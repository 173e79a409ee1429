/*
 * Shows child indicator entries in a RecyclerView in two modes, switched by setAddMode. In browse
 * mode a tap opens IndicatorInfoActivity for that entry. In add mode each row shows a toggle
 * button whose state comes from the entry's selected flag and from presenceList; a tap flips the
 * flag, posts an EduEvent and redraws the list. The adapter itself is the click listener for every
 * row and finds the entry from the position stored as the row's tag.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorInfoActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 子条目
 */

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Read by both onBindViewHolder and onClick, so after setAddMode the list needs a redraw for
     * the rows to match.
     */
    private boolean isShowAddMode = false;
    private List<IndicatorExplainChild> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    /**
     * Ids of entries to show as already selected in add mode. The adapter removes ids from it on
     * cancel but never adds any.
     */
    private ArrayList<String> presenceList;
    /**
     * Only the value 8 is forwarded to IndicatorInfoActivity; any other value sends no jumpType.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public ChildItemAdapter(Context mContext, List<IndicatorExplainChild> list) {
        // A null list becomes an empty one, so counting and binding work before data arrives.
        this.list = list ==null ? new ArrayList<>():list;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    public ChildItemAdapter(Context mContext, List<IndicatorExplainChild> list, OnChildItemClickListener listener) {
        this.list = list ==null ? new ArrayList<>():list;
        this.mContext = mContext;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ChildItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_child_in_ex, parent, false));
    }

    @Override
    public void onBindViewHolder(ChildItemAdapter.ViewHolder holder, int position) {
        IndicatorExplainChild data = list.get(position);
        holder.mTvChild.setText(data.getName());

        if(isShowAddMode){
            holder.tvAdd.setVisibility(View.VISIBLE);
            // presenceList must be set before add mode is bound, or this throws
            // NullPointerException. Ids in the list mark the item selected; cancelling an item
            // removes its id from the list, so it can then stay unselected.
            if(presenceList.contains(data.getRid())){
                data.setSeled(true);
            }

            // The button's selected state is the inverse of the entry's. A selected entry shows
            // the cancel text with the button unselected; an unselected entry shows 添加 with the
            // button selected.
            if(data.isSeled()){
                holder.tvAdd.setSelected(false);
                holder.tvAdd.setText(ToolsUtil.returnXMLStr("cancle"));
            }else{
                holder.tvAdd.setSelected(true);
                holder.tvAdd.setText("添加");
            }
        }else{
            holder.tvAdd.setVisibility(View.GONE);
        }

        // The last row hides the indented divider and shows the full-width line, and every other
        // row does the opposite, so rows reused at another position are reset.
        if(position == list.size()-1){
            holder.view_left_dp53.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }else{
            holder.view_left_dp53.setVisibility(View.VISIBLE);
            holder.view_line.setVisibility(View.GONE);
        }

        // The position stored here is what onClick reads back to find the entry.
        holder.totalView.setTag(position);
        holder.totalView.setOnClickListener(this);
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the list without a redraw, so the caller must notify afterwards.
     */
    public void setData(List<IndicatorExplainChild> list) {
        this.list = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public void setAddMode(boolean addMode){
        this.isShowAddMode = addMode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout totalView;
        private TextView mTvChild;
        private TextView tvAdd;
        private final View view_line;
        private final View view_left_dp53;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = (RelativeLayout) itemView.findViewById(R.id.total_view);
            mTvChild = (TextView) itemView.findViewById(R.id.tv_child);
            tvAdd = (TextView) itemView.findViewById(R.id.tvAdd);
            view_line = itemView.findViewById(R.id.view_line);
            view_left_dp53 = itemView.findViewById(R.id.view_left_dp53);
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the position set at bind time, so a click uses the list as it stood when that
        // row was bound.
        int tag = (int) v.getTag();
        IndicatorExplainChild data = list.get(tag);
        if (data == null) return;
        // In add mode, selecting only sets the flag. Cancelling clears it and drops the id from
        // presenceList, so the next bind does not mark the entry selected again. Event 131 carries
        // the entry to subscribers, and the whole list is redrawn to update the button.
        if(isShowAddMode){
            if(!data.isSeled()){
                data.setSeled(true);
            }else{
                data.setSeled(false);
                presenceList.remove(data.getRid());
            }
            EventBus.getDefault().post(new EduEvent(131, data));
            notifyDataSetChanged();
        }else{
            Bundle bundle=new Bundle();
            bundle.putString("id",data.getRid());
            bundle.putBoolean("isShowRedBlack",false);
            if(jumpType == 8){
                bundle.putInt("jumpType",jumpType);
            }
            // Opened for a result with request code 1, carrying the entry's rid as id and
            // isShowRedBlack as false.
            NewIntentUtil.haveResultNewActivity(mContext, IndicatorInfoActivity.class,1 ,bundle);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View view, int position, IndicatorExplainChild data);
    }

    /**
     * Throws for a position outside the list, as list.get does.
     */
    public IndicatorExplainChild getData(int possition) {
        return list.get(possition);
    }
}
