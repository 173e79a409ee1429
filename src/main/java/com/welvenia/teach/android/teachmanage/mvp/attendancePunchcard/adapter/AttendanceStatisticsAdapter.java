/*
 * Renders a list of attendance statistics groups, and each row embeds its own nested list of child
 * entries. On each bind, a row sets its title and right-hand text, colours the text red for five
 * specific titles, and builds a fresh AttendanceStatisticsChildAdapter that receives the group's
 * child list, title and the current departid. Expansion state is stored on each StatisticsItemBean
 * rather than in the view holders. Tapping a group header flips that flag and refreshes the whole
 * list, which rebinds every row and recreates every child adapter. Call setDepartid before rows
 * are bound, because each bind copies the field's current value into the new child adapter.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SpstTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.StatisticsItemBean;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatisticsAdapter extends RecyclerView.Adapter<AttendanceStatisticsAdapter.ViewHolder> {

    private Context mContext;
    private List<StatisticsItemBean> dataList = new ArrayList<>();
    private OnItemClickListen onItemClickListen;
    /**
     * Copied into every child adapter created in onBindViewHolder, so a new value reaches only
     * rows bound after it is set.
     */
    private String departid;

    /**
     * The list reference is stored as given, replacing the field's default; it must not be null,
     * because getItemCount calls size() on it.
     */
    public AttendanceStatisticsAdapter(Context mContext, List<StatisticsItemBean> tablist) {
        this.mContext = mContext;
        this.dataList = tablist;
    }

    @NonNull
    @Override
    public AttendanceStatisticsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attendance_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        final StatisticsItemBean statisticsItemBean = dataList.get(position);
        String title = statisticsItemBean.getTitle();

        holder.tv_statistics_name.setText(statisticsItemBean.getTitle());
        holder.tv_right_text.setText(statisticsItemBean.getRightText());
        // Reset to grey on every bind because holders are recycled; without this, a red colour
        // from an earlier row would carry over to an unrelated title.
        holder.tv_right_text.setTextColor(mContext.getResources().getColor(R.color.main_grey_color));

        String str_late = mContext.getString(R.string.str_late);
        String str_leave_early = mContext.getString(R.string.str_leave_early);
        String str_lack_card = mContext.getString(R.string.str_lack_card);
        String str_absenteeism = mContext.getString(R.string.str_absenteeism);
        String str_out_work = mContext.getString(R.string.str_out_work);
        // Titles are matched against localized string resources, so a title turns red only when it
        // equals one of these five resources exactly.
        if (str_late.equals(title) || str_leave_early.equals(title) || str_lack_card.equals(title)
                || str_absenteeism.equals(title) || str_out_work.equals(title)) {

            holder.tv_right_text.setTextColor(mContext.getResources().getColor(R.color.red));
        }

            List<SpstTypeBean> childList = statisticsItemBean.getChildList();

            // A null child list is treated as empty, so the arrow is hidden and the child adapter
            // still gets a non-null list to call size() on.
            if (childList == null) {
                childList = new ArrayList<>();
            }
            // Made visible before the size check because a recycled holder may still have the
            // arrow set to GONE from a group with no children.
            holder.iv_expand_state.setVisibility(View.VISIBLE);
            if(childList.size()==0) {
                holder.iv_expand_state.setVisibility(View.GONE);
            }


            // A new layout manager and child adapter are built on every bind, so the group title
            // and departid the child sees are always the values current at bind time.
            holder.rv_child.setLayoutManager(new LinearLayoutManager(mContext));
            AttendanceStatisticsChildAdapter mChildAdapter = new AttendanceStatisticsChildAdapter(mContext, childList);
            mChildAdapter.setGroupTitle(statisticsItemBean.getTitle());
            mChildAdapter.setDepartid(departid);
            holder.rv_child.setAdapter(mChildAdapter);
            // The listener holds the bean rather than the position, so a toggle changes that
            // bean's flag even if the list has shifted since binding.
            holder.rlGroupExpand.setOnClickListener(new MyClickListner(statisticsItemBean));


            //根据状态设置隐藏or展开
            if (statisticsItemBean.isExpand()) {
                holder.rv_child.setVisibility(View.VISIBLE);
                holder.iv_expand_state.setBackgroundResource(R.drawable.ic_arrow_small_up_999999_12_12);
            } else {
                holder.rv_child.setVisibility(View.GONE);
                holder.iv_expand_state.setBackgroundResource(R.drawable.ic_arrow_small_down_999999_12_12);
            }

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_statistics_name;
        private TextView tv_right_text;
        private ImageView iv_expand_state;
        private RecyclerView rv_child;
        private RelativeLayout rlGroupExpand;

        public ViewHolder(View itemView) {
            super(itemView);
            rlGroupExpand = (RelativeLayout)itemView. findViewById(R.id.rlGroupExpand);
            tv_statistics_name = (TextView) itemView.findViewById(R.id.tv_statistics_name);
            tv_right_text = (TextView) itemView.findViewById(R.id.tv_right_text);
            iv_expand_state = (ImageView) itemView.findViewById(R.id.iv_expand_state);
            rv_child = (RecyclerView) itemView.findViewById(R.id.rv_child);
        }
    }

    /**
     * Expansion flags travel with the beans, so rows in the new list open or closed according to
     * their own beans, not the previous list.
     */
    public void setDataList(List<StatisticsItemBean> tablist) {
        this.dataList = tablist;
        notifyDataSetChanged();
    }

    public class MyClickListner implements View.OnClickListener {

        private StatisticsItemBean statisticsItemBean;

        public MyClickListner(StatisticsItemBean statisticsItemBean) {
            this.statisticsItemBean = statisticsItemBean;
        }

        @Override
        public void onClick(View view) {

            List<SpstTypeBean> childList = statisticsItemBean.getChildList();
            // Groups without children cannot be toggled, which matches the arrow that
            // onBindViewHolder hides for them.
            if (childList == null || childList.size() <= 0) {
                return;
            }

            boolean isExpand = statisticsItemBean.isExpand();
            statisticsItemBean.setExpand(!isExpand);
            // Refreshes every row rather than one position, so all child adapters are rebuilt and
            // each row's visibility is reapplied from its bean.
            notifyDataSetChanged();
        }
    }

    /**
     * Does not trigger a refresh, so rows already on screen keep the child adapters built with the
     * earlier value.
     */
    public void setDepartid(String departid) {
        this.departid = departid;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(int groupPosition);
    }
}
