/*
 * Lets the user create or edit a work rule made of a start date, an end date and the people who
 * must submit. initView reads an optional edit payload from the launching intent, pre-fills the
 * fields, and builds one shared date picker. The click handler sets isSelStartTime before showing
 * the picker, and the picker's callback uses that flag to decide whether the date goes to the
 * start or the end field. The list of people comes back from SelMustSubWorkAty through
 * onActivityResult. submit checks all three inputs, posts one JSON entry per person and finishes
 * with result code 134.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.RuleDetail;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.RuleUserInfo;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubWorkRule;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.UserUnderLing;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 添加工作规则
 */
public class AddWorkRuleAty extends BaseRequActivity {

    @BindView(R.id.tvStartTime)
    KeyValueView tvStartTime;
    @BindView(R.id.tvEndTime)
    KeyValueView tvEndTime;
    @BindView(R.id.tvMustSubmit)
    KeyValueView tvMustSubmit;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set by onViewClicked just before each picker.show(); the single picker callback reads it to
     * route the picked date to the start field (true) or the end field (false).
     */
    private boolean isSelStartTime = false; // 是否开始时间
    private DatePicker picker;
    /**
     * Both dates are held as year-month-day strings joined by dashes; they are compared elsewhere
     * by stripping the dashes and parsing the rest as an integer.
     */
    private String startTime;
    private String endTime;
    /**
     * Null until filled from the edit payload or from the selection screen; submit refuses to post
     * while it is null or empty.
     */
    private List<UserUnderLing> userUns;
    /**
     * isEdit picks the edit endpoint over the add endpoint, and in edit mode item must be non-null
     * because submit copies its source into every entry.
     */
    private boolean isEdit = false;
    private RuleDetail item;

    @Override
    public int setContentView() {
        return R.layout.aty_add_work_rule;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The launching intent must carry a "bundle" extra, or this call throws; a missing
        // "isEdit" key means create mode.
        isEdit = getIntent().getBundleExtra("bundle").getBoolean("isEdit", false);
        if (isEdit) {
            item = (RuleDetail) getIntent().getBundleExtra("bundle").getSerializable("workRule");
            headLayoutModel.setTitle("编辑规则");
            if(item != null){
                startTime = item.getStarttime();
                endTime = item.getEndtime();
                tvStartTime.setValue(startTime);
                tvEndTime.setValue(endTime);
                // Each RuleUserInfo becomes a pre-selected UserUnderLing, and its ruserid becomes
                // the user id, so the selection screen and submit see the same shape as a fresh
                // selection.
                if (item.getUserinfos() != null && item.getUserinfos().size() > 0) {
                    int size = item.getUserinfos().size();
                    userUns = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        RuleUserInfo info = item.getUserinfos().get(i);
                        UserUnderLing user = new UserUnderLing();
                        user.setImg(info.getImg());
                        user.setSelect(true);
                        user.setRealname(info.getRealname());
                        user.setUserid(info.getRuserid());
                        userUns.add(user);
                    }
                    // The label shows one name, or the first name followed by the count, e.g.
                    // three people give "Name等3人".
                    UserUnderLing user = userUns.get(0);
                    if (userUns.size() == 1) {
                        tvMustSubmit.setValue(user.getRealname());
                    } else {
                        tvMustSubmit.setValue(user.getRealname() + "等" + userUns.size() + "人");
                    }
                }
            }
        } else {
            headLayoutModel.setTitle("新建规则");
        }


        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        // One picker serves both date fields, so its selected item and range are shared between
        // them.
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        // Calendar.MONTH counts from zero, hence the +1; the range then runs from 1990-01-01 to
        // the same day one year after today.
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear + 1, mMonth, mDay);
        // The end-date branch below runs second, so when both dates exist the picker opens on the
        // end date. Any stored value must split into three numeric dash-separated parts, or
        // parseInt throws.
        if (TextUtils.isEmpty(startTime)) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            String[] birthdays = tvStartTime.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        if (TextUtils.isEmpty(endTime)) {
            picker.setSelectedItem(mYear, mMonth, mDay);
        } else {
            String[] birthdays = tvEndTime.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {

            @Override
            public void onDatePicked(String year, String month, String day) {
                // The comparisons below turn dates into integers, e.g. 2023-05-10 becomes
                // 20230510. A start date equal to the end date passes, because only a positive
                // difference is rejected.
                String time = year + "-" + month + "-" + day;
                if (isSelStartTime) {// 设置开始时间
                    if (TextUtils.isEmpty(endTime)) {
                        startTime = time;
                        tvStartTime.setValue(time);
                    } else {
                        int selEndTime = Integer.parseInt(endTime.replaceAll("-", ""));
                        int selStartTime = Integer.parseInt(time.replaceAll("-", ""));
                        if (selStartTime - selEndTime > 0) {
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            // On rejection the flag stays on the same field and the picker
                            // reopens, so the user retries that field directly.
                            isSelStartTime = true;
                            if (picker != null)
                                picker.show();
                        } else {
                            startTime = time;
                            tvStartTime.setValue(time);
                        }

                    }
                } else {// 设置结束时间
                    // With no start date set, any end date is taken as-is; onViewClicked normally
                    // prevents reaching here without a start date.
                    if (!TextUtils.isEmpty(startTime)) {
                        int selEndTime = Integer.parseInt(time.replaceAll("-", ""));
                        int selStartTime = Integer.parseInt(startTime.replaceAll("-", ""));
                        if (selEndTime - selStartTime < 0) {
                            MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                            isSelStartTime = false;
                            if (picker != null)
                                picker.show();
                        } else {
                            endTime = time;
                            tvEndTime.setValue(endTime);
                        }
                    } else {
                        endTime = time;
                        tvEndTime.setValue(endTime);
                    }
                }
            }
        });
    }

    /**
     * Nothing is loaded for this screen; all data comes from the intent and from user input.
     */
    @Override
    public void getData() {

    }

    /**
     * The back key is consumed and sent through Goback, so it takes the same path as the header's
     * back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. A null or empty list still
        // replaces userUns but leaves the label unchanged, and submit then refuses.
        if (resultCode == 134) {
            userUns = (List<UserUnderLing>) data.getSerializableExtra("mans");
            if (userUns != null && userUns.size() > 0) {
                UserUnderLing user = userUns.get(0);
                if (userUns.size() == 1) {
                    tvMustSubmit.setValue(user.getRealname());
                } else {

                    tvMustSubmit.setValue(user.getRealname() + "等" + userUns.size() + "人");
                }
            }
        }
    }

    /**
     * 发布
     */
    private void submit() {
        // The checks run in a fixed order (people, start, end), and only the first failing one
        // shows a toast.
        if (userUns == null || userUns.size() == 0) {
            MyApp.getInstance().ShowToast("请选择需要提交的人");
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            MyApp.getInstance().ShowToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            MyApp.getInstance().ShowToast("请选择结束时间");
            return;
        }

        String url = "";
        if (isEdit) {
            url = "https://school.example:32070/teachapp/rule/editRule";
        } else {
            url = "https://school.example:32070/teachapp/rule/addRule";
        }
        // Each person gets their own entry with the same start and end dates, and the whole list
        // is sent as one JSON array.
        int size = userUns.size();
        List<SubWorkRule> swkrs = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SubWorkRule sw = new SubWorkRule();
            sw.setStarttime(startTime);
            sw.setEndtime(endTime);
            sw.setRuserid(userUns.get(i).getUserid());
            if (isEdit)
                sw.setSource(item.getSource());
            swkrs.add(sw);
        }

        // The loading dialog shown here is dismissed on the UI thread in both the success and the
        // failure callback.
        showDialog();
        ToolsUtil.postToJson(AddWorkRuleAty.this, url, gson.toJson(swkrs), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Result code 134 tells the launching screen that the rule was saved.
                setResult(134);
                finish();
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @OnClick({R.id.tv_submit, R.id.tvStartTime, R.id.tvEndTime, R.id.tvMustSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tvStartTime:// 开始时间
                isSelStartTime = true;
                if (picker != null)
                    picker.show();
                break;
            case R.id.tvEndTime:// 结束时间
                // The end date can only be picked after a start date exists, so the end-date check
                // in the picker callback always has a start date to compare against.
                if (TextUtils.isEmpty(startTime)) {
                    MyApp.getInstance().ShowToast("请先选择开始时间");
                    return;
                }
                isSelStartTime = false;
                if (picker != null)
                    picker.show();

                break;
            case R.id.tvMustSubmit:// 必须提交
                Bundle bundle = new Bundle();
                // The current selection goes to the selector so it can show earlier picks; its
                // reply arrives in onActivityResult under request code 1.
                bundle.putSerializable("userUns", (Serializable) userUns);
                NewIntentUtil.haveResultNewActivity(AddWorkRuleAty.this, SelMustSubWorkAty.class, 1, bundle);
                break;
        }
    }
}
