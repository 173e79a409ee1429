/*
 * Shows a paged list of repair records for one receive mode (stype) and one processing state.
 * Pages are loaded through the presenter and appended to a list shared with the adapter. Each
 * resume, and each confirmed filter whose ctype matches this state, restarts at page 1. Reaching
 * the end of the list requests the next page with the same parameters. An optional filter chosen
 * in a popup adds a document number, location, month range, mode and urgency to every request.
 * Each response sets the empty view, the adapter's load-more state and the next page number, and
 * is also passed on through Notify.
 */
package com.welvenia.teach.android.teachmanage.mvp.RepairApply.view.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.IRepairHistoryContract;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.adapter.RepaireHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistory;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.bean.RepairHistoryList;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.interfaces.FilterCallBack;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.popuwindow.RepairFilterPopuWindow;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.prsenter.RepairHistoryPresenter;
import com.welvenia.teach.android.teachmanage.mvp.RepairApply.view.RepairApplyDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.smartApproval.bean.SubmitTaskBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报修历史Fragment
 */
public class RepairHistoryFragment extends BaseFragment<IRepairHistoryContract.Presenter> implements IRepairHistoryContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Both default to -1 and are sent as they stand when the setters are never called.
     */
    private int stype = -1;
    private int state = -1;

    public static final int WAIT_PROCESS = 1;
    public static final int ALREADY_PROCESS = 2;

    private RepaireHistoryAdp repaireHistoryAdp;
    /**
     * Next page to request; it advances only after a non-empty response, so a failed or empty load
     * asks for the same page again.
     */
    private int mPageNo = 1;
    private int mPageSize = 10;

    /**
     * Backing list handed to the adapter; a pull-down clears it in place so the adapter sees the
     * change.
     */
    private List<RepairHistory> allCheckResults = new ArrayList<>();

    public void setRecord(int record) {
        this.stype = record;
    }

    /**
     * The popup receives state as a copy when initPop runs, so calling this after initView changes
     * requests but not the popup.
     */
    public void setState(int state) {
        this.state = state;
    }

    @Override
    protected IRepairHistoryContract.Presenter setPresenter() {
        return new RepairHistoryPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_frag_repai_history;
    }

    @Override
    protected void initView(View view) {
        initAdp();
        initPop();
    }

    private RepairFilterPopuWindow repairPop;

    private SubmitTaskBean filterData;

    private void initPop() {
        repairPop = new RepairFilterPopuWindow(getActivity(), state, new FilterCallBack() {
            @Override
            public void onConfirm(Object object) {
                // The selection is stored even when its ctype differs from this fragment's state;
                // it is then applied by the next request, such as the reload on resume.
                filterData = (SubmitTaskBean) object;
                if (filterData != null) {
                    YLWLog.i("筛选：" + new Gson().toJson(filterData));
                    // Only a filter for this fragment's state reloads the list at once.
                    if(state == filterData.getCtype()){//当前状态刷新
                        isPullDown(true);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void initAdp() {
        repaireHistoryAdp = new RepaireHistoryAdp(allCheckResults);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvList.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(getActivity(), DensityUtil.dip2px(getActivity(), 4f))));
        rvList.setAdapter(repaireHistoryAdp);

        repaireHistoryAdp.setOnLoadMoreListener(this);
        repaireHistoryAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A second tap that follows too soon is ignored, as decided by PreventRepeatCilck.
                if (PreventRepeatCilck.isFastDoubleClick()) return;
                if (view.getId() == R.id.itemContent) {
                    // The adapter's data is allCheckResults, so the position indexes the list as
                    // shown.
                    RepairHistory bean = (RepairHistory) adapter.getData().get(position);
                    if (bean != null) {
                        RepairApplyDetailAty.startAty(getActivity(), bean.getRid());
                    }
                }
            }
        });
    }

    /**
     * true starts over: page 1, with the list emptied and redrawn before the request. false
     * requests mPageNo as it stands, which is the page after the last non-empty one.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            mPageNo = 1;
            allCheckResults.clear();
            repaireHistoryAdp.notifyDataSetChanged();
            getNewData();
        } else {
            getNewData();
        }
    }

    private void getNewData() {
        Map<String, Object> params = new HashMap<>();
        params.put("stype", stype);//接收方式
        params.put("state", state);//处理状态、任务类型
        params.put("page", mPageNo);
        params.put("size", mPageSize);
        // Without a filter, only the stype, state, page and size keys are sent.
        if(filterData != null){
            if(!TextUtils.isEmpty(filterData.getNo())){
                params.put("no", filterData.getNo());//单据编号
            }
            if(!TextUtils.isEmpty(filterData.getTitle())){
                params.put("location", filterData.getTitle());//报修地点
            }
            // The filter supplies a year-month. The first and the last day of the month are appended
            // to form the range bounds sent as starttime and endtime.
            if(!TextUtils.isEmpty(filterData.getStarttime())){
                params.put("starttime", filterData.getStarttime() + "-01");//日期搜索
            }
            if(!TextUtils.isEmpty(filterData.getEndtime())){
                // Expects text in the form year-dash-month; a value without a dash, or with
                // non-numeric parts, throws from the array access or parseInt.
                String[] ym = filterData.getEndtime().split("-");
                Calendar end = Calendar.getInstance();
                // Calendar months start at 0, hence the minus one, and the day is set to 1 before
                // reading the month length. For example, month part 04 gives index 3 and 30 days,
                // so "-30" is appended.
                end.set(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]) - 1, 1);
                params.put("endtime", filterData.getEndtime() + "-" + end.getActualMaximum(Calendar.DAY_OF_MONTH));//日期搜索
            }
            // Sent on every filtered request, even when the filter leaves these values unset.
            params.put("rtype", filterData.getStype());//报修方式
            params.put("type", filterData.getCycle());//报修缓急
        }

        mPresenter.reqNetHistory(params);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the screen returns, discarding pages loaded before.
        isPullDown(true);
    }

    private void setNoData(boolean isNoData) {
        tvNoData.setVisibility(isNoData ? View.VISIBLE : View.GONE);
        rvList.setVisibility(isNoData ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRepairHistoryList(RepairHistoryList repairList) {
        // A null response changes nothing, leaving the adapter's load-more state as it was.
        if (repairList != null) {
            //记录当前页面状态和数据，通知其他页面
            Notify.getInstance().notify(22, repairList, state, filterData);

            List<RepairHistory> list = repairList.getList();
            // On page 1 the items go into allCheckResults, which is then passed to setNewData;
            // later pages go through addData instead.
            if (mPageNo == 1) {
                if (StringUtils.isNotNull(list)) {
                    setNoData(false);
                    allCheckResults.addAll(list);
                    repaireHistoryAdp.setNewData(allCheckResults);
                    // A short page marks the end. With 23 records and size 10, pages 1 and 2
                    // return 10 each and call loadMoreComplete; page 3 returns 3 and calls
                    // loadMoreEnd, leaving mPageNo at 4.
                    if (list.size() < mPageSize) {
                        repaireHistoryAdp.loadMoreEnd();
                    } else {
                        repaireHistoryAdp.loadMoreComplete();
                    }
                    ++mPageNo;
                } else {
                    // An empty first page shows the no-data text and hides the list, and mPageNo
                    // stays 1.
                    setNoData(true);
                }
            } else {
                if (StringUtils.isNotNull(list)) {
                    setNoData(false);
                    repaireHistoryAdp.addData(list);
                    if (list.size() < mPageSize) {
                        repaireHistoryAdp.loadMoreEnd();
                    } else {
                        repaireHistoryAdp.loadMoreComplete();
                    }
                    ++mPageNo;
                } else {
                    //没有更多数据
                    repaireHistoryAdp.loadMoreEnd();
                }
            }
        }
    }

    @Override
    public void setNetError(String message) {
        // Runs for a failure on any page, page 1 included.
        repaireHistoryAdp.loadMoreFail();
        MyApp.getInstance().ShowToast(TextUtils.isEmpty(message) ? "网络异常" : message);
    }

    @Override
    public void onLoadMoreRequested() {
        // Continues from mPageNo without clearing the list.
        isPullDown(false);
    }

    public void showFilterDialog() {
        // Needs initView to have run, since repairPop is created there; tvNoData only serves as
        // the popup's anchor.
        repairPop.showPopWindow(tvNoData);
    }

}
