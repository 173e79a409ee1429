/*
 * Lets the user add or edit one education record (school name, education type, start and end
 * year-month), checks it against the other records passed in, then posts it to a remote service,
 * or deletes an existing record. Inputs arrive through the launching Intent in getData: a source
 * tag, the record being edited (null means adding), the full record list and the record's index in
 * that list. initView builds the title bar, the type wheel and both date pickers, and getData then
 * fills the fields, so getData relies on mHeadLayoutModel already being set. Save and delete both
 * end with RESULT_OK and finish on success, while leaving with any field filled asks for
 * confirmation first.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.UserBaseInfo.EduExpBean;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BaseInfo.utils.InfoUtil;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desp 教育经历
 */

public class EducationExperienceActivity extends BaseRequActivity {

    @BindView(R.id.edSchoolName)
    EditText edSchoolName;
    @BindView(R.id.tvEducation)
    KeyValueView tvEducation;
    @BindView(R.id.tvIntendeTime)
    KeyValueView tvIntendeTime;
    @BindView(R.id.tvGraduationTime)
    KeyValueView tvGraduationTime;
    //底部弹窗
    private WheelBottomPopWindow mEducationPopupTypeWindow;
    //底部删除按钮
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * Passed on unchanged as the "source" request parameter; becomes null if the Intent carries no
     * such extra.
     */
    private String sources = "";
    /**
     * Holds the id of the chosen education type, not its title. It stays "-1" until the wheel
     * confirms a choice or an edited record is loaded, and it is both sent as "type" and used in
     * the duplicate check.
     */
    private String educateType = "-1";

    /**
     * Record being edited; null means add mode, which keeps the delete button hidden and sends an
     * empty rid.
     */
    private EduExpBean eduBgDataBean;
    private List<EduExpBean> saveLists;  //用于判断，学校名称和学历不能重复
    /**
     * Index of the edited record inside saveLists, defaulting to 0; it is read only when
     * eduBgDataBean is non-null, to skip comparing the record with itself.
     */
    private int position;

    @Override
    public int setContentView() {
        return R.layout.activity_education_background;
    }

    @Override
    public void initView() {
        initTitleBar();
        initEducationWheelView();
    }

    HeadLayoutModel mHeadLayoutModel;

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.add_edu_exp));
        mHeadLayoutModel.setRightText(getString(R.string.save_str));
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                // The title bar's back arrow ignores rapid repeat taps, whereas the hardware back
                // key in onKeyDown calls backEvent without this check.
                if (!ViewUtil.isFastDoubleClick()) {
                    backEvent();
                }
            }
        });
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                updateTeacheBackground();
            }
        });
        // Attaches a MaxLengthWatcher with a limit of 50 to the school name field.
        edSchoolName.addTextChangedListener(new MaxLengthWatcher(50, edSchoolName, this));
        // The pickers are created here, so onClick can show them only after initView has run.
        initIntendeDatePicker();
        initGraduationDatePicker();
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        sources = intent.getStringExtra("source");
        eduBgDataBean = (EduExpBean) intent.getSerializableExtra("edu_exp_data");
        saveLists = (List<EduExpBean>) intent.getSerializableExtra("save_list");
        position = intent.getIntExtra("position", 0);

        initViewInfo();
    }

    private void initViewInfo() {
        // Hidden by default and shown only in edit mode, because deleteRecord needs the rid of an
        // existing record.
        btn_delete.setVisibility(View.GONE);

        if (eduBgDataBean != null) {
            mHeadLayoutModel.setTitle(getString(R.string.edit_edu_exp));
            edSchoolName.setText(eduBgDataBean.getName());
            // The field shows the title mapped from the stored type id, while educateType keeps
            // the raw id so that saving without reopening the wheel sends the same id back.
            tvEducation.setValue(InfoUtil.getTitleByType(eduBgDataBean.getType()), R.color.main_text);
            educateType = eduBgDataBean.getType();
            tvIntendeTime.setValue(eduBgDataBean.getStarttime(), R.color.main_text);
            tvGraduationTime.setValue(eduBgDataBean.getEndtime(), R.color.main_text);

            btn_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列表选择学历
     */
    private void initEducationWheelView() {
        mEducationPopupTypeWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object entity) {
                // The cast holds because the wheel is filled from InfoUtil's education type list;
                // the sid goes to the request and the sname is only displayed.
                GradeTarget gradeTarget = (GradeTarget) entity;
                educateType = gradeTarget.getSid();
                tvEducation.setValue(gradeTarget.getSname(), R.color.main_text);
            }

            @Override
            public void Cancle() {
            }
        });
        mEducationPopupTypeWindow.setData(InfoUtil.getStudentEducationTypeDataList());
    }

    @OnClick({R.id.tvEducation, R.id.tvIntendeTime, R.id.tvGraduationTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEducation:   //类型
                // Hides the soft keyboard opened by the school name field before the bottom wheel
                // pops up.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edSchoolName.getWindowToken(), 0);
                mEducationPopupTypeWindow.showPopWindow(view);
                break;

            case R.id.tvIntendeTime:
                startPicker.show();
                break;

            case R.id.tvGraduationTime:
                endPicker.show();
                break;
        }
    }

    private void updateTeacheBackground() {
        // Values are trimmed, so a whitespace-only field counts as empty and blocks saving.
        String schoolName = edSchoolName.getText().toString().trim();
        String education = tvEducation.getRightValue().trim();
        String intendeTime = tvIntendeTime.getRightValue().trim();
        String graduationTime = tvGraduationTime.getRightValue().trim();

        if (TextUtils.isEmpty(schoolName) || TextUtils.isEmpty(education) ||
                TextUtils.isEmpty(intendeTime) || TextUtils.isEmpty(graduationTime)) {
            ToastUtil.showLogToast(this, getString(R.string.input_all_education));
            return;
        }

        String rid = "";
        if (eduBgDataBean != null) {   //说明是修改
            rid = eduBgDataBean.getRid();
        }

        // Example: editing index 2 of a three-item list skips i = 2; if item 0 has the same school
        // name and the same type id, isExist becomes true and no request is sent. The same name
        // with a different type id is not a duplicate. In add mode no index is skipped.
        boolean isExist = false;
        if (saveLists != null && saveLists.size() > 0) {
            for (int i = 0; i < saveLists.size(); i++) {
                if(eduBgDataBean != null && i == position){  //抛开自身
                    continue;
                }else{
                    EduExpBean eduExpBean = saveLists.get(i);
                    if (eduExpBean.getName().equals(schoolName)
                            && eduExpBean.getType().equals(educateType)) {
                        isExist = true;
                        break;
                    }
                }
            }
        }

        if (isExist) {   //存在
            // All three buttons of this prompt only dismiss it; nothing is saved and the form
            // stays open.
            showDialog("\u8be5\u5b66\u6821\u540d\u79f0\u548c\u4e13\u4e1a\u5df2\u6dfb\u52a0\u8fc7");
        } else {
            // The loading dialog opened here is closed in each of the three request callbacks.
            showDialog();
            Map<String, Object> map = new HashMap<>();
            // Empty for a new record, the existing record's rid for an edit.
            map.put("rid", rid);
            map.put("source", sources);
            map.put("schoolname", schoolName);
            map.put("type", educateType);
            map.put("starttime", intendeTime);
            map.put("endtime", graduationTime);

            ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/api/app/update/education/experience", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // The response text is not read; the caller receives RESULT_OK with an Intent
                    // carrying no extras.
                    dissMissDialog();
                    ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.save_succ));
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }

                @Override
                public void noLogin() {
                    // Only closes the loading dialog, leaving the form and its entries in place.
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    ToastUtil.showLogToast(EducationExperienceActivity.this, err);
                }
            });
        }
    }

    private TimePickerView startPicker;
    //初始化开始日期
    private void initIntendeDatePicker() {
        startPicker = new TimePickerView(mContext);
        // Start dates may range over years 1900 to 2100 and default to the current date.
        startPicker.initView(TimePickerView.Type.YEAR_MONTH);//显示年月
        Calendar calendar = Calendar.getInstance();//获取日历实例
        startPicker.setRange(1900, 2100);//年份范围
        startPicker.setTime(new Date());//这个时默认日期
        startPicker.setCyclic(false);//是否开启字体循环
        startPicker.setTitle("");
        startPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String time) {
                String start_str = time;
                String end_str = tvGraduationTime.getRightValue();
                // The start is checked against the end as plain strings, which orders correctly
                // only for the same zero-padded year-month form. Equal months are rejected too:
                // "2020-09" against "2020-09" gives 0, shows the toast and leaves the field
                // unchanged.
                if (!TextUtils.isEmpty(end_str) && start_str.compareTo(end_str) >= 0) {
                    ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.please_sel_correct_start_date));
                } else {
                    tvIntendeTime.setValue(start_str, R.color.main_text);
                }

            }
        });
    }

    private TimePickerView endPicker;
    //初始化结束日期
    private void initGraduationDatePicker() {
        endPicker = new TimePickerView(mContext);
        endPicker.setFlagNow(true);
        endPicker.initView(TimePickerView.Type.YEAR_MONTH);//显示年月
        Calendar calendar = Calendar.getInstance();//获取日历实例
        // The end year's upper bound is one past the year in which the picker was built.
        endPicker.setRange(1900, calendar.get(Calendar.YEAR) + 1);//年份范围
        endPicker.setTime(new Date());//这个时默认日期
        endPicker.setCyclic(false);//是否开启字体循环
        endPicker.setTitle("");
        endPicker.setCancelable(true);
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String time) {
                String end_str = time;
                // When the picked text contains this marker string, it is replaced with the
                // current year and month. Months below 10 get a leading zero (3 becomes "03", 11
                // stays "11"), so the string comparison below still orders correctly; without
                // padding, "2023-9" would sort after "2023-10".
                if (end_str.contains("\u81f3\u4eca")) {
                    Calendar now = Calendar.getInstance();
                    now.setTimeInMillis(System.currentTimeMillis());
                    int timeYear = now.get(Calendar.YEAR);
                    int monthNow = now.get(Calendar.MONTH) + 1;

                    String monthNoewStr = monthNow + "";
                    if (monthNow < 10) {
                        monthNoewStr = "0" + monthNow;
                    }
                    end_str = timeYear + "-" + monthNoewStr ;
                }

                String start_str = tvIntendeTime.getRightValue();
                // An end equal to or before the start is rejected with a toast, and the field
                // keeps its old value.
                if (!TextUtils.isEmpty(start_str) && end_str.compareTo(start_str) <= 0) {
                    ToastUtil.showLogToast(mContext, getString(R.string.please_sel_correct_end_date));
                } else {
                    tvGraduationTime.setValue(end_str, R.color.main_text);
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so the activity cannot close without the unsaved-changes check in
        // backEvent.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void backEvent() {
        // Unlike the save path these values are not trimmed, so a school name of only spaces still
        // counts as entered and triggers the confirmation dialog.
        String schoolName = edSchoolName.getText().toString();
        String education = tvEducation.getRightValue();
        String intendeTime = tvIntendeTime.getRightValue();
        String graduationTime = tvGraduationTime.getRightValue();

        if(TextUtils.isEmpty(schoolName) && TextUtils.isEmpty(education) &&
                TextUtils.isEmpty(intendeTime) && TextUtils.isEmpty(graduationTime)){
            finish();
        }else{
            backEventDialog();
        }
    }

    //返回事件提示框
    public void backEventDialog() {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.exit_not_save), getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // The confirm button leaves without saving; the cancel and outside actions only
                // close the dialog.
                finish();
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClick() {
        // Only the dialog's confirm button goes on to deleteRecord.
        textDialog(getString(R.string.sure_to_del_qualification));
    }

    public void textDialog(String titlecontent) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(titlecontent, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // 删除数据
                textDialog.dismiss();
                deleteRecord();
            }
        });
        textDialog.show();
    }

    // 删除记录
    public void deleteRecord() {
        // Also returns in add mode, since a new record has no rid to delete.
        if (ViewUtil.isFastDoubleClick() || eduBgDataBean == null) {  //防快速双击事件
            return;
        }
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", eduBgDataBean.getRid());
        map.put("type", "1");

        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/api/app/del/student/other/info", map, new IsLoginCallback() {
            @Override
            public void login(String isShowAttention) {
                // As with saving, success returns RESULT_OK and closes the screen; the response
                // text is not used.
                dissMissDialog();
                ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.delete_succ));
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Failure text is shown through the application-wide toast and the screen stays
                // open.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    //提示框
    public void showDialog(String text) {
        // Overloads the inherited no-argument showDialog used as a loading indicator; every button
        // of this text dialog only dismisses it.
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(text, getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }
}
