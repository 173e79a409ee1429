/*
 * Shows a paged, sortable list of diligence statistics at the hierarchy level inside a scrolling
 * statistics page. initView reads the time type and rid, makes sure a sort type is saved, builds
 * the list and asks for page 1. refresh, which a matching sticky event also reaches, and the
 * column taps rebuild the sort state from the maps in DecreeStatisticsHelpUtil and request again.
 * Every request goes through requestData. The presenter answers in
 * decressStatisticsDiligenceSuccess, which merges rows, switches the list, no-data view and
 * buttons, and moves pageNum on only when a full page came back.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_supervisor;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsDiligenceContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceSupervisorHierarchyAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsDiligenceSupervisorEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsDiligencePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps paging state in pageNum and requestPage and sort state in stype and sort; the first page
 * asks for 5 rows and each later page for 20.
 */
public class DiligenceSupervisorHierarchyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter>
        implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Pager that initView registers this fragment's root view with at position 2; newInstance sets
     * it directly instead of through the arguments bundle, so it stays null unless the creator
     * passed one.
     */
    private ViewPagerForScrollView viewPager;
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    private DecreeStatisticsDiligenceSupervisorEventBus eventBus;
    private DecreeStatisticsDiligenceSupervisorHierarchyAdp adapter;

    /**
     * Page to ask for next; set to 1 before every refresh or re-sort, and raised by one after each
     * full page comes back.
     */
    private int pageNum = 1;
    /**
     * Copied from pageNum in requestData and copied back in the success handler, so each result is
     * booked against the page that was asked for.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    private final int rtype = 3;// 层级

    /**
     * Time type and rid sent with every request; first read from the arguments, then replaced by
     * refresh.
     */
    private int type;
    private String rid;
    /**
     * Sent as ctype; the same hierarchy type is also the key for this fragment's saved sort type
     * and direction in the DecreeStatisticsHelpUtil maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType();

    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();// 层级，默认排序类型 = 回复数排序
    /**
     * Active sort column, one of the NUM, REPLY_NUM and RATE types; only this column's arrow can
     * point up.
     */
    private int stype = defaltSort;// 排序类型
    private int sort = 0;// 排序方式（0-降序 1-升序）
    /**
     * Set by item child taps on the list.
     */
    private int selectPosition = 0;// 选择的位置

    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_default)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_hierarchy_default;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_more)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_hierarchy_more;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_option)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_hierarchy_option;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_noData)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_hierarchy_noData;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num)
    ImageView iv_decreeStatistics_diligenceSupervisor_hierarchy_num;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum)
    ImageView iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate)
    ImageView iv_decreeStatistics_diligenceSupervisor_hierarchy_rate;
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_num)
    TextView tv_decreeStatistics_diligenceSupervisor_hierarchy_num;
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum)
    TextView tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate)
    TextView tv_decreeStatistics_diligenceSupervisor_hierarchy_rate;
    @BindView(R.id.recyclerView_decreeStatistics_diligenceSupervisor_hierarchy)
    RecyclerView recyclerView_decreeStatistics_diligenceSupervisor_hierarchy;

    /**
     * Local copy of every row shown so far: page 1 replaces it and later pages append to it, in
     * step with the adapter.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();

    /**
     * Puts the time type and rid into the arguments under the keys "type" and "rid", which
     * initView reads back.
     */
    public static DiligenceSupervisorHierarchyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        DiligenceSupervisorHierarchyFragment fragment = new DiligenceSupervisorHierarchyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_supervisor_hierarchy;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View view) {
        // 设置页面切换时使用的View
        if (viewPager != null) {
            // Registers the root view for position 2 of the pager; skipped when no pager was
            // given.
            viewPager.setObjectForPosition(view, 2);
        }

        // 获取时间类型和rid
        this.type = getArguments().getInt("type");
        this.rid = getArguments().getString("rid");

        // 层级
        if (DecreeStatisticsHelpUtil.getDiligenceHierarchySorts() == null || !DecreeStatisticsHelpUtil.getDiligenceHierarchySorts().containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            sorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(sorts);// 本地保存
        }

        // The adapter must exist before the first response arrives, so initMy runs before
        // requestData.
        initMy();

        // First load: pageNum is still 1, so this asks for 5 rows.
        requestData(false);
    }

    /**
     * 排序方式变化
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDiligenceSupervisorHierarchyChangedEventBus(DecreeStatisticsDiligenceSupervisorEventBus eventBus) {
        // Sticky events meant for other fragments are ignored; only an event whose fragment name
        // equals this class's canonical name reloads with its time type and the rid of its time
        // bean.
        if (eventBus != null && eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
            this.eventBus = eventBus;

            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    /**
     * 刷新数据
     *
     * @param type  时间类型
     * @param rid   rid
     */
    public void refresh(int type, String rid) {
        // 时间类型
        this.type = type;
        // 时间类型的rid
        this.rid = rid;

        // 排序方式（0-降序 1-升序）
        Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
        // A saved true means ascending (sort 1). With nothing saved this starts descending (sort
        // 0), and the choice is written back so later taps toggle from it.
        if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
            // 已有排序方式
            sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType()) ? 1 : 0;
        } else {
            sort = 0;
        }
        sorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), sort == 1);
        DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sorts);// 保存排序方式

        // 排序类型
        Map<Integer, Integer> stypes = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
        // The sort type is only read here, not saved: with nothing stored this refresh falls back
        // to REPLY_NUM. The arrows are redrawn in both branches before the request.
        if (stypes.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
            // 已有排序类型
            stype = stypes.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType());
            changedSortArrow(sort == 1, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        // 请求数据（刷新）
        pageNum = 1;
        // Reloads from the 5-row first page with the new time filter; the load-more flag is false
        // here, while the taps pass true.
        requestData(false);
    }

    /**
     * All eight bound views land here; each of the three text and arrow pairs picks one sort type.
     */
    @OnClick({R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_default, R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_more,
            R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_num, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num,
            R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum,
            R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate, R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate})
    void clickView(View view) {
        // 阻止快速点击
        if (ViewUtil.isFastDoubleClick()) {
            // A second tap inside ViewUtil's double-click window is dropped, so one tap never
            // sends two requests.
            return;
        }

        // Default button: goes back to the 5-row first page, then 500 ms later posts a scroll
        // event that carries the DILIGENCE_SUPERVISOR function type.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_default) {
            // 点击默认的时候，从第一页再次请求数据
            pageNum = 1;
            requestData(true);

            // Made inside a click on the main thread, so this Handler uses the main looper and
            // handleMessage runs there once the delay is over.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(
                            DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_SUPERVISOR.getType()));
                }
            };
            handler.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_hierarchy_more) {
            // 点击更多的时候，再次请求数据
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_num || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num) {
            // 点击次数的时候，切换排序方式
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            // Each tap flips the saved direction, whichever column was active before: saved true
            // gives sort 0 and saves false, saved false gives sort 1 and saves true. With nothing
            // saved the first tap gives ascending.
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
                // 已有排序方式
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sorts);// 保存排序方式

            Map<Integer, Integer> stypes = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            // Makes NUM the saved sort type, so a later refresh restores it.
            stypes.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(stypes);// 设置排序类型

            // 再次请求数据
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());
            // pageNum and stype must be set before requestData, which reads both; the new order
            // starts again from the 5-row first page.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType();// 修改排序类型为次数排序

            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum) {
            // 点击回复数的时候，切换排序方式
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            // Same toggle as the count column; then REPLY_NUM becomes the saved and active sort
            // type.
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
                // 已有排序方式
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sorts);// 保存排序方式

            Map<Integer, Integer> stypes = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            stypes.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(stypes);// 设置排序类型

            // 再次请求数据
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();// 修改排序类型为回复数排序

            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_hierarchy_rate || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate) {
            // 点击勤政率的时候，切换排序方式
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            // Same toggle again, with RATE as the saved and active sort type.
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType())) {
                // 已有排序方式
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sorts);// 保存排序方式

            Map<Integer, Integer> stypes = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            stypes.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(stypes);// 设置排序类型

            // 再次请求数据
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType();// 修改排序类型为勤政率排序

            requestData(true);
        }
    }

    /**
     * 修改排序箭头
     *
     * @param up    箭头方向
     * @param type  类型
     */
    private void changedSortArrow(boolean up, int type) {
        // Any arrow whose binding is null is looked up again with findViewById on the root view;
        // with no root view, only arrows already bound are updated.
        View view = getView();

        if (view != null) {
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_num == null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_num = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_num);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum == null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_rate == null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_rate = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_hierarchy_rate);
            }
        }

        // Only the chosen column's arrow points up, and only when up is true; the other two always
        // show the down arrow. A type that matches none of the three leaves every arrow as it was.
        if (type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType()) {
            // 次数排序
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_num != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_num.setImageResource(up ?
                        R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_rate != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType()) {
            // 回复数排序
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_num != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum.setImageResource(up ?
                        R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_rate != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType()) {
            // 勤政率排序
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_num != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_hierarchy_rate != null) {
                iv_decreeStatistics_diligenceSupervisor_hierarchy_rate.setImageResource(up ?
                        R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    private void initMy () {
        // Builds the adapter with the item layout; the list gets a vertical layout manager that
        // never scrolls vertically itself.
        adapter = new DecreeStatisticsDiligenceSupervisorHierarchyAdp(getActivity(),
                R.layout.teach_aty_decree_statistics_diligence_supervisor_hierarchy_item);

        // 禁止 RecyclerView 的滑动事件，把滑动事件交给 ScrollView。
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setLayoutManager(mLayoutManager);
        recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records the adapter position of the row whose child view was tapped.
                selectPosition = position;
            }
        });
    }

    /**
     * 请求数据
     *
     * @param morePage  是否是加载更多请求
     */
    private void requestData(boolean morePage) {
        // Saves the page being asked for so the response can restore it; the page size comes from
        // the same pageNum, e.g. page 1 asks for 5 rows and page 2 for 20.
        requestPage = pageNum;
        mPresenter.decressStatisticsDiligence(morePage ? true : false, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * 获取每页个数
     */
    private int getPageSize() {
        // Page 1, or any value below it, asks for 5 rows; every other page asks for 20.
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * 合并集合
     *
     * @param pageNum
     * @param list
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsDiligenceBean> list) {
        // Makes a new list if the field is null, so the calls below never hit a null list.
        if (data == null) {
            data = new ArrayList<>();
        }

        // Page 1 replaces everything, so a new first page or a failed request (called with 1 and
        // null) empties the list.
        if (pageNum == 1) {
            data.clear();
        }

        // A null or empty result adds nothing.
        if (!ToolsUtil.isListNull(list)) {
            data.addAll(list);
        }
    }

    /**
     * 请求数据成功
     *
     * @param isSuc 成功与否
     * @param msg   描述
     * @param list  返回数据
     */
    @Override
    public void decressStatisticsDiligenceSuccess(boolean isSuc, String msg, List<DecressStatisticsDiligenceBean> list) {
        // On failure the local rows are emptied and the whole list area gives way to the no-data
        // view; pageNum and the adapter are left as they were.
        if (!isSuc) {
            // 清空旧数据，只加载新数
            addAllDatas(1, null);

            // 请求失败
            ToastUtil.showLogToast(getActivity(), msg);

            recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.VISIBLE);
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // A null result counts as 0 rows.
            int size = ToolsUtil.isListNull(list) ? 0 : list.size();

            // First page: the adapter rows are replaced. Fewer than 5 rows shows the list with no
            // buttons; a full 5 shows only the More button, since another page may exist.
            if (pageNum == 1) {
                adapter.setNewData(list);

                // 设置数据
                addAllDatas(pageNum, list);

                // 设置基于有效数据后的显示
                if (size == 0) {
                    recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.VISIBLE);
                } else {
                    // 有效item不足5个，不显示底部按钮
                    if (size < 5) {
                        recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.GONE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.GONE);
                    } else {
                        // 显示底部按钮
                        recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_default.setVisibility(View.GONE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_more.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.GONE);
                    }
                }
            } else {
                // Later pages append only non-empty results. The Default button, which reloads the
                // 5-row first page, shows in every case; More stays only when the page came back
                // full with 20 rows.
                if (size > 0) {
                    adapter.addData(list);

                    // 设置数据
                    addAllDatas(pageNum, list);
                }

                // Example: page 2 returning 12 rows shows Default and hides More; returning 20
                // rows shows both.
                if (size == 0) {
                    recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.GONE);
                } else if (size < 20) {
                    // 刷新时显示底部按钮
                    recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.GONE);
                } else {
                    // 刷新时显示底部按钮
                    recyclerView_decreeStatistics_diligenceSupervisor_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_noData.setVisibility(View.GONE);
                }
            }

            // 设置是否加载完成，处理加载更多
            if (size < getPageSize()) {
                // 有效数据数小于每页个数，为最后一页
                if (pageNum == 1) {
                    // getPageSize reads the restored pageNum, so the short-page test uses the size
                    // of the page that was asked for. Page 1 with 3 rows ends loading and hides
                    // the load-more view (true); page 2 with 12 rows ends it and keeps the view
                    // (false).
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.loadMoreEnd(false);
                }
            } else {
                // A full page finishes this load and moves pageNum on: page 1 with 5 rows gives
                // pageNum 2, and page 2 with 20 rows gives 3.
                adapter.loadMoreComplete();
                // 数据满一页，假设还有下一页，页码+1
                pageNum += 1;
            }

            // 如果有底部按钮，动态对底部两个按钮的间距进行显示，当两个都显示时才给间距
            if (ll_decreeStatistics_diligenceSupervisor_hierarchy_option.getVisibility() == View.VISIBLE) {
                // The spacer shows only when both buttons show, which happens only after a full
                // later page; when the option bar is hidden the spacer is left as it was.
                if (ll_decreeStatistics_diligenceSupervisor_hierarchy_default.getVisibility() == View.VISIBLE &&
                        ll_decreeStatistics_diligenceSupervisor_hierarchy_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_diligenceSupervisor_hierarchy_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks the presenter for the current pageNum with the load-more flag set.
        requestData(true);// 加载更多
    }
}
