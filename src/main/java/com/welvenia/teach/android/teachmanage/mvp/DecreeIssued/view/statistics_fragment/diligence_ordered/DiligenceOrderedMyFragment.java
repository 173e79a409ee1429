/*
 * Fragment that shows one paged, sortable statistics list, requesting pages through the presenter
 * and rendering the rows it gets back. Arguments or a sticky EventBus event supply the time type
 * and rid; refresh and the header taps read the sort direction and sort column from
 * DecreeStatisticsHelpUtil's saved maps, write them back, and update the arrow icons. requestData
 * records the page it asks for in requestPage, and decressStatisticsDiligenceSuccess uses that
 * page to choose between replacing and appending rows. The same callback decides which of the
 * no-data, expand and reset controls are visible. Page 1 asks for 5 rows and every later page asks
 * for 20.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceOrderedMyAdp;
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

//我下达的
public class DiligenceOrderedMyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter>
        implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Arrow icons beside the three sortable headers; a tap on an icon acts like a tap on its
     * label, and changedSortArrow swaps the drawable to show the active column and its direction.
     */
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_my_num)
    ImageView iv_decreeStatistics_diligenceOrdered_my_num;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum)
    ImageView iv_decreeStatistics_diligenceOrdered_my_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_my_rate)
    ImageView iv_decreeStatistics_diligenceOrdered_my_rate;

    /**
     * Header labels for the same three sort columns; each is wired in clickView to the same branch
     * as the icon next to it.
     */
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_my_num)
    TextView tv_decreeStatistics_diligenceOrdered_my_num;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_my_replyNum)
    TextView tv_decreeStatistics_diligenceOrdered_my_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_my_rate)
    TextView tv_decreeStatistics_diligenceOrdered_my_rate;

    /**
     * List of rows; initMy gives it a layout manager that cannot scroll vertically, so scrolling
     * is left to whatever contains it.
     */
    @BindView(R.id.recyclerView_decreeStatistics_diligenceOrdered_my)
    RecyclerView recyclerView_decreeStatistics_diligenceOrdered_my;

    /**
     * Control that reloads from page 1 and then posts a scroll event; it is shown only after a
     * page beyond the first has loaded.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_my_default)
    LinearLayout ll_decreeStatistics_diligenceOrdered_my_default;
    /**
     * Control that requests the next page; it is shown after a full first page or a full later
     * page.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_my_more)
    LinearLayout ll_decreeStatistics_diligenceOrdered_my_more;

    /**
     * Spacer between the two controls, made visible only when both of them are visible.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_my_option_margin)
    LinearLayout ll_decreeStatistics_diligenceOrdered_my_option_margin;
    /**
     * Row that holds both paging controls; hidden on failure, on an empty result and on a first
     * page of fewer than 5 rows.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_my_option)
    LinearLayout ll_decreeStatistics_diligenceOrdered_my_option;
    /**
     * Placeholder shown instead of the list and the control row when the request fails or page 1
     * comes back empty.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_my_noData)
    LinearLayout ll_decreeStatistics_diligenceOrdered_my_noData;
    

    
    /**
     * Pager that hosts this fragment. It is kept as a field rather than in the arguments bundle,
     * so only newInstance or setViewPager can supply it.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Puts type and rid into the arguments bundle, where initView reads them, and hands the pager
     * over directly before returning the fragment.
     */
    public static DiligenceOrderedMyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        DiligenceOrderedMyFragment fragment = new DiligenceOrderedMyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adapter for the list and the last sticky event accepted by
     * onDiligenceOrderedChangedEventBus.
     */
    private DecreeStatisticsDiligenceOrderedMyAdp adapter;
    private DecreeStatisticsDiligenceOrderedEventBus eventBus;

    /**
     * Time type and rid sent with each request; both come from the arguments at first and from
     * refresh afterwards.
     */
    private int type;
    private String rid;

    /**
     * Next page to request. It is set back to 1 by refresh, by the reset control and by every sort
     * change, and the success callback increases it only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * The success callback copies this back into pageNum, so the page it handles is the one that
     * was asked for, even if pageNum changed while the request was running.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * ctype fixes this fragment to the MY entries of the helper's maps, and defaltSort (the
     * reply-number column) is used whenever no sort column has been saved.
     */
    private final int rtype = 1;
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType();
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
    /**
     * Sort column and direction flag sent to the presenter; sort is 1 when the saved direction is
     * true and 0 otherwise.
     */
    private int stype = defaltSort;
    private int sort = 0;
    /**
     * Position of the last row whose child view was clicked, set by the adapter's child-click
     * listener.
     */
    private int selectPosition = 0;
    /**
     * Local copy of all rows loaded so far, kept by addAllDatas in step with the adapter.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_ordered_my;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    /**
     * Runs the setup in order: register the view with the pager, read the arguments, make sure a
     * sort column is saved for MY, build the list, then request page 1 with 5 rows.
     */
    @Override
    protected void initView(View view) {
        // Registers the inflated root with the pager under position 0; this step is skipped when
        // the fragment was built without a pager.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");
        //保存当前排序方式
        Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
        // If no sort column is saved for MY yet, stores the default reply-number column, so that
        // refresh later finds an entry in the map.
        if (maps == null || !maps.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
            maps = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            maps.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(maps);
        }

        //初始化我下达的
        initMy();
        requestData(false);
    }

    /**
     * Sticky and delivered on the main thread, so an event posted before this fragment subscribed
     * still reaches it. Only events whose fragment name matches this class's canonical name are
     * handled; any other event is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiligenceOrderedChangedEventBus(DecreeStatisticsDiligenceOrderedEventBus eventBus) {
        if (eventBus == null) return;
        if (eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    /**
     * Reloads page 1 for a new time type and rid while keeping the saved sort. A missing direction
     * entry becomes sort 0 and is written back, so the map always has an entry for MY after this
     * call. The arrows are redrawn for the saved column, or for the default column if none is
     * saved.
     */
    public void refresh(int timeType, String rid) {
        this.type = timeType;
        this.rid = rid;
        //是否是升序，我下达的
        Map<Integer, Boolean> sorts1 = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
        if (sorts1.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
            sort = sorts1.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType()) ? 1 : 0;
        } else {
            sort = 0;
        }
        sorts1.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), sort == 1 ? true : false);
        DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts1);
        //stype是哪个排序
        Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
        if (maps.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
            stype = maps.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType());
            changedSortArrow(sort == 1 ? true : false, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1 ? true : false, stype);
        }
        pageNum = 1;
        requestData(false);
    }

    /**
     * Handles taps on the two paging controls and on the six header views; each header view and
     * its paired icon share one branch.
     */
    @OnClick({R.id.iv_decreeStatistics_diligenceOrdered_my_num,
            R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum,
            R.id.iv_decreeStatistics_diligenceOrdered_my_rate,
            R.id.tv_decreeStatistics_diligenceOrdered_my_num,
            R.id.tv_decreeStatistics_diligenceOrdered_my_replyNum,
            R.id.tv_decreeStatistics_diligenceOrdered_my_rate,
            R.id.ll_decreeStatistics_diligenceOrdered_my_default,
            R.id.ll_decreeStatistics_diligenceOrdered_my_more})
    void clickView(View view) {
        // Repeated taps that ViewUtil.isFastDoubleClick flags are dropped before any state
        // changes.
        if (ViewUtil.isFastDoubleClick()) return;
        // Reset control: reload page 1 with 5 rows. The scroll event for the DILIGENCE_ORDERED
        // function type is posted 500 ms after the request is sent, not after its result arrives.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceOrdered_my_default) {
            pageNum = 1;
            requestData(true);
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    DecreeStatisticsScrolltoEventBus eventBus =
                            new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_ORDERED.getType());
                    EventBus.getDefault().post(eventBus);
                }
            }.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_diligenceOrdered_my_more) {
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_my_num ||
                view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_my_num) {
            //获取是哪个排序，我下达的
            Map<Integer, Boolean> sorts1 = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts1.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
                sort = sorts1.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts1.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts1);
            //保存当前排序方式
            Map<Integer, Integer> sorts2 = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            sorts2.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(sorts2);
            // 排序方式 按人数。按回复数
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType());
            // stype has to be set before requestData, because the request reads the field;
            // changedSortArrow gets the column as a parameter and so does not depend on this
            // order.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_my_replyNum ||
                view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum) {
            //获取是哪个排序，我下达的
            Map<Integer, Boolean> sorts1 = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts1.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
                sort = sorts1.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts1.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts1);
            //保存当前排序方式
            Map<Integer, Integer> sorts2 = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            sorts2.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(sorts2);
            // 排序方式 按人数。按回复数
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_diligenceOrdered_my_rate ||
                view.getId() == R.id.iv_decreeStatistics_diligenceOrdered_my_rate) {
            //获取是哪个排序，我下达的
            Map<Integer, Boolean> sorts1 = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (sorts1.containsKey(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType())) {
                sort = sorts1.get(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sorts1.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), sort == 1 ? true : false);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(sorts1);
            //保存当前排序方式
            Map<Integer, Integer> sorts2 = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            sorts2.put(DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(sorts2);
            // 排序方式 按人数。按回复数
            changedSortArrow(sort == 1 ? true : false, DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    /*
     * 动态改变排序箭头
     * */
    private void changedSortArrow(boolean isDesc, int stype) {
        // Looks up again any icon field that is still null by searching the fragment's root view;
        // when the view is gone, only icons that are already bound get updated.
        View view = getView();
        if (view != null) {
            if (iv_decreeStatistics_diligenceOrdered_my_num == null) {
                iv_decreeStatistics_diligenceOrdered_my_num = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_my_num);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_replyNum == null) {
                iv_decreeStatistics_diligenceOrdered_my_replyNum = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_my_replyNum);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_rate == null) {
                iv_decreeStatistics_diligenceOrdered_my_rate = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_my_rate);
            }
        }
        if (stype == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.NUM.getType()) {
            if (iv_decreeStatistics_diligenceOrdered_my_num != null) {
                iv_decreeStatistics_diligenceOrdered_my_num.setImageResource(isDesc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_replyNum != null) {
                iv_decreeStatistics_diligenceOrdered_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_rate != null) {
                iv_decreeStatistics_diligenceOrdered_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (stype == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.REPLY_NUM.getType()) {
            if (iv_decreeStatistics_diligenceOrdered_my_num != null) {
                iv_decreeStatistics_diligenceOrdered_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_replyNum != null) {
                iv_decreeStatistics_diligenceOrdered_my_replyNum.setImageResource(isDesc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_rate != null) {
                iv_decreeStatistics_diligenceOrdered_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (stype == DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum.RATE.getType()) {
            if (iv_decreeStatistics_diligenceOrdered_my_num != null) {
                iv_decreeStatistics_diligenceOrdered_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_replyNum != null) {
                iv_decreeStatistics_diligenceOrdered_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_my_rate != null) {
                iv_decreeStatistics_diligenceOrdered_my_rate.setImageResource(isDesc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * Creates the adapter with the row layout and connects it to the list. Only child-view clicks
     * are listened for, and they just record the position.
     */
    private void initMy() {

        adapter = new DecreeStatisticsDiligenceOrderedMyAdp(getActivity(),R.layout.teach_aty_decree_statistics_diligence_ordered_my_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceOrdered_my.setLayoutManager(linearLayoutManager);
        recyclerView_decreeStatistics_diligenceOrdered_my.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });

    }

    /**
     * Stores the page in requestPage before the call so the callback can restore it. The page size
     * is taken from pageNum at the time of the call: 5 for page 1 and 20 after that.
     */
    private void requestData(boolean isUpdate) {
        requestPage = pageNum;
        //rtype 1我下达的
        mPresenter.decressStatisticsDiligence(isUpdate, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * The first page is small, and every later page asks for 20 rows; the same rule is applied
     * again in the callback to tell whether a page came back full.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Page 1 replaces the local copy and later pages are appended to it. A null or empty list adds
     * nothing, so addAllDatas(1, null) only clears.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsDiligenceBean> list) {
        if (data == null) {
            data = new ArrayList<>();
        }
        if (pageNum == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(list)) {
            data.addAll(list);
        }
    }

    @Override
    public void decressStatisticsDiligenceSuccess(boolean isSuccess, String errMsg, List<DecressStatisticsDiligenceBean> data) {
        if (!isSuccess) {
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), errMsg);
            recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.VISIBLE);
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            int size = 0;
            if (!ToolsUtil.isListNull(data)) {
                size = data.size();
            } else {
                size = 0;
            }
            // Page 1 replaces the adapter's rows. With 0 rows the placeholder is shown. With 1–4
            // rows the list is shown without the control row. With 5 or more rows the expand
            // control is shown and the reset control is hidden.
            if (pageNum == 1) {
                adapter.setNewData(data);
                addAllDatas(pageNum, data);
                if (size == 0) {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.VISIBLE);
                } else if (size < 5) {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.GONE);

                } else {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.GONE);

                }
            } else {
                // A later page adds rows only when some arrived. The reset control is always shown
                // here, and the expand control stays visible only when the page came back full
                // with 20 or more rows.
                if (size > 0) {
                    adapter.addData(data);
                    addAllDatas(pageNum, data);
                }

                if (size == 0) {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.GONE);
                } else if (size < 20) {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.GONE);
                } else {
                    recyclerView_decreeStatistics_diligenceOrdered_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_my_noData.setVisibility(View.GONE);
                }
            }

            // A short page ends load-more, and on page 1 the load-more view is hidden as well. A
            // full page advances pageNum, so a 5-row first page makes the next request page 2 with
            // 20 rows.
            if (size < getPageSize()) {
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The spacer is updated only while the control row is visible; when the row is hidden,
            // the spacer keeps whatever visibility it had before.
            if (ll_decreeStatistics_diligenceOrdered_my_option.getVisibility() == View.VISIBLE) {
                //两个都存在的时候才显示
                if (ll_decreeStatistics_diligenceOrdered_my_default.getVisibility() == View.VISIBLE &&
                        ll_decreeStatistics_diligenceOrdered_my_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_diligenceOrdered_my_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_diligenceOrdered_my_option_margin.setVisibility(View.GONE);
                }
            }

        }

    }

    /**
     * Load-more callback from the adapter; it asks for page pageNum, which is the page after the
     * last full one that arrived.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }

}
