/*
 * Lets a teacher name a homework, pick the students it goes to and a deadline, then post it as
 * JSON and move on to the exercise history screen. initView reads the course, chapter, section,
 * course name and chosen questions from the launching intent's "bundle" extra and pre-fills the
 * name. onViewClick routes the three taps. onActivityResult stores the students returned by
 * ChoosePersonAty in selectList, which assignmentHomework later turns into user ids. The deadline
 * is held only as the text shown in kv_end_time, which the picker built in initPicker sets.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TeacherExerciseHistoryAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.AssignmentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.StudentBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.UserIdBean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishHomeWorkAty extends BaseRequActivity {

    @BindView(R.id.et_course_name)
    EditText et_course_name;
    @BindView(R.id.kv_public_range)
    KeyValueView kv_public_range;
    @BindView(R.id.kv_end_time)
    KeyValueView kv_end_time;


    private HeadLayoutModel mHeadLayoutModel;
    private TimePickerView picker;
    /**
     * Request code that onActivityResult checks to recognise the reply from the student chooser.
     */
    private final static int SELLECT_STUDENT = 198;
    private String courseName;
    private String chapterId;
    private String sectionId;
    private String courseId;
    /**
     * Starts empty so the chooser gets an empty list before anything is picked. It is replaced
     * whole by the list that ChoosePersonAty returns.
     */
    private List<StudentBean> selectList = new ArrayList<>();
    /**
     * initView overwrites this with the intent's "datas" extra, which may be null;
     * assignmentHomework checks for that.
     */
    private List<TopicDataBean> datas = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_publish_homework;
    }

    @Override
    public void initView() {
        // Each read assumes the intent carries a "bundle" extra. Without it, getBundleExtra
        // returns null and these calls throw.
        courseId = getIntent().getBundleExtra("bundle").getString("courseId");
        chapterId = getIntent().getBundleExtra("bundle").getString("chapterId");
        sectionId = getIntent().getBundleExtra("bundle").getString("sectionId");
        datas = (List<TopicDataBean>) getIntent().getBundleExtra("bundle").getSerializable("datas");
        courseName = getIntent().getBundleExtra("bundle").getString("courseName");
        initTitleBar();

        Date date = new Date();
        // The default name is the month and day as MM-dd, followed directly by the course name and
        // then the homework suffix, with no separator in between.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
        String ext = formatter.format(date);
        et_course_name.setText(ext + courseName + "作业");


        // The picker offers full date and time; its listener decides whether a chosen value is
        // accepted.
        initPicker(TimePickerView.Type.ALL);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(PublishHomeWorkAty.this);
        mHeadLayoutModel.setTitle("发布作业");
    }

    @Override
    public void getData() {

    }

    @OnClick({R.id.btn_publish, R.id.kv_end_time, R.id.kv_public_range})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_publish) {

            // Skips a tap that ViewUtil.isFastDoubleClick reports as too soon after the last one,
            // so a quick double tap does not post twice.
            if (ViewUtil.isFastDoubleClick()) return;
            assignmentHomework();

        } else if (id == R.id.kv_end_time) {
            picker.show();

        } else if (id == R.id.kv_public_range) {
            if (ViewUtil.isFastDoubleClick()) return;
            // Passes the current selection to the chooser so it can show those students as already
            // picked.
            Bundle bundle = new Bundle();
            bundle.putString("courseid", courseId);
            bundle.putSerializable("select_person_list", (Serializable) selectList);
            NewIntentUtil.haveResultNewActivity(this, ChoosePersonAty.class, SELLECT_STUDENT, bundle);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or any other request code, leaves selectList and the range label
        // unchanged.
        if (requestCode == SELLECT_STUDENT && resultCode == RESULT_OK) {
            // A null or empty returned list still replaces selectList, but the label below is only
            // rewritten when the list has entries.
            selectList = (List<StudentBean>) data.getExtras().get("select_person_list");
            String rangeStr = "";
            if (selectList != null && selectList.size() > 0) {
                // The label shows at most the first three names, joined by 、. For example, five
                // students A to E give "A、B、C等5人", and two students A and B give "A、B2人".
                int mszie = selectList.size();
                if (mszie > 3) {
                    mszie = 3;
                }
                for (int i = 0; i < mszie; i++) {
                    String classStr = selectList.get(i).getRealname();
                    if (i == 0) {
                        rangeStr = rangeStr + classStr;
                    } else {
                        rangeStr = rangeStr + "、" + classStr;
                    }
                }
                if (selectList.size() > 3) {
                    rangeStr = rangeStr + "等" + selectList.size() + "人";
                    kv_public_range.setValue(rangeStr);
                } else {
                    rangeStr = rangeStr + mszie + "人";
                    kv_public_range.setValue(rangeStr);
                }
            }

        }
    }

    /**
     * Checks the name, then the recipients, then the deadline, and stops at the first one missing
     * with a toast. Only then does it show the progress dialog, which both callbacks dismiss.
     */
    private void assignmentHomework() {

        String homeworkName = et_course_name.getText().toString().trim();
        if (TextUtils.isEmpty(homeworkName)) {
            ToastUtil.showLogToast(PublishHomeWorkAty.this, "请输入作业名称");
            return;
        }

        if (selectList == null || selectList.size() == 0) {
            ToastUtil.showLogToast(PublishHomeWorkAty.this, "请选择发布范围");
            return;
        }

        String endTime = kv_end_time.getRightValue();
        if (TextUtils.isEmpty(endTime)) {
            ToastUtil.showLogToast(PublishHomeWorkAty.this, "请选择截止时间");
            return;
        }

        showDialog();
        AssignmentBean bean = new AssignmentBean();
        bean.setAtype("0");
        bean.setAssignment(homeworkName);
        bean.setCourseId(courseId);
        // Chapter and section ids are set only when present; otherwise they are left unset on the
        // bean.
        if (!TextUtils.isEmpty(chapterId)) {
            bean.setChapterId(chapterId);
        }
        if (!TextUtils.isEmpty(sectionId)) {
            bean.setSectionId(sectionId);
        }
        bean.setLastTime(endTime);
        List<UserIdBean> userIdBeanList = new ArrayList<>();
        // Builds one UserIdBean per chosen student, carrying that student's class id and user id.
        for (StudentBean studentBean : selectList) {
            UserIdBean userIdBean = new UserIdBean();
            userIdBean.setClassId(studentBean.getClassId());
            userIdBean.setUserId(studentBean.getUserid());
            userIdBeanList.add(userIdBean);
        }
        bean.setUserIdList(userIdBeanList);


        // Question ids are kept in the order of datas. An empty list is sent when no questions
        // came in.
        List<String> stringList = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                stringList.add(datas.get(i).getTid());
            }
        }
        bean.setQuestionList(stringList);
        String jStr = gson.toJson(bean);
        YLWLog.d(jStr);
        // Both callbacks hop to the UI thread with runOnUiThread before touching the dialog,
        // toasts or activities.
        ToolsUtil.postToJson(this, HttpUrlUtil.HW_ASSIGNMENT, jStr, new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String str) {

                YLWLog.e(str);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        ToastUtil.showLogToast(PublishHomeWorkAty.this.mContext, "发布成功");
                        Intent intent = new Intent();
                        intent.setClass(mContext, TeacherExerciseHistoryAty.class);
                        startActivity(intent);
                        // Finishing removes this form, so pressing back from the history screen
                        // does not return to a homework that was already published.
                        PublishHomeWorkAty.this.finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // The server or transport message is shown as is, and the form stays open
                        // so the user can retry.
                        MyApp.getInstance().ShowToast(err);
                    }
                });

            }
        });
    }


    /**
     * 时间选择器
     *
     * @param type
     */
    public void initPicker(TimePickerView.Type type) {
        // Starts at the current time, without wrap-around scrolling, and can be dismissed without
        // choosing.
        picker = new TimePickerView(mContext);
        picker.initView(type, true);
        picker.setTime(new Date());
        picker.setCyclic(false);
        picker.setTitle("");
        //可取消
        picker.setCancelable(true);
        //时间选择后回调
        picker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String time) {


                Date date = new Date();
                // The current time is formatted in the same layout the picker's text is compared
                // against.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String ext = formatter.format(date);

                // The check uses string order, which matches time order only when both strings
                // share the yyyy-MM-dd HH:mm:ss layout. A past time is rejected with a toast and
                // the previous value is kept.
                if (time.compareTo(ext) < 0) {
                    ToastUtil.showLogToast(mContext, "只能选未来时间");
                } else {
                    kv_end_time.setValue(time, R.color.main_text);
                }


            }
        });


    }


}
