/*
 * Lets the user search students by keyword and return the chosen one to the caller. Pressing the
 * IME search key trims the box and calls requestList. requestList posts the keyword through
 * ToolsUtil.needLogicIsLoginForPost and, on the login callback, parses the JSON reply into
 * SearchResult. It takes the student list of the first ClassStudentBean and hands it to
 * SearchAdapter. Tapping a row returns that StudentBean under "result_person" with RESULT_OK and
 * finishes. mUserList is shared between the reply handler and the adapter, and each reply can
 * replace it, not just refill it. The clear icon is shown only while the box has text.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SearchAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.ClassStudentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.SearchResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索并选择学生界面
 */
public class SearchPersonAty extends BaseRequActivity {

    @BindView(R.id.rv_search)
    RecyclerView rv_search;
    @BindView(R.id.layout_no_data)
    LinearLayout layout_no_data;
    @BindView(R.id.activity_mainsearch_et)
    EditText mEdtSearch;//搜索框
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;//清除按钮
    private SearchAdapter adapter;
    /**
     * This is the list first given to the adapter's constructor. requestList may later swap in the
     * reply's list, or null, and then passes whatever reference is current to setDataList.
     */
    private List<StudentBean> mUserList = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.activity_search_person;
    }

    @Override
    public void initView() {

        initEdt();

        rv_search.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, mUserList);
        rv_search.setAdapter(adapter);
        // A row tap returns the tapped StudentBean to the caller as the result and closes the
        // screen.
        adapter.setOnItemClickListener(new SearchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(StudentBean bean, int position) {

                Intent intent = new Intent();
                intent.putExtra("result_person", bean);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    private void initEdt() {
        //搜索框
        mEdtSearch.setHint("搜索并选择学生");
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the text length: 0 hides it and 3 shows it. This also
                // runs when the code itself calls setText.
                int selectedPostion = s.length();
                if (selectedPostion <= 0) {
                    imgSearchClean.setVisibility(View.GONE);
                } else {
                    imgSearchClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEdtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//判断是否是“搜索”键
                    // Setting the trimmed text fires the TextWatcher again, so a box of only
                    // spaces ends up empty with the clear icon hidden. The cursor then moves to
                    // the end of the trimmed text.
                    mEdtSearch.setText(mEdtSearch.getText().toString().trim());
                    mEdtSearch.setSelection(mEdtSearch.getText().toString().length());

                    //do search
                    requestList();
                    return true;
                }
                return false;
            }

        });
    }


    @OnClick({R.id.img_search_clean, R.id.tv_cancle})
    public void onViewClicked(View view) {
        // A single handler serves both bound views and picks the branch by view id.
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                // setText("") below also triggers onTextChanged, which would hide the icon as
                // well.
                imgSearchClean.setVisibility(View.GONE);
                mEdtSearch.setText("");
                break;
        }
    }


    private void requestList() {
        String name = mEdtSearch.getText().toString().trim();

        // An empty keyword only shows a toast and sends no request, so the earlier results stay on
        // screen.
        if (TextUtils.isEmpty(name)) {
            MyApp.getInstance().ShowToast("请输入搜索关键词~");
        } else {
            // The loading dialog is shown before posting, and each of the three callback branches
            // dismisses it.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("search", name);
            // The request body carries the keyword under "search" and a fixed "type" of 2.
            map.put("type", 2);

            ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/charge/rceiver", map, new IsLoginCallback() {
                @Override
                public void login(String str) {
                    dissMissDialog();
                    // The list is made visible first; the empty check further down switches to the
                    // no-data layout when needed.
                    rv_search.setVisibility(View.VISIBLE);
                    layout_no_data.setVisibility(View.GONE);

                    YLWLog.i("返回搜索结果：" + str);
                    // The null check is needed because an earlier reply may have set mUserList to
                    // null through bean.getData().
                    if (mUserList != null) mUserList.clear();
                    SearchResult result = gson.fromJson(str, SearchResult.class);
                    List<ClassStudentBean> list = result.getData();
                    ClassStudentBean bean;
                    // Only the first ClassStudentBean is used and later entries are ignored. If
                    // the list is empty or its first element is null, mUserList stays the cleared
                    // list, so the no-data layout is shown.
                    if (list != null && list.size() > 0) {
                        bean = list.get(0);
                        if (bean != null) {
                            mUserList = bean.getData();
                        }
                    }
                    //没有数据
                    if (mUserList == null || mUserList.size() == 0) {
                        rv_search.setVisibility(View.GONE);
                        layout_no_data.setVisibility(View.VISIBLE);
                    }
                    // The adapter always gets the current reference, even when it is null or
                    // empty.
                    adapter.setDataList(mUserList);
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String errMsg) {
                    dissMissDialog();
                    // On failure the dialog is closed and the error text is shown as a toast, with
                    // the old results kept.
                    MyApp.getInstance().ShowToast(errMsg);
                }
            });
        }
    }
}
