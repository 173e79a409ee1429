/*
 * A RecyclerView adapter that shows one row per TeamPersonStatisticsBean. Each row has an avatar,
 * a real name and five count cells taken from num1 to num5. Each count cell is recolored when its
 * value is not "0". A tap on the whole row, or on one count cell, sends the row's bean to the
 * optional OnItemClickEventListener; a cell tap also sends a fixed label for that cell's category.
 * setDataList swaps in a new list and rebinds every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.TeamPersonStatisticsBean;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class DepartLevelStatisticsAdp extends RecyclerView.Adapter<DepartLevelStatisticsAdp.ViewHolder> {

    /**
     * The constructor overwrites this empty list. The list must not be null, because getItemCount
     * calls size() on it.
     */
    private List<TeamPersonStatisticsBean> dataList=new ArrayList<>();
    private Context mContext;

    /**
     * The caller's list is stored by reference, so later changes to it show only after a notify
     * call on this adapter.
     */
    public DepartLevelStatisticsAdp(Context mContext, List<TeamPersonStatisticsBean> dataList) {
        this.mContext=mContext;
        this.dataList=dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets the parent supply the layout params, while the RecyclerView itself
        // attaches the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_depart_level_statistics,parent,false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The click listeners set up below capture this bean, so each tap reports the bean that
        // was bound most recently at this position.
        TeamPersonStatisticsBean bean =dataList.get(position);

        // Passes the bean's image value and a mipmap resource to ImageLoadUtils.load for the
        // avatar view.
        ImageLoadUtils.load(mContext,holder.iv_head_img,bean.getImg(),R.mipmap.img_head_defaut);
        holder.tv_uname.setText(bean.getRealname());

        // TextUtils.isEmpty is true for both null and "", so a missing count shows as "0". For
        // example, num1 null gives "0" and num1 "3" gives "3".
        String late_count=TextUtils.isEmpty(bean.getNum1())?"0":bean.getNum1();
        String Leave_early_count=TextUtils.isEmpty(bean.getNum2())?"0":bean.getNum2();
        String Absence_count=TextUtils.isEmpty(bean.getNum3())?"0":bean.getNum3();
        String Absenteeism_count=TextUtils.isEmpty(bean.getNum4())?"0":bean.getNum4();
        String Leave_count=TextUtils.isEmpty(bean.getNum5())?"0":bean.getNum5();

        holder.tv_late_count.setText(late_count);
        holder.tv_leave_early_count.setText(Leave_early_count);
        holder.tv_absence_count.setText(Absence_count);
        holder.tv_absenteeism_count.setText(Absenteeism_count);
        holder.tv_leave_count.setText(Leave_count);


        // Every count is reset to main_text first because view holders are recycled. Without this,
        // a row reused from one that had a nonzero count would keep the highlight color.
        holder.tv_late_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        holder.tv_leave_early_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        holder.tv_absence_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        holder.tv_absenteeism_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        holder.tv_leave_count.setTextColor(mContext.getResources().getColor(R.color.main_text));

        // The test is a string comparison with "0", not a numeric one. So "3" is highlighted, and
        // so would be a value like "00" or "0.0".
        if(!"0".equals(late_count)){
            holder.tv_late_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if(!"0".equals(Leave_early_count)){
            holder.tv_leave_early_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if(!"0".equals(Absence_count)){
            holder.tv_absence_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if(!"0".equals(Absenteeism_count)){
            holder.tv_absenteeism_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        // The fifth count uses its own color resource, teach_color_46d5a8, instead of the one the
        // other four share.
        if(!"0".equals(Leave_count)){
            holder.tv_leave_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
        }
        // New listeners are made on every bind. The null check means taps before a listener is set
        // are simply ignored.
        holder.rl_user_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClick(bean);
                }
            }
        });
        // Each cell passes a fixed label string, and a receiver that branches on the category must
        // match these exact strings.
        holder.rl_late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean,"迟到");
                }
            }
        });

        holder.rl_leave_early.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean,"早退");
                }
            }
        });

        holder.rl_leave_absence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean,"缺卡");
                }
            }
        });

        holder.rl_absenteeism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean,"旷工");
                }
            }
        });

        holder.rl_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean,"事假");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every child view once at creation, so binds reuse the cached references.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        RImageView iv_head_img;
        TextView tv_uname,tv_late_count,tv_leave_early_count,tv_absence_count,tv_absenteeism_count,tv_leave_count;
        RelativeLayout rl_user_attendance,rl_late,rl_leave_early,rl_leave_absence,rl_absenteeism,rl_leave;

        public ViewHolder(View view) {
            super(view);

            rl_user_attendance=view.findViewById(R.id.rl_user_attendance);
            iv_head_img=view.findViewById(R.id.iv_head_img);
            tv_uname=view.findViewById(R.id.tv_uname);
            tv_late_count=view.findViewById(R.id.tv_late_count);
            tv_leave_early_count=view.findViewById(R.id.tv_leave_early_count);
            tv_absence_count=view.findViewById(R.id.tv_absence_count);
            tv_absenteeism_count=view.findViewById(R.id.tv_absenteeism_count);
            tv_leave_count=view.findViewById(R.id.tv_leave_count);
            rl_late=view.findViewById(R.id.rl_late);
            rl_leave_early=view.findViewById(R.id.rl_leave_early);
            rl_leave_absence=view.findViewById(R.id.rl_leave_absence);
            rl_absenteeism=view.findViewById(R.id.rl_absenteeism);
            rl_leave=view.findViewById(R.id.rl_leave);
        }
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which redraws all rows; no
     * per-item diff is done.
     */
    public void setDataList(List<TeamPersonStatisticsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * A public field, so it can be set directly or through the setter. While it is null, every tap
     * is ignored.
     */
    public OnItemClickEventListener onItemClickEventListener;

    //设置监听事件
    public  void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener){
        this.onItemClickEventListener = onItemClickEventListener;
    }

    /**
     * Two callbacks: onItemClick fires for a tap on the whole row, and onClassifiedStatistics
     * fires for a tap on one count cell, with that cell's label.
     */
    public interface OnItemClickEventListener{
        //条目点击
        void onItemClick(TeamPersonStatisticsBean bean);
        //分类统计
        void onClassifiedStatistics(TeamPersonStatisticsBean bean,String type);

    }
}
