/*
 * Shows the performance confirmation screen: a RecyclerView of role score groups and a
 * HeaderListView of approval progress, both set up in initView. initView builds two RoleScoreBean
 * groups from fixed string arrays and hands them to a RoleScoreAdapter. It hands an empty list to
 * an ApprovalAdapter. onClickEvent handles five bound views: it can close the screen, show a
 * toast, open the composite score dialog or open the role weight editor. The presenter comes from
 * setPresenter through the base activity.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.ApprovalAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.ApprovalUserBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.mvp.PerformanceManage.IPerformanceComfirmationContract;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.RoleScoreAdapter;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RoleScoreBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.RoleScoreChildBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.presenter.PerformanceComfirmationPresenter;
import com.dalsarex.welvenia.mvp.PerformanceManage.view.dialog.CompositeScoreDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 绩效-确认条目
 */

public class PerformanceComfirmationAty extends BaseActivity<IPerformanceComfirmationContract.Presenter> implements IPerformanceComfirmationContract.View {

    @BindView(R.id.reclerview)
    RecyclerView                   reclerview;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    private RoleScoreAdapter adapter;
    /**
     * Passed to the RoleScoreAdapter in initView, so it is filled first and the adapter is built
     * afterwards.
     */
    private List<RoleScoreBean> datalist = new ArrayList<>();
    private ApprovalAdapter approvalAdapter;
    /**
     * Passed empty to the ApprovalAdapter in initView; nothing in this file adds to it.
     */
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_performance_confirmation;
    }

    @Override
    protected void initView() {
        super.initView();


        //构造测试数据
        String[] arr1 = {"考核方式", "考核项得分", "权重", "加权得分"};
        String[] arr2 = {"计划总结", "98", "50%", "72分"};
        String[] arr3 = {"监督检查", "95", "10%", "82分"};
        String[] arr4 = {"履职记录", "92", "10%", "100分"};
        // Runs twice and makes new bean and list objects each time, so the two groups share no
        // children. datalist ends with 2 parents of 4 children each.
        for (int i = 0; i < 2; i++) {
            RoleScoreBean parentBean = new RoleScoreBean();
            List<RoleScoreChildBean> childlist = new ArrayList<>();

            RoleScoreChildBean childBean1 = new RoleScoreChildBean();
            childBean1.setAssessmentMethod(arr1[0]);
            childBean1.setAssessmentScore(arr1[1]);
            childBean1.setWeight(arr1[2]);
            childBean1.setWeightedScore(arr1[3]);
            childBean1.setType(0);
            childlist.add(childBean1);

            RoleScoreChildBean childBean2 = new RoleScoreChildBean();
            childBean2.setAssessmentMethod(arr2[0]);
            childBean2.setAssessmentScore(arr2[1]);
            childBean2.setWeight(arr2[2]);
            childBean2.setWeightedScore(arr2[3]);
            childBean2.setType(1);
            childlist.add(childBean2);

            RoleScoreChildBean childBean3 = new RoleScoreChildBean();
            childBean3.setAssessmentMethod(arr3[0]);
            childBean3.setAssessmentScore(arr3[1]);
            childBean3.setWeight(arr3[2]);
            childBean3.setWeightedScore(arr3[3]);
            childBean3.setType(1);
            childlist.add(childBean3);

            RoleScoreChildBean childBean4 = new RoleScoreChildBean();
            childBean4.setAssessmentMethod(arr4[0]);
            childBean4.setAssessmentScore(arr4[1]);
            childBean4.setWeight(arr4[2]);
            childBean4.setWeightedScore(arr4[3]);
            childBean4.setType(1);
            childlist.add(childBean4);

            // The children are attached before the parent joins datalist, so each parent is
            // complete once added.
            parentBean.setChild(childlist);
            datalist.add(parentBean);
        }

        reclerview.setLayoutManager(new LinearLayoutManager(this));
        int color = getActivity().getResources().getColor(R.color.trans_parent);
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, color, 40));

        // Built only after the loop has filled datalist, which it receives directly.
        adapter = new RoleScoreAdapter(this, datalist);
        reclerview.setAdapter(adapter);

        // The progress list starts with no entries because approvalUserList is still empty here.
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);


    }

    @Override
    protected IPerformanceComfirmationContract.Presenter setPresenter() {
        return new PerformanceComfirmationPresenter();
    }


    /**
     * One handler serves all five views; the switch picks the action by view id, and any other id
     * does nothing.
     */
    @OnClick({R.id.img_back, R.id.img_history, R.id.ll_composite_score, R.id.tv_edit_weight, R.id.tv_confirm})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.img_history://历史记录
                ToastUtil.showLogToast(this, "历史记录");
                break;
            case R.id.ll_composite_score://综合评分（总分）
                // The dialog gets only this activity as context and is shown at once; no score
                // data is passed in.
                CompositeScoreDialog.Builder builder = new CompositeScoreDialog.Builder(this);
                builder.show();

                break;
            case R.id.tv_edit_weight://编辑权重（修改角色权重）
                Class<ModifyRolesWeightAty> clazz = ModifyRolesWeightAty.class;
                // The bundle is empty, so ModifyRolesWeightAty starts without extras.
                Bundle    bundle = new Bundle();
                NewIntentUtil.ParamtoNewActivity(this, clazz, bundle);
                break;
            case R.id.tv_confirm://确定
                ToastUtil.showLogToast(this, "确定");
                break;
        }

    }


}
