/*
 * Shows one evaluation's ranking list, whose kind is picked by the launch type 1 to 6, and lets
 * the user flip its sort order. startAty packs the evaluation id, type and title into a bundle,
 * and initView reads them back. initView then sets the title, builds the list with a sort header
 * and asks the presenter for data. The presenter answers through one of three callbacks, each of
 * which refills the shared rankList and refreshes the adapter. Tapping a row opens a result or
 * detail screen chosen by the same type, and tapping the header toggles sortFlag and reloads.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.IEvaMoreRankContract;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationRankAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.AllEvaResultBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaRankItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResListDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultRankingBean;
import com.dalsarex.welvenia_student.mvp.evaluation.presenter.EvaMoreRankPresenter;

import java.util.ArrayList;
import java.util.List;

public class EvaViewMoreRankAty extends BaseActivity<IEvaMoreRankContract.Presenter> implements IEvaMoreRankContract.View {

    @BindView(R.id.rvResult)
    RecyclerView rvResult;

    private String evaid;
    private int type;
    private EvaluationRankAdp adapter;
    /**
     * Backing list handed to the adapter in initView. The callbacks clear and refill this same
     * instance instead of replacing it, so the adapter always sees the current rows.
     */
    private List<EvaRankItemBean> rankList = new ArrayList<>();
    /**
     * Sort arrow inside the inflated header, kept so onSortClickEvent can swap its icon.
     */
    private ImageView ivRankSort;
    /**
     * 1 and 0 are the two sort states. It starts at 1, which matches the first request made in
     * initView: 1 for types 1 to 4, and 0 for types 5 and 6.
     */
    private int sortFlag = 1;
    private String evatitle;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_eva_view_more_rank;
    }


    @Override
    protected IEvaMoreRankContract.Presenter setPresenter() {
        return new EvaMoreRankPresenter();
    }

    public static void startAty(Context activity, String evid, int type,String evatitle){
        Bundle bundle = new Bundle();
        bundle.putString("evaid", evid);
        bundle.putInt("type", type);
        bundle.putString("evatitle", evatitle);
        NewIntentUtil.ParamtoNewActivity(activity, EvaViewMoreRankAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Values are read from the extra named "bundle" under the keys startAty writes. A missing
        // type falls back to 1, and missing strings fall back to empty.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        evaid = bundle.getString("evaid", "");
        type = bundle.getInt("type", 1);
        evatitle = bundle.getString("evatitle","");

        HeadLayoutModel headLayout = new HeadLayoutModel(this);

        // Types 1 to 3 title the page as a ranking by course, teacher and class, type 4 as all
        // evaluations, and types 5 and 6 as a plain ranking. Any other type leaves the title
        // unset.
        if(type == 1){
            headLayout.setTitle("按课程排名");
        }else if(type == 2){
            headLayout.setTitle("按老师排名");
        }else if(type == 3){
            headLayout.setTitle("按班级排名");
        }else if(type == 4){
            headLayout.setTitle("所有评教");
        }else if(type == 5 ||
                type == 6){
            headLayout.setTitle("排名");
        }

        rvResult.setLayoutManager(new LinearLayoutManager(this));
        rvResult.addItemDecoration(new CommItemDecoration(this,
                1,
                getResources().getColor(R.color.line_color), 1));
        adapter = new EvaluationRankAdp(rankList);
        adapter.setHasHeader(true);
        rvResult.setAdapter(adapter);

        // Inflated without a parent. The header carries the sort toggle, and ivRankSort is kept
        // from it so the icon can change.
        View headView = LayoutInflater.from(this).inflate(R.layout.stu_headview_eva_result_sort, null);
        LinearLayout llSort = headView.findViewById(R.id.llSort);
        ivRankSort = headView.findViewById(R.id.ivRankSort);
        llSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSortClickEvent();
            }
        });

        adapter.addHeaderView(headView);
        // Each type opens a different screen for the tapped row. Types 1 to 3 open the result
        // screen with that type and the row's id, title and score; type 2 also passes the image,
        // and type 3 passes the content text. Types 4 to 6 route to the detail screen with
        // showType 0, 1 or 10002.
        adapter.setOnItemClickEventListener(new EvaluationRankAdp.OnItemClickEventListener() {
            @Override
            public void onItemClickEvent(EvaRankItemBean evaRankItem) {
                if(type == 2){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, evaRankItem.getTitle(),
                            2, evaRankItem.getEvid(), 0,
                            evaRankItem.getScore(), "", "", evaRankItem.getImg());
                }else if(type == 1){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, evaRankItem.getTitle(),
                            1, evaRankItem.getEvid(), 0,
                            evaRankItem.getScore(), "");
                }else if(type == 3){
                    EvaluationResultNotifyNewAty.startAty(getActivity(), evaid, evaRankItem.getTitle(),
                            3, evaRankItem.getEvid(), 0,
                            evaRankItem.getScore(), evaRankItem.getContent());
                }else if(type == 4){
                    Bundle bundle = new Bundle();
                    bundle.putInt("showType", 0);
                    bundle.putString("evaid",evaid);
                    bundle.putString("id",evaRankItem.getEvid());
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                }else if(type == 5 ||
                        type == 6){
                    Bundle bundle = new Bundle();
                    bundle.putString("evaid",evaid);
                    bundle.putString("id",evaRankItem.getEvid());
                    // Type 5 also sends the row title and cValue, and only the retype 1 branch of
                    // reportResultRankingCallback fills cValue. Type 6 sends the page title
                    // instead.
                    if(type == 5){
                        bundle.putInt("showType",1);
                        bundle.putString("societyname", evaRankItem.getTitle());
                        bundle.putString("tname", evaRankItem.getcValue());
                    }else{
                        bundle.putInt("showType",10002);
                        bundle.putString("evatitle", evatitle);
                    }
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/evaluation/EvaluationDetailNotifyAty", bundle, 1);
                }
            }
        });

        // First load. Types 1 to 3 share one request that differs only in the third argument, type
        // 4 asks for all results, and types 5 and 6 ask for report rankings. Types 1 to 4 send 1
        // as the second argument and types 5 and 6 send 0 as the last, the same values
        // onSortClickEvent sends while sortFlag is 1.
        if(type == 1){
            mPresenter.getEvaResultListData(evaid, 1 , 1, -1, "");
        }else if(type == 2){
            mPresenter.getEvaResultListData(evaid, 1, 2, -1, "");
        }else if(type == 3){
            mPresenter.getEvaResultListData(evaid, 1, 3, -1, "");
        }else if(type == 4){
            mPresenter.getAllEvaResultData(evaid, 1, "");
        }else if(type == 5){
            mPresenter.getReportResultRanking(evaid, 1, "", 0);
        }else if(type == 6){
            mPresenter.getReportResultRanking(evaid, 2, "", 0);
        }
    }

    /**
     * Turns each list entry into a row, copying the rank number, relation id, name and score.
     * Retype 2 adds the image and uses the course name as content. Retype 3 uses the head
     * teacher's name, after a fixed label, as content.
     */
    @Override
    public void evaResultListDataCallback(int retype, List<EvaResListDataBean> resultBeanList) {
        rankList.clear();
        if(retype == 1){
            for(int i = 0 ; i < resultBeanList.size() ; i++){
                EvaResListDataBean data = resultBeanList.get(i);
                EvaRankItemBean rankItemBean = new EvaRankItemBean();
                rankItemBean.setNumber(data.getNumber());
                rankItemBean.setEvid(data.getRelationid());
                rankItemBean.setTitle(data.getName());
                rankItemBean.setScore(data.getV());
                rankList.add(rankItemBean);
            }
            adapter.notifyDataSetChanged();
        }else if(retype == 2){
            for(int i = 0 ; i < resultBeanList.size() ; i++){
                EvaResListDataBean data = resultBeanList.get(i);
                EvaRankItemBean rankItemBean = new EvaRankItemBean();
                rankItemBean.setImg(data.getImg());
                rankItemBean.setNumber(data.getNumber());
                rankItemBean.setEvid(data.getRelationid());
                rankItemBean.setTitle(data.getName());
                rankItemBean.setScore(data.getV());
                rankItemBean.setContent(data.getCourseName());
                rankList.add(rankItemBean);
            }
            adapter.notifyDataSetChanged();
        }else if(retype == 3){
            for(int i = 0 ; i < resultBeanList.size() ; i++){
                EvaResListDataBean data = resultBeanList.get(i);
                EvaRankItemBean rankItemBean = new EvaRankItemBean();
                rankItemBean.setNumber(data.getNumber());
                rankItemBean.setEvid(data.getRelationid());
                rankItemBean.setTitle(data.getName());
                rankItemBean.setScore(data.getV());
                rankItemBean.setContent("班主任：" + data.getHeadTeacherName());
                rankList.add(rankItemBean);
            }
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Builds rows for the all-evaluations list. The course value becomes the title, and the
     * content joins getTn and getCn with a slash after a fixed label: tn "A" and cn "B" give the
     * label followed by "A/B".
     */
    @Override
    public void allEvaResultCallback(List<AllEvaResultBean> resultBeanList) {
        rankList.clear();
        for (int i = 0; i < resultBeanList.size(); i++) {
            AllEvaResultBean resultBean = resultBeanList.get(i);
            EvaRankItemBean rankItemBean = new EvaRankItemBean();
            rankItemBean.setNumber(resultBean.getNumber());
            rankItemBean.setEvid(resultBean.getId());
            rankItemBean.setTitle(resultBean.getCourn());
            rankItemBean.setScore(resultBean.getV());
            rankItemBean.setContent("任课老师：" + resultBean.getTn() + "/" + resultBean.getCn());
            rankList.add(rankItemBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike the other callbacks, this one takes rank numbers from list position, not from the
     * data. For example, the entry at index 2 is shown as number 3.
     */
    @Override
    public void reportResultRankingCallback(int retype, List<EvaResultRankingBean> resultBeanList) {
        rankList.clear();
        for(int i = 0 ; i < resultBeanList.size() ; i ++){
            EvaResultRankingBean item = resultBeanList.get(i);
            EvaRankItemBean rankItemBean = new EvaRankItemBean();
            rankItemBean.setNumber(i + 1);
            rankItemBean.setEvid(item.getOid());
            rankItemBean.setTitle(item.getOthername());
            // Retype 1 puts a label before the teacher name for display and also stores the bare
            // name in cValue for the click handler. Any other retype shows the bare name.
            if(retype == 1){
                rankItemBean.setContent("社团老师：" + item.getTeachername());
                rankItemBean.setcValue(item.getTeachername());
            }else{
                rankItemBean.setContent(item.getTeachername());
            }
            rankItemBean.setScore(item.getEvaavg());
            rankList.add(rankItemBean);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles between the two states and their arrow icons, then repeats the load for the current
     * type. Types 1 to 4 send sortFlag itself, and types 5 and 6 send its inverse. So the first
     * click sets sortFlag to 0, shows the up arrow and asks types 5 and 6 for order 1.
     */
    public void onSortClickEvent() {
        if (sortFlag == 1) {
            sortFlag = 0;
            ivRankSort.setBackgroundResource(R.mipmap.stu_up_rank);
        } else {
            sortFlag = 1;
            ivRankSort.setBackgroundResource(R.mipmap.stu_down_rank);
        }

        if(type == 1){
            mPresenter.getEvaResultListData(evaid, sortFlag , 1, -1, "");
        }else if(type == 2){
            mPresenter.getEvaResultListData(evaid, sortFlag, 2, -1, "");
        }else if(type == 3){
            mPresenter.getEvaResultListData(evaid, sortFlag, 3, -1, "");
        }else if(type == 4){
            mPresenter.getAllEvaResultData(evaid, sortFlag, "");
        }else if(type == 5){
            mPresenter.getReportResultRanking(evaid, 1, "", sortFlag == 1 ? 0 : 1);
        }else if(type == 6){
            mPresenter.getReportResultRanking(evaid, 2, "", sortFlag == 1 ? 0 : 1);
        }
    }

}
