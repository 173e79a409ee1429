/*
 * Shows a paged, searchable and filterable list of issues from an issue library. Pull-down reloads
 * the list, and pull-up loads the next page. Every load goes through bulidRequestParam, which
 * copies the page, size, search text and user ids into one RequestLibBean and passes it to the
 * presenter. The presenter answers in getFamilyIssuesLibListCallBack, which replaces or appends
 * rows depending on mPage. Add, edit and filter screens are opened for a result, and a matching
 * result resets to page 1 and reloads. When the type argument is not 1, a confirm button returns
 * the adapter's multi-selected issues to the host activity.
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
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.Application.MyApplication;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.ILibraryLeftContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.LibraryLeftAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FMIssuesLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.LibraryLeftPresenter;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 问题库被推荐选择查看的fragment
 */
public class LibraryLeftFram extends BaseFragment<ILibraryLeftContract.Presenter> implements ILibraryLeftContract.View, View.OnClickListener {

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.lv)
    PullToRefreshListView mLv;
    @BindView(R.id.fl_no_data)
    FrameLayout flNoData;
    @BindView(R.id.ll_lv)
    LinearLayout llLv;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.btn_ok)
    TextView btnOk;

    /**
     * Reused for every request. A filter result replaces this object, and bulidRequestParam then
     * overwrites its page, size, type, user ids and search fields.
     */
    private RequestLibBean mRequestBean = new RequestLibBean();
    /**
     * Page number starting at 1. Every fresh load resets it to 1, and only pull-up increments it.
     */
    private int mPage = 1;
    private int mSize = 10;
    private String mSearchText = "";
    private List<String> mUserids = new ArrayList<>();
    /**
     * Rows shown so far across all loaded pages. The adapter is handed this same list after each
     * load.
     */
    private List<FMIssuesLibBean> mDataList = new ArrayList<>();

    private LibraryLeftAdapter mAdapter;
    /**
     * Text lengths before and after each edit, compared to detect that the search box has just
     * been emptied.
     */
    private int mBeforeLength = 0;
    private int mAfterLength = 0;

    private int mType;
    /**
     * Records whether the last request carried search text. This decides which empty-state view is
     * shown.
     */
    private boolean isSearch = false;



    /**
     * Passes the type through the arguments Bundle, which initView reads.
     */
    public static LibraryLeftFram newInstance(int index) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", index);
        LibraryLeftFram fragment = new LibraryLeftFram();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_lib_left;
    }

    @Override
    protected ILibraryLeftContract.Presenter setPresenter() {
        return new LibraryLeftPresenter();
    }


    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // mType must be set before initAdapter runs, because the adapter receives it in its
            // constructor. Type 1 hides the confirm button and any other value shows it. Without
            // arguments, mType stays 0 and the button keeps its layout visibility.
            mType = getArguments().getInt("type");
            if (mType == 1) {
                btnOk.setVisibility(View.GONE);
            } else {
                btnOk.setVisibility(View.VISIBLE);
            }
        }
        initAdapter();
        ivRight.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        //设置keyword输入框最大20个字符
        ViewUtil.setEditTextFilterInputMaxLength(etInput, 20);
        //输入框禁止空格+回车键
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInput);
        //为EditText设置监听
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
                // Reloads the full list only when an edit shrinks the text to empty. For example,
                // deleting the last of 3 characters gives before 3 and after 0. Typing into an
                // empty box gives before 0 and triggers nothing.
                mAfterLength = s.toString().length();
                String text = s.toString();
                //如果删除完keyword，就执行相关请求，得到全部数据列表
                if (mBeforeLength > mAfterLength && mAfterLength == 0 && TextUtils.isEmpty(text)) {
                    mPage = 1;
                    bulidRequestParam();
                }
            }
        });
        //为搜索框设置回调
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a query. Returning true consumes it,
                // and other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPage = 1;
                    bulidRequestParam();
                    return true;
                }
                return false;
            }
        });

        //首次请求数据
        bulidRequestParam();
    }

    private void initAdapter() {
        mAdapter = new LibraryLeftAdapter(getActivity(), mType, new LibraryLeftAdapter.OnItemEditClick() {
            @Override
            public void OnItemClickEditListener(int position, FMIssuesLibBean fmIssuesLibBean) {
                if (fmIssuesLibBean != null) {
                    Intent intent = new Intent(getActivity(), FamilyHandleIssuesAty.class);
                    // The edit path uses type 2, while the add button uses type 1. Request code
                    // 11109 is one of the codes onActivityResult reloads on.
                    intent.putExtra("type", 2);
                    intent.putExtra("data", fmIssuesLibBean);
                    getActivity().startActivityForResult(intent, 11109);
                }

            }
        }, new LibraryLeftAdapter.OnItemDeleteClick() {
            @Override
            public void OnItemClickDeleteListener(int position, FMIssuesLibBean fmIssuesLibBean) {
                if (fmIssuesLibBean != null) {
                    String fid = fmIssuesLibBean.getRid();
                    // The presenter's reply arrives in getFMDeleteIssuesResultCallBack, which
                    // reloads the list on success.
                    mPresenter.getFMDeleteIssuesResult(fid);
                }

            }
        });
        mLv.setMode(PullToRefreshBase.Mode.BOTH);//设置刷新模式（可上拉，又可下拉）
        //设置刷新事件监听
        mLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 so the callback clears old rows. Pull-up requests
                // the next page so the callback appends to them.
                mPage = 1;
                bulidRequestParam();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                mPage++;
                bulidRequestParam();
            }
        });
        mLv.getRefreshableView().setAdapter(mAdapter);
        // A transparent selector removes the row highlight when a row is pressed.
        mLv.getRefreshableView().setSelector(getResources().getDrawable(R.color.transparent));
    }

    /**
     * 重组参数
     */
    private void bulidRequestParam() {
        // The text is trimmed, so a box holding only spaces counts as no search.
        mSearchText = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(mSearchText)){
            isSearch = true;
        }else {
            isSearch = false;
        }
        mRequestBean.setPage(mPage);
        mRequestBean.setSize(mSize);
        // Type is set to 1 on every call, whatever the filter screen returned.
        mRequestBean.setType(1);
        mRequestBean.setUserids(mUserids);
        mRequestBean.setSearch(mSearchText);
        //执行数据接口请求，获取问题列表
        mPresenter.getFamilyIssuesLibList(mRequestBean);
    }

    /**
     * Resets to page 1 with no user filter and an empty search box, then reloads.
     */
    public void getData() {
        mPage = 1;
        if (mUserids.size() != 0) mUserids.clear();
        etInput.setText("");
        bulidRequestParam();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_right) {
            Intent intent = new Intent(getActivity(), FmIssuesFilterAty.class);
            // Hands the current request bean to the filter screen. The edited bean comes back
            // under request code 11107.
            intent.putExtra("data", mRequestBean);
            getActivity().startActivityForResult(intent, 11107);
        } else if (view.getId() == R.id.iv_add) {
            Intent intent = new Intent(getActivity(), FamilyHandleIssuesAty.class);
            intent.putExtra("type", 1);
            getActivity().startActivityForResult(intent, 11108);
        } else if (view.getId() == R.id.btn_ok) {
            //把选中的问题信息返回给调用页控制，做具体业务操作
            List<FMIssuesLibBean> bulidList = mAdapter.getMultipleSelectItem();
            // Nothing happens when no issue is selected.
            if (bulidList == null || bulidList.size() == 0)
                return;
            Intent intent = new Intent();
            // Selected issues go back as a Serializable list under "data" with result code 200,
            // and then the host activity closes.
            intent.putExtra("data", (Serializable) bulidList);
            getActivity().setResult(200, intent);
            getActivity().finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every branch below also requires result code 200. Any other result leaves the list as it
        // is.
        super.onActivityResult(requestCode, resultCode, data);
        //新增问题回来，刷新全部
        if (requestCode == 11108 && resultCode == 200) {
            mPage = 1;
            bulidRequestParam();
        }

        //修改问题回来，刷新全部
        if (requestCode == 11109 && resultCode == 200) {
            mPage = 1;
            bulidRequestParam();
        }

        //筛选回来
        if (requestCode == 11107 && resultCode == 200) {
            if (data != null) {
                // The returned bean replaces mRequestBean. Its user ids are copied into mUserids
                // because bulidRequestParam writes mUserids back into the bean.
                mRequestBean = (RequestLibBean) data.getExtras().get("data");
                if (mUserids.size() != 0) mUserids.clear();
                List<String> userids = mRequestBean.getUserids();
                if (userids != null && userids.size() != 0) {
                    mUserids.addAll(userids);
                }
                mPage = 1;
                bulidRequestParam();
            }

        }
        // Results with request code 22222 and code 200 also reload from page 1.
        if (requestCode == 22222 && resultCode == 200) {
            mPage = 1;
            bulidRequestParam();
        }

    }

    @Override
    public void getFamilyIssuesLibListCallBack(List<FMIssuesLibBean> bean) {
        // Stops the pull indicator first, whatever the outcome.
        mLv.onRefreshComplete();
        if (bean != null && bean.size() > 0) {
            flNoData.setVisibility(View.GONE);
            llLv.setVisibility(View.VISIBLE);
            mLv.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append to them. For example, loading page 2
            // with 10 rows after page 1's 10 rows leaves 20 rows in mDataList.
            if (mPage == 1) {
                mDataList.clear();
            }
            mDataList.addAll(bean);
            mAdapter.setData(mDataList);
        } else {
            // An empty first page shows the no-data area. With a search term it shows the no-data
            // image and text; without one it shows the tip layout and the no-content image.
            if (mPage == 1) {
                mDataList.clear();
                mAdapter.setData(mDataList);
                flNoData.setVisibility(View.VISIBLE);
                if (isSearch) {
                    llTip.setVisibility(View.GONE);
                    tvNoData.setVisibility(View.VISIBLE);
                    ivNoData.setImageResource(R.mipmap.no_data);
                } else {
                    llTip.setVisibility(View.VISIBLE);
                    tvNoData.setVisibility(View.GONE);
                    ivNoData.setImageResource(R.mipmap.icon_no_content);
                }
                llLv.setVisibility(View.GONE);
                mLv.setVisibility(View.GONE);
            } else {
                // An empty later page keeps the existing rows and only shows a "no more data"
                // toast.
                MyApplication.getInstance().ShowToast("没有更多的数据了!");
            }
        }
    }

    @Override
    public void getFMDeleteIssuesResultCallBack(BaseResponse bean) {
        // Only a response with status 200 triggers a reload. A null response or any other status
        // leaves the list unchanged.
        if (bean != null && bean.status == 200) {
            // The reload starts again from page 1, replacing the rows already shown.
            mPage = 1;
            bulidRequestParam();
        }
    }



}
