/*
 * Shows and edits one family member of the signed-in teacher, a parent or the spouse, as rows of
 * key/value views. The typeId argument picks the member: setData posts a query, fills the rows
 * from the reply, and then builds the date picker and the nationality wheel. Taps either open
 * CommonModifyActivity with a numeric edit code and write its returned text back into the row in
 * onActivityResult, or, for the birthday and the parent's nationality, post the change directly
 * through initvalue. The shared fields stype, roleType, senddata and sendValueTemp carry the
 * chosen member and the pending edit between these steps.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.TeacherFamilyparent;
import com.dalsarex.welvenia.Model.MainUser.TeacherFamilyparentlist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;
import com.dalsarex.welvenia.UI.MainUser.activity.CommonModifyActivity;
import com.dalsarex.welvenia.Utils.NationalityUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人资料--家庭成员
 */
public class TeacherFamilyFragment extends BasicFragment {
    /**
     * Member selector from the fragment arguments: "0" and "1" load a parent with relationtype 1
     * or 2, and "2" loads the spouse.
     */
    private String typeId;
    /**
     * Teacher id from the application singleton; it is left out of the query maps when null.
     */
    private String userId;

    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    @BindView(R.id.relklklklklklkl)
    NullDataRelative rael;
    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;
    /**
     * Relation type sent with parent queries and parent edits; setData sets it to 1 or 2, and it
     * stays at 1 for the spouse.
     */
    private int roleType=1;
    private DatePicker picker;
    private WheelBottomPopWindow mPopupNationalityWindow;
    private WheelBottomPopWindow mPopupCountryWindow;


    /**
     * Value of the edit in progress, such as the picked date or nation name; initvalue sends it
     * and its success callback shows it.
     */
    private String sendValueTemp;
    /**
     * Edit code read by initvalue: 120 is a parent birthday, 121 a parent nation, and 127 a spouse
     * birthday.
     */
    private int senddata;
    private List<GradeTarget> countryData=new ArrayList<>();
    /**
     * Empty for a parent and "PEIOU" for the spouse; every tap handler and the date listener
     * branch on it.
     */
    private String stype="";
    /**
     * Puts typeId into the arguments Bundle so that onViewCreated can read it, including after the
     * system recreates the fragment.
     */
    public static TeacherFamilyFragment newFragment(String typeId) {
        TeacherFamilyFragment fragment=new TeacherFamilyFragment();
        Bundle bundle=new Bundle();
        bundle.putString("typeId",typeId);
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built through newFragment; without arguments getArguments()
        // returns null and this line throws.
        typeId=getArguments().getString("typeId");
        userId= MyApp.getInstance().getUserIdTeacher();
        setData();
    }

    /**
     * Sends one query per typeId and fills the seven rows from the data object of the reply. An
     * unknown typeId matches no case, so no query is sent, though the pickers are still built.
     */
    private void setData() {
            // A switch on a String compares with equals, so typeId must not be null here.
            switch (typeId){
            case "0":

                // A parent query body holds relationtype and, when known, userId; cases "0" and
                // "1" differ only in the relationtype value.
                Map<String,Object> map=new HashMap<>();
                roleType=1;
                map.put("relationtype",roleType);
                if(userId!=null){
                    map.put("userId",userId);
                }
                ToolsUtil.needLogicIsLoginForPost(getActivity(),
                        "https://api.example:32070/app/teacher/family/information/parent"
                        , map, new IsLoginCallback() {
                            @Override
                            public void login(String returnStr) {
                                TeacherFamilyparent teacherFamilyparent= gsonUtil.getRequestEntity(returnStr,TeacherFamilyparent.class);
                                TeacherFamilyparentlist teacherFamilyparentlists=teacherFamilyparent.getData();
                                kl_teacher_number.setValue(teacherFamilyparentlists.getRealname());
                                kl_teacher_induction_time.setValue(teacherFamilyparentlists.getBirthdayStr());
                                kl_teacher_management.setValue(teacherFamilyparentlists.getNation());
                                kl_teacher_department.setValue(teacherFamilyparentlists.getAddress());
                                kl_teacher_position_height.setValue(teacherFamilyparentlists.getPhone());
                                kl_teacher_title_external.setValue(teacherFamilyparentlists.getWx());
                                kl_teacher_title_internal.setValue(teacherFamilyparentlists.getRemark());
                            }
                            @Override
                            public void noLogin() {
                            }
                            @Override
                            public void onFailure(String err) {
                            }});
                break;
                // Same parent query with relationtype 2; a null reply hides the detail rows and
                // shows the empty-data view.
                case "1":

                    Map<String,Object> map1=new HashMap<>();
                    roleType=2;
                    map1.put("relationtype",roleType);
                    if(userId!=null){
                        map1.put("userId",userId);
                    }
                    ToolsUtil.needLogicIsLoginForPost(getActivity(),
                            "https://api.example:32070/app/teacher/family/information/parent"
                            , map1, new IsLoginCallback() {
                                @Override
                                public void login(String returnStr) {
                                    // A null reply is treated as "no record": lin_bas is hidden
                                    // and the NullDataRelative placeholder is shown instead of
                                    // filling the rows.
                                    if(returnStr==null){
                                        lin_bas.setVisibility(View.GONE);
                                        rael.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    TeacherFamilyparent teacherFamilyparent= gsonUtil.getRequestEntity(returnStr,TeacherFamilyparent.class);
                                    TeacherFamilyparentlist teacherFamilyparentlists=teacherFamilyparent.getData();
                                    kl_teacher_number.setValue(teacherFamilyparentlists.getRealname());
                                    kl_teacher_induction_time.setValue(teacherFamilyparentlists.getBirthdayStr());
                                    kl_teacher_management.setValue(teacherFamilyparentlists.getNation());
                                    kl_teacher_department.setValue(teacherFamilyparentlists.getAddress());
                                    kl_teacher_position_height.setValue(teacherFamilyparentlists.getPhone());
                                    kl_teacher_title_external.setValue(teacherFamilyparentlists.getWx());
                                    kl_teacher_title_internal.setValue(teacherFamilyparentlists.getRemark());
                                }
                                @Override
                                public void noLogin() {
                                }
                                @Override
                                public void onFailure(String err) {
                                }});
                    break;
                // The spouse layout reuses the same rows: the third and fourth keys are renamed to
                // occupation and employer, and they are filled from getJob and getCompany in place
                // of nation and address.
                case "2":
                    kl_teacher_management.setKey("职业");
                    kl_teacher_department.setKey("就业单位");
                    // Switches every later tap and date pick to the spouse edit codes 126 to 132.
                    stype="PEIOU";

                    Map<String,Object> map2=new HashMap<>();
                    if(userId!=null){
                        map2.put("userId",userId);
                    }
                    ToolsUtil.needLogicIsLoginForPost(getActivity(),
                            "https://api.example:32070/app/teacher/family/information/spouse"
                            , map2, new IsLoginCallback() {
                                @Override
                                public void login(String returnStr) {
                                    // Same empty-record handling as the parent branch: hide the
                                    // rows and show the placeholder.
                                    if(returnStr==null){
                                        lin_bas.setVisibility(View.GONE);
                                        rael.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                    TeacherFamilyparent teacherFamilyparent= gsonUtil.getRequestEntity(returnStr,TeacherFamilyparent.class);
                                    TeacherFamilyparentlist teacherFamilyparentlists=teacherFamilyparent.getData();
                                    kl_teacher_number.setValue(teacherFamilyparentlists.getRealname());
                                    kl_teacher_induction_time.setValue(teacherFamilyparentlists.getBirthdayStr());
                                    kl_teacher_management.setValue(teacherFamilyparentlists.getJob());
                                    kl_teacher_department.setValue(teacherFamilyparentlists.getCompany());
                                    kl_teacher_position_height.setValue(teacherFamilyparentlists.getPhone());
                                    kl_teacher_title_external.setValue(teacherFamilyparentlists.getWx());
                                    kl_teacher_title_internal.setValue(teacherFamilyparentlists.getRemark());
                                }
                                @Override
                                public void noLogin() {
                                }
                                @Override
                                public void onFailure(String err) {
                                    // Only the spouse query maps this exact server message,
                                    // meaning no data found, to the empty view; any other error
                                    // text is ignored.
                                    if(err.equals("查无数据")){
                                        lin_bas.setVisibility(View.GONE);
                                        rael.setVisibility(View.VISIBLE);
                                    }
                                }});
                break;
        }
        // Runs after the switch, so the picker reads the birthday row as it stands at this moment.
        initDatePicker();
    }
    /**
     * Builds the birthday date picker and the nationality wheel. Both are created once per
     * setData, and OnClick null-checks them before showing.
     */
    private void initDatePicker() {
        Calendar  c = Calendar.getInstance();
        picker = new DatePicker(getActivity(),DatePicker.YEAR_MONTH_DAY);
        MyApp application=MyApp.getInstance();
        picker.setHeight(application.getScreenHeight()/3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear=c.get(Calendar.YEAR); // 获取当前年份
        int mMonth=c.get(Calendar.MONTH);// 获取当前月份
        int mDay=c.get(Calendar.DAY_OF_MONTH);// 获取当日期
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1900, 1, 1);
        // Calendar.MONTH is zero-based while the picker takes 1 to 12, hence +1. For example,
        // month index 5 becomes June, and the range ends at today so no future birthday can be
        // picked.
        picker.setRangeEnd(mYear, mMonth+1, mDay);
        // With no birthday shown, the selection starts at today's date.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {
            picker.setSelectedItem(mYear, mMonth+1, mDay);
        } else {
            // Expects a "year-month-day" text with three dash-separated numbers. For example,
            // "1985-03-07" splits into 1985, 3 and 7, since parseInt drops the leading zero. Any
            // other shape throws here.
            String[] birthdays = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        // The picked parts are joined with dashes, so the picker's returned strings set the stored
        // format that the next setSelectedItem parses.
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                sendValueTemp=year+"-"+month+"-"+day;
                // The spouse birthday goes to the spouse modify endpoint (127); the parent
                // birthday (120) also sends roleType.
                if(stype.equals("PEIOU")){
                    senddata=127;
                  initvalue();
                }else  if(stype.equals("")){
                    senddata=120;
                    initvalue();
                }
            }
        });

        // The nationality wheel is offered only for a parent, because the spouse's third row is
        // occupation and opens a text editor instead.
        mPopupNationalityWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(),
                R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The row is updated at once from the wheel choice, then initvalue posts it and
                // sets the same text again on success. A failed post leaves the new text shown and
                // toasts the error.
                GradeTarget gradeTarget =(GradeTarget) obj;
                kl_teacher_management.setValue(gradeTarget.sname);
                senddata=121;
                sendValueTemp=gradeTarget.sname;
                initvalue();
            }

            @Override
            public void Cancle() {
            }
        });
        // Loads the selectable nations from NationalityUtil into the wheel.
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    /**
     * Posts the single pending edit described by senddata and sendValueTemp, and on success writes
     * the value into the matching row.
     */
    private void initvalue() {
        showDialog();
        String mUrl="";
        Map<String, Object> map=new HashMap<>();
        // Only codes 120 and 121 add relationtype, because the spouse endpoint is not keyed by
        // relation type.
        switch (senddata){
            case 120:
                mUrl="https://api.example:32070/app/teacher/family/information/parent/modify";
                map.put("relationtype",roleType);
                map.put("birthdayStr",sendValueTemp);
                break;
            case 121:
                mUrl="https://api.example:32070/app/teacher/family/information/parent/modify";
                map.put("relationtype",roleType);
                map.put("nation",sendValueTemp);
                break;
            // Spouse birthday: the body carries birthdayStr alone.
            case 127:
                mUrl="https://api.example:32070/app/teacher/family/information/spouse/modify";
                map.put("birthdayStr",sendValueTemp);
                break;
        }
        // The wait dialog from showDialog is dismissed in all three callbacks, so it does not stay
        // open after login, no-login or failure.
        ToolsUtil.needLogicIsLoginForPost(getActivity(),mUrl
                , map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                    dissMissDialog();
                    // The callback reads senddata and sendValueTemp from the fields rather than
                    // from copies, so the values in effect when the reply arrives decide which row
                    // is updated.
                    switch (senddata) {
                        case 120:
                            kl_teacher_induction_time.setValue(sendValueTemp);
                            break;
                        case 121:
                            kl_teacher_management.setValue(sendValueTemp);
                            break;
                        case 127:
                            kl_teacher_induction_time.setValue(sendValueTemp);
                            break;
                        }
                    }
                    @Override
                    public void noLogin() {
                    // On no-login only the dialog is closed; the row keeps its old text.
                    dissMissDialog();
                    }
                    @Override
                    public void onFailure(String err){
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    };});
    }

    /**
     * A single handler for all seven rows. For text fields it passes mType, which equals the
     * request code, plus the row's trimmed key as mTitle and value as mContent to
     * CommonModifyActivity. Parent edits use codes 119 and 122 to 125 with the int roleType;
     * spouse edits use 126 and 128 to 132 with an empty roleType string.
     */
    @OnClick({R.id.kl_teacher_number,
            R.id.kl_teacher_induction_time,
            R.id.kl_teacher_management,
            R.id.kl_teacher_department,
            R.id.kl_teacher_position_height,
            R.id.kl_teacher_title_external,
            R.id.kl_teacher_title_internal})
    public void OnClick(View view) {
        Intent intent = new Intent();
        // The birthday row never launches the editor; it only shows the date picker, whose result
        // goes through initvalue.
        switch (view.getId()) {
            case R.id.kl_teacher_number:
                // Name row: 126 for the spouse, 119 for a parent.
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 126);
                    intent.putExtra("mTitle", kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_number.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 126);
                }else  if(stype.equals("")){
                    intent.putExtra("mType", 119);
                    intent.putExtra("mTitle", kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_number.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 119);
                }
                break;
            case R.id.kl_teacher_induction_time:
                if (picker != null) {
                    picker.show();
                }
                break;
            // Third row: the spouse's occupation is edited as text (128), while a parent's nation
            // uses the wheel popup anchored at the tapped view.
            case R.id.kl_teacher_management:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 128);
                    intent.putExtra("mTitle", kl_teacher_management.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_management.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 128);
                }else  if(stype.equals("")){
                    if(mPopupNationalityWindow!=null )
                        mPopupNationalityWindow.showPopWindow(view);
                }
                break;
            case R.id.kl_teacher_department:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 129);
                    intent.putExtra("mTitle", kl_teacher_department.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_department.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 129);
                }else  if(stype.equals("")){
                    intent.putExtra("mType", 122);
                    intent.putExtra("mTitle", kl_teacher_department.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_department.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 122);
                }
                break;
            case R.id.kl_teacher_position_height:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 130);
                    intent.putExtra("mTitle", kl_teacher_position_height.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_position_height.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 130);
                }else  if(stype.equals("")){
                    intent.putExtra("mType", 123);
                    intent.putExtra("mTitle", kl_teacher_position_height.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_position_height.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 123);
                }
                break;
            case R.id.kl_teacher_title_external:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 131);
                    intent.putExtra("mTitle", kl_teacher_title_external.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_title_external.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 131);
                }else  if(stype.equals("")){
                    intent.putExtra("mType", 124);
                    intent.putExtra("mTitle", kl_teacher_title_external.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_title_external.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 124);
                }
                break;
            case R.id.kl_teacher_title_internal:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 132);
                    intent.putExtra("mTitle", kl_teacher_title_internal.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_title_internal.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 132);
                }else  if(stype.equals("")){
                    intent.putExtra("mType", 125);
                    intent.putExtra("mTitle", kl_teacher_title_internal.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_title_internal.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 125);
                }
                    break;
                default:
                    break;
            }
        }

    /**
     * Copies the editor's "valueTemp" extra into the row that matches the request code. The codes
     * come in pairs, 119/126, 122/129, 123/130, 124/131 and 125/132, each pair sharing a row.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any returned Intent updates the row, and a cancel that
        // returns no Intent leaves it unchanged.
        if (data != null) {
            // Codes 120, 121 and 127 never appear here because those edits are posted from this
            // fragment, not through the editor.
            switch (requestCode) {
                case 119:
                    kl_teacher_number.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 122:
                    kl_teacher_department.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 123:
                    kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 124:
                    kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 125:
                    kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                    break;
                // The spouse codes write into the same views as the parent codes, since both
                // members share one layout.
                case 126:
                    kl_teacher_number.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 128:
                    kl_teacher_management.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 129:
                    kl_teacher_department.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 130:
                    kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 131:
                    kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 132:
                    kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_teacher_family;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * Shows the base class's wait dialog only if it exists and is not already showing, so repeated
     * calls do not stack it.
     */
    public void showDialog() {
        if (waitRequestDialog != null&&!waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    /**
     * The mirror guard: dismisses only a dialog that is currently showing, so the callbacks may
     * call it more than once safely.
     */
    @Override
    public void dissMissDialog() {
        if (waitRequestDialog != null&&waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
}
