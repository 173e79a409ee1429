/*
 * Shows a centered confirmation popup that summarizes a meeting before it is submitted. The
 * constructor inflates the layout, sizes the window to the screen width minus a 15dp margin on
 * each side, and wires the two buttons to a CheckMeeting callback. showPopupWindow fills the text
 * rows from the meeting data and the extra arguments, hides rows that have no content, shows the
 * window and dims the host activity. The dismiss listener restores the activity's full opacity, so
 * every dismissal, from a button or an outside touch, undoes the dimming.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitMeetingIssues;

import java.util.List;

/**
 * 会议信息确认弹窗
 */
public class CheckMeetingWindow extends PopupWindow {

    private final TextView tvTheme;
    private final TextView tvTime;
    private final TextView tvLocation;
    private final TextView tvSender;
    private final TextView tvAttend;
    private final TextView tvHost;
    private final TextView tvRecord;
    private final TextView tvSubject;
    private final TextView tvPrecautions;
    private final LinearLayout llSubject;
    private final LinearLayout llPrecautions;
    private final LinearLayout llHost;
    private final LinearLayout llRecord;
    private final LinearLayout llDelay;
    private final TextView tvDelay;
    /**
     * Data from the most recent showPopupWindow call; the confirm button passes it to the
     * callback, so it stays null if the window is shown with null data.
     */
    SubmitMeetingData meetingData;
    CheckMeeting callBack;
    Activity aty;
    Context context;
    public CheckMeetingWindow(Context context, final CheckMeeting callBack) {
        this.context = context;
        this.callBack = callBack;
        // The context must be an Activity, because the background dimming changes that activity's
        // window; any other context fails this cast.
        aty = (Activity) context;
        View view = View.inflate(context, R.layout.check_meeting_pop_window, null);
        int padding = DensityUtil.dip2px(context, 15.0f);
        // Example: on a 1080px screen at density 3, padding is 45px and the popup is 990px wide.
        this.setWidth(MyApp.getInstance().getScreenWidth() - padding * 2);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.AnimationPreview);
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // An empty drawable is set as background so the popup can be closed by touching outside
        // it.
        BitmapDrawable dw = new BitmapDrawable();
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new poponDismissListener());
        this.setContentView(view);
        tvTheme = view.findViewById(R.id.tv_theme);
        tvTime = view.findViewById(R.id.tv_one);
        tvLocation = view.findViewById(R.id.tv_two);
        tvSender = view.findViewById(R.id.tv_three);
        tvAttend = view.findViewById(R.id.tv_four);
        tvHost = view.findViewById(R.id.tv_five);
        tvRecord = view.findViewById(R.id.tv_six);
        tvSubject = view.findViewById(R.id.tv_subject);
        tvPrecautions = view.findViewById(R.id.tv_precautions);
        llSubject = view.findViewById(R.id.ll_meeting_subject);
        llPrecautions = view.findViewById(R.id.ll_meeting_precautions);
        llHost = view.findViewById(R.id.ll_host_layout);
        llRecord = view.findViewById(R.id.ll_record_layout);
        llDelay = view.findViewById(R.id.ll_delay);
        tvDelay = view.findViewById(R.id.tv_delay);
        LinearLayout ll_button = view.findViewById(R.id.ll_button);
        ll_button.setVisibility(View.VISIBLE);
        TextView btnLeft = view.findViewById(R.id.btn_left);
        TextView btnRight = view.findViewById(R.id.btn_right);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), and dismissing then triggers the listener
                // that restores the background alpha.
                callBack.Cancle();
                dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not close the popup; the callback receiver must dismiss it.
                callBack.Confirm(meetingData);
            }
        });
    }

    /**
     * @param parent view 父视图
     * @param meetingData 会议数据
     * @param attend 会议时长说明
     * @param sender 发信人
     * @param attendees 与会人
     * @param host 主持人
     * @param RecName 记录员名字
     * @param RecJob 记录员职务
     * @param list 议题集合
     * @param type 类型
     * @param delay 延期内容
     * @param userinfo 与会人内容
     */
    public void showPopupWindow(View parent, final SubmitMeetingData meetingData, String attend, Person sender,
                                List<StaffBean> attendees, PromoterDataItem host, String RecName, String RecJob, List<SubmitMeetingIssues> list,
                                String issue, int type, String delay,String userinfo) {
        // With null data none of the rows are filled, but the window is still shown and the
        // background dimmed.
        if (null != meetingData) {
            this.meetingData = meetingData;
            tvTheme.setText(meetingData.getTheme());//会议主题
            String times = meetingData.getEndtime();//结束时间
            // Drops the first ten characters of the end time; for example a 16-character string
            // keeps only its last 6 characters. A string shorter than ten characters throws here.
            String time = times.substring(10);
            // When the duration text contains "天" (days) the full end time is shown, otherwise
            // only the shortened part from above.
            if(attend.contains("天")){
                tvTime.setText(meetingData.getStarttime() + "-" + times + "(" + attend + ")");//会议时间

            }else{
                tvTime.setText(meetingData.getStarttime() + "-" + time + "(" + attend + ")");//会议时间

            }
            tvLocation.setText(meetingData.getLocation());//地点

            if (null != sender) {
                String Fname = sender.getSname();
                String Pname = sender.getS();
                // Adds the post in parentheses only when it is non-empty.
                if (!TextUtils.isEmpty(Pname)) {
                    Fname += "(" + Pname + ")";
                }
                tvSender.setText(Fname);//发信人
            }
            // At most four attendees are written out; example with five and no posts:
            // "A、B、C、D等5人". A single attendee is shown as "name(post)" with no separator.
            if (null != attendees && attendees.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < attendees.size(); i++) {//遍历人员名单
                    StaffBean bean = attendees.get(i);
                    String Pname = bean.getPname();//人员职位
                    String Fname = bean.getRealname();//人员名字
                    // Indexes 0 to 2 get a trailing "、"; index 3 appends the total count and
                    // breaks out of the loop.
                    if (i != 3) {
                        if (attendees.size() == 1) {//只有一个人行显示
                            if (!TextUtils.isEmpty(Pname)) {
                                Fname += "(" + Pname + ")";
                            }
                            sb.append(Fname);
                        } else {
                            if (TextUtils.isEmpty(Pname)) {//有些人职位为空
                                Fname = Fname + "、";
                                sb.append(Fname);
                            } else {//有些人职位非空
                                Fname = Fname + "(" + Pname + ")" + "、";//加入集合中，用于显示3个人+多少人
                                sb.append(Fname);
                            }
                        }

                    } else {//多个人名字
                        if (TextUtils.isEmpty(Pname)) {//有些人职位为空
                            Fname = Fname + "等" + attendees.size() + "人";
                            sb.append(Fname);
                        } else {//有些人职位非空
                            Fname = Fname + "(" + Pname + ")" + "等" + attendees.size() + "人";//加入集合中，用于显示3个人+多少人
                            sb.append(Fname);
                        }
                        break;
                    }
                }
                // The built attendee text is used only for types 1 and 3; type 2 shows the
                // userinfo argument and type 4 shows the meeting data's own userinfo field.
                if (type == 1 || type == 3) {//添加会议 已审核
                    tvAttend.setText(sb);
                }
            }
            if (type == 2) {//会议待办
                tvAttend.setText(userinfo);
            }else if (type == 4){//流程待办
                tvAttend.setText(meetingData.userinfo);
            }
            // A null host hides the whole host row, while a host with an empty name hides only the
            // text view.
            if (null != host) {
                String Fname = host.getRealname();
                if (TextUtils.isEmpty(Fname)) {
                    tvHost.setVisibility(View.GONE);
                } else {
                    String Pname = host.getPname();
                    if (!TextUtils.isEmpty(Pname)) {
                        Fname += "(" + Pname + ")";
                    }
                    tvHost.setText(Fname);//主持人及职位
                }
            } else {
                llHost.setVisibility(View.GONE);
            }
            // Only a null recorder name hides the row; an empty name still shows the row with
            // empty text.
            if (RecName != null) {
                if (TextUtils.isEmpty(RecJob)) {
                    tvRecord.setText(RecName);
                } else {
                    tvRecord.setText(RecName + "(" + RecJob + ")");//记录员名字
                }
            } else {
                llRecord.setVisibility(View.GONE);
            }
            // Issues are numbered from 1, one per line, e.g. two issues give "1.A\n2.B\n".
            if (list != null && list.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < list.size(); i++) {
                    String title = list.get(i).getIssue();
                    buffer.append(i + 1 + "." + title + "\n");

                }
                tvSubject.setText(buffer);
            } else {
                llSubject.setVisibility(View.GONE);
            }

            String precautions = meetingData.getPrecautions();
            if (TextUtils.isEmpty(precautions)) {
                llPrecautions.setVisibility(View.GONE);
            } else {
                tvPrecautions.setText(precautions);
            }
            // The delay row is made visible only for types 3 and 4.
            if (type ==3 || type == 4) {
                llDelay.setVisibility(View.VISIBLE);
                tvDelay.setText(delay);
            }
        }
        //利用showAtLocation()进行布局，Gravity.CENTER相对屏幕中央，无偏移
        showAtLocation(parent, Gravity.CENTER | Gravity.CENTER, 0, 0);//相对View组件位置（如正中心，左下角等）及偏移量
        //设置背景色灰色
        backgroundAlpha(0.6f);

    }

    /**
     * Cancle is sent by the left button before the popup closes; Confirm is sent by the right
     * button with the stored meeting data as an Object.
     */
    public interface CheckMeeting {
        void Cancle();

        void Confirm(Object data);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole host activity window, so it affects everything behind the
        // popup.
        android.view.WindowManager.LayoutParams lp = aty.getWindow()
                .getAttributes();
        lp.alpha = bgAlpha; // 0.0-1.0
        aty.getWindow().setAttributes(lp);
    }

    /**
     * 关闭时恢复背景透明度
     */
    class poponDismissListener implements OnDismissListener {
        /**
         * Runs on every dismissal, so the dimming set in showPopupWindow is always undone when the
         * popup closes.
         */
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }

    }

}
