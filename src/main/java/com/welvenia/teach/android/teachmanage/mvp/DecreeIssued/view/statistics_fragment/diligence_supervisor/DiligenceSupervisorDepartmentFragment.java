/*
 * Shows a department-level ranking of diligence-supervision statistics as a non-scrolling list
 * that starts with 5 rows and grows by pages of 20, with three sortable columns. Requests start in
 * initView, refresh, the header clicks, the option buttons and onLoadMoreRequested, and all go
 * through requestData to the presenter. Results come back in decressStatisticsDiligenceSuccess,
 * which replaces or appends rows and chooses which of the list, the option bar and the empty view
 * to show. The sort column and direction are read and saved through DecreeStatisticsHelpUtil maps
 * keyed by the department level. pageNum and requestPage together track paging, and pageNum
 * advances only after a full page arrives.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceSupervisorDepartmentAdp;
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
 * 督学统计 - 院系
 */

public class DiligenceSupervisorDepartmentFragment
        extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Row list for the department ranking; its layout manager never scrolls, so every loaded row
     * is laid out at once.
     */
    @BindView(R.id.recyclerView_decreeStatistics_diligenceSupervisor_department) RecyclerView recyclerView_decreeStatistics_diligenceSupervisor_department;

    /**
     * Bar under the list holding the collapse ("default") and "more" buttons; it is shown only
     * when the first page came back full.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_department_option) LinearLayout ll_decreeStatistics_diligenceSupervisor_department_option;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_department_default) LinearLayout ll_decreeStatistics_diligenceSupervisor_department_default;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_department_more) LinearLayout ll_decreeStatistics_diligenceSupervisor_department_more;
    /**
     * Spacer in the option bar, shown only while both of its buttons are visible.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_department_option_margin) LinearLayout ll_decreeStatistics_diligenceSupervisor_department_option_margin;

    /**
     * Header cells for the three sort columns; each text and arrow pair triggers the same sort
     * branch in clickView.
     */
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_department_num) TextView tv_decreeStatistics_diligenceSupervisor_department_num;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_department_num) ImageView iv_decreeStatistics_diligenceSupervisor_department_num;
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_department_replyNum) TextView tv_decreeStatistics_diligenceSupervisor_department_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum) ImageView iv_decreeStatistics_diligenceSupervisor_department_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_department_rate) TextView tv_decreeStatistics_diligenceSupervisor_department_rate;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_department_rate) ImageView iv_decreeStatistics_diligenceSupervisor_department_rate;

    /**
     * Empty-state view, shown on a failed request or an empty first page.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_department_noData) LinearLayout ll_decreeStatistics_diligenceSupervisor_department_noData;


    private DecreeStatisticsDiligenceSupervisorDepartmentAdp adapter;
    /**
     * One-based page to send with the next request; reset to 1 on every new query and incremented
     * only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * The response handler copies this back into pageNum before judging the result.
     */
    private int requestPage = 1;          // 最近一次请求的页数

    /**
     * Time-range type and record id of the current query, first taken from the arguments and later
     * replaced by refresh.
     */
    private int type;
    private String rid;
    /**
     * Sent unchanged with every request.
     */
    private final int rtype = 3;
    /**
     * Hierarchy level of this page, the department level; it is also the key used in the shared
     * sort maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType();
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();
    /**
     * Sort column sent with the request; starts at the reply-number default.
     */
    private int stype = defaltSort;
    private int sort = 0;                                           // 降序:0 ，升序:1
    /**
     * Set by row child clicks; nothing else in this class reads it.
     */
    private int selectPosition = 0;

    /**
     * Held as a plain field rather than in the arguments Bundle, so it is only present when the
     * fragment was built through newInstance.
     */
    private ViewPagerForScrollView viewPager;
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Last matching sticky event received; kept for reference after refresh has used its values.
     */
    private DecreeStatisticsDiligenceSupervisorEventBus eventBus;
    /**
     * Copy of every row loaded so far, kept alongside the adapter's own list by addAllDatas.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();

    /**
     * Builds the fragment with the query's time type and record id in its arguments, which
     * initView reads back.
     */
    public static DiligenceSupervisorDepartmentFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager){
        DiligenceSupervisorDepartmentFragment fragment = new DiligenceSupervisorDepartmentFragment();
        fragment.setViewPager(viewPager);

        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("rid", rid);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_supervisor_department;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View parentView) {
        // The pager is set through newInstance and is absent when the system recreates this
        // fragment. Position 1 ties this page's root view to the pager's per-page sizing.
        if (viewPager != null){
            viewPager.setObjectForPosition(parentView,1);
        }
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Gives the department level a reply-number sort entry in the shared sort-type map if it
        // has none yet.
        if (DecreeStatisticsHelpUtil.getDiligenceHierarchySorts() == null || !DecreeStatisticsHelpUtil.getDiligenceHierarchySorts().containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
            Map<Integer, Integer> map = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            map.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(map);
        }

        // initMy has to run before the first request because the response handler uses the
        // adapter. This first request uses the field defaults (reply number, descending), not the
        // saved preference.
        initMy();
        requestData(false);
    }

    /**
     * Sticky, so the most recent posted event of this type is delivered when this subscriber
     * registers; it runs on the main thread because it updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiligenceSupervisorDepartmentChangedEventBus(DecreeStatisticsDiligenceSupervisorEventBus eventBus){
        // Events name their target fragment by class name, and events for other fragments are
        // ignored.
        if (eventBus != null && eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())){
            this.eventBus = eventBus;

            refresh(eventBus.getTimeType()
                    , eventBus.getTimeBean().getRid());

        }
    }

    /**
     * Restarts the query for a new time range and record. It reapplies the saved sort direction
     * and column before requesting page 1 again.
     */
    public void refresh(int type, String rid) {
        this.type = type;
        this.rid = rid;

        // A missing direction entry counts as descending (0). Writing it back makes sure the entry
        // exists for the next header click.
        Map<Integer, Boolean> sortSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
        if (sortSelect.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
            sort = sortSelect.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType()) ? 1 : 0;

        }else{
            sort = 0;
        }
        sortSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), sort == 1);
        DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sortSelect);


        // Uses the saved column if there is one, otherwise reply number, and redraws the header
        // arrows to match.
        Map<Integer, Integer> sortTypeSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
        if (sortTypeSelect.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
            stype = sortTypeSelect.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType());
            changedSortArrow(sort == 1, stype);

        }else{
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        pageNum = 1;
        requestData(false);
    }

    @OnClick({
            R.id.tv_decreeStatistics_diligenceSupervisor_department_num
            , R.id.iv_decreeStatistics_diligenceSupervisor_department_num
            , R.id.tv_decreeStatistics_diligenceSupervisor_department_replyNum
            , R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum
            , R.id.tv_decreeStatistics_diligenceSupervisor_department_rate
            , R.id.iv_decreeStatistics_diligenceSupervisor_department_rate
            , R.id.ll_decreeStatistics_diligenceSupervisor_department_default
            , R.id.ll_decreeStatistics_diligenceSupervisor_department_more
    })
    void clickView(View view){
        // Drops clicks that arrive too soon after the previous one, so one tap cannot send
        // duplicate requests or flip the sort twice.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }

        // "default" collapses the list back to its first page: page 1 is requested with the 5-row
        // size, and that response shows "more" again and hides this button.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_department_default){

            pageNum = 1;
            requestData(true);


            // The Handler is built on the click's thread, the main thread. After 500 ms it posts a
            // scroll request tagged with the diligence-supervisor function type, whether or not
            // the page-1 response has arrived.
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_SUPERVISOR.getType()));
                }
            };
            handler.sendEmptyMessageDelayed(0, 500);

        }else if (view.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_department_more){

            // Requests pageNum as the response handler left it, which is the page after the last
            // full one; for example, after a full 5-row first page this asks for page 2 with 20
            // rows.
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_department_num
                || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_department_num){

            // Flips the shared direction: saved ascending gives descending (0), saved descending
            // gives ascending (1), and no saved entry gives ascending. The flag is shared by all
            // three columns, so switching columns also flips the previous column's direction.
            Map<Integer, Boolean> sortSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if (sortSelect.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
                sort = sortSelect.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType()) ? 0 : 1;

            }else{
                sort = 1;
            }

            sortSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sortSelect);

            // Makes the count column the department's saved sort column and redraws the arrows
            // before the new page-1 request.
            Map<Integer, Integer> sortTypeSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            sortTypeSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(sortTypeSelect);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType();
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_department_replyNum
                || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum){

            // Same as the count branch, but selects reply number as the sort column.
            Map<Integer, Boolean> sortSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if (sortSelect.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
                sort = sortSelect.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType()) ? 0 : 1;

            }else{
                sort = 1;
            }

            sortSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sortSelect);

            Map<Integer, Integer> sortTypeSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            sortTypeSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(sortTypeSelect);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_department_rate
                || view.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_department_rate){

            // Same as the count branch, but selects rate as the sort column.
            Map<Integer, Boolean> sortSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if (sortSelect.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType())){
                sort = sortSelect.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType()) ? 0 : 1;

            }else{
                sort = 1;
            }

            sortSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(sortSelect);

            Map<Integer, Integer> sortTypeSelect = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            sortTypeSelect.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.DEPARTMENT.getType(), DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(sortTypeSelect);

            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    /**
     * Only the selected column's arrow shows the direction, pointing up when ascending; the other
     * two always point down. An unknown sort type leaves all arrows unchanged.
     */
    private void changedSortArrow(boolean isAsc, int selectSortType){
        View parentView = getView();
        // If the bound arrow fields are null, they are looked up again in the fragment's root
        // view. Without a root view, only already-bound arrows are updated.
        if (parentView != null){
            if (iv_decreeStatistics_diligenceSupervisor_department_num == null){
                iv_decreeStatistics_diligenceSupervisor_department_num = parentView.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_department_num);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_replyNum == null){
                iv_decreeStatistics_diligenceSupervisor_department_replyNum = parentView.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_department_replyNum);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_rate == null){
                iv_decreeStatistics_diligenceSupervisor_department_rate = parentView.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_department_rate);
            }
        }

        if (selectSortType == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType()){

            if (iv_decreeStatistics_diligenceSupervisor_department_num != null){
                iv_decreeStatistics_diligenceSupervisor_department_num.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_replyNum != null){
                iv_decreeStatistics_diligenceSupervisor_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_rate != null){
                iv_decreeStatistics_diligenceSupervisor_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }

        }else if (selectSortType == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType()){

            if (iv_decreeStatistics_diligenceSupervisor_department_num != null){
                iv_decreeStatistics_diligenceSupervisor_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_replyNum != null){
                iv_decreeStatistics_diligenceSupervisor_department_replyNum.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_rate != null){
                iv_decreeStatistics_diligenceSupervisor_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }

        }else if (selectSortType == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType()){

            if (iv_decreeStatistics_diligenceSupervisor_department_num != null){
                iv_decreeStatistics_diligenceSupervisor_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_replyNum != null){
                iv_decreeStatistics_diligenceSupervisor_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceSupervisor_department_rate != null){
                iv_decreeStatistics_diligenceSupervisor_department_rate.setImageResource(isAsc ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initMy(){

        // The adapter starts empty and gets its rows only from the response handler, through
        // setNewData or addData.
        adapter = new DecreeStatisticsDiligenceSupervisorDepartmentAdp(getActivity(), R.layout.teach_aty_decree_statistics_diligence_supervisor_department_item);
        // Vertical scrolling is turned off so the list lays out all its rows and scrolling is left
        // to the enclosing view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceSupervisor_department.setLayoutManager(layoutManager);
        recyclerView_decreeStatistics_diligenceSupervisor_department.setAdapter(adapter);

        // Child clicks inside a row only record the row's position.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * 提醒统计
     */
    private void requestData(boolean getNew){
        // Records the page being asked for, so the response is judged by the page and page size
        // that were actually sent.
        requestPage = pageNum;
        mPresenter.decressStatisticsDiligence(getNew, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    private int getPageSize() {
        // First page 5 rows, later pages 20. Since it reads pageNum, calling it after pageNum is
        // restored from requestPage gives the size that request used.
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * 设置所有的数据
     * @param page
     * @param datas
     */
    private void addAllDatas(int page, List<DecressStatisticsDiligenceBean> datas){
        // Recreates the copy if it was cleared to null, and clears it on page 1 so a new query
        // does not keep old rows. The failure path passes page 1 with no rows, so the copy ends up
        // empty.
        if (data == null){
            data = new ArrayList<>();
        }

        if (page == 1){
            data.clear();
        }

        if (!ToolsUtil.isListNull(datas)){
            data.addAll(datas);
        }
    }


    @Override
    public void decressStatisticsDiligenceSuccess(boolean isSuccess, String DESC, List<DecressStatisticsDiligenceBean> list) {
        // On failure the copy is emptied, the message is shown, and only the empty view stays
        // visible. The adapter's rows are hidden but not removed.
        if (!isSuccess){
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), DESC);

            recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.VISIBLE);

        }else{
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // A null list counts as zero rows, so the checks below never dereference it.
            int size = ToolsUtil.isListNull(list) ? 0 : list.size();

            boolean isFirstPage = pageNum == 1;
            if (isFirstPage){
                // The first page replaces the adapter's rows outright, so results from an earlier
                // query or sort are dropped.
                adapter.setNewData(list);

                addAllDatas(pageNum, list);

                // A full first page of 5 rows shows the option bar with "more" only; 1 to 4 rows
                // show just the list; 0 rows show the empty view.
                if (size == 0){
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.VISIBLE);

                }else if (size < 5){
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.GONE);

                }else{
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.GONE);
                }

            }else{
                // Later pages append, and an empty page adds nothing.
                if (size > 0){
                    adapter.addData(list);

                    addAllDatas(pageNum, list);
                }

                // A later page with fewer than 20 rows is the last one, so "more" is hidden and
                // only the collapse button stays.
                if (size == 0){
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.GONE);

                }else if (size < 20){
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.GONE);

                }else{
                    // A full later page of 20 or more rows keeps both buttons so the user can load
                    // more or collapse.
                    recyclerView_decreeStatistics_diligenceSupervisor_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_department_noData.setVisibility(View.GONE);
                }
            }

            // A short page ends paging, and pageNum stays put; loadMoreEnd gets true only on the
            // first page. For example, 5 rows on page 1 do not count as short (5 < 5 is false), so
            // pageNum becomes 2; then 12 rows on page 2 are short (12 < 20), so pageNum stays 2.
            if (size < getPageSize()){

                adapter.loadMoreEnd(isFirstPage);
            }else{
                adapter.loadMoreComplete();
                // Only a full page moves pageNum on, so the next "more" or load-more call asks for
                // the following page.
                pageNum++;
            }


            // The spacer is updated only while the option bar is visible; when the bar is hidden
            // it keeps its previous state.
            if (ll_decreeStatistics_diligenceSupervisor_department_option.getVisibility() == View.VISIBLE){
                if (ll_decreeStatistics_diligenceSupervisor_department_default.getVisibility() == View.VISIBLE
                        && ll_decreeStatistics_diligenceSupervisor_department_more.getVisibility() == View.VISIBLE){
                    ll_decreeStatistics_diligenceSupervisor_department_option_margin.setVisibility(View.VISIBLE);
                }else{
                    ll_decreeStatistics_diligenceSupervisor_department_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Load-more callback from the adapter: requests pageNum, which only a full page advanced.
     */
    @Override
    public void onLoadMoreRequested() {
        // Passes true, the same flag the button-driven requests use.
        requestData(true);
    }
}
