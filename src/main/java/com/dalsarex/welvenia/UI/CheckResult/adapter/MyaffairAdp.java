/*
 * Shows each result entry as a list row with a title, a time text and up to four label/value
 * lines, and on tap opens a detail screen chosen by the entry's numeric type. getView reuses rows
 * through a ViewHolder that xUtils fills from @ViewInject ids, and it resets visibility on each
 * bind so recycled rows hold no stale lines. Type 8 rows keep only the first line. The click
 * handler fills a Bundle whose keys depend on the type, and most put the entry rid under some key.
 * It then starts the target with NewIntentUtil.haveResultNewActivity and request code 1. Type 12
 * instead uses DetailsOfCourseReviewAty.startDetailAty, and types with no branch, such as 15, 20
 * or 22, do nothing on tap.
 */
package com.dalsarex.welvenia.UI.CheckResult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.BusinessTripDetailAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.GoodsReceiveDetailAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.SealDetailAty;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.dalsarex.welvenia.UI.BulletinPublicity.activity.ObjectionDetailActivity;
import com.dalsarex.welvenia.UI.BusinessReport.activity.HortryParticularsActivity;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PaymentApplyDetailAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PettyCashDetailActivity;
import com.dalsarex.welvenia.UI.FinancialManager.activity.ReimburseApplyDetailAty;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralApprovalActivity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.ImageDetailsActivity;
import com.dalsarex.welvenia.UI.Main.activity.PerInfoApprovalDtlAty;
import com.dalsarex.welvenia.UI.MainTask.activity.ClassMeetingExpReadActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainUser.activity.AppedDetailsActivity;
import com.dalsarex.welvenia.UI.OrganizationManage.activity.JoinSocietyApplyAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.AdjustPostDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.LeaveJobDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestEmplogDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestHireDetailAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;
import com.dalsarex.welvenia.UI.WorkCharging.activity.ShareDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view.ExchangeContactInfoAty;

import java.util.List;

/**
 * @Description: 考核结果适配器
 */
public class MyaffairAdp<T> extends BaseAdapter {
    private String taskId;
    public MyaffairAdp(Context context,String taskId) {
        super(context);
        this.taskId = taskId;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The cast assumes every item in the adapter's data is a CheckResultNew; any other type
        // throws ClassCastException here.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        ViewHolder holder;
        // A row is inflated and injected only when there is no recycled view; otherwise the holder
        // kept in the view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_simple_result_list, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both score views start hidden on each bind, and getView never makes them visible, so the
        // score text set below is not shown.
        holder.tvScoreH.setVisibility(View.GONE);
        holder.tvScore.setVisibility(View.GONE);
        // All four lines are hidden first so a recycled row does not keep lines from its previous
        // item. For example, a row that showed three children and now gets one child ends with
        // only linOne visible.
        holder.linOne.setVisibility(View.GONE);
        holder.linTwo.setVisibility(View.GONE);
        holder.linThree.setVisibility(View.GONE);
        holder.linFour.setVisibility(View.GONE);

        // The tmsg text fills the time slot of the row.
        holder.tvTime.setText(item.getTmsg());
        holder.tvScore.setText( item.getScore());
        holder.tvTitle.setText(item.getTitle());

        List<RecordChild> childs = item.getChilds();

        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            // Only indexes 0 to 3 have a line to fill, so children past the fourth are dropped.
            for (int i = 0; i < size; i++) {
                RecordChild childItem = childs.get(i);
                String sp = childItem.getSp();
                String st = childItem.getSt();

                if (i == 0) {
                    holder.linOne.setVisibility(View.VISIBLE);
                    holder.tvOneLeft.setText(sp);
                    holder.tvOneRight.setText(st);
                } else if (i == 1) {
                    holder.linTwo.setVisibility(View.VISIBLE);
                    holder.tvTwoLeft.setText(sp);
                    holder.tvTwoRight.setText(st);
                } else if (i == 2) {
                    holder.linThree.setVisibility(View.VISIBLE);
                    holder.tvThreeLeft.setText(sp);
                    holder.tvThreeRight.setText(st);
                } else if (i == 3) {
                    holder.linFour.setVisibility(View.VISIBLE);
                    holder.tvFourLeft.setText(sp);
                    holder.tvFourRight.setText(st);
                }
            }

        }
        // This check runs after the loop and hides lines two to four again. A type-8 entry with
        // three children therefore shows only linOne.
        if(item.getType() == 8){
            holder.linTwo.setVisibility(View.GONE);
            holder.linThree.setVisibility(View.GONE);
            holder.linFour.setVisibility(View.GONE);
        }
        // A new listener is set on each bind and replaces the one left by the row's previous item.
        // It reads item, which was fixed as final at bind time.
        holder.relContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Bundle is built per tap, so extras from one tap never carry into the
                // next.
                Bundle bundle = new Bundle();
                int type = item.getType();
                // Types 2, 3 and 9 all open ExchangeClsDomDetailAty with the rid under "id" and
                // differ only by jumpType, which is 2, 1 and 3. Type 9 also adds affairSocietyType
                // 1.
                if(type == 1)
                {
                    bundle.putString("id", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, AttendanceReportInfoActivity.class, 1,bundle);//考勤报备详情
                }else if(type == 2)
                {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("jumpType", 2);
                    NewIntentUtil.haveResultNewActivity(context, ExchangeClsDomDetailAty.class,1,bundle);//报班详情
                }else if(type == 3)
                {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("jumpType", 1);
                    NewIntentUtil.haveResultNewActivity(context, ExchangeClsDomDetailAty.class,1,bundle);//调课详情
                }else if(type == 4)
                {
                    // Type 4 passes the rid under "cid" and the type itself as the string "4".
                    bundle.putString("cid", item.getRid());
                    bundle.putString("type",item.getType() + "");
                    NewIntentUtil.haveResultNewActivity(context, AppedDetailsActivity.class, 1,bundle);
                }else if(type == 5)
                {
                    // Type 5 passes the rid under "fid" with isShowResult false.
                    bundle.putString("fid", item.getRid());
                    bundle.putBoolean("isShowResult",false);
                    NewIntentUtil.haveResultNewActivity(context, ApplyDetailActivity.class, 1,bundle);
                }else if(type == 6)
                {
                    // Type 6 passes the fixed type string "0".
                    bundle.putString("id", item.getRid());
                    bundle.putString("type", "0");
                    NewIntentUtil.haveResultNewActivity(context, TypeParticularsAty.class,  1,bundle);
                }else if(type == 7)
                {
                    // Type 7 is the only branch that uses the entry cid, sent as relationid next
                    // to the rid under "id" and mtype "2".
                    bundle.putString("relationid", item.getCid());
                    bundle.putString("mtype", "2");
                    bundle.putString("id", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ClassMeetingExpReadActivity.class, 1,bundle);//班会
                }else if(type == 8)
                {
                    // Note the key casing: "relationId" here, and "relationid" in the type 7
                    // branch.
                    bundle.putString("relationId", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ImageDetailsActivity.class,  1,bundle);//风采
                }else if(type == 9)
                {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("jumpType", 3);
                    bundle.putInt("affairSocietyType", 1);
                    NewIntentUtil.haveResultNewActivity(context, ExchangeClsDomDetailAty.class,  1,bundle);
                }else if(type == 10)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, AttendanceDetailAty.class,  1,bundle);//考勤修改详情
                }else if(type == 11)
                {
                    // Type 11 sends the rid as listid with typedetails "2".
                    bundle.putString("listid", item.getRid());
                    bundle.putString("typedetails", "2");
                    NewIntentUtil.haveResultNewActivity(context, HortryParticularsActivity.class,  1,bundle);//后勤申请详情
                }else if(type == 12)
                {
                    DetailsOfCourseReviewAty.startDetailAty(context, item.getRid(), 2);
                }else if(type == 13)
                {
                    // Type 13 sends the rid under "userId" with int type 9 and typeid "2". Type 28
                    // opens the same WebSuperVisionExamReportAty with the rid as cid, btns false
                    // and type 27.
                    bundle.putInt("type", 9);
                    bundle.putString("userId", item.getRid());
                    bundle.putString("typeid", "2");
                    NewIntentUtil.haveResultNewActivity(context, WebSuperVisionExamReportAty.class, 1,bundle);//成绩评语评估考核
                }else if(type == 14)
                {
                    bundle.putString("approveid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context,  GeneralApprovalActivity.class,1,bundle);//通用审批
                }else if(type == 16)
                {
                    // Types 16 and 17 store the rid String with putSerializable rather than
                    // putString, under "aid" and "rid".
                    bundle.putSerializable("aid",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TeachAppealDetail.class, 1,bundle);//教师申诉详情
                }else if(type == 17)
                {
                    bundle.putSerializable("rid",item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, PerInfoApprovalDtlAty.class,  1,bundle);//个人信息审批
                }else if(type == 18)
                {
                    bundle.putString("aid", item.getRid());
                    // Type 18 is the only branch that forwards the entry state, passed as the int
                    // extra "type".
                    bundle.putInt("type", item.getState());
                    NewIntentUtil.haveResultNewActivity(context, JoinSocietyApplyAty.class, 1,bundle);//加入社团申请
                }else if(type == 19)
                {
                    // Types 19, 21, 30 and 32 all open PaymentApplyDetailAty with the rid under
                    // "mId" and are told apart only by mtype, which is 1, 2, 3 and 4.
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 1);
                    NewIntentUtil.haveResultNewActivity(context, PaymentApplyDetailAty.class, 1,bundle);//付款管理详情
                }else if(type == 21)
                {
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 2);
                    NewIntentUtil.haveResultNewActivity(context, PaymentApplyDetailAty.class, 1,bundle);
                }else if(type == 30)
                {
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 3);
                    NewIntentUtil.haveResultNewActivity(context, PaymentApplyDetailAty.class, 1,bundle);
                }else if(type == 32)
                {
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 4);
                    NewIntentUtil.haveResultNewActivity(context, PaymentApplyDetailAty.class, 1,bundle);//收入管理返回详情
                }else if(type == 23)
                {
                    // Types 23 and 24 both open ReimburseApplyDetailAty with the same single
                    // extra, so the screen gets no extra that tells them apart.
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ReimburseApplyDetailAty.class, 1,bundle);//报销管理返回详情
                }else if(type == 25)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, PettyCashDetailActivity.class, 1,bundle);//零用金返回详情
                }else if(type == 24)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ReimburseApplyDetailAty.class, 1,bundle);
                }else if(type == 27)
                {
                    // Type 27 uses upper-case keys CID, TYPE and READ_TYPE, with TYPE fixed at 2
                    // and READ_TYPE true.
                    bundle.putString("CID", item.getRid());
                    bundle.putInt("TYPE", 2);
                    bundle.putBoolean("READ_TYPE", true);
                    NewIntentUtil.haveResultNewActivity(context, ShareDetailActivity.class, 1,bundle);//工作成果分享
                }else if(type == 28)
                {
                    bundle.putString("cid", item.getRid());
                    bundle.putBoolean("btns", false);
                    bundle.putInt("type", 27);
                    NewIntentUtil.haveResultNewActivity(context,  WebSuperVisionExamReportAty.class, 1,bundle);
                }else if(type == 29)
                {
                    // Types 29, 31 and 33 to 37 each pass only the rid under "rid" to their own
                    // detail screen.
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, SealDetailAty.class,1,bundle);//用章管理
                }else if(type == 31)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, BusinessTripDetailAty.class,  1,bundle);
                }else if(type == 33)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, GoodsReceiveDetailAty.class, 1,bundle);
                }else if(type == 34)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, AdjustPostDetailAty.class, 1,bundle);//人员调岗审批详情
                }else if(type == 35)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, LeaveJobDetailAty.class, 1,bundle);
                }else if(type == 36)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TestEmplogDetailAty.class, 1,bundle);
                }else if(type == 37)
                {
                    bundle.putString("rid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, TestHireDetailAty.class,1,bundle);
                }else if(type == 38)
                {
                    // Type 38 passes the rid under "oid".
                    bundle.putString("oid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context, ObjectionDetailActivity.class, 1,bundle);
                }else if(type == 40)//交换名片详情
                {
                    // Type 40 passes the rid under "aid".
                    bundle.putString("aid", item.getRid());
                    NewIntentUtil.haveResultNewActivity(context,  ExchangeContactInfoAty.class, 1,bundle);
                }


            }
        });
        return convertView;
    }

    /**
     * Each field is bound by ViewUtils.inject to the view whose id is in its annotation, so every
     * id must exist in item_lv_simple_result_list.
     */
    class ViewHolder {
        @ViewInject(R.id.relContent)
        LinearLayout relContent;
        @ViewInject(R.id.tvScoreH)
        TextView tvScoreH;
        @ViewInject(R.id.tvScore)
        TextView tvScore;
        @ViewInject(R.id.tvTime)
        TextView tvTime;
        @ViewInject(R.id.tvTitle)
        TextView tvTitle;
        @ViewInject(R.id.linOne)
        LinearLayout linOne;
        @ViewInject(R.id.tvOneLeft)
        TextView tvOneLeft;
        @ViewInject(R.id.tvOneRight)
        TextView tvOneRight;
        @ViewInject(R.id.linTwo)
        LinearLayout linTwo;
        @ViewInject(R.id.tvTwoLeft)
        TextView tvTwoLeft;
        @ViewInject(R.id.tvTwoRight)
        TextView tvTwoRight;
        @ViewInject(R.id.linThree)
        LinearLayout linThree;
        @ViewInject(R.id.tvThreeLeft)
        TextView tvThreeLeft;
        @ViewInject(R.id.tvThreeRight)
        TextView tvThreeRight;
        @ViewInject(R.id.linFour)
        LinearLayout linFour;
        @ViewInject(R.id.tvFourLeft)
        TextView tvFourLeft;
        @ViewInject(R.id.tvFourRight)
        TextView tvFourRight;
    }


}
