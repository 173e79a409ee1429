/*
 * Shows class statistics grouped by grade as a two-level list, loading them through the presenter
 * when an event names this fragment. Both event handlers pick a semester or custom time range and
 * call the presenter. Its success callback keeps the full list in data, marks every group false in
 * gradeExpandStatus, and gives the adapter a copy with each group cut to five children. When the
 * adapter reports look-more or fold, gradeLookMore rebuilds that copy from data, and
 * gradeExpandStatus decides which groups keep all their children. The group-expand listener keeps
 * at most one group open.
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
import com.welvenia.homeschool.mvp.result_entering.adapter.ClassStatiClassExpandableListAdapter;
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

public class ClassFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter> implements StatisticsTypeMultiLevelContract.View {
    @BindView(R.id.expList_REStatisticsSummarizing_classStati_class)
    NestedExpandaleListView expList_REStatisticsSummarizing_classStati_class;//成绩班级类别多层次统计

    private ClassStatiClassExpandableListAdapter expandableListAdapter;

    @BindView(R.id.tv_REStatisticsSummarizing_classStati_class_noData)
    TextView tv_REStatisticsSummarizing_classStati_class_noData;//暂无数据控件

    /**
     * Maps group position to whether the group shows all its children (true) or at most five
     * (false); each load sets keys 0 to size-1 to false, and the map is passed to the adapter
     * before each rebuilt list.
     */
    private LinkedHashMap<Integer, Boolean> gradeExpandStatus = new LinkedHashMap<>();
    /**
     * Set true only by onStatisticsTypeEventBus and cleared by sort events and after each
     * non-empty load, so only a time-type event opens group 0.
     */
    private boolean isDefaultExpandGroup = false; // 是否默认展开第一个group
    /**
     * Last time-type event addressed to this fragment, null until one arrives; it is passed again
     * to the adapter after each data or status change.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;
    /**
     * Full groups from the last response, not cut to five; gradeLookMore rebuilds the shown list
     * from it.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data = new ArrayList<>();

    private ViewPagerForScrollView viewPager;

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }
    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The pager is set here for initView to register with; a fragment recreated by the system
     * has none, and initView then skips registering.
     */
    public static ClassFragment newInstance(ViewPagerForScrollView viewPager){
        ClassFragment classFragment = new ClassFragment();
        classFragment.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        classFragment.setArguments(bundle);
        return classFragment;
    }

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_class_stati_class;
    }

    @Override
    protected void initView(View view) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, 0);
        }
        initExpandableListView();//成绩按班级类别多层次统计列表
    }

    //成绩按班级类别多层次统计列表
    private void initExpandableListView() {
        // AdapterView subclasses such as ExpandableListView throw UnsupportedOperationException
        // from removeAllViews, so the exception is swallowed and setup continues.
        try {
            expList_REStatisticsSummarizing_classStati_class.removeAllViews();
        } catch (Exception e) {

        }

        // The adapter starts with data, which is empty on first creation; later responses replace
        // its contents through setAllData and setData.
        expandableListAdapter = new ClassStatiClassExpandableListAdapter(getActivity(), data);
        //设置查看更多
        expandableListAdapter.setClassStatiClassLookMoreInterface(new ClassStatiClassExpandableListAdapter.ClassStatiClassLookMoreInterface() {
            @Override
            public void classStatiClassLookMore(int groupPosition, int childPosition) {
                // Look-more stores false and fold stores true; in gradeLookMore true keeps every
                // child of the group and false keeps the first five.
                gradeExpandStatus.put(groupPosition, false);
                gradeLookMore(groupPosition); // 年级的查看更多
            }
            @Override
            public void classStatiClassFoldMore(int groupPosition, int childPosition) {
                gradeExpandStatus.put(groupPosition, true);
                gradeLookMore(groupPosition); // 年级的收起

            }
        });

        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus); // 切回时间
        }

        // Collapsing every other group whenever one expands leaves at most one group open.
        expList_REStatisticsSummarizing_classStati_class.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                //实现只展开一个组
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expList_REStatisticsSummarizing_classStati_class.collapseGroup(i);//张开以后把其他的组全部都折叠起来
                    }
                }
            }
        });


        expList_REStatisticsSummarizing_classStati_class.setAdapter(expandableListAdapter);//设置适配器
        expList_REStatisticsSummarizing_classStati_class.setGroupIndicator(null);//设置列表的箭头为空
    }

    //按年级查看更多
    private void gradeLookMore(int position) {
        // The updated status map goes to the adapter before the rebuilt list does.
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);

        if (expandableListAdapter != null) {
            expandableListAdapter.setEventBus(eventBus); // 切回时间
        }

        // New group objects are built from data rather than the adapter's list, so children cut
        // earlier can come back. Example: a group of 8 children with status true keeps 8, with
        // false or no entry keeps the first 5, and a group of 5 or fewer keeps all.
        List<ResultEnteringStatisticsTypeMultiLevelBean> data_one = new ArrayList<>();

        // index_one is the group position and matches the keys of gradeExpandStatus.
        int index_one = 0;
        for (ResultEnteringStatisticsTypeMultiLevelBean init : data) {
            ResultEnteringStatisticsTypeMultiLevelBean info = new ResultEnteringStatisticsTypeMultiLevelBean();
            info.setNumber(init.getNumber());
            info.setName(init.getName());
            info.setNum(init.getNum());
            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfoList = new ArrayList<>();
            if (!ToolsUtil.isListNull(init.getChilds())) {//判断参数集合为空
                if (init.getChilds().size() > 5) {
                    int index = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo classInfo : init.getChilds()) {
                        // A group with no entry in the map is cut to five, the same as false.
                        if (gradeExpandStatus.containsKey(index_one)) {
                            if (gradeExpandStatus.get(index_one))
                                dataInfoList.add(classInfo);
                            else {
                                if (index < 5)
                                    dataInfoList.add(classInfo);
                                else
                                    break;
                            }
                        } else {
                            if (index < 5)
                                dataInfoList.add(classInfo);
                            else
                                break;
                        }
                        // index counts the children already added, so the loop stops after the
                        // fifth when cutting.
                        index++;
                    }
                } else {
                    dataInfoList.addAll(init.getChilds());
                }
            }

            info.setChilds(dataInfoList);
            data_one.add(info);

            index_one++;
        }

        expandableListAdapter.setData(data_one);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClassStatisticsSortEventBus(ResultEnteringClassStatisticsSortEventBus eventBus) {
        // Events are broadcast to every subscriber; only those whose fragment name equals this
        // class's canonical name are handled.
        if (eventBus != null && eventBus.getFragmentName().contentEquals(ClassFragment.this.getClass().getCanonicalName())) {
            // A sort change reloads without opening group 0.
            isDefaultExpandGroup = false;
            YLWLog.e(ClassFragment.this.getClass().getCanonicalName(), "onClassStatisticsSortEventBus >>>>>　tid = " + eventBus.getTimeBean().getTid());

            // A semester range sends the time bean's tid; any other time type sends an empty tid
            // with only the start and end times. The last argument is 1 when isSort() is false and
            // 0 when it is true.
            if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) { // 学期
                mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), !eventBus.isSort() ? 1 : 0);
            } else { // 自定义
                mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), !eventBus.isSort() ? 1 : 0);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus eventBus) {
        if (eventBus != null && eventBus.getFragmentName().contentEquals(ClassFragment.this.getClass().getCanonicalName())) {
            // Unlike the sort handler, this keeps the event for the adapter and sets
            // isDefaultExpandGroup so the reload opens group 0.
            this.eventBus = eventBus;
            if (expandableListAdapter != null)
                expandableListAdapter.setEventBus(eventBus);

            isDefaultExpandGroup = true;
            YLWLog.e(ClassFragment.this.getClass().getCanonicalName(), "onStatisticsTypeEventBus >>>>>　tid = " + eventBus.getTimeBean().getTid());

            if (eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()) { // 学期
                mPresenter.resultEnteringStatisticsTypeMultiLevel(eventBus.getTimeBean().getTid(), eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), !eventBus.isSort() ? 1 : 0);
            } else { // 自定义
                mPresenter.resultEnteringStatisticsTypeMultiLevel("", eventBus.getTimeBean().getStime(), eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.CLASS.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.GRADE_CLASS.getType(), !eventBus.isSort() ? 1 : 0);
            }
        }
    }

    /**
     * Called with the presenter's result; it updates the list or the empty-state text and resets
     * the per-group statuses.
     */
    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isSuccess, String msg, List<ResultEnteringStatisticsTypeMultiLevelBean> data) {
        // data keeps the whole response, which may be null, and the adapter gets it through
        // setAllData before any cutting.
        this.data = data;
        expandableListAdapter.setAllData(data);
        if (expandableListAdapter != null)
            expandableListAdapter.setEventBus(eventBus);

        // On failure the message is shown as a toast and the empty-state text replaces the list.
        if (!isSuccess) { // 数据异常
            ToastUtil.showLogToast(getActivity(), msg);

            expList_REStatisticsSummarizing_classStati_class.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_classStati_class_noData.setVisibility(View.VISIBLE);
        } else { // 数据
            if (ToolsUtil.isListNull(data)) {
                expList_REStatisticsSummarizing_classStati_class.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_classStati_class_noData.setVisibility(View.VISIBLE);

                // A null or empty result is replaced by an empty list so gradeLookMore can still
                // loop over data.
                this.data = new ArrayList<>();
                expandableListAdapter.setData(this.data);
            } else {
                expList_REStatisticsSummarizing_classStati_class.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_classStati_class_noData.setVisibility(View.GONE);

                List<ResultEnteringStatisticsTypeMultiLevelBean> data_one = new ArrayList<>();

                int index_one = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean init : data) {
                    ResultEnteringStatisticsTypeMultiLevelBean info = new ResultEnteringStatisticsTypeMultiLevelBean();
                    info.setNumber(init.getNumber());
                    info.setName(init.getName());
                    info.setNum(init.getNum());


                    // Each new load starts every group cut to five children, whatever its earlier
                    // status.
                    gradeExpandStatus.put(index_one, false);

                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> dataInfoList = new ArrayList<>();
                    if (!ToolsUtil.isListNull(init.getChilds())) {
                        // The first display ignores gradeExpandStatus and cuts every group over
                        // five children, e.g. 7 children show 5 and 3 children show 3.
                        if (init.getChilds().size() > 5) {
                            int index = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo classInfo : init.getChilds()) {
                                if (index < 5) {
                                    dataInfoList.add(classInfo);
                                } else break;
                                index++;
                            }
                        } else {
                            dataInfoList.addAll(init.getChilds());
                        }
                    }

                    info.setChilds(dataInfoList);
                    data_one.add(info);

                    index_one++;
                }

                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus); // 年级展开的状态
                expandableListAdapter.setData(data_one);
                // data_one holds one entry per group in data, so group 0 exists whenever the list
                // is non-empty.
                if (isDefaultExpandGroup && !ToolsUtil.isListNull(data_one) && data_one.size() > 0) // 切回时间的时候，默认展开第一组
                    expList_REStatisticsSummarizing_classStati_class.expandGroup(0);
                // Cleared after every non-empty load, so later loads do not open group 0 unless
                // another time-type event sets the flag again.
                isDefaultExpandGroup = false; // 完成
            }
        }
    }
}
