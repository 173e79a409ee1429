/*
 * An Android screen that edits a user's basic profile: birthday, sex, phone, WeChat or QQ, marital
 * status, nationality, ethnic group, native place and two addresses. Fields are filled from the
 * serializable "base_info" extra, and a concatenated snapshot of them is stored so leaving asks
 * for confirmation only when something changed. Birthday, country, nation and native place come
 * from a date picker, a country list screen (request code 203), a wheel popup and a province tree
 * fetched from the server. Saving checks the required fields and the phone pattern, then posts
 * JSON to a student or a teacher endpoint chosen by the user type, and finishes with RESULT_OK on
 * success.
 */
package com.dalsarex.welvenia.UI.BaseInfo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.UserBaseInfo.CityBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.CountyBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.ProvinceBean;
import com.dalsarex.welvenia.Model.UserBaseInfo.ProvinceDatas;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.Teachersperda;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.NationalityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.AreaPicker;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SingleCheckView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class BaseInfoActivity extends BaseRequActivity {

    /**
     * Owns the title bar; its back and right-text callbacks lead to backEvent and saveInfo.
     */
    HeadLayoutModel mHeadLayoutModel;

    @BindView(R.id.tvBirthday)
    KeyValueView tvBirthday;
    @BindView(R.id.tvCountry)
    KeyValueView tvCountry;
    @BindView(R.id.tvNation)
    KeyValueView tvNation;
    @BindView(R.id.edWechat)
    EditText edWechat;
    @BindView(R.id.edPhone)
    EditText edPhone;
    @BindView(R.id.tvNativePlace)
    KeyValueView tvNativePlace;
    @BindView(R.id.edContactAddress)
    EditText edContactAddress;
    @BindView(R.id.edPermanentResidence)
    EditText edPermanentResidence;

    /**
     * Built once in initDatePicker and reused on every birthday tap.
     */
    private DatePicker datePicker;
    /**
     * Stays null until the province tree request succeeds, so showAddressPicker checks it before
     * showing.
     */
    private AreaPicker addressPicker;
    /**
     * Starts empty and is replaced by the server list; an empty list tells showAddressPicker that
     * the tree has not loaded yet.
     */
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();
    /**
     * Profile passed in by the caller; null when the extra is absent, in which case no field is
     * prefilled.
     */
    private Teachersperda teachers;

    @BindView(R.id.groupSex)
    SingleCheckView groupSex;
    @BindView(R.id.groupMarital)
    SingleCheckView groupMarital;
    @BindView(R.id.edQQ)
    EditText edQQ;
    @BindView(R.id.rl_QQ)
    RelativeLayout rl_QQ;
    @BindView(R.id.rl_maritalStatus)
    RelativeLayout rl_maritalStatus;

    /**
     * Popup that offers the ethnic group list and writes the chosen name into tvNation.
     */
    private WheelBottomPopWindow mNationPopupTypeWindow;

    /**
     * Kept in step with groupMarital by its listener; saveInfo compares it with the localized
     * "unmarried" text.
     */
    private String maritalStatusValue;
    /**
     * Snapshot from getAllData taken after prefilling. When no profile was passed it stays empty,
     * so any non-empty current snapshot triggers the exit confirmation.
     */
    private String chacheInfoStr = "";
    /**
     * Kept in step with groupSex by its listener; saveInfo maps it to 0 or 1.
     */
    private String sexValue;

    @Override
    public int setContentView() {
        return R.layout.activity_base_info;
    }

    /**
     * Joins every editable value into one string that is used only to compare against
     * chacheInfoStr. Most edit texts are trimmed, so added leading or trailing spaces there do not
     * count as a change.
     */
    private String getAllData(){
        String birthdayStr = tvBirthday.getRightValue();
        String wechatNumber = edWechat.getText().toString().trim();
        String phoneNumber = edPhone.getText().toString().trim();
        String country = tvCountry.getRightValue();
        String nation = tvNation.getRightValue();
        String nationPlace = tvNativePlace.getRightValue();
        String contactAddr = edContactAddress.getText().toString().trim();
        String permanentResidence = edPermanentResidence.getText().toString().trim();
        StringBuilder sb = new StringBuilder();
        sb.append(birthdayStr).append(wechatNumber)
                .append(phoneNumber).append(country)
                .append(nation).append(nationPlace)
                .append(contactAddr).append(permanentResidence).append(sexValue);
        // Type 1 includes QQ and other types include marital status, matching the rows
        // checkUserType makes visible.
        if (MyApp.getInstance().getUserType() ==1){
            String qqNumber = edQQ.getText().toString();
            sb.append(qqNumber);
        } else {
            sb.append(maritalStatusValue);
        }
        return sb.toString();
    }

    @Override
    public void initView() {
        initTitleBar();
        checkUserType();
        initNationWheelView();
        // Seeded from the group's current value so a save works even if the user never taps a
        // radio button.
        sexValue = groupSex.getValue();
        groupSex.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String value) {
                sexValue = value;
            }
        });
        maritalStatusValue = groupMarital.getValue();
        groupMarital.setOnRadioCheckListener(new SingleCheckView.OnRadioCheckListener() {
            @Override
            public void oncheck(String value) {
                maritalStatusValue = value;
            }
        });

        // 监听手机号码是否输入正确
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts 11 digits: a leading 1, then 3 to 8, then nine more digits.
                String num = "[1][345678]\\d{9}";
                boolean isMatch = s.toString().matches(num);
                // Warns only once the input is exactly 11 characters long. For example
                // "12345678901" warns because its second digit is 2, while a shorter entry still
                // being typed does not.
                if (!isMatch & s.toString().length() == 11) {
                    ToastUtil.showLogToast(BaseInfoActivity.this, getString(R.string.please_input_correct_mobile_number));
                }
            }
        });

        // Address fields get a limit of 100 and the WeChat and QQ fields a limit of 20, passed to
        // MaxLengthWatcher.
        edContactAddress.addTextChangedListener(new MaxLengthWatcher(100, edContactAddress, this));
        edPermanentResidence.addTextChangedListener(new MaxLengthWatcher(100, edPermanentResidence, this));

        edWechat.addTextChangedListener(new MaxLengthWatcher(20, edWechat, this));
        edQQ.addTextChangedListener(new MaxLengthWatcher(20, edQQ, this));
        initDatePicker();
    }

    @Override
    public void getData() {
        // Fills the form from the passed profile, then requests the province tree so the native
        // place picker is usually ready before the user taps it.
        teachers = (Teachersperda) this.getIntent().getSerializableExtra("base_info");
        initInfo();
        queryProviceTree();
    }

    private void initInfo() {
        if (teachers != null) {
            // Only the text "1" selects the first sex option; any other value, including null,
            // selects the second.
            if ("1".equals(teachers.getGender())){
                groupSex.setCheck1();
            } else {
                groupSex.setCheck2();
            }


            if (MyApp.getInstance().getUserType() ==1){
                edQQ.setText(teachers.getQq());
            } else {
                // Only the text "0" selects the first marital option; anything else selects the
                // second.
                if ("0".equals(teachers.getUstate())){
                    groupMarital.setCheck1();
                } else {
                    groupMarital.setCheck2();
                }
            }
            tvBirthday.setValue(teachers.getBirthday(), R.color.main_text);
            edWechat.setText(teachers.getWx());
            edPhone.setText(teachers.getPhone());
            tvCountry.setValue(teachers.getNationality(), R.color.main_text);
            tvNation.setValue(teachers.getNation(), R.color.main_text);
            tvNativePlace.setValue(teachers.getBirthPlace(), R.color.main_text);
            edContactAddress.setText(teachers.getAddress());
            edPermanentResidence.setText(teachers.getResidence());
            // Taken after every field is filled, so later differences reflect only the user's
            // edits.
            chacheInfoStr=getAllData();
        }
    }

    /**
     * User types other than 1 and 2 leave both rows at the visibility set by the layout.
     */
    private void checkUserType(){
        if (MyApp.getInstance().getUserType() ==1){
            //学生
            rl_QQ.setVisibility(View.VISIBLE);
            rl_maritalStatus.setVisibility(View.GONE);
        } else if (MyApp.getInstance().getUserType() ==2){
            //老师
            rl_QQ.setVisibility(View.GONE);
            rl_maritalStatus.setVisibility(View.VISIBLE);
        }
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(getString(R.string.edit_base_info));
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
                // The double-click guard keeps a quick second tap from sending another save
                // request.
                if (!ViewUtil.isFastDoubleClick()) {
                    saveInfo();
                }
            }
        });
    }

    private void saveInfo() {
        String birthdayStr = tvBirthday.getRightValue();
        String country = tvCountry.getRightValue();
        String nation = tvNation.getRightValue();
        String nationPlace = tvNativePlace.getRightValue();
        String wechatNumber = edWechat.getText().toString();
        String phoneNumber = edPhone.getText().toString();
        String qqNumber = edQQ.getText().toString();
        String contactAddr = edContactAddress.getText().toString();
        String permanentResidence = edPermanentResidence.getText().toString();
        // Birthday, phone and country are required; the other fields may be sent empty.
        if (!TextUtils.isEmpty(birthdayStr) && !TextUtils.isEmpty(phoneNumber)&&!TextUtils.isEmpty(country)) {
            // Same pattern as the live check in initView, but here any mismatch blocks saving
            // regardless of length.
            String num = "[1][345678]\\d{9}";
            boolean isMatch = phoneNumber.matches(num);
            if (!isMatch) {
                ToastUtil.showLogToast(BaseInfoActivity.this, getString(R.string.please_input_correct_mobile_number));
            } else {
                showDialog();
                Map<String, Object> params = new HashMap<>();
                String url = "";

                if (MyApp.getInstance().getUserType() ==1){
                    //学生
                    url = "https://campus-api.example:32070/campus/app/edit/personal/base/info";
                    params.put("qq", qqNumber);
                    // Sex is 1 unless the selected text equals the localized female string, so the
                    // radio labels must use that same resource text.
                    int gender = 1;
                    if (getString(R.string.female).equals(sexValue)){
                        gender = 0;
                    }
                    params.put("gender", gender);

                    params.put("birthday", birthdayStr);
                    params.put("birthplace", nationPlace);
                } else {
                    //老师
                    url = "https://campus-api.example:32070/campus/teacher/personal/updateTeacherInf";
                    // Unmarried maps to 0 and every other selection to 2.
                    int ustate=0;
                    if (getString(R.string.unmarried).equals(maritalStatusValue)) {
                        ustate = 0;
                    } else  {
                        ustate = 2;
                    }
                    params.put("ustate", ustate);

                    int sex = 1;
                    if (getString(R.string.female).equals(sexValue)){
                        sex = 0;
                    }
                    params.put("sex", sex);

                    // The teacher endpoint expects "sex", "birthdayStr" and "birthPlace", where
                    // the student one expects "gender", "birthday" and "birthplace"; the shared
                    // keys follow below.
                    params.put("birthdayStr", birthdayStr);
                    params.put("birthPlace", nationPlace);
                }
                params.put("wx", wechatNumber);
                params.put("phone", phoneNumber);
                params.put("nationality", country);
                params.put("nation", nation);
                params.put("address", contactAddr);
                params.put("residence", permanentResidence);

                // The loading dialog shown above is dismissed in both callbacks, and its UI work
                // is posted with runOnUiThread.
                ToolsUtil.postToJson(this, url, gson.toJson(params), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                                ToastUtil.showLogToast(BaseInfoActivity.this, getString(R.string.save_succ));
                                Intent intent = new Intent();
                                // The caller receives RESULT_OK with an empty intent once the
                                // server has accepted the update.
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dissMissDialog();
                            }
                        });
                    }
                });
            }
        } else {
            ToastUtil.showLogToast(BaseInfoActivity.this, getString(R.string.input_all_base_info));
        }
    }

    private void initNationWheelView(){
        // Confirm casts the picked item to GradeTarget and shows its sname in the nation row;
        // cancelling leaves the row unchanged.
        mNationPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object o) {
                GradeTarget gradeTarget = (GradeTarget) o;
                tvNation.setValue(gradeTarget.getSname(), R.color.main_text);
            }
            @Override
            public void Cancle() {
            }
        });
        // The popup's items come from NationalityUtil.getNationalityData().
        mNationPopupTypeWindow.setData(NationalityUtil.getNationalityData());
    }

    @OnClick({R.id.tvBirthday, R.id.tvCountry, R.id.tvNation, R.id.tvNativePlace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBirthday:
                datePicker.show();
                break;
            case R.id.tvCountry:
                // Opens the country list for a result with request code 203, which
                // onActivityResult matches.
                NewIntentUtil.haveResultNewActivityDown(BaseInfoActivity.this, CountryListActivity.class, 203, new Bundle());
                break;
            case R.id.tvNation:
                mNationPopupTypeWindow.showPopWindow(view);
                break;
            case R.id.tvNativePlace:
                showAddressPicker();
                break;
        }
    }

    private void showAddressPicker(){
        // While the tree has not loaded, a tap only repeats the request; the user must tap again
        // after it arrives to see the picker.
        if (provinceList.isEmpty()){
            queryProviceTree();
        } else {
            if (addressPicker != null) {
                addressPicker.show();
            }
        }
    }

    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        // The picker is sized to a third of the screen height and allows dates from 1900-01-01 to
        // 2100-12-12.
        datePicker = new DatePicker(this, 0);
        MyApp application = MyApp.getInstance();
        datePicker.setHeight((int) (application.getScreenHeight() / 3));
        datePicker.setCancelText(getString(R.string.cancle));
        datePicker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        datePicker.setSubmitText(getString(R.string.sure));
        datePicker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        datePicker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));

        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so March yields 2 and becomes 3 for the picker.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DATE);
        datePicker.setCancelTextSize(15);
        datePicker.setSubmitTextSize(15);
        //设置日期范围
        datePicker.setRangeStart(1900, 1, 1);
        datePicker.setRangeEnd(2100, 12, 12);
        // Preselects today's date rather than the stored birthday.
        datePicker.setSelectedItem(mYear, mMonth, mDay);
        datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Stored as the picker's year, month and day strings joined with hyphens, the same
                // text later sent as the birthday.
                tvBirthday.setValue(year + "-" + month + "-" + day, R.color.main_text);
            }
        });
    }

    private void queryProviceTree() {
        String url = "https://campus-api.example:32070/base/org/arch/student/province/tree";
        // Posts with no parameters. On success it replaces provinceList and builds a new picker;
        // noLogin does nothing and a failure is only logged.
        ToolsUtil.needLogicIsLoginForPost(this, url, null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                ProvinceDatas provinceDatas = gson.fromJson(returnStr, ProvinceDatas.class);
                provinceList = provinceDatas.getData();
                addressPicker = new AreaPicker(BaseInfoActivity.this, provinceList);
                addressPicker.setCancelText(R.string.cancle);
                addressPicker.setCancelTextColor(getResources().getColor(R.color.main_color));
                addressPicker.setSubmitText(R.string.sure);
                addressPicker.setSubmitTextColor(getResources().getColor(R.color.main_color));
                addressPicker.setOnAddressPickListener(new AreaPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(ProvinceBean province, CityBean city, CountyBean county) {
                        // Native place is the province, city and county names joined with no
                        // separator.
                        tvNativePlace.setValue(province.getName() + city.getName() + county.getName(), R.color.main_text);
                    }
                });
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                Log.e("ERROR:", "queryProviceTree error:" + err);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the country screen's OK result is used, read from the "result_data" extra; an empty
        // name leaves the row unchanged.
        if (requestCode == 203 && resultCode == RESULT_OK) {
            String selectCountryName = data.getExtras().getString("result_data");
            if (!TextUtils.isEmpty(selectCountryName)) {
                tvCountry.setValue(selectCountryName, R.color.main_text);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it follows the same unsaved-changes check as the title-bar back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backEvent();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Compares a fresh snapshot with the one taken after prefilling; any difference shows the
     * confirmation instead of finishing.
     */
    private void backEvent() {
        String infoStr = getAllData();
        if (!chacheInfoStr.equals(infoStr)) {
            backEventDialog();
        } else {
            finish();
        }
    }

    public void backEventDialog() {
        TextDialog textDialog = new TextDialog(this);
        // The right (confirm) button closes the screen without saving; the left button and the
        // other callback only dismiss the dialog.
        textDialog.simpleTextDialog(getString(R.string.exit_not_save), getString(R.string.cancle),getString(R.string.sure), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                BaseInfoActivity.this.finish();
                textDialog.dismiss();
            }
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }
        });

        textDialog.show();
    }
}
