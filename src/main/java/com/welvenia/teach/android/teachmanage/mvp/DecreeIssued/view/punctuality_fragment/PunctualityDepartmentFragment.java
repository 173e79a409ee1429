/*
 * Shows a paged, sortable list of per-department punctuality statistics and keeps its sort choice
 * in maps shared through DecreeStatisticsHelpUtil. initView seeds the stored sort field, builds
 * the adapter and asks the presenter for page 1. A sticky event whose fragment name matches this
 * class reloads the list for a new time type and rid, using the stored sort field and direction.
 * Header clicks change the sort and reload from page 1. The footer rows load the next page or
 * return to page 1. Each request records its page in requestPage, and
 * decressStatisticsPunctualitySuccess uses that page to decide whether to replace or append rows,
 * which footer rows to show, and whether pageNum moves on. Page 1 asks for 5 rows and later pages
 * ask for 20.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.punctuality_fragment;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.StatisticsPunctualityContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsPunctualityDepartmentAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsPunctualityEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsPunctualityResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsPunctualityPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤准时-》科室 Fragment
 */

public class PunctualityDepartmentFragment extends BaseFragment<StatisticsPunctualityContract.Presenter> implements StatisticsPunctualityContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Views bound from the layout by id. Each tv_/iv_ pair is a sort header handled in clickView.
     * The option row holds the default (back to page 1) and more (next page) footers. If an arrow
     * binding is null, changedSortArrow looks it up again from getView().
     */
    @BindView(R.id.recyclerView_decreeStatistics_punctuality_department)
    RecyclerView recyclerView_decreeStatistics_punctuality_department;
    @BindView(R.id.ll_decreeStatistics_punctuality_department_option)
    LinearLayout ll_decreeStatistics_punctuality_department_option;
    @BindView(R.id.ll_decreeStatistics_punctuality_department_default)
    LinearLayout ll_decreeStatistics_punctuality_department_default;
    @BindView(R.id.ll_decreeStatistics_punctuality_department_option_margin)
    LinearLayout ll_decreeStatistics_punctuality_department_option_margin;
    @BindView(R.id.ll_decreeStatistics_punctuality_department_more)
    LinearLayout ll_decreeStatistics_punctuality_department_more;
    @BindView(R.id.ll_decreeStatistics_punctuality_department_noData)
    LinearLayout ll_decreeStatistics_punctuality_department_noData;
    @BindView(R.id.tv_decreeStatistics_punctuality_department_num)
    TextView tv_decreeStatistics_punctuality_department_num;
    @BindView(R.id.tv_decreeStatistics_punctuality_department_punctuality)
    TextView tv_decreeStatistics_punctuality_department_punctuality;
    @BindView(R.id.tv_decreeStatistics_punctuality_department_timeoutNum)
    TextView tv_decreeStatistics_punctuality_department_timeoutNum;
    @BindView(R.id.tv_decreeStatistics_punctuality_department_timeoutRate)
    TextView tv_decreeStatistics_punctuality_department_timeoutRate;
    @BindView(R.id.iv_decreeStatistics_punctuality_department_punctuality)
    ImageView iv_decreeStatistics_punctuality_department_punctuality;
    @BindView(R.id.iv_decreeStatistics_punctuality_department_num)
    ImageView iv_decreeStatistics_punctuality_department_num;
    @BindView(R.id.iv_decreeStatistics_punctuality_department_timeoutNum)
    ImageView iv_decreeStatistics_punctuality_department_timeoutNum;
    @BindView(R.id.iv_decreeStatistics_punctuality_department_timeoutRate)
    ImageView iv_decreeStatistics_punctuality_department_timeoutRate;

    /**
     * Set directly on the instance by newInstance and not stored in the argument bundle, so only
     * instances built through newInstance have it.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Time type and rid sent with every request. They start from the arguments and are replaced by
     * each refresh.
     */
    private int type;
    private String rid;

    /**
     * pageNum is the next page to request and also selects the page size. It returns to 1 on
     * refresh, on a sort change and on the default footer, and it only advances in the callback
     * after a full page arrives. requestPage is copied from it just before each request and copied
     * back when the reply is handled.
     */
    private int pageNum = 1;//偏移 -- 从第一页开始
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Fixed to the DEPARTMENT type. The same DEPARTMENT value is the key under which this fragment
     * reads and writes its entries in both shared sort maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType();//统计类型
    private final int defaltSort = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();//默认排序-准时率
    /**
     * stype is sent as the sort field and falls back to defaltSort. sort is mirrored in the shared
     * direction map as a Boolean that is true when sort == 1.
     */
    private int stype = defaltSort;//排序条件
    private int sort = 0;//排序方式(从低到高1,从高到低0)
    private int selectPosition = 0;


    /**
     * Puts type and rid into the argument bundle that initView reads back. The pager goes on the
     * object itself, outside the bundle.
     */
    public static PunctualityDepartmentFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        PunctualityDepartmentFragment fragment = new PunctualityDepartmentFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_punctuality_department;
    }

    /**
     * The returned presenter is what requestData calls through mPresenter.
     */
    @Override
    protected StatisticsPunctualityContract.Presenter setPresenter() {
        return new StatisticsPunctualityPresenter();
    }


    @Override
    protected void initView(View view) {
        // Registers this page's root view at position 1 with the pager, and does it before any
        // data loads. viewPager is set through newInstance and is null after the system recreates
        // the fragment.
        if (viewPager != null) viewPager.setObjectForPosition(view, 1);
        // Needs the arguments written by newInstance, and getArguments() must not be null here.
        type = this.getArguments().getInt("type");
        rid = this.getArguments().getString("rid");
        // Adds an entry to the shared sort-field map only when the map is missing or has no
        // DEPARTMENT key, and keeps entries for other keys. It writes defaltSort and saves the
        // map, so refresh always finds a stored field for this key. The first request below still
        // uses the field defaults for stype and sort, not the stored values.
        if (DecreeStatisticsHelpUtil.getPunctualitySorts() == null || !DecreeStatisticsHelpUtil.getPunctualitySorts().containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
            if (maps == null) {
                maps = new HashMap<>();
            }
            maps.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), defaltSort);
            DecreeStatisticsHelpUtil.savePunctualitySorts(maps);
        }
        // Must run before requestData, because the success callback calls the adapter and would
        // find it null without this step.
        initMy();

        requestData(false);
    }

    /**
     * Delivered on the main thread. Because the subscription is sticky, the last posted event is
     * also delivered when the subscriber registers. Events are ignored unless their fragment name
     * equals this class's canonical name, so events meant for sibling fragments pass by. A
     * matching event reloads with its time type and the rid of its time bean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPunctualityDepartmentChangedEventBus(DecreeStatisticsPunctualityEventBus eventBus) {
        if (eventBus != null && eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }

    }

    private DecreeStatisticsPunctualityEventBus eventBus;

    /**
     * Reloads for a new time type and rid using the stored sort. A stored direction of true gives
     * sort 1, and false or a missing key gives 0. The stored field is used if present, otherwise
     * defaltSort, and the arrows are redrawn to match. For example, stored true and TIMEOUT_NUM
     * give sort = 1 and stype = TIMEOUT_NUM, with only the timeout-number arrow pointing up. The
     * request starts again at page 1 with no loading indicator.
     */
    public void refresh(int type, String rid) {
        this.type = type;
        this.rid = rid;

        Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
        if (sortsCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
            sort = sortsCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType()) ? 1 : 0;
        } else {
            sort = 0;
        }
        // Writes the direction back so the DEPARTMENT key is always present in the direction map
        // after a refresh.
        sortsCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), sort == 1);
        DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortsCurrent);

        Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
        if (maps.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
            stype = maps.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType());
            changedSortArrow(sort == 1, stype);
        } else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }
        pageNum = 1;
        requestData(false);
    }


    /**
     * Handles the two footer rows and the four sort headers, each header being a label and its
     * arrow. Clicks that ViewUtil reports as a fast double click are dropped before any branch
     * runs.
     */
    @OnClick({R.id.ll_decreeStatistics_punctuality_department_default, R.id.ll_decreeStatistics_punctuality_department_more, R.id.tv_decreeStatistics_punctuality_department_num, R.id.iv_decreeStatistics_punctuality_department_num, R.id.tv_decreeStatistics_punctuality_department_punctuality, R.id.iv_decreeStatistics_punctuality_department_punctuality, R.id.tv_decreeStatistics_punctuality_department_timeoutNum, R.id.iv_decreeStatistics_punctuality_department_timeoutNum, R.id.tv_decreeStatistics_punctuality_department_timeoutRate, R.id.iv_decreeStatistics_punctuality_department_timeoutRate})
    void clickView(View view) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // The default footer collapses the list back to page 1. Because pageNum is 1, the reload
        // asks for 5 rows, and the callback then replaces the adapter's rows.
        if (view.getId() == R.id.ll_decreeStatistics_punctuality_department_default) {
            pageNum = 1;
            requestData(true);

            // The no-argument Handler binds to the looper of the calling thread, which is the UI
            // thread for a click. The scroll event, tagged with the PUNCTUALITY function type, is
            // posted 500 ms after the reload request rather than at once.
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.PUNCTUALITY.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);
        } else if (view.getId() == R.id.ll_decreeStatistics_punctuality_department_more) {//加载更多
            // pageNum was already advanced by the last full-page callback, so this asks for the
            // next page at 20 rows.
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_department_num || view.getId() == R.id.iv_decreeStatistics_punctuality_department_num) {
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortsCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sortsCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortsCurrent);

            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
            // Replaces only the DEPARTMENT entry of the shared field map and then saves the whole
            // map.
            maps.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(maps);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());

            // Both pageNum and stype must be set before requestData, which reads both when it
            // builds the request.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_department_punctuality || view.getId() == R.id.iv_decreeStatistics_punctuality_department_punctuality) {//准时率
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortsCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sortsCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortsCurrent);

            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
            maps.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(maps);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_department_timeoutNum || view.getId() == R.id.iv_decreeStatistics_punctuality_department_timeoutNum) {//超时数
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortsCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sortsCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortsCurrent);

            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
            maps.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(maps);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType();
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_department_timeoutRate || view.getId() == R.id.iv_decreeStatistics_punctuality_department_timeoutRate) {//超时率
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortsCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType())) {
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType()) ? 0 : 1;
            } else {
                sort = 1;
            }
            sortsCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortsCurrent);

            Map<Integer, Integer> maps = DecreeStatisticsHelpUtil.getPunctualitySorts();
            maps.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(maps);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType();
            requestData(true);
        }
    }


    /**
     * Draws the arrow for the field given by type as up when isAsc is true and down otherwise, and
     * sets every other arrow to down. If type matches none of the four fields, no arrow changes.
     */
    private void changedSortArrow(boolean isAsc, int type) {

        // getView() is null before the view is created and after it is destroyed. Then no lookup
        // happens and only arrows that are already bound get updated.
        View view = getView();
        if (null != view) {
            if (iv_decreeStatistics_punctuality_department_num == null) {
                ImageView imageView = view.findViewById(R.id.iv_decreeStatistics_punctuality_department_num);
                iv_decreeStatistics_punctuality_department_num = imageView;
            }
            if (iv_decreeStatistics_punctuality_department_punctuality == null) {
                ImageView imageView = view.findViewById(R.id.iv_decreeStatistics_punctuality_department_punctuality);
                iv_decreeStatistics_punctuality_department_punctuality = imageView;
            }
            if (iv_decreeStatistics_punctuality_department_timeoutNum == null) {
                ImageView imageView = view.findViewById(R.id.iv_decreeStatistics_punctuality_department_timeoutNum);
                iv_decreeStatistics_punctuality_department_timeoutNum = imageView;
            }
            if (iv_decreeStatistics_punctuality_department_timeoutRate == null) {
                ImageView imageView = view.findViewById(R.id.iv_decreeStatistics_punctuality_department_timeoutRate);
                iv_decreeStatistics_punctuality_department_timeoutRate = imageView;
            }
        }

        if (type == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType()) {
            if (null != iv_decreeStatistics_punctuality_department_num) {
                iv_decreeStatistics_punctuality_department_num.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_punctuality) {
                iv_decreeStatistics_punctuality_department_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutNum) {
                iv_decreeStatistics_punctuality_department_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutRate) {
                iv_decreeStatistics_punctuality_department_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }

        if (type == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType()) {//准时率
            if (null != iv_decreeStatistics_punctuality_department_num) {
                iv_decreeStatistics_punctuality_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_punctuality) {
                iv_decreeStatistics_punctuality_department_punctuality.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutNum) {
                iv_decreeStatistics_punctuality_department_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutRate) {
                iv_decreeStatistics_punctuality_department_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType()) {//超时数
            if (null != iv_decreeStatistics_punctuality_department_num) {
                iv_decreeStatistics_punctuality_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_punctuality) {
                iv_decreeStatistics_punctuality_department_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutNum) {
                iv_decreeStatistics_punctuality_department_timeoutNum.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutRate) {
                iv_decreeStatistics_punctuality_department_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (type == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType()) {//超时率
            if (null != iv_decreeStatistics_punctuality_department_num) {
                iv_decreeStatistics_punctuality_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_punctuality) {
                iv_decreeStatistics_punctuality_department_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutNum) {
                iv_decreeStatistics_punctuality_department_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (null != iv_decreeStatistics_punctuality_department_timeoutRate) {
                iv_decreeStatistics_punctuality_department_timeoutRate.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }


    /**
     * Holds the rows currently on screen. setNewData replaces them on page 1 and addData appends
     * them on later pages.
     */
    private DecreeStatisticsPunctualityDepartmentAdp adapter;

    /**
     * The layout manager turns off vertical scrolling, so the RecyclerView does not scroll its own
     * rows. Later pages are reached only through the more footer or a load-more request, never by
     * flinging the list.
     */
    private void initMy() {
        adapter = new DecreeStatisticsPunctualityDepartmentAdp(getActivity(), R.layout.teach_aty_decree_statistics_punctuality_department_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_punctuality_department.setLayoutManager(linearLayoutManager);
        recyclerView_decreeStatistics_punctuality_department.setAdapter(adapter);

        // Records the position of the last child view clicked in a row.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }


    //请求数据
    private void requestData(boolean isShowLoading) {
        // requestPage must be taken before the call so the callback knows which page this reply
        // belongs to. Page 1 is sent with size 5, and page 2 or any later page with size 20.
        requestPage = pageNum;
        mPresenter.decressStatisticsPunctuality(isShowLoading, type, rid, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * Returns 5 for page 1 or lower, otherwise 20. The callback calls it again after setting
     * pageNum from requestPage, so it compares the reply with the size that was actually
     * requested.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;
    }


    /**
     * A list kept in step with the adapter's rows. It is separate from the callback parameter that
     * has the same name.
     */
    private List<DecressStatisticsPunctualityBean.Bean> data = new ArrayList<>();

    //添加数据
    private void addAllDatas(int pageNum, List<DecressStatisticsPunctualityBean.Bean> listData) {
        // Recreates the list if it is null, so the later clear and addAll calls always have a
        // list.
        if (data == null) {
            data = new ArrayList<>();
        }
        // Page 1 clears the list before adding, and later pages append. A null or empty input only
        // clears on page 1 and changes nothing on other pages.
        if (pageNum == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(listData)) {
            data.addAll(listData);
        }
    }

    //请求数据回调
    @Override
    public void decressStatisticsPunctualitySuccess(boolean isSuc, String msg, DecressStatisticsPunctualityBean bean, List<DecressStatisticsPunctualityBean.Bean> data) {
        // On failure the mirror list is cleared, the message is shown as a toast, and the list and
        // option row are hidden in favour of the no-data view. The adapter's rows are left as they
        // are, only hidden.
        if (!isSuc) {
            addAllDatas(1, null);

            ToastUtil.showLogToast(getActivity(), msg);
            recyclerView_decreeStatistics_punctuality_department.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_department_option.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_department_noData.setVisibility(View.VISIBLE);// 显示无数据
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // Posts the whole response bean, tagged with this class's name, for other listeners.
            EventBus.getDefault().post(new DecreeStatisticsPunctualityResultEventBus(this.getClass().getCanonicalName(), bean));
            // Inside this method, data means the parameter, the rows of this reply, and not the
            // field. A null or empty list counts as 0 rows.
            int size = ToolsUtil.isListNull(data) ? 0 : data.size();
            // On page 1 with 0 rows only the no-data view shows. With 1 to 4 rows the list shows
            // without the option row, since fewer rows than the size of 5 means nothing more to
            // load. With 5 rows the more footer shows and the default footer is hidden.
            if (pageNum == 1) {
                adapter.setNewData(data);//覆盖全部数据
                addAllDatas(pageNum, data);

                if (size == 0) {
                    recyclerView_decreeStatistics_punctuality_department.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_department_option.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_department_noData.setVisibility(View.VISIBLE);// 显示无数据
                } else {
                    if (size < 5) {
                        recyclerView_decreeStatistics_punctuality_department.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_punctuality_department_option.setVisibility(View.GONE);
                        ll_decreeStatistics_punctuality_department_noData.setVisibility(View.GONE);
                    } else {
                        recyclerView_decreeStatistics_punctuality_department.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_punctuality_department_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_punctuality_department_default.setVisibility(View.GONE);
                        ll_decreeStatistics_punctuality_department_more.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_punctuality_department_noData.setVisibility(View.GONE);
                    }
                }
            } else {
                // Later pages append only when the reply has rows. With fewer than 20 rows,
                // including 0, the more footer is hidden and default is shown. With exactly 20
                // both footers show.
                if (size > 0) {
                    adapter.addData(data);
                    addAllDatas(pageNum, data);
                }

                if (size == 0) {
                    recyclerView_decreeStatistics_punctuality_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_department_noData.setVisibility(View.GONE);
                } else if (size < 20) {
                    recyclerView_decreeStatistics_punctuality_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_department_noData.setVisibility(View.GONE);
                } else {
                    recyclerView_decreeStatistics_punctuality_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_department_noData.setVisibility(View.GONE);
                }
            }


            // Fewer rows than requested marks the end, and loadMoreEnd(true) on page 1 hides the
            // adapter's load-more view entirely. A full page advances pageNum. For example, page 1
            // returns 5 rows and pageNum becomes 2, then page 2 returns 12 rows, less than 20, so
            // pageNum stays 2 and the more footer hides.
            if (size < getPageSize()) {
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();//刷新成功
                pageNum++;
            }

            // The margin row shows only when the default and more footers are both visible, which
            // happens only when a later page returns exactly 20 rows. If the option row is hidden,
            // the margin row is left as it was.
            if (ll_decreeStatistics_punctuality_department_option.getVisibility() == View.VISIBLE) {
                if (ll_decreeStatistics_punctuality_department_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_punctuality_department_more.getVisibility() == View.VISIBLE) {
                    ll_decreeStatistics_punctuality_department_option_margin.setVisibility(View.VISIBLE);
                } else {
                    ll_decreeStatistics_punctuality_department_option_margin.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * The adapter's load-more callback. It requests the current pageNum with the loading indicator
     * shown, the same way the more footer does.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }


}
