/*
 * Shows subject statistics grouped per grade as an expandable list, loading data through the
 * presenter when a statistics-type or sort event names this class. Either event calls the
 * presenter, whose success callback keeps the full list in data, resets each loaded group's expand
 * flag to false and hands the adapter a copy whose groups show at most five children. The
 * adapter's look-more and fold-more callbacks write a flag per group position into
 * gradeExpandStatus and rebuild that copy from data, so data must be loaded before those callbacks
 * have rows to work with. At most one group stays expanded at a time.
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
import com.welvenia.homeschool.mvp.result_entering.adapter.SubjectStatiGradeExpandableListAdapter;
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

public class GradeFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter>
            implements StatisticsTypeMultiLevelContract.View {

    @BindView(R.id.expList_REStatisticsSummarizing_subjectStati_grade)
    NestedExpandaleListView expList_REStatisticsSummarizing_subjectStati_grade;
    @BindView(R.id.tv_REStatisticsSummarizing_subjectStati_grade_noData)
    TextView tv_REStatisticsSummarizing_subjectStati_grade_noData;

    // 控制代码 --> 实现滑动随意切换高度
    private ViewPagerForScrollView viewPager;

    /**
     * Created once in initExpandableListView; the presenter callback and gradeLookMore both call
     * it directly, so initView has to run before any data arrives.
     */
    private SubjectStatiGradeExpandableListAdapter expandableListAdapter;
    /**
     * Last statistics-type event accepted by this fragment; only onStatisticsTypeEventBus sets it,
     * and it is passed to the adapter again on every rebuild, so it stays null until such an event
     * arrives.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pager is passed in here, because initView registers the view with it. A fragment
     * created without this factory has a null pager, and initView skips registering.
     */
    public static GradeFragment newInstance(ViewPagerForScrollView viewPager) {
        GradeFragment fragment = new GradeFragment();
        fragment.setViewPager(viewPager);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    // 先将默认的统计项下几个班级展开 是否展开某一班级 --》 用作加载更多，展开更多
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();
    /**
     * True only between a statistics-type event and the next successful load, which then opens
     * group 0; a sort event clears it, so a re-sort does not open the first group.
     */
    private boolean isDefaultExpandGroup = false;
    /**
     * Full, untrimmed groups from the last load; every trimmed copy handed to the adapter is
     * rebuilt from this list.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data = new ArrayList<>();

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_subject_stati_grade;
    }

    @Override
    protected void initView(View view) {
        // Registers this page's root view with the pager at index 0.
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        initExpandableListView();
    }

    /**
     * 实现 班级排序 可展开可关闭
     */
    private void initExpandableListView() {
        try {
            // Any exception from clearing the list's child views is swallowed, so the adapter
            // setup below still runs.
            expList_REStatisticsSummarizing_subjectStati_grade.removeAllViews();
        }catch (Exception e){}
        // 实例化
        expandableListAdapter = new SubjectStatiGradeExpandableListAdapter(getActivity(), data);

        // Both callbacks record a flag for the tapped group and rebuild the rows: look-more stores
        // false, which gradeLookMore renders as the first five children, and fold-more stores
        // true, which renders all of them.
        expandableListAdapter.setSubjectStatiGradeLookMoreInterface(new SubjectStatiGradeExpandableListAdapter.SubjectStatiGradeLookMoreInterface() {
            @Override
            public void subjectStatiGradeLookMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, false);
                gradeLookMore(groupPosition);
            }

            @Override
            public void subjectStatiGradeFoldMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, true);
                gradeLookMore(groupPosition);
            }
        });

        // 传递分组对象
        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }
        // Collapses every other group whenever one expands; with three groups, expanding group 2
        // collapses groups 0 and 1.
        expList_REStatisticsSummarizing_subjectStati_grade.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expList_REStatisticsSummarizing_subjectStati_grade.collapseGroup(i);
                    }
                }
            }
        });

        // 设置适配器
        expList_REStatisticsSummarizing_subjectStati_grade.setAdapter(expandableListAdapter);
        // Null removes the default arrow drawn beside each group.
        expList_REStatisticsSummarizing_subjectStati_grade.setGroupIndicator(null);
    }

    /**
     * 加载更多
     * @param gradePosition
     */
    private void gradeLookMore(int gradePosition) {
        // The adapter receives the updated flags before the rebuilt rows, so both match when it
        // redraws.
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
        // 传递分组对象
        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }
        // Each group becomes a new bean copying number, name and num, with a fresh child list, so
        // trimming never changes the beans held in data.
        List<ResultEnteringStatisticsTypeMultiLevelBean> list = new ArrayList<>();

        // Counts groups in data order and serves as the key looked up in gradeExpandStatus.
        int position = 0;
        for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
            ResultEnteringStatisticsTypeMultiLevelBean beans = new ResultEnteringStatisticsTypeMultiLevelBean();
            beans.setNumber(bean.getNumber());
            beans.setName(bean.getName());
            beans.setNum(bean.getNum());

            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfoList = new ArrayList<>();
            if (!ToolsUtil.isListNull(bean.getChilds())) {
                // Groups with five or fewer children are copied whole, whatever their flag says.
                if (bean.getChilds().size() > 5) {
                    int i = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo : bean.getChilds()) {
                        // A true flag keeps every child; a false or missing flag stops at index 5,
                        // so 8 children with no entry yield children 0 to 4.
                        if (gradeExpandStatus.containsKey(position)) {
                            if (gradeExpandStatus.get(position)) {
                                dataInfoList.add(dataInfo);
                            }else {
                                if (i < 5) {
                                    dataInfoList.add(dataInfo);
                                }else {
                                    break;
                                }
                            }
                        } else {
                            if (i < 5) {
                                dataInfoList.add(dataInfo);
                            }else {
                                break;
                            }
                        }
                        i++;
                    }
                } else {
                    dataInfoList.addAll(bean.getChilds());
                }
            }
            beans.setChilds(dataInfoList);
            list.add(beans);
            position++;
        }
        // Replaces the adapter's rows with the rebuilt copy.
        expandableListAdapter.setData(list);
    }

    /**
     * 科目统计排序选择
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubjectStatisticsSortEventBus(ResultEnteringSubjectStatisticsSortEventBus eventBus) {
        // Events carry a target fragment name; any name other than this class's canonical name is
        // ignored.
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            isDefaultExpandGroup = false;
            YLWLog.e(getClass().getCanonicalName(), "onSubjectStatisticsSortEventBus >>> subject >>>>>　tid = " + eventBus.getTimeBean().getTid());
            // Only the semester time type sends the time bean's tid; other types send an empty
            // string with the same start and end times. The last argument is 0 when isSort() is
            // true and 1 otherwise.
            if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(),
                        eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                        ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(),
                        eventBus.isSort() ? 0 : 1);
            }else {
                mPresenter.resultEnteringStatisticsTypeMultiLevel("",
                        eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                        ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(),
                        eventBus.isSort() ? 0 : 1);
            }
        }
    }

    /**
     * 统计类型选择 --》 科目统计
     *
     * @param eventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        if (eventBus != null && eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            // Kept so later rebuilds can pass the same event to the adapter.
            this.eventBus = eventBus;
            if (expandableListAdapter != null) {
                expandableListAdapter.setEventBus(eventBus);
            }
            // Marks this load as a new statistics-type selection, so the success callback opens
            // group 0.
            isDefaultExpandGroup = true;
            YLWLog.e(getClass().getCanonicalName(), "onStatisticsTypeEventBus >>> subject >>>>>　tid = " + eventBus.getTimeBean().getTid());
            if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) {
                mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(),
                        eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                        ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(),
                        eventBus.isSort() ? 0 : 1);
            }else {
                mPresenter.resultEnteringStatisticsTypeMultiLevel("",
                        eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(),
                        ResultEnteringHelpUtil.StatisticalTypeEnum.SUBJECT.getType(),
                        ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(),
                        eventBus.isSort() ? 0 : 1);
            }
        }
    }

    /**
     * 动态统计中按照班级统计
     *
     * @param isSuccess
     * @param msg
     */
    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        // data is replaced with the list as received, before isSuccess is checked.
        this.data = data;
        expandableListAdapter.setAllData(data);
        // 传递分组对象
        if (expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }
        // On failure a toast shows the message and the no-data text replaces the list; the
        // adapter's rows are not rebuilt.
        if (!isSuccess) {
            ToastUtil.showLogToast(getActivity(), msg);
            expList_REStatisticsSummarizing_subjectStati_grade.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_subjectStati_grade_noData.setVisibility(View.VISIBLE);
        }else {
            if (ToolsUtil.isListNull(data)) {
                expList_REStatisticsSummarizing_subjectStati_grade.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_subjectStati_grade_noData.setVisibility(View.VISIBLE);
                // data becomes a new empty list, so a later gradeLookMore has no groups to loop
                // over.
                expandableListAdapter.setData(this.data = new ArrayList<>());
            } else {
                expList_REStatisticsSummarizing_subjectStati_grade.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_subjectStati_grade_noData.setVisibility(View.GONE);
                List<ResultEnteringStatisticsTypeMultiLevelBean> list = new ArrayList<>();

                int position = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean bean : data) {
                    ResultEnteringStatisticsTypeMultiLevelBean beans = new ResultEnteringStatisticsTypeMultiLevelBean();
                    beans.setNumber(bean.getNumber());
                    beans.setName(bean.getName());
                    beans.setNum(bean.getNum());
                    // Each loaded group starts folded, overwriting any flag left from the previous
                    // load at the same position.
                    gradeExpandStatus.put(position, false);

                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfoList = new ArrayList<>();
                    if (!ToolsUtil.isListNull(bean.getChilds())) {
                        if (bean.getChilds().size() > 5) {
                            int i = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo dataInfo : bean.getChilds()) {
                                // Takes children 0 to 4 and breaks on the sixth, so a group of 12
                                // shows 5 rows.
                                if (i < 5) {
                                    dataInfoList.add(dataInfo);
                                    i++;
                                }else {
                                    break;
                                }
                            }
                        } else {
                            dataInfoList.addAll(bean.getChilds());
                        }
                    }
                    beans.setChilds(dataInfoList);
                    list.add(beans);
                    position++;
                }
                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
                expandableListAdapter.setData(list);
                // Opens the first group only when this load came from a statistics-type event; the
                // flag is cleared afterwards so later loads leave it as it is.
                if (isDefaultExpandGroup && !ToolsUtil.isListNull(list) && list.size() > 0) {
                    expList_REStatisticsSummarizing_subjectStati_grade.expandGroup(0);
                }
                isDefaultExpandGroup = false;
            }
        }
    }
}
