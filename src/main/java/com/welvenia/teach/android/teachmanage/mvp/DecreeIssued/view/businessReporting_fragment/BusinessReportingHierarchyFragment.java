/*
 * Shows a paged, sortable list of business-reporting statistics for the hierarchy category, inside
 * an outer scrolling pager. initView reads the time type and id, seeds the shared sort-column map
 * and asks for the first page; a sticky EventBus event whose fragment name matches this class's
 * canonical name calls refresh with a new time type and id. Header clicks flip the order flag,
 * record the chosen column in DecreeStatisticsHelpUtil and reload from page 1. The presenter
 * answers through decressStatisticsBusinessReportingSuccess, which replaces or appends rows,
 * switches the default, more and no-data layouts and moves pageNum on. pageNum, requestPage, sort
 * and stype are shared by every request path, and the two maps in DecreeStatisticsHelpUtil are
 * keyed by the HIERARCHY type.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsBusinessReportingHierarchyAdp;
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
 * 层级
 */
public class BusinessReportingHierarchyFragment extends BaseFragment<StatisticsBusinessReportingContract.Presenter>
        implements StatisticsBusinessReportingContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * List of rows; its layout manager is built in initMy with vertical scrolling turned off, so
     * the outer container does the scrolling.
     */
    @BindView(R.id.recyclerView_decreeStatistics_businessReporting_hierarchy)
    RecyclerView recyclerView_decreeStatistics_businessReporting_hierarchy;

    /**
     * Row shown after a later page has loaded; a click reloads page 1, which asks for 5 rows, and
     * then asks the outer pager to scroll.
     */
    @BindView(R.id.ll_decreeStatistics_businessReporting_hierarchy_default)
    LinearLayout ll_decreeStatistics_businessReporting_hierarchy_default;

    /**
     * Row shown while a full page has arrived; a click requests pageNum, which was already
     * advanced after that full page.
     */
    @BindView(R.id.ll_decreeStatistics_businessReporting_hierarchy_more)
    LinearLayout ll_decreeStatistics_businessReporting_hierarchy_more;

    /**
     * Holds the default and more rows; hidden on failure and whenever page 1 returns fewer than 5
     * rows.
     */
    @BindView(R.id.ll_decreeStatistics_businessReporting_hierarchy_option)
    LinearLayout ll_decreeStatistics_businessReporting_hierarchy_option;

    /**
     * Gap shown only when the option container, the default row and the more row are all visible,
     * as checked at the end of the reply callback.
     */
    @BindView(R.id.ll_decreeStatistics_businessReporting_hierarchy_option_margin)
    LinearLayout ll_decreeStatistics_businessReporting_hierarchy_option_margin;

    /**
     * Shown on a failed request or an empty first page, with the list and the option container
     * hidden.
     */
    @BindView(R.id.ll_decreeStatistics_businessReporting_hierarchy_noData)
    LinearLayout ll_decreeStatistics_businessReporting_hierarchy_noData;

    /**
     * The text and icon of each of the three columns share one click branch that makes that column
     * the sort column.
     */
    @BindView(R.id.tv_decreeStatistics_businessReporting_hierarchy_sum)
    TextView tv_decreeStatistics_businessReporting_hierarchy_sum;

    @BindView(R.id.tv_decreeStatistics_businessReporting_hierarchy_yesNum)
    TextView tv_decreeStatistics_businessReporting_hierarchy_yesNum;

    @BindView(R.id.tv_decreeStatistics_businessReporting_hierarchy_rate)
    TextView tv_decreeStatistics_businessReporting_hierarchy_rate;

    /**
     * Arrow icons that changedSortArrow redraws; only the active column can show the up arrow.
     */
    @BindView(R.id.iv_decreeStatistics_businessReporting_hierarchy_sum)
    ImageView iv_decreeStatistics_businessReporting_hierarchy_sum;

    @BindView(R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum)
    ImageView iv_decreeStatistics_businessReporting_hierarchy_yesNum;

    @BindView(R.id.iv_decreeStatistics_businessReporting_hierarchy_rate)
    ImageView iv_decreeStatistics_businessReporting_hierarchy_rate;

    /**
     * Page number used by the next request; set back to 1 on refresh, on a sort click and on the
     * default row, and raised by one after each full page arrives.
     */
    private int pageNum = 1;
    /**
     * requestData copies pageNum here and the reply callback copies it back, so the reply is
     * placed by the page that was asked for.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Category value sent with every request; it is the same HIERARCHY type the code uses as the
     * key in both shared maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType();
    /**
     * Sort column used when the shared map has no entry for this category.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();
    /**
     * Sort column sent to the presenter; it is replaced by the stored column in refresh and by the
     * clicked column in clickView.
     */
    private int stype = defaltSort;
    /**
     * Order value sent with each request: 1 when the shared flag for this category is true and the
     * up arrow is shown, otherwise 0.
     */
    private int sort = 0;//正倒排序
    /**
     * Adapter position of the last item child click.
     */
    private int selectPosition = 0;

    /**
     * Copy of the rows kept next to the adapter; page 1 replaces it and later pages add to it.
     */
    private List<DecressStatisticsBusinessReportingBean.Bean> data = new ArrayList<>();
    private DecreeStatisticsBusinessReportingHierarchyAdp adapter;
    private int type;//时间类型
    private String rid;//时间id

    /**
     * Last accepted refresh event, kept after it is handled.
     */
    private DecreeStatisticsBusinessReportingEventBus eventBus;

    /**
     * Gives access to the pager that this fragment's root view is registered with.
     */
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    /**
     * Must be called before initView runs for the registration there to happen; newInstance does
     * this.
     */
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Held only as a field and not in the argument Bundle, which is why initView checks it for
     * null.
     */
    private ViewPagerForScrollView viewPager;

    /**
     * type and rid go into the arguments Bundle, and initView reads them back under the same keys.
     */
    public static BusinessReportingHierarchyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        BusinessReportingHierarchyFragment fragment = new BusinessReportingHierarchyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);//时间类型
        bundle.putString("rid", rid);//时间id
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Layout whose ids are bound to the fields above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_business_reporting_hierarchy;
    }

    /**
     * The presenter reports back through decressStatisticsBusinessReportingSuccess.
     */
    @Override
    protected StatisticsBusinessReportingContract.Presenter setPresenter() {
        return new StatisticsBusinessReportingPresenter();
    }

    @Override
    protected void initView(View view) {
        // This fragment's root view is registered with the pager at index 2 when the pager was set
        // through newInstance. That index must match the fragment's position in the pager.
        if (viewPager != null) viewPager.setObjectForPosition(view, 2);
        // Arguments must hold these keys, so the fragment is expected to come from newInstance.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");
        //存储排序Type
        if (DecreeStatisticsHelpUtil.getBusinessReportingSorts() == null || !DecreeStatisticsHelpUtil.getBusinessReportingSorts().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            if (maps == null) {
                maps = new HashMap<>();
            }
            maps.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(maps);
        }
        // initMy builds the adapter that the reply callback writes into, so it runs before the
        // first request.
        initMy();
        requestData(false);
    }

    /**
     * Because the subscription is sticky, the last posted event of this type is delivered on
     * subscribing as well, and on the main thread. The name check makes sibling fragments ignore
     * events addressed to other fragments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBusinessReportingHierarchyChangedEventBus(DecreeStatisticsBusinessReportingEventBus eventBus) {
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    /**
     * Re-reads the stored order and column, redraws the arrows and reloads page 1 without a
     * loading indicator. Unlike clickView, it keeps the stored direction.
     */
    public void refresh(int type, String rid) {
        this.type = type;//时间类型
        this.rid = rid;//时间id
        //正倒排序
        if (DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
            // A stored true gives sort 1, a stored false gives 0, and no entry gives 0.
            sort = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType()) == true ? 1 : 0;
        } else {
            sort = 0;
        }
        // Writes the order back so the map always holds a HIERARCHY entry after a refresh; the
        // next header click toggles that entry.
        Map<Integer, Boolean> map = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
        map.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), sort == 1 ? true : false);
        DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(map);
        //排序Type
        if (DecreeStatisticsHelpUtil.getBusinessReportingSorts().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
            // Uses the stored column when there is one, otherwise YES_NUM; either way the arrows
            // follow sort and stype.
            stype = DecreeStatisticsHelpUtil.getBusinessReportingSorts().get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType());
            changedSortArrow(sort == 1 ? true : false, stype);//改变排序arrow
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1 ? true : false, stype);//改变排序arrow
        }
        // A new time range starts from the first page, which asks for 5 rows.
        pageNum = 1;
        requestData(false);
    }

    /**
     * Every listed view goes through one method, which branches on the view id.
     */
    @OnClick({
            R.id.ll_decreeStatistics_businessReporting_hierarchy_default,
            R.id.ll_decreeStatistics_businessReporting_hierarchy_more,
            R.id.tv_decreeStatistics_businessReporting_hierarchy_sum,
            R.id.iv_decreeStatistics_businessReporting_hierarchy_sum,
            R.id.tv_decreeStatistics_businessReporting_hierarchy_yesNum,
            R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum,
            R.id.tv_decreeStatistics_businessReporting_hierarchy_rate,
            R.id.iv_decreeStatistics_businessReporting_hierarchy_rate})
    void clickView(View view) {
        // Clicks that ViewUtil reports as too close together are ignored.
        if (ViewUtil.isFastDoubleClick() == true) {//快速双击process
            return;
        }
        // Default row: reloads page 1 with a loading indicator, which shrinks the list back to 5
        // rows.
        if (view.getId() == R.id.ll_decreeStatistics_businessReporting_hierarchy_default) {
            //加载默认数据
            pageNum = 1;
            requestData(true);//每次点击加载默认数据
            //滚动到指定位置
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    //通知上层ViewPage滚动到[业务汇报]位置
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.BUSINESS_REPORTING.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_businessReporting_hierarchy_more) {
            //加载更多数据
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_hierarchy_sum || view.getId() == R.id.iv_decreeStatistics_businessReporting_hierarchy_sum) {
            //正倒排序
            if (DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
                // The stored flag is flipped even when this column was not the active one.
                // Example: flag true under YES_NUM, then a click on sum gives sort 0, flag false
                // and a down arrow on sum. With no entry, sort becomes 1.
                sort = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                sort = 1;
            }
            Map<Integer, Boolean> map = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            map.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(map);
            //排序Type
            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            // Records SUM as the column for this category so a later refresh keeps it.
            maps.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(maps);
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());//改变排序arrow
            //请求排序数据
            pageNum = 1;
            // Both the page and the column are reset before requesting, so the reply replaces the
            // list.
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_hierarchy_yesNum || view.getId() == R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum) {
            //正倒排序
            if (DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
                // Same flip of the stored flag as the sum branch, for the YES_NUM column.
                sort = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                sort = 1;
            }
            Map<Integer, Boolean> map = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            map.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(map);
            //排序Type
            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            // Records YES_NUM as the stored column and redraws the arrows for it.
            maps.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(maps);
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());//改变排序arrow
            //请求排序数据
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_hierarchy_rate || view.getId() == R.id.iv_decreeStatistics_businessReporting_hierarchy_rate) {
            //正倒排序
            if (DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType())) {
                // Same flip of the stored flag as the sum branch, for the RATE column.
                sort = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent().get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                sort = 1;
            }
            Map<Integer, Boolean> map = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            map.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(map);
            //排序Type
            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            // Records RATE as the stored column and redraws the arrows for it.
            maps.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(maps);
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());//改变排序arrow
            //请求排序数据
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    //改变排序arrow
    private void changedSortArrow(boolean hierarchySort, int arrow) {
        // hierarchySort chooses up or down for the active column only; the other two are always
        // reset to down.
        View calssification;
        // If bound fields are null, it looks the icons up in the root view; with no root view,
        // only the non-null fields are changed.
        if ((calssification = getView()) != null) {
            if (iv_decreeStatistics_businessReporting_hierarchy_sum == null)
                iv_decreeStatistics_businessReporting_hierarchy_sum = (ImageView) calssification.findViewById(R.id.iv_decreeStatistics_businessReporting_hierarchy_sum);
            if (iv_decreeStatistics_businessReporting_hierarchy_yesNum == null)
                iv_decreeStatistics_businessReporting_hierarchy_yesNum = (ImageView) calssification.findViewById(R.id.iv_decreeStatistics_businessReporting_hierarchy_yesNum);
            if (iv_decreeStatistics_businessReporting_hierarchy_rate == null)
                iv_decreeStatistics_businessReporting_hierarchy_rate = (ImageView) calssification.findViewById(R.id.iv_decreeStatistics_businessReporting_hierarchy_rate);
        }
        // Example: arrow SUM with hierarchySort true gives an up arrow on sum and down arrows on
        // yesNum and rate. An arrow value matching none of the three columns changes nothing.
        if (arrow == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType()) {
            if (iv_decreeStatistics_businessReporting_hierarchy_sum != null)//sum
                iv_decreeStatistics_businessReporting_hierarchy_sum.setImageResource(hierarchySort ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_yesNum != null)
                iv_decreeStatistics_businessReporting_hierarchy_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_rate != null)
                iv_decreeStatistics_businessReporting_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        } else if (arrow == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType()) {
            if (iv_decreeStatistics_businessReporting_hierarchy_sum != null)//sum
                iv_decreeStatistics_businessReporting_hierarchy_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_yesNum != null)
                iv_decreeStatistics_businessReporting_hierarchy_yesNum.setImageResource(hierarchySort ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_rate != null)
                iv_decreeStatistics_businessReporting_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        } else if (arrow == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType()) {
            if (iv_decreeStatistics_businessReporting_hierarchy_sum != null)//sum
                iv_decreeStatistics_businessReporting_hierarchy_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_yesNum != null)
                iv_decreeStatistics_businessReporting_hierarchy_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_hierarchy_rate != null)
                iv_decreeStatistics_businessReporting_hierarchy_rate.setImageResource(hierarchySort ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }
    }

    /**
     * Builds the adapter and list; it must run after the views are bound and before any reply
     * arrives.
     */
    private void initMy() {
        adapter = new DecreeStatisticsBusinessReportingHierarchyAdp(getActivity(), R.layout.teach_aty_decree_statistics_business_reporting_hierarchy_item);
        // Turning off the list's own scrolling means it lays out every row, and the outer scroll
        // container moves the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView自身纵向滚动，由外层滚动
                return false;
            }
        };
        recyclerView_decreeStatistics_businessReporting_hierarchy.setLayoutManager(layoutManager);
        recyclerView_decreeStatistics_businessReporting_hierarchy.setAdapter(adapter);
        //item子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only stores the position; nothing else is done on an item child click.
                selectPosition = position;
            }
        });
    }

    /**
     * Copies pageNum to requestPage, then sends time type, time id, category, sort column, order,
     * page and page size in that order.
     */
    private void requestData(boolean showLoading) {
        requestPage = pageNum;
        mPresenter.decressStatisticsBusinessReporting(showLoading, type, rid, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * The page size is derived from pageNum: page 1 asks for 5 rows and each later page asks for
     * 20.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Page 1 clears the local list first; a null or empty beans list adds nothing, so
     * addAllDatas(1, null) just empties it.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsBusinessReportingBean.Bean> beans) {
        if (data == null) data = new ArrayList<DecressStatisticsBusinessReportingBean.Bean>();
        if (pageNum == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(beans)) {
            data.addAll(beans);
        }
    }

    /**
     * Reply for the latest request; status false means failure and msg is shown as a toast.
     */
    @Override
    public void decressStatisticsBusinessReportingSuccess(boolean status, String msg, DecressStatisticsBusinessReportingBean decressStatisticsBusinessReportingBean, List<DecressStatisticsBusinessReportingBean.Bean> beans) {
        // On failure the local list is cleared but the adapter keeps its rows; the list is hidden
        // and the no-data view shown.
        if (status == false) {//请求失败
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), msg);
            recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.VISIBLE);
        } else {//请求成功
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            //发布结果EB事件
            EventBus.getDefault().post(new DecreeStatisticsBusinessReportingResultEventBus(getClass().getCanonicalName(), decressStatisticsBusinessReportingBean));
            // A null or empty result counts as zero rows.
            int size = ToolsUtil.isListNull(beans) ? 0 : beans.size();
            // Page 1 replaces the adapter contents, even when empty, and fixes the layout from the
            // row count.
            if (pageNum == 1) {
                adapter.setNewData(beans);
                addAllDatas(pageNum, beans);
                // An empty first page shows only the no-data view.
                if (size == 0) {
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.VISIBLE);
                } else if (size < 5) {
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.GONE);
                } else {
                    // A full first page shows the more row and hides the default row.
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_default.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.GONE);
                }
            } else {
                // Later pages append only when rows came back, so an empty page leaves the list as
                // it is.
                if (size > 0) {
                    adapter.addData(beans);
                    addAllDatas(pageNum, beans);
                }
                if (size == 0) {
                    // An empty later page leaves only the default row, for collapsing back to page
                    // 1.
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.GONE);
                } else if (size < 20) {
                    // A short later page is the end, so the more row is hidden and the default row
                    // is shown.
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.GONE);
                } else {
                    // A full later page of 20 shows both rows, so more pages can be asked for.
                    recyclerView_decreeStatistics_businessReporting_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_hierarchy_noData.setVisibility(View.GONE);
                }
            }
            // pageNum still holds the requested page here, so the size is checked against that
            // page. Example: page 1 with 5 rows is not short, so pageNum becomes 2; page 2 with 12
            // rows is less than 20, so loadMoreEnd(false) runs and pageNum stays 2.
            if (size < getPageSize()) {
                //第一页如果不够一页就不显示没有更多数据布局
                adapter.loadMoreEnd(pageNum == 1 ? true : false);
            } else {
                adapter.loadMoreComplete();
                pageNum++;
            }
            //默认和更多同时显示时才显示间隔
            if (ll_decreeStatistics_businessReporting_hierarchy_option.getVisibility() == View.VISIBLE) {
                if (ll_decreeStatistics_businessReporting_hierarchy_default.getVisibility() == View.VISIBLE
                        && ll_decreeStatistics_businessReporting_hierarchy_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_businessReporting_hierarchy_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_businessReporting_hierarchy_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Load-more callback from the adapter; it asks for the current pageNum with a loading
     * indicator, the same as the more row.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);//加载更多数据
    }
}
