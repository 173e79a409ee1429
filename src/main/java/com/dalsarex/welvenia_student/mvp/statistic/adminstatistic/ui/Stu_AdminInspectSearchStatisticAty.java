/*
 * Screen for searching the inspection statistics by name within a time range. The range arrives as
 * stime and etime intent extras. These go into a request bean that is reused for every search,
 * with type "0", sort "0", page 1 and size 1000. Pressing the keyboard's search action sends the
 * typed name through the presenter. Results replace the adapter's list through
 * getFlowPatStatisticsCallBack. The clear icon empties the input and swaps in mData without making
 * a request.
 */
package com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.Stu_IAdminSearchStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.adapter.Stu_AdminAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.bean.Stu_RequestAdminBean;
import com.dalsarex.welvenia_student.mvp.statistic.adminstatistic.presenter.Stu_AdminSearchPresenter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 *  巡查统计-查询页面
 */
public class Stu_AdminInspectSearchStatisticAty extends BaseActivity<Stu_IAdminSearchStatisticContract.Presenter> implements Stu_IAdminSearchStatisticContract.View, View.OnClickListener, TextView.OnEditorActionListener {
    protected RecyclerView rv;
    protected LinearLayout llRealSearch;
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected LinearLayout llBtnSearch;
    protected EditText etInput;
    /**
     * This request bean is reused for every search. Only the search text and page change after
     * initView.
     */
    private Stu_RequestAdminBean mRequestBean =new Stu_RequestAdminBean();
    private Stu_AdminAdapter mAdapter;
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();
    private String mStime="";
    private String mEtime="";
    private String mType="0";
    private String mSearch="";
    private String mSort="0";
    private int mPage=1;
    /**
     * A page size of 1000 with page 1 fetches the results in a single request, and the paging
     * state is never advanced here.
     */
    private int mSize=1000;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_admin_inspect_search_statistic;
    }

    @Override
    protected void initView() {
        // initId must run first, because initEvent and initAdapter use the views it looks up.
        initId();
        initEvent();
        initAdapter();
        // None of the request setters run without extras. In that case the bean keeps only what
        // its own constructor gives it until a search sets the name and page.
        if(getIntent().getExtras()!=null){
            mStime = getIntent().getStringExtra("stime");
            mEtime = getIntent().getStringExtra("etime");

            mRequestBean.setStime(mStime);
            mRequestBean.setEtime(mEtime);
            mRequestBean.setType(mType);
            mRequestBean.setSearch(mSearch);
            mRequestBean.setSort(mSort);
            mRequestBean.setSize(String.valueOf(mSize));
            mRequestBean.setPage(String.valueOf(mPage));
        }
    }

    @Override
    protected Stu_IAdminSearchStatisticContract.Presenter setPresenter() {
        return new Stu_AdminSearchPresenter();
    }

    private void initId() {
        ivLeft = findViewById(R.id.iv_left);
        ivRight = findViewById(R.id.iv_right);
        etInput = findViewById(R.id.et_input);
        llBtnSearch = findViewById(R.id.ll_btn_search);
        llRealSearch = findViewById(R.id.ll_real_search);
        rv = findViewById(R.id.rv);

    }

    private void initEvent() {
        llBtnSearch.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        etInput.setOnEditorActionListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable input) {
                // The clear icon is visible only while the input holds text.
                if(!TextUtils.isEmpty(etInput.getText().toString())){
                    ivRight.setVisibility(View.VISIBLE);
                }else {
                    ivRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is handled. It returns false, which lets the system apply its
        // default handling, while any other action returns true and is consumed.
        switch (actionId){
            case EditorInfo.IME_ACTION_SEARCH:
                String input = etInput.getText().toString();
                // A blank query sends no request and asks the user for a name instead.
                if(TextUtils.isEmpty(input)){
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(),"请输入姓名搜索");
                }else {
                    ivRight.setVisibility(View.VISIBLE);
                    mRequestBean.setSearch(input);
                    // Each new search starts again from page 1, both in the bean and in mPage.
                    mRequestBean.setPage("1");
                    mPage=1;
                    mSearch=input;
                    mPresenter.getFlowPatStatistics(true,mRequestBean);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    private void initAdapter() {
        mAdapter = new Stu_AdminAdapter(R.layout.stu_item_admin_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search button on this screen closes the screen rather than starting a search.
        if (id == R.id.ll_btn_search) {
            finish();
        } else if (id == R.id.iv_right) {
            // Setting the text to "" fires afterTextChanged, which hides the clear icon.
            etInput.setText("");
            mSearch="";
            mRequestBean.setSearch(mSearch);
            // This clears the list on screen by showing mData, which starts empty, and sends no
            // new request.
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> datas) {
        // The list is replaced wholesale. After a failed request the value passed here is null.
        mAdapter.setNewData(datas);
    }
}
