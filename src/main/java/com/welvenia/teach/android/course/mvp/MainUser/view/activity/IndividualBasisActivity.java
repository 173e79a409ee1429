/*
 * Shows and edits a teacher's personal profile: onCreate reads a user id from the intent's
 * "bundle" extra, and initView fetches the profile by POST and fills the key-value rows through
 * setData. Three bottom wheel pop-ups (sex, China or foreign, and a nationality list) and a date
 * picker each put a numeric code in sendTypeTemp and the chosen text in sendValueTemp, then call
 * midifyValue. midifyValue maps that code to one request field and, once the post succeeds, writes
 * the value back into the matching row. The two temp fields are shared state, so every selection
 * must set both before it calls midifyValue.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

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
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.course.Model.MainUser.individualBasisData;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.PersonalFamilyInfoAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Of the list-style hooks it overrides, initEntity, setView and getViewHolder do nothing here;
 * onCreate and initView drive the screen.
 */
public class IndividualBasisActivity extends CommentActivity {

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

    private String userId;

    private PersonalFamilyInfoAdapter familyInfoAdapter;
    /**
     * Backing list that setFamilylData clears and refills in place before it notifies
     * familyInfoAdapter.
     */
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();
    Gson gson;
    GsonUtil gsonUtil;
    private DatePicker picker;


    /**
     * Option lists for the sex and country wheels, each filled once in initView.
     */
    private List<GradeTarget> sexData = new ArrayList<>();
    private List<GradeTarget> countryData = new ArrayList<>();
    private WheelBottomPopWindow wheelsex;

    /**
     * Each pop-up's Confirm callback sets sendTypeTemp and sendValueTemp and then calls
     * midifyValue; Cancle does nothing.
     */
    private WheelBottomPopWindow mPopupSexWindow, mPopupCountryWindow, mPopupNationalityWindow;


    /**
     * Code of the pending edit; the selections set 140, 141, 144, 145, 149 or 154. midifyValue
     * switches on it once to choose the field to post and again in its success callback to choose
     * the row to update. A code with no case leaves the URL empty.
     */
    private int sendTypeTemp;
    private String sendValueTemp = "";   //修改内容

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_basis);
        ButterKnife.bind(this);
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        // The intent must carry a "bundle" extra, because getBundleExtra returns null without it
        // and the getString call would then throw; a missing "userId" key gives "".
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        // initView starts the profile fetch, so userId must be set before this call.
        initView();
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    public void setView(View view, Object entity, int potion) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("个人基础信息");

        // The fetch is asynchronous, so setData runs later from its callback, after the pop-ups
        // below have been built.
        inquiryData();

        // Ids "0" and "1" match the sex values 0 and 1 that setData reads from the server.
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        mPopupSexWindow = new WheelBottomPopWindow<GradeTarget>(IndividualBasisActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget gradeTarget = (GradeTarget) data;

                kl_teacher_number.setValue(gradeTarget.getSname());
                // Id "0" becomes code 144 and any other id becomes 145; midifyValue then posts sex
                // 0 or 1 respectively.
                if (gradeTarget.getSid().equals("0")) {
                    sendTypeTemp = 144;
                } else {
                    sendTypeTemp = 145;
                }
                sendValueTemp = gradeTarget.getSname();
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupSexWindow.setData(sexData);


        countryData.add(new GradeTarget("1", "中国"));
        countryData.add(new GradeTarget("2", "外国"));
         mPopupCountryWindow = new WheelBottomPopWindow<GradeTarget>(IndividualBasisActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget gradeTarget = (GradeTarget) data;

                kl_teacher_title_internal.setValue(gradeTarget.getSname());
                // Any non-empty name other than 中国 counts as foreign: the three China-only rows
                // are hidden and code 140 is sent with "外国". Otherwise the rows are shown and code
                // 154 is sent with "中国". midifyValue posts both codes as the "nationality" field.
                if (!TextUtils.isEmpty(gradeTarget.getSname()) && !"中国".equals(gradeTarget.getSname())) {
                   showNationalityInfo(false);

                    sendTypeTemp = 140;
                    sendValueTemp = "外国";
                } else {
                    showNationalityInfo(true);
                    sendTypeTemp = 154;
                    sendValueTemp = "中国";
                }
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupCountryWindow.setData(countryData);


         // The nationality wheel takes its options from NationalityUtil and fills
         // kl_teacher_Job_role; code 141 is posted as the "nation" field.
         mPopupNationalityWindow = new WheelBottomPopWindow<GradeTarget>(IndividualBasisActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget gradeTarget = (GradeTarget) data;

                kl_teacher_Job_role.setValue(gradeTarget.getSname());
                sendTypeTemp = 141;
                sendValueTemp = gradeTarget.getSname();
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
         mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());

    }

    /**
     * Builds the birthday picker and preselects the date parsed from the kl_teacher_induction_time
     * row, which is why setData calls it only after it has filled that row. A picked date is sent
     * with code 149 as "birthdayStr".
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);

        // The sheet is a third of the screen height.
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);

        // Allowed range is 1900-01-01 through today; Calendar.MONTH is zero-based, hence the +1
        // above.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(currentYear, currentMonth, currentDay);
        // An empty row preselects 2019-01-01. Otherwise the text is split on "-" and must yield at
        // least three integer parts, e.g. "1990-5-12" gives 1990, 5, 12; any other format throws
        // NumberFormatException or ArrayIndexOutOfBoundsException.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            String[] intervalData = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(intervalData[0]), Integer.parseInt(intervalData[1]), Integer.parseInt(intervalData[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {

                // Joins the three strings the picker passes, so year "1990", month "5" and day
                // "12" become "1990-5-12".
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 149;
                midifyValue();

            }
        });
    }

    @OnClick({R.id.kl_teacher_family})
    public void onClick(View view) {
    }

    /**
     * Shows the progress dialog and posts userId (left out when null) to the personal-info URL.
     * Both outcomes dismiss the dialog. A success reply is parsed with gson: if isSuccess, setData
     * fills the rows; otherwise the server's msg is toasted. A network failure shows a fixed
     * toast.
     */
    private void inquiryData() {
        showDialog();
        Map<String, Object> post = new HashMap<>();
        if (userId != null) {
            post.put("userId", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_PERSONAL_INFO, post, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(Object response) {
                dissMissDialog();
                individualBasisData basisData = gson.fromJson(response.toString(), individualBasisData.class);
                String msg = basisData.getMsg();
                if (basisData.isSuccess()) {
                    setData(basisData);

                } else {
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
        // Result code 66 refetches the whole profile whatever the request code was, and this check
        // comes before the RESULT_OK test below.
        if (resultCode == 66) {
            inquiryData();
        }

        if (resultCode != RESULT_OK) {
            return;
        }

        if (data == null) return;

        // The request code picks the row that receives the "valueTemp" extra; 142 and 155 both
        // target kl_teacher_position_height.
        switch (requestCode) {
            case 142:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 148:
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 155:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 141:
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;
            case 150:
                kl_teacher_residence.setValue(data.getStringExtra("valueTemp"));
                break;
        }
    }

    /**
     * Fills every row from the response. Sex 0, 1 or 2 and marital status 0 to 3 map to fixed
     * labels; any other value leaves that row's current text.
     */
    private void setData(individualBasisData basisData) {

        if (basisData.getData().getSex()==0){
            kl_teacher_number.setValue("女");
        }else if (basisData.getData().getSex()==1){
            kl_teacher_number.setValue("男");
        }else if (basisData.getData().getSex()==2){
            kl_teacher_number.setValue("保密");
        }
        kl_teacher_induction_time.setValue(basisData.getData().getBirthdayStr());
        kl_teacher_management.setValue(basisData.getData().getAge());
        kl_teacher_title_internal.setValue(basisData.getData().getNationality());

        // This uses the same rule as the country pop-up: an empty value or 中国 shows the China-only
        // rows, and anything else hides them.
        if (!TextUtils.isEmpty(basisData.getData().getNationality()) && !"中国".equals(basisData.getData().getNationality())) {
            showNationalityInfo(false);
        } else {
            showNationalityInfo(true);
        }

        if (basisData.getData().getMaritalStatus()==0){
            kl_teacher_department.setValue("未知");
        }else if (basisData.getData().getMaritalStatus()==1){
            kl_teacher_department.setValue("未婚");
        }else if (basisData.getData().getMaritalStatus()==2){
            kl_teacher_department.setValue("离婚");
        }else if (basisData.getData().getMaritalStatus()==3){
            kl_teacher_department.setValue("已婚");
        }
        // long addresses are cut to 15 characters
        if (basisData.getData().getAddress().length()>=15){
            String s = basisData.getData().getAddress().substring(0, 15);
            kl_teacher_position_height.setValue(s+"...");
        }else{
            kl_teacher_position_height.setValue(basisData.getData().getAddress());
        }

        kl_teacher_title_external.setValue(basisData.getData().getWx());
        kl_teacher_title_internal.setValue(basisData.getData().getNationality());
        kl_teacher_Job_role.setValue(basisData.getData().getNation());
        kl_teacher_Native.setValue(basisData.getData().getBirthPlace());

        // The residence row is filled from the same address with the same 15-character cut.
        if (basisData.getData().getAddress().length()>=15){
            String s = basisData.getData().getAddress().substring(0, 15);
            kl_teacher_residence.setValue(s+"...");
        }else{
            kl_teacher_residence.setValue(basisData.getData().getAddress());
        }

        // Runs last so the picker can read the birthday text set above.
        initDatePicker();
    }


    /**
     * Clears the shared list and refills it from mLists, then notifies familyInfoAdapter, which
     * must already be assigned.
     */
    private void setFamilylData(List<PersonalFamilyInfo> mLists) {
        familyInfos.clear();
        familyInfos.addAll(mLists);
        familyInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Posts the pending edit named by sendTypeTemp. Every handled code posts a single field to
     * RESPONS_GEREN, and sex is sent as the integer 0 or 1 rather than its label.
     * ToolsUtil.needLogicIsLoginForPost then calls login on success, noLogin when login is needed,
     * or onFailure; all three dismiss the dialog.
     */
    public void midifyValue() {
        showDialog();
        String url = "";
        Map<String, Object> data = new HashMap<>();
        switch (sendTypeTemp) {
            case 149:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("birthdayStr", sendValueTemp);
                break;

            case 141:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("nation", sendValueTemp);
                break;
            case 154:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("nationality", sendValueTemp);
                break;
            case 144:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("sex", 0);
                break;
            case 145:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("sex", 1);
                break;
            case 140:
                url = HttpUrlUtil.RESPONS_GEREN;
                data.put("nationality", sendValueTemp);
                break;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, data, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The shared temp fields are read when the reply arrives, so they must still hold
                // this request's values by then.
                switch (sendTypeTemp) {
                    case 140:
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;
                    case 154:
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;


                    case 149:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                    case 144:
                    case 145:
                        kl_teacher_number.setValue(sendValueTemp);
                        break;
                    case 141:
                        kl_teacher_Job_role.setValue(sendValueTemp);
                        break;
                    // Code 153 sets the birthday row and also refetches the whole profile.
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
            public void onFailure(String ex) {
                dissMissDialog();
                // The failure text is shown to the user as it is.
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }


    /**
     * true shows the nation, birthplace and residence rows; false sets them GONE, so they take no
     * layout space.
     */
    private void showNationalityInfo(boolean isChina) {
        if (isChina) {
            kl_teacher_Job_role.setVisibility(View.VISIBLE);
            kl_teacher_Native.setVisibility(View.VISIBLE);
            kl_teacher_residence.setVisibility(View.VISIBLE);
        } else {
            kl_teacher_Job_role.setVisibility(View.GONE);
            kl_teacher_Native.setVisibility(View.GONE);
            kl_teacher_residence.setVisibility(View.GONE);
        }
    }
}
