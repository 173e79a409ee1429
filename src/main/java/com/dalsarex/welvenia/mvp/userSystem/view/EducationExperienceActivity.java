/*
 * Lets the user add or edit one education entry (school name, qualification, start and end
 * year-month), then save it or delete it through POST requests. getData reads the entry, the list
 * of saved entries and the entry's index from the launching Intent. It fills the form and keeps a
 * snapshot of the form text in chacheInfoStr, which backEvent compares with the current text to
 * decide whether to ask before leaving. Saving checks that all four fields are filled and that the
 * school/qualification pair is not already in the list. It then posts the form and, on success,
 * returns RESULT_OK and finishes. The two date pickers check each other's value so the start stays
 * before the end.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.EduExpBean;
import com.dalsarex.welvenia.mvp.userSystem.utils.InfoUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 教育背景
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
    @BindView(R.id.btn_delete)
    Button btn_delete;

    /**
     * Bottom wheel popup listing qualification types; confirming a choice sets educateType and the
     * text of tvEducation.
     */
    private WheelBottomPopWindow mEducationPopupTypeWindow;
    private HeadLayoutModel mHeadLayoutModel;
    private TimePickerView startPicker, endPicker;

    /**
     * Entry being edited, or null when adding a new one; null keeps the delete button hidden and
     * sends an empty rid.
     */
    private EduExpBean eduBgDataBean;
    /**
     * Used only for the duplicate check on save; position is the index of eduBgDataBean in this
     * list, so an edited entry is not compared against itself.
     */
    private List<EduExpBean> saveLists;
    private int position;
    /**
     * Value of the "source" extra, passed unchanged as the "source" request parameter.
     */
    private String sources = "";
    /**
     * Qualification id sent as "type"; it stays "-1" until one is picked or loaded from
     * eduBgDataBean.
     */
    private String educateType = "-1";

    /**
     * Form text captured at the end of initViewInfo; backEvent compares it with the current text
     * to detect unsaved edits.
     */
    private String chacheInfoStr = "";

    @Override
    public int setContentView() {
        return R.layout.activity_education_background;
    }

    @Override
    public void initView() {
        // initTitleBar also attaches the length watcher and builds both date pickers. initViewInfo
        // (run from getData) calls mHeadLayoutModel, so this method has to run first.
        initTitleBar();

        initEducationWheelView();
    }

    private void initTitleBar(){
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.add_edu_exp));
        mHeadLayoutModel.setRightText(getString(R.string.save_str));
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {

            @Override
            public void back(View view) {
                // Ignores a rapid second tap so backEvent does not run twice and stack two discard
                // dialogs.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }
                backEvent();
            }
        });

        mHeadLayoutModel.setRightTextActionCallBack(new HeadLayoutModel.RightActionListener(){

            @Override
            public void rightAction(View view) {
                // The right-hand title text acts as the Save button.
                updateTeacheBackground();
            }
        });

        // Attaches MaxLengthWatcher with a limit of 50 to the school name field.
        edSchoolName.addTextChangedListener(new MaxLengthWatcher(50, edSchoolName, this));

        initIntendeDatePicker();
        initGraduationDatePicker();
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        sources = intent.getStringExtra("source");
        eduBgDataBean = (EduExpBean) intent.getSerializableExtra("edu_exp_data");
        // May be null; updateTeacheBackground checks for null before using it.
        saveLists = (List<EduExpBean>) intent.getSerializableExtra("save_list");
        // Defaults to 0 when the extra is absent; it only matters while editing.
        position = intent.getIntExtra("position",0);

        initViewInfo();
    }

    private void initViewInfo(){
        // Hidden by default and shown only when an existing entry is passed in, since a new entry
        // has no rid to delete.
        btn_delete.setVisibility(View.GONE);
        if(null != eduBgDataBean){
            mHeadLayoutModel.setTitle(getString(R.string.edit_edu_exp));
            edSchoolName.setText(eduBgDataBean.getName());
            tvEducation.setValue(InfoUtil.getTitleByType(eduBgDataBean.getType()),R.color.main_text);
            // tvEducation shows only the title text, so the id must be copied here or the save
            // would send "-1".
            educateType = eduBgDataBean.getType();
            tvIntendeTime.setValue(eduBgDataBean.getStarttime(),R.color.main_text);
            tvGraduationTime.setValue(eduBgDataBean.getEndtime(),R.color.main_text);

            btn_delete.setVisibility(View.VISIBLE);
        }
        // The snapshot is taken after the fields are filled, so backing out of an unchanged edit
        // finishes without a prompt.
        chacheInfoStr = getAllData();
    }
    /**学生 学历*/
    private void initEducationWheelView() {
        mEducationPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                // The id goes into the request and the display name goes into the view.
                educateType = gradeTarget.getSid();
                tvEducation.setValue(gradeTarget.getSname(),R.color.main_text);
            }

            @Override
            public void Cancle() {

            }
        });

        mEducationPopupTypeWindow.setPopTitle(getString(R.string.str_please_select_qualification));
        List<GradeTarget> gradeTargetList = InfoUtil.getStudentEducationTypeDataList();
        mEducationPopupTypeWindow.setData(gradeTargetList);
    }

    @OnClick({R.id.tvEducation, R.id.tvGraduationTime, R.id.tvIntendeTime})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tvEducation:
                // Hides the keyboard first so the popup or picker is not covered by it.
                hideSoftKeyboard();
                mEducationPopupTypeWindow.showPopWindow(view);
                break;
            case R.id.tvGraduationTime:
                hideSoftKeyboard();
                endPicker.show();
                break;
            case R.id.tvIntendeTime:
                hideSoftKeyboard();
                startPicker.show();
                break;
        }
    }

    /**更新信息*/
    private void updateTeacheBackground(){
        String school = edSchoolName.getText().toString().trim();
        String education = tvEducation.getRightValue().trim();
        String intendeStr = tvIntendeTime.getRightValue().trim();
        String gradutionStr = tvGraduationTime.getRightValue().trim();


        // Checks the displayed text rather than educateType; an untouched field fails here and
        // shows a toast.
        if( TextUtils.isEmpty(school) || TextUtils.isEmpty(education)
                || TextUtils.isEmpty(intendeStr) || TextUtils.isEmpty(gradutionStr)){
            ToastUtil.showLogToast(this, getString(R.string.input_all_education));
            return;
        }

        // An empty rid marks a new record, and the existing rid marks an update.
        String param_rid = "";
        if(null != eduBgDataBean){
            param_rid = eduBgDataBean.getRid();
        }
        boolean isSameInfo = false;
        if(null != saveLists && saveLists.size() > 0){
            // A match needs both the same school name and the same educateType. For example, when
            // editing the entry at position 2 of a 3-item list, indexes 0 and 1 are checked; if
            // either has the same name and type, the duplicate dialog is shown.
            for(int i=0; i<saveLists.size(); i++){
                if(null != eduBgDataBean && i == position) continue;
                EduExpBean bean = saveLists.get(i);
                if(bean.getName().equals(school) && bean.getType().equals(educateType)){
                    isSameInfo = true;
                    break;
                }
            }
        }
        if(isSameInfo){
            showDialog(getString(R.string.str_school_major_is_added));
            return;
        }

        // The no-argument showDialog is paired with dissMissDialog in each of the three callbacks
        // below.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("rid", param_rid);
        params.put("source", sources);
        params.put("schoolname", school);
        params.put("type", educateType);
        params.put("starttime", intendeStr);
        params.put("endtime", gradutionStr);
        // Posts the form; login() receives the success result, while noLogin() and onFailure()
        // only dismiss the dialog, and onFailure also toasts the message.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.UPDATE_STUDENT_EXPERIENCE, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        dissMissDialog();

                        ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.save_succ));
                        Intent intent = new Intent();
                        // Returns an empty Intent; the result code alone tells the caller that the
                        // save succeeded.
                        setResult(RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        ToastUtil.showLogToast(EducationExperienceActivity.this, msg);
                    }
                });
    }

    /*日期*/
    private void initIntendeDatePicker(){
        // Start picker shows years and months from 1900 to the current year.
        startPicker = new TimePickerView(mContext);
        startPicker.initView(TimePickerView.Type.YEAR_MONTH);
        startPicker.setRange(1900,calendar.get(Calendar.YEAR));

        startPicker.setEndCurrentMonth(true);
        startPicker.setTime(new Date());
        startPicker.setCyclic(false);
        startPicker.setTitle("");
        startPicker.setCancelable(true);
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                // Values are compared as strings, which orders zero-padded year-month text
                // correctly, for example "2018-09" sorts before "2022-06". A start equal to the
                // end is rejected too.
                String endTime = tvGraduationTime.getRightValue();
                if(!TextUtils.isEmpty(endTime)){
                    if(time.compareTo(endTime) >= 0){
                        ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.please_sel_correct_start_date));
                        return;
                    }
                }
                tvIntendeTime.setValue(time,R.color.main_text);
            }
        });
    }

    private void initGraduationDatePicker(){
        endPicker = new TimePickerView(mContext);
        endPicker.setFlagNow(true);
        endPicker.initView(TimePickerView.Type.YEAR_MONTH);

        Calendar calendar = Calendar.getInstance();
        // The end picker allows one year past the current year, unlike the start picker.
        endPicker.setRange(1900,calendar.get(Calendar.YEAR)+1);

        endPicker.setEndCurrentMonth(true);
        endPicker.setTime(new Date());
        endPicker.setCyclic(false);
        endPicker.setTitle("");
        endPicker.setCancelable(true);
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String time) {
                // "up to now" is compared as the current year-month but shown as picked
                String compareTime = time;
                // The "up to now" choice is replaced, for comparison only, by the current
                // year-month.
                if(time.contains(getString(R.string.str_up_to_now))){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());

                    int year = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added; March gives 2 + 1 = 3.
                    int month = calendar.get(Calendar.MONTH) + 1;

                    // Pads the month to two digits (3 becomes "03") so the string comparison below
                    // orders months correctly.
                    compareTime = year + "-" + (month < 10 ? "0" + month : month + "");
                }
                String startTime = tvIntendeTime.getRightValue();
                if(!TextUtils.isEmpty(startTime)){
                    // The end must be strictly after the start; an equal month is rejected with a
                    // toast.
                    if(compareTime.compareTo(startTime)<=0){
                        ToastUtil.showLogToast(mContext, getString(R.string.please_sel_correct_end_date));
                        return;
                    }
                }
                // Stores the picked text, so the view keeps the "up to now" label instead of the
                // computed month.
                tvGraduationTime.setValue(time,R.color.main_text);

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same unsaved-changes check as the title bar back
        // button and is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent(){
        String allInfo = getAllData();
        // Any difference in the concatenated form text counts as unsaved changes and shows the
        // confirmation.
        if(!chacheInfoStr.equals(allInfo)){
            backEventDialog();

            return;
        }
        finish();
    }

    private void backEventDialog(){
        TextDialog textDialog = new TextDialog(EducationExperienceActivity.this);
        textDialog.simpleTextDialog(getString(R.string.exit_not_save), getString(R.string.cancle),
                getString(R.string.sure), new DialogActionCallBack() {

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

                        // Only the right-hand confirm button leaves the screen; the other two just
                        // close the dialog.
                        finish();
                        textDialog.dismiss();
                    }
                });
        textDialog.show();
    }

    /**删除记录*/
    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClick(){
        // Deleting always goes through a confirmation dialog first.
        textDialog(getString(R.string.sure_to_del_qualification));
    }

    private void textDialog(String mesTitle){
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(mesTitle,
                getString(R.string.cancle), getString(R.string.sure),new DialogActionCallBack() {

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
                        // Closes the dialog before starting the request.
                        deleteRecord();
                    }
                });
        textDialog.show();
    }

    private void deleteRecord(){
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // A new, unsaved entry has no rid, so there is nothing to delete.
        if(null == eduBgDataBean) return;
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("rid", eduBgDataBean.getRid());
        // Sends the entry's rid with type "1" to STUDENT_OTHER_INFO.
        params.put("type", "1");
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_OTHER_INFO, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();

                ToastUtil.showLogToast(EducationExperienceActivity.this, getString(R.string.delete_succ));
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Failure messages here go through MyApp's toast instead of ToastUtil.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * Informational dialog; every button only dismisses it.
     */
    private void showDialog(String message){
        TextDialog textDialog = new TextDialog(EducationExperienceActivity.this);
        textDialog.simpleTextDialog(
                message, getString(R.string.cancle), getString(R.string.sure),
                new DialogActionCallBack() {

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

    /**
     * Joins the four trimmed values with no separators; it is used both for the snapshot and for
     * the comparison in backEvent.
     */
    private String getAllData(){

        String school = edSchoolName.getText().toString().trim();
        String education = tvEducation.getRightValue().trim();
        String intendeStr = tvIntendeTime.getRightValue().trim();
        String gradutionStr = tvGraduationTime.getRightValue().trim();

        return school+education+intendeStr+gradutionStr;
    }

    public void hideSoftKeyboard() {
        // getCurrentFocus() returns null when no view has focus, which would throw here; the catch
        // keeps that from crashing the click handler.
        try {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
