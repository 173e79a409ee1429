/*
 * Shows paged payment statistics for one class and term: a header row of totals followed by one
 * row per student, filtered by payment state and a name. initView reads the launch bundle, sets
 * the title from ptype, shows the more menu when roleType is "1", wires refresh and load-more, and
 * requests the first page through initData. The presenter answers through tuitionStaticsCallback,
 * which builds the header on page 1, appends student rows on later pages and advances mPage only
 * after a full page. Confirming the filter dialog restarts from page 1, and certain screen returns
 * trigger autoRefresh, which reloads page 1 the same way.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Widget.Dialog.MoreDialog;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ITuitionStatisticsContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.TuitionStatisticsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaydownloadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs.TuitionStatisticsFiltrateDialog;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.TuitionStatisticsPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TuitionStatisticsAty extends BaseActivity<ITuitionStatisticsContract.Presenter> implements ITuitionStatisticsContract.View {
    /**
     * Rows requested per page; a page of exactly this size is taken to mean more may follow.
     */
    private final static int PAGE_SIZE = 10;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.img_filtrate)
    ImageView imgFiltrate;
    @BindView(R.id.rv_tuition)
    RecyclerView rvTuition;
    @BindView(R.id.emtyView)
    RelativeLayout emtyView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tuition_title)
    TextView tvTuitionTitle;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.tv_no_data_secend)
    TextView tvNoDataSecend;

    private String classid;
    /**
     * Sent with each request and replaced by the term id returned in each first-page response.
     */
    String termid;
    private String ptype;
    /**
     * Built from the first-page response and passed to the import screen from the more menu.
     */
    TuitionHeadBean headBean;
    /**
     * Next page to request, where 1 means reload; it is advanced in the callback, not in
     * onLoadMoreData.
     */
    private int mPage =1;
    /**
     * Rows handed to the adapter; after a first-page load index 0 holds the header bean and
     * students follow.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private TuitionStatisticsAdapter mStatisticsAdapter;
    private String sname = "";
    /**
     * Payment state filter sent to the server; "0" pairs with the first filter label, all states.
     */
    private String feestate = "0";
    /**
     * Labels for the filter dialog; a label's index is both mSelePos and the feestate value sent.
     */
    List<String> list=new ArrayList<>();
    /**
     * Filter position last confirmed, passed back to the dialog so it reopens on the same choice.
     */
    private int mSelePos;
    boolean isHeadMaster = true;
    boolean isFinance = false;
    String roleType = "";
    MoreDialog moreDialog = null;

    /**
     * 缴费统计
     *
     * @param context
     * @param ptype
     * @param cid       班级id
     */
    public static void startTuitionStatisticsAty(Context context, String ptype, String cid,String termid,boolean isheadmaster,String roleType) {
        // initView expects these values in the intent's "bundle" extra under these same keys.
        Bundle bundle = new Bundle();
        bundle.putString("ptype", ptype);
        bundle.putString("classid", cid);
        bundle.putString("termid", termid);
        bundle.putBoolean("isheadmaster", isheadmaster);
        bundle.putString("roleType", roleType);
        NewIntentUtil.ParamtoNewActivity(context, TuitionStatisticsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tuition_statistics;
    }

    @Override
    protected ITuitionStatisticsContract.Presenter setPresenter() {
        return new TuitionStatisticsPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // Without the bundle extra the fields keep their defaults, and isHeadMaster stays true.
        if (getIntent().getBundleExtra("bundle")!=null){
            classid = getIntent().getBundleExtra("bundle").getString("classid", "");
            termid = getIntent().getBundleExtra("bundle").getString("termid", "");
            ptype = getIntent().getBundleExtra("bundle").getString("ptype", "");
            isHeadMaster = getIntent().getBundleExtra("bundle").getBoolean("isheadmaster", true);
            roleType=getIntent().getBundleExtra("bundle").getString("roleType","");
        }
        // ptype "1", "2" and "3" each pick their own title string; any other value uses the
        // generic title.
        if (ptype.equals("1")){
            tvTuitionTitle.setText(getString(R.string.str_title_tuition1));
        }else if (ptype.equals("2")){
            tvTuitionTitle.setText(getString(R.string.str_title_tuition2));
        }else if (ptype.equals("3")){
            tvTuitionTitle.setText(getString(R.string.str_title_tuition3));
        }else {
            tvTuitionTitle.setText(getString(R.string.str_title_tuition));
        }


        // Only roleType "1" shows the more menu with its import and close-payment actions.
        if (roleType.equals("1")){
            isFinance=true;
        }

        if (isFinance) {
            imgMore.setVisibility(View.VISIBLE);
        } else {
            imgMore.setVisibility(View.GONE);
        }

        // Start with the list visible; the callback switches to the empty view when a first page
        // has no data.
        emtyView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        rvTuition.setVisibility(View.VISIBLE);

        // Order matters: the position chosen in the filter dialog becomes feestate, so position 3
        // (all unpaid) is sent as "3".
        list.add("全部状态");
        list.add("全部缴清");
        list.add("部分缴清");
        list.add("全部未缴");
        list.add("缴费关闭");


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onLoadMoreData();
            }
        });

        initAdapter();
        initData();

    }

    /**
     * Reload from page 1; the callback then rebuilds the header and replaces the rows.
     */
    private void refresh(){
        mPage = 1;
        initData();
    }

    /**
     * mPage already points at the next page because the callback advanced it after the last full
     * page.
     */
    private void onLoadMoreData(){
        initData();
    }


    /**
     * Builds a request from the current class, term, filter and page; every load path goes through
     * here.
     */
    private void initData(){
        TuitionStatisticsReq req =new TuitionStatisticsReq();
        req.setCid(classid);
        req.setTermid(termid);
        req.setPtype(ptype);
        req.setFeestate(feestate);
        req.setSname(sname);
        req.setPagenum(mPage);
        req.setPagesize(PAGE_SIZE);
        mPresenter.getTuitionStatistics(req);
    }

    private void  initAdapter() {
        // Created without data; rows arrive via setNewData in the callback.
        mStatisticsAdapter = new TuitionStatisticsAdapter(null);
        rvTuition.setLayoutManager(new LinearLayoutManager(this));
        rvTuition.setAdapter(mStatisticsAdapter);
        mStatisticsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the clicked student with ptype and term; a return
                // with request 100 and result 1001 refreshes the list in onActivityResult.
                String sid = ((TuitionItemBean) mList.get(position)).getSid();
                RequestPaymentDetailBean requestPaymentDetailBean = new RequestPaymentDetailBean();
                Intent intent = new Intent(TuitionStatisticsAty.this, PaymentRegistrationDetailAtyBackUp.class);
                requestPaymentDetailBean.setSid(sid);
                requestPaymentDetailBean.setPtype(ptype);
                requestPaymentDetailBean.setTermid(termid);
                intent.putExtra("bean", requestPaymentDetailBean);
                intent.putExtra("isheadmaster", isHeadMaster);
                intent.putExtra("roleType", roleType);
                startActivityForResult(intent, 100);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.img_more, R.id.img_filtrate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                //更多
                List<String> list = new ArrayList<>();
                list.add("导入模板");
                list.add("关闭缴费");
                BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {

                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // The dialog is dismissed before acting on any choice.
                        if (moreDialog != null) {
                            moreDialog.dismiss();
                        }
                        if (position==0){
                            Bundle data = new Bundle();
                            data.putSerializable("headBean", headBean);
                            NewIntentUtil.haveResultNewActivity(TuitionStatisticsAty.this,
                                    ImportDAty.class, 615, data);
                        }else if (position==1){
                            CloseFeeAty.startCloseFeeAty(TuitionStatisticsAty.this,ptype,classid,termid,1);
                        }

                    }
                };
                moreDialog = new MoreDialog(this, onItemChildClickListener);
                moreDialog.initDialog();
                moreDialog.setItemText(list);
                moreDialog.show();
                break;
            case R.id.img_filtrate:
                //筛选
                new TuitionStatisticsFiltrateDialog.Builder(this).setListener(new TuitionStatisticsFiltrateDialog.OnListener() {
                    @Override
                    public void sureCallBack(int selectPos, String sName, BaseDialog baseDialog) {
                        // selectPos 0 to 4 maps to feestate "0" to "4"; any other position keeps
                        // the previous feestate. Loading then restarts at page 1 with the new name
                        // and state.
                        mSelePos=selectPos;
                        sname=sName;
                        if (selectPos==0) {
                            feestate="0";
                        } else if (selectPos==1){
                            feestate="1";
                        }else if (selectPos==2){
                            feestate="2";
                        }else if(selectPos==3) {
                            feestate="3";
                        }else if(selectPos==4) {
                            feestate="4";
                        }
                        mPage =1;
                        initData();
                    }
                }).setState(mSelePos,this.list).show();
                break;
        }
    }

    /**
     * 获取数据
     *
     * @param rsp
     * @param code
     * @param msg
     */
    @Override
    public void tuitionStaticsCallback(TuitionStatisticsRsp rsp, int code, String msg) {
        // The refresh animation stops on every response; load-more is stopped in each branch below
        // except a page-1 response whose student list is null, which returns early.
        refreshLayout.finishRefresh();
        // 200 is treated as success; any other code shows msg and keeps the list visible only if
        // the adapter still has rows.
        if (code==200){
            if (rsp==null){
                refreshLayout.finishLoadMore();
                // A null response shows the empty view only on page 1; on later pages the current
                // rows stay.
                if (mPage==1){
                    emtyView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    rvTuition.setVisibility(View.GONE);
                }
            }else {
                if (mPage==1){
                    if (rsp.getStudentList()==null){
                        emtyView.setVisibility(View.VISIBLE);
                        refreshLayout.setVisibility(View.GONE);
                        rvTuition.setVisibility(View.GONE);
                        return;
                    }

                    List<TuitionItemBean> itemList = rsp.getStudentList();
                    refreshLayout.finishLoadMore();
                    mList.clear();
                    termid=rsp.getTermid();
                    // The header collects the term, class and paid, partly paid and unpaid counts
                    // from the response and is always first in mList. Example: total 30 with 20
                    // fully paid yields "…应缴30人" and "全部缴清20人 …".
                    headBean = new TuitionHeadBean();
                    headBean.setFeestate(feestate);
                    headBean.setTitle(rsp.getTermn());
                    headBean.setMajor(rsp.getBasename());
                    String info_01 = rsp.getCname()+"（"+rsp.getTname()+"）"+"应缴"+rsp.getTotal()+"人";
                    headBean.setInfo_01(info_01);
                    String info_02 = "全部缴清"+rsp.getFullpaidtotal()+"人 "+"部分缴交"+rsp.getPartpaidtotal()+"人 "+"全部未缴"+rsp.getAllunpaidtotal()+"人";
                    headBean.setInfo_02(info_02);
                    headBean.setState(rsp.getPaystat());

                    mList.add(headBean);

                    if (StringUtils.isNotNull(itemList)){
                        mList.addAll(itemList);
                        // Example: 10 rows on page 1 sets mPage to 2 and allows load-more; 7 rows
                        // turns load-more off and mPage stays 1.
                        if (itemList.size() != PAGE_SIZE) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            mPage+=1;
                            refreshLayout.setNoMoreData(false);
                        }
                        emtyView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        rvTuition.setVisibility(View.VISIBLE);
                    }else {
                        // The header is still added and shown via setNewData, but no students came
                        // back, so the empty view appears and load-more is turned off.
                        emtyView.setVisibility(View.VISIBLE);
                        refreshLayout.setNoMoreData(true);
                    }
                    mStatisticsAdapter.setNewData(mList);
                }else {
                    // A null list on a later page leaves load-more enabled and adds no rows.
                    if (rsp.getStudentList()==null){
                        refreshLayout.setNoMoreData(false);
                    }
                    List<TuitionItemBean> itemList2 = rsp.getStudentList();
                    refreshLayout.finishLoadMore();
                    if (StringUtils.isNotNull(itemList2)) {
                        // Later pages go straight into the adapter; mPage advances only on a full
                        // page, as on page 1.
                        mStatisticsAdapter.addData(itemList2);
                    }
                    if (itemList2 != null) {
                        if (itemList2.size() != PAGE_SIZE) {
                            refreshLayout.setNoMoreData(true);
                        } else {
                            mPage+=1;
                            refreshLayout.setNoMoreData(false);
                        }
                    }
                }
            }
        }else {
            refreshLayout.setNoMoreData(false);
            refreshLayout.finishLoadMore();
            MyApp.getInstance().ShowToast(msg);
            // The adapter's data decides the view: existing rows stay visible after a failed load,
            // otherwise the empty view shows.
            if (StringUtils.isNotNull(mStatisticsAdapter.getData())){
                emtyView.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.VISIBLE);
                rvTuition.setVisibility(View.VISIBLE);
            }else {
                emtyView.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.GONE);
                rvTuition.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查看文件
     *
     * @param bean
     */
    @Override
    public void queryfile(PaydownloadBean bean) {
        // Opens the file viewer for the returned url under request code 1; a RESULT_OK return
        // refreshes the list.
        if (bean != null) {
            String url = bean.getUrl();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("name", "");
            bundle.putBoolean("isOpenFile", true);
            NewIntentUtil.haveResultNewActivity(this,
                    ToViewWPDAty.class, 1, bundle);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // autoRefresh fires the refresh listener, which reloads from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();//刷新
        }

        //详情页返回后刷新
        if (requestCode == 100 && resultCode == 1001) {
            refreshLayout.autoRefresh();//刷新
        }

        // Checked on the result code alone, so any screen returning 615 triggers a refresh
        // whatever the request code.
        if (resultCode == 615) {
            refreshLayout.autoRefresh();//刷新
        }
    }
}
