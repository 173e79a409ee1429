/*
 * Turns a tapped TaskBean into navigation. clickItem stores the task id under "taskId" in a fresh
 * Bundle, then switches on getFlag(). Depending on the flag, it adds extras and starts a screen
 * through NewIntentUtil.haveResultNewActivity, starts one through ParamtoNewActivity, adds extras
 * without starting anything, or does nothing. Flags the switch does not list are sent to
 * FormClickUtil.requestGeneralForm only when they exceed 20000. Only that path returns a
 * Disposable; every other path returns null. The class is a lazily created singleton with no state
 * of its own.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.utils;

import android.content.Context;
import android.os.Bundle;

import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.FormClickUtil;
import com.welvenia.basic.push.bean.TaskBean;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.Notify.BusinessPeoprtNotivyAty;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity.PassivityAty;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity.NewsFlashActivity;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecreeSupNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity.PerformanceTableActivity;
import com.welvenia.teach.android.teachmanage.mvp.SafetyWarning.activity.EmergenciesNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.AfterClsChargeNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkPlaceExperNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WorkPlaceFCNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity.WorkPlanListAty;
import com.welvenia.teach.android.teachmanage.mvp.notify.view.FamilyNotifyAty;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.view.TimeAantListAty;

import io.reactivex.disposables.Disposable;

public class TaskUtil {
    /**
     * Double-checked locking: the volatile field and the second null check under the lock ensure
     * that only one instance is ever created.
     */
    private static volatile TaskUtil mInstance;

    public static TaskUtil getInstance() {
        if (mInstance == null) {
            synchronized (TaskUtil.class) {
                if (mInstance == null) {
                    mInstance = new TaskUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Callers must null-check the result before disposing it, because only the default branch can
     * assign it.
     */
    public Disposable clickItem(Context ctx, TaskBean taskBean) {
        Disposable disposable = null;
        Bundle bundle = new Bundle();
        // Added before the switch so that every screen launched below receives the task id under
        // "taskId".
        bundle.putString("taskId", taskBean.getId());
        switch (taskBean.getFlag()) {

            // These flags add nothing and start nothing, so the bundle is dropped and null is
            // returned.
            case 10001:/*行政通知*/
            case 10002:/*行政通知超管提醒*/
            case 10003:/*行政通知任务*/
            case 10004:/*行政通知任务超管提醒*/
            case 10005:/*行政通知任务传阅*/
            case 10007:/*行政通知审批*/
            case 10008:/*行政通知审批超管提醒*/
            case 10009:/*家长会议通知发布任务*/
            case 10010:/*家长会发布通知超管提醒*/
            case 10012:/*家长会通知反馈审批*/
            case 10014:/*要事公示发布*/
            case 10016:/*临时社团活动发布*/
            case 10017:/*临时社团活动发布超管提醒*/
            case 10020:/*教职工奖惩申诉*/
            case 10021:/*操行评分申诉*/
            case 10022:/*老师绩效申诉*/
            case 10023:/*个人周报老师申诉*/
            case 10025:/*班级周报表*/
            case 10029:/*培训填写*/
            case 10031:/*退费*/
                break;
            // Like 10011, 10013, 10018, 10019, 10058, 10059 and 10100, this case only writes
            // extras and starts no screen.
            case 10006:/*待传阅*/
                bundle.putInt("type", 1);
                break;
            case 10011:/*天气提醒*/
                bundle.putString("cid", taskBean.getCid());
                break;
            case 10013:/*家长会通知反馈审批*/
                bundle.putString("cid", taskBean.getCid());
                break;
            // EduWebViewAty is opened from many flags, and only the int "type" extra separates
            // them: 1 here, then 4, 22, 26, 33, 38, 48, 49, 56 and 62 further down.
            case 10015:
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10018:/*请求任务*/
                bundle.putString("cid", taskBean.getCid());
                break;
            case 10019:/*临时社团活动发布*/
                bundle.putInt("type", 2);
                break;
            case 10024:/*创建学年周/月计划提醒*/
                NewIntentUtil.haveResultNewActivity(ctx, WorkPlanListAty.class, 1, bundle);
                break;
            case 10026:/*被动上报发布通知*/
                // PassivityAty receives the cid as "reportid" and the task id again as "taskid".
                // Bundle keys are case-sensitive, so "taskId" is still present too.
                bundle.putSerializable("reportid", taskBean.getCid());
                bundle.putSerializable("taskid", taskBean.getId());
                NewIntentUtil.haveResultNewActivity(ctx, PassivityAty.class, 1, bundle);
                break;
            case 10027:/*业务上报发布通知*/
                NewIntentUtil.haveResultNewActivity(ctx, BusinessPeoprtNotivyAty.class, 1, bundle);
                break;
            case 10028:/*缺教查询发布任务*/
                bundle.putInt("type", 4);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10030:/*校园舆情发布*/
                NewIntentUtil.haveResultNewActivity(ctx, NewsFlashActivity.class, 1, bundle);
                break;
            case 10032:/*学校重大决事分发公告*/
                // DecreeSupNotifyAty gets its type as the String "1" or "2". Reading it back with
                // getInt would return the default, not 1 or 2.
                bundle.putString("type", "1");
                NewIntentUtil.haveResultNewActivity(ctx, DecreeSupNotifyAty.class, 1, bundle);
                break;
            case 10033:/*部门部务分发公告*/
                bundle.putString("type", "2");
                NewIntentUtil.haveResultNewActivity(ctx, DecreeSupNotifyAty.class, 1, bundle);
                break;
            case 10034:/*工作通知专家发布*/
                NewIntentUtil.haveResultNewActivity(ctx, WorkPlaceExperNotifyAty.class, 1, bundle);
                break;
            case 10035:/*工作通知指人发布*/
                NewIntentUtil.haveResultNewActivity(ctx, WorkPlaceFCNotifyAty.class, 1, bundle);
                break;
            case 10036:/*行政课后服务查询*/
                NewIntentUtil.haveResultNewActivity(ctx, AfterClsChargeNotifyAty.class, 1, bundle);
                break;
            case 10038:/*行政教师操行评分*/
                // Opens the same screen as 10036; only the extra boolean isCheckAfterChg set to
                // true tells the two flags apart.
                bundle.putBoolean("isCheckAfterChg", true);
                NewIntentUtil.haveResultNewActivity(ctx, AfterClsChargeNotifyAty.class, 1, bundle);
                break;
            case 10039:/*安全考试发起*/
                bundle.putInt("type", 22);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10040:/*安全考试阅卷*/
                bundle.putInt("type", 26);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10041:
                bundle.putInt("type", 0);
                // EmergenciesNotifyAty is shared by 10041 and 10042, which differ only in type 0
                // versus 1.
                NewIntentUtil.haveResultNewActivity(ctx, EmergenciesNotifyAty.class, 1, bundle);
                break;
            case 10042:
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(ctx, EmergenciesNotifyAty.class, 1, bundle);
                break;
            case 10043:/*创建月度绩效*/
            case 10044:/*创建月度绩效被退回*/
            case 10045:/*绩效申诉*/
                break;
            case 10046:/*绩效审核中任务*/
                NewIntentUtil.haveResultNewActivity(ctx, PerformanceTableActivity.class, 1, bundle);
                break;
            case 10047:/*家校互联*/
                bundle.putInt("type", 2);
                // FamilyNotifyAty is chosen by its int "type": 1, 2, 3, 4, 8, 9, 10, 11, 12 and 13
                // use the result-returning launch, while 5, 6 and 7 (flags 10055 to 10057) use
                // ParamtoNewActivity.
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            // The case labels are not in numeric order (10054 comes before 10049). A switch
            // matches by value and a repeated label does not compile, so a new flag can go
            // anywhere as long as it is unique.
            case 10054:/*校长查询任务*/
                bundle.putInt("type", 38);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10049:/*建议收集发布*/
                bundle.putInt("type", 33);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10050:/*班级定制表发布*/
                bundle.putInt("type", 3);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10051:/*归档公示发布*/
                bundle.putInt("type", 1);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10052:/*归档公示审批*/
                bundle.putInt("type", 4);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10053:/*归档公示提交年级长审批*/
                break;
            case 10060:/*入职准备发布任务*/
                bundle.putInt("type", 48);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);

                break;
            case 10061:/*考试查询*/
                bundle.putInt("type", 49);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);

                break;
            case 10055:/*班级组织发布*/
                bundle.putInt("type", 7);
                // Unlike most launches here, these use ParamtoNewActivity rather than
                // haveResultNewActivity with the argument 1.
                NewIntentUtil.ParamtoNewActivity(ctx, FamilyNotifyAty.class, bundle);
                break;
            case 10056:/*班级组织审批*/
                bundle.putInt("type", 5);
                NewIntentUtil.ParamtoNewActivity(ctx, FamilyNotifyAty.class, bundle);
                break;
            case 10057:/*班级组织评比发布*/
                bundle.putInt("type", 6);
                NewIntentUtil.ParamtoNewActivity(ctx, FamilyNotifyAty.class, bundle);
                break;
            case 10058:/*班级未签到会议提醒*/
                // The type extra here is a String, not an int as in most cases.
                bundle.putString("type", "meeting_notify_list");
                break;
            case 10059:/*班级未签到公示公告提醒*/
                bundle.putString("type", "publicity_notify_list");
                break;
            case 10062:/*班级撤销公告*/
                bundle.putInt("type", 8);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10063:/*未签到撤销公告发布提醒*/
                bundle.putInt("type", 9);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10064:/*家长会未签到*/
                bundle.putInt("type", 10);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;

            case 10066:/*单个对象-老师反馈*/
                bundle.putInt("type", 56);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;
            case 10067:
                bundle.putInt("type", 0);
                // TimeAantListAty is opened with type 0 only for this flag.
                NewIntentUtil.haveResultNewActivity(ctx, TimeAantListAty.class, 1, bundle);
                break;
            case 10100:
                bundle.putString("type", "parent_meeting_notify_list");
                break;
            case 10101:/*学校试题*/
                bundle.putInt("type", 11);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10102:/*班级学生试题*/
                bundle.putInt("type", 12);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10103:/*班级本学科试题*/
                bundle.putInt("type", 13);
                NewIntentUtil.haveResultNewActivity(ctx, FamilyNotifyAty.class, 1, bundle);
                break;
            case 10109:/*家校互联模板里发布各个任务的小类*/
                bundle.putInt("type", 62);
                NewIntentUtil.haveResultNewActivity(ctx, EduWebViewAty.class, 1, bundle);
                break;

            // Flags missing from the list, such as 10037 or 10065, end up here and do nothing,
            // because they are not above 20000.
            default:
                // The comparison is strict: flag 20000 does nothing, while 20001 sends its cid,
                // flag and getDt() to requestGeneralForm, whose Disposable becomes the return
                // value.
                if (taskBean.getFlag() > 20000) {
                    disposable = FormClickUtil.getInstance().requestGeneralForm(ctx, taskBean.getCid(), taskBean.getFlag(), taskBean.getDt());
                }
                break;
        }
        return disposable;
    }
}
