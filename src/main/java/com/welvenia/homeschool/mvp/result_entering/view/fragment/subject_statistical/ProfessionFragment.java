/*
 * Shows subject statistics grouped by profession in an expandable list, with at most one group
 * open and each group cut to five rows until the user asks for more. Two EventBus subscribers, one
 * for a statistics-type event and one for a sort event, ignore events addressed to another
 * fragment and otherwise ask the presenter for multi-level statistics. The presenter answers
 * through resultEnteringStatisticsTypeMultiLevelSuccess. That method keeps the full response in
 * data and hands the adapter trimmed copies. gradeLookMore rebuilds those copies from data and the
 * per-group flags in gradeExpandStatus whenever the adapter's look-more or fold-more callback
 * fires.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.subject_statistical;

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
import com.welvenia.homeschool.mvp.result_entering.adapter.SubjectStatiProfessionExpandableListAdapter;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringSubjectStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.StatisticsTypeMultiLevelPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*科目统计*/
public class ProfessionFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter> implements StatisticsTypeMultiLevelContract.View {


    /**
     * Bound from the layout by ProfessionFragment_ViewBinding. It hosts the adapter and is visible
     * only after a successful, non-empty response.
     */
    @BindView(R.id.expList_REStatisticsSummarizing_subjectStati_profession)
    NestedExpandaleListView expList_REStatisticsSummarizing_subjectStati_profession;

    /**
     * Shown in place of the list when the request fails or returns no groups.
     */
    @BindView(R.id.tv_REStatisticsSummarizing_subjectStati_profession_noData)
    TextView tv_REStatisticsSummarizing_subjectStati_profession_noData;

    /**
     * Maps a group index to whether that group shows all its children (true) or only the first
     * five (false or absent). Each successful non-empty response resets every returned index to
     * false.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();

    /**
     * Created once in initExpandableListView and kept for every response. Later results replace
     * its data, not the adapter itself.
     */
    private SubjectStatiProfessionExpandableListAdapter expandableListAdapter;
    /**
     * A statistics-type event sets this to true and a sort event sets it to false. After a
     * successful non-empty load, group 0 is expanded only when it is true. It is then cleared, so
     * a later load does not expand group 0 unless another statistics-type event sets it again.
     */
    private boolean isDefaultExpandGroup = false;

    /**
     * Held only in memory, not in the arguments Bundle, so it is lost when the system recreates
     * the fragment.
     */
    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * Creates the fragment with an empty arguments Bundle and the pager that initView later
     * registers the root view with.
     */
    public static ProfessionFragment newInstance(ViewPagerForScrollView viewPager) {
        ProfessionFragment fragment = new ProfessionFragment();
        fragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The last statistics-type event addressed to this fragment. It is passed to the adapter after
     * each rebuild and stays null until such an event arrives.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    /**
     * Full, untrimmed groups from the last response. The adapter is first built on this list, and
     * gradeLookMore derives the displayed copies from it.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data = new ArrayList<>();

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_subject_stati_profession;
    }

    @Override
    protected void initView(View rootView) {
        // viewPager is set through newInstance and is null when the system recreates the fragment.
        // The fragment registers its root view as page 1.
        if (viewPager != null) {
            viewPager.setObjectForPosition(rootView, 1);
        }
        initExpandableListView();
    }

    private void initExpandableListView(){
        try {
            // AdapterView's own removeAllViews throws UnsupportedOperationException. The call is
            // wrapped and any exception is ignored so setup continues.
            expList_REStatisticsSummarizing_subjectStati_profession.removeAllViews();
        } catch (Exception e) {
        }

        // Starts on the current data list, which is empty before the first response.
        expandableListAdapter = new SubjectStatiProfessionExpandableListAdapter(getActivity(), data);
        // subjectStatiProfessionLookMore stores false and subjectStatiProfessionFoldMore stores
        // true for the tapped group. gradeLookMore then shows all children of a group flagged true
        // and at most five otherwise.
        expandableListAdapter.setSubjectStatiProfessionLookMoreInterface(new SubjectStatiProfessionExpandableListAdapter.SubjectStatiProfessionLookMoreInterface() {
            @Override
            public void subjectStatiProfessionLookMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, false);
                gradeLookMore(groupPosition);
            }

            @Override
            public void subjectStatiProfessionFoldMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, true);
                gradeLookMore(groupPosition);
            }
        });

        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }

        // Expanding one group collapses every other index, so at most one group is open at a time.
        expList_REStatisticsSummarizing_subjectStati_profession.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {

                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        // 关闭其他分组
                        expList_REStatisticsSummarizing_subjectStati_profession.collapseGroup(i);
                    }
                }
            }
        });

        expList_REStatisticsSummarizing_subjectStati_profession.setAdapter(expandableListAdapter);
        // Null removes the platform's default group indicator arrow.
        expList_REStatisticsSummarizing_subjectStati_profession.setGroupIndicator(null);

    }

    /**
     * Rebuilds every displayed group from data using gradeExpandStatus. A group with more than
     * five children shows all of them when its flag is true and the first five otherwise; groups
     * with five or fewer children, or none, are copied whole. For example, a group of 8 children
     * at index 2 shows 8 rows if its flag is true and 5 if it is false or missing.
     */
    private void gradeLookMore(int position){
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus);
        }

        List<ResultEnteringStatisticsTypeMultiLevelBean> gradeBeans = new ArrayList<>();
        int index = 0;
        for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
            // Copies only number, name and num and gives each copy a new child list, so trimming
            // never alters the lists held in data.
            ResultEnteringStatisticsTypeMultiLevelBean gradeBean = new ResultEnteringStatisticsTypeMultiLevelBean();
            gradeBean.setNumber(bean.getNumber());
            gradeBean.setName(bean.getName());
            gradeBean.setNum(bean.getNum());

            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfos = new ArrayList<>();
            if (!ToolsUtil.isListNull(bean.getChilds())) {
                if (bean.getChilds().size() > 5) {
                    int i = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo : bean.getChilds()) {
                        // index follows the order of data, which is the order in which the groups
                        // reach the adapter.
                        if (gradeExpandStatus.containsKey(index) && gradeExpandStatus.get(index)) {
                            dataInfos.add(dataInfo);
                        } else {
                            if (i < 5) {
                                dataInfos.add( dataInfo);
                                i++;
                            } else {
                                break;
                            }
                        }
                    }
                } else {
                    dataInfos.addAll(bean.getChilds());
                }
            }

            gradeBean.setChilds(dataInfos);

            gradeBeans.add(gradeBean);

            index++;
        }
        expandableListAdapter.setData(gradeBeans);

    }

    /**
     * Re-runs the same request when the sort order changes. It clears isDefaultExpandGroup so the
     * reload does not open group 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onSubjectStatisticsSortEventBus(ResultEnteringSubjectStatisticsSortEventBus event) {
        if (event != null) {
            // Events carry a target fragment name. Only those naming this class are handled, so
            // several fragments can share the event type.
            if (event.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                isDefaultExpandGroup = false;
                YLWLog.e(getClass().getCanonicalName(), "onSubjectStatisticsSortEventBus >>>> subject >>>>>\u3000tid = " +
                        event.getTimeBean().getTid());

                // A semester request sends the time bean's tid; any other time type sends an empty
                // tid with the same start and end times. isSort true is sent as 0 and false as 1.
                if (event.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(
                            event.getTimeBean().getTid(), event.getTimeBean().getStime(),
                            event.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            event.isSort() ? 0 : 1
                    );
                } else {
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(
                            "", event.getTimeBean().getStime(),
                            event.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            event.isSort() ? 0 : 1
                    );
                }
            }
        }
    }

    /**
     * Handles a new statistics selection. It stores the event for the adapter and marks group 0
     * for expanding on the next successful load, then makes the same request as the sort handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public  void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus event) {
        if (event != null) {
            if (event.getFragmentName().contentEquals(getClass().getCanonicalName())) {
                eventBus = event;
                if (expandableListAdapter != null) {
                    expandableListAdapter.setEventBus(eventBus);
                }
                isDefaultExpandGroup = true;
                YLWLog.e(getClass().getCanonicalName(), "onStatisticsTypeEventBus >>>> subject >>>>>\u3000tid = " +
                        event.getTimeBean().getTid());
                if (event.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(
                            event.getTimeBean().getTid(), event.getTimeBean().getStime(),
                            event.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            event.isSort() ? 0 : 1
                    );
                } else {
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(
                            "", event.getTimeBean().getStime(),
                            event.getTimeBean().getEtime(),
                            ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                            ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),
                            event.isSort() ? 0 : 1
                    );
                }
            }
        }
    }

    /**
     * Presenter callback. It stores the response in data and in the adapter's full data, then
     * picks a view. On failure it shows the message as a toast plus the no-data text. A null or
     * empty list shows the no-data text and clears the rows. Otherwise each group is cut to its
     * first five children and every flag starts false.
     */
    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeMultiLevelBean> mDatas) {
        data = mDatas;
        expandableListAdapter.setAllData(data);
        if (expandableListAdapter != null) { expandableListAdapter.setEventBus(eventBus);  }
        if (!isSuccess) {
            ToastUtil.showLogToast(getActivity(), msg);
            expList_REStatisticsSummarizing_subjectStati_profession.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_subjectStati_profession_noData.setVisibility(View.VISIBLE);
        } else {
            if (ToolsUtil.isListNull(mDatas)) {
                expList_REStatisticsSummarizing_subjectStati_profession.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_subjectStati_profession_noData.setVisibility(View.VISIBLE);
                // Replaces a null or empty response with a new empty list, so a later
                // gradeLookMore iterates nothing.
                data = new ArrayList<>();
                expandableListAdapter.setData(data);
            } else {

                expList_REStatisticsSummarizing_subjectStati_profession.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_subjectStati_profession_noData.setVisibility(View.GONE);

                List<ResultEnteringStatisticsTypeMultiLevelBean> gradeBeans = new ArrayList<>();
                int index = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
                    ResultEnteringStatisticsTypeMultiLevelBean gradeBean = new ResultEnteringStatisticsTypeMultiLevelBean();
                    gradeBean.setNumber(bean.getNumber());
                    gradeBean.setName(bean.getName());
                    gradeBean.setNum(bean.getNum());

                    // A new response starts every group folded to five rows.
                    gradeExpandStatus.put(index, false);

                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfos = new ArrayList<>();
                    if (!ToolsUtil.isListNull(bean.getChilds())) {
                        // Example: a group with 7 children gives the first 5 as rows; a group with
                        // 4 is copied whole.
                        if (bean.getChilds().size() > 5) {
                            int i = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo : bean.getChilds()) {
                                if (i < 5) {

                                    dataInfos.add( dataInfo);
                                    i++;
                                } else {
                                    break;
                                }
                            }
                        } else {
                            dataInfos.addAll(bean.getChilds());
                        }
                    }

                    gradeBean.setChilds(dataInfos);

                    gradeBeans.add(gradeBean);

                    index++;
                }
                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
                expandableListAdapter.setData(gradeBeans);
                // Only the first load after a statistics-type event opens group 0. The flag is
                // cleared right after, whether or not a group was expanded.
                if (isDefaultExpandGroup) {
                    if (!ToolsUtil.isListNull(gradeBeans)) {
                        if (gradeBeans.size() > 0) {
                            expList_REStatisticsSummarizing_subjectStati_profession.expandGroup(0);
                        }
                    }
                }
                isDefaultExpandGroup = false;
            }
        }
    }
}
