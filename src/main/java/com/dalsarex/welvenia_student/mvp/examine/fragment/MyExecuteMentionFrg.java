/*
 * Shows the student's paged list of check records or handled items, chosen by two tabs, filtered
 * by a search box and a date range. A date pick in the switcher, a search edit, a tab click or a
 * HandleEvent each reset mPage to 1 and call requestRecord or requestDealWith, picked by
 * typeExamine. The date pick and the event also call requestHandleData to refresh the two tab
 * counts. Both list requests fill one shared adapter and share the paging state mPage and
 * mHasMore. Load-more asks for the next page of whichever tab is active, and every request sends
 * mRecordType, so setRecordType must be called before initView fires the first request.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.ExamDetailAty;
import com.dalsarex.welvenia_student.mvp.examine.activity.NewFlowPartrolHisAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.ExRecordAdp;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExRecordBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExaminePermissionBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui.Stu_FlowPatrolSeeStatisticAty;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.MyHandleExmineBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.bean.StuHandleBean;
import com.dalsarex.welvenia_student.mvp.teaching_educating.events.HandleEvent;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.CheckRegistrationParticularsAty;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.CustomLoadMoreView;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;
import com.dalsarex.welvenia_student.net.service.StuApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself to the adapter as the load-more listener and to the date switcher as the
 * date-check listener, so those views call back into the request methods below.
 */
public class MyExecuteMentionFrg extends BaseLazyFragment<NewFlowPartrolHisAty> implements BaseQuickAdapter.RequestLoadMoreListener,
        DateSwitcherView.OnDateItemCheckListener {
    @BindView(R.id.tv_left_key)
    TextView tvLeftKey;
    @BindView(R.id.tv_my_check_num)
    TextView tvMyCheckNum;
    @BindView(R.id.ll_tab_left)
    LinearLayout llTabLeft;
    @BindView(R.id.tv_right_key)
    TextView tvRightKey;
    @BindView(R.id.tv_my_handle_num)
    TextView tvMyHandleNum;
    @BindView(R.id.ll_tab_right)
    LinearLayout llTabRight;
    @BindView(R.id.tv_see_statistic)
    TextView tvSeeStatistic;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.tv_term_value)
    TextView tvTermValue;
    @BindView(R.id.img_trangle)
    ImageView imgTrangle;
    @BindView(R.id.cl_term)
    ConstraintLayout clTerm;
    @BindView(R.id.tv_month_value)
    TextView tvMonthValue;
    @BindView(R.id.img_trangle_month)
    ImageView imgTrangleMonth;
    @BindView(R.id.cl_week)
    ConstraintLayout clWeek;
    @BindView(R.id.tv_week_value)
    TextView tvWeekValue;
    @BindView(R.id.img_trangle_week)
    ImageView imgTrangleWeek;
    @BindView(R.id.date_switcher)
    DateSwitcherView dateSwicher;

    private View view;
    /**
     * 0 means the records tab, driven by requestRecord; 1 means the handled tab, driven by
     * requestDealWith. Every refresh path branches on this value.
     */
    private int typeExamine = 0;
    Unbinder unbinder;
    /**
     * Holds only the most recent page from the server, replaced on each response; the adapter's
     * own data list holds the accumulated rows.
     */
    private List<ExRecordBean> mRecordBeanList;
    private List<MyHandleExmineBean> mHandleExmineBeanList;
    /**
     * Next page to request. A response moves it to the requested page plus one only when that page
     * has items, so an empty page leaves it unchanged.
     */
    private int mPage = 1;
    private int mPageSize = 10;
    private ExRecordAdp mMRecordAdapter;
    /**
     * True only when the last page held exactly 10 items. onLoadMoreRequested reads it to decide
     * between fetching and ending load-more.
     */
    private boolean mHasMore;
    /**
     * Sent as "search" with every list request. An empty string is sent when the box is cleared.
     */
    private String searchKey = "";
    /**
     * Initial range sent as "start" and "end" until onDateItemCheck replaces both bounds.
     */
    private String mStime = "2020-12-14";
    private String mEtime = "2020-12-20";
    private int date_type = 1;//0学年，1学期，2月，3周
    /**
     * Passed to the date switcher with selectDateStr. This class never reassigns either one, so
     * each switcher re-init gets the initial values.
     */
    private int datePosition = 0;
    private String selectDateStr;
    /**
     * Sent raw as "type" by the count request; the list requests send 5 in its place when it is 6.
     */
    private int mRecordType;
    public void setRecordType(int recordType) {
        this.mRecordType = recordType;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.stu_fragment_execute;
    }
    @Override
    protected void initView() {
        // Reuses the list if the view is built again, so rows from an earlier view are dropped.
        if(mRecordBeanList==null){
            mRecordBeanList=new ArrayList<>();
        }else{
            mRecordBeanList.clear();
        }
        // Starts on the term range and the left tab, matching date_type 1 set below.
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        llTabLeft.setSelected(true);
        tvLeftKey.setSelected(true);
        tvMyCheckNum.setSelected(true);
        llTabRight.setSelected(false);
        tvMyHandleNum.setSelected(false);
        tvRightKey.setSelected(false);
        // Runs on its own schedule and only toggles the statistic link; the list does not wait for
        // it.
        getPermission();
        date_type=1;
        initSwitchTimeTab();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit resets to page 1 and refetches the active tab, so typing two
                // characters sends two requests. The page-1 response then clears the old rows.
                String key= etSearch.getText().toString();
                // Empty text hides the clear icon and drops the filter, so the full list loads
                // again.
                if (TextUtils.isEmpty(key)) {
                    ivDelete.setVisibility(View.GONE);
                    searchKey="";
                    mPage=1;
                    if(typeExamine==0) {
                        requestRecord();
                    }else{
                        requestDealWith();
                    }
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPage=1;
                    searchKey=key;
                    if(typeExamine==0){
                        requestRecord();
                    }else {
                        requestDealWith();
                    }
                }
            }
        });
        // The adapter must exist before the first request, because the response callback writes
        // into mMRecordAdapter.
        initAdapter();
        requestRecord();
    }

    /**
     * Posts to the permissions endpoint through the login-check helper. The statistic link shows
     * only when the data field equals "1"; any other value, a logged-out user or a failure hides
     * it.
     */
    private void getPermission() {
        HashMap<String,Object> paramsmap=new HashMap<>();
        String urlPathp= HttpUrlUtil.BASE_URL+"welvenia/diligence/permissions";
        ToolsUtil.needLogicIsLoginForPost(getContext(), urlPathp, paramsmap, new IsLoginCallback() {
            @Override
            public void login(String response) {
                Log.i("TAG","返回记录："+response);
                dissMissDialog();
                // Parses with the gson instance supplied by the base fragment.
                ExaminePermissionBean permissionBean=gson.fromJson(response,ExaminePermissionBean.class);
                if("1".equals(permissionBean.getData())){
                    tvSeeStatistic.setVisibility(View.VISIBLE);
                }else{
                    tvSeeStatistic.setVisibility(View.GONE);
                }

            }
            @Override
            public void noLogin() {
                tvSeeStatistic.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
                tvSeeStatistic.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Maps date_type to the switcher's mode string: 3 week, 2 month, 1 term, 0 year. Any other
     * value leaves the switcher untouched.
     */
    private void initSwitchTimeTab() {
        if(date_type==3){
            dateSwicher.initDateViewData("week",selectDateStr,datePosition,this);
        }else if(date_type==2){
            dateSwicher.initDateViewData("month",selectDateStr,datePosition,this);
        }else if(date_type==1){

            dateSwicher.initDateViewData("term",selectDateStr,datePosition,this);
        }else if(date_type==0){
            dateSwicher.initDateViewData("year",selectDateStr,datePosition,this);
        }
    }

    /**
     * The adapter starts with no data; rows arrive only through the request callbacks. It holds
     * both bean types, since it implements MultiItemEntity rows.
     */
    private void initAdapter() {
        mMRecordAdapter = new ExRecordAdp(null);
        mMRecordAdapter.setLoadMoreView(new CustomLoadMoreView());
        mRvRecord.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mRvRecord.setAdapter(mMRecordAdapter);
        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Drops rapid repeat taps so one tap cannot open two detail screens.
                if (PreventRepeatCilck.isFastDoubleClick()) {
                    return;
                }
                MultiItemEntity multiItemEntity = mMRecordAdapter.getItem(position);
               if (multiItemEntity instanceof ExRecordBean) {
                   ExRecordBean recordBean = (ExRecordBean) multiItemEntity;
                   if (recordBean == null) return;
                   // Record rows react only to their tv_detail_two child. Other child clicks on a
                   // record row do nothing.
                   switch (view.getId()) {
                       case R.id.tv_detail_two:
                           ExamDetailAty.startDetail(getActivity(), recordBean.getCid(),  "0", "0", "0",  0, "0", 2);
                           break;
                   }
               }else if (multiItemEntity instanceof MyHandleExmineBean) {
                   MyHandleExmineBean recordBean = (MyHandleExmineBean) multiItemEntity;
                   Intent intent = new Intent(getContext(), CheckRegistrationParticularsAty.class);
                   intent.putExtra("cid", recordBean.getCid());
                   intent.putExtra("scoreid", recordBean.getScoreid());
                   startActivity(intent);

               }
            }
        });
    }

    /**
     * Fetches the two tab counts for the current range and type: cnum fills the left tab, anum the
     * right tab. Only onDateItemCheck and onHandleEvent call it, so the counts follow date picks
     * and handle events, not searches.
     */
    private void requestHandleData() {
        Map<String,Object> map=new HashMap<>();
        map.put("type",mRecordType);
        map.put("start",mStime);
        map.put("end",mEtime);
        XRetrofit.create(StuApiService.class).getCheckNum(map).compose(RxSchedulers.observable()).subscribe(new ResultObserver<BaseResponse<StuHandleBean>>() {
            @Override
            protected void onResult(BaseResponse<StuHandleBean> response) {
                if(response.status==200){
                    StuHandleBean stuHandleBean=response.data;
                    tvMyCheckNum.setText(""+stuHandleBean.getCnum());
                    tvMyHandleNum.setText(""+stuHandleBean.getAnum());
                }else{
                    // A non-200 status shows the server message, or a generic network-error toast
                    // when the message is empty.
                    if(TextUtils.isEmpty(response.msg)){
                        MyApp.getInstance().ShowToast("网络异常");
                    }else{
                        MyApp.getInstance().ShowToast(response.msg);
                    }
                }
            }
        });
    }

    /**
     * Builds the query from type, range, search key, page and size, then merges the returned page
     * into the shared adapter.
     */
    private void requestRecord() {
        Map<String, Object> map = new HashMap<>();
        // 类型6按类型5查询
        if(mRecordType!=6){
            map.put("type",mRecordType);
        }else {
            map.put("type",5);
        }
        map.put("start",mStime);
        map.put("end",mEtime);
        map.put("search",searchKey);
        map.put("page",mPage);
        map.put("size",mPageSize);

        // Captures the page at send time, so the response is applied to the page it asked for even
        // if mPage changes before it returns.
        final int requestPage = mPage;
        XRetrofit.create(StuApiService.class).checkHistory(map).compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<ExRecordBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<ExRecordBean>> response) {
                        // Closes any progress dialog, such as the one onHandleEvent opens, on
                        // success and on error alike.
                        dissMissDialog();
                        if(response.status==200){
                            mRecordBeanList=response.data;
                            boolean isAvaible = StringUtils.isNotNull(mRecordBeanList);
                            // A full page of 10 means more may follow; 7 items, or an empty or
                            // null list, ends paging.
                            mHasMore = isAvaible && mRecordBeanList.size()== 10;
                            // A page-1 reply replaces the list: old rows go first. The load-more
                            // listener is attached only when the first page was full.
                            if(requestPage==1){
                                if(mHasMore){
                                    mMRecordAdapter.setOnLoadMoreListener(MyExecuteMentionFrg.this,mRvRecord);
                                }
                                mMRecordAdapter.getData().clear();
                                mMRecordAdapter.notifyDataSetChanged();
                            }
                            // An empty or null page marks load-more as finished without advancing
                            // mPage.
                            if(!isAvaible){
                                mMRecordAdapter.loadMoreEnd(false);
                            }else {
                                mPage = requestPage + 1;
                                // For example, with 10 items shown and 10 new ones, start is 10
                                // and the range 10..19 is reported as inserted.
                                int start = mMRecordAdapter.getData().size();
                                mMRecordAdapter.getData().addAll(mRecordBeanList);
                                // Adds the header count so the insert notice hits the correct
                                // adapter positions when headers exist.
                                mMRecordAdapter.notifyItemRangeInserted(start + mMRecordAdapter.getHeaderLayoutCount(),mRecordBeanList.size());
                                mMRecordAdapter.loadMoreComplete();
                            }
                            // Sets the no-data view only when nothing has been shown, checked
                            // after this page is merged.
                            if(mMRecordAdapter.getData().size()<=0){
                                View empty =  LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                mMRecordAdapter.setEmptyView(empty);
                            }
                        }else{
                            if(TextUtils.isEmpty(response.msg)){
                                MyApp.getInstance().ShowToast("网络异常");
                            }else{
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Same paging and merge flow as requestRecord, but it hits the handled-items endpoint and adds
     * an empty "userid". Its rows use MyHandleExmineBean, which the click handler routes to the
     * registration detail.
     */
    private void requestDealWith() {
        Map<String, Object> map = new HashMap<>();
        if(mRecordType!=6){
            map.put("type",mRecordType);
        }else {
            map.put("type",5);
        }
        map.put("start",mStime);
        map.put("end",mEtime);
        map.put("search",searchKey);
        map.put("userid","");
        map.put("page",mPage);
        map.put("size",mPageSize);

        final int requestPage = mPage;
        XRetrofit.create(StuApiService.class).dealwithList(map).compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse<List<MyHandleExmineBean>>>() {
                    @Override
                    protected void onResult(BaseResponse<List<MyHandleExmineBean>> response) {
                        dissMissDialog();
                        if(response.status==200){
                            // Holds only this page, like mRecordBeanList; the adapter keeps the
                            // accumulated rows.
                            mHandleExmineBeanList=response.data;
                            boolean isAvaible = StringUtils.isNotNull(mHandleExmineBeanList);
                            // Uses the same rule of exactly 10 items, shared with the records tab
                            // through mHasMore.
                            mHasMore = isAvaible && mHandleExmineBeanList.size()== 10;
                            if(requestPage==1){
                                if(mHasMore){
                                    mMRecordAdapter.setOnLoadMoreListener(MyExecuteMentionFrg.this,mRvRecord);
                                }
                                mMRecordAdapter.getData().clear();
                                mMRecordAdapter.notifyDataSetChanged();
                            }
                            if(!isAvaible){
                                mMRecordAdapter.loadMoreEnd(false);
                            }else {
                                mPage = requestPage + 1;
                                int start = mMRecordAdapter.getData().size();
                                mMRecordAdapter.getData().addAll(mHandleExmineBeanList);
                                mMRecordAdapter.notifyItemRangeInserted(start + mMRecordAdapter.getHeaderLayoutCount(),mHandleExmineBeanList.size());
                                mMRecordAdapter.loadMoreComplete();
                            }
                            if(mMRecordAdapter.getData().size()<=0){
                                View empty =  LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                                mMRecordAdapter.setEmptyView(empty);
                            }
                        }else{
                            if(TextUtils.isEmpty(response.msg)){
                                MyApp.getInstance().ShowToast("网络异常");
                            }else{
                                MyApp.getInstance().ShowToast(response.msg);
                            }
                        }
                    }
                });
    }
    @Override
    protected void initData() {
    }

    /**
     * The adapter calls this at the end of the list. While mHasMore holds, it fetches mPage of the
     * active tab; otherwise it tells the adapter there is no more.
     */
    @Override
    public void onLoadMoreRequested() {
        if(mHasMore){
            if(typeExamine==0) {
                requestRecord();
            }else{
                requestDealWith();
            }
        }else{
            mMRecordAdapter.loadMoreEnd(false);
        }
    }



    /**
     * Switches to the records tab and resets to page 1. The page-1 response clears the handled
     * rows already in the shared adapter.
     */
    @OnClick(R.id.ll_tab_left)
    public void onLlTabLeftClicked() {
        llTabLeft.setSelected(true);
        tvLeftKey.setSelected(true);
        tvMyCheckNum.setSelected(true);
        llTabRight.setSelected(false);
        tvMyHandleNum.setSelected(false);
        tvRightKey.setSelected(false);
        // Relabels the statistic link for this tab, because onViewClicked opens a different screen
        // per tab.
        tvSeeStatistic.setText("查看勤力度统计");
        typeExamine = 0;
        mPage=1;
        requestRecord();
    }

    /**
     * Switches to the handled tab, with the same reset so records are replaced by handled rows.
     */
    @OnClick(R.id.ll_tab_right)
    public void onLlTabRightClicked() {
        llTabLeft.setSelected(false);
        tvLeftKey.setSelected(false);
        tvMyCheckNum.setSelected(false);
        llTabRight.setSelected(true);
        tvMyHandleNum.setSelected(true);
        tvRightKey.setSelected(true);
        tvSeeStatistic.setText("查看处理汇总统计");
        typeExamine = 1;
        mPage=1;
        requestDealWith();
    }

    /**
     * Only changes the range mode and re-inits the switcher. The list and counts refresh when the
     * switcher reports a range through onDateItemCheck.
     */
    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type=1;
        initSwitchTimeTab();
    }

    /**
     * Selects the month mode (date_type 2); the visuals and refresh path match the term handler.
     */
    @OnClick(R.id.cl_month)
    public void onClMonthClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(true);
        imgTrangleMonth.setVisibility(View.VISIBLE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type=2;
        initSwitchTimeTab();
    }

    /**
     * Selects the week mode (date_type 3).
     */
    @OnClick(R.id.cl_week)
    public void onClWeekClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(true);
        imgTrangleWeek.setVisibility(View.VISIBLE);
        date_type=3;
        initSwitchTimeTab();
    }

    /**
     * Clearing the text fires afterTextChanged, which hides the icon and reloads without a filter.
     */
    @OnClick(R.id.iv_delete)
    public void onSearchClearClicked() {
        etSearch.setText("");
    }

    /**
     * Stores the new range, resets to page 1, then refreshes the counts and the active tab's list.
     */
    @Override
    public void onDateItemCheck(String start_time, String end_time) {
        mStime = start_time;
        mEtime = end_time;
        YLWLog.i("开始结束时间mStime： "+mStime+" : "+mEtime);
        mPage=1;
        requestHandleData();
        if(typeExamine==0) {
            requestRecord();
        }else{
            requestDealWith();
        }
    }

    /**
     * This fuller callback is left empty; only the two-argument form drives requests.
     */
    @Override
    public void onDateItemCheck(String start_time, String end_time, String year_month_day, String cu_sch_id, int datePosition, String cusDateStr, String date_type) {

    }

    /**
     * Runs on the main thread because it touches views. It refreshes counts and reloads page 1 of
     * the active tab, showing a progress dialog that the list response dismisses.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHandleEvent(HandleEvent event) {
        requestHandleData();
        YLWLog.i("开始结束时间mStime： "+mStime+" : "+mEtime);
        mPage=1;
        showProgDialog();
        if(typeExamine==0) {
            requestRecord();
        }else{
            requestDealWith();
        }
    }

    /**
     * The records tab opens the statistic screen with empty stime and etime. The handled tab
     * routes to the web view with type 71 in the bundle.
     */
    @OnClick(R.id.tv_see_statistic)
    public void onViewClicked() {
        if(typeExamine==0){
            Intent intent = new Intent(getContext(), Stu_FlowPatrolSeeStatisticAty.class);
            intent.putExtra("stime", "");
            intent.putExtra("etime", "");
            startActivity(intent);
        }else if(typeExamine==1){
            tvSeeStatistic.setText("查看处理汇总统计");
            Bundle bundle= new Bundle();
            bundle.putInt("type", 71);
            ARouterHelper.getInstance().build(getActivity(),"/studentModule/old_class/StuEduWebViewAty",bundle, 1);
        }
    }
}
