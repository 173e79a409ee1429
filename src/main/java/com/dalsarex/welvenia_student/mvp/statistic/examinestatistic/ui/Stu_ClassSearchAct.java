/*
 * Runs a class search screen for exam statistics. The start and end times from the launching
 * intent go into one request bean, along with default type, sort, stype, page and size. The
 * keyboard's search action adds the typed text to that bean and asks the presenter for class
 * statistics. Results come back through getClassStatisticsCallBack, which replaces the list.
 * Tapping a row opens the details screen with that row's cid and the same time range.
 */
package com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.ui;

import android.content.Intent;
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
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.adapter.Stu_ClassStatisticAdapter;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_ClassStatisticsByTypeBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_OptSelectListBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.bean.Stu_RequestClassStatisticsBean;
import com.dalsarex.welvenia_student.mvp.statistic.examinestatistic.presenter.Stu_ExamStatisticPresenter;

import java.util.ArrayList;
import java.util.List;

public class Stu_ClassSearchAct extends BaseActivity<Stu_IExamStatisticContract.Presenter> implements Stu_IExamStatisticContract.View, TextView.OnEditorActionListener, View.OnClickListener {

    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;
    private Stu_ClassStatisticAdapter mAdapter;
    private String mStime = "";
    private String mEtime = "";
    private String mType = "0";
    private String mSearch = "";
    private String mSort = "0";
    private String mStype = "0";
    private int mPage = 1;
    /**
     * Page size sent with each request; because only page 1 is ever requested here, one request
     * asks for up to 1000 rows.
     */
    private int mSize = 1000;
    /**
     * Shared request state reused by every search: initView sets the time range and defaults once,
     * a search overwrites only search and page, and clearing resets only search.
     */
    private Stu_RequestClassStatisticsBean mRequestBean = new Stu_RequestClassStatisticsBean();
    /**
     * List handed to the adapter when the search is cleared; nothing in this class adds to it.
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
        // initId must run before initEvent and initAdapter, since both use the views it looks up.
        super.initView();
        initId();
        initEvent();
        initAdapter();
        // The request bean is filled only when the intent carries extras; a missing stime or etime
        // extra is stored as null by getStringExtra.
        if (null != this.getIntent().getExtras()) {
            this.mStime = this.getIntent().getStringExtra("stime");
            this.mEtime = this.getIntent().getStringExtra("etime");
            this.mRequestBean.setStime(this.mStime);
            this.mRequestBean.setEtime(this.mEtime);

            this.mRequestBean.setType(this.mType);
            this.mRequestBean.setSearch(this.mSearch);
            this.mRequestBean.setSort(this.mSort);
            this.mRequestBean.setStype(this.mStype);
            this.mRequestBean.setSize(String.valueOf(this.mSize));
            this.mRequestBean.setPage(String.valueOf(this.mPage));
        }
    }

    private void initId() {
        this.ivLeft = this.findViewById(R.id.iv_left);
        this.ivRight = this.findViewById(R.id.iv_right);
        this.etInput = this.findViewById(R.id.et_input);
        this.llBtnSearch = this.findViewById(R.id.ll_btn_search);
        this.llRealSearch = this.findViewById(R.id.ll_real_search);
        this.rv = this.findViewById(R.id.rv);
    }

    private void initEvent() {
        this.ivRight.setOnClickListener(this);
        this.llBtnSearch.setOnClickListener(this);
        this.etInput.setOnEditorActionListener(this);
        this.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Reads the field rather than the Editable. Every edit toggles the clear icon,
                // including the setText("") in onClick, which hides it again.
                String strInput = Stu_ClassSearchAct.this.etInput.getText().toString();

                if (TextUtils.isEmpty(strInput)) {
                    Stu_ClassSearchAct.this.ivRight.setVisibility(View.GONE);
                } else {
                    Stu_ClassSearchAct.this.ivRight.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Actions other than search return true and so are reported as handled. The search action
        // returns false, so the default editor handling still runs after the request.
        boolean ret = true;
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                ret = false;
                String strInput = this.etInput.getText().toString();
                // An empty query sends no request and only shows a toast prompt.
                if (TextUtils.isEmpty(strInput)) {
                    this.ivRight.setVisibility(View.GONE);
                    ToastUtil.showLogToast(this.getActivity(), "请输入班级搜索");
                } else {
                    this.ivRight.setVisibility(View.VISIBLE);
                    this.mRequestBean.setSearch(strInput);

                    // Each new query restarts at page 1 so results are not offset by an earlier
                    // paging state.
                    this.mRequestBean.setPage("1");
                    this.mPage = 1;

                    this.mSearch = strInput;
                    // The reply arrives asynchronously through getClassStatisticsCallBack.
                    this.mPresenter.getClassStatistics(true, this.mRequestBean);
                }
                break;
            default:
                break;
        }
        return ret;
    }

    private void initAdapter() {
        this.mAdapter = new Stu_ClassStatisticAdapter(R.layout.stu_item_class_statistic,
                new Stu_ClassStatisticAdapter.OnSeeChildDetailsListener() {
                    @Override
                    public void setOnSeeChildDetailsListener(int position, Stu_ClassStatisticsBean stuBean) {
                        String strCid = stuBean.getCid();
                        Intent intent = new Intent(Stu_ClassSearchAct.this.getActivity(), Stu_ExamineStatisticDetailsActivity.class);
                        intent.putExtra("cid", strCid);
                        intent.putExtra("stime", Stu_ClassSearchAct.this.mStime);
                        intent.putExtra("etime", Stu_ClassSearchAct.this.mEtime);
                        Stu_ClassSearchAct.this.getActivity().startActivity(intent);
                    }
                });
        this.rv.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.rv.setAdapter(this.mAdapter);
    }

    @Override
    public void getClassStatisticsCallBack(List<Stu_ClassStatisticsBean> classStatisticsBeans) {
        // Replaces the whole list rather than appending, matching the single large page requested.
        this.mAdapter.setNewData(classStatisticsBeans);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                // Clearing the text also hides this icon through the TextWatcher. The bean's
                // search is reset, so a later request without new text would ask for all classes.
                this.etInput.setText("");
                this.mSearch = "";
                this.mRequestBean.setSearch(this.mSearch);
                this.mAdapter.setNewData(this.mData);
                break;
            case R.id.ll_btn_search:
                // This button closes the screen instead of searching; searching happens only
                // through the keyboard action.
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Left empty because this screen only requests class statistics.
     */
    @Override
    public void getClassStatisticsByTypeCallBack(List<Stu_ClassStatisticsByTypeBean> typeBeans) {

    }

    @Override
    public void getOptSelectListCallBack(List<Stu_OptSelectListBean> selectBeans) {

    }
}
