/*
 * Searches the contacts of one class and lists the matches. initView reads classId from the launch
 * intent's "bundle" extra, sets a ClassParentAdapter over listGroups and listens for the
 * keyboard's search action. onEditorAction hands a non-empty query and classId to the presenter,
 * whose results arrive through updateView. listGroups is shared by the adapter and updateView, and
 * tapping a row opens ParentInfoAty for that contact.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.ISearchContactContract;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.adapter.ClassParentAdapter;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.bean.ContactsBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.contactsbook.presenter.SearchContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchContactAty extends BaseActivity<ISearchContactContract.Presenter>
        implements ISearchContactContract.View, TextView.OnEditorActionListener
{
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Holds the latest results; updateView replaces the reference, so an empty search shows the
     * last results again rather than clearing them.
     */
    private List<ContactsBean> listGroups = new ArrayList<>();
    private ClassParentAdapter adapter;
    private String classId;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void initView()
    {
        super.initView();
        //获取班级id
        Bundle bundle = getIntent().getBundleExtra("bundle");
        classId = bundle.getString("classId");
        // A missing classId becomes an empty string, so the presenter always receives a non-null
        // id.
        if (null == classId)
            classId = "";
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(SearchContactAty.this));
        adapter = new ClassParentAdapter(this, listGroups);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassParentAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(ContactsBean item, int position)
            {
                Bundle bundle = new Bundle();
                // ParentInfoAty receives the contact's userid under "sid" and its fid under "fid".
                bundle.putString("sid", item.getUserid());
                bundle.putString("fid", item.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class, bundle);
            }
        });
        // Unlimited lines with horizontal scrolling turned off let a long query wrap onto several
        // lines instead of scrolling sideways.
        etSearch.setMaxLines(Integer.MAX_VALUE);
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, this));
        etSearch.setHorizontallyScrolling(false);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        // Only the search key is handled and returns false, so the default editor action still
        // runs; every other action returns true and is consumed.
        switch (actionId)
        {
            case EditorInfo.IME_ACTION_SEARCH:
                String content = etSearch.getText().toString();
                //键盘上的搜索
                if (TextUtils.isEmpty(content))
                {
                    ivDelete.setVisibility(View.GONE);
                    adapter.setDataList(listGroups);
                } else
                {
                    ivDelete.setVisibility(View.VISIBLE);
                    mPresenter.queryContactList(classId, content);
                }
                return false;
        }
        return true;
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar()
    {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.str_search));
    }

    @Override
    public void updateView(List<ContactsBean> datas)
    {
        this.listGroups = datas;
        adapter.setDataList(listGroups);
    }

    @OnClick(R.id.ivDelete)
    public void onDelete()
    {
        // Clearing the text neither hides ivDelete nor changes the list; both update on the next
        // search action.
        etSearch.setText("");
    }

    @Override
    protected ISearchContactContract.Presenter setPresenter()
    {
        return new SearchContactPresenter();
    }
}
