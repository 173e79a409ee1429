/*
 * Shows a paged, sortable list of diligence statistics for the MY category inside a statistics
 * pager, loaded through StatisticsDiligencePresenter. Every load goes through requestData, which
 * copies pageNum into requestPage and sends the time filter (type, rid), the sort column (stype)
 * and the direction (sort) to the presenter. The presenter answers in
 * decressStatisticsDiligenceSuccess, which fills the adapter, advances pageNum and switches
 * between the list, the no-data panel and the reset and more buttons. The sort column and
 * direction for MY are kept in maps held by DecreeStatisticsHelpUtil, so header taps save them
 * there and refresh reads them back. A sticky EventBus event naming this class changes the time
 * filter and restarts from page 1.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceMandatoryMyAdp;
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
 * Acts as the contract's View, so the presenter reports results through
 * decressStatisticsDiligenceSuccess, and as the adapter's load-more listener.
 */
public class DiligenceMandatoryMyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Time filter sent with every request. Set from the arguments in initView and replaced by
     * refresh when a matching event arrives.
     */
    private int type;
    private String rid;

    /**
     * Fixed value sent as rtype on every request. It never changes in this class.
     */
    private final int rtype = 2;
    /**
     * Category sent as ctype. It is also the key this fragment uses in the shared sort maps of
     * DecreeStatisticsHelpUtil.
     */
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType();

    /**
     * Sort column used when no column is stored for the MY key. initView writes it into the stored
     * map the first time.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();
    /**
     * Sort column of the current list. A header tap or refresh changes it, and it only reaches the
     * server on the next requestData.
     */
    private int stype = defaltSort;

    /**
     * Sort direction sent to the server, 0 or 1. The stored boolean true maps to 1 and false to 0,
     * and changedSortArrow shows 1 as an up arrow on the active column.
     */
    private int sort = 0;

    /**
     * Position of the last child view tapped in a row. Only recorded, never read elsewhere in this
     * class.
     */
    private int selectPosition = 0;

    /**
     * Page to ask for next. Reset to 1 by refresh and by the reset and sort taps, and incremented
     * only after a full page arrives.
     */
    private int pageNum = 1;
    /**
     * Snapshot of pageNum taken when a request is sent. The response handler restores pageNum from
     * it, so each result is treated as the answer to the latest request.
     */
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Local copy of the rows shown. Page 1 replaces it and later pages append to it, kept
     * alongside the adapter's own list.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();
    private DecreeStatisticsDiligenceMandatoryMyAdp adapter;

    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_my_num)
    ImageView iv_decreeStatistics_diligenceMandatory_my_num;

    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_my_rate)
    ImageView iv_decreeStatistics_diligenceMandatory_my_rate;

    @BindView(R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum)
    ImageView iv_decreeStatistics_diligenceMandatory_my_replyNum;

    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_my_option)
    LinearLayout ll_decreeStatistics_diligenceMandatory_my_option;

    /**
     * Reset button that returns the list to the first page. It is visible only once the list has
     * gone past page 1.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_my_default)
    LinearLayout ll_decreeStatistics_diligenceMandatory_my_default;

    /**
     * Spacer between the reset and more buttons. Shown only when both are visible.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_my_option_margin)
    LinearLayout ll_decreeStatistics_diligenceMandatory_my_option_margin;

    /**
     * Button that loads the next page with the current pageNum.
     */
    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_my_more)
    LinearLayout ll_decreeStatistics_diligenceMandatory_my_more;

    @BindView(R.id.ll_decreeStatistics_diligenceMandatory_my_noData)
    LinearLayout ll_decreeStatistics_diligenceMandatory_my_noData;

    @BindView(R.id.recyclerView_decreeStatistics_diligenceMandatory_my)
    RecyclerView recyclerView_decreeStatistics_diligenceMandatory_my;

    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_my_num)
    TextView tv_decreeStatistics_diligenceMandatory_my_num;

    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_my_replyNum)
    TextView tv_decreeStatistics_diligenceMandatory_my_replyNum;

    @BindView(R.id.tv_decreeStatistics_diligenceMandatory_my_rate)
    TextView tv_decreeStatistics_diligenceMandatory_my_rate;

    /**
     * Last event accepted by onDiligenceMandatoryMyChangedEventBus. It is stored but not read
     * elsewhere in this class.
     */
    private DecreeStatisticsDiligenceMandatoryEventBus eventBus;
    /**
     * Pager that hosts this fragment. It is passed to the factory instead of through the Bundle,
     * so it is lost if the system recreates the fragment from its arguments alone.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Creates the fragment with the time filter in its arguments. initView reads type and rid back
     * from the Bundle, so both keys must match the ones used here.
     */
    public static DiligenceMandatoryMyFragment newInstance(int type, String rid, ViewPagerForScrollView viewPager){
        DiligenceMandatoryMyFragment fragment = new DiligenceMandatoryMyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid", rid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_diligence_mandatory_my;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter() {
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View view) {

        // Registers the root view with the pager at slot 0, but only when a pager was supplied.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");
        // Makes sure the shared sort-column map has a MY entry. The first time, it stores
        // REPLY_NUM, so refresh and the default stype agree.
        if(DecreeStatisticsHelpUtil.getDiligenceMandatorySorts() == null || !DecreeStatisticsHelpUtil.getDiligenceMandatorySorts().containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
            Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            sorts.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sorts);
        }

        // The adapter and layout manager must be attached before the first request, because the
        // response handler writes into the adapter.
        initMy();
        requestData(false);

    }

    /**
     * Sticky, so an event posted before this fragment subscribes is still delivered. It runs on
     * the main thread because refresh updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiligenceMandatoryMyChangedEventBus(DecreeStatisticsDiligenceMandatoryEventBus eventBus){
        if(null != eventBus){
            // Several statistics fragments share this event type, so only an event whose fragment
            // name equals this class's canonical name is handled.
            if(eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
                this.eventBus = eventBus;
                refresh(eventBus.getTimeType(), eventBus.getTimeBean().getRid());
            }
        }

    }

    /**
     * Applies a new time filter and reloads page 1 with the stored sort column and direction.
     * Unlike a header tap, it does not flip the direction.
     */
    public void refresh(int type, String rid){

        // 更新时间param
        this.type = type;
        this.rid = rid;

        // 初始化排序信息
        Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
        if(sortsCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
            // Keeps the stored direction: true gives sort 1, false gives sort 0. When no entry
            // exists, the else branch sets sort to 0.
            sort = sortsCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType()) ? 1 : 0;
        }else{
            sort = 0;
        }

        // Writes the direction back, so the MY entry exists from here on even if it was missing.
        sortsCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), sort == 0 ? false : true);
        DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortsCurrent);

        Map<Integer, Integer> sortsDefault = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
        if(sortsDefault.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
            // Takes the stored column, or REPLY_NUM when none is stored, so the request and the
            // arrow icons use the same column.
            stype = sortsDefault.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType()).intValue();

            // 更新排序图标
            changedSortArrow(sort == 0 ? false : true, stype);

        }else{
            stype = defaltSort;

            // 更新排序图标
            changedSortArrow(sort == 0 ? false : true, stype);
        }

        // 刷新排序
        pageNum = 1;
        // Passes loadMore false even though pageNum is 1. The header taps below pass true in the
        // same situation.
        requestData(false);
    }


    @OnClick({R.id.ll_decreeStatistics_diligenceMandatory_my_default, R.id.ll_decreeStatistics_diligenceMandatory_my_more, R.id.tv_decreeStatistics_diligenceMandatory_my_num,
            R.id.iv_decreeStatistics_diligenceMandatory_my_num, R.id.tv_decreeStatistics_diligenceMandatory_my_replyNum, R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum,
            R.id.tv_decreeStatistics_diligenceMandatory_my_rate, R.id.iv_decreeStatistics_diligenceMandatory_my_rate})
    void clickView(View view){

        // Drops taps that come too quickly after the previous one, so one tap cannot send two
        // requests.
        if(ViewUtil.isFastDoubleClick()){
            return;
        }

        if(view.getId() == R.id.ll_decreeStatistics_diligenceMandatory_my_default){

            // Reset: reloads only the first page (5 rows), which shrinks the list back to its
            // collapsed size.
            pageNum = 1;
            requestData(true);

            // After 500 ms, posts a scroll event for the DILIGENCE_MANDATORY section, giving the
            // shorter list time to lay out before whoever handles that event scrolls.
            new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_MANDATORY.getType()));
                }
            }.sendEmptyMessageDelayed(0, 500);

        }else if(view.getId() == R.id.ll_decreeStatistics_diligenceMandatory_my_more){

            // Loads the next page using the pageNum left by the last full response.
            requestData(true);

        }else if(view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_my_num || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_my_num){

            // 初始化排序信息
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if(sortsCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
                // A header tap flips the stored direction: true becomes 0 and false becomes 1.
                // With no stored entry, the first tap gives 1 (up arrow).
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType()) ? 0 : 1;
            }else{
                sort = 1;
            }

            sortsCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), sort == 0 ? false : true);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortsCurrent);

            Map<Integer, Integer> sortsDefault = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            // Stores NUM as the column for MY, so a later refresh keeps sorting by this column.
            sortsDefault.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortsDefault);

            changedSortArrow(sort == 0 ? false : true, DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType());

            // A new sort order starts again at page 1. stype is set before the request so the new
            // column is sent.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType();
            requestData(true);

        }else if(view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_my_replyNum || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum){

            // 初始化排序信息
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if(sortsCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
                // Same flip as the count header. For example, stored true gives sort 0 and saves
                // false.
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType()) ? 0 : 1;
            }else{
                sort = 1;
            }

            sortsCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), sort == 0 ? false : true);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortsCurrent);

            Map<Integer, Integer> sortsDefault = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            // Stores REPLY_NUM as the column for MY, so a later refresh keeps this column.
            sortsDefault.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortsDefault);

            changedSortArrow(sort == 0 ? false : true, DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType();
            requestData(true);

        }else if(view.getId() == R.id.tv_decreeStatistics_diligenceMandatory_my_rate || view.getId() == R.id.iv_decreeStatistics_diligenceMandatory_my_rate){

            // 初始化排序信息
            Map<Integer, Boolean> sortsCurrent = DecreeStatisticsHelpUtil.getDiligenceMandatorySortCurrent();
            if(sortsCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType())){
                // Same flip as the other headers. All three read and write the same MY direction
                // entry, so switching columns also reverses the direction.
                sort = sortsCurrent.get(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType()) ? 0 : 1;
            }else{
                sort = 1;
            }

            sortsCurrent.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), sort == 0 ? false : true);
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySortCurrent(sortsCurrent);

            Map<Integer, Integer> sortsDefault = DecreeStatisticsHelpUtil.getDiligenceMandatorySorts();
            // Stores RATE as the column for MY, so a later refresh keeps this column.
            sortsDefault.put(DecreeStatisticsHelpUtil.DiligenceMandatoryTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceMandatorySorts(sortsDefault);

            changedSortArrow(sort == 0 ? false : true, DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType();
            requestData(true);
        }

    }

    /**
     * Sets the icons for the three sort columns. The column equal to sortIndex shows up when
     * ascend is true and down otherwise, and the other two always show down. A sortIndex matching
     * none of the three leaves every icon unchanged.
     */
    private void changedSortArrow(boolean ascend, int sortIndex){
        View view = this.getView();
        if (null != view){
            // Looks the icons up again from the root view if the bound fields are null. The null
            // checks below then skip any icon that is still missing, for example when the view
            // does not exist yet.
            if(iv_decreeStatistics_diligenceMandatory_my_num == null){
                iv_decreeStatistics_diligenceMandatory_my_num = view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_my_num);
            }
            if(null == iv_decreeStatistics_diligenceMandatory_my_replyNum){
                iv_decreeStatistics_diligenceMandatory_my_replyNum = view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_my_replyNum);
            }
            if(null == iv_decreeStatistics_diligenceMandatory_my_rate){
                iv_decreeStatistics_diligenceMandatory_my_rate = view.findViewById(R.id.iv_decreeStatistics_diligenceMandatory_my_rate);
            }
        }

        if(sortIndex == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.NUM.getType()){
            if(iv_decreeStatistics_diligenceMandatory_my_num != null){
                iv_decreeStatistics_diligenceMandatory_my_num.setImageResource(ascend ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_replyNum){
                iv_decreeStatistics_diligenceMandatory_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_rate){
                iv_decreeStatistics_diligenceMandatory_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }else if(sortIndex == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.REPLY_NUM.getType()){
            if(iv_decreeStatistics_diligenceMandatory_my_num != null){
                iv_decreeStatistics_diligenceMandatory_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_replyNum){
                iv_decreeStatistics_diligenceMandatory_my_replyNum.setImageResource(ascend ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_rate){
                iv_decreeStatistics_diligenceMandatory_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }else if(sortIndex == DecreeStatisticsHelpUtil.DiligenceMandatorySortTypeEnum.RATE.getType()){
            if(iv_decreeStatistics_diligenceMandatory_my_num != null){
                iv_decreeStatistics_diligenceMandatory_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_replyNum){
                iv_decreeStatistics_diligenceMandatory_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(null != iv_decreeStatistics_diligenceMandatory_my_rate){
                iv_decreeStatistics_diligenceMandatory_my_rate.setImageResource(ascend ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * 已发指令显示
     */
    private void initMy() {

        // Builds the row adapter. Its data is replaced or extended only by
        // decressStatisticsDiligenceSuccess.
        adapter = new DecreeStatisticsDiligenceMandatoryMyAdp(
                getActivity(),
                R.layout.teach_aty_decree_statistics_diligence_mandatory_my_item);
        LinearLayoutManager lm = new LinearLayoutManager(
                getActivity(),
                LinearLayoutManager.VERTICAL,
                false) {
            // Vertical scrolling is turned off for this list, so it does not scroll on its own.
            @Override
            public boolean canScrollVertically() {
                return false;     //false 不能滚动
            }
        };

        recyclerView_decreeStatistics_diligenceMandatory_my.setLayoutManager(lm);
        recyclerView_decreeStatistics_diligenceMandatory_my.setAdapter(adapter);

        //动作
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // A tap on a row's child view only records the row position.
                selectPosition = position;
            }
        });

    }

    /**
     * Every load passes through here. requestPage must be recorded before the call so the response
     * is matched to this page.
     */
    private void requestData(boolean loadMore) {
        requestPage = pageNum;

        mPresenter.decressStatisticsDiligence(loadMore, type, rid, rtype, ctype, stype, sort, pageNum, getPageSize());
    }

    private int getPageSize() {

        // The first page asks for 5 rows and later pages for 20. Example: page 1 returns 5 rows,
        // pageNum becomes 2, and the next request asks for 20.
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * The first argument is a page number: 1 clears the copy before adding. A null or empty list
     * adds nothing, so (1, null) just empties it.
     */
    private void addAllDatas(int loadmore, List<DecressStatisticsDiligenceBean> items) {
        if(data == null){
            data = new ArrayList<>();
        }
        if (loadmore == 1) {
            data.clear();
        }
        if (!ToolsUtil.isListNull(items)) {
            data.addAll(items);
        }
    }

    @Override
    public void decressStatisticsDiligenceSuccess(boolean success, String error, List<DecressStatisticsDiligenceBean> list) {
        // On failure the local copy is cleared and the error shown, and only the no-data panel
        // stays visible. The adapter's rows are not touched.
        if(!success){
            addAllDatas(1, null);
            ToastUtil.showLogToast(getActivity(), error);

            recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.VISIBLE);

        }else{
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // A null or empty list counts as 0 rows.
            int listsize = ToolsUtil.isListNull(list) ? 0 : list.size();
            if (pageNum == 1) {
                adapter.setNewData(list);
                addAllDatas(pageNum, list);

                // First page: 0 rows shows the no-data panel. 1 to 4 rows means everything fits,
                // so the buttons are hidden. A full 5 rows shows the more button and keeps the
                // reset button hidden.
                if(listsize == 0){
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.VISIBLE);
                }else if(listsize < 5){
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.GONE);
                }else{
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_default.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.GONE);
                }

            } else {
                // Later pages append only when rows came back, so an empty page leaves the shown
                // list as it is.
                if(listsize > 0){
                    adapter.addData(list);
                    addAllDatas(pageNum, list);
                }

                // Past page 1, the reset button is always shown. The more button stays only when a
                // full page of 20 arrived, because fewer rows means nothing is left.
                if(listsize == 0){
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.GONE);
                }else if(listsize < 20){
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.GONE);
                }else{
                    recyclerView_decreeStatistics_diligenceMandatory_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceMandatory_my_noData.setVisibility(View.GONE);
                }
            }
            // A short page ends paging and leaves pageNum where it is. A full page advances it.
            // Example: page 2 returning 12 rows calls loadMoreEnd(false) and keeps pageNum 2,
            // while 20 rows moves it to 3. The footer is hidden only when page 1 was already
            // short.
            if (listsize < getPageSize()) {
                adapter.loadMoreEnd(pageNum == 1);
            } else {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The spacer is shown only when both buttons are visible. When the button bar is
            // hidden, the spacer is left as it was.
            if(ll_decreeStatistics_diligenceMandatory_my_option.getVisibility() == View.VISIBLE){
                if(ll_decreeStatistics_diligenceMandatory_my_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_diligenceMandatory_my_more.getVisibility() == View.VISIBLE){
                    ll_decreeStatistics_diligenceMandatory_my_option_margin.setVisibility(View.VISIBLE);
                }else{
                    ll_decreeStatistics_diligenceMandatory_my_option_margin.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onLoadMoreRequested() {

        // Load-more callback from the adapter. It fetches the page in pageNum, which the last full
        // response already advanced.
        requestData(true);
    }
}
