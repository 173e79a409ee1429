/*
 * Shows an interview scoring form for one record and submits the entered scores. The launch intent
 * supplies the record id, the presenter loads the form, and setInterviewInit flattens the result
 * into one adapter list: the ScoreResultBean header, then each ScoreItemBean section, then an
 * empty SubmitScoreBean footer. On submit, onViewClicked walks that same list, turns every
 * section's entered text into score rows and passes the footer object to the presenter.
 * submitScoreResult closes the screen with RESULT_OK once the presenter reports success.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewEvaluationContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewEvaluationAdp;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreItemChild;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.ScoreResultBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.SubmitScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.InterviewEvaluationPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 面试评分表
 */
public class InterviewEvaluationAty extends BaseActivity<InterviewEvaluationContract.Presenter> implements InterviewEvaluationContract.View {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private InterviewEvaluationAdp adapter;

    /**
     * The adapter is built on this list and setNewData receives the same instance, so
     * onViewClicked walks exactly the entries the adapter shows.
     */
    List<MultiItemEntity> allList = new ArrayList<>();
    private SubmitScoreBean submitScoreBean;
    /**
     * Reused on every submit: it is cleared at the start of onViewClicked and then attached to the
     * footer by reference, so the footer carries the rows from the latest pass.
     */
    List<ScoreItemChild> childsBeans = new ArrayList<>();
    private String rid;


    @Override
    protected int getLayoutId() {

        return R.layout.aty_interview_evaluation;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launcher must put a Bundle under the key "bundle" holding "rid"; without that bundle
        // this line throws before the screen is set up.
        rid = bundle.getString("rid");

        initTitle();
        // The adapter is created before the load request so that setInterviewInit finds it in
        // place when the data arrives.
        initAdapter();
        mPresenter.queryInterviewInit(rid);
    }

    private void initAdapter() {

        adapter = new InterviewEvaluationAdp(allList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("面试评分表");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                InterviewEvaluationAty.this.finish();
            }
        });
    }


    @Override
    protected InterviewEvaluationContract.Presenter setPresenter() {
        return new InterviewEvaluationPresenter();
    }


    @Override
    public void setInterviewInit(ScoreResultBean bean) {

        // A null result adds nothing, so the list has no footer and a later submit finds no object
        // to attach rid to.
        if (bean != null) {
            allList.add(bean);
            List<ScoreItemBean> childs = bean.data;
            if (StringUtils.isNotNull(childs)) {
                allList.addAll(childs);
            }
            // The footer starts empty; being last in the list is what lets onViewClicked attach
            // the rows collected from every section before it.
            SubmitScoreBean scoreBean = new SubmitScoreBean();
            allList.add(scoreBean);
            adapter.setNewData(allList);
        }
    }

    @Override
    public void submitScoreResult(boolean isSuccess) {

        // On failure nothing happens here, so the form stays open with its entries in place.
        if (isSuccess) {
            MyApp.getInstance().ShowToast("提交成功");
            // RESULT_OK tells the launching screen that a score was saved.
            setResult(RESULT_OK);
            finish();
        }
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Cleared first so that an earlier attempt which stopped on a bad score leaves no stale
        // rows behind.
        childsBeans.clear();
        for (int i = 0; i < allList.size(); i++) {
            MultiItemEntity entity = allList.get(i);
            if (entity instanceof ScoreItemBean) {
                ScoreItemBean bean = (ScoreItemBean) entity;
                YLWLog.d("ScoreItemBean:" + bean.item);
                List<ScoreBean> childBeans = bean.item;
                for (int j = 0; childBeans != null && j < childBeans.size(); j++) {
                    ScoreBean scoreBean = childBeans.get(j);
                    YLWLog.d("ScoreItemBean bean:" + scoreBean.inputContent);
                    int score;
                    try {
                        // Each entry must be a plain integer: "85" becomes 85, while "8.5", an
                        // empty string or null throws, and the whole submit is abandoned with a
                        // toast before anything is sent.
                        score = Integer.parseInt(scoreBean.inputContent);
                    } catch (NumberFormatException e) {
                        MyApp.getInstance().ShowToast("请填写正确的分数");
                        return;
                    }
                    ScoreItemChild childBean = new ScoreItemChild(scoreBean.childid, score);
                    childsBeans.add(childBean);
                }
            } else if (entity instanceof SubmitScoreBean) {
                // The footer is reached only after every section because it sits last in the list,
                // so childsBeans is complete when it is attached here.
                submitScoreBean = (SubmitScoreBean) entity;
                submitScoreBean.itemChild = childsBeans;
                YLWLog.d("ScoreItemBean submitScoreBean:" + submitScoreBean.state + submitScoreBean.reason);
            }
        }
        // Stays null when no footer was ever added, and then rid is not set.
        if (submitScoreBean != null) {
            submitScoreBean.rid = rid;
        }
        mPresenter.submitInterviewScore(submitScoreBean);
    }

}
