/*
 * Search screen that filters a statistics list by name through a presenter. initView finds the
 * views, attaches the listeners and the adapter, then, if the launching intent has extras, copies
 * stime and etime from it and fills the single reusable request bean with those plus the default
 * type, search, sort, size and page. The keyboard search action writes the entered text into that
 * bean, resets the page to 1 and asks the presenter for data, which comes back through
 * getFlowPatStatisticsCallBack and replaces the adapter's rows. The clear icon empties the query
 * and shows mData, and the back area finishes the activity.
 */
package com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui;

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
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.Stu_IPerforStatisticSearchContract;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.adapter.Stu_PerforStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.bean.Stu_RequestPerforBean;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.presenter.Stu_RequestPerforSearchPresenter;

import java.util.ArrayList;
import java.util.List;

public class Stu_PerforStatisticSearchAty extends BaseActivity<Stu_IPerforStatisticSearchContract.Presenter>
                implements Stu_IPerforStatisticSearchContract.View
                , View.OnClickListener, TextView.OnEditorActionListener
{
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;

    private Stu_PerforStatisticAdapter                  mAdapter;
    /**
     * One request object is reused for every query. Each search changes only its search text and
     * page, so the time range and the other fields set in initView carry over to later requests.
     */
    private Stu_RequestPerforBean                       mRequestBean     = new Stu_RequestPerforBean();
    private List<Stu_FlowparStatisticsBean>             mData            = new ArrayList<>();

    /**
     * These mirror the request fields. They are kept as strings because the bean's setters take
     * strings, while size and page are turned into text with String.valueOf, so 1000 is sent as
     * "1000".
     */
    private String mStime     = "";
    private String mEtime     = "";
    private String mType      = "1";
    private String mSearch    = "";
    private String mSort      = "0";
    private int mPage         = 1;
    private int mSize         = 1000;




    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_per_for_search_statistic;
    }

    @Override
    protected Stu_IPerforStatisticSearchContract.Presenter setPresenter() {
        return new Stu_RequestPerforSearchPresenter();
    }

    /**
     * initId must run first, because initEvent and initAdapter both use the views it looks up.
     */
    @Override
    protected void initView() {
        initId();
        initEvent();
        initAdapter();

        // Without extras the request bean never gets the time range, type, sort, size or page
        // here; only a later search sets its search text and page.
        if (null != this.getIntent().getExtras()) {
            mStime = this.getIntent().getStringExtra("stime");
            mEtime = this.getIntent().getStringExtra("etime");

            mRequestBean.setStime(mStime);
            mRequestBean.setEtime(mEtime);
            mRequestBean.setType(mType);
            mRequestBean.setSearch(mSearch);
            mRequestBean.setSort(mSort);
            mRequestBean.setSize(String.valueOf(mSize));
            mRequestBean.setPage(String.valueOf(mPage));
        }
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
        // The clear icon is shown only while the input has text, so it hides again whether the
        // field is emptied by hand or by onClick.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etInput.getText().toString()))
                    ivRight.setVisibility(View.GONE);
                else
                    ivRight.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Only IME_ACTION_SEARCH is handled. An empty query hides the clear icon and shows a toast
     * without requesting anything; non-empty text is stored and sent with the page reset. Other
     * actions return true, which consumes them, while the search path returns false.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String search = etInput.getText().toString();

                if (TextUtils.isEmpty(search)) {
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                    mRequestBean.setSearch(search);
                    // A new query always starts from the first page, both in the bean and in
                    // mPage.
                    mRequestBean.setPage("1");
                    mPage = 1;
                    mSearch = search;
                    mPresenter.getFlowPatStatistics(true, mRequestBean);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    private void initAdapter() {
        mAdapter = new Stu_PerforStatisticAdapter(R.layout.stu_item_per_for_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);

    }


    /**
     * Replaces the whole list with the presenter's result instead of appending to it.
     */
    @Override
    public void getFlowPatStatisticsCallBack(List<Stu_FlowparStatisticsBean> data) {
        mAdapter.setNewData(data);
    }

    /**
     * ll_btn_search closes the screen. iv_right clears the text field and both the stored and the
     * requested search text, then puts mData back into the adapter.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_btn_search) {
            finish();
        } else if (id == R.id.iv_right) {
            etInput.setText("");
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            // mData starts as an empty list, so clearing shows whatever rows it holds at that
            // moment.
            mAdapter.setNewData(mData);
        }
    }


}
