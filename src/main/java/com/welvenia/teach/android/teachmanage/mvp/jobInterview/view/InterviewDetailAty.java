/*
 * The screen runs two requests as a chain: initView asks for the detail of rid, setInterviewDetail
 * shows the candidate card and then asks for the flow list with the card's offerid, and
 * setInterviewFlowList puts the steps after the card. items is the one list handed to the adapter
 * and is rebuilt in place at each step. A successful evaluation reloads the detail, which starts
 * the chain again.
 */
package com.welvenia.teach.android.teachmanage.mvp.jobInterview.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.InterviewDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.adapter.InterviewDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.FlowListBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.bean.InterviewDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.jobInterview.presenter.InterviewDetailPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 面试详情: the candidate card of one interview arrangement ("rid") followed by the steps of its
 * flow (scores and offer open from the step rows).
 */
public class InterviewDetailAty extends BaseActivity<InterviewDetailContract.Presenter> implements InterviewDetailContract.View {

    private InterviewDetailAdp adapter;
    /**
     * The one list the adapter shows: the card at index 0, then any flow rows.
     */
    private final List<MultiItemEntity> items = new ArrayList<>();
    private String rid;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_interview_detail;
    }

    @Override
    protected InterviewDetailContract.Presenter setPresenter() {
        return new InterviewDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // rid is read from the top-level extras first and, when absent there, from a nested bundle
        // under "bundle", so callers may pass it either way.
        if (bundle == null || !bundle.containsKey("rid")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // With neither form present rid is an empty string, which is still sent to the presenter.
        rid = bundle != null ? bundle.getString("rid", "") : "";
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("面试详情");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        RecyclerView recycleView = findViewById(R.id.recycleView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InterviewDetailAdp(items);
        recycleView.setAdapter(adapter);
        mPresenter.queryInterviewDetail(rid);
    }

    /** The candidate card heads the list; the flow of its offer follows it. */
    @Override
    public void setInterviewDetail(InterviewDetailsBean bean) {
        if (bean == null) {
            return;
        }
        // Clearing drops any old flow rows, so a reload shows the card alone until the new flow
        // list arrives.
        items.clear();
        items.add(bean);
        adapter.setNewData(items);
        // Needs the offerid of the card just loaded, so the flow request can only start after the
        // detail returns.
        mPresenter.queryInterviewFlowList(rid, bean.offerid);
    }

    @Override
    public void setInterviewFlowList(List<FlowListBean> list) {
        // Ignored while no card is shown, so flow rows never appear without their card; a null
        // list keeps the current rows.
        if (list != null && !items.isEmpty()) {
            List<MultiItemEntity> all = new ArrayList<>();
            // The card is copied out first because items is cleared next and then refilled from
            // all.
            all.add(items.get(0));
            all.addAll(list);
            items.clear();
            items.addAll(all);
            adapter.setNewData(items);
        }
    }

    @Override
    public void setEvaluationState(boolean isSuccess) {
        MyApp.getInstance().ShowToast(isSuccess ? "提交成功" : "提交失败");
        if (isSuccess) {
            // Only a success reloads, running the detail and flow requests again so the new state
            // shows.
            mPresenter.queryInterviewDetail(rid);
        }
    }

    @Override
    public void addEvaluatioinState(boolean isSuccess) {
        // Adding an evaluation is reported the same way as setting one: the same toast, and a
        // reload on success.
        setEvaluationState(isSuccess);
    }
}
