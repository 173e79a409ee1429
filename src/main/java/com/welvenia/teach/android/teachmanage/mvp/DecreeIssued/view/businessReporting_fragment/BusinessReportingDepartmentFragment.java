/*
 * Shows department-level business-reporting statistics as a paged, sortable list: page 1 asks for
 * 5 rows and each later page for 20. Requests go through the contract presenter, whose callback
 * decressStatisticsBusinessReportingSuccess fills the adapter, switches the no-data view and the
 * more/default buttons, and advances pageNum only after a full page. The sort column and direction
 * are stored per data type in maps read and written through DecreeStatisticsHelpUtil, so header
 * clicks and later refreshes share them. EventBus connects it to the parent. A sticky refresh
 * event addressed by this class's canonical name reloads page 1, and each successful result is
 * posted back with its head data under the same name.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.businessReporting_fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ViewPagerForScrollView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsBusinessReportingContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsBusinessReportingDepartmentAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsBusinessReportingEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsBusinessReportingResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsBusinessReportingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 业务上报 - 部门
 */
public class BusinessReportingDepartmentFragment extends BaseFragment<StatisticsBusinessReportingContract.Presenter>
        implements StatisticsBusinessReportingContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Views below are bound from the fragment layout. changedSortArrow looks up the three arrow
     * ImageViews itself when their bound fields are still null.
     */
    @BindView(R.id.recyclerView_decreeStatistics_businessReporting_department)
    RecyclerView recyclerView_decreeStatistics_businessReporting_department;
    @BindView(R.id.ll_decreeStatistics_businessReporting_department_option)
    LinearLayout ll_decreeStatistics_businessReporting_department_option;
    @BindView(R.id.ll_decreeStatistics_businessReporting_department_default)
    LinearLayout ll_decreeStatistics_businessReporting_department_default;
    @BindView(R.id.ll_decreeStatistics_businessReporting_department_more)
    LinearLayout ll_decreeStatistics_businessReporting_department_more;
    @BindView(R.id.tv_decreeStatistics_businessReporting_department_sum)
    TextView tv_decreeStatistics_businessReporting_department_sum;
    @BindView(R.id.iv_decreeStatistics_businessReporting_department_sum)
    ImageView iv_decreeStatistics_businessReporting_department_sum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_department_yesNum)
    TextView tv_decreeStatistics_businessReporting_department_yesNum;
    @BindView(R.id.iv_decreeStatistics_businessReporting_department_yesNum)
    ImageView iv_decreeStatistics_businessReporting_department_yesNum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_department_rate)
    TextView tv_decreeStatistics_businessReporting_department_rate;
    @BindView(R.id.iv_decreeStatistics_businessReporting_department_rate)
    ImageView iv_decreeStatistics_businessReporting_department_rate;
    @BindView(R.id.ll_decreeStatistics_businessReporting_department_option_margin)
    LinearLayout ll_decreeStatistics_businessReporting_department_option_margin;
    @BindView(R.id.ll_decreeStatistics_businessReporting_department_noData)
    LinearLayout ll_decreeStatistics_businessReporting_department_noData;

    /** 父控制器 */
    private ViewPagerForScrollView viewPager;
    /** 最近一次收到的刷新事件 */
    private DecreeStatisticsBusinessReportingEventBus eventBus;

    /**
     * Returns the parent set through newInstance or setViewPager, or null when neither ran.
     */
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    // 初始化
    public static BusinessReportingDepartmentFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        // 声明新的实例
        BusinessReportingDepartmentFragment fragment = new BusinessReportingDepartmentFragment();
        // 设置父控制器
        fragment.setViewPager(viewPager);
        // Bundle携带参数
        Bundle args = new Bundle();
        // The keys "type" and "rid" must match the ones initView reads back. The parent ViewPager
        // is not stored in the Bundle; it travels only through the setter.
        args.putInt("type", type);
        args.putString("rid", rid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_business_reporting_department;
    }

    @Override
    protected StatisticsBusinessReportingContract.Presenter setPresenter() {
        return new StatisticsBusinessReportingPresenter();
    }

    /**
     * Runs setup in a fixed order: register the root view with the parent, restore type and rid
     * from the arguments, make sure a default sort column exists for the department type, build
     * the list, then request page 1. initMy must come before requestData because the result
     * callback writes into the adapter it creates. When the fragment is recreated from its
     * arguments alone, viewPager is null and registration is skipped. The first request uses the
     * field defaults, stype YES_NUM and sort 0 (descending); saved preferences are read back only
     * by refresh.
     */
    @Override
    protected void initView(View view) {
        // 向父容器登记当前页面视图
        if (viewPager != null) viewPager.setObjectForPosition(view, 1);
        // 获取参数
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");
        // 初始化默认排序方式
        if (DecreeStatisticsHelpUtil.getBusinessReportingSorts() == null
                || !DecreeStatisticsHelpUtil.getBusinessReportingSorts().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType())) {
            // Adds the DEPARTMENT entry only when it is missing, so a column chosen earlier is
            // kept. If the helper returns a null map, a fresh HashMap replaces it before saving.
            Map<Integer, Integer> businessReportingSorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            if (businessReportingSorts == null) {
                businessReportingSorts = new HashMap<>();
            }
            businessReportingSorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(businessReportingSorts);
        }
        initMy();
        // 请求数据
        requestData(false);
    }
    
    /**
     * Sticky, so the latest event of this type posted before registration is still delivered.
     * Events whose fragment name differs from this class's canonical name are ignored, which lets
     * several fragments share one event type. The accepted event is kept in the field, and its
     * time type and time bean rid replace type and rid through refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBusinessReportingDepartmentChangedEventBus(DecreeStatisticsBusinessReportingEventBus eventBus) {
        // 只处理发给当前页面的事件
        if (eventBus == null || !eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) return;
        this.eventBus = eventBus;
        // 刷新数据
        refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
    }

    /* 请求类型 */
    private int type;
    /* 日期id */
    private String rid;
    /* 数据类型 */
    private final int ctype = DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType();
    /* 排序方式 */
    private final int defaltSort = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();
    /**
     * Sort column sent with each request. It starts at the default YES_NUM and is replaced from
     * the stored map by refresh or set directly by a header click.
     */
    private int stype = defaltSort;
    /* 排序方式（默认0倒序、1升序）*/
    private int sort = 0;
    /* 页码 */
    private int pageNum = 1;
    /**
     * Sending a request does not advance pageNum. requestData copies it here, and the success
     * callback restores it, so pageNum moves forward only after a full page arrives.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    // 更新界面数据（时间范围变化）
    public void refresh(int type, String rid) {
        // Reloads page 1 for a new time range. Direction comes from the stored boolean for the
        // department type, where true means ascending (sort 1). A missing entry yields 0
        // (descending) and is written back as false. The column comes from the stored map, falling
        // back to defaltSort, and the arrows are redrawn to match before the request.
        this.type = type;
        this.rid = rid;
        Map<Integer, Boolean> businessReportingSortCurrent = null;
        // 倒序/升序（默认倒序）
        businessReportingSortCurrent = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
        if (businessReportingSortCurrent.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType())) {
            sort = businessReportingSortCurrent.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()) ? 1 : 0;
        } else {
            sort = 0;
        }
        // Writing the flag back even when it is unchanged means the next header click toggles from
        // a known value instead of starting at ascending.
        businessReportingSortCurrent.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), sort == 1);
        DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(businessReportingSortCurrent);
        // 排序方式（无保存值时使用默认排序）
        Map<Integer, Integer> businessReportingSorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
        if (businessReportingSorts.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType())) {
            stype = businessReportingSorts.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType());
            changedSortArrow(sort == 1, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }
        // 初始页码
        pageNum = 1;
        // 加载数据
        requestData(false);
    }

    /**
     * Handles the option-row buttons and the three column headers; each header's text and arrow
     * share one branch. A fast second tap is dropped by ViewUtil.isFastDoubleClick before any
     * branch runs. The more button requests pageNum as the last full page left it.
     */
    @OnClick({R.id.ll_decreeStatistics_businessReporting_department_default, R.id.ll_decreeStatistics_businessReporting_department_more,
            R.id.tv_decreeStatistics_businessReporting_department_sum, R.id.iv_decreeStatistics_businessReporting_department_sum,
            R.id.tv_decreeStatistics_businessReporting_department_yesNum, R.id.iv_decreeStatistics_businessReporting_department_yesNum,
            R.id.tv_decreeStatistics_businessReporting_department_rate, R.id.iv_decreeStatistics_businessReporting_department_rate})
    void clickView(View view) {
        // 阻断多次点击（重复点击）
        if (ViewUtil.isFastDoubleClick()) return;
        // The default button returns to page 1, which asks for only 5 rows, then asks the parent
        // to scroll back to the business-reporting section.
        if (view.getId() == R.id.ll_decreeStatistics_businessReporting_department_default) {
            // 初始页码
            pageNum = 1;
            // 加载数据
            requestData( true);
            // The Handler is created on the click thread, so handleMessage runs there too. The
            // scroll event is posted 500 ms after the page-1 request is sent, not at once.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // 延时通知父控制器滚动到业务上报区域
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.BUSINESS_REPORTING.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_businessReporting_department_more) {
            // 加载数据
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_department_sum
                || view.getId() == R.id.iv_decreeStatistics_businessReporting_department_sum) {
            // Direction is one flag per data type, not per column, so every header click flips it,
            // including a switch to a different column. Example: stored false (descending) gives
            // sort 1, which is saved as true, and the clicked column's arrow points up. With no
            // stored flag, the first click gives ascending.
            Map<Integer, Boolean> businessReportingSortCurrent = null;
            // 切换倒序/升序（无保存值时为升序）
            businessReportingSortCurrent = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (businessReportingSortCurrent.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()))
                sort = !businessReportingSortCurrent.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()) ? 1 : 0;
            else
                sort = 1;
            businessReportingSortCurrent.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(businessReportingSortCurrent);
            // 保存排序方式
            Map<Integer, Integer> businessReportingSorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            // Stores SUM as the department sort column so that refresh restores it later.
            businessReportingSorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(businessReportingSorts);
            // 更新排序箭头
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());
            // 初始页码
            pageNum = 1;
            // stype must be set before requestData reads it; the arrows have already been redrawn
            // for SUM.
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType();
            // 加载数据
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_department_yesNum
                || view.getId() == R.id.iv_decreeStatistics_businessReporting_department_yesNum) {
            // Same toggle as the SUM branch, with the same shared flag; only the column saved and
            // drawn is YES_NUM.
            Map<Integer, Boolean> businessReportingSortCurrent = null;
            // 切换倒序/升序（无保存值时为升序）
            businessReportingSortCurrent = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (businessReportingSortCurrent.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()))
                sort = !businessReportingSortCurrent.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()) ? 1 : 0;
            else
                sort = 1;
            businessReportingSortCurrent.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(businessReportingSortCurrent);
            // 保存排序方式
            Map<Integer, Integer> businessReportingSorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            businessReportingSorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(businessReportingSorts);
            // 更新排序箭头
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());
            // 初始页码
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();
            // 加载数据
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_department_rate
                || view.getId() == R.id.iv_decreeStatistics_businessReporting_department_rate) {
            // Same toggle again, with RATE as the column saved and drawn.
            Map<Integer, Boolean> businessReportingSortCurrent = null;
            // 切换倒序/升序（无保存值时为升序）
            businessReportingSortCurrent = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (businessReportingSortCurrent.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()))
                sort = !businessReportingSortCurrent.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType()) ? 1 : 0;
            else
                sort = 1;
            businessReportingSortCurrent.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(businessReportingSortCurrent);
            // 保存排序方式
            Map<Integer, Integer> businessReportingSorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            businessReportingSorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(businessReportingSorts);
            // 更新排序箭头
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());
            // 初始页码
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType();
            // 加载数据
            requestData(true);
        }
    }

    /**
     * Draws the active column's arrow up when isUp and down otherwise, and resets the other two
     * arrows to down. A null bound field is looked up in the fragment's view when that view
     * exists, and any arrow still not found is skipped. A sortType matching none of the three
     * types leaves every arrow unchanged.
     */
    private void changedSortArrow(boolean isUp, int sortType) {
        View view = getView();
        if (view != null) {
            if (iv_decreeStatistics_businessReporting_department_sum == null)
                iv_decreeStatistics_businessReporting_department_sum = view.findViewById(R.id.iv_decreeStatistics_businessReporting_department_sum);
            if (iv_decreeStatistics_businessReporting_department_yesNum == null)
                iv_decreeStatistics_businessReporting_department_yesNum = view.findViewById(R.id.iv_decreeStatistics_businessReporting_department_yesNum);
            if (iv_decreeStatistics_businessReporting_department_rate == null)
                iv_decreeStatistics_businessReporting_department_rate = view.findViewById(R.id.iv_decreeStatistics_businessReporting_department_rate);
        }
        if (sortType == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType()) {
            if (null != iv_decreeStatistics_businessReporting_department_sum) {
                iv_decreeStatistics_businessReporting_department_sum.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_yesNum) {
                iv_decreeStatistics_businessReporting_department_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_rate) {
                iv_decreeStatistics_businessReporting_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (sortType == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType()) {
            if (null != iv_decreeStatistics_businessReporting_department_sum) {
                iv_decreeStatistics_businessReporting_department_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_yesNum) {
                iv_decreeStatistics_businessReporting_department_yesNum.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_rate) {
                iv_decreeStatistics_businessReporting_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (sortType == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType()) {
            if (null != iv_decreeStatistics_businessReporting_department_sum) {
                iv_decreeStatistics_businessReporting_department_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_yesNum) {
                iv_decreeStatistics_businessReporting_department_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_businessReporting_department_rate) {
                iv_decreeStatistics_businessReporting_department_rate.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * Created in initMy. The result callback replaces its rows on page 1 and appends to them on
     * later pages.
     */
    private DecreeStatisticsBusinessReportingDepartmentAdp adapter;
    /**
     * Position of the last item child click, set by the listener in initMy.
     */
    private int selectPosition = 0;
    private void initMy() {
        // 加载数据列表
        adapter = new DecreeStatisticsBusinessReportingDepartmentAdp(getActivity(), R.layout.teach_aty_decree_statistics_business_reporting_department_item);
        // canScrollVertically returns false so the RecyclerView never scrolls by itself; vertical
        // scrolling is left to the layout that contains it.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_businessReporting_department.setLayoutManager(manager);
        recyclerView_decreeStatistics_businessReporting_department.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * Requests page pageNum, which the last success has already advanced past any full page; the
     * more button makes the same call.
     */
    @Override
    public void onLoadMoreRequested() {
        // 加载数据
        requestData( true);
    }

    // 请求数据
    private void requestData(boolean isAdd) {
        // isAdd is passed straight through to the presenter; this method does not read it.
        requestPage = pageNum;
        mPresenter.decressStatisticsBusinessReporting(isAdd, type, rid, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * Page 1 asks for 5 rows and every later page for 20. Example: the first load asks for 5; if 5
     * come back, pageNum becomes 2 and the next request asks for 20.
     */
    private int getPageSize() {
        if (pageNum <= 1)
            return 5;
        else
            return 20;
    }

    /**
     * Local copy of all loaded rows, kept in step with the adapter. It is cleared on page 1 and on
     * failure, and appended to on later pages.
     */
    private List<DecressStatisticsBusinessReportingBean.Bean> data = new ArrayList<>();
    /**
     * A null or empty result adds nothing, though on page 1 the list is still cleared first.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsBusinessReportingBean.Bean> result) {
        if (null == data) data = new ArrayList<>();
        if (pageNum == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(result)) {
            data.addAll(result);
        }
    }

    /**
     * 统计结果（业务上报 - 部门）
     */
    @Override
    public void decressStatisticsBusinessReportingSuccess(boolean isSuc, String msg, DecressStatisticsBusinessReportingBean headBean, List<DecressStatisticsBusinessReportingBean.Bean> result) {
        // On failure the local rows are cleared, and the list and option row are hidden behind the
        // no-data view. pageNum and the adapter rows are not changed here, so the next request
        // reuses the same page number.
        if (!isSuc) {
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), msg);
            // 显示错误界面
            recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting_department_option.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.VISIBLE);
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // 通知ViewPager刷新头部内容
            EventBus.getDefault().post(new DecreeStatisticsBusinessReportingResultEventBus(getClass().getCanonicalName(), headBean));
            // 加载列表数据
            int dataSize = 0;
            // pageNum has just been set back to the page that was requested. dataSize is the
            // number of rows returned, 0 for a null or empty list, and drives both the visibility
            // choice and the end-of-list check below.
            if (!ToolsUtil.isListNull(result)) {
                dataSize = result.size();
            }
            // Page-1 thresholds follow its 5-row size: 0 rows shows no-data, 1 to 4 show the list
            // without the option row, and a full 5 shows the option row with only the more button.
            // Example: 3 rows leaves the option row hidden because nothing more can be loaded.
            if (pageNum == 1) {
                adapter.setNewData(result);
                addAllDatas(pageNum, result);
                // 显示内容界面
                if (dataSize == 0) {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.VISIBLE);
                } else if (dataSize < 5) {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.GONE);
                } else {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_default.setVisibility(View.GONE); /* 隐藏默认页面按钮 */
                    ll_decreeStatistics_businessReporting_department_more.setVisibility(View.VISIBLE); /* 显示更多按钮 */
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.GONE);
                }
            } else {
                // Later pages append only when rows came back. With 0 or 1 to 19 rows, only the
                // default button shows. A full 20 shows both default and more. Example: 20 rows on
                // page 2 shows both buttons, and pageNum then becomes 3.
                if (dataSize > 0) {
                    adapter.addData(result);
                    addAllDatas(pageNum, result);
                }
                // 显示内容界面
                if (dataSize == 0) {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.GONE);
                } else if (dataSize < 20) {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_default.setVisibility(View.VISIBLE); /* 显示默认页面按钮 */
                    ll_decreeStatistics_businessReporting_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.GONE);
                } else {
                    recyclerView_decreeStatistics_businessReporting_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_department_default.setVisibility(View.VISIBLE); /* 显示默认页面按钮 */
                    ll_decreeStatistics_businessReporting_department_more.setVisibility(View.VISIBLE); /* 显示更多按钮 */
                    ll_decreeStatistics_businessReporting_department_noData.setVisibility(View.GONE);
                }
            }
            /* 是否加载完成 */
            if (dataSize < getPageSize()) {
                // Fewer rows than the page size ends loading. getPageSize is evaluated while
                // pageNum still equals the requested page, so the comparison uses that request's
                // size. The argument is true only on page 1, where BaseQuickAdapter then hides the
                // load-more view instead of showing its end view.
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();
                // Only a full page advances pageNum, so the next more or load-more request fetches
                // the following page.
                pageNum++;
            }
            /* 分割线 */
            if (ll_decreeStatistics_businessReporting_department_option.getVisibility() == View.VISIBLE) {
                // The margin between the two buttons shows only when default and more are both
                // visible. When the option row is hidden, the margin keeps its previous state.
                if (ll_decreeStatistics_businessReporting_department_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_businessReporting_department_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_businessReporting_department_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_businessReporting_department_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }



}
