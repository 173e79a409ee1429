/*
 * Shows a paged list of approval records in one of two modes chosen by an intent extra: a history
 * mode with three tabs and a task mode without tabs. In either mode a request bean gets a page
 * number and size and is handed to the presenter. Results come back through setHistoryData, which
 * replaces or appends rows and advances pageNum. Tab changes, the filter dialog, load-more and
 * onRestart all reuse the stored request bean and the shared pageNum, resetting the page to 1
 * whenever the list must start over. Tapping a row opens a detail screen chosen from the row's
 * numeric type codes.
 */
package com.welvenia.teach.android.teachmanage.mvp.smartApproval.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.arouter.base.IBasicArouterService;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.popwindows.WaitApprovalPop;
import com.welvenia.teach.android.teachmanage.CommonForm.Util.FormClickUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.BusinessTripDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.GoodsReceiveDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity.SealDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.web.EduWebViewAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.PaymentApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.PettyCashDetailActivity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ReimburseApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity.GeneralApprovalActivity;
import com.welvenia.teach.android.teachmanage.mvp.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.AdjustPostDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.LeaveJobDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.TestEmplogDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity.TestHireDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.ReplaceCardDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.ManageAuditApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view.CheckApproveAty;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view.CampusEventsReviewTheDetailsAty;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.ISmartApprovalHistContract;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.adapter.SmartApprovalHisAdp;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.presenter.SmartApprovalHisPresenter;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.view.dialog.SmartApprovalDialog;
import com.welvenia.teach.android.teachmanage.mvp.useCar.view.UseCarApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.view.ReplayRecordAty;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path; the class implements the contract view plus the tab,
 * item-click and load-more listeners, so this one object handles every list event.
 */
@Route(path = "/teachManage/smartApproval/SmartApprovalHisAty",name = "智能审批历史记录")
public class SmartApprovalHisAty extends BaseActivity<ISmartApprovalHistContract.Presenter>
        implements ISmartApprovalHistContract.View,
        XTabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Views bound by ButterKnife from the layout that getLayoutId returns.
     */
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.xtabLayout)
    XTabLayout xtabLayout;
    /**
     * Filter dialog, built on the first tap of the right header icon and then reused, so its
     * listener is attached only once.
     */
    private SmartApprovalDialog dialog;
    /**
     * Page number of the next request; starts at 1, goes back to 1 whenever the list restarts, and
     * grows by one only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * Rows asked for per request; also the threshold setHistoryData uses to decide whether more
     * pages may exist.
     */
    private int pageSize = 10;
    /**
     * Tab position plus one, so 1 to 3 for the three tabs; copied into history requests and filter
     * beans.
     */
    private int stype = 1;
    /**
     * Mode string read from the intent; every mode-dependent step compares it with the two
     * literals noted here, and any other value loads nothing.
     */
    private String type;//smart_approval_task  smart_approval_history
    private SmartApprovalHisAdp adapter;
    private HeadLayoutModel headLayoutModel;
    /**
     * History request kept across calls; it is created only in history mode and is replaced by the
     * filter dialog's bean.
     */
    private SubmitHistoryBean submitHistoryBean;
    /**
     * Task request, kept the same way for task mode.
     */
    private SubmitTaskBean submitTaskBean;
    /**
     * Id passed in by the caller and forwarded in the extras of each task-mode row jump.
     */
    private String taskId;
    private List<FinalceHistoryBean> data = new ArrayList<>();
    /**
     * Pop-up opened from the centre header icon, created in task mode only.
     */
    private WaitApprovalPop waitApprovalPop;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_smart_approval_his;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Extras may arrive flat or wrapped under the key "bundle"; when there are no extras or
        // the wrapper key is present, the nested bundle is read instead.
        if(bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Mode and taskId are read before any init step because the title, the adapter and the
        // first request all depend on type.
        type = bundle.getString("smart_approval_type");
        taskId = bundle.getString("taskId");
        initTitle();
        initTabLayout();
        initAdapter();
        // pageNum is still 1 here, so the first response replaces the adapter contents.
        if("smart_approval_history".equals(type)){
            submitHistoryBean = new SubmitHistoryBean(1,pageNum,pageSize);
            queryNetWork(submitHistoryBean,pageNum,pageSize);
        }else if("smart_approval_task".equals(type)){
            // Task mode builds its own bean; the tab row is hidden in this mode, so stype plays no
            // part.
            submitTaskBean = new SubmitTaskBean(pageNum,pageSize);
            queryApprovalTask(submitTaskBean,pageNum,pageSize);
        }
    }

    /**
     * Stamps page and size onto the given bean in place and sends it; because the same bean object
     * stays in a field, filter values survive later page requests.
     */
    private void queryApprovalTask(SubmitTaskBean bean,int start,int size) {
        bean.setPage(start);
        bean.setSize(size);
        mPresenter.querySmartApprovalTask(bean);
    }

    /**
     * History counterpart of queryApprovalTask, with the same in-place update of the stored bean.
     */
    private void queryNetWork(SubmitHistoryBean bean,int start,int size) {
        bean.setPage(start);
        bean.setSize(size);
        mPresenter.querySmartApprovalHis(bean);
    }

    private void initAdapter() {
        // Starts with null data; rows come only from setHistoryData.
        adapter = new SmartApprovalHisAdp(R.layout.teach_item_history_list_view,null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        // The adapter is told the mode so it can render either kind of row; this relies on type
        // having been read earlier in initView.
        adapter.setType(type);
        // Reaching the end of the list calls onLoadMoreRequested, which asks for the page held in
        // pageNum.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);
    }

    private void initTabLayout() {
        xtabLayout.addTab(xtabLayout.newTab().setText("我发起的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("经我审批的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("报备我的"));
        // The listener is attached only after the three tabs are added, so a selection made while
        // adding them reaches no listener and sends no request before the request bean exists.
        xtabLayout.addOnTabSelectedListener(this);
    }

    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        // History mode shows the tab row; task mode hides it and instead adds a help icon to the
        // title.
        if("smart_approval_history".equals(type)){
            headLayoutModel.setTitle("智能审批记录");
            xtabLayout.setVisibility(View.VISIBLE);
        }else if("smart_approval_task".equals(type)){
            headLayoutModel.setTitle("经我审批历史");
            headLayoutModel.showTitleCut();
            headLayoutModel.setCutIcon(R.drawable.ic_question_999999_20_20);
            waitApprovalPop = new WaitApprovalPop(this);
            // Tapping the centre icon opens the pop-up anchored on that icon; the null check
            // covers the field, which is set just above.
            headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
                @Override
                public void centerCutAction(View view) {
                    if(waitApprovalPop != null)
                        waitApprovalPop.showPopWindow(view);
                }
            });
            xtabLayout.setVisibility(View.GONE);
        }
        // The header's back action closes the activity.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // The right icon is the filter entry; it switches to the red-dot drawable once a filter is
        // sent, and nothing here switches it back.
        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                if (dialog == null) {
                    // The dialog is given the mode so it can return either a history bean or a
                    // task bean through the two callbacks below.
                    dialog = new SmartApprovalDialog(SmartApprovalHisAty.this, type);
                    dialog.setOnFilterClickListener(new SmartApprovalDialog.OnFilterClickListener() {
                        @Override
                        public void onSendFilterContent(SubmitHistoryBean data) {
                            // Applying a filter restarts paging: pageNum returns to 1 so the
                            // response replaces the list, and the filter bean becomes the stored
                            // request used by load-more and onRestart.
                            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
                            pageNum = 1;
                            submitHistoryBean = data;
                            // The current tab's stype is copied in so the filter keeps the
                            // selected tab; page and size go onto the same bean before it is sent.
                            data.setStype(stype);
                            data.setPage(pageNum);
                            data.setSize(pageSize);
                            YLWLog.d("请求参数："+new Gson().toJson(data));
                            mPresenter.querySmartApprovalHis(data);

                        }

                        @Override
                        public void onSendFilterTask(SubmitTaskBean data) {
                            // Same restart for task mode, without stype since there are no tabs.
                            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
                            pageNum = 1;
                            submitTaskBean = data;
                            data.setPage(pageNum);
                            data.setSize(pageSize);
                            YLWLog.d("请求参数："+new Gson().toJson(data));
                            mPresenter.querySmartApprovalTask(data);

                        }
                    });
                }
                dialog.show();
            }
        });
    }

    @Override
    public void setHistoryData(List<FinalceHistoryBean> data) {
        YLWLog.d("HTTP On Restart querynetwork");
        // A null response counts as zero rows, so on page 1 it empties the list and ends paging.
        int size = (data == null) ? 0 : data.size();
        // Page 1 replaces the rows and toggles the empty-state text; later pages only append, and
        // an empty later page leaves the rows as they are.
        if (pageNum == 1) {
            adapter.setNewData(data);

            if (size == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }

        } else if (size > 0) {
            adapter.addData(data);
        }
        // With pageSize 10: page 1 returns 10 rows, so loading completes and pageNum becomes 2;
        // page 2 returns 4 rows, which are appended, and loadMoreEnd(false) ends paging with
        // pageNum still 2. Had page 1 returned 3 rows, loadMoreEnd(true) would be called; the flag
        // is true only when the end is reached on the first page.
        if (size < pageSize){
            adapter.loadMoreEnd(pageNum == 1);
        }else {
            adapter.loadMoreComplete();
            // pageNum advances only after a full page, so it always names the next page to fetch.
            pageNum++;
        }
    }


    @Override
    protected ISmartApprovalHistContract.Presenter setPresenter() {
        // Supplies the presenter instance for this screen's contract.
        return new SmartApprovalHisPresenter();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        // Positions 0, 1 and 2 map to stype 1, 2 and 3; choosing the second tab sends stype 2.
        stype = tab.getPosition() + 1;
        // The list scrolls to the top and paging restarts at page 1, so the new tab's response
        // replaces the old rows.
        recycleView.smoothScrollToPosition(0);
        pageNum = 1;
        // The stored history bean is reused, so a filter applied earlier stays in force for the
        // new tab; its size keeps the last value set.
        submitHistoryBean.setStype(stype);
        submitHistoryBean.setPage(pageNum);
        mPresenter.querySmartApprovalHis(submitHistoryBean);

    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so it triggers no reload.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter's own data by position and cast to FinalceHistoryBean.
        FinalceHistoryBean data = (FinalceHistoryBean) adapter.getData().get(position);
        // The mode decides which codes apply: history rows use getType and getFtype, task rows use
        // getAtype.
        if("smart_approval_history".equals(type)){
            smartHistoryJump(data);
        }else if("smart_approval_task".equals(type)) {
            smartTaskJump(data);
        }
    }

    /**
     * Opens the detail screen for a task row by its atype; branches are tested top to bottom, the
     * first match wins, and an atype matching none opens nothing.
     */
    private void smartTaskJump(FinalceHistoryBean data) {
        if (data != null) {
            int atype = data.getAtype();
            // Every branch starts from this shared bundle of ids and flags; branches then add or
            // overwrite keys, and a later put with the same key replaces the earlier value.
            Bundle bundle = new Bundle();
            bundle.putString("taskId", taskId);
            bundle.putString("rid",data.getRid());
            bundle.putString("pid",data.getPid());
            bundle.putString("fid",data.getFid());
            bundle.putInt("state", data.getTag());
            bundle.putInt("atype", data.getAtype());
            bundle.putInt("ar", data.getAr());
            YLWLog.d("atype:"+atype);
            // Every atype up to 40 is caught here first, so no later branch sees it; dcategory 1
            // opens the check approval screen directly, and any other value goes through the
            // router.
            if(atype <= 40){
                //审核表或巡课审批
                if(data.getDcategory() == 1){
                    CheckApproveAty.start(this,data.getRid(),data.getFid(),taskId,data.getPid(),1);
                }else{
                    ARouterHelper.getInstance().build("/studentModule/old_class/ReviewDetailSchoolActivity", bundle);//巡课
                }
            }
            else if (atype == 41) {
                bundle.putString("fid", data.getRid());
            }
            //考勤异常申述
            else if(atype == 51){
                // Routes that read an id key get the row's rid under it, while the rid key set
                // above stays as well.
                bundle.putString("id", data.getRid());
                ARouterHelper.getInstance().build("/teachManage/AttReport/AttendanceReportInfoActivity", bundle);
            }
            //司令部巡课	教学投诉	在线申报
            else if(atype == 61){
                bundle.putString("id", data.getRid());
                ARouterHelper.getInstance().build("/studentModule/main_tool/ComplaintReviewInfoActivity", bundle);
            }
            //信息采集新
            else if(atype == 101){
                bundle.putString("id", data.getRid());
                // Branches 101 to 104 share one route and differ only in the type string: 101
                // sends 2, 102 sends 1, 103 sends 3 and 104 sends 4.
                bundle.putString("type", "2");
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            //信息采集续报
            else if(atype == 102){
                bundle.putString("id", data.getRid());
                bundle.putString("type", "1");
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            //信息采集扩展
            else if(atype == 103){
                bundle.putString("id", data.getRid());
                bundle.putString("type", "3");
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            //信息采集普通
            else if(atype == 104){
                bundle.putString("id", data.getRid());
                bundle.putString("type", "4");
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            //学生动态变化审批-转出
            else if(atype == 110){
                bundle.putInt("ar", data.getAr());
                bundle.putString("id", data.getRid());
                bundle.putInt("jumpType", 2);
                // This call also passes the activity and 1, unlike the two-argument router calls;
                // branches 110, 111 and 206 use this route and differ by jumpType 2, 1 and 3.
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
            }
            //学生动态变化审批-转入
            else if(atype == 111) {
                bundle.putInt("ar", data.getAr());
                bundle.putString("id", data.getRid());
                bundle.putInt("jumpType", 1);
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
            }
            else if(atype == 205){
                bundle.putString("relationId", data.getRid());
                ARouterHelper.getInstance().build("/userModule/userSystem/ImageDetailsActivity",bundle);
            }
            /*出勤申报*/
            else if (atype == 211) {
                bundle.putString("rid", data.getRid());
                ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
            }
            //信息采集
            else if (atype == 226) {
                // 226, 227, 230 and 231 reuse the route of 101 to 104 with type strings 2, 1, 3
                // and 4, plus an int 2 under the key teacgertype.
                bundle.putString("id", data.getRid());
                bundle.putString("type", "2");
                bundle.putInt("teacgertype", 2);
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            else if (atype == 227) {
                bundle.putString("id", data.getRid());
                bundle.putString("type", "1");
                bundle.putInt("teacgertype", 2);
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            else if (atype == 230) {
                bundle.putString("id", data.getRid());
                bundle.putString("type", "3");
                bundle.putInt("teacgertype", 2);
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            else if (atype == 231) {
                bundle.putString("id", data.getRid());
                bundle.putString("type", "4");
                bundle.putInt("teacgertype", 2);
                ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);
            }
            //学生离校
            else if (atype ==  206) {
                bundle.putInt("ar", data.getAr());
                bundle.putString("id", data.getRid());
                bundle.putInt("jumpType", 3);
                bundle.putInt("tag", data.getTag());
                // Tag 0 or 1 adds the bottom-button flag; any other tag leaves it unset.
                if (data.getTag() == 0 || data.getTag() == 1){
                    bundle.putBoolean("isShowBottomBtn", true);
                }
                ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
            }
            //课程审查
            else if (atype ==  215) {
                DetailsOfCourseReviewAty.startDetailAty(this,data.getRid(),1);
            }
            //包班制审批
            else if (atype ==  220) {
                bundle.putString("approveid", data.getRid());
                ARouterHelper.getInstance().build("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
            }
            //学生请假
            else if (atype ==  218) {
                bundle.putInt("type", 9);
                bundle.putString("userId", data.getRid());
                bundle.putBoolean("btns", true);
                bundle.putString("typeid", "1");
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
            }else if (atype ==  223) {
                bundle.putString("aid", data.getRid());
                ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle);
            }
            //个人资料
            else if (atype == 228){
                bundle.putString("rid",data.getRid());
                ARouterHelper.getInstance().build("/userModule/userSystem/PerInfoApprovalDtlAty", bundle);
            }
            //个人资料
            else if (atype == 229){
                bundle.putString("rid",data.getRid());
                ARouterHelper.getInstance().build("/teachManage/Main/PerInfoApprovalDtlAty", bundle);
            }
            //教职工绩效差错
            else if (atype == 1001){
                bundle.putString("cid",data.getRid());
                ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyApprovalAty", bundle);
            }
            //经费申请
            else if(atype == 245){
                // Four atypes share this payment detail route and differ only in mtype: 245 sends
                // 1, 246 sends 2, 254 sends 3 and 256 sends 4.
                bundle.putString("mId",data.getRid());
                bundle.putInt("mtype",1);
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
            }
            //付款申请
            else if(atype == 246){
                bundle.putString("mId",data.getRid());
                bundle.putInt("mtype",2);
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
            }
            //合同申请
            else if(atype == 254){
                bundle.putString("mId",data.getRid());
                bundle.putInt("mtype",3);
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
            }
            //订单申请
            else if(atype == 256){
                bundle.putString("mId",data.getRid());
                bundle.putInt("mtype",4);
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
            }
            //报销申请
            else if(atype == 247){
                // This and the other routes that add no keys get only the shared bundle, so they
                // read rid, pid, fid, state, atype, ar and taskId from it.
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/ReimburseApplyDetailAty", bundle);
            }
            //报备审批
            else if (atype ==  249) {
                bundle.putString("cid",data.getRid());
                bundle.putBoolean("btns", false);
                bundle.putInt("type", 27);
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
            }
            //备用金申请
            else if(atype == 248){
                ARouterHelper.getInstance().build("/teachManage/FinancialManager/PettyCashDetailActivity", bundle);
            }
            else if(atype == 253){
                ARouterHelper.getInstance().build("/teachManage/AdministrationManager/SealDetailAty", bundle);
            }
            else if(atype == 255){
                ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
            }
            else if(atype == 257){
                ARouterHelper.getInstance().build("/teachManage/AdministrationManager/GoodsReceiveDetailAty", bundle);
            }
            else if(atype == 258){
                ARouterHelper.getInstance().build("/teachManage/PersonnelManager/AdjustPostDetailAty", bundle);
            }else if(atype == 259){
                ARouterHelper.getInstance().build("/teachManage/PersonnelManager/LeaveJobDetailAty", bundle);
            }
            else if(atype == 260){
                ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestEmplogDetailAty", bundle);
            }
            else if(atype == 261){
                ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestHireDetailAty", bundle);
            }else if(atype==286){ //绑定账号
                bundle.putString("rid",data.getRid());
                // Instead of opening a route, this case looks up a service by path and hands it
                // the bundle; if the lookup returns null, nothing happens.
                IBasicArouterService basicArouterService =
                        (IBasicArouterService) ARouterHelper.getInstance()
                                .buildService("/userModule/userSystem/BindAccountApprovalServiceImpl");
                if (basicArouterService != null) {
                    basicArouterService.setData(bundle);
                }
            }/*家长反馈   加入教学应用*/
            else if (atype == 287) {
                bundle.putInt("type", 39);
                // The cid value is a query fragment built by concatenation: rid R7 and time T give
                // &id=R7&time=T.
                bundle.putString("cid", "&id=" + data.getRid() + "&time=" + data.getTime());
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
            }/*家长反馈   加入教学应用*/
            else if (atype == 288) {
                bundle.putInt("type", 40);
                bundle.putString("cid", "&id=" + data.getRid() + "&time=" + data.getTime());
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
            }/*豁免上课*/
            else if (atype == 297) {
                bundle.putInt("type", 50);
                bundle.putString("cid", "&id=" + data.getRid());
                ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
            }
            //补打卡
            else if (atype == 299) {
                // From here on each case calls a static starter of the target screen with the
                // row's rid.
                ReplaceCardDetailsAty.startReplaceCardDetail(this, data.getRid());
            }
            //用车
            else if (atype == 300) {
                UseCarApprovalDetailAty.startUseCarApprovalDetailAty(this, data.getRid());
            }
            //校园活动
            else if (atype == 302) {
                CampusEventsReviewTheDetailsAty.start(this,data.getRid());
            }
            //教室
            else if (atype == 309){
                ManageAuditApprovalDetailAty.startAty(this, data.getRid(),2);
            }
            //工作安排
            else if (atype == 311){
                ReplayRecordAty.startReplayRecordAty(this, data.getRid(),2, "replay_record_detail");
            }
            else if (atype >= 100000) {
                FormClickUtil.getInstance().requestGeneralForm(this, data.getRid(),data.getDt());
            }

        }
    }

    /**
     * Opens the detail screen for a history row; every case sends rid set to the row's financeid
     * and starts the screen with request code 1 through NewIntentUtil, and a type with no case
     * opens nothing here.
     */
    private void smartHistoryJump(FinalceHistoryBean data) {
        if (data != null) {
            // This local type shadows the mode field, so inside this method it is the row's
            // integer category.
            int type = data.getType();
            Bundle bundle = new Bundle();
            bundle.putString("rid", data.getFinanceid());
            switch (type) {
                case 2:
                    NewIntentUtil.haveResultNewActivity(this, AdjustPostDetailAty.class, 1, bundle);
                    break;
                case 3:
                    NewIntentUtil.haveResultNewActivity(this, LeaveJobDetailAty.class, 1, bundle);
                    break;
                case 4:
                    NewIntentUtil.haveResultNewActivity(this, TestEmplogDetailAty.class, 1, bundle);
                    break;
                case 5:
                    NewIntentUtil.haveResultNewActivity(this, TestHireDetailAty.class, 1, bundle);
                    break;
                case 7:
                    NewIntentUtil.haveResultNewActivity(this, SealDetailAty.class, 1, bundle);
                    break;
                case 8:
                    // The payment detail screen serves four cases told apart by mtype: 12 sends 1,
                    // 13 sends 2, 8 sends 3 and 10 sends 4, each with the financeid under mId.
                    bundle.putString("mId",data.getFinanceid());
                    bundle.putInt("mtype",3);
                    NewIntentUtil.haveResultNewActivity(this, PaymentApplyDetailAty.class, 1, bundle);
                    break;
                case 9:
                    NewIntentUtil.haveResultNewActivity(this, BusinessTripDetailAty.class, 1, bundle);
                    break;
                case 10:
                    bundle.putString("mId",data.getFinanceid());
                    bundle.putInt("mtype",4);
                    NewIntentUtil.haveResultNewActivity(this, PaymentApplyDetailAty.class, 1, bundle);
                    break;
                case 11:
                    NewIntentUtil.haveResultNewActivity(this, GoodsReceiveDetailAty.class, 1, bundle);
                    break;
                case 12:
                    bundle.putInt("mtype",1);
                    bundle.putString("mId",data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, PaymentApplyDetailAty.class, 1, bundle);
                    break;
                case 13:
                    bundle.putInt("mtype",2);
                    bundle.putString("mId",data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, PaymentApplyDetailAty.class, 1, bundle);
                    break;
                case 14:
                    NewIntentUtil.haveResultNewActivity(this, ReimburseApplyDetailAty.class, 1, bundle);
                    break;
                case 15:
                    NewIntentUtil.haveResultNewActivity(this, PettyCashDetailActivity.class, 1, bundle);
                    break;
                case 16:
                    bundle.putString("approveid", data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, GeneralApprovalActivity.class, 1, bundle);
                    break;
                case 17:
                    bundle.putInt("type", 39);
                    // Web cases pass a type number and a cid fragment; financeid F1 gives &id=F1.
                    bundle.putString("cid", "&id=" + data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
                    break;
                case 18:
                    bundle.putInt("type", 40);
                    bundle.putString("cid", "&id=" + data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
                    break;
                case 20:
                    bundle.putInt("type", 51);
                    bundle.putString("cid", "&id=" + data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
                    break;
                case 21:
                    bundle.putInt("type", 50);
                    bundle.putString("cid", "&id=" + data.getFinanceid());
                    NewIntentUtil.haveResultNewActivity(this, EduWebViewAty.class, 1, bundle);
                    break;
            }
            // Tested after the switch and on getFtype rather than getType, so it does not depend
            // on which case ran.
            if (data.getFtype() >= 100000) {
                FormClickUtil.getInstance().requestGeneralForm(this, data.getFinanceid(),data.getDt());
            }
        }
    }

    /**
     * Requests the page held in pageNum with the bean for the current mode; setHistoryData then
     * appends the result.
     */
    @Override
    public void onLoadMoreRequested() {
        if("smart_approval_history".equals(type)){
            queryNetWork(submitHistoryBean,pageNum,pageSize);
        }else if("smart_approval_task".equals(type)) {
            queryApprovalTask(submitTaskBean, pageNum, pageSize);
        }
    }

    /**
     * Returning to this screen, such as from a detail screen, reloads from page 1 with the stored
     * bean, so the current filter and tab stay applied and the list is replaced.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        YLWLog.d("HTTP On Restart:");
        pageNum = 1;
        if("smart_approval_history".equals(type)){
            YLWLog.d("HTTP On Restart: smart approval");
            queryNetWork(submitHistoryBean,pageNum,pageSize);
        }else if("smart_approval_task".equals(type)){
            YLWLog.d("HTTP On Restart: smart approval task");
            queryApprovalTask(submitTaskBean,pageNum,pageSize);
        }
    }
}
