/*
 * Screen listing smart-approval records, with three tabs that each trigger a new history query
 * through the presenter. The presenter calls back setHistoryData, which replaces the adapter's
 * contents. A funnel icon in the header opens SmartApprovalDialog; the dialog is built on first
 * use and reused after that.
 */
package com.dalsarex.welvenia.mvp.smartApproval.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceHistoryBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.mvp.smartApproval.ISmartApprovalHistContract;
import com.dalsarex.welvenia.mvp.smartApproval.adapter.SmartApprovalHisAdp;
import com.dalsarex.welvenia.mvp.smartApproval.presenter.SmartApprovalHisPresenter;
import com.dalsarex.welvenia.mvp.smartApproval.view.dialog.SmartApprovalDialog;

import java.util.List;

public class SmartApprovalHisAty extends BaseActivity<ISmartApprovalHistContract.Presenter> implements ISmartApprovalHistContract.View, XTabLayout.OnTabSelectedListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private SmartApprovalHisAdp adapter;
    private SmartApprovalDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_smart_approval_his;
    }

    @Override
    protected void initView() {
        // The order matters: the adapter must exist before queryNetWork, because the presenter's
        // callback writes into it.
        super.initView();
        initTitle();
        initTabLayout();
        initAdapter();
        queryNetWork();
    }

    private void queryNetWork() {
        // Uses the same first argument, 1, that onTabSelected builds for tab 0, so the first load
        // matches the tab shown first.
        SubmitHistoryBean submitBean = new SubmitHistoryBean(1, 1, 1);
        mPresenter.querySmartApprovalHis(submitBean);
    }

    private void initAdapter() {
        // Starts with no data; rows appear only after setHistoryData runs.
        adapter = new SmartApprovalHisAdp(R.layout.item_history_list_view,null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    /**
     * Tab positions 0 to 2 follow the order of the addTab calls, and onTabSelected turns each
     * position into its query value.
     */
    private void initTabLayout() {
        xtabLayout.addTab(xtabLayout.newTab().setText("我发起的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("经我审批的"));
        xtabLayout.addTab(xtabLayout.newTab().setText("报备我的"));
        xtabLayout.addOnTabSelectedListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("智能审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Sets a 22 by 22 icon on the right of the header, and the click on it opens the filter
        // dialog.
        headLayoutModel.setRightImgParams(22,22,R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The dialog is created once and kept in the field, so the rows and labels changed
                // in it stay the same when it is opened again.
                if(dialog == null){
                    dialog = new SmartApprovalDialog(SmartApprovalHisAty.this);
                }
                dialog.show();
            }
        });
    }

    //查询得到的审批记录
    @Override
    public void setHistoryData(List<FinalceHistoryBean> data) {
        // Empty or null results clear the list.
        if(StringUtils.isNotNull(data))
            adapter.setNewData(data);
        else
            adapter.setNewData(null);
    }

    @Override
    protected ISmartApprovalHistContract.Presenter setPresenter() {
        return new SmartApprovalHisPresenter();
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        // position+1 maps the tabs to 1, 2 and 3; for example, the third tab at position 2 sends
        // 3. The other two values stay at 1.
        SubmitHistoryBean submitBean = new SubmitHistoryBean(position+1, 1, 1);
        mPresenter.querySmartApprovalHis(submitBean);
    }

    /**
     * A tab that loses selection needs no work, because the next selection makes its own query.
     */
    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    /**
     * Tapping the tab that is already selected does not query again, so the list shown stays the
     * same.
     */
    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }
}
