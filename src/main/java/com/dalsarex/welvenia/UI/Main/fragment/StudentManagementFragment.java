/*
 * Shows this week's student-management statistics. When the view is created it works out the
 * current week's start and end dates (weeks begin on Monday) and posts them to the class score
 * endpoint, then fills in a rate and two counts from the response. A RadioGroup switches between
 * that score view, which requests the data again, and a grade view. The grade view hides the score
 * panels, shows the pie chart and posts the same week range to the grade endpoint.
 */
package com.dalsarex.welvenia.UI.Main.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreData;
import com.dalsarex.welvenia.UI.Main.Model.CreditScoreItemData;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.WeekDateUtils;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class StudentManagementFragment extends Fragment {
    @BindView(R.id.mpiechart_class_subjects_grade)
    PieChart mpiechart_class_subjects_grade;

    @BindView(R.id.tvProcess)
    TextView tvProcess;
    @BindView(R.id.ass_ranking_two_class_subjects_grade)
    RadioGroup assRankingTwoClassSubjectsGrade;
    @BindView(R.id.lineard)
    LinearLayout lineard;
    @BindView(R.id.cirCleView_class_subjects_grade)
    CircularProgressView cirCleViewSubjectsGrade;
    @BindView(R.id.linear_test_score)
    LinearLayout linear_test_score;
    @BindView(R.id.relCircle_som_seek_credits)
    RelativeLayout relCircle_som_seek_credits;
    @BindView(R.id.text_som_week_Error_title_num)
            TextView text_som_week_Error_title_num;
    @BindView(R.id.text_som_week_Error_percentage)
            TextView text_som_week_Error_percentage;
    @BindView(R.id.text_som_week_complaint_title_num)
    TextView text_som_week_complaint_title_num;
    @BindView(R.id.text_som_week_complaint_percentage)
    TextView text_som_week_complaint_percentage;

    /**
     * Kept across view re-creation; onCreateView inflates it only the first time and reuses it
     * afterwards.
     */
    View rootView;


    private Gson gson;

    private SimpleDateFormat simpdateformat;
    private String startTime;
    private String endtime;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_student_management, null);
        }
        // Binding and initView run on every onCreateView, so the radio listener is set again and a
        // fresh score request is sent each time.
        ButterKnife.bind(this, rootView);
        initView();

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Divides by screen density and adds 0.5 before the int cast, so it rounds to the nearest dp.
     * For example, at density 2.0, 30 px gives 15.0 + 0.5 = 15 dp, and 31 px gives 15.5 + 0.5 = 16
     * dp.
     */
    public static int px2dp(float pxValue) {
        float scale = MyApp.getApp().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }


    @SuppressLint("WrongConstant")
    private void initView() {
        gson = new Gson();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Monday is set as the first day before WEEK_OF_YEAR is read, so the week number and the
        // start and end dates derived from it follow Monday-based weeks. The year is read before
        // this change.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.setTime(new Date());
        int weeks = calendar.get(Calendar.WEEK_OF_YEAR);
        simpdateformat = new SimpleDateFormat("yyyy-MM-dd");
        startTime = WeekDateUtils.getStartDayOfWeekNo(year, weeks); //本周开始时间
        endtime = WeekDateUtils.getEndDayOfWeekNo(year, weeks); //本周结束时间
        // Loads the score view for the current week as soon as the view is built.
        CreditScore(startTime, endtime);
        assRankingTwoClassSubjectsGrade.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both branches reuse the startTime and endtime computed in initView, so switching
                // tabs never changes the week.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_two_week_rb://加减分
                        lineard.setVisibility(View.VISIBLE);
                        linear_test_score.setVisibility(View.VISIBLE);
                        relCircle_som_seek_credits.setVisibility(View.VISIBLE);
                        CreditScore(startTime, endtime);

                        break;
                    // Hides the three score panels and shows the pie chart in their place.
                    case R.id.ass_ranking_day_jiafen: //学生情况
                        lineard.setVisibility(View.GONE);
                        linear_test_score.setVisibility(View.GONE);
                        relCircle_som_seek_credits.setVisibility(View.GONE);
                        mpiechart_class_subjects_grade.setVisibility(View.VISIBLE);
                        CreditScore3(startTime, endtime);

                        break;
                }
            }
        });


    }

    //加减分饼图
    private void CreditScore(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The request body carries only the week range, as yyyy-MM-dd strings from WeekDateUtils.
        map.put("start", startweek);
        map.put("end", endweek);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/app/som/people/score/week/class", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The whole response is parsed as CreditScoreData. When its data is null, no text
                // is changed and the previous values stay on screen.
                CreditScoreData creditScoreData = gson.fromJson(returnStr, CreditScoreData.class);
                if (creditScoreData.getData() != null) {
                    CreditScoreItemData creditScoreItemData = creditScoreData.getData();
                    // A missing rate shows as "0%"; otherwise the rate is shown with a percent
                    // sign appended.
                    if (creditScoreItemData.getRate() != null) {
                        tvProcess.setText(creditScoreItemData.getRate() + "%");
                    }else{
                        tvProcess.setText("0%");
                    }
                    creditScoreItemData.getC1();
                    int c2=  creditScoreItemData.getC2();
                    int c3= creditScoreItemData.getC3();


                    // The error count and error percentage texts both show c2. The complaint count
                    // shows c3, and the complaint percentage shows c2.
                    text_som_week_Error_title_num.setText(c2+"");
                    text_som_week_Error_percentage.setText(creditScoreItemData.getC2()+"");

                    text_som_week_complaint_title_num.setText(c3+"");
                    text_som_week_complaint_percentage.setText(c2+"");
                }

            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                // Failures only show the error message as a toast; the texts keep their earlier
                // values.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //学生情况饼图
    private void CreditScore3(String startweek, String endweek) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("start", startweek);
        map.put("end", endweek);

        // Posts the same week range to the grade endpoint; a failure shows a toast, as with the
        // class request.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://server.example:32070/app/som/people/score/week/grade", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
