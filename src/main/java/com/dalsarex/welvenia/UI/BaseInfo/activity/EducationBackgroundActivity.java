/*
 * Lets the user add a new education record, or edit or delete an existing one, and posts the
 * change to the server. getData reads the record being edited, the list of saved records and that
 * record's index from the Intent, then fills the form. A wheel popup sets the education type code,
 * and two year-month pickers fill the start and end fields, each checked against the other. The
 * title-bar save action checks that all four fields are filled, rejects a school name and type
 * pair already in the list, then posts and finishes with RESULT_OK on success. The back key and
 * back button both go through backEvent, which asks before discarding any entered data.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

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
import com.dalsarex.welvenia.Model.UserBaseInfo.EduBgDataBean;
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
 * 添加编辑教育背景
 */
public class EducationBackgroundActivity extends BaseRequActivity {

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
     * Built in initTitleBar; initViewInfo later changes its title, so initView must run before
     * getData.
     */
    HeadLayoutModel mHeadLayoutModel;
    private WheelBottomPopWindow mEducationPopupTypeWindow;
    private TimePickerView startPicker, endPicker;

    /**
     * Source value taken from the Intent extra and forwarded unchanged in the save request.
     */
    private String sources="";
    private EduBgDataBean eduBgDataBean;
    /**
     * Education type code sent on save; it stays "-1" until the wheel popup confirms a choice or
     * an existing record supplies its own type.
     */
    private String educateType="-1";
    /**
     * Records already saved, used only for the duplicate check on save; it may be null when the
     * extra is absent.
     */
    private List<EduBgDataBean> saveLists;
    /**
     * Index of the edited record inside saveLists, so the duplicate check can skip that record.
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
        // Limits the school name to 50 characters as the user types.
        edSchoolName.addTextChangedListener(new MaxLengthWatcher(50, edSchoolName,this));
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.add_edu_bg));
        mHeadLayoutModel.setRightText(getString(R.string.save_str));
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                backEvent();
            }
        });
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                if (ViewUtil.isFastDoubleClick())
                    return;
                else
                    updateTeacheBackground();
            }
        });

        // Both pickers are created here, inside initTitleBar, so they exist before any click on
        // the time fields can call show().
        initIntendeDatePicker();
        initGraduationDatePicker();
    }
    @Override
    public void getData() {
        Intent intent=getIntent();
        sources=intent.getStringExtra("source");
        // A non-null record puts the screen in edit mode; null means a new record is being added.
        eduBgDataBean= (EduBgDataBean) intent.getSerializableExtra("edu_bg_data");
        saveLists= (List<EduBgDataBean>) intent.getSerializableExtra("save_list");
        // Defaults to 0 when the extra is missing; it is read only when a record is being edited.
        position=intent.getIntExtra("position",0);
        initViewInfo();
    }

    /**
     * 界面初始化
     */
    private void initViewInfo() {
        // Delete stays hidden for a new record and is shown only after an existing record is
        // loaded below.
        btn_delete.setVisibility(View.GONE);
        if(eduBgDataBean!=null){
            mHeadLayoutModel.setTitle(getString(R.string.edit_edu_bg));
            edSchoolName.setText(eduBgDataBean.getName());
            // The field shows the title mapped from the stored type code, while educateType keeps
            // the raw code that save sends.
            tvEducation.setValue(InfoUtil.getTitleByType(eduBgDataBean.getType()),R.color.main_text);
            educateType=  eduBgDataBean.getType();
            tvIntendeTime.setValue(eduBgDataBean.getStarttime(),R.color.main_text);
            tvGraduationTime.setValue(eduBgDataBean.getEndtime(),R.color.main_text);
            btn_delete.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Confirming a wheel item stores its sid as the type code and shows its sname; cancelling
     * leaves both unchanged.
     */
    private void initEducationWheelView() {
        mEducationPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget gradeTarget= (GradeTarget) object;
                educateType=gradeTarget.getSid();
                tvEducation.setValue(gradeTarget.getSname(), R.color.main_text);
            }

            @Override
            public void Cancle() {
            }
        });
        // The wheel is filled once from the fixed type list in InfoUtil.
        mEducationPopupTypeWindow.setData(InfoUtil.getTeacherEducationTypeDataList());
    }

    @OnClick({R.id.tvEducation, R.id.tvIntendeTime, R.id.tvGraduationTime})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvEducation: {
                // Hides the soft keyboard left open by the school name field so it does not cover
                // the bottom popup.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edSchoolName.getWindowToken(), 0);
                mEducationPopupTypeWindow.showPopWindow(view);
                break;
            }
           case R.id.tvIntendeTime:{
               startPicker.show();
                break;
            }
            case R.id.tvGraduationTime:{
                endPicker.show();
                break;
            }
        }
    }

    /**
     * Saves the form in order: validate, resolve the record id, check for duplicates, then post.
     */
    private void updateTeacheBackground() {
        String schoolName=edSchoolName.getText().toString();
        String  education=tvEducation.getRightValue();
        String intendeTime=tvIntendeTime.getRightValue();
        String graduationTime=tvGraduationTime.getRightValue();

        // All four displayed values must be non-empty; otherwise a toast is shown and nothing is
        // sent.
        if(TextUtils.isEmpty(schoolName)||TextUtils.isEmpty(education)||TextUtils.isEmpty(intendeTime)||TextUtils.isEmpty(graduationTime)) {
            ToastUtil.showLogToast(this,getString(R.string.input_all_experience));
        }else{
            // Stays empty when adding; when editing it carries the existing record's cid.
            String cid="";
            if(eduBgDataBean!=null){
                cid=eduBgDataBean.getCid();
            }
            boolean flag=false;
            if(saveLists!=null&&saveLists.size()>0){
                // Scans every saved record. In edit mode the entry at position is skipped, so
                // re-saving a record unchanged does not match itself.
                for (int i = 0; i <saveLists.size() ; i++) {
                    // 编辑时跳过当前记录本身
                    if(eduBgDataBean!=null&&i==position){

                    }else {
                        EduBgDataBean eduBean=saveLists.get(i);
                        // A duplicate needs both an equal name and an equal type code. The same
                        // school with a different type code passes.
                        if(eduBean.getName().equals(schoolName)&&eduBean.getType().equals(educateType)){
                            flag=true;
                            break;
                        }
                    }
                }
            }
            // A duplicate only opens an information dialog; both of its buttons just close it, and
            // no request is sent.
            if(flag){
                showDialog("该学校名称和专业已添加过");
            }else {
                // The dialog opened here is closed again in the login and onFailure callbacks.
                showDialog();
                Map<String, Object> params = new HashMap<>();
                params.put("cid", cid);
                params.put("source", sources);
                params.put("name", schoolName);
                params.put("type", educateType);
                params.put("start", intendeTime);
                params.put("end", graduationTime);
                // On success it shows a toast, sets RESULT_OK with an empty Intent and finishes,
                // so the caller can reload its list.
                ToolsUtil.needLogicIsLoginForPost(
                        this, "https://campus.example:32070/api/teacher/personal/updateInsertTeacherEduBg", params, new IsLoginCallback() {

                            @Override
                            public void login(String returnStr) {
                                dissMissDialog();
                                ToastUtil.showLogToast(EducationBackgroundActivity.this, getString(R.string.save_succ));
                                Intent i = new Intent();
                                setResult(RESULT_OK, i);
                                finish();

                            }

                            @Override
                            public void noLogin() {
                            }

                            @Override
                            public void onFailure(String err) {
                                dissMissDialog();
                            }
                        });
            }
        }
    }


    /**
     * 设置入学时间
     */
    private void initIntendeDatePicker() {
        //选择入学时间
        startPicker = new TimePickerView(mContext);
        // The start picker offers years 1900 to 2100, while the end picker stops one year after
        // the current one.
        startPicker.initView(TimePickerView.Type.YEAR_MONTH);

        //控制时间范围
       Calendar.getInstance();
        startPicker.setRange(1900, 2100);
        // Opens on the current date.
        startPicker.setTime(new Date());
        //循环与否
        startPicker.setCyclic(false);
        startPicker.setTitle("");
        startPicker.setCancelable(true);
        //设置选择回调
        startPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(String dateStr) {
                // The start is compared with the end as strings. This orders correctly only when
                // both use the same fixed-width year-month form, e.g. Y-03 sorts before Y-11
                // because '0' is less than '1'.
                String startTime=dateStr;
                String endTime=tvGraduationTime.getRightValue();
                if(!TextUtils.isEmpty(endTime)){
                    // The comparison is strict, so a start month equal to the end month is
                    // rejected with a toast and the field keeps its old value.
                    boolean isSuc=startTime.compareTo(endTime)<0;
                    if(isSuc){
                        tvIntendeTime.setValue(startTime, R.color.main_text);
                    }else{
                        ToastUtil.showLogToast(mContext,getString(R.string.please_sel_correct_start_date));
                    }
                }else {
                    // With no end chosen yet, any start is accepted. The check moves to the end
                    // picker.
                    tvIntendeTime.setValue(startTime, R.color.main_text);
                }
            }
        });
    }

    /**
     * 设置毕业时间
     */
    private void initGraduationDatePicker() {
        //选择毕业时间
        endPicker = new TimePickerView(mContext);
        // Passed to the picker before initView.
        endPicker.setFlagNow(true);
        endPicker.initView(TimePickerView.Type.YEAR_MONTH);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The last year offered is the current year plus one, so an end date at most one year
        // ahead can be picked.
        endPicker.setRange(1900, calendar.get(Calendar.YEAR) + 1);
        endPicker.setTime(new Date());
        //循环与否
        endPicker.setCyclic(false);
        endPicker.setTitle("");
        endPicker.setCancelable(true);

        //设置日期回调接口
        endPicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(String dateStr) {
                String endTime=dateStr;

                // A value containing the marker text is turned into the current year and month
                // before it is compared and stored.
                if(endTime.contains("至今")){
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int yearNow = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so one is added. Calendar month index 2
                    // becomes 3.
                    int monthNow = calendar.get(Calendar.MONTH)+1;
                    String monthNoewStr=monthNow+"";
                    // Pads one-digit months so the string stays fixed-width and compares
                    // correctly: 3 becomes "03", giving Y-03.
                    if(monthNow<10){
                        monthNoewStr="0"+monthNow;
                    }
                    endTime=yearNow+"-"+monthNoewStr;
                }

                String startTime=tvIntendeTime.getRightValue();

                if(!TextUtils.isEmpty(startTime)){
                    // The end must be strictly later than the start. An equal month shows a toast
                    // and leaves the field unchanged.
                    boolean isSuc=endTime.compareTo(startTime)>0;
                    if(isSuc){
                        tvGraduationTime.setValue(endTime, R.color.main_text);
                    }else{
                        ToastUtil.showLogToast(mContext,getString(R.string.please_sel_correct_end_date));
                    }
                }else {
                    tvGraduationTime.setValue(endTime, R.color.main_text);
                }
            }
        });
    }

    /**
     * Sends the hardware back key through the same unsaved-data check as the title-bar back
     * button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            // Returning true consumes the key, so the default back handling does not close the
            // screen before backEvent decides.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void backEvent() {
        String schoolName=edSchoolName.getText().toString();
        String  education=tvEducation.getRightValue();
        String intendeTime=tvIntendeTime.getRightValue();
        String graduationTime=tvGraduationTime.getRightValue();
        // The screen closes at once only when all four fields are empty. In edit mode the fields
        // were filled from the record, so the prompt always appears.
        boolean allIsEmpty=TextUtils.isEmpty(schoolName)&&
                TextUtils.isEmpty(education)&&
                TextUtils.isEmpty(intendeTime)&&
                TextUtils.isEmpty(graduationTime);
        if(allIsEmpty){
            finish();
        }else {
            backEventDialog();
        }
    }


    /**
     * A confirm dialog whose right button closes the screen without saving; the other buttons only
     * dismiss it.
     */
    public void backEventDialog() {
        final TextDialog textDialog=new TextDialog(this);
        textDialog.simpleTextDialog(getString(R.string.exit_not_save),getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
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
                // Finishes the activity first, then dismisses the dialog.
                finish();
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }


    /**
     * Only reachable in edit mode, because initViewInfo shows the button only when a record was
     * passed in.
     */
    @OnClick(R.id.btn_delete)
    public void onBtnDeleteClick() {
        textDialog(getString(R.string.sure_to_del_qualification));
    }

    /**
     * Its right button dismisses the dialog and then runs deleteRecord; the other buttons only
     * dismiss it.
     */
    public void textDialog(String titlecontent) {
        final TextDialog textDialog=new TextDialog(this);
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
                textDialog.dismiss();
                deleteRecord();
            }
        });
        textDialog.show();
    }

    /**
     * Does nothing when no record was passed in. Otherwise it posts the record's cid, and on
     * success finishes with RESULT_OK like a save.
     */
    public void deleteRecord() {
        if (eduBgDataBean != null){
            Map<String, Object> params = new HashMap<>();
            params.put("cid", eduBgDataBean.getCid());
            params.put("type", "1");
            ToolsUtil.needLogicIsLoginForPost(
                    this, "https://campus.example:32070/api/teacher/personal/deleteInfById", params, new IsLoginCallback() {
                        @Override
                        public void login(String returnStr) {
                            ToastUtil.showLogToast(EducationBackgroundActivity.this, getString(R.string.delete_succ));
                            Intent i = new Intent();
                            setResult(RESULT_OK, i);
                            finish();

                        }

                        @Override
                        public void noLogin() {
                        }

                        @Override
                        public void onFailure(String err) {
                            // On failure the error text is shown as a toast and the screen stays
                            // open.
                            MyApp.getInstance().ShowToast(err);
                        }
                    });
        }
    }
    /**
     * Shows text in a two-button dialog where every button only dismisses it; used here for the
     * duplicate warning.
     */
    public void showDialog(String text) {
        final TextDialog textDialog=new TextDialog(this);
        textDialog.simpleTextDialog(text,getString(R.string.cancle), getString(R.string.sure), new DialogActionCallBack() {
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
