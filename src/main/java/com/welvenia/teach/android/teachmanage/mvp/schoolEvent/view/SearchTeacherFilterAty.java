/*
 * Searches the readers of one event by name. The event id comes from the "eid" extra, and a query
 * is sent to the presenter only when the keyboard's search action is pressed with non-blank text.
 * The presenter's answer arrives in updateView, which replaces the adapter's list and shows the
 * empty view when nothing matched. The layout is a shared search screen whose bottom bar is hidden
 * here.
 */
package com.welvenia.teach.android.teachmanage.mvp.schoolEvent.view;

import android.content.Context;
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
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.ISearchUserContract;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.adapter.SearchUserAdapter;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.bean.SearchUserBean;
import com.welvenia.teach.android.teachmanage.mvp.schoolEvent.presenter.SearchUserPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the staff readers of a school event by name and shows whether each has read it.
 */
public class SearchTeacherFilterAty extends BaseActivity<ISearchUserContract.Presenter> implements ISearchUserContract.View {
    /**
     * Each search asks for page 1 with up to 100 rows, and no further page is ever requested.
     */
    private static final int PAGE_SIZE = 100;
    private String eid;
    private EditText edtSearch;
    private View noDataView;
    private SearchUserAdapter adapter;

    public static void startSearchTeacherFilterAty(Context context, String eid) {
        Intent intent = new Intent(context, SearchTeacherFilterAty.class);
        intent.putExtra("eid", eid);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_choose_parent;
    }

    @Override
    protected ISearchUserContract.Presenter setPresenter() {
        return new SearchUserPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        // This is null when the activity was started without the extra.
        eid = getIntent().getStringExtra("eid");
        // The shared layout's bottom bar is not used by this screen.
        findViewById(R.id.lin_bottom).setVisibility(View.GONE);
        noDataView = findViewById(R.id.layout_no_data);
        RecyclerView rvSearch = findViewById(R.id.rv_search);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty, and updateView later replaces its contents.
        adapter = new SearchUserAdapter(this, new ArrayList<SearchUserBean>());
        rvSearch.setAdapter(adapter);
        // This view is final so the text watcher below can show or hide it.
        final View clean = findViewById(R.id.img_search_clean);
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with length 0, which also hides this
                // button.
                edtSearch.setText("");
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The clear listener reads edtSearch only when it is tapped, which is after this
        // assignment has run.
        edtSearch = findViewById(R.id.activity_mainsearch_et);
        edtSearch.setHint("搜索教职工");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while some text exists, including text that is
                // only spaces.
                clean.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for other actions leaves them to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // The text is trimmed, so input of only spaces counts as empty and triggers the
                // toast rather than a request.
                String key = edtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(key)) {
                    MyApp.getInstance().ShowToast("请输入姓名");
                    return true;
                }
                mPresenter.searchUserByName(eid, key, 1, PAGE_SIZE);
                return true;
            }
        });
    }

    @Override
    public void updateView(List<SearchUserBean> beans) {
        // A null reply is treated as an empty list, which shows the no-data view and clears the
        // adapter.
        List<SearchUserBean> list = beans == null ? new ArrayList<SearchUserBean>() : beans;
        noDataView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setDataList(list);
    }
}
