/*
 * Binds a list of TeachCheckResult notifications to list rows. When curTab is 4 or 6 a row uses a
 * statistics layout; for any other tab it uses a TeachNotifyItemView layout. For notify rows, the
 * identity field decides how getView fills the row (through dealDisplay and its set/setUp helpers)
 * and where a tap leads (through jumpActivity, jumpAuditDetail, jumpWorkclock and
 * handleExceptions). identity and curTab are adapter state read on every getView call. setCurTab
 * refreshes the list itself but setIdentity does not, so identity should be set before data is
 * shown. Some taps also send a read receipt over the network through settingReaded.
 */
package com.welvenia.teach.android.teachmanage.mvp.notify.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.FormClickUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view.SendOverTimeDelayApplyAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.HandleExceptionDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ApplyReplaceCardAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.AttendanceMainAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.WorkAttendanceStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.WorkClockMainAty;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.view.InterviewDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.ManageAuditApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.ManageAuditRecordDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.notify.bean.TeachCheckResult;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.TeachNotifyItemView;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.view.TuitionStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.DutyArrangementSettingAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.InitiativeDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.PassivityDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolCalendar.view.CreateScheduleAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.AdminSendCarsDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.ReturnCarAty;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.TripPlanAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.ReplayRecordAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.WorkReplayDetailAty;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.ArrayList;
import java.util.List;

// 家校管理行政列表
public class FamilyNotifyAdp extends BaseAdapter {
    /**
     * Reassigned from getData() at the start of every getView call.
     */
    private ArrayList<TeachCheckResult> itemlist;
    /**
     * Role code that selects how dealDisplay fills a row and where jumpActivity navigates. The
     * default 0 matches no case in either switch, so such rows get only the shared title, time and
     * red point, and taps do nothing.
     */
    private int identity = 0;
    /**
     * Compared against the tab constants below. 4 and 6 select the statistics layout; any other
     * value, including the default 1, selects the notify item layout.
     */
    private int curTab = 1;


    /**
     * Only stores the value. Unlike setCurTab it does not call notifyDataSetChanged, so rows
     * already on screen keep their old filling until they are bound again.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
    }

    /**
     * The context goes to the base adapter. The rest of the class uses the inherited context field
     * to inflate rows and start screens, and handleExceptions casts it to FragmentActivity.
     */
    public FamilyNotifyAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast needs the adapter's data to be held in an ArrayList; any other List type throws
        // ClassCastException here.
        itemlist = (ArrayList<TeachCheckResult>) getData();
        // Declared final so the click listeners created below capture this row's item rather than
        // whatever the reused view showed before.
        final TeachCheckResult item = (TeachCheckResult) getItem(position);
        ViewHolder viewHolder = null;
        ShowStatistics showStatistics = null;

        // Layout and holder are only created for a new row, or for a reused row whose holder type
        // does not match the current tab. Otherwise a reused row keeps the layout it was first
        // inflated with.
        if (convertView != null && (convertView.getTag() instanceof ShowStatistics) != (curTab == SHOW_STATISTICS || curTab == CLS_SEQ_STATISTICS))
            convertView = null;
        // Both statistics tabs share the ShowStatistics holder but inflate different layouts:
        // item_statistics_notify for tab 4 and item_seq_statistics_notify for tab 6.
        if (convertView == null) {
            YLWLog.d("curTab:" + curTab);
            if (curTab == SHOW_STATISTICS) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_statistics_notify, null);
                showStatistics = new ShowStatistics(convertView);
                convertView.setTag(showStatistics);
            } else if (curTab == CLS_SEQ_STATISTICS) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_seq_statistics_notify, null);
                showStatistics = new ShowStatistics(convertView);
                convertView.setTag(showStatistics);
            } else {
                convertView = LayoutInflater.from(context).inflate(R.layout.teach_item_lv_simple_test_notify, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
        } else {
            // The mismatch check above leaves a reused view only when its tag's holder kind
            // matches the current tab, so this cast fits the tab.
            if (curTab == SHOW_STATISTICS || curTab == CLS_SEQ_STATISTICS)
                showStatistics = (ShowStatistics) convertView.getTag();
            else
                viewHolder = (ViewHolder) convertView.getTag();
        }

        // Tabs 4 and 6 fill the statistics layout. Every other tab fills the ViewHolder row.
        if (curTab == SHOW_STATISTICS || curTab == CLS_SEQ_STATISTICS) {
            // The empty-string prefix turns the title into a String before it is set.
            showStatistics.tvNotifyTitle.setText("" + item.getTitle());
            showStatistics.tvSubmitCount.setText(item.getAnum());
            showStatistics.tvUnsubmitCount.setText(item.getBnum());
            // Only tab 4 replaces the two count captions with punched and not-punched labels; tab
            // 6 keeps the captions from its own layout.
            if (curTab == SHOW_STATISTICS) {
                showStatistics.tvLeftText.setText("已打卡");
                showStatistics.tvRightText.setText("未打卡");
            }
            showStatistics.tvTime.setVisibility(View.VISIBLE);
            showStatistics.tvTime.setText(item.getTmsg());
            List<RecordChild> childs = item.getChilds();
            // Clearing first is required because a reused row still holds the child lines of the
            // item it last showed; without it the lines would pile up on each bind.
            showStatistics.llSpstContainer.removeAllViews();
            int read = item.getRead();
            // The corner marker is hidden only when read is exactly 1; for example, read 0 or 2
            // keep it visible.
            showStatistics.rightCorner.setVisibility(1 == read ? View.GONE : View.VISIBLE);
            // A null or empty child list leaves the container empty after the clear above.
            if (null != childs && childs.size() > 0) {
                for (int j = 0; j < childs.size(); j++) {
                    RecordChild child = childs.get(j);
                    // Passing the container as parent with attachToRoot false gives the child the
                    // container's layout params, while the explicit addView below does the
                    // attaching.
                    View childItem = LayoutInflater.from(context)
                            .inflate(R.layout.view_publish_user_info, showStatistics.llSpstContainer, false);
                    TextView tvLeft = (TextView) childItem.findViewById(R.id.tv_left);
                    TextView tvRight = (TextView) childItem.findViewById(R.id.tv_right);

                    tvLeft.setText(child.getSp());
                    tvRight.setText(child.getSt());
                    showStatistics.llSpstContainer.addView(childItem);
                }
            }
        } else {

            // Identity 6 fills the item view field by field, with main_text colour for both sides
            // of the child lines, instead of calling setData. dealDisplay later also writes
            // R.id.tvTitle for this identity through setUpPayRegister.
            if (identity == 6) {
                viewHolder.ttNotify.setTime(item.getTmsg());
                viewHolder.ttNotify.setTitle(item.getTitle());
                List<RecordChild> childs = item.getChilds();
                viewHolder.ttNotify.createChildItem(childs, R.color.main_text, R.color.main_text);
            } else if (identity == 12) { //教务管理和督导
                // Type 5 rows show one made-up child line built from ngCount instead of the item's
                // own children. For example, an ngCount of "3" yields 有3个NG项需发出整改通知，请发出3个整改通知!.
                // setData is not called on this path.
                if (item.getType() == 5) {
                    String ngCount = item.getNgCount();
                    String st = "有" + ngCount + "个NG项需发出整改通知，请发出" + ngCount + "个整改通知!";
                    List<RecordChild> childs = new ArrayList<>();
                    RecordChild child = new RecordChild();
                    child.setSt(st);
                    childs.add(child);
                    viewHolder.ttNotify.createChildItem(childs);
                    viewHolder.ttNotify.setTitle(item.getTitle());
                } else
                    viewHolder.ttNotify.setData(item);
            } else {
                viewHolder.ttNotify.setData(item);
            }

            // Shows ftime first. For identities 7, 11, 12 and 13 the helper called from
            // dealDisplay writes R.id.tvTime again with tmsg, which replaces this value.
            TextView tvTime = (TextView) viewHolder.ttNotify.findViewById(R.id.tvTime);
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(item.getFtime());

            // Default red point from readpoint, where any non-zero value shows it. Many identities
            // call showRedPoint again inside dealDisplay with their own read field, and that later
            // call decides.
            if (item.getReadpoint() == 0)
                viewHolder.ttNotify.showRedPoint(false);
            else
                viewHolder.ttNotify.showRedPoint(true);

            int state = item.getState();
            String tmsg = item.getTmsg();
            // Must run after setData and the defaults above, because it overrides bottom state,
            // status, time and red point per identity.
            dealDisplay(viewHolder.ttNotify, item);

            String rid = item.getRid();

            // Listeners are replaced on every bind, so a reused row never opens the item it showed
            // before.
            viewHolder.ttNotify.setOnClickDetailListener(new TeachNotifyItemView.onDetailCheck() {
                @Override
                public void onClick() {
                    // Drops a quick second tap so the target screen is not opened twice.
                    if (ViewUtil.isFastDoubleClick()) {
                        return;
                    }
                    jumpActivity(item);
                }
            });

            // Only identity 15 acts on a tap of the content area, opening the overtime approval
            // detail for rid in mode 1; every other identity ignores it.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(identity==15){
                        WorkOvertimeApprovalDetailAty.startAty(context,item.rid,1);
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Holder for the notify row layout. ButterKnife fills both fields from the inflated view in
     * the constructor, and getView stores the holder as the row's tag.
     */
    static class ViewHolder {
        @BindView(R.id.teach_tt_notify)
        TeachNotifyItemView ttNotify;
        @BindView(R.id.ll_content)
        LinearLayout llContent;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder shared by both statistics layouts, so each layout must contain every id bound here,
     * because ButterKnife binds all of them in the constructor.
     */
    static class ShowStatistics {
        @BindView(R.id.tvNotifyTitle)
        TextView tvNotifyTitle;
        @BindView(R.id.tvSubmitCount)
        TextView tvSubmitCount;
        @BindView(R.id.tvUnsubmitCount)
        TextView tvUnsubmitCount;
        @BindView(R.id.ll_voted)
        LinearLayout llVoted;
        @BindView(R.id.tvLeftText)
        TextView tvLeftText;
        @BindView(R.id.tvRightText)
        TextView tvRightText;
        @BindView(R.id.ll_not_vote)
        LinearLayout llNotVote;
        @BindView(R.id.ivRightArrow)
        ImageView ivRightArrow;
        @BindView(R.id.tvTime)
        TextView tvTime;
        @BindView(R.id.llSpstContainer)
        LinearLayout llSpstContainer;
        @BindView(R.id.rightCorner)
        View rightCorner;
        @BindView(R.id.llItemLayout)
        RelativeLayout llItemLayout;

        public ShowStatistics(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Refreshes the list so rows pick up the new tab. Rows reused between tabs 4 and 6 keep their
     * old layout.
     */
    public void setCurTab(int curTab) {
        this.curTab = curTab;
        notifyDataSetChanged();
    }

    /**
     * Tab values compared with curTab. Within this class only SHOW_STATISTICS and
     * CLS_SEQ_STATISTICS change the row layout.
     */
    private static final int INTERVIEW_ARRGNGE = 1;
    private static final int HISTORY_NO_JUDGE = 2;
    private static final int PUNCH_CARD_NOTIFY = 3;
    private static final int SHOW_STATISTICS = 4;
    private static final int CLS_SEQ_NOTIFY = 5;//成绩排名通知
    private static final int CLS_SEQ_STATISTICS = 6;//成绩排名统计

    /**
     * Sets the bottom bar, status stamp, red point and time of a notify row for the current
     * identity. Identity 3, and identities not listed such as 0 or 1, keep what setData and
     * getView produced.
     */
    private void dealDisplay(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        String submit = "";
        String stat = "";

        switch (identity) {
            // For example, needrecord "1", user "0" and commit "0" give ("需提交心得", true, tmsg).
            // commit "1" instead gives "已提交" with false. needrecord other than "1", or user "1",
            // falls back to a plain detail label.
            case 2:
                submit = item.getNeedrecord();
                stat = item.getCommit();

                if ("1".equals(submit)) {//需要提交
                    if ("1".equals(item.getUser())) {
                        teachNotifyItemView.setBottomState("查看详情", false, "");
                    } else {
                        if ("1".equals(stat)) {
                            teachNotifyItemView.setBottomState("需提交心得", false, "已提交");
                        } else {
                            teachNotifyItemView.setBottomState("需提交心得", true, item.getTmsg());
                        }
                    }
                } else {
                    teachNotifyItemView.setBottomState("查看详情", false, "");
                }
                break;
            case 3:
                break;
            case 4:
                // State 1 shows 待面试 and state 2 shows 面试通过. Any other state makes tvState visible
                // but leaves whatever text it already held.
                TextView tvState = (TextView) teachNotifyItemView.findViewById(R.id.tvState);
                tvState.setVisibility(View.VISIBLE);
                if (item.getState() == 1)
                    tvState.setText("待面试");
                else if (item.getState() == 2)
                    tvState.setText("面试通过");
                break;

            //缴费通知
            case 6:
                setUpPayRegister(teachNotifyItemView, item);
                break;
            // stype 0 shows the duty stamp and other values clear it with -1. States 0 to 3 set
            // the right-hand text, and state 3 also turns it red; other states set no bottom
            // state. read 2 marks the row unread.
            case 5: {  //值日安排
                int state = item.state;
                String tmsg = item.getTmsg();
                if(item.getStype()==0){
                    teachNotifyItemView.setStatus(R.mipmap.duty_arragement);
                }else{
                    teachNotifyItemView.setStatus(-1);
                }

                if (state == 0) {
                    teachNotifyItemView.setBottomState("查看详情", false, "待发布");
                } else if (state == 1) {
                    teachNotifyItemView.setBottomState("查看详情", false, "未安排");
                } else if (state == 2) {
                    teachNotifyItemView.setBottomState("查看详情", false, "");
                } else if (state == 3) {
                    teachNotifyItemView.setBottomState("查看详情", false, "已关闭");
                    teachNotifyItemView.setRightBottomTextColor(R.color.tips_red);
                }

                int read = item.getRead();
                teachNotifyItemView.showRedPoint(2 == read);
                teachNotifyItemView.setTime(tmsg);
                break;
            }

            case 7:
                setUpPunchCard(teachNotifyItemView, item);
                break;

            case 8://考勤申报
                setUpAttendanceCard(teachNotifyItemView, item);
                break;
            case 9://用车申请
                // Identities 9 and 10 only set the red point, with read 2 meaning unread, and the
                // time; they keep the bottom bar from setData.
                int read = item.getRead();
                teachNotifyItemView.showRedPoint(2 == read);
                teachNotifyItemView.setTime(item.getTmsg());
                break;

            case 10:  //日程通知
                int read1 = item.getRead();
                teachNotifyItemView.showRedPoint(2 == read1);
                teachNotifyItemView.setTime(item.getTmsg());
                break;
            case 11: //成绩排名通知
                setClsSeq(teachNotifyItemView, item);
                break;

            case 12: //行政审批通知
                setManager(teachNotifyItemView, item);
                break;

            case 13: //工作复盘
                setWorkReview(teachNotifyItemView, item);
                break;

            case 14://出差提醒
                // The red point shows unless readnum is 1, unlike the read == 2 rule used by
                // identities 5, 9 and 10. Type 1 hides the extra bottom view, but its click
                // listener is still bound and opens the trip detail for tripid.
                teachNotifyItemView.showRedPoint(1!= item.getReadnum());
                teachNotifyItemView.setTime(item.getTmsg());
                if(item.type==1){
                    teachNotifyItemView.setBottomMoreViewVisible(false);
                }else{
                    teachNotifyItemView.setBottomMoreViewVisible(true);
                    teachNotifyItemView.setBottomMoreView("出差详情",false,"");
                }
                RelativeLayout rl = (RelativeLayout) teachNotifyItemView.findViewById(R.id.rel_more_detail);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", item.tripid);
                        NewIntentUtil.ParamtoNewActivity(context, BusinessTripDetailAty.class, bundle);
                    }
                });
                break;
            case 15://加班查寝申请
                // State 5 shows the expired stamp and other states clear it with an empty string.
                // stype 2 gets the 延时申请 label, matching jumpActivity, where stype 2 leads to the
                // delay application or approval flow.
                if(item.getState()==5){
                    teachNotifyItemView.setStatus(R.mipmap.expired_stamp);
                }else{
                    teachNotifyItemView.setStatus("");
                }
                if(item.stype==2){
                    teachNotifyItemView.setBottomState("延时申请", false, "");
                }else{
                    teachNotifyItemView.setBottomState("查看详情", false, "");
                }

                break;
        }

    }

    /**
     * readnum 2 marks the row unread. The right-hand bottom text is always blank and the time is
     * tmsg.
     */
    private void setManager(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        teachNotifyItemView.showRedPoint(item.getReadnum() == 2);
        teachNotifyItemView.setBottomState("查看详情", false, "");
        TextView tvTime = (TextView) teachNotifyItemView.findViewById(R.id.tvTime);
        tvTime.setText(item.getTmsg());
        if (item.getType() == 5) {//教务管理和督导
            String ngCount = item.getNgCount();
        }
    }

    /**
     * Uses readpoint, not readnum or read, with 2 meaning unread.
     */
    private void setWorkReview(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        teachNotifyItemView.showRedPoint(item.getReadpoint() == 2);
        TextView tvTime = (TextView) teachNotifyItemView.findViewById(R.id.tvTime);
        tvTime.setText(item.getTmsg());
        teachNotifyItemView.setBottomState("查看详情", false, "");
        int state = item.getState();
    }

    /**
     * Type 2 items are pending exceptions: stype 0 shows 去处理 and any other stype shows 已处理. In
     * jumpActivity, identity 8 items with a type other than 0 or 1 open the exception dialog.
     */
    private void setUpAttendanceCard(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        String created = item.getTmsg();
        teachNotifyItemView.setTime(created);
        int stype = item.stype;
        if (item.type == 2) {
            String str = stype == 0 ? "去处理" : "已处理";
            teachNotifyItemView.setBottomState(str, false, "");  // stype 0 为待处理
        } else {
            teachNotifyItemView.setBottomState("查看详情", false, "");
        }
    }

    /**
     * The red point shows when read is 0, the opposite of the read == 2 rule elsewhere. The title
     * becomes cname followed by 在缴费登记啦. paystat 1 shows an orange in-progress label, paystat 2
     * shows the completion icon, and other values leave tvState and iv_icon as they were.
     */
    private void setUpPayRegister(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        int isRead = item.getRead();
        String cname = item.getCname();
        teachNotifyItemView.showRedPoint(0 == isRead);
        teachNotifyItemView.setBottomState("查看详情", false, "");
        TextView tv = (TextView) teachNotifyItemView.findViewById(R.id.tvTitle);
        tv.setText(cname + "在缴费登记啦");
        int paystat = item.getPaystat();
        TextView tvState = (TextView) teachNotifyItemView.findViewById(R.id.tvState);
        ImageView iv_icon = (ImageView) teachNotifyItemView.findViewById(R.id.iv_icon);
        switch (paystat) {
            case 1:
                tvState.setVisibility(View.GONE);
                iv_icon.setVisibility(View.GONE);
                teachNotifyItemView.setBottomState("查看详情", false, "进行中");
                teachNotifyItemView.setRightBottomTextColor(R.color.color_ff9639);
                break;
            case 2:
                tvState.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.mipmap.pay_completed);
                teachNotifyItemView.setBottomState("查看详情", false, "");
                break;
        }
    }

    /**
     * read 2 is unread, as the inline note says. States 1, 2, 3, 11 and 12 each set a right-hand
     * label, with 11 (not punched) in red. State 0 and unlisted states leave the bottom bar from
     * setData.
     */
    private void setUpPunchCard(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        int state = item.getState();
        teachNotifyItemView.showRedPoint(item.getRead() == 2);  // 2:未读  1:已读
        String created = item.getTmsg();
        TextView tvTime = (TextView) teachNotifyItemView.findViewById(R.id.tvTime);
        tvTime.setText(created);
        switch (state) {
            case 0:
                break;
            case 1:
                teachNotifyItemView.setBottomState("查看详情", false, "");
                break;
            case 2:
                teachNotifyItemView.setBottomState("查看详情", false, "已截止");
                break;
            case 3:
                teachNotifyItemView.setBottomState("查看详情", false, "已关闭");
                break;

            case 11:
                teachNotifyItemView.setBottomState("查看详情", false, "未打卡");
                teachNotifyItemView.setRightBottomTextColor(R.color.tips_red);
                break;

            case 12:
                teachNotifyItemView.setBottomState("查看详情", false, "已打卡");
                break;
        }

    }

    /**
     * cstate 0 shows submitted in the main colour, 1 shows not submitted in red, and 2 shows ended
     * in red. Other values set no bottom state.
     */
    private void setClsSeq(TeachNotifyItemView teachNotifyItemView, TeachCheckResult item) {
        int cstate = item.getCstate();
        teachNotifyItemView.showRedPoint(item.getReadnum() == 2);
        String created = item.getTmsg();
        TextView tvTime = (TextView) teachNotifyItemView.findViewById(R.id.tvTime);
        tvTime.setText(created);
        switch (cstate) {
            case 0:
                teachNotifyItemView.setBottomState("查看详情", false, "已提交");
                teachNotifyItemView.setRightBottomTextColor(R.color.main_color);

                break;
            case 1:
                teachNotifyItemView.setBottomState("查看详情", false, "未提交");
                teachNotifyItemView.setRightBottomTextColor(R.color.tips_red);
                break;
            case 2:
                teachNotifyItemView.setBottomState("查看详情", false, "已结束");
                teachNotifyItemView.setRightBottomTextColor(R.color.tips_red);
                break;
        }

    }

    /**
     * Opens the screen for a tapped notify row according to identity. Identities 2, 3, 7 and 11,
     * and any unlisted identity, do nothing.
     */
    private void jumpActivity(TeachCheckResult item) {
        String rid = item.getRid();
        Bundle bundle = new Bundle();

        switch (identity) {
            case 2:
                break;
            case 3:
                break;
            case 4:
                bundle.putString("rid", rid);
                NewIntentUtil.ParamtoNewActivity(context, InterviewDetailAty.class, bundle);
                break;
            case 6:
                // Only authtype "4" passes true as the flag. ptype, cid and termid are passed
                // through unchanged.
                String authtype = item.getAuthtype();// 1:会计，2:出纳，3:老师，4:管理者
                if ("4".equals(authtype)) {
                    TuitionStatisticsAty.startTuitionStatisticsAty(context, item.getPtype(), item.cid, item.getTermid(), true, authtype);
                } else {
                    TuitionStatisticsAty.startTuitionStatisticsAty(context, item.getPtype(), item.cid, item.getTermid(), false, authtype);
                }
                YLWLog.d("ptype:" + item.getPtype() + ",cid:" + item.cid);
                break;
            case 5: {
                // A closed duty (state 3) shows a toast and stops. Otherwise type 1 opens
                // PassivityDetailsAty in mode 2, type 2 in mode 1, type 3 the duty settings for
                // rid and classid, and type 4 the initiative detail with show_type 1. Other types
                // do nothing.
                if (item.state == 3) {
                    MyApp.getInstance().ShowToast("该值日已被关闭");
                    return;
                }
                if(item.type==1){
                    PassivityDetailsAty.start(context,item.rid, 2);
                }else if(item.type==2){
                    PassivityDetailsAty.start(context,item.rid, 1);
                }else if(item.type==3){
                    DutyArrangementSettingAty.startDutySettingAty(context,item.rid, item.classid);
                }else if(item.type==4){ //主动上报跳转详情
                    Intent intent = new Intent(context, InitiativeDetailsAty.class);
                    intent.putExtra("show_type",1);
                    intent.putExtra("rid",item.rid);
                    context.startActivity(intent);
                }

            }

            break;
            case 7:
                break;
            case 8://考勤申请
                int type = item.getType();//0 所有人 1 本人 2，待处理
                String departid = item.getDepartid();
                String cid = item.getCid();
                String date = item.getDate();
                // Type 0 opens the department-wide attendance screen. Type 1 opens it in mode 1
                // for the item's date. Every other type, including 2, opens the exception dialog.
                if (type == 0) {
                    AttendanceMainAty.startAttendanceMainAty(context, departid);
                } else if (type == 1) {
                    AttendanceMainAty.startAttendanceMainAty(context, departid, 1, date);
                } else {
                    handleExceptions(item);
                }
                break;
            case 9://用车申请
//                        1 驾驶员调度  2乘车人  3调度员 4分管领导
                int st = item.getType();
                // All four targets are keyed by relationid. Types 2 and 4 both open the trip plan,
                // in modes 0 and 1. Other types do nothing.
                if (1 == st) {
                    AdminSendCarsDetailsAty.startActivity(context, item.relationid);
                } else if (2 == st) {
                    TripPlanAty.startTripPlanAty(context, 0, item.relationid);
                } else if (3 == st) {
                    ReturnCarAty.startReturnCarActivity(context, item.relationid);
                } else if (4 == st) {
                    TripPlanAty.startTripPlanAty(context, 1, item.relationid);
                }
                break;
            case 10:
                CreateScheduleAty.start(context, item.getRid(), 3, 100);
                break;
            case 11:
                break;
            case 12:
                jumpAuditDetail(item);
                break;
            case 13: {
                int stype = item.stype; //1:我发出的， 2：待处理
                int state = item.state;  // 0草稿箱 1待处理 2待确认 3已完成 4我已确认 5已驳回 101已撤销

                // A revoked review (state 101) only shows a toast. A completed one (state 3) opens
                // the record screen. Every other state opens the detail screen.
                if (state == 101) {
                    MyApp.getInstance().ShowToast("该复盘已撤销");
                    return;
                }

                if (state == 3) {
                    ReplayRecordAty.startReplayRecordAty(context, item.rid,1,"replay_record_detail");
                } else {
                    WorkReplayDetailAty.startAty(context, item.rid, 1);
                }

                break;
            }
            case 14://出差提醒
                jumpWorkclock(item);
                break;
            case 15://加班查寝协调
                int state = item.state;
                int stype = item.stype;
                String condition = item.condition;// 返回是否超过截止时间，超过截止时间返回1，没有超过返回0
                // stype 2 with condition "0" (before the deadline) opens the delay application.
                // stype 2 with any other condition opens the approval detail. Both use sid, while
                // other stypes open the approval detail by rid.
                if (stype == 2) {//待我办理
                    if ("0".equals(condition)) {
                        SendOverTimeDelayApplyAty.startAty(context, item.sid);
                    } else {
                        WorkOvertimeApprovalDetailAty.startAty(context, item.sid, 1);
                    }
                } else {
                    WorkOvertimeApprovalDetailAty.startAty(context, item.rid, 1);
                }

                break;
        }

    }

    /**
     * Requires the adapter's context to be a FragmentActivity; any other context throws
     * ClassCastException on this cast. Each dialog callback starts its own flow, and onCancel does
     * nothing.
     */
    private void handleExceptions(TeachCheckResult item) {
        HandleExceptionDialog.Builder builder = new HandleExceptionDialog.Builder((FragmentActivity) context);
        builder.setOnDialogCallBackListner(new HandleExceptionDialog.Builder.OnDialogCallBackListner(){
            @Override
            public void onReplaceCard(String msg) {
                // A non-empty message is shown as a toast instead of opening the replacement-card
                // screen.
                if(!TextUtils.isEmpty(msg)){
                    MyApp.getInstance().ShowToast(msg);
                }else{
                    ApplyReplaceCardAty.startApplyReplaceCardAty(context,item.datestr);
                }
             }

            @Override
            public void onTravelApply() {
                NewIntentUtil.noParamtoNewActivity(context, BusinessTripDeclarationAty.class);
            }

            @Override
            public void onAttendanceLeave() {
                Bundle b = new Bundle();
                // The record id is passed under the key "sid", and the screen is started for a
                // result with request code 1.
                b.putString("sid", item.rid);
                NewIntentUtil.haveResultNewActivity(context, TeacherAttendanceReportAty.class, 1, b);
            }

            @Override
            public void onCancel() {}
        });
        // The dialog is configured with mdate and datestr before it is shown.
        builder.setDateAndCount(item.mdate, item.datestr);
        builder.show();

    }

    /**
     * Type 1 with state 1 opens the work clock and marks the item read. Type 1 with any other
     * state only shows a toast and sends no read mark. Every other type opens attendance
     * statistics and marks the item read.
     */
    private void jumpWorkclock(TeachCheckResult item) {
        int state = item.state;
        int type = item.type;
        if (type == 1) {
            if (state == 1) {
                NewIntentUtil.noParamtoNewActivity(context, WorkClockMainAty.class);
                settingReaded(item.rid, type);
            } else {
                MyApp.getInstance().ShowToast("此行程工作打卡已经结束");
            }
        } else {
            startWorkAttendanceStatisticsAty(item);
            settingReaded(item.rid, type);
        }

    }

    /**
     * Sends the read mark without waiting for it. The caller has already started navigation, and
     * the result handler is empty, so the response does not change anything in this adapter.
     */
    private void settingReaded(String rid, int type) {
        XRetrofit.create(TeachApiService.class).workCheckinRead(rid, type)
                .compose(RxSchedulers.<BaseResponse>observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse response) {
                    }
                });
    }

    private void startWorkAttendanceStatisticsAty(TeachCheckResult item) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("other", false);
        String dayStr = item.dayStr;
        // Keeps the first seven characters, so a "yyyy-MM-dd" string becomes "yyyy-MM". An empty
        // or null dayStr gives an empty string, and a non-empty value shorter than seven
        // characters throws StringIndexOutOfBoundsException.
        bundle.putString("year_month", !TextUtils.isEmpty(dayStr) ? dayStr.substring(0, 7) : "");
        NewIntentUtil.ParamtoNewActivity(context, WorkAttendanceStatisticsAty.class, bundle);
    }

    /**
     * Types 1 to 3 open the record detail with the type. Type 4 opens the approval detail in mode
     * 1. Type 5 requests the general form for rid. Type 13 follows the same revoked, completed or
     * detail rule as identity 13 in jumpActivity. Other types do nothing.
     */
    private void jumpAuditDetail(TeachCheckResult item) {

        switch (item.getType()) {
            case 1:case 2:case 3:
                ManageAuditRecordDetailAty.startAty(context,item.getRid(),item.getType());
                break;
            case 4:
                ManageAuditApprovalDetailAty.startAty(context,item.getRid(), 1);
                break;
            case 5:
                FormClickUtil.getInstance().requestGeneralForm(context, item.getRid());// 请求常见表单
                break;
            case 13: {
                int stype = item.stype; //1:我发出的， 2：待处理
                int state = item.state;  // 0草稿箱 1待处理 2待确认 3已完成 4我已确认 5已驳回 101已撤销

                if (state == 101) {
                    MyApp.getInstance().ShowToast("该复盘已撤销");
                    return;
                }

                if (state == 3) {
                    ReplayRecordAty.startReplayRecordAty(context, item.rid,1,"replay_record_detail");
                } else {
                    WorkReplayDetailAty.startAty(context, item.rid, 1);
                }

                break;
            }
            default:break;
        }
    }
}
