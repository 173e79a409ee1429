/*
 * Shows one family member's record for the logged-in teacher (father, mother or spouse, picked by
 * the "typeId" argument) and lets the user edit each field. On view creation setData posts a
 * lookup and fills seven key-value rows from the parsed reply, or shows the empty layout instead.
 * initDatePicker then builds the birthday picker and the ethnicity wheel. A pick stores a code and
 * a value in senddata and sendValueTemp, and initvalue posts them. Other rows open
 * CommonModifyActivity with a request code, and onActivityResult copies the returned "valueTemp"
 * into the row that code names. roleType and stype, set in setData, decide which codes and
 * endpoints later edits use.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NationalityUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherFamilyparent;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherFamilyparentlist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * setLayoutId and initView override BasicFragment, and gsonUtil and waitRequestDialog come from
 * it. The views must be bound before onViewCreated runs setData, because setData writes to them.
 */
public class TeacherFamilyFragment extends BasicFragment {

    /**
     * Row ids do not match their contents. By the setters in setData: number is the real name,
     * induction_time the birthday, management the nation (the job for a spouse), department the
     * address (the company for a spouse), position_height the phone, title_external the getWx
     * value and title_internal the remark.
     */
    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;          //姓名
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;  //出生日期
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;      //民族
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;      //住所地址
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;  //联系电话
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    /**
     * Container for the rows; it is hidden when a lookup returns no body.
     */
    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;
    /**
     * Shown in place of lin_bas when there is no data to display.
     */
    @BindView(R.id.rael)
    NullDataRelative rael; //空布局
    /**
     * "0", "1" and "2" select father, mother and spouse in setData; any other value sends no
     * lookup but still builds the picker.
     */
    private String typeId;
    private WheelBottomPopWindow mPopupNationalityWindow;      // 民族

    private WheelBottomPopWindow mPopupCountryWindow; // 国籍
    private List<GradeTarget> countryData = new ArrayList<>();   // 国籍

    /**
     * Read once in onViewCreated; it is added to requests only when not null.
     */
    private  String userId;
    /**
     * The pending edit. It is written with senddata just before each initvalue call and read again
     * in that call's success callback to choose which row to update.
     */
    private String sendValueTemp;
    /**
     * Holds 120, 121 or 127, set by the date and ethnicity listeners; initvalue switches on it for
     * the endpoint and the parameters.
     */
    private  int  senddata;
    /**
     * Stays null until initDatePicker runs; OnClick checks for null before showing it.
     */
    private DatePicker picker;
    /**
     * Set to 1 or 2 by setData and sent as "relationtype" and as the "roleType" extra. In spouse
     * mode it keeps its default of 1, but spouse requests never send it.
     */
    private int roleType=1;  //1父亲 2母亲
    /**
     * Every branch in onDatePicked and OnClick tests for exactly "" (parent) or "PEIOU" (spouse),
     * so any other value makes those actions do nothing.
     */
    private String stype ="" ;  //""是父母 PEIOU是配偶

    /**
     * The typeId goes into the arguments Bundle, where Android keeps it across fragment
     * recreation; onViewCreated reads it back.
     */
    public static TeacherFamilyFragment newFragment(String typeId) {
        TeacherFamilyFragment fragment = new TeacherFamilyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is only filled when the fragment was built through newFragment.
        typeId = getArguments().getString("typeId");
        userId = MyApp.getInstance().getUserIdTeacher();
        setData();
    }


    /**
     * Sends one lookup per member type and then builds the pickers. The three cases differ in
     * endpoint, "relationtype" and, for the spouse, in row labels and the fields copied from the
     * reply.
     */
    private void setData() {

        switch (typeId) {

            case "0": //父亲
                Map<String, Object> maps = new HashMap<>();
                roleType=1;
                maps.put("relationtype", roleType);
                // The userId key is left out entirely when there is no id, rather than sent as
                // null.
                if (userId != null) {
                    maps.put("userId", userId);
                }
                ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_TEACHER_FAIML_PARENT, maps, new IsLoginCallback() {
                    @Override
                    public void login(String msg) {
                        // A null body is treated as "no record": the rows are hidden and the empty
                        // layout is shown.
                        if (msg == null) {
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Parses into TeacherFamilyparent; the rows are then filled from getData,
                        // which must be non-null here.
                        TeacherFamilyparent teacherFamilyparent = gsonUtil.getRequestEntity(msg, TeacherFamilyparent.class);
                        TeacherFamilyparentlist ta = teacherFamilyparent.getData();
                        kl_teacher_number.setValue(ta.getRealname());
                        kl_teacher_induction_time.setValue(ta.getBirthdayStr());
                        kl_teacher_management.setValue(ta.getNation());
                        kl_teacher_department.setValue(ta.getAddress());
                        kl_teacher_position_height.setValue(ta.getPhone());
                        kl_teacher_title_external.setValue(ta.getWx());
                        kl_teacher_title_internal.setValue(ta.getRemark());

                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void noLogin() {
                    }
                });
                break;
            case "1"://母亲
                Map<String, Object> map = new HashMap<>();
                // Same flow as the father case; only relationtype 2 differs.
                roleType=2;
                map.put("relationtype", roleType);
                if (userId != null) {
                    map.put("userId", userId);
                }
                ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_TEACHER_FAIML_PARENT, map, new IsLoginCallback() {
                    @Override
                    public void login(String msg) {
                        if (msg == null) {
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        TeacherFamilyparent teacherFamilyparent = gsonUtil.getRequestEntity(msg, TeacherFamilyparent.class);
                        TeacherFamilyparentlist ta = teacherFamilyparent.getData();
                        kl_teacher_number.setValue(ta.getRealname());
                        kl_teacher_induction_time.setValue(ta.getBirthdayStr());
                        kl_teacher_management.setValue(ta.getNation());
                        kl_teacher_department.setValue(ta.getAddress());
                        kl_teacher_position_height.setValue(ta.getPhone());
                        kl_teacher_title_external.setValue(ta.getWx());
                        kl_teacher_title_internal.setValue(ta.getRemark());
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void noLogin() {
                    }
                });
                break;
            case "2"://配偶
                // Relabels two rows for the spouse. stype switches to "PEIOU" before any click or
                // pick can happen, so every later edit uses the spouse codes.
                kl_teacher_management.setKey("职业");
                kl_teacher_department.setKey("就业单位");
                stype="PEIOU";
                Map<String, Object> map1 = new HashMap<>();
                if (userId != null) {
                    map1.put("userId", userId);
                }
                // Separate endpoint; no relationtype, since there is only one spouse record.
                ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_TEACHER_SPOUSE, map1, new IsLoginCallback() {

                    @Override
                    public void login(String msg) {
                        if (msg == null) {
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        TeacherFamilyparent teacherFamilyparent = gsonUtil.getRequestEntity(msg, TeacherFamilyparent.class);
                        TeacherFamilyparentlist ta = teacherFamilyparent.getData();
                        kl_teacher_number.setValue(ta.getRealname());
                        kl_teacher_induction_time.setValue(ta.getBirthdayStr());
                        // The spouse reply fills these rows from getJob and getCompany instead of
                        // getNation and getAddress.
                        kl_teacher_management.setValue(ta.getJob());
                        kl_teacher_department.setValue(ta.getCompany());
                        kl_teacher_position_height.setValue(ta.getPhone());
                        kl_teacher_title_external.setValue(ta.getWx());
                        kl_teacher_title_internal.setValue(ta.getRemark());

                    }

                    @Override
                    public void onFailure(String msg) {
                        // Only this exact server message switches to the empty layout; any other
                        // failure leaves the rows unchanged.
                        if (msg.equals("查无数据")) {
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void noLogin() {
                    }
                });
                break;

        }

        // Runs for every typeId. It reads the birthday row as it stands at this moment, so a value
        // written into that row later does not change the picker's initial selection.
        initDatePicker();
    }

    /**
     * Builds the date picker, limited to 1900-01-01 through today, and the ethnicity wheel. Both
     * listeners hand their choice to initvalue through senddata and sendValueTemp.
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);

        MyApp app = MyApp.getInstance();
        // The picker takes one third of the screen height.
        picker.setHeight(app.getScreenHeight() / 3);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        // Calendar months start at 0 while the picker expects 1 to 12, so March (2) becomes 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // The end of the range is today's date, so a future birthday cannot be picked.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(year, month, day);
        // With an empty birthday row, today is preselected.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {
            picker.setSelectedItem(year, month, day);
        } else {
            // Expects three numeric parts joined by "-". For example, "1985-03-07" gives 1985, 3
            // and 7 (parseInt turns "03" into 3).
            String[] mStartTime = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(mStartTime[0]), Integer.parseInt(mStartTime[1]), Integer.parseInt(mStartTime[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Joins the strings exactly as the picker supplies them.
                sendValueTemp=year + "-" + month + "-" + day;
                // Spouse dates use code 127 and parent dates use 120. Both go through initvalue,
                // which picks the endpoint from this code.
                if(stype.equals("PEIOU")){
                    senddata=127;
                    initvalue();

                }else if(stype.equals("")){
                    senddata=120;
                    initvalue();

                }
            }
        });

        // Built in every mode, but OnClick shows it only in parent mode.
        mPopupNationalityWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {
                    @Override
                    public void Confirm(Object data) {
                        GradeTarget nation = (GradeTarget) data;
                        // The row is updated here, before the request. On failure it keeps the new
                        // text and only the toast reports the error.
                        kl_teacher_management.setValue(nation.sname);
                        // Code 121 makes initvalue send the value as "nation" to the parent
                        // endpoint.
                        senddata=121;
                        sendValueTemp=nation.sname;
                        initvalue();

                    }
                    @Override
                    public void Cancle() {
                    }
                });

        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());

    }

    /**
     * Posts one edit chosen by senddata, with a wait dialog. Code 120 sends relationtype and
     * birthdayStr, 121 sends relationtype and nation (both to the parent endpoint), and 127 sends
     * birthdayStr to the spouse endpoint. On success it writes sendValueTemp into the matching
     * row.
     */
    private void initvalue() {
        showDialog();
        String url="";
         Map<String, Object> maps = new HashMap<>();
        // Callers only set 120, 121 or 127; any other value would leave url empty and maps empty.
        switch (senddata){
            case 120:
                url=HttpUrlUtil.RESPONS_FARTHER_MON;
                // relationtype tells the server which parent's record the birthday belongs to.
                maps.put("relationtype", roleType);
                maps.put("birthdayStr", sendValueTemp);
                break;
            case 121:
                url=HttpUrlUtil.RESPONS_FARTHER_MON;
                maps.put("relationtype", roleType);
                maps.put("nation", sendValueTemp);
                break;
            case 127:
                url=HttpUrlUtil.RESPONS_PEIOU;
                maps.put("birthdayStr", sendValueTemp);
                break;



        }
        // Every callback dismisses the dialog opened at the top.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, maps, new IsLoginCallback() {
            @Override
            public void login(String msg) {
                dissMissDialog();
                // Re-reads senddata to pick the row, so it must still hold the code of this
                // request when the reply arrives.
                switch (senddata){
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
            public void onFailure(String msg) {
                dissMissDialog();
                // The server's message is shown as a toast, and the birthday row keeps its
                // previous value.
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    /**
     * Birthday opens the picker. Ethnicity opens the wheel in parent mode. Every other row opens
     * CommonModifyActivity with an mType equal to the request code: 119 and 122–125 for a parent,
     * 126 and 128–132 for a spouse. onActivityResult maps those codes back to rows.
     */
    @OnClick({R.id.kl_teacher_number, R.id.kl_teacher_induction_time, R.id.kl_teacher_management, R.id.kl_teacher_department,
            R.id.kl_teacher_position_height, R.id.kl_teacher_title_external, R.id.kl_teacher_title_internal

    })
    public void OnClick(View view) {
        // One Intent is built per click and filled only by the branch that matches.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.kl_teacher_number:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 126);
                    intent.putExtra("mTitle", kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_number.getRightValue().trim());
                    // "fid" is always empty. In spouse mode "roleType" is an empty String, while
                    // the parent branches put the int roleType.
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 126);

                }else if(stype.equals("")){
                    // For a parent the name edit also carries roleType, so the receiving screen
                    // knows which parent it is.
                    intent.putExtra("mType", 119);
                    intent.putExtra("mTitle", kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_number.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType",roleType);
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 119);
                }
                break;
            // The birthday goes through the picker and initvalue, not through the edit activity,
            // so no request code exists for it.
            case R.id.kl_teacher_induction_time:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.kl_teacher_management:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType", 128);
                    intent.putExtra("mTitle", kl_teacher_management.getLeftValue().trim());
                    intent.putExtra("mContent", kl_teacher_management.getRightValue().trim());
                    intent.putExtra("fid","");
                    intent.putExtra("roleType","");
                    intent.setClass(getActivity(), CommonModifyActivity.class);
                    startActivityForResult(intent, 128);
                }else if(stype.equals("")){
                    // In parent mode the nation row opens the wheel, whose Confirm sends code 121.
                    if (mPopupNationalityWindow != null) {
                        mPopupNationalityWindow.showPopWindow(view);
                    }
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
                }else if(stype.equals("")){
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
                    startActivityForResult(intent,130);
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
     * Copies the text edited in CommonModifyActivity into the row matched by the request code.
     * resultCode is not checked, so any returned Intent updates the row, and a missing "valueTemp"
     * passes null to setValue.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A closed screen that returned no Intent leaves every row unchanged.
        if (data == null) return;
        switch (requestCode) {

            // Parent and spouse codes for the same row both update that row; 126 is the spouse
            // counterpart of 119.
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
            case 126:
                kl_teacher_number.setValue(data.getStringExtra("valueTemp"));
                break;
            case 128:
               //配偶职业
                kl_teacher_management.setValue(data.getStringExtra("valueTemp"));
                break;
            case 129:
                //配偶单位
                kl_teacher_department.setValue(data.getStringExtra("valueTemp"));
                break;
            case 130:
               //配偶电话
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 131:
                //配偶微信
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 132:
               //配偶备注
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;

            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        // The inflated layout must contain every id bound above, as well as lin_bas and rael.
        return R.layout.fragment_teacher_family;
    }

    @Override
    protected void initView(View rootView) {
        // Binds the @BindView fields and the @OnClick handler to this root view.
        ButterKnife.bind(this, rootView);
    }

    /**
     * The isShowing check keeps a second call from showing the dialog again; nothing happens when
     * the base class supplies no dialog.
     */
    public void showDialog() {
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }
    @Override
    public void dissMissDialog() {
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
}
