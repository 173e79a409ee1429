/*
 * Shows the "my" business-reporting statistics as a paged, sortable list inside a fragment.
 * initView reads the time type and rid from the arguments, makes sure a sort column is saved for
 * the MY statistics type, builds the list and asks the presenter for page 1. A matching sticky
 * EventBus event or a tap on a column header resets to page 1 and requests again with new
 * parameters. The presenter answers through decressStatisticsBusinessReportingSuccess, which
 * replaces or appends rows, switches the list, no-data view and collapse/more controls, and
 * advances pageNum after a full page. Sort column and direction live in DecreeStatisticsHelpUtil's
 * saved maps keyed by the MY type, so refresh reads them back.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsBusinessReportingMyAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsBusinessReportingBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsBusinessReportingEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsBusinessReportingResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsBusinessReportingPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessReportingMyFragment extends BaseFragment<StatisticsBusinessReportingContract.Presenter> implements StatisticsBusinessReportingContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Pager that hosts this fragment. It is kept as a plain field rather than in the arguments, so
     * only newInstance or setViewPager set it.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Puts type and rid in the arguments so initView can read them back; the pager is handed over
     * directly through setViewPager instead.
     */
    public static BusinessReportingMyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        BusinessReportingMyFragment fragment = new BusinessReportingMyFragment();
        fragment.setViewPager(viewPager);
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("rid", rid);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Current time type and rid sent with every request. initView loads them from the arguments
     * and refresh overwrites them from an event.
     */
    private int type;
    private String rid;
    /**
     * Fixed statistics type sent as ctype. The same MY type is also the key under which this
     * fragment's sort column and direction are saved in DecreeStatisticsHelpUtil.
     */
    private final int ctype = DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType();//统计类型
    private final int defaltSort = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();//默认排序类型标识
    /**
     * Column to sort by. It starts at YES_NUM, refresh replaces it with the saved column, and
     * clickView replaces it with the tapped column.
     */
    private int stype = defaltSort;//排序类型
    /**
     * Either 0 or 1. The value 1 is saved as true in the direction map and drawn as an up arrow on
     * the active column.
     */
    private int sort = 0;    //排序方式 对【stype】排序
    /**
     * Adapter position of the row whose child view was tapped last; the child-click listener set
     * in initMy writes it.
     */
    private int selectPosition = 0;
    @BindView(R.id.recyclerView_decreeStatistics_businessReporting_my)
    RecyclerView recyclerView_decreeStatistics_businessReporting_my;
    @BindView(R.id.tv_decreeStatistics_businessReporting_my_sum)
    TextView tv_decreeStatistics_businessReporting_my_sum;
    @BindView(R.id.iv_decreeStatistics_businessReporting_my_sum)
    ImageView iv_decreeStatistics_businessReporting_my_sum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_my_yesNum)
    TextView tv_decreeStatistics_businessReporting_my_yesNum;
    @BindView(R.id.iv_decreeStatistics_businessReporting_my_yesNum)
    ImageView iv_decreeStatistics_businessReporting_my_yesNum;
    @BindView(R.id.tv_decreeStatistics_businessReporting_my_rate)
    TextView tv_decreeStatistics_businessReporting_my_rate;
    @BindView(R.id.iv_decreeStatistics_businessReporting_my_rate)
    ImageView iv_decreeStatistics_businessReporting_my_rate;
    @BindView(R.id.ll_decreeStatistics_businessReporting_my_option)
    LinearLayout ll_decreeStatistics_businessReporting_my_option;
    @BindView(R.id.ll_decreeStatistics_businessReporting_my_default)
    LinearLayout ll_decreeStatistics_businessReporting_my_default;
    @BindView(R.id.ll_decreeStatistics_businessReporting_my_more)
    LinearLayout ll_decreeStatistics_businessReporting_my_more;
    @BindView(R.id.ll_decreeStatistics_businessReporting_my_option_margin)
    LinearLayout ll_decreeStatistics_businessReporting_my_option_margin;
    @BindView(R.id.ll_decreeStatistics_businessReporting_my_noData)
    LinearLayout ll_decreeStatistics_businessReporting_my_noData;
    private DecreeStatisticsBusinessReportingMyAdp adapter;
    /**
     * Last sticky event addressed to this fragment, kept after refresh has used its time type and
     * rid.
     */
    private DecreeStatisticsBusinessReportingEventBus eventBus;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_business_reporting_my;
    }

    @Override
    protected StatisticsBusinessReportingContract.Presenter setPresenter() {
        return new StatisticsBusinessReportingPresenter();
    }

    /**
     * Runs once the root view exists: reads the arguments, seeds the saved sort column, builds the
     * list, then requests page 1 with isShow false, while user-triggered requests pass true.
     */
    @Override
    protected void initView(View v) {
        // The root view is registered with the pager at index 0 when viewPager was set through
        // newInstance; a fragment recreated from its arguments alone has no pager to register with.
        if (viewPager != null) viewPager.setObjectForPosition(v, 0);

        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Seeds YES_NUM as the saved column for the MY type only when no entry is stored, so a
        // column chosen earlier survives a new fragment.
        if (DecreeStatisticsHelpUtil.getBusinessReportingSorts() == null || !DecreeStatisticsHelpUtil.getBusinessReportingSorts().containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            sorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(sorts);
        }

        // initMy must run before requestData because the result callback writes into the adapter
        // that initMy creates.
        initMy();

        requestData(false);
    }

    /**
     * Sticky, so an event posted before this subscriber registers is still delivered. The
     * canonical class name check drops events meant for other fragments.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onBusinessReportingMyChangedEventBus(DecreeStatisticsBusinessReportingEventBus eventBus) {
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    /**
     * Reloads page 1 for a new time type and rid while keeping the saved sort. Unlike a header
     * tap, it reads the saved direction without flipping it.
     */
    public void refresh(int type, String rid) {
        this.type = type;
        this.rid = rid;
        //排序方式
        Map<Integer, Boolean> currents = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
        // A missing direction entry means 0. The put below writes it back, so after the first
        // refresh the entry exists as false.
        if (currents.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
            sort = currents.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType()) ? 1 : 0;
        } else {
            sort = 0;
        }

        currents.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), sort == 1);
        DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(currents);

        //排序类型
        Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
        // Both branches redraw the arrows so the header matches the request about to be sent.
        // Without a saved column the default YES_NUM is used.
        if (sorts.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
            stype = sorts.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType());
            changedSortArrow(sort == 1, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        //刷新数据
        pageNum = 1;
        // pageNum was reset just above, so the reply replaces the rows instead of being appended
        // to them.
        requestData(false);
    }

    /**
     * A tap on a header label or on its arrow runs the same branch. Each sort branch flips the
     * saved direction, saves the tapped column, redraws the arrows and reloads page 1 with isShow
     * true.
     */
    @OnClick({R.id.ll_decreeStatistics_businessReporting_my_default,
            R.id.ll_decreeStatistics_businessReporting_my_more,
            R.id.tv_decreeStatistics_businessReporting_my_sum,
            R.id.iv_decreeStatistics_businessReporting_my_sum,
            R.id.tv_decreeStatistics_businessReporting_my_yesNum,
            R.id.iv_decreeStatistics_businessReporting_my_yesNum,
            R.id.tv_decreeStatistics_businessReporting_my_rate,
            R.id.iv_decreeStatistics_businessReporting_my_rate})
    void clickView(View view) {
        // Taps that ViewUtil reports as a fast double click are ignored before any state changes.
        if (ViewUtil.isFastDoubleClick()) return;

        // Collapse goes back to page 1, whose page size is 5, so the list shrinks to its first
        // rows.
        if (view.getId() == R.id.ll_decreeStatistics_businessReporting_my_default) {//收起
            pageNum = 1;
            requestData(true);

            // A Handler created without a Looper argument binds to the calling thread, here the UI
            // thread handling the click. It posts the scroll event 500 ms later, after the page-1
            // request has already been sent.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.BUSINESS_REPORTING.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_businessReporting_my_more) {//更多
            // More keeps pageNum, which the last full page already advanced. After a first page of
            // 5 rows pageNum is 2, so this asks for page 2 with size 20.
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_my_sum || view.getId() == R.id.iv_decreeStatistics_businessReporting_my_sum) {
            // Direction is one boolean for the whole MY type, not one per column, so any header
            // tap flips it. After YES_NUM with sort 1, tapping SUM gives SUM with sort 0. With no
            // saved entry, the first tap gives 1.
            Map<Integer, Boolean> currents = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (currents.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
                sort = currents.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            currents.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(currents);

            // Saving the column here lets a later refresh read it back as stype.
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            sorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(sorts);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType());

            // pageNum and stype must be set before requestData, which sends them with the request.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_my_yesNum || view.getId() == R.id.iv_decreeStatistics_businessReporting_my_yesNum) {
            // Same flow as the SUM branch, with YES_NUM as the saved and requested column.
            Map<Integer, Boolean> currents = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (currents.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
                sort = currents.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            currents.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(currents);

            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            sorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(sorts);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_businessReporting_my_rate || view.getId() == R.id.iv_decreeStatistics_businessReporting_my_rate) {
            Map<Integer, Boolean> currents = DecreeStatisticsHelpUtil.getBusinessReportingSortCurrent();
            if (currents.containsKey(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType())) {
                sort = currents.get(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            currents.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveBusinessReportingSortCurrent(currents);

            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getBusinessReportingSorts();
            sorts.put(DecreeStatisticsHelpUtil.BusinessReportingTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveBusinessReportingSorts(sorts);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    //更改排序箭头
    private void changedSortArrow(boolean up, int stype) {
        // refresh is public and runs from an event, so arrow views that are still null are looked
        // up from the root view when it exists. If there is no root view, the null checks below
        // skip the missing arrows.
        if (getView() != null) {
            if (iv_decreeStatistics_businessReporting_my_sum == null) {
                iv_decreeStatistics_businessReporting_my_sum = getView().findViewById(R.id.iv_decreeStatistics_businessReporting_my_sum);
            }
            if (iv_decreeStatistics_businessReporting_my_yesNum == null) {
                iv_decreeStatistics_businessReporting_my_yesNum = getView().findViewById(R.id.iv_decreeStatistics_businessReporting_my_yesNum);
            }
            if (iv_decreeStatistics_businessReporting_my_rate == null) {
                iv_decreeStatistics_businessReporting_my_rate = getView().findViewById(R.id.iv_decreeStatistics_businessReporting_my_rate);
            }
        }

        // Only the active column shows the direction, up when up is true; the other two always
        // show the down arrow. An stype matching none of the three changes no arrow.
        if (stype == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.SUM.getType()) {
            if (iv_decreeStatistics_businessReporting_my_sum != null)
                iv_decreeStatistics_businessReporting_my_sum.setImageResource(up ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_yesNum != null)
                iv_decreeStatistics_businessReporting_my_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_rate != null)
                iv_decreeStatistics_businessReporting_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        } else if (stype == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.YES_NUM.getType()) {
            if (iv_decreeStatistics_businessReporting_my_sum != null)
                iv_decreeStatistics_businessReporting_my_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_yesNum != null)
                iv_decreeStatistics_businessReporting_my_yesNum.setImageResource(up ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_rate != null)
                iv_decreeStatistics_businessReporting_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        } else if (stype == DecreeStatisticsHelpUtil.BusinessReportingSortTypeEnum.RATE.getType()) {
            if (iv_decreeStatistics_businessReporting_my_sum != null)
                iv_decreeStatistics_businessReporting_my_sum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_yesNum != null)
                iv_decreeStatistics_businessReporting_my_yesNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_businessReporting_my_rate != null)
                iv_decreeStatistics_businessReporting_my_rate.setImageResource(up ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }
    }

    private void initMy() {
        // The adapter is created without rows; decressStatisticsBusinessReportingSuccess fills it
        // through setNewData and addData.
        adapter = new DecreeStatisticsBusinessReportingMyAdp(getActivity(), R.layout.teach_aty_decree_statistics_business_reporting_my_item);

        // The layout manager refuses vertical scrolling, so the RecyclerView never scrolls on its
        // own and vertical drags are left to the views around it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_businessReporting_my.setLayoutManager(linearLayoutManager);
        recyclerView_decreeStatistics_businessReporting_my.setAdapter(adapter);

        // Only child-view clicks are handled, and they only record the position in selectPosition.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * Mirror of the rows handed to the adapter. addAllDatas replaces it on page 1 and appends to
     * it on later pages.
     */
    private List<DecressStatisticsBusinessReportingBean.Bean> data = new ArrayList<>();
    /**
     * Page to request next. refresh, Collapse and header taps reset it to 1; the result handler
     * advances it only after a full page.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数

    /**
     * Load-more callback from the adapter. It asks for pageNum, which already points past the last
     * full page.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }

    /**
     * pageNum is copied into requestPage first, so the result handler can process the reply
     * against the page that was asked for.
     */
    private void requestData(boolean isShow) {
        requestPage = pageNum;
        mPresenter.decressStatisticsBusinessReporting(isShow, type, rid, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * Size 5 for the first page and 20 after it. The result handler compares the reply size with
     * this value to decide whether another page exists, and lays out the buttons using the same 5
     * and 20.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Page 1 clears the mirror before adding. A null or empty list adds nothing, so addAllDatas(1,
     * null) only empties it.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsBusinessReportingBean.Bean> beans) {
        if (data == null) data = new ArrayList<>();
        if (pageNum == 1) {
            data.clear();
        }

        if (!ToolsUtil.isListNull(beans)) {
            data.addAll(beans);
        }
    }

    /**
     * Presenter callback for requestData. On failure it clears the mirror, toasts msg and shows
     * only the no-data view. On success it updates the rows, the option row and the load-more
     * state for the page that was requested.
     */
    @Override
    public void decressStatisticsBusinessReportingSuccess(boolean isSuccess, String msg, DecressStatisticsBusinessReportingBean bean, List<DecressStatisticsBusinessReportingBean.Bean> datas) {
        if (!isSuccess) {
            addAllDatas(1, null);

            ToastUtil.showLogToast(getActivity(), msg);

            recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.GONE);
            ll_decreeStatistics_businessReporting_my_option.setVisibility(View.GONE);

            ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.VISIBLE);
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // Every successful reply, even one with no rows, is broadcast with this class's
            // canonical name and the whole bean before the rows are handled.
            EventBus.getDefault().post(new DecreeStatisticsBusinessReportingResultEventBus(getClass().getCanonicalName(), bean));

            // A null or empty list counts as 0 rows.
            int size = ToolsUtil.isListNull(datas) ? 0 : datas.size();

            // Page 1 replaces the adapter rows. Zero rows shows only the no-data view. Fewer than
            // 5 means there is no further page, so the option row is hidden. With 5 rows the
            // option row shows More only.
            if (pageNum == 1) {
                adapter.setNewData(datas);
                addAllDatas(pageNum, datas);

                if (size == 0) {
                    recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.GONE);
                    ll_decreeStatistics_businessReporting_my_option.setVisibility(View.GONE);

                    ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.VISIBLE);
                } else {
                    if (size < 5) {
                        recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_option.setVisibility(View.GONE);

                        ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.GONE);
                    } else {
                        recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_default.setVisibility(View.GONE);
                        ll_decreeStatistics_businessReporting_my_more.setVisibility(View.VISIBLE);

                        ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.GONE);
                    }
                }
            } else {
                // Later pages append only non-empty results. With 0 rows only Collapse is shown.
                // Under 20 rows the end is reached, so More is hidden. A full 20 rows keeps both
                // buttons. For example, page 2 with 7 rows shows Collapse only.
                if (size > 0) {
                    adapter.addData(datas);
                    addAllDatas(pageNum, datas);
                }

                if (size == 0) {
                    recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_businessReporting_my_more.setVisibility(View.GONE);

                    ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.GONE);
                } else {
                    if (size < 20) {
                        recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_default.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_more.setVisibility(View.GONE);

                        ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.GONE);
                    } else {
                        recyclerView_decreeStatistics_businessReporting_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_default.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_businessReporting_my_more.setVisibility(View.VISIBLE);

                        ll_decreeStatistics_businessReporting_my_noData.setVisibility(View.GONE);
                    }
                }

            }

            // pageNum was restored above, so size is compared with the page size of the request
            // just handled. A short page ends load-more and a full one advances pageNum. Page 1
            // with 5 rows gives loadMoreComplete and pageNum 2; page 2 with 7 rows then gives
            // loadMoreEnd(false).
            if (size < getPageSize()) {
                // Passes true on page 1, which in BaseQuickAdapter hides the end-of-list footer
                // instead of showing it.
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The margin view is shown only when both Collapse and More are visible. If the option
            // row is hidden, the margin keeps its previous state.
            if (ll_decreeStatistics_businessReporting_my_option.getVisibility() == View.VISIBLE) {
                if (ll_decreeStatistics_businessReporting_my_default.getVisibility() == View.VISIBLE
                        && ll_decreeStatistics_businessReporting_my_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_businessReporting_my_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_businessReporting_my_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }
}
