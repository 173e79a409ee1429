/*
 * Searches one of five kinds of history list by keyword and shows the matches in a paged
 * RecyclerView. The int jumpType from the launching intent picks the search hint and the adapter,
 * and in searchData it picks the endpoint, the request fields and the response bean; client and
 * teacherQueryType are only copied into requests. The keyboard search action resets pageNum to 1,
 * clears the shared dataList and calls searchData. Each successful response appends rows to
 * dataList, updates mHasMore, and attaches item-click and load-more listeners to the active
 * adapter. Load-more raises pageNum and calls searchData again with the stored searchWord, while a
 * no-login or failure reply steps pageNum back by one.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.StuExerciseHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.TeacherArrageAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.StudentLearnHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.TeacherLearnHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTaskData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StuStudyHistoryData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearningTaskDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report.CustomHomeworkReportAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.report.HomeworkBankReportAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.adapter.TestSearchAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The launching intent must carry a Bundle under the key "bundle": getBundleExtra returns null
 * when it is absent, and initView would then throw a NullPointerException.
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
     * 1 is student self-study history, 2 teacher teaching history, 3 quiz history, 4 homework and
     * practice history, and 5 the teacher's assignment list. Any other value leaves the default
     * hint, installs no adapter and posts with an empty url.
     */
    private int jumpType;
    /**
     * Sent as "client" in quiz requests and passed on to SelfTestActivity; it is not used for
     * other jumpType values.
     */
    private int client;
    /**
     * Only used for jumpType 2, where it is sent as "qtype".
     */
    int teacherQueryType;
    /**
     * The trimmed keyword of the last search action. Load-more reuses it, so later pages query the
     * same word even if the box has been edited since.
     */
    private String searchWord;
    /**
     * Only the adapter that matches jumpType is created in initAdapter; the other four stay null,
     * and every later use is guarded by the same jumpType branch.
     */
    private StudentLearnHistoryAdp stuLearnAdp;
    private TeacherLearnHistoryAdp teacherLearnAdp;
    private StuExerciseHistoryAdp stuExerciseAdp;
    private TestSearchAdp testRecordAdp;
    private TeacherArrageAdp teacherArrageAdp;

    /**
     * One raw list is handed to whichever adapter is built. A new search clears it, and each
     * response appends to it before the adapter is notified.
     */
    List dataList = new ArrayList<>();
    /**
     * True only when the last response held exactly 10 rows and jumpType is not 5. For example, 10
     * rows means the next scroll to the end asks for pageNum + 1, while 7 rows ends load-more.
     */
    boolean mHasMore;
    /**
     * Set from StringUtils.isNotNull on the response list; it is only read to compute mHasMore.
     */
    boolean empty;


    @Override
    public int setContentView() {
        return R.layout.aty_search_record;
    }

    @Override
    public void initView() {
        // Bundle.getInt returns 0 for a missing key, and 0 matches no case in initEdt, initAdapter
        // or searchData.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        client = getIntent().getBundleExtra("bundle").getInt("client");
        teacherQueryType = getIntent().getBundleExtra("bundle").getInt("teacherQueryType");
        initEdt();
        initAdapter();
    }

    /**
     * Each case builds its adapter over the shared dataList with its own row layout and installs
     * it through setAdapte.
     */
    private void initAdapter() {
        switch (jumpType) {
            case 1://学生自学历史记录
                stuLearnAdp = new StudentLearnHistoryAdp(R.layout.item_student_learn_history, dataList);
                setAdapte(stuLearnAdp);
                break;
            case 2://教师教学历史记录
                teacherLearnAdp = new TeacherLearnHistoryAdp(R.layout.item_teacher_learn_history, dataList);
                setAdapte(teacherLearnAdp);
                break;
            case 3://小测历史记录
                testRecordAdp = new TestSearchAdp(R.layout.adp_test_history, dataList);
                setAdapte(testRecordAdp);
                break;
            case 4://作业、练习历史记录
                stuExerciseAdp = new StuExerciseHistoryAdp(R.layout.adp_exercise_history, dataList);
                setAdapte(stuExerciseAdp);
                break;
            case 5://教师作业列表
                teacherArrageAdp = new TeacherArrageAdp(R.layout.item_teacher_exercise_history, dataList);
                setAdapte(teacherArrageAdp);
                break;
        }
    }

    /**
     * Sets a vertical LinearLayoutManager, an item spacing decoration and the adapter. It is
     * called once from initAdapter; addItemDecoration stacks, so a second call would add a second
     * spacing decoration.
     */
    public void setAdapte(BaseQuickAdapter adapter) {
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        rvSearch.addItemDecoration(new CommonItemDecoration(0, 22));
        rvSearch.setAdapter(adapter);
    }

    private void initEdt() {

        // The hint only guides the user; the field names actually searched are decided by the
        // server for each endpoint.
        switch (jumpType) {
            case 1://自学历史记录
                edtSearch.setHint("搜索课程名称");
                break;
            case 2://教学历史记录
                edtSearch.setHint("搜索课程名称");
                break;
            case 3://小测历史记录
                edtSearch.setHint("搜索练习名称、课程名称");
                break;
            case 4://作业、练习历史记录
                edtSearch.setHint("搜索作业名称、课程名称");
                break;
            case 5://教师作业列表
                edtSearch.setHint("搜索作业名称");
                break;
        }

        //监听输入框什么时候显示文字删除按钮
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //输入框变化之前调用的方法
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入框中文字变化的时候会调用的方法
                if (s.length() > 0) {
                    imgSearchClean.setVisibility(View.VISIBLE);
                } else {
                    imgSearchClean.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框变化之后调用的方法
            }
        });
        //监听键盘上的搜索按钮
        edtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView tv, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (return true); other editor actions
                // return false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchWord = edtSearch.getText().toString().trim();
                    // The trimmed word is written back and the cursor is moved to its end, so the
                    // box shows exactly what was searched. An empty or blank box still sends a
                    // search with an empty word.
                    edtSearch.setText(searchWord);
                    edtSearch.setSelection(edtSearch.getText().toString().length());
                    // A new search replaces the results and starts again from the first page.
                    pageNum = 1;
                    // Rows from the previous search are cleared and the view is refreshed before
                    // the request goes out. The null check covers a jumpType that installed no
                    // adapter.
                    dataList.clear();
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
     * Builds the request map and url for the current jumpType and posts it through
     * ToolsUtil.needLogicIsLoginForPost. The loading dialog it shows is dismissed in every
     * callback branch. It reads pageNum as it stands at call time, so callers set pageNum first.
     */
    private void searchData(String searchWord) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // The keyword key differs by endpoint: "name" for 1, 3 and 4, "keywords" for 2, and
        // "kewords" for 5.
        if (jumpType == 1) {//学生自学历史记录
            url = Api.STUDENT_HISTORY_LIST;
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("name", searchWord);
            map.put("type", 1);
        } else if (jumpType == 2) {//教学历史记录
            url = HttpUrlUtil.MY_SEND_LEARN_TASK;
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("keywords", searchWord);
            map.put("qtype", teacherQueryType);
        } else if (jumpType == 3) {//小测历史记录
            map.put("page", pageNum);
            map.put("size", pageSize);
            map.put("status", 2);//2已交卷，包含批改和未批改
            map.put("client", client);
            map.put("name", searchWord);
            url = com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.net.Api.EXERCISE_RECORD;
        } else if (jumpType == 4) {//作业、练习历史记录
            map.put("name", searchWord);
            map.put("type", -1);
            map.put("rtype", 0);
            map.put("page", pageNum);
            map.put("size", pageSize);
            url = com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api.TASK_HISTORY;
        } else if (jumpType == 5) {//教师作业列表
            map.put("kewords", searchWord);
            // jumpType 5 sends no page or size, so the server's default paging applies and no
            // further page is loaded.
            map.put("state", 0);//0历史作业，1为当前作业
            url = com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api.ASSIGN_ASSIGNMENT_LIST;
        }
        // Logs the request map serialized to JSON with gson.
        YLWLog.e("返回参数" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                YLWLog.e("返回=" + data);
                // The response is parsed into StuStudyHistoryData for jumpType 1, LearnTaskData
                // for 2, and RecordData for every other value. A null parse result leaves
                // dataList, empty and mHasMore unchanged.
                if (jumpType == 1) {//学生自学历史记录
                    StuStudyHistoryData studyData = gsonUtil.fromJson(data, StuStudyHistoryData.class);
                    if (studyData != null) {
                        List<StuStudyHistoryBean> stuHistoryList = studyData.getData();
                        empty = !StringUtils.isNotNull(studyData.getData());
                        // A short page means the server has no more rows. The comparison is with
                        // the literal 10, not with pageSize.
                        mHasMore = !empty && studyData.getData().size() == 10;
                        if (!isListNull(stuHistoryList)) {
                            // The click listener is set again on every non-empty page. It reads
                            // the bean from the adapter's data at the clicked position, so rows
                            // from every appended page work.
                            stuLearnAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    StuStudyHistoryBean bean = (StuStudyHistoryBean) adapter.getData().get(position);
                                    int type = bean.getType();
                                    // Only type 1 rows open LearnCourseDetailAty; a click on a row
                                    // of any other type does nothing.
                                    if (type == 1) {//播放音视频
                                        Bundle bundle = new Bundle();
                                        bundle.putString("cid", bean.getAid());
                                        bundle.putString("client", "2");
                                        bundle.putString("title", bean.getBname());
                                        bundle.putString("progress", bean.getRess());//存储的录播的秒数
                                        bundle.putString("taskid", bean.getRid());//此字段是自学任务的id
                                        bundle.putString("type", String.valueOf(type));
                                        bundle.putInt("offShelf", bean.getState());
                                        bundle.putBoolean("isStudy", true);
                                        NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, LearnCourseDetailAty.class, 1, bundle);
                                    }
                                }
                            });

                            // Appends the rows, refreshes the list, and then reinstalls the
                            // load-more listener for the next page.
                            dataList.addAll(studyData.getData());
                            stuLearnAdp.notifyDataSetChanged();
                            LoadMoreData(stuLearnAdp, stuHistoryList);
                        }
                    }
                } else if (jumpType == 2) {//教师教学历史记录
                    LearnTaskData taskData = gsonUtil.fromJson(data, LearnTaskData.class);
                    if (taskData != null) {
                        empty = !StringUtils.isNotNull(taskData.getData());
                        mHasMore = !empty && taskData.getData().size() == 10;
                        List<LearnTask> taskList = taskData.getData();
                        if (StringUtils.isNotNull(taskList)) {
                            dataList.addAll(taskList);
                            teacherLearnAdp.notifyDataSetChanged();
                            LoadMoreData(teacherLearnAdp, taskList);
                            teacherLearnAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    LearnTask bean = (LearnTask) adapter.getData().get(position);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("taskId", bean.getTid());
                                    bundle.putInt("offShelf", bean.getState());
                                    NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, LearningTaskDetailAty.class, 1, bundle);
                                }
                            });
                        }
                    }
                } else {//小测或者作业，练习列表
                    RecordData recordData = gsonUtil.fromJson(data, RecordData.class);
                    if (recordData != null) {
                        empty = !StringUtils.isNotNull(recordData.getData());
                        // jumpType 5 sends no paging fields, so it never reports more rows, even
                        // when exactly 10 rows come back.
                        mHasMore = jumpType != 5 && !empty && recordData.getData().size() == 10;
                        List<RecordBean> recordBeans = recordData.getData();
                        if (!isListNull(recordBeans)) {
                            if (jumpType == 3) {//小测历史记录
                                dataList.addAll(recordBeans);
                                testRecordAdp.notifyDataSetChanged();
                                LoadMoreData(testRecordAdp, recordBeans);
                                testRecordAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean bean = (RecordBean) adapter.getData().get(position);
                                        // Status 0 opens SelfTestActivity to answer, with an empty
                                        // "sid". Status 1 opens the report. Any other status
                                        // ignores the click.
                                        int status = bean.getStatus();//1为已经批改的，0为未批改的
                                        if (status == 0) {//未批改，进入答题
                                            Bundle bundle = new Bundle();
                                            bundle.putString("sid", "");
                                            bundle.putString("rid", bean.getRid());
                                            bundle.putInt("type", 1);//练习进入1，其他进入2,自测
                                            bundle.putInt("client", client);
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, SelfTestActivity.class, 1, bundle);
                                        } else if (status == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", bean.getRid());
                                            bundle.putInt("type", 1);//练习进入1，其他进入2
                                            bundle.putInt("position", 0);
                                            //0,自测1，练习2，作业
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, ExerciseReportDetailActivity.class, 1, bundle);
                                        }
                                    }
                                });
                            } else if (jumpType == 4) {//作业、练习历史记录
                                dataList.addAll(recordBeans);
                                stuExerciseAdp.notifyDataSetChanged();
                                LoadMoreData(stuExerciseAdp, recordBeans);
                                //学生查看作业
                                stuExerciseAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean bean = (RecordBean) adapter.getData().get(position);
                                        // For qtype 0, state 1 or 3 opens the report through
                                        // ParamtoNewActivity instead of haveResultNewActivity. Its
                                        // "state" extra is 1 for state 1 and 0 for state 3. Other
                                        // states open CustomExerciseActivity with type 0. qtype 1
                                        // opens CustomExerciseActivity with type 1.
                                        int qtype = bean.getQtype();//0为作业，1为练习
                                        if (qtype == 0) {
                                            Bundle bundle = new Bundle();
                                            //state为1或者3（补做），进入报告页面
                                            if (bean.getState() == 1 || bean.getState() == 3) {
                                                int type = bean.getState() == 3 ? 0 : 1;
                                                bundle.putString("rid", bean.getRid());
                                                bundle.putInt("type", 0);
                                                bundle.putInt("position", 0);
                                                bundle.putInt("fromType", 1);//1,从历史，2，从任务
                                                bundle.putInt("state", type);
                                                NewIntentUtil.ParamtoNewActivity(SearchRecordAty.this, ExerciseReportDetailActivity.class, bundle);
                                            } else {
                                                //0, 作业状态未结束
                                                bundle.putString("rid", bean.getRid());
                                                bundle.putInt("type", 0);
                                                NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomExerciseActivity.class, 1, bundle);
                                            }
                                        } else if (qtype == 1) {//1为练习
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", bean.getRid());
                                            bundle.putInt("type", 1);
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomExerciseActivity.class, 1, bundle);
                                        }
                                    }
                                });
                            } else if (jumpType == 5) {//教师作业列表
                                dataList.addAll(recordBeans);
                                teacherArrageAdp.notifyDataSetChanged();
                                LoadMoreData(teacherArrageAdp, recordBeans);
                                teacherArrageAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        RecordBean bean = (RecordBean) adapter.getData().get(position);
                                        // Both report screens receive the row's aid under the key
                                        // "rid". A type other than 1 or 2 ignores the click.
                                        int type = bean.getType();//1自定义，2题库
                                        if (type == 1) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", bean.getAid());
                                            NewIntentUtil.haveResultNewActivity(SearchRecordAty.this, CustomHomeworkReportAty.class, 1, bundle);
                                        } else if (type == 2) {
                                            Bundle bundle = new Bundle();
                                            bundle.putString("rid", bean.getAid());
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
                dissMissDialog();
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onFailure(String msg) {
                // Same rollback as noLogin, and the failure message is also shown as a toast.
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Clearing only empties the box and hides the button. The results list and searchWord are
     * kept, so load-more keeps paging the last search.
     */
    @OnClick({R.id.tv_cancle, R.id.img_search_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                finish();
                break;
            case R.id.img_search_clean:
                imgSearchClean.setVisibility(View.GONE);
                edtSearch.setText("");
                break;
        }
    }

    /**
     * Installs the load-more listener, and mHasMore is read when the end of the list is reached,
     * not when the listener is installed. With no more rows it posts loadMoreEnd(false). Otherwise
     * it raises pageNum, starts searchData, and posts loadMoreComplete at once, without waiting
     * for the response. Both adapter calls go through a Handler post rather than running inside
     * the callback. The list parameter is not read.
     */
    public void LoadMoreData(final BaseQuickAdapter adapter, final List list) {
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!mHasMore) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.loadMoreEnd(false);
                        }
                    });
                } else {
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
