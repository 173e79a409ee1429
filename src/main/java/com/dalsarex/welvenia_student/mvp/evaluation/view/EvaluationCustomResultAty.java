/*
 * Shows a course's evaluation summary as a RecyclerView list with a header view and three fixed
 * sections: participation counts, the highest, average and lowest scores, and a ranking. initView
 * reads the id and course name from the launch extras, seeds the three sections with placeholder
 * rows and fires three presenter requests. Each presenter callback finds its section by item type,
 * replaces that section's rows and redraws the whole adapter, so the callbacks can arrive in any
 * order. Taps on score cells or ranking rows open the result detail screen, and the more and
 * search links open the full ranking screens with the same id and course name.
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

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaCourseResultContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaResultCustomAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaResultSpstAdp;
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
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SummaryTableItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaCourseResultPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Function : 课程评教统计汇总
 */

public class EvaluationCustomResultAty extends BaseActivity<IEvaCourseResultContract.Presenter>
        implements IEvaCourseResultContract.View{

    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    private EvaResultCustomAdp courseAdp;
    /**
     * Holds one bean for each item type 1, 2 and 3, in that order; the adapter is built on this
     * same list object, so callbacks change rows by mutating these beans and then calling
     * notifyDataSetChanged.
     */
    private List<EvaluationResultBean>  summaryList = new ArrayList<>();// 数据集合

    private String evaid; // 请求“评教汇总”接口的id值
    private String teachingName; // 课程名称
    /**
     * Last ranking built by reportResultRankingCallback; toEvaDetail picks its first or last
     * entry, so until that callback runs the list is empty and score-cell taps do nothing.
     */
    private List<EvaRankItemBean> rankTeamList = new ArrayList<>(); // 排行榜数据

    /**
     * Inflated in initView and added as the adapter header; spstDataCallback fills its title and
     * inner list, and returns early while this is still null.
     */
    private View headView = null;

    /**
     * Puts the keys teaching_id and teaching_name into the bundle that initView reads back; a
     * launcher using other keys leaves both fields as empty strings.
     */
    public static void startAty(Context context, String id, String teachingName) {
        Bundle b = new Bundle();
        b.putString("teaching_id", id);
        b.putString("teaching_name", teachingName);
        NewIntentUtil.ParamtoNewActivity(context, EvaluationCustomResultAty.class, b);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_course_result;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle b = null;
        // Extras can arrive either nested under the key bundle or directly as the intent extras,
        // so the bundle is taken from whichever form is present.
        if (getIntent().getExtras() == null || getIntent().getExtras().containsKey("bundle"))
            b = getIntent().getBundleExtra("bundle");
        else
            b = getIntent().getExtras();
        evaid = b.getString("teaching_id", "");
        teachingName = b.getString("teaching_name", "");

        // 标题
        initTitleBar();
        // 初始化数据 分为三块：1应参与和实际参与， 2分数统计汇总，3排行榜
        summaryList.clear();
        // Type 1 starts with three label-only rows so the participation table has its labels
        // before any data arrives; reportEvaResultCallback swaps in rows that carry counts.
        EvaluationResultBean bean = new EvaluationResultBean();
        bean.setItemType(1);
        List<SummaryTableItemBean> childList = new ArrayList<>();
        childList.add(new SummaryTableItemBean("应参与"));
        childList.add(new SummaryTableItemBean("实际参与"));
        childList.add(new SummaryTableItemBean("执行率"));
        bean.setChildList(childList);
        summaryList.add(bean);

        bean = new EvaluationResultBean();
        bean.setItemType(2);
        childList = new ArrayList<>();
        // Type 2 holds a single blank row as the placeholder for the max, average and min line.
        childList.add(new SummaryTableItemBean(""));
        bean.setChildList(childList);
        summaryList.add(bean);

        bean = new EvaluationResultBean();
        bean.setItemType(3);
        // Type 3 starts with an empty ranking until reportResultRankingCallback fills it.
        List<EvaRankItemBean> rankList = new ArrayList<>();
        bean.setChildRankList(rankList);
        summaryList.add(bean);

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        courseAdp = new EvaResultCustomAdp(summaryList);
        rvResult.setAdapter(courseAdp);
        headView = LayoutInflater.from(this).inflate(R.layout.stu_eva_result_course_header, null);
        courseAdp.addHeaderView(headView);

        courseAdp.setOnItemClickEventListener(new EvaResultCustomAdp.OnItemClickEventListener() {
            @Override
            public void onTableItemClickEvent(SummaryTableItemBean entity, int levelHead, int levelType) {
                // The cell's levelHead is what toEvaDetail compares against 1 and 3, so that
                // argument alone chooses which ranking entry opens; levelType is not passed on.
                toEvaDetail(levelHead);
            }
            @Override
            public void onItemClickRank(EvaRankItemBean bean) {
                toDetailIntent(bean);
            }
            @Override
            public void onItemClickMore() {
                EvaViewMoreRankAty.startAty(getActivity(), evaid, 6, teachingName);
            }
            @Override
            public void onSearchClickMore() {
                EvaRankSearchAty.startAty(getActivity(), evaid, 6, teachingName);
            }
        });
        // 请求数据
        mPresenter.evaluationResultInfo(evaid);
        // The three requests are independent; each result lands in its own section through the
        // matching callback below.
        mPresenter.reportEvaResult(evaid, 2);
        mPresenter.getReportResultRanking(evaid, 2, "", 0);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评课评教统计汇总");
    }

    @Override
    protected IEvaCourseResultContract.Presenter setPresenter() {
        return new EvaCourseResultPresenter();
    }

    /**
     * This callback and allEvaResultCallback are part of the contract but leave this screen
     * unchanged.
     */
    @Override
    public void evaResultListDataCallback(int pageIndex, List<EvaResListDataBean> resultDataLis) {
    }

    @Override
    public void allEvaResultCallback(List<AllEvaResultBean> resultBeanList) {
    }

    @Override
    public void reportEvaResultCallback(ReportEvaResultBean resultBean) {
        // 统计数据里的应参与和实际参与
        EvaluationResultBean bean = getItemBeanByType(1);
        List<SummaryTableItemBean> childList = new ArrayList<>();
        // When getList is null the type-1 section keeps its previous rows; otherwise its rows are
        // replaced by up to three rows, one per non-null part. Example: should with beuser 12 and
        // inuser 300 becomes the row 应参与, 12个, 300人.
        EvaResultListBean listBean = resultBean.getList();
        if (listBean != null){
            String unit1 = "个";
            String unit2 = "人";
            EvaResultRowBean shouldBean = listBean.getShould();
            if (shouldBean != null){ // 应参与
                SummaryTableItemBean tableItemBean = new SummaryTableItemBean("应参与", shouldBean.getBeuser() + unit1, shouldBean.getInuser() + unit2, "", "");
                childList.add(tableItemBean);
            }
            EvaResultRowBean actualBean = listBean.getActual();
            if (actualBean != null){ // 实参与
                SummaryTableItemBean tableItemBean = new SummaryTableItemBean("实际参与", actualBean.getBeuser() + unit1, actualBean.getInuser() + unit2, "", "");
                childList.add(tableItemBean);
            }
            EvaResultRowBean rateBean = listBean.getRate();
            if (rateBean != null){ // 执行率
                // The rate row shows both attend-rate values as returned, with no unit appended.
                SummaryTableItemBean tableItemBean = new SummaryTableItemBean("执行率", rateBean.getBeuserAttendRate(), rateBean.getInuserAttendRate(), "", "");
                childList.add(tableItemBean);
            }
            bean.setChildList(childList);
        }
        // 统计数据里的最高、平均、最低分
        bean = getItemBeanByType(2);
        childList = new ArrayList<>();
        // When getSum is null the type-2 section keeps its placeholder; otherwise one row holds
        // max, average and min each suffixed with 分, plus the oids of the max and min entries, so
        // a max score of 95 shows as 95分.
        EvaluationSumBean sumBean = resultBean.getSum();
        if (sumBean != null){
            SumEvaMaxMinBean maxBean = sumBean.getMax();
            SumEvaMaxMinBean minBean = sumBean.getMin();
            String unit = "分";
            SummaryTableItemBean tableItemBean = new SummaryTableItemBean("", maxBean.getScore() + unit, sumBean.getAvg() + unit
                    , minBean.getScore() + unit, maxBean.getOid(), minBean.getOid());
            childList.add(tableItemBean);
            bean.setChildList(childList);
        }

        // A single refresh after both sections have been rewritten.
        courseAdp.notifyDataSetChanged();
    }

    @Override
    public void spstDataCallback(List<SpstBean> lisBean) {
        if (headView == null)
            return;
        TextView tvTeachingTitle = headView.findViewById(R.id.tvTeachingTitle);
        RecyclerView rvSpst = headView.findViewById(R.id.rvSpst);
        // Copies the incoming list and attaches a new layout manager and adapter on every call, so
        // a repeated callback replaces the inner list rather than appending to it.
        List<SpstBean> spstList = new ArrayList<>();
        tvTeachingTitle.setText(teachingName);
        spstList.addAll(lisBean);
        rvSpst.setLayoutManager(new LinearLayoutManager(this));
        EvaResultSpstAdp spstAdp = new EvaResultSpstAdp(this, spstList);
        rvSpst.setAdapter(spstAdp);
    }

    @Override
    public void reportResultRankingCallback(int rankingType, List<EvaResultRankingBean> rankingList) {
        EvaluationResultBean bean = getItemBeanByType(3);
        List<EvaRankItemBean> list = new ArrayList<>();
        // Entries keep the order they arrive in and the shown number is the 1-based position, so
        // the third entry gets 3; the oid becomes evid, which toDetailIntent sends as id.
        for (int i = 0; i < rankingList.size(); i++){
            EvaResultRankingBean rankBean = rankingList.get(i);
            EvaRankItemBean itemBean = new EvaRankItemBean();
            itemBean.setNumber(i + 1);
            itemBean.setEvid(rankBean.getOid());
            itemBean.setTitle(rankBean.getOthername());
            itemBean.setContent(rankBean.getTeachername());
            itemBean.setScore(rankBean.getEvaavg());
            list.add(itemBean);
        }
        bean.setChildRankList(list);
        // Same list object as the type-3 bean's child list, kept here for toEvaDetail.
        rankTeamList = list;

        courseAdp.notifyDataSetChanged();
    }

    // 根据类别返回统计实体对象
    private EvaluationResultBean getItemBeanByType(int type){
        // Returns the first bean whose item type matches; if none matches it returns a new bean
        // that is not in summaryList, so changes made to it never reach the screen.
        for (int i = 0; i < summaryList.size(); i++){
            EvaluationResultBean evaluationResultBean = summaryList.get(i);
            if (evaluationResultBean.getItemType() == type)
                return evaluationResultBean;
        }
        return new EvaluationResultBean();
    }

    // 跳转到评教评课明细页面
    private void toEvaDetail(int levelType){
        // With no ranking yet there is no entry to open, so the tap is ignored.
        if (rankTeamList == null || rankTeamList.size() == 0)
            return;

        // Level 1 keeps index 0, level 3 takes the last index, and any other level also falls back
        // to index 0; with 5 entries, level 3 opens index 4.
        int position = 0;
        if (levelType == 1){ // 最高分
        }else if(levelType == 3){ // 最低分
            position = rankTeamList.size() - 1;
        }

        toDetailIntent(rankTeamList.get(position));
    }

    private void toDetailIntent(EvaRankItemBean itemBean){
        Bundle bundle = new Bundle();
        // showType 10002 makes the detail screen send both evaid and this entry's evid as id in
        // its request, and show the course name as evatitle.
        bundle.putInt("showType", 10002);
        bundle.putString("evaid", evaid);
        bundle.putString("id", itemBean.getEvid());
        bundle.putString("evatitle", teachingName);
        // This path must equal the @Route path declared on EvaluationDetailNotifyAty for the
        // navigation to reach it.
        ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
    }
}
