/*
 * Shows a paged, sortable list of "MY" punctuality statistics and keeps its sort choice in the
 * shared store that DecreeStatisticsHelpUtil exposes. initView seeds the stored sort column,
 * builds the adapter and asks the presenter for page 1. Later loads come from a sticky
 * DecreeStatisticsPunctualityEventBus event (refresh), column-header clicks (which flip the stored
 * direction and pick a column) and the "more" or load-more hooks. Every load goes through
 * requestData, which records requestPage. The presenter then calls
 * decressStatisticsPunctualitySuccess, which fills the adapter, toggles the no-data, "default" and
 * "more" views and advances pageNum after a full page.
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
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeStatisticsPunctualityMyAdp;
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
 * The presenter comes from setPresenter and is reached as mPresenter. Results arrive through the
 * Contract.View callback, and the adapter's load-more hook arrives through onLoadMoreRequested.
 */
public class PunctualityMyFragment extends BaseFragment<StatisticsPunctualityContract.Presenter> implements StatisticsPunctualityContract.View, BaseQuickAdapter.RequestLoadMoreListener
{

    /**
     * Time-range type sent with each request. It is read from the arguments in initView and
     * replaced by refresh.
     */
    private int type;
    /**
     * Record id sent with each request. It comes from the arguments, or from the event's time bean
     * in refresh.
     */
    private String rid;
    private ViewPagerForScrollView viewPager;
    /**
     * Created in initMy, so it is null until initView has run. The result callback uses it without
     * a null check.
     */
    private DecreeStatisticsPunctualityMyAdp adapter;
    /**
     * Next page to ask for. It is reset to 1 on refresh and on column clicks, and it goes up by
     * one only after a page comes back full.
     */
    private int pageNum = 1;
    private int requestPage = 1;          // 最近一次请求的页数
    /**
     * Fixed list category (MY). It is also the key under which this fragment's entries sit in the
     * stored sort maps.
     */
    private final int ctype = DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType();
    private final int defaltSort = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();
    /**
     * Column the list is sorted by. It is one of the PunctualitySortTypeEnum types and starts at
     * the PUNCTUALITY default.
     */
    private int stype = defaltSort;
    /**
     * Sort direction as 0 or 1. It mirrors the Boolean stored under the MY key, where 1 means
     * true, and true draws the up arrow in changedSortArrow.
     */
    private int sort = 0;
    /**
     * Set by item-child clicks in the adapter. Nothing else in this class reads it.
     */
    private int selectPosition = 0;
    /**
     * Local copy of every row loaded so far. addAllDatas clears it on page 1 and appends later
     * pages.
     */
    private List<DecressStatisticsPunctualityBean.Bean> data = new ArrayList<>();
    /**
     * Last event accepted by onPunctualityMyChangedEventBus, kept only as a reference.
     */
    private DecreeStatisticsPunctualityEventBus eventBus;

    public ViewPagerForScrollView getViewPager()
    {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager)
    {
        this.viewPager = viewPager;
    }

    /**
     * The pager is kept in a field rather than in the Bundle. Only type and rid go into the
     * arguments that initView reads back.
     */
    public static PunctualityMyFragment newInstance(int type,String rid,ViewPagerForScrollView viewPager)
    {
        PunctualityMyFragment fragment = new PunctualityMyFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        bundle.putString("rid",rid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.ll_decreeStatistics_punctuality_my_option)
    LinearLayout ll_decreeStatistics_punctuality_my_option;
    @BindView(R.id.recyclerView_decreeStatistics_punctuality_my)
    RecyclerView recyclerView_decreeStatistics_punctuality_my;
    @BindView(R.id.ll_decreeStatistics_punctuality_my_default)
    LinearLayout ll_decreeStatistics_punctuality_my_default;
    @BindView(R.id.ll_decreeStatistics_punctuality_my_more)
    LinearLayout ll_decreeStatistics_punctuality_my_more;
    @BindView(R.id.ll_decreeStatistics_punctuality_my_option_margin)
    LinearLayout ll_decreeStatistics_punctuality_my_option_margin;
    @BindView(R.id.ll_decreeStatistics_punctuality_my_noData)
    LinearLayout ll_decreeStatistics_punctuality_my_noData;

    @BindView(R.id.tv_decreeStatistics_punctuality_my_num)
    TextView tv_decreeStatistics_punctuality_my_num;
    @BindView(R.id.iv_decreeStatistics_punctuality_my_num)
    ImageView iv_decreeStatistics_punctuality_my_num;
    @BindView(R.id.tv_decreeStatistics_punctuality_my_punctuality)
    TextView tv_decreeStatistics_punctuality_my_punctuality;
    @BindView(R.id.iv_decreeStatistics_punctuality_my_punctuality)
    ImageView iv_decreeStatistics_punctuality_my_punctuality;
    @BindView(R.id.tv_decreeStatistics_punctuality_my_timeoutNum)
    TextView tv_decreeStatistics_punctuality_my_timeoutNum;
    @BindView(R.id.iv_decreeStatistics_punctuality_my_timeoutNum)
    ImageView iv_decreeStatistics_punctuality_my_timeoutNum;
    @BindView(R.id.tv_decreeStatistics_punctuality_my_timeoutRate)
    TextView tv_decreeStatistics_punctuality_my_timeoutRate;
    @BindView(R.id.iv_decreeStatistics_punctuality_my_timeoutRate)
    ImageView iv_decreeStatistics_punctuality_my_timeoutRate;

    @Override
    protected int getLayoutId()
    {
        return R.layout.teach_aty_decree_statistics_punctuality_my;
    }

    /**
     * A new presenter is created each time the base class asks for one. requestData calls it
     * through mPresenter.
     */
    @Override
    protected StatisticsPunctualityContract.Presenter setPresenter()
    {
        return new StatisticsPunctualityPresenter();
    }

    @Override
    protected void initView(View view)
    {
        // Registers this fragment's root view with the pager at position 0. viewPager is set
        // through newInstance and is null after the system recreates the fragment.
        if (viewPager != null)
        {
            viewPager.setObjectForPosition(view,0);
        }

        // getArguments() is assumed non-null, so the fragment must be built through newInstance or
        // be given the same "type" and "rid" keys.
        this.type = getArguments().getInt("type");
        this.rid = getArguments().getString("rid");

        // Seeds the stored sort-column map with the MY entry set to PUNCTUALITY when the map or
        // the entry is missing. refresh and the click handlers then read or update that map, the
        // click handlers without a null check. An existing entry is left as it is, so a saved
        // column choice survives.
        if(DecreeStatisticsHelpUtil.getPunctualitySorts() == null || !DecreeStatisticsHelpUtil.getPunctualitySorts().containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
        {
            Map<Integer,Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            if (sorts == null)
            {
                sorts = new HashMap<>();
            }
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(),defaltSort);
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
        }

        // initMy must run before requestData, because the result callback writes straight into the
        // adapter it creates.
        initMy();
        requestData(false);

    }

    /**
     * A sticky subscription on the main thread, so the latest event of this type is also delivered
     * when the fragment subscribes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onPunctualityMyChangedEventBus(DecreeStatisticsPunctualityEventBus event)
    {
        // The same event type is matched against the fragment's canonical class name. Events meant
        // for other fragments are ignored, and a null event is skipped.
        if (event != null && event.getFragmentName().contentEquals(this.getClass().getCanonicalName()))
        {
            PunctualityMyFragment.this.eventBus = event;
            // Reloads with the event's time type and the rid of its time bean. getTimeBean() must
            // not be null here.
            refresh(event.getTimeType(),event.getTimeBean().getRid());
        }
    }

    /**
     * Restores the direction and column from the store, redraws the arrows and reloads from page
     * 1. The request is made with isClick false, the same as the first load in initView.
     */
    public void refresh(int type,String rid)
    {
        PunctualityMyFragment.this.type = type;
        PunctualityMyFragment.this.rid = rid;

        // A missing MY entry counts as direction 0. The value is then written back, so after this
        // call the store always holds an entry for MY.
        Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
        if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
        {
            sort = sortCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()) ? 1 : 0;
        } else
        {
            sort = 0;
        }

        sortCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), sort == 1);
        DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortCurrent);

        // Usually finds the entry that initView seeded. The else branch falls back to the
        // PUNCTUALITY default without storing it.
        Map<Integer, Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
        if (sorts.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
        {
            stype = sorts.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType());
            changedSortArrow(sort == 1, stype);
        } else
        {
            stype = defaltSort;
            changedSortArrow(sort == 1, stype);
        }

        // A new time range starts the list again. Without this reset, the next request would ask
        // for a later page of the old paging.
        pageNum = 1;

        requestData(false);
    }

    /**
     * The four column headers react the same way to a click on their label or their arrow. A click
     * reads the stored direction, flips it and saves it, stores that header's column as the sort,
     * redraws the arrows and reloads page 1. The direction is shared by all columns, so moving to
     * another column also flips it. For example, with direction 1 on PUNCTUALITY, tapping the num
     * header gives NUM with direction 0.
     */
    @OnClick({R.id.ll_decreeStatistics_punctuality_my_default
            , R.id.ll_decreeStatistics_punctuality_my_more
            , R.id.tv_decreeStatistics_punctuality_my_num
            , R.id.iv_decreeStatistics_punctuality_my_num
            , R.id.tv_decreeStatistics_punctuality_my_punctuality
            , R.id.iv_decreeStatistics_punctuality_my_punctuality
            , R.id.tv_decreeStatistics_punctuality_my_timeoutNum
            , R.id.iv_decreeStatistics_punctuality_my_timeoutNum
            , R.id.tv_decreeStatistics_punctuality_my_timeoutRate
            , R.id.iv_decreeStatistics_punctuality_my_timeoutRate})
    void clickView(View view)
    {
        // Clicks that come too close together are dropped, so one tap cannot send two requests or
        // flip the direction twice.
        if (ViewUtil.isFastDoubleClick())
        {
            return;
        }

        // "default" reloads page 1 with the short page size of 5. Half a second later it posts a
        // scroll event tagged with the PUNCTUALITY function type for whoever handles
        // DecreeStatisticsScrolltoEventBus.
        if (view.getId() == R.id.ll_decreeStatistics_punctuality_my_default)
        {
            pageNum = 1;
            requestData(true);
            // The Handler is created inside a click callback, so it is bound to the main looper
            // and handleMessage runs on the UI thread after the 500 ms delay.
            new Handler()
            {
                @Override
                public void handleMessage(Message msg)
                {
                    super.handleMessage(msg);
                    EventBus.getDefault().post(new DecreeStatisticsScrolltoEventBus(DecreeStatisticsHelpUtil.FunctionTypeEnum.PUNCTUALITY.getType()));
                }

            }.sendEmptyMessageDelayed(0,500);

        } else if (view.getId() == R.id.ll_decreeStatistics_punctuality_my_more)
        {
            // pageNum is not reset here. It already holds the next page, because the last full
            // response advanced it.
            requestData(true);
        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_my_num || view.getId() == R.id.iv_decreeStatistics_punctuality_my_num)
        {
            // Reads the current direction for MY. A missing entry counts as 0 before the flip
            // below.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
            {
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()) ? 1 : 0;
            } else
            {
                sort = 0;
            }

            // Flips the direction: 0 becomes 1 and 1 becomes 0. The new value is saved at once, so
            // refresh and later clicks start from it.
            sort = sort == 0 ? 1 : 0;
            sortCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortCurrent);

            // Stores the chosen column under MY before the request, so a later refresh restores
            // the same column.
            Map<Integer,Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType());

            // Any change of sort starts again from page 1, with page size 5.
            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType();
            requestData(true);

        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_my_punctuality || view.getId() == R.id.iv_decreeStatistics_punctuality_my_punctuality)
        {
            // Same steps as the num branch, with PUNCTUALITY as the chosen column.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
            {
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()) ? 1 : 0;
            } else
            {
                sort = 0;
            }

            sort = sort == 0 ? 1 : 0;
            sortCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortCurrent);

            Map<Integer,Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType();
            requestData(true);

        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_my_timeoutNum || view.getId() == R.id.iv_decreeStatistics_punctuality_my_timeoutNum)
        {
            // Same steps as the num branch, with TIMEOUT_NUM as the chosen column.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
            {
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()) ? 1 : 0;
            } else
            {
                sort = 0;
            }

            sort = sort == 0 ? 1 : 0;
            sortCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortCurrent);
            Map<Integer,Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType();
            requestData(true);

        } else if (view.getId() == R.id.tv_decreeStatistics_punctuality_my_timeoutRate || view.getId() == R.id.iv_decreeStatistics_punctuality_my_timeoutRate)
        {
            // Same steps as the num branch, with TIMEOUT_RATE as the chosen column.
            Map<Integer,Boolean> sortCurrent = DecreeStatisticsHelpUtil.getPunctualitySortCurrent();
            if (sortCurrent.containsKey(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()))
            {
                sort = sortCurrent.get(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType()) ? 1 : 0;
            } else
            {
                sort = 0;
            }

            sort = sort == 0 ? 1 : 0;
            sortCurrent.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), sort == 1);
            DecreeStatisticsHelpUtil.savePunctualitySortCurrent(sortCurrent);
            Map<Integer,Integer> sorts = DecreeStatisticsHelpUtil.getPunctualitySorts();
            sorts.put(DecreeStatisticsHelpUtil.PunctualityTypeEnum.MY.getType(), DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());
            DecreeStatisticsHelpUtil.savePunctualitySorts(sorts);
            changedSortArrow(sort == 1, DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType());

            pageNum = 1;
            stype = DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType();
            requestData(true);
        }
    }

    /**
     * Points the arrow of the chosen column up when isSortASC is true and down otherwise, and
     * points every other arrow down. The sort parameter is a column type and hides the direction
     * field of the same name. A column type that matches none of the four leaves the arrows as
     * they are.
     */
    private void changedSortArrow(boolean isSortASC, int sort)
    {
        // If any ButterKnife-bound arrow field is null, it is looked up again from the root view.
        // When there is no view yet, only the fields that are already non-null get updated.
        View view = getView();
        if (view != null)
        {
            if (iv_decreeStatistics_punctuality_my_num == null)
            {
                iv_decreeStatistics_punctuality_my_num = (ImageView) view.findViewById(R.id.iv_decreeStatistics_punctuality_my_num);
            }

            if (iv_decreeStatistics_punctuality_my_punctuality == null)
            {
                iv_decreeStatistics_punctuality_my_punctuality = (ImageView) view.findViewById(R.id.iv_decreeStatistics_punctuality_my_punctuality);
            }

            if (iv_decreeStatistics_punctuality_my_timeoutNum == null)
            {
                iv_decreeStatistics_punctuality_my_timeoutNum = (ImageView) view.findViewById(R.id.iv_decreeStatistics_punctuality_my_timeoutNum);
            }

            if (iv_decreeStatistics_punctuality_my_timeoutRate == null)
            {
                iv_decreeStatistics_punctuality_my_timeoutRate = (ImageView) view.findViewById(R.id.iv_decreeStatistics_punctuality_my_timeoutRate);
            }
        }
        // The NUM test is a separate if, and the other three columns form their own else-if chain.
        // Since the types are compared one at a time, at most one branch matches.
        if (sort == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.NUM.getType())
        {
            if (iv_decreeStatistics_punctuality_my_num != null)
            {
                iv_decreeStatistics_punctuality_my_num.setImageResource(isSortASC ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_punctuality != null)
            {
                iv_decreeStatistics_punctuality_my_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutNum != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutRate != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }

        if (sort == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.PUNCTUALITY.getType())
        {
            if (iv_decreeStatistics_punctuality_my_num != null)
            {
                iv_decreeStatistics_punctuality_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_punctuality != null)
            {
                iv_decreeStatistics_punctuality_my_punctuality.setImageResource(isSortASC ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutNum != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutRate != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (sort == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_NUM.getType())
        {
            if (iv_decreeStatistics_punctuality_my_num != null)
            {
                iv_decreeStatistics_punctuality_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_punctuality != null)
            {
                iv_decreeStatistics_punctuality_my_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutNum != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutNum.setImageResource(isSortASC ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutRate != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutRate.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        } else if (sort == DecreeStatisticsHelpUtil.PunctualitySortTypeEnum.TIMEOUT_RATE.getType())
        {
            if (iv_decreeStatistics_punctuality_my_num != null)
            {
                iv_decreeStatistics_punctuality_my_num.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_punctuality != null)
            {
                iv_decreeStatistics_punctuality_my_punctuality.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutNum != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutNum.setImageResource(R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
            if (iv_decreeStatistics_punctuality_my_timeoutRate != null)
            {
                iv_decreeStatistics_punctuality_my_timeoutRate.setImageResource(isSortASC ? R.drawable.ic_sort_triangle_up_002fa7_8_8 : R.drawable.ic_sort_triangle_down_002fa7_8_8);
            }
        }
    }

    /**
     * Wires the adapter and a vertical layout manager into the RecyclerView. The item-child
     * listener only records which row was tapped.
     */
    private void initMy()
    {
        adapter = new DecreeStatisticsPunctualityMyAdp(getActivity(),R.layout.teach_aty_decree_statistics_punctuality_my_item);
        // The layout manager reports that it cannot scroll vertically, so the list does not scroll
        // on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false)
        {
            @Override
            public boolean canScrollVertically()
            {
                //禁止recyclerView滚动
                return false;
            }
        };
        recyclerView_decreeStatistics_punctuality_my.setLayoutManager(layoutManager);
        recyclerView_decreeStatistics_punctuality_my.setAdapter(adapter);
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
     * Every load goes through here. The current paging and sort fields, plus the page size, are
     * sent to the presenter, and isClick is passed on as it is.
     */
    private void requestData(boolean isClick)
    {
        // Records which page is being requested. The success callback copies this back into
        // pageNum so the response is handled against the page it answers.
        requestPage = pageNum;
        mPresenter.decressStatisticsPunctuality(isClick,type,rid,ctype,stype,sort,pageNum,getPageSize());
    }

    /**
     * The first page asks for 5 rows and every later page asks for 20. The same value is the "page
     * is full" threshold in the success callback, where it is evaluated after pageNum is set from
     * requestPage and before pageNum is advanced.
     */
    private int getPageSize()
    {
        return pageNum <= 1 ? 5 : 20;
    }

    /**
     * Keeps the local list in step with the adapter. Page 1 replaces its contents, and a null or
     * empty page leaves it unchanged apart from that clear. For example, addAllDatas(1, null) just
     * empties the list.
     */
    private void addAllDatas(int page,List<DecressStatisticsPunctualityBean.Bean> data)
    {
        if (PunctualityMyFragment.this.data == null)
        {
            PunctualityMyFragment.this.data = new ArrayList<>();
        }

        if (page == 1)
        {
            PunctualityMyFragment.this.data.clear();
        }

        if (!ToolsUtil.isListNull(data))
        {
            PunctualityMyFragment.this.data.addAll(data);
        }
    }

    /**
     * Handles both the failure and the success result. isRefresh false is treated as an error:
     * errorInfo is shown and the no-data view appears. isRefresh true fills the list and sets the
     * footer controls from the row count and the page it belongs to.
     */
    @Override
    public void decressStatisticsPunctualitySuccess(boolean isRefresh, String errorInfo, DecressStatisticsPunctualityBean responseBean, List<DecressStatisticsPunctualityBean.Bean> data)
    {
        // On the error path, pageNum and the adapter's rows are left as they were. Only the local
        // list is cleared and the empty state is shown.
        if (!isRefresh)
        {
            addAllDatas(1,null);
            ToastUtil.showLogToast(getActivity(),errorInfo);

            recyclerView_decreeStatistics_punctuality_my.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_my_option.setVisibility(View.GONE);
            ll_decreeStatistics_punctuality_my_noData.setVisibility(View.VISIBLE);
        } else
        {
            // 按最近一次请求的页数处理返回结果
            pageNum = requestPage;
            // The whole response is broadcast, tagged with this class's canonical name, so a
            // listener can use it (for example, for totals) outside this list.
            EventBus.getDefault().post(new DecreeStatisticsPunctualityResultEventBus(PunctualityMyFragment.this.getClass().getCanonicalName(),responseBean));

            // A null data list is treated as zero rows.
            int size = ToolsUtil.isListNull(data) ? 0 : data.size();

            // This branch is keyed on pageNum, set above to the page that was requested. pageNum is
            // only advanced after this block, so it still holds the page the response belongs to.
            if (pageNum == 1)
            {
                adapter.setNewData(data);
                addAllDatas(pageNum,data);

                // On page 1: zero rows shows only the no-data view. Fewer than 5 rows shows the
                // list with no footer. A full page of 5 shows "more" and hides "default". For
                // example, 3 rows means the list is visible and the option bar is hidden.
                if (size == 0)
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.VISIBLE);

                } else if (size < 5)
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.GONE);
                } else
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_default.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.GONE);
                }
            } else
            {
                // On later pages the rows are appended, never replaced. An empty page adds nothing
                // but still switches the footer to show only "default".
                if (size > 0)
                {
                    adapter.addData(data);
                    addAllDatas(pageNum,data);
                }
                // With 20 as the later page size, a short page such as 12 rows shows "default"
                // alone. A full page of 20 shows both "default" and "more".
                if (size == 0)
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.GONE);

                } else if (size < 20)
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_more.setVisibility(View.GONE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.GONE);
                } else
                {
                    recyclerView_decreeStatistics_punctuality_my.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_option.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_default.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_more.setVisibility(View.VISIBLE);
                    ll_decreeStatistics_punctuality_my_noData.setVisibility(View.GONE);
                }
            }

            // getPageSize() still uses the responding page here, because pageNum is advanced only
            // in the else branch. For example, page 1 with 5 rows is full, so pageNum becomes 2.
            // Page 2 with 12 rows is short, so loading ends.
            if (size < getPageSize())
            {
                // On the first page, true is passed to BaseQuickAdapter.loadMoreEnd, which hides
                // its end footer. On later pages the footer can stay visible.
                adapter.loadMoreEnd(pageNum == 1 ? true : false);
            } else
            {
                adapter.loadMoreComplete();
                // Only a full page moves pageNum on. After a short page, "more" and load-more ask
                // for that same page again.
                pageNum++;
            }
            // The spacer is shown only when "default" and "more" are both visible. If the option
            // bar is hidden, the spacer keeps whatever visibility it had before.
            if (ll_decreeStatistics_punctuality_my_option.getVisibility() == View.VISIBLE)
            {
                if (ll_decreeStatistics_punctuality_my_default.getVisibility() == View.VISIBLE && ll_decreeStatistics_punctuality_my_more.getVisibility() == View.VISIBLE)
                {
                    ll_decreeStatistics_punctuality_my_option_margin.setVisibility(View.VISIBLE);
                } else
                {
                    ll_decreeStatistics_punctuality_my_option_margin.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The adapter's load-more hook asks for the next page, using the pageNum that the last full
     * response advanced.
     */
    @Override
    public void onLoadMoreRequested()
    {
        requestData(true);

    }
}
