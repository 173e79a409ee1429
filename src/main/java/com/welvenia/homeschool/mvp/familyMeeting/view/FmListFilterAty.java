/*
 * A filter screen where the user types a meeting number and picks a year-month, then returns both
 * to the caller. initView first prefills the number field and the time label from the launching
 * intent. It also builds one TimePickerBuilder, and every tap on the time row builds a fresh
 * TimePickerView from it. Confirm sends back whatever the field and the label show, as extras
 * "num" and "time" with result code 200. Cancel finishes without setting a result, and the delete
 * row clears the chosen time.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.homeschool.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * 家校会议 家校共育 - 筛选
 */

public class FmListFilterAty extends BaseActivity implements View.OnClickListener {

    /**
     * Each annotated field is filled by FmListFilterAty_ViewBinding from its R.id, so a layout
     * without one of these ids fails at bind time rather than on first use.
     */
    @BindView(R.id.et_input_num)
    EditText etInputNum;
    @BindView(R.id.tv_select_time)
    TextView tvSelectTime;
    @BindView(R.id.iv_select_time)
    ImageView ivSelectTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    /**
     * Rebuilt on every tap of the time row; it stays null until one build succeeds.
     */
    private TimePickerView mTimePickerView;
    /**
     * Created once in initView and holds the select listener and styling; createStartTimePicker
     * re-applies type, range and date on it before each build.
     */
    private TimePickerBuilder mTimeBuilder;

    /**
     * Both values come only from the launching intent; picking a month updates the label but not
     * mSearchTime, which changes again only on delete.
     */
    private String mSearchMeetingNum = ""; // 会议编号
    private String mSearchTime = ""; // 时间

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_list_filter;
    }

    @Override
    protected void initView() {
        super.initView();
        // 取消
        tvCancle.setOnClickListener(this);
        // 确定
        tvConfirm.setOnClickListener(this);
        // 选择时间 弹出选择框
        llSelectTime.setOnClickListener(this);
        ivSelectTime.setOnClickListener(this);
        // 清除按钮
        llDelete.setOnClickListener(this);

        // 创建弹出选择时间框
        createPickerBuilder();
        // 禁止输入空格和回车
        ViewUtil.setEditTextInhibitInputSpaceAndEnter(etInputNum);

        // 获取通知意图
        Bundle bundle = getIntent().getExtras();
        // The caller may pass the values as top-level extras or nested under "bundle"; the nested
        // bundle is used when the top level lacks "num".
        if(bundle == null || !bundle.containsKey("num")){
            bundle = getIntent().getBundleExtra("bundle");
        }

        // 获取意图参数后做页面处理
        if(bundle != null){
            // If a key is present but maps to null, null is stored here; the TextUtils.isEmpty
            // checks below treat it like "".
            mSearchMeetingNum = bundle.containsKey("num") ? bundle.getString("num") : "";
            mSearchTime = bundle.containsKey("time") ? bundle.getString("time") : "";

            if(!TextUtils.isEmpty(mSearchMeetingNum)){
                etInputNum.setText(mSearchMeetingNum);
            }
            if(!TextUtils.isEmpty(mSearchTime)){
                tvSelectTime.setText(mSearchTime);
            }
        }
    }



    /**
     * 创建弹出选择时间框
     */
    private void createPickerBuilder() {
        // The picked date is shown as year and month only, e.g. any day in March 2021 becomes
        // "2021-03"; only the label changes.
        mTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                // 格式化时间 : 年-月
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM");
                String mDate = sdf2.format(date);
                tvSelectTime.setText(mDate);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).isDialog(false).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true);
    }

    // 创建开始时间的选择器
    private void createStartTimePicker(String timeStr) {
        try {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            // Fixes the earliest selectable month at 2020-10.
            startDate.setTime(new SimpleDateFormat("yyyy-MM").parse("2020-10"));
            if(!TextUtils.isEmpty(timeStr)){
                // timeStr must be in yyyy-MM form; an unparsable value throws ParseException,
                // which skips the build and leaves mTimePickerView as before (null on the first
                // tap).
                selectedDate.setTime(new SimpleDateFormat("yyyy-MM").parse(timeStr));
            }

            // Only the year and month columns are shown, and the picker opens on selectedDate,
            // which is the current month when timeStr is empty.
            mTimePickerView = mTimeBuilder.setType(new boolean[]{true, true, false, false, false, false, false})
                    .setRangDate(startDate, null).setDate(selectedDate).build();//最小的时间 - null(表示维持时间范围从[最小值，系统当前时间]
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_cancle){ // 点击取消
            finish();
        } else if(v.getId() == R.id.tv_confirm){ // 点击确定
            // The result is read from the views, so a month picked in this session is returned
            // even though mSearchTime still holds the incoming value.
            String inputNum = etInputNum.getText().toString().trim();
            String selectTime = tvSelectTime.getText().toString().trim();

            Intent intent = new Intent();
            intent.putExtra("num",inputNum);
            intent.putExtra("time",selectTime);
            // Result code 200 is used instead of RESULT_OK (-1), so the caller has to compare
            // against 200.
            setResult(200,intent);
            finish();
        } else if(v.getId() == R.id.ll_select_time || v.getId() == R.id.iv_select_time){ // 点击时间选择框
            // 创建日期
            createStartTimePicker(mSearchTime);
            // 显示
            if(mTimePickerView != null){
                // The picker opens on mSearchTime, so after a delete it starts at the current
                // month.
                mTimePickerView.show(v);
            }

        } else if(v.getId() == R.id.ll_delete){ // 点击清除
            // An empty label makes confirm return "" for "time"; clearing mSearchTime makes the
            // next picker start at the current month.
            tvSelectTime.setText("");
            if(!TextUtils.isEmpty(mSearchTime)){
                mSearchTime = "";
            }
        }
    }
}
