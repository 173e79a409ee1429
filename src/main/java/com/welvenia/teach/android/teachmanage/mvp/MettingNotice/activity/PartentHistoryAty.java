/*
 * Shows a paged list of meeting history in a RecyclerView and opens a detail screen when an entry
 * is tapped. initView builds the title bar and the adapter, then requests page 1. Later pages are
 * requested when the adapter asks for more. setHistoryData merges each response and also advances
 * pageNum, which is the only paging state and is shared by the first load, the load-more callback
 * and the merge step.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.mvp.common.bean.HistoryObjectBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.PartentHistoryAdp;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.List;

/**
 * 家长历史记录
 */
public class PartentHistoryAty extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tvNoData)
    TextView tvNoData;

    private PartentHistoryAdp adp;

    /**
     * Next page to request, starting at 1; it only grows, and only after a full page arrives.
     */
    int pageNum = 1;
    /**
     * A page shorter than this is taken as the last one.
     */
    int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_parent_history;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        initAdp();

        // Runs after initAdp because the response handler writes into adp.
        queryNetwork(pageNum, pageSize);
    }

    /**
     * The parameters shadow the fields: the request uses the parameters, while setHistoryData
     * reads the pageNum field, so both must agree when a response arrives.
     */
    private void queryNetwork(int pageNum, int pageSize) {
        XRetrofit.create(TeachApiService.class)
                .getMeetingHistoryList(1, pageNum, pageSize)
                .compose(RxSchedulers.observable())
                .compose(bindToLife())
                .subscribe(new ResultObserver<BaseResponse<HistoryObjectBean>>() {
                    @Override
                    protected void onResult(BaseResponse<HistoryObjectBean> response) {
                        // Only status 200 counts as success; a 200 with null data changes nothing,
                        // not even the load-more state.
                        if (response != null && response.status == 200) {
                            HistoryObjectBean data = response.data;
                            if (data != null) {
                                List<HistoryBean> data1 = data.data;
                                setHistoryData(data1);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(response.msg);
                        }
                    }
                });
    }

    /**
     * Page 1 replaces the adapter's data and switches between the list and the empty-state text,
     * while later pages only append. Example with pageSize 10: page 1 returns 10 items, so loading
     * completes and pageNum becomes 2; page 2 returns 4, and since 4 < 10 loading ends with false
     * while pageNum stays 2.
     */
    private void setHistoryData(List<HistoryBean> historyList) {
        // A null list is handled as an empty page.
        int dataSize = historyList == null ? 0 : historyList.size();
        if (pageNum == 1) {
            //new data
            adp.setNewData(historyList);
            if(dataSize == 0){
                recycleView.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }else {
                recycleView.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            }
        } else {
            //add data
            if (dataSize > 0) {
                adp.addData(historyList);
            }
        }
        //load more
        if (dataSize < pageSize) {
            // The flag is true only when the first page itself is short, for example 3 items on
            // page 1.
            adp.loadMoreEnd(pageNum == 1 ? true : false);
        } else {
            adp.loadMoreComplete();
            pageNum++;
        }
    }

    private void initAdp() {
        // Starts with no data; the first response fills it.
        adp = new PartentHistoryAdp(null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adp);
        recycleView.addItemDecoration(new CommonItemDecoration(0, DensityUtil.dip2px(this,16)));
        adp.setOnLoadMoreListener(this);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, which holds every page appended so
                // far.
                HistoryBean data = (HistoryBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("meetingId", data.mid);
                int state = data.state;
                bundle.putInt("state", data.state); // 会议状态
                // States 3 and 12 open two different minutes screens, with isPublish 1 and 0
                // respectively and request code 1 for both; any other state opens the parent
                // meeting detail with the id and state.
                if (state == 3) {
                    bundle.putInt("isPublish", 1); //是否发布
                    bundle.putInt("pageType", 2);
                    bundle.putInt("stype", data.stype);
                    NewIntentUtil.haveResultNewActivity(PartentHistoryAty.this, MeetingMinutesDetailAty.class, 1, bundle);
                } else if (state == 12) {
                    bundle.putInt("isPublish", 0);
                    bundle.putInt("pageType", 2);
                    bundle.putInt("stype", data.stype);
                    NewIntentUtil.haveResultNewActivity(PartentHistoryAty.this, MeetingMinutesActivity.class, 1, bundle);
                } else {
                    // 家长会议详情
                    ParentMettingDetailAty.startActivity(PartentHistoryAty.this, data.mid, state);
                }
            }
        });
    }

    /**
     * 初始化导航栏
     */
    private void initTitle() {
        HeadLayoutModel mHeadModel = new HeadLayoutModel(this);
        mHeadModel.setTitle("历史记录");
        mHeadModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // Uses the pageNum field, which setHistoryData has already moved past the last full page.
        queryNetwork(pageNum, pageSize);
    }
}
