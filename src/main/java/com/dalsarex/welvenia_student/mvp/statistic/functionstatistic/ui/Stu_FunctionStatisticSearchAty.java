/*
 * Searches the function statistics by name and shows the results in a list. initView reads the
 * time range and rtype from the launching intent into one request bean and adds fixed defaults for
 * type, sort, page and size. The keyboard search action writes the typed name into that same bean,
 * resets it to page 1 and asks the presenter to load. The presenter answers through
 * getFunStatisticsCallBack, which replaces the adapter's rows. The clear icon follows the text
 * field: it is visible only while there is text, and tapping it empties the field and the search
 * term.
 */
package com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.ui;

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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_FlowparStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.Stu_IFunctionSearchContract;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.adapter.Stu_FunctionAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.bean.Stu_RequestFunctionBean;
import com.dalsarex.welvenia_student.mvp.statistic.functionstatistic.presenter.Stu_FunctionSearchPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：功能统计
 */

public class Stu_FunctionStatisticSearchAty extends BaseActivity<Stu_IFunctionSearchContract.Presenter> implements Stu_IFunctionSearchContract.View, View.OnClickListener, TextView.OnEditorActionListener {
    /**
     * Shared request state: initView fills it once, and each later search changes only its search
     * and page fields on this same instance before handing it to the presenter.
     */
    private Stu_RequestFunctionBean mRequestBean = new Stu_RequestFunctionBean();


    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_function_search_statistic;
    }

    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected RecyclerView rv;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;

    private Stu_FunctionAdapter mAdapter;

    /**
     * List the adapter is reset to when the search is cleared; it starts out empty.
     */
    private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();

    /**
     * These mirror what is written into mRequestBean: type and sort default to "0", page to 1 and
     * size to 10, while the strings start empty until the intent is read.
     */
    private String mStime = "";
    private String mEtime = "";
    private String mType = "0";
    private String mRtype = "";
    private String mSearch = "";
    private String mSort = "0";
    private int mPage = 1;
    private int mSize = 10;


    @Override
    protected void initView() {
        // initId must run first, because initEvent and initAdapter use the view fields it assigns;
        // in any other order they would work on null views.
        initId();
        initEvent();
        initAdapter();

        // Without extras the bean keeps whatever it was constructed with and none of these fields
        // are set. A missing key makes getStringExtra return null, and that null is written into
        // the bean as it is.
        if (getIntent().getExtras() != null) {
            mStime = getIntent().getStringExtra("stime");
            mEtime = getIntent().getStringExtra("etime");
            mRtype = getIntent().getStringExtra("rtype");
            mRequestBean.setStime(mStime);
            mRequestBean.setEtime(mEtime);
            mRequestBean.setRtype(mRtype);
            mRequestBean.setType(mType);
            mRequestBean.setSearch(mSearch);
            mRequestBean.setSort(mSort);
            // Size and page are sent as strings, so 10 becomes "10" and 1 becomes "1".
            mRequestBean.setSize(mSize + "");
            mRequestBean.setPage(mPage + "");
        }
    }

    @Override
    protected Stu_IFunctionSearchContract.Presenter setPresenter() {
        return new Stu_FunctionSearchPresenter();
    }

    private void initId() {
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        etInput = (EditText) findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) findViewById(R.id.ll_real_search);
        rv = (RecyclerView) findViewById(R.id.rv);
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
            public void afterTextChanged(Editable editable) {
                String s = etInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionid, KeyEvent keyEvent) {
        switch (actionid) {
            case EditorInfo.IME_ACTION_SEARCH:
                String s = etInput.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                    mRequestBean.setSearch(s);
                    mRequestBean.setPage(1 + "");
                    mPage = 1;
                    mSearch = s;
                    mPresenter.getFunStatistics(true, mRequestBean);
                }
                break;
            default:
                // Any other action returns true, which consumes the event.
                return true;
        }
        // The search action returns false, so the default handling of the event still runs.
        return false;
    }

    private void initAdapter() {
        // Each row uses the stu_item_per_for_statistic layout, laid out as a vertical list.
        mAdapter = new Stu_FunctionAdapter(R.layout.stu_item_per_for_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
    }


    /**
     * The search-bar button closes the screen. The clear icon empties the field, removes the
     * search term from the bean and puts mData in place of the last results, without sending a new
     * request.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_btn_search:
                finish();
                break;
            case R.id.iv_right:
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mAdapter.setNewData(mData);
                break;
        }
    }

    @Override
    public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        mAdapter.setNewData(data);
    }

}
