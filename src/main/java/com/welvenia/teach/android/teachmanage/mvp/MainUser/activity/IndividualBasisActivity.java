/*
 * Shows and edits a teacher's personal basic information. On creation it reads a userId from the
 * intent's "bundle" extra and posts it to fetch the profile. setData then fills the key-value rows
 * and builds the birthday date picker. Each wheel pop-up and the date picker records a numeric
 * change code in sendTypeTemp and the chosen text in sendValueTemp, then calls midifyValue.
 * midifyValue turns that pair into one request parameter and, on success, writes the text back
 * into the matching row. Choosing China, or an empty country, shows the nation, native-place and
 * residence rows; any other country hides them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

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
import com.welvenia.teach.android.teachmanage.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.teachmanage.Model.MainUser.individualBasisData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.PersonalFamilyInfoAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IndividualBasisActivity extends CommentActivity {

    Gson gson;
    GsonUtil gsonUtil;

    /**
     * Change code from the last pop-up or date pick. midifyValue and its success callback both
     * switch on it, so it must be set before each midifyValue call. The codes set here are 144/145
     * for sex, 149 for birthday, 154/140 for China/foreign and 141 for nation.
     */
    private int sendTypeTemp;

    private String userId;
    private WheelBottomPopWindow wheelsex;
    /**
     * Wheel pop-ups built in initView. Each Confirm handler receives the chosen GradeTarget and
     * casts it back.
     */
    private WheelBottomPopWindow mPopupSexWindow, mPopupCountryWindow, mPopupNationalityWindow;
    private DatePicker picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_basis);
        ButterKnife.bind(this);
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        // The caller must put a Bundle under the key "bundle". A missing userId becomes an empty
        // string, which is still sent as the userId parameter.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        userId = bundle.getString("userId", "");
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(IndividualBasisActivity.this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("个人基础信息");
        inquiryData();

        // In midifyValue, sid "0" (female) leads to sex 0 and any other sid leads to sex 1.
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        mPopupSexWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget d = (GradeTarget) object;
                kl_teacher_number.setValue(d.sname);
                // The row shows the label at once. Choosing male gives sid "1", so the code is 145
                // and midifyValue sends sex=1.
                if (d.getSid().equals("0")) {
                    sendTypeTemp = 144;
                } else {
                    sendTypeTemp = 145;
                }
                sendValueTemp = d.sname;
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupSexWindow.setData(sexData);

        countryData.add(new GradeTarget("1", "中国"));
        countryData.add(new GradeTarget("2", "外国"));
        mPopupCountryWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget d = (GradeTarget) object;
                kl_teacher_title_internal.setValue(d.sname);
                // An empty label counts as China. It shows the nation-related rows and sends
                // nationality "中国" under code 154. Any other choice hides those rows and sends
                // "外国" under code 140.
                if (TextUtils.isEmpty(d.sname) || "中国".equals(d.sname)) {
                    showNationalityInfo(true);
                    sendTypeTemp = 154;
                    sendValueTemp = "中国";
                } else {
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

        mPopupNationalityWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget d = (GradeTarget) object;
                // The nation row is filled from the nationality list, and the choice is sent under
                // code 141 as the nation parameter.
                kl_teacher_Job_role.setValue(d.sname);
                sendTypeTemp = 141;
                sendValueTemp = d.sname;
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    /**
     * Called from setData, so the preselected date comes from the birthday just loaded into its
     * row.
     */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp instance = MyApp.getInstance();
        // The picker's height is one third of the screen height, e.g. 640 on a screen 1920 pixels
        // high.
        picker.setHeight(instance.getScreenHeight() / 3);
        picker.setCancelTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(instance.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(instance.getResources().getColor(R.color.date_pick_top_bg));
        int iyear = calendar.get(Calendar.YEAR);
        // Calendar months count from 0, so one is added to match the picker's 1-based month.
        int imonth = calendar.get(Calendar.MONTH) + 1;
        int iday = calendar.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1900, 1, 1);
        // Birthdays run from 1900-01-01 up to today, so future dates cannot be picked.
        picker.setRangeEnd(iyear, imonth, iday);
        // With no birthday loaded, the picker starts at 2019-1-1. Otherwise the row text is split
        // on "-" and must have three numeric parts, e.g. "1985-07-03" selects 1985, 7, 3.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            String[] dateParts = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(dateParts[0]), Integer.parseInt(dateParts[1]), Integer.parseInt(dateParts[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is sent as year-month-day using the picker's own strings. The
                // birthday row changes only after the server accepts it, in midifyValue's success
                // callback.
                String data = year + "-" + month + "-" + day;
                sendValueTemp = data;
                sendTypeTemp = 149;
                midifyValue();
            }
        });
    }

    /**
     * Shows the loading dialog; both onSuccess and onFailure dismiss it.
     */
    private void inquiryData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        if (userId != null) {
            params.put("userId", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_TEACHER_PERSONAL_INFO, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long total2, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(Object result) {
                dissMissDialog();
                // The reply text is parsed with Gson. When success is false, only the server
                // message is toasted and the rows keep their old values.
                individualBasisData responseData = gson.fromJson(result.toString(), individualBasisData.class);
                String msg = responseData.getMsg();
                boolean success = responseData.isSuccess();
                if (success == false) {
                    MyApp.getInstance().ShowToast(msg);
                } else {
                    setData(responseData);
                }
            }

            @Override
            public void onFailure(String ex) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * Result code 66 reloads the profile whatever the request code. Because 66 is not RESULT_OK,
     * the method then returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 66) {
            inquiryData();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        if (null == data) {
            return;
        }
        // For the other request codes, the returned "valueTemp" extra is copied into the matching
        // row. Codes 142 and 155 both target the row that setData fills with the address.
        switch (requestCode) {
            case 141:
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;
            case 142:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 150:
                kl_teacher_residence.setValue(data.getStringExtra("valueTemp"));
                break;
            case 148:
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 155:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
        }
    }


    /**
     * Sex codes 0, 1 and 2 map to female, male and kept private. Any other value leaves the row as
     * it was.
     */
    private void setData(individualBasisData data) {
        if (data.getData().getSex() == 0) {
            kl_teacher_number.setValue("女");//性别
        } else if (data.getData().getSex() == 1) {
            kl_teacher_number.setValue("男");//性别
        } else if (data.getData().getSex() == 2) {
            kl_teacher_number.setValue("保密");//性别
        }
        kl_teacher_induction_time.setValue(data.getData().getBirthdayStr());//生日
        kl_teacher_management.setValue(data.getData().getAge());//年龄
        kl_teacher_title_internal.setValue(data.getData().getNationality());//国籍
        // Uses the same rule as the country pop-up: empty or China shows the nation-related rows,
        // anything else hides them.
        if (TextUtils.isEmpty(data.getData().getNationality()) || "中国".equals(data.getData().getNationality())) {
            showNationalityInfo(true);
        } else {
            showNationalityInfo(false);
        }
        // Marital codes 0 to 3 map to unknown, single, divorced and married. Other values leave
        // the row unchanged.
        if (data.getData().getMaritalStatus() == 0) {
            kl_teacher_department.setValue("未知");//婚姻状况
        } else if (data.getData().getMaritalStatus() == 1) {
            kl_teacher_department.setValue("未婚");//婚姻状况
        } else if (data.getData().getMaritalStatus() == 2) {
            kl_teacher_department.setValue("离婚");//婚姻状况
        } else if (data.getData().getMaritalStatus() == 3) {
            kl_teacher_department.setValue("已婚");//婚姻状况
        }
        // An address of 15 or more characters is cut to its first 15 and gets "..." appended. A
        // 20-character address shows 15 characters plus "...", and a 15-character one also gets
        // the ellipsis.
        if (data.getData().getAddress().length() >= 15) {
            String address = data.getData().getAddress().substring(0, 15);
            kl_teacher_position_height.setValue(address + "...");//地址
        } else {
            kl_teacher_position_height.setValue(data.getData().getAddress());//地址
        }
        kl_teacher_title_external.setValue(data.getData().getWx());//微信

        kl_teacher_title_internal.setValue(data.getData().getNationality());
        kl_teacher_Job_role.setValue(data.getData().getNation());//民族
        kl_teacher_Native.setValue(data.getData().getBirthPlace());//籍贯
        // The residence row gets the same address with the same 15-character cut.
        if (data.getData().getAddress().length() >= 15) {
            String address = data.getData().getAddress().substring(0, 15);
            kl_teacher_residence.setValue(address + "...");
        } else {
            kl_teacher_residence.setValue(data.getData().getAddress());
        }
        // Built last so the picker can read the birthday just written to its row.
        initDatePicker();
    }

    /**
     * Only the family row is wired here; it opens TeacherFamilyActivity without parameters.
     */
    @OnClick(R.id.kl_teacher_family)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.kl_teacher_family:
                NewIntentUtil.noParamtoNewActivity(IndividualBasisActivity.this, TeacherFamilyActivity.class);
                break;
        }
    }

    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();
    private PersonalFamilyInfoAdapter familyInfoAdapter;

    private void setFamilylData(List<PersonalFamilyInfo> data) {
        familyInfos.clear();
        familyInfos.addAll(data);
        familyInfoAdapter.notifyDataSetChanged();
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Turns the current change code into a request. Every handled code posts to RESPONS_GEREN with
     * one parameter: sex as 0 or 1, or birthdayStr, nationality or nation taken from
     * sendValueTemp. A code not listed leaves the url and the parameters empty.
     */
    public void midifyValue() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        String uri = "";
        switch (sendTypeTemp) {
            case 144:
                uri = HttpUrlUtil.RESPONS_GEREN;
                params.put("sex", 0);
                break;
            case 145:
                uri = HttpUrlUtil.RESPONS_GEREN;
                params.put("sex", 1);
                break;
            case 149:
                uri = HttpUrlUtil.RESPONS_GEREN;
                params.put("birthdayStr", sendValueTemp);
                break;
            // Both country codes send the same parameter; only the text in sendValueTemp differs.
            case 140:
            case 154:
                uri = HttpUrlUtil.RESPONS_GEREN;
                params.put("nationality", sendValueTemp);
                break;
            case 141:
                uri = HttpUrlUtil.RESPONS_GEREN;
                params.put("nation", sendValueTemp);
                break;
        }
        // The post goes through a login check. Every outcome dismisses the dialog, and only a
        // failure toasts its message.
        ToolsUtil.needLogicIsLoginForPost(this, uri, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // On success, the row of the changed field is set from sendValueTemp, e.g. code
                // 145 writes the male label to the sex row.
                switch (sendTypeTemp) {
                    case 153:// 出生日期
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        inquiryData();
                        break;
                    case 149:// 出生日期
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                    case 144:// 性别
                    case 145:// 性别
                        kl_teacher_number.setValue(sendValueTemp);
                        break;
                    case 154:// 国籍
                    case 140:// 国籍
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;
                    case 141:// 民族
                        kl_teacher_Job_role.setValue(sendValueTemp);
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
                MyApp.getInstance().ShowToast(ex);
            }
        });
    }

    @Override
    public void setView(View view, Object obj, int position) {
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    /**
     * Pop-up entries. Each initView call appends two more entries to each list.
     */
    private List<GradeTarget> sexData = new ArrayList<>();
    private List<GradeTarget> countryData = new ArrayList<>();
    /**
     * Text of the last pick, sent or shown by midifyValue together with sendTypeTemp.
     */
    private String sendValueTemp = "";
    /**
     * Rows bound by id in the ButterKnife.bind call in onCreate. Several names differ from what
     * the row holds, e.g. kl_teacher_number shows the sex and kl_teacher_Job_role the nation.
     */
    @BindView(R.id.kl_teacher_Native)
    KeyValueView kl_teacher_Native;
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;
    @BindView(R.id.kl_teacher_Job_role)
    KeyValueView kl_teacher_Job_role;
    @BindView(R.id.kl_teacher_residence)
    KeyValueView kl_teacher_residence;
    @BindView(R.id.kl_teacher_family)
    KeyValueView kl_teacher_family;
    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;

    @Override
    public void initEntity(String json) {
    }

    /**
     * Switches the nation, native-place and residence rows together between visible and gone, so
     * hidden rows take no space.
     */
    private void showNationalityInfo(boolean isShow) {
        if (isShow) {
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
