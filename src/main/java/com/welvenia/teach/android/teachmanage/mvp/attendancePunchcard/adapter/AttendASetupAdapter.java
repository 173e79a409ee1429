/*
 * Renders ShiftClockTime beans into rows with a header of start and end show times joined by ' -
 * ', followed by four time slots. Each slot sends its row's position and bean to one of four
 * optional listeners. The adapter itself never changes a bean, so after a picker edits a time the
 * caller must call setdata or a notify method before the row shows the new value. setdata replaces
 * the whole list and rebinds every row.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ShiftClockTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per shift (上班 - 下班): its earliest and latest punch times for going to work and for
 * leaving; each of the four opens its picker through its listener. Unset times show 未设置.
 */
public class AttendASetupAdapter extends RecyclerView.Adapter<AttendASetupAdapter.ViewHolder> {
    /**
     * Shown in place of any time that is null or empty.
     */
    private static final String NOT_SET = "未设置";
    private final Context mContext;
    /**
     * Never null: it starts empty and setdata turns null into an empty list, so getItemCount needs
     * no null check.
     */
    private List<ShiftClockTime> dataList = new ArrayList<>();
    /** True right after the earliest go-to-work time was changed. */
    private boolean isOne;
    private OnOneLinsenter onOneLinsenter;
    private OnTwoLinsenter onTwoLinsenter;
    private OnThressLinsenter onThressLinsenter;
    private OnFourLinsenter onFourLinsenter;

    public interface OnOneLinsenter {
        void oneonlick(int position, ShiftClockTime bean);
    }

    public interface OnTwoLinsenter {
        void twoonClick(int position, ShiftClockTime bean);
    }

    public interface OnThressLinsenter {
        void thressonClick(int position, ShiftClockTime bean);
    }

    public interface OnFourLinsenter {
        void fouronClick(int position, ShiftClockTime bean);
    }

    public AttendASetupAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row.
     */
    public void setdata(List<ShiftClockTime> data) {
        this.dataList = data == null ? new ArrayList<ShiftClockTime>() : data;
        notifyDataSetChanged();
    }

    public void isOnefalse(boolean isOne) {
        this.isOne = isOne;
    }

    /**
     * Each setter replaces any earlier listener; if none is set, a tap on that slot does nothing.
     */
    public void setOnOneLinsenter(OnOneLinsenter l) {
        this.onOneLinsenter = l;
    }

    public void setOnTwoLinsenter(OnTwoLinsenter l) {
        this.onTwoLinsenter = l;
    }

    public void setOnThressLinsenter(OnThressLinsenter l) {
        this.onThressLinsenter = l;
    }

    public void setOnFourLinsenter(OnFourLinsenter l) {
        this.onFourLinsenter = l;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.teach_item_attend_asetup, parent, false));
    }

    /**
     * TextUtils.isEmpty treats null and '' alike; for example, a null start and a '17:30' end give
     * '未设置 - 17:30'.
     */
    private static String show(String time) {
        return TextUtils.isEmpty(time) ? NOT_SET : time;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShiftClockTime bean = dataList.get(position);
        // pos and bean are captured as finals for the four handlers, so they refer to the row as
        // it is bound now.
        final int pos = position;
        holder.tvWorkTime.setText(show(bean.getStartShowTime()) + " - " + show(bean.getEndShowTime()));
        holder.tvFirstMorning.setText(show(bean.getFirstMorning()));
        holder.tvLateMorning.setText(show(bean.getLateMorning()));
        holder.tvFirstAfternoon.setText(show(bean.getFirstAfternoon()));
        holder.tvLateAfternoon.setText(show(bean.getLateAfternoon()));
        // Slots map to listeners in order: first morning goes to OnOneLinsenter, late morning to
        // OnTwoLinsenter, first afternoon to OnThressLinsenter and late afternoon to
        // OnFourLinsenter. The null check runs at tap time, so a listener set after binding still
        // receives taps.
        holder.tvFirstMorning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOneLinsenter != null) onOneLinsenter.oneonlick(pos, bean);
            }
        });
        holder.tvLateMorning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTwoLinsenter != null) onTwoLinsenter.twoonClick(pos, bean);
            }
        });
        holder.tvFirstAfternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onThressLinsenter != null) onThressLinsenter.thressonClick(pos, bean);
            }
        });
        holder.tvLateAfternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onFourLinsenter != null) onFourLinsenter.fouronClick(pos, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All five views are found once per holder and reused across binds.
         */
        final TextView tvWorkTime, tvFirstMorning, tvLateMorning, tvFirstAfternoon, tvLateAfternoon;

        ViewHolder(View itemView) {
            super(itemView);
            tvWorkTime = itemView.findViewById(R.id.tv_work_time);
            tvFirstMorning = itemView.findViewById(R.id.tv_first_morning);
            tvLateMorning = itemView.findViewById(R.id.tv_late_morning);
            tvFirstAfternoon = itemView.findViewById(R.id.tv_first_afternoon);
            tvLateAfternoon = itemView.findViewById(R.id.tv_late_afternoon);
        }
    }
}
