/*
 * Renders the child entries of one statistics group and routes taps on them to other screens.
 * Binding depends on groupTitle, which must be set before rows bind. The title decides whether the
 * average-hours tip row appears, which of two text views shows the st value, and whether a row tap
 * opens the attendance calendar. Entries whose type is 1 show a handle button. That button opens a
 * dialog whose choices lead to replacement-card, business-trip or attendance-report screens. The
 * replacement-card path first checks with the server through checkCardReplaceAuthority.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AuthorityBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.SpstTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceStatisticsDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ApplyReplaceCardAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceCalendarAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

public class AttendanceStatisticsChildAdapter extends RecyclerView.Adapter<AttendanceStatisticsChildAdapter.ViewHolder> {

    private Context mContext;
    private List<SpstTypeBean> dataList = new ArrayList<>();
    /**
     * Compared against string resources on every bind and on every row tap to choose the layout
     * variant and click behaviour.
     */
    private String groupTitle = "";
    private OnItemClickListen onItemClickListen;
    /**
     * May be null or empty; the row tap passes "" to the calendar in that case, because
     * TextUtils.isEmpty covers both.
     */
    private String departid;

    public AttendanceStatisticsChildAdapter(Context mContext, List<SpstTypeBean> list) {
        this.mContext = mContext;
        this.dataList = list;
    }

    @NonNull
    @Override
    public AttendanceStatisticsChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_attendance_statistics_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttendanceStatisticsChildAdapter.ViewHolder holder, int position) {

        final SpstTypeBean spstTypeEntity = dataList.get(position);
        // Hidden first because holders are recycled; only position 0 of the average working hours
        // group turns it back on.
        holder.ll_average_time_tips.setVisibility(View.GONE);
        if (mContext.getString(R.string.str_average_working_hours).equals(groupTitle) && position == 0) {
            holder.ll_average_time_tips.setVisibility(View.VISIBLE);
        }

        String sp = spstTypeEntity.getSp();
        holder.tv_child_sp.setText(sp);


        String str_late = mContext.getString(R.string.str_late);
        String str_leave_early = mContext.getString(R.string.str_leave_early);


        // Late and leave-early groups show st in tv_child_st2 instead of tv_child_st; both
        // branches set both views, so exactly one of them is ever visible.
        if (str_late.equals(groupTitle) || str_leave_early.equals(groupTitle)) {

            holder.tv_child_st.setVisibility(View.GONE);

            holder.tv_child_st2.setVisibility(View.VISIBLE);
            holder.tv_child_st2.setText(spstTypeEntity.getSt());
        } else {
            holder.tv_child_st.setVisibility(View.VISIBLE);
            holder.tv_child_st.setText(spstTypeEntity.getSt());

            holder.tv_child_st2.setVisibility(View.GONE);
        }

        // Reset to GONE before the type check so a recycled holder does not keep a visible button
        // from an earlier type 1 entry.
        holder.tv_handle.setVisibility(View.GONE);
        if (spstTypeEntity.getType() == 1) {//等于1，则显示【处理】按钮，否则不显示
            holder.tv_handle.setVisibility(View.VISIBLE);
        }

        // The anonymous listener captures this position's entry, so it is replaced on every bind
        // and always refers to the entry now shown.
        holder.ll_item_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String str_attendance_shift = mContext.getString(R.string.str_attendance_shift);
                // Rows in the attendance shift group ignore taps; every other group opens the
                // calendar for the entry's date.
                if (!str_attendance_shift.equals(groupTitle)) {
                    //跳转考勤行程日历
                    AttendanceCalendarAty.startAttendanceCalendarAty(mContext, TextUtils.isEmpty(departid) ? "" : departid, spstTypeEntity.getDate());
                }
            }
        });

        holder.tv_handle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //弹框
                //跳转补卡、出差申报或考勤异常申报
                AttendanceStatisticsDialog.Builder builder = new AttendanceStatisticsDialog.Builder((FragmentActivity) mContext);
                // The cast requires mContext to be a FragmentActivity; any other Context fails
                // with ClassCastException only when the button is tapped, not at bind time.
                builder.setOnDialogCallBackListner(new AttendanceStatisticsDialog.Builder.OnDialogCallBackListner() {
                    @Override
                    public void onReplaceCard() {
                        // Joins the entry's date and time with one space; a date "D" and a time
                        // "T" give "D T", which is handed on unchanged to the replacement-card
                        // screen if permission is granted.
                        String replaceTime = spstTypeEntity.getDate() + " " + spstTypeEntity.getTime();//补卡时间
                        checkCardReplaceAuthority(replaceTime);
                    }

                    @Override
                    public void onBusinessTrip() {//出差申报
                        NewIntentUtil.noParamtoNewActivity(mContext, BusinessTripDeclarationAty.class);
                    }

                    @Override
                    public void onAttendance() {//考勤申报
                        Bundle bundle = new Bundle();
                        // The fixed "sid" value is sent with the report screen launch, together
                        // with request code 1.
                        bundle.putString("sid", "26");
                        NewIntentUtil.haveResultNewActivity(mContext, TeacherAttendanceReportAty.class, 1, bundle);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                builder.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the list reference and refreshes; the new list must not be null, because
     * getItemCount calls size() on it.
     */
    public void setTablist(List<SpstTypeBean> tablist) {
        this.dataList = tablist;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout ll_average_time_tips;
        private TextView tv_child_sp;
        private TextView tv_child_st;
        private TextView tv_child_st2;
        private TextView tv_handle;
        private RelativeLayout ll_item_root;

        public ViewHolder(View view) {
            super(view);
            ll_item_root = view.findViewById(R.id.ll_item_root);
            ll_average_time_tips = view.findViewById(R.id.ll_average_time_tips);
            tv_child_sp = view.findViewById(R.id.tv_child_sp);
            tv_child_st = view.findViewById(R.id.tv_child_st);
            tv_child_st2 = view.findViewById(R.id.tv_child_st2);
            tv_handle = view.findViewById(R.id.tv_handle);

        }
    }

    /**
     * Must be called before binding; the parent adapter calls it right after construction, before
     * attaching this adapter.
     */
    public void setGroupTitle(String title) {
        this.groupTitle = title;
    }
    public void setDepartid(String departid){
        this.departid=departid;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void onItemClick(int groupPosition);
    }

    /**
     * Runs an asynchronous server check and acts only inside onResult: it opens the apply page
     * when permission status is 1 and shows the server's message otherwise. A null response, a
     * non-200 status or null data returns silently, with no message to the user.
     */
    private void checkCardReplaceAuthority(final String replaceTime) {//权限验证
        XRetrofit.create(TeachApiService.class)
                .getCardReplaceAuthority()
                .compose(RxSchedulers.<BaseResponse<AuthorityBean>>observable())
                .subscribe(new ResultObserver<BaseResponse<AuthorityBean>>() {
                    @Override
                    protected void onResult(BaseResponse<AuthorityBean> response) {
                        // Status 200 is the only accepted status; anything else, including a null
                        // response, ends the flow without feedback.
                        if (response == null || response.status != 200) {
                            return;
                        }

                        AuthorityBean authorityBean = response.data;
                        if (authorityBean == null) {
                            return;
                        }
                        // Only status 1 grants access and passes replaceTime on; any other value
                        // shows authorityBean.msg as a toast instead.
                        if (authorityBean.status == 1) {
                            //需跳转到申请补卡页面,传递补卡时间过去
                            ApplyReplaceCardAty.startApplyReplaceCardAty(mContext, replaceTime);
                        } else {
                            ToastUtil.showLogToast(mContext, authorityBean.msg);
                        }

                    }
                });
    }
}
