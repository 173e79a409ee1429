/*
 * Searches one of five kinds of learning, test or homework records by keyword and lists the
 * matches, with the kind set by the jumpType int in the launching intent's "bundle" extra.
 * initView reads the extras, then initEdt sets the hint and the keyboard search handler, and
 * initAdapter installs the adapter for that kind over the shared dataList. A search action resets
 * paging and calls searchData, which builds the query for the kind and posts it. Its callback
 * parses the response, appends it to dataList, sets empty and mHasMore, and wires item taps to
 * detail screens. LoadMoreData hooks the adapter's load-more event back into searchData, using the
 * next pageNum and the same searchWord.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.StuExerciseHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.TeacherArrageAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearningTaskDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report.CustomHomeworkReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.report.HomeworkBankReportAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.TeacherLearnHistoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTaskData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.RecordData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StuStudyHistoryData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Test.adapter.TestSearchAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索记录
 */
public class SearchRecordAty extends BaseRequActivity {

    @BindView(R.id.activity_mainsearch_search)
    ImageView activityMainsearchSearch;
    @BindView(R.id.activity_mainsearch_et)
    EditText edtSearch;
    @BindView(R.id.img_search_clean)
    ImageView imgSearchClean;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.rv_search)
    RecyclerView rvSearch;


    /**
     * Last trimmed keyword from the search action; load-more requests reuse it, so every later
     * page matches the keyword the search began with.
     */
    private String searchWord;
    /**
     * Fixed for the activity's life and read in each switch below: 1 student learning, 2 teacher
     * learning, 3 tests, 4 student homework, 5 teacher homework, as the case comments label them.
     * Any other value sets no hint and no adapter.
     */
    private int jumpType;
    /**
     * Sent as the qtype parameter, and only for jumpType 2.
     */
    int teacherQueryType;
    /**
     * Only the adapter matching jumpType is created; the other four stay null and each is touched
     * only inside its own jumpType branch.
     */
    private StuExerciseHistoryAdp stuExerciseAdp;
    private TeacherArrageAdp teacherArrageAdp;
    private StudentLearnHistoryAdp stuLearnAdp;
    private TeacherLearnHistoryAdp teacherLearnAdp;

    private TestSearchAdp testRecordAdp;

    /**
     * Raw list handed to whichever adapter is created. A new search clears it, and each response
     * appends to it and then notifies the adapter. Its element type depends on jumpType, and
     * because jumpType never changes, types do not mix.
     */
    List dataList = new ArrayList();

    /**
     * Sent in the jumpType 3 query and passed on to SelfTestActivity when a test is resumed.
     */
    private int client;

    /**
     * Rewritten by every parsed response. empty is true when the data list fails
     * StringUtils.isNotNull. mHasMore is true only for a non-empty page of exactly 10 items, and
     * the load-more listener reads it when it fires.
     */
    boolean empty;
    boolean mHasMore;

    @Override
    public int setContentView() {
        return R.layout.aty_search_record;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra. A missing int key reads as 0, which
        // matches none of the cases below.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        client = getIntent().getBundleExtra("bundle").getInt("client");
        teacherQueryType = getIntent().getBundleExtra("bundle").getInt("teacherQueryType");
        initEdt();
        initAdapter();

    }

    /**
     * Builds the adapter for jumpType over dataList with that kind's item layout, then hands it to
     * setAdapte.
     */
    private void initAdapter() {
        switch (jumpType) {
            case 1:
                //学习
                stuLearnAdp = new StudentLearnHistoryAdp(R.layout.item_student_learn_history, dataList);
                setAdapte(stuLearnAdp);
                break;
            case 2:
                //学习（老师）
                teacherLearnAdp = new TeacherLearnHistoryAdp(R.layout.item_teacher_learn_history, dataList);
                setAdapte(teacherLearnAdp);
                break;
            case 3:

                //检测
                testRecordAdp = new TestSearchAdp(R.layout.adp_test_history, dataList);
                setAdapte(testRecordAdp);
                break;
            case 4:
                //作业
                stuExerciseAdp = new StuExerciseHistoryAdp(R.layout.adp_exercise_history, dataList);
                setAdapte(stuExerciseAdp);
                break;
            case 5:
                //作业（老师）
                teacherArrageAdp = new TeacherArrageAdp(R.layout.item_teacher_exercise_history, dataList);
                setAdapte(teacherArrageAdp);
                break;
        }

    }

    /**
     * Sets a vertical linear layout, a CommonItemDecoration(0, 22) and the adapter. initAdapter
     * calls it once, so only one decoration is added.
     */
    public void setAdapte(BaseQuickAdapter adapte) {
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new CommonItemDecoration(0, 22));
        rvSearch.setAdapter(adapte);
    }

    /**
     * Sets the hint for each jumpType. It also registers a watcher that toggles the clear icon and
     * an editor action listener that starts a search.
     */
    private void initEdt() {
        switch (jumpType) {
            case 1:
                edtSearch.setHint("搜索课程名称");
                break;
            case 2:
                edtSearch.setHint("搜索课程名称");
                break;
            case 3:
                edtSearch.setHint("搜索练习名称、课程名称");
                break;
            case 4:
                edtSearch.setHint("搜索作业名称、课程名称");
                break;
            case 5:
                edtSearch.setHint("搜索作业名称");
                break;
        }

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text, whether the field is emptied
                // by deleting or by the icon itself.
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a search. Returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchWord = edtSearch.getText().toString().trim();
                    // Writes the trimmed keyword back into the field, then moves the cursor past
                    // its last character. For example, " abc " becomes "abc" with the cursor at 3.
                    edtSearch.setText(searchWord);
                    edtSearch.setSelection(edtSearch.getText().toString().length());
                    // A new search drops earlier results and returns pageNum to the first page
                    // before the request.
                    pageNum = 1;
                    dataList.clear();
                    // getAdapter is null when jumpType is outside 1 to 5, because initAdapter then
                    // installed nothing.
                    if (rvSearch.getAdapter() != null) {
                        rvSearch.getAdapter().notifyDataSetChanged();
                    }
                    searchData(searchWord);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows a progress dialog and builds a query map for jumpType. It posts the map through
     * ToolsUtil.needLogicIsLoginForPost and closes the dialog on each callback path. The parameter
     * carries the searchWord field value in both callers.
     */
    private void searchData(String searchWord) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Stays empty if jumpType matches none of the branches.
        String requestApi = "";
        if (jumpType == 1) {
            requestApi = "https://api.example:32070/course/task/study/history/list";
            // pageNum and pageSize are not declared here, so they come from BaseRequActivity. The
            // search key name changes per endpoint: "name" here, "keywords" for jumpType 2.
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("name", searchWord);
            map.put("type", 1);
        } else if (jumpType == 2) {
            requestApi = "https://api.example:32070/course/issue/learn/task/list";
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("keywords", searchWord);
            map.put("qtype", teacherQueryType);
        } else if (jumpType == 3) {
            map.put("page", pageNum);
            map.put("size", pageSize);
            // Fixed filter values are sent as they are, together with the client read from the
            // intent.
            map.put("status", 2);
            map.put("client", client);
            map.put("name", searchWord);
            requestApi = "https://api.example:32070/course/org/self/test/exercise/record";
        } else if (jumpType == 4) {
            map.put("name", searchWord);
            // Fixed filters type -1 and rtype 0 go with the keyword and paging.
            map.put("type", -1);
            map.put("rtype", 0);
            map.put("page", pageNum);
            map.put("size", pageSize);
            requestApi = "https://api.example:32070/course/student/task/history";
        } else if (jumpType == 5) {
            // jumpType 5 sends no page or size, so it does not load further pages.
            map.put("kewords", searchWord);
            map.put("state", 0);
            requestApi = "https://api.example:32070/course/assign/assignment/list";
        }
        // Logs the request parameters as JSON through the inherited gson.
        YLWLog.e("返回参数" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, requestApi, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                YLWLog.e("返回=" + data);
                // The response class follows jumpType: StuStudyHistoryData for 1, LearnTaskData
                // for 2, and RecordData for 3 to 5.
                if (jumpType == 1) {
                    StuStudyHistoryData learnTaskData = gsonUtil.fromJson(data, StuStudyHistoryData.class);
                    if (null != learnTaskData) {
                        List<StuStudyHistoryBean> stuStudyHistoryBean = learnTaskData.getData();
                        empty = !StringUtils.isNotNull(learnTaskData.getData());
                        // Example: a page of 10 items sets mHasMore true, so reaching the list end
                        // requests pageNum + 1. A page of 4 items, or an empty page, sets it
                        // false.
                        mHasMore = !empty && learnTaskData.getData().size() == 10;
                        if (!isListNull(stuStudyHistoryBean)) {
                            // Registered again on every non-empty response, before the items are
                            // appended.
                            stuLearnAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    StuStudyHistoryBean learnTask = (StuStudyHistoryBean) adapter.getData().get(position);
                                    int type = learnTask.getType();
                                    // Only type 1 opens the course detail, passing its ids,
                                    // progress and shelf state. Other types ignore the tap.
                                    if (type == 1) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("cid", learnTask.getAid());
                                        bundle.putString("client", "2");
                                        bundle.putString("title", learnTask.getBname());
                                        bundle.putString("progress", learnTask.getRess());
                                        bundle.putString("taskid", learnTask.getRid());
                                        bundle.putInt("offShelf", learnTask.getState());
                                        bundle.putBoolean("isStudy", true);
                                        NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, LearnCourseDetailAty.class, 1, bundle);
                                    }
                                }
                            });
                            // Appends the new page below the earlier ones, notifies the adapter,
                            // then re-arms load-more for this adapter.
                            dataList.addAll(learnTaskData.getData());
                            stuLearnAdp.notifyDataSetChanged();
                            LoadMoreData(stuLearnAdp, stuStudyHistoryBean);
                        }
                    }

                } else if (jumpType == 2) {

                    LearnTaskData learnData = gsonUtil.fromJson(data, LearnTaskData.class);
                    // A null parse result is skipped.
                    if (null != learnData) {
                        empty = !StringUtils.isNotNull(learnData.getData());
                        mHasMore = !empty && learnData.getData().size() == 10;
                        List<LearnTask> taskData = learnData.getData();
                        // A null or empty page adds nothing and leaves the earlier items and
                        // listeners in place.
                        if (StringUtils.isNotNull(taskData)) {
                            dataList.addAll(taskData);
                            teacherLearnAdp.notifyDataSetChanged();
                            LoadMoreData(teacherLearnAdp, taskData);
                            teacherLearnAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    LearnTask learnTask = (LearnTask) adapter.getData().get(position);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("taskId", learnTask.getTid());
                                    bundle.putInt("offShelf", learnTask.getState());
                                    NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, LearningTaskDetailAty.class, 1, bundle);
                                }
                            });

                        }
                    }
                } else {

                    RecordData recordData = gsonUtil.fromJson(data, RecordData.class);
                    // Same as above: a null recordData is skipped.
                    if (null != recordData) {
                        empty = !StringUtils.isNotNull(recordData.getData());
                        // jumpType 5 is forced to false, which matches its request carrying no
                        // page fields.
                        mHasMore = jumpType != 5 && !empty && recordData.getData().size() == 10;
                        List<RecordBean> recordBeans = recordData.getData();
                        if (!isListNull(recordBeans)) {
                            // All three record kinds share RecordData, so the branch picks the
                            // adapter and tap routing by jumpType.
                            if (jumpType == 3) {
                                dataList.addAll(recordBeans);
                                testRecordAdp.notifyDataSetChanged();
                                LoadMoreData(testRecordAdp, recordBeans);
                                testRecordAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean recordBean = (RecordBean) adapter.getData().get(position);
                                        int status = recordBean.getStatus();
                                        // Status 0 resumes the test in SelfTestActivity with an
                                        // empty sid and the record id. Status 1 opens its report.
                                        // Any other status ignores the tap.
                                        if (status == 0) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("sid", "");
                                            bundle.putString("rid", recordBean.getRid());
                                            bundle.putInt("type", 1);
                                            bundle.putInt("client", client);
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, SelfTestActivity.class, 1, bundle);
                                        } else if (status == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", recordBean.getRid());
                                            bundle.putInt("type", 1);
                                            bundle.putInt("position", 0);
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, ExerciseReportDetailActivity.class, 1, bundle);
                                        }

                                    }
                                });

                            } else if (jumpType == 4) {
                                dataList.addAll(recordBeans);
                                stuExerciseAdp.notifyDataSetChanged();
                                LoadMoreData(stuExerciseAdp, recordBeans);
                                stuExerciseAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean item = (RecordBean) adapter.getData().get(position);
                                        int type = item.getQtype();
                                        // For qtype 0, states 1 and 3 open the report with state
                                        // mapped 1 to 1 and 3 to 0 (so state 3 sends 0). Any other
                                        // state opens CustomExerciseActivity with type 0. qtype 1
                                        // always opens CustomExerciseActivity with type 1.
                                        if (type == 0) {
                                            Bundle bundle = new Bundle();
                                            if (item.getState() == 1 || item.getState() == 3) {
                                                int toState = 1;
                                                if (item.getState() == 3) {
                                                    toState = 0;
                                                }
                                                bundle.putString("rid", item.getRid());
                                                bundle.putInt("type", 0);
                                                bundle.putInt("position", 0);
                                                bundle.putInt("fromType", 1);
                                                bundle.putInt("state", toState);
                                                // Unlike the other starts here, this one uses
                                                // ParamtoNewActivity and passes no request code.
                                                NewIntentUtil.ParamtoNewActivity(SearchRecordAty.this, ExerciseReportDetailActivity.class, bundle);
                                            } else {
                                                bundle.putString("rid", item.getRid());
                                                bundle.putInt("type", 0);
                                                NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomExerciseActivity.class, 1, bundle);

                                            }
                                        } else if (type == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", item.getRid());
                                            bundle.putInt("type", 1);
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomExerciseActivity.class, 1, bundle);
                                        }
                                    }
                                });

                            } else if (jumpType == 5) {
                                dataList.addAll(recordBeans);
                                teacherArrageAdp.notifyDataSetChanged();
                                LoadMoreData(teacherArrageAdp, recordBeans);

                                teacherArrageAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean recordBean = (RecordBean) adapter.getData().get(position);
                                        int type = recordBean.getType();
                                        // Type 1 opens the custom homework report and type 2 the
                                        // question-bank report. Both pass the record's aid under
                                        // the key "rid".
                                        if (type == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", recordBean.getAid());
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomHomeworkReportAty.class, 1, bundle);
                                        } else if (type == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", recordBean.getAid());
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, HomeworkBankReportAty.class, 1, bundle);
                                        }
                                    }
                                });

                            }
                        }
                    }
                }

            }

            @Override
            public void noLogin() {
                // Only the dialog is closed; the list and paging state are left as they were.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // The failure message is shown as a toast, and the list keeps whatever it already
                // held.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // Cancel closes the screen without touching the results.
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                // Setting empty text also runs the watcher, which hides the icon again. The result
                // list is not cleared.
                edtSearch.setText("");
                break;
        }
    }

    /**
     * Registers the load-more listener on the adapter. It reads mHasMore when load-more fires, not
     * when it is registered, so it always sees the flags from the latest response.
     */
    public void LoadMoreData(final BaseQuickAdapter adapter, List data) {

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The adapter calls are posted through a Handler on the current thread's looper,
                // so they run after this callback returns instead of inside it.
                if (!mHasMore) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreEnd(false);
                        }
                    });

                } else {
                    // Advances pageNum and requests with the same keyword. loadMoreComplete is
                    // posted right after the request starts, not when its response arrives.
                    pageNum++;
                    searchData(searchWord);
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreComplete();
                        }
                    });

                }
            }
        });
    }
}
