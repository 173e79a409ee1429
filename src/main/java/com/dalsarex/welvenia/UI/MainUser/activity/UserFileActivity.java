/*
 * Shows an archive menu whose visible entries depend on the user type read from the application
 * singleton. Type 1 shows the student entries and labels the report entry for student reports.
 * Type 2 shows the teacher entries and hides the report entry. Type 21 only retitles the header.
 * Any other type leaves every entry as the layout declares it. Each tap builds a fresh Bundle and
 * starts the matching screen, some of them with request code 1 to expect a result.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.web.WebSuperVisionExamReportAty;
import com.dalsarex.welvenia.UI.LessonsSubstitution.activity.CourseTableAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassRPActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

/*我的档案*/
public class UserFileActivity extends CommentActivity {
    @BindView(R.id.rel_student_status_file)
    KeyValueView studentStatusFile;
    @BindView(R.id.rel_quantitative_ass)
    KeyValueView quantitativeAss;
    @BindView(R.id.rel_credit)
    KeyValueView rel_credit;
    @BindView(R.id.rel_teacher_archives)
    KeyValueView teacherArchives;
    @BindView(R.id.rel_teacher_Duties)
    KeyValueView teacherDuties;
    @BindView(R.id.rel_my_timetable)//我的课表
    KeyValueView rel_my_timetable;
    @BindView(R.id.rel_teacher_research)//教研课题
    KeyValueView teacherResearch;
    @BindView(R.id.rel_teacher_performance)//成绩信息
    KeyValueView teacherPerformance;
    @BindView(R.id.rel_complex_report)//学生总的日志周报月报
    KeyValueView rel_complex_report;
    @BindView(R.id.rel_transaction)//个人在校事务
    KeyValueView rel_transaction;

    /**
     * Set only in initView: true for type 2, and false for types 1 and 21. Any other type keeps
     * this initial false.
     */
    public  boolean isTeacher=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_file);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initEntity(String entity) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("我的档案");
        // The type is read again for each comparison. Only 1, 2 and 21 change anything.
        if (MyApp.getInstance().getUserType() == 1) {
            isTeacher = false;
            studentStatusFile.setVisibility(View.VISIBLE);
            quantitativeAss.setVisibility(View.VISIBLE);
            rel_credit.setVisibility(View.VISIBLE);
            teacherArchives.setVisibility(View.GONE);
            teacherDuties.setVisibility(View.GONE);
            rel_my_timetable.setVisibility(View.GONE);
            teacherResearch.setVisibility(View.GONE);
            teacherPerformance.setVisibility(View.GONE);
            rel_complex_report.setVisibility(View.VISIBLE);
            // For students the shared report entry stays visible and is labelled for student
            // reports.
            rel_complex_report.setKey("学生日志周报月报");

        } else if (MyApp.getInstance().getUserType() == 2) {
            isTeacher = true;
            teacherArchives.setVisibility(View.VISIBLE);
            teacherDuties.setVisibility(View.VISIBLE);
            rel_my_timetable.setVisibility(View.VISIBLE);
            teacherResearch.setVisibility(View.VISIBLE);
            teacherPerformance.setVisibility(View.VISIBLE);
            // rel_transaction is relabelled only for teachers, and no branch changes its
            // visibility.
            rel_transaction.setKey("个人在校事务");
            rel_complex_report.setKey("班级日志周报月报");
            // The teacher label is set even though the entry is then hidden.
            rel_complex_report.setVisibility(View.GONE);
        } else if (MyApp.getInstance().getUserType() == 21) {
            isTeacher = false;
            // Replaces the title set above, so a type-21 user sees only this heading.
            headLayoutModel.setTitle("孩子信息");
        }
    }

    /**
     * R.id.rel_honor has no field but still gets a click listener through its id. The duties,
     * performance and research ids are listed, but the switch has no case for them, so tapping
     * those entries does nothing.
     */
    @OnClick({R.id.rel_student_status_file, R.id.rel_teacher_archives, R.id.rel_my_timetable,
            R.id.rel_quantitative_ass, R.id.rel_credit, R.id.rel_transaction, R.id.rel_honor, R.id.rel_complex_report,
            R.id.rel_teacher_Duties, R.id.rel_teacher_performance, R.id.rel_teacher_research})
    public void onViewClicked(View view) {
        // A new bundle per tap, so extras from one entry never leak into another.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rel_student_status_file://学籍档案
                // Both archive entries open the same web screen with request code 1 and userId
                // "-1". They differ only by type: 3 for student status, 2 for staff.
                bundle.putInt("type", 3);
                bundle.putString("userId", "-1");
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.rel_teacher_archives://教职档案
                bundle.putInt("type", 2);
                bundle.putString("userId", "-1");
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
            case R.id.rel_my_timetable://我的课表
                // 3333 travels as a bundle value, not as a result request code, because this
                // screen is started with ParamtoNewActivity.
                bundle.putInt("REQUEST_CODE", 3333);
                NewIntentUtil.ParamtoNewActivity(UserFileActivity.this, CourseTableAty.class, bundle);
                break;
            case R.id.rel_credit://德育学分
                bundle.putString("types", "2");
                NewIntentUtil.ParamtoNewActivity(UserFileActivity.this, NullActivity.class, bundle);
                break;
            case R.id.rel_quantitative_ass://量化评价记录
                bundle.putString("classId", "0");
                // Here "type" is a String, while the web-screen cases store an int under the same
                // key. Each target expects its own type.
                bundle.putString("type", "1");//个人多一个type
                NewIntentUtil.haveResultNewActivity(this, AssessmentRecordActivity.class, 1, bundle);
                break;
            case R.id.rel_honor://所获荣誉
                // Stored through putSerializable with a String value. The key matches the one used
                // elsewhere, but the put method differs.
                bundle.putSerializable("type", "1");
                NewIntentUtil.ParamtoNewActivity(UserFileActivity.this, ClassRPActivity.class, bundle);
                break;
            case R.id.rel_transaction://个人，班级在校事务
                // An empty classId is passed, with request code 1 for a result.
                bundle.putString("classId", "");
                NewIntentUtil.haveResultNewActivity(this, OlSchoolAty.class, 1, bundle);
                break;
            case R.id.rel_complex_report://班级，个人周报月报
                // The report entry reuses the archive web screen with type 4 and sends no userId,
                // for both student and teacher labels.
                bundle.putInt("type", 4);
                NewIntentUtil.haveResultNewActivity(this, WebSuperVisionExamReportAty.class, 1, bundle);
                break;
        }
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }
}
