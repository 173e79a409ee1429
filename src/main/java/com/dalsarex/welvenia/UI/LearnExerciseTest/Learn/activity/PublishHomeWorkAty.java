/*
 * Builds and sends a new homework assignment for a course, chapter or section. initView reads the
 * course ids and the chosen questions from the incoming "bundle" extra and prefills the homework
 * name. The teacher then picks students through ChoosePersonAty and a deadline through the time
 * picker. assignmentHomework checks the name, the students and the deadline in that order, packs
 * everything into an AssignmentBean and posts it as JSON. On success it opens
 * TeacherExerciseHistoryAty and closes this screen.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.TeacherExerciseHistoryAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.AssignmentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.StudentBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.UserIdBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description 发布作业
 */
public class PublishHomeWorkAty extends BaseRequActivity {

    /**
     * Prefilled by initView; assignmentHomework reads it trimmed as the assignment name.
     */
    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.kv_public_range)
    KeyValueView kv_public_range;
    /**
     * Its right value stays empty until the picker accepts a time, and assignmentHomework treats
     * empty as "no deadline chosen".
     */
    @BindView(R.id.kv_end_time)
    KeyValueView kv_end_time;
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Request code passed to ChoosePersonAty; onActivityResult acts only on results carrying this
     * code.
     */
    private static final int SELLECT_STUDENT = 198;

    private String courseId;
    private String chapterId;
    private String sectionId;
    private String courseName;
    /**
     * Sent to the chooser under "select_person_list" and replaced by the list it returns; every
     * student in it becomes an assignee when publishing.
     */
    private List<StudentBean> selectList = new ArrayList<>();
    private TimePickerView picker;
    /**
     * Overwritten in initView by the bundle value, which may be null, so assignmentHomework checks
     * it for null before reading question ids.
     */
    private List<TopicDataBean> datas = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_publish_homework;
    }

    @Override
    public void initView() {
        // The caller must put a Bundle under "bundle"; chapterId and sectionId may be empty, and
        // assignmentHomework then leaves them off the request.
        courseId = getIntent().getBundleExtra("bundle").getString("courseId");
        chapterId = getIntent().getBundleExtra("bundle").getString("chapterId");
        sectionId = getIntent().getBundleExtra("bundle").getString("sectionId");
        datas = (List<TopicDataBean>) getIntent().getBundleExtra("bundle").getSerializable("datas");
        courseName = getIntent().getBundleExtra("bundle").getString("courseName");

        initTitleBar();
        //设置作业名称
        Date currentTime = new Date();
        // Default name is today's month and day in MM-dd form, then the course name, then the
        // suffix "作业" (homework), with no separators.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String monthDate = formatter.format(currentTime);
        et_course_name.setText(monthDate + courseName + "作业");
        //时间选择器
        initPicker(TimePickerView.Type.ALL);

    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("发布作业");
    }

    @Override
    public void getData() {

    }

    /**
     * Publish and range taps go through isFastDoubleClick so a quick double tap neither posts
     * twice nor opens two choosers; the end-time tap is not guarded.
     */
    @OnClick({R.id.btn_publish, R.id.kv_public_range, R.id.kv_end_time})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_publish:
                if (!ViewUtil.isFastDoubleClick()) {
                    assignmentHomework();
                }
                break;
            case R.id.kv_public_range:
                if (!ViewUtil.isFastDoubleClick()) {
                    //选择发布对象
                    Bundle bundle = new Bundle();
                    bundle.putString("courseid", courseId);
                    // The current selection goes to the chooser, and its answer returns through
                    // onActivityResult under SELLECT_STUDENT.
                    bundle.putSerializable("select_person_list", (Serializable) selectList);
                    NewIntentUtil.haveResultNewActivity(this, ChoosePersonAty.class, SELLECT_STUDENT, bundle);
                }
                break;
            case R.id.kv_end_time:
                picker.show();
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or any other request code leaves both selectList and the range label
        // as they were.
        if (requestCode == SELLECT_STUDENT && resultCode == RESULT_OK) {
            // selectList takes the returned list even when it is null or empty; in that case the
            // label keeps its old text and publishing is refused.
            selectList = (List<StudentBean>) data.getExtras().get("select_person_list");
            String showStr = "";
            if (selectList != null && selectList.size() > 0) {
                int size = selectList.size();

                // At most three names are joined. Example: five students A, B, C, D, E give
                // "A、B、C", and the next branch shows "A、B、C等5人".
                if (size > 3) {
                    size = 3;
                }
                for (int i = 0; i < size; i++) {
                    StudentBean selectBean = selectList.get(i);
                    String name = selectBean.getRealname();
                    if (i == 0) {
                        showStr += name;
                    } else {
                        showStr += "、" + name;
                    }
                }

                if (selectList.size() > 3) {
                    kv_public_range.setValue(showStr + "等" + selectList.size() + "人");
                } else {
                    // With three or fewer, the count follows the names directly: two students A
                    // and B give "A、B2人".
                    kv_public_range.setValue(showStr + size + "人");
                }
            }
        }
    }

    /**
     * 布置作业
     */
    private void assignmentHomework() {
        // This local shadows the courseName field and holds the edited assignment name, not the
        // course name.
        String courseName = et_course_name.getText().toString().trim();
        // Checks run name, then students, then deadline; the first one that fails shows a toast
        // and nothing is sent.
        if (TextUtils.isEmpty(courseName)) {
            ToastUtil.showLogToast(this, "请输入作业名称");
        } else if ((selectList == null || selectList.size() == 0)) {
            ToastUtil.showLogToast(this, "请选择发布范围");

        } else {

            String endtime = kv_end_time.getRightValue();
            if (TextUtils.isEmpty(endtime)) {
                ToastUtil.showLogToast(this, "请选择截止时间");

            } else {
                AssignmentBean assignmentBean = new AssignmentBean();
                assignmentBean.setAtype("0");
                assignmentBean.setAssignment(courseName);
                assignmentBean.setCourseId(courseId);
                // Chapter and section ids are set only when present, so a course-level assignment
                // leaves them unset.
                if (!TextUtils.isEmpty(chapterId))
                    assignmentBean.setChapterId(chapterId);
                if (!TextUtils.isEmpty(sectionId))
                    assignmentBean.setSectionId(sectionId);
                assignmentBean.setLastTime(endtime);

                // One UserIdBean per selected student, pairing its class id and user id, in
                // selection order.
                List<UserIdBean> userIds = new ArrayList<>();
                UserIdBean userIdBean;
                for (StudentBean studentBean : selectList) {
                    userIdBean = new UserIdBean();
                    userIdBean.setClassId(studentBean.getClassId());
                    userIdBean.setUserId(studentBean.getUserid());
                    userIds.add(userIdBean);
                }
                assignmentBean.setUserIdList(userIds);

                // Question ids are taken from datas in order; when datas is null or empty, an
                // empty list is still sent.
                List<String> questionList = new ArrayList<>();
                if (datas != null && datas.size() > 0) {
                    TopicDataBean topicDataBean;
                    for (int i = 0; i < datas.size(); i++) {
                        topicDataBean = datas.get(i);
                        questionList.add(topicDataBean.getTid());
                    }
                }
                assignmentBean.setQuestionList(questionList);


                // The inherited gson serializes the bean, and the progress dialog opens before the
                // post; both callbacks below close it.
                String resultJson = gson.toJson(assignmentBean);
                YLWLog.d(resultJson);
                showDialog();
                ToolsUtil.postToJson(this, "https://api.school.example:32070/course/add/assignment", resultJson, new UpLoadPicCallback() {
                    //请求成功
                    @Override
                    public void onSuccess(String returnStr) {
                        YLWLog.e(returnStr);
                        // The UI work is posted with runOnUiThread, so this callback may run on a
                        // different thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                ToastUtil.showLogToast(mContext, "发布成功");
                                // After success the history screen opens and this form finishes,
                                // so Back does not return to a form that was already sent.
                                Intent intent = new Intent();
                                intent.setClass(mContext, TeacherExerciseHistoryAty.class);
                                startActivity(intent);
                                finish();
                            }
                        });


                    }

                    //请求失败
                    @Override
                    public void onFailure(final String err) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                // The failure text is shown unchanged through the app-wide toast.
                                MyApp.getInstance().ShowToast(err);
                            }
                        });
                    }

                });
            }
        }
    }


    /**
     * The picker starts at the current time, does not wrap its wheels, and can be dismissed
     * without choosing.
     */
    public void initPicker(TimePickerView.Type type) {
        picker = new TimePickerView(mContext);
        picker.initView(type, true);
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setTitle("");
        picker.setCancelable(true);
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String date) {
                Date currentTime = new Date();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ctimeStr = formatter.format(currentTime);
                // This is a plain string comparison, so it orders times correctly only when the
                // picker returns the same fixed-width yyyy-MM-dd HH:mm:ss layout. An earlier time
                // compares less, shows a toast, and leaves the end-time row unchanged.
                if (date.compareTo(ctimeStr) < 0) {
                    ToastUtil.showLogToast(mContext, "只能选未来时间");
                    return;
                } else {
                    kv_end_time.setValue(date, R.color.main_text);
                }
            }
        });
    }
}
