/*
 * Each edit of the search box goes through the TextWatcher, which either clears the list or calls
 * queryReadList. The reply is parsed with the base class's gson into SearchResult, and the new
 * list is handed to SearchMemberAdapter. The cancel link only empties the box and relies on the
 * watcher to reset the list. dataList is the one list the screen and the adapter share, and it is
 * swapped for a new one on every reply.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.adapter.SearchMemberAdapter;
import com.welvenia.homeschool.mvp.vote.bean.SearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Live search among the readers of a bulletin (RELATION_ID) of one kind (TYPE): each text change
 * sends a query; clearing the text empties the list.
 */
public class SearchMemberActivity extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Both come from the RELATION_ID and TYPE extras (TYPE defaults to 0) and are sent unchanged
     * with every query.
     */
    private String relationid = "";
    private int type = 0;
    /**
     * Starts empty and is replaced, not refilled, by each reply, so every change must be passed to
     * the adapter again with setDataList.
     */
    private List<SearchBean> dataList = new ArrayList<>();
    private SearchMemberAdapter adapter;

    /** Reply of the reader search. */
    static class SearchResult {
        /**
         * Only the data array of the reply is read; Gson skips any other JSON fields.
         */
        List<SearchBean> data;
    }

    @Override
    public int setContentView() {
        return R.layout.activity_report_search_student;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        relationid = intent.getStringExtra("RELATION_ID");
        type = intent.getIntExtra("TYPE", 0);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built once here with the empty list; later results reach it only through
        // setDataList.
        adapter = new SearchMemberAdapter(this, dataList);
        reclerview.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = etSearch.getText().toString();
                // The delete icon is hidden on every change, whatever the new text is.
                ivDelete.setVisibility(View.GONE);
                // Empty text sends no request: the cancel link is hidden and the shared list is
                // cleared locally.
                if (TextUtils.isEmpty(text)) {
                    tv_cancel.setVisibility(View.GONE);
                    dataList.clear();
                    adapter.setDataList(dataList);
                } else {
                    tv_cancel.setVisibility(View.VISIBLE);
                    // Every non-empty edit, one per keystroke, sends its own request with no delay
                    // or batching.
                    queryReadList(text);
                }
            }
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onDelete() {
        // Empty text runs afterTextChanged again, which clears the list.
        etSearch.setText("");
    }

    @Override
    public void getData() {
    }

    private void queryReadList(final String search) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("relationid", relationid);
        map.put("search", search);
        // Only the first page of at most 100 readers is requested; any further matches are never
        // fetched.
        map.put("page", 1);
        map.put("size", 100);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.READ_SEARCH, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                // a reply for text no longer in the box is ignored: replies may come back in any order
                if (!search.equals(etSearch.getText().toString())) {
                    return;
                }
                SearchResult result = gson.fromJson(res, SearchResult.class);
                // A reply with no body or no data array shows an empty list instead of keeping the
                // previous results.
                dataList = result == null || result.data == null ? new ArrayList<SearchBean>() : result.data;
                adapter.setDataList(dataList);
            }

            @Override
            public void onFailure(String content) {
                // On failure the message is toasted and the current list stays as it was.
                MyApp.getInstance().ShowToast(content);
            }

            @Override
            public void noLogin() {
                // When the user is not logged in, only the progress dialog is dismissed and the
                // list is left untouched.
                dissMissDialog();
            }
        });
    }
}
