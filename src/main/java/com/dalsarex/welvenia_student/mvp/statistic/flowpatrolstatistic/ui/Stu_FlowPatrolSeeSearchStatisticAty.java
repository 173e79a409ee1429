/*
 * Search screen for flow patrol statistics that filters by the text typed in etInput. initView
 * reads the start time, end time and rtype from the launching intent into mRequestBean, together
 * with fixed type, sort, page and size defaults. Pressing the keyboard's search action copies the
 * text into the bean, resets paging to page 1 and asks the presenter for results. The results
 * arrive in getFunStatisticsCallBack and replace the adapter's list. The clear icon wipes the text
 * and the search term and hands the adapter mData, while the back area closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.statistic.flowpatrolstatistic.ui;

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

public class Stu_FlowPatrolSeeSearchStatisticAty extends BaseActivity<Stu_IFunctionSearchContract.Presenter> implements Stu_IFunctionSearchContract.View, View.OnClickListener, TextView.OnEditorActionListener {
    protected ImageView ivLeft;
    protected ImageView ivRight;
    protected EditText etInput;
    protected LinearLayout llBtnSearch;
    protected LinearLayout llRealSearch;
    protected RecyclerView rv;
  private Stu_FunctionAdapter mAdapter ;
  /**
   * Request sent on each search. It only gets its date range and defaults when the intent carries
   * extras.
   */
  private Stu_RequestFunctionBean  mRequestBean = new Stu_RequestFunctionBean();
  private List<Stu_FlowparStatisticsBean> mData = new ArrayList<>();

    private String mStime = "";
    private String mEtime ="";
    /**
     * Defaults copied into the request: type "0", sort "0", and page 1 with 10 rows per page.
     */
    private String mType = "0";
    private String mRtype = "";
    private String mSearch= "";
    private String mSort ="0";
    private int mPage = 1;
    private int mSize = 10;
    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_flow_patrol_search_statistic;
    }
    @Override
    protected void initView() {
        // Views must be looked up first, because initEvent and initAdapter use the fields that
        // initId sets.
        initId();
        initEvent();
        initAdapter();
        // Extras are read only when present. With no extras, the fields keep their empty-string
        // defaults and none of them is copied into the request bean.
        if(getIntent().getExtras() != null){
            mStime = getIntent().getStringExtra("stime");
            mEtime = getIntent().getStringExtra("etime");
            mRtype = getIntent().getStringExtra("rtype");
            mRequestBean.setStime(mStime);
            mRequestBean.setEtime(mEtime);
            mRequestBean.setRtype(mRtype);
            mRequestBean.setType(mType);
            mRequestBean.setSearch(mSearch);
            mRequestBean.setSort(mSort);
            mRequestBean.setSize(String.valueOf(mSize));
            mRequestBean.setPage(String.valueOf(mPage));
        }
    }

    @Override
    protected Stu_IFunctionSearchContract.Presenter setPresenter() {
        return new Stu_FunctionSearchPresenter();
    }

    private void initId(){
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        etInput = (EditText) findViewById(R.id.et_input);
        llBtnSearch = (LinearLayout) findViewById(R.id.ll_btn_search);
        llRealSearch = (LinearLayout) findViewById(R.id.ll_real_search);
        rv = (RecyclerView) findViewById(R.id.rv);
    }

    private void initEvent(){
    llBtnSearch.setOnClickListener(this);
    ivRight.setOnClickListener(this);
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
        // Shows the clear icon only while the box holds text: typing "a" shows it, and deleting
        // back to "" hides it.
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
    String searchContent;
    // Only the search action is handled. Any other action is reported as consumed by returning
    // true, while a handled search returns false.
    switch (actionId) {
      case EditorInfo.IME_ACTION_SEARCH:
        searchContent = etInput.getText().toString();
        // Empty input sends no request; it hides the clear icon and shows a toast asking for a
        // name.
        if (TextUtils.isEmpty(searchContent)) {
          ivRight.setVisibility(View.GONE);
          ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
        } else {
          ivRight.setVisibility(View.VISIBLE);
          mRequestBean.setSearch(searchContent);
          // A new search always restarts at page 1, kept in step in both the bean and mPage.
          mRequestBean.setPage("1");
          mPage = 1;
          mSearch = searchContent;
          mPresenter.getFunStatistics(true,mRequestBean);
        }
        break;
      default:
        return true;
    }
    return false;
  }

  private void initAdapter() {
    mAdapter = new Stu_FunctionAdapter(R.layout.stu_item_per_for_statistic);
    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
    rv.setAdapter(mAdapter);
  }

    @Override
    public void onClick(View v) {

        // ll_btn_search finishes the screen rather than searching; the search itself runs only
        // from the keyboard action.
        switch (v.getId()) {
            case R.id.ll_btn_search:
                finish();
                break;
            case R.id.iv_right:
                // Setting empty text also fires afterTextChanged, which hides the clear icon. The
                // request's search term is reset so no stale term remains for the next request.
                etInput.setText("");
                mSearch = "";
                mRequestBean.setSearch(mSearch);
                // The list is set to mData, which this class never adds to, instead of being
                // fetched again.
                mAdapter.setNewData(mData);
                break;

        }

    }

  /**
   * A null or empty result clears the list, so a search with no match shows nothing.
   */
  @Override
  public void getFunStatisticsCallBack(List<Stu_FlowparStatisticsBean> beanList) {
    if(beanList != null && beanList.size() != 0){
        mAdapter.setNewData(beanList);
    } else {
        mAdapter.setNewData(new ArrayList<Stu_FlowparStatisticsBean>());
    }

  }
}
