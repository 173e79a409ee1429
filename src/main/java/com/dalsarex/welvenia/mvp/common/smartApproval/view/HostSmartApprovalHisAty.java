/*
 * Shows a paged list of approval records in one of two modes, chosen by the "smart_approval_type"
 * string in the launching intent's bundle. History mode has three tabs that set stype, and task
 * mode hides the tabs and adds a help pop-up to the title. Each query goes through the presenter
 * with a request bean that holds page and size, and the results return through setHistoryData,
 * which replaces or appends list data and advances pageNum. The tab listener, the filter dialog,
 * load-more and onRestart all reuse the stored request bean, so a chosen tab or filter stays
 * applied while paging and after returning to the screen. Tapping a row picks a detail screen from
 * the record's type code and opens it with a bundle of the row's ids.
 */
package com.dalsarex.welvenia.mvp.common.smartApproval.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.popwindows.WaitApprovalPop;
import com.google.gson.Gson;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.smartApproval.ISmartApprovalHistContract;
import com.dalsarex.welvenia.mvp.common.smartApproval.adapter.SmartApprovalHisAdp;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.bean.SubmitTaskBean;
import com.dalsarex.welvenia.mvp.common.smartApproval.presenter.SmartApprovalHisPresenter;
import com.dalsarex.welvenia.mvp.common.smartApproval.view.dialog.SmartApprovalDialog;
import com.dalsarex.welvenia.mvp.form.common.utils.FormClickUtil;
import com.dalsarex.welvenia.mvp.userSystem.view.BindAccountApprovalAty;
import com.dalsarex.welvenia.mvp.userSystem.view.HostEduWebViewAty;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 智能审批历史记录 <br/>
 */

public class HostSmartApprovalHisAty extends BaseActivity<ISmartApprovalHistContract.Presenter> implements ISmartApprovalHistContract.View, XTabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request. Every re-query path resets it to 1, and setHistoryData increments it
     * only after a full page arrives, so it stays on the last partial page once the end is
     * reached.
     */
    private int pageNum = 1;
    /**
     * Sent with every request and also used as the threshold in setHistoryData: a response with
     * fewer than 10 items is treated as the last page.
     */
    private int pageSize = 10;
    //智能判定筛选状态  stype  1 审批申请  2  业务审批  3  报备申请
    private HeadLayoutModel headLayoutModel;
    /**
     * Set to the tab position plus one, so the first tab gives 1 and the third gives 3. Only the
     * history request bean receives it.
     */
    private int stype = 1;
    private List<FinalceHistoryBean> data = new ArrayList<>();
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private SmartApprovalHisAdp adapter;
    /**
     * Created on the first tap of the right header icon and reused afterwards, so its filter
     * listener and the type it was built with are bound once.
     */
    private SmartApprovalDialog dialog;
    /**
     * Mode string read from the intent. Every branch in this class compares it against
     * "smart_approval_history" or "smart_approval_task"; any other value means no query is made
     * and row clicks do nothing.
     */
    private String type;
    /**
     * Current history query. It is created in initView, replaced when a filter is applied, and
     * reused by tab changes, load-more and onRestart.
     */
    private SubmitHistoryBean submitHistoryBean;
    /**
     * Current task query, with the same lifecycle as submitHistoryBean but without stype.
     */
    private SubmitTaskBean submitTaskBean;
    private WaitApprovalPop waitApprovalPop;

    /**
     * Read from the launching bundle and passed on to every task-mode detail screen under
     * "taskId".
     */
    private String taskId;

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a bundle extra named "bundle". Bundle.getString returns
        // null for a missing key, and a null type matches neither mode.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("smart_approval_type");
        taskId = bundle.getString("taskId");
        // Runs after type is read, because initTitle picks the title, tab visibility and help
        // pop-up from type, and initAdapter passes type to the adapter.
        initTitle();
        initTabLayout();
        initAdapter();
        // Only page 1 is requested here. Later pages come from onLoadMoreRequested, which uses the
        // bean stored at this point.
        if ("smart_approval_history".equals(type)) {
            submitHistoryBean = new SubmitHistoryBean(1, pageNum, pageSize);
            queryNetWork(submitHistoryBean, pageNum, pageSize);
        } else if ("smart_approval_task".equals(type)) {
            submitTaskBean = new SubmitTaskBean(pageNum, pageSize);
            queryApprovalTask(submitTaskBean, pageNum, pageSize);
        }
    }

    /**
     * Writes page and size into the stored bean before handing it to the presenter, so the bean
     * always carries the page most recently requested.
     */
    private void queryApprovalTask(SubmitTaskBean submitHistoryBean, int pageNum, int pageSize) {
        submitHistoryBean.setPage(pageNum);
        submitHistoryBean.setSize(pageSize);
        mPresenter.querySmartApprovalTask(submitHistoryBean);
    }

    /**
     * Same as queryApprovalTask, but for the history bean and the history query.
     */
    private void queryNetWork(SubmitHistoryBean submitHistoryBean, int pageNum, int pageSize) {
        submitHistoryBean.setPage(pageNum);
        submitHistoryBean.setSize(pageSize);
        mPresenter.querySmartApprovalHis(submitHistoryBean);
    }


    private void initAdapter() {
        // Starts with no data; the first setHistoryData call supplies the list through setNewData.
        adapter = new SmartApprovalHisAdp(R.layout.host_item_history_list_view, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
        adapter.setType(type);
        // This activity is both listeners: onLoadMoreRequested asks for pageNum, and onItemClick
        // dispatches by mode.
        adapter.setOnLoadMoreListener(this);
        adapter.setOnItemClickListener(this);

    }


    /**
     * The three tabs map in order to stype 1, 2 and 3 through onTabSelected. The listener is
     * registered after the tabs are added, and its handler uses submitHistoryBean, which initView
     * assigns only after this method returns.
     */
    private void initTabLayout() {
        xtabLayout.addTab(xtabLayout.newTab().setText("我发起的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("经我审批的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("报备我的"));
        xtabLayout.addOnTabSelectedListener(this);
    }


    /**
     * History mode sets the title and shows the tabs. Task mode hides the tabs and adds a question
     * icon that opens WaitApprovalPop, which is created only in this mode. Both modes get a back
     * action and a filter icon.
     */
    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        if ("smart_approval_history".equals(type)) {
            headLayoutModel.setTitle("智能审批记录");
            xtabLayout.setVisibility(View.VISIBLE);
        } else if ("smart_approval_task".equals(type)) {
            headLayoutModel.setTitle("经我审批历史");
            headLayoutModel.showTitleCut();
            headLayoutModel.setCutIcon(R.drawable.ic_question_999999);
            waitApprovalPop = new WaitApprovalPop(this);
            headLayoutModel.setCeterCutActionCallBack(new HeadLayoutModel.CenterCutActionListener() {
                @Override
                public void centerCutAction(View v) {
                    if (waitApprovalPop != null) {
                        waitApprovalPop.showPopWindow(v);
                    }
                }
            });
            xtabLayout.setVisibility(View.GONE);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                HostSmartApprovalHisAty.this.finish();
            }
        });
        // Plain filter icon. The filter callbacks swap it for the red-dot variant, and nothing in
        // this class switches it back.
        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                // The dialog receives type when it is built, so the mode the activity was opened
                // in decides which of the two callbacks below fires.
                if (dialog == null) {
                    dialog = new SmartApprovalDialog(HostSmartApprovalHisAty.this, type);
                    dialog.setOnFilterClickListener(new SmartApprovalDialog.OnFilterClickListener() {
                        // Applying a history filter resets to page 1 so setHistoryData replaces
                        // the list instead of appending. It stores the dialog's bean so load-more,
                        // tab changes and onRestart keep the filter, and it copies the current
                        // stype into the bean so the filter stays within the selected tab.
                        @Override
                        public void onSendFilterContent(SubmitHistoryBean submitHistoryBean) {
                            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
                            pageNum = 1;
                            HostSmartApprovalHisAty.this.submitHistoryBean = submitHistoryBean;
                            submitHistoryBean.setStype(stype);
                            submitHistoryBean.setPage(pageNum);
                            submitHistoryBean.setSize(pageSize);
                            YLWLog.d("请求参数：" + new Gson().toJson(submitHistoryBean));
                            mPresenter.querySmartApprovalHis(submitHistoryBean);

                        }

                        // Same reset and store as the history filter, without stype because the
                        // task query has no tabs.
                        @Override
                        public void onSendFilterTask(SubmitTaskBean submitTaskBean) {
                            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
                            pageNum = 1;
                            HostSmartApprovalHisAty.this.submitTaskBean = submitTaskBean;
                            submitTaskBean.setPage(pageNum);
                            submitTaskBean.setSize(pageSize);
                            YLWLog.d("请求参数：" + new Gson().toJson(submitTaskBean));
                            mPresenter.querySmartApprovalTask(submitTaskBean);

                        }
                    });


                }
                // Shows the same dialog instance on every tap, so filter values chosen earlier are
                // still held by the reused dialog.
                dialog.show();

            }
        });
    }

    /**
     * Handles each page returned by the presenter. Example with pageSize 10: a first page of 10
     * replaces the list, calls loadMoreComplete and moves pageNum to 2. A second page of 4 is
     * appended, ends loading with loadMoreEnd(false), and leaves pageNum at 2.
     */
    @Override
    public void setHistoryData(List<FinalceHistoryBean> finalceHistoryBeans) {
        YLWLog.d("HTTP On Restart querynetwork");
        // A null list counts as zero items, so on page 1 it shows the empty text and ends loading.
        int size = (finalceHistoryBeans == null ? 0 : finalceHistoryBeans.size());
        // pageNum 1 means a fresh query (initial load, tab change, filter or restart), so the list
        // is replaced and the empty view is chosen from its size.
        if (pageNum == 1) {
            adapter.setNewData(finalceHistoryBeans);

            if (size == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);

            }
        } else {
            if (size > 0) {
                adapter.addData(finalceHistoryBeans);
            }
        }
        // A short page ends paging, and loadMoreEnd receives true only when page 1 itself was
        // short. pageNum advances only on a full page, so the next load-more asks for the
        // following page.
        if (size < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_smart_approval_his;
    }

    @Override
    protected ISmartApprovalHistContract.Presenter setPresenter() {
        return new SmartApprovalHisPresenter();
    }


    /**
     * Scrolls to the top and re-queries page 1 with the new stype, keeping any filter stored in
     * submitHistoryBean and the size already set on it. Example: the third tab has position 2 and
     * yields stype 3. The tabs are visible only in history mode, which is where that bean is
     * created.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        //智能判定筛选状态  stype  1 审批申请  2  业务审批  3  报备申请
        stype = tab.getPosition() + 1;
        recycleView.smoothScrollToPosition(0);
        pageNum = 1;
        submitHistoryBean.setStype(stype);
        submitHistoryBean.setPage(pageNum);
        mPresenter.querySmartApprovalHis(submitHistoryBean);

    }

    /**
     * Leaving or re-selecting a tab triggers no query; only a newly selected tab refreshes the
     * list.
     */
    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {

    }

    /**
     * Reads the tapped row from the adapter passed in and dispatches it by mode. Both jump methods
     * return early on a null row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        FinalceHistoryBean bean = (FinalceHistoryBean) adapter.getData().get(i);
        if ("smart_approval_history".equals(type)) {
            smartHistoryJump(bean);
        } else if ("smart_approval_task".equals(type)) {
            smartTaskJump(bean);
        }
    }

    /**
     * Task-mode navigation. The bundle first gets the keys shared by all targets (taskId, rid,
     * pid, fid, state from the tag, atype and ar). The first branch that matches atype then adds
     * or overwrites target-specific keys and opens a route. Order matters: any atype up to 40
     * takes the first branch, 100001 is caught before the general 100000-and-above branch, and a
     * code that matches no branch opens nothing.
     */
    private void smartTaskJump(FinalceHistoryBean bean) {
        if (bean == null) {
            return;
        }
        int atype = bean.getAtype();
        Bundle bundle = new Bundle();
        bundle.putString("taskId", taskId);
        bundle.putString("rid", bean.getRid());
        bundle.putString("pid", bean.getPid());
        bundle.putString("fid", bean.getFid());
        bundle.putInt("state", bean.getTag());
        bundle.putInt("atype", bean.getAtype());
        bundle.putInt("ar", bean.getAr());
        YLWLog.d("atype:" + atype);

        if (atype <= 40) {//校园事件审批类型 补报
            // Within codes up to 40, a dcategory of 1 opens the check-approval screen and any
            // other value opens the review detail screen.
            if (bean.getDcategory() == 1) {//按照上报类型跳转到详情
                ARouterHelper.getInstance().build("/teachManage/sanitationExamine/CheckApproveAty", bundle);
            } else {
                ARouterHelper.getInstance().build("/studentModule/old_class/ReviewDetailSchoolActivity", bundle);
            }
        } else if (atype == 41) {
            // Overwrites the shared "fid" with the row's rid for this target.
            bundle.putString("fid", bean.getRid());
            ARouterHelper.getInstance().build(this, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
        }else if (atype == 51) {
            bundle.putString("id", bean.getRid());
            ARouterHelper.getInstance().build("/studentModule/att_report/AttendanceReportInfoActivity", bundle);
        } else if (atype == 61) {
            bundle.putString("id", bean.getRid());
            ARouterHelper.getInstance().build(this, "/studentModule/main_tool/ComplaintReviewInfoActivity", bundle, 1);
        } else if (atype == 101) {
            // Codes 101 to 104 open the same details route and differ only in the "type" string:
            // 101 gives "2", 102 gives "1", 103 gives "3" and 104 gives "4".
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "2");
            ARouterHelper.getInstance().build(this, "/studentModule/main_user/TypeParticularsAty", bundle, 1);
        } else if (atype == 102) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "1");
            ARouterHelper.getInstance().build(this, "/studentModule/main_user/TypeParticularsAty", bundle, 1);

        } else if (atype == 103) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "3");
            ARouterHelper.getInstance().build(this, "/studentModule/main_user/TypeParticularsAty", bundle, 1);

        } else if (atype == 104) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "4");
            ARouterHelper.getInstance().build(this, "/studentModule/main_user/TypeParticularsAty", bundle, 1);

        } else if (atype == 110) {//请假申请
            bundle.putInt("ar", bean.getAr());
            bundle.putString("id", bean.getRid());
            bundle.putInt("jumpType", 2);
            ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
        } else if (atype == 111) {//替课申请
            bundle.putInt("ar", bean.getAr());
            bundle.putString("id", bean.getRid());
            bundle.putInt("jumpType", 1);
            ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
        } else if (atype == 205) {//成绩审核
            bundle.putString("relationId", bean.getRid());
            ARouterHelper.getInstance().build(this, "/userModule/userSystem/ImageDetailsActivity", bundle, 1);
        } else if (atype == 211) {//管理申报请假审批
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        } else if (atype == 226) {
            // Codes 226, 227, 230 and 231 follow the same pattern on the teaching-side route, with
            // type "2", "1", "3" and "4" and teacgertype 2 each time.
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "2");
            bundle.putInt("teacgertype", 2);
            ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);

        } else if (atype == 227) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "1");
            bundle.putInt("teacgertype", 2);
            ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);

        } else if (atype == 230) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "3");
            bundle.putInt("teacgertype", 2);
            ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);

        } else if (atype == 231) {
            bundle.putString("id", bean.getRid());
            bundle.putString("type", "4");
            bundle.putInt("teacgertype", 2);
            ARouterHelper.getInstance().build("/teachManage/MainTools/TypeParticularsAty", bundle);

        } else if (atype == 233) {
            bundle.putString("id", bean.getRid());
            bundle.putInt("into_type", 4);
            ARouterHelper.getInstance().build("/teachManage/regulation/RegulationsDetailsAty", bundle);
        } else if (atype == 206) {//成绩审核
            bundle.putInt("ar", bean.getAr());
            bundle.putString("id", bean.getRid());
            bundle.putInt("jumpType", 3);//成绩审核
            bundle.putInt("tag", bean.getTag());
            // For code 206 the bottom-button flag is added only when the tag is 0 or 1; for any
            // other tag the key is absent.
            if (bean.getTag() == 0 || bean.getTag() == 1) {
                bundle.putBoolean("isShowBottomBtn", true);
            }
            ARouterHelper.getInstance().build(this, "/studentModule/main/ExchangeClsDomDetailAty", bundle, 1);
        } else if (atype == 215) {//调课申请
            bundle.putString("detailChangeId", bean.getRid());
            bundle.putInt("detailType", 1);//审批
            ARouterHelper.getInstance().build(this, "/teachManage/LessonsSubstitution/DetailsOfCourseReviewAty", bundle, 1);
        } else if (atype == 220) {//请假申请审批
            bundle.putString("approveid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/GmApproval/GeneralApprovalActivity", bundle);
        } else if (atype == 218) {//举报审核
            bundle.putInt("type", 9);
            bundle.putString("userId", bean.getRid());//id
            bundle.putBoolean("btns", true);
            bundle.putString("typeid", "1");
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } else if (atype == 223) {//老师申诉审核
            bundle.putString("aid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/TeachingStaffSuperviseInspect/TeachAppealDetail", bundle);
        } else if (atype == 228) {//员工停用
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build(this, "/userModule/userSystem/PerInfoApprovalDtlAty", bundle, 1);
        } else if (atype == 229) {//员工启用
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build(this, "/userModule/userSystem/PerInfoApprovalDtlAty", bundle, 1);
        } else if (atype == 1001) {
            bundle.putString("cid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/FacultyPerforError/FacultyApprovalAty", bundle);
        } else if (atype == 245) {//付款申请审批申请审批
            // Codes 245, 246, 254 and 256 open the payment detail route with the row's rid under
            // "mId" and mtype 1, 2, 3 and 4 respectively.
            bundle.putString("mId", bean.getRid());
            bundle.putInt("mtype", 1);
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
        } else if (atype == 246) {//付款申请审批申请审批
            bundle.putString("mId", bean.getRid());
            bundle.putInt("mtype", 2);
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
        } else if (atype == 254) {//付款申请审批申请审批
            bundle.putString("mId", bean.getRid());
            bundle.putInt("mtype", 3);
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
        } else if (atype == 256) {//付款申请审批申请审批
            bundle.putString("mId", bean.getRid());
            bundle.putInt("mtype", 4);
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PaymentApplyDetailAty", bundle);
        } else if (atype == 247) {//报销申请审核
            // Targets that add no keys of their own, like this one, rely only on the shared keys
            // already in the bundle.
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/ReimburseApplyDetailAty", bundle);
        } else if (atype == 249) {//经办完成审核
            bundle.putString("cid", bean.getRid());
            bundle.putBoolean("btns", false);
            bundle.putInt("type", 27);
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        } else if (atype == 248) {//备用金申请审核
            ARouterHelper.getInstance().build("/teachManage/FinancialManager/PettyCashDetailActivity", bundle);
        } else if (atype == 253) {//用章申请详情
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/SealDetailAty", bundle);
        } else if (atype == 255) {//出差申请
            bundle.putInt("stype", 1);
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
        } else if (atype == 257) {//领用申请
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/GoodsReceiveDetailAty", bundle);
        } else if (atype == 258) {//岗位调整
            ARouterHelper.getInstance().build("/teachManage/PersonnelManager/AdjustPostDetailAty", bundle);
        } else if (atype == 259) {//离职申请
            ARouterHelper.getInstance().build("/teachManage/PersonnelManager/LeaveJobDetailAty", bundle);
        } else if (atype == 260) {//劳动合同的详情
            ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestEmplogDetailAty", bundle);
        } else if (atype == 261) {//招聘详情
            ARouterHelper.getInstance().build("/teachManage/PersonnelManager/TestHireDetailAty", bundle);
        }else if (atype == 274) {
            bundle.putString("aid", bean.getRid());
            ARouterHelper.getInstance().build(this, "/homeschool/contactsbook/ExchangeContactInfoAty", bundle, 1);
        }else if (atype == 286) {//账号绑定
            bundle.putString("rid", bean.getRid());
            NewIntentUtil.haveResultNewActivity(this, BindAccountApprovalAty.class, 1, bundle);
        }else if (atype == 287) {//教学成果
            bundle.putInt("type", 39);
            // Builds a query fragment from the row. For example, rid R and time T give
            // "&id=R&time=T". Code 297 below leaves out the time part.
            bundle.putString("cid", "&id=" + bean.getRid()+"&time="+bean.getTime());
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }else if (atype == 288) {//教研项目
            bundle.putInt("type", 40);
            bundle.putString("cid", "&id=" + bean.getRid()+"&time="+bean.getTime());
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }else if (atype == 297) {//教学成果
            bundle.putInt("type", 50);
            bundle.putString("cid", "&id=" + bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/CheckResult/EduWebViewAty", bundle);
        }else if (atype == 299) {//补卡申报
            ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/ReplaceCardDetailsAty", bundle);
        }else if (atype == 300) {//用车管理
            bundle.putString("relationid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/useCar/UseCarApprovalDetailAty", bundle);
        }else if (atype == 302) {//大事记
            bundle.putString("eid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/schoolEvent/CampusEventsReviewTheDetailsAty", bundle);
        }else if (atype == 309) {//联动
            // Code 309 adds only etype 2 and relies on the shared rid for the record id.
            bundle.putInt("etype", 2);
            ARouterHelper.getInstance().build("/teachManage/manageAudit/ManageAuditApprovalDetailAty", bundle);
        }else if (atype == 311) {//述职汇报
            bundle.putString("aid", bean.getRid());
            bundle.putInt("type", 2);
            bundle.putString("pageType", "replay_record_detail");
            ARouterHelper.getInstance().build("/teachManage/workReplay/ReplayRecordAty", bundle);
        }else if (atype == 322) {//加班申报
            bundle.putString("aid", bean.getRid());
            // Code 322 passes stype 1 to the overtime detail screen, while codes 331 to 333 below
            // pass stype 2.
            bundle.putInt("stype", 1);
            ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
        }else if (atype == 323) {//管理申报
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        }else if (atype == 324) {//补卡申报
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/attendancePunchcard/ReplaceCardDetailsAty", bundle);
        }else if (atype == 331) {//加班申报
            bundle.putString("aid", bean.getRid());
            bundle.putInt("stype", 2);
            ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
        }else if (atype == 332) {//加班申报
            bundle.putString("aid", bean.getRid());
            bundle.putInt("stype", 2);
            ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
        }else if (atype == 333) {//加班申报
            bundle.putString("aid", bean.getRid());
            bundle.putInt("stype", 2);
            ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
        }else if (atype == 334) {//管理申报
            bundle.putInt("dtype",1);
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        }else if (atype == 335) {//管理申报
            bundle.putInt("dtype",1);
            bundle.putString("rid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/AttendanceDeclaration/AttendanceDetailAty", bundle);
        }else if (atype == 336) {//出差单
            bundle.putInt("stype",2);
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
        }else if (atype == 337) {//出差单
            bundle.putInt("stype",2);
            ARouterHelper.getInstance().build("/teachManage/AdministrationManager/BusinessTripDetailAty", bundle);
        }else if (atype == 100001) {
            bundle.putString("aid", bean.getRid());
            ARouterHelper.getInstance().build("/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty",bundle);
        }else if (atype >= 100000) {
            // Any other code from 100000 upward opens a general form through FormClickUtil, using
            // the record id and the row's dt value.
            FormClickUtil.getInstance().requestGeneralForm(this, bean.getRid(), bean.getDt());
        }
    }


    /**
     * History-mode navigation. It switches on the row's type and puts financeid under "rid" for
     * every target, plus under "mId", "approveid" or inside the "cid" fragment where the target
     * needs it. A type with no case opens nothing from the switch.
     */
    private void smartHistoryJump(FinalceHistoryBean bean) {
        if (bean == null) {
            return;
        }
        int i = bean.getType();
        Bundle bundle = new Bundle();
        bundle.putString("rid", bean.getFinanceid());
        switch (i) {
            // Types 8, 10, 12 and 13 open the payment detail route with mtype 3, 4, 1 and 2
            // respectively.
            case 8:
                bundle.putString("mId", bean.getFinanceid());
                bundle.putInt("mtype", 3);
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                break;
            case 10:
                bundle.putString("mId", bean.getFinanceid());
                bundle.putInt("mtype", 4);
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                break;
            case 12:
                bundle.putInt("mtype", 1);
                bundle.putString("mId", bean.getFinanceid());
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                break;
            case 13:
                bundle.putInt("mtype", 2);
                bundle.putString("mId", bean.getFinanceid());
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/PaymentApplyDetailAty", bundle, 1);
                break;
            case 14://报销申请审核
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/ReimburseApplyDetailAty", bundle, 1);
                break;
            case 15://备用金申请审核
                ARouterHelper.getInstance().build(this, "/teachManage/FinancialManager/PettyCashDetailActivity", bundle, 1);
                break;
            case 7://用章申请详情
                ARouterHelper.getInstance().build(this, "/teachManage/AdministrationManager/SealDetailAty", bundle, 1);
                break;
            case 9://出差申请详情
                ARouterHelper.getInstance().build(this, "/teachManage/AdministrationManager/BusinessTripDetailAty", bundle, 1);
                break;
            case 11://领用申请详情
                ARouterHelper.getInstance().build(this, "/teachManage/AdministrationManager/GoodsReceiveDetailAty", bundle, 1);
                break;
            case 2://岗位调整
                ARouterHelper.getInstance().build(this, "/teachManage/PersonnelManager/AdjustPostDetailAty", bundle, 1);
                break;
            case 3://离职申请
                ARouterHelper.getInstance().build(this, "/teachManage/PersonnelManager/LeaveJobDetailAty", bundle, 1);
                break;
            case 4://劳动合同的详情
                ARouterHelper.getInstance().build(this, "/teachManage/PersonnelManager/TestEmplogDetailAty", bundle, 1);
                break;
            case 16://请假申请审批
                bundle.putString("approveid", bean.getFinanceid());
                ARouterHelper.getInstance().build(this, "/teachManage/GmApproval/GeneralApprovalActivity", bundle, 1);
                break;
            // Types 17, 18, 20 and 21 open HostEduWebViewAty directly rather than by route. They
            // use web type 39, 40, 51 and 50, with cid set to "&id=" followed by financeid.
            case 17://教学成果审核
                bundle.putInt("type", 39);
                bundle.putString("cid", "&id=" + bean.getFinanceid());
                NewIntentUtil.haveResultNewActivity(this, HostEduWebViewAty.class, 1, bundle);
                break;
            case 18://教研项目审核
                bundle.putInt("type", 40);
                bundle.putString("cid", "&id=" + bean.getFinanceid());
                NewIntentUtil.haveResultNewActivity(this, HostEduWebViewAty.class, 1, bundle);
                break;
            case 20://教研项目审核
                bundle.putInt("type", 51);
                bundle.putString("cid", "&id=" + bean.getFinanceid());
                NewIntentUtil.haveResultNewActivity(this, HostEduWebViewAty.class, 1, bundle);
                break;


            case 21://教学成果
                bundle.putInt("type", 50);
                bundle.putString("cid", "&id=" + bean.getFinanceid());
                NewIntentUtil.haveResultNewActivity(this, HostEduWebViewAty.class, 1, bundle);
                break;
        }
        // Runs after the switch whatever the switch did, and reads ftype rather than type. Any row
        // with ftype of 100000 or more also opens a general form.
        if (bean.getFtype() >= 100000) {
            FormClickUtil.getInstance().requestGeneralForm(this, bean.getFinanceid(), bean.getDt());
        }
    }

    /**
     * Requests the current pageNum with the stored bean for the active mode. After setHistoryData
     * has advanced pageNum, this is the next page not yet shown.
     */
    @Override
    public void onLoadMoreRequested() {
        if ("smart_approval_history".equals(type)) {
            queryNetWork(submitHistoryBean, pageNum, pageSize);
        } else if ("smart_approval_task".equals(type)) {
            queryApprovalTask(submitTaskBean, pageNum, pageSize);
        }
    }

    /**
     * On returning to this screen, for example from a detail screen, resets to page 1 and re-runs
     * the stored query. This re-fetches the list from the start while keeping the selected tab and
     * any filter.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        YLWLog.d("HTTP On Restart:");
        pageNum = 1;
        if ("smart_approval_history".equals(type)) {
            YLWLog.d("HTTP On Restart: smart approval");
            queryNetWork(submitHistoryBean, pageNum, pageSize);
        } else if ("smart_approval_task".equals(type)) {
            YLWLog.d("HTTP On Restart: smart approval task");
            queryApprovalTask(submitTaskBean, pageNum, pageSize);
        }
    }
}
