/*
 * Fragment that lists one fee category of payment-registration records in a paged RecyclerView.
 * Its arguments fix the list mode (main or history), its tab type and the role. initView builds
 * the adapter, sets stype from the mode and asks the presenter for page one. The presenter answers
 * through setPaymentregList, which replaces or appends data and advances pageNum. queryData, the
 * filter dialog and the load-more hook all reuse one SubmitListParame, so the filters and category
 * carry over to later requests.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.IPayRegisterListContract;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter.PayRegisterListAdp;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PayHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.SubmitListParame;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.dialogs.PayRegisterListFilterDialog;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.presenter.PayRegisterListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 名称 ：PayRegisterListFrag
 * 描述 ：列表数据
 */

public class PayRegisterListFrag extends BaseFragment<IPayRegisterListContract.Presenter> implements IPayRegisterListContract.View,
        BaseQuickAdapter.OnItemChildClickListener, PayRegisterListFilterDialog.OnFilterListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R2.id.rv_list)
    RecyclerView rvList;
    /**
     * Next page to request; starts at 1, is reset to 1 by queryData and grows only after a full
     * page arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    @BindView(R2.id.tv_no_data)
    TextView tvNoData; // 没有数据
    @BindView(R2.id.iv_filer)
    ImageView ivFiler;
    private PayRegisterListAdp adp;
    private String mTabType = "";
    private String mType = "";
    /**
     * Category code handed to the adapter, kept in step with parame.ptype; "1" matches the ptype 1
     * of the first query.
     */
    private String queryType = "1";
    List<PayHistoryBean> allList = new ArrayList<>();
    /**
     * One request object reused for every query, so cname and termid set by a filter stay in place
     * for later pages and reloads.
     */
    private SubmitListParame parame = new SubmitListParame();
    private String roleType = "";


    public static PayRegisterListFrag newInstance(String tabType, String type,String roleType) {
        PayRegisterListFrag fragment = new PayRegisterListFrag();
        Bundle bundle = new Bundle();
        bundle.putString("tabType", tabType);
        bundle.putString("type", type);
        bundle.putString("roleType", roleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // Read in onAttach so the values are ready before initView, which depends on mType; the
        // arguments are expected to come from newInstance.
        mType = args.getString("type");
        mTabType = args.getString("tabType");
        roleType = args.getString("roleType");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_pay_register_list;
    }

    @Override
    protected void initView(View view) {
        initAdapter();
        // Main mode sends stype 0; any other mode, history included, sends 1.
        if("pay_register_list_main".equals(mType)){
            parame.stype = 0;
        }else{
            parame.stype = 1;
        }

        setQueryParame();
    }



    private void setQueryParame() {
        parame.pagenum = pageNum;
        parame.pagesize = pageSize;
        // The first request uses ptype 1 whatever mTabType is; other categories are requested only
        // through queryData.
        parame.ptype = 1;
        mPresenter.queryPaymentregList(parame);
    }

    public void queryData(String stype) {
        // Resetting to page one makes setPaymentregList replace the data rather than append it. An
        // unrecognised stype leaves ptype and queryType unchanged and reloads the current
        // category.
        pageNum = 1;
        parame.pagenum = pageNum;
        if ("page_tuition".equals(stype)) {
            parame.ptype = 1;
            queryType = "1";
        } else if ("page_tuition_and_fees".equals(stype)) {
            parame.ptype = 2;
            queryType = "2";
        } else if ("page_logistics".equals(stype)) {
            parame.ptype = 3;
            queryType = "3";
        }
        adp.setTabType(queryType);
        mPresenter.queryPaymentregList(parame);
    }

    private void initAdapter() {
        adp = new PayRegisterListAdp(R.layout.item_pay_register_list, allList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adp.setType(mType);
        adp.setTabType(queryType);
        adp.setRoleType(roleType);
        rvList.setAdapter(adp);
        adp.setOnItemChildClickListener(this);
        adp.setOnLoadMoreListener(this);
    }

    @Override
    protected IPayRegisterListContract.Presenter setPresenter() {
        return new PayRegisterListPresenter();
    }


    @Override
    public void setPaymentregList(List<PayHistoryBean> list) {
        // A null list is counted as empty.
        int size = list == null ? 0 : list.size();
        // Page one replaces the adapter data and switches between the list and the empty text;
        // later pages only append, and only when something came back.
        if (pageNum == 1) {
            adp.setNewData(list);
            if (size == 0) {
                rvList.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                // An empty main list makes the filter icon visible, and a non-empty history list
                // hides it; any other case leaves its visibility unchanged.
                if("pay_register_list_main".equals(mType)){
                    ivFiler.setVisibility(View.VISIBLE);
                }
            } else {
                rvList.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                if("pay_register_history".equals(mType)){
                    ivFiler.setVisibility(View.GONE);
                }
            }
        } else if (size > 0) {
            adp.addData(list);

        }
        // With pageSize 10, a first page of 7 items calls loadMoreEnd(true) and pageNum stays 1. A
        // full page of 10 calls loadMoreComplete and pageNum becomes 2, which onLoadMoreRequested
        // then sends.
        if (size < pageSize) {
            //第一页如果不够一页就不显示没有更多数据布局
            adp.loadMoreEnd(pageNum == 1);

        } else {
            adp.loadMoreComplete();
            pageNum++;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        // Only the child view with id iv_filer opens the filter dialog, anchored at that view;
        // other child clicks are ignored.
        if (R.id.iv_filer == i) {
            new PayRegisterListFilterDialog.Builder(getActivity(), view).setGravity(Gravity.CENTER).setOnFilterListener(this).show();
        }
    }

    @Override
    public void onFiletr(String termid,String cname) {
        // Empty values keep the previous filter instead of clearing it. The list then reloads from
        // page one for this fragment's own tab type.
        if(!TextUtils.isEmpty(cname)){
            parame.cname = cname;
        }
        if(!TextUtils.isEmpty(termid)){
            parame.termid = termid;
        }
        queryData(mTabType);
    }

    /**
     * Opens the same filter dialog with this fragment as the listener, just as the adapter child
     * click does.
     */
    @OnClick(R2.id.iv_filer)
    public void onViewClicked(View v) {
        new PayRegisterListFilterDialog.Builder(getActivity(), v).setGravity(Gravity.CENTER).setOnFilterListener(this).show();
    }

    @Override
    public void onLoadMoreRequested() {
        // Sends the pageNum already advanced by setPaymentregList, along with the current filters
        // and category.
        parame.pagenum = pageNum;
        mPresenter.queryPaymentregList(parame);
    }
}
