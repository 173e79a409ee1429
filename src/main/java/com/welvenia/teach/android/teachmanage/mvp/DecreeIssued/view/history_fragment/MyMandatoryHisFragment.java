/*
 * Shows a paged, filterable list of the user's mandatory decree history and its empty state.
 * newInstance packs the filters and display flags into arguments; initView reads them back, builds
 * the adapter and asks for the first page through the presenter. The presenter answers through
 * decressHistorySuccess, which numbers the new items, replaces or appends them, and either
 * advances pageNum or ends paging. Scrolling to the end calls onLoadMoreRequested, which asks
 * again with the current pageNum, and a sticky refresh event aimed at this class replaces the
 * filters and starts over at page 1. pageNum and the filter fields are shared between requestData
 * and the callback.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.history_fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.MyMandatoryHisContract;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressHistoryMyMandatoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryNewParamBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.eventbus.DecreeStatisticsHistoryRefreshEventBus;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.presenter.MyMandatoryHisPresenter;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.DecressStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view.ReleaseDecreeAty;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyMandatoryHisFragment extends BaseFragment<MyMandatoryHisContract.Presenter> implements MyMandatoryHisContract.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_decressHistory_myMandatory)
    RecyclerView rv_decressHistory_myMandatory;
    @BindView(R.id.btn_decressHistory_myMandatory_lookReport)
    Button btn_decressHistory_myMandatory_lookReport;
    @BindView(R.id.ll_decressHistory_myMandatory_noData)
    LinearLayout ll_decressHistory_myMandatory_noData;
    @BindView(R.id.ll_decressHistory_myMandatory_add)
    LinearLayout ll_decressHistory_myMandatory_add;
    /**
     * The 1-based page to request next; it only grows after a full page arrives, so a failed or
     * short page is never skipped.
     */
    private int pageNum = 1;
    /**
     * Page size sent to the server; a reply shorter than this is treated as the last page.
     */
    private int pageSize = 10;
    private DecressHistoryMyMandatoryAdp adapter;
    private int type;
    private String mTitle;
    private String mName;
    /**
     * Filter arrays; null or empty means that filter is unset for isSearch.
     */
    private int[] mSeverity;
    private int[] mUrgency;
    private int[] mState;
    /**
     * Controls whether the look-report button shows; refreshed on every request and reply.
     */
    private boolean isShowLookReport;
    /**
     * Not used for display; only passed on when opening ReleaseDecreeAty.
     */
    private int decressHistorySelectPageIndex = 0;

    /**
     * Puts every parameter in the arguments bundle so Android can restore them when it recreates
     * the fragment; the keys must match the ones read in initView.
     */
    public static MyMandatoryHisFragment newInstance(int type, String title, String name, int[] severity, int[] urgency, int[] state, boolean isShowLookReport, int decressHistorySelectPageIndex){
        MyMandatoryHisFragment fragment = new MyMandatoryHisFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        bundle.putString("name", name);
        bundle.putIntArray("severity", severity);
        bundle.putIntArray("urgency", urgency);
        bundle.putIntArray("state", state);
        bundle.putBoolean("isShowLookReport", isShowLookReport);
        bundle.putInt("decressHistorySelectPageIndex", decressHistorySelectPageIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_decress_history_my_mandatory;
    }

    @Override
    protected MyMandatoryHisContract.Presenter setPresenter() {
        return new MyMandatoryHisPresenter();
    }

    @Override
    protected void initView(View view) {
        // Assumes the fragment was made through newInstance; otherwise getArguments() returns null
        // and these reads throw.
        type = getArguments().getInt("type");
        mTitle = getArguments().getString("title");
        mName = getArguments().getString("name");
        mSeverity = getArguments().getIntArray("severity");
        mUrgency = getArguments().getIntArray("urgency");
        mState = getArguments().getIntArray("state");
        isShowLookReport = getArguments().getBoolean("isShowLookReport", false);
        decressHistorySelectPageIndex = getArguments().getInt("decressHistorySelectPageIndex", 0);

        // The adapter starts with no data and is told whether any filter is active, which it can
        // use to change how rows look.
        adapter = new DecressHistoryMyMandatoryAdp(R.layout.teach_aty_decress_history_my_mandatory_item, null, getActivity(), isSearch());
        // Registering this fragment means each load-more request comes back to
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this);
        rv_decressHistory_myMandatory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_decressHistory_myMandatory.setAdapter(adapter);
        pageNum = 1;
        requestData();
    }

    /**
     * True when any text filter is non-empty or any filter array has an element; for example null
     * title, empty name and all arrays null gives false, while severity {1} alone gives true.
     */
    public boolean isSearch() {
        return !TextUtils.isEmpty(mTitle) ||
                !TextUtils.isEmpty(mName) ||
                (mSeverity != null && mSeverity.length > 0) ||
                (mUrgency != null && mUrgency.length > 0) ||
                (mState != null && mState.length > 0);
    }

    /**
     * The look-report button opens the statistics screen; the add row opens the release screen
     * with the current flag and page index.
     */
    @OnClick({R.id.btn_decressHistory_myMandatory_lookReport, R.id.ll_decressHistory_myMandatory_add})
    void clickView(View view) {
        switch (view.getId()) {
            case R.id.btn_decressHistory_myMandatory_lookReport:
                DecressStatisticsAty.startActivity(getActivity());
                break;
            case R.id.ll_decressHistory_myMandatory_add:
                ReleaseDecreeAty.startActivity(getActivity(), isShowLookReport, decressHistorySelectPageIndex);
                break;
        }
    }

    /**
     * Sticky delivery means an event posted before this subscriber registers still reaches it once
     * it does, on the main thread, so view updates here are allowed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void refreshMyMandatoryHisEventBus(DecreeStatisticsHistoryRefreshEventBus bus) {
        // Several fragments can receive this event type, so only events naming this class's
        // canonical name are handled.
        if(bus == null || !bus.getFragmentName().contentEquals(getClass().getCanonicalName())) {
            return;
        }
        mTitle = bus.getTitle();
        mName = bus.getName();
        mSeverity = bus.getSeverity();
        mUrgency = bus.getUrgency();
        mState = bus.getState();
        isShowLookReport = bus.isShowLookReport();
        decressHistorySelectPageIndex = bus.getDecressHistorySelectPageIndex();
        // Clearing the adapter makes the next reply number its items from 0 and lets page 1
        // replace the list.
        adapter.setSearch(isSearch());
        adapter.setNewData(null);
        pageNum = 1;
        requestData();
    }

    private void requestData(){
        // The button can be null when the view is not bound, so visibility is only set when it
        // exists.
        if(btn_decressHistory_myMandatory_lookReport != null)
        btn_decressHistory_myMandatory_lookReport.setVisibility(isShowLookReport ? View.VISIBLE : View.GONE);

        DecressHistoryNewParamBean builder = new DecressHistoryNewParamBean();
        // The request always sends type 2, whatever type argument the fragment was created with.
        builder.setType(2);
        builder.setTitle(mTitle);
        builder.setName(mName);
        builder.setSeverity(mSeverity);
        builder.setUrgency(mUrgency);
        builder.setState(mState);
        // pageNum is read here and changed only in decressHistorySuccess, so two requests sent
        // before a reply would both ask for the same page.
        builder.setPage(pageNum);
        builder.setSize(pageSize);
        mPresenter.decressHistoryNew(builder);
    }

    @Override
    public void decressHistorySuccess(boolean isSuccess, String reason, List<DecressHistoryNewBean> list) {
        // On failure the reason is shown only if the fragment is still attached; loadMoreFail lets
        // the adapter offer a retry of the same page, since pageNum was not advanced.
        if (!isSuccess) {
            if (!TextUtils.isEmpty(reason) && getActivity() != null) {
                Toast.makeText(getActivity(), reason, Toast.LENGTH_SHORT).show();
            }
            adapter.loadMoreFail();
            return;
        }
        int listCount = 0;
        // A null or empty reply counts as zero items.
        if (!ToolsUtil.isListNull(list)) {
            listCount = list.size();
        }
        List<DecressHistoryNewBean> showData = new ArrayList<>();
        // Each item's position continues from the current list size: with 10 rows shown and 4
        // arriving, they get positions 10 to 13; with an empty list they get 0 to 3.
        if (ToolsUtil.isListNull(adapter.getData())) {
            if (listCount > 0) {
                for (int i=0; i<listCount; i++) {
                    DecressHistoryNewBean bean = list.get(i);
                    bean.setPosition(i);
                    showData.add(bean);
                }
            }
        } else {
            if (listCount > 0) {
                int length = adapter.getData().size();
                for (int i=0; i<listCount; i++) {
                    DecressHistoryNewBean bean = list.get(i);
                    bean.setPosition(length);
                    showData.add(bean);
                    length++;
                }
            }
        }

        // Page 1 replaces the whole list and decides between the list and the empty view.
        if (pageNum == 1) {
            adapter.setNewData(showData);
            if (listCount == 0) {
                rv_decressHistory_myMandatory.setVisibility(View.GONE);
                btn_decressHistory_myMandatory_lookReport.setVisibility(isShowLookReport? View.VISIBLE : View.GONE);
                ll_decressHistory_myMandatory_noData.setVisibility(View.VISIBLE);
                // The empty view opens ReleaseDecreeAty for a result with request code 1 and the
                // original arguments bundle, not the filter values from a later refresh event.
                ll_decressHistory_myMandatory_noData.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewIntentUtil.haveResultNewActivity(getActivity(), ReleaseDecreeAty.class, 1, getArguments() );
                    }
                });
            } else {
                rv_decressHistory_myMandatory.setVisibility(View.VISIBLE);
                btn_decressHistory_myMandatory_lookReport.setVisibility(isShowLookReport? View.VISIBLE : View.GONE);
                ll_decressHistory_myMandatory_noData.setVisibility(View.GONE);

            }
        } else {
            // Later pages only append; an empty later page adds nothing.
            if (listCount > 0) {
                adapter.addData(showData);
            }
        }
        // A short page ends paging, with true on page 1 so the adapter hides its end footer; a
        // full page completes loading and moves to the next page. For example, 7 items on page 1
        // end paging, and 10 items on page 2 set pageNum to 3.
        if (listCount < pageSize) {
            adapter.loadMoreEnd(pageNum == 1);
        } else {
            adapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        requestData();
    }


}
