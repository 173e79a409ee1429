/*
 * Loads one user's personal profile from the server into a column of key-value rows, and lets the
 * user change sex, nationality, ethnicity and birth date. inquiryData posts the userId and hands a
 * successful response to setData. setData fills the rows, shows or hides the domestic-only rows,
 * and only then builds the date picker. Each confirm callback of the three wheel popups and of the
 * date picker stores a change code in sendTypeTemp and a value in sendValueTemp, then calls
 * midifyValue. midifyValue turns that pair into one request parameter and, on success, writes the
 * value back into the matching row. Because that pair is shared, each edit must finish before the
 * next one overwrites it.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NationalityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.Model.MainUser.individualBasisData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.PersonalFamilyInfoAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen built on CommentActivity; the list-style overrides below are left empty and the work
 * happens in initView, setData and midifyValue.
 */
public class IndividualBasisActivity extends CommentActivity {


    /**
     * The rows are used by what setData puts in them, not by their ids: kl_teacher_number holds
     * the sex, kl_teacher_induction_time the birthday, kl_teacher_management the age,
     * kl_teacher_department the marital status, kl_teacher_title_internal the nationality and
     * kl_teacher_Job_role the ethnicity.
     */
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
    @BindView(R.id.kl_teacher_Job_role)
    KeyValueView kl_teacher_Job_role;
    @BindView(R.id.kl_teacher_Native)
    KeyValueView kl_teacher_Native;
    @BindView(R.id.kl_teacher_residence)
    KeyValueView kl_teacher_residence;
    @BindView(R.id.kl_teacher_family)
    KeyValueView kl_teacher_family;

    /** 时间选择器 */
    private DatePicker picker;
    /**
     * Taken from the "bundle" extra in onCreate; it falls back to an empty string when that key is
     * absent.
     */
    private String userId;
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();
    private PersonalFamilyInfoAdapter familyInfoAdapter;

    /** 性别选择框 */ //弹框
    private WheelBottomPopWindow mPopupSexWindow;
    /** 默认弹出的国籍设置框 */ //弹框
    private WheelBottomPopWindow mPopupCountryWindow;
    /** 默认弹出的民族设置框 */ //弹框
    private WheelBottomPopWindow mPopupNationalityWindow;

    Gson gson;
    GsonUtil gsonUtil;
    /** 待提交的修改类型（140/154 国籍，141 民族，144/145 性别，149 出生日期） */
    private int sendTypeTemp;
    /**
     * The value to show in the row after the server accepts the change in sendTypeTemp.
     */
    private String sendValueTemp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_basis);
        ButterKnife.bind(this);
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        // The launching Intent must carry a Bundle under "bundle"; otherwise getBundleExtra
        // returns null and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        userId = bundle.getString("userId", "");
        initView();
    }

    @Override
    public void setView(View view, Object data, int pos) {

    }

    @Override
    public void initEntity(String response) {

    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        new HeadLayoutModel(this).setTitle("个人基础信息");
        // The query runs asynchronously, so the popups below are built before its response fills
        // the rows.
        inquiryData();

        // The ids "0" and "1" are what the sex confirm handler tests to choose change code 144 or
        // 145.
        sexData.add(new GradeTarget("0","女"));
        sexData.add(new GradeTarget("1","男"));

        mPopupSexWindow = new WheelBottomPopWindow<GradeTarget>(this,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget sexTarget = (GradeTarget) data;
                kl_teacher_number.setValue(sexTarget.sname);

                // Any id other than "0" counts as the second option. For example, picking id "1"
                // gives code 145, which midifyValue sends as sex=1.
                if(sexTarget.getSid().equals("0")){
                    sendTypeTemp = 144;
                }else {
                    sendTypeTemp = 145;
                }
                sendValueTemp = sexTarget.sname;
                midifyValue();

            }

            @Override
            public void Cancle() {

            }
        });
        mPopupSexWindow.setData(sexData);

        countryData.add(new GradeTarget("1","中国"));
        countryData.add(new GradeTarget("2","外国"));

        mPopupCountryWindow = new WheelBottomPopWindow<GradeTarget>(this,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget data = (GradeTarget) o;
                kl_teacher_title_internal.setValue(data.sname);

                // An empty name or "中国" shows the three domestic rows and sends code 154. Any
                // other choice hides them and sends code 140. Both codes post the same
                // "nationality" parameter and differ only in the value sent.
                if(TextUtils.isEmpty(data.sname) || "中国".equals(data.sname)){
                    showNationalityInfo(true);
                    sendTypeTemp = 154;
                    sendValueTemp = "中国";
                }else {
                    showNationalityInfo(false);
                    sendTypeTemp = 140;
                    sendValueTemp = "外国";
                }
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupCountryWindow.setData(countryData);

        mPopupNationalityWindow = new WheelBottomPopWindow<GradeTarget>(this,R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget data = (GradeTarget) o;
                kl_teacher_Job_role.setValue(data.sname);
                sendTypeTemp = 141;
                sendValueTemp = data.sname;
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        // The ethnicity wheel takes its entries from NationalityUtil instead of a local list.
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        // A new picker is built on every setData call, so it always starts from the birthday
        // currently shown.
        picker = new DatePicker(this, 0);
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Dates run from 1900-01-01 to today, with the month converted from Calendar's 0-based
        // value to 1-based.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(year, month, day);

        // With no birthday shown, the picker preselects 2019-1-1. Otherwise the text is split on
        // "-", so "1990-5-12" selects 1990, 5 and 12. Text without three numeric parts throws
        // during parsing.
        if(TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())){
            picker.setSelectedItem(2019, 1, 1);
        }else {
            String [] time = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with dashes into the same form the birthday row is
                // parsed from, and sent under code 149.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 149;
                midifyValue();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    /**
     * 查询数据
     */
    private void inquiryData(){
        // The progress dialog opened here is closed in both onSuccess and onFailure.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        if(userId != null){
            params.put("userId",userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_PERSONAL_INFO, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result)  {
                dissMissDialog();
                // The raw response is parsed with Gson. Only a response whose isSuccess is true
                // reaches setData; otherwise the server's msg is shown as a toast.
                individualBasisData data = gson.fromJson(result.toString(),individualBasisData.class);
                String msg = data.getMsg();
                if (data.isSuccess()) {
                    setData(data);
                }else {
                    MyApp.getInstance().ShowToast(msg);
                }
            }

            @Override
            public void onFailure(String ex) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 66 re-runs the query before the RESULT_OK check, so it refreshes the screen
        // whatever the request code was.
        if(resultCode == 66){
            inquiryData();
        }

        if (resultCode != RESULT_OK)
            return;
        if (data == null) {
            return;
        }


        // For an OK result with data, the "valueTemp" extra is copied into the row that belongs to
        // the request code. Unknown request codes are ignored.
        switch (requestCode) {
            case 141:
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;
            case 148:
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 142:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 155:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 150:
                kl_teacher_residence.setValue(data.getStringExtra("valueTemp"));
                break;
        }
    }

    @OnClick({R.id.kl_teacher_family})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.kl_teacher_family:
                // The family screen is opened with no extras.
                NewIntentUtil.noParamtoNewActivity(this, TeacherFamilyActivity.class);
                break;
        }
    }

    private void setData(individualBasisData data ){
        // Sex codes 0, 1 and 2 map to the three labels; any other code leaves the row's existing
        // text.
        if(data.getData().getSex() == 0 ){
            kl_teacher_number.setValue("女");
        }else if(data.getData().getSex() == 1){
            kl_teacher_number.setValue("男");
        }else if(data.getData().getSex() == 2){
            kl_teacher_number.setValue("保密");
        }
        kl_teacher_induction_time.setValue(data.getData().getBirthdayStr());
        kl_teacher_management.setValue(data.getData().getAge());
        kl_teacher_title_internal.setValue(data.getData().getNationality());
        // The nationality decides visibility on load with the same rule the country popup uses on
        // confirm.
        if(TextUtils.isEmpty(data.getData().getNationality()) || "中国".equals(data.getData().getNationality())){
            showNationalityInfo(true);
        }else {
            showNationalityInfo(false);
        }

        // Marital status codes 0 to 3 map to four labels; any other value leaves the row
        // unchanged.
        if(data.getData().getMaritalStatus() == 0 ){
            kl_teacher_department.setValue("未知");
        }else if(data.getData().getMaritalStatus() == 1){
            kl_teacher_department.setValue("未婚");
        }else if(data.getData().getMaritalStatus() == 2){
            kl_teacher_department.setValue("离婚");
        }else if(data.getData().getMaritalStatus() == 3){
            kl_teacher_department.setValue("已婚");
        }
        // Addresses of 15 or more characters show the first 15 plus "...". For example, a
        // 20-character address shows 15 characters and the ellipsis, and an address of exactly 15
        // characters still gets "..." appended.
        if(data.getData().getAddress().length() >= 15){
            String str = data.getData().getAddress().substring(0,15);
            kl_teacher_position_height.setValue(str + "...");
        }else {
            kl_teacher_position_height.setValue(data.getData().getAddress());
        }
        kl_teacher_title_external.setValue(data.getData().getWx());
        kl_teacher_title_internal.setValue(data.getData().getNationality());
        kl_teacher_Job_role.setValue(data.getData().getNation());
        kl_teacher_Native.setValue(data.getData().getBirthPlace());

        if(data.getData().getAddress().length() >= 15){
            String str = data.getData().getAddress().substring(0,15);
            kl_teacher_residence.setValue(str + "...");
        }else {
            kl_teacher_residence.setValue(data.getData().getAddress());
        }
        // This must run after the birthday row is set, because initDatePicker reads that row to
        // preselect the date.
        initDatePicker();
    }

    private void setFamilylData(List<PersonalFamilyInfo> data){
        familyInfos.clear();
        familyInfos.addAll(data);
        familyInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Filled in initView and handed to the sex and country popups through setData.
     */
    private List<GradeTarget> sexData = new ArrayList<>();
    private List<GradeTarget> countryData = new ArrayList<>();
    private WheelBottomPopWindow wheelsex;

    /**
     * Every code handled here posts to RESPONS_GEREN with a single parameter. Code 149, for
     * example, sends birthdayStr=sendValueTemp. A code outside the switch leaves APIURL empty and
     * params empty.
     */
    public void midifyValue() {
        showDialog();
        String APIURL = "";
        Map<String, Object> params = new HashMap<>();
        switch (sendTypeTemp) {
            case 144:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("sex", 0);
                break;
            case 145:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("sex", 1);
                break;
            case 149:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("birthdayStr", sendValueTemp);
                break;
            case 154:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("nationality", sendValueTemp);
                break;
            case 140:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("nationality", sendValueTemp);
                break;
            case 141:
                APIURL = HttpUrlUtil.RESPONS_GEREN;
                params.put("nation", sendValueTemp);
                break;
        }
        // The login callback is the success path. noLogin and onFailure only close the dialog, and
        // onFailure also shows the message, so the row keeps its old text.
        ToolsUtil.needLogicIsLoginForPost(this, APIURL, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                // On success the row that matches the code gets sendValueTemp; for 144 and 145
                // that is the chosen label, not the numeric sex sent.
                switch (sendTypeTemp) {
                    case 145:
                    case 144:
                        kl_teacher_number.setValue(sendValueTemp);
                        break;
                    case 149:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                    case 140:
                    case 154:
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;
                    case 141:
                        kl_teacher_Job_role.setValue(sendValueTemp);
                        break;
                    case 153:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        inquiryData();
                        break;
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    /**
     * GONE also removes the rows' space from the layout, so the rows below move up.
     */
    private void showNationalityInfo(boolean isShow){
        if(isShow){
            kl_teacher_Job_role.setVisibility(View.VISIBLE);
            kl_teacher_Native.setVisibility(View.VISIBLE);
            kl_teacher_residence.setVisibility(View.VISIBLE);
        }else {
            kl_teacher_Job_role.setVisibility(View.GONE);
            kl_teacher_Native.setVisibility(View.GONE);
            kl_teacher_residence.setVisibility(View.GONE);
        }
    }

}
