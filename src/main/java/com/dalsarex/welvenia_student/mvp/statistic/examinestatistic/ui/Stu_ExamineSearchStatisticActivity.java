/*
 * Searches class statistics by a typed term and shows all matches in one list. Every keyboard
 * search rebuilds the request bean from the fields and passes it to the presenter. The presenter's
 * reply replaces the whole list through getClassStatisticsCallBack. The clear icon follows the
 * text box, hidden while the box is empty and shown otherwise.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_ExamineSearchStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 搜索: 班级统计and班级对比统计统计
 */

public class Stu_ExamineSearchStatisticActivity extends BaseActivity<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View
        , TextView.OnEditorActionListener{
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;
    private Stu_ExamineSearchStatisticAdapter mAdapter;

    /**
     * These range fields are private and nothing in this class assigns them, so every request
     * carries them as empty strings.
     */
    private String mStime = "";
    private String mEtime = "";
    /**
     * Type "0" here, where the same-course search uses "2"; the value goes to the presenter
     * unchanged.
     */
    private String mType = "0";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int mPage = 1;
    /**
     * 1000 rows per request lets one page hold the result, so mPage never moves past 1.
     */
    private int mSize = 1000;
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_examine_search_statistic;
    }

    @Override
    protected void initView() {
        // initEvent and initAdapter use the views that initId finds, so initId must run first.
        initId();
        initEvent();
        initAdapter();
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
        // Only the keyboard search action sends a request; the watcher below just shows or hides
        // the clear icon.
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
                // The icon appears as soon as one character is typed and hides again when the last
                // one is deleted.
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
        // Null or empty results clear the rows, so a search with no match shows nothing.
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
            // Returning false after a search leaves the editor's default behaviour in place; any
            // other action returns true and counts as consumed.
            case EditorInfo.IME_ACTION_SEARCH:
                String search = etInput.getText().toString();
                if (TextUtils.isEmpty(search)) {
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入班级搜索");
                } else {
                    ivRight.setVisibility(View.VISIBLE);

                    // Every request field is written before each search, so the request does not
                    // depend on earlier state; mSize + "" gives "1000".
                    mRequestBean.setType(mType);
                    mRequestBean.setStime(mStime);
                    mRequestBean.setEtime(mEtime);
                    mRequestBean.setSize(mSize + "");
                    mRequestBean.setSort(mSort);
                    mRequestBean.setStype(mStype);
                    mRequestBean.setSearch(search);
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
        // Rows use the class-statistic item layout, while the same-course search uses its teacher
        // item layout.
        mAdapter = new Stu_ExamineSearchStatisticAdapter(R.layout.stu_item_class_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mAdapter);
    }
}
