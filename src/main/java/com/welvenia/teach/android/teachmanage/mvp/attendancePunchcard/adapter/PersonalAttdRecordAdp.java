/*
 * Shows records, each with a target header and a nested list of check-in entries that is rebuilt
 * as child views inside the row on every bind. Tapping the header opens the business-trip detail
 * screen and passes the record's trip id under "rid". Tapping a leave block passes the entry and
 * the row's position to the listener. Each entry shows its time, location and remark, a leave date
 * or an absence marker depending on its state, and a picture grid when it has images; the last
 * entry hides its connector line.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.pictureSelector.PictureSelectorView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckinChildBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckinWorkBean;

import java.util.ArrayList;
import java.util.List;

public class PersonalAttdRecordAdp extends RecyclerView.Adapter<PersonalAttdRecordAdp.ViewHolder> {

    /**
     * Used to inflate rows and child entries, to build the picture views and to start the detail
     * screen.
     */
    private Context mContext;

    private List<CheckinWorkBean> dataList = new ArrayList<>();

    /**
     * The list is held as given; neither this constructor nor setDataList replaces null, so
     * callers must pass a non-null list.
     */
    public PersonalAttdRecordAdp(Context mContext, List<CheckinWorkBean> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.teach_item_personal_attd_record, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        CheckinWorkBean checkinWorkBean = dataList.get(position);

        viewHolder.tv_target.setText(checkinWorkBean.getTarget());

        // Set again on each bind, so a recycled row opens the trip of the record it now shows.
        viewHolder.rl_record_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("rid", checkinWorkBean.getTripid());
                NewIntentUtil.ParamtoNewActivity(mContext, BusinessTripDetailAty.class, bundle);
            }
        });

        List<CheckinChildBean> checkinlist = checkinWorkBean.getCheckinlist();

        // A recycled row still holds the entries from its last bind, so they are cleared before
        // new ones are inflated; each bind therefore inflates one child view per entry.
        viewHolder.ll_child_list.removeAllViews();
        if (checkinlist != null && checkinlist.size() > 0) {
            for (int j = 0; j < checkinlist.size(); j++) {
                CheckinChildBean checkinChildBean = checkinlist.get(j);
                // Inflated against ll_child_list with attachToRoot false, so the LinearLayout's
                // params apply; the view is added explicitly at the end of the loop.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.teach_item_personal_attd_record_child, viewHolder.ll_child_list, false);

                TextView tv_time = inflate.findViewById(R.id.tv_time);
                RelativeLayout rl_leave = inflate.findViewById(R.id.rl_leave);
                TextView tv_leave_date = inflate.findViewById(R.id.tv_leave_date);
                TextView tv_absence = inflate.findViewById(R.id.tv_absence);
                TextView tv_location = inflate.findViewById(R.id.tv_location);
                TextView tv_remark = inflate.findViewById(R.id.tv_remark);
                View tv_time_line = inflate.findViewById(R.id.tv_time_line);
                RecyclerView recyclerPicture = inflate.findViewById(R.id.recycler_picture);

                // The leave block and absence marker start hidden and the connector visible, so
                // only state 0 or 1 can reveal a block.
                rl_leave.setVisibility(View.GONE);
                tv_absence.setVisibility(View.GONE);
                tv_time_line.setVisibility(View.VISIBLE);

                tv_location.setText(checkinChildBean.getLocaladdr());
                tv_remark.setText(checkinChildBean.getRemark());

                if (j == (checkinlist.size() - 1)) {
                    tv_time_line.setVisibility(View.GONE);
                }
                tv_time.setText(checkinChildBean.getTime());
                int state = checkinChildBean.getState();
                //状态, 0-请假，1-旷工
                if (state == 0) {
                    rl_leave.setVisibility(View.VISIBLE);
                    tv_leave_date.setText(checkinChildBean.getAtime());
                } else if (state == 1) {
                    tv_absence.setVisibility(View.VISIBLE);
                }

                // Set on every entry, but a GONE view takes no taps, so in practice only state-0
                // entries report leave clicks.
                rl_leave.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemSelectListener != null) {
                            // position is the outer row's adapter position at bind time, not the
                            // entry index j.
                            onItemSelectListener.onLeaveClick(checkinChildBean, position);
                        }
                    }
                });

                List<String> imgs = checkinChildBean.getImgs();
                if (imgs != null && imgs.size() > 0) {
                    recyclerPicture.setVisibility(View.VISIBLE);
                    // A new picture view is built for each entry with images on each bind and
                    // fills that entry's own RecyclerView.
                    PictureSelectorView pictureSelectorView = new PictureSelectorView(mContext, recyclerPicture, 0, true, true);
                    pictureSelectorView.addLocalMediaString(imgs);
                } else {
                    recyclerPicture.setVisibility(View.GONE);
                }

                viewHolder.ll_child_list.addView(inflate);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Swaps in the list as given and redraws every row.
     */
    public void setDataList(List<CheckinWorkBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_target;
        RelativeLayout rl_record_detail;
        LinearLayout ll_child_list;
        ConstraintLayout constLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_target = (TextView) itemView.findViewById(R.id.tv_target);
            rl_record_detail = (RelativeLayout) itemView.findViewById(R.id.rl_record_detail);
            ll_child_list = (LinearLayout) itemView.findViewById(R.id.ll_child_list);
            constLayout = itemView.findViewById(R.id.const_revoke);
        }
    }

    /**
     * May be null; the leave-click handler checks it before calling.
     */
    public OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onLeaveClick(CheckinChildBean checkinChildBean, int position);
    }
}
