/*
 * Shows a paged list of hierarchy-level diligence statistics inside one pager page, with three
 * sortable columns and a bar for showing more rows or collapsing them. The type and rid come from
 * the arguments or from a sticky event. Each request goes through the presenter with the fixed
 * rtype and ctype, the current sort column and direction, the page number, and a page size of 5
 * for the first page or 20 after it. The sort column and direction are read from, and written back
 * to, maps kept by DecreeStatisticsHelpUtil under the hierarchy type key. requestData records the
 * page it asked for, and the presenter callback uses that page to choose between replacing and
 * appending rows, to pick which views to show, and to decide whether pageNum moves on.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.diligence_mandatory;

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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceMandatoryHierarchyAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsDiligenceMandatoryEventBus;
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
 * Serves as the presenter's view and as a load-more listener; pageNum, requestPage, stype and sort
 * together make up the request state that the methods below read and change.
 */
public class DiligenceMandatoryHierarchyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Held only in this field and never put in the arguments, so it is not restored along with
     * type and rid.
     */
    private ViewPagerForScrollView viewPager;
    /**
     * Displays the rows; its content matches data, which addAllDatas keeps in step.
     */
    private DecreeStatisticsDiligenceMandatoryHierarchyAdp adapter;
    /**
     * Bar that holds the collapse (default) and more buttons; its margin child is shown only when
     * both buttons are visible.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_option)
    LinearLayout ll_decreeStatistics_diligenceMandatory_hierarchy_option;
    @BindView(R.id.recyclerView_decreeStatistics_diligenceMandatory_hierarchy)
    RecyclerView recyclerView_decreeStatistics_diligenceMandatory_hierarchy;
    /**
     * Shown in place of the list and the bar when a request fails or the first page comes back
     * empty.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_noData)
    LinearLayout ll_decreeStatistics_diligenceMandatory_hierarchy_noData;

    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_default)
    LinearLayout ll_decreeStatistics_diligenceMandatory_hierarchy_default;
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_more)
    LinearLayout ll_decreeStatistics_diligenceMandatory_hierarchy_more;
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin)
    LinearLayout ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin;

    /**
     * Sort arrows for the three columns; changedSortArrow looks them up again from the root view
     * if these fields are null.
     */
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num)
    ImageView iv_decreeStatistics_diligenceMandatory_hierarchy_num;
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum)
    ImageView iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate)
    ImageView iv_decreeStatistics_diligenceMandatory_hierarchy_rate;

    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_num)
    TextView tv_decreeStatistics_diligenceMandatory_hierarchy_num;
    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum)
    TextView tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum;
    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_rate)
    TextView tv_decreeStatistics_diligenceMandatory_hierarchy_rate;

    /**
     * Last event whose fragment name matched this class; it is stored, and its time type and rid
     * are passed on to refresh.
     */
    private DecreeStatisticsDiligenceMandatoryEventBus eventBus;

    /**
     * Time type and rid sent with every request; initView sets them from the arguments and refresh
     * replaces them.
     */
    private int type;
    private String rid;
    /**
     * Next page to request. Page 1 asks for 5 rows, and the callback increments this after each
     * full page.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数

    /**
     * Fixed value 2, sent as rtype in every request.
     */
    private final int rtype = 2;
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType();//层级代码
    /**
     * Reply-count column, used when no column is stored for the hierarchy key.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();
    /**
     * Column sent as stype; header clicks change it, and refresh reloads it from the shared map.
     */
    private int stype = defaltSort;//排序类型
    private int sort = 0;//排序 0降序 1. 升序

    /**
     * Position of the last row whose child view was clicked.
     */
    private int selectPosition = 0;

    /**
     * Accumulated rows of all loaded pages, cleared whenever page 1 loads or a request fails.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();//统计详情内容

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    public static DiligenceMandatoryHierarchyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager) {
        // type and rid go into the arguments bundle that initView reads; the pager is set only on
        // the field.
        DiligenceMandatoryHierarchyFragment fragment = new DiligenceMandatoryHierarchyFragment();
        fragment.setViewPager(viewPager);
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("rid",rid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_mandatory_hierarchy;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View mView) {
        // The pager is supplied through newInstance or setViewPager, and is absent when the system
        // recreates this fragment. Position 2 registers this page's view with the pager.
        if (viewPager != null) viewPager.setObjectForPosition(mView,2);

        // Read once here; later refreshes overwrite both from the event instead.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Ensures a sort column is stored for the hierarchy key before refresh or a click reads
        // it. When the key is absent, the reply-count default is saved, which matches the starting
        // value of stype, so the first request agrees with the map.
        Map<Integer,Integer> sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
        if (sortMap == null || !sortMap.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())){
            sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            sortMap.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortMap);
        }

        // The adapter is created before the first request is sent, because the callback writes
        // rows into it.
        initMy();
        // The first load passes false for isShowAllPop, while clicks and load-more pass true.
        requestData(false);
    }

    /**
     * Runs on the main thread. As a sticky subscriber it also receives the last posted event when
     * it registers. It acts only when the event names this class's canonical name, so events meant
     * for sibling fragments are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onDiligenceMandatoryHierarchyChangedEventBus(DecreeStatisticsDiligenceMandatoryEventBus eventBus){
        if (eventBus != null){
            if (eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
                this.eventBus = eventBus;
                refresh(eventBus.getTimeType(),eventBus.getTimeBean().getRid());
            }
        }
    }

    /**
     * Reloads page 1 for a new type and rid, restoring the sort direction and column from the
     * shared maps. A stored true gives sort 1 (ascending), and false or a missing key gives 0. The
     * value is written back, so the key exists afterwards. Example: the map holds true, so sort
     * becomes 1 and the active column's arrow points up.
     */
    public void refresh(int type,String rid){
        this.type = type;
        this.rid = rid;

        Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
        if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())){
            sort = sortCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType()) ? 1 : 0;
        }else {
            sort = 0;
        }
        sortCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),sort==1);
        DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortCurrent);

        // A missing key falls back to the reply-count default. The arrows are redrawn in both
        // branches so they match the request about to be sent.
        Map<Integer,Integer> sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
        if (sortMap.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())) {
            stype = sortMap.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType());
            changedSortArrow(sort == 1, stype);
        }else {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        // Resetting to page 1 makes the request fetch 5 rows and makes the callback replace the
        // list.
        pageNum = 1;
        requestData(false);
    }

    /**
     * Handles the bar buttons and the three sort headers, where a header's text and arrow share
     * one branch. isFastDoubleClick drops rapid repeats before any state changes.
     */
    @OnClick({R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_default,R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_more,R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_num,R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num,R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum,R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum,R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_rate,R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate})
    void clickView(View view){
        if (ViewUtil.isFastDoubleClick()) return;
        // Collapses back to the first page: pageNum 1 gives a page size of 5, and the callback
        // replaces the rows with setNewData.
        if (view.getId() == R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_default){
            pageNum = 1;
            requestData(true);

            // 回到整体滑动的顶部 注意：时间坑：viewpager刷新完成后再回到顶部
            Handler handler = new Handler() {
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_MANDATORY.getType()));
                }
            };
            // new Handler() takes the looper of the thread handling the click, so the scroll event
            // is posted from that thread once the delay passes.
            handler.sendEmptyMessageDelayed(0, 500);

        }else if (view.getId() == R.id.ll_decreeStatistics_diligenceMandatory_hierarchy_more){
            // Requests the page held in pageNum, which the previous callback advanced after a full
            // page. For example, after 5 first-page rows pageNum is 2 and 20 rows are requested.
            // pageNum is not reset here, so the callback appends.
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_num || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num){
            // There is one direction flag for the hierarchy key, shared by all three columns, so
            // every header click flips it whichever column was active before. A stored true
            // becomes sort 0, false becomes 1, and a missing key starts at 1. The new flag and the
            // chosen column are saved before the request.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())){
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            }else {
                sort = 1;
            }
            sortCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortCurrent);

            Map<Integer,Integer> sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            sortMap.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortMap);

            // The arrows are redrawn from the new direction before the response arrives, so they
            // change even if the request then fails.
            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());

            // stype must be set before requestData, which sends it; pageNum 1 restarts the list
            // with 5 rows.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType();
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_replyNum || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum){
            // Same steps as the count column, but selecting the reply-count column.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())){
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            }else {
                sort = 1;
            }
            sortCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortCurrent);

            Map<Integer,Integer> sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            sortMap.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortMap);

            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();
            requestData(true);

        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_hierarchy_rate || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate){
            // Same steps again, selecting the rate column.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType())){
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType()) ? 0 : 1;
            }else {
                sort = 1;
            }
            sortCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortCurrent);

            Map<Integer,Integer> sortMap = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            sortMap.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.HIERARCHY.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortMap);

            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    /**
     * Only the chosen column's arrow can point up, and only when isUp is true; the other two
     * always show the down arrow. Null image fields are looked up in the root view, which exists
     * only while the view is created. A sortType matching none of the three columns changes
     * nothing.
     */
    private void changedSortArrow(boolean isUp, int sortType){
        View mView = null;
        if (getView() != null) mView = getView();
        if (mView != null){
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_num == null) iv_decreeStatistics_diligenceMandatory_hierarchy_num = mView.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_num);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum == null) iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum = mView.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_rate == null) iv_decreeStatistics_diligenceMandatory_hierarchy_rate = mView.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_hierarchy_rate);
        }
        if (sortType == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType()){
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_num != null) iv_decreeStatistics_diligenceMandatory_hierarchy_num.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum != null) iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_rate != null) iv_decreeStatistics_diligenceMandatory_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }else if (sortType == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType()){
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_num != null) iv_decreeStatistics_diligenceMandatory_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum != null) iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_rate != null) iv_decreeStatistics_diligenceMandatory_hierarchy_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }else if (sortType == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType()){
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_num != null) iv_decreeStatistics_diligenceMandatory_hierarchy_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum != null) iv_decreeStatistics_diligenceMandatory_hierarchy_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            if (iv_decreeStatistics_diligenceMandatory_hierarchy_rate != null) iv_decreeStatistics_diligenceMandatory_hierarchy_rate.setImageResource(isUp ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
        }
    }

    private void initMy(){
        // Builds the adapter and attaches it with a vertical manager that refuses to scroll, so
        // the list does not scroll on its own within the page.
        adapter = new DecreeStatisticsDiligenceMandatoryHierarchyAdp(getActivity(),R.layout.teach_aty_decree_statistics_diligence_mandatory_hierarchy_item);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setLayoutManager(manager);
        recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setAdapter(adapter);

        // A click on a child view inside a row only records the row's position in selectPosition.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
            }
        });
    }

    /**
     * Copies pageNum into requestPage before calling the presenter, because the callback restores
     * pageNum from it. The page size comes from the same pageNum, so page 1 asks for 5 rows and
     * later pages ask for 20.
     */
    private void requestData(boolean isShowAllPop){
        requestPage = pageNum;
        mPresenter.decressStatisticsDiligence(isShowAllPop,type,rid,rtype,ctype,stype,sort,pageNum,getPageSize());
    }

    /**
     * Any pageNum of 1 or below gives 5, and anything higher gives 20. The callback compares the
     * returned size with this value to tell a full page from the last one.
     */
    private int getPageSize(){
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Keeps data in step with the adapter: page 1 clears the list before adding, later pages
     * append, and a null or empty list adds nothing, so addAllDatas(1, null) simply empties it.
     */
    private void addAllDatas(int pageNum, List<DecressStatisticsDiligenceBean> datas) {
        if (data == null) data = new ArrayList<>();
        if (pageNum == 1) data.clear();
        if (!ToolsUtil.isListNull(datas)) data.addAll(datas);
    }

    @Override
    public void decressStatisticsDiligenceSuccess(boolean isSuccess, String msg, List<DecressStatisticsDiligenceBean> postBeans) {
        if (!isSuccess){
            addAllDatas(1,null);
            ToastUtil.showLogToast(getActivity(),msg);
            recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.VISIBLE);
        }else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // pageNum has just been restored from requestPage, so the branches below handle the
            // page that was asked for; a null or empty list counts as 0 rows.
            int size = ToolsUtil.isListNull(postBeans) ? 0 : postBeans.size();
            // First page: 0 rows shows the no-data view; 1 to 4 rows shows the list without the
            // bar, since no further page is expected; 5 or more shows the bar with only the more
            // button.
            if (pageNum == 1){
                adapter.setNewData(postBeans);
                addAllDatas(pageNum,postBeans);
                if (size == 0){
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.VISIBLE);
                }else if (size < 5){
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.GONE);
                }else {
                    // 操作栏固定显示查看更多、收起 默认显示 点击更多则消失，点击收起，则更多显示
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.GONE);
                }
            }else {
                // Later pages append only non-empty results. Fewer than 20 rows, including 0,
                // leaves only the collapse button; a full 20 shows both buttons, since another
                // page may follow. Example: page 2 returns 20 rows, both buttons show, and pageNum
                // moves to 3.
                if (size > 0){
                    adapter.addData(postBeans);
                    addAllDatas(pageNum,postBeans);
                }
                if (size == 0){
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.GONE);
                }else if (size < 20){
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.GONE);
                }else {
                    // 操作栏固定显示查看更多、收起 默认显示 点击更多则消失，点击收起，则更多显示
                    recyclerView_decreeStatistics_diligenceMandatory_hierarchy.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_hierarchy_noData.setVisibility(View.GONE);
                }
            }

            // 分页显示模块
            if (size < getPageSize()){
                // A short page ends loading and leaves pageNum on the same page. getPageSize reads
                // the restored pageNum, so page 1 is measured against 5 and later pages against
                // 20.
                adapter.loadMoreEnd(pageNum == 1);
            }else {
                adapter.loadMoreComplete();
                // After a full page, the next more-click or load-more asks for the following page;
                // for example, page 1 with 5 rows leads to a request for page 2.
                pageNum++;
            }

            // The spacer between the two buttons shows only when the bar and both buttons are
            // visible; while the bar is hidden, the spacer keeps whatever state it had.
            if (ll_decreeStatistics_diligenceMandatory_hierarchy_option.getVisibility() == View.VISIBLE){
                if (ll_decreeStatistics_diligenceMandatory_hierarchy_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_diligenceMandatory_hierarchy_more.getVisibility() == View.VISIBLE){
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin.setVisibility(View.VISIBLE);
                }else {
                    ll_decreeStatistics_diligenceMandatory_hierarchy_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page in pageNum with isShowAllPop true, the same call the more button
        // makes.
        requestData(true);
    }
}
