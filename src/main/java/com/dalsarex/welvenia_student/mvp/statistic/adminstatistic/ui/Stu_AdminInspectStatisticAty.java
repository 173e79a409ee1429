/*
 * Shows a paginated list of statistics rows for a chosen date range, with term, month and week
 * tabs, a name search, a sort toggle and pull-to-refresh. A single request object, mRequestBean,
 * carries the filters, and the m* fields mirror its values. Each user action updates those filters
 * and resets or advances the page before calling the presenter's getFlowPatStatistics. It passes
 * true when reloading from page 1 and false for load-more. Results come back through
 * getFlowPatStatisticsCallBack, which either replaces or extends the shared mData list. The
 * @BindView fields are filled by the companion binding class, and the other views are looked up in
 * initId.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.ui;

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
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.Stu_IAdminStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.adapter.Stu_AdminAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.presenter.Stu_AdminPresenter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.dialog.StuStatisticDescDialog;
import com.dalsarex.welvenia_student.mvp.teaching_educating.ui.DateSwitcherView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * DESP: 学生管理
 */

public class Stu_AdminInspectStatisticAty extends BaseActivity<Stu_IAdminStatisticContract.Presenter> implements Stu_IAdminStatisticContract.View, View.OnClickListener, DateSwitcherView.OnDateItemCheckListener {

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
    /**
     * These header, search-bar, list and empty-state views are looked up with findViewById in
     * initId. They stay null until initView runs.
     */
    protected ImageView ivBack;
    protected TextView tvTitle;
    protected ImageView ivWenhao;
    protected LinearLayout llBack;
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
    /**
     * 时间类型：0年 1学期 2月 3周
     */
    private int date_type = 1;
    /**
     * Both values are passed unchanged to the date switcher on every tab change. This class only
     * reads them.
     */
    private int datePosition = 0;//选择时间的位置
    private String selectDateStr;//选择时间的Str
    /**
     * The same request object is reused for every call. Each handler changes only the fields it
     * owns, so search, sort and date range carry over across refresh, paging and tab changes.
     */
    private Stu_RequestAdminBean mRequestBean = new Stu_RequestAdminBean();
    private Stu_AdminAdapter mAdapter;
    /**
     * Holds the rows the adapter shows. A page-1 result replaces them, and later pages are
     * appended.
     */
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();
    //请求参数
    private String mStime = "";
    private String mEtime = "";
    private String mType = "0";
    private String mSearch = "";
    private String mSort = "0";
    /**
     * The page is 1-based. Refresh, search, sort and date changes reset it to 1. Load-more
     * increments it before requesting, so pages go 1, 2, 3.
     */
    private int mPage = 1;
    private int mSize = 10;
    //右边Tab
    private boolean isRightClick = false;


    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_admin_inspect_statistic;
    }

    @Override
    protected Stu_IAdminStatisticContract.Presenter setPresenter() {
        return new Stu_AdminPresenter();
    }

    /**
     * initId must run first, because initEvent and initAdapter dereference the views it looks up.
     * date_type is set back to 1 so the switcher starts in term mode.
     */
    @Override
    protected void initView() {
        initId();
        initEvent();
        date_type = 1;
        initSwitchTimeTab();
        initAdapter();
        // Seeds the bean from the field defaults: empty times, type "0", empty search, sort "0",
        // size "10" and page "1".
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mRequestBean.setType(mType);
        mRequestBean.setSearch(mSearch);
        mRequestBean.setSort(mSort);
        mRequestBean.setSize(String.valueOf(mSize));
        mRequestBean.setPage(String.valueOf(mPage));
    }

    /**
     * 获取id
     */
    private void initId() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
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
        ivWenhao = (ImageView) findViewById(R.id.iv_wenhao);
        llWenhao = (LinearLayout) findViewById(R.id.ll_wenhao);
    }

    /**
     * Wires the pull-to-refresh and load-more listeners, the text watcher and the editor action.
     * The clickable views all route to onClick through this activity.
     */
    private void initEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 and passes true.
                mPage = 1;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFlowPatStatistics(true, mRequestBean);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more increments the page before the request. For example, after page 1 is
                // shown, this asks for page 2 and passes false.
                mPage++;
                mRequestBean.setPage(String.valueOf(mPage));
                mPresenter.getFlowPatStatistics(false, mRequestBean);
            }
        });
        llMaskSearch.setOnClickListener(this);
        llRight.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        llBack.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);
        llWenhao.setOnClickListener(this);
        ivWenhao.setOnClickListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The clear icon is visible only while the input holds text.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the keyboard search action, an empty term only shows a toast and sends no
                // request. A non-empty term is stored in mSearch and in the bean, and the list
                // reloads from page 1. Other action ids return true, and the search action returns
                // false.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        mSearch = etInput.getText().toString();
                        if (TextUtils.isEmpty(mSearch)) {
                            ivRight.setVisibility(View.GONE);
                            ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                        } else {
                            ivRight.setVisibility(View.VISIBLE);
                            mRequestBean.setSearch(mSearch);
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

    /**
     * Sets up a vertical list. The adapter is created once here and is later refreshed through
     * setNewData.
     */
    private void initAdapter() {
        rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new Stu_AdminAdapter(R.layout.stu_item_admin_statistic);
        rv.setAdapter(mAdapter);
    }

    /**
     * Both the refresh and load-more indicators are stopped first, whichever request produced this
     * result.
     */
    @Override
    public void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // With a null or empty result, page 1 swaps the list for the no-data view. On later pages,
        // the rows already shown are left as they are.
        if (data == null || data.size() == 0) {
            if (mPage == 1) {
                rv.setVisibility(View.GONE);
                flNoData.setVisibility(View.VISIBLE);
            }
            return;
        }
        rv.setVisibility(View.VISIBLE);
        flNoData.setVisibility(View.GONE);
        // Page 1 replaces the contents of mData, while later pages append to it. For example, two
        // full pages of 10 leave 20 rows. The same list instance is then handed to the adapter.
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens a separate search screen and passes the current start and end times as "stime"
            // and "etime" extras.
            case R.id.ll_mask_search://障眼法问题
                Intent i = new Intent(this, Stu_AdminInspectSearchStatisticAty.class);
                i.putExtra("stime", mStime);
                i.putExtra("etime", mEtime);
                startActivity(i);
                break;
            // Closing the real search bar clears the term in the bean and reloads from page 1.
            case R.id.ll_btn_search://搜索acitve
                llMaskSearch.setVisibility(View.VISIBLE);
                llRealSearch.setVisibility(View.GONE);
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                mPresenter.getFlowPatStatistics(true, mRequestBean);
                break;
            // The first tap sends sort "1" and shows the up arrow. The next tap sends "0" and
            // shows the down arrow. Each tap reloads from page 1, keeping the search term and the
            // dates.
            case R.id.ll_right://右边切换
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
            case R.id.iv_right://右边取消字体
                // Clearing the input drops the search term and reloads from page 1.
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mPage = 1;
                mRequestBean.setPage("1");
                mPresenter.getFlowPatStatistics(true, mRequestBean);
                break;
            case R.id.ll_back:
                finish();
                break;
            // Both the help container and its icon open the same description dialog.
            case R.id.ll_wenhao:
            case R.id.iv_wenhao:
                new StuStatisticDescDialog.Builder(this).show();
                break;
        }
    }

    /**
     * The term tab highlights its own label and marker and hides the month and week markers. It
     * then sets date_type to 1 and reinitialises the switcher. The month and week handlers below
     * follow the same pattern with values 2 and 3.
     */
    @OnClick(R.id.cl_term)
    public void onClTermClicked() {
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
        date_type = 3;
        initSwitchTimeTab();
    }

    /**
     * 切换选择时间构件Tab
     */
    private void initSwitchTimeTab() {
        // Maps date_type to the switcher mode: 3 is week, 2 is month, 1 is term and 0 is year. Any
        // other value leaves the switcher untouched, and this activity only ever sets 1, 2 or 3.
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
     * Called by the date switcher with the chosen range. The range is stored in both the fields
     * and the bean, and the list reloads from page 1 with the current search and sort.
     */
    @Override
    public void onDateItemCheck(String stime, String etime) {
        mStime = stime;
        mEtime = etime;
        YLWLog.i("开始时间：" + mStime + " 结束时间：" + mEtime);
        mPage = 1;
        mRequestBean.setPage(String.valueOf(mPage));
        mRequestBean.setStime(mStime);
        mRequestBean.setEtime(mEtime);
        mPresenter.getFlowPatStatistics(true, mRequestBean);
    }

    /**
     * These contract and listener callbacks have empty bodies, so term, month and week data
     * delivered through them is ignored here.
     */
    @Override
    public void callBackTerm(BaseResponse<TermDataBean> baseResponse) {

    }

    @Override
    public void callbackMonthList(Map<Integer, List<ScheduleBean>> mbmap, int position, int what) {

    }

    @Override
    public void callbackWeekList(Map<Integer, List<ScheduleBean>> wkmap, int position) {

    }

    @Override
    public void onDateItemCheck(String headtitle, String dateStr, String dateStr1, String dateStr2, int datePosition, String ztime, String etime) {

    }

    /**
     * Looked up in initId and given the shared click listener in initEvent, where it opens the
     * description dialog.
     */
    protected LinearLayout llWenhao;
}
