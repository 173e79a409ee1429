/*
 * Shows a teacher's basic personal record and lets the user edit some fields of it. On start it
 * posts the userId to the info endpoint and fills the KeyValueView rows from the parsed reply. The
 * sex, country and nation wheel popups and the birthday date picker each store a type code and a
 * value in the shared sendTypeTemp and sendValueTemp fields, then call midifyValue. midifyValue
 * posts that single field to the modify endpoint and, on success, writes the value back into the
 * matching row. The country choice also shows or hides the nation, birthplace and residence rows.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.Model.MainUser.individualBasisData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.PersonalFamilyInfoAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NationalityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The CommentActivity hooks initEntity, getRequestParams, loadData, getViewHolder and setView are
 * left empty here, so all loading happens in inquiryData and midifyValue.
 */
public class IndividualBasisActivity extends CommentActivity {
    /**
     * Used by inquiryData to parse the info reply into individualBasisData.
     */
    Gson gson;
    GsonUtil gsonUtil;
    /**
     * Shows the sex label; setData, the sex popup and the 144 and 145 success branches all write
     * here.
     */
    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;

    /**
     * Holds the birthday as year-month-day joined by "-"; initDatePicker splits this text to
     * preselect the picker.
     */
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;

    /**
     * Shows the age string taken from getAge.
     */
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;

    /**
     * Shows the nationality text, written by setData, the country popup, the 154 and 140 success
     * branches, and request code 141 results.
     */
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;

    /**
     * Shows the wx value from setData, or a value returned for request code 148.
     */
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;

    /**
     * Shows the nation, filled by the nationality popup and type 141; it is hidden when the
     * nationality is not China.
     */
    @BindView(R.id.kl_teacher_Job_role)
    KeyValueView kl_teacher_Job_role;

    /**
     * Shows the birthplace and is shown or hidden together with the nation row.
     */
    @BindView(R.id.kl_teacher_Native)
    KeyValueView kl_teacher_Native;

    /**
     * Shows the address, cut to its first 15 characters plus "..." when it is 15 or more
     * characters long.
     */
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;

    /**
     * Shows the same address with the same cut, and is hidden for non-Chinese nationality.
     */
    @BindView(R.id.kl_teacher_residence)
    KeyValueView kl_teacher_residence;

    /**
     * Tapping this row opens TeacherFamilyActivity through onClick.
     */
    @BindView(R.id.kl_teacher_family)
    KeyValueView kl_teacher_family;

    /**
     * Shows the marital status label mapped from codes 0 to 3 in setData.
     */
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;

    private PersonalFamilyInfoAdapter familyInfoAdapter;
    private HeadLayoutModelNew headLayoutModel;

    /**
     * Backing list whose contents setFamilylData replaces in place, so an adapter over this list
     * keeps the same reference.
     */
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();

    /**
     * Two entries with ids "0" and "1", filled in initView; the sex popup maps the chosen id to
     * type 144 or 145.
     */
    private List<GradeTarget> sexData = new ArrayList<>();
    private List<GradeTarget> countryData = new ArrayList<>();

    /**
     * Each popup's Confirm sets the pending type and value and then calls midifyValue.
     */
    private WheelBottomPopWindow mPopupSexWindow;
    private WheelBottomPopWindow wheelsex;
    private DatePicker picker;
    private WheelBottomPopWindow mPopupCountryWindow;
    private WheelBottomPopWindow mPopupNationalityWindow;
    /**
     * Value of the pending edit; the login callback in midifyValue reads it again, so it must not
     * change before that request returns.
     */
    private String sendValueTemp = "";
    /**
     * Type code of the pending edit; it selects both the request field in midifyValue and the row
     * updated on success.
     */
    private int sendTypeTemp;
    /**
     * Read from the launching intent's "bundle" extra, defaulting to "" when the key is missing.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_basis);
        ButterKnife.bind(this);
        gson = new Gson();
        gsonUtil = GsonUtil.getInstance();
        // The intent must carry a "bundle" extra, or getString is called on null. userId has to be
        // set before initView, because initView calls inquiryData, which sends it.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "");
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(IndividualBasisActivity.this, R.id.class_find_layout);
        new HeadLayoutModel(IndividualBasisActivity.this).setTitle("个人基础信息");
        // The request runs asynchronously, so setData runs later from its callback, after the
        // popups below are built.
        inquiryData();
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        // On confirm, sid "0" gives type 144 and any other sid gives 145; the row shows the name
        // at once, and midifyValue sends sex as the number 0 or 1.
        mPopupSexWindow = new WheelBottomPopWindow<GradeTarget>(IndividualBasisActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                kl_teacher_number.setValue(gradeTarget.sname);
                if (gradeTarget.getSid().equals("0")) {
                    sendTypeTemp = 144;
                } else {
                    sendTypeTemp = 145;
                }
                sendValueTemp = gradeTarget.sname;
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
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                kl_teacher_title_internal.setValue(gradeTarget.sname);
                // An empty name or "中国" counts as China: the extra rows are shown and type 154 is
                // used. Anything else hides them and uses 140. Both types send the "nationality"
                // key; only the value differs.
                if (TextUtils.isEmpty(gradeTarget.sname) || "中国".equals(gradeTarget.sname)) {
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
        // The chosen item fills the nation row and is sent under the "nation" key via type 141;
        // its options come from NationalityUtil.
        mPopupNationalityWindow = new WheelBottomPopWindow<GradeTarget>(IndividualBasisActivity.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                kl_teacher_Job_role.setValue(gradeTarget.sname);
                sendTypeTemp = 141;
                sendValueTemp = gradeTarget.sname;
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    /**
     * Builds the birthday picker with a range from 1990-01-01 to today. Calendar.MONTH is
     * zero-based, so March reads as 2 and becomes 3. Call it after the birthday row is filled,
     * since the preselection reads that row.
     */
    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        // The picker is a third of the screen tall.
        picker.setHeight(MyApp.getInstance().getScreenHeight() / 3);
        picker.setCancelTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(MyApp.getInstance().getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(MyApp.getInstance().getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);// 起始日期
        picker.setRangeEnd(mYear, mMonth, mDay);// 终止日期

        // An empty birthday preselects 2019-1-1. Otherwise the text must have three "-"-separated
        // integers, e.g. "1995-6-20" gives 1995, 6, 20; other text makes parseInt throw or indexes
        // past the array.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            String[] birthdays = kl_teacher_induction_time.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined as "year-month-day" and sent as birthdayStr under
                // type 149; the row is updated only after the post succeeds.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 149;
                midifyValue();
            }
        });
    }

    @Override
    public void initEntity(String json) {
    }

    @Override
    protected void getRequestParams() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View view, Object o, int position) {

    }

    /**
     * Posts userId, which is left out only when null, and shows a dialog that both callbacks
     * dismiss. A reply with isSuccess false shows its msg as a toast; otherwise setData fills the
     * rows.
     */
    private void inquiryData() {
        showDialog();
        String url = "https://school.example:32070/app/teacher/personal/info";
        Map<String, Object> map = new HashMap<>();
        if (userId != null) {
            map.put("userId", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(url, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                dissMissDialog();
                individualBasisData explainTotal = gson.fromJson(result.toString(), individualBasisData.class);
                String msg = explainTotal.getMsg();
                if (!explainTotal.isSuccess()) {
                    MyApp.getInstance().ShowToast(msg);
                } else {
                    setData(explainTotal);
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The callback's err text is ignored and a fixed connection-failure message is
                // shown instead.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long totai, long current, boolean isUpLoad) {

            }
        });
    }

    /**
     * Two independent checks run here. Result code 66 reloads the whole record whatever the
     * request code was. RESULT_OK with data copies the "valueTemp" extra into the row picked by
     * the request code, and both 142 and 155 go to the address row.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 66) {
            inquiryData();
        }

        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 141:
                    kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 142:
                    kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 148:
                    kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 150:
                    kl_teacher_residence.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 155:
                    kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                    break;
            }
        }
    }

    /**
     * Sex codes 0, 1 and 2 map to three labels, and marital codes 0 to 3 map to four. Any other
     * code leaves that row as it was.
     */
    private void setData(individualBasisData data) {
        if (data.getData().getSex() == 0) {
            kl_teacher_number.setValue("女");
        } else if (data.getData().getSex() == 1) {
            kl_teacher_number.setValue("男");
        } else if (data.getData().getSex() == 2) {
            kl_teacher_number.setValue("保密");
        }
        kl_teacher_induction_time.setValue(data.getData().getBirthdayStr());
        kl_teacher_management.setValue(data.getData().getAge());
        kl_teacher_title_internal.setValue(data.getData().getNationality());
        // The same rule as the country popup applies here: empty or "中国" shows the nation,
        // birthplace and residence rows.
        if (TextUtils.isEmpty(data.getData().getNationality()) || "中国".equals(data.getData().getNationality())) {
            showNationalityInfo(true);
        } else {
            showNationalityInfo(false);
        }
        if (data.getData().getMaritalStatus() == 0) {
            kl_teacher_department.setValue("未知");
        } else if (data.getData().getMaritalStatus() == 1) {
            kl_teacher_department.setValue("未婚");
        } else if (data.getData().getMaritalStatus() == 2) {
            kl_teacher_department.setValue("离婚");
        } else if (data.getData().getMaritalStatus() == 3) {
            kl_teacher_department.setValue("已婚");
        }
        // The cut starts at length 15, so a 15-character address keeps all 15 characters and gets
        // "...", while a 14-character one is shown whole. A null address is passed through
        // unchanged.
        if (data.getData().getAddress() != null && data.getData().getAddress().length() >= 15) {
            String sub = data.getData().getAddress();
            String k = sub.substring(0, 15);
            kl_teacher_position_height.setValue(k + "...");
        } else {
            kl_teacher_position_height.setValue(data.getData().getAddress());
        }
        kl_teacher_title_external.setValue(data.getData().getWx());
        kl_teacher_title_internal.setValue(data.getData().getNationality());
        kl_teacher_Job_role.setValue(data.getData().getNation());
        kl_teacher_Native.setValue(data.getData().getBirthPlace());
        if (data.getData().getAddress() != null && data.getData().getAddress().length() >= 15) {
            String sub = data.getData().getAddress();
            String k = sub.substring(0, 15);
            kl_teacher_residence.setValue(k + "...");
        } else {
            kl_teacher_residence.setValue(data.getData().getAddress());
        }
        // Runs last because initDatePicker reads the birthday row set above.
        initDatePicker();
    }

    /**
     * Replaces the list contents and notifies the adapter, so familyInfoAdapter must already exist
     * and be bound to familyInfos.
     */
    private void setFamilylData(List<PersonalFamilyInfo> data) {
        familyInfos.clear();
        familyInfos.addAll(data);
        familyInfoAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a one-key map for the current sendTypeTemp; all six cases post to the same modify
     * URL. The sex types send an integer rather than the label text. A type with no case leaves
     * the URL empty and the map empty.
     */
    public void midifyValue() {
        showDialog();
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();
        switch (sendTypeTemp) {
            case 149:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("birthdayStr", sendValueTemp);
                break;
            case 154:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("nationality", sendValueTemp);
                break;
            case 141:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("nation", sendValueTemp);
                break;
            case 144:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("sex", 0);
                break;
            case 145:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("sex", 1);
                break;
            case 140:
                mUrl = "https://school.example:32070/app/teacher/personal/info/modify";
                map.put("nationality", sendValueTemp);
                break;
        }

        // The result arrives through one of three callbacks: login with a reply, noLogin, or
        // onFailure. Each one dismisses the dialog.
        ToolsUtil.needLogicIsLoginForPost(IndividualBasisActivity.this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // returnStr is not inspected; reaching this callback is taken as success, and the
                // row chosen by sendTypeTemp is set to sendValueTemp.
                dissMissDialog();
                switch (sendTypeTemp) {
                    case 149:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                    // Type 153 also sets the birthday row, then reloads the whole record through
                    // inquiryData.
                    case 153:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        inquiryData();
                        break;
                    case 154:
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;
                    case 141:
                        kl_teacher_Job_role.setValue(sendValueTemp);
                        break;
                    case 144:
                        kl_teacher_number.setValue(sendValueTemp);
                        break;
                    case 145:
                        kl_teacher_number.setValue(sendValueTemp);
                        break;
                    case 140:
                        kl_teacher_title_internal.setValue(sendValueTemp);
                        break;
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // The error text from the callback is shown as it is.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * true shows the nation, birthplace and residence rows; false sets them to GONE, so they also
     * take no layout space.
     */
    private void showNationalityInfo(boolean flag) {
        if (flag) {
            kl_teacher_Job_role.setVisibility(View.VISIBLE);
            kl_teacher_Native.setVisibility(View.VISIBLE);
            kl_teacher_residence.setVisibility(View.VISIBLE);
        } else {
            kl_teacher_Job_role.setVisibility(View.GONE);
            kl_teacher_Native.setVisibility(View.GONE);
            kl_teacher_residence.setVisibility(View.GONE);
        }
    }

    /**
     * Only the family row is bound to this handler.
     */
    @OnClick({ R.id.kl_teacher_family})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.kl_teacher_family:
                NewIntentUtil.noParamtoNewActivity(IndividualBasisActivity.this, TeacherFamilyActivity.class);
                break;

        }
    }
}
