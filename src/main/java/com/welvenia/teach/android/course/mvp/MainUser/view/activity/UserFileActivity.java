/*
 * Shows a "my files" menu whose visible entries, labels and title depend on the logged-in user
 * type: 1, 2 or 21. initView sets the visibility and key text of the bound entries per type. Each
 * click builds a fresh Bundle with entry-specific keys; two entries add their keys only after
 * FuctionActManager reports access through a listener for a module code, and the credit entry
 * opens NullActivity with its bundle.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.Main.listener.OnFuctionActStateListener;
import com.welvenia.teach.android.course.mvp.Main.utils.FuctionActManager;

public class UserFileActivity extends BaseRequActivity  {

    /**
     * Bound from the layout; initView switches these entries' visibility and labels per user type.
     */
    @BindView(R.id.rel_student_status_file)   KeyValueView studentStatusFile;//学生成长档案
    @BindView(R.id.rel_teacher_archives)      KeyValueView teacherArchives;//教职工档案
    @BindView(R.id.rel_teacher_Duties)        KeyValueView teacherDuties;//行政兼课档案（教师）
    @BindView(R.id.rel_teacher_research)      KeyValueView teacherResearch;//教研档案（教师）
    @BindView(R.id.rel_teacher_performance)   KeyValueView teacherPerformance;//课堂二维绩效（教师）
    @BindView(R.id.rel_credit)                KeyValueView rel_credit;//人才学分
    @BindView(R.id.rel_score)                 KeyValueView rel_score;//成绩档案（学生）
    @BindView(R.id.rel_my_timetable)          KeyValueView rel_my_timetable;//我的课表
    @BindView(R.id.rel_quantitative_ass)      KeyValueView quantitativeAss;//量化考核
    @BindView(R.id.rel_complex_report)        KeyValueView rel_complex_report;//学生日志周报月总结
    @BindView(R.id.rel_transaction)           KeyValueView rel_transaction;//在校事务
    /**
     * True only for user type 2; types 1 and 21, and any other type, leave it false.
     */
    public boolean isTeacher=false;

    /**
     * Gives the base class the layout id instead of calling setContentView directly.
     */
    @Override
    public int setContentView() {
        return R.layout.activity_user_file;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("我的档案");


        // getUserType is read again for each branch; a type other than 1, 2 or 21 keeps the
        // layout's visibility and the "我的档案" title.
        if (MyApp.getInstance().getUserType() == 1){
            isTeacher=false;
            studentStatusFile.setVisibility(View.VISIBLE);
            quantitativeAss.setVisibility(View.VISIBLE); //量化考核
            rel_credit.setVisibility(View.GONE);  //人才学分
            rel_score.setVisibility(View.VISIBLE);  //成绩档案
            teacherArchives.setVisibility(View.GONE); //教职工档案
            teacherDuties.setVisibility(View.GONE);    //行政兼课档案（教师）
            rel_my_timetable.setVisibility(View.GONE);//我的课表
            teacherResearch.setVisibility(View.GONE); //教研档案（教师）
            teacherPerformance.setVisibility(View.GONE);//课堂二维绩效（教师）


            rel_complex_report.setVisibility(View.VISIBLE); //日志周报月总结
            rel_complex_report.setKey("学生日志周报月总结");
            // Types 1 and 21 label the transaction entry "在校事务", while type 2 uses "个人在校事务".
            rel_transaction.setKey("在校事务");
        }
        else   if (MyApp.getInstance().getUserType() == 2){
            // This branch leaves studentStatusFile, quantitativeAss and rel_credit as the layout
            // sets them.
            isTeacher=true;
            teacherArchives.setVisibility(View.VISIBLE); //教职工档案
            teacherDuties.setVisibility(View.VISIBLE);    //行政兼课档案（教师）
            rel_my_timetable.setVisibility(View.VISIBLE);//我的课表
            teacherResearch.setVisibility(View.VISIBLE); //教研档案（教师）
            teacherPerformance.setVisibility(View.VISIBLE);//课堂二维绩效（教师）
            rel_score.setVisibility(View.GONE);  //成绩档案
            rel_complex_report.setVisibility(View.GONE); //日志周报月总结
            rel_complex_report.setKey("学生日志周报月总结");
            rel_transaction.setKey("个人在校事务");


        }else if (MyApp.getInstance().getUserType() == 21){
            isTeacher=false;
            headLayoutModel.setTitle("孩子信息");
            studentStatusFile.setVisibility(View.VISIBLE);//学生成长档案
            rel_credit.setVisibility(View.GONE);  //人才学分
            rel_score.setVisibility(View.VISIBLE);  //成绩档案
            teacherArchives.setVisibility(View.GONE); //教职工档案
            teacherDuties.setVisibility(View.GONE);    //行政兼课档案（教师）
            rel_my_timetable.setVisibility(View.GONE);//我的课表
            teacherResearch.setVisibility(View.GONE); //教研档案（教师）
            teacherPerformance.setVisibility(View.GONE);//课堂二维绩效（教师）
            quantitativeAss.setVisibility(View.VISIBLE); //量化考核
            rel_complex_report.setVisibility(View.VISIBLE); //日志周报月总结
            rel_complex_report.setKey("学生日志周报月总结");
            rel_transaction.setKey("在校事务");
            rel_score.setKey("成绩档案");

        }
    }


    @Override
    public void getData() {

    }

    /**
     * rel_honor is handled here although it has no bound field in this class.
     */
    @OnClick({R.id.rel_student_status_file,R.id.rel_honor,R.id.rel_transaction,R.id.rel_complex_report
            ,R.id.rel_teacher_archives,R.id.rel_teacher_Duties,R.id.rel_teacher_research,R.id.rel_teacher_performance
            ,R.id.rel_credit,R.id.rel_score,R.id.rel_my_timetable,R.id.rel_quantitative_ass})
    public void onViewClicked(View view) {
        // A new bundle per click, so keys never carry over from an earlier click.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rel_student_status_file:// 学生成长档案
                bundle.putInt("type", 3);
                bundle.putString("userId", "-1");
                break;
            case R.id.rel_quantitative_ass:  //量化考核
                // Module code 10101; classId "0" and type "1" are added only when hasAuthorith is
                // called.
                FuctionActManager.getInstance().checkLoginCode(this, 10101, new OnFuctionActStateListener() {
                    @Override
                    public void hasAuthorith() {
                                bundle.putString("classId", "0");
                                bundle.putString("type", "1");
                    }
                });
                break;
            case R.id.rel_honor:  //老师荣誉档案
                // Here "type" is the String "1", whereas other entries store "type" as an int.
                bundle.putSerializable("type", "1");
                break;
            case R.id.rel_transaction://在校事务
                bundle.putString("classId", "");
                break;
            case R.id.rel_complex_report://学生成长档案周月总结
                int moduleCode;
                // 10701 for user type 2 and 10401 for every other type, for example types 1 and
                // 21.
                if (MyApp.getInstance().getUserType() == 2){
                    moduleCode=10701;
                }else {
                    moduleCode=10401;
                }
                // The int type 4 is added only if access to the chosen module is reported.
                FuctionActManager.getInstance().checkLoginCode(this, moduleCode, new OnFuctionActStateListener() {
                    @Override
                    public void hasAuthorith() {
                        bundle.putInt("type",4);
                    }
                });
                break;
            case R.id.rel_teacher_archives:// 教职工档案
                bundle.putInt("type", 2);
                bundle.putString("userId", "-1");
                break;
            // These three entries share one break and add nothing to the bundle.
            case R.id.rel_teacher_Duties:// 行政兼课档案（教师）
            case R.id.rel_teacher_research:// 教研档案（教师）
            case R.id.rel_teacher_performance:// 课堂二维绩效（教师）
                break;
            case R.id.rel_credit:  // 人才学分
                bundle.putString("types", "2");
                // Opens NullActivity with a bundle holding only "types" = "2".
                NewIntentUtil.ParamtoNewActivity(UserFileActivity.this, NullActivity.class, bundle);
                break;
            case R.id.rel_score: // 成绩档案
                bundle.putInt("type", 34);// 档案成绩类型为34
                break;
            case R.id.rel_my_timetable:  //我的课表
                // Stores 3333 under "REQUEST_CODE" as the only key for the timetable entry.
                bundle.putInt("REQUEST_CODE", 3333);
                break;
        }
    }
}
