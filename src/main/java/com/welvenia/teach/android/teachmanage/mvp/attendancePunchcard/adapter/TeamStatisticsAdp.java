/*
 * Renders one row per TeamPersonStatisticsBean: an avatar, a name and five attendance counts, each
 * count in its own tappable cell. onBindViewHolder reads the bean at the bound position, turns
 * blank counts into "0", resets every count colour to the default, highlights counts whose raw
 * value is not "0", and attaches six click listeners. Clicks go to the optional
 * OnItemClickEventListener: a tap on the whole row calls onItemClick, and a tap on a count cell
 * calls onClassifiedStatistics with a fixed reason label. setDataList swaps the whole list and
 * redraws every row.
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

public class TeamStatisticsAdp extends RecyclerView.Adapter<TeamStatisticsAdp.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list reference, so changes the
     * caller makes to that list show up here. getItemCount calls size() on it, so it must not be
     * null.
     */
    private List<TeamPersonStatisticsBean> dataList = new ArrayList<>();
    private Context mContext;

    public TeamStatisticsAdp(Context mContext, List<TeamPersonStatisticsBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_team_statistics, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The bean is final so the anonymous click listeners below can capture it; each bind
        // creates new listeners tied to this position's bean.
        final TeamPersonStatisticsBean bean = dataList.get(i);
        ImageLoadUtils.load(mContext, viewHolder.iv_head_img, bean.getImg(), R.mipmap.img_head_defaut);
        viewHolder.tv_uname.setText(bean.getRealname());
        // TextUtils.isEmpty covers both null and "", so a missing count shows as 0, while a value
        // such as "3" shows as 3.
        String late = (TextUtils.isEmpty(bean.getNum1())) ? "0" : bean.getNum1();
        String lf = (TextUtils.isEmpty(bean.getNum2())) ? "0" : bean.getNum2();
        String absence = (TextUtils.isEmpty(bean.getNum3())) ? "0" : bean.getNum3();
        String absenteeism = (TextUtils.isEmpty(bean.getNum4())) ? "0" : bean.getNum4();
        String leave = (TextUtils.isEmpty(bean.getNum5())) ? "0" : bean.getNum5();

        viewHolder.tv_late_count.setText(late);
        viewHolder.tv_leave_early_count.setText(lf);
        viewHolder.tv_absence_count.setText(absence);
        viewHolder.tv_absenteeism_count.setText(absenteeism);
        viewHolder.tv_leave_count.setText(leave);

        // RecyclerView reuses holders, so every colour is reset before highlighting; without this
        // reset a recycled row that was highlighted would keep its highlight on a zero count.
        viewHolder.tv_late_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        viewHolder.tv_leave_early_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        viewHolder.tv_absence_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        viewHolder.tv_absenteeism_count.setTextColor(mContext.getResources().getColor(R.color.main_text));
        viewHolder.tv_leave_count.setTextColor(mContext.getResources().getColor(R.color.main_text));

        // Highlighting compares the raw getter value with the exact string "0". Any other value,
        // such as "2", turns the late count orange, and the next three cells use the same colour.
        if (!"0".equals(bean.getNum1())) {
            viewHolder.tv_late_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if (!"0".equals(bean.getNum2())) {
            viewHolder.tv_leave_early_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if (!"0".equals(bean.getNum3())) {
            viewHolder.tv_absence_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if (!"0".equals(bean.getNum4())) {
            viewHolder.tv_absenteeism_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_FF9638));
        }
        if (!"0".equals(bean.getNum5())) {
            // The fifth count uses a different colour resource from the other four.
            viewHolder.tv_leave_count.setTextColor(mContext.getResources().getColor(R.color.teach_color_46d5a8));
        }


        // A tap anywhere on the row container reports the whole bean. The listener field is read
        // at click time, so a listener set after binding still receives the tap.
        viewHolder.rl_user_attendance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onItemClick(bean);
                }
            }
        });

        // Each count cell reports the same bean together with a fixed label for its category:
        // late, leave early, missing card, absenteeism and personal leave, in the order the cells
        // are wired here.
        viewHolder.rl_late.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean, "迟到");
                }

            }
        });
        viewHolder.rl_leave_early.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean, "早退");
                }
            }
        });
        viewHolder.rl_leave_absence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean, "缺卡");
                }
            }
        });
        viewHolder.rl_absenteeism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean, "旷工");
                }
            }
        });
        viewHolder.rl_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickEventListener != null) {
                    onItemClickEventListener.onClassifiedStatistics(bean, "事假");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Swaps the list reference and rebinds every row through notifyDataSetChanged.
     */
    public void setDataList(List<TeamPersonStatisticsBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Looks up every view once for each inflated row, so binding does not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_user_attendance;
        RImageView iv_head_img;
        TextView tv_uname;
        TextView tv_late_count;
        TextView tv_leave_early_count;
        TextView tv_absence_count;
        TextView tv_absenteeism_count;
        TextView tv_leave_count;
        RelativeLayout rl_late;
        RelativeLayout rl_leave_early;
        RelativeLayout rl_leave_absence;
        RelativeLayout rl_absenteeism;
        RelativeLayout rl_leave;

        public ViewHolder(View view) {
            super(view);
            rl_user_attendance = view.findViewById(R.id.rl_user_attendance);
            iv_head_img = view.findViewById(R.id.iv_head_img);
            tv_uname = view.findViewById(R.id.tv_uname);
            tv_late_count = view.findViewById(R.id.tv_late_count);
            tv_leave_early_count = view.findViewById(R.id.tv_leave_early_count);
            tv_absence_count = view.findViewById(R.id.tv_absence_count);
            tv_absenteeism_count = view.findViewById(R.id.tv_absenteeism_count);
            tv_leave_count = view.findViewById(R.id.tv_leave_count);

            rl_late = view.findViewById(R.id.rl_late);
            rl_leave_early = view.findViewById(R.id.rl_leave_early);
            rl_leave_absence = view.findViewById(R.id.rl_leave_absence);
            rl_absenteeism = view.findViewById(R.id.rl_absenteeism);
            rl_leave = view.findViewById(R.id.rl_leave);


        }
    }

    /**
     * This field may be null; every click handler checks it first, so taps do nothing until a
     * listener is set.
     */
    public OnItemClickEventListener onItemClickEventListener;

    public void setOnItemClickEventListener(OnItemClickEventListener onItemClickEventListener) {
        this.onItemClickEventListener = onItemClickEventListener;
    }

    public interface OnItemClickEventListener {
        void onItemClick(TeamPersonStatisticsBean bean);

        /**
         * The reason is one of the five fixed labels passed from onBindViewHolder.
         */
        void onClassifiedStatistics(TeamPersonStatisticsBean bean, String reason);
    }

}
