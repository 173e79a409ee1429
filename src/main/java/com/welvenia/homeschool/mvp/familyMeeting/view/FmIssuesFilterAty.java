/*
 * Lets the user narrow an issue list by family members and, when the request type is 3, by a start
 * and end date, then hands the edited request back to the caller. initView reads the incoming
 * RequestLibBean from the intent and asks the presenter for family members.
 * getFamilyMemberListCallBack then checks the members whose ids the request already holds. The two
 * date pickers write their picks straight into the shared request bean. On confirm, onClick adds
 * the checked member ids and returns the bean with result code 200.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.familyMeeting.IFmIssuesFilterContract;
import com.welvenia.homeschool.mvp.familyMeeting.adapter.FmIssuesFilterAdapter;
import com.welvenia.homeschool.mvp.familyMeeting.bean.FamilyMemberBean;
import com.welvenia.homeschool.mvp.familyMeeting.bean.RequestLibBean;
import com.welvenia.homeschool.mvp.familyMeeting.presenter.FmIssuesFilterPresenter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pickerview.builder.TimePickerBuilder;
import pickerview.listener.OnTimeSelectChangeListener;
import pickerview.listener.OnTimeSelectListener;
import pickerview.view.TimePickerView;

/**
 * 功能：家长会 议题筛选
 */
public class FmIssuesFilterAty extends BaseActivity<IFmIssuesFilterContract.Presenter> implements View.OnClickListener,
        IFmIssuesFilterContract.View{
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout llStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout llEndTime;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.rl_pro_time)
    RelativeLayout rlProTime;
    @BindView(R.id.ll_select_time)
    LinearLayout llSelectTime;
    private FmIssuesFilterAdapter mAdapter;
    private TimePickerBuilder mStartTimeBuilder;
    private TimePickerBuilder mEndTimeBuilder;
    private TimePickerView mStartTimePickerView;
    private TimePickerView mEndTimePickerView;
    /**
     * Request being edited; received in initView and returned on confirm, so both pickers and the
     * clear button change this same object.
     */
    private RequestLibBean mRequestBean;
    /**
     * Member ids from the incoming request; used to pre-check members when the list arrives and
     * rebuilt from the adapter's selection on confirm.
     */
    private List<String> mUserIds;
    /**
     * Dates taken once from the incoming request in initView; they set where each picker opens,
     * not what the user later picks.
     */
    private String mSartTime = "", mEedTime = "";
    /**
     * Request type; only the value 3 shows the date rows.
     */
    private int mType;

    @Override
    protected IFmIssuesFilterContract.Presenter setPresenter() {
        return new FmIssuesFilterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_issues_filter;
    }

    @Override
    protected void initView() {
        super.initView();
        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        llStartTime.setOnClickListener(this);
        llEndTime.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        createPickerBuilder();
        mAdapter = new FmIssuesFilterAdapter(R.layout.item_fm_issues_filter);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(mAdapter);

        // The request may arrive as top-level extras or nested in a Bundle extra named "bundle";
        // the nested one is tried only when the top level has no "data" key.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || !bundle.containsKey("data")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        if (bundle != null) {
            mRequestBean = bundle != null && bundle.containsKey("data") ? (RequestLibBean) bundle.getSerializable("data") : null;
            mType = mRequestBean.getType();
            mSartTime = mRequestBean.getStime();
            mEedTime = mRequestBean.getEtime();
            mUserIds = mRequestBean.getUserids();
            // Type 3 shows the time header and the date selectors; any other type hides both,
            // leaving only the member filter.
            if(3 == mType){
                rlProTime.setVisibility(View.VISIBLE);
                llSelectTime.setVisibility(View.VISIBLE);
            }else {
                rlProTime.setVisibility(View.GONE);
                llSelectTime.setVisibility(View.GONE);
            }
        }
        // Members are requested for page 1 after the incoming ids are stored, so the callback can
        // match them against mUserIds.
        mPresenter.getFamilyMemberList(1);
    }

    /**
     * Prepares both picker builders once; the pickers themselves are built on each tap by
     * createStartTimePicker and createEndTimePicker, which add the type, range and initial date.
     */
    private void createPickerBuilder(){
        mStartTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //时间选择回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                // Dates are zero-padded yyyy-MM-dd strings, so plain string comparison orders them
                // by date. Picking 2021-03-05 while the end shows 2021-03-04 gives compareTo > 0
                // and is rejected with a toast, leaving the label and the request unchanged. An
                // empty end label allows any start.
                String selectStartTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                String endTime = tvEndTime.getText().toString().trim();
                if(!TextUtils.isEmpty(endTime) && selectStartTime.compareTo(endTime) > 0){
                    ToastUtil.showLogToast(FmIssuesFilterAty.this, "开始时间不能大于等于结束时间");
                    return;
                }
                tvStartTime.setText(selectStartTime);
                mRequestBean.setStime(selectStartTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);

        mEndTimeBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //时间选择回调
                Log.i("pvTime", "onTimeSelect---->" + date.toString());
                // Mirror of the start check: with a start of 2021-03-05 and a picked end of
                // 2021-03-04, compareTo is positive and the pick is dropped; equal dates give 0
                // and are accepted.
                String selectEndTime = new SimpleDateFormat("yyyy-MM-dd").format(date);
                String startTime = tvStartTime.getText().toString().trim();
                if(!TextUtils.isEmpty(startTime) && startTime.compareTo(selectEndTime) > 0){
                    ToastUtil.showLogToast(FmIssuesFilterAty.this, "开始时间不能大于等于结束时间");
                    return;
                }
                tvEndTime.setText(selectEndTime);
                mRequestBean.setEtime(selectEndTime);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .isDialog(false)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true);
    }


    /**
     * Builds a year-month-day picker bounded below by 1 January 2020 with no upper bound, opening
     * on the given date, or on today when it is empty. If the date fails to parse, build is
     * skipped and mStartTimePickerView keeps its earlier value, possibly null, which onClick
     * checks before showing.
     */
    private void createStartTimePicker(String startTime){
        try {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            selectedDate.setTime(new Date());
            Calendar startDate = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if(!TextUtils.isEmpty(startTime)){
                selectedDate.setTime(sdf.parse(startTime));
            }
            startDate.setTime(sdf.parse("2020-1-1"));
            mStartTimePickerView = mStartTimeBuilder
                    .setType(new boolean[]{true, true, true, false, false, false, false})
                    .setRangDate(startDate, null)//起始终止年月日设定
                    .setDate(selectedDate)
                    .build();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the end picker the same way, except that its range starts at the current moment
     * rather than 2020. It opens on the given end date, or on now when that is empty.
     */
    private void createEndTimePicker(String endTime){
        try {
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            if(!TextUtils.isEmpty(endTime)){
                selectedDate.setTime(sdf.parse(endTime));
            }
            mEndTimePickerView = mEndTimeBuilder
                    .setType(new boolean[]{true, true, true, false, false, false, false})
                    .setRangDate(startDate, null)//起始终止年月日设定
                    .setDate(selectedDate)
                    .build();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Cancel finishes without setting a result, so the caller's result check does not pass.
        if (view.getId() == R.id.tv_cancle) {
            finish();
        } else if (view.getId() == R.id.tv_confirm) {
            Intent intent = new Intent();
            List<FamilyMemberBean> list = mAdapter.getMultipleSelectItem();
            // Member ids are replaced only when at least one member is checked; with none checked,
            // the request keeps the ids it arrived with. Either way the request goes back with
            // code 200, which FmIssuesResolvedAty checks for.
            if(list != null && list.size() != 0){
                if (mUserIds == null) {
                    mUserIds = new ArrayList<>();
                } else {
                    mUserIds.clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    FamilyMemberBean bean = list.get(i);
                    String userId = bean.getUserid();
                    mUserIds.add(userId);
                }
                mRequestBean.setUserids(mUserIds);
            }
            intent.putExtra("data", mRequestBean);
            setResult(200, intent);
            finish();
        } else if (view.getId() == R.id.ll_start_time) {
            // The picker is rebuilt on every tap, always opening on the date the request arrived
            // with.
            createStartTimePicker(mSartTime);
            if(mStartTimePickerView != null){
                mStartTimePickerView.show(view);
            }
        } else if (view.getId() == R.id.ll_end_time) {
            createEndTimePicker(mEedTime);
            if(mEndTimePickerView != null){
                mEndTimePickerView.show(view);
            }
        } else if (view.getId() == R.id.ll_delete) {
            // Clearing empties both the labels and the request dates; an empty label also turns
            // off the ordering check in the other picker.
            tvStartTime.setText("");
            mRequestBean.setStime("");
            tvEndTime.setText("");
            mRequestBean.setEtime("");
        }
    }

    /**
     * Marks each member checked when its id is among the incoming ids, and unchecked otherwise;
     * with no incoming ids, the flags stay as received. A null or empty list leaves the adapter's
     * current data untouched.
     */
    @Override
    public void getFamilyMemberListCallBack(List<FamilyMemberBean> list) {
        if(list != null && list.size() != 0){
            if(mUserIds != null){
                for(int i = 0; i < list.size(); i++){
                    FamilyMemberBean bean = list.get(i);
                    String userId = bean.getUserid();
                    if(mUserIds.contains(userId)){
                        bean.setChecked(true);
                    }else {
                        bean.setChecked(false);
                    }
                }
            }
            mAdapter.setNewData(list);
        }
    }
}
