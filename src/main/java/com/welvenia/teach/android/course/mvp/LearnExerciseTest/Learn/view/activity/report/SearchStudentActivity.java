/*
 * Lets a teacher search the students of one assignment by name and open a student's report.
 * initView reads rid, type and jump_title from the "bundle" extra, attaches an adapter over
 * dataList, and watches the search box. Each text change either clears the list or posts a query
 * with the current text. The response replaces dataList and installs an item click handler, which
 * sends students who have submitted to one of two detail screens chosen by type. getData is empty,
 * so no list appears until the user types.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SearchStudentAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchStudentActivity extends BaseRequActivity {


    @BindView(R2.id.reclerview)
    RecyclerView reclerview;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.ivDelete)
    ImageView ivDelete;
    @BindView(R2.id.tv_cancel)
    TextView tv_cancel;
    /**
     * Shared with the adapter at start; each response reassigns it, so the new list is always
     * handed over through setDataList.
     */
    private List<StudentDataBean> dataList = new ArrayList<>();
    private SearchStudentAdapter adapter;
    private String rid;
    /**
     * The -1 default is overwritten in initView, and Bundle.getInt returns 0 when "type" is
     * missing. Only 0 and 1 open a screen on click.
     */
    private int type = -1;
    private String hwTitle;


    @Override
    public int setContentView() {
        return R.layout.course_activity_search_member;
    }

    @Override
    public void initView() {
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        hwTitle = getIntent().getBundleExtra("bundle").getString("jump_title");
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchStudentAdapter(this, dataList);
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
                // The full field text is read, not only the changed part, so every edit sends a
                // query for the whole current name.
                String uname = etSearch.getText().toString();
                // Empty text hides the controls, empties the list and sends no request.
                if (TextUtils.isEmpty(uname)) {
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.GONE);
                    dataList.clear();
                    adapter.setDataList(dataList);
                } else {
                    // The cancel button shows while text is present; the delete icon stays hidden
                    // in both branches.
                    ivDelete.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    queryStudent(uname);
                }
            }
        });
    }


    @OnClick({R2.id.tv_cancel})
    public void onDelete() {
        // Clearing the text triggers afterTextChanged with empty input, which empties the list
        // before the activity finishes.
        etSearch.setText("");
        finish();
    }


    @Override
    public void getData() {

    }


    /**
     * description: 查询学生
     */
    private void queryStudent(String uname) {
        Map<String, Object> paramets = new HashMap<>();
        // The assignment id goes under "tid" and the typed name under "uname".
        paramets.put("tid", rid);
        paramets.put("uname", uname);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ASSIGNMENT_STUDENT, paramets, new IsLoginCallback() {
            @Override
            public void login(String json) {
                YLWLog.d(json);
                StudentResult result = gson.fromJson(json, StudentResult.class);
                // The list is replaced by the response; an empty result empties it.
                dataList = result.getData();
                adapter.setDataList(dataList);
                // The click handler is set only for non-empty results and is replaced on each such
                // response.
                if (dataList.size() > 0) {
                    adapter.setOnitemClickListener(new SearchStudentAdapter.OnitemClickListener() {
                        @Override
                        public void onItemClick(StudentDataBean bean, int position) {
                            // State 0 is treated as not submitted: the toast says the student has
                            // not handed in the homework, and no screen opens.
                            if (bean.getState() == 0) {
                                ToastUtil.showLogToast(mContext,"该学生未提交作业");
                            }else{
                                // Both detail screens receive the same keys: "title", "rid" and
                                // "userid" taken from the tapped student.
                                Bundle bundle = new Bundle();
                                bundle.putString("title", hwTitle);
                                bundle.putString("rid", rid);
                                bundle.putString("userid", bean.getUid());
                                // type 0 opens CompleteCorrectionDetailAty and type 1 opens
                                // CustomHomeworkReportDetailAty; any other value does nothing.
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
                // When not logged in, only the loading dialog is dismissed; the list is left as it
                // was.
                dissMissDialog();
            }

            @Override
            public void onFailure(String str) {
                MyApp.getInstance().ShowToast(str);
            }
        });
    }


}
