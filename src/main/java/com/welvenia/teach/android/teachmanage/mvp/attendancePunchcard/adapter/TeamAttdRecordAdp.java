/*
 * Lists team members one row per bean, showing avatar, name, punch count and missed-punch count.
 * Each bind loads the avatar through ImageLoadUtils with default_avatar_bg as its resource
 * argument and attaches a click handler that hands the bean and its bound position to
 * OnItemUserListener. The list is held by reference and replaced through setDataList, which
 * redraws all rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamAttdUserBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TeamAttdRecordAdp extends RecyclerView.Adapter<TeamAttdRecordAdp.ViewHolder> {
    private Context mContext;
    private List<TeamAttdUserBean> dataList = new ArrayList<>();

    public TeamAttdRecordAdp(Context mContext, List<TeamAttdUserBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_work_attd_depart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final TeamAttdUserBean bean = dataList.get(position);
        // The bean's image address is loaded into the rounded image view, and default_avatar_bg is
        // passed as the loader's resource argument.
        ImageLoadUtils.load(mContext, holder.iv_head_img, bean.getUserimg(), R.mipmap.default_avatar_bg);
        holder.tv_uname.setText(bean.getRealname());
        holder.tv_check_count.setText(bean.getChecknum());//打卡次数
        // String.valueOf is needed because setText(int) would treat the number as a string
        // resource id and try to look it up.
        holder.tv_miss_count.setText(String.valueOf(bean.getMissnum()));//缺卡次数

        // The position is captured at bind time; with no listener set, a tap does nothing.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemUserListener != null) {
                    onItemUserListener.onUserClick(bean, position);
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        RImageView iv_head_img;
        TextView tv_uname;
        TextView tv_check_count;
        TextView tv_miss_count;

        public ViewHolder(View itemView) {
            super(itemView);
            item_view = itemView.findViewById(R.id.item_view);
            iv_head_img = itemView.findViewById(R.id.iv_head_img);
            tv_uname = itemView.findViewById(R.id.tv_uname);
            tv_check_count = itemView.findViewById(R.id.tv_check_count);
            tv_miss_count = itemView.findViewById(R.id.tv_miss_count);
        }
    }


    /**
     * Stores the new list reference rather than a copy and refreshes every row.
     */
    public void setDataList(List<TeamAttdUserBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public OnItemUserListener onItemUserListener;

    public void setOnItemUserListener(OnItemUserListener onItemUserListener) {
        this.onItemUserListener = onItemUserListener;
    }

    /**
     * Receives the tapped bean together with the adapter position it was bound at.
     */
    public interface OnItemUserListener {
        void onUserClick(TeamAttdUserBean bean, int position);
    }
}
