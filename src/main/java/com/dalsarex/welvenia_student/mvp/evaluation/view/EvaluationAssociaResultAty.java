/*
 * Shows an association evaluation summary as one RecyclerView. `summaryList` holds three rows:
 * type 1 is the participation table, type 2 the score table and type 3 the ranking list, and an
 * inflated header sits above them. `initView` reads the evaluation id and name, seeds placeholder
 * rows, wires the adapter and its click listener, then fires three presenter queries. Each
 * presenter callback finds its row by item type, swaps in new children and calls
 * `notifyDataSetChanged`. The ranking callback also keeps `rankTeamList`, which table-cell clicks
 * use to pick which detail screen to open.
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
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaResultAssociaAdp;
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
 * 社团评教统计汇总
 */
public class EvaluationAssociaResultAty extends BaseActivity<IEvaCourseResultContract.Presenter>
        implements IEvaCourseResultContract.View {

    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    private EvaResultAssociaAdp courseAdp;

    /**
     * Both values come from the launching bundle and default to "" when a key is absent; they feed
     * the presenter queries, the ranking screens and the detail bundle.
     */
    private String evaid, teachingName;//评教id

    /**
     * This list is shared with the adapter by reference, so callbacks edit its items in place
     * rather than replacing the list; row order 1, 2, 3 is fixed here.
     */
    private List<EvaluationResultBean> summaryList = new ArrayList<>();
    /**
     * Holds the latest ranking built by `reportResultRankingCallback`; while it is empty,
     * table-cell clicks do nothing.
     */
    private List<EvaRankItemBean> rankTeamList = new ArrayList<>();

    /**
     * Inflated in `initView`; `spstDataCallback` returns early while this is still null.
     */
    private View headView = null;

    /**
     * Puts the id and name under "teaching_id" and "teaching_name", the keys `initView` reads
     * back.
     */
    public static void startAty(Context context, String evaluateId, String teachingName){
        Bundle bundle = new Bundle();
        bundle.putString("teaching_id", evaluateId);
        bundle.putString("teaching_name", teachingName);

        NewIntentUtil.ParamtoNewActivity(context, EvaluationAssociaResultAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_course_result;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // When there are no direct extras, or the extras carry a "bundle" key, the parameters are
        // read from that nested bundle instead.
        if(bundle==null || bundle.containsKey("bundle")){
            bundle = getIntent().getBundleExtra("bundle");
        }
        evaid = bundle.getString("teaching_id", "");
        teachingName = bundle.getString("teaching_name", "");

        initTitleBar();

        //先清空初始统计表格数据
        summaryList.clear();
        // Placeholder type-1 row with three label cells so the table draws before data arrives;
        // `reportEvaResultCallback` replaces its children.
        EvaluationResultBean summaryTitle1Item = new EvaluationResultBean();
        summaryTitle1Item.setItemType(1);
        List<SummaryTableItemBean> summaryChileList1 = new ArrayList<>();
        summaryChileList1.add(new SummaryTableItemBean("应参与"));
        summaryChileList1.add(new SummaryTableItemBean("实际参与"));
        summaryChileList1.add(new SummaryTableItemBean("执行率"));
        summaryTitle1Item.setChildList(summaryChileList1);
        summaryList.add(summaryTitle1Item);

        // Type-2 row starts with a single empty cell until score data replaces it.
        EvaluationResultBean summaryTitle2Item = new EvaluationResultBean();
        summaryTitle2Item.setItemType(2);
        List<SummaryTableItemBean> summaryChileList2 = new ArrayList<>();
        summaryChileList2.add(new SummaryTableItemBean(""));
        summaryTitle2Item.setChildList(summaryChileList2);
        summaryList.add(summaryTitle2Item);

        // Type-3 row gets an empty rank list so the adapter can bind it before the ranking
        // callback runs.
        EvaluationResultBean sumItem = new EvaluationResultBean();
        sumItem.setItemType(3);
        sumItem.setChildRankList(new ArrayList<>());
        summaryList.add(sumItem);

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        courseAdp = new EvaResultAssociaAdp(summaryList);
        rvResult.setAdapter(courseAdp);

        // Inflated without a parent and added as an adapter header, so it scrolls above the three
        // rows.
        headView = LayoutInflater.from(this).inflate(R.layout.stu_eva_result_course_header, null);
        courseAdp.addHeaderView(headView);

        //设置列表点击事件
        courseAdp.setOnItemClickEventListener(new EvaResultAssociaAdp.OnItemClickEventListener(){

            @Override
            public void onTableItemClickEvent(SummaryTableItemBean clickBean, int rowPosition, int columnPosition) {
                // The clicked cell and column are ignored; only the row decides which ranking
                // entry opens.
                toEvaDetail(rowPosition);
            }

            @Override
            public void onItemClickRank(EvaRankItemBean item) {
                toDetailIntent(item);
            }

            @Override
            public void onItemClickMore() {
                EvaViewMoreRankAty.startAty(getActivity(), evaid, 5, teachingName);
            }

            @Override
            public void onSearchClickMore() {
                EvaRankSearchAty.startAty(getActivity(), evaid, 5, teachingName);
            }
        });

        //获取评课结果统计信息
        mPresenter.evaluationResultInfo(evaid);
        //查询关联评教结果
        mPresenter.reportEvaResult(evaid, 1);
        //获取评教结果排名
        mPresenter.getReportResultRanking(evaid, 1,"", 0);
    }

    private void initTitleBar() {
        /*＊头部标题初始化*＊*/
        HeadLayoutModel head=new HeadLayoutModel(this);
        head.setTitle("评课评教统计汇总");
    }

    @Override
    protected IEvaCourseResultContract.Presenter setPresenter() {
        return new EvaCourseResultPresenter();
    }

    /**
     * Rebuilds the type-1 row with up to three rows: should, actual and rate. A missing sub-bean
     * drops just that row. Counts get "个" for associations and "人" for teachers and students, so
     * should values 12, 30 and 400 show as "12个", "30人" and "400人". Rates are shown as returned.
     */
    @Override
    public void reportEvaResultCallback(ReportEvaResultBean evaResultBean) {
        //1.设置评课汇总统计表
        EvaluationResultBean table1Item = getItemBeanByType(1);
        List<SummaryTableItemBean> table1List = new ArrayList<>();

        EvaResultListBean evaRowBean = evaResultBean.getList();
        EvaResultRowBean shouldBean = evaRowBean.getShould();
        if(shouldBean != null){
            table1List.add(new SummaryTableItemBean("应参与",
                    shouldBean.getAssociation() + "个",
                    shouldBean.getTeacher() + "人",
                    shouldBean.getStudent() + "人",
                    ""));
        }

        EvaResultRowBean actualBean = evaRowBean.getActual();
        if(actualBean != null){
            table1List.add(new SummaryTableItemBean("实际参与",
                    actualBean.getAssociation() + "个",
                    actualBean.getTeacher() + "人",
                    actualBean.getStudent() + "人",
                    ""));
        }

        EvaResultRowBean rateBean = evaRowBean.getRate();
        if(rateBean != null){
            table1List.add(new SummaryTableItemBean("执行率",
                    rateBean.getAssociationAttendRate(),
                    rateBean.getTeacherAttendRate(),
                    rateBean.getStudentAttendRate(),
                    ""));
        }


        table1Item.setChildList(table1List);

        //2.设置评课汇总统计表-分数
        EvaluationResultBean table2Item = getItemBeanByType(2);
        List<SummaryTableItemBean> table2List = new ArrayList<>();

        // Without a sum bean the type-2 row ends up with no cells. Otherwise it holds one row:
        // max, average and min scores suffixed with "分", plus the oid of the max and min entries.
        EvaluationSumBean sumBean = evaResultBean.getSum();
        if(sumBean != null){
            SumEvaMaxMinBean maxBean = sumBean.getMax();
            SumEvaMaxMinBean minBean = sumBean.getMin();
            table2List.add(new SummaryTableItemBean("",
                    maxBean.getScore() + "分",
                    sumBean.getAvg() + "分",
                    minBean.getScore() + "分",
                    maxBean.getOid(),
                    minBean.getOid()));
        }


        table2Item.setChildList(table2List);


        //3.绑定数据
        courseAdp.notifyDataSetChanged();

    }


    /**
     * Left empty; this screen draws nothing from this result.
     */
    @Override
    public void allEvaResultCallback(List<AllEvaResultBean> data) {

    }

    /**
     * Left empty; this screen draws nothing from this result.
     */
    @Override
    public void evaResultListDataCallback(int totalCount, List<EvaResListDataBean> resultList) {

    }

    /**
     * 跳转到评教详情页面
     */
    private void toEvaDetail(int rowPosition) {
        // Clicks before the ranking has loaded are ignored.
        if(rankTeamList == null || rankTeamList.size() == 0){
            return;
        }

        int detailPosition = 0;
        // Rows 1, 2 and any other value open the first ranking entry, and row 3 opens the last.
        // With 8 entries, row 3 opens index 7.
        switch (rowPosition){
            case 1:
                detailPosition = 0;
                break;
            case 2:
                detailPosition = 0;
                break;
            case 3:
                //排名最后一项
                detailPosition = rankTeamList.size() - 1;
                break;
            default:
                detailPosition = 0;
                break;
        }
        EvaRankItemBean rankItem = rankTeamList.get(detailPosition);
        toDetailIntent(rankItem);

    }

    /**
     * Shared by table clicks and ranking clicks. It sends showType 1, the evaluation id, the
     * entry's evid (the ranking oid), its title as society name and cValue (the teacher name) as
     * tname to the detail route.
     */
    private void toDetailIntent(EvaRankItemBean rankItem){
        Bundle bundle = new Bundle();
        bundle.putInt("showType", 1);
        bundle.putString("evaid", evaid);
        bundle.putString("id", rankItem.getEvid());
        bundle.putString("societyname", rankItem.getTitle());
        bundle.putString("tname", rankItem.getcValue());
        ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
    }

    /**
     * Sets the header title to `teachingName` and installs a new adapter on each call.
     */
    @Override
    public void spstDataCallback(List<SpstBean> data) {
        if(headView == null){
            return;
        }

        TextView tvTeachingTitle = (TextView) headView.findViewById(R.id.tvTeachingTitle);
        RecyclerView rvSpst = (RecyclerView) headView.findViewById(R.id.rvSpst);
        // Copies the received items into a fresh list for the header adapter.
        List<SpstBean> spstList = new ArrayList<>();
        tvTeachingTitle.setText(teachingName);
        spstList.addAll(data);
        rvSpst.setLayoutManager(new LinearLayoutManager(this));
        EvaResultSpstAdp spstAdp = new EvaResultSpstAdp(this, spstList);
        rvSpst.setAdapter(spstAdp);
    }

    /**
     * Numbers entries from 1 in received order and maps each ranking bean to an item. oid becomes
     * evid, othername becomes title and evaavg becomes score. The teacher name goes to cValue, and
     * to content with a "社团老师：" prefix.
     */
    @Override
    public void reportResultRankingCallback(int totalCount, List<EvaResultRankingBean> resultRankList) {
        //1.设置评课结果排名
        EvaluationResultBean table1Item = getItemBeanByType(3);
        List<EvaRankItemBean> evaRankList = new ArrayList<>();

        for(int i = 0; i < resultRankList.size(); i++){
            EvaResultRankingBean rankingBean = resultRankList.get(i);
            EvaRankItemBean rankItem = new EvaRankItemBean();
            rankItem.setNumber(i + 1);
            rankItem.setEvid(rankingBean.getOid());
            rankItem.setTitle(rankingBean.getOthername());
            rankItem.setContent("社团老师：" + rankingBean.getTeachername());
            rankItem.setcValue(rankingBean.getTeachername());
            rankItem.setScore(rankingBean.getEvaavg());

            evaRankList.add(rankItem);
        }

        table1Item.setChildRankList(evaRankList);
        // Kept so table-cell clicks resolve to the same entries the ranking row shows.
        rankTeamList = evaRankList;
        //2.绑定数据
        courseAdp.notifyDataSetChanged();
    }

    /**
     * Linear search that returns the first row of the given type. If none matches, it returns a
     * new detached bean instead of null, so edits to that bean never reach the adapter.
     */
    private EvaluationResultBean getItemBeanByType(int type){

        EvaluationResultBean tempBean = new EvaluationResultBean();
        for (int i = 0; i < summaryList.size(); i++){
            EvaluationResultBean item = summaryList.get(i);
            if(item.getItemType() == type){
                tempBean = item;
                break;
            }
        }
        return tempBean;
    }

}
