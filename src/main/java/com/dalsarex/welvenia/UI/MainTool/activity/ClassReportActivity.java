/*
 * Shows one exam's score report. All input comes from a nested Bundle extra named "bundle": when
 * its "typeli" value is "1" the student list and "userid" are used, and otherwise the teacher list
 * is used. For each list entry, the header views (subject, score, type, time, level bar, names)
 * are filled in and a login-checked POST is sent for the per-item score rows. Each response is
 * parsed with gson into ClassReportData and bound to the RecyclerView through a new
 * ReportAdapterSingle. On the teacher path, the response also sets the type and userid fields and
 * may make the rows clickable.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.ClassReportData;
import com.dalsarex.welvenia.Model.MainUser.ClassReportDataList;
import com.dalsarex.welvenia.Model.MainUser.TeacherTimeDataList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ReportAdapterSingle;
import com.dalsarex.welvenia.UI.MainUser.activity.NullActivity;
import com.dalsarex.welvenia.Utils.MyPerBar;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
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
    @BindView(R.id.recy_report)
    RecyclerView recy_report;
    /**
     * Holds the "typeli" extra; only the exact string "1" selects the student path, and null or
     * any other value falls through to the teacher path.
     */
    private String typestudent;
    /**
     * Read from the extras on the student path and sent with the student request; on the teacher
     * path it is overwritten by each row of the response.
     */
    private String userid;
    /**
     * Teacher-path input list; the else branch iterates it directly.
     */
    private List<TeacherTimeDataList> lists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_report);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ButterKnife.bind(this);
        // Every extra is read from the Bundle stored under the key "bundle", not from the intent's
        // top-level extras.
        String starttime = (String) getIntent().getBundleExtra("bundle").getSerializable("starttime");
        lists = (List<TeacherTimeDataList>) getIntent().getBundleExtra("bundle").getSerializable("TeacherTimeDataList");
        List<TeacherTimeDataList> teacherTimeDataListsstudnet = (List<TeacherTimeDataList>) getIntent().getBundleExtra("bundle").getSerializable("TeacherTimeDataListstudent");
        typestudent = getIntent().getBundleExtra("bundle").getString("typeli");
        /*学生获取一条数据*/
        if ("1".equals(typestudent)) {
            userid = getIntent().getBundleExtra("bundle").getString("userid");
            // A null student list leaves the header views at their layout defaults and sends no
            // request.
            if (teacherTimeDataListsstudnet != null) {
                for (TeacherTimeDataList teacherChildrenData : teacherTimeDataListsstudnet) {
                    teacherChildrenData.getCid();
                    String sid = teacherChildrenData.getSid();
                    String examid = teacherChildrenData.getExamid();
                    teacherChildrenData.getExam();
                    String score = teacherChildrenData.getScore();
                    String sn = teacherChildrenData.getSn();
                    String cn = teacherChildrenData.getCn();
                    String type = teacherChildrenData.getType();
                    String time = teacherChildrenData.getTime();
                    String tid = teacherChildrenData.getTid();
                    // The same views are rewritten on every pass, so with several entries the last
                    // entry's values stay visible. One request is still sent per entry, and
                    // whichever response arrives last supplies the adapter.
                    report_subject.setText(sn);
                    report_score.setText(score);
                    repoet_ceshi.setText(type);
                    report_time.setText(time);
                    // The score string becomes a whole number for a bar capped at 100, so "87.5"
                    // shows as 87 of 100.
                    int sb = parseScore(score);
                    report_progress.setMax(100);
                    report_progress.setProgress(sb);
                    report_progress.setText(teacherChildrenData.getLevel());
                    report_name.setText(teacherChildrenData.getTn());
                    test_report.setText(cn);
                    // The student request is keyed by userid together with the entry's tid, sid
                    // and examid.
                    initStudentViews(tid,sid,examid);
                }
            }
        } else {
            /*老师获取单个*/

            for (TeacherTimeDataList teacherChildrenDatalist : lists) {
                String cid = teacherChildrenDatalist.getCid();
                String sid = teacherChildrenDatalist.getSid();
                String examid = teacherChildrenDatalist.getExamid();
                teacherChildrenDatalist.getExam();
                String score = teacherChildrenDatalist.getScore();
                String sn = teacherChildrenDatalist.getSn();
                String cn = teacherChildrenDatalist.getCn();
                String type = teacherChildrenDatalist.getType();
                String time = teacherChildrenDatalist.getTime();
                String tid = teacherChildrenDatalist.getTid();
                report_subject.setText(sn);
                report_score.setText(score);
                repoet_ceshi.setText(type);
                report_time.setText(time);
                int sb = parseScore(score);
                report_progress.setMax(100);
                report_progress.setProgress(sb);
                report_progress.setText(teacherChildrenDatalist.getLevel());
                report_name.setText(teacherChildrenDatalist.getTn());
                test_report.setText(cn);
                // The teacher request is keyed by cid instead of userid.
                initViews(cid, sid, examid, tid);
            }
        }
    }

    /**
     * Builds the student request and binds the result; a fresh layout manager and adapter replace
     * any set by an earlier response.
     */
    private void initStudentViews(String  tid, String sid, String examid) {
        Map<String, Object> m = new HashMap<>();
        m.put("userid", userid);
        m.put("tid",tid);
        m.put("sid",sid);
        m.put("examid",examid);
        // Only the login callback acts; noLogin and onFailure are empty, so on those outcomes the
        // list keeps whatever it showed before.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/app/student/ach/result/course/score/student", m, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ClassReportData data = gson.fromJson(returnStr, ClassReportData.class);
                List<ClassReportDataList> classReportDataLists = data.getData();
                recy_report.setLayoutManager(new LinearLayoutManager(ClassReportActivity.this));
                ReportAdapterSingle reportAdapterSingle = new ReportAdapterSingle(ClassReportActivity.this, classReportDataLists);
                recy_report.setAdapter(reportAdapterSingle);
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
    /**
     * Double.valueOf accepts decimals and intValue truncates toward zero, so "92.9" gives 92 and
     * "-3.5" gives -3; a null or non-numeric string gives 0.
     */
    private static int parseScore(String score) {
        try {
            return Double.valueOf(score).intValue();
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * Set from the last row of a teacher-path response and read in the click-enabling check; it is
     * 0 until a response sets it.
     */
    private int type;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These overrides are required by CommentActivity and are left empty; all setup happens in
     * onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * No view holder is supplied, so setView below has nothing to bind.
     */
    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    /**
     * Sends the teacher/class request and, depending on the user and the data, makes rows open a
     * detail screen.
     */
    private void initViews(String cid, String sid, String examid, String tid) {
        Map<String, Object> m = new HashMap<>();
        m.put("cid", cid);
        m.put("tid", tid);
        m.put("sid", sid);
        m.put("examid", examid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/app/class/ach/result/course/score/student", m, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ClassReportData data = gson.fromJson(returnStr, ClassReportData.class);
                final List<ClassReportDataList> classReportDataLists = data.getData();
                recy_report.setLayoutManager(new LinearLayoutManager(ClassReportActivity.this));
                ReportAdapterSingle reportAdapterSingle = new ReportAdapterSingle(ClassReportActivity.this, classReportDataLists);
                recy_report.setAdapter(reportAdapterSingle);
                // After the loop, type and userid hold the last row's values; an empty list leaves
                // them unchanged.
                for (ClassReportDataList classReportDataList : classReportDataLists) {
                    type = classReportDataList.getType();
                    userid=classReportDataList.getUserid();
                }
                // Rows become clickable only when the app user type is 2 or the last row's type is
                // 1. For example, user type 3 with a last row of type 0 leaves the rows inert.
                if(MyApp.getInstance().getUserType() ==2 || type == 1) {
                    reportAdapterSingle.setOnClickListenter(new ReportAdapterSingle.onClickListenter() {
                        @Override
                        public void onClick(int postion) {
                            Bundle bundle = new Bundle();
                            // Uses the clicked row's own userid, not the userid field, and passes
                            // it to NullActivity under the key "userid".
                            bundle.putSerializable("userid", classReportDataLists.get(postion).getUserid());
                            NewIntentUtil.ParamtoNewActivity(ClassReportActivity.this, NullActivity.class, bundle);
                        }
                    });
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });
    }
}
