/*
 * Shows a paged, pull-to-refresh list of tuition records for one class, term and payment type, and
 * lets the user close fees for the checked rows. The static starter packs the ids into a bundle
 * and opens this screen for a result. initView reads the ids back, wires refresh and load-more to
 * initData, and loads page 1. Replies arrive in tuitionStaticsCallback, which replaces or extends
 * the list depending on mPage. The close button checks that every selected row has a reason,
 * confirms in a dialog and submits through the presenter; submitDataRsp then finishes with
 * RESULT_OK on code 200.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.Dialog.BaseDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.ICloseFeeContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.CloseFeeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs.CloseFeeDialog;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.CloseFeeChild;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.CloseFeeReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsReq;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.net.TuitionStatisticsRsp;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.CloseFeePresenter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 关闭缴费
 */
public class CloseFeeAty extends BaseActivity<ICloseFeeContract.Presenter> implements ICloseFeeContract.View {

    @BindView(R.id.rl_empty)
    RelativeLayout emtyView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_close_fee)
    RecyclerView rvCloseFee;
    @BindView(R.id.btn_close)
    Button btnClose;

    private static final int PAGE_SIZE = 10;
    /**
     * Cleared and refilled on each page-1 reply; the close button scans it for checked rows.
     */
    List<TuitionItemBean> mList = new ArrayList<>();
    /**
     * Rebuilt on each close-button press and read later by the dialog's confirm callback to build
     * the request.
     */
    List<TuitionItemBean> checkList;//选中的数据
    private CloseFeeAdapter mCloseFeeAdapter;
    /**
     * feestate and closestate are fixed filter values sent with every list request, and sname is a
     * search term that nothing here changes from empty.
     */
    private String classid, ptype, sname = "", feestate = "0";
    String termid, closestate = "1";
    /**
     * A 1-based page counter shared by refresh, load-more and the reply handler, which uses it to
     * tell a first page from a later one.
     */
    private int mPage = 1;

    /**
     * Puts the three ids in a bundle and starts this screen for a result, so the caller gets
     * RESULT_OK under requestCode after a successful close.
     */
    public static void startCloseFeeAty(Activity mActivity, String ptype, String classid, String termid, int requestCode) {
        Bundle bundleClassTime = new Bundle();
        bundleClassTime.putString("ptype", ptype);
        bundleClassTime.putString("classid", classid);
        bundleClassTime.putString("termid", termid);

        NewIntentUtil.haveResultNewActivity(mActivity, CloseFeeAty.class, requestCode, bundleClassTime);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_fee_aty;
    }

    @Override
    protected ICloseFeeContract.Presenter setPresenter() {
        return new CloseFeePresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // If the launch carried no bundle, classid, termid and ptype stay null and are sent that
        // way.
        if (getIntent().getBundleExtra("bundle") != null) {
            classid = getIntent().getBundleExtra("bundle").getString("classid", "");
            termid = getIntent().getBundleExtra("bundle").getString("termid", "");
            ptype = getIntent().getBundleExtra("bundle").getString("ptype", "");
        }

        initTitleView();
        initAdapter();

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

        // Runs the first load while mPage is still at its initial value of 1.
        initData();
    }

    /**
     * 刷新数据
     */
    private void refresh() {
        // Resetting to 1 makes the reply handler replace the list instead of appending to it.
        mPage = 1;
        initData();
    }

    /**
     * 加载更多
     */
    private void onLoadMoreData() {
        // mPage is raised before the request and rolled back if the request fails, so the next
        // load-more asks for that page again.
        mPage++;
        initData();
    }

    /**
     * 获取数据
     */
    private void initData() {
        TuitionStatisticsReq req = new TuitionStatisticsReq();
        req.setCid(classid);
        req.setTermid(termid);
        req.setPtype(ptype);
        // Only the page number differs between requests; every filter stays the same.
        req.setFeestate(feestate);

        req.setClosestate(closestate);
        //搜索
        req.setSname(sname);
        req.setPagenum(mPage);
        req.setPagesize(PAGE_SIZE);
        mPresenter.getTuitionStatistics(req);
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // Created without data; the first page-1 reply supplies the rows through setNewData.
        mCloseFeeAdapter = new CloseFeeAdapter(null);
        rvCloseFee.setLayoutManager(new LinearLayoutManager(this));
        rvCloseFee.setAdapter(mCloseFeeAdapter);
    }

    /**
     * 设置header
     */
    private void initTitleView() {
        WelveniaHeadLayout welveniaHeadLayout = new WelveniaHeadLayout(this);
        welveniaHeadLayout.setTitle("关闭缴费");
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        checkList = new ArrayList<>();
        // A single checked row without a reason aborts the whole submission with a toast, before
        // any dialog opens; unchecked rows are skipped even when they have a reason.
        for (TuitionItemBean bean : mList) {
            YLWLog.d("Lee",bean.isCheck()+"  getReason="+bean.getReason());
            if (bean.isCheck()){
                if (TextUtils.isEmpty(bean.getReason())) {
                    MyApp.getInstance().ShowToast("请输入关闭原因");
                    return;
                }
                checkList.add(bean);
            }
        }

        // An empty selection only shows a toast; otherwise the dialog gets the selected rows, and
        // the request is built only when the user confirms.
        if (StringUtils.isNotNull(checkList)) {
            new CloseFeeDialog.Builder(this)
                    .setListener(new CloseFeeDialog.OnListener() {
                        @Override
                        public void sureCallBack(BaseDialog dialog) {
                            //提交数据
                            List<CloseFeeChild> list = new ArrayList<>();
                            for (TuitionItemBean bean : checkList) {
                                CloseFeeChild child = new CloseFeeChild();
                                child.setSid(bean.getSid());
                                child.setRecordid(bean.getRecordid());
                                child.setReason(bean.getReason());
                                list.add(child);
                            }
                            CloseFeeReq req = new CloseFeeReq();
                            req.setTermid(termid);
                            req.setCid(classid);
                            // ptype must be a decimal integer string here, or Integer.parseInt
                            // throws NumberFormatException, for example when the extra was missing
                            // and ptype is empty or null.
                            req.setPtype(Integer.parseInt(ptype));
                            req.setListReq(list);
                            YLWLog.d("参数："+new Gson().toJson(req));
                            mPresenter.submitData(req);
                        }
                    })
                    .setState(checkList)
                    .show();
        } else {
            MyApp.getInstance().ShowToast("请选择要关闭的选项");
        }
    }

    @Override
    public void tuitionStaticsCallback(TuitionStatisticsRsp rsp, int code, String message) {
        // The refresh indicator stops on every reply, and each branch below also stops load-more.
        refreshLayout.finishRefresh();
        if (code == 200) {
            // A successful reply with no body or no student list returns early and leaves the list
            // and the empty view unchanged.
            if (rsp == null) {
                refreshLayout.finishLoadMore();
                return;
            }

            if (rsp.getStudentList() == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            List<TuitionItemBean> studentList = rsp.getStudentList();
            // Page 1 clears and refills mList, then hands it to the adapter; a later page is
            // appended to the adapter's data, and an empty later page changes nothing.
            if (mPage == 1) {
                mList.clear();
                if (StringUtils.isNotNull(studentList)) {
                    mList.addAll(studentList);
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMore();
                }
                mCloseFeeAdapter.setNewData(mList);
            } else {
                if (StringUtils.isNotNull(studentList)) {
                    mCloseFeeAdapter.addData(studentList);
                }
                refreshLayout.finishLoadMore();
            }
        } else {
            // For example, a failed request for page 3 leaves mPage at 2, while a failed page 1
            // leaves it at 1.
            if (mPage > 1) mPage--;
            refreshLayout.finishLoadMore();
            MyApp.getInstance().ShowToast(message);
        }

        // Visibility follows what the adapter holds after this reply; with no rows, the empty view
        // takes the place of both the list and the refresh layout.
        if (StringUtils.isNotNull(mCloseFeeAdapter.getData())) {
            emtyView.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            rvCloseFee.setVisibility(View.VISIBLE);
        } else {
            emtyView.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
            rvCloseFee.setVisibility(View.GONE);
        }

    }

    @Override
    public void submitDataRsp(String data, int code, String message) {
        // On success the result goes back to the caller that used startCloseFeeAty and the screen
        // closes; on failure it stays open with the selections intact, so the user can retry.
        if (code == 200) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            MyApp.getInstance().ShowToast(message);
        }

    }
}
