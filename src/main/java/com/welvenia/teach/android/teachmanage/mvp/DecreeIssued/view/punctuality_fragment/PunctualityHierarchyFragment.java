/*
 * Shows a paged list of punctuality statistics for the HIERARCHY category, with four sortable
 * columns, a button that loads the next page and a button that drops back to the first page. Every
 * load goes through requestData, which records the page being asked for before calling the
 * presenter. The presenter answers in decressStatisticsPunctualitySuccess, which merges rows into
 * the adapter and the data list, picks which of the list, option row and no-data views show, and
 * advances pageNum after a full page. Sort column and direction live in two maps from
 * DecreeStatisticsHelpUtil keyed by the HIERARCHY type, which refresh and every column tap read
 * and write back. A sticky EventBus event addressed to this class's canonical name triggers
 * refresh, and each successful load posts its full result tagged with the same name.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsPunctualityHierarchyAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsPunctualityBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsPunctualityEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsPunctualityResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsPunctualityPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, receiving results through decressStatisticsPunctualitySuccess,
 * and also implements the adapter's load-more listener, which requests the page held in pageNum.
 */
public class PunctualityHierarchyFragment extends BaseFragment<StatisticsPunctualityContract.Presenter> implements StatisticsPunctualityContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Holds the result rows; initMy gives it a layout manager with vertical scrolling turned off,
     * so it never scrolls by itself.
     */
    @BindView(R.id.recyclerView_decreeStatistics_punctuality_hierarchy)
    RecyclerView recyclerView_decreeStatistics_punctuality_hierarchy;

    /**
     * Each sortable column has a text and an arrow image; tapping either one runs the same branch
     * in clickView, and changedSortArrow redraws the four images.
     */
    @BindView(R.id.tv_decreeStatistics_punctuality_hierarchy_num)
    TextView tv_decreeStatistics_punctuality_hierarchy_num;
    @BindView(R.id.iv_decreeStatistics_punctuality_hierarchy_num)
    ImageView iv_decreeStatistics_punctuality_hierarchy_num;
    @BindView(R.id.tv_decreeStatistics_punctuality_hierarchy_punctuality)
    TextView tv_decreeStatistics_punctuality_hierarchy_punctuality;
    @BindView(R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality)
    ImageView iv_decreeStatistics_punctuality_hierarchy_punctuality;
    @BindView(R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutNum)
    TextView tv_decreeStatistics_punctuality_hierarchy_timeoutNum;
    @BindView(R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum)
    ImageView iv_decreeStatistics_punctuality_hierarchy_timeoutNum;
    @BindView(R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutRate)
    TextView tv_decreeStatistics_punctuality_hierarchy_timeoutRate;
    @BindView(R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate)
    ImageView iv_decreeStatistics_punctuality_hierarchy_timeoutRate;

    /**
     * Row that holds the default and more buttons; it stays hidden when page 1 brings fewer than 5
     * rows, because then there is nothing more to load.
     */
    @BindView(R.id.ll_decreeStatistics_punctuality_hierarchy_option)
    LinearLayout ll_decreeStatistics_punctuality_hierarchy_option;
    @BindView(R.id.ll_decreeStatistics_punctuality_hierarchy_default)
    LinearLayout ll_decreeStatistics_punctuality_hierarchy_default;
    /**
     * Spacer between the two buttons, shown only while both the default and the more button are
     * visible.
     */
    @BindView(R.id.ll_decreeStatistics_punctuality_hierarchy_option_margin)
    LinearLayout ll_decreeStatistics_punctuality_hierarchy_option_margin;
    @BindView(R.id.ll_decreeStatistics_punctuality_hierarchy_more)
    LinearLayout ll_decreeStatistics_punctuality_hierarchy_more;
    /**
     * Shown instead of the list when a load fails or page 1 comes back empty.
     */
    @BindView(R.id.ll_decreeStatistics_punctuality_hierarchy_noData)
    LinearLayout ll_decreeStatistics_punctuality_hierarchy_noData;

    /**
     * Next page to request. Refresh, the default button and column taps reset it to 1, and a
     * successful load increments it only after a full page.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数

    private DecreeStatisticsPunctualityHierarchyAdp adapter;

    /**
     * type and rid start from the arguments read in initView, are replaced by refresh, and are
     * sent with every request.
     */
    private int type;
    private String rid;
    /**
     * Fixed HIERARCHY category sent with each request; the same enum value is the key used in both
     * stored sort maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType();
    /**
     * Sort column used when no sort type is stored for HIERARCHY; it is also the first value of
     * stype.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();
    private int stype = defaltSort;
    /**
     * 1 when the stored direction for HIERARCHY is true, drawn as an up arrow; 0 otherwise.
     */
    private int sort = 0;

    /**
     * Mirrors the rows in the adapter: page 1 replaces its contents and later non-empty pages
     * append to it.
     */
    private List<DecressStatisticsPunctualityBean.Bean> data = new ArrayList<>();//保存显示的数据

    /**
     * Position of the last item whose child view was clicked, written by the listener set in
     * initMy.
     */
    private int selectPosition = 0;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Set through newInstance or setViewPager rather than the arguments Bundle, so only type and
     * rid travel in the Bundle that initView reads.
     */
    private ViewPagerForScrollView viewPager;
    /**
     * Builds the fragment with type and rid in its arguments and the pager in a plain field;
     * initView reads them back when the view is created.
     */
    public static PunctualityHierarchyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager){
        PunctualityHierarchyFragment fragment = new PunctualityHierarchyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("rid",rid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_punctuality_hierarchy;
    }

    @Override
    protected StatisticsPunctualityContract.Presenter setPresenter() {
        return new StatisticsPunctualityPresenter();
    }

    @Override
    protected void initView(View view) {
        // viewPager is set through newInstance() or setViewPager(). When it is set, this registers
        // the view for pager position 2.
        if (viewPager != null) viewPager.setObjectForPosition(view, 2);
        // Reads the values that newInstance put into the arguments Bundle.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Makes sure the stored sort-type map has an entry for HIERARCHY, storing the PUNCTUALITY
        // sort type the first time, so later calls to refresh find a value.
        if (DecreeStatisticsHelpUtil.getPunctualitySorts() == null || !DecreeStatisticsHelpUtil.getPunctualitySorts().containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType())) {
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
        }

        initMy();
        // The first load uses the field values, page 1, direction 0 and the default sort column,
        // rather than the stored direction, which is only read once refresh runs.
        requestData(false);
    }

    /**
     * Keeps the last event that was addressed to this fragment.
     */
    private DecreeStatisticsPunctualityEventBus eventBus;

    /**
     * Being sticky, the handler also gets the most recent event of this type when the subscriber
     * registers, and it runs on the main thread. Events whose fragment name is not this class's
     * canonical name are ignored, so sibling fragments can share the event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPunctualityHierarchyChangedEventBus(DecreeStatisticsPunctualityEventBus event){
        if(event == null) return;

        if(event.getFragmentName().contentEquals(getClass().getCanonicalName())){
            eventBus = event;
            refresh(event.getTimeType(), event.getTimeBean().getRid());
        }
    }

    /**
     * Restores the stored direction and sort type for HIERARCHY, then reloads from page 1. The
     * direction is read from the map returned by getPunctualitySortCurrent() and written back
     * to it, the same map that column taps use.
     */
    public void refresh(int type, String rid){
        this.type = type;
        this.rid = rid;

        // A stored true gives sort 1 and a stored false gives 0. A missing entry also gives 0, and
        // the put below then creates it as false, so both maps hold a HIERARCHY entry afterwards.
        Map<Integer, Boolean> diligenceOrderedSortCurrents = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
        if(diligenceOrderedSortCurrents.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType())){
            sort = diligenceOrderedSortCurrents.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()) ? 1 : 0;
        }else {
            sort = 0;
        }
        diligenceOrderedSortCurrents.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), (sort == 1));
        DecreeStatisticsHelpUtil.savePunctualitySortCurrent(diligenceOrderedSortCurrents);

        // The sort column comes from the stored map, or defaltSort when absent, and the arrows are
        // redrawn in both cases so they match the request about to be sent.
        Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
        if(sorts.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType())){
            stype = sorts.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType());
            changedSortArrow(sort == 1, stype);
        }else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        // Restarting at page 1 makes the result replace the list instead of appending to it.
        pageNum = 1;
        requestData(false);
    }

    @OnClick({R.id.ll_decreeStatistics_punctuality_hierarchy_default,R.id.ll_decreeStatistics_punctuality_hierarchy_more,
            R.id.tv_decreeStatistics_punctuality_hierarchy_num, R.id.iv_decreeStatistics_punctuality_hierarchy_num,
            R.id.tv_decreeStatistics_punctuality_hierarchy_punctuality, R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality,
            R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutNum, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum,
            R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutRate, R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate})
    void clickView(View view){
        // Repeated taps that come too quickly are dropped before any state changes.
        if(ViewUtil.isFastDoubleClick()) return;

        // Default button: reloads page 1 with its page size of 5, which replaces the longer list
        // with the first rows.
        if(view.getId() == R.id.ll_decreeStatistics_punctuality_hierarchy_default){
            pageNum = 1;
            requestData(true);
            // The scroll event is posted 500 ms after the reload is requested rather than at once;
            // a Handler built with no looper argument uses the looper of the calling thread, here
            // the main thread.
            new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.PUNCTUALITY.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);
        }else if(view.getId() == R.id.ll_decreeStatistics_punctuality_hierarchy_more){
            requestData(true);
        }else if(view.getId() == R.id.tv_decreeStatistics_punctuality_hierarchy_num || view.getId() == R.id.iv_decreeStatistics_punctuality_hierarchy_num) {
            Map<Integer, Boolean> sumCurrents = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sumCurrents.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()))
                sort = (sumCurrents.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()) ? 0 : 1);
            else
                sort = 1;
            sumCurrents.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), (sort == 1));
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sumCurrents);

            // Storing the tapped column as the sort type lets a later refresh restore it.
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);

            // Arrows, page and stype are all updated before requestData, because the request reads
            // stype, sort and pageNum from the fields.
            changedSortArrow((sort == 1), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType();
            requestData(true);
        }else if(view.getId() == R.id.tv_decreeStatistics_punctuality_hierarchy_punctuality || view.getId() == R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality) {
            Map<Integer, Boolean> sumCurrents = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sumCurrents.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()))
                sort = (sumCurrents.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()) ? 0 : 1);
            else
                sort = 1;
            sumCurrents.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), (sort == 1));
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sumCurrents);

            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);

            changedSortArrow((sort == 1), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();
            requestData(true);
        }else if(view.getId() == R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutNum || view.getId() == R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum) {
            Map<Integer, Boolean> sumCurrents = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sumCurrents.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()))
                sort = (sumCurrents.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()) ? 0 : 1);
            else
                sort = 1;
            sumCurrents.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), (sort == 1));
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sumCurrents);

            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);

            changedSortArrow((sort == 1), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType();
            requestData(true);
        }else if(view.getId() == R.id.tv_decreeStatistics_punctuality_hierarchy_timeoutRate || view.getId() == R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate){
            Map<Integer, Boolean> sumCurrents = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sumCurrents.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()))
                sort = (sumCurrents.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType()) ? 0 : 1);
            else
                sort = 1;
            sumCurrents.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), (sort == 1));
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sumCurrents);

            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.HIERARCHY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);

            changedSortArrow((sort == 1), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType();
            requestData(true);
        }
    }

    /**
     * 更改箭头方向
     * @param isUp 是否向上箭头;
     * @param sortType 箭头的类型
     */
    private void changedSortArrow(boolean isUp, int sortType){
        // When a bound arrow field is null, it is looked up again in the fragment's root view.
        // Without a root view, fields that are still null are skipped by the checks below.
        View root = getView();
        if(root != null) {
            if(iv_decreeStatistics_punctuality_hierarchy_num == null) {
                iv_decreeStatistics_punctuality_hierarchy_num = root.findViewById(R.id.iv_decreeStatistics_punctuality_hierarchy_num);
            }
            if(iv_decreeStatistics_punctuality_hierarchy_punctuality == null) {
                iv_decreeStatistics_punctuality_hierarchy_punctuality = root.findViewById(R.id.iv_decreeStatistics_punctuality_hierarchy_punctuality);
            }
            if(iv_decreeStatistics_punctuality_hierarchy_timeoutNum == null) {
                iv_decreeStatistics_punctuality_hierarchy_timeoutNum = root.findViewById(R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutNum);
            }
            if(iv_decreeStatistics_punctuality_hierarchy_timeoutRate == null) {
                iv_decreeStatistics_punctuality_hierarchy_timeoutRate = root.findViewById(R.id.iv_decreeStatistics_punctuality_hierarchy_timeoutRate);
            }
        }

        // The chosen column gets an up or down arrow by isUp and the other three are reset to
        // down; a sortType matching none of the four changes no image.
        if(sortType == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType()) {
            if (iv_decreeStatistics_punctuality_hierarchy_num != null)
                iv_decreeStatistics_punctuality_hierarchy_num.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_punctuality != null)
                iv_decreeStatistics_punctuality_hierarchy_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutNum != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutRate != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }
        if(sortType == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType()) {
            if (iv_decreeStatistics_punctuality_hierarchy_num != null)
                iv_decreeStatistics_punctuality_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_punctuality != null)
                iv_decreeStatistics_punctuality_hierarchy_punctuality.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutNum != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutRate != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }else if(sortType == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType()) {
            if (iv_decreeStatistics_punctuality_hierarchy_num != null)
                iv_decreeStatistics_punctuality_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_punctuality != null)
                iv_decreeStatistics_punctuality_hierarchy_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutNum != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutNum.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutRate != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }else if(sortType == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType()) {
            if (iv_decreeStatistics_punctuality_hierarchy_num != null)
                iv_decreeStatistics_punctuality_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_punctuality != null)
                iv_decreeStatistics_punctuality_hierarchy_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutNum != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_punctuality_hierarchy_timeoutRate != null)
                iv_decreeStatistics_punctuality_hierarchy_timeoutRate.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }
    }


    /**
     * Sets up the adapter with the row layout and attaches it to the list; this must run before
     * any result arrives, because the success callback uses the adapter directly.
     */
    private void initMy() {
        adapter = new DecreeStatisticsPunctualityHierarchyAdp(getActivity(), R.layout.teach_aty_decree_statistics_punctuality_hierarchy_item);
        // Vertical scrolling is disabled, so the list's rows only move together with whatever
        // container holds the list.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_punctuality_hierarchy.setLayoutManager(manager);
        recyclerView_decreeStatistics_punctuality_hierarchy.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only the position is recorded; the clicked child view is not examined.
                selectPosition = position;
            }
        });
    }

    /**
     * The page number is copied to requestPage before the call, so the callback can tell which
     * page its result belongs to even if pageNum changes meanwhile.
     */
    private void requestData(boolean isLoadMore){
        requestPage = pageNum;
        mPresenter.decressStatisticsPunctuality(isLoadMore, type, rid, ctype, stype, sort, pageNum,getPageSize());
    }

    /**
     * Page 1 asks for 5 rows and each later page for 20. With pageNum 1 the size is 5; with
     * pageNum 2 or 3 it is 20.
     */
    private int getPageSize(){
        return (pageNum <= 1 ? 5 : 20);
    }

    /**
     * Page 1 clears the list first. A null or empty tDatas adds nothing, so addAllDatas(1, null)
     * only empties the list.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsPunctualityBean.Bean> tDatas){
        if(data == null) data = new ArrayList<>();

        if(pageNum == 1) data.clear();
        if(!ToolsUtil.isListNull(tDatas)) data.addAll(tDatas);
    }

    @Override
    public void decressStatisticsPunctualitySuccess(boolean isSuccess, String msg, DecressStatisticsPunctualityBean bean, List<DecressStatisticsPunctualityBean.Bean> beans) {
        // On failure the mirrored list is emptied and the no-data view replaces the list and
        // option row; the adapter's rows are hidden but not removed.
        if(!isSuccess) {
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), msg);
            recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.VISIBLE);
        }else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            //传递总结果
            EventBus.getDefault().post(new DecreeStatisticsPunctualityResultEventBus(getClass().getCanonicalName(), bean));

            // A null or empty list counts as 0 rows.
            int size = (ToolsUtil.isListNull(beans) ? 0 : beans.size());
            // Page 1 outcomes: 0 rows shows no-data; 1 to 4 rows shows the list without the option
            // row; 5 rows, a full first page, shows the option row with only the more button.
            if(pageNum == 1){
                adapter.setNewData(beans);
                addAllDatas(pageNum, beans);
                if(size == 0){
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.VISIBLE);
                }else if(size < 5){
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_default.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.GONE);
                }
            }else {
                // Later pages append only when rows came back. 0 to 19 rows means the end was
                // reached, so only the default button shows; a full 20 shows both buttons.
                if(size > 0) {
                    adapter.addData(beans);
                    addAllDatas(pageNum, beans);
                }
                if(size == 0) {
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.GONE);
                }else if (size < 20) {
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_punctuality_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_hierarchy_noData.setVisibility(View.GONE);
                }
            }

            // The size is compared with the page size of the page just handled, since pageNum has
            // not been advanced yet. Example: page 1 with 5 rows is full, so pageNum becomes 2;
            // page 2 with 12 rows is short, so load-more ends and pageNum stays 2.
            if (size < getPageSize()) {
                // Passing true on page 1 makes BaseQuickAdapter hide its load-more footer instead
                // of showing an end-of-list footer.
                adapter.loadMoreEnd(pageNum == 1);
            }else {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The spacer is shown only when both buttons are visible, as after a full 20-row page;
            // when the option row is hidden the spacer is left as it was.
            if(ll_decreeStatistics_punctuality_hierarchy_option.getVisibility() == View.VISIBLE){
                if(ll_decreeStatistics_punctuality_hierarchy_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_punctuality_hierarchy_more.getVisibility() == View.VISIBLE){
                    ll_decreeStatistics_punctuality_hierarchy_option_margin.setVisibility(View.VISIBLE);
                }else {
                    ll_decreeStatistics_punctuality_hierarchy_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }
}
