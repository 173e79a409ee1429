/*
 * Shows a paged list of career-development items for one year and request type, headed by a
 * summary bean passed in the intent. initView reads the intent extras, wires pull-to-refresh,
 * load-more and item clicks, and makes the first requestCareerData call. The presenter answers
 * through careerListCallback, which rebuilds the list on page 1 and appends on later pages. The
 * page counter is shared: refresh and the RefreshReadAndUnReadEvent subscriber reset it to 1, and
 * each successful response advances it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerListContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CareerListAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerWaterItemBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.NoDataBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event.RefreshReadAndUnReadEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter.CareerListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareerDevelopmentListAty extends BaseActivity<ICareerListContract.Presenter> implements ICareerListContract.View {


    @BindView(R.id.recycleview)
    RecyclerView mRecycleview;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.tv_headForm_second_title)
    TextView tv_headForm_second_title;
    @BindView(R.id.tv_headForm_title)
    TextView tv_headForm_title;
    @BindView(R.id.v_top_corn)
    View vTopCorn;

    /**
     * The header item placed first in the list on every page-1 load. One of its count fields is
     * overwritten with the server total.
     */
    private WaterflowNewTitleBean careerWaterflowBean;

    private CareerListAdapter mCareerListAdapter;
    /**
     * page is the next page to request and starts at 1. size is fixed at 10 items per page. type
     * and requet_type both go to the adapter, but only requet_type is sent to the server.
     */
    private int page = 1, size = 10, type = -1,status=-1,requet_type=-1;
    private String showStr = "",year;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_career_list_development;
    }

    @Override
    protected ICareerListContract.Presenter setPresenter() {
        return new CareerListPresenter();
    }

    @Override
    protected void initView() {
        tv_headForm_title.setText("职业发展充电");
        tv_headForm_second_title.setText("同心同育 同频共振");

        // Missing int extras default to 0. For example, an intent without status gets the status-0
        // detail mapping.
        year=    getIntent().getStringExtra("year");
        type = getIntent().getIntExtra("type", 0);
        requet_type = getIntent().getIntExtra("requet_type", 0);
        status=getIntent().getIntExtra("status",0);
        showStr = getIntent().getStringExtra("showStr");
        careerWaterflowBean= (WaterflowNewTitleBean) getIntent().getSerializableExtra("careerWaterflowBean");
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the callback replace the list instead of appending to
                // it.
                page = 1;
                requestCareerData();
            }
        });

        // The adapter starts empty and receives data only when careerListCallback runs.
        mCareerListAdapter = new CareerListAdapter(null);
        mCareerListAdapter.setType(type);
        mCareerListAdapter.setRequet_type(requet_type);
        mCareerListAdapter.setShowStr(showStr);
        mCareerListAdapter.setEnableLoadMore(true);
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(mCareerListAdapter);
        mCareerListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestCareerData();
            }
        }, mRecycleview);
        mCareerListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the ll_tab_list child open the detail route; taps on other children
                // are ignored.
                if(view.getId()==R.id.ll_tab_list){
                    CareerWaterItemBean careerWaterItemBean = (CareerWaterItemBean) mCareerListAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("MID",careerWaterItemBean.getId());
                    // status maps to NTYPE as follows: 0 and 2 give 4, 1 gives 3, and 3 gives 1.
                    // TYPE is always 8. Any other status sends only MID.
                    if(status==0||status==2){
                        bundle.putInt("TYPE",8);
                        bundle.putInt("NTYPE",4);
                    }else if(status==1){
                        bundle.putInt("TYPE",8);
                        bundle.putInt("NTYPE",3);
                    }else if(status==3){
                        bundle.putInt("TYPE",8);
                        bundle.putInt("NTYPE",1);
                    }
                    ARouterHelper.getInstance().build("/teachManage/WorkCharging/SpareChargingDetailActivity",bundle);
                }
            }
        });
        requestCareerData();
    }

    private void requestCareerData() {
        Map<String, Object> map = new HashMap<>();
        // page is not advanced here. careerListCallback increments it only after a successful
        // response, so a failed load-more retries the same page.
        map.put("page", page);
        map.put("size", size);
        map.put("year", year);
        map.put("type",requet_type);
        showLoading("正在加载。。。");
        mPresenter.careerList(map);
    }

    @OnClick(R.id.iv_headForm_back)
    public void onImgBackClicked() {
        finish();
    }
    @OnClick(R.id.iv_headForm_search)
    public void onViewClicked() {
        Intent intent=new Intent(this, CareerDevelopSearchAty.class);
        startActivity(intent);
    }

    @Override
    public void careerListCallback(BaseResponse<List<CareerWaterItemBean>> response) {
        hideLoading();
        mRefreshLayout.setRefreshing(false);
        // Status 200 means success. Any other status shows the server message (or a default text
        // when it is empty) and marks load-more as failed.
        if (response.status == 200) {
            if (page == 1) {
                // requet_type 0 writes the total through setAcount; any other value writes it
                // through setRcount.
                if(requet_type==0){
                    careerWaterflowBean.setAcount(""+response.total);
                }else{
                    careerWaterflowBean.setRcount(""+response.total);
                }

                // Example: a page-1 response with 3 items yields 4 entries, the header plus the 3
                // items. With 0 items it yields the header plus a NoDataBean, so the empty state
                // appears under the header.
                List<MultiItemEntity> multiItems=new ArrayList<>();
                multiItems.add(careerWaterflowBean);
                multiItems.addAll(response.data);

                //添加暂无数据布局
                if(response.data.size()==0){
                    multiItems.add(new NoDataBean());
                }
                mCareerListAdapter.setNewData(multiItems);
                mCareerListAdapter.loadMoreComplete();
                // After page 1 loads, page becomes 2, so the next load-more asks for the second
                // page.
                page++;
            } else {
                // When StringUtils.isNotNull rejects the data, loadMoreEnd stops further load-more
                // requests and page stays unchanged.
                if (StringUtils.isNotNull(response.data)) {
                    mCareerListAdapter.addData(response.data);
                    mCareerListAdapter.loadMoreComplete();
                    page++;
                } else {
                    mCareerListAdapter.loadMoreEnd();
                }
            }
        } else {
            MyApp.getInstance().ShowToast(TextUtils.isEmpty(response.msg) ? "网络异常" : response.msg);
            mCareerListAdapter.loadMoreFail();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(RefreshReadAndUnReadEvent event) {
        // Restarting from page 1 makes careerListCallback rebuild the whole list and the header
        // count.
        page = 1;
        requestCareerData();
    }
}
