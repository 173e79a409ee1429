/*
 * Search page for class statistics within the time range given by the intent. initView fills one
 * request bean with fixed defaults and the intent's stime and etime. A search only changes the
 * search text and page fields of that bean before sending it to the presenter. Results come back
 * through getClassStatisticsCallBack and replace the whole list. The clear icon ivRight is visible
 * exactly when the input has text, and tapping it empties both the input and the list.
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_HeadmasterStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:班主任自治勤力度统计：搜索页面
 */

public class Stu_HeadmasterSearchAct extends BaseActivity<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, TextView.OnEditorActionListener, View.OnClickListener {

    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;

    private Stu_HeadmasterStatisticAdapter mAdapter;
    /**
     * These values are copied into mRequestBean in initView. After that, only mSearch and mPage
     * change.
     */
    private String mStime="";//开始时间
    private String mEtime="";//结束时间
    private String mType="1";//类型
    private String mSearch="";//搜索条件
    private String mSort="0";//排序
    private String mStype="0";//显示方式
    /**
     * Each search requests page 1 with a size of 1000, so everything is expected on one page and
     * there is no load-more here.
     */
    private int  mPage=1;//页数
    private int  mSize=1000;//页数大小
    /**
     * This one bean is reused for every request, so fields set earlier stay in effect for later
     * searches.
     */
    private Stu_RequestClassStatisticsBean mRequestBean=new Stu_RequestClassStatisticsBean();
    /**
     * Nothing in this class adds to mData, so setting it on the adapter shows an empty list.
     */
    private List<Stu_ClassStatisticsBean> mData=new ArrayList<>();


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

        // Without extras, the bean only ever gets the search text and page set by a search.
        if(getIntent().getExtras()!=null){
            mStime=getIntent().getStringExtra("stime");
            mEtime=getIntent().getStringExtra("etime");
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
                // This reads the EditText directly, not the Editable passed in. Both hold the same
                // text after a change.
                if (!TextUtils.isEmpty(etInput.getText().toString())) {
                    ivRight.setVisibility(View.VISIBLE);
                } else {
                    ivRight.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Any action other than search returns true and is treated as consumed. The search action
        // breaks out and returns false.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String sInputText = etInput.getText().toString();
                // Empty input shows a toast and sends no request, so the current list stays as it
                // is.
                if (TextUtils.isEmpty(sInputText)) {
                    ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(getActivity(), "请输入班级搜索");
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                    mRequestBean.setSearch(sInputText);
                    // Every new query restarts at page 1, both in the bean and in mPage.
                    mRequestBean.setPage(String.valueOf(1));
                    mPage=1;
                    mSearch=sInputText;
                    mPresenter.getClassStatistics(true,mRequestBean);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    private void initAdapter() {
        mAdapter = new Stu_HeadmasterStatisticAdapter(R.layout.stu_item_headmaster_statistic);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));//垂直方向的列表
        rv.setAdapter(mAdapter);
    }

    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> stu_ClassStatisticsBeanList) {
        // An empty or null result clears the list shown.
        if(stu_ClassStatisticsBeanList!=null&&stu_ClassStatisticsBeanList.size()!=0){
            mAdapter.setNewData(stu_ClassStatisticsBeanList);
        } else {
            mAdapter.setNewData(new ArrayList<Stu_ClassStatisticsBean>());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // ll_btn_search closes the page rather than running a search. Searching happens only
        // through the keyboard action.
        if (id == R.id.ll_btn_search) {
            finish();
        } else if (id == R.id.iv_right) {
            // Clearing the text fires afterTextChanged, which hides ivRight. The empty search is
            // stored in the bean without sending a request.
            etInput.setText("");
            mSearch="";
            mRequestBean.setSearch(mSearch);
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> stu_optSelectListBeanList) {

    }

    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> stu_classStatisticsByTypeBeanList) {

    }
}
