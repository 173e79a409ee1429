/*
 * Shows a paged list of department statistics with three sortable columns (count, reply count,
 * rate), a "more" button, a "default" button and an empty-data panel. newInstance stores the time
 * type and rid. initView builds the list and loads page 1. A sticky event naming this class, or a
 * direct refresh call, reloads page 1 for a new time type and rid. Sort column and direction are
 * read from and saved to DecreeStatisticsHelpUtil's shared maps under the DEPARTMENT key. Every
 * request goes through requestData. decressStatisticsDiligenceSuccess merges the response, picks
 * which panels and buttons show, and advances pageNum only when a full page arrives.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceMandatoryDepartmentAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsDiligenceBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsDiligenceMandatoryEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsScrolltoEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.StatisticsDiligencePresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 政令查看--宣传统计--日常-强制 -- 部门列表
 */
public class DiligenceMandatoryDepartmentFragment extends BaseFragment<StatisticsDiligenceContract.Presenter>
        implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Its layout manager turns off the list's own vertical scrolling, so scrolling is left to the
     * views that contain it.
     */
    @BindView(R.id.recyclerView_decreeStatistics_diligenceMandatory_department)
    RecyclerView recyclerView_decreeStatistics_diligenceMandatory_department;  //列表


    /**
     * For each of the three sort columns, the text and the icon are both click targets in
     * clickView; only the icons change, through changedSortArrow.
     */
    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_department_num)
    TextView tv_decreeStatistics_diligenceMandatory_department_num;   //排序名字
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_department_num)
    ImageView iv_decreeStatistics_diligenceMandatory_department_num;   //排序图标


    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_department_replyNum)
    TextView tv_decreeStatistics_diligenceMandatory_department_replyNum;   //排序名字
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum)
    ImageView iv_decreeStatistics_diligenceMandatory_department_replyNum;   //排序图标


    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_department_rate)
    TextView tv_decreeStatistics_diligenceMandatory_department_rate;  //排序名字
    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_department_rate)
    ImageView iv_decreeStatistics_diligenceMandatory_department_rate;  //排序图标


    /**
     * Shown only after a page beyond the first has loaded; clicking it reloads page 1 (5 rows) and
     * then posts the scroll event.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_department_default)
    LinearLayout ll_decreeStatistics_diligenceMandatory_department_default;   //默认


    /**
     * Shown when the last page came back full, so there may be more rows; clicking it requests the
     * page now held in pageNum.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_department_more)
    LinearLayout ll_decreeStatistics_diligenceMandatory_department_more;    //更多


    /**
     * Shown when the request fails or page 1 is empty; in both cases the list and the option row
     * are hidden.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_department_noData)
    LinearLayout ll_decreeStatistics_diligenceMandatory_department_noData;   //没有数据


    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_department_option)
    LinearLayout ll_decreeStatistics_diligenceMandatory_department_option;   //"默认"和"更多"外面的布局


    /**
     * Made visible only when "default" and "more" are both visible, so the gap appears only
     * between two buttons.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_department_option_margin)
    LinearLayout ll_decreeStatistics_diligenceMandatory_department_option_margin;   //"默认"和"更多"之间的间隙模拟View


    /**
     * Page the next request asks for. refresh, the sort clicks and "default" reset it to 1; only
     * the success handler advances it, and only after a full page. Example: a full first page of 5
     * moves it to 2.
     */
    private int pageNum = 1;              // 分页数
    /**
     * Copied from pageNum in requestData; the success handler restores pageNum from it, so the
     * response is handled as the page that was last requested.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    private final int rtype=2;            // 事件类型
    /**
     * Also the key under which this list's sort type and direction are kept in the helper's shared
     * maps.
     */
    private final int ctype= DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType();  // 统计对象: 部门
    /**
     * Used both as the initial stype and as the value stored for DEPARTMENT when the helper's sort
     * map has no entry yet.
     */
    private final int defaltSort= DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();  // 默认排序类型
    /**
     * Sent to the presenter as the column to sort by; it always matches the column whose arrow
     * changedSortArrow last set.
     */
    private int stype=defaltSort;         // 排序类型
    /**
     * Mirrored in the helper's direction map as true when 1 and false when 0.
     */
    private int sort=0;                   // 排序方式(1 箭头向上 0 箭头向下)

    /**
     * Taken first from the fragment arguments, then replaced by each refresh.
     */
    private int type;                         //  时间类型
    private String rid;                       //  具体时间id


    private DecreeStatisticsDiligenceMandatoryDepartmentAdp adapter;
    private ViewPagerForScrollView viewPager;
    private int selectPosition = 0;                   //当前选择哪个
    private DecreeStatisticsDiligenceMandatoryEventBus eventBus;  //获取数据的Bean

    /**
     * Rebuilt alongside the adapter by addAllDatas: cleared for page 1 and appended for later
     * non-empty pages.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();   //已加载的全部数据


    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * type and rid go into the argument bundle, which is kept when the system recreates the
     * fragment; the pager is only held in a field, so it is lost on recreation.
     */
    public static DiligenceMandatoryDepartmentFragment newInstance(int type,
                                                                   String rid,
                                                                   ViewPagerForScrollView viewPager) {
        DiligenceMandatoryDepartmentFragment f = new DiligenceMandatoryDepartmentFragment();
        f.setViewPager(viewPager);
        Bundle b = new Bundle();
        b.putInt("type", type);
        b.putString("rid", rid);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_mandatory_department;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        // requestData calls this presenter's decressStatisticsDiligence method.
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View rootView) {
        // viewPager is set by newInstance and is null when the system recreates the fragment; when
        // set, this registers the root view as page 1 of the pager, presumably so it can size itself.
        if (viewPager != null) {
            viewPager.setObjectForPosition(rootView, 1);
        }
        // Expects the bundle written by newInstance; a fragment built without arguments would have
        // none to read here.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        //设置默认的排序
        if (DecreeStatisticsHelpUtil.getDiligenceMandatorySorts()==null||!DecreeStatisticsHelpUtil.getDiligenceMandatorySorts().containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
            Map<Integer,Integer> map=DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            if (map==null){
                map=new HashMap<>();
            }
            map.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(map);
        }
        // The adapter has to exist before the first request, because the success handler writes to
        // it.
        initMy();

        // First load: page 1, with false for isShow, where user-triggered loads pass true.
        requestData(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onDiligenceMandatoryDepartmentChangedEventBus(DecreeStatisticsDiligenceMandatoryEventBus eventBus){
        // Only events whose fragment name equals this class's canonical name are handled. Because
        // the subscription is sticky, an event posted before this subscriber registers is still
        // delivered once it does.
        if(eventBus!=null&&eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
            this.eventBus=eventBus;
            // The event supplies the new time type and the rid of its time bean.
            refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
        }
    }


    // 根据筛选条件刷新---开始
    public void refresh(int type, String rid) {
        // Unlike the header clicks, this restores the stored direction and column without toggling
        // either one, then reloads from page 1.
        this.type = type;
        this.rid = rid;

        //设置默认的排序方式
        Map<Integer,Boolean> mapSortCurrent=DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
        if (mapSortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
            // A stored true means ascending (sort 1). A missing entry falls back to 0, descending.
            sort=mapSortCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())?1:0;
        }else {
            sort=0;
        }
        // Writing the value back makes sure the direction map has a DEPARTMENT entry from now on.
        mapSortCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),sort==1);
        DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(mapSortCurrent);

        Map<Integer,Integer> mapSorts=DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
        // Uses the stored column, or REPLY_NUM if none is stored; the arrows are redrawn in either
        // case so they match stype and sort.
        if (mapSorts.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
            stype=mapSorts.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType());
            changedSortArrow(sort==1,stype);
        }else {
            stype=defaltSort;
            changedSortArrow(sort==1,stype);
        }

        // Resetting to page 1 makes the response replace the list instead of appending to it.
        pageNum=1;
        requestData(false);
    }
    // 根据筛选条件刷新---结束



    @OnClick({R.id.ll_decreeStatistics_diligenceMandatory_department_default,
            R.id.ll_decreeStatistics_diligenceMandatory_department_more,
            R.id.tv_decreeStatistics_diligenceMandatory_department_num,R.id.iv_decreeStatistics_diligenceMandatory_department_num,
            R.id.tv_decreeStatistics_diligenceMandatory_department_replyNum,R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum,
            R.id.tv_decreeStatistics_diligenceMandatory_department_rate,R.id.iv_decreeStatistics_diligenceMandatory_department_rate
    })
    void clickView(View view) {

        //防抖
        if (ViewUtil.isFastDoubleClick()) {
            // Clicks that ViewUtil reports as a fast repeat are dropped before any state changes.
            return;
        }

        // "default" collapses the list back to the first 5 rows by reloading page 1 with the
        // current sort.
        if (view.getId() ==R.id.ll_decreeStatistics_diligenceMandatory_department_default) {  //默认
            pageNum=1;
            requestData(true);



            //延迟通知滚动到对应位置
            new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_MANDATORY.getType()));
                }
            }.sendEmptyMessageDelayed(0,500);
        }else if (view.getId() == R.id.ll_decreeStatistics_diligenceMandatory_department_more) {  //更多
            // pageNum is left alone here: it already points at the next page, because the last
            // full response advanced it.
            requestData(true);
        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_department_num
                ||view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_department_num) {  //按数量排序
            // The direction is shared by all three columns and flips on each header click. Stored
            // true gives 0; stored false or no entry gives 1. Example: after ascending on rate, a
            // click on count sorts count descending.
            Map<Integer,Boolean> map=DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (map.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
                sort=map.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort=1;
            }
            map.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(map);

            // Saves the chosen column for DEPARTMENT, so a later refresh restores it.
            Map<Integer,Integer> mapSorts=DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            mapSorts.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(mapSorts);

            // The arrow is drawn before stype is assigned; the column is passed explicitly, so
            // this order does not matter.
            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());
            // A new sort order starts again from page 1 with 5 rows.
            pageNum=1;
            stype= DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType();
            requestData(true);
        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_department_replyNum
                ||view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum) {  // 按回复数排序
            // Same toggle-and-store steps as the count column, with REPLY_NUM as the column.
            Map<Integer,Boolean> map=DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (map.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
                sort=map.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort=1;
            }
            map.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(map);

            Map<Integer,Integer> mapSorts=DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            mapSorts.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(mapSorts);

            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());
            pageNum=1;
            stype= DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();
            requestData(true);
        }else if (view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_department_rate
                ||view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_department_rate) {  // 按比率排序
            // Same toggle-and-store steps as the count column, with RATE as the column.
            Map<Integer,Boolean> map=DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if (map.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())){
                sort=map.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType())?0:1;
            }else {
                sort=1;
            }
            map.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),sort==1);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(map);

            Map<Integer,Integer> mapSorts=DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            mapSorts.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.DEPARTMENT.getType(),DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(mapSorts);

            changedSortArrow(sort==1,DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());
            pageNum=1;
            stype= DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType();
            requestData(true);
        }
    }


    /**
     * Gives the chosen column an up arrow when isSelect is true and a down arrow otherwise; the
     * other two columns always get a down arrow. A sortType that matches no column changes
     * nothing.
     */
    private void changedSortArrow(boolean isSelect,int sortType){

        View view = getView();
        if (view != null) {

            // Any icon field still unset is looked up in the fragment's root view, which exists
            // only after the view is created; icons still null are skipped below.
            if (iv_decreeStatistics_diligenceMandatory_department_num==null){
                iv_decreeStatistics_diligenceMandatory_department_num=view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_department_num);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_replyNum==null){
                iv_decreeStatistics_diligenceMandatory_department_replyNum=view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_department_replyNum);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_rate==null){
                iv_decreeStatistics_diligenceMandatory_department_rate=view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_department_rate);
            }

        }

        // Example: sortType NUM with isSelect true gives count an up arrow and gives reply count
        // and rate down arrows.
        if (sortType==  DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType()){
            if (iv_decreeStatistics_diligenceMandatory_department_num!=null){
                iv_decreeStatistics_diligenceMandatory_department_num.setImageResource(isSelect?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_replyNum!=null){
                iv_decreeStatistics_diligenceMandatory_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_rate!=null){
                iv_decreeStatistics_diligenceMandatory_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }else if(sortType==    DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType()){
            if (iv_decreeStatistics_diligenceMandatory_department_num!=null){
                iv_decreeStatistics_diligenceMandatory_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_replyNum!=null){
                iv_decreeStatistics_diligenceMandatory_department_replyNum.setImageResource(isSelect?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_rate!=null){
                iv_decreeStatistics_diligenceMandatory_department_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }else if(sortType==    DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType()){
            if (iv_decreeStatistics_diligenceMandatory_department_num!=null){
                iv_decreeStatistics_diligenceMandatory_department_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_replyNum!=null){
                iv_decreeStatistics_diligenceMandatory_department_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_diligenceMandatory_department_rate!=null){
                iv_decreeStatistics_diligenceMandatory_department_rate.setImageResource(isSelect?R.drawable.ic_sort_triangle_up_002fa7_8_8:R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }


    // 设置列表内容---开始
    private void initMy() {

        // Each row uses the department item layout; rows are supplied by setNewData and addData in
        // the success handler.
        adapter = new DecreeStatisticsDiligenceMandatoryDepartmentAdp(getActivity(),
                R.layout.teach_aty_decree_statistics_diligence_mandatory_department_item);

        //1. 创建layoutManager:要显示的layout方式
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //2. 设置recyclerView的layoutManager
        recyclerView_decreeStatistics_diligenceMandatory_department.setLayoutManager(layoutManager);
        // 设置adapter
        recyclerView_decreeStatistics_diligenceMandatory_department.setAdapter(adapter);




        //3. 列表条目子控件点击事件
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Records which row's child view was clicked last.
                selectPosition = position;
            }
        });


    }
    // 设置列表内容---结束



    private void requestData(boolean isShow) {
        // Recorded before the call, so the response is matched to this page even if pageNum
        // changes in between.
        requestPage = pageNum;
        // Arguments in order: isShow, time type, rid, rtype, the DEPARTMENT object type, sort
        // column, direction, page and page size.
        mPresenter.decressStatisticsDiligence(isShow, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }
    private int getPageSize() {
        // Page 1 asks for 5 rows and every later page for 20. The success handler compares the row
        // count it gets back against this size to tell whether more rows may follow.
        return pageNum <= 1 ? 5 : 20;
    }

    private void addAllDatas(int pageNum,List<DecressStatisticsDiligenceBean> list){
        // Re-creates the list if it is null, so appending never fails.
        if (data==null){
            data=new ArrayList<>();
        }
        // Page 1 replaces everything loaded so far, keeping data in step with adapter.setNewData.
        if (pageNum==1){
            data.clear();
        }
        // An empty or null list adds nothing; with pageNum 1 this just clears the data.
        if (!ToolsUtil.isListNull(list)){
            data.addAll(list);
        }
    }



    // 获取政令统计--宣传统计接口返回消息---开始
    @Override
    public void decressStatisticsDiligenceSuccess(boolean flag, String msg, List<DecressStatisticsDiligenceBean> listData) {
        // false means failure. The loaded data is cleared, the message is shown as a toast, and
        // the empty panel replaces the list.
        if (!flag) {
            addAllDatas(1,null);
            ToastUtil.showLogToast(getActivity(), msg);

            recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.GONE);

            ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.VISIBLE);
        } else {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;

            // A null or empty response counts as 0 rows.
            int listSize = ToolsUtil.isListNull(listData) ? 0 : listData.size();
            if (pageNum == 1) {
                // Page 1 replaces the adapter contents outright.
                adapter.setNewData(listData);

                addAllDatas(pageNum,listData);

                // Page 1 cases: 0 rows shows the empty panel. 1–4 rows show the list without the
                // option row, since that is all there is. Exactly 5 rows (a full first page) shows
                // the option row with only "more".
                if (listSize==0){
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.VISIBLE);
                }else if (listSize<5){
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_department_more.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.GONE);
                }
            } else {

                // Later pages are appended only when non-empty, so an empty page leaves the rows
                // already shown in place.
                if (listSize>0){
                    adapter.addData(listData);

                    addAllDatas(pageNum,listData);
                }

                // Later pages always show "default". "more" is also shown only when 20 rows came
                // back, meaning another page may exist. Example: 12 rows gives "default" alone.
                if (listSize==0){
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_more.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.GONE);
                }else if (listSize<20){
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_more.setVisibility(View.GONE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.GONE);
                }else {
                    recyclerView_decreeStatistics_diligenceMandatory_department.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_department_more.setVisibility(View.VISIBLE);

                    ll_decreeStatistics_diligenceMandatory_department_noData.setVisibility(View.GONE);
                }
            }

            // A short page ends loading, passing true when it was page 1. A full page completes
            // loading and moves pageNum on. Example: 5 of 5 rows on page 1 sets pageNum to 2; 12
            // of 20 rows leaves it unchanged.
            if (listSize < getPageSize()) {
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The gap is updated only while the option row is visible; when the row is hidden, the
            // gap keeps its previous state.
            if (ll_decreeStatistics_diligenceMandatory_department_option.getVisibility()==View.VISIBLE){
                if (ll_decreeStatistics_diligenceMandatory_department_default.getVisibility()==View.VISIBLE
                        &&ll_decreeStatistics_diligenceMandatory_department_more.getVisibility()==View.VISIBLE){
                    ll_decreeStatistics_diligenceMandatory_department_option_margin.setVisibility(View.VISIBLE);
                }else {
                    ll_decreeStatistics_diligenceMandatory_department_option_margin.setVisibility(View.GONE);
                }
            }

        }
    }
    // 获取政令统计--宣传统计接口返回消息---结束



    // 列表加载更多
    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in pageNum with isShow true, the same request the "more" button
        // makes.
        requestData(true);
    }

}
