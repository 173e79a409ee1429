/*
 * Renders one card per TeamUserAttdBean with an avatar, a name, a title, a hand-built list of
 * leave entries inside ll_leave, and a nested RecyclerView of check-ins backed by
 * TeamAttendanceAdp. Each bind rebuilds both inner parts from the current item, so content from a
 * recycled holder does not carry into the next row. A tap on the card container goes to the
 * optional OnItemClickEvent. setDataList swaps the list and redraws every card.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.PushCardDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamUserAttdBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.UserLeaveBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamUserAttendanceAdp extends RecyclerView.Adapter<TeamUserAttendanceAdp.ViewHolder> {
    private List<TeamUserAttdBean> dataList = new ArrayList<>();
    private Context mContext;

    public TeamUserAttendanceAdp(Context mContext, List<TeamUserAttdBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_team_user_attd, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The item is final so the row click listener can capture this position's bean.
        final TeamUserAttdBean item = dataList.get(i);
        ImageLoadUtils.load(mContext, viewHolder.iv_head_img, item.getUserimg(), R.mipmap.img_circle_deffaut_user);
        viewHolder.tv_uname.setText(item.getRealname());
        viewHolder.tv_st_title.setText(item.getTitle());

        ImageLoadUtils.load(mContext, viewHolder.iv_head_img, item.getUserimg(), R.mipmap.img_circle_deffaut_user);
        viewHolder.rl_user_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEvent != null) {
                    onItemClickEvent.onItemClick(item);
                }
            }
        });
        List<UserLeaveBean> leaves = item.getLeaves();
        // Holders are recycled, so the container is emptied and hidden before new entries are
        // added; otherwise entries from an earlier item would pile up.
        viewHolder.ll_leave.removeAllViews();
        viewHolder.ll_leave.setVisibility(View.GONE);
        // Only a non-null, non-empty list makes the section visible; both null and empty leave it
        // hidden.
        if (leaves != null && leaves.size() > 0) {
            viewHolder.ll_leave.setVisibility(View.VISIBLE);
            for (UserLeaveBean bean : leaves) {
                // Each entry is inflated with attachToRoot false and then added at the end of the
                // loop, so it takes the container's layout params and is attached only once.
                View leave_view = LayoutInflater.from(mContext).inflate(R.layout.teach_view_item_leaves, viewHolder.ll_leave, false);
                TextView tv_title = leave_view.findViewById(R.id.tv_leave1);
                TextView tv_time = leave_view.findViewById(R.id.tv_leave_time);
                TextView tv_detail = leave_view.findViewById(R.id.tv_view_detail);
                tv_time.setText(bean.getTime());
                // The entry layout's detail view is always hidden in this list.
                tv_detail.setVisibility(View.GONE);
                String type = bean.getType();
                if ("0".equals(type)) {//类型 0请假 1加班 2出差
                    tv_title.setText(mContext.getString(R.string.teach_str_ask_for_leave));
                } else if ("1".equals(type)) {
                    tv_title.setText(mContext.getString(R.string.teach_str_work_overtime));
                } else if ("2".equals(type)) {
                    tv_title.setText(mContext.getString(R.string.teach_str_business_trip));
                }
                // A type other than the three handled leaves tv_title with the text from the entry
                // layout, and the entry is still added.
                viewHolder.ll_leave.addView(leave_view);
            }
        }
        // A new LinearLayoutManager and a new TeamAttendanceAdp are created on every bind. They
        // replace whatever the recycled holder's inner list held before.
        viewHolder.rv_user_attd.setLayoutManager(new LinearLayoutManager(mContext));
        List<PushCardDetailsBean> data = item.getCheckins();
        // A null check-in list becomes an empty list, so the inner adapter always gets a non-null
        // list.
        if(data==null){
            data=new ArrayList<>();
        }
        TeamAttendanceAdp teamAttendanceAdp = new TeamAttendanceAdp(mContext, data);
        viewHolder.rv_user_attd.setAdapter(teamAttendanceAdp);

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Swaps the list reference and rebinds every card.
     */
    public void setDataList(List<TeamUserAttdBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_leave;
        RelativeLayout rl_user_attendance;
        RImageView iv_head_img;
        TextView tv_uname;
        RecyclerView rv_user_attd;
        TextView tv_st_title;

        public ViewHolder(View view) {
            super(view);

            ll_leave = view.findViewById(R.id.ll_leave);
            rl_user_attendance = view.findViewById(R.id.rl_user_attendance);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_uname = view.findViewById(R.id.tv_uname);
            rv_user_attd = view.findViewById(R.id.rv_user_attd);
            tv_st_title = view.findViewById(R.id.tv_st_title);
        }
    }

    /**
     * This field may be null; the row click handler skips the call when no listener is set.
     */
    public OnItemClickEvent onItemClickEvent;

    public void setOnItemClickEvent(OnItemClickEvent onItemClickEvent) {
        this.onItemClickEvent = onItemClickEvent;
    }

    public interface OnItemClickEvent {
        void onItemClick(TeamUserAttdBean bean);
    }

}
