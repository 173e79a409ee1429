/*
 * Shows a paged, sortable list of diligence statistics for the MY hierarchy type, fetched through
 * StatisticsDiligencePresenter and drawn by a RecyclerView that does not scroll on its own. A
 * query starts from the type and rid in the arguments, or from a sticky event aimed at this class.
 * Each request sends those values, the current sort column (stype) and direction (sort), and the
 * page in pageNum. Column and direction for MY live in DecreeStatisticsHelpUtil's stored maps, so
 * header clicks read, flip and save them before asking again. The presenter answers in
 * decressStatisticsDiligenceSuccess, which replaces or appends rows, advances pageNum after a full
 * page and switches between the list, the no-data view and the more/default option bar.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsDiligenceSupervisorMyAdp;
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
 * Also acts as BaseQuickAdapter's load-more listener, and as the contract's view, where request
 * results come back.
 */
public class DiligenceSupervisorMyFragment extends BaseFragment<StatisticsDiligenceContract.Presenter> implements StatisticsDiligenceContract.View, BaseQuickAdapter.RequestLoadMoreListener
{

    @BindView(R.id.recyclerView_decreeStatistics_diligenceSupervisor_my)
    RecyclerView recyclerView_decreeStatistics_diligenceSupervisor_my;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_my_option)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_my_option;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_my_default)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_my_default;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_my_more)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_my_more;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_my_option_margin)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_my_option_margin;
    @BindView(R.id.ll_decreeStatistics_diligenceSupervisor_my_noData)
    LinearLayout ll_decreeStatistics_diligenceSupervisor_my_noData;

    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_my_num)
    TextView tv_decreeStatistics_diligenceSupervisor_my_num;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_my_num)
    ImageView iv_decreeStatistics_diligenceSupervisor_my_num;

    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_my_replyNum)
    TextView tv_decreeStatistics_diligenceSupervisor_my_replyNum;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum)
    ImageView iv_decreeStatistics_diligenceSupervisor_my_replyNum;

    @BindView(R.id.tv_decreeStatistics_diligenceSupervisor_my_rate)
    TextView tv_decreeStatistics_diligenceSupervisor_my_rate;
    @BindView(R.id.iv_decreeStatistics_diligenceSupervisor_my_rate)
    ImageView iv_decreeStatistics_diligenceSupervisor_my_rate;

    /**
     * Last event whose fragment name matched this class.
     */
    private DecreeStatisticsDiligenceSupervisorEventBus eventBus;

    private DecreeStatisticsDiligenceSupervisorMyAdp adapter;

    /**
     * Page the next request asks for. Starts at 1, is reset to 1 by refresh, the default click and
     * the sort clicks, and rises by one only after a page comes back full.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数

    /**
     * Fixed value sent as rtype with every request.
     */
    private final int rtype = 3;

    /**
     * The MY hierarchy type, sent as ctype and also used as the key for this page's entries in the
     * stored sort maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType();

    /**
     * Sort column used when no stored column exists for MY.
     */
    private final int defaltSort = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();

    /**
     * Current sort column sent with each request; taken from the stored map, the default, or the
     * header last clicked.
     */
    private int stype;

    /**
     * Sort direction sent with each request: 1 when the stored flag for MY is true, drawn as an up
     * arrow, otherwise 0.
     */
    private int sort;

    /**
     * Time type for the query, read from the arguments in initView and replaced by refresh.
     */
    private int type;

    /**
     * Query rid, read from the arguments in initView and replaced by refresh.
     */
    private String rid;

    /**
     * Position of the last row whose child view was clicked.
     */
    private int selectPosition = 0;

    /**
     * Pager this page registers its root view with; held only on the instance, through newInstance
     * or setViewPager.
     */
    private ViewPagerForScrollView viewPager;

    /**
     * Mirror of the rows shown, kept in step with the adapter by addAllDatas.
     */
    private List<DecressStatisticsDiligenceBean> data = new ArrayList<>();

    /**
     * Starts on the default column, REPLY_NUM, with sort 0, until refresh or a header click reads
     * the stored settings.
     */
    public DiligenceSupervisorMyFragment()
    {
        stype = defaltSort;
        sort = 0;
    }

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }


    /**
     * Puts the time type and rid into the arguments for initView to read; the pager goes onto the
     * instance, not into the Bundle.
     */
    public static DiligenceSupervisorMyFragment newInstance(int type,String rid,ViewPagerForScrollView viewPager) {
        DiligenceSupervisorMyFragment pageFragment = new DiligenceSupervisorMyFragment();
        pageFragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("rid",rid);
        pageFragment.setArguments(bundle);
        return pageFragment;
    }


    @Override
    protected int getLayoutId()
    {
        return R.layout.teach_aty_decree_statistics_diligence_supervisor_my;
    }

    @Override
    protected StatisticsDiligenceContract.Presenter setPresenter()
    {
        return new StatisticsDiligencePresenter();
    }

    @Override
    protected void initView(View v)
    {
        // Registers this page's root view as position 0 of the shared pager. viewPager is set only
        // through newInstance or the setter, so after a system restore it may be absent and
        // registration is skipped.
        if (viewPager != null)
        {
            viewPager.setObjectForPosition(v, 0);
        }
        // Requires arguments that hold these keys, as newInstance sets them.
        type = getArguments().getInt("type");
        rid = getArguments().getString("rid");

        // Seeds the stored column map with the default REPLY_NUM entry for MY when it has none, so
        // later reads find a value.
        if(DecreeStatisticsHelpUtil.getDiligenceHierarchySorts() == null || !DecreeStatisticsHelpUtil.getDiligenceHierarchySorts().containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
        {
            Map<Integer,Integer> diligenceHierarchySorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            diligenceHierarchySorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),defaltSort);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(diligenceHierarchySorts);
        }

        // The adapter has to exist before the first request, because the response handler writes
        // into it. That request goes out with isAddStype false.
        initMy();
        requestData(false);
    }


    /**
     * Sticky, so an event posted before this page subscribed is still delivered. It runs on the
     * main thread and acts only when the event names this class's canonical name; the rid comes
     * from the event's time bean.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onDiligenceSupervisorMyChangedEventBus(DecreeStatisticsDiligenceSupervisorEventBus eventBus)
    {
        if(eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName()))
        {
            this.eventBus = eventBus;

            refresh(eventBus.getTimeType(),eventBus.getTimeBean().getRid());
        }
    }

    /**
     * Re-queries from page 1 for a new time type and rid, keeping the stored column and direction
     * rather than flipping them. Writing the direction back means the MY entry exists afterwards.
     * Example: a stored flag of true gives sort 1 and an up arrow; no entry gives sort 0 and saves
     * false.
     */
    public void refresh(int type,String rid)
    {
        this.type = type;
        this.rid = rid;

        Map<Integer,Boolean> diligenceHierarchySortCurrent = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
        if(diligenceHierarchySortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
        {
            sort = diligenceHierarchySortCurrent.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()) ? 1 : 0;
        }
        else
        {
            sort = 0;
        }
        diligenceHierarchySortCurrent.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),sort == 1);
        DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(diligenceHierarchySortCurrent);


        Map<Integer,Integer> diligenceHierarchySorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
        // Falls back to REPLY_NUM when no column is stored for MY, without saving that fallback.
        if(diligenceHierarchySorts.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
        {
            stype = diligenceHierarchySorts.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType());
            changedSortArrow(sort == 1,stype);
        }
        else
        {
            stype = defaltSort;
            changedSortArrow(sort == 1,stype);
        }

        pageNum = 1;
        requestData(false);
    }


    /**
     * Handles the option bar and the three sort headers. Taps that ViewUtil.isFastDoubleClick
     * flags are dropped before any state changes.
     */
    @OnClick({R.id.ll_decreeStatistics_diligenceSupervisor_my_default,R.id.ll_decreeStatistics_diligenceSupervisor_my_more,
            R.id.tv_decreeStatistics_diligenceSupervisor_my_num,R.id.iv_decreeStatistics_diligenceSupervisor_my_num,
            R.id.tv_decreeStatistics_diligenceSupervisor_my_replyNum,R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum,
            R.id.tv_decreeStatistics_diligenceSupervisor_my_rate,R.id.iv_decreeStatistics_diligenceSupervisor_my_rate})
    void clickView(View v)
    {
        if (ViewUtil.isFastDoubleClick())
        {
            return;
        }

        // Default button: reloads the 5-row first page, which shortens the list back to its first
        // page.
        if(v.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_my_default)
        {
            pageNum = 1;
            requestData(true);

            // After 500 ms, posts a DecreeStatisticsScrolltoEventBus tagged with the
            // DILIGENCE_SUPERVISOR type, whether or not the reload has answered by then.
            new Handler(){

                @Override
                public void handleMessage(Message msg)
                {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.DILIGENCE_SUPERVISOR.getType()));
                }
            }.sendEmptyMessageDelayed(0,500);
        }
        else if(v.getId() == R.id.ll_decreeStatistics_diligenceSupervisor_my_more)
        {
            // More button: asks for pageNum as left by the last full page, so it fetches the next
            // page at 20 rows.
            requestData(true);
        }
        else if(v.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_my_num || v.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_my_num)
        {
            // Flips the stored direction for MY: true becomes 0, false becomes 1, and no entry
            // becomes 1. The flag is shared by all three columns, so going from REPLY_NUM
            // ascending to NUM gives NUM descending.
            Map<Integer,Boolean> diligenceHierarchySortCurrent = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if(diligenceHierarchySortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
            {
                sort = diligenceHierarchySortCurrent.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()) ? 0 : 1;
            }
            else
            {
                sort = 1;
            }
            diligenceHierarchySortCurrent.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(diligenceHierarchySortCurrent);
            Map<Integer,Integer> diligenceHierarchySorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            // Makes NUM the stored column, then redraws the arrows, resets to page 1 and requests
            // with the new column.
            diligenceHierarchySorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(diligenceHierarchySorts);

            changedSortArrow(sort == 1,DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType();
            requestData(true);
        }
        else if(v.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_my_replyNum || v.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum)
        {
            // Same toggle and save as the NUM branch, with REPLY_NUM as the column.
            Map<Integer,Boolean> diligenceHierarchySortCurrent = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if(diligenceHierarchySortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
            {
                sort = diligenceHierarchySortCurrent.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()) ? 0 : 1;
            }
            else
            {
                sort = 1;
            }
            diligenceHierarchySortCurrent.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(diligenceHierarchySortCurrent);
            Map<Integer,Integer> diligenceHierarchySorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            diligenceHierarchySorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(diligenceHierarchySorts);

            changedSortArrow(sort == 1,DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType();
            requestData(true);
        }
        else if(v.getId() == R.id.tv_decreeStatistics_diligenceSupervisor_my_rate || v.getId() == R.id.iv_decreeStatistics_diligenceSupervisor_my_rate)
        {
            // Same toggle and save as the NUM branch, with RATE as the column.
            Map<Integer,Boolean> diligenceHierarchySortCurrent = DecreeStatisticsHelpUtil.getDiligenceHierarchySortCurrent();
            if(diligenceHierarchySortCurrent.containsKey(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()))
            {
                sort = diligenceHierarchySortCurrent.get(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType()) ? 0 : 1;
            }
            else
            {
                sort = 1;
            }
            diligenceHierarchySortCurrent.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),sort == 1);
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySortCurrent(diligenceHierarchySortCurrent);
            Map<Integer,Integer> diligenceHierarchySorts = DecreeStatisticsHelpUtil.getDiligenceHierarchySorts();
            diligenceHierarchySorts.put(DecreeStatisticsHelpUtil.DiligenceHierarchyTypeEnum.MY.getType(),DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());
            DecreeStatisticsHelpUtil.saveDiligenceHierarchySorts(diligenceHierarchySorts);

            changedSortArrow(sort == 1,DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType();
            requestData(true);
        }
    }

    /**
     * Draws an up triangle on the active column's arrow when isSortAsk is true, otherwise a down
     * one, and a down triangle on the other two. A type that matches none of NUM, REPLY_NUM or
     * RATE changes nothing.
     */
    private void changedSortArrow(boolean isSortAsk,int type)
    {
        View view = getView();

        // Any arrow field that is still null is looked up in the root view when there is one.
        // Fields that stay null are skipped below.
        if(view != null)
        {
            if(iv_decreeStatistics_diligenceSupervisor_my_num == null)//单独处理需要的属性
            {
                iv_decreeStatistics_diligenceSupervisor_my_num = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_my_num);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_replyNum == null)//单独处理需要的属性
            {
                iv_decreeStatistics_diligenceSupervisor_my_replyNum = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_my_replyNum);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_rate == null)//单独处理需要的属性
            {
                iv_decreeStatistics_diligenceSupervisor_my_rate = view.findViewById(R.id.iv_decreeStatistics_diligenceSupervisor_my_rate);
            }
        }

        if(type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.NUM.getType())//数量
        {
            if(iv_decreeStatistics_diligenceSupervisor_my_num != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_num.setImageResource(isSortAsk ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_replyNum != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_rate != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
        else if(type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.REPLY_NUM.getType())//回复数
        {
            if(iv_decreeStatistics_diligenceSupervisor_my_num != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_replyNum != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_replyNum.setImageResource(isSortAsk ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_rate != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_rate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
        else if(type == DecreeStatisticsHelpUtil.DiligenceHierarchySortTypeEnum.RATE.getType())//回复率
        {
            if(iv_decreeStatistics_diligenceSupervisor_my_num != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_replyNum != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_replyNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if(iv_decreeStatistics_diligenceSupervisor_my_rate != null)
            {
                iv_decreeStatistics_diligenceSupervisor_my_rate.setImageResource(isSortAsk ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * 构建布局相关
     */
    private void initMy()
    {
        // Builds the adapter and attaches it to the list; this has to happen before the first
        // response arrives.
        adapter = new DecreeStatisticsDiligenceSupervisorMyAdp(getActivity(), R.layout.teach_aty_decree_statistics_diligence_supervisor_my_item);
        // Vertical scrolling is switched off in the layout manager, so the list itself never
        // scrolls.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false)
        {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView_decreeStatistics_diligenceSupervisor_my.setLayoutManager(layoutManager);
        recyclerView_decreeStatistics_diligenceSupervisor_my.setAdapter(adapter);
        // Only records the position of a clicked child view in selectPosition.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
        {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                selectPosition = position;
            }
        });
    }


    /**
     * Asks for the page currently in pageNum, with isAddStype true.
     */
    @Override
    public void onLoadMoreRequested()
    {
        requestData((true));
    }

    /**
     * 接口请求入口
     * @param isAddStype
     */
    private void requestData(boolean isAddStype)
    {
         // Records which page this request is for. The response handler sets pageNum back from it
         // before filing the result.
         requestPage = pageNum;
         // The page size follows pageNum at call time, so page 1 is asked for with 5 rows and
         // later pages with 20.
         mPresenter.decressStatisticsDiligence(isAddStype,this.type,this.rid,this.rtype,this.ctype,this.stype,this.sort,this.pageNum,getPageSize());
    }

    private int getPageSize()
    {
        // Example: pageNum 1 gives 5; after a full first page pageNum is 2 and this gives 20. The
        // response handler also uses it to decide whether a page came back full.
        return (pageNum <= 1 ? 5 : 20);
    }

    /**
     * Page 1 replaces the mirror and later pages append to it. A batch that ToolsUtil.isListNull
     * flags adds nothing, so a failed or empty page 1 leaves the mirror empty.
     */
    private void addAllDatas(int pageNum,List<DecressStatisticsDiligenceBean> datas)
    {
        if(data == null)
        {
            data = new ArrayList<>();
        }
        if(pageNum == 1)
        {
            data.clear();
        }
        if(!ToolsUtil.isListNull(datas))
        {
            data.addAll(datas);
        }
    }


    /**
     * Failure empties the mirror, shows msg as a toast and swaps in the no-data view. The adapter
     * keeps its rows, but the list is hidden.
     */
    @Override
    public void decressStatisticsDiligenceSuccess(boolean issuccess, String msg, List<DecressStatisticsDiligenceBean> responsebeans)
    {
        if(!issuccess)
        {
            addAllDatas(1,null);
            ToastUtil.showLogToast(getActivity(),msg);
            recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.GONE);
            ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.VISIBLE);
        }
        else
        {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // size stays 0 for a response ToolsUtil.isListNull flags, and the branches below treat
            // that as no rows.
            int size = 0;
            if(!ToolsUtil.isListNull(responsebeans))
            {
                size = responsebeans.size();
            }

            // Page 1: the rows replace the adapter's content. 0 rows shows no-data; 1 to 4 rows
            // shows the list without the option bar, since there can be no more; 5 or more shows
            // the bar with only the more button.
            if(pageNum == 1)
            {
                adapter.setNewData(responsebeans);
                addAllDatas(pageNum,responsebeans);

                if(size == 0)
                {
                    recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.VISIBLE);
                }
                else
                {
                    if(size < 5)
                    {
                        recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.GONE);
                        ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.GONE);
                    }
                    else
                    {
                        recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_default.setVisibility(View.GONE);
                        ll_decreeStatistics_diligenceSupervisor_my_more.setVisibility(View.VISIBLE);

                        ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.GONE);
                    }
                }
            }
            else
            {
                // Later pages append. The default button is shown in every case here, and more
                // stays only when a full 20 came back. Example: page 2 returns 12 rows, so more
                // hides and default shows.
                if(size > 0)
                {
                    adapter.addData(responsebeans);
                    addAllDatas(pageNum,responsebeans);
                }

                if(size == 0)
                {
                    recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_diligenceSupervisor_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.GONE);
                }
                else
                {
                    if (size < 20)
                    {
                        recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_default.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_more.setVisibility(View.GONE);
                        ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.GONE);
                    }
                    else
                    {
                        recyclerView_decreeStatistics_diligenceSupervisor_my.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_option.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_default.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_more.setVisibility(View.VISIBLE);
                        ll_decreeStatistics_diligenceSupervisor_my_noData.setVisibility(View.GONE);
                    }
                }

            }


            // Compares against the size this request used, since pageNum still equals requestPage
            // here. A short page ends load-more, passing true only on page 1; a full page advances
            // pageNum. Example: page 1 returns 5 of 5, so pageNum becomes 2, and page 2 returning
            // 12 of 20 leaves it at 2.
            if (size < getPageSize())
            {
                adapter.loadMoreEnd(pageNum == 1);
            }
            else
            {
                adapter.loadMoreComplete();
                pageNum++;
            }

            // The spacer between the two buttons shows only when both are visible. When the option
            // bar is hidden, the spacer is left as it was.
            if(ll_decreeStatistics_diligenceSupervisor_my_option.getVisibility() == View.VISIBLE)
            {
                if(ll_decreeStatistics_diligenceSupervisor_my_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_diligenceSupervisor_my_more.getVisibility() == View.VISIBLE)
                {
                    ll_decreeStatistics_diligenceSupervisor_my_option_margin.setVisibility(View.VISIBLE);
                }
                else
                {
                    ll_decreeStatistics_diligenceSupervisor_my_option_margin.setVisibility(View.GONE);
                }
            }
        }

    }

}
