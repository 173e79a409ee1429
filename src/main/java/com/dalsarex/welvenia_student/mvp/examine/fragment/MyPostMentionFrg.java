/*
 * Shows a paged list of the user's flow-patrol mention records, plus a statistics link whose
 * visibility depends on a permission check. initView resets the local list and builds the adapter,
 * and initData then posts the first page request and the permission request. Each successful page
 * is appended to the adapter and advances mPage; the adapter's load-more callback asks for another
 * page only while the last response was a full page. Clicks on the two detail buttons of a row
 * open either a web view or a detail screen for that record's fcheckId.
 */
package com.dalsarex.welvenia_student.mvp.examine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.activity.NewFlowPartrolHisAty;
import com.dalsarex.welvenia_student.mvp.examine.adapter.MetionHisAdp;
import com.dalsarex.welvenia_student.mvp.examine.bean.ExaminePermissionBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.MentionBean;
import com.dalsarex.welvenia_student.mvp.examine.bean.MentionHisItem;
import com.dalsarex.welvenia_student.mvp.examine.bean.ReportDataBean;
import com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui.Stu_FlowPatrolSeeStatisticAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPostMentionFrg extends BaseLazyFragment<NewFlowPartrolHisAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    Unbinder unbinder;
    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    @BindView(R.id.tv_see_statistic)
    TextView tvSeeStatistic;
    /**
     * Holds only the page most recently returned by the server, because each response replaces it;
     * the rows gathered so far live in the adapter's data.
     */
    private List<MentionHisItem> mRecordBeanList;
    private MetionHisAdp mMRecordAdapter;
    /**
     * Page number to request next; it starts at 1 and advances only after a successful non-empty
     * page, so a failed request retries the same page.
     */
    private int mPage = 1;
    /**
     * Set only when the last page came back full (exactly mPageSize rows); it is the only signal
     * used to decide that another page may exist.
     */
    private boolean mHasMore;
    private int mPageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_fra_my_mention;
    }

    @Override
    protected void initView() {
        // The list is reused and emptied when it already exists, so re-running initView starts
        // from no records.
        if (mRecordBeanList == null) {
            mRecordBeanList = new ArrayList<>();
        } else {
            mRecordBeanList.clear();
        }
        initAdapter();
    }

    private void initAdapter() {
        // The adapter starts with no data; rows arrive only when requestNet appends them to
        // getData().
        mMRecordAdapter = new MetionHisAdp(R.layout.item_ex_record, null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvRecord.setAdapter(mMRecordAdapter);
        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Position i indexes the adapter's gathered data, which matches the displayed rows
                // because requestNet appends to that same list.
                MentionHisItem orderBean = mMRecordAdapter.getData().get(i);
                Bundle bundle;
                switch (view.getId()) {
                    case R.id.tv_detail_two:
                        ReportDataBean reportData = orderBean.getReportData();
                        String time = reportData.getTime();
                        String title = reportData.getTitle();
                        bundle = new Bundle();
                        // The web view route gets the fixed values state 3 and type 18, with the
                        // record's fcheckId as relationid and the report time, and is started with
                        // request code 1.
                        bundle.putInt("state", 3);
                        bundle.putInt("type", 18);
                        bundle.putString("relationid", orderBean.getFcheckId());
                        bundle.putString("time", time);
                        ARouterHelper.getInstance().build(getActivity(), "/studentModule/old_class/StuEduWebViewAty", bundle, 1);
                        break;
                    case R.id.tv_detail_one:
                        bundle = new Bundle();
                        // The detail route needs only the record's fcheckId.
                        bundle.putString("fcheckId", orderBean.getFcheckId());
                        ARouterHelper.getInstance().build(getActivity(), "/studentModule/examine/FlowPartrolHisDetailAty", bundle, 1);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are posted without waiting for each other, so the list and the
        // statistics link can update in either order.
        requestNet();
        getPermission();
    }

    /**
     * 获取权限标识
     */
    private void getPermission() {
        HashMap<String, Object> map = new HashMap<>();
        String url = HttpUrlUtil.BASE_URL + "welvenia/diligence/permissions";
        ToolsUtil.needLogicIsLoginForPost(getContext(), url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                Log.i("TAG", "返回记录：" + data);
                dissMissDialog();
                ExaminePermissionBean examinePermissionBean = gson.fromJson(data, ExaminePermissionBean.class);
                String permission = examinePermissionBean.getData();
                // Only the exact string "1" shows the statistics link; any other value, a
                // not-logged-in result or a failure hides it.
                if ("1".equals(permission)) {
                    //以拥有查看统计权限
                    tvSeeStatistic.setVisibility(View.VISIBLE);
                } else {
                    tvSeeStatistic.setVisibility(View.GONE);
                }
            }

            @Override
            public void noLogin() {
                tvSeeStatistic.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
                tvSeeStatistic.setVisibility(View.GONE);
            }
        });
    }

    public void requestNet() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // The server pages by number and size, so mPage and mPageSize together pick which rows
        // come back.
        map.put("page", mPage);
        map.put("size", mPageSize);

        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(), HttpUrlUtil.FLOW_PARTROL_HIS, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                Log.i("TAG", "返回的数据：" + data);
                MentionBean mentionBean = gson.fromJson(data, MentionBean.class);
                // If parsing yields nothing, the list and the load-more state stay as they were.
                if (StringUtils.isNotNull(mentionBean)) {
                    int status = mentionBean.getStatus();
                    if (status == 200) {
                        mRecordBeanList = mentionBean.getData();
                        boolean isEmpty = !StringUtils.isNotNull(mRecordBeanList);
                        // Example with mPageSize 10: a page of 10 rows sets mHasMore, while 7 rows
                        // or none clear it, so the next load-more request ends the list.
                        mHasMore = !isEmpty && mRecordBeanList.size() == mPageSize;
                        // Only the first page registers the load-more listener, and only when that
                        // page is full; it also empties rows left from earlier, so running page 1
                        // again does not duplicate them.
                        if (mPage == 1) {
                            if ((mHasMore)) {
                                mMRecordAdapter.setOnLoadMoreListener(MyPostMentionFrg.this, mRvRecord);
                            }
                            mMRecordAdapter.getData().clear();
                            mMRecordAdapter.notifyDataSetChanged();
                        }
                        if (isEmpty) {
                            mMRecordAdapter.loadMoreEnd(false);
                        } else {
                            mPage++;
                            // New rows go after the current last row: with 10 rows shown and 10
                            // received, positions 10 to 19 are reported as inserted.
                            int changePos = mMRecordAdapter.getData().size();
                            mMRecordAdapter.getData().addAll(mRecordBeanList);
                            mMRecordAdapter.notifyItemRangeInserted(changePos, mRecordBeanList.size());
                            mMRecordAdapter.loadMoreComplete();
                        }
                        // An empty view is installed only when no rows exist at all after this
                        // response.
                        if (mMRecordAdapter.getData().size() <= 0) {

                            LayoutInflater inflater = LayoutInflater.from(getActivity());
                            View view = inflater.inflate(R.layout.view_no_data, null);
                            mMRecordAdapter.setEmptyView(view);
                        }
                    } else {
                        // A non-200 status marks the load as failed without advancing mPage, so
                        // the next attempt asks for the same page.
                        mMRecordAdapter.loadMoreFail();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                mMRecordAdapter.loadMoreFail();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                mMRecordAdapter.loadMoreFail();
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the user scrolls to the end; without a full last page the
        // list is closed instead of requested again.
        if (mHasMore) {
            requestNet();
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }
    }

    @OnClick(R.id.tv_see_statistic)
    public void onViewClicked() {
        Intent intent = new Intent(getContext(), Stu_FlowPatrolSeeStatisticAty.class);
        // Both time bounds are passed as empty strings to the statistics screen.
        intent.putExtra("stime", "");
        intent.putExtra("etime", "");
        startActivity(intent);
    }
}
