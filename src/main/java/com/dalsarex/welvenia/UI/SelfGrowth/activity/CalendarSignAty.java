/*
 * Shows a month calendar of the user's daily sign-ins and lets the user sign in for today.
 * initView reads today's date, sets the calendar range from a fixed start month up to today and
 * opens on the current month. Each page change stores cutYear and cutMonth and calls getData,
 * which fetches that month's sign records, marks the signed dates on the calendar and shows their
 * count. toSign posts a sign-in and then fetches the displayed month again. The sign button is
 * disabled once today is found among the signed dates or a sign-in succeeds.
 */
package com.dalsarex.welvenia.UI.SelfGrowth.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SelfGrowth.bean.SignReport;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Calendarview.listener.OnPagerChangeListener;
import com.dalsarex.welvenia.Widget.Calendarview.weiget.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarSignAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.calendar)
    CalendarView calendarView;

    @BindView(R.id.imgLastMonth)
    ImageView imgLastMonth;
    @BindView(R.id.tvYearMonth)
    TextView tvYearMonth;
    @BindView(R.id.imgNextMonth)
    ImageView imgNextMonth;
    @BindView(R.id.tvSignCount)
    TextView tvSignCount;
    @BindView(R.id.btnSign)
    Button btnSign;

    /**
     * Today's date, read once in initView, with the month as 1 to 12.
     */
    private int nowYear = 1, nowMonth = 1, nowDay = 1;
    /**
     * Year and month of the calendar page on screen; they form the month sent by getData.
     */
    private int cutYear = 1, cutMonth = 1;

    private boolean isCanSign;

    /**
     * Signed dates of the displayed month; cleared and refilled by each getData, so marks never
     * carry over between months.
     */
    private List<String> dates = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.aty_calendar_sign;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });

        nowYear = calendar.get(Calendar.YEAR);
        nowMonth = calendar.get(Calendar.MONTH) + 1;
        nowDay = calendar.get(Calendar.DATE);

        cutYear = nowYear;
        cutMonth = nowMonth;
        tvYearMonth.setText(cutYear + "年" + cutMonth + "月");

        // The month and day in these strings are not padded, unlike the dates built with addZero
        // in getData.
        calendarView.setStartEndDate("2010-7", nowYear + "-" + nowMonth + "-" + nowDay)
                .setInitDate(nowYear + "-" + nowMonth).init();

        calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date[0] holds the year and date[1] the month.
                cutYear = date[0];
                cutMonth = date[1];
                tvYearMonth.setText(cutYear + "年" + cutMonth + "月");
                getData();
            }
        });

        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);

    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The month goes through addZero here and in the comparison with today below, so both
        // sides use the same formatting as the server dates they are matched against.
        map.put("time", cutYear + "-" + ToolsUtil.addZero(cutMonth));

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/self/growth/sign/view/his", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                List<SignReport> signReports = gsonUtil.fromJsonList(gson.toJson(base.getData()), SignReport.class);
                if (signReports == null)
                    signReports = new ArrayList<>();
                int size = signReports.size();
                dates.clear();
                for (int i = 0; i < size; i++) {
                    SignReport signData = signReports.get(i);
                    // Only signed entries are kept and counted; for example, 30 records of which
                    // 12 are signed show a count of 12.
                    if (signData.isSign()) {
                        dates.add(signData.getDate());
                        // Nothing here re-enables the button, so after today is found it stays
                        // disabled while other months are browsed.
                        if (signData.getDate().equals(nowYear + "-" + ToolsUtil.addZero(nowMonth) + "-" + ToolsUtil.addZero(nowDay))) {
                            btnSign.setText("已签到");
                            btnSign.setEnabled(false);
                        }
                    }
                }
                tvSignCount.setText("本月累计签到" + dates.size() + "次");
                calendarView.setMultiDate(dates);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Posts an empty map. On success it refetches the displayed month, which is cutYear and
     * cutMonth and not necessarily the current month, and then disables the button.
     */
    private void toSign() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/educiotaction/self/growth/sign", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Sets this fixed result code for the caller on both exit paths, the back image and the
        // back key.
        setResult(134);
        CalendarSignAty.this.finish();
    }

    /**
     * The arrows only page the calendar; its page listener then updates the label and fetches the
     * data for the new month.
     */
    @OnClick({R.id.imgLastMonth, R.id.imgNextMonth, R.id.btnSign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLastMonth:
                if (calendarView != null) {
                    calendarView.lastMonth();
                }
                break;
            case R.id.imgNextMonth:
                if (calendarView != null) {
                    calendarView.nextMonth();
                }
                break;
            case R.id.btnSign:
                toSign();
                break;

        }
    }
}
