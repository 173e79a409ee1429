/*
 * Shows a year selector and a horizontal list of week periods, and broadcasts the chosen week over
 * EventBus. initView picks the starting year and asks the presenter for that year's periods, and
 * the arrows step the year and ask again. resultEnteringGetTimeSuccess fills the list and
 * reselects the week whose tid ResultEnteringHelpUtil saved. An incoming
 * ResultEnteringTimeTypeEventBus that names this class triggers a reload. The reply is re-posted
 * as ResultEnteringTimeTypeResultEventBus only while the last such event named this class.
 * initTime runs before the first request, because the success callback writes into timeAdp.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.timetype;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.YearBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.TimeTypeContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.REStatisticsSummarizingTimeAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringGetTimeBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTimeTypeResultEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.TimeTypePresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 周的成绩统计上报
 */
public class WeekFragment extends BaseFragment<TimeTypeContract.Presenter> implements TimeTypeContract.View{
    @BindView(R.id.ll_REStatisticsSummarizing_timetypeWeek)                                        LinearLayout ll_REStatisticsSummarizing_timetypeWeek;//时间显示界面
    @BindView(R.id.ll_REStatisticsSummarizing_timetypeWeek_year)                                   LinearLayout ll_REStatisticsSummarizing_timetypeWeek_year;//控制年份修改界面的显示界面
    @BindView(R.id.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow)                         Button tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow;//年份修改界面左边箭头
    @BindView(R.id.tv_REStatisticsSummarizing_timetypeWeek_year)                                   TextView tv_REStatisticsSummarizing_timetypeWeek_year;//显示年份
    @BindView(R.id.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow)                        Button tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow;//年份修改界面右边箭头
    @BindView(R.id.recyclerView_REStatisticsSummarizing_timetypeWeek)                              RecyclerView recyclerView_REStatisticsSummarizing_timetypeWeek;//时间列表

    /**
     * Week code, sent with every time-list request and in each posted result so receivers can tell
     * which time type the period is.
     */
    private final int type = ResultEnteringHelpUtil.TimeTypeEnum.WEEK.getType();//时间类型
    /**
     * Index into timeAdp's data. It is set by a tap or by matching the saved tid after a load, and
     * read when the selection is posted.
     */
    private int selectPosition = 0;//时间选择的position位置
    private REStatisticsSummarizingTimeAdp timeAdp;

    /**
     * Kept as a string but must parse with Integer.valueOf, because every request and arrow step
     * converts it.
     */
    private String year;//选择的年份

    /**
     * Passed to yearIsUpdate to decide whether an arrow step is allowed.
     */
    private List<YearBean> years;//年份接口返回的数据

    /**
     * The last event received, whatever fragment it names. resultEnteringGetTimeSuccess posts only
     * while it names this class.
     */
    private ResultEnteringTimeTypeEventBus eventBus;


    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    public static WeekFragment newInstance(ViewPagerForScrollView viewPager) {
        WeekFragment fragment = new WeekFragment();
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
        return R.layout.layout_result_entering_statistics_summarizing_timetype_week;
    }

    @Override
    protected void initView(View view) {
        // Registers this page's root view as ViewPager position 2; viewPager is set through
        // newInstance or setViewPager and is null when the system recreates the fragment.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 2);
        }
        // The first entry of the returned list becomes the starting year.
        years = ResultEnteringHelpUtil.getYears();
        // With no years available, a one-entry list with a fixed year is built, so the label, the
        // request below and the arrow checks still have a year.
        if(ToolsUtil.isListNull(years))
        {
            years = new ArrayList<>();
            YearBean yearBean = new YearBean();
            year = "2021";
            yearBean.setYear("2021");
            years.add(yearBean);
        }
        else {
            year = years.get(0).getYear();
        }
        tv_REStatisticsSummarizing_timetypeWeek_year.setText(year);
        initTime();
        mPresenter.resultEnteringGetTime(type, Integer.valueOf(year));//拉取时间列表
    }

    @OnClick({R.id.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow, R.id.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow})
    void clickView(View view)
    {
        if(view.getId() == R.id.tv_REStatisticsSummarizing_timetypeWeek_year_leftArrow)//点击左边箭头，年份减一
        {
            // The year changes only if yearIsUpdate allows it for this direction (true for left,
            // false for right); otherwise the click does nothing.
            if(ResultEnteringHelpUtil.yearIsUpdate(true, year, years))
            {
                // Arithmetic on the parsed value, so "2021" becomes "2020".
                year = String.valueOf(Integer.valueOf(year)-1);
                // The label is updated here after each step; initView writes the first shown
                // year.
                tv_REStatisticsSummarizing_timetypeWeek_year.setText(year);
                mPresenter.resultEnteringGetTime(type, Integer.valueOf(year));//拉取时间列表
            }
        }
        else if(view.getId() == R.id.tv_REStatisticsSummarizing_timetypeWeek_year_rightArrow)
        {
            if(ResultEnteringHelpUtil.yearIsUpdate(false, year, years))
            {
                // Same as the left arrow but upward, so "2021" becomes "2022". The old periods
                // stay on screen until a non-empty response replaces them.
                year = String.valueOf(Integer.valueOf(year)+1);
                tv_REStatisticsSummarizing_timetypeWeek_year.setText(year);
                mPresenter.resultEnteringGetTime(type, Integer.valueOf(year));//拉取时间列表
            }
        }
    }

    private void initTime()
    {
        // Built once per view. Every later response writes into this adapter.
        timeAdp = new REStatisticsSummarizingTimeAdp(R.layout.layout_result_entering_statistics_summarizing_timetype);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView_REStatisticsSummarizing_timetypeWeek.setLayoutManager(layoutManager);
        recyclerView_REStatisticsSummarizing_timetypeWeek.setAdapter(timeAdp);
        timeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a tap that arrives while the list is empty or shorter than the tapped
                // position.
                if(ToolsUtil.isListNull(timeAdp.getData()))return;
                if(timeAdp.getData().size()<=position)return;
                timeAdp.setSelectPosition(position);
                selectPosition = position;
                ResultEnteringGetTimeBean timeBean = timeAdp.getItem(selectPosition);
                // Saving the tid lets a later reload, of any year, reselect the same week by
                // matching tids.
                ResultEnteringHelpUtil.saveSelectWeekTid(timeBean.getTid());
                // Sends this class's canonical name as the sender tag, along with the type, the
                // year shown, the chosen period and the whole list.
                EventBus.getDefault().post(new ResultEnteringTimeTypeResultEventBus(WeekFragment.this.getClass().getCanonicalName(), type, year, timeBean, timeAdp.getData()));
            }
        });
    }

    //选择当前时间类型的时候，会不断触发
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeTypeEventBusWeek(ResultEnteringTimeTypeEventBus eventBus) {
        YLWLog.e(WeekFragment.this.getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　eventBus.getFragmentName() = " + eventBus.getFragmentName() + " >>>> WeekFragment = " + WeekFragment.this.getClass().getCanonicalName());
        this.eventBus = eventBus;
        // Only an event naming this class reloads. The field above is replaced for any name, and
        // that blocks the re-post in the success callback.
        if(eventBus!=null && eventBus.getFragmentName().contentEquals(WeekFragment.this.getClass().getCanonicalName()))
        {// 拉取时间数据
            YLWLog.e(WeekFragment.this.getClass().getCanonicalName(), "onTimeTypeEventBus >>>>>　timeAdp.isNull = " + (timeAdp == null) + " >>>> data.size = " + (timeAdp == null ? -1 : (ToolsUtil.isListNull(timeAdp.getData()) ? -2 : timeAdp.getData().size() )));
            mPresenter.resultEnteringGetTime(type, Integer.valueOf(year));//拉取时间列表
        }
    }

    @Override
    public void resultEnteringGetTimeSuccess(boolean isSuccess, String msg, List<ResultEnteringGetTimeBean> data) {
        if(!isSuccess)
        {
            // On failure the list and selection stay as they were and only the message is shown.
            ToastUtil.showLogToast(getActivity(), msg);
        }
        else
        {
            // An empty or null list keeps the previous periods and selection.
            if(ToolsUtil.isListNull(data))return;
            timeAdp.setNewData(data);
            // Reselects the saved week. If it matches the third period, selectPosition becomes 2;
            // if nothing matches, selectPosition keeps its earlier value.
            String tid = ResultEnteringHelpUtil.getSelectWeekTid();
            if(!TextUtils.isEmpty(tid))
            {
                int tempPosition = 0;
                for(ResultEnteringGetTimeBean timeBean : data)
                {
                    if(timeBean!=null && timeBean.getTid().contentEquals(tid))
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
                // With no saved tid the first period is selected.
                selectPosition = 0;
                timeAdp.setSelectPosition(0);
            }
            if(eventBus!=null && eventBus.getFragmentName().contentEquals(WeekFragment.this.getClass().getCanonicalName()))
            {
                // Covers a selectPosition kept from a longer earlier list, for example 5 when four
                // periods came back. In that case nothing is posted.
                if(data.size()>selectPosition)
                {
                    ResultEnteringGetTimeBean timeBean = data.get(selectPosition);
                    EventBus.getDefault().post(new ResultEnteringTimeTypeResultEventBus(WeekFragment.this.getClass().getCanonicalName(), type, year, timeBean, data));
                }
            }
        }
    }
}
