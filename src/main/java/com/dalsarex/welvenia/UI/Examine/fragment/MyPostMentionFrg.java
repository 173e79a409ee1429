/*
 * Shows a paged list of MentionHisItem rows fetched by a POST through ToolsUtil. initView resets
 * the list and wires the adapter, and initData requests page 1. Each successful response appends
 * its rows to the adapter and advances mPage, while onLoadMoreRequested calls requestNet again as
 * long as mHasMore holds. Tapping either detail button in a row opens one of two screens, each
 * started for a result with request code 1.
 */
package com.dalsarex.welvenia.UI.Examine.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.Examine.activity.FlowPartrolHisDetailAty;
import com.dalsarex.welvenia.UI.Examine.activity.NewFlowPartrolHisAty;
import com.dalsarex.welvenia.UI.Examine.adapter.MetionHisAdp;
import com.dalsarex.welvenia.UI.Examine.beam.MentionBean;
import com.dalsarex.welvenia.UI.Examine.beam.MentionHisItem;
import com.dalsarex.welvenia.UI.Examine.beam.ReportDataBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPostMentionFrg extends BaseLazyFragment<NewFlowPartrolHisAty> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_record)
    RecyclerView mRvRecord;
    private MetionHisAdp mMRecordAdapter;
    /**
     * Next page to request; it starts at 1 and only a non-empty response increments it.
     */
    private int mPage = 1;                        // 页码
    private int mPageSize = 10;                   // 页容量
    /**
     * Holds only the latest response's items; the adapter's own data list is the one that
     * accumulates every page shown.
     */
    private List<MentionHisItem> mRecordBeanList;
    /**
     * Set from the last response: true only when it returned exactly 10 items.
     */
    private boolean mHasMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fra_my_mention;
    }

    @Override
    protected void initView() {
        // Reuses a list left from an earlier call by clearing it rather than allocating a new one.
        if (mRecordBeanList == null) {
            mRecordBeanList = new ArrayList<>();
        } else {
            mRecordBeanList.clear();
        }
        initAdapter();
    }

    private void initAdapter() {
        // Starts with no data (null); rows arrive only through requestNet.
        mMRecordAdapter = new MetionHisAdp(R.layout.item_ex_record, null);
        mRvRecord.setLayoutManager(new LinearLayoutManager(getActivity()));
        // 设置adapter
        mRvRecord.setAdapter(mMRecordAdapter);
        mMRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's list, which matches what is displayed, rather than
                // mRecordBeanList, which holds only the last page.
                MentionHisItem recordBean = (MentionHisItem) mMRecordAdapter.getData().get(position);
                Bundle bundle = null;
                switch (view.getId()){
                    case R.id.tv_detail_one:
                        bundle = new Bundle();
                        bundle.putString("fcheckId", recordBean.getFcheckId());
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(), FlowPartrolHisDetailAty.class,1,bundle);
                        break;
                    case R.id.tv_detail_two:
                        // The row's ReportDataBean supplies the time for the report screen, which
                        // also receives the fixed values state 3 and type 18 and the row's
                        // fcheckId as relationid.
                        ReportDataBean dataBean = recordBean.getReportData();
                        String time = dataBean.getTime();
                        dataBean.getTitle();
                        bundle = new Bundle();
                        bundle.putInt("state",3);
                        bundle.putInt("type", 18);
                        bundle.putString("relationid", recordBean.getFcheckId());
                        bundle.putString("time",time);
                        NewIntentUtil.haveResultNewActivity(getAttachActivity(),WebSuperVisionExamReportAty.class,1,bundle);
                       break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        requestNet();

    }

    public void requestNet() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        // Sends the current mPage with a page size of mPageSize (10).
        map.put("page",mPage);
        map.put("size",mPageSize);
        ToolsUtil.needLogicIsLoginForPost(getAttachActivity(),
                "https://api.example:32070/fcheck/selectMyFcheckHistory", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.i("TAG", "返回的数据："+returnStr);
                // A null parse result ends handling with no change, and so does any status other
                // than 200, so the list stays as it was.
                MentionBean mentionBean = gson.fromJson(returnStr, MentionBean.class);
                if (!StringUtils.isNotNull(mentionBean))
                    return;
                if (mentionBean.getStatus() == 200) {
                    //判断是否含有更多
                    mRecordBeanList = mentionBean.getData();
                    boolean isEmpty = !StringUtils.isNotNull(mRecordBeanList);
                    // A full page means more may follow: 10 items set mHasMore, while 9 items or
                    // an empty or null list clear it.
                    mHasMore = !isEmpty && mRecordBeanList.size() == 10;
                    // On page 1 the adapter is emptied first so a reload does not stack on old
                    // rows, and load-more is attached only if that first page was full.
                    if (mPage == 1) {
                        if (mHasMore) {
                            // 第一页满页时才开启加载更多
                            mMRecordAdapter.setOnLoadMoreListener(MyPostMentionFrg.this, mRvRecord);
                        }
                        mMRecordAdapter.getData().clear();
                        mMRecordAdapter.notifyDataSetChanged();
                    }
                    // An empty page ends load-more and leaves mPage unchanged.
                    if (isEmpty) {
                        // 没有更多数据
                        mMRecordAdapter.loadMoreEnd(false);
                    } else {
                        // 追加本页数据并结束本次加载
                        mPage++;
                        // Example: with 10 rows shown and 10 new ones, startIndex is 10 and
                        // positions 10 to 19 are reported as inserted, so there is no full redraw.
                        int startIndex = mMRecordAdapter.getData().size();
                        mMRecordAdapter.getData().addAll(mRecordBeanList);
                        mMRecordAdapter.notifyItemRangeInserted(startIndex, mRecordBeanList.size());
                        mMRecordAdapter.loadMoreComplete();
                    }
                    // The empty view is set only when nothing at all has been loaded, for example
                    // when page 1 returned no rows.
                    if (mMRecordAdapter.getData().size()<=0){
                        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_no_data, null);
                        mMRecordAdapter.setEmptyView(emptyView);

                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // mPage was not advanced, so the next load-more asks for the same page again.
                mMRecordAdapter.loadMoreFail();
            }
        });


    }

    @Override
    public void onLoadMoreRequested() {
        // Invoked by the adapter when the list is scrolled to its end.
        if (mHasMore) {
            requestNet();
        } else {
            mMRecordAdapter.loadMoreEnd(false);
        }
    }
}
