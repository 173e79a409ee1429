/*
 * Shows one exam report: it fills header text views and a score bar from a serialized list of exam
 * entries in the launching intent's "bundle" extra, then posts a login-checked request and lists
 * the returned rows in recy_report. onCreate picks one of two paths by the "typeli" string. The
 * student path reads "TeacherTimeDataListstudent" and posts to the student score endpoint together
 * with the passed userid. The class path reads "TeacherTimeDataList" and posts to the grade list
 * endpoint. Both paths loop over their entries, so each entry sends its own request, and the
 * fields type and userid are overwritten by class-path responses.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MyPerBar;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.ClassReportData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassReportDataList;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ReportAdapterSingle;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassReportActivity extends CommentActivity {


    @BindView(R.id.report_subject)
    TextView report_subject;
    @BindView(R.id.report_score)
    TextView report_score;
    @BindView(R.id.repoet_ceshi)
    TextView repoet_ceshi;
    @BindView(R.id.report_time)
    TextView report_time;
    @BindView(R.id.report_name)
    TextView report_name;
    @BindView(R.id.test_report)
    TextView test_report;
    @BindView(R.id.report_progress)
    MyPerBar report_progress;
    @BindView(R.id.third_im1)
    RImageView third_im;
    @BindView(R.id.first_im)
    RImageView first_im;
    @BindView(R.id.secord_im)
    RImageView secord_im;
    /**
     * Row type from the last row of a grade list response; it starts at 0 and, with the user type,
     * decides whether rows get a click listener.
     */
    private int type;
    @BindView(R.id.recy_report)
    RecyclerView recy_report;
    /**
     * On the student path this comes from the intent; on the class path each grade list response
     * overwrites it with its last row's userid.
     */
    private String userid;
    /**
     * Entries for the class path; read from the intent and iterated only when typeli is not "1".
     */
    private List<TeacherTimeDataList> lists;
    private String typestudent;


    @Override
    public void initView() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View convertView, Object item, int position) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String data) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_report);
        // Runs after setContentView because it refers to a view id in the inflated layout.
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Binding must come before the loops below, which write to the bound views.
        ButterKnife.bind(this);
        // Each read expects a "bundle" extra on the intent; without it getBundleExtra returns null
        // and these calls throw.
        String time = (String) getIntent().getBundleExtra("bundle").getSerializable("starttime");
        // The unchecked casts rely on the sender having stored a serializable List of
        // TeacherTimeDataList under these keys.
        lists = (List<TeacherTimeDataList>) getIntent().getBundleExtra("bundle").getSerializable("TeacherTimeDataList");
        List<TeacherTimeDataList> lists2 = (List<TeacherTimeDataList>) getIntent().getBundleExtra("bundle").getSerializable("TeacherTimeDataListstudent");
        // Only the student's exam list passes type "1"; the class performance page omits it and
        // gets the class branch.
        typestudent = getIntent().getBundleExtra("bundle").getString("typeli");
        if ("1".equals(typestudent)) {
            userid = getIntent().getBundleExtra("bundle").getString("userid");
            // Without a student list, the header views keep their layout defaults and no request
            // is sent.
            if (lists2 != null) {
                for (TeacherTimeDataList list : lists2) {
                    String cid = list.getCid();
                    String sid = list.getSid();
                    String examid = list.getExamid();
                    String exam = list.getExam();
                    String score = list.getScore();
                    String sn = list.getSn();
                    String cn = list.getCn();
                    String type = list.getType();
                    String time1 = list.getTime();
                    String tid = list.getTid();
                    // These writes repeat for every entry, so with several entries the last
                    // entry's values stay visible.
                    report_subject.setText(sn);
                    report_score.setText(score);
                    repoet_ceshi.setText(type);
                    report_time.setText(time1);
                    // The score string is parsed as a double and truncated, so 87.6 shows as 87 on
                    // a bar of 100; a blank, missing or non-numeric score shows as 0.
                    int i1 = parseScore(score);
                    report_progress.setMax(100);
                    report_progress.setProgress(i1);
                    report_progress.setText(list.getLevel());
                    report_name.setText(list.getTn());
                    test_report.setText(cn);
                    // One request per entry; each response installs a new adapter, so the response
                    // that arrives last is the one shown.
                    initStudentViews(tid, sid, examid);
                }
            }
        } else {
            // This branch needs the "TeacherTimeDataList" entry, because it iterates lists
            // directly.
            for (TeacherTimeDataList list : lists) {
                String cid = list.getCid();
                String sid = list.getSid();
                String examid = list.getExamid();
                String exam = list.getExam();
                String score = list.getScore();
                String sn = list.getSn();
                String cn = list.getCn();
                String type = list.getType();
                String time1 = list.getTime();
                String tid = list.getTid();
                report_subject.setText(sn);
                report_score.setText(score);
                repoet_ceshi.setText(type);
                report_time.setText(time1);
                int i1 = parseScore(score);
                report_progress.setMax(100);
                report_progress.setProgress(i1);
                report_progress.setText(list.getLevel());
                report_name.setText(list.getTn());
                test_report.setText(cn);

                // The arguments go in initViews' parameter order: class id, student id, exam id,
                // teacher id.
                initViews(cid, sid, examid, tid);
            }
        }
    }

    /**
     * Posts the teacher, student and exam ids plus the activity's userid to the student score
     * endpoint, and on a logged-in reply shows the returned rows in recy_report without click
     * handling. The failure and not-logged-in callbacks do nothing, so the list stays empty in
     * those cases.
     */
    private void initStudentViews(String teahcherId, String studentId, String examId) {
        Map<String, Object> info = new HashMap<>();
        // userid is the student whose results the exam list showed, as its screen passed it.
        info.put("userid", userid);
        info.put("tid", teahcherId);
        info.put("sid", studentId);
        info.put("examid", examId);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENT_SCORE_STUDENT, info, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void login(String json) {
                // gson comes from the base activity.
                ClassReportData classReportData = gson.fromJson(json, ClassReportData.class);
                List<ClassReportDataList> data = classReportData.getData();
                //设置布局样式
                LinearLayoutManager layoutManager = new LinearLayoutManager(ClassReportActivity.this);
                recy_report.setLayoutManager(layoutManager);
                ReportAdapterSingle reportAdapter = new ReportAdapterSingle(ClassReportActivity.this, data);
                recy_report.setAdapter(reportAdapter);


            }

            @Override
            public void noLogin() {

            }
        });
    }

    /**
     * Gives the integer part of the score with no rounding, e.g. "92.5" gives 92, "-3.8" gives -3
     * and "1e2" gives 100; null or unparseable text gives 0 instead of throwing.
     */
    private static int parseScore(String score) {
        try {
            return Double.valueOf(score).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Posts class, teacher, student and exam ids to the grade list endpoint and lists the returned
     * rows. It then stores the last row's type and userid in the activity's fields and, when the
     * user type is 2 or that last row's type is 1, makes each row open another page.
     */
    private void initViews(String classId, String sId, String examId, String teacherId) {
        Map<String, Object> info = new HashMap<>();
        info.put("cid", classId);
        info.put("tid", teacherId);
        info.put("sid", sId);
        info.put("examid", examId);
        ToolsUtil.needLogicIsLoginForPost(ClassReportActivity.this, HttpUrlUtil.RESPONS_STUDENT_TEACHER_GRADE_BILL, info, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void login(String json) {
                ClassReportData classReportData = gson.fromJson(json, ClassReportData.class);
                List<ClassReportDataList> data = classReportData.getData();
                //设置布局样式
                LinearLayoutManager layoutManager = new LinearLayoutManager(ClassReportActivity.this);
                recy_report.setLayoutManager(layoutManager);
                ReportAdapterSingle reportAdapter = new ReportAdapterSingle(ClassReportActivity.this, data);
                recy_report.setAdapter(reportAdapter);
                // Only the last row's values remain after this loop; an empty list leaves type and
                // userid as they were.
                for (ClassReportDataList list : data) {
                    type = list.getType();
                    userid = list.getUserid();
                }
                // The list stays unclickable only when the user type is not 2 and the last row's
                // type is not 1; e.g. user type 1 with last type 1 still gets the listener.
                if (MyApp.getInstance().getUserType() != 2&&type!=1){
                    return;
                }else{
                    reportAdapter.setOnClickListenter(new ReportAdapterSingle.onClickListenter() {
                        @Override
                        public void onClick(int postion)
                        {
                            Bundle bundle = new Bundle();
                            // Each row opens the page of its own student.
                            bundle.putSerializable("userid",data.get(postion).getUserid());
                            // The route receives only the "userid" of the clicked row.
                            ARouterHelper.getInstance().build("/studentModule/main_user/NullActivity",bundle);
                        }
                    });
                }


            }

            @Override
            public void noLogin() {
            }

        });
    }

}
