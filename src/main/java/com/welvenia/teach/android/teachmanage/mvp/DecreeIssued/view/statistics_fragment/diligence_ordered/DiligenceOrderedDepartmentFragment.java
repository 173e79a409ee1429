/*
 * Shows a paged, sortable department ranking inside a statistics page and keeps its sort choice in
 * shared storage. Each request goes through the presenter with the current time filter (type,
 * rid), sort field (stype) and direction (sort). The answer arrives in
 * decressStatisticsDiligenceSuccess, which fills the adapter, updates pageNum and picks which of
 * the list, the no-data panel and the more/default options are visible. The first page asks for 5
 * rows and later pages for 20, so pageNum and requestPage must stay in step between a request and
 * its answer. Sort field and direction are read from and written back to DecreeStatisticsHelpUtil
 * under the department key, and a sticky event naming this class re-runs the query from page 1
 * with a new time filter.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceOrderedDepartmentAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsDiligenceOrderedEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsDiligencePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil.DiligenceOrderedSortTypeEnum;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil.DiligenceOrderedTypeEnum;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil.FunctionTypeEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * All data requests funnel through requestData, started from initView, refresh, the option and
 * header clicks, or onLoadMoreRequested.
 */
public class DiligenceOrderedDepartmentFragment extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * List of department rows; its layout manager and adapter are set in initMy.
     */
    @BindView(R.id.recyclerView_decreeStatistics_diligenceOrdered_department)
    RecyclerView recyclerView_decreeStatistics_diligenceOrdered_department;

    /**
     * Default option: reloads only the first page; it is shown after any later page has been
     * loaded and hidden after a full first page.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_department_default)
    LinearLayout ll_decreeStatistics_diligenceOrdered_department_default;
    /**
     * More option: requests the page held in pageNum; visible after a full first page or a full
     * later page.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_department_more)
    LinearLayout ll_decreeStatistics_diligenceOrdered_department_more;
    /**
     * Spacer shown only when the default and more options are visible at the same time, decided at
     * the end of the success callback.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_department_option_margin)
    LinearLayout ll_decreeStatistics_diligenceOrdered_department_option_margin;

    /**
     * Empty panel, shown when the first page comes back empty or the request fails.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_department_noData)
    LinearLayout ll_decreeStatistics_diligenceOrdered_department_noData;
    /**
     * Row holding the default and more options; hidden when the first page has fewer than 5 rows
     * or the request fails.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceOrdered_department_option)
    LinearLayout ll_decreeStatistics_diligenceOrdered_department_option;
    /**
     * Header labels for the NUM, REPLY_NUM and RATE sort columns; a tap on a label or on its arrow
     * picks that column.
     */
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_department_num)
    TextView tv_decreeStatistics_diligenceOrdered_department_num;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_department_replyNum)
    TextView tv_decreeStatistics_diligenceOrdered_department_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceOrdered_department_rate)
    TextView tv_decreeStatistics_diligenceOrdered_department_rate;

    /**
     * Arrow icons for those columns; changedSortArrow sets them and looks them up again from the
     * root view if a bound field is null.
     */
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_department_num)
    ImageView iv_decreeStatistics_diligenceOrdered_department_num;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum)
    ImageView iv_decreeStatistics_diligenceOrdered_department_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceOrdered_department_rate)
    ImageView iv_decreeStatistics_diligenceOrdered_department_rate;

    /**
     * Created in initMy; page 1 replaces its rows and later pages append to them.
     */
    private DecreeStatisticsDiligenceOrderedDepartmentAdp adapter;

    /**
     * Next page to request; reset to 1 for a new query and raised by one after each full page
     * arrives, so after a full first page it is 2.
     */
    private int pageNum = 1;
    /**
     * Captured by requestData just before the presenter call.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Fixed value 1 passed as rtype on every request.
     */
    private final int rtype=1;
    /**
     * Marks every request as department-level through DiligenceOrderedTypeEnum.DEPARTMENT.
     */
    private final int ctype=DiligenceOrderedTypeEnum.DEPARTMENT.getType();
    /**
     * Sort field used when none is stored for the department key.
     */
    private final int defaltSort=DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
    /**
     * Current sort field; the first request from initView sends this initial value, while refresh
     * and the header clicks load or set the stored one.
     */
    private int stype=defaltSort;
    /**
     * Sort direction, 1 or 0; stored as true/false under the department key, and 1 puts the up
     * arrow on the active column.
     */
    private int sort = 0;
    /**
     * Time filter sent with each request; read from the arguments in initView and replaced by
     * refresh.
     */
    private int type;
    private String rid;
    /**
     * Position of the last row whose child view was tapped, set by the listener in initMy.
     */
    private int selectPosition=0;
    /**
     * Local copy of the rows shown, kept by addAllDatas beside the adapter's own list.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();
    /**
     * Set by newInstance before the fragment is attached; initView hands it the root view under
     * position 1.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The view pager is passed directly rather than through the Bundle, so it is null when the
     * system recreates the fragment; initView then skips registering with it.
     */
    public static DiligenceOrderedDepartmentFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        DiligenceOrderedDepartmentFragment fragment = new DiligenceOrderedDepartmentFragment();
        fragment.setViewPager(viewPager);
        // type and rid go into the arguments so initView can read them back, also after the system
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("rid", rid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_ordered_department;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    /**
     * Runs with the views bound: registers with the pager, reads the filter, makes sure a sort
     * field is stored, builds the list and asks for page 1.
     */
    @Override
    protected void initView(View v) {

        if (viewPager != null) {
            viewPager.setObjectForPosition(v, 1);
        }
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Seeds the department key with the reply-count default only when it is missing, so an
        // earlier choice is kept; the direction map is not touched here.
        if (DecreeStatisticsHelpUtil.getDiligenceOrderedSorts()==null || !DecreeStatisticsHelpUtil.getDiligenceOrderedSorts().containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
            Map<Integer,Integer> diligenceOrderedSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            diligenceOrderedSorts.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(diligenceOrderedSorts);
        }
        // initMy must run before requestData because the answer is written into the adapter it
        // creates.
        initMy();
        requestData(false);
    }

    /**
     * Sticky subscriber on the main thread: the last posted event of this type is also delivered
     * on registration, so a filter chosen before this fragment existed still reaches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiligenceOrderedDepartmentChangedEventBus(DecreeStatisticsDiligenceOrderedEventBus eventBus) {
        // Events carry the target fragment's class name; any event naming another class is
        // ignored.
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            // The new rid comes from the event's time bean and the time type from the event
            // itself.
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }

    private DecreeStatisticsDiligenceOrderedEventBus eventBus;
    /**
     * Starts a fresh query from page 1 for a new time filter, restoring the stored sort field and
     * direction and redrawing the arrows to match.
     */
    public void refresh(int timeType,String timeId){
        type = timeType;
        rid = timeId;

        // Unlike the header clicks, the stored direction is read as is and not flipped; a missing
        // entry means 0 and is written back as false, so the key exists afterwards.
        Map<Integer,Boolean> diligenceOrderedSortCurrent = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
        if (diligenceOrderedSortCurrent.containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
            sort = diligenceOrderedSortCurrent.get(DiligenceOrderedTypeEnum.DEPARTMENT.getType())?1:0;
        }else {
            sort = 0;
        }
        diligenceOrderedSortCurrent.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),sort==1);

        DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(diligenceOrderedSortCurrent);

        // A missing sort field falls back to reply count; either branch redraws the arrows with
        // the direction just read.
        Map<Integer,Integer> diligenceOrderedSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
        if (diligenceOrderedSorts.containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
            stype = diligenceOrderedSorts.get(DiligenceOrderedTypeEnum.DEPARTMENT.getType());
            changedSortArrow(sort==1,stype);
        }else {
            stype = defaltSort;
            changedSortArrow(sort==1,stype);
        }
        // Page 1 with isRefresh false, the same flag initView uses; clicks and load-more pass
        // true.
        pageNum = 1;
        requestData(false);
    }

    /**
     * Clicks on the two options and on the three sort headers, label or arrow, all route here.
     */
    @OnClick({
            R.id.ll_decreeStatistics_diligenceOrdered_department_default,
            R.id.ll_decreeStatistics_diligenceOrdered_department_more,
            R.id.tv_decreeStatistics_diligenceOrdered_department_num,
            R.id.iv_decreeStatistics_diligenceOrdered_department_num,
            R.id.tv_decreeStatistics_diligenceOrdered_department_replyNum,
            R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum,
            R.id.tv_decreeStatistics_diligenceOrdered_department_rate,
            R.id.iv_decreeStatistics_diligenceOrdered_department_rate
    })
    void clickView(View v) {

        // Taps too close together are dropped, so a double tap cannot flip the sort direction
        // twice or send two requests.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }

        // Default option: reload only page 1, 5 rows, with the current sort.
        if (v.getId()==R.id.ll_decreeStatistics_diligenceOrdered_department_default){
            pageNum = 1;
            requestData(true);

            // ask the host to scroll back to this section after a short delay
            new Handler(){
                // Runs 500 ms after the press on the thread that created the Handler and posts a
                // scroll request tagged with the DILIGENCE_ORDERED function type.
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(FunctionTypeEnum.DILIGENCE_ORDERED.getType()));
                }
            }.sendEmptyMessageDelayed(0,500);

        } else if (v.getId()==R.id.ll_decreeStatistics_diligenceOrdered_department_more){
            // pageNum already points at the next page because the last full answer raised it;
            // after a full first page this asks for page 2 with 20 rows.
            requestData(true);

        } else if (v.getId()==R.id.tv_decreeStatistics_diligenceOrdered_department_num || v.getId()==R.id.iv_decreeStatistics_diligenceOrdered_department_num){

            // Flips the stored direction: stored true gives 0, stored false gives 1, no entry
            // gives 1. The direction is shared by the three columns, so switching to another
            // column also flips it.
            Map<Integer,Boolean> diligenceOrderedSortCurrent = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (diligenceOrderedSortCurrent.containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
                sort = diligenceOrderedSortCurrent.get(DiligenceOrderedTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort = 1;
            }
            diligenceOrderedSortCurrent.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(diligenceOrderedSortCurrent);

            // Stores NUM as the department sort field so a later refresh restores it.
            Map<Integer,Integer> diligenceOrderedSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            diligenceOrderedSorts.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),DiligenceOrderedSortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(diligenceOrderedSorts);

            // Arrows are redrawn before the request goes out, and pageNum returns to 1 so the new
            // order starts from the top.
            changedSortArrow(sort==1,DiligenceOrderedSortTypeEnum.NUM.getType());

            pageNum=1;
            stype = DiligenceOrderedSortTypeEnum.NUM.getType();
            requestData(true);

        } else if (v.getId()==R.id.tv_decreeStatistics_diligenceOrdered_department_replyNum || v.getId()==R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum){

            // Same steps as the count header with REPLY_NUM as the field; stored true gives sort
            // 0, a down arrow on the reply column and a page 1 request in that order.
            Map<Integer,Boolean> diligenceOrderedSortCurrent = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (diligenceOrderedSortCurrent.containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
                sort = diligenceOrderedSortCurrent.get(DiligenceOrderedTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort = 1;
            }
            diligenceOrderedSortCurrent.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(diligenceOrderedSortCurrent);

            Map<Integer,Integer> diligenceOrderedSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            diligenceOrderedSorts.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(diligenceOrderedSorts);

            changedSortArrow(sort==1,DiligenceOrderedSortTypeEnum.REPLY_NUM.getType());

            pageNum=1;
            stype = DiligenceOrderedSortTypeEnum.REPLY_NUM.getType();
            requestData(true);

        } else if (v.getId()==R.id.tv_decreeStatistics_diligenceOrdered_department_rate || v.getId()==R.id.iv_decreeStatistics_diligenceOrdered_department_rate){

            // Same steps again with RATE as the field.
            Map<Integer,Boolean> diligenceOrderedSortCurrent = DecreeStatisticsHelpUtil.getDiligenceOrderedSortCurrent();
            if (diligenceOrderedSortCurrent.containsKey(DiligenceOrderedTypeEnum.DEPARTMENT.getType())){
                sort = diligenceOrderedSortCurrent.get(DiligenceOrderedTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort = 1;
            }
            diligenceOrderedSortCurrent.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSortCurrent(diligenceOrderedSortCurrent);

            Map<Integer,Integer> diligenceOrderedSorts = DecreeStatisticsHelpUtil.getDiligenceOrderedSorts();
            diligenceOrderedSorts.put(DiligenceOrderedTypeEnum.DEPARTMENT.getType(),DiligenceOrderedSortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceOrderedSorts(diligenceOrderedSorts);

            changedSortArrow(sort==1,DiligenceOrderedSortTypeEnum.RATE.getType());

            pageNum=1;
            stype = DiligenceOrderedSortTypeEnum.RATE.getType();
            requestData(true);
        }
    }
    /**
     * Puts an up arrow on the active column only when isUp is true and resets the other two to
     * down; a sortType matching none of the three leaves every icon unchanged. Each view is
     * null-checked because refresh can arrive from the event path rather than a click.
     */
    private void changedSortArrow(boolean isUp,int sortType){

        // getView is null while no view exists; then only fields already set are updated.
        View view = getView();
        if (view!=null){
            if (iv_decreeStatistics_diligenceOrdered_department_num==null){
                iv_decreeStatistics_diligenceOrdered_department_num = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_department_num);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_replyNum==null){
                iv_decreeStatistics_diligenceOrdered_department_replyNum = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_department_replyNum);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_rate==null){
                iv_decreeStatistics_diligenceOrdered_department_rate = view.findViewById(R.id.iv_decreeStatistics_diligenceOrdered_department_rate);
            }
        }

        if (sortType==DiligenceOrderedSortTypeEnum.NUM.getType()){

            if (iv_decreeStatistics_diligenceOrdered_department_num!=null){
                iv_decreeStatistics_diligenceOrdered_department_num.setImageResource(isUp?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_replyNum!=null){
                iv_decreeStatistics_diligenceOrdered_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_rate!=null){
                iv_decreeStatistics_diligenceOrdered_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }

        }else if (sortType==DiligenceOrderedSortTypeEnum.REPLY_NUM.getType()){

            if (iv_decreeStatistics_diligenceOrdered_department_num!=null){
                iv_decreeStatistics_diligenceOrdered_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_replyNum!=null){
                iv_decreeStatistics_diligenceOrdered_department_replyNum.setImageResource(isUp?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_rate!=null){
                iv_decreeStatistics_diligenceOrdered_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }else if (sortType==DiligenceOrderedSortTypeEnum.RATE.getType()){

            if (iv_decreeStatistics_diligenceOrdered_department_num!=null){
                iv_decreeStatistics_diligenceOrdered_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_replyNum!=null){
                iv_decreeStatistics_diligenceOrdered_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceOrdered_department_rate!=null){
                iv_decreeStatistics_diligenceOrdered_department_rate.setImageResource(isUp?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * Builds the adapter and list each time the view is created.
     */
    private void initMy() {

        adapter = new DecreeStatisticsDiligenceOrderedDepartmentAdp(getActivity(), R.layout.teach_aty_decree_statistics_diligence_ordered_department_item);
        // canScrollVertically returns false, so the list does not scroll by itself; new rows come
        // only from further page requests.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceOrdered_department.setLayoutManager(manager);
        recyclerView_decreeStatistics_diligenceOrdered_department.setAdapter(adapter);

        // Only records the tapped position; no request is made.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * Records the page being asked for in requestPage so the answer is handled against it; the
     * page size comes from the same pageNum.
     */
    private void requestData(boolean isRefresh) {
        requestPage = pageNum;
        mPresenter.decressStatisticsDiligence(isRefresh, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    /**
     * 5 rows for page 1, 20 for each later page; the success callback uses the same sizes to judge
     * whether a page was full.
     */
    private int getPageSize() {
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Keeps data in step with the adapter: page 1 clears first, any other page appends; a null or
     * empty subList adds nothing, so addAllDatas(1, null) just empties the list.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsDiligenceBean> subList) {

        if (data==null){
            data = new ArrayList<>();
        }
        if (pageNum == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(subList)) {
            data.addAll(subList);
        }
    }
    /**
     * Handles the presenter's answer; before the page branches run, pageNum is taken back from
     * requestPage.
     */
    @Override
    public void decressStatisticsDiligenceSuccess(boolean isSuccess,String msg,List<DecressStatisticsDiligenceBean> list) {

        // On failure the stored rows are cleared, the message is shown, and the list and options
        // are hidden in favour of the empty panel.
        if (!isSuccess){
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), msg);

            recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.GONE);

            ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.VISIBLE);

        }else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;

            // A null or empty list counts as 0 rows.
            int listSize = ToolsUtil.isListNull(list)?0:list.size();
            if (pageNum == 1) {
                // Page 1 replaces every row in the adapter, which is how a sort change or a new
                // time filter discards the old rows.
                adapter.setNewData(list);

                addAllDatas(pageNum, list);

                // Page 1 outcomes: 0 rows shows the empty panel; 1 to 4 rows shows the list
                // without options, since a short first page has nothing more to load; 5 or more
                // shows the option row with only the more option.
                if (listSize==0){
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.VISIBLE);
                }else if (listSize<5){
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceOrdered_department_more.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.GONE);
                }

            } else {

                // Later pages append only when rows came back.
                if (listSize>0){
                    adapter.addData(list);

                    addAllDatas(pageNum, list);
                }
                // On later pages the default option stays visible so the list can return to its
                // first 5 rows; more stays only when a full 20 rows arrived, so 12 rows hides it
                // and 20 keeps it.
                if (listSize==0){
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_more.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.GONE);
                }else if (listSize<20){
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_more.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_diligenceOrdered_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_option.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceOrdered_department_more.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceOrdered_department_noData.setVisibility(View.GONE);
                }
            }

            // A short page ends paging, with loadMoreEnd given true only on page 1; a full page
            // completes loading and advances pageNum, so 20 rows on page 2 make pageNum 3 for the
            // next more request.
            if (listSize < getPageSize()) {
                adapter.loadMoreEnd(pageNum == 1);
            }else {
                adapter.loadMoreComplete();

                pageNum++;
            }

            // The spacer is only changed while the option row is visible, and it shows only when
            // both options do, which happens after a full later page.
            if (ll_decreeStatistics_diligenceOrdered_department_option.getVisibility()==View.VISIBLE){
                if (ll_decreeStatistics_diligenceOrdered_department_default.getVisibility()==View.VISIBLE
                        && ll_decreeStatistics_diligenceOrdered_department_more.getVisibility()==View.VISIBLE){
                    ll_decreeStatistics_diligenceOrdered_department_option_margin.setVisibility(View.VISIBLE);
                }else {
                    ll_decreeStatistics_diligenceOrdered_department_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Load-more callback of the adapter's listener interface; asks for the page in pageNum with
     * isRefresh true, the same request the more option sends.
     */
    @Override
    public void onLoadMoreRequested() {
        requestData(true);
    }
}
