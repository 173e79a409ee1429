/*
 * Runs a name search over the contacts of one class and lists the results. initView reads the
 * class id from the launching intent, attaches a ClassParentAdapter to the RecyclerView and wires
 * the search field. When the keyboard's search action fires, the presenter is asked to query, and
 * it answers through updateView, which stores and shows the list. Emptying the field, by typing or
 * through the delete icon, hides that icon and shows the stored list again. Tapping a row opens
 * ParentInfoAty for that parent.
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
import com.welvenia.homeschool.mvp.contactsbook.adapter.ClassParentAdapter;
import com.welvenia.homeschool.mvp.contactsbook.bean.ContactsBean;
import com.welvenia.homeschool.mvp.contactsbook.presenter.SearchContactPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchContactAty extends BaseActivity<ISearchContactContract.Presenter>
        implements ISearchContactContract.View, TextView.OnEditorActionListener {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.ivDelete)
    ImageView ivDelete;

    /**
     * Starts empty and is replaced by each presenter result, so it always holds the latest search
     * results; an emptied field shows this list again rather than clearing the screen.
     */
    private List<ContactsBean> listGroups = new ArrayList<>();
    private ClassParentAdapter adapter;
    private String classId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_contact;
    }

    @Override
    protected void initView() {
        super.initView();
        // The launching intent must carry a Bundle under the "bundle" key, because getString is
        // called on it directly; a missing "classId" inside that bundle gives an empty string.
        classId = getIntent().getBundleExtra("bundle").getString("classId","");
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClassParentAdapter(this,listGroups);
        reclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new ClassParentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ContactsBean bean, int position) {
                // The row's user id travels under the key "sid" and its fid under "fid";
                // ParentInfoAty reads the bundle by these keys.
                Bundle bundle = new Bundle();
                bundle.putString("sid",bean.getUserid());
                bundle.putString("fid",bean.getFid());
                NewIntentUtil.ParamtoNewActivity(getActivity(), ParentInfoAty.class,bundle);
            }
        });
        // An unlimited line count together with setHorizontallyScrolling(false) makes long input
        // wrap onto new lines instead of scrolling sideways.
        etSearch.setMaxLines(Integer.MAX_VALUE);
        etSearch.addTextChangedListener(new MaxLengthWatcher(50, etSearch, this));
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
                // Runs after every edit, including the setText("") made by onDelete, so clearing
                // the field in any way resets both the icon and the list.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivDelete.setVisibility(View.GONE);
                    adapter.setDataList(listGroups);
                }else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled, and it returns false so the default handling of that
        // action still runs; every other action returns true, which consumes it without doing
        // anything.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The text is sent as typed, so surrounding spaces are kept; a field holding only
            // spaces is not empty and goes to the presenter.
            String trim = etSearch.getText().toString();
            if (TextUtils.isEmpty(trim)) {
                ivDelete.setVisibility(View.GONE);
                adapter.setDataList(listGroups);
                ToastUtil.showLogToast(getActivity(),"请输入姓名搜索");
            } else {
                ivDelete.setVisibility(View.VISIBLE);
                mPresenter.queryContactList(classId,trim);
            }
            return false;
        }
        return true;
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_search));

    }

    @Override
    public void updateView(List<ContactsBean> listGroups) {
        // Keeping the reference lets an emptied field fall back to these results later.
        this.listGroups = listGroups;
        adapter.setDataList(this.listGroups);

    }

    @OnClick(R.id.ivDelete)
    public void onDelete() {
        // Leaves the rest to the text watcher in initView, which sees the empty text, hides this
        // icon and re-shows the stored list.
        etSearch.setText("");
    }

    @Override
    protected ISearchContactContract.Presenter setPresenter() {
        return new SearchContactPresenter();
    }
}
