/*
 * Builds a centred confirmation popup that shows a meeting's details and dims the calling Activity
 * while it is open. The constructor inflates the layout, finds every view and wires the two
 * buttons to the CheckMeeting callback. showPopupWindow then fills the views from a
 * SubmitMeetingData and its extra arguments, hides rows that have nothing to show, and stores the
 * data so the confirm button can hand it back. backgroundAlpha dims the screen to 0.6 on show, and
 * the dismiss listener sets it back to 1 on every dismissal.
 */
package com.welvenia.homeschool.mvp.MettingNotice;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitMeetingIssues;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;

import java.util.List;

/**
 * 创建会议
 */
public class CheckMeetingWindow extends PopupWindow{

    /**
     * Cancle is followed by dismiss(), but Confirm leaves the window open, so the listener must
     * dismiss it if that is wanted.
     */
    CheckMeeting callBack;
    /**
     * The constructor casts the Context to this Activity, so passing a non-Activity Context throws
     * ClassCastException; backgroundAlpha changes this Activity's window.
     */
    Activity aty;
    Context context;
    /**
     * Only a showPopupWindow call with non-null data sets this, and confirm passes whatever is
     * stored, which is null before any such call.
     */
    SubmitMeetingData meetingData;

    private TextView tvTheme,tvTime,tvLocation,tvSender,tvAttend,tvHost,tvRecord,tvSubject,tvPrecautions,tvDelay;
    private LinearLayout llSubject,llPrecautions,llHost,llRecord,llDelay;

    public CheckMeetingWindow(Context mContext, CheckMeeting listener) {
        super();
        this.context = mContext;
        this.callBack = listener;
        aty=(Activity) mContext;

        View mview = View.inflate(mContext, R.layout.check_meeting_pop_window, null);

        int mywidth = DensityUtil.dip2px(mContext,15);
        // The popup is the screen width minus twice mywidth, the dip2px result for 15; if that
        // result is 30, a 1080-pixel screen gives a 1020-pixel popup.
        this.setWidth(MyApplication.getInstance().getScreenWidth() - mywidth*2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // A non-null background lets a PopupWindow be dismissed by outside touches on older
        // Android releases.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Registering here makes every dismissal undo the 0.6 dimming, whether it comes from
        // cancel, an outside touch or the caller.
        this.setOnDismissListener(new poponDismissListener());

        this.setContentView(mview);

        tvTheme = mview.findViewById(R.id.tv_theme);
        tvTime = mview.findViewById(R.id.tv_one);
        tvLocation = mview.findViewById(R.id.tv_two);
        tvSender = mview.findViewById(R.id.tv_three);
        tvAttend = mview.findViewById(R.id.tv_four);
        tvHost = mview.findViewById(R.id.tv_five);
        tvRecord = mview.findViewById(R.id.tv_six);
        tvSubject = mview.findViewById(R.id.tv_subject);
        tvPrecautions = mview.findViewById(R.id.tv_precautions);

        llSubject = mview.findViewById(R.id.ll_meeting_subject);
        llPrecautions = mview.findViewById(R.id.ll_meeting_precautions);
        llHost = mview.findViewById(R.id.ll_host_layout);
        llRecord = mview.findViewById(R.id.ll_record_layout);
        llDelay = mview.findViewById(R.id.ll_delay);

        tvDelay = mview.findViewById(R.id.tv_delay);

        LinearLayout ll_bottom = mview.findViewById(R.id.ll_button);
        ll_bottom.setVisibility(View.VISIBLE);

        TextView btn_cancle = mview.findViewById(R.id.btn_left);
        TextView btn_confim = mview.findViewById(R.id.btn_right);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Cancle();
                dismiss();
            }
        });
        btn_confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.Confirm(meetingData);
            }
        });
    }

    public void showPopupWindow(View view, SubmitMeetingData meetingData, String dayofweek,
                                Person MettingSender, List<StaffBean> staffs, PromoterDataItem mettingHost,
                                String host, String title, List<SubmitMeetingIssues> mettingSubjects,
                                String precautions, int type, String delayReason, String JsonType) {

        // With null data, the window is shown with the layout's default contents and the stored
        // meetingData is left unchanged.
        if (meetingData == null){
            this.showAtLocation(view, Gravity.CENTER, 0, 0);
            backgroundAlpha(0.6f);
            return;
        }

        this.meetingData = meetingData;

        tvTheme.setText(meetingData.getTheme());

        String endtime = meetingData.getEndtime();
        // This requires an end time of at least 10 characters, or substring throws; etime keeps
        // everything from index 10 on.
        String etime = endtime.substring(10);
        // When dayofweek contains "天", the full end string is shown; otherwise only the part after
        // index 10 is shown.
        if (dayofweek.contains("天")){
            tvTime.setText(meetingData.getStarttime()+"-"+ endtime +  "("+dayofweek+")") ;
        }else {
            tvTime.setText(meetingData.getStarttime()+"-"+ etime +  "("+dayofweek+")") ;
        }
        tvLocation.setText(meetingData.getLocation());

        if (MettingSender != null){
            String sname = MettingSender.getSname();
            String s = MettingSender.getS();
            if (!TextUtils.isEmpty(s)){
                // The getS() value is appended in parentheses only when it is non-empty.
                sname = sname + "(" + s + ")";
            }
            tvSender.setText(sname);
        }
        // For example, five staff A to E with posts give "A(p)、B(p)、C(p)、D(p)等5人", because the
        // fourth entry ends the text and the loop breaks.
        if (staffs != null && staffs.size()>0){
           StringBuffer str = new StringBuffer();
            for (int i = 0; i < staffs.size(); i++) {
                StaffBean staffBean = staffs.get(i);
                String realname =  staffBean.getRealname();
                String post = staffBean.getPname();

                if (i == 3){
                    if (TextUtils.isEmpty(post)){
                        str.append(realname+"等"+staffs.size()+"人");
                    }else {
                        str.append(realname + "("+post+")等"+staffs.size()+"人");
                    }
                    break;
                }

                // A single staff member gets no 、 separator after the name.
                if (staffs.size() == 1){
                    if(!TextUtils.isEmpty(post)){
                        realname = realname + "("+post+")" ;
                    }
                    str.append(realname);
                }else {
                    if (TextUtils.isEmpty(post)){
                        realname = realname + "、" ;
                    }else {
                        realname = realname + "("+post+")" + "、" ;
                    }
                    str.append(realname);
                }
            }

            // The staff text is used only for types 1 and 3, so for types 2 and 4 it is built and
            // then replaced below.
            if (type == 1 || type == 3){
                tvAttend.setText(str);
            }

        }

        if (type == 2){
            tvAttend.setText(JsonType);
        }

        if (type == 4){
            tvAttend.setText(meetingData.userinfo);
        }

        // A null host hides the whole host row, but an empty real name hides only the text view.
        // Views hidden here are never made visible again by a later call on the same window.
        if (mettingHost != null){
            String realName = mettingHost.getRealname();
            if (TextUtils.isEmpty(realName)){
                tvHost.setVisibility(View.GONE);
            }else {
                String pname = mettingHost.getPname();
                if (!TextUtils.isEmpty(pname)){
                    realName = realName + "(" + pname +")";
                }
                tvHost.setText(realName);
            }
        }else {
            llHost.setVisibility(View.GONE);
        }
        // An empty but non-null host string still keeps the record row visible.
        if (host != null){
            if (TextUtils.isEmpty(title)){
                tvRecord.setText(host);
            }else {
                tvRecord.setText(host +"("+title+")");
            }
        }else {
            llRecord.setVisibility(View.GONE);
        }
        if (mettingSubjects != null  && mettingSubjects.size() > 0){
            StringBuffer subject = new StringBuffer();

            // Each issue is numbered from 1 on its own line, so two issues give "1.A\n2.B\n".
            for (int i = 0; i < mettingSubjects.size(); i++) {
                String issue = mettingSubjects.get(i).getIssue();
                subject.append((i+1) + "." +issue + "\n");
            }
            tvSubject.setText(subject);
        }else {
            llSubject.setVisibility(View.GONE);
        }


        // The precautions row comes from meetingData, not from the precautions argument.
        String pc = meetingData.getPrecautions();
        if (TextUtils.isEmpty(pc)){
            llPrecautions.setVisibility(View.GONE);
        }else {
            tvPrecautions.setText(pc);
        }

        // The delay row is forced visible only for types 3 and 4; for other types it keeps its
        // layout default.
        if (type == 3 || type == 4){
            llDelay.setVisibility(View.VISIBLE);
            tvDelay.setText(delayReason);
        }

        this.showAtLocation(view, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }



    //设置窗口添加屏幕的背景透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha applies to the host Activity's whole window, so 0.6 dims everything behind the
        // popup.
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }


    class poponDismissListener implements OnDismissListener{
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }

    /**
     * Implemented by the caller; Confirm receives the stored SubmitMeetingData as an Object.
     */
    public interface CheckMeeting {
        void Cancle();
        void Confirm(Object o);
    }

}
