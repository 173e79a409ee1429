/*
 * Shows a paged, pull-to-refresh list of function statistics and keeps one shared request object,
 * mRequestBean, in step with every filter the user changes: the role radio group, the date range
 * from the date switcher, the name search and the sort direction. Each filter change sets the page
 * to 1, writes it into the request and asks the presenter to fetch with true as the first
 * argument. Load-more increments the page and passes false. The presenter answers through
 * getFunStatisticsCallBack, which replaces the list on page 1 and appends on later pages. initView
 * runs initId before initEvent and initAdapter because both use the views it looks up.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.ui;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.Stu_IFunctionContract;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.adapter.Stu_FunctionAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.presenter.Stu_FunctionPresenter;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the click listener for its own search, sort, back and help
 * views, and as the date switcher's listener.
 */
public class Stu_FunctionStatisticAty extends BaseActivity<Stu_IFunctionContract.Presenter> implements Stu_IFunctionContract.View, View.OnClickListener, DateSwitcherView.OnDateItemCheckListener {
    protected ImageView ivBack;
    protected TextView tvTitle;
    protected ImageView ivWenhao;
    protected LinearLayout llWenhao;
    protected LinearLayout llBack;
    protected RadioButton rb1;
    protected RadioButton rb2;
    protected RadioGroup rg;
    protected LinearLayout llMaskSearch;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected TextView tvLeftSelect;
    protected ImageView ivLeftSelect;
    protected LinearLayout llLeft;
    protected ImageView ivRightSelect;
    protected LinearLayout llRight;
    protected RecyclerView rv;
    protected SmartRefreshLayout refreshLayout;
    protected TextView tvTip;
    protected FrameLayout flNoData;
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

    private int date_type = 1;  //0:年 1：学期 2：月 3：周
    private int datePosition = 0; //item位置
    /**
     * Passed as it stands to initDateViewData on every tab switch.
     */
    private String selectDateStr;

    /**
     * One request instance is reused for every fetch, so each handler changes only the fields it
     * owns and the filters set earlier carry into later requests.
     */
    private Stu_RequestFunctionBean mRequestBean = new Stu_RequestFunctionBean();
    /**
     * Backing list handed to the adapter: it is cleared and refilled when page 1 arrives and
     * extended on later pages.
     */
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();
    /**
     * Stays empty until the date switcher reports a range through onDateItemCheck; also sent as an
     * extra to the search screen.
     */
    private String mStime = "";
    private String mEtime = "";
    private String mType = "0";
    /**
     * "0" when rb_1 is checked and "1" when rb_2 is checked; it is sent to the server as it
     * stands.
     */
    private String mRtype = "0";
    private String mSearch = "";
    /**
     * Flipped between "0" and "1" by the ll_right sort button.
     */
    private String mSort = "0";
    /**
     * Page number starting at 1, copied into the request as a string before each fetch.
     */
    private int mPage = 1;
    private int mSize = 10;
    /**
     * When false, the next sort click switches to sort "1" with the up arrow; when true, it goes
     * back to "0" with the down arrow.
     */
    private boolean isRightClick = false;
    private Stu_FunctionAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_function_statistic;
    }

    @Override
    protected Stu_IFunctionContract.Presenter setPresenter() {
        return new Stu_FunctionPresenter();
    }

    @Override
    protected void initView() {
        initId();
        initEvent();

        // The term tab is the starting tab, so the switcher is first set up in "term" mode.
        date_type = 1;
        initSwitchTimeTab();

        initAdapter();
        // Writes the default role, type, search, sort, size 10 and page 1 into the request; stime
        // and etime stay unset until a date range is picked.
        mRequestBean.setRtype(mRtype);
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
        rb1 = (RadioButton) findViewById(R.id.rb_1);
        rb2 = (RadioButton) findViewById(R.id.rb_2);
        rg = (RadioGroup) findViewById(R.id.rg);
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
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_1) {
                    mRtype = "0";
                    tvLeftSelect.setText("教职工");
                } else if (i == R.id.rb_2) {
                    mRtype = "1";
                    tvLeftSelect.setText("学生干部");
                }
                mRequestBean.setRtype(mRtype);
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(true, mRequestBean);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh reloads page 1 with all current filters.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(true, mRequestBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage is raised before the response arrives, and getFunStatisticsCallBack reads
                // it to decide whether to clear or append: after two load-mores mPage is 3, so the
                // rows are appended.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFunStatistics(false, mRequestBean);
            }
        });
        llMaskSearch.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llBack.setOnClickListener(this);
        llWenhao.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is visible only while the box holds text, and it is also hidden
                // when the text is cleared in code.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is acted on: empty input shows a toast and sends nothing,
                // while any other action returns true and does nothing.
                switch (i) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String input = etInput.getText().toString();
                        if (TextUtils.isEmpty(input)) {
                            ivRight.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                            // A name search restarts at page 1 and keeps the role, date and sort
                            // filters.
                            mRequestBean.setSearch(input);
                            mRequestBean.setPage("1");
                            mPage = 1;
                            mPresenter.getFunStatistics(true, mRequestBean);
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
        // The adapter starts empty and receives mData through setNewData in the callback.
        mAdapter = new Stu_FunctionAdapter(R.layout.stu_item_stu_fun_stat_statistic);
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.ll_mask_search) {
            // Opens the separate search screen with the current date range and role; startActivity
            // is used, so no result comes back here.
            Intent intent = new Intent(this, Stu_FunctionStatisticSearchAty.class);
            intent.putExtra("stime", mStime);
            intent.putExtra("etime", mEtime);
            intent.putExtra("rtype", mRtype);
            startActivity(intent);
        } else if (id == R.id.ll_btn_search)   {
            //取消搜索
            llMaskSearch.setVisibility(View.VISIBLE);
            llRealSearch.setVisibility(View.GONE);
            // setText("") fires afterTextChanged, which hides the clear button; the fetch that
            // follows drops the name filter.
            etInput.setText("");
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            mPage = 1;
            mRequestBean.setPage("1");
            mPresenter.getFunStatistics(true, mRequestBean);
        } else if (id == R.id.ll_right)   {
            //排序
            if (!isRightClick) {
                // Clicks alternate between the two sort orders, and the arrow icon shows which one
                // is active.
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_up_002fa7);
                mRequestBean.setSort("1");
                mSort = "1";
                isRightClick = true;
            } else {
                ivRightSelect.setImageResource(R.drawable.ic_sort_triangle_down_002fa7);
                mRequestBean.setSort("0");
                mSort = "0";
                isRightClick = false;
            }
            // A sort change reloads from page 1 so the rows stay in one order.
            mPage = 1;
            mRequestBean.setPage("1");
            mPresenter.getFunStatistics(true, mRequestBean);
        } else if (id == R.id.iv_right)   {
            //输入框右侧删除按钮
            etInput.setText("");
            // Same reset as cancelling the search, except the real search row stays visible;
            // clearing the text hides this button itself through afterTextChanged.
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            mPage = 1;
            mRequestBean.setPage("1");
            mPresenter.getFunStatistics(true, mRequestBean);
        } else if (id == R.id.ll_back)   {
            //返回
            finish();
        } else if (id == R.id.ll_wenhao || id == R.id.iv_wenhao)   {
            //问号
            new StuStatisticDescDialog.Builder(this).show();
        }
    }

    @Override
    public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        // Both indicators are stopped on every response, because the callback cannot tell whether
        // a refresh or a load-more is pending.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page 1 swaps the list for the no-data view; an empty later page leaves the
        // shown rows as they are.
        if (data == null || data.size() == 0) {
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rv.setVisibility(View.VISIBLE);
            flNoData.setVisibility(View.GONE);
            // If page 1 returns 10 rows, the list holds exactly those 10; if page 2 then returns
            // 4, it holds 14.
            if (mPage == 1) {
                if (mData.size() != 0) {
                    mData.clear();
                }
                mData.addAll(data);
            } else {
                mData.addAll(data);
            }
            // The same mData instance is passed every time, so the adapter shows its full
            // contents.
            mAdapter.setNewData(mData);
        }
    }

    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
        // Highlights the term tab, hides the other two triangles and rebuilds the switcher in term
        // mode.
        tvTermValue.setSelected(true);
        imgTrangle.setVisibility(View.VISIBLE);

        tvMonthValue.setSelected(false);
        imgTrangleMonth.setVisibility(View.GONE);

        tvWeekValue.setSelected(false);
        imgTrangleWeek.setVisibility(View.GONE);
        date_type = 1;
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
        // Same pattern as the term tab, with date_type 2 for month mode.
        date_type = 2;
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
        // Same pattern, with date_type 3 for week mode.
        date_type = 3;
        initSwitchTimeTab();
    }

    /**
     * 初始化切换tab
     *
     */
    private void initSwitchTimeTab() {
        // Maps date_type to the switcher's mode string and passes this activity as the listener,
        // so picks come back through onDateItemCheck; datePosition stays 0, so the switcher starts
        // from its first item in each mode.
        if (date_type == 3) {
            //周
            dateSwicher.initDateViewData("week", selectDateStr, datePosition, this);
        } else if (date_type == 2) {
            //月
            dateSwicher.initDateViewData("month", selectDateStr, datePosition, this);
        } else if (date_type == 1) {
            //学期
            dateSwicher.initDateViewData("term", selectDateStr, datePosition, this);
        } else if (date_type == 0)   {
            //年
            dateSwicher.initDateViewData("year", selectDateStr, datePosition, this);
        }
    }

    @Override
    public void onDateItemCheck(String stime, String etime, String selectTab, String selectedDate, int datePosition, String year, String term) {

    }

    @Override
    public void onDateItemCheck(String stime, String etime) {
        // A new range replaces stime and etime in the request and reloads page 1, keeping the
        // role, search and sort filters.
        mStime = stime;
        mEtime = etime;
        YLWLog.i("开始时间：" + mStime + " 结束时间：" + mEtime );
        mPage = 1;
        mRequestBean.setPage(String.valueOf(mPage));
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPresenter.getFunStatistics(true, mRequestBean);
    }

    @Override
    public void callBackTerm(BaseResponse<TermDataBean> term) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> calendarMap_schedule, int month_num, int monthMaxDate) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> calendarMap_schedule, int monthMaxDate) {

    }

}
