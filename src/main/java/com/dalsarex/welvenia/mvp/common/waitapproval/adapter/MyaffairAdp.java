/*
 * Turns a list of CheckResultNew to-do items into list rows, and turns a tap on a row into
 * navigation to the matching detail screen. getView inflates a row or reuses one, keeping a
 * ViewHolder in the row's tag. It fills the HostWaitNotifyItemView from the item and attaches a
 * click listener that branches on item.getType(). Most branches put the item's rid into a Bundle
 * under the key the target screen expects and open that screen by route through ARouterHelper.
 * Unlisted codes of 1000 or more go through FormClickUtil, whose Disposable is handed to the
 * OnDisposable callback when one is set.
 */
package com.dalsarex.welvenia.mvp.common.waitapproval.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.bean.FunctionFlowDTBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.lidroid.xutils.ViewUtils;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.Associations.view.JoinSocietyApplyAty;
import com.dalsarex.welvenia.mvp.common.waitapproval.view.HostWaitNotifyItemView;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 待办信息适配器
 */
public class MyaffairAdp<T> extends BaseAdapter
{
   private String taskId;

    /**
     * taskId is kept in a field, but getView does not read it.
     */
    public MyaffairAdp(Context context, String taskId) {
        super(context);
        this.taskId = taskId;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // The cast assumes every element held by the base adapter is a CheckResultNew; any other
        // element type throws ClassCastException.
        final CheckResultNew item = (CheckResultNew) getItem(position);
        // A new row is inflated only when the list has none to recycle; the holder goes into the
        // tag, so later calls can take it back out instead of looking the view up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.host_item_lv_simple_test_notify, null);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // setData runs on every call, for new and reused rows alike, so a recycled row always
        // shows the item at the current position.
        holder.ttNotify.setData(item);
        // Only items whose tag is exactly the string "1000" pass their icon to setIvState; a null
        // tag is harmless because equals is called on the literal.
        if ("1000".equals(item.getTag())){
            holder.ttNotify.setIvState(item.getIcon());
        }
        // The listener is replaced on every getView call, so its closure captures the current
        // final item and not the one the row showed before it was recycled.
        holder.ttNotify.setOnClickLinContentListener(new HostWaitNotifyItemView.onLinContentCheck() {
            @Override
            public void onClick() {
                // Items that carry a non-null getItems() list are not navigable, so the tap is
                // dropped before any bundle is built.
                if (item.getItems() != null){
                    return;
                }
                // A fresh Bundle is made on each tap, so keys put by one branch never reach
                // another screen.
                Bundle bundle = new Bundle();
                // The branches are tested in order and the catch-all type >= 1000 comes last, so
                // 1002 gets its own screen. Codes with no branch, such as 20, 22, 26 or 52 to 899,
                // fall through and the tap does nothing.
                int type = item.getType();
                if (type == 1)
                {
                    bundle.putString("id", item.getRid());
                    // The cast needs the adapter to have been built with an Activity context. Most
                    // branches pass 1 as the last argument; only the new-form branch passes 400.
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 1);
                } else if (type == 2)
                {
                    bundle.putString("id", item.getRid());
                    // Types 2, 3 and 9 open the same ExchangeClsDomDetailAty and differ in
                    // jumpType (2, 1 and 3). Type 9 also sets affairSocietyType to 1.
                    bundle.putInt("jumpType", 2);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                } else if (type == 3)
                {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("jumpType", 1);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                } else if (type == 4)
                {  //学生投诉
                    bundle.putString("id", item.getRid());
                    // This branch, like 51, 900/901 and 1002, calls build with only the route and
                    // bundle, without a context or numeric argument, so it needs no Activity cast.
                    ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
                } else if (type == 5)
                {  //学生绩效
                    // The performance screen reads the rid under "fid" and gets isShowResult
                    // false.
                    bundle.putString("fid", item.getRid());
                    bundle.putBoolean("isShowResult", false);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                } else if (type == 6)
                {  //员工违纪事件
                    bundle.putString("id", item.getRid());
                    // Types 6 and 15 open the same TypeParticularsAty with type "0" and differ
                    // only in teacgertype, 1 versus 2.
                    bundle.putString("type", "0");
                    bundle.putInt("teacgertype", 1);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/MainTools/TypeParticularsAty", bundle, 1);
                } else if (type == 7)
                {  //班级会议报告 通知
                    // Class meeting reports send both cid (as relationid) and rid (as id), with
                    // mtype fixed to "2".
                    bundle.putString("relationid", item.getCid());
                    bundle.putString("mtype", "2");
                    bundle.putString("id", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main_task/ClassMeetingExpReadActivity", bundle, 1);
                } else if (type == 8)
                {
                    bundle.putString("relationId", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ImageDetailsActivity", bundle, 1);
                } else if (type == 9)
                {
                    bundle.putString("id", item.getRid());
                    bundle.putInt("jumpType", 3);
                    bundle.putInt("affairSocietyType", 1);
                    ARouterHelper.getInstance().build((Activity) context, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
                } else if (type == 10)
                {  //员工考勤申报 通知
                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle, 1);
                } else if (type == 11)
                {  //员工 公务报告 通知
                    bundle.putString("listid", item.getRid());
                    bundle.putString("typedetails", "2");
                    // showType carries the item's state rather than a constant.
                    bundle.putInt("showType", item.getState());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/BusinessReport/HortryParticularsActivity", bundle, 1);
                } else if (type == 12)
                {//员工 调课申请 通知
                    bundle.putString("detailChangeId", item.getRid());
                    bundle.putInt("detailType", 2);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", bundle, 1);
                } else if (type == 13)
                {//员工 考评管理评定 通知
                    // Type 13 sends the rid under the key userId, together with web-view type 9
                    // and typeid "2".
                    bundle.putInt("type", 9);
                    bundle.putString("userId", item.getRid());
                    bundle.putString("typeid", "2");

                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/CheckResult/EduWebViewAty", bundle, 1);
                } else if (type == 14)
                {//员工 综合审批 通知
                    bundle.putString("approveid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/GmApproval/GeneralApprovalActivity", bundle, 1);
                } else if (type == 15)
                {  //通知类型 员工政务处分事件 跳转
                    bundle.putString("id", item.getRid());
                    bundle.putString("type", "0");
                    bundle.putInt("teacgertype", 2);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/MainTools/TypeParticularsAty", bundle, 1);
                } else if (type == 16)
                {  //员工 教学诉求申请 通知
                    // putSerializable accepts the String because String is Serializable; it is
                    // still stored under "aid".
                    bundle.putSerializable("aid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle, 1);
                } else if (type == 17)
                {  //用户信息审批 通知
                    bundle.putSerializable("rid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/userModule/userSystem/PerInfoApprovalDtlAty", bundle, 1);
                } else if (type == 18)
                {  //加入社团申请
                    bundle.putString("aid", item.getRid());
                    bundle.putInt("type", item.getState());
                    // Join-society requests start JoinSocietyApplyAty directly through
                    // NewIntentUtil instead of a route, and pass the item's state as type.
                    NewIntentUtil.haveResultNewActivity(context, JoinSocietyApplyAty.class, 1, bundle);
                }  else if (type == 19)
                {  //付款
                    bundle.putString("mId", item.getRid());
                    // Types 19, 21, 30 and 32 all open PaymentApplyDetailAty with the rid under
                    // mId, and tell the screen apart by mtype 1, 2, 3 and 4.
                    bundle.putInt("mtype", 1);
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                }  else if (type == 21)
                {  //借条
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 2);
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                }
                else if (type == 30)
                {  //采购申请
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 3);
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                }
                else if (type == 32)
                {  //采购接收
                    bundle.putString("mId", item.getRid());
                    bundle.putInt("mtype", 4);
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                }
                else if (type == 23)
                {  //报销
                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/ReimburseApplyDetailAty", bundle, 1);
                } else if (type == 25)
                {  //小额备用金
                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/FinancialManager/PettyCashDetailActivity", bundle, 1);
                } else if (type == 24)
                {  //管理审核事件审批
                    bundle.putString("rid", item.getRid());
                    // Types 24 and 49 share ManageAuditApprovalDetailAty; type 49 adds etype 2.
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/manageAudit/ManageAuditApprovalDetailAty", bundle, 1);
                } else if (type == 27)
                {  //工作量补办 通知消息
                    bundle.putString("CID", item.getRid());
                    // The keys here are uppercase (CID, TYPE, READ_TYPE), unlike the lowercase
                    // keys elsewhere, and must match exactly what ShareDetailActivity reads.
                    bundle.putInt("TYPE", 2);
                    bundle.putBoolean("READ_TYPE", true);
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/WorkCharging/ShareDetailActivity", bundle, 1);
                } else if (type == 28)
                {  //工作量补办 表单通知
                    bundle.putString("cid", item.getRid());
                    bundle.putBoolean("btns", false);
                    bundle.putInt("type", 27);
                    // Type 28 starts HostEduWebViewAty directly, with web type 27 and btns false.
                    NewIntentUtil.haveResultNewActivity(context, HostEduWebViewAty.class, 1, bundle);
                }
                else if (type == 29){  // 用印审批
                    bundle.putString("rid", item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/AdministrationManager/SealDetailAty", bundle, 1);
                }
                else if (type == 31)
                {  // 出差审批
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/AdministrationManager/BusinessTripDetailAty", bundle, 1);
                }
                else if (type == 33)
                {  // 收货
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/AdministrationManager/GoodsReceiveDetailAty", bundle, 1);
                }
                else if (type == 34)
                {  // 调岗审批详情
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/PersonnelManager/AdjustPostDetailAty", bundle, 1);
                }
                else if (type == 35){
                    //  离岗审批详情
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/PersonnelManager/LeaveJobDetailAty", bundle, 1);
                }
                else if (type == 36){
                    // 试用期满书面审批详情
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/PersonnelManager/TestEmplogDetailAty", bundle, 1);
                }
                else if (type == 37){
                    // 试用期录用审批详情
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,
                            "/teachManage/PersonnelManager/TestHireDetailAty", bundle, 1);
                }
                else if (type == 38){
                    // 校内公示 异议申请
                    bundle.putString("oid",item.getRid());
                    // Types 38 and 43 share ObjectionDetailActivity and are told apart by type 0
                    // and 1.
                    bundle.putInt("type",0);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/BulletinPublicity/ObjectionDetailActivity", bundle, 1);
                }else if (type == 43){
                    // 班务公开 异议申请
                    bundle.putString("oid",item.getRid());
                    bundle.putInt("type",1);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/BulletinPublicity/ObjectionDetailActivity", bundle, 1);
                }
                else if (type == 39){
                    //  表单新版本， 跳转到formModule,新表单处理
                    FunctionFlowDTBean checkResultNew = new FunctionFlowDTBean();
                    Map<String ,Object> map = new HashMap<>();
                    // The item's dt entries are copied into a new HashMap, so adding client and
                    // version does not change the item's own map. A null dt leaves only those two
                    // entries.
                    if (item != null && item.getDt() != null){
                        map .putAll(item.getDt());
                    }
                    map.put("client",2);
                    map.put("version", "3.4.8");
                    checkResultNew.setDt(map);
                    // The wrapped FunctionFlowDTBean travels under "dt", and the form module is
                    // opened with 400 as the last argument instead of 1.
                    bundle.putSerializable("dt",checkResultNew);
                    ARouterHelper.getInstance().build((Activity) context, "/formModule/details/FormDetailsAty", bundle,400);
                }else if (type == 40){
                    //  外部人员审批
                    bundle.putString("aid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/homeschool/contactsbook/ExchangeContactInfoAty", bundle, 1);
                } else if (type == 41){
                    // Type 41 passes its own number as the web-view type, together with cid and
                    // the item's state.
                    bundle.putInt("type",41);
                    bundle.putString("cid",item.getRid());
                    bundle.putInt("state",item.getState());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/CheckResult/EduWebViewAty", bundle, 1);
                } else if (type == 42){
                    bundle.putInt("type",40);
                    // cid gets an "&id=" prefix, so rid "57" becomes "&id=57". Types 42, 44 and 45
                    // map to web-view types 40, 50 and 51.
                    bundle.putString("cid","&id="+item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/CheckResult/EduWebViewAty", bundle, 1);
                }
                else if (type == 44){
                    bundle.putInt("type",50);
                    bundle.putString("cid","&id="+item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/CheckResult/EduWebViewAty", bundle, 1);
                }
                else if (type == 45){
                    bundle.putInt("type",51);
                    bundle.putString("cid","&id="+item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/CheckResult/EduWebViewAty", bundle, 1);
                }else if (type == 46 ) {
                    //  补卡申报
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context,"/teachManage/attendancePunchcard/ReplaceCardDetailsAty", bundle, 1);
                }else if (type == 47 ) {
                    //  用车审批
                    bundle.putString("relationid",item.rid);
                    ARouterHelper.getInstance().build((Activity) context,"/teachManage/useCar/UseCarApprovalDetailAty", bundle, 1);
                }else if (type == 48 ) {
                    //  校园活动审批
                    bundle.putString("eid",item.rid);
                    ARouterHelper.getInstance().build((Activity) context,"/teachManage/schoolEvent/CampusEventsReviewTheDetailsAty", bundle, 1);
                }
                else if (type == 49 ) {
                    //  管理审计事件审批
                    bundle.putString("rid",item.getRid());
                    bundle.putInt("etype",2);
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/manageAudit/ManageAuditApprovalDetailAty", bundle, 1);
                }else if (type == 50){
                    //  回放-资源
                    bundle.putString("aid",item.rid);
                    // Replay records send type 2 and pageType "replay_record_detail" along with
                    // aid.
                    bundle.putInt("type",2);
                    bundle.putString("pageType","replay_record_detail");
                    ARouterHelper.getInstance().build((Activity) context,"/teachManage/workReplay/ReplayRecordAty", bundle, 1);


                }
                else if (type == 51 ) {
                    //  规章制度详情
                    RegulationsDetailsBean dt = new RegulationsDetailsBean();
                    // Regulations travel as a RegulationsDetailsBean that holds only rid, with
                    // into_type 3.
                    dt.rid = item.getRid();
                    bundle.putInt("into_type",3);
                    bundle.putSerializable("Regulations_Details_Bean",dt);
                    ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty",bundle);
                }else if (type == 900 || type == 901){
                    //  加班审批
                    bundle.putString("aid",item.rid);
                    // Codes 900/901 and 1002 build the same bundle for
                    // WorkOvertimeApprovalDetailAty. Because 1002 is tested before type >= 1000,
                    // it never reaches the general form path.
                    bundle.putInt("stype",1);
                    ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);

                }else if (type == 902 || type == 903){
                    //考勤申报-申请
                    bundle.putString("rid",item.getRid());
                    // Codes 902 and 903 reuse the attendance screen of type 10 with the same rid
                    // key.
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle, 1);
                }
                else if (type == 904 || type == 905){
                    // Codes 904 and 905 reuse the business trip screen of type 31 but add stype 1.
                    bundle.putInt("stype",1);
                    bundle.putString("rid",item.getRid());
                    ARouterHelper.getInstance().build((Activity) context, "/teachManage/AdministrationManager/BusinessTripDetailAty", bundle, 1);
                }
                else if (type == 1002){
                    //  加班审批
                    bundle.putString("aid",item.rid);
                    bundle.putInt("stype",1);
                    ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
                }
                else if (type >= 1000){
                    //  通用表单
                  Disposable disposable= FormClickUtil.getInstance().requestGeneralForm(context,item.getRid(),item.getDt());
                  // Without a callback, the Disposable is dropped and nothing outside the adapter
                  // can dispose of it.
                  if (callBack != null){
                      callBack.toDisposable(disposable);
                  }
                }
            }
        });




        return convertView;
    }

    /**
     * Holds the row's one view. ButterKnife.bind looks up MyaffairAdp$ViewHolder_ViewBinding,
     * which assigns ttNotify.
     */
    class ViewHolder
    {
        @BindView(R.id.tt_notify)
        HostWaitNotifyItemView ttNotify;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Lets the adapter's owner receive the Disposables from general-form taps so it can dispose of
     * them.
     */
    public interface OnDisposable{
        void toDisposable(Disposable disposable);
    }
    private OnDisposable callBack;
    /**
     * Set this before rows are tapped. A later call replaces the earlier callback, and passing
     * null stops the hand-off.
     */
    public void setOndisposable(OnDisposable callBack){
        this.callBack = callBack;
    }

}
