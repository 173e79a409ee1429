/*
 * Shows class statistics as an expandable list where each group lists at most five children until
 * the user asks for all of them. An event whose fragment name equals this class's canonical name
 * triggers a request through the presenter. The success callback keeps the full list in data and
 * hands the adapter a trimmed copy. The adapter's look-more and fold-more callbacks write
 * per-group flags into gradeExpandStatus, and gradeLookMore rebuilds the trimmed copy from data
 * using those flags. At most one group is open at a time, and the first group opens by itself
 * after a statistics-type event but not after a sort event.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.class_statistical;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.NestedExpandaleListView;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.result_entering.StatisticsTypeMultiLevelContract;
import com.welvenia.homeschool.mvp.result_entering.adapter.ClassStatiProfessionExpandableListAdapter;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringClassStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.StatisticsTypeMultiLevelPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfessionFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter>
        implements StatisticsTypeMultiLevelContract.View {
    @BindView(R.id.expList_REStatisticsSummarizing_classStati_profession)
    NestedExpandaleListView expList_REStatisticsSummarizing_classStati_profession;
    @BindView(R.id.tv_REStatisticsSummarizing_classStati_profession_noData)
    TextView tv_REStatisticsSummarizing_classStati_profession_noData;
    /**
     * Created once in initExpandableListView and used by the event and presenter callbacks; it
     * receives both the full list (setAllData) and the trimmed list (setData).
     */
    private ClassStatiProfessionExpandableListAdapter expandableListAdapter;
    /**
     * The last statistics-type event addressed to this fragment; sort events do not replace it. It
     * is passed to the adapter again whenever the list is rebuilt, and stays null until the first
     * such event.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;
    /**
     * Keyed by group position: true lists every child of that group, while false or a missing key
     * lists only the first five. Each non-empty load resets keys 0 to n-1 to false, where n is the
     * group count.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();
    /**
     * Set by statistics-type events, cleared by sort events and again after every non-empty load.
     */
    private boolean isDefaultExpandGroup = false; // 默认展开第一个分组
    /**
     * The full, untrimmed groups from the last load; gradeLookMore trims from this list, not from
     * what the adapter currently shows.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data = new ArrayList<>();
    /**
     * May be null when the fragment was not built through newInstance or setViewPager.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pager is supplied here for initView to register with; a fragment recreated without this
     * factory has no pager, and initView then skips registering.
     */
    public static ProfessionFragment newInstance(ViewPagerForScrollView viewPager) {
        ProfessionFragment fragment = new ProfessionFragment();
        fragment.setViewPager(viewPager);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_class_stati_profession;
    }

    @Override
    protected void initView(View view) {
        // Registers this fragment's root view as page 1 of the pager; skipped when no pager was
        // supplied.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        initExpandableListView();
    }

    private void initExpandableListView() {
        // Any exception from clearing the list's child views is swallowed, so the adapter setup
        // below still runs.
        try {
            expList_REStatisticsSummarizing_classStati_profession.removeAllViews();
        } catch (Exception e) {

        }
        // The adapter starts with the current data list, which is empty unless a load has already
        // finished.
        expandableListAdapter = new ClassStatiProfessionExpandableListAdapter(getActivity(), data);
        expandableListAdapter.setClassStatiProfessionLookMoreInterface(
                new ClassStatiProfessionExpandableListAdapter.ClassStatiProfessionLookMoreInterface() {
                    @Override
                    public void classStatiProfessionLookMore(int groupPosition, int childPosition) {
                        // Look-more records false for the group and fold-more records true;
                        // gradeLookMore then rebuilds the trimmed list from that flag.
                        // childPosition is not used.
                        gradeExpandStatus.put(groupPosition, false);
                        gradeLookMore(groupPosition);
                    }

                    @Override
                    public void classStatiProfessionFoldMore(int groupPosition, int childPosition) {
                        gradeExpandStatus.put(groupPosition, true);
                        gradeLookMore(groupPosition);
                    }
                });
        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus);
        }
        // Expanding one group collapses every other group, so at most one stays open.
        expList_REStatisticsSummarizing_classStati_profession.setOnGroupExpandListener(
                new ExpandableListView.OnGroupExpandListener() {
                    @Override
                    public void onGroupExpand(int groupPosition) {
                        for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                            if (groupPosition != i) {
                                expList_REStatisticsSummarizing_classStati_profession.collapseGroup(i);
                            }
                        }
                    }
                });
        expList_REStatisticsSummarizing_classStati_profession.setAdapter(expandableListAdapter);
        expList_REStatisticsSummarizing_classStati_profession.setGroupIndicator(null);
    }

    /**
     * 年级中查看更多
     * @param groupPosition
     */
    private void gradeLookMore(int groupPosition) {
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus);
        }
        // Each group is rebuilt as a new bean copying number, name and num, so the beans in data
        // keep their full child lists and only the copies are filtered.
        List<ResultEnteringStatisticsTypeMultiLevelBean> newData = new ArrayList<>();

        int groupPositionCount = 0;
        for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
            ResultEnteringStatisticsTypeMultiLevelBean newLevelBean = new ResultEnteringStatisticsTypeMultiLevelBean();
            newLevelBean.setNumber(bean.getNumber());
            newLevelBean.setName(bean.getName());
            newLevelBean.setNum(bean.getNum());

            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childsList = new ArrayList<>();
            if (!ToolsUtil.isListNull(bean.getChilds())) {
                // Groups with five or fewer children are copied whole; larger ones are cut to five
                // unless their flag is true. Example: a group at position 2 with 8 children shows
                // all 8 when gradeExpandStatus maps 2 to true, and 5 when it maps 2 to false or
                // has no key 2.
                if (bean.getChilds().size() > 5) {
                    int childPositionCount = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo bean1 : bean.getChilds()) {
                        if (gradeExpandStatus.containsKey(groupPositionCount) && gradeExpandStatus.get(groupPositionCount)) {
                            childsList.add(bean1);
                        } else {
                            if (childPositionCount < 5) {
                                childsList.add(bean1);
                            } else {
                                break;
                            }
                        }
                        childPositionCount++;
                    }
                } else {
                    childsList.addAll(bean.getChilds());
                }
            }

            newLevelBean.setChilds(childsList);
            newData.add(newLevelBean);
            // groupPositionCount matches the adapter's group index because newData keeps the order
            // of data.
            groupPositionCount++;
        }
        expandableListAdapter.setData(newData);
    }

    /**
     * 排序的监听
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassStatisticsSortEventBus(ResultEnteringClassStatisticsSortEventBus eventBus) {
        if (eventBus != null) {
            // Only events naming this class are handled, so other fragments sharing the bus ignore
            // each other's sorts. A sort reload does not reopen the first group.
            if (eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                isDefaultExpandGroup = false;
                YLWLog.e(getClass().getCanonicalName(), "onClassStatisticsSortEventBus >>>> class >>>>>　tid = " + eventBus.getTimeBean().getTid());
                // Semester queries send the event's tid; any other time type sends an empty tid
                // and uses only the start and end times. The last argument is 1 when isSort() is
                // false and 0 when it is true.
                if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                    // 学期
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(),
                            eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            !eventBus.isSort() ? 1 : 0);
                } else {
                    // 自定义时间
                    mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(),
                            eventBus.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            !eventBus.isSort() ? 1 : 0);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        if (eventBus != null) {
            if (eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                // Kept so that later rebuilds can pass the same event to the adapter; it is also
                // forwarded now if the adapter already exists.
                this.eventBus = eventBus;
                if (expandableListAdapter != null) {
                    expandableListAdapter.setEventBus(eventBus);
                }
                // Asks for the first group to open once this request's result arrives.
                isDefaultExpandGroup = true;
                YLWLog.e(getClass().getCanonicalName(), "onStatisticsTypeEventBus >>>> class >>>>>　tid = " + eventBus.getTimeBean().getTid());
                // Builds the same request as the sort handler, with the same tid and sort-flag
                // rules.
                if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                    // 学期
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(),
                            eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            !eventBus.isSort() ? 1 : 0);
                } else {
                    // 自定义时间
                    mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(),
                            eventBus.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            !eventBus.isSort() ? 1 : 0);
                }
            }
        }
    }

    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean success, String result, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        // data is replaced before the success check, so on failure it holds whatever list the
        // presenter passed.
        this.data = data;
        expandableListAdapter.setAllData(data);
        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus);
        }
        // On failure the presenter's message is shown as a toast and the no-data text replaces the
        // list.
        if (!success) {
            ToastUtil.showLogToast(getActivity(), result);
            expList_REStatisticsSummarizing_classStati_profession.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_classStati_profession_noData.setVisibility(View.VISIBLE);
        } else {
            if (ToolsUtil.isListNull(data)) {
                expList_REStatisticsSummarizing_classStati_profession.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_classStati_profession_noData.setVisibility(View.VISIBLE);
                // A null or empty result is replaced by a new empty list, so gradeLookMore can
                // iterate it later.
                this.data = new ArrayList<>();
                expandableListAdapter.setData(this.data);
            } else {
                expList_REStatisticsSummarizing_classStati_profession.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_classStati_profession_noData.setVisibility(View.GONE);

                List<ResultEnteringStatisticsTypeMultiLevelBean> newData = new ArrayList<>();

                int groupPositionCount = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
                    ResultEnteringStatisticsTypeMultiLevelBean newLevelBean = new ResultEnteringStatisticsTypeMultiLevelBean();
                    newLevelBean.setNumber(bean.getNumber());
                    newLevelBean.setName(bean.getName());
                    newLevelBean.setNum(bean.getNum());
                    // Every group starts trimmed, so any earlier look-more choice at the same
                    // position is discarded.
                    gradeExpandStatus.put(groupPositionCount, false);

                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childsList = new ArrayList<>();
                    if (!ToolsUtil.isListNull(bean.getChilds())) {
                        // Same five-child cut as gradeLookMore with every flag false. Example: 12
                        // children become the first 5, while 3 children stay 3.
                        if (bean.getChilds().size() > 5) {
                            int childPositionCount = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo bean1 : bean.getChilds()) {
                                if (childPositionCount < 5) {
                                    childsList.add(bean1);
                                } else {
                                    break;
                                }
                                childPositionCount++;
                            }
                        } else {
                            childsList.addAll(bean.getChilds());
                        }
                    }

                    newLevelBean.setChilds(childsList);
                    newData.add(newLevelBean);
                    groupPositionCount++;
                }
                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
                expandableListAdapter.setData(newData);
                // The first group opens only after a statistics-type event; the flag is cleared
                // afterwards so later loads leave the groups as the user arranged them.
                if (isDefaultExpandGroup && !ToolsUtil.isListNull(newData) && newData.size() > 0) {
                    expList_REStatisticsSummarizing_classStati_profession.expandGroup(0);
                }
                isDefaultExpandGroup = false;
            }
        }
    }
}
