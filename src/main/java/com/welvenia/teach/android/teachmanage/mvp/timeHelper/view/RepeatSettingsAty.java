/*
 * Screen for choosing how a plan repeats. It shows five fixed options in a list, can preselect one
 * passed in through the "data" extra, and for type "1" also lets the user pick an end date. The
 * picker is built up front and only shown when the end-time row is tapped. Confirming returns the
 * adapter's selected bean as "data" with RESULT_OK.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.TimerUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.adapter.RepeatSettingsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.bean.RepeatSettingBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * 重复设置
 */
public class RepeatSettingsAty extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.btn_left)
    Button btnLeft;
    @BindView(R.id.btn_right)
    Button btnRight;
    /**
     * Option labels in display order. initAdapter gives each bean a cycle string of its index plus
     * one, so the first label gets "1" and the last gets "5".
     */
    private String [] arr = {"永不", "每个工作日", "每日", "每周", "每月"};
    private RepeatSettingsAdapter mAdapter;
    private List<RepeatSettingBean> mData = new ArrayList<>();
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    private TimePickerView mStartTimePickerView;
    /**
     * Starts empty and is filled either from the echoed bean or by the date picker. It is copied
     * into the result only when mType is "1".
     */
    private String mEndTime = "";
    /**
     * Read from the extras with a String cast, so a "type" extra of another class would throw.
     * Only its equality with "1" is ever checked.
     */
    private String mType;
    private RepeatSettingBean mEchoReSet;
    @Override
    protected int getLayoutId() {
        return R.layout.aty_repeat_settings;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        // initAdapter must run before the echo loop below, because that loop reads mData and calls
        // mAdapter.
        initAdapter();
        initEvent();
        createPicker();
        if (getIntent().getExtras() != null){
            mType = (String)getIntent().getExtras().get("type");
            mEchoReSet = (RepeatSettingBean) getIntent().getExtras().get("data");
            if (mEchoReSet != null){
                // The echoed bean is matched to an option by its time text. The matching row takes
                // over the echoed cycle, end time and checked flag, and the list and the end-date
                // text are then refreshed.
                String time = mEchoReSet.getTime();
                for (int i = 0; i< mData.size(); i++) {
                    RepeatSettingBean repeatSettingBean = mData.get(i);
                    if (time.equals(repeatSettingBean.getTime())) {
                        String cycle = mEchoReSet.getCycle();
                        mEndTime = mEchoReSet.getEndTime();
                        boolean checked = mEchoReSet.isChecked();


                        repeatSettingBean.setTime(mEchoReSet.getTime());
                        repeatSettingBean.setEndTime(mEndTime);
                        repeatSettingBean.setCycle(cycle);
                        repeatSettingBean.setChecked(checked);
                        mAdapter.setNewData(mData);
                        tvEndTime.setText(mEndTime);
                    }
                }
            }
        }
        // The end-date row is visible only for type "1", which matches the only case in which
        // onClick attaches mEndTime.
        if ("1".equals(mType)){
            llEndTime.setVisibility(View.VISIBLE);
        }else {
            llEndTime.setVisibility(View.GONE);
        }
    }

    /**
     * The selectable range runs from now to one year ahead, and the initial selection is now. Only
     * the first three picker columns are enabled, which matches the year-month-day format applied
     * when a date is chosen.
     */
    private void createPicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.YEAR, 1);

        //时间选择器
        mStartTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                mEndTime = TimerUtil.timeFormatYMD(date);
                tvEndTime.setText(mEndTime);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {

            }
        })
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setType(new boolean[]{true, true, true, false, false, false,false})
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

    }

    private void initEvent() {
        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
    }

    /**
     * Builds one unchecked bean per label before the adapter exists, so mData is already filled
     * when it is first handed to the adapter.
     */
    private void initAdapter() {
        for (int i=0; i< arr.length; i++){
            String s = arr[i];
            RepeatSettingBean repeatSettingBean = new RepeatSettingBean();
            repeatSettingBean.setTime(s);
            repeatSettingBean.setChecked(false);
            repeatSettingBean.setCycle(String.valueOf(i+1));
            mData.add(repeatSettingBean);
        }

        mAdapter = new RepeatSettingsAdapter(R.layout.teach_item_repeat_setting);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        mAdapter.setNewData(mData);
    }

    private void initTitle() {
        WelveniaHeadLayout head2 = new WelveniaHeadLayout(this);
        head2.setTitle("重复设置");
    }

    @Override
    public void onClick(View v) {
        // A tap that comes too soon after the previous one is ignored, so a quick double tap
        // cannot finish twice or open the picker twice.
        if (ViewUtil.isFastDoubleClick()){
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_left) {
            finish();
        } else if (id == R.id.btn_right) {
            // The bean that the adapter reports as selected is returned as-is, with the picked end
            // time written into it only for type "1".
            RepeatSettingBean selected = mAdapter.getSelected();
            if ("1".equals(mType)){
                selected.setEndTime(mEndTime);
            }
            Intent intent = new Intent();
            intent.putExtra("data", selected);
            setResult(RESULT_OK, intent);
            finish();

        } else if (id == R.id.rl_end_time) {
            mStartTimePickerView.show(v);
        }
    }
}
