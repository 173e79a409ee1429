/*
 * Shows a vertical list of appraisal-detail rows separated by dividers, filled with twenty default
 * AppraisalDetail objects built locally. initView runs the base setup first and then fills the
 * list. It then creates the adapter over that same list and attaches the layout manager, the
 * divider and the adapter to the bound RecyclerView.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.IAppraisalDetail;
import com.dalsarex.welvenia.mvp.PerformanceManage.adapter.AppraisalDetailAdapter;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.AppraisalDetail;

import java.util.ArrayList;
import java.util.List;

public class AppraisalDetailActivity extends BaseActivity<IAppraisalDetail.Presenter> implements IAppraisalDetail.View {

    @BindView(R.id.rv_plan_assessment)
    RecyclerView mRvPlanAssessment;
    AppraisalDetailAdapter mAppraisalDetailAdapter;
    List<AppraisalDetail> mAppraisalDetails;
    @Override
    protected int getLayoutId() {
        return R.layout.aty_appraisal_detail;
    }

    @Override
    protected void initView() {
        // The base setup runs before mRvPlanAssessment is used below, so the field is expected to
        // be bound by then.
        super.initView();
        mAppraisalDetails = new ArrayList<>();
        // The list is filled before the adapter is built, so the adapter receives all twenty rows
        // from the start.
        createData();
        mAppraisalDetailAdapter = new AppraisalDetailAdapter(R.layout.item_appraisal_detail,mAppraisalDetails);
        mRvPlanAssessment.setLayoutManager(new LinearLayoutManager(this));
        mRvPlanAssessment.addItemDecoration(new DividerItemDecoration(this,OrientationHelper.VERTICAL));
        mRvPlanAssessment.setAdapter(mAppraisalDetailAdapter);
    }

    /**
     * Appends twenty new AppraisalDetail objects to mAppraisalDetails; a second call would leave
     * forty rows, since the list is never cleared.
     */
    private void createData() {
        for (int index = 0; index < 20; index++) {
            mAppraisalDetails.add(new AppraisalDetail());
        }
    }
}
