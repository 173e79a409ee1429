/*
 * Lists the payment records of one item in pages of ten, with pull-up loading, a delete or edit
 * action per row, and a button that opens the add-registration screen. Every load goes through
 * mPresenter.getRecords with mSid and the current page. The presenter answers in
 * getRecordsCallBack, which hands the list to updateView. updateView replaces the rows on page 1,
 * appends them on later pages, and chooses the button from isHeadMaster and mFeestate. upData, a
 * successful delete and a return from the add or edit screen all reload from page 1.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayMentRecordContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PaymentRecordAdapter;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.RequestPaymentDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PayMentRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:缴费记录
 */
public class PayMentRecordFragment extends BaseFragment<IPayMentRecordContract.Presenter> implements IPayMentRecordContract.View, View.OnClickListener {
    @BindView(R.id.btn_conmit)
    Button btnConmit;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private PaymentRecordAdapter adapter;
    /**
     * Read from the arguments and also given to the adapter; when true, the register button is
     * always hidden.
     */
    private boolean isHeadMaster;

    private RequestPaymentDetailBean mRequestDetailBean;
    private List<PaymentRecordsBean> dataList = new ArrayList<>();
    /**
     * 1-based page index, sent with pageSize on each request; page 1 replaces the list and any
     * higher page adds to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private String mSid = "";
    /**
     * -1 until upData receives a non-empty paid amount.
     */
    private float mIPaid = -1;
    /**
     * Fee state set by upData; it stays 0 until then, which keeps the button hidden.
     */
    private int mFeestate = 0;

    public PayMentRecordFragment() {
    }

    public static PayMentRecordFragment newInstance(RequestPaymentDetailBean requestDetailBean, boolean isHeadMaster) {
        Bundle args = new Bundle();
        args.putSerializable("bean", requestDetailBean);
        // The boolean is stored as a serializable Boolean, so initView reads it back with
        // getSerializable and a cast.
        args.putSerializable("isHeadMaster", isHeadMaster);
        PayMentRecordFragment fragment = new PayMentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment_record;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mRequestDetailBean = (RequestPaymentDetailBean) getArguments().getSerializable("bean");
            isHeadMaster = (Boolean) getArguments().getSerializable("isHeadMaster");
            if (mRequestDetailBean != null) {
                // mSid stays empty when no bean was passed, and requests are then sent with an
                // empty id.
                mSid = mRequestDetailBean.getSid();
            }
        }

        btnConmit.setOnClickListener(this);

        // Only the end of the list can be pulled, which reaches onPullUpToRefresh and loads the
        // next page.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        adapter = new PaymentRecordAdapter(getActivity(), isHeadMaster, new PaymentRecordAdapter.OnDeleteOrEditListener() {
            @Override
            public void setOnClickListener(int position, PaymentRecordsBean paymentRecordsBean) {
                //如果等于1 删除 记录
                String updatestat = paymentRecordsBean.getUpdatestat();
                //记录 id  删除 传输使用
                String recordid = paymentRecordsBean.getRecordid();
                // Rows whose updatestat is "1" are deleted through the presenter. Any other value
                // opens ConfirmRegistrationAty to edit that record, with request code 614, one of
                // the codes onActivityResult reloads on.
                if ("1".equals(updatestat)) {
                    //执行删掉 接口
                    mPresenter.deleteRecords(recordid);
                } else {
                    //执行编辑记录
                    Intent intent = new Intent(getActivity(), ConfirmRegistrationAty.class);
                    intent.putExtra("bean", mRequestDetailBean);
                    //传入 当前 记录ID
                    intent.putExtra("recordid", recordid);
                    getActivity().startActivityForResult(intent, 614);
                }

            }
        });
        lvData.setAdapter(adapter);

    }

    @Override
    protected IPayMentRecordContract.Presenter setPresenter() {
        return new PayMentRecordPresenter();
    }

    public void updateView(List<PaymentRecordsBean> paymentRecordsBeans) {
        // Later pages: a null or empty page keeps the rows already shown, and the list stays
        // visible.
        if (pageNum > 1) {
            if (paymentRecordsBeans != null && paymentRecordsBeans.size() != 0) {
                dataList.addAll(paymentRecordsBeans);
            }
            adapter.setData(dataList);
            ll_empty_view.setVisibility(View.GONE);
            lvData.setVisibility(View.VISIBLE);

        } else {
            // Page 1: old rows are dropped first, and a null or empty answer shows the empty view
            // instead of the list.
            dataList.clear();
            if (paymentRecordsBeans != null && paymentRecordsBeans.size() != 0) {
                dataList.addAll(paymentRecordsBeans);
            }
            if (paymentRecordsBeans != null) {
                if (paymentRecordsBeans.size() == 0) {
                    ll_empty_view.setVisibility(View.VISIBLE);
                    lvData.setVisibility(View.GONE);
                } else {
                    ll_empty_view.setVisibility(View.GONE);
                    lvData.setVisibility(View.VISIBLE);
                    adapter.setData(dataList);
                }
            } else {
                ll_empty_view.setVisibility(View.VISIBLE);
                lvData.setVisibility(View.GONE);
            }
        }
        // Example: when not head master, mFeestate 2 shows "登记补缴" and 3 shows "登记缴费"; states 1 and
        // 4, and any other value, hide the button.
        if (isHeadMaster) {
            btnConmit.setText("登记缴费");
            btnConmit.setVisibility(View.GONE);
        } else {
            if (4 == mFeestate) { //已全部缴完
                btnConmit.setText("登记缴费");
                btnConmit.setVisibility(View.GONE);
            } else if (3 == mFeestate) {
                btnConmit.setText("登记缴费");
                btnConmit.setVisibility(View.VISIBLE);
            } else if (2 == mFeestate) { //可以补缴了
                btnConmit.setText("登记补缴");
                btnConmit.setVisibility(View.VISIBLE);
            } else if (1 == mFeestate) {
                btnConmit.setText("登记缴费");
                btnConmit.setVisibility(View.GONE);
            } else {
                btnConmit.setText("登记缴费");
                btnConmit.setVisibility(View.GONE);
            }
        }
        // Ends the pull indicator after every answer, including an empty page.
        lvData.onRefreshComplete();
    }

    public void isPullDown(boolean isPullDown) {
        // Pull-down restarts at page 1 and pull-up moves one page on, so after page 1 the next
        // request asks for page 2 with pageSize 10.
        if (isPullDown) {
            pageNum = 1;
            dataList.clear();
        } else {
            pageNum++;
        }

        mPresenter.getRecords(mSid, pageNum, pageSize);
    }

    @Override
    public void getRecordsCallBack(List<PaymentRecordsBean> data) {
        updateView(data);
    }

    @Override
    public void deleteRecordsCallBack(String result) {
        // An empty result reloads nothing. Otherwise page 1 is fetched again, and updateView
        // clears the old rows because pageNum is 1.
        if (!TextUtils.isEmpty(result)) {
            pageNum = 1;
            mPresenter.getRecords(mSid, pageNum, pageSize);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_conmit:
                //添加页面
                Intent intent = new Intent(getActivity(), AddNewRegistrationAty.class);
                intent.putExtra("bean", mRequestDetailBean);
                // Request code 613 is the other code onActivityResult reloads on.
                getActivity().startActivityForResult(intent, 613);
                break;
        }
    }

    //设置 上次缴费
    public void upData(String iPaid, int feestate) {
        if (!TextUtils.isEmpty(iPaid)) {
            // Float.valueOf throws NumberFormatException on a non-numeric string; an empty string
            // keeps the previous amount.
            mIPaid = Float.valueOf(iPaid);
        }
        // mFeestate is set before the reload, so the updateView for that answer already uses the
        // new state for the button.
        mFeestate = feestate;
        pageNum = 1;
        mPresenter.getRecords(mSid, pageNum, pageSize);
    }

    /**
     * 添加或编辑记录返回后 刷新列表
     * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored: coming back from the add (613) or edit (614) screen reloads
        // page 1 even if nothing was saved.
        if (requestCode == 613 || requestCode == 614) {
            pageNum = 1;
            mPresenter.getRecords(mSid, pageNum, pageSize);
        }
    }
}
