/*
 * Shows career-charging records as a paged list grouped by year, either published records (type 0)
 * or received records (type 1). onResume, the load-more listener and the refresh event each send a
 * type/page/size map to the presenter's careerWaterflow. careerWaterflowCallback then builds year
 * header rows plus record rows, replacing the adapter data when mPageNo is 1 and appending
 * otherwise. mPageNo and lastYear are shared across pages, so each non-empty page advances the
 * page and remembers the last year seen. setType and setPermission must be called before the view
 * is built, since initView reads both.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.ICareerDevelopmentContract;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.CareerDevelopmentListAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.StatisticalSystemAty;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.CareerDevelopAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CareerDevelpmentPermissionBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.WaterflowNewTitleBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.event.RefreshReadAndUnReadEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.presenter.CareerDevelopmentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 公共展示发布后的职场充电列表
 */

public class PublicCareerDevelopFragment extends BaseFragment<ICareerDevelopmentContract.Presenter> implements ICareerDevelopmentContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    /**
     * Shown only when the first page comes back empty, in place of the recycler view.
     */
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_look_report)
    TextView tvLookReport;

    @BindView(R.id.tv_noData)
    TextView tv_noData;
    @BindView(R.id.ll_add)
    LinearLayout ll_add;
    @BindView(R.id.tv_hint)
    TextView tv_hint;



    /**
     * mPageNo is the next page to request: it starts at 1, is incremented only after a non-empty
     * page is shown, and is reset to 1 by the refresh event. mPageSize of 10 is both the request
     * size and the threshold for detecting the last page.
     */
    private int mPageNo = 1, mPageSize = 10;

    /**
     * Selects the list kind: 0 is built by setUpUiPublicRecord and 1 by setUpUiReceiveRecord. It
     * is also sent as the "type" request parameter and passed to the adapter and the detail
     * screens.
     */
    private int type;
    /**
     * A value of 0 hides the report link in initView; any other value shows it.
     */
    private int permission;

    private int status;
    private String content;

    private CareerDevelopAdapter mDevelopAdapter;


    /**
     * Must run before initView, which reads the value once to set the report link's visibility.
     */
    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * Must run before initView, where the adapter receives the value; later requests and click
     * handling read whatever it holds at that time.
     */
    public void setType(int type) {
        this.type = type;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_career_development;
    }

    @Override
    protected ICareerDevelopmentContract.Presenter setPresenter() {
        return new CareerDevelopmentPresenter();
    }

    @Override
    protected void initView(View view) {
        if(permission==0){
            tvLookReport.setVisibility(View.GONE);
        }else{
            tvLookReport.setVisibility(View.VISIBLE);
        }

        // The adapter starts with no data; rows arrive later through setNewData or addData in the
        // callbacks.
        mDevelopAdapter=new CareerDevelopAdapter(null);
        mDevelopAdapter.setType(type);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mDevelopAdapter);
        mDevelopAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Record rows expose ll_tab_list. Any other child id belongs to a year header row,
                // so the item at that position is cast to the header bean instead.
                if(view.getId()==R.id.ll_tab_list){

                    WaterflowNewBean bean=(WaterflowNewBean) mDevelopAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("MID", bean.getId());
                    int statues = bean.getStatus();

                    // The detail screen's TYPE/NTYPE depend on list type and record status. On a
                    // published list, status 0 gives 8/1 and status 1 gives 1/0. On a received
                    // list, statuses 0 and 2 give 1/0, status 1 gives 8/3 and status 3 gives 8/1.
                    // Any other combination sends only MID.
                    if (type == 0) {
                        if (statues == 0) {
                            bundle.putInt("TYPE", 8);
                            bundle.putInt("NTYPE",1);
                        } else if (statues == 1) {
                            bundle.putInt("TYPE", 1);
                            bundle.putInt("NTYPE", 0);
                        }

                    } else if (type == 1) {
                        if (statues == 0 || statues == 2) {
                            bundle.putInt("TYPE", 1);
                            bundle.putInt("NTYPE", 0);
                        } else if (statues == 1) {
                            bundle.putInt("TYPE", 8);
                            bundle.putInt("NTYPE", 3);
                        }else if(statues == 3){
                            bundle.putInt("TYPE", 8);
                            bundle.putInt("NTYPE",1);
                        }

                    }

                    ARouterHelper.getInstance().build("/teachManage/WorkCharging/SpareChargingDetailActivity", bundle);
                }else{

                    Intent intent=new Intent(mActivity, CareerDevelopmentListAty.class);
                    // Header group tabs map to a status filter: ll_group_01 gives -1, ll_group_02
                    // gives 0 and ll_group_03 gives 1. An unmatched id keeps -1.
                    int groupStatus=-1;
                    if(view.getId()==R.id.ll_group_01){
                        groupStatus=-1;
                    }else if(view.getId()==R.id.ll_group_02){
                        groupStatus=0;
                    }else if(view.getId()==R.id.ll_group_03){
                        groupStatus=1;
                    }
                    WaterflowNewTitleBean bean=(WaterflowNewTitleBean) mDevelopAdapter.getItem(position);
                    intent.putExtra("careerWaterflowBean",bean);
                    intent.putExtra("year",bean.getYear());
                    // The second and third groups also pass a label built from the header's
                    // counts; for example, an Acount of 5 on a published list yields 总接收人数5人.
                    // Received lists also pass requet_type 0 or 1 to tell the two groups apart.
                    if(view.getId()==R.id.ll_group_02){
                        if(type==0){
                            intent.putExtra("showStr","总接收人数"+bean.getAcount()+"人");
                        }else{
                            intent.putExtra("requet_type",0);
                            intent.putExtra("showStr","未读篇数"+bean.getAcount()+"篇");
                        }

                    }else if(view.getId()==R.id.ll_group_03){
                        if(type==0){
                            intent.putExtra("showStr","总心得篇数"+bean.getRcount()+"篇");
                        }else{
                            intent.putExtra("requet_type",1);
                            intent.putExtra("showStr","未提交心得数"+bean.getRcount()+"篇");
                        }
                    }
                    intent.putExtra("type",type);
                    intent.putExtra("status",groupStatus);
                    mActivity.startActivity(intent);
                }
            }
        });
        // Requests page mPageNo, which the previous successful page has already advanced.
        mDevelopAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Map<String,Object> map=new HashMap<>();
                map.put("type",type);
                map.put("page",mPageNo);
                map.put("size",mPageSize);
                showLoading("正在加载");
                mPresenter.careerWaterflow(map);


            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests page mPageNo on every resume; the callback replaces the data only while that
        // value is still 1.
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("page",mPageNo);
        map.put("size",mPageSize);
        showLoading("正在加载");
        mPresenter.careerWaterflow(map);

    }

    @Override
    public void careerWaterflowCallback(BaseResponse<List<WaterflowNewBean>> result) {
        // Loading is hidden before branching, so both success and failure clear it.
        hideLoading();
        // Only status 200 counts as success. A type other than 0 or 1 leaves the list unchanged.
        if(result.status==200){
            List<WaterflowNewBean> getList=result.data;
            if(type==0){
                setUpUiPublicRecord(getList);
            }else  if(type==1){
                setUpUiReceiveRecord(getList);
            }
        }else{
            // On failure the adapter's load-more footer is put into its failed state. The server
            // message is shown, falling back to a network-error text when the message is empty.
            mDevelopAdapter.loadMoreFail();
            MyApp.getInstance().ShowToast(TextUtils.isEmpty(result.msg) ? "网络异常" : result.msg);
        }

    }
    /**
     * Year of the most recently added header. It is kept across pages, so a page that continues
     * the same year adds no duplicate header.
     */
    private String lastYear="";

    /**
     * Turns one page of received records into rows: a header before each run of records with a new
     * year, carrying that run's first record's year and counts, followed by the records. For
     * example, years 2021, 2021, 2020 on page 1 give [header 2021, r1, r2, header 2020, r3]. Page
     * 1 replaces the adapter data; later pages append.
     */
    private void setUpUiReceiveRecord(List<WaterflowNewBean> getList) {
        if(mPageNo==1){
            if(StringUtils.isNotNull(getList)){
                List<MultiItemEntity> list=new ArrayList<>();
                WaterflowNewTitleBean bean=new WaterflowNewTitleBean();
                // The first header is added unconditionally and lastYear is seeded from it, so the
                // loop adds no second header for the first record.
                bean.setYear(getList.get(0).getYear());
                bean.setAcount(getList.get(0).getAcount());
                bean.setRcount(getList.get(0).getRcount());
                bean.setTcount(getList.get(0).getTcount());
                lastYear= getList.get(0).getYear();
                list.add(bean);

                for(WaterflowNewBean reultBean:getList){
                    if(!lastYear.equals(reultBean.getYear())){
                        WaterflowNewTitleBean titleBean=new WaterflowNewTitleBean();
                        titleBean.setYear(reultBean.getYear());
                        titleBean.setAcount(reultBean.getAcount());
                        titleBean.setRcount(reultBean.getRcount());
                        titleBean.setTcount(reultBean.getTcount());
                        list.add(titleBean);
                        lastYear=reultBean.getYear();
                    }
                    list.add(reultBean);
                }

                mDevelopAdapter.setNewData(list);
                // Fewer rows than the page size marks the end: 7 of 10 calls loadMoreEnd, while a
                // full 10 calls loadMoreComplete so another page can load.
                if (getList.size() < mPageSize) {
                    mDevelopAdapter.loadMoreEnd();
                } else {
                    mDevelopAdapter.loadMoreComplete();
                }
                mPageNo++;

            }else{
                // An empty first page swaps the list for the empty view with the add prompt and
                // hint, and hides the no-data text.
                llEmptyView.setVisibility(View.VISIBLE);
                tv_noData.setVisibility(View.GONE);

                ll_add.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }else{
            // On later pages an empty result changes nothing, leaving mPageNo and the load-more
            // state as they were.
            if(StringUtils.isNotNull(getList)){

                List<MultiItemEntity> list=new ArrayList<>();
                for(WaterflowNewBean reultBean:getList){
                    // The comparison uses the year left by the previous page; for example, a page
                    // starting with 2020 after a page ending in 2020 adds no header.
                    if(!lastYear.equals(reultBean.getYear())){
                        WaterflowNewTitleBean bean=new WaterflowNewTitleBean();
                        bean.setYear(reultBean.getYear());
                        bean.setAcount(reultBean.getAcount());
                        bean.setRcount(reultBean.getRcount());
                        bean.setTcount(reultBean.getTcount());
                        list.add(bean);
                        lastYear=reultBean.getYear();
                    }
                    list.add(reultBean);
                }
                mDevelopAdapter.addData(list);
                if (getList.size() < mPageSize) {
                    mDevelopAdapter.loadMoreEnd();
                } else {
                    mDevelopAdapter.loadMoreComplete();
                }
                mPageNo++;
            }
        }
    }

    /**
     * Builds the published-record rows with the same year grouping, paging thresholds and
     * empty-view handling as setUpUiReceiveRecord.
     */
    private void setUpUiPublicRecord(List<WaterflowNewBean> getList) {
        if(mPageNo==1){
            if(StringUtils.isNotNull(getList)){
                List<MultiItemEntity> list=new ArrayList<>();
                WaterflowNewTitleBean bean=new WaterflowNewTitleBean();
                bean.setYear(getList.get(0).getYear());
                bean.setAcount(getList.get(0).getAcount());
                bean.setRcount(getList.get(0).getRcount());
                bean.setTcount(getList.get(0).getTcount());
                lastYear= getList.get(0).getYear();
                list.add(bean);

                for(WaterflowNewBean reultBean:getList){
                    if(!lastYear.equals(reultBean.getYear())){
                        WaterflowNewTitleBean titleBean=new WaterflowNewTitleBean();
                        titleBean.setYear(reultBean.getYear());
                        titleBean.setAcount(reultBean.getAcount());
                        titleBean.setRcount(reultBean.getRcount());
                        titleBean.setTcount(reultBean.getTcount());
                        list.add(titleBean);
                        lastYear=reultBean.getYear();
                    }
                    list.add(reultBean);
                }

                mDevelopAdapter.setNewData(list);
                if (getList.size() < mPageSize) {
                    mDevelopAdapter.loadMoreEnd();
                } else {
                    mDevelopAdapter.loadMoreComplete();
                }
                mPageNo++;

            }else{
                llEmptyView.setVisibility(View.VISIBLE);
                tv_noData.setVisibility(View.GONE);

                ll_add.setVisibility(View.VISIBLE);
                tv_hint.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        }else{
            if(StringUtils.isNotNull(getList)){

                List<MultiItemEntity> list=new ArrayList<>();
                for(WaterflowNewBean reultBean:getList){
                    if(!lastYear.equals(reultBean.getYear())){
                        WaterflowNewTitleBean bean=new WaterflowNewTitleBean();
                        bean.setYear(reultBean.getYear());
                        bean.setAcount(reultBean.getAcount());
                        bean.setRcount(reultBean.getRcount());
                        bean.setTcount(reultBean.getTcount());
                        list.add(bean);
                        lastYear=reultBean.getYear();
                    }
                    list.add(reultBean);
                }
                mDevelopAdapter.addData(list);
                if (getList.size() < mPageSize) {
                    mDevelopAdapter.loadMoreEnd();
                } else {
                    mDevelopAdapter.loadMoreComplete();
                }
                mPageNo++;
            }
        }
    }


    /**
     * Permission results are ignored here; the report link's visibility comes only from
     * setPermission.
     */
    @Override
    public void permissionCallback(BaseResponse<CareerDevelpmentPermissionBean> result) {

    }


    @OnClick(R.id.img_add)
    public void onImgAddClicked() {
        // Opens the growth editor through the router with type 1 and the 职场充电 title.
        Bundle bundle = new Bundle();
        bundle.putInt("type",1);
        bundle.putString("title","职场充电");
        ARouterHelper.getInstance().build("/teachManage/WorkCharging/WorkPlaceGrowingUpActivity",bundle);
    }

    @OnClick(R.id.tv_look_report)
    public void onTvLookReportClicked(){
        //查看报表
        startActivity(new Intent(getContext(), StatisticalSystemAty.class));
    }



    /**
     * 刷新已读未读事件处理
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(RefreshReadAndUnReadEvent event) {
        // Resetting to page 1 makes the callback rebuild the list from scratch with setNewData and
        // re-seed lastYear, instead of appending.
        mPageNo=1;
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        map.put("page",mPageNo);
        map.put("size",mPageSize);
        showLoading("正在加载");
        mPresenter.careerWaterflow(map);
    }

}
