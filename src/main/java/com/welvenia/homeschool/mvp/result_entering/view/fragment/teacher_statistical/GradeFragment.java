/*
 * Shows teacher statistics grouped by grade in an expandable list, where each group shows at most
 * five children unless its flag in gradeExpandStatus is true. Event bus messages whose fragment
 * name equals this class's canonical name send a request to the presenter, which answers through
 * resultEnteringStatisticsTypeMultiLevelSuccess. That callback keeps the full result in data and
 * hands the adapter a trimmed copy. The adapter's look-more and fold-more callbacks change
 * gradeExpandStatus, and gradeLookMore then rebuilds the trimmed copy from data. The latest type
 * event is kept in eventBus and passed to the adapter each time it gets new data.
 */
package com.welvenia.homeschool.mvp.result_entering.view.fragment.teacher_statistical;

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
import com.welvenia.homeschool.mvp.result_entering.adapter.TeacherStatiGradeExpandableListAdapter;
import com.welvenia.homeschool.mvp.result_entering.bean.ResultEnteringStatisticsTypeMultiLevelBean;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringStatisticsTypeEventBus;
import com.welvenia.homeschool.mvp.result_entering.eventbus.ResultEnteringTeacherStatisticsSortEventBus;
import com.welvenia.homeschool.mvp.result_entering.presenter.StatisticsTypeMultiLevelPresenter;
import com.welvenia.homeschool.mvp.result_entering.utils.ResultEnteringHelpUtil;
import com.welvenia.homeschool.utils.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter> implements StatisticsTypeMultiLevelContract.View{

    @BindView(R.id.expList_REStatisticsSummarizing_teacherStati_grade)
    NestedExpandaleListView expList_REStatisticsSummarizing_teacherStati_grade;
    @BindView(R.id.tv_REStatisticsSummarizing_teacherStati_grade_noData)
    TextView tv_REStatisticsSummarizing_teacherStati_grade_noData;

    private TeacherStatiGradeExpandableListAdapter expandableListAdapter;
    /**
     * Full groups from the last load: setAllData receives this list whole, while setData receives
     * trimmed copies built from it.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data;
    /**
     * Maps a group index to true when the group shows all its children, or false when it shows
     * only the first five.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus;
    /**
     * A type event sets this and a sort event clears it, and each successful non-empty load clears
     * it, so only a load started by a type event opens the first group.
     */
    private boolean isDefaultExpandGroup;
    /**
     * Last type event addressed to this fragment, null until one arrives; it is passed to the
     * adapter each time the adapter is given data.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    /**
     * Kept only in this field and not in the arguments Bundle, so it is null unless set through
     * newInstance or setViewPager.
     */
    private ViewPagerForScrollView viewPager;
    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    public static GradeFragment newInstance(ViewPagerForScrollView viewPager) {
        GradeFragment fragment = new GradeFragment();
        fragment.setViewPager(viewPager);

        Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Starts with an empty data list so the adapter built in initView has a non-null list before
     * any load.
     */
    public GradeFragment() {
        gradeExpandStatus = new LinkedHashMap<>();
        isDefaultExpandGroup = false;
        data = new ArrayList<>();
    }

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_teacher_stati_grade;
    }

    @Override
    protected void initView(View view) {
        // Gives the root view to the pager for position 1, skipped when no pager was set.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 1);
        }
        initExpandableListView();
    }

    private void initExpandableListView(){
        // Any exception from clearing old child views is swallowed so the adapter setup below
        // still runs.
        try {
            expList_REStatisticsSummarizing_teacherStati_grade.removeAllViews();
        }catch (Exception e){

        }

        expandableListAdapter = new TeacherStatiGradeExpandableListAdapter(getActivity(), data);
        // Look-more stores false for the group and fold-more stores true, then the whole list is
        // rebuilt from data with the new flags.
        expandableListAdapter.setTeacherStatiGradeLookMoreInterface(new TeacherStatiGradeExpandableListAdapter.TeacherStatiGradeLookMoreInterface() {
            @Override
            public void teacherStatiGradeLookMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, false);
                gradeLookMore(groupPosition);
            }

            @Override
            public void teacherStatiGradeFoldMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, true);
                gradeLookMore(groupPosition);
            }
        });

        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }

        // Collapses every other group when one expands, so at most one group is open at a time.
        expList_REStatisticsSummarizing_teacherStati_grade.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expList_REStatisticsSummarizing_teacherStati_grade.collapseGroup(i);
                    }
                }
            }
        });

        expList_REStatisticsSummarizing_teacherStati_grade.setAdapter(expandableListAdapter);
        // A null indicator removes the default expand arrow drawn beside each group.
        expList_REStatisticsSummarizing_teacherStati_grade.setGroupIndicator(null);
    }

    /**
     * Rebuilds every group from data, not just the one passed in, and trims each according to
     * gradeExpandStatus. With eight children, a group flagged true keeps all eight and a group
     * flagged false keeps children 0 to 4. A group with five or fewer children keeps them all
     * whatever its flag.
     */
    private void gradeLookMore(int group){
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }

        List<ResultEnteringStatisticsTypeMultiLevelBean> tempData = new ArrayList<>();
        int index = 0;
        for (ResultEnteringStatisticsTypeMultiLevelBean group1 : data){
            ResultEnteringStatisticsTypeMultiLevelBean tempBean = new ResultEnteringStatisticsTypeMultiLevelBean();
            tempBean.setNumber(group1.getNumber());
            tempBean.setName(group1.getName());
            tempBean.setNum(group1.getNum());

            // groups with more than 5 children show only the first 5 unless flagged in gradeExpandStatus
            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> tempChilds = new ArrayList<>();
            if (!ToolsUtil.isListNull(group1.getChilds())) {
                if (group1.getChilds().size() > 5) {
                    int currentIndex = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo child1 : group1.getChilds()) {
                        // A missing key counts as false, so groups with no flag are trimmed.
                        if (gradeExpandStatus.containsKey(index) && gradeExpandStatus.get(index)) {
                            tempChilds.add(child1);
                        } else {
                            // Once five children are added, the loop stops; children beyond the
                            // fifth are dropped only in this branch.
                            if (currentIndex >= 5) break;
                            tempChilds.add(child1);
                        }
                        currentIndex++;
                    }
                } else {
                    tempChilds.addAll(group1.getChilds());
                }
            }

            tempBean.setChilds(tempChilds);

            tempData.add(tempBean);
            index ++;
        }

        expandableListAdapter.setData(tempData);
    }

    /**
     * Re-requests statistics with a new sort order, filtered to events naming this class. Clearing
     * isDefaultExpandGroup keeps the current layout instead of opening the first group after the
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherStatisticsSortEventBus(ResultEnteringTeacherStatisticsSortEventBus eventBus) {
        if (eventBus != null) {
            if (eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())){
                isDefaultExpandGroup = false;
                YLWLog.e(this.getClass().getCanonicalName(), "onTeacherStatisticsSortEventBus >>> teacher >>>>>　tid = " + eventBus.getTimeBean().getTid());
                // A semester range sends its tid, while a custom range sends an empty tid with
                // only the start and end times. In both cases isSort true maps to 0 and false maps
                // to 1.
                if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){ // 统计范围 - 学期
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), eventBus.isSort() ? 0 : 1);
                }else{ // 统计范围 - 自定义
                    mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), eventBus.isSort() ? 0 : 1);
                }
            }
        }
    }

    /**
     * Handles a change of statistics type for this fragment. The event is saved for later adapter
     * updates, and the first group is set to open once the reload succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        if (eventBus != null) {
            if (eventBus.getFragmentName().contentEquals(this.getClass().getCanonicalName())){
                this.eventBus = eventBus;
                if (expandableListAdapter != null){
                    expandableListAdapter.setEventBus(eventBus);
                }

                isDefaultExpandGroup = true;
                YLWLog.e(this.getClass().getCanonicalName(), "onStatisticsTypeEventBus >>> teacher >>>>>　tid = " + eventBus.getTimeBean().getTid());
                if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){ // 统计范围 - 学期
                    mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), eventBus.isSort() ? 0 : 1);
                }else{ // 统计范围 - 自定义
                    mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), eventBus.isSort() ? 0 : 1);
                }
            }
        }
    }

    /**
     * Every call first stores the raw list and passes it to the adapter through setAllData, before
     * success or emptiness is checked.
     */
    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        this.data = data;
        expandableListAdapter.setAllData(data);
        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }

        // On failure the message is shown as a toast and the no-data text replaces the list;
        // gradeExpandStatus and the trimmed data are left as they were.
        if (!isSuccess){
            ToastUtil.showLogToast(getActivity(), msg);
            expList_REStatisticsSummarizing_teacherStati_grade.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_teacherStati_grade_noData.setVisibility(View.VISIBLE);
        }else{
            if (ToolsUtil.isListNull(data)){
                expList_REStatisticsSummarizing_teacherStati_grade.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_teacherStati_grade_noData.setVisibility(View.VISIBLE);
                // Replaces an empty or null result with a fresh empty list, so gradeLookMore can
                // still iterate data later.
                this.data = new ArrayList<>();
                expandableListAdapter.setData(this.data);
            }else{
                expList_REStatisticsSummarizing_teacherStati_grade.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_teacherStati_grade_noData.setVisibility(View.GONE);

                List<ResultEnteringStatisticsTypeMultiLevelBean> tempData = new ArrayList<>();
                int index = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean group : data){
                    ResultEnteringStatisticsTypeMultiLevelBean tempBean = new ResultEnteringStatisticsTypeMultiLevelBean();
                    tempBean.setNumber(group.getNumber());
                    tempBean.setName(group.getName());
                    tempBean.setNum(group.getNum());

                    // Each load resets every returned group to the trimmed state, overwriting
                    // earlier look-more choices for the same index.
                    gradeExpandStatus.put(index, false);

                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> tempChilds = new ArrayList<>();
                    if (!ToolsUtil.isListNull(group.getChilds())) {
                        // Only the first five children are copied, for example children 0 to 4 out
                        // of twelve; smaller groups are copied whole.
                        if (group.getChilds().size() > 5) {
                            int currentIndex = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo child : group.getChilds()) {
                                if (currentIndex < 5) {
                                    tempChilds.add(child);
                                } else {
                                    break;
                                }
                                currentIndex++;
                            }
                        } else {
                            tempChilds.addAll(group.getChilds());
                        }
                    }

                    tempBean.setChilds(tempChilds);

                    tempData.add(tempBean);
                    index ++;
                }

                // The flags are set before setData, so the adapter has them when it receives the
                // trimmed list.
                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
                expandableListAdapter.setData(tempData);
                // Opens the first group only when a type event started this load and at least one
                // group exists. Expanding it also collapses the others through the group expand
                // listener.
                if (isDefaultExpandGroup && !ToolsUtil.isListNull(tempData) && tempData.size() > 0){
                    expList_REStatisticsSummarizing_teacherStati_grade.expandGroup(0);
                }
                isDefaultExpandGroup = false;
            }
        }
    }
}
