/*
 * Shows the selectable years for decree statistics as a horizontal list and reports the chosen one
 * over EventBus. The presenter loads the list in initView and again whenever a sticky
 * DecreeStatisticsTimeEventBus names this class. decressStatisticsTimeSuccess fills the adapter,
 * restores the choice from the rid kept by DecreeStatisticsHelpUtil, and posts a YEAR-type
 * DecreeStatisticsTimeResultEventBus only if the latest event named this class. A tap saves the
 * tapped item's rid and posts the same kind of result at once.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.statistics_fragment.time;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ViewPagerForScrollView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.TimeYearContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressStatisticsTimeYearAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressStatisticsTimeBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsTimeResultEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.TimeYearPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.util.DecreeStatisticsHelpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeYearFragment extends BaseFragment<TimeYearContract.Presenter> implements TimeYearContract.View {

    @BindView(R.id.recyclerView_decreeStatistics_timeYear)
    RecyclerView recyclerView_decreeStatistics_timeYear;

    private DecressStatisticsTimeYearAdp timeYearAdp;
    /**
     * Index of the chosen item, kept in step with the adapter's selection; the load callback reads
     * it to pick the bean it posts.
     */
    private int selectPosition = 0;

    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pager is passed by setter, not through the Bundle, so a fragment recreated by the system
     * has a null viewPager and initView skips registering with it.
     */
    public static TimeYearFragment newInstance(ViewPagerForScrollView viewPager) {
        TimeYearFragment fragment = new TimeYearFragment();
        fragment.setViewPager(viewPager);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decree_statistics_time_year;
    }

    @Override
    protected TimeYearContract.Presenter setPresenter() {
        return new TimeYearPresenter();
    }

    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        init();
        // First load of the year list; its result arrives in decressStatisticsTimeSuccess.
        mPresenter.decressStatisticsTime(0);
    }

    private void init() {
        timeYearAdp = new DecressStatisticsTimeYearAdp(R.layout.teach_aty_decree_statistics_time_year_item);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView_decreeStatistics_timeYear.setLayoutManager(linearLayoutManager);
        recyclerView_decreeStatistics_timeYear.setAdapter(timeYearAdp);
        timeYearAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps are ignored while the list is empty or when the position lies past its end,
                // so getItem below is not asked for a missing entry.
                if (ToolsUtil.isListNull(timeYearAdp.getData()))
                    return;
                if (timeYearAdp.getData().size() > position) {
                    timeYearAdp.setSelectPosition(position);
                    selectPosition = position;
                    DecressStatisticsTimeBean bean = timeYearAdp.getItem(selectPosition);
                    // Saving the rid lets the next load in decressStatisticsTimeSuccess select
                    // this same year again, even if the list order changes.
                    DecreeStatisticsHelpUtil.saveSelectTimeYearRid(bean.getRid());
                    // Carries the YEAR type, the chosen bean and the full list, with this class's
                    // canonical name as sender.
                    EventBus.getDefault().post(new DecreeStatisticsTimeResultEventBus(TimeYearFragment.this.getClass().getCanonicalName(),
                            DecreeStatisticsHelpUtil.TimeTypeEnum.YEAR.getType(),
                            bean, timeYearAdp.getData()));
                }
            }
        });
    }

    /**
     * Most recent sticky event received, kept even when it names another fragment, so the load
     * callback can tell whether to post results.
     */
    private DecreeStatisticsTimeEventBus eventBus;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTimeYearEventBus(DecreeStatisticsTimeEventBus eventBus) {
        YLWLog.e(getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　eventBus.getFragmentName() = " + eventBus.getFragmentName() + " >>>> TimeYearFragment = " + getClass().getCanonicalName());
        // Stored before the name check, so an event naming another fragment still replaces the
        // earlier one and stops later load results from being posted.
        this.eventBus = eventBus;
        if (eventBus == null || !eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            return;
        }
        YLWLog.e(getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　timeYearAdp.isNull = " + (timeYearAdp == null) + " >>>> data.size = " + (timeYearAdp == null ? -1 : (ToolsUtil.isListNull(timeYearAdp.getData()) ? -2 : timeYearAdp.getData().size())));
        mPresenter.decressStatisticsTime(0);
    }

    @Override
    public void decressStatisticsTimeSuccess(boolean flag, String msg, List<DecressStatisticsTimeBean> beans) {
        // On failure only a toast is shown; the adapter keeps its previous data and nothing is
        // posted.
        if (!flag) {
            ToastUtil.showLogToast(getActivity(), msg);
        } else {
            // A null or empty list also leaves the old data and selection in place and posts
            // nothing.
            if (ToolsUtil.isListNull(beans))
                return;

            timeYearAdp.setNewData(beans);
            String tempRid = DecreeStatisticsHelpUtil.getSelectTimeYearRid();
            // Finds the bean whose rid equals the saved one; for example, a match on the third
            // bean sets index 2. Null beans are skipped but still counted, so index stays equal to
            // the list position. If nothing matches, the previous selection is kept.
            if (!TextUtils.isEmpty(tempRid)) {
                int index = 0;
                for (DecressStatisticsTimeBean bean : beans) {
                    if (bean != null && bean.getRid().equals(tempRid)) {
                        timeYearAdp.setSelectPosition(index);
                        selectPosition = index;
                        break;
                    }
                    index++;
                }
            } else {
                timeYearAdp.setSelectPosition(0);
                selectPosition = 0;
            }
            // Results go out only while the most recent sticky event named this class.
            if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                // selectPosition may come from an earlier, longer list when no rid matched; for
                // example, 4 against a new list of 3 items posts nothing.
                if (beans.size() > selectPosition) {
                    EventBus.getDefault().post(new DecreeStatisticsTimeResultEventBus(getClass().getCanonicalName(),
                            DecreeStatisticsHelpUtil.TimeTypeEnum.YEAR.getType(),
                            beans.get(selectPosition), beans));
                }
            }
        }
    }
}
