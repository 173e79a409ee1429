/*
 * Searches committee contacts by name through the presenter and lists them. Tapping a result opens
 * ParentInfoAty with the contact's "sid" and "fid". The keyboard search action sends the query,
 * and updateView shows the returned list. Emptying the box hides the delete icon and reapplies
 * listGroups, which holds the most recent results, so the list is not emptied.
 */
package com.welvenia.homeschool.mvp.contactsbook.view;

import android.os.Bundle;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.contactsbook.ISearchContactContract;
import com.welvenia.homeschool.mvp.contactsbook.adapter.CommitteeAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.SearchContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchCommitteAty extends BaseActivity<ISearchContactContract.Presenter> implements ISearchContactContract.View, TextView.OnEditorActionListener {


    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    @BindView(R.id.etSearch)
    EditText etSearch;

    private CommitteeAdapter adapter;
    /**
     * Starts empty; updateView swaps in the presenter's list object itself, so the list held by
     * the adapter is replaced rather than refilled.
     */
    private List<com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean> listGroups = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommitteeAdapter(this, listGroups);
        reclerview.setAdapter(adapter);

        // Tag and position are ignored; only the contact's user id and fid are passed on.
        adapter.setOnItemClickListener(new CommitteeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean bean, int position, int tag) {

                Bundle bundle = new Bundle();
                bundle.putString("sid", bean.getUserid());
                bundle.putString("fid", bean.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class, bundle);

            }
        });

        // Lets the text wrap over lines instead of scrolling sideways, with 50 passed to
        // MaxLengthWatcher as its limit.
        etSearch.setMaxLines(Integer.MAX_VALUE);
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch,this));
        etSearch.setHorizontallyScrolling(false);

        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the box itself rather than s; when empty, the delete icon hides and the
                // current listGroups is shown again.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                    adapter.setDataList(listGroups);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected ISearchContactContract.Presenter setPresenter() {
        return new SearchContactPresenter();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String name = etSearch.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    ivDelete.setVisibility(View.GONE);
                    adapter.setDataList(listGroups);
                    ToastUtil.showLogToast(getActivity(), "请输入姓名搜索");
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPresenter.queryCommitteeList(name);
                }
                break;
            default:
                return true;
        }
        return false;
    }

    /**
     * 初始化标题头
     */
    private void initTitleBar() {
        // Builds the header helper on this activity and sets the search title string.
        new HeadLayoutModel(this).setTitle(getString(R.string.str_search));

    }

    @Override
    public void updateView(List<com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean> beans) {

        this.listGroups = beans;
        adapter.setDataList(listGroups);
    }

    @OnClick(R.id.ivDelete)
    public void onDelete() {
        etSearch.setText("");

    }
}
