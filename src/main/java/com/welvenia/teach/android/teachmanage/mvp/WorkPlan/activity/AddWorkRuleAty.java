/*
 * Builds the screen that creates or edits a work rule: a set of people who must submit, plus a
 * start and end date, posted to the server as one JSON list. initView reads the launch bundle,
 * fills the fields in edit mode, and sets up one DatePicker that both date fields share. The
 * isSelStartTime flag is set in onViewClicked just before the picker is shown, and it tells the
 * pick listener which date to fill. The people list comes back from SelMustSubWorkAty through
 * onActivityResult with result code 134, and submit turns each person into one SubWorkRule with
 * the same dates. After a successful post the screen returns 134 to its caller and closes.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.RuleDetail;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.RuleUserInfo;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubWorkRule;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UserUnderLing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 新建工作规则 + 编辑规则
 */
public class AddWorkRuleAty extends BaseRequActivity {

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tvMustSubmit)
    KeyValueView tvMustSubmit;
    @BindView(R.id.tvStartTime)
    KeyValueView tvStartTime;
    @BindView(R.id.tvEndTime)
    KeyValueView tvEndTime;

    /**
     * One picker serves both date fields, so which field a pick lands in depends on isSelStartTime
     * at the moment the pick fires.
     */
    private DatePicker picker;
    /**
     * True while picking the start date and false while picking the end date. It is set before
     * every picker.show() call, including the re-shows after a rejected pick.
     */
    private boolean isSelStartTime = false;
    private boolean isEdit = false;//是否是编辑界面
    /**
     * The rule passed in for editing. In edit mode its source value is copied into every submitted
     * entry.
     */
    private RuleDetail item;

    /**
     * A picked date is stored as year, month and day joined by "-", the same text shown in its
     * field; empty or null means it has not been chosen yet.
     */
    private String startTime, endTime; // 选择的开始和结束时间
    /**
     * The people who must submit. It stays null until edit mode fills it or the selector screen
     * returns a list, and each return replaces the whole list.
     */
    private List<UserUnderLing> userUns;

    @Override
    public int setContentView() {
        return R.layout.aty_add_work_rule;
    }

    @Override
    public void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);

        // The launch intent must carry a bundle under the key "bundle". When the flag is absent,
        // isEdit defaults to false.
        isEdit = getIntent().getBundleExtra("bundle").getBoolean("isEdit", false);
        if (isEdit) {
            item = (RuleDetail) getIntent().getBundleExtra("bundle").getSerializable("workRule");
            model.setTitle("编辑规则");
            if (item != null) {
                startTime = item.getStarttime();
                endTime = item.getEndtime();
                tvStartTime.setValue(startTime);
                tvEndTime.setValue(endTime);
                // Each RuleUserInfo becomes a UserUnderLing that is already marked as selected,
                // with ruserid copied to userid, so the filled-in people are handled the same way
                // as freshly chosen ones.
                if (item.getUserinfos() != null && item.getUserinfos().size() > 0) {
                    int size = item.getUserinfos().size();
                    userUns = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        RuleUserInfo need = item.getUserinfos().get(i);
                        UserUnderLing selNeed = new UserUnderLing();
                        selNeed.setImg(need.getImg());
                        selNeed.setSelect(true);
                        selNeed.setRealname(need.getRealname());
                        selNeed.setUserid(need.getRuserid());
                        userUns.add(selNeed);
                    }

                    // One person shows the first name alone; more people show the first name, then
                    // 等, then the count. For example, three people with A first show "A等3人".
                    UserUnderLing u = userUns.get(0);
                    if (userUns.size() == 1) {
                        tvMustSubmit.setValue(u.getRealname());
                    }else {
                        tvMustSubmit.setValue(u.getRealname()+"等"+userUns.size()+"人");
                    }
                }
            }
        } else {
            model.setTitle("新建规则");
        }
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
				Goback();
            }
        });

        // 年月日模式
        picker = new DatePicker(this, 0);
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        // calendar comes from the base class. Calendar.MONTH is zero-based, hence the +1 to match
        // the picker's months 1 to 12.
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The allowed range runs from 1 January 1990 to the same day one year after today.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(year + 1, month, day);//允许选择的最晚时间
        // Both blocks set the selection of the same picker, and the end-time block runs last, so
        // the picker opens on the end date when one exists. Each stored date is split on "-" into
        // three numeric parts, and any other shape throws when parsed.
        if (TextUtils.isEmpty(startTime)) {
            picker.setSelectedItem(year, month, day);
        } else {
            String date = tvStartTime.getRightValue();
            String[] strs = date.split("-");
            picker.setSelectedItem(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]), Integer.parseInt(strs[2]));
        }

        if (TextUtils.isEmpty(endTime)) {
            picker.setSelectedItem(year, month, day);
        } else {
            String date = tvEndTime.getRightValue();
            String[] strs = date.split("-");
            picker.setSelectedItem(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]), Integer.parseInt(strs[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Dates are compared as integers with the dashes removed. For example,
                // "2023-05-10" gives 20230510 and "2023-06-01" gives 20230601, so the later date
                // is the larger number.
                String date = year + "-" + month + "-" + day;
                if (isSelStartTime) {
                    if (TextUtils.isEmpty(endTime)) {
                        startTime = date;
                        tvStartTime.setValue(date);
                    } else {
                        int endTimeInt = Integer.parseInt(endTime.replaceAll("-", ""));
                        int startTimeInt = Integer.parseInt(date.replaceAll("-", ""));
                        // A start date after the end date is rejected with a toast, and the picker
                        // reopens still in start mode. Equal dates are accepted.
                        if (startTimeInt - endTimeInt > 0) {
                            MyApp.getInstance().ShowToast("开始时间必须小于结束时间");
                            isSelStartTime = true;
                            if (picker != null) picker.show();
                        } else {
                            startTime = date;
                            tvStartTime.setValue(date);
                        }
                    }
                } else {
                    // End dates mirror the start case. With no start date the pick is stored as it
                    // is; otherwise an end earlier than the start reopens the picker in end mode.
                    if (TextUtils.isEmpty(startTime)) {
                        endTime = date;
                        tvEndTime.setValue(endTime);
                    } else {
                        int startTimeInt = Integer.parseInt(startTime.replaceAll("-", ""));
                        int endTimeInt = Integer.parseInt(date.replaceAll("-", ""));
                        if (endTimeInt - startTimeInt < 0) {
                            MyApp.getInstance().ShowToast("结束时间必须大于开始时间");
                            isSelStartTime = false;
                            if (picker != null) picker.show();
                        } else {
                            endTime = date;
                            tvEndTime.setValue(endTime);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * The hardware back key goes through Goback, the same path as the header's back action, and
     * returning true consumes the key.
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
        // Only the result code is checked, not the request code 1 used when the selector was
        // opened. A 134 result is read as the list under the key "mans", and a null or empty list
        // leaves the summary text as it was.
        if (resultCode == 134) {
            userUns = (List<UserUnderLing>) data.getSerializableExtra("mans");
            if (userUns != null && userUns.size() > 0) {
                UserUnderLing u = userUns.get(0);
                if (userUns.size() == 1) {
                    tvMustSubmit.setValue(u.getRealname());
                }else {
                    tvMustSubmit.setValue(u.getRealname()+"等"+userUns.size()+"人");
                }
            }
        }
    }

    private void submit() {
        // The checks run in this order: people, start date, end date. The first missing value
        // shows its toast and stops the submit.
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

        String url;
        // Edit and create use different endpoints but send the same body: one SubWorkRule per
        // selected person, all sharing startTime and endTime.
        if (isEdit) {
            url = HttpUrlUtil.EDIT_RULES;
        } else {
            url = HttpUrlUtil.ADD_RULES;
        }
        int size = userUns.size();
        List<SubWorkRule> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            SubWorkRule item = new SubWorkRule();
            item.setStarttime(startTime);
            item.setEndtime(endTime);
            item.setRuserid(userUns.get(i).getUserid());
            if (isEdit) {
                // The local variable named item shadows the field, so this.item is needed to reach
                // the rule being edited.
                item.setSource(this.item.getSource());
            }
            list.add(item);
        }

        // Both callbacks dismiss the loading dialog on the UI thread.
        showDialog();
        ToolsUtil.postToJson(this, url, gson.toJson(list), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // Result code 134 tells the caller that the rule was saved before this screen
                // closes.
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

    @OnClick({R.id.tv_submit, R.id.tvMustSubmit, R.id.tvStartTime, R.id.tvEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
            case R.id.tvMustSubmit:
                Bundle b = new Bundle();
                // The current list, which may be null, is handed to the selector under the key
                // "userUns", and the choice comes back through onActivityResult.
                b.putSerializable("userUns", (Serializable) userUns);
                NewIntentUtil.haveResultNewActivity(this, SelMustSubWorkAty.class, 1, b);
                break;
            case R.id.tvStartTime:
                isSelStartTime = true;
                if (picker != null) picker.show();
                break;
            case R.id.tvEndTime:
                // The end date cannot be opened before a start date exists, so the end-mode check
                // in the pick listener always has a start date to compare against.
                if (TextUtils.isEmpty(startTime)) {
                    MyApp.getInstance().ShowToast("请先选择开始时间");
                    return;
                }
                isSelStartTime = false;
                if (picker != null) picker.show();
                break;
        }
    }
}
