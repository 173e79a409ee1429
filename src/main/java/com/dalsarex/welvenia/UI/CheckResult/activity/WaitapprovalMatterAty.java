/*
 * Shows a paged list of pending approval records for one task, fetched from the server as JSON,
 * and opens a matching detail screen when a record is tapped. initView reads the task id, hands
 * the shared allCheckResults list to the adapter and installs the click, pull and scroll
 * listeners. getNewData posts one page request, and its callbacks append rows, switch pulling
 * modes or show the empty view. pageNum and pageSize are shared state across isPullDown, onResume
 * and both callbacks: onResume widens pageSize to refetch every loaded page at once, and the
 * callbacks turn that back into pages of ten. The scroll listener turns the list's scroll offset
 * into the fade of the title bar.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.SendRecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.BusinessTripDetailAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.GoodsReceiveDetailAty;
import com.dalsarex.welvenia.UI.AdministrationManager.activity.SealDetailAty;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.adapter.WaitApprovalMatterAdp;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.activity.FacultyApprovalAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PaymentApplyDetailAty;
import com.dalsarex.welvenia.UI.FinancialManager.activity.PettyCashDetailActivity;
import com.dalsarex.welvenia.UI.FinancialManager.activity.ReimburseApplyDetailAty;
import com.dalsarex.welvenia.UI.GmApproval.activity.GeneralApprovalActivity;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.DetailsOfCourseReviewAty;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.Main.activity.ImageDetailsActivity;
import com.dalsarex.welvenia.UI.Main.activity.PerInfoApprovalDtlAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ComplaintReviewInfoActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.AdjustPostDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.LeaveJobDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestEmplogDetailAty;
import com.dalsarex.welvenia.UI.PersonnelManager.activity.TestHireDetailAty;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ReviewDetailSchoolActivity;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity.TeachAppealDetail;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;
import com.dalsarex.welvenia.Widget.PopWindow.WaitApprovalPop;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view.ExchangeContactInfoAty;

import java.util.ArrayList;
import java.util.List;

public class WaitapprovalMatterAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.imgRule)
    ImageView imgRule;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    private WaitApprovalMatterAdp checkResultAdp;
    /**
     * Passed by reference to the adapter through setData, so clearing or adding to this list and
     * calling notifyDataSetChanged is how rows change; it accumulates every page received and is
     * emptied only when loading restarts from page 1.
     */
    private ArrayList<Record> allCheckResults = new ArrayList<Record>();
    private LoadService loadService;
    /**
     * Task id from the launching intent, sent with every list request and given to the adapter and
     * to the bundle of most detail screens.
     */
    private String taskId;
    private WaitApprovalPop waitApprovalPop;
    /**
     * First visible list position, overwritten on every scroll event and handed to smoothScrollTo
     * when the screen resumes.
     */
    private int selPosition=0;

    @Override
    public int setContentView() {
        return R.layout.aty_wait_approval_matter;
    }

    /**
     * Pull-down resets pageNum to 1 and empties the list before requesting, so the response
     * replaces all rows; pull-up only advances pageNum, and onFailure steps it back if that
     * request fails.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        // Precondition: the launching intent must carry a Bundle extra named "bundle"; without it
        // getBundleExtra returns null and this line throws.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        tv_title.setText("待审批事项");
        // Only pulling from the end is enabled, so gestures trigger load-more; the empty-result
        // paths in getNewData switch to DISABLED and a non-empty page switches back.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        waitApprovalPop = new WaitApprovalPop(this);
        imgRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created once above and reused for every tap on the rule icon,
                // anchored to the back button.
                if (waitApprovalPop != null) {
                    waitApprovalPop.showPopWindow(ivBack);
                }
            }
        });
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        // The adapter gets taskId as well as the list, and is attached before the header is added.
        checkResultAdp =new WaitApprovalMatterAdp(WaitapprovalMatterAty.this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        // The header is a real list row, so its height counts toward the scroll offset computed in
        // the scroll listener below.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = (TextView) headerView.findViewById(R.id.tvTitle1);
        tvTitle1.setVisibility(View.VISIBLE);
        lvData.addHeaderView(headerView);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItemAtPosition goes through the list's adapter, so header rows need no manual
                // offset; a position with no Record behind it yields null and nothing opens.
                Record record = (Record) parent.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                if(record!=null){
                    int atype = record.getAtype();
                    // Every branch below receives these common keys; branches add or overwrite
                    // keys in this same bundle, and each launch uses request code 1.
                    bundle.putString("taskId",taskId);
                    bundle.putString("rid",record.getRid());
                    bundle.putString("pid",record.getPid());
                    bundle.putString("fid",record.getFid());
                    bundle.putInt("state",record.getTag());
                    bundle.putInt("atype",record.getAtype());
                    bundle.putInt("ar",record.getAr());
                    // atype alone picks the detail screen; every value up to 40, including zero
                    // and negatives, goes to ReviewDetailSchoolActivity, and a value no branch
                    // matches opens nothing. Branches 247, 248, 253 and 255 to 261 send only the
                    // common keys.
                    if(atype<=40){
                        //学生事务里面的 事务审批
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, ReviewDetailSchoolActivity.class,1,bundle);
                    }else if(atype == 41){
                        //学生事务里面的 请假审批
                        bundle.putString("fid",record.getRid());
                        // For this branch fid is overwritten with rid, so the leave screen
                        // receives the record id under both rid and fid.
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, ApplyDetailActivity.class,1,bundle);
                    }else if(atype==51){
                        //老师考勤申报 审批详情
                        bundle.putString("id",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,AttendanceReportInfoActivity.class,1,bundle);
                    }else if(atype==61){
                        //老师投诉 审批详情
                        bundle.putString("id",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,ComplaintReviewInfoActivity.class,1,bundle);
                    }else if(atype ==101){
                        //考勤通知 审批详情
                        bundle.putString("id",record.getRid());
                        // The four notice branches 101 to 104 share TypeParticularsAty and differ
                        // only by the type string: 101 sends "2", 102 "1", 103 "3" and 104 "4".
                        bundle.putString("type","2");
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==102){
                        // 通知公告 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","1");
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==103){
                        // 考试通知 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","3");
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==104){
                        // 上课通知 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","4");
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==110){
                        //课程调换 审批详情
                        bundle.putInt("ar",record.getAr());
                        bundle.putString("id",record.getRid());
                        bundle.putInt("jumpType",2);
                        // The exchange screen is told apart by jumpType: 110 sends 2, 111 sends 1
                        // and 206 sends 3; ar is put again with the value already set above.
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,ExchangeClsDomDetailAty.class,1,bundle);
                    }else if(atype ==111){
                        //班级调换 审批详情
                        bundle.putInt("ar",record.getAr());
                        bundle.putString("id",record.getRid());
                        bundle.putInt("jumpType",1);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,ExchangeClsDomDetailAty.class,1,bundle);
                    }else if(atype ==205){
                        //行政 图片审批 详情
                        bundle.putString("relationId",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,ImageDetailsActivity.class,1,bundle);
                    }else if(atype ==211){
                        //考勤申报 审批详情
                        bundle.putString("rid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,AttendanceDetailAty.class,1,bundle);
                    }else if(atype ==226){
                        // 行政 智慧 老师活动通知 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","2");
                        // Branches 226, 227, 230 and 231 reuse the type strings of 101, 102, 103
                        // and 104 and add teacgertype 2.
                        bundle.putInt("teacgertype",2);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==227){
                        // 行政 智慧 老师通知公告 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","1");
                        bundle.putInt("teacgertype",2);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==230){
                        // 行政 智慧 老师考试通知 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","3");
                        bundle.putInt("teacgertype",2);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype ==231){
                        // 行政 智慧 老师上课通知 审批详情
                        bundle.putString("id",record.getRid());
                        bundle.putString("type","4");
                        bundle.putInt("teacgertype",2);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,TypeParticularsAty.class,1,bundle);
                    }else if(atype == 206){
                        //换课管理 审批详情
                        bundle.putInt("ar",record.getAr());
                        bundle.putString("id",record.getRid());
                        bundle.putInt("jumpType",3);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,ExchangeClsDomDetailAty.class,1,bundle);
                    }else if(atype == 215){
                        //课程审查 审批详情
                        DetailsOfCourseReviewAty.startDetailAty(WaitapprovalMatterAty.this,record.getRid(),1);
                    }else if (atype == 220){
                        //行政通用 审批详情
                        bundle.putString("approveid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, GeneralApprovalActivity.class,1,bundle);
                    }else if (atype==218){
                        //智慧通知公告
                        bundle.putInt("type", 9);
                        // Both WebSuperVisionExamReportAty branches set btns true: 218 sends type
                        // 9 with the record id under userId and typeid "1", while 249 sends type
                        // 27 with the id under cid.
                        bundle.putString("userId", record.getRid());
                        bundle.putBoolean("btns", true);
                        bundle.putString("typeid","1");
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, WebSuperVisionExamReportAty.class,1,bundle);
                    }else if (atype==223){
                        //教师申诉
                        bundle.putString("aid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, TeachAppealDetail.class,1,bundle);
                    }else if (atype==228){
                        //基础信息
                        bundle.putString("rid",record.getRid());
                        // Branches 228 and 229 open the same screen with identical keys; rid is
                        // put again with the value already set above.
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PerInfoApprovalDtlAty.class,1,bundle);
                    }else if (atype==229){
                        //人员信息申报
                        bundle.putString("rid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PerInfoApprovalDtlAty.class,1,bundle);
                    }else if (atype==1001){
                        //学院绩效考核审批
                        bundle.putString("cid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, FacultyApprovalAty.class,1,bundle);
                    }else if (atype==245){
                        //资金申领
                        bundle.putString("mId",record.getRid());
                        // Branches 245, 246, 254 and 256 share PaymentApplyDetailAty, each passing
                        // the record id under mId and differing only by mtype 1, 2, 3 and 4.
                        bundle.putInt("mtype",1);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PaymentApplyDetailAty.class,1,bundle);
                    }else if (atype==246){
                        //预算报销
                        bundle.putString("mId",record.getRid());
                        bundle.putInt("mtype",2);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PaymentApplyDetailAty.class,1,bundle);
                    }else if (atype==254){
                        //报销认领
                        bundle.putString("mId",record.getRid());
                        bundle.putInt("mtype",3);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PaymentApplyDetailAty.class,1,bundle);
                    }else if (atype==256){
                        //申领收款
                        bundle.putString("mId",record.getRid());
                        bundle.putInt("mtype",4);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PaymentApplyDetailAty.class,1,bundle);
                    }else if (atype==247){
                        //专项报销
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, ReimburseApplyDetailAty.class,1,bundle);
                    }else if (atype==249){
                        //智慧论文中心学院→教务处
                        bundle.putString("cid",record.getRid());
                        // Here btns and type are added to a bundle that already holds the common
                        // keys, including the same record id under rid.
                        bundle.putBoolean("btns",true);
                        bundle.putInt("type",27);
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this,WebSuperVisionExamReportAty.class,1,bundle);
                    }else if (atype==248){
                        //备用金申请
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, PettyCashDetailActivity.class,1,bundle);
                    }else if (atype==253){
                        //印章申请
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, SealDetailAty.class,1,bundle);
                    }else if (atype==255){
                        //行政事务申请
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, BusinessTripDetailAty.class,1,bundle);
                    }else if (atype==257){
                        //领用
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, GoodsReceiveDetailAty.class,1,bundle);
                    }else if (atype==258){
                        //岗位调整
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, AdjustPostDetailAty.class,1,bundle);
                    }else if (atype==259){
                        //离职
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, LeaveJobDetailAty.class,1,bundle);
                    }else if (atype==260){
                        //续用申请
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, TestEmplogDetailAty.class,1,bundle);
                    }else if (atype==261){
                        //转正
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, TestHireDetailAty.class,1,bundle);
                    }else if (atype==274){
                        //联系人详情
                        bundle.putString("aid",record.getRid());
                        NewIntentUtil.haveResultNewActivity(WaitapprovalMatterAty.this, ExchangeContactInfoAty.class,1,bundle);
                    }
                }

            }
        });
        // Estimates how far the list has scrolled by remembering the height and top of whichever
        // row was first visible at each position, then fades the title bar from that estimate.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;
            // Keyed by adapter position, header included; an entry exists only for positions that
            // have at some time been the first visible row.
            private SparseArray recordSp = new SparseArray(0);
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Silences the lint range check on the alpha values passed to setAlpha below.
            @SuppressLint("Range")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition=mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // An existing record for this position is reused and refreshed, so each
                    // position always holds its latest height and top.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // SparseArray.append falls back to put when the key is not larger than the
                    // last one, so scrolling back up overwrites instead of duplicating.
                    recordSp.append(firstVisibleItem, itemRecord);
                    int scrollY = getScrollY();
                    // Below 100 px the bar background is transparent and the title alpha is 0;
                    // from 100 to 299 px the background alpha climbs by one per 3 px, from 0 to
                    // 66; from 300 px on it is set to 255. Example: a 250 px header at position 0
                    // and position 1 first visible with top -40 give 250 + 40 = 290, so the alpha
                    // is (290 - 100) / 3 = 63.
                    if (scrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0.0f);

                    } else if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tv_title.setAlpha(255 - (scrollY - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255.0f);
                    }
                }

            }
            // Sums the recorded heights of all positions above the first visible one, then
            // subtracts that row's top, which is zero or negative while it is partly scrolled off.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // items skipped by a fast scroll have no recorded height
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                // onScroll records this position just before calling, so the fallback only matters
                // if that did not happen; it makes top 0 and leaves the plain sum.
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }

        });
    }

    /**
     * Posts one page request for taskId using the current pageNum and pageSize; the callbacks
     * rebuild allCheckResults, move the list between load-more and disabled modes, and toggle the
     * empty view. The loading dialog shown here is dismissed in both callbacks.
     */
    public void getNewData() {
        showDialog();
        SendRecord record = new SendRecord();
        record.setTaskid(taskId);
        record.setType(2);
        // type 2, tab 0 and state -1 are fixed filters sent unchanged on every request; only page
        // and size vary.
        record.setTab(0);
        record.setState(-1);
        record.setPage(pageNum);
        record.setSize(pageSize);
        ToolsUtil.postToJson(this, "https://server.example:32070/wxw/task/moral/tasklist", gson.toJson(record), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String string) {
                // Captured before the paging reset below: after a multi-page reload pageNum
                // becomes the page count, but this flag still records that the response began at
                // page 1.
                final boolean firstPage = pageNum == 1;
                // after reloading all earlier pages in one request, return to normal paging
                if (pageSize > 10) {
                    // Example: onResume turned page 3 of size 10 into page 1 of size 30; here
                    // pageNum becomes 30 / 10 = 3 and pageSize 10, so the next pull-up requests
                    // page 4.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);
                // && binds tighter than ||, so this branch runs when data is present or, without
                // data, whenever pageNum is no longer 1, including after the reset above; the else
                // covers a missing body on page 1.
                if (baseMode != null && baseMode.getData() != null||pageNum!=1) {
                    // Data is serialized back to JSON and parsed as a list of Record; a null
                    // baseMode gives a null list, which on this path means pageNum is not 1.
                    final ArrayList<Record> recordList = baseMode == null ? null : GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), Record.class);
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dissMissDialog();
                            if (recordList != null) {
                                if (recordList != null && recordList.size() > 0) {
                                    // A non-empty page turns load-more back on, in case an earlier
                                    // empty first page disabled it.
                                    lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                                    loadService.showSuccess();
                                    List<Record> olist = ToolsUtil.cloneTo(recordList);
                                    // pageNum here is the value after the reset, so a multi-page
                                    // reload skips this clear; isPullDown(true) already emptied
                                    // the list before the request, so rows are still replaced and
                                    // not duplicated.
                                    if (pageNum == 1) {
                                        allCheckResults.clear();
                                    }
                                    allCheckResults.addAll(olist);
                                    checkResultAdp.notifyDataSetChanged();
                                } else {
                                    // An empty first response disables pulling and shows the empty
                                    // view; an empty later page only shows a toast and keeps the
                                    // rows already loaded.
                                    if (firstPage) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        checkResultAdp.setData(allCheckResults);
                                        loadService.showCallback(EmptyCallback.class);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }
                                }
                            } else {
                                // A null list on page 1 also ends in the empty view with pulling
                                // disabled; on later pages the existing rows stay.
                                if (pageNum == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    loadService.showCallback(EmptyCallback.class);

                                }
                            }
                            // Every UI path ends the pull animation here.
                            lvData.onRefreshComplete();
                        }
                    });
                } else {
                    // No usable body on page 1: stop pulling, end the refresh and show the empty
                    // view.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failure on page 1 hides the list view itself and shows the empty view.
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                            loadService.showCallback(EmptyCallback.class);
                        }
                        // A failed request leaves the paging as it was before the request.
                        if (pageSize > 10) {
                            // Example: a failed pull-up from page 3 to page 4 steps pageNum back
                            // to 3, so the next pull retries page 4; a failed size-30 reload
                            // restores page 3 and size 10, as onSuccess does.
                            pageNum = pageSize / 10;
                            pageSize = 10;
                        } else if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
                // The toast shows the error text the request utility passed in.
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and finishes the activity through GoBack, the same path as the
        // back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timers owned by the adapter are cancelled along with the screen; the null check covers a
        // destroy before initView created the adapter.
        if(checkResultAdp!=null){
            checkResultAdp.cancelAllTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // reload every page loaded so far in a single request
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Passes the last first-visible position recorded by onScroll, with a 500 ms duration.
        lvData.smoothScrollTo(selPosition,500);
    }

    /**
     * Pixel height and top of the row that was first visible at one position, as captured by
     * onScroll; top is negative while the row is partly above the list's top edge.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }


}
