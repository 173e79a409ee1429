/*
 * Feeds the pending-approval list: each row shows a Record in a HostWaitNotifyItemView, counts
 * down when the record has time left, and opens a detail screen chosen by the record's atype when
 * tapped. getView reuses row views through a ViewHolder, cancels any timer still tied to a reused
 * row, then starts a new CountDownTimer and stores it in countDownCounters under the row view's
 * hash code. The tap listener fills a Bundle with shared keys, adds branch-specific keys and
 * routes through ARouterHelper or NewIntentUtil. For form types it instead starts a request whose
 * Disposable goes to the OnDisposable listener, and cancelAllTimers stops every stored timer.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.waitapproval.bean.Record;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.HostWaitNotifyItemView;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.BindAccountApprovalAty;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.ycbjie.webviewlib.utils.FastClickUtils;

import io.reactivex.disposables.Disposable;

/**
 * Describe:待审批事项适配器
 */

public class WaitApprovalMatterAdp<T> extends BaseAdapter {

    /**
     * Copied into every click bundle under "taskId", and also under "taskid" in the e-form
     * branches.
     */
    private String taskId;
    /**
     * Passed to the router and NewIntentUtil by the branches that need a starting activity.
     */
    private Activity activity;
    /**
     * Optional receiver for e-form request Disposables; null until setOndisposable is called, and
     * the click handler then skips forwarding.
     */
    private OnDisposable callBack ;


    /**
     * Running timers keyed by the hash code of a row's item view, so a recycled row can find and
     * cancel the timer its previous item started. A new timer replaces the entry; entries are not
     * removed.
     */
    private SparseArray<CountDownTimer> countDownCounters;//定时器

    public WaitApprovalMatterAdp(Context context, String taskId) {
        super(context);
        // The cast means the adapter must be built with an Activity; any other Context throws
        // ClassCastException here.
        activity = (Activity) context;
        this.taskId = taskId;
        countDownCounters = new SparseArray<>();
    }

    /**
     * Binds row i: reuses the holder of a recycled view, refreshes the item view, restarts its
     * countdown and installs a click listener that captures this row's Record, then returns the
     * filled view.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        final Record item = (Record) getItem(i);

        if (view == null) {
            // Only new rows are inflated; recycled rows take the else branch and get their holder
            // back from the tag set below.
            view = LayoutInflater.from(context).inflate(R.layout.host_item_lv_simple_test_notify, null);
            holder = new ViewHolder(view);
            ViewUtils.inject(holder,view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        //主题内容
        holder.ttNotify.setData(item);
        //设置顶部图标
        holder.ttNotify.setTopIconState(true);

        // Only records whose tag is 1000 have their own icon pushed to the view.
        if (item.tag == 1000) {
            holder.ttNotify.setIvState(item.getIcon());
        }

        //先清除上次倒计时
        CountDownTimer timer = countDownCounters.get(holder.ttNotify.hashCode());
        if (timer != null)
            timer.cancel();

        // Seconds remaining. -1 has its own case below, 0 or any other negative value shows the
        // expired label, and a positive value starts a countdown.
        int time = item.getTime();

        // With -1 the bottom shows the view-details label and no time label is set; any other
        // value turns the right-bottom text red first.
        if (time == -1) {
            holder.ttNotify.setBottomState("查看详情", false,"");
        } else {
            //设置过期字体颜色为红色
            holder.ttNotify.setRightBottomTextColor(R.color.tips_red);
        }

        // Tested before the time: for atype 205 no countdown starts even when time is positive,
        // and the bottom is reset to the view-details label.
        if(item.getAtype() == 205) { //判断是不是抢单已完结
            holder.ttNotify.setBottomState("查看详情",false,"");
        }else if (time > 0) {
            // The long multiplication keeps large values from overflowing int: 3,000,000 seconds
            // gives 3,000,000,000 ms, past Integer.MAX_VALUE. For time 90 the timer runs 90,000 ms
            // with a tick each second.
            CountDownTimer countDownTimer = new CountDownTimer(time * 1000L, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Divides before the cast, so a deadline weeks away does not wrap. For 45500 ms
                    // the label shows 45 seconds, since the division truncates.
                    int actualTime = (int) (millisUntilFinished / 1000);
                    // The label joins the remaining seconds as formatted by
                    // TimerUtil.getRemainTime with the record's tip-type text, shown with the red
                    // clock icon.
                    holder.ttNotify.setRedIconLbContent("剩" + TimerUtil.getRemainTime(actualTime) + item.getTipTypeStr(), R.drawable.ic_time_ff4c4c_36_36);
                }

                public void onFinish() {
                    // At zero the label switches to the expired text, the same text a row that
                    // starts at time 0 gets.
                    holder.ttNotify.setRedIconLbContent("已过期", R.drawable.ic_time_ff4c4c_36_36);
                }
            }.start();
            // Overwrites any earlier entry under this key, so the map holds at most one timer per
            // item view.
            countDownCounters.put(holder.ttNotify.hashCode(), countDownTimer);
        } else {
            // Reached for time 0 or a negative value; -1 is excluded so rows without a deadline
            // get no expired label.
            if (time != -1) {
                holder.ttNotify.setRedIconLbContent("已过期", R.drawable.ic_time_ff4c4c_36_36);
            }
        }

        // Set on every bind, so a recycled row's listener is replaced and the captured item is
        // always this position's Record rather than the previous one.
        holder.ttNotify.setOnClickLinContentListener(new HostWaitNotifyItemView.onLinContentCheck() {
            @Override
            public void onClick() {
                // Drops a tap that follows the previous one too quickly, so one gesture cannot
                // open the detail screen twice.
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }

                // Keys put here reach every destination; the branches below add their own keys and
                // some overwrite these, such as "fid" for atype 41.
                Bundle bundle = new Bundle();
                if (item != null) {
                    int atype = item.getAtype();
                    bundle.putString("taskId", taskId);
                    bundle.putString("rid", item.getRid());
                    bundle.putString("pid", item.getPid());
                    bundle.putString("fid", item.getFid());
                    bundle.putInt("state", item.getTag());
                    bundle.putInt("atype", item.getAtype());
                    bundle.putInt("ar", item.getAr());

                    // Branches are tested in order and at most one runs; an atype with no branch,
                    // for example 42 or 500, opens nothing and the bundle is dropped. This first
                    // test also takes zero and negative values.
                    if(atype <= 40){ //e表单
                        // Dcategory 1 goes to the sanitation review screen with type 1 and the
                        // lower-case "taskid" key; every other e-form record goes to the report
                        // review screen.
                        if(item.getDcategory() == 1){//是清扫工单跳转到清扫审核页面
                            bundle.putString("rid", item.getRid());
                            bundle.putString("fid", item.getFid());
                            bundle.putString("taskid", taskId);
                            bundle.putString("pid", item.getPid());
                            bundle.putInt("type", 1);//我审核的
                            ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckApproveAty", bundle);
                        }else{ //其他的工单跳转到日报月报审核页面
                            bundle.putString("taskid", taskId);
                            ARouterHelper.getInstance().build("/teachManage/StuPerformance/ReviewDetailSchoolActivity", bundle);
                        }
                    }else if (atype == 41) { //日常行为处罚记录
                        // Overwrites the shared "fid" with the record's rid, so this screen
                        // receives the rid under "fid".
                        bundle.putString("fid", item.getRid());
                        ARouterHelper.getInstance().build("/studentModule/stu_performance/ApplyDetailActivity", bundle);
                    }else if (atype == 51 || atype == 106) {//个人考勤  讲座信息
                        // Atypes 51 and 106 open the same attendance report screen with the rid as
                        // "id".
                        bundle.putString("id", item.getRid());
                        ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
                    } else if (atype == 61) {//投诉建议审核
                        bundle.putString("id", item.getRid());
                        ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
                    } else if (atype == 101) {//学生请假
                        // Atypes 101 to 104 share TypeParticularsAty and differ only in the "type"
                        // string: 2, 1, 3 and 4 in that order.
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "2");
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    } else if (atype == 102) {//巡课安排
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "1");
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    } else if (atype == 103) {//老师请假
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "3");
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    } else if (atype == 104) {//老师外出
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "4");
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    }else if (atype == 110) { //换班申请
                        // Atypes 110, 111 and 206 share ExchangeClsDomDetailAty and differ only in
                        // jumpType: 2, 1 and 3 respectively.
                        bundle.putInt("ar", item.getAr());
                        bundle.putString("id", item.getRid());
                        bundle.putInt("jumpType", 2);
                        bundle.putBoolean("isShowBottomBtn", true);
                        ARouterHelper.getInstance().build("/studentModule/main/ExchangeClsDomDetailAty", bundle);
                    }else if (atype == 111) { //换教室申请
                        bundle.putInt("ar", item.getAr());
                        bundle.putString("id", item.getRid());
                        bundle.putInt("jumpType", 1);
                        bundle.putBoolean("isShowBottomBtn", true);
                        ARouterHelper.getInstance().build("/studentModule/main/ExchangeClsDomDetailAty", bundle);
                    }else if (atype == 205) {//个人资料审核
                        bundle.putString("relationId", item.getRid());
                        // Unlike most branches, this one passes the activity and the value 1 to
                        // the router, as do atypes 228, 229 and 274.
                        ARouterHelper.getInstance().build(activity,"/userModule/userSystem/ImageDetailsActivity", bundle,1);

                    }else if (atype == 211) {//日常打卡
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
                    }else if (atype == 226) { //老师公出-假单
                        // Atypes 226, 227, 230 and 231 reuse TypeParticularsAty with "type" 2, 1,
                        // 3 and 4 respectively, the same values as 101 to 104, plus teacgertype 2.
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "2");
                        bundle.putInt("teacgertype", 2);
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    }else if (atype == 227) { //老师公出-调课单
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "1");
                        bundle.putInt("teacgertype", 2);
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    }else if (atype == 230) { //老师公出-巡课单
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "3");
                        bundle.putInt("teacgertype", 2);
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    }else if (atype == 231) { //老师公出-外出单
                        bundle.putString("id", item.getRid());
                        bundle.putString("type", "4");
                        bundle.putInt("teacgertype", 2);
                        ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
                    }else if (atype == 206) { //通知签收
                        bundle.putInt("ar", item.getAr());
                        bundle.putString("id", item.getRid());
                        bundle.putInt("jumpType", 3);
                        bundle.putBoolean("isShowBottomBtn", true);
                        ARouterHelper.getInstance().build("/studentModule/main/ExchangeClsDomDetailAty", bundle);
                    }else if (atype == 215) { //老师代课审核
                        bundle.putString("detailChangeId", item.getRid());
                        bundle.putInt("detailType",1);
                        ARouterHelper.getInstance().build("/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", bundle);
                    }else if (atype == 220) { //通用审批
                        bundle.putString("approveid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
                    }else if (atype == 218) { //网络认证申请
                        // Opens the shared web view screen with type 9 and the rid as "userId";
                        // the later web view branches pass the id inside "cid" instead.
                        bundle.putInt("type", 9);
                        bundle.putString("userId", item.getRid());
                        bundle.putBoolean("btns", true);
                        bundle.putString("typeid", "1");
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
                    }else if (atype == 223) { //申诉通知
                        bundle.putString("aid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle);
                    }else if (atype == 228) { //重新添加账号审批记录
                        // Atypes 228 and 229 build identical bundles and open the same screen with
                        // the activity and 1.
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build(activity,"/userModule/userSystem/PerInfoApprovalDtlAty", bundle,1);
                    }else if (atype == 229) { //停用账号审批记录
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build(activity,"/userModule/userSystem/PerInfoApprovalDtlAty", bundle,1);

                    }else if (atype == 233) { //规范化审批
                        // The rid travels inside a RegulationsDetailsBean put as a Serializable,
                        // not as a plain string key.
                        RegulationsDetailsBean bean = new RegulationsDetailsBean();
                        bean.rid = item.getRid();      //放传递参数
                        bundle.putInt("into_type", 4);     //1 创建  2 修订  3 预览 4 审核
                        //放传递参数
                        bundle.putSerializable("Regulations_Details_Bean", bean);
                        ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
                    }else if (atype == 1001) {//教师绩效审批
                        bundle.putString("cid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyApprovalAty",bundle);
                    }else if (atype == 245) { //付款申请
                        // Atypes 245, 246, 254 and 256 share PaymentApplyDetailAty with the rid as
                        // "mId"; only "mtype" changes, 1, 2, 3 and 4 in that order.
                        bundle.putString("mId", item.getRid());   //id
                        bundle.putInt("mtype", 1);  //1团队  2个人
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty",bundle);
                    }else if (atype == 246) { //付款申请(个人)
                        bundle.putString("mId", item.getRid());   //id
                        bundle.putInt("mtype", 2);  //1团队  2个人
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty",bundle);

                    }else if (atype == 254) { //差旅报销
                        bundle.putString("mId", item.getRid());   //id
                        bundle.putInt("mtype", 3);  //1团队  2个人
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty",bundle);
                    }else if (atype == 256) { //差旅报销(个人)
                        bundle.putString("mId", item.getRid());   //id
                        bundle.putInt("mtype", 4);  //1团队  2个人
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty",bundle);
                    }else if (atype == 247) { //报销申请(个人)
                        // From 247 through 261 most branches add no keys, so those screens get
                        // only the shared keys such as rid, pid, fid and atype.
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/ReimburseApplyDetailAty",bundle);
                    }else if (atype == 249) { //日常打卡
                        bundle.putString("cid", item.getRid());
                        bundle.putBoolean("btns", true);
                        bundle.putInt("type", 27);
                        // Opens HostEduWebViewAty by class through NewIntentUtil with the activity
                        // and 1, rather than by route.
                        NewIntentUtil.haveResultNewActivity(activity, HostEduWebViewAty.class, 1,bundle);

                    }else if (atype == 248) { //备用金申请
                        ARouterHelper.getInstance().build("/teachManage/FinancialManager/PettyCashDetailActivity",bundle);
                    }else if (atype == 253) { //用章申请
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/SealDetailAty",bundle);
                    }else if (atype == 255) { //出差申请
                        bundle.putInt("stype", 1);
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty",bundle);
                    }else if (atype == 257) { //物品领用申请
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/GoodsReceiveDetailAty",bundle);
                    }else if (atype == 258) { //调岗申请
                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/AdjustPostDetailAty",bundle);
                    }else if (atype == 259) { //离职申请
                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/LeaveJobDetailAty",bundle);
                    }else if (atype == 260) { //一岗多人功能
                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestEmplogDetailAty",bundle);
                    }else if (atype == 261) { //招聘申请
                        ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestHireDetailAty",bundle);
                    }else if (atype == 274) { //换绑
                        bundle.putString("aid",item.getRid());
                        ARouterHelper.getInstance().build(activity,"/homeschool/contactsbook/ExchangeContactInfoAty",bundle,1);
                    }else if (atype == 286) { //人员绑定
                        bundle.putString("rid", item.getRid());
                        // Also opened by class rather than by route, with the activity and 1.
                        NewIntentUtil.haveResultNewActivity(activity, BindAccountApprovalAty.class, 1, bundle);

                    }else if (atype == 287) { //班主任对象申请
                        bundle.putInt("type", 39);
                        // The "cid" value is a query fragment: rid "a7" and time 120 give
                        // "&id=a7&time=120". Atypes 295 and 297 build it without the time part.
                        bundle.putString("cid","&id=" + item.getRid() + "&time=" + item.getTime());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else if (atype == 288) { //规范治理审批
                        bundle.putInt("type", 40);
                        bundle.putString("cid","&id=" + item.getRid() + "&time=" + item.getTime());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else if (atype == 295) { //报修申请审批
                        bundle.putInt("type", 51);
                        bundle.putString("cid","&id=" + item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else if (atype == 297) { //投诉建议审批
                        bundle.putInt("type", 50);
                        bundle.putString("cid","&id=" + item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty",bundle);
                    }else  if (atype == 299) { //补签卡
                        bundle.putString("rid", item.rid);
                        ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/ReplaceCardDetailsAty",bundle);
                    }else if (atype == 300) { //用车申请审批
                        bundle.putString("relationid", item.rid);
                        ARouterHelper.getInstance().build("/teachManage/useCar/UseCarApprovalDetailAty",bundle);

                    }else if (atype == 302) { //校园事件审批
                        bundle.putString("eid", item.rid);
                        ARouterHelper.getInstance().build("/teachManage/schoolEvent/CampusEventsReviewTheDetailsAty",bundle);

                    }else if (atype == 309) { //管理端审批通知
                        bundle.putString("rid", item.getRid());
                        bundle.putInt("etype", 2);  //1 审核 2审批
                        ARouterHelper.getInstance().build("/teachManage/manageAudit/ManageAuditApprovalDetailAty",bundle);

                    }else if (atype == 311) { //全员留学认证审批
                        // Besides the rid as "aid", this screen gets type 2 and the page type
                        // "replay_record_detail".
                        bundle.putString("aid", item.rid);
                        bundle.putInt("type", 2); //全员留学
                        bundle.putString("pageType","replay_record_detail");
                        ARouterHelper.getInstance().build("/teachManage/workReplay/ReplayRecordAty",bundle);

                    }else if (atype == 322) { //加班审批
                        // Atypes 322, 331, 332, 333 and 100001 share WorkOvertimeApprovalDetailAty
                        // with the rid as "aid"; 322 and 100001 pass stype 1, the other three
                        // stype 2.
                        bundle.putString("aid",item.rid);
                        bundle.putInt("stype", 1);
                        ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);

                    }else if (atype == 323) { //加班审批
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
                    }else if (atype == 324) { //补签卡审批
                        bundle.putString("rid", item.rid);
                        ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/ReplaceCardDetailsAty",bundle);
                    }else if (atype == 331) { //拜访留守审批
                        bundle.putString("aid", item.rid);
                        bundle.putInt("stype", 2);
                        ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
                    }else if (atype == 332) {
                        bundle.putString("aid", item.rid);
                        bundle.putInt("stype", 2);
                        ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
                    }else if (atype == 333) { //节假日
                        bundle.putString("aid", item.rid);
                        bundle.putInt("stype", 2);
                        ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty", bundle);
                    }else if (atype == 334) { //日常打卡
                        // Atypes 334 and 335 add dtype 1 to the AttendanceDetailAty bundle that
                        // 211 and 323 send without it.
                        bundle.putInt("dtype", 1);
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
                    }else if (atype == 335) { //日常打卡
                        bundle.putInt("dtype", 1);
                        bundle.putString("rid", item.getRid());
                        ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
                    }else if (atype == 336) {//出差申请
                        // Atypes 336 and 337 reuse the business trip screen of 255, but with stype
                        // 2.
                        bundle.putInt("stype", 2);
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
                    }else if (atype == 337) {//VIP出差
                        bundle.putInt("stype", 2);
                        ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
                    }else if (atype == 100001) {//节假日
                        bundle.putString("aid", item.rid);
                        bundle.putInt("stype", 1);
                        ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty", bundle);
                    }else if (atype >= 100000) {//E表单
                        // Starts the form request with the activity, the rid and the record's dt
                        // value; the returned Disposable is passed on only when a listener is set.
                        Disposable disposable = FormClickUtil.getInstance().requestGeneralForm(activity,item.getRid(),item.getDt());
                        if(callBack != null){
                            callBack.toDisposable(disposable);
                        }

                    }


                }
            }
        });

        return view;
    }

    /**
     * Holds the row's only bound view; the holder is kept as the row's tag so recycled rows skip
     * the lookup.
     */
    class ViewHolder {

        @BindView(R.id.tt_notify)
        HostWaitNotifyItemView ttNotify;

        public ViewHolder(View view) {
            // Fills ttNotify by looking up tt_notify in the row through the ViewHolder binding
            // class.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * 取消所有定时器
     */
    public void cancelAllTimers() {

        if (countDownCounters == null) {
            return;
        }

        // Cancels every stored timer but leaves the entries in the map, so a later bind of the
        // same item view finds a cancelled timer, and cancelling it again does nothing more.
        final int length = countDownCounters.size();

        for (int i = 0; i < length; i++) {
            // keyAt(i) walks the sparse array by index; the keys are the item-view hash codes
            // stored while binding.
            CountDownTimer countDownTimer = countDownCounters.get(countDownCounters.keyAt(i));

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding, since the click handler checks
     * for null.
     */
    public void setOndisposable(OnDisposable callBack){
        this.callBack = callBack;
    };


    /**
     * Implemented by the adapter's owner to receive each Disposable from an e-form request started
     * by a tap.
     */
    public interface OnDisposable{
        void toDisposable(Disposable disposable);
    }

}
