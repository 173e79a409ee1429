/*
 * Shows a paged list of statistics rows for a period picked with term, month and week tabs and a
 * date switcher, with name search and a sort toggle. The single mRequestBean holds every query
 * parameter. Each trigger (pull to refresh, load more, search, clear, sort, date pick) updates a
 * field and mPage, then calls the presenter's getFlowPatStatistics with true to reload or false to
 * append. The presenter answers through getFlowPatStatisticsCallBack, which uses mPage to decide
 * whether the rows replace mData or are added to it. initView must run initId first, because the
 * listeners and adapter attach to the views found there.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.net.BaseResponse;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.schedule.bean.ScheduleBean;
import com.dalsarex.welvenia_student.mvp.schedule.bean.TermDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.dialog.StuStatisticDescDialog;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.Stu_IPerforStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.adapter.Stu_PerforStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.presenter.Stu_RequestPerforPresenter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Stu_PerforStatisticAty extends BaseActivity<Stu_IPerforStatisticContract.Presenter> implements Stu_IPerforStatisticContract.View, View.OnClickListener, DateSwitcherView.OnDateItemCheckListener {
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
    @BindView(R.id.cl_month)
    ConstraintLayout clMonth;
    @BindView(R.id.tv_week_value)
    TextView tvWeekValue;
    @BindView(R.id.img_trangle_week)
    ImageView imgTrangleWeek;
    @BindView(R.id.cl_week)
    ConstraintLayout clWeek;
    @BindView(R.id.dateSwicher)
    DateSwitcherView dateSwicher;
    protected ImageView ivBack, ivRightSelect;
    protected TextView tvTitle;
    protected LinearLayout llBack, llLeft, llRight, llBtnSearch, llRealSearch;
    protected LinearLayout llWenhao;
    protected ImageView ivWenhao;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshLayout;
    private Stu_PerforStatisticAdapter mAdapter;
    protected LinearLayout llMaskSearch;
    protected EditText etInput;
    /**
     * One request object reused for every query and changed in place, so a load-more page carries
     * the latest search, sort and date range.
     */
    private Stu_RequestPerforBean mRequestBean = new Stu_RequestPerforBean();
    /**
     * Rows gathered across pages; the same list is handed to the adapter on every callback.
     */
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();
    protected TextView tvTip, tvLeftSelect;
    protected ImageView ivLeftSelect;
    protected FrameLayout flNoData;
    /**
     * Stays empty until the date switcher reports a range through onDateItemCheck.
     */
    private String mStime = "";
    private String mEtime = "";
    private String mType = "1";
    private String mSearch = "";
    private String mSort = "0";  //0是降序,1是升序
    /**
     * Page 1 tells the callback to replace the rows; any higher page appends them.
     */
    private int mPage = 1;
    /**
     * Rows per page. It is sent as a string and never changed here.
     */
    private int mSize = 10;
    private boolean isRightClick = false;
    /**
     * initSwitchTimeTab also reads 2 as month, 3 as week and 0 as year.
     */
    private int date_type = 1;  //1是选中学期
    private String selectDateStr;//时间选择器选中的日期
    private int datePosition = 0;//学期；月份、周数下表

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_per_for_statistic;
    }


    @Override
    protected Stu_IPerforStatisticContract.Presenter setPresenter() {
        return new Stu_RequestPerforPresenter();
    }

    /**
     * Copies the default query values into the request bean. Page starts at 1, size at 10 and sort
     * at "0".
     */
    @Override
    protected void initView() {
        initId();
        initEvent();
        initAdapter();

        date_type = 1;
        initSwitchTimeTab();
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
    }


    private void initId() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        llWenhao = (LinearLayout) findViewById(R.id.ll_wenhao);
        llBack = (LinearLayout) findViewById(R.id.ll_back);
        llMaskSearch = (LinearLayout) findViewById(R.id.ll_mask_search);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        etInput = (EditText) findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) findViewById(R.id.ll_real_search);
        tvLeftSelect = (TextView) findViewById(R.id.tv_left_select);
        ivLeftSelect = (ImageView) findViewById(R.id.iv_left_select);
        llLeft = (LinearLayout) findViewById(R.id.ll_left);
        ivRightSelect = (ImageView) findViewById(R.id.iv_right_select);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        rv = (RecyclerView) findViewById(R.id.rv);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        tvTip = (TextView) findViewById(R.id.tv_tip);
        flNoData = (FrameLayout) findViewById(R.id.fl_no_data);
    }

    private void initEvent() {
        // A pull to refresh always restarts from page 1 and passes true, so the result replaces
        // the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFlowPatStatistics(true, mRequestBean);
            }
        });
        // The page is raised before the request. After the first 10 rows, mPage becomes 2 and the
        // callback appends what comes back.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFlowPatStatistics(false, mRequestBean);
            }
        });
        llMaskSearch.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llBack.setOnClickListener(this);
        llWenhao.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);

        // Shows the clear icon ivRight only while the input holds text.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);

                }
            }
        });

        // Only IME_ACTION_SEARCH is handled. Empty input shows a toast. Otherwise the text becomes
        // the search term and the list reloads from page 1. The handler returns false after a
        // search and true for every other action.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) { //点击搜索按钮
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String search = etInput.getText().toString();
                        if (TextUtils.isEmpty(search)) {
                            ivRight.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                            mRequestBean.setSearch(search);
                            mRequestBean.setPage("1");
                            mPage = 1;
                            mPresenter.getFlowPatStatistics(true, mRequestBean);
                        }
                        break;
                    default:
                        return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and gets its rows from setNewData in the callback.
        mAdapter = new Stu_PerforStatisticAdapter(R.layout.stu_item_per_for_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_mask_search: //点击遮罩搜索进入搜索页面
                // Passes the current date range so the search page queries the same period.
                Intent intent = new Intent(this, Stu_PerforStatisticSearchAty.class);
                intent.putExtra("stime",mStime);
                intent.putExtra("etime",mEtime);
                startActivity(intent);
                break;
            // Going back to the masked search state clears the search term and reloads from
            // page 1 with refresh and load-more on.
            case R.id.ll_btn_search://点击取消、搜索进入区域
                llMaskSearch.setVisibility(View.VISIBLE);
                llRealSearch.setVisibility(View.GONE);
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setEnableLoadMore(true);

                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                mPresenter.getFlowPatStatistics(true, mRequestBean);
                break;
            // The first click switches to "1" with the up icon. Each later click flips between "1"
            // and "0", and every change reloads from page 1.
            case R.id.ll_right:
                //右侧图标排序
                if (!isRightClick) {
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                    mRequestBean.setSort("1");
                    mSort = "1";
                    isRightClick = true;
                } else {
                    isRightClick = false;
                    ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                    mRequestBean.setSort("0");
                    mSort = "0";
                }
                mPage = 1;
                mRequestBean.setPage("1");
                mPresenter.getFlowPatStatistics(true, mRequestBean);
                break;
            // Clears the input and search term, then reloads page 1 without a name filter.
            case R.id.iv_right:
                etInput.setText("");
                // Clears the local rows at once and tells the adapter, so the list is empty until
                // the reload calls setNewData.
                if (mData.size() != 0) {
                    mData.clear();
                    mAdapter.notifyDataSetChanged();
                }
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                mPresenter.getFlowPatStatistics(true, mRequestBean);
                break;
            // Both the question-mark row and its icon open the same dialog.
            case R.id.ll_wenhao:
            case R.id.iv_wenhao:
                //问号弹窗

                new StuStatisticDescDialog.Builder(this).show();
                break;
        }
    }

    /**
     * Stops both the refresh and load-more indicators whatever the result. Null or empty data on
     * page 1 swaps the list for the no-data view. On a later page it leaves the shown rows as they
     * are. Non-empty data on page 1 replaces mData. On page 2 with 10 new rows, mData grows from
     * 10 to 20.
     */
    @Override
    public void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (null == data || data.size() == 0) {
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
            return;
        }

        rv.setVisibility(View.VISIBLE);
        flNoData.setVisibility(View.GONE);
        if (mPage == 1) {
            if (mData.size() != 0) {
                mData.clear();
            }
            mData.addAll(data);
        } else {
            mData.addAll(data);
        }
        mAdapter.setNewData(mData);
    }

    /**
     * Each tab handler selects its own label and shows its triangle, deselects the other two, sets
     * date_type and rebuilds the switcher in that mode.
     */
    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 1;//学期
        initSwitchTimeTab();
    }

    @OnClick(R.id.cl_month)
    public void onClMonthClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(true);
        imgTrangleMonth.setVisibility(View.VISIBLE);
        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 2;//月份
        initSwitchTimeTab();
    }

    @OnClick(R.id.cl_week)
    public void onClWeekClicked() {
        tvTermValue.setSelected(false);
        imgTrangle.setVisibility(View.GONE);
        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);
        tvWeekValue.setSelected(true);
        imgTrangleWeek.setVisibility(View.VISIBLE);
        date_type = 3;//周
        initSwitchTimeTab();
    }

    /**
     * Maps date_type to the switcher mode string and registers this activity as its listener. A
     * value outside 0 to 3 leaves the switcher unchanged.
     */
    private void initSwitchTimeTab() {
        if (date_type == 3) {
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        } else if (date_type == 2) {
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        } else if (date_type == 1) {
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        } else if (date_type == 0) {
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }
    }


    /**
     * Stores the picked range in the fields and the request bean, then reloads from page 1.
     */
    @Override
    public void onDateItemCheck(String startDate, String endDate) {
        mStime = startDate;
        mEtime = endDate;
        YLWLog.i("开始时间："+mStime+" 结束时间："+mEtime);
        mPage = 1;
        mRequestBean.setPage(String.valueOf(mPage));
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPresenter.getFlowPatStatistics(true,mRequestBean);
    }

    /**
     * The remaining DateSwitcherView callbacks are empty; only the two-date onDateItemCheck above
     * drives loading.
     */
    @Override
    public void onDateItemCheck(String nweek, String month, String year, String weekNum, int position, String startDate, String endDate) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> mMonthMap, int daysMonth, int monthSelect) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> mWeekMap, int daysWeek) {

    }

    @Override
    public void callBackTerm(BaseResponse<TermDataBean> data) {

    }
}
