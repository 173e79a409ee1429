/*
 * A monthly sign-in calendar that marks the days the user has signed in and lets them sign in for
 * today. initView records today's date and sets the calendar range from 2010-7 up to today. It
 * also registers a page listener, which updates the shown year and month and then calls getData
 * for that month. getData posts the month, marks the signed dates, counts them, and disables the
 * sign button when today is among them. toSign posts the sign-in and then reloads. Leaving returns
 * result code 134.
 */
package com.dalsarex.welvenia_student.mvp.self_growth.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Calendarview.listener.OnPagerChangeListener;
import com.welvenia.basic.Widget.Calendarview.weiget.CalendarView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.self_growth.bean.SignReport;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarSignAty extends BaseRequActivity {

    @BindView(R.id.tvYearMonth)
    TextView tvYearMonth;
    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.imgLastMonth)
    ImageView imgLastMonth;
    @BindView(R.id.imgNextMonth)
    ImageView imgNextMonth;
    @BindView(R.id.btnSign)
    Button btnSign;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * The now* fields hold today's date, and the cut* fields hold the month currently paged to in
     * the calendar.
     */
    private int nowYear = 1;
    private int nowMonth = 1;
    private int nowDay = 1;
    private int cutYear = 1;
    private int cutMonth = 1;
    private List<String> dates = new ArrayList<>();
    private boolean isCanSign;

    @Override
    public int setContentView() {
        return R.layout.aty_calendar_sign;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        cutYear = nowYear;
        cutMonth = nowMonth;
        tvYearMonth.setText(cutYear + "年" + cutMonth + "月");
        // These date strings are not zero-padded, unlike the padded month sent in getData's
        // request.
        calendarView.setStartEndDate("2010-7", nowYear + "-" + nowMonth + "-" + nowDay)
                .setInitDate(nowYear + "-" + nowMonth).init();

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {

            @Override
            public void onPagerChanged(int[] ints) {
                cutYear = ints[0];
                cutMonth = ints[1];
                tvYearMonth.setText(cutYear + "年" + cutMonth + "月");
                getData();
            }
        });

        int currentHours = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinutes = calendar.get(Calendar.MINUTE);

    }

    @Override
    public void getData() {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The requested month is built from cutYear and cutMonth, so paging the calendar changes
        // which month is fetched.
        map.put("time", cutYear + "-" + ToolsUtil.addZero(cutMonth));
        ToolsUtil.needLogicIsLoginForPost(CalendarSignAty.this, HttpUrlUtil.SIGN_RECORD_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                List<SignReport> signReportList = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), SignReport.class);
                // A null list becomes an empty one, so the count below then shows zero.
                signReportList = signReportList == null ? new ArrayList<SignReport>() : signReportList;
                int size = signReportList.size();
                // Clearing first stops the previous month's marks from carrying into the new one.
                dates.clear();
                for (int i = 0; i < size; i++) {
                    SignReport signReport = signReportList.get(i);
                    boolean isCanSign = signReport.isSign();
                    if (isCanSign) {
                        dates.add(signReport.getDate());
                        // Today's date is built with the same addZero padding, and it must match
                        // the server's date format exactly for the button to be disabled.
                        String todayDate = nowYear+"-"+ ToolsUtil.addZero(nowMonth)+"-"+ToolsUtil.addZero(nowDay);
                        if(signReport.getDate().equals(todayDate)){
                            btnSign.setText("今日已签到");
                            // Nothing in getData enables the button again, so it stays disabled
                            // once today has been found signed.
                            btnSign.setEnabled(false);
                        }
                    }
                }
                // Counts only the entries flagged as signed in the response for the shown month.
                tvSignCount.setText("本月累计签到" + dates.size() + "次");
                calendarView.setMultiDate(dates);


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String reqCode) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(reqCode);
            }
        });

    }


    /**
     * 去签到
     */
    private void toSign() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(CalendarSignAty.this, HttpUrlUtil.TO_SIGN, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // Reloads the month currently shown, which may not be today's month; the button is
                // disabled right away regardless.
                getData();
                btnSign.setText("已签到");
                btnSign.setEnabled(false);
                MyApp.getInstance().ShowToast("签到成功");
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String reqCode) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(reqCode);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                Goback();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        // Result code 134 is reported to the calling activity before the screen closes.
        setResult(134);
        finish();
    }

    @OnClick({R.id.imgLastMonth, R.id.imgNextMonth, R.id.btnSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLastMonth:
                if (null != calendarView)
                    calendarView.lastMonth();
                break;
            case R.id.imgNextMonth:
                if (null != calendarView)
                    calendarView.nextMonth();
                break;
            case R.id.btnSign:
                toSign();
                break;
        }
    }
}
