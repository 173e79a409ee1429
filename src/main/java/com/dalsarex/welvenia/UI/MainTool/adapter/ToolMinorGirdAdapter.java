/*
 * Backs a grid of tool entries, each a ToolMinorList, and turns a tap on an entry into opening the
 * matching screen. getView binds each entry's name, a text color chosen by its type, and either a
 * bundled icon or one loaded from the item's image field. It also stores the position as the tag
 * of the clickable row so onClick can find the item again. onClick filters double taps, gates on
 * the item's online flag and state, then dispatches on sid to fill a Bundle and start an activity;
 * for sid "35" it fetches data from the server first through getWeekInfo. The list and the dialog
 * are set once in the constructor and shared by every bind and click.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainTool.ToolMinorList;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.BusinessTripDeclarationAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.ContractApprovalAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.GoodsReceiveAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.PurchaseRequisitionAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.SealApplyAty;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportActivity;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.TeacherAttendanceReportAty;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.SendBulletinAty;
import com.dalsarex.welvenia.UI.BusinessReport.activity.MainBusinessActivity;
import com.dalsarex.welvenia.UI.CadreAppoint.activity.CadreAppointAty;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.DecreeIssued.activity.ReleaseDecreeAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.AddEvaluationAty;
import com.dalsarex.welvenia.UI.Examine.activity.ClassAutoAty;
import com.dalsarex.welvenia.UI.Examine.activity.FlowPatrolAty;
import com.dalsarex.welvenia.UI.Examine.activity.PerForErrorRegAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.activity.FacultyPerforErrorAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PettyCashApplyActivity;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SendCostApplyAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SendPaymentApplyAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.SendReimburseApplyAty;
import com.dalsarex.welvenia.UI.GmApproval.activity.ByApprovalAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.ExerciseHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TeacherExerciseHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TestYourselfActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TheTopicActivity;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnTaskListAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Test.activity.TestHistoryAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTransMainAty;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDormAty;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeSocietyAty;
import com.dalsarex.welvenia.UI.Main.activity.PersonSonActivity;
import com.dalsarex.welvenia.UI.MainTask.activity.PublishClassMeetDoingActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.InitiateComplaintActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.PubStuActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.PublishAwardPunishmentHonorActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TeacherToHonorActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.ToHonorActivity;
import com.dalsarex.welvenia.UI.MainUser.activity.AppealRecordAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AttendanceRecordNewAty;
import com.dalsarex.welvenia.UI.MainUser.activity.OlSchoolAty;
import com.dalsarex.welvenia.UI.MainUser.activity.PerforManceOfCadresActivity;
import com.dalsarex.welvenia.UI.MettingNotice.activity.InitiateNoticeActivity;
import com.dalsarex.welvenia.UI.OutBurstEvent.activity.OutBurstEventReportAty;
import com.dalsarex.welvenia.UI.PerformWorkbench.activity.PerformanceTableActivity;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.LeaveJobApplyAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestEmplogApplyAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestHireApplyAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TransferApplyAty;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.activity.ReportAndSuggestionAty;
import com.dalsarex.welvenia.UI.SafetyWarning.activity.SafetyWarningReportAty;
import com.dalsarex.welvenia.UI.StuPerformanceRegister.activity.StuPerforRigMainAty;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachingStaffSuperviseInspectAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.GrowingUpActivity;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceExperSendAty;
import com.dalsarex.welvenia.UI.WorkCharging.activity.WorkPlaceGrowingUpActivity;
import com.dalsarex.welvenia.UI.WorkPlan.activity.WorkPlanDetailAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.album.view.ClassPhotoAlbumActivity;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyCommittee.view.AppointCommitteeAty;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.view.WriteLetterAty;
import com.dalsarex.welvenia.mvp.seat.view.SeatingChartAty;
import com.dalsarex.welvenia.mvp.vote.view.VotingIndexAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for every row, so one handler serves the whole grid and tells
 * rows apart only by the position stored in the view tag.
 */
public class ToolMinorGirdAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * Read by getView and onClick by position; the adapter keeps the caller's list object itself
     * rather than a copy made here.
     */
    private List<ToolMinorList> mList;
    /**
     * One dialog per adapter, reused for every permission tip in onClick; each use sets fresh
     * content through authorityTipsDialog before show is called.
     */
    private TextDialog dialog;

    public ToolMinorGirdAdapter(Context ctx, List<ToolMinorList> list) {
        // A null list becomes an empty ArrayList, so mList is never null and getCount returns 0
        // instead of failing.
        mList = list == null ? new ArrayList<ToolMinorList>() : list;
        mContext = ctx;
        dialog = new TextDialog(ctx);
    }

    @Override
    public int getCount() {
        // Row count equals list size, which is 0 when the constructor got no list.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not handed out through the adapter; getView and onClick read mList directly by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names the same item only while the list order
        // stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHodler = null;
        // The item is read before the view is set up, so position must be within mList or get
        // throws.
        final ToolMinorList bean = mList.get(position);
        // Inflates and looks up child views only for a fresh row; a recycled convertView already
        // carries its ViewHolder as its tag, which saves the findViewById calls.
        if (convertView == null) {
            // Passing parent with false takes layout params from the grid without attaching the
            // row; the grid attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gird_tool_minor, parent, false);
            viewHodler = new ViewHolder();

            viewHodler.cminorToolTotalRL = (LinearLayout) convertView.findViewById(R.id.cminor_tool_total_rl);
            viewHodler.typeName = (TextView) convertView.findViewById(R.id.cminor_tool_name);
            viewHodler.img = (ImageView) convertView.findViewById(R.id.cminor_tool_icon);

            // The holder goes on the row root while the position goes on the inner clickable
            // layout, so the two tags sit on different views and do not clash.
            convertView.setTag(viewHodler);
        } else {
            viewHodler = (ViewHolder) convertView.getTag();
        }
        // Set on every bind, fresh or recycled, because onClick reads this tag to pick the item; a
        // stale position would open another entry's screen.
        viewHodler.cminorToolTotalRL.setTag(position);
        viewHodler.typeName.setText(bean.getSname());
        // Items whose type is "invalid" get no click listener set here.
        if (!bean.getType().equals("invalid")) {
            viewHodler.cminorToolTotalRL.setOnClickListener(this);
        }
        final String type = bean.getType();
        // Type "0" gets the secondary text color; onClick also treats type "0" specially for
        // online items, showing a tip instead of opening a screen.
        if (type.equals("0")) {
            viewHodler.typeName.setTextColor(mContext.getResources().getColor(R.color.assist_text1));
        } else {
            viewHodler.typeName.setTextColor(mContext.getResources().getColor(R.color.main_text));
        }

        // Types 999, 1000, 500 to 503 and 600 to 604 use icons bundled with the app; every other
        // type falls to the final branch.
        if (type.equals("999")) {
            viewHodler.img.setImageResource(R.mipmap.attendance_icon);
        } else if (type.equals("1000")) {
            viewHodler.img.setImageResource(R.mipmap.appeal_icon);
        } else if (type.equals("500")) {
            viewHodler.img.setImageResource(R.mipmap.py_cost_icon);
        } else if (type.equals("501")) {
            viewHodler.img.setImageResource(R.mipmap.py_payment_icon);
        } else if (type.equals("502")) {
            viewHodler.img.setImageResource(R.mipmap.py_reimbursement_icon);
        } else if (type.equals("503")) {
            viewHodler.img.setImageResource(R.mipmap.py_standby_fund_icon);
        } else if (type.equals("600")){
            viewHodler.img.setImageResource(R.mipmap.xz_entry_icon);
        }else if (type.equals("601")){
            viewHodler.img.setImageResource(R.mipmap.xz_adjusting_posts_icon);
        }else if (type.equals("602")){
            viewHodler.img.setImageResource(R.mipmap.xz_quit_icon);
        }else if (type.equals("603")){
            viewHodler.img.setImageResource(R.mipmap.xz_employ_worker_icon);
        }else if (type.equals("604")){
            viewHodler.img.setImageResource(R.mipmap.xz_ontrial_icon);
        } else {
            // Loads the image named by getSavtar with a default user image as fallback; since this
            // runs on every bind, a recycled row gets its icon replaced instead of keeping the
            // previous item's.
            ImageLoadUtils.load(mContext, viewHodler.img, bean.getSavtar(), R.mipmap.img_circle_deffaut_user);
        }

        return convertView;
    }

    /**
     * Resolves the tapped item from the position tag set in getView, then runs three stages in
     * order: an online check that can show a tip and stop, a state check that holds back sids 700
     * to 705, and a sid dispatch that opens at most one screen.
     */
    @Override
    public void onClick(final View view) {
        // Taps that the helper reports as a fast double click are dropped whole, so a quick second
        // tap does not start the same screen twice.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            // getView stored an int, which was autoboxed to Integer, so this cast matches the
            // stored value.
            Integer position = (Integer) view.getTag();
            final ToolMinorList bean = mList.get(position);
            // A null entry in the list makes the tap do nothing.
            if (bean != null) {
                // Captured as final locals because the dispatch below reads sname, sid and classId
                // in several branches.
                final String sname = bean.getSname();
                final String sid = bean.getSid();
                final String className = bean.getClassId();
                String type = bean.getType();
                // Logs sid and type under the tag SID for every accepted tap, before any gating
                // runs.
                Log.d("SID", sid + "," + type);
                // Types 999 and 1000 skip the online check entirely. For every other type, online
                // 0 shows the tooltip and stops, and online 1 passes unless the type is "0". Any
                // other online value also falls through to the state check.
                if (!type.equals("999") && !type.equals("1000")) {
                    if (bean.getOnline() == 1) {
                        // An online item of type "0" never opens a screen: sids 91, 104 and 89 get
                        // a permission dialog, all others get the tooltip, and every path returns.
                        if (type.equals("0")) {
                            // The three permission dialogs share the background image and the
                            // color string; only the title, the feature label and the description
                            // differ, and sid 104 passes an empty label.
                            if ("91".equals(sid)) {
                                String title = "该功能只对管理层以上人员开放\n暂无使用权限";
                                String two = "可对指定范围发布公示内容,收集反馈意见,若您需要开通此权限，请与学校信息管理员联系.";
                                dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg, title, "张榜公示", two, "00ccff");
                                dialog.show();
                                return;
                            }
                            if("104".equals(sid)){
                                String title = "暂无使用权限,该功能只对班主任开放";
                                String two = "【座位调整】可设置班级座位表，进行排座\n操作,也可进行座位调整，支持多种座位\n调整方式";

                                dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg, title, "", two, "00ccff");
                                dialog.show();
                                return;
                            }
                            if ("89".equals(sid)) {
                                String title = "该功能只对管理层以上人员开放\n暂无使用权限";
                                String two = " 可对指定范围发布投票，统计投票结果，若您需要开通此权限，请与学校信息管理员联系。";

                                dialog.authorityTipsDialog(mContext, R.mipmap.dialog_title_auth_bg, title, "在线投票", two, "00ccff");
                                dialog.show();
                                return;
                            }
                            // Covers every other type "0" sid, using the tooltip text that came
                            // with the item.
                            MyApp.getInstance().ShowToast(bean.getTooltip());
                            return;
                        }
                    } else if (bean.getOnline() == 0) {
                        MyApp.getInstance().ShowToast(bean.getTooltip());
                        return;
                    }
                }

                // Because && binds tighter than ||, this reads as: sid outside 700 to 705, or
                // state equal to 1. So sid "701" with state 0 goes to the else branch and shows
                // the tooltip, while "701" with state 1 opens its screen; every other sid passes
                // whatever its state.
                if (!sid.equals("700") && !sid.equals("701") &&
                        !sid.equals("702") && !sid.equals("703")
                        && !sid.equals("704") && !sid.equals("705")
                        || bean.getState() == 1) {
                    // One Bundle serves both dispatch chains below; only the branch that matches
                    // fills it, so a screen never gets keys meant for another sid.
                    Bundle bundle = new Bundle();

                    // First chain, covering sids 1 to 8 and 15 to 18. Sids 1, 2 and 3 open the
                    // same screen and are told apart only by the int type 1, 2 or 3 and the title.
                    if (sid.equals("1")) {
                        bundle.putInt("type", 1);
                        bundle.putString("title", "班级自治");
                        NewIntentUtil.haveResultNewActivity(mContext, ClassAutoAty.class, 1, bundle);
                    } else if (sid.equals("2")) {
                        bundle.putInt("type", 2);
                        bundle.putString("title", "职能检查");
                        NewIntentUtil.haveResultNewActivity(mContext, ClassAutoAty.class, 1, bundle);
                    } else if (sid.equals("3")) {
                        bundle.putInt("type", 3);
                        bundle.putString("title", "行政检查");
                        NewIntentUtil.haveResultNewActivity(mContext, ClassAutoAty.class, 1, bundle);
                    } else if (sid.equals("4")) {
                        bundle.putInt("type", 4);
                        bundle.putString("title", "流动巡查");
                        NewIntentUtil.haveResultNewActivity(mContext, FlowPatrolAty.class, 1, bundle);
                    } else if (sid.equals("5")) {
                        NewIntentUtil.noParamtoNewActivity(mContext, LearnTaskListAty.class);
                    } else if (sid.equals("6")) {
                        // The screen depends on the user type from MyApp; for any value other than
                        // 1 or 2 nothing opens.
                        Integer userType = MyApp.getInstance().getUserType();
                        if (userType == 1) {
                            Bundle bundle1 = new Bundle();
                            //1：作练历史  2：测验历史
                            bundle1.putInt("EXERCISE_TYPE", 1);
                            NewIntentUtil.haveResultNewActivity(mContext, ExerciseHistoryAty.class, 1, bundle1);
                        } else if (userType == 2) {
                            Bundle bundle1 = new Bundle();
                            bundle1.putInt("jumpType", 1);
                            NewIntentUtil.haveResultNewActivity(mContext, TeacherExerciseHistoryAty.class, 1, bundle1);
                        }
                    } else if (sid.equals("7")) {
                        //1：学生，2：老师
                        Integer userType = MyApp.getInstance().getUserType();
                        // As with sid 6, a user type outside 1 and 2 opens nothing; the type 2
                        // path passes client 1 to the test history screen.
                        if (userType == 1) {
                            NewIntentUtil.noParamtoNewActivity(mContext, TestYourselfActivity.class);
                        } else if (userType == 2) {
                            Bundle bundleTwo = new Bundle();
                            bundleTwo.putInt("client", 1);
                            NewIntentUtil.haveResultNewActivity(mContext, TestHistoryAty.class, 1, bundleTwo);
                        }
                    } else if (sid.equals("8")) {
                        NewIntentUtil.haveResultNewActivity(mContext, PublishClassMeetDoingActivity.class, 1, bundle);
                    } else if (sid.equals("15")) {
                        NewIntentUtil.haveResultNewActivity(mContext, PerforManceOfCadresActivity.class, 1, bundle);
                    } else if (sid.equals("16")) {//教师荣誉
                        // Sid 16 sets both type 5 and teacherstudentType 1; sids 17 and 18 share
                        // PubStuActivity and differ only in type 1 or 2.
                        bundle.putInt("type", 5);
                        bundle.putInt("teacherstudentType", 1);
                        NewIntentUtil.haveResultNewActivity(mContext, ToHonorActivity.class, 1, bundle);
                    } else if (sid.equals("17")) {//学生荣誉
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(mContext, PubStuActivity.class, 1, bundle);
                    } else if (sid.equals("18")) {//好人好事
                        bundle.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(mContext, PubStuActivity.class, 1, bundle);
                    }
                    // A second, separate if chain; none of its sids appear in the first chain, so
                    // at most one of the two launches anything for a tap. Sids 21 to 25 share the
                    // cadre screen, passing the item name as title and the sid as an int, so "23"
                    // becomes 23.
                    if (sid.equals("21") || sid.equals("22") || sid.equals("23")
                            || sid.equals("24") || sid.equals("25")) {
                        Log.i("TAG", "干部传值：" + sid);
                        // parseInt cannot throw here because sid is one of the five numeric
                        // strings just matched.
                        bundle.putInt("sid", Integer.parseInt(sid));
                        bundle.putString("title", sname);
                        NewIntentUtil.haveResultNewActivity(mContext, CadreAppointAty.class, 1, bundle);
                    } else if (sid.equals("26")) {
                        bundle.putString("sid", sid);
                        // Sid 26 passes the sid as a String, unlike the int form used for 21 to
                        // 25.
                        NewIntentUtil.haveResultNewActivity(mContext, TeacherAttendanceReportAty.class, 1, bundle);
                    } else if (sid.equals("27")) {
                        NewIntentUtil.haveResultNewActivity(mContext, CourseTransMainAty.class, 1, bundle);
                    } else if (sid.equals("28")) {
                        // Sids 28, 39 and 73 all open OlSchoolAty and differ only in the classId
                        // string put in the bundle.
                        bundle.putString("classId", "人事审批");
                        NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class, 1, bundle);
                    } else if (sid.equals("29")) {
                        NewIntentUtil.haveResultNewActivity(mContext, InitiateNoticeActivity.class, 1, bundle);
                    } else if (sid.equals("30")) {
                        NewIntentUtil.haveResultNewActivity(mContext, ByApprovalAty.class, 1, bundle);
                    } else if (sid.equals("84")) {
                        NewIntentUtil.noParamtoNewActivity(mContext, PerformanceTableActivity.class);
                    } else if (sid.equals("35")) {
                        // Sid 35 opens nothing directly: getWeekInfo asks the server first and
                        // opens the plan detail only once a reply parses.
                        getWeekInfo();
                    } else if (sid.equals("36")) {
                        NewIntentUtil.haveResultNewActivity(mContext, StuPerforRigMainAty.class, 1, bundle);
                    } else if (sid.equals("37")) {
                        // Sid 37 passes type 0 to the error registration screen.
                        bundle.putInt("type", 0);
                        NewIntentUtil.haveResultNewActivity(mContext, PerForErrorRegAty.class, 1, bundle);
                    } else if (sid.equals("39")) {
                        bundle.putString("classId", "行政审批");
                        NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class, 1, bundle);
                    } else if (sid.equals("40")) {
                        NewIntentUtil.haveResultNewActivity(mContext, MainBusinessActivity.class, 1, bundle);
                    } else if (sid.equals("41")) {
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(mContext, TeachingStaffSuperviseInspectAty.class, 1, bundle);
                    } else if (sid.equals("42")) {//教职工绩效违纪
                        NewIntentUtil.haveResultNewActivity(mContext, FacultyPerforErrorAty.class, 1, bundle);
                    } else if (sid.equals("44")) {
                        // Sid 44 sets the isAddEva flag to true for the evaluation screen.
                        bundle.putBoolean("isAddEva", true);
                        NewIntentUtil.haveResultNewActivity(mContext, AddEvaluationAty.class, 1, bundle);
                    }  else if (sid.equals("47")) {
                        // Sids 47 and 48 share PublishAwardPunishmentHonorActivity with type 3 or
                        // 4; sid 49 opens the teacher honor screen with type 6.
                        bundle.putInt("type", 3);
                        NewIntentUtil.haveResultNewActivity(mContext,PublishAwardPunishmentHonorActivity.class, 1, bundle);
                    } else if (sid.equals("48")) {
                        bundle.putInt("type", 4);
                        NewIntentUtil.haveResultNewActivity(mContext, PublishAwardPunishmentHonorActivity.class, 1, bundle);
                    } else if (sid.equals("49")) {
                        bundle.putInt("type", 6);
                        NewIntentUtil.haveResultNewActivity(mContext, TeacherToHonorActivity.class, 1, bundle);
                    } else if (sid.equals("62")) {
                        bundle.putInt("jumpType", 2);
                        bundle.putInt("dataType", 1);
                        // PersonSonActivity receives both jumpType 2 and dataType 1.
                        NewIntentUtil.haveResultNewActivity(mContext, PersonSonActivity.class, 1, bundle);
                    } else if (sid.equals("63")) {
                        NewIntentUtil.haveResultNewActivity(mContext, AttendanceReportActivity.class, 1, bundle);
                    } else if (sid.equals("64")) {
                        bundle.putInt("jumpType", 2);
                        // Sids 64 and 65 share ExchangeClsDormAty, with jumpType 2 for 64 and 1
                        // for 65.
                        NewIntentUtil.haveResultNewActivity(mContext, ExchangeClsDormAty.class, 1, bundle);
                    } else if (sid.equals("65")) {
                        bundle.putInt("jumpType", 1);
                        NewIntentUtil.haveResultNewActivity(mContext, ExchangeClsDormAty.class, 1, bundle);
                    } else if (sid.equals("66")) {
                        NewIntentUtil.haveResultNewActivity(mContext, ExchangeSocietyAty.class, 1, bundle);
                    } else if (sid.equals("67")) {
                        NewIntentUtil.haveResultNewActivity(mContext, InitiateComplaintActivity.class, 1, bundle);
                    } else if (sid.equals("68")) {
                        NewIntentUtil.haveResultNewActivity(mContext, ReportAndSuggestionAty.class, 1, bundle);
                    } else if (sid.equals("69")) {//学生奖惩
                        bundle.putInt("type", 10);
                        // Several sids open this same web report screen, told apart only by the
                        // int type: 69 gives 10, 70 gives 24, 71 gives 25, 77 gives 23, 78 gives
                        // 21, 87 gives 29 and 88 gives 30.
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("70")) {// 退转情况
                        bundle.putInt("type", 24);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("71")) {// 安全事件
                        bundle.putInt("type", 25);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("72")) {
                        NewIntentUtil.haveResultNewActivity(mContext, ReleaseDecreeAty.class, 1, bundle);
                    } else if (sid.equals("73")) {
                        bundle.putString("classId", "财务审批");
                        NewIntentUtil.haveResultNewActivity(mContext, OlSchoolAty.class, 1, bundle);
                    } else if (sid.equals("74")) {
                        NewIntentUtil.haveResultNewActivity(mContext, WorkPlaceExperSendAty.class, 1, bundle);
                    } else if (sid.equals("75")) {// 教职工成长
                        bundle.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(mContext, WorkPlaceGrowingUpActivity.class, 1, bundle);
                    } else if (sid.equals("76")) {// 学生成长
                        bundle.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(mContext, GrowingUpActivity.class, 1, bundle);
                    } else if (sid.equals("77")) {// 学生情况
                        bundle.putInt("type", 23);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("78")) {// 教学秩序
                        bundle.putInt("type", 21);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    }else if (sid.equals("80")) {// 班级相册
                        bundle.putInt("type", 80);
                        // The album screen is opened with the item's classId as seat_class_id.
                        bundle.putString("seat_class_id", className);
                        // Unlike most branches, this one starts the screen through
                        // ParamtoNewActivity rather than haveResultNewActivity.
                        NewIntentUtil.ParamtoNewActivity(mContext, ClassPhotoAlbumActivity.class,bundle);

                    }  else if (sid.equals("81") || sid.equals("82") || sid.equals("83")) {
                        //开锁申请/卫生检查审批/用车申请

                    } else if (sid.equals("85")) {
                        //突发事件
                       NewIntentUtil.noParamtoNewActivity(mContext, OutBurstEventReportAty.class);

                    } else if (sid.equals("86")) {
                        //安全预警
                        NewIntentUtil.noParamtoNewActivity(mContext, SafetyWarningReportAty.class);
                    } else if (sid.equals("87")) {// 成长折线图
                        bundle.putInt("type", 29);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("88")) {// 成长曲线图
                        bundle.putInt("type", 30);
                        NewIntentUtil.haveResultNewActivity(mContext, WebSuperVisionExamReportAty.class, 1, bundle);
                    } else if (sid.equals("89")) {//在线投票
                        // Sids 89 and 91 reach these launches only when the type "0" gate above
                        // did not stop them, for example for an online item whose type is not "0".
                        NewIntentUtil.noParamtoNewActivity(mContext, VotingIndexAty.class);
                    } else if (sid.equals("91")) {//发布公告
                        NewIntentUtil.noParamtoNewActivity(mContext, SendBulletinAty.class);
                    } else if (sid.equals("101")) {
                        //主题作练
                        NewIntentUtil.noParamtoNewActivity(mContext, TheTopicActivity.class);
                    } else if(sid.equals("104")){//座位调整（班主任专用）
                        bundle.putString("seat_type", "seat_home");
                        // Opens the seating chart with seat_type seat_home; the same sid shows a
                        // permission dialog instead when the gate above meets an online item of
                        // type "0".
                        NewIntentUtil.haveResultNewActivity(mContext, SeatingChartAty.class, 1, bundle);

                    } else if (sid.equals("157")) {// 写给家长
                        // Sids 157 to 159 share WriteLetterAty and pass the letter kind as a
                        // String type.
                        bundle.putString("type", "letter_to_parents");
                        NewIntentUtil.haveResultNewActivity(mContext, WriteLetterAty.class, 1, bundle);
                    } else if (sid.equals("158")) {// 写给老师
                        bundle.putString("type", "letter_to_teacher");
                        NewIntentUtil.haveResultNewActivity(mContext, WriteLetterAty.class, 1, bundle);
                    } else if (sid.equals("159")) {// 写给孩子
                        bundle.putString("type", "letter_to_kid");
                        NewIntentUtil.haveResultNewActivity(mContext, WriteLetterAty.class, 1, bundle);
                    } else if (sid.equals("160")) {//发布通知

                    } else if (sid.equals("162") || sid.equals("163")
                            || sid.equals("164") || sid.equals("165")) {// 专门委员会
                        // Sids 162 to 165 share the committee screen, passing the sid and the item
                        // name as the committee type.
                        bundle.putString("sid", sid);
                        bundle.putString("type_of_committee", bean.getSname());
                        NewIntentUtil.haveResultNewActivity(mContext, AppointCommitteeAty.class, 1, bundle);
                    }else if (sid.equals("166") || sid.equals("167")
                            || sid.equals("168")) {// 班级委员会

                    }else if (sid.equals("999")) {//考勤记录
                        // Sids 999 and 1000 pass the item's classId to the attendance record and
                        // the appeal record screens.
                        bundle.putString("classId", className);
                        NewIntentUtil.haveResultNewActivity(mContext, AttendanceRecordNewAty.class, 1, bundle);
                    } else if (sid.equals("1000")) {//考勤申诉记录
                        bundle.putString("classId", className);
                        NewIntentUtil.haveResultNewActivity(mContext, AppealRecordAty.class, 1, bundle);
                    }else if (sid.equals("500")) {//出差费用申请
                        // Sids 500 to 503 and 600 to 604 open their screens without extras,
                        // through noParamtoNewActivity.
                        NewIntentUtil.noParamtoNewActivity(mContext, SendCostApplyAty.class);
                    } else if (sid.equals("501")) {//出差支付申请
                        NewIntentUtil.noParamtoNewActivity(mContext, SendPaymentApplyAty.class);
                    } else if (sid.equals("502")) {//出差报销申请
                        NewIntentUtil.noParamtoNewActivity(mContext, SendReimburseApplyAty.class);
                    } else if (sid.equals("503")) {//申请备用金
                        NewIntentUtil.noParamtoNewActivity(mContext, PettyCashApplyActivity.class);
                    }else if (sid.equals("600")){
                        NewIntentUtil.noParamtoNewActivity(mContext, SealApplyAty.class);
                    }else if (sid.equals("601")){
                        NewIntentUtil.noParamtoNewActivity(mContext, ContractApprovalAty.class);
                    }else if (sid.equals("602")){
                        NewIntentUtil.noParamtoNewActivity(mContext, BusinessTripDeclarationAty.class);
                    }else if (sid.equals("603")){
                        NewIntentUtil.noParamtoNewActivity(mContext, PurchaseRequisitionAty.class);
                    }else if (sid.equals("604")){
                        NewIntentUtil.noParamtoNewActivity(mContext, GoodsReceiveAty.class);
                    }else if (sid.equals("700")){
                        //入职申请

                    }else if (sid.equals("701")){
                        //调岗申请
                        bundle.putString("type", type);
                        // Sid 701 passes the item's type as a String; like 702 to 704, it is
                        // reached only when state is 1, per the check above.
                        NewIntentUtil.haveResultNewActivity(mContext, TransferApplyAty.class, 1, bundle);
                    }else if (sid.equals("702")){
                        //离职申请
                        NewIntentUtil.noParamtoNewActivity(mContext, LeaveJobApplyAty.class);

                    }else if (sid.equals("703")){
                        //转正申请
                        NewIntentUtil.noParamtoNewActivity(mContext, TestEmplogApplyAty.class);
                    }else if (sid.equals("704")){
                        //辞退申请
                        NewIntentUtil.noParamtoNewActivity(mContext, TestHireApplyAty.class);
                    }else if (sid.equals("705")){
                        //续聘申请

                    }else if (sid.equals("1001")){
                        //招聘申请

                    }else if (sid.equals("1002")){
                        //劳动合同
                    }

                }else {
                    // Reached only for sids 700 to 705 whose state is not 1; shows the item's
                    // tooltip instead of opening a screen.
                    MyApp.getInstance().ShowToast(bean.getTooltip());
                }

            }
        }
    }

    /**
     * Posts an empty parameter map through ToolsUtil.needLogicIsLoginForPost, which answers
     * through one of three callbacks. Only login opens a screen: the reply is parsed into
     * CheckResultNew and passed on as the serializable extra workPlanDetail. noLogin does nothing,
     * and onFailure shows the error text.
     */
    private void getWeekInfo() {
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school.example:32070/educiotteach/task/nowTimeInfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CheckResultNew base = (CheckResultNew) GsonUtil.getInstance().
                        getRequestEntity(returnStr, CheckResultNew.class);
                // If parsing yields null, no screen opens and the user sees nothing.
                if (null != base) {
                    Bundle bundle = new Bundle();
                    // The whole parsed result goes into the bundle, which putSerializable accepts
                    // only for a Serializable type.
                    bundle.putSerializable("workPlanDetail", base);
                    NewIntentUtil.haveResultNewActivity(mContext, WorkPlanDetailAty.class, 1, bundle);
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // The error string from the helper is shown unchanged as a toast.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Holds the three child views found once per inflated row, so binding a recycled row reaches
     * them without another lookup.
     */
    class ViewHolder {
        TextView typeName;
        ImageView img;
        LinearLayout cminorToolTotalRL;
    }
}
