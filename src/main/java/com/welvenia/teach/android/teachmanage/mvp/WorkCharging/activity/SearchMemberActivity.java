/*
 * Runs a live member search. Each edit of the search box posts a query that carries the type and
 * relation id from the launching intent, and the returned SearchBean list replaces the adapter's
 * data. When the box is emptied, the list is cleared locally and no request is sent. The cancel
 * view clears the text, which goes through the same watcher path. getData() does nothing, so all
 * loading is driven by typing.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.SearchMemberAdapter;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.SearchBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.SearchResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMemberActivity extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    /**
     * relationid and type come from the RELATION_ID and TYPE extras; type falls back to 0 when the
     * extra is absent.
     */
    private String relationid = "";
    private int type = 0;
    /**
     * The adapter is created with this list. Later results replace the reference, and the new list
     * is handed to the adapter through setDataList.
     */
    private List<SearchBean> dataList = new ArrayList<>();
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    private SearchMemberAdapter adapter;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_report_search_student;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        relationid = intent.getStringExtra("RELATION_ID");
        type = intent.getIntExtra("TYPE",0);
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchMemberAdapter(this, dataList);
        reclerview.setAdapter(adapter);

        // Only afterTextChanged does work. It reads the box's current text rather than the
        // Editable it is passed.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = etSearch.getText().toString();
                // On empty text the cancel view is hidden and the rows are cleared locally, so an
                // empty keyword never reaches the server.
                if (TextUtils.isEmpty(keyword)) {
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    dataList.clear();
                    adapter.setDataList(dataList);
                } else {
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    // One request is sent for each edit. For example, typing "abc" sends queries
                    // for "a", "ab" and "abc", and the text check in login() drops the two older
                    // replies if they come back last.
                    queryReadList(type,keyword);

                }

            }
        });

    }

    @OnClick(R.id.tv_cancel)
    public void onDelete() {
        // Setting empty text fires afterTextChanged with an empty keyword, and that branch does
        // the actual clearing.
        etSearch.setText("");
    }

    @Override
    public void getData() {

    }

    /**
     * Only the first page is asked for, with up to 100 matches per query.
     */
    private void queryReadList(int type,final String search) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("relationid", relationid);
        map.put("search",search);
        map.put("page", 1);
        map.put("size", 100);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.READ_SEARCH, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                // A reply for text no longer in the box is ignored, as replies may come back in
                // any order.
                if (!search.equals(etSearch.getText().toString())) {
                    return;
                }
                SearchResult result = gson.fromJson(res, SearchResult.class);
                // dataList is replaced by the server's list, and an empty result clears the rows.
                dataList = result.getData();
                adapter.setDataList(dataList);

            }

            @Override
            public void onFailure(String content) {
                // A failure only shows a toast; the rows from the previous search stay on screen.
                MyApp.getInstance().ShowToast(content);


            }

            @Override
            public void noLogin() {

                // When not logged in, the callback only dismisses the dialog, and the list is left
                // as it was.
                dissMissDialog();
            }
        });
    }
}
