/*
 * Shows the summary screen for one teaching evaluation: the launching bundle supplies an id, a
 * name and a state, and states 1 and 10002 are handed to other result screens. The list is built
 * from six placeholder sections, typed 1 to 6, that share one adapter, and a header view sits
 * above them. initView then sends presenter requests. Each callback finds its section by type with
 * getItemBeanByType, replaces that section's rows and refreshes the adapter. The course, teacher
 * and class rank lists are also kept in fields, so a tap on the summary table can open the first
 * or last entry. Taps inside sections go to detail, more-ranking or search screens chosen by
 * section type.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaCourseResultContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaResultSpstAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationResultCourseAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultListBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRowBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationSumBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ReportEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SpstBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SumEvaMaxMinBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SumEvaluationRowBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SummaryTableItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaCourseResultPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so the screen can be opened by path as well as through
 * startAty.
 */
@Route(path = "/studentModule/evaluation/EvaluationResultAty", name ="评教结果")
public class EvaluationCourseResultAty extends BaseActivity<IEvaCourseResultContract.Presenter>
        implements IEvaCourseResultContract.View {

    /**
     * The single list that holds the header view and all six sections; it is filled in by the view
     * binding class.
     */
    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    /**
     * Evaluation id read in initView; it goes to every presenter request and to every detail,
     * ranking and search screen opened from here.
     */
    private String evaid;
    /**
     * Shown as the header title and passed on to class detail screens.
     */
    private String teachingName;

    private EvaluationResultCourseAdp courseAdp;
    /**
     * Holds the six sections in type order 1 to 6. The adapter is given this same instance, so
     * callbacks only change section beans and then call notifyDataSetChanged.
     */
    private List<EvaluationResultBean> summaryList = new ArrayList<>();
    /**
     * Stays null until initView inflates it; spstDataCallback does nothing while it is null.
     */
    private View headView = null;
    /**
     * Latest teacher rank list, replaced (not appended) by evaResultListDataCallback; toEvaDetail
     * picks entries from it and from the two lists below.
     */
    private List<EvaRankItemBean> teacherTeamList = new ArrayList<>();
    private List<EvaRankItemBean> courseTeamList = new ArrayList<>();
    private List<EvaRankItemBean> classTeamList = new ArrayList<>();

    /**
     * Value 1 or 10002 sends the user to a different result screen in initView; any other value
     * keeps this screen.
     */
    private int mTeachingState = 0;

    /**
     * Packs the id, name and state under the keys that initView reads back, then opens this
     * activity through NewIntentUtil.
     */
    public static void startAty(Context ctx, String id, String name, int state){
        Bundle bundle = new Bundle();
        bundle.putString("teaching_id", id);
        bundle.putString("teaching_name", name);
        bundle.putInt("teaching_state", state);
        NewIntentUtil.ParamtoNewActivity(ctx, EvaluationCourseResultAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_course_result;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The values may arrive either as top-level extras or nested in an extra named "bundle".
        // The nested one is used when there are no extras at all or when a "bundle" key is
        // present.
        if(bundle == null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        evaid = bundle.getString("teaching_id","");
        teachingName = bundle.getString("teaching_name","");
        // The state is read from the bundle chosen above, like the id and name.
        mTeachingState = bundle.getInt("teaching_state", 0);
        // State 1 opens EvaluationAssociaResultAty and state 10002 opens
        // EvaluationCustomResultAty, each with the same id and name, and this activity is
        // finished.
        if(mTeachingState == 1){
            EvaluationAssociaResultAty.startAty(getActivity(), evaid, teachingName);
            finish();
        }else if(mTeachingState == 10002){
            EvaluationCustomResultAty.startAty(getActivity(), evaid, teachingName);
            finish();
        }
        initTitleBar();

        // Builds the sections in a fixed order. Types 1 and 2 start with label-only table rows,
        // and types 3 to 6 start with empty rank lists; callbacks find them again by type.
        summaryList.clear();
        // 添加一个汇总模块
        EvaluationResultBean applicate = new EvaluationResultBean();
        // Participation table. Its three label rows are replaced by reportEvaResultCallback.
        applicate.setItemType(1);
        List<SummaryTableItemBean> applicateItems = new ArrayList<>();
        applicateItems.add(new SummaryTableItemBean("应参与"));
        applicateItems.add(new SummaryTableItemBean("实际参与"));
        applicateItems.add(new SummaryTableItemBean("执行率"));
        applicate.setChildList(applicateItems);
        summaryList.add(applicate);
        // 添加一个评价模块
        EvaluationResultBean evaluationResult = new EvaluationResultBean();
        // Score table. Its row order (course, teacher, class) is the childIndex order that
        // toEvaDetail expects.
        evaluationResult.setItemType(2);
        List<SummaryTableItemBean> evaluationResultItems = new ArrayList<>();
        evaluationResultItems.add(new SummaryTableItemBean("课程"));
        evaluationResultItems.add(new SummaryTableItemBean("老师"));
        evaluationResultItems.add(new SummaryTableItemBean("班级"));
        evaluationResult.setChildList(evaluationResultItems);
        summaryList.add(evaluationResult);
        // 添加一个老师模块
        EvaluationResultBean teacher = new EvaluationResultBean();
        // Types 3, 4 and 5 are filled by evaResultListDataCallback for statistics types 2, 1 and
        // 3.
        teacher.setItemType(3);
        List<EvaRankItemBean> teacherList = new ArrayList<>();
        teacher.setChildRankList(teacherList);
        summaryList.add(teacher);

        // 添加一个课程模块
        EvaluationResultBean course = new EvaluationResultBean();
        course.setItemType(4);
        List<EvaRankItemBean> courseList = new ArrayList<>();
        course.setChildRankList(courseList);
        summaryList.add(course);

        // 添加一个班级模块
        EvaluationResultBean myclass = new EvaluationResultBean();
        myclass.setItemType(5);
        List<EvaRankItemBean> clzList = new ArrayList<>();
        myclass.setChildRankList(clzList);
        summaryList.add(myclass);
        // 添加一个老师综合评价排名
        EvaluationResultBean sumRank = new EvaluationResultBean();
        // Filled by allEvaResultCallback.
        sumRank.setItemType(6);
        sumRank.setChildRankList(new ArrayList<>());
        summaryList.add(sumRank);

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        courseAdp = new EvaluationResultCourseAdp(summaryList);
        rvResult.setAdapter(courseAdp);

        // Inflated without a parent and kept in headView, so spstDataCallback can fill its title
        // and list later.
        headView = LayoutInflater.from(this).inflate(R.layout.stu_eva_result_course_header, null);
        courseAdp.addHeaderView(headView);
        courseAdp.setOnItemClickEventListener(new EvaluationResultCourseAdp.OnItemClickEventListener() {
            @Override
            public void onTableItemClickEvent(SummaryTableItemBean item, int parentType, int childIndex) {
                // parentType is the column tapped (1 highest, 2 average, 3 lowest) and childIndex
                // is the row; toEvaDetail maps both to one rank entry.
                toEvaDetail(parentType, childIndex);
            }

            @Override
            public void onItemClickRank(EvaRankItemBean item, int type) {
                // type is the section type, but the detail screen takes its own code: teacher 2,
                // course 1, class 3. Only teachers pass an image, and only classes pass content
                // and the teaching name.
                if(type == 3){
                    //老师
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 2, item.getEvid(), 0, item.getScore(),"","",item.getImg());
                }
                else if(type == 4){
                    //课程
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 1, item.getEvid(), 0, item.getScore(),"");
                }
                else if(type == 5){
                    //班级
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 3, item.getEvid(), 0, item.getScore(), item.getContent(), teachingName, "");
                }else if(type == 6){
                    // A combined-ranking row opens the detail screen by ARouter path, with
                    // showType 0 and the row's evid as "id".
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 0);
                    bundle.putString("evaid", evaid);
                    bundle.putString("id", item.getEvid());
                    ARouterHelper.getInstance().build(getActivity(),"/studentModule/evaluation/EvaluationDetailNotifyAty" ,bundle ,1);
                }
            }

            // Maps section types 3, 4, 5 and 6 to ranking codes 2, 1, 3 and 4; any other type is
            // ignored.
            @Override
            public void onItemClickMore(int parentType) {
                // 点击更多评价结果
                if(parentType == 3){
                    // 老师
                    EvaViewMoreRankAty.startAty(getActivity(), evaid, 2, "");
                }
                else if(parentType == 4){
                    // 课程
                    EvaViewMoreRankAty.startAty(getActivity(), evaid, 1, "");
                }
                else if(parentType == 5){
                    // 班级
                    EvaViewMoreRankAty.startAty(getActivity(), evaid, 3, "");
                }else if(parentType == 6){
                    // 老师综合评价
                    EvaViewMoreRankAty.startAty(getActivity(), evaid, 4, "");
                }
            }

            // Uses the same type-to-code mapping as onItemClickMore, but opens the search screen.
            @Override
            public void onSearchClickMore(int parentType) {
                // 点击搜索评价结果
                if(parentType == 3){
                    // 老师
                    EvaRankSearchAty.startAty(getActivity(), evaid, 2, "");
                }
                else if(parentType == 4){
                    // 课程
                    EvaRankSearchAty.startAty(getActivity(), evaid, 1, "");
                }
                else if(parentType == 5){
                    // 班级
                    EvaRankSearchAty.startAty(getActivity(), evaid, 3, "");
                }else if(parentType == 6){
                    // 老师综合评价
                    EvaRankSearchAty.startAty(getActivity(), evaid, 4, "");
                }
            }
        });

        // Each callback below touches only its own sections, so replies can be handled in any
        // order. The third argument of each getEvaResultListData call (1 course, 2 teacher, 3
        // class) comes back as statisticsType.
        mPresenter.evaluationResultInfo(evaid);
        mPresenter.reportEvaResult(evaid, 0);   // 汇总结果
        mPresenter.getEvaResultListData(evaid, 1, 1, -1, "");
        mPresenter.getEvaResultListData(evaid, 1, 2, -1, "");
        mPresenter.getEvaResultListData(evaid, 1, 3, -1, "");
        mPresenter.getAllEvaResultData(evaid, 1, "");
    }

    /**
     * The header model is built from this activity only to set the title and is not kept.
     */
    private void initTitleBar() {
        HeadLayoutModel mHeaderModel = new HeadLayoutModel(this);
        mHeaderModel.setTitle("评课评教统计汇总");
    }

    /**
     * Rebuilds sections 1 and 2 from one report. Participation rows are added only when present,
     * so missing rows shorten the table.
     */
    @Override
    public void reportEvaResultCallback(ReportEvaResultBean resultBean) {
        // 应/实参与、执行率及综合评价结果的汇总
        EvaluationResultBean tableRow0 = getItemBeanByType(1);
        List<SummaryTableItemBean> trList = new ArrayList<>();
        EvaResultListBean resultListBean = resultBean.getList();
        EvaResultRowBean applicate = resultListBean.getShould();     // 应参与
        if(applicate != null){
            // Counts get unit suffixes; for example a course count of 12 shows as "12门". Rates
            // further down are used as given.
            trList.add(new SummaryTableItemBean("应参与",applicate.getCourse()+"门", applicate.getTeacher()+"人",
                    applicate.getEclass()+"个",applicate.getStudent()+"人"));
        }

        EvaResultRowBean actually = resultListBean.getActual();      // 实参与
        if(actually != null){
            trList.add(new SummaryTableItemBean("实际参与",actually.getCourse()+"门",actually.getTeacher()+"人",
                    actually.getEclass()+"个",actually.getStudent()+"人"));
        }

        EvaResultRowBean executive = resultListBean.getRate();       // 执行率
        if(executive != null){
            trList.add(new SummaryTableItemBean("执行率",executive.getCourseAttendRate(), executive.getTeacherAttendRate(),
                    executive.getClassAttendRate(),executive.getStudentAttendRate()));
        }
        // Replaces the three label-only placeholder rows.
        tableRow0.setChildList(trList);


        // 评价结果
        EvaluationResultBean tableRow1 = getItemBeanByType(2);
        List<SummaryTableItemBean> tableItems = new ArrayList<>();
        EvaluationSumBean evaluationSumBean = resultBean.getSum();

        // With no sum, section 2 is given an empty row list. When a sum is present, its course,
        // teacher and class rows and their max and min beans must all be present.
        if(evaluationSumBean != null){
            SumEvaluationRowBean course = evaluationSumBean.getCourse();            // 课程
            SumEvaMaxMinBean maxCourse = course.getMax();
            SumEvaMaxMinBean minCourse = course.getMin();
            // Each row holds the highest, average and lowest scores with "分" appended, followed by
            // the oids of the highest and lowest entries.
            tableItems.add(new SummaryTableItemBean("课程",maxCourse.getScore()+"分",course.getAvg()+"分",minCourse.getScore()+"分",maxCourse.getOid(),minCourse.getOid()));

            SumEvaluationRowBean teacher = evaluationSumBean.getTeacher();          // 老师
            SumEvaMaxMinBean maxTeacher = teacher.getMax();
            SumEvaMaxMinBean minTeacher = teacher.getMin();
            tableItems.add(new SummaryTableItemBean("老师",maxTeacher.getScore()+"分",teacher.getAvg()+"分",minTeacher.getScore()+"分",maxTeacher.getOid(), minTeacher.getOid()));

            SumEvaluationRowBean clzTeam = evaluationSumBean.getEclass();           // 班级
            SumEvaMaxMinBean maxClzteam = clzTeam.getMax();
            SumEvaMaxMinBean minClzteam = clzTeam.getMin();
            tableItems.add(new SummaryTableItemBean("班级",maxClzteam.getScore()+"分",clzTeam.getAvg()+"分",minClzteam.getScore()+"分",maxClzteam.getOid(), minClzteam.getOid()));
        }
        tableRow1.setChildList(tableItems);
        // One refresh covers both rebuilt sections.
        courseAdp.notifyDataSetChanged();

    }

    @Override
    public void reportResultRankingCallback(int resultType, List<EvaResultRankingBean> list) {

    }

    /**
     * Opens detail for a tapped summary cell. childIndex chooses the list (0 course, 1 teacher, 2
     * class), and rankType is the matching section type, used to pick the detail screen codes.
     */
    private void toEvaDetail(int parentType, int childIndex){
        List<EvaRankItemBean> rankBeanList = new ArrayList<>();
        // If childIndex is outside 0 to 2, the list stays empty and the method returns below.
        int rankType = 4;
        if(childIndex == 0){
            // 课程
            rankBeanList = courseTeamList;
            rankType = 4;
        }else if(childIndex == 1){
            // 老师
            rankBeanList = teacherTeamList;
            rankType = 3;
        }else if(childIndex == 2){
            // 班级
            rankBeanList = classTeamList;
            rankType = 5;
        }
        // The lists are empty until their callbacks arrive, so taps made earlier do nothing.
        if(rankBeanList == null || rankBeanList.size() == 0){
            return;
        }

        // Highest and average both take the first entry, and lowest takes the last. For example,
        // with 5 classes and parentType 3, index is 4. The result matches the column only if the
        // list arrives sorted from highest to lowest.
        int index = 0;
        switch (parentType){
            case 1: // 最高
                index = 0;
                break;
            case 2: // 平均
                index = 0;
                break;
            case 3: // 最低
                index = rankBeanList.size() - 1;
                break;
            default:
                index = 0;
                break;
        }
        EvaRankItemBean item = rankBeanList.get(index);
        if(rankType == 3){
            //老师
            EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 2, item.getEvid(), 0, item.getScore(),"","",item.getImg());
        }
        else if(rankType == 4){
            //课程
            EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 1, item.getEvid(), 0, item.getScore(),"");
        }
        else if(rankType == 5){
            //班级
            EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, item.getTitle(), 3, item.getEvid(), 0, item.getScore(), item.getContent(), teachingName, "");
        }
    }

    /**
     * Fills the header with the teaching name and a new list adapter on each call. The data is
     * copied into pdList, so the adapter does not share the caller's list.
     */
    @Override
    public void spstDataCallback(List<SpstBean> spstBeanList) {
        if (headView == null) {
            return;
        }
        TextView tvTeachingTitle = (TextView) headView.findViewById(R.id.tvTeachingTitle);
        RecyclerView rvSpst = (RecyclerView) headView.findViewById(R.id.rvSpst);
        List<SpstBean> pdList = new ArrayList<>();
        tvTeachingTitle.setText(teachingName);
        pdList.addAll(spstBeanList);
        rvSpst.setLayoutManager(new LinearLayoutManager(this));
        EvaResultSpstAdp adapter = new EvaResultSpstAdp(this, pdList);
        rvSpst.setAdapter(adapter);
    }

    /**
     * Turns each reply item into a rank item. statisticsType 1, 2 and 3 go to sections 4, 3 and 5,
     * and other values are ignored. Both the section list and the matching field are replaced.
     */
    @Override
    public void evaResultListDataCallback(int statisticsType, List<EvaResListDataBean> postList) {
        if(statisticsType == 1){
            // 课程
            EvaluationResultBean course = getItemBeanByType(4);
            List<EvaRankItemBean> courseList = new ArrayList<>();
            for(int i = 0; i<postList.size(); i++){
                EvaResListDataBean item = postList.get(i);
                EvaRankItemBean rankItem = new EvaRankItemBean();
                rankItem.setNumber(item.getNumber());
                rankItem.setEvid(item.getRelationid());
                rankItem.setTitle(item.getName());
                rankItem.setScore(item.getV());
                courseList.add(rankItem);
            }
            course.setChildRankList(courseList);
            courseTeamList = courseList;
            courseAdp.notifyDataSetChanged();
        }else if(statisticsType == 2){
            // 老师
            EvaluationResultBean teacher = getItemBeanByType(3);
            List<EvaRankItemBean> teacherList = new ArrayList<>();
            for(int i = 0; i<postList.size(); i++){
                EvaResListDataBean item = postList.get(i);
                EvaRankItemBean rankItem = new EvaRankItemBean();
                // Only teacher entries carry an image and use the course name as content, which
                // the teacher detail screen receives.
                rankItem.setImg(item.getImg());
                rankItem.setNumber(item.getNumber());
                rankItem.setEvid(item.getRelationid());
                rankItem.setTitle(item.getName());
                rankItem.setScore(item.getV());
                rankItem.setContent(item.getCourseName());
                teacherList.add(rankItem);
            }
            teacher.setChildRankList(teacherList);
            teacherTeamList = teacherList;
            courseAdp.notifyDataSetChanged();
        }else if(statisticsType == 3){
            // 班级
            EvaluationResultBean myClass = getItemBeanByType(5);
            List<EvaRankItemBean> clzList = new ArrayList<>();
            for(int i = 0; i<postList.size(); i++){
                EvaResListDataBean item = postList.get(i);
                EvaRankItemBean rankItem = new EvaRankItemBean();
                rankItem.setNumber(item.getNumber());
                rankItem.setEvid(item.getRelationid());
                rankItem.setTitle(item.getName());
                rankItem.setScore(item.getV());
                // Class entries show the head teacher as content; the class detail screen receives
                // this text.
                rankItem.setContent("班主任：" + item.getHeadTeacherName());
                clzList.add(rankItem);
            }
            myClass.setChildRankList(clzList);
            classTeamList = clzList;
            courseAdp.notifyDataSetChanged();
        }
    }

    /**
     * Fills the combined-ranking section. The title is the course name, the content joins tn and
     * cn with a slash, and the item id becomes evid, which the type 6 tap sends as "id".
     */
    @Override
    public void allEvaResultCallback(List<AllEvaResultBean> assocaiteResultList) {
        EvaluationResultBean sumTeacher = getItemBeanByType(6);
        List<EvaRankItemBean> sumTeacherList = new ArrayList<>();
        for(int i = 0; i<assocaiteResultList.size(); i++){
            AllEvaResultBean item = assocaiteResultList.get(i);
            EvaRankItemBean rankItem = new EvaRankItemBean();
            rankItem.setNumber(item.getNumber());
            rankItem.setEvid(item.getId());
            rankItem.setTitle(item.getCourn());
            rankItem.setScore(item.getV());
            rankItem.setContent("任课老师：" + item.getTn() + "/" + item.getCn());
            sumTeacherList.add(rankItem);
        }
        sumTeacher.setChildRankList(sumTeacherList);
        courseAdp.notifyDataSetChanged();
    }

    @Override
    protected IEvaCourseResultContract.Presenter setPresenter() {
        return new EvaCourseResultPresenter();
    }

    /**
     * Returns the first section whose type matches. If none matches, it returns a new bean that is
     * not in summaryList, so changes to it never show. Types 1 to 6 always match once initView has
     * run.
     */
    private EvaluationResultBean getItemBeanByType(int itemType){
        EvaluationResultBean item = new EvaluationResultBean();
        for(int i = 0; i<summaryList.size(); i++){
            EvaluationResultBean temp = summaryList.get(i);
            if(temp.getItemType() == itemType){
                item = temp;break;
            }
        }
        return item;
    }
}
