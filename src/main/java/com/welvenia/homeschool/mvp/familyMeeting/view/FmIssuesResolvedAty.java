/*
 * Shows a paged, searchable list of type-3 issues, with pull down to reload and pull up for the
 * next page. Every load goes through bulidRequestParam, which writes the current page, size 10,
 * type 3, member ids and trimmed search text into the shared request bean before calling the
 * presenter. The filter button passes that bean to FmIssuesFilterAty. On a 200 result the activity
 * adopts the returned bean and reloads from page 1. The callback replaces the list for page 1 and
 * appends for later pages.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFmIssuesResolvedContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmIssuesResolvedAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmIssuesResolvedPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：家长会 议题库
 */
public class FmIssuesResolvedAty extends BaseActivity<IFmIssuesResolvedContract.Presenter> implements View.OnClickListener,
        IFmIssuesResolvedContract.View{
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.lv)
    PullToRefreshListView mLv;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    private FmIssuesResolvedAdapter mAdapter;
    /**
     * Sent with every load and handed to the filter screen. After filtering it is replaced by the
     * returned bean, whose dates survive because bulidRequestParam overwrites only page, size,
     * type, member ids and search.
     */
    private RequestLibBean mRequestBean = new RequestLibBean();
    /**
     * Page of the next request, starting at 1; every reload path resets it to 1 except pull-up,
     * which increments it.
     */
    private int mPage = 1;
    private int mSize = 10;
    private String mSearchText = "";
    /**
     * Member ids chosen in the filter, set on the request in every build.
     */
    private List<String> mUserids = new ArrayList<>();
    private List<FMIssuesLibBean> mDataList = new ArrayList<>();
    /**
     * Text lengths around each edit, used to spot the moment the box becomes empty.
     */
    private int mBeforeLength = 0, mAfterLength = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_issues_resolved;
    }

    @Override
    protected IFmIssuesResolvedContract.Presenter setPresenter() {
        return new FmIssuesResolvedPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        ivBack.setOnClickListener(this);
        ivRight.setOnClickListener(this);
        //最多可输入的字符长度,20
        ViewUtil.setEditTextFilterInputMaxLength(etInput, 20);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);
        // Type is set before the filter can be opened; bulidRequestParam sets it again on every
        // load.
        mRequestBean.setType(3);
        initAdapter();
        bulidRequestParam();
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBeforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                mAfterLength = edt.toString().length();
                String content = edt.toString();
                // Reloads only when an edit shrinks the text to nothing: deleting the last
                // character of "a" gives 1 before and 0 after, which restores the unfiltered list
                // without the search key. Other typing sends no request.
                if (mBeforeLength > mAfterLength && mAfterLength == 0 && TextUtils.isEmpty(content)) {
                   mPage = 1;
                   bulidRequestParam();
                }
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyCode, KeyEvent keyEvent) {
                // The IME search action starts a new search from page 1 and consumes the event;
                // other actions fall through.
                if (keyCode == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    bulidRequestParam();
                    return true;
                }
                return false;
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FmIssuesResolvedAdapter(this);
        // BOTH enables both the pull-down and the pull-up gesture.
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                bulidRequestParam();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is incremented before building, so the callback sees mPage > 1 and
                // appends instead of replacing.
                mPage++;
                bulidRequestParam();
            }
        });

        mLv.getRefreshableView().setAdapter(mAdapter);
        mLv.getRefreshableView().setSelector(getResources().getDrawable(R.color.transparent));
    }

    private void bulidRequestParam(){
        mSearchText = etInput.getText().toString().trim();
        mRequestBean.setPage(mPage);
        mRequestBean.setSize(mSize);
        mRequestBean.setType(3);
        mRequestBean.setUserids(mUserids);
        mRequestBean.setSearch(mSearchText);
        mPresenter.getFamilyIssuesLibList(mRequestBean);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_back){
            finish();
        }else if(view.getId() == R.id.iv_right){
            // Request code 11117 pairs with the check in onActivityResult.
            Intent intent = new Intent(getActivity(), FmIssuesFilterAty.class);
            intent.putExtra("data",mRequestBean);
            getActivity().startActivityForResult(intent, 11117);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 11117 && 200 == resultCode){
            if(data != null){
                Bundle bundle = data.getExtras();
                // The filter's bean replaces the current one. mUserids is emptied before the
                // returned ids are copied in, so it ends up holding exactly those ids.
                mRequestBean = (RequestLibBean) bundle.get("data");
                if(mUserids.size() != 0){
                    mUserids.clear();
                }
                List<String> list = mRequestBean.getUserids();
                if(list != null && list.size() != 0){
                    mUserids.addAll(list);
                }
                mPage = 1;
                bulidRequestParam();
            }
        }
    }

    @Override
    public void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> list) {
        // The refresh indicator is stopped first, so it ends even when nothing arrives.
        mLv.onRefreshComplete();
        if(list != null && list.size() > 0){
            flNoData.setVisibility(View.GONE);
            mLv.setVisibility(View.VISIBLE);
            if(mPage == 1){
                mDataList.clear();
            }
            for(int i = 0; i < list.size(); i++){
                FMIssuesLibBean bean = list.get(i);
                // Each newly loaded item starts unselected.
                bean.setSelected(false);
            }
            mDataList.addAll(list);
            mAdapter.setData(mDataList);
        }else {
            // An empty first page clears the list and shows the no-data view; an empty later page
            // only shows a toast and keeps the items already loaded.
            if(mPage == 1){
                mDataList.clear();
                mAdapter.setData(mDataList);
                flNoData.setVisibility(View.VISIBLE);
                mLv.setVisibility(View.GONE);
            }else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
    }
}
