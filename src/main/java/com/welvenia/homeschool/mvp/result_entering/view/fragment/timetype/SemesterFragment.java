/*
 * Drives the semester page of the time-type picker: one horizontal list of periods with no year
 * selector, registered as pager position 0. It follows the same flow as the month page. initView
 * builds the list and requests periods with year argument 0. resultEnteringGetTimeSuccess fills
 * the list, restores the stored semester tid, and posts a ResultEnteringTimeTypeResultEventBus
 * when the last received ResultEnteringTimeTypeEventBus named this class. Clicks store the tid and
 * post the same event with an empty year string.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.TimeTypeContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.REStatisticsSummarizingTimeAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeResultEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.TimeTypePresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学期/类型的成绩统计上报
 */
public class SemesterFragment extends BaseFragment<TimeTypeContract.Presenter> implements TimeTypeContract.View{
    @BindView(R.id.recyclerView_REStatisticsSummarizing_timetypeSemester)          RecyclerView recyclerView_REStatisticsSummarizing_timetypeSemester;//时间列表

    /**
     * Sent with each request and each result event to mark semester results.
     */
    private final int type = ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType();//时间类型
    /**
     * Index into the adapter data; it keeps its old value when a stored tid is missing from a new
     * list.
     */
    private int selectPosition = 0;//时间选择的position位置
    private REStatisticsSummarizingTimeAdp timeAdp;

    /**
     * The last event received for any fragment name; it decides whether a list answer is
     * announced.
     */
    private ResultEnteringTimeTypeEventBus eventBus;



    /**
     * Held only in this field, so it is null after the system recreates the fragment.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The arguments Bundle stays empty; only the pager reference is set.
     */
    public static SemesterFragment newInstance(ViewPagerForScrollView viewPager) {
        SemesterFragment fragment = new SemesterFragment();
        fragment.setViewPager(viewPager);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected TimeTypeContract.Presenter setPresenter() {
        return new TimeTypePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_timetype_semester;
    }

    @Override
    protected void initView(View view) {
        // Registers this page's root view as ViewPager position 0; viewPager is set through
        // newInstance and is null when the system recreates the fragment.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        // The adapter has to exist before the request, because the answer writes into timeAdp.
        initTime();
        // Passes 0 in the year slot, since this page has no year selection.
        mPresenter.resultEnteringGetTime(type, 0);//拉取时间列表
    }

    /**
     * Builds the horizontal period list and the click path that selects a period and announces it.
     */
    private void initTime()
    {
        timeAdp = new REStatisticsSummarizingTimeAdp(R.layout.layout_result_entering_statistics_summarizing_timetype);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView_REStatisticsSummarizing_timetypeSemester.setLayoutManager(layoutManager);
        recyclerView_REStatisticsSummarizing_timetypeSemester.setAdapter(timeAdp);
        timeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These guards keep getItem from running on an empty list or with an out-of-range
                // position.
                if(ToolsUtil.isListNull(timeAdp.getData()))return;
                if(timeAdp.getData().size()<=position)return;
                timeAdp.setSelectPosition(position);
                selectPosition = position;
                ResultEnteringGetTimeBean timeBean = timeAdp.getItem(selectPosition);
                // The semester tid is stored separately from the month tid, so each page restores
                // its own choice.
                ResultEnteringHelpUtil.saveSelectSemesterTid(timeBean.getTid());
                // The year field of the event is an empty string for semester results.
                EventBus.getDefault().post(new ResultEnteringTimeTypeResultEventBus(SemesterFragment.this.getClass().getCanonicalName(), type, "", timeBean, timeAdp.getData()));
            }
        });
    }

    //选择当前时间类型的时候，会不断触发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeTypeEventBusSemester(ResultEnteringTimeTypeEventBus eventBus) {
        // The log reads eventBus.getFragmentName() before the null check that follows.
        YLWLog.e(SemesterFragment.this.getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　eventBus.getFragmentName() = " + eventBus.getFragmentName() + " >>>> SemesterFragment = " + SemesterFragment.this.getClass().getCanonicalName());
        // Stored for every fragment name, so a later answer knows whether this page is active.
        this.eventBus = eventBus;
        if(eventBus!=null && eventBus.getFragmentName().contentEquals(SemesterFragment.this.getClass().getCanonicalName()))
        {// 拉取时间数据
            YLWLog.e(SemesterFragment.this.getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　timeAdp.isNull = " + (timeAdp == null) + " >>>> data.size = " + (timeAdp == null ? -1 : (ToolsUtil.isListNull(timeAdp.getData()) ? -2 : timeAdp.getData().size() )));
            // Reloads the same year-less list each time an event names this page.
            mPresenter.resultEnteringGetTime(type, 0);//拉取时间列表
        }
    }

    @Override
    public void resultEnteringGetTimeSuccess(boolean isSuccess, String msg, List<ResultEnteringGetTimeBean> data) {
        // On failure only msg is shown; the old list and selection stay.
        if(!isSuccess)
        {
            ToastUtil.showLogToast(getActivity(), msg);
        }
        else
        {
            // An empty or null answer leaves the previous list in place.
            if(ToolsUtil.isListNull(data))return;
            timeAdp.setNewData(data);
            // Restores the first item whose tid matches the stored one. For example, tids [x, y]
            // with stored y give position 1; with no match, the old position is kept.
            String tid = ResultEnteringHelpUtil.getSelectSemesterTid();
            if(!TextUtils.isEmpty(tid))
            {
                int tempPosition = 0;
                for(ResultEnteringGetTimeBean timeBean : data)
                {
                    if(timeBean!=null && timeBean.getTid().equals(tid))
                    {
                        selectPosition = tempPosition;
                        timeAdp.setSelectPosition(tempPosition);
                        break;
                    }
                    tempPosition ++;
                }
            }
            else
            {
                // With no stored tid, the first period is selected.
                selectPosition = 0;
                timeAdp.setSelectPosition(0);
            }
            // Announces the selection only if the last event named this page.
            if(eventBus!=null && eventBus.getFragmentName().contentEquals(SemesterFragment.this.getClass().getCanonicalName()))
            {
                // Skips posting when a leftover position is beyond the new list. For example,
                // position 4 against 2 items posts nothing.
                if(data.size()>selectPosition)
                {
                    ResultEnteringGetTimeBean timeBean = data.get(selectPosition);
                    EventBus.getDefault().post(new ResultEnteringTimeTypeResultEventBus(SemesterFragment.this.getClass().getCanonicalName(), type, "", timeBean, data));
                }
            }
        }
    }
}
