/*
 * Shows teacher statistics, requested with the educational-research-group type, in an expandable
 * list where each group shows at most five children until it is opened in full. A matching event
 * on the event bus sends a request to the presenter. The presenter's success callback stores the
 * full response, builds a trimmed copy and hands both to the adapter. The adapter's look-more and
 * fold-more callbacks set a per-group flag in gradeExpandStatus, and gradeLookMore then rebuilds
 * the trimmed copy from the stored response. Expanding one group collapses the others, and after a
 * statistics-type event the first group opens once data arrives.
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
import com.welvenia.homeschool.mvp.result_entering.adapter.TeacherStatiEducationalResearchGroupExpandableListAdapter;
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

/**
 * Acts as the contract's view: event handlers start requests, and
 * resultEnteringStatisticsTypeMultiLevelSuccess receives the results.
 */
public class EducationalResearchGroupFragment extends BaseFragment<StatisticsTypeMultiLevelContract.Presenter> implements StatisticsTypeMultiLevelContract.View {

    @BindView(R.id.expList_REStatisticsSummarizing_teacherStati_educaResearchGroup)
    NestedExpandaleListView expList_REStatisticsSummarizing_teacherStati_educaResearchGroup;
    @BindView(R.id.tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData)
    TextView tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData;

    private TeacherStatiEducationalResearchGroupExpandableListAdapter expandableListAdapter;
    private ViewPagerForScrollView viewPager;
    /**
     * Maps group position to a flag: true shows every child of that group, while false or no entry
     * shows only the first five; each successful load resets the flags to false.
     */
    private LinkedHashMap<Integer,Boolean> gradeExpandStatus = new LinkedHashMap<>();
    /**
     * Last statistics-type event addressed to this fragment, passed to the adapter on every
     * rebuild; it stays null until such an event arrives.
     */
    private ResultEnteringStatisticsTypeEventBus eventBus;
    /**
     * Set by a statistics-type event and cleared by a sort event; the next successful load reads
     * it to decide whether to open group 0, then clears it.
     */
    private boolean isDefaultExpandGroup = false;
    /**
     * Full, untrimmed response from the last load; gradeLookMore rebuilds the displayed rows from
     * it, so it must never hold a trimmed copy.
     */
    private List<ResultEnteringStatisticsTypeMultiLevelBean> data = new ArrayList<>();

    public ViewPagerForScrollView getViewPager() {
        return viewPager;
    }

    public void setViewPager(ViewPagerForScrollView viewPager) {
        this.viewPager = viewPager;
    }

    /**
     * The view pager is supplied here because initView uses it straight away. A fragment
     * recreated through the no-arg constructor has a null pager there and skips registering.
     */
    public static EducationalResearchGroupFragment newInstance(ViewPagerForScrollView viewPager){
        EducationalResearchGroupFragment instance = new EducationalResearchGroupFragment();
        instance.setViewPager(viewPager);
        Bundle bundle = new Bundle();
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_result_entering_statistics_summarizing_teacher_stati_educa_research_group;
    }

    @Override
    protected StatisticsTypeMultiLevelContract.Presenter setPresenter() {
        return new StatisticsTypeMultiLevelPresenter();
    }

    @Override
    protected void initView(View rootView) {
        if (viewPager != null) {
            viewPager.setObjectForPosition(rootView,2);
        }
        initExpandableListView();
    }


    private void initExpandableListView(){
        // Any exception from clearing the list's child views is swallowed so adapter setup still
        // runs.
        try {
            expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.removeAllViews();
        }catch (Exception e){}
        // The adapter starts on the current data list, which is empty on first creation; later
        // loads reach it only through setData and setAllData.
        expandableListAdapter = new TeacherStatiEducationalResearchGroupExpandableListAdapter(getActivity(),data);
        expandableListAdapter.setTeacherStatiEducaResearchGroupLookMoreInterface(new TeacherStatiEducationalResearchGroupExpandableListAdapter.TeacherStatiEducaResearchGroupLookMoreInterface() {
            @Override
            public void teacherStatiEducaResearchGroupLookMore(int groupPosition, int childPosition) {
                // The look-more callback stores false, which gradeLookMore turns into the first
                // five children of that group.
                gradeExpandStatus.put(groupPosition,false);
                gradeLookMore(groupPosition);
            }

            @Override
            public void teacherStatiEducaResearchGroupFoldMore(int groupPosition, int childPosition) {
                // The fold-more callback stores true, which gradeLookMore turns into every child
                // of that group.
                gradeExpandStatus.put(groupPosition,true);
                gradeLookMore(groupPosition);
            }
        });

         // eventBus is still null here unless a statistics-type event arrived before the view was
         // built.
         if(expandableListAdapter != null){
             expandableListAdapter.setEventBus(eventBus);
         }

        expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps only one group open: expanding group 2 out of 4 collapses groups 0, 1 and
                // 3.
                for (int i = 0; i < expandableListAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.collapseGroup(i);
                    }
                }
            }
        });

        expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setAdapter(expandableListAdapter);
        // Passing null removes the list's default expand or collapse indicator.
        expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setGroupIndicator(null);
    }

    /**
     * Rebuilds the displayed rows from data using the current flags and hands the adapter fresh
     * parent copies, so data keeps its full child lists; only the flag map is read, not
     * groupPosition.
     */
    private void gradeLookMore(int groupPosition){
        expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
        if(expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }
        List<ResultEnteringStatisticsTypeMultiLevelBean> allData = new ArrayList<>();
        // Counts parents so that each one is looked up under the same position key that the
        // adapter callbacks store.
        int index = 0;

        for (ResultEnteringStatisticsTypeMultiLevelBean parentBean : data){
            ResultEnteringStatisticsTypeMultiLevelBean _parentBean = new ResultEnteringStatisticsTypeMultiLevelBean();
            _parentBean.setNumber(parentBean.getNumber());
            _parentBean.setName(parentBean.getName());
            _parentBean.setNum(parentBean.getNum());
            List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childData = new ArrayList<>();
            if(!ToolsUtil.isListNull(parentBean.getChilds())){
                // A group with 8 children shows all 8 when its flag is true and 5 otherwise; a
                // group with 5 or fewer always shows all of them.
                if(parentBean.getChilds().size() > 5){
                    int _index = 0;
                    for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo childBean : parentBean.getChilds()){
                        //如果在年级面板中就显示全部数据
                        if(gradeExpandStatus.containsKey(index) && gradeExpandStatus.get(index)){
                            childData.add(childBean);
                        }else {
                            //如果大于5进行分割数据
                            if(_index < 5){
                                childData.add(childBean);
                                _index++;
                            }else {
                                break;
                            }
                        }
                    }
                }else {
                    //不大于5全部显示
                    childData.addAll(parentBean.getChilds());
                }

            }
            _parentBean.setChilds(childData);
            allData.add(_parentBean);
            index++;
        }
        // Only the trimmed rows are passed here; the full list given to setAllData on load is left
        // unchanged.
        expandableListAdapter.setData(allData);
    }

   /**
    * Reloads data for a sort change. The event is not stored and the first group is not reopened
    * afterwards. It only acts when the event's fragment name equals this class's canonical name,
    * so other fragments on the same bus skip it.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherStatisticsSortEventBus(ResultEnteringTeacherStatisticsSortEventBus _eventBus){
        if(_eventBus != null && _eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
            isDefaultExpandGroup = false;
            YLWLog.e(getClass().getCanonicalName(),"onTeacherStatisticsSortEventBus >>>>>　tid = " + _eventBus.getTimeBean().getTid());
            // Semester periods send the event's tid; any other time type sends an empty string,
            // and only the start and end times identify the period.
            if(_eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){
                // The last argument is 0 when the event's sort flag is true and 1 when it is
                // false.
                mPresenter.resultEnteringStatisticsTypeMultiLevel(_eventBus.getTimeBean().getTid(),_eventBus.getTimeBean().getStime(),_eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),_eventBus.isSort() ? 0 : 1);
            }else {
                mPresenter.resultEnteringStatisticsTypeMultiLevel("",_eventBus.getTimeBean().getStime(),_eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),_eventBus.isSort() ? 0 : 1);
            }
        }
    }


      /**
       * Handles the statistics-type event under the same fragment-name check as the sort handler,
       * but also keeps the event and asks for group 0 to open after the load.
       */
      @Subscribe(threadMode = ThreadMode.MAIN)
      public void onStatisticsTypeEventBus(ResultEnteringStatisticsTypeEventBus _eventBus){
        if(_eventBus != null && _eventBus.getFragmentName().contentEquals(getClass().getCanonicalName())){
            // Kept so that every later adapter rebuild, including look-more ones, receives the
            // same event.
            eventBus = _eventBus;
            if(expandableListAdapter != null){
                expandableListAdapter.setEventBus(eventBus);
            }
            isDefaultExpandGroup = true;

            YLWLog.e(getClass().getCanonicalName(),"onStatisticsTypeEventBus >>>>>　tid = " + _eventBus.getTimeBean().getTid());
            if(_eventBus.getTimeType() == ResultEnteringHelpUtil.TimeTypeEnum.SEMESTER.getType()){
                mPresenter.resultEnteringStatisticsTypeMultiLevel(_eventBus.getTimeBean().getTid(),_eventBus.getTimeBean().getStime(),_eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),_eventBus.isSort() ? 0 : 1);
            }else {
                mPresenter.resultEnteringStatisticsTypeMultiLevel("",_eventBus.getTimeBean().getStime(),_eventBus.getTimeBean().getEtime(), ResultEnteringHelpUtil.StatisticalTypeEnum.TEACHER.getType(), ResultEnteringHelpUtil.StatisticalRTypeEnum.EDUCATIONAL_RESEARCH_GROUP_PROFESSIONAL.getType(),_eventBus.isSort() ? 0 : 1);
            }
        }
    }

    @Override
    public void resultEnteringStatisticsTypeMultiLevelSuccess(boolean isOk, String message, List<ResultEnteringStatisticsTypeMultiLevelBean> _data) {
          // The untrimmed response is kept even on failure, replacing whatever the previous load
          // left.
          data = _data;

        // setAllData receives the full response, while setData below receives the copy trimmed to
        // five children.
        expandableListAdapter.setAllData(_data);
        if(expandableListAdapter != null){
            expandableListAdapter.setEventBus(eventBus);
        }
        // On failure the presenter's message is shown as a toast and the no-data text replaces the
        // list.
        if(!isOk){
            ToastUtil.showLogToast(getActivity(),message);
            expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setVisibility(View.GONE);
            tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData.setVisibility(View.VISIBLE);
        }else {
            if(ToolsUtil.isListNull(_data)){
                expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setVisibility(View.GONE);
                tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData.setVisibility(View.VISIBLE);
                // Replaced with an empty list so that a later look-more rebuild loops over
                // nothing.
                data = new ArrayList<>();
                expandableListAdapter.setData(data);
            }else {
                expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.setVisibility(View.VISIBLE);
                tv_REStatisticsSummarizing_teacherStati_educaResearchGroup_noData.setVisibility(View.GONE);
                List<ResultEnteringStatisticsTypeMultiLevelBean> allData = new ArrayList<>();
                int index = 0;
                for (ResultEnteringStatisticsTypeMultiLevelBean parentBean : _data){
                    ResultEnteringStatisticsTypeMultiLevelBean _parentBean = new ResultEnteringStatisticsTypeMultiLevelBean();
                    _parentBean.setNumber(parentBean.getNumber());
                    _parentBean.setName(parentBean.getName());
                    _parentBean.setNum(parentBean.getNum());
                    // Every group starts trimmed after a load, whatever it showed before.
                    gradeExpandStatus.put(index,false);
                    List<ResultEnteringStatisticsTypeMultiLevelBean.DataInfo> childData = new ArrayList<>();
                    if(!ToolsUtil.isListNull(parentBean.getChilds())){
                        // With every flag false, this is gradeLookMore's rule without the flag: 12
                        // children become the first 5.
                        if(parentBean.getChilds().size() > 5){
                            int _index = 0;
                            for (ResultEnteringStatisticsTypeMultiLevelBean.DataInfo childBean : parentBean.getChilds()){
                                //如果大于5进行分割数据
                                if(_index < 5){
                                    childData.add(childBean);
                                    _index++;
                                }else {
                                    break;
                                }
                            }
                        }else {
                            //不大于5全部显示
                            childData.addAll(parentBean.getChilds());
                        }

                    }
                    _parentBean.setChilds(childData);
                    allData.add(_parentBean);
                    index++;
                }
                // The flags go to the adapter before the rows so both describe the same load.
                expandableListAdapter.setGradeExpandStatus(gradeExpandStatus);
                expandableListAdapter.setData(allData);
                // Opening group 0 also fires the expand listener, which collapses every other
                // group.
                if(isDefaultExpandGroup){
                    if(!ToolsUtil.isListNull(allData)){
                        if(allData.size() > 0){
                            expList_REStatisticsSummarizing_teacherStati_educaResearchGroup.expandGroup(0);
                        }
                    }
                }
                // Cleared on every successful non-empty load so that only the first load after a
                // statistics-type event opens a group.
                isDefaultExpandGroup = false;
            }
        }
    }
}
