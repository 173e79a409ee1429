/*
 * Shows a per-teacher statistics list that loads when either of two EventBus events names this
 * class. The event handler stores the time filter and asks the presenter for up to 10000 teacher
 * rows in one request. The presenter's callback keeps the full list but, when it has more than
 * five rows, gives the adapter only the first five and shows a footer that toggles between the
 * short and full list. Tapping a row's child view opens the details screen with the row's id, name
 * and picture, plus the time range and term id from the last stored event. An event therefore has
 * to arrive before any row can be tapped.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical;

import android.os.Bundle;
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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.StatisticsTypeSearchContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.REStatisticsSummarizingTeacherStatiAdp;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeSearchBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTeacherStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.StatisticsTypeSearchPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil.StatisticalTypeEnum;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil.TimeTypeEnum;
import com.welvenia.homeschool.mvp.result_entering.view.REDetailsAty;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 老师统计
 */
public class TeacherFragment extends BaseFragment<StatisticsTypeSearchContract.Presenter> implements StatisticsTypeSearchContract.View {

    /**
     * Bound by the ViewBinding class. Its layout manager reports that it cannot scroll vertically,
     * so the list does not scroll on its own.
     */
    @BindView(R.id.recyclerView_REStatisticsSummarizing_teacherStati_teacher)
    RecyclerView recyclerView_REStatisticsSummarizing_teacherStati_teacher;

    /**
     * Footer row holding the label and arrow. It is visible only after a successful result with
     * more than five rows, and it and both of its child views call clickMore.
     */
    @BindView(R.id.ll_REStatisticsSummarizing_teacherStati_teacher)
    LinearLayout ll_REStatisticsSummarizing_teacherStati_teacher;
    @BindView(R.id.tv_re_statisticsSummarizing_teacherStati_teacher)
    TextView tv_re_statisticsSummarizing_teacherStati_teacher;
    @BindView(R.id.iv_re_statisticsSummarizing_teacherStati_teacher)
    ImageView iv_re_statisticsSummarizing_teacherStati_teacher;

    /**
     * Shown in place of the list and footer when the search fails or returns an empty list.
     */
    @BindView(R.id.tv_re_statisticsSummarizing_teacherStati_teacher_noData)
    TextView tv_re_statisticsSummarizing_teacherStati_teacher_noData;

    /**
     * Holds whatever is currently displayed, either the first-five slice or the full data list.
     * clickMore reads its size to tell which of the two it is showing.
     */
    private REStatisticsSummarizingTeacherStatiAdp teacherStatiAdp;

    /**
     * Pager that initView registers this fragment's root view with, at position 0. It is null
     * unless newInstance or the setter supplied it.
     */
    private ViewPagerForScrollView viewPager;
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pager is passed here for initView to register with; the empty Bundle carries no
     * state.
     */
    public static TeacherFragment newInstance(ViewPagerForScrollView viewPager) {
        TeacherFragment newFragment = new TeacherFragment();
        newFragment.setViewPager(viewPager);
        Bundle args = new Bundle();
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    protected StatisticsTypeSearchContract.Presenter setPresenter() {
        return new StatisticsTypeSearchPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_teacher_stati_teacher;
    }

    @Override
    protected void initView(View view) {
        // The null check lets the fragment inflate without a pager.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        // Must run during view setup, because every search callback calls setNewData on the
        // adapter created here.
        initTime();
    }

    private void initTime() {
        int selectLayoutId = R.layout.layout_result_entering_statistics_summarizing_teacher_stati_teacher_item;
        teacherStatiAdp = new REStatisticsSummarizingTeacherStatiAdp(getActivity(), selectLayoutId);

        // Returning false from canScrollVertically stops the list from scrolling itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        recyclerView_REStatisticsSummarizing_teacherStati_teacher.setLayoutManager(layoutManager);
        recyclerView_REStatisticsSummarizing_teacherStati_teacher.setAdapter(teacherStatiAdp);
        //设置条目点击事件
        teacherStatiAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectPosition = position;
                // position indexes the full data list. That matches the adapter in both states,
                // because the five-row slice and the full list are the same rows in the same
                // order.
                ResultEnteringStatisticsTypeSearchBean searchBean = ToolsUtil.isListNull(data) ? null : data.get(position);
                if (searchBean == null) {
                    return;
                }
                // eventBus is set by the type event and by the sort event, whichever filled the
                // list last.
                REDetailsAty.startActivity(TeacherFragment.this.getActivity(),
                        searchBean.getRid(), searchBean.getName(),
                        StatisticalTypeEnum.TEACHER.getType(), searchBean.getUserimg(),
                        searchBean.getName(), eventBus.getTimeBean().getStime(),
                        eventBus.getTimeBean().getEtime(), "", "",
                        eventBus.getTimeBean().getTid());
            }
        });

    }

    /**
     * Full result of the last search, kept even while the adapter shows only five rows. An empty
     * success replaces it with an empty list.
     */
    private List<ResultEnteringStatisticsTypeSearchBean> data;

    @OnClick(value = {R.id.ll_REStatisticsSummarizing_teacherStati_teacher, R.id.tv_re_statisticsSummarizing_teacherStati_teacher, R.id.iv_re_statisticsSummarizing_teacherStati_teacher})
    void clickMore(View view) {
        switch (view.getId()) {
            case R.id.ll_REStatisticsSummarizing_teacherStati_teacher:
            case R.id.tv_re_statisticsSummarizing_teacherStati_teacher:
            case R.id.iv_re_statisticsSummarizing_teacherStati_teacher:
                // Nothing toggles unless the full list has more than five rows; with five or fewer
                // the footer is hidden anyway.
                if (!ToolsUtil.isListNull(data) && data.size() > 5) {
                    List<ResultEnteringStatisticsTypeSearchBean> stringList;
                    // More than five rows in the adapter means it is expanded, so this collapses
                    // it to the first five; otherwise it expands. Example: with 8 rows and 5
                    // shown, a click shows all 8 with the fold label and up arrow, and the next
                    // click returns to 5 with look-more and the down arrow.
                    if (teacherStatiAdp.getData().size() > 5) {
                        stringList = new ArrayList<>();
                        int count = 0;
                        for (ResultEnteringStatisticsTypeSearchBean bean : data) {
                            if (count >= 5) {
                                break;
                            }
                            stringList.add(bean);
                            count++;
                        }
                        teacherStatiAdp.setNewData(stringList);
                        tv_re_statisticsSummarizing_teacherStati_teacher.setText(getActivity().getResources().getString(R.string.str_REStatisticsSummarizing_looK_more));
                        iv_re_statisticsSummarizing_teacherStati_teacher.setImageResource(R.drawable.ic_arrow_small_down_999999);
                    } else {
                        teacherStatiAdp.setNewData(data);
                        tv_re_statisticsSummarizing_teacherStati_teacher.setText(getActivity().getResources().getString(R.string.str_REStatisticsSummarizing_fold_more));
                        iv_re_statisticsSummarizing_teacherStati_teacher.setImageResource(R.drawable.ic_arrow_small_up_999999);
                    }
                }
                break;
        }
    }


    /**
     * 接听老师排序
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherStatisticsSortEventBus(ResultEnteringTeacherStatisticsSortEventBus eventBus) {
        if (eventBus == null) {
            return;
        }
        // Only events carrying this class's canonical name are handled, so fragments sharing the
        // bus ignore each other's events.
        if (eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
            // Copies the sort event into a type event, so the item click listener reads the time
            // bean the same way whichever event arrived last.
            this.eventBus = new ResultEnteringStatisticsTypeEventBus(eventBus.getFragmentName(), eventBus.getTimeType(), eventBus.getYear(), eventBus.getTimeBean(), eventBus.isSort());
            YLWLog.e(this.getClass().getCanonicalName(), "onTeacherStatisticsSortEventBus >>>>>　tid = " + eventBus.getTimeBean().getTid());
            // Only the semester time type sends the term id; other types send an empty string and
            // filter by start and end time alone. isSort true maps to 0 and false to 1. Page 1
            // with size 10000 fetches the whole list at once.
            if (eventBus.getTimeType() == TimeTypeEnum.SEMESTER.getType()) {
                mPresenter.resultEnteringStatisticsTypeSearch(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", StatisticalTypeEnum.TEACHER.getType(), eventBus.isSort() ? 0 : 1, 1, 10000);
            } else {
                mPresenter.resultEnteringStatisticsTypeSearch("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", StatisticalTypeEnum.TEACHER.getType(), eventBus.isSort() ? 0 : 1, 1, 10000);
            }
        }
    }

    /**
     * Last accepted event. The item click listener reads its time bean, and it stays null until a
     * matching event arrives.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    /**
     * @param eventBus 类型 班级 老师等    学期 半学期等时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        if (eventBus == null) {
            return;
        }
        // Same name filter and request as the sort handler, but here the event is stored as
        // received.
        if (eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())) {
            this.eventBus = eventBus;
            YLWLog.e(this.getClass().getCanonicalName(), "onStatisticsTypeEventBus >>>>>　tid = " + eventBus.getTimeBean().getTid());
            if (eventBus.getTimeType() == TimeTypeEnum.SEMESTER.getType()) {
                mPresenter.resultEnteringStatisticsTypeSearch(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", StatisticalTypeEnum.TEACHER.getType(), eventBus.isSort() ? 0 : 1, 1, 10000);
            } else {
                mPresenter.resultEnteringStatisticsTypeSearch("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), "", StatisticalTypeEnum.TEACHER.getType(), eventBus.isSort() ? 0 : 1, 1, 10000);
            }
        }
    }


    /**
     * Set to the tapped row's position by the item click listener.
     */
    private int selectPosition = 0;

    @Override
    public void resultEnteringStatisticsTypeSearchSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeSearchBean> data) {
        // Stored before the success check, so data always reflects this callback's list, even on
        // failure.
        this.data = data;
        if (!isSuccess) {
            ToastUtil.showLogToast(getActivity(), msg);
            recyclerView_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.GONE);
            ll_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.GONE);
            tv_re_statisticsSummarizing_teacherStati_teacher_noData.setVisibility(View.VISIBLE);
        } else {
            if (ToolsUtil.isListNull(data)) {
                recyclerView_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.GONE);
                ll_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.GONE);
                tv_re_statisticsSummarizing_teacherStati_teacher_noData.setVisibility(View.VISIBLE);
                // Swapping in an empty list gives the adapter a non-null list and clears any rows
                // left from the previous search.
                this.data = new ArrayList<>();
                teacherStatiAdp.setNewData(this.data);
            }
            else{
                recyclerView_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.VISIBLE);
                tv_re_statisticsSummarizing_teacherStati_teacher_noData.setVisibility(View.GONE);
                // A list longer than five starts collapsed, with the footer showing look-more and
                // a down arrow. Example: 12 rows show 5 with the footer; exactly 5 rows take the
                // else branch and show all five with no footer.
                if (data.size() > 5) {
                    ll_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.VISIBLE);
                    tv_re_statisticsSummarizing_teacherStati_teacher.setText(getActivity().getResources().getString(R.string.str_REStatisticsSummarizing_looK_more));
                    iv_re_statisticsSummarizing_teacherStati_teacher.setImageResource(R.drawable.ic_arrow_small_down_999999);

                    List<ResultEnteringStatisticsTypeSearchBean> stringList = new ArrayList<>();
                    int count = 0;
                    for (ResultEnteringStatisticsTypeSearchBean bean : data) {
                        if (count >= 5) {
                            break;
                        }
                        stringList.add(bean);
                        count++;
                    }
                    teacherStatiAdp.setNewData(stringList);
                } else {
                    ll_REStatisticsSummarizing_teacherStati_teacher.setVisibility(View.GONE);
                    teacherStatiAdp.setNewData(data);
                }
            }
        }
    }

}
