/*
 * Lists IndicatorExplainChild items in a RecyclerView and handles row taps itself, through one
 * shared listener that reads the position from the row's tag. In add mode, each row shows an add
 * button whose text follows the item's seled flag, with the flag seeded from presenceList. A tap
 * in add mode toggles the flag, posts an EduEvent with code 131 carrying the item on the default
 * EventBus, and redraws all rows. Outside add mode, a tap opens SanitationStandardAty for the
 * item's rid when child clicks are allowed. setAddMode and setPresenceList should be called before
 * binding in add mode.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.SanitationStandardAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 指标说明adapter
 */
public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ViewHolder> implements View.OnClickListener {
    private List<IndicatorExplainChild> list;
    private Context mContext;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    private boolean canClickChild = true;
    private boolean isShowAddMode = false;//是否是显示加入项目模式
    /**
     * Only the value 8 changes behaviour: it makes onClick pass 1001 to SanitationStandardAty
     * instead of 0.
     */
    private int jumpType;
    /**
     * Rids already added. It is read only in add mode, where it must not be null.
     */
    private ArrayList<String> presenceList;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public ChildItemAdapter(Context mContext, List<IndicatorExplainChild> list) {
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
    }

    public ChildItemAdapter(Context mContext, List<IndicatorExplainChild> list, OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<>() : list;
        this.mContext = mContext;
        this.listener = listener;
        this.inflater = LayoutInflater.from(mContext);
    }

    public void setCanClickChild(boolean canClickChild) {
        this.canClickChild = canClickChild;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_child_in_ex, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        IndicatorExplainChild childData = list.get(position);
        holder.mTvChild.setText(childData.getName());

        if (isShowAddMode) {
            holder.tvAdd.setVisibility(View.VISIBLE);
            //处理显示已经加入状态的，初始化
            if (presenceList.contains(childData.getRid())) {
                childData.setSeled(true);
            }

            // The button's selected state is the opposite of the item's flag. An added item shows
            // the has-added text with the button not selected.
            if (childData.isSeled()) {
                holder.tvAdd.setSelected(false);
                holder.tvAdd.setText(mContext.getString(R.string.teach_str_has_add));
            } else {
                holder.tvAdd.setSelected(true);
                holder.tvAdd.setText(mContext.getString(R.string.teach_str_add));
            }
        } else {
            holder.tvAdd.setVisibility(View.GONE);
        }

        // Only the last row hides the left view and shows the line. No branch here sets those two
        // views for other rows.
        if (position == list.size() - 1) {
            holder.view_left_dp53.setVisibility(View.GONE);
            holder.view_line.setVisibility(View.VISIBLE);
        }
        // Stores the position for onClick, since the adapter itself is the click listener for
        // every row.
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
     * Replaces the list reference as given, null included. Nothing here notifies the view, so the
     * caller must do it.
     */
    public void setData(List<IndicatorExplainChild> data) {
        this.list = data;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 是否是显示加入项目模式
     */
    public void setAddMode(boolean addMode) {
        isShowAddMode = addMode;
    }

    @Override
    public void onClick(View v) {
        //内部的事件处理
        int position = (int) v.getTag();
        IndicatorExplainChild indicatorExplainChild = list.get(position);
        if (indicatorExplainChild != null) {
            if (isShowAddMode) {
                if (!indicatorExplainChild.isSeled()) {
                    indicatorExplainChild.setSeled(true);
                } else {
                    indicatorExplainChild.setSeled(false);
                }
                EventBus.getDefault().post(new EduEvent(131, indicatorExplainChild));
                // Redraws every row so the tapped row's add text follows the toggled flag.
                notifyDataSetChanged();
            } else {
                // jumpType 8 gives type 1001, and any other value gives 0. The screen opens only
                // while canClickChild is true.
                int type = jumpType == 8 ? 1001 : 0;
                if (canClickChild) {
                    SanitationStandardAty.start(mContext, indicatorExplainChild.getRid(), type);
                }

            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalView;
        TextView mTvChild;
        TextView tvAdd;
        private final View view_line;
        private final View view_left_dp53;

        public ViewHolder(View itemView) {
            super(itemView);
            totalView = itemView.findViewById(R.id.total_view);
            mTvChild = itemView.findViewById(R.id.tv_child);
            tvAdd = itemView.findViewById(R.id.tvAdd);
            view_line = itemView.findViewById(R.id.view_line);
            view_left_dp53 = itemView.findViewById(R.id.view_left_dp53);
        }
    }

    public interface OnChildItemClickListener {
        void onChildTotalViewClick(View v, int position, IndicatorExplainChild item);
    }

    /**
     * Returns the item at the position directly from the current list. An out-of-range position
     * throws.
     */
    public IndicatorExplainChild getData(int position) {
        return list.get(position);
    }
}
