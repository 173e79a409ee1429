/*
 * Turns a tapped task item into navigation: clickItem reads the task's numeric flag and opens the
 * matching screen. It opens that screen either directly by class through NewIntentUtil or by route
 * path through ARouterHelper, handing over a Bundle that holds the task id under "taskId" plus
 * extras for that kind. Two kinds of flag start work in FindBindApplyStateUtil or FormClickUtil
 * instead, and the Disposable they give back is returned to the caller. Flags with no case of
 * their own are sorted by range: 20001 to 29999 request a general form, above 30000 a common
 * approval form, and everything else shows a toast. TaskUtil keeps no state besides its lazily
 * built shared instance.
 */
package com.dalsarex.welvenia.mvp.main.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.view.ClubActivity;
import com.dalsarex.welvenia.mvp.common.MailBox.view.MyMailBoxNotifyAty;
import com.dalsarex.welvenia.mvp.common.checkResult.view.CheckResultListAty;
import com.dalsarex.welvenia.mvp.common.schoolBulletinBoard.view.SchoolBoardListAty;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.MyaffairListAty;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.WaitapprovalMatterAty;
import com.dalsarex.welvenia.mvp.faceRecognition.view.FaceRecognitionAty;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;
import com.dalsarex.welvenia.mvp.userSystem.view.help.FindBindApplyStateUtil;

import io.reactivex.disposables.Disposable;

/**
 * A dispatcher with no fields of its own; callers reach it through getInstance and call clickItem
 * once for each tapped task.
 */
public class TaskUtil {
    /**
     * Volatile so that a thread reading this outside the lock in getInstance sees a fully
     * constructed object, which the double-checked locking below relies on.
     */
    private static  volatile TaskUtil mInstance;

    /**
     * Double-checked locking: the first null test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each creating an
     * instance, so all later calls return the same object.
     */
    public static TaskUtil getInstance()
    {
        if (mInstance == null) {
            synchronized (TaskUtil.class)
            {
                if (mInstance == null) {
                    mInstance = new TaskUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * bean must be non-null, because its flag and id are read before any branch runs. In every
     * case that casts context to Activity, context must really be an Activity or the cast throws
     * ClassCastException before any routing. The result is null except for case 10053 and the two
     * form branches of default, which return whatever their helper gives back; the caller holds
     * any non-null result.
     */
    public Disposable clickItem( Context context, TaskBean bean)
    {
        YLWLog.d("ccy","TaskUtil.........");
        Disposable disposable=null;
        // Only the flag chooses the branch; id, cid and dt are just passed along as extras or
        // helper arguments.
        int flag=bean.getFlag();
        // One bundle serves every branch, so each screen that is handed this bundle gets "taskId",
        // and branches add their own keys before the launch call.
        Bundle bundle = new Bundle();
        // putString keeps the key even when getId() returns null, in which case the value stored
        // is null.
        bundle.putString("taskId",bean.getId() );
        // Two launch styles are mixed below: NewIntentUtil.haveResultNewActivity takes the target
        // class, and ARouterHelper.build takes a route path string; wherever the four-argument
        // form of either is used, 1 is passed as the last argument.
        switch ( flag )
        {

            /**待办*/
            case 10001:
                /**审批详情*/
                NewIntentUtil.haveResultNewActivity(context, WaitapprovalMatterAty.class,1, bundle);
                break;

            case 10002:
                /**内务检查结果*/
                NewIntentUtil.haveResultNewActivity(context, CheckResultListAty.class,1, bundle);
                break;

            case 10003:
                /**班级评价*/
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/check_result/SupervisionListAty",bundle,1);
                break;

            case 10005:
                /**晚自习扣分统计*/
                break;

            case 10004:
                /**试卷批改*/
                break;

            case 10006:
                /**校园公告*/
                bundle.putInt("type",1);
                // Same list screen as case 10019; only the "type" int, 1 here and 2 there, tells
                // the two launches apart.
                NewIntentUtil.haveResultNewActivity(context, SchoolBoardListAty.class,1, bundle);
                break;

            case 10007:
               /**个人奖惩*/
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/check_result/MyrewardnotifyListAty",bundle,1);
                break;

            case 10008:
                /**考试成绩通报*/
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_tool/TestResultInformActivity",bundle,1);
                break;

            case 10010:
                /**我的事*/
                NewIntentUtil.haveResultNewActivity(context, MyaffairListAty.class,1, bundle);
                break;

            case 10011:
                /**班级经行录- 教务通报*/
                bundle.putString("cid",bean.getCid());
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/NewClassExpWriteActivity",bundle,1);
                break;

            case 10012:
                /**班级详情 - 教务通报*/
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/ClassParticularsNotifyAty",bundle,1);
                break;

            case 10013:
                /**巡检详情 - 教务通报*/
                bundle.putString("cid",bean.getCid());
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/PartolDetailAty",bundle,1);
                break;

            case 10015:
                /**卫生检查 - 教务通报*/
                bundle.putInt("type",1);
                // HostEduWebViewAty is opened from cases 10015, 10040, 10049 and 10119 with type
                // 1, 26, 33 and 78, so the "type" int is the only extra that separates them.
                NewIntentUtil.haveResultNewActivity( context, HostEduWebViewAty.class ,1,bundle);

                break;

            case 10018:
                /**月考核 - 教务通报*/
                bundle.putString("cid",bean.getCid());
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/examine/MonthStuLeaderAssessmentAty",bundle,1);
                break;

            case 10019:
                /**校园公告 - 教务通报*/
                bundle.putInt("type",2);
                NewIntentUtil.haveResultNewActivity(context, SchoolBoardListAty.class,1, bundle);
                break;

            case 10020:
                /**教师教务评价 - 教务通报*/
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/main_user/EvaluationNotifyAty",bundle,1);
                break;

            case 10022:
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/self_growth/SelfGrowthAty",bundle,1);
                break;

            case 10023:
                /**德育录入  - 教务通报*/
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/MoralEducationRecordAty",bundle,1);
                break;

            case 10024:
                /**教务工作计划除  - 教务工作计划*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/WorkPlan/WorkPlanListAty",bundle,1);
                break;

            case 10025:
                /**晚自习记录  - 晚自习记录*/
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/main_tool/PutNightActivity",bundle,1);
                break;

            case 10027:
                /**业务总评  - 业务总评*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/BusinessReport/BusinessPeoprtNotivyAty",bundle,1);
                break;

            case 10028:
                /**卫生检查  - 卫生检查*/
                bundle.putInt("type",4);
                // This CheckResult EduWebViewAty route is shared by cases 10028, 10039, 10054,
                // 10060, 10061 and 10066 with type 4, 22, 38, 48, 49 and 56; it is a different
                // path from the homeschool EduWebViewAty used by case 10107.
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10029:
                /**我的信箱  - 我的信箱*/
                NewIntentUtil.haveResultNewActivity(context, MyMailBoxNotifyAty.class,1, bundle);
                break;

            case 10030:
                /**快报  - 快报*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/NewsFlashActivity",bundle,1);
                break;

            case 10031:
                /**社团招新   - 社团招新*/
                bundle.putString("club_sid",bean.getCid());
                NewIntentUtil.haveResultNewActivity(context, ClubActivity.class,1, bundle);
                break;

            case 10032:
                /**教务通报通知   - 教务通报*/
                bundle.putString("type","1");
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/DecreeIssued/DecreeSupNotifyAty",bundle,1);
                break;

            case 10033:
                /**上级教务通报通知   - 上级教务通报*/
                bundle.putString("type","2");
                // Same route as case 10032; the String "2" in place of "1" is the only difference.
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/DecreeIssued/DecreeSupNotifyAty",bundle,1);
                break;

            case 10034:
                /**工作点体验通知   - 工作点体验通知*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/WorkCharging/WorkPlaceExperNotifyAty",bundle,1);
                break;

            case 10035:
                /**工作点跟岗通知  - 工作点跟岗通知*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/WorkCharging/WorkPlaceFCNotifyAty",bundle,1);
                break;

            case 10036:
                /**课后充电通知  - 课后充电通知*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/WorkCharging/AfterClsChargeNotifyAty",bundle,1);
                break;

            case 10038:
                /**课后充电检查通知  - 课后充电检查通知*/
                bundle.putBoolean("isCheckAfterChg",true);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/WorkCharging/AfterClsChargeNotifyAty",bundle,1);
                break;

            case 10039:
                bundle.putInt("type",22);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10040:
                /**内务管理  - 内务管理*/
                bundle.putInt("type",26);
                NewIntentUtil.haveResultNewActivity( context, HostEduWebViewAty.class ,1,bundle);
                break;

            case 10041:
                /**突发事件通知  - 突发事件通知*/
                bundle.putInt("type",0);
                // Shares this route with case 10042; type 0 here and 1 there are the only
                // difference.
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/SafetyWarning/EmergenciesNotifyAty",bundle,1);
                break;

            case 10042:
                /**安全检查通知  - 安全检查通知*/
                bundle.putInt("type",1);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/SafetyWarning/EmergenciesNotifyAty",bundle,1);
                break;

            case 10043:
                /**公开课通知  - 公开课通知*/
                bundle.putInt("type",1);
                // ELTNotifyAty is reached from cases 10043, 10044 and 10045 with type 1, 2 and 4.
                ARouterHelper.getInstance().build((Activity) context,"/courseModule/taskNotify/ELTNotifyAty",bundle,1);
                break;

            case 10044:
                /**示范课通知  - 示范课通知*/
                bundle.putInt("type",2);
                ARouterHelper.getInstance().build((Activity) context,"/courseModule/taskNotify/ELTNotifyAty",bundle,1);
                break;

            case 10045:
                /**其他活动通知  - 其他活动通知*/
                bundle.putInt("type",4);
                ARouterHelper.getInstance().build((Activity) context,"/courseModule/taskNotify/ELTNotifyAty",bundle,1);
                break;

            case 10046:
                /**业绩表  - 业绩表*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/PerformWorkbench/PerformanceTableActivity",bundle,1);
                break;


            case 10047:
                /**校级教务消息通知  - 家校平台校级教务消息通知*/

                bundle.putInt("type",2);
                // The homeschool FamilyNotifyAty route gets type 2, 3, 1, 7 and 11 from cases
                // 10047, 10050, 10051, 10055 and 10101; a separate teachManage path ending in
                // FamilyNotifyAty is used by other cases, so the two must not be confused when
                // adding a type.
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/familyNotify/FamilyNotifyAty",bundle,1);
                break;

            case 10048:
                /**调割座提醒  - 班级座位调割座通知*/
                ARouterHelper.getInstance().build((Activity) context,"/studentModule/check_result/SeatAdjustNotifyAty",bundle,1);
                break;

            case 10049:
                /**专项检查  - 专项检查*/
                bundle.putInt("type",33);
                NewIntentUtil.haveResultNewActivity( context, HostEduWebViewAty.class ,1,bundle);
                break;

            case 10050:
                /**通知公告  - 家校平台校通知公告*/
                bundle.putInt("type",3);
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/familyNotify/FamilyNotifyAty",bundle,1);
                break;

            case 10051:
                /**群体活动  - 家校平台校级群体活动*/
                bundle.putInt("type",1);
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/familyNotify/FamilyNotifyAty",bundle,1);
                break;

            case 10052:
                /**临时会议通知  - 临时会议通知*/
                bundle.putInt("type",4);
                // The teachManage notify path is used with type 4, 5, 6, 8, 9, 10, 12, 13, 14 and
                // 15 by cases 10052, 10056, 10057, 10062 to 10064, 10102, 10103, 10114 and 20008,
                // some with the Activity overload and some without.
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10053:
                /**亲情号码绑定审批申*/
                disposable= FindBindApplyStateUtil.getInstance().findBindCheckState(context,bean.getCid());
                break;

            case 10054:
                /**口号与签名  - 口号与签名*/
                bundle.putInt("type",38);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10055:
                /**班级口号  - 班级口号*/
                bundle.putInt("type",7);
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/familyNotify/FamilyNotifyAty",bundle,1);
                break;

            case 10056:
                /**临时会议班级通知  - 临时会议班级通知*/
                bundle.putInt("type",5);
                // This overload receives no Activity and no request code, so unlike the
                // four-argument calls it does not depend on context being an Activity.
                ARouterHelper.getInstance().build("/teachManage/notify/FamilyNotifyAty",bundle);
                break;

            case 10057:
                /**教务会议  - 教务会议*/
                bundle.putInt("type",6);
                ARouterHelper.getInstance().build("/teachManage/notify/FamilyNotifyAty",bundle);
                break;

            case 10058:
                /**会议通知  - 家校平台家长会议通知*/
                bundle.putString("type","meeting_notify_list");
                // NotifyListAty is opened without an Activity by cases 10058, 10059 and 10100,
                // told apart by the String type meeting_notify_list, publicity_notify_list or
                // parent_meeting_notify_list.
                ARouterHelper.getInstance().build("/common/notifyList/NotifyListAty",bundle);
                break;

            case 10059:
                /**学校宣传资料  - 家校平台资料传阅*/
                bundle.putString("type","publicity_notify_list");
                ARouterHelper.getInstance().build("/common/notifyList/NotifyListAty",bundle);
                break;

            case 10060:
                /**安全检查*/
                bundle.putInt("type",48);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10061:
                /**综合检查*/
                bundle.putInt("type",49);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10062:
                /**本周活动通知*/
                bundle.putInt("type",8);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10063:
                /**展示风采*/
                bundle.putInt("type",9);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10064:
                /**活动纪实*/
                bundle.putInt("type",10);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10066:
                /**班级总结*/
                bundle.putInt("type",56);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/CheckResult/EduWebViewAty",bundle,1);
                break;

            case 10067:
                /**时间小助手  - 时间小助手*/
                bundle.putInt("type",0);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/timeHelper/TimeAantListAty",bundle,1);
                break;

            case 10068:
            /**公约制度  -  公约制度列表*/
                ARouterHelper.getInstance().build("/homeschool/family_rules/FamilyRuleNoticeAty");
                break;

            case 10069:
            /**规章通知  -  规章通知*/
                bundle.putString("type","regulation_notify_list");
                // Shares this route with case 10117, which passes the String type
                // policy_notify_list instead.
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/regulation/RegulationNotifyAty",bundle,1);
                break;

            case 10100:
            /**家长会议通知  -  家长会议通知*/
                bundle.putString("type","parent_meeting_notify_list");
                ARouterHelper.getInstance().build("/common/notifyList/NotifyListAty",bundle);
                break;

            case 10101:
             /**家教园地通知  -  家教园地通知*/
                bundle.putInt("type",11);
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/familyNotify/FamilyNotifyAty",bundle,1);
                break;

            case 10102:
            /**我的快报  -  我的快报*/
                bundle.putInt("type",12);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10103:
            /**我的特长  -  我的特长*/
                bundle.putInt("type",13);
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/notify/FamilyNotifyAty",bundle,1);
                break;

            case 10104:
                /**性格动向 - 关注生的性格动向*/
                ARouterHelper.getInstance().build("/homeschool/characterTest/CharaInfomAty");
                break;

            case 10105:
                /**心得体会 - 关注生的心得体会*/
                ARouterHelper.getInstance().build("/homeschool/familyMeeting/FamilyMeetingNoteAty");
                break;

            case 10106:
                /**我的好习惯 - 关注生的好习惯*/
                bundle.putInt("type",0);
                // Case 10108 opens the same screen with type 1 instead of 0.
                ARouterHelper.getInstance().build("/homeschool/family_sketch/FamilySketcyInfoActivity", bundle);
                break;

            case 10107:
                /**助成长 - 关注生的助成长详情*/
                bundle.putInt("type",61);
                // This is the homeschool EduWebViewAty path, not the teachManage CheckResult one
                // used by the other web view cases.
                ARouterHelper.getInstance().build((Activity) context,"/homeschool/eduweb/EduWebViewAty",bundle,1);
                break;

            case 10108:
                /**我的坏习惯 - 关注生的坏习惯*/
                bundle.putInt("type",1);
                ARouterHelper.getInstance().build("/homeschool/family_sketch/FamilySketcyInfoActivity",bundle);
                break;

            case 10110:
                /**我的心愿 - 关注生的我的心愿详情*/
                ARouterHelper.getInstance().build("/homeschool/family_wishlist/view/WishListInfoActivity", bundle);
                break;

            case 10112:
                /**我的好习惯 - 关注生的好习惯*/
                ARouterHelper.getInstance().build("/homeschool/habit_sponsorship/view/HabitListInfoActivity");
                break;

            case 10113:
                /**你识别你自己 - 关注生的你识别你自己详情*/
                FaceRecognitionAty.startFaceRecognitionAty(context);

                break;

            case 10114:
            /**我的奖罚  - 我的奖罚*/
                bundle.putInt("type",14);
                ARouterHelper.getInstance().build("/teachManage/notify/FamilyNotifyAty",bundle);
                break;

            case 10115:
                Bundle bundleCL = new Bundle();
                bundleCL.putInt("position", 0);
                ARouterHelper.getInstance().build((Activity) context, "/studentModule/stu_school_perform/Stu_FamilyCommunicationAty", bundle, 1);
                break;

            case 10116:
                /**回家晚点名通报  - 回家晚点名通报*/
                ARouterHelper.getInstance().build("/studentModule/Notification_Students_Parents/InfoNoteParStuActivity");
                break;

            case 10117:
                /**校园规章制度  - 校园规章制度*/
                bundle.putString("type","policy_notify_list");
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/regulation/RegulationNotifyAty",bundle,1);
                break;

            case 10118:
                /**管理评价  - 管理评价*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/manageSupervise/ManagePerforManceNotifyAty",bundle,1);
                break;

            case 10119:
                /**学情回向  - 学情回向*/
                bundle.putInt("type",78);
                NewIntentUtil.haveResultNewActivity( context, HostEduWebViewAty.class ,1,bundle);
                break;

            case 10120:
                /**报修审批  - 报修审批*/
                ARouterHelper.getInstance().build((Activity) context,"/teachManage/RepairApply/RepairApplyNotifyAty",bundle,1);
                break;

            case 20008:
                // 20008 lies inside the range handled in default, but because it has its own case
                // it opens the notify screen and never reaches requestGeneralForm.
                bundle.putInt("type",15);
                ARouterHelper.getInstance().build("/teachManage/notify/FamilyNotifyAty",bundle);
                break;

            default:

                /**自定义流程 工单类型申请单 服务单*/
                if (flag>20000&&flag<30000) {
                    // Both bounds are exclusive: flag 25000 lands here and passes cid, the flag
                    // and bean.getDt(), while 20000 fails flag>20000 and falls to the toast. In
                    // the next branch, flag 30001 calls requestCommForm with only the flag; 30000
                    // itself fails both tests and also gets the toast.
                    disposable= FormClickUtil.getInstance().requestGeneralForm(context,bean.getCid(),bean.getFlag(),bean.getDt());

                }else if(flag>30000)
                {
                /**自定义审批流程 */

                   disposable= FormClickUtil.getInstance().requestCommForm( context,bean.getFlag());
                }
                else  {
                    // Reached by flags without a case that are at or below 20000, such as 10009,
                    // 10014 or a negative value, and by exactly 30000; no screen opens and
                    // disposable stays null.
                    MyApp.getInstance().ShowToast(context.getString(R.string.host_str_not_task_version));
                }

                break;
        }
        // A null result only means no Disposable was produced; a screen may still have been
        // launched.
        return disposable;
    }
}
