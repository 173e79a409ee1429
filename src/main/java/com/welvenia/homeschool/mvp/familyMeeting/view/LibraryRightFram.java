/*
 * Shows a paged, searchable list of issue-library items loaded through the presenter, and in some
 * modes returns the items the user selects to the host activity. Every trigger follows one path:
 * it sets mPage and calls bulidRequestParam. That method fills the shared mRequestBean and asks
 * the presenter for data. getFamilyIssuesLibListCallBack then reads mPage to decide whether to
 * replace or append the results. mPage must therefore be set before each request, and the triggers
 * are the search key, clearing the text, pulling, a filter result and getData.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.ILibraryRightContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.LibraryRightAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.LibraryRightPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 家委会标题库
 */

public class LibraryRightFram
        extends BaseFragment<ILibraryRightContract.Presenter>
        implements ILibraryRightContract.View, View.OnClickListener {
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.lv)
    PullToRefreshListView mLv;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.ll_lv)
    LinearLayout llLv;

    /**
     * Built in initAdapter with mType, so it depends on mType being read first.
     */
    private LibraryRightAdapter mAdapter;
    private int mType;
    /**
     * Reused for every request and also handed to the filter screen, which can return a
     * replacement.
     */
    private RequestLibBean mRequestBean = new RequestLibBean();
    /**
     * One-based page number: reset to 1 for a new query, incremented to load more.
     */
    private int mPage = 1;
    private int mSize = 10;
    private String mSearchText = "";
    /**
     * Ids returned by the filter screen; copied into each request.
     */
    private List<String> mUserids = new ArrayList<>();//人员筛选后返回的id
    /**
     * Accumulates items across pages and is handed whole to the adapter.
     */
    private List<FMIssuesLibBean> mDataList = new ArrayList<>();
    /**
     * Lengths before and after an edit, compared by the text watcher.
     */
    private int mBeforeLength = 0;
    private int mAfterLength = 0;

    /**
     * The type goes into the arguments under "type", the key initView reads back.
     */
    public static LibraryRightFram newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        LibraryRightFram fram = new LibraryRightFram();
        fram.setArguments(bundle);
        return fram;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_lib_right;
    }

    @Override
    protected ILibraryRightContract.Presenter setPresenter() {
        return new LibraryRightPresenter();
    }

    @Override
    protected void initView(View view) {

        // Read before initAdapter runs, since the adapter is built with mType. Without arguments
        // mType stays 0 and the button keeps its layout visibility.
        if (getArguments() != null) {
            mType = getArguments().getInt("type");
            // Type 1 hides the confirm button; every other type shows it.
            if (1 == mType) {
                btnOk.setVisibility(View.GONE);
            } else {
                btnOk.setVisibility(View.VISIBLE);
            }
        }

        ViewUtil.setEditTextFilterInputMaxLength(etInput, 20);
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);

        // 适配器
        initAdapter();

        btnOk.setOnClickListener(this);
        ivRight.setOnClickListener(this);

        // 搜索标题
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                mBeforeLength = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mAfterLength = s.toString().length();
                String content = s.toString();

                // A query runs only when an edit empties a non-empty field. For example, deleting
                // the last character gives before 1 and after 0, so page 1 reloads with no search
                // text. Typing itself sends nothing; searching waits for the keyboard's search
                // action.
                if (mBeforeLength > mAfterLength && mAfterLength == 0 && TextUtils.isEmpty(content)) {
                    mPage = 1;
                    bulidRequestParam();
                }

            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the search action; other actions return false and keep
                // their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    bulidRequestParam();
                    return true;
                }
                return false;
            }
        });

        // First load, made once the list and listeners are ready.
        bulidRequestParam();

    }

    private void initAdapter() {

        mAdapter = new LibraryRightAdapter(getActivity(), mType);

        // BOTH turns on pull-down refresh (page 1) and pull-up loading (next page).
        mLv.setMode(PullToRefreshBase.Mode.BOTH);
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage = 1;
                bulidRequestParam();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is raised before the request, so the callback appends because mPage is
                // no longer 1.
                ++mPage;
                bulidRequestParam();
            }
        });
        mLv.getRefreshableView().setAdapter(mAdapter);
        // A transparent selector hides the row press highlight.
        mLv.getRefreshableView().setSelector(getResources().getDrawable(R.color.transparent));
    }

    private void bulidRequestParam() {
        // The text is re-read on every request, so refreshing and paging keep the current search.
        mSearchText = etInput.getText().toString().trim();

        mRequestBean.setPage(mPage);
        mRequestBean.setSize(mSize);
        // The type sent is always 2, whatever mType is or whatever bean the filter returned.
        mRequestBean.setType(2);
        // The bean holds the mUserids list itself, so later clears and additions show up in it.
        mRequestBean.setUserids(mUserids);
        mRequestBean.setSearch(mSearchText);

        mPresenter.getFamilyIssuesLibList(mRequestBean);
    }

    /**
     * Resets paging, the filter ids and the search text, then reloads page 1.
     */
    public void getData() {
        mPage = 1;
        if (mUserids.size() != 0) {
            mUserids.clear();
        }
        etInput.setText("");
        bulidRequestParam();
    }

    @Override
    public void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> data) {
        // Ends the pull indicator whether or not any data arrived.
        mLv.onRefreshComplete();

        if (data != null && data.size() > 0) {
            flNoData.setVisibility(View.GONE);
            llLv.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.VISIBLE);

            // Page 1 replaces the list and later pages append. For example, two pages of 10 leave
            // 20 items.
            if (mPage == 1) {
                mDataList.clear();
            }
            mDataList.addAll(data);
            mAdapter.setData(mDataList);

        } else {
            // An empty page 1 swaps the list for the no-data view. An empty later page only shows
            // a toast and keeps the list that is already shown.
            if (mPage == 1) {
                mDataList.clear();
                mAdapter.setData(mDataList);
                flNoData.setVisibility(View.VISIBLE);
                llLv.setVisibility(View.GONE);
                mLv.setVisibility(View.GONE);
            } else {
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only request code 11117 with result 200, the pair the filter launch in onClick
        // and its reply use.
        if (requestCode == 11117 && resultCode == 200) {
            if (data != null) {
                // The returned bean replaces the shared one, but bulidRequestParam then overwrites
                // its page, size, type, search and id list. Only its ids survive, copied in
                // through mUserids.
                mRequestBean = (RequestLibBean) data.getExtras().get("data");

                if (mUserids.size() != 0) {
                    mUserids.clear();
                }

                List<String> userids = mRequestBean.getUserids();
                if (userids != null && userids.size() != 0) {
                    mUserids.addAll(userids);
                }

                mPage = 1;
                bulidRequestParam();
            }
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.iv_right) { //筛选
            Intent intent = new Intent(getActivity(), FmIssuesFilterAty.class);
            intent.putExtra("data", mRequestBean);
            // Started from the host activity, so the result arrives at the activity first.
            getActivity().startActivityForResult(intent, 11117);

        } else if (view.getId() == R.id.btn_ok) {
            // Nothing happens when no item is selected. Otherwise the selection is returned with
            // result 200 and the host activity finishes.
            List list = mAdapter.getMultipleSelectItem();
            if (list != null && list.size() != 0) {
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) list);
                getActivity().setResult(200, intent);
                getActivity().finish();
            }
        }
    }
}
