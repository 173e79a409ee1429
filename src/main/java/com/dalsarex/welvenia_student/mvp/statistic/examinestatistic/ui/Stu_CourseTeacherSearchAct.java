/*
 * Searches class statistics for a date range passed in the launching Intent and lists every match
 * in one RecyclerView. initView first wires the views, listeners and adapter, then copies the
 * extras into one shared request bean. The search action changes only the search text and page on
 * that bean before asking the presenter for data. The reply arrives in getClassStatisticsCallBack.
 * The clear icon follows the text box: it is hidden while the box is empty and shown otherwise.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_CourseTeacherStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 同科教师统计搜索
 */

public class Stu_CourseTeacherSearchAct extends BaseActivity<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View
        , TextView.OnEditorActionListener, View.OnClickListener{
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;
    /**
     * Built in initAdapter; each result or reset replaces the adapter's whole data set instead of
     * appending to it.
     */
    private Stu_CourseTeacherStatisticAdapter mAdapter;

    private String mStime = "";
    private String mEtime = "";
    private String mType = "2";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int mPage = 1;
    /**
     * A page size of 1000 lets one request return the whole result, so this screen never pages and
     * mPage stays 1.
     */
    private int mSize = 1000;
    /**
     * Shared request state, filled once in initView and then edited in place by the search and
     * clear actions, so later requests keep the dates, type, sort and size set here.
     */
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();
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
        // initId must run first because initEvent and initAdapter attach listeners and the adapter
        // to the views it finds.
        initId();
        initEvent();
        initAdapter();

        // Without extras the bean stays unfilled apart from what the search action sets later, so
        // the dates remain unset on that path.
        if(getIntent().getExtras() != null){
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
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        etInput = (EditText) findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) findViewById(R.id.ll_real_search);
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    private void initEvent() {
        ivRight.setOnClickListener(this);
        llBtnSearch.setOnClickListener(this);
        etInput.setOnEditorActionListener(this);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the field instead of s, which holds the same text here; the icon appears
                // as soon as one character is typed.
                if (TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> list) {
        // An empty or null result clears the list, so a search with no match shows nothing.
        if(list != null && list.size() != 0){
            mAdapter.setNewData(list);
        } else {
            mAdapter.setNewData(new ArrayList<Stu_ClassStatisticsBean>());
        }
    }

    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> list) {

    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> list) {

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            // Returning false after a search leaves the editor's default handling in place, while
            // any other action returns true and counts as consumed.
            case EditorInfo.IME_ACTION_SEARCH:
                String search = etInput.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入班级搜索");
                } else {
                    ivRight.setVisibility(View.VISIBLE);

                    mRequestBean.setSearch(search);
                    // Each new search starts again from page 1 even though the size already covers
                    // the full result.
                    mRequestBean.setPage("1");
                    mPage = 1;
                    mSearch = search;
                    mPresenter.getClassStatistics(true, mRequestBean);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    private void initAdapter() {
        mAdapter = new Stu_CourseTeacherStatisticAdapter(R.layout.stu_item_course_teacher_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_btn_search:
                // The search button closes this screen; searching happens only through the
                // keyboard action.
                finish();
                break;
            case R.id.iv_right:
                // Clearing the text also removes the term from the shared bean, so the next search
                // starts without it, and the adapter is switched to mData.
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                mAdapter.setNewData(mData);
                break;
        }
    }
}
