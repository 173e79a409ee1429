/*
 * Lists child indicator entries by name and works in two modes switched by setAddMode. In add mode
 * each row shows a toggle, and a tap flips the item's selected flag, posts an EduEvent with code
 * 131 carrying the item on the default EventBus, and redraws the list. Outside add mode a tap
 * opens IndicatorInfoActivity for a result with the item's rid. One adapter-wide onClick serves
 * every row and finds its item through the position stored in the row's tag.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.bean.IndicatorExplainChild;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.IndicatorInfoActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<IndicatorExplainChild> list;
    private LayoutInflater inflater;
    private OnChildItemClickListener listener;
    /**
     * Read at bind and click time, so after setAddMode the caller has to refresh the list before
     * rows already on screen change.
     */
    private boolean isShowAddMode = false;
    /**
     * Rids already chosen elsewhere. In add mode this must be set before binding, because it is
     * read without a null check.
     */
    private ArrayList<String> presenceList;
    /**
     * Only the value 8 is forwarded to the info screen as the jumpType extra; any other value
     * sends no extra.
     */
    private int jumpType;

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * A null list is replaced by an empty one, so getItemCount returns 0.
     */
    public ChildItemAdapter(Context context, List<IndicatorExplainChild> list) {
        this.list = list == null ? new ArrayList<IndicatorExplainChild>() : list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }
    public ChildItemAdapter(Context context, List<IndicatorExplainChild> list, OnChildItemClickListener listener) {
        this.list = list == null ? new ArrayList<IndicatorExplainChild>() : list;
        this.mContext = context;
        this.listener = listener;
        inflater = LayoutInflater.from(mContext);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.stu_item_child_in_ex, parent, false));
    }
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        IndicatorExplainChild item = list.get(position);
        viewHolder.mTvChild.setText(item.getName());
        if (isShowAddMode) {
            viewHolder.tvAdd.setVisibility(View.VISIBLE);

            // Binding sets the flag whenever the rid is in presenceList. For such an item, the
            // clear made by a tap lasts only until the next bind unless presenceList changes.
            if (presenceList.contains(item.getRid())){
                item.setSeled(true);
            }

            // The view state is the inverse of the item state: a selected item shows an unselected
            // cancel label, and an unselected item shows a selected "添加" label.
            if (item.isSeled()) {
                viewHolder.tvAdd.setSelected(false);
                viewHolder.tvAdd.setText(mContext.getString(R.string.cancle));
            } else {
                viewHolder.tvAdd.setSelected(true);
                viewHolder.tvAdd.setText("添加");
            }
        } else {
            viewHolder.tvAdd.setVisibility(View.GONE);
        }

        // The last row hides the indented divider and shows the full-width line instead.
        if (position == list.size() - 1) {
            viewHolder.view_left_dp53.setVisibility(View.GONE);
            viewHolder.view_line.setVisibility(View.VISIBLE);
        }

        viewHolder.totalView.setTag(position);
        viewHolder.totalView.setOnClickListener(this);
    }

    public void setPresenceList(ArrayList<String> presenceList) {
        this.presenceList = presenceList;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Unlike the constructors, this takes the list as given, null included, and does not refresh
     * the view.
     */
    public void setData(List<IndicatorExplainChild> list) {
        this.list = list;
    }

    public void setOnChilItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public void setAddMode(boolean addMode) {
        isShowAddMode = addMode;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout totalView;
        TextView mTvChild;
        TextView tvAdd;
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

    public interface OnChildItemClickListener {
         void onChildTotalViewClick(View view, int position, IndicatorExplainChild explainChild) ;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        IndicatorExplainChild item = list.get(pos);

        if (item != null) {

            if (isShowAddMode) {
                if (!item.isSeled()){
                    item.setSeled(true);
                }else{
                    item.setSeled(false);
                }
                EventBus.getDefault().post(new EduEvent(131, item));
                notifyDataSetChanged();
            }else{
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getRid());
                bundle.putBoolean("isShowRedBlack", false);
                if (jumpType == 8) {
                    bundle.putInt("jumpType", jumpType);
                }
                // Opens the screen with request code 1; isShowRedBlack is always sent as false.
                NewIntentUtil.haveResultNewActivity(mContext, IndicatorInfoActivity.class, 1, bundle);
            }
        }
    }

    public IndicatorExplainChild getData(int pos) {
        return list.get(pos);
    }
}
