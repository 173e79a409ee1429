/*
 * Lets the user search class rankings by typed text within the time range handed over by the
 * caller. initView binds the views, listeners and adapter, then copies the stime and etime extras
 * and the fixed type, sort, stype, size and page values into one request bean that every later
 * search reuses. Nothing is fetched until the keyboard's search action fires with non-empty text.
 * That action sets the search text, resets the page to 1 and asks the presenter for statistics.
 * The presenter answers through getClassStatisticsCallBack, which replaces the list. The clear
 * icon empties both the field and the list, and the search button closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.Stu_IExamStatisticContract;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_StudentLeadersStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 描述：学生班级排名搜索界面
 */

public class Stu_StudentLeadersSearchAct extends BaseActivity<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, TextView.OnEditorActionListener, View.OnClickListener {

    protected ImageView      ivLeft;
    protected ImageView  ivRight;
    protected EditText       etInput;
    protected LinearLayout   llBtnSearch;
    protected LinearLayout   llRealSearch;
    protected RecyclerView   rv;

    /**
     * Shows the search results; its rows change only through setNewData in the callback and in the
     * clear handler.
     */
    private Stu_StudentLeadersStatisticAdapter mAdapter;

    private String mStime = "";
    private String mEtime = "";
    /**
     * Sent as-is in the request bean together with mSort and mStype; this screen never changes any
     * of them.
     */
    private String mType = "3";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int mPage = 1;
    /**
     * One large page of 1000 rows; since mPage is only ever set to 1 here, every result has to
     * arrive in that first page.
     */
    private int mSize = 1000;
    /**
     * Shared by every search: initView fills it once, and afterwards only its search and page
     * fields change.
     */
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();
    /**
     * Stays empty in this class; passing it to setNewData is how the list gets cleared.
     */
    private List<Stu_ClassStatisticsBean> mData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_examine_search_statistic;
    }

    @Override
    protected Stu_IExamStatisticContract.Presenter setPresenter() {
        return new Stu_ExamStatisticPresenter();
    }

    @Override
    protected void initView() {

        initId();
        initEvent();
        initAdapter();

        // The request bean is only filled when extras exist; without them, its time and paging
        // fields are left unset here.
        if (getIntent().getExtras() != null) {

            mStime = getIntent().getStringExtra("stime");
            mEtime = getIntent().getStringExtra("etime");
            mRequestBean.setStime(mStime);
            mRequestBean.setEtime(mEtime);
            mRequestBean.setType(mType);
            mRequestBean.setSearch(mSearch);
            mRequestBean.setSort(mSort);
            mRequestBean.setStype(mStype);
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
        etInput.setOnEditorActionListener(this);
        ivRight.setOnClickListener(this);
        // Keeps the clear icon in step with the field: hidden while the field is empty and shown
        // once it holds text, including after a programmatic setText.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(etInput.getText().toString())) {

                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search action runs a query; every other action returns true so it
        // counts as handled, while the search branch breaks out to return false.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String input = etInput.getText().toString();
                // Empty input shows a prompt instead of sending a request, so a blank search never
                // reaches the presenter from here.
                if (TextUtils.isEmpty(input)) {

                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入班级搜索");


                } else {


                    ivRight.setVisibility(View.VISIBLE);
                    // A new search always starts from page 1; mSearch and mPage are kept equal to
                    // the bean's values so the fields stay consistent.
                    mRequestBean.setSearch(input);
                    mRequestBean.setPage("1");
                    mPage = 1;
                    mSearch = input;

                    mPresenter.getClassStatistics(true, mRequestBean);


                }
                break;
            default:
                return true;
        }

        return false;
    }

    private void initAdapter() {
        mAdapter = new Stu_StudentLeadersStatisticAdapter(R.layout.stu_item_student_leaders_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
    }


    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> beans) {

    }

    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> beans) {

        // An empty or null result clears the list through the empty mData, so a search with no
        // matches shows no rows.
        if (beans != null && beans.size() != 0) {
            mAdapter.setNewData(beans);
        } else {
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> beans) {

    }


    @Override
    public void onClick(View v) {
        // The search button closes this screen. The clear icon resets the text and the search term
        // and shows an empty list without sending a new request; the text watcher then hides the
        // icon.
        int id = v.getId();
        if (id == R.id.ll_btn_search) {
            finish();
        } else if (id == R.id.iv_right) {
            etInput.setText("");
            mSearch = "";
            mRequestBean.setSearch(mSearch);
            mAdapter.setNewData(mData);
        }
    }
}
