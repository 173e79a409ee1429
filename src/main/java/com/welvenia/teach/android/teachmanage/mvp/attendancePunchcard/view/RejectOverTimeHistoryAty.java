/*
 * Shows a paged list of history records that the presenter loads, with load-more paging in pages
 * of pageSize. Results come back through setReleatedList and failures through onRequestFail. Both
 * read pageNum, which moves forward only after a full page arrives, so a retry asks for the same
 * page. Tapping a record opens a detail screen chosen by its type. Tapping its tv_related child
 * posts the record through Notify with code 11 and closes this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IRejectOverTimeContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.RejectOverTimeHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.RejectOverTimeHistoryPresenter;

import java.util.List;

/**
 * 驳回加班申请 记录
 */

public class RejectOverTimeHistoryAty extends BaseActivity<IRejectOverTimeContract.Presenter>
        implements IRejectOverTimeContract.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Lists the history records; it is swapped with tvNoData when a first page is empty or its
     * request fails.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Shown in place of recycleView when the first page is empty or fails to load.
     */
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Starts with no data, and setReleatedList fills it.
     */
    private RejectOverTimeHistoryAdp adp;
    /**
     * Number of the next page to request, starting at 1; setReleatedList increases it only after a
     * full page.
     */
    private int pageNum = 1;
    /**
     * Also serves as the end-of-list test: a page shorter than this ends load-more.
     */
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_reject_over_time;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();
        initAdp();
        // Asks for page 1; the answer arrives later through setReleatedList or onRequestFail.
        requestData(pageNum, pageSize);
    }

    @Override
    protected IRejectOverTimeContract.Presenter setPresenter() {
        return new RejectOverTimeHistoryPresenter();
    }

    private void initAdp() {
        adp = new RejectOverTimeHistoryAdp(null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adp);
        // Adds 16dp spacing, converted to pixels for this screen's density.
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this, 16)));
        // Load-more requests from the adapter come back to onLoadMoreRequested.
        adp.setOnLoadMoreListener(this);
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_related:
                        HistoryBean data = (HistoryBean) adapter.getData().get(position);
                        // Sends the chosen record to whatever listens for code 11, then closes the
                        // screen.
                        Notify.getInstance().notify(11, data);
                        finish();
                        break;
                }
            }
        });
        // 条目点击
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HistoryBean item = (HistoryBean) adapter.getData().get(position);
                int type = item.type;
                // Type 1 opens the overtime approval detail, type 2 the attendance detail with rid
                // in the bundle, and type 3 the replacement-card detail; any other type does
                // nothing.
                switch (type) {
                    case 1:
                        WorkOvertimeApprovalDetailAty.startAty(RejectOverTimeHistoryAty.this, item.rid, 1);
                        break;
                    case 2:
                        Bundle bundle = new Bundle();
                        bundle.putString("rid", item.rid);
                        NewIntentUtil.ParamtoNewActivity(RejectOverTimeHistoryAty.this, AttendanceDetailAty.class, bundle);
                        break;
                    case 3:
                        ReplaceCardDetailsAty.startReplaceCardDetail(RejectOverTimeHistoryAty.this, item.rid);
                        break;
                }
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_timeout_rejection_record));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void setReleatedList(List<HistoryBean> data) {
        // A null list counts as empty, so it takes the no-data and end-of-list branches.
        int size = data == null ? 0 : data.size();
        // The first page replaces the adapter data and switches between the list and tvNoData.
        if (pageNum == 1) {
            adp.setNewData(data);
            if (size == 0) {
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            // Later pages append, and an empty later page adds nothing.
            if (size > 0) {
                adp.addData(data);
            }
        }
        // For example, 7 items is fewer than 10, so load-more ends and pageNum stays. With 10
        // items, load-more completes and pageNum goes from 1 to 2 for the next request. The end
        // flag is true only when the short page was the first one.
        if (size < pageSize) {
            adp.loadMoreEnd(pageNum == 1);
        } else {
            adp.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onRequestFail() {
        // On a later page, the adapter's load-more fails and pageNum is unchanged, so a retry asks
        // for the same page again.
        if (pageNum > 1) {
            adp.loadMoreFail();
            return;
        }
        // A failed first page shows only the no-data text.
        recycleView.setVisibility(View.GONE);
        tvNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum already points at the next page, since setReleatedList advanced it after the
        // last full page.
        requestData(pageNum, pageSize);
    }

    /**
     * These parameters shadow the fields of the same names.
     */
    private void requestData(int pageNum, int pageSize) {
        mPresenter.getReleatedList(pageNum, pageSize);
    }

}
