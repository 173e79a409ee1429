/*
 * Shows the performance confirmation screen. initView builds two score groups and hands them to
 * RoleScoreAdapter on a vertical list. Each group holds one column-header child followed by three
 * score rows. It also attaches an ApprovalAdapter to the review progress HeaderListView. The bound
 * view fields must already be populated when initView runs, because it uses them directly.
 * onClickEvent routes the five clickable views by id to closing the screen, toasts, the composite
 * score dialog or the role weight editor.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IPerformanceComfirmationContract;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.RoleScoreAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RoleScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.RoleScoreChildBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.presenter.PerformanceComfirmationPresenter;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view.dialog.CompositeScoreDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效确认界面
 */

public class PerformanceComfirmationAty extends BaseActivity<IPerformanceComfirmationContract.Presenter>
        implements IPerformanceComfirmationContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;

    /**
     * Score groups shown by adapter; filled once in initView before the adapter is created.
     */
    private List<RoleScoreBean> datalist = new ArrayList<>();
    private RoleScoreAdapter adapter;

    /**
     * Starts empty and nothing in this class adds to it, so the review progress list opens with no
     * approvers.
     */
    private List<ApprovalUserBean> approvalUserList =new ArrayList<>();
    private ApprovalAdapter approvalAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_confirmation;
    }

    @Override
    protected void initView() {
        super.initView();

        // The first array holds column captions and becomes the type-0 row; item2 to item4 become
        // type-1 rows. Each array is read by position: 0 method, 1 item score, 2 weight, 3
        // weighted score.
        String[] item = new String[]{"考核方式", "考核项得分", "权重", "加权得分"};
        String[] item2 = new String[]{"计划总结", "98", "50%", "72分"};
        String[] item3 = new String[]{"监督检查", "95", "10%", "82分"};
        String[] item4 = new String[]{"履职记录", "92", "10%", "100分"};
        // Each pass builds a fresh child list and fresh beans, so the two groups share no objects;
        // datalist ends with 2 groups of 4 children, 8 child rows in all.
        int count = 2;
        for (int j = 0; j < count; j++) {
            RoleScoreBean score_bean = new RoleScoreBean();
            List<RoleScoreChildBean> child = new ArrayList<>();
            // type 0: header row, type 1: item row
            RoleScoreChildBean scoreChildBean = new RoleScoreChildBean();
            scoreChildBean.setAssessmentMethod(item[0]);
            scoreChildBean.setAssessmentScore(item[1]);
            scoreChildBean.setWeight(item[2]);
            scoreChildBean.setWeightedScore(item[3]);
            scoreChildBean.setType(0);
            child.add(scoreChildBean);

            RoleScoreChildBean scoreChildBean2 = new RoleScoreChildBean();
            scoreChildBean2.setAssessmentMethod(item2[0]);
            scoreChildBean2.setAssessmentScore(item2[1]);
            scoreChildBean2.setWeight(item2[2]);
            scoreChildBean2.setWeightedScore(item2[3]);
            scoreChildBean2.setType(1);
            child.add(scoreChildBean2);

            RoleScoreChildBean scoreChildBean3 = new RoleScoreChildBean();
            scoreChildBean3.setAssessmentMethod(item3[0]);
            scoreChildBean3.setAssessmentScore(item3[1]);
            scoreChildBean3.setWeight(item3[2]);
            scoreChildBean3.setWeightedScore(item3[3]);
            scoreChildBean3.setType(1);
            child.add(scoreChildBean3);

            RoleScoreChildBean scoreChildBean4 = new RoleScoreChildBean();
            scoreChildBean4.setAssessmentMethod(item4[0]);
            scoreChildBean4.setAssessmentScore(item4[1]);
            scoreChildBean4.setWeight(item4[2]);
            scoreChildBean4.setWeightedScore(item4[3]);
            scoreChildBean4.setType(1);
            child.add(scoreChildBean4);
            // The child list is attached only after all four rows are added, keeping the header
            // row at index 0.
            score_bean.setChild(child);
            datalist.add(score_bean);
        }

        // The layout manager and decoration are set before the adapter so the first layout pass
        // already uses them.
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        int mColor = getActivity().getResources().getColor(R.color.trans_parent);
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, mColor, 40));
        adapter = new RoleScoreAdapter(this, datalist);
        reclerview.setAdapter(adapter);

        // The adapter receives the list as it is at this point, which is empty.
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
    }

    @Override
    protected IPerformanceComfirmationContract.Presenter setPresenter() {
        return new PerformanceComfirmationPresenter();
    }

    /**
     * One handler serves every id listed here; an id added to the annotation without a matching
     * branch below is accepted but does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_history, R.id.ll_composite_score, R.id.tv_edit_weight, R.id.tv_confirm})
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.img_history) {
            ToastUtil.showLogToast(this, "历史记录");
        } else if (id == R.id.ll_composite_score) {
            // A new dialog is built and shown on each click; no reference is kept.
            new CompositeScoreDialog.Builder(this).show();
        } else if (id == R.id.tv_edit_weight) {
            // The Bundle is empty, so ModifyRolesWeightAty is opened with no extras.
            Bundle bundle=new Bundle();
            NewIntentUtil.ParamtoNewActivity(this,ModifyRolesWeightAty.class,bundle);
        } else if (id == R.id.tv_confirm) {
            ToastUtil.showLogToast(this, "确定");
        }
    }
}
