/*
 * Searches students by name within one assignment and opens the selected student's report.
 * initView reads rid, type and jump_title from the intent's "bundle" extra. It attaches
 * SearchStudentAdapter over the shared dataList and watches the search box. Every edit either
 * clears the list (empty text) or posts rid and the text to the student search endpoint. A
 * response replaces dataList and, when it is non-empty, installs a click handler. That handler
 * refuses students whose state is 0 and otherwise opens one of two detail screens chosen by type,
 * passing the title, rid and the student's uid.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report;

import android.os.Bundle;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SearchStudentAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentResult;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查找学生列表
 */
public class SearchStudentActivity extends BaseRequActivity {


    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Created once in initView; each search result is pushed into it through setDataList.
     */
    private SearchStudentAdapter adapter;

    /**
     * Starts as an empty list handed to the adapter. It is cleared in place on empty text, but
     * replaced by the response's list after each search.
     */
    private List<StudentDataBean> dataList = new ArrayList<StudentDataBean>();

    private String rid;
    private String hwTitle;
    /**
     * Selects the detail screen: 0 and 1 each open an activity, and any other value makes the
     * click do nothing. The -1 initializer is overwritten in initView, where a missing "type" key
     * reads as 0.
     */
    private int type = -1;

    @Override
    public int setContentView() {
        return R.layout.activity_search_member;
    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        hwTitle = getIntent().getBundleExtra("bundle").getString("jump_title");
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchStudentAdapter(this, dataList);
        reclerview.setAdapter(adapter);
        // Only afterTextChanged does any work; the other two callbacks are empty.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                String searchKey = etSearch.getText().toString();
                // Empty text hides the delete icon and the cancel button and empties the results
                // without contacting the server.
                if (TextUtils.isEmpty(searchKey)) {
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    dataList.clear();
                    adapter.setDataList(dataList);
                } else {
                    // The delete icon stays hidden in this branch too; only the cancel button is
                    // shown.
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    // Each edit that leaves non-empty text sends its own request, so typing "ab"
                    // sends one search for "a" and then one for "ab".
                    queryStudent(searchKey);
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.tv_cancel)
    public void onDelete() {
        // Clearing the text first fires the watcher's empty branch, which empties the list before
        // the screen finishes.
        etSearch.setText("");
        finish();
    }

    private void queryStudent(String searchKey) {
        Map<String, Object> map = new HashMap<>();
        map.put("tid", rid);
        map.put("uname", searchKey);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/search/assignment/student", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                StudentResult searchResult = gson.fromJson(returnStr, StudentResult.class);
                // Replaces the field's reference with the server's list, so later empty-text
                // clears act on that list.
                dataList = searchResult.getData();
                adapter.setDataList(dataList);
                // The click handler is attached only when at least one student came back.
                if (dataList.size() > 0) {
                    adapter.setOnitemClickListener(new SearchStudentAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(StudentDataBean bean, int position) {
                            int state = bean.getState();
                            // A state of 0 shows a toast and stops; any other state navigates.
                            if (state == 0) {
                                ToastUtil.showLogToast(mContext, "该学生未提交作业");
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("title", hwTitle);
                                bundle.putString("rid", rid);
                                bundle.putString("userid", bean.getUid());

                                // Type 0 opens CompleteCorrectionDetailAty and type 1 opens
                                // CustomHomeworkReportDetailAty; both receive the same three
                                // bundle entries.
                                if (type == 0) {
                                    NewIntentUtil.ParamtoNewActivity(mContext, CompleteCorrectionDetailAty.class, bundle);
                                } else if (type == 1) {
                                    NewIntentUtil.ParamtoNewActivity(mContext, CustomHomeworkReportDetailAty.class, bundle);
                                }

                            }
                        }
                    });


                }

            }

            @Override
            public void noLogin() {
                // On the not-logged-in branch only the progress dialog is dismissed; the results
                // are left as they were.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });

    }
}
