/*
 * Shows a centered popup summarizing a meeting for the user to check, with cancel and confirm
 * buttons routed to a CheckMeeting callback. The constructor inflates the layout, sizes it to the
 * screen width minus a 15dp margin on each side, and looks up every text view and section.
 * showPopupWindow then fills them from the meeting data and the extra arguments, hiding sections
 * whose input is absent. It shows the window and dims the host activity to 0.6, and the dismiss
 * listener sets it back to 1. The context must be an Activity, since it is cast for the dimming.
 */
package com.dalsarex.welvenia.UI.MettingNotice;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MeetingTipBean;
import com.dalsarex.welvenia.UI.MettingNotice.bean.SubmitMeetingData;
import com.dalsarex.welvenia.Utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckMeetingWindow extends PopupWindow {

    private final TextView tvTheme,tvTime,tvLocation,tvSender,tvAttend,tvHost,tvRecord,tvSubject,tvPrecautions;
    private final LinearLayout llSubject,llPrecautions,llHost,llRecord;
    Context context;
    Activity aty;
    CheckMeeting callBack;
    /**
     * The last data passed to showPopupWindow, handed to Confirm; it stays null until non-null
     * data has been shown.
     */
    SubmitMeetingData meetingData ;


    public interface CheckMeeting {
        void Cancle( );
        void Confirm(Object o);
    }
    public   CheckMeetingWindow(Context context,CheckMeeting callBack) {
        this.context = context;
        this.callBack = callBack;
        aty = (Activity) context;

        View menuView = View.inflate(context, R.layout.check_meeting_pop_window, null);

        // Example: if the 15dp margin converts to 30px on a 1080px-wide screen, the window is 1080
        // - 2*30 = 1020px wide.
        int margin = DensityUtil.dip2px(context,15f );
        int width = MyApp.getInstance().getScreenWidth(); //全屏

        setWidth( width - margin *2);
        setHeight( ViewGroup.LayoutParams.WRAP_CONTENT );
        setAnimationStyle(R.style.AnimationPreview);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background drawable is set so that the outside-touch dismissal configured above also
        // takes effect on older platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new poponDismissListener());
        setContentView(menuView);
        tvTheme = menuView.findViewById(R.id.tv_theme);
        tvTime = menuView.findViewById(R.id.tv_one);
        tvLocation = menuView.findViewById(R.id.tv_two);
        tvSender = menuView.findViewById(R.id.tv_three);
        tvAttend = menuView.findViewById(R.id.tv_four);
        tvHost = menuView.findViewById(R.id.tv_five);
        tvRecord = menuView.findViewById(R.id.tv_six);
        tvSubject = menuView.findViewById(R.id.tv_subject);
        tvPrecautions = menuView.findViewById(R.id.tv_precautions);
        llSubject = menuView.findViewById(R.id.ll_meeting_subject);
        llPrecautions = menuView.findViewById(R.id.ll_meeting_precautions);
        llHost = menuView.findViewById(R.id.ll_host_layout);
        llRecord = menuView.findViewById(R.id.ll_record_layout);

        LinearLayout linearLayout = menuView.findViewById(R.id.ll_button);
        linearLayout.setVisibility(View.VISIBLE);
        TextView btnLeft = menuView.findViewById(R.id.btn_left);
        TextView btnRight = menuView.findViewById(R.id.btn_right);
        btnLeft.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel notifies the callback before dismissing; the dismissal then restores the
                // window alpha through the dismiss listener.
                callBack.Cancle( );
                CheckMeetingWindow.this.dismiss();
            }
        });
        btnRight.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not dismiss; closing after confirmation is left to the callback.
                callBack.Confirm (meetingData);
            }
        });
    }

    public void showPopupWindow(View parent,  SubmitMeetingData data,   String time,
                                Person sendPerson,  ArrayList<PromoterDataItem>detailsData,
                                PromoterDataItem compere, String record, String jobScope,
                                List<MeetingTipBean> tipsList,  String attdStr) {

        // With null data no fields are filled, but the window is still shown below with whatever
        // the views held before.
        if (data != null ){
            meetingData = data;

            tvTheme.setText( data.getTheme());
            String endtime = data.getEndtime();

            // Drops the first ten characters, which is the date part of an end time shaped like
            // "yyyy-MM-dd HH:mm", leaving " HH:mm". An end time shorter than ten characters throws
            // here.
            String stringEndTime = endtime.substring(10);
            // A duration text containing 天 (days) means the meeting spans dates, so the full end
            // time is kept; otherwise only the time of day follows the start time.
            if (time.contains("天")){
                tvTime.setText( data.getStarttime() + "-" + endtime +"("+time+")");
            }else {
                tvTime.setText( data.getStarttime() + "-" + stringEndTime+"("+time+")");
            }
            tvLocation.setText( data.getLocation());

            // sendPerson must be non-null whenever data is; the job text is appended in
            // parentheses only when present.
            String sname = sendPerson.getSname();
            String sJob = sendPerson.getS();

            tvSender.setText(TextUtils.isEmpty(sJob)?sname:sname+"("+sJob+")");
            // Names are joined with 、; at the fourth name (index 3), 等N人 is appended and the loop
            // stops. Example: five attendees A to E with no pname give "A、B、C、D等5人". A single
            // attendee gets no separator, and an empty list leaves the field's previous text.
            if (detailsData != null && detailsData.size()>0) {

                StringBuffer  stringBuffer = new StringBuffer();
                for (int i = 0; i<detailsData.size(); i++) {
                    PromoterDataItem userIdentityBean = detailsData.get(i);
                    String realname = userIdentityBean.getRealname();
                    String pname = userIdentityBean.getPname();
                    if (i==3){
                        stringBuffer.append(TextUtils.isEmpty(pname)?realname+"等"+detailsData.size()+"人":realname+"("+pname+")"+"等"+detailsData.size()+"人" );
                        break;
                    }else {
                        if (detailsData.size() == 1) {
                            if (!TextUtils.isEmpty(pname)){
                                realname += "("+pname+")";
                            }
                            stringBuffer.append(realname);
                        } else {
                            stringBuffer.append(TextUtils.isEmpty(pname)?realname+"、":realname+"("+pname+")"+"、" );
                        }
                    }


                }

                tvAttend.setText(stringBuffer);
            }

            // A null compere hides the whole host row, while a compere with an empty real name
            // hides only the name text.
            if (compere!=null){
                String realname = compere.getRealname();
                if (TextUtils.isEmpty(realname)){
                    tvHost.setVisibility( View.GONE );
                }else {
                    String pname = compere.getPname();
                    tvHost.setText(TextUtils.isEmpty(pname)?realname:realname+"("+pname+")");
                }
            }else {
                llHost.setVisibility( View.GONE);
            }

            // Only null hides the record row; an empty record string still shows the row.
            if (record!=null){
                tvRecord.setText(TextUtils.isEmpty(jobScope)?record:record+"("+jobScope+")");
            }else {
                llRecord.setVisibility( View.GONE);
            }

            // Tips are numbered from 1, each followed by a line break.
            if (tipsList!=null && tipsList.size()>0){
                StringBuffer  stringBuffer = new StringBuffer();
                for (int i =0;i<tipsList.size();i++){
                    String subject = tipsList.get( i ).getTips();
                    stringBuffer.append((i+1)+"."+subject+"\n");
                }
                tvSubject.setText(stringBuffer);
            }else {
                llSubject.setVisibility( View.GONE);
            }
            String precautions = data.getPrecautions();
            if (TextUtils.isEmpty(precautions)){
                llPrecautions.setVisibility( View.GONE );
            }else {
                tvPrecautions.setText(precautions);
            }
        }

        showAtLocation(parent, Gravity.CENTER, 0, 0);
        backgroundAlpha(0.6f);
    }

    /**
     * 设置屏幕透明度
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = aty.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        aty.getWindow().setAttributes(lp);
    }

    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1);
        }
    }
}
