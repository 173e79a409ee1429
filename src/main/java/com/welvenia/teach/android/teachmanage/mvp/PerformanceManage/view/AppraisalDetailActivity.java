/*
 * Shows a scrolling list of appraisal detail rows. When the view is set up, the screen fills a
 * list with twenty default AppraisalDetail beans and hands that list to AppraisalDetailAdapter. It
 * then attaches the adapter to the bound RecyclerView, using a vertical linear layout with divider
 * lines. No presenter method is called here.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.view;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.IAppraisalDetail;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter.AppraisalDetailAdapter;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.AppraisalDetail;

import java.util.ArrayList;
import java.util.List;

public class AppraisalDetailActivity extends BaseActivity<IAppraisalDetail.Presenter> implements IAppraisalDetail.View {

    @BindView(R.id.rv_plan_assessment)
    RecyclerView mRvPlanAssessment;
    AppraisalDetailAdapter mAppraisalDetailAdapter;
    /**
     * This is the adapter's backing list. The same reference is passed to the adapter, so later
     * changes to it show only after the adapter is notified.
     */
    List<AppraisalDetail> mAppraisalDetails;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_appraisal_detail;
    }

    @Override
    protected void initView() {
        super.initView();

        // The list must exist before createData runs, because createData appends to it and would
        // throw on a null field.
        mAppraisalDetails=new ArrayList<>();
        createData();

        // The adapter receives the list after it has been filled, so all twenty rows are present
        // on the first layout pass.
        mAppraisalDetailAdapter = new AppraisalDetailAdapter(R.layout.item_appraisal_detail, mAppraisalDetails);
        mRvPlanAssessment.setLayoutManager(new LinearLayoutManager(this));
        mRvPlanAssessment.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvPlanAssessment.setAdapter(mAppraisalDetailAdapter);

    }

    private void createData() {
        // This always adds exactly twenty empty beans. Nothing is loaded from elsewhere.
        for (int i = 0; i < 20; i++) {
            mAppraisalDetails.add(new AppraisalDetail());
        }
    }
}
