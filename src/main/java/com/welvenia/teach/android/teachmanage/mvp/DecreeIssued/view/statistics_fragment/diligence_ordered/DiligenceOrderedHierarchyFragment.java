/*
 * Shows a paged list of statistics rows by hierarchy, sortable by three columns, and loads it
 * through the presenter: a first page of 5 rows, then pages of 20. The time type and rid come from
 * the fragment arguments, and a matching sticky event later replaces them through refresh. The
 * sort column and the ascending flag are saved in two maps from DecreeStatisticsHelpUtil, keyed by
 * the hierarchy type, and are read back on each refresh and sort click. Each request goes through
 * requestData, which records the page asked for; decressStatisticsDiligenceSuccess then fills the
 * adapter, switches the list, no-data and option rows, and moves pageNum forward.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_ordered;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceOrderedHierarchyAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsDiligenceOrderedEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsDiligencePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//按层级
public class DiligenceOrderedHierarchyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * List of rows; the success callback hides it when there are no rows to show.
     */
    @BindView(R.id.recyclerView_decreeStatistics_diligenceOrdered_hierarchy)
    RecyclerView recyclerView_decreeStatistics_diligenceOrdered_hierarchy;

    /**
     * Collapse row: clicking it reloads only the 5-row first page and scrolls the page; it is
     * shown once a later page has loaded.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_default)
    LinearLayout ll_decreeStatistics_diligenceOrdered_hierarchy_default;
    /**
     * Shown while a full page came back, so another page may exist; clicking it requests pageNum.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_more)
    LinearLayout ll_decreeStatistics_diligenceOrdered_hierarchy_more;
    /**
     * Shown in place of the list and option row when no rows are available.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_noData)
    LinearLayout ll_decreeStatistics_diligenceOrdered_hierarchy_noData;
    /**
     * Holds the collapse and more rows; hidden when the first page has fewer than 5 rows.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_option)
    LinearLayout ll_decreeStatistics_diligenceOrdered_hierarchy_option;
    /**
     * Spacer shown only when the collapse and more rows are both visible, as worked out at the end
     * of the success callback.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin)
    LinearLayout ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin;


    /**
     * Header for the NUM sort column; a click on the label or its arrow sorts by that column.
     */
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_num)
    TextView tv_decreeStatistics_diligenceOrdered_hierarchy_num;
    /**
     * Arrow points up only while NUM is the column and the order is ascending.
     */
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num)
    ImageView iv_decreeStatistics_diligenceOrdered_hierarchy_num;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum)
    TextView tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum)
    ImageView iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_rate)
    TextView tv_decreeStatistics_diligenceOrdered_hierarchy_rate;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate)
    ImageView iv_decreeStatistics_diligenceOrdered_hierarchy_rate;

    /**
     * Filled by setNewData for page 1 and by addData for later pages.
     */
    private DecreeStatisticsDiligenceOrderedHierarchyAdp adapter;
    /**
     * Not put in the arguments bundle, so it is only available when set by newInstance or
     * setViewPager.
     */
    private ViewPagerForScrollView viewPager;
    /**
     * Time type passed to the presenter; set from the arguments, then by refresh.
     */
    private int type;
    /**
     * Page to request next; reset to 1 on a reload or sort change, and raised by one after a full
     * page arrives.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Id sent with each request; set from the arguments, then from the time bean of a refresh
     * event.
     */
    private String rid;
    /**
     * Always sent to the presenter as 1.
     */
    private final int rtype = 1;
    /**
     * Request category, and also the key under which both saved sort maps hold this list's state.
     */
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType();
    /**
     * Column used when no saved column exists for the hierarchy key.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
    /**
     * Current sort column, sent as stype on each request.
     */
    private int stype = defaltSort;
    private int sort = 0;//升降序状态：0：降序；1：升序
    private int selectPosition = 0;//列表选中项
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();
    private DecreeStatisticsDiligenceOrderedEventBus eventBus;//最近一次收到的刷新事件

    /**
     * Returns the pager given to newInstance or setViewPager, or null if none was given.
     */
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Builds the fragment with type and rid in its arguments, so initView can read them back; the
     * pager is set directly on the instance.
     */
    public static DiligenceOrderedHierarchyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        DiligenceOrderedHierarchyFragment diligenceFragment = new DiligenceOrderedHierarchyFragment();
        diligenceFragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        diligenceFragment.setArguments(bundle);
        return diligenceFragment;
    }

    /**
     * Layout inflated for this fragment, containing every view bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_ordered_hierarchy;
    }

    /**
     * Each fragment creates its own presenter, which calls back into the View methods below.
     */
    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    /**
     * Reads the arguments, makes sure a default sort column is saved, sets up the list, then
     * requests the first page.
     */
    @Override
    protected void initView(View view) {
        // The pager is told that this page's root view is at position 2. The pager is passed in
        // through newInstance or setViewPager, and is absent when the system recreates the fragment.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 2);
        }
        // getArguments is assumed non-null, as newInstance always sets a bundle.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Saves REPLY_NUM as the hierarchy column only when no column is saved yet, so a choice
        // made earlier is kept.
        if (DecreeStatisticsHelpUtil.getDiligenceOrderedSorts() == null || !DecreeStatisticsHelpUtil.getDiligenceOrderedSorts().containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            sorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(sorts);
        }

        // The adapter must exist before requestData, because the success callback writes into it.
        initMy();
        requestData(false);
    }

    /**
     * Sticky, so the last posted event is delivered when this fragment subscribes, and it runs on
     * the main thread because refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDiligenceOrderedHierarchyChangedEventBus(DecreeStatisticsDiligenceOrderedEventBus decreeStatisticsDiligenceOrderedEventBus) {
        if (null == decreeStatisticsDiligenceOrderedEventBus) {
            return;
        }

        // Events for other fragments are ignored: only one whose fragment name equals this class's
        // canonical name is handled.
        if (decreeStatisticsDiligenceOrderedEventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
            // The last handled event is kept; its time type and time bean rid drive the reload.
            this.eventBus = decreeStatisticsDiligenceOrderedEventBus;

            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    //更新状态，重新加载数据
    public void refresh(int timeType, String timeRid) {
        // New time values replace those from the arguments for every later request, including
        // load-more.
        this.type = timeType;
        this.rid = timeRid;

        // Reads the saved ascending flag without flipping it; a missing key means descending (0).
        Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
        if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
            // Example: a saved true gives sort 1 (ascending), a saved false gives sort 0
            // (descending).
            sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType()) == true ? 1 : 0;
        } else {
            sort = 0;
        }
        // Writes the flag back so the key exists from now on, even when it was missing.
        sorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), sort == 1);
        DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts);

        // Uses the saved column if there is one, otherwise REPLY_NUM, and updates the arrows to
        // match.
        Map<Integer, Integer> typeSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
        if (typeSorts.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
            stype = typeSorts.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType());
            changedSortArrow(sort == 1, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        // Starts again at page 1 with isLoadMore false, so the result is handled by the first
        // branch of the success callback.
        pageNum = 1;
        requestData(false);
    }

    /**
     * The collapse row, the more row, and the label and arrow of each of the three sort columns
     * share this handler.
     */
    @OnClick(
            {
                    R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_default,
                    R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_more,
                    R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_num,
                    R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num,
                    R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum,
                    R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum,
                    R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_rate,
                    R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate,
            }
    )
    void clickView(View view) {
        // Clicks that come too quickly one after another are dropped.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        // Collapse: reloads page 1 (5 rows) with isLoadMore true, so setNewData replaces the
        // longer list.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_default) {
            pageNum = 1;
            requestData(true);

            // A Handler on this thread posts the scroll event 500 ms later, after the collapse
            // request has been sent.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // Event asks the enclosing screen to scroll back to the diligence-ordered
                    // section.
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_ORDERED.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);

            return;
        }

        // Requests pageNum, which the last full page already moved forward.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceOrdered_hierarchy_more) {
            requestData(true);
            return;
        }

        // Sort by NUM: the saved ascending flag is flipped on each click, even when the column was
        // different before.
        if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_num || view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num) {
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
                // Example: saved true (ascending) gives sort 0 (descending); saved false gives
                // sort 1.
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                // With no saved flag, the first click sorts ascending.
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts);

            Map<Integer, Integer> typeSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            // Saves NUM as the column so a later refresh keeps it.
            typeSorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(typeSorts);

            // Arrows are set from the new flag and column before the request, not after the reply.
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType());

            pageNum = 1;
            // The list goes back to page 1 (5 rows) under the new order.
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType();
            requestData(true);
            return;
        }

        // Same flow as the NUM branch, with REPLY_NUM as the column.
        if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_replyNum || view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum) {
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts);

            Map<Integer, Integer> typeSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            typeSorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(typeSorts);

            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
            requestData(true);
            return;
        }

        // Same flow as the NUM branch, with RATE as the column.
        if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_hierarchy_rate || view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate) {
            Map<Integer, Boolean> sorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType())) {
                sort = sorts.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType()) == true ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts);

            Map<Integer, Integer> typeSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            typeSorts.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(typeSorts);

            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType();
            requestData(true);
            return;
        }

    }

    /**
     * Sets the arrow of the chosen column to up or down; the other two always point down, and an
     * unknown type changes nothing.
     */
    private void changedSortArrow(boolean isAsc, int type) {
        {
            // If the ButterKnife fields are still null, the arrows are looked up in the root view;
            // with no root view, the null checks below skip them.
            View contentView = getView();
            if (null != contentView) {
                if (null == iv_decreeStatistics_diligenceOrdered_hierarchy_num) {
                    iv_decreeStatistics_diligenceOrdered_hierarchy_num = contentView.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_num);
                }
                if (null == iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum) {
                    iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum = contentView.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum);
                }
                if (null == iv_decreeStatistics_diligenceOrdered_hierarchy_rate) {
                    iv_decreeStatistics_diligenceOrdered_hierarchy_rate = contentView.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_hierarchy_rate);
                }
            }
        }

        if (type == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType()) {
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_num) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_num.setImageResource(isAsc == true ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_rate) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType()) {
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_num) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum.setImageResource(isAsc == true ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_rate) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType()) {
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_num) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_diligenceOrdered_hierarchy_rate) {
                iv_decreeStatistics_diligenceOrdered_hierarchy_rate.setImageResource(isAsc == true ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    private void initMy() {
        adapter = new DecreeStatisticsDiligenceOrderedHierarchyAdp(getActivity(), R.layout.teach_aty_decree_statistics_diligence_ordered_hierarchy_item);
        // Vertical scrolling is turned off, so the list never scrolls on its own and scrolling is
        // left to its container.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() { //禁止recyclerView滑动
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setLayoutManager(layoutManager);
        recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setAdapter(adapter);

        //---------------------- 选中某项 ----------------------
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // Keeps the adapter position of the last item whose child view was clicked.
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * Stores the page being asked for, so the reply is handled under the page it answers even if
     * pageNum changes in the meantime.
     */
    private void requestData(boolean isLoadMore) {
        requestPage = pageNum;
        mPresenter.decressStatisticsDiligence(isLoadMore, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * 5 rows for page 1, 20 rows for later pages; it also sets the threshold for a full page.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;

    }

    /**
     * Keeps a local copy next to the adapter: page 1 clears it first, later pages append, and a
     * null or empty list adds nothing.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsDiligenceBean> data) {
        if (null == this.data) {
            this.data = new ArrayList<>();
        }
        if (pageNum == 1) {
            this.data.clear();
        }
        if (!ToolsUtil.isListNull(data)) {
            this.data.addAll(data);
        }
    }

    /**
     * Handles a reply: shows rows or the no-data state, sets the option row, and decides whether
     * another page may exist.
     */
    @Override
    public void decressStatisticsDiligenceSuccess(boolean isLoadMore, String resultMsg, List<DecressStatisticsDiligenceBean> data) {
        // With isLoadMore false, the local copy is cleared, resultMsg is shown as a toast, and
        // only the no-data view stays visible, whatever data holds.
        if (isLoadMore == false) {
            addAllDatas(1, null);

            ToastUtil.showLogToast(getActivity(), resultMsg);
            recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.VISIBLE);
            return;
        }

        // 按最近一次请求的页数处理返回结果
        pageNum = requestPage;

        // A null or empty list counts as size 0.
        int size = ToolsUtil.isListNull(data) ? 0 : data.size();

        // Page 1 replaces all rows; more than one page is assumed only when a full 5 rows came
        // back.
        if (pageNum == 1) {
            adapter.setNewData(data);
            addAllDatas(pageNum, data);

            // Example: 0 rows shows no-data, 3 rows shows the list without options, and 5 rows
            // shows the more row while collapse stays hidden.
            if (size == 0) {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.VISIBLE);
            } else if (size < 5) {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.GONE);
            } else {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_default.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_more.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.GONE);
            }
        } else {
            // Later pages append only when rows came back, so an empty page leaves the current
            // list as it is.
            if (size > 0) {
                adapter.addData(data);

                addAllDatas(pageNum, data);
            }

            // A later page always shows collapse; more appears only for a full page of 20, leaving
            // room for another page.
            if (size == 0) {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_default.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_more.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.GONE);
            } else if (size < 20) {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_default.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_more.setVisibility(View.GONE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.GONE);
            } else {
                recyclerView_decreeStatistics_diligenceOrdered_hierarchy.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_option.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_default.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_more.setVisibility(View.VISIBLE);
                ll_decreeStatistics_diligenceOrdered_hierarchy_noData.setVisibility(View.GONE);
            }
        }


        // A short page stops load-more; the adapter hides its footer only on page 1, and pageNum
        // stays put.
        if (size < getPageSize()) {
            adapter.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            adapter.loadMoreComplete();

            // Example: page 1 returns 5 rows, not fewer than 5, so pageNum becomes 2 and the next
            // request asks for page 2 with 20 rows.
            pageNum++;
        }

        // The spacer is updated only while the option row is visible, and only when both buttons
        // show.
        if (ll_decreeStatistics_diligenceOrdered_hierarchy_option.getVisibility() == View.VISIBLE) {
            if (ll_decreeStatistics_diligenceOrdered_hierarchy_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_diligenceOrdered_hierarchy_more.getVisibility() == View.VISIBLE) {
                ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin.setVisibility(View.VISIBLE);
            } else {
                ll_decreeStatistics_diligenceOrdered_hierarchy_option_margin.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Adapter's load-more callback; it requests pageNum as moved forward by the last full page.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }
}
