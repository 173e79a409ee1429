/*
 * Runs a filter screen for a school-performance query. It takes a Stu_RequestSchoolPerFormBean
 * from the intent extras and restores a name filter, a time selection and two radio-group filters
 * from it. The user edits these, then confirms to send the bean back. The radio listeners write
 * into the bean as soon as a button changes. The time dialog only updates sPos, sType, mStartdate,
 * mEnddate, the position and the display text. Time type, dates and month are worked out only on
 * confirm, from the shown text and sType. initId must run before initEvent, since the listeners
 * are attached to views found there.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.TimerUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.statistic.perforstatistic.ui.Stu_MonthWeekDialog;
import com.dalsarex.welvenia_student.mvp.stu_school_perform.student.bean.Stu_RequestSchoolPerFormBean;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Stu_StudentSchoolScreenAty extends BaseActivity implements View.OnClickListener{

    protected ImageView ivClose;
    protected EditText etInput;
    protected TextView tvStartTime;
    protected LinearLayout llStartTime;
    protected RadioButton rg1Btn1;
    protected RadioButton rg1Btn2;
    protected RadioButton rg1Btn3;
    protected RadioGroup rg1;
    protected RadioButton rg2Btn1;
    protected RadioButton rg2Btn2;
    protected RadioButton rg2Btn3;
    protected RadioGroup rg2;
    protected NestedScrollView rv;
    protected TextView tvCancel;
    protected TextView tvSure;
    /**
     * Working copy of the request, received under "request_bean" and returned under "return_bean".
     * The listeners write to it without a null check, so callers must supply the extra.
     */
    private Stu_RequestSchoolPerFormBean mRequestBean;
    private String mTargetname;
    private String mTimetype;
    //时间类型0 =全部 1=时间段 2=月度
    private String mStartdate;
    /**
     * mStartdate and mEnddate hold the range from the last dialog pick or the restored bean. They
     * reach the bean only on confirm, and only when sType is 0.
     */
    private String mEnddate;
    private String mMonth;
    private String mScoretype;
    //操行分类型0 =全部 1=扣分 2=加分
    private String mHonortype;
    //荣誉分类型0=全部 1=个人获奖 2=班级获奖
    private int sPos = -1;     // 时间选择器所在位置
    private int sType = 0;     // 日期的 类型    0  为 范围选择 ， 1  为 月

    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_student_school_screen;
    }

    @Override
    protected void initView() {
        // Views are looked up first so that initEvent can attach listeners to them.
        initId();
        initEvent();

        if (this.getIntent().getExtras() != null) {

            mRequestBean = (Stu_RequestSchoolPerFormBean) this.getIntent().getExtras().get("request_bean");

            String targetname = mRequestBean.getTargetname();
            if (!TextUtils.isEmpty(targetname)) {
                mRequestBean.setTargetname(targetname);
                etInput.setText(targetname);
            } else {
                mRequestBean.setTargetname("");
            }

            String timetype = mRequestBean.getTimetype();
            String selectTimeShowText = mRequestBean.getSelectTimeShowText();
            // The shown time text decides whether a time selection exists. The stored timetype
            // only picks how to read it.
            if (!TextUtils.isEmpty(selectTimeShowText)) {

                tvStartTime.setText(selectTimeShowText);

                // Timetype "1" is a date range, which the dialog calls type 0. Its start and end
                // dates are kept so that confirming again without reopening the dialog still sends
                // them.
                if (timetype.equals("1")) {
                    sType = 0;
                    sPos = mRequestBean.getTimeSelectorPostion();

                    mStartdate = mRequestBean.getStartdate();
                    mEnddate = mRequestBean.getEnddate();

                } else if (timetype.equals("2")) {
                    sType = 1;
                    sPos = mRequestBean.getTimeSelectorPostion();

                } else {
                    sType = 0;
                    mRequestBean.setTimeSelectorPostion(-1);
                    tvStartTime.setText("");
                }

            } else {
                tvStartTime.setText("");

                // With no display text, every time field is reset, so the bean matches the "all"
                // state (timetype "0", position -1).
                mRequestBean.setTimetype("0");
                mRequestBean.setStartdate("");
                mRequestBean.setEnddate("");
                mRequestBean.setMonth("");
                mRequestBean.setTimeSelectorPostion(-1);

                mRequestBean.setSelectTimeShowText("");

                sPos = -1;
                sType = 0;
            }

            String scoretype = mRequestBean.getScoretype();
            if (!TextUtils.isEmpty(scoretype)) {
                // Listeners are already attached, so setChecked here also runs them, and they
                // write the same value again. Any value other than "1" or "2" falls back to "0"
                // (all) and checks the first button. A null or empty value leaves the group
                // unchecked.
                if (scoretype.equals("1")) {
                    mRequestBean.setScoretype("1");
                    rg1Btn2.setChecked(true);
                } else if (scoretype.equals("2")) {
                    mRequestBean.setScoretype("2");
                    rg1Btn3.setChecked(true);
                } else {

                    mRequestBean.setScoretype("0");
                    rg1Btn1.setChecked(true);

                }
            }

            String honortype = mRequestBean.getHonortype();
            if (!TextUtils.isEmpty(honortype)) {
                // Same mapping for the honor type: "1" is the second button, "2" the third, and
                // anything else non-empty becomes "0".
                if (honortype.equals("1")) {
                    mRequestBean.setHonortype("1");
                    rg2Btn2.setChecked(true);
                } else if (honortype.equals("2")) {
                    mRequestBean.setHonortype("2");
                    rg2Btn3.setChecked(true);
                } else {
                    mRequestBean.setHonortype("0");
                    rg2Btn1.setChecked(true);
                }
            }
        }
    }

    private void initId() {

        ivClose = (ImageView) findViewById(R.id.iv_close);
        etInput = (EditText) findViewById(R.id.et_input);
        tvStartTime = (TextView) findViewById(R.id.tv_start_time);
        llStartTime = (LinearLayout) findViewById(R.id.ll_start_time);
        rg1Btn1 = (RadioButton) findViewById(R.id.rg_1_btn_1);
        rg1Btn2 = (RadioButton) findViewById(R.id.rg_1_btn_2);
        rg1Btn3 = (RadioButton) findViewById(R.id.rg_1_btn_3);
        rg1 = (RadioGroup) findViewById(R.id.rg_1);
        rg2Btn1 = (RadioButton) findViewById(R.id.rg_2_btn_1);
        rg2Btn2 = (RadioButton) findViewById(R.id.rg_2_btn_2);
        rg2Btn3 = (RadioButton) findViewById(R.id.rg_2_btn_3);
        rg2 = (RadioGroup) findViewById(R.id.rg_2);
        rv = (NestedScrollView) findViewById(R.id.rv);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSure = (TextView) findViewById(R.id.tv_sure);
    }

    private void initEvent() {
        ivClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llStartTime.setOnClickListener(this);

        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Checked ids map to codes in button order: first "0", second "1", third "2".
                if (checkedId == R.id.rg_1_btn_1) {

                    mRequestBean.setScoretype("0");

                } else if (checkedId == R.id.rg_1_btn_2) {

                    mRequestBean.setScoretype("1");

                } else if (checkedId == R.id.rg_1_btn_3) {

                    mRequestBean.setScoretype("2");

                }
            }
        });


        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rg_2_btn_1) {
                    mRequestBean.setHonortype("0");
                } else if (checkedId == R.id.rg_2_btn_2) {
                    mRequestBean.setHonortype("1");
                } else if (checkedId == R.id.rg_2_btn_3) {
                    mRequestBean.setHonortype("2");
                }
            }
        });
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            this.finish();
        } else if (id == R.id.tv_cancel) {//重置
            // The codes are set to "" after the buttons are unchecked, so the bean ends empty
            // whatever the listeners wrote during the uncheck. Reset does not close the screen,
            // and the caller sees nothing until confirm.
            rg1Btn1.setChecked(false);
            rg1Btn2.setChecked(false);
            rg1Btn3.setChecked(false);

            mRequestBean.setScoretype("");

            rg2Btn1.setChecked(false);
            rg2Btn2.setChecked(false);
            rg2Btn3.setChecked(false);

            mRequestBean.setHonortype("");

            etInput.setText("");
            mRequestBean.setTargetname("");

            tvStartTime.setText("");

            mRequestBean.setTimetype("0");
            mRequestBean.setStartdate("");
            mRequestBean.setEnddate("");
            mRequestBean.setMonth("");

            // Position -1 and type 0 make the next dialog open with no selection in range mode.
            sPos = -1;
            sType = 0;

            mRequestBean.setSelectTimeShowText("");
            mRequestBean.setTimeSelectorPostion(-1);

        } else if (id == R.id.tv_sure) {//确定
            // Blank or whitespace-only input is stored as "", so the bean never holds padding.
            String targetname = etInput.getText().toString().trim();
            if (!TextUtils.isEmpty(targetname)) {
                mRequestBean.setTargetname(targetname);
            } else {
                mRequestBean.setTargetname("");
            }

            //时间类型0 =全部 1=时间段 2=月度

            String startTimeStr = tvStartTime.getText().toString().trim();
            if (!TextUtils.isEmpty(startTimeStr)) {//不为空为1=时间段 2=月度

                // sType 0 sends timetype "1" with the range dates and no month. Otherwise the
                // month is rebuilt from the shown text.
                if (sType == 0) {
                    mRequestBean.setTimetype("1");

                    //时间段类型传 startdate(开始时间) enddate(结束时间)
                    mRequestBean.setStartdate(mStartdate);
                    mRequestBean.setEnddate(mEnddate);
                    mRequestBean.setMonth("");

                } else {
                    // Example: shown text "2019年03月" is parsed with pattern "yyyy年MM月" and
                    // reformatted to "2019-03", which becomes the month. Start and end are
                    // cleared.
                    mRequestBean.setTimetype("2");

                    mRequestBean.setStartdate("");
                    mRequestBean.setEnddate("");

                    //月度类型传 month字段
                    String dateFormat =  getDateFormat("yyyy年MM月","yyyy-MM",startTimeStr);
                    mRequestBean.setMonth(dateFormat);
                }

            } else {

                // No shown text means no time filter: timetype "0" with all date fields empty.
                mRequestBean.setTimetype("0");
                mRequestBean.setStartdate("");
                mRequestBean.setEnddate("");
                mRequestBean.setMonth("");
            }

            // Paging restarts at page "1" with size "10", because a changed filter makes the old
            // page position meaningless.
            mRequestBean.setSize(String.valueOf(10));
            mRequestBean.setPage(String.valueOf(1));

            Intent intent2 = new Intent();
            intent2.putExtra("return_bean", mRequestBean);
            // The caller receives the updated bean under "return_bean" with result code 200.
            setResult(200, intent2);
            finish();

        } else if (id == R.id.ll_start_time) {
            // The dialog offers dates from 2018-01-01 to today. Passing the current sType and sPos
            // lets it reopen at the previous choice.
            Stu_MonthWeekDialog.Builder builder = new Stu_MonthWeekDialog.Builder(Stu_StudentSchoolScreenAty.this)
                    .setRange("2018-01-01", TimerUtil.timeFormatYMD(new Date()))
                    .setType(true, true, sType, this.sPos)
                    .setListener(new Stu_MonthWeekDialog.OnListener() {
                        @Override
                        public void callbackStartAndEnd(String start, String end, int pos, int type, String timeStr) {
                            YLWLog.i("返回结果(开始)：" + start);
                            YLWLog.i("返回结果（结束）：" + end);
                            YLWLog.i("返回结果（sType）：" + type);
                            YLWLog.i("返回结果（sPos）：" + pos);

                            // The pick is only stored here. Timetype and dates are resolved from
                            // sType and the shown text when confirm is pressed.
                            sPos = pos;
                            sType = type;

                            mStartdate = start;
                            mEnddate = end;

                            // Position and display text go into the bean at once, so a later
                            // reopen of this screen can restore them.
                            mRequestBean.setTimeSelectorPostion(sPos);

                            tvStartTime.setText(timeStr);

                            mRequestBean.setSelectTimeShowText(timeStr);

                        }
                    });
            builder.show();

        }
    }

    /**
     * Reformats a date string from inputFormat to outputFormat. Parsing starts at index 0 through
     * a ParsePosition, which returns null instead of throwing on mismatch. Text left after a
     * successful match is ignored.
     */
    public static String getDateFormat(String inputFormat,String outputFormat, String datestr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(inputFormat);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat(outputFormat);
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = dateFormat.parse(datestr, pos);

        return dateFormat2.format(strtodate);
    }
}
