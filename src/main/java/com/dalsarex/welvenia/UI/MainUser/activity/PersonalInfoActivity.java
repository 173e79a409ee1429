/*
 * Shows and edits the logged-in user's basic profile: gender, birthday, age, citizenship,
 * ethnicity, birthplace, residence, address, two contact accounts and a list of family members.
 * initView wires the views and the three wheel popups, then starts inquiryData. Its successful
 * reply flows through setData into the rows, the family list and a freshly built date picker.
 * Choosing a value in a popup or the picker stores a numeric type code and a value in sendTypeTemp
 * and sendValueTemp, then midifyValue posts the change. Other edits come back through
 * onActivityResult.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.Model.MainUser.PersonalInfoTotalMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.PersonalFamilyInfoAdapter;
import com.dalsarex.welvenia.Utils.NationalityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.SAutoHeightRecycleView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的资料  资料
 */
public class PersonalInfoActivity extends CommentActivity<String>  implements PersonalFamilyInfoAdapter.OnFamilyInfoItemClickListener{

    @BindView(R.id.total_body_slv)
    ScrollView totalBodySlv;
    @BindView(R.id.personal_sex_kvv)
    KeyValueView personalSexKVV;
    @BindView(R.id.personal_birthday_kvv)
    KeyValueView personalBirthdayKVV;
    @BindView(R.id.personal_age_kvv)
    KeyValueView personalAgeKVV;
    @BindView(R.id.personal_citizenship_kvv)
    KeyValueView personalCitizenshipKVV;
    @BindView(R.id.personal_nationality_kvv)
    KeyValueView personalNationalityKVV;
    @BindView(R.id.personal_birthplace_kvv)
    KeyValueView personalBirthplaceKVV;
    @BindView(R.id.personal_ac_location_kvv)
    KeyValueView personalAcLocationKVV;
    @BindView(R.id.personal_address_kvv)
    KeyValueView personalAddressKVV;
    @BindView(R.id.personal_wx_ac_kvv)
    KeyValueView personalWxAcKVV;
    @BindView(R.id.personal_qq_ac_kvv)
    KeyValueView personalQQKVV;
    @BindView(R.id.family_info_kvv)
    KeyValueView familyInfoKVV;
    @BindView(R.id.family_info_lst)
    SAutoHeightRecycleView familyInfoLST;

    /**
     * Title bar helper; its style is switched by the scroll listener depending on whether the page
     * sits at the very top.
     */
    private HeadLayoutModelNew headLayoutModel;

    private PersonalFamilyInfoAdapter familyInfoAdapter;
    /**
     * The same list instance is handed to the adapter, so setFamilylData refills it in place
     * rather than replacing it. It is always an ArrayList, which is why onClick can cast it to
     * Serializable.
     */
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<>();

    private WheelBottomPopWindow mPopupSexWindow;
    private WheelBottomPopWindow mPopupCountryWindow;
    private WheelBottomPopWindow mPopupNationalityWindow;

    private DatePicker picker;//出生日期选择控件

    /**
     * Options for the gender and citizenship wheels, filled once in initView; each entry pairs an
     * id with the displayed name.
     */
    private List<GradeTarget> sexData = new ArrayList<>();
    private List<GradeTarget> countryData = new ArrayList<>();


    /**
     * Shared between each picker callback and midifyValue: the callback sets both before calling
     * midifyValue, and midifyValue's success callback reads them again to decide which row to
     * update.
     */
    private String sendValueTemp = "";
    private int sendTypeTemp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("个人基础信息");
        // At scrollY 0 the header gets its plain style; any offset switches it to the changed
        // style.
        totalBodySlv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY==0){
                    headLayoutModel.setChangeStyle(false);
                }else{
                    headLayoutModel.setChangeStyle(true);
                }
            }
        });


        // Started before the adapter exists, but setData can only run from the network callback on
        // the main thread, after initView has finished, so the adapter is ready by then.
        inquiryData();

        familyInfoAdapter = new PersonalFamilyInfoAdapter(this, familyInfos);
        familyInfoAdapter.setOnChilItemClickListener(this);
        // Vertical scrolling, nested scrolling and focus are turned off so the family list sits
        // inside the outer ScrollView at full height and the ScrollView alone scrolls.
        familyInfoLST.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        familyInfoLST.setAdapter(familyInfoAdapter);
        familyInfoLST.setNestedScrollingEnabled(false);
        familyInfoLST.setHasFixedSize(true);
        familyInfoLST.setFocusable(false);

        //初始化性别弹出选择
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        mPopupSexWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                // Id "0" maps to type 111 and id "1" to type 110. midifyValue then sends gender
                // "0" or "1" respectively, so the sent gender matches the chosen id.
                GradeTarget rTargeTemp = (GradeTarget) val;
                personalSexKVV.setValue(rTargeTemp.sname);
                if (rTargeTemp.getSid().equals("0")) {
                    sendTypeTemp = 111;
                } else {
                    sendTypeTemp = 110;
                }
                sendValueTemp = rTargeTemp.sname;
                midifyValue();
            }
            @Override
            public void Cancle() {
            }
        });
        mPopupSexWindow.setData(sexData);

        //初始化国籍
        countryData.add(new GradeTarget("1", "中国"));
        countryData.add(new GradeTarget("2", "外国"));
        mPopupCountryWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                GradeTarget rTargeTemp = (GradeTarget) val;
                personalCitizenshipKVV.setValue(rTargeTemp.sname);
                // Any non-empty name other than "中国" counts as foreign: type 106 with value "外国",
                // and the ethnicity, birthplace and residence rows are hidden. An empty name falls
                // into the domestic branch.
                if (!TextUtils.isEmpty(rTargeTemp.sname) && !"中国".equals(rTargeTemp.sname)) {
                    showNationalityInfo(false);
                    sendTypeTemp = 106;
                    sendValueTemp = "外国";
                } else {
                    showNationalityInfo(true);
                    sendTypeTemp = 105;
                    sendValueTemp = "中国";
                }
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        mPopupCountryWindow.setData(countryData);


        //民族
        mPopupNationalityWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object val) {
                GradeTarget rTargeTemp = (GradeTarget) val;
                personalNationalityKVV.setValue(rTargeTemp.sname);
                sendTypeTemp = 107;
                sendValueTemp = rTargeTemp.sname;
                midifyValue();
            }

            @Override
            public void Cancle() {

            }
        });
        // Unlike gender and citizenship, the ethnicity options come from NationalityUtil rather
        // than being built here.
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());

    }

    /**
     * Rebuilt on every successful load (called from setData), so the picker's preselected date
     * always follows the birthday currently shown. Until the first load succeeds picker is null,
     * and a tap on the birthday row does nothing.
     */
    private void initDatePicker() {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(this, DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight()/3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based while the picker takes 1 to 12, hence the +1. For example,
        // a date in March gives 2 + 1 = 3.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        // Selectable dates run from 1990-01-01 up to today.
        picker.setRangeEnd(mYear, mMonth, mDay);
        if (TextUtils.isEmpty(personalBirthdayKVV.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            // Expects the shown birthday as "year-month-day", e.g. "2005-07-09" splits into 2005,
            // 7 and 9. The same format is written back by onDatePicked below.
            String[] birthdays = personalBirthdayKVV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Only stages the new value; the birthday row is updated in midifyValue's success
                // callback, not here.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                midifyValue();
            }
        });
    }

    @OnClick({ R.id.family_info_kvv, R.id.personal_birthday_kvv, R.id.personal_sex_kvv, R.id.personal_citizenship_kvv, R.id.personal_nationality_kvv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.personal_birthday_kvv:
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.personal_sex_kvv:
                mPopupSexWindow.showPopWindow(view);
                break;
            case R.id.personal_citizenship_kvv:
                mPopupCountryWindow.showPopWindow(view);
                break;
            case R.id.personal_nationality_kvv:
                mPopupNationalityWindow.showPopWindow(view);
                break;
            case R.id.family_info_kvv:
                // The edit screen is opened with request code 1 only when there is at least one
                // family member; otherwise a toast is shown instead.
                if(familyInfos!=null&&familyInfos.size()>0){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PersonalFamilyInfo", (Serializable) familyInfos);
                    NewIntentUtil.haveResultNewActivity(this, FamilyInfoEditActivityNew.class,1,bundle);
                }else{
                    MyApp.getInstance().ShowToast("当前没有家庭信息");
                }
                break;
            default:
                break;
        }
    }

    /**
     * The screen's data arrives through inquiryData and setData, not through these base-class
     * hooks.
     */
    @Override
    public void initEntity(String data) {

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
    public void setView(View convertView, Object data, int state) {

    }

    @Override
    public void onChildTotalViewClick(View view, int state, PersonalFamilyInfo data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("PersonalFamilyInfo", data);
        NewIntentUtil.ParamtoNewActivity(PersonalInfoActivity.this, FamilyInfoEditActivity.class, bundle);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 66 reloads the whole profile and is checked first, so it works even when no data
        // intent comes back. Afterwards only RESULT_OK with a data intent continues.
        if(resultCode == 66){
            inquiryData();
        }
        if (resultCode != RESULT_OK || null == data) {
            return;
        }
        // Each request code copies the returned "valueTemp" extra into its matching row; codes not
        // listed are ignored.
        switch (requestCode) {
            case 101:
                personalAddressKVV.setValue(data.getStringExtra("valueTemp"));
                break;
            case 102:
                personalWxAcKVV.setValue(data.getStringExtra("valueTemp"));
                break;
            case 103:
                personalQQKVV.setValue(data.getStringExtra("valueTemp"));
                break;
            case 107:
                personalNationalityKVV.setValue(data.getStringExtra("valueTemp"));
                break;
            case 108:
                personalBirthplaceKVV.setValue(data.getStringExtra("valueTemp"));
                break;
            case 109:
                personalAcLocationKVV.setValue(data.getStringExtra("valueTemp"));
                break;
        }
    }

    /**
     * Shows the loading dialog and dismisses it on both success and failure. The uid is sent only
     * when one is stored. A reply whose success flag is false only shows its message and leaves
     * the rows unchanged.
     */
    private void inquiryData() {
        showDialog();
        String uid = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        if (uid != null) {
            map.put("uid", uid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://school-api.example:32070/wxw/user/my/archives/basedetails", map, new NetworkPostCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                dissMissDialog();
                PersonalInfoTotalMold explainTotal = gson.fromJson(result.toString(), PersonalInfoTotalMold.class);
                String msg = explainTotal.getMsg();
                if (!explainTotal.isSuccess()) {
                    MyApp.getInstance().ShowToast(msg);
                } else {
                    setData(explainTotal);
                }
            }

            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onPostStart() {

            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    /**
     * Fills every row from the reply and refreshes the family list. The citizenship check repeats
     * the popup's rule, so foreign users get the ethnicity, birthplace and residence rows hidden.
     */
    private void setData(PersonalInfoTotalMold data) {
        personalSexKVV.setValue(data.getGender());
        personalBirthdayKVV.setValue(data.getBirthday());
        personalAgeKVV.setValue(data.getAge());
        personalCitizenshipKVV.setValue(data.getCountry());
        if (!TextUtils.isEmpty(data.getCountry()) && !"中国".equals(data.getCountry())) {
            showNationalityInfo(false);
        } else {
            showNationalityInfo(true);
        }
        // Long values are cut to 15 characters plus "...". For example, a 20-character address
        // shows its first 15 characters followed by "...", 18 in total.
        if(data.getAddress().length()>15){
            String sub = data.getAddress();
            String k = sub.substring(0,15);
            personalAddressKVV.setValue(k+"..."); //住址
        }else if(data.getAddress().length()<=15){
            personalAddressKVV.setValue(data.getAddress());  //住址
        }
        personalWxAcKVV.setValue(data.getWx());  //微信
        personalQQKVV.setValue(data.getQq());  //QQ
        personalNationalityKVV.setValue(data.getNation());   //民族
        personalBirthplaceKVV.setValue(data.getBirthplace()); //籍贯
        // Unlike the address, an empty residence leaves the row's previous text in place.
        if(data.getResidence().length()>0){
          if(data.getResidence().length()>15){
              String sub = data.getResidence();
              String k = sub.substring(0,15);
              personalAcLocationKVV.setValue(k+"...");   //户籍
          }else if(data.getResidence().length()<=15){
              personalAcLocationKVV.setValue(data.getResidence());   //户籍
          }
        }
        //set family info data
        setFamilylData(data.getData());
        // Built last so the picker's preselection reads the birthday just set above.
        initDatePicker();
    }

    private void setFamilylData(List<PersonalFamilyInfo> data) {
        familyInfos.clear();
        familyInfos.addAll(data);
        familyInfoAdapter.notifyDataSetChanged();
    }
    /**
     * Chooses the endpoint and parameter from sendTypeTemp. Types 105 and 106 both post to the
     * country endpoint with the staged text, while 110 and 111 post a fixed gender id rather than
     * the displayed name.
     */
    public void midifyValue() {
        showDialog();
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();
        switch (sendTypeTemp) {
            case 104:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changebirthday";
                map.put("birthday", sendValueTemp);
                break;
            case 105:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changecountry";
                map.put("country", sendValueTemp);
                break;
            case 106:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changecountry";
                map.put("country", sendValueTemp);
                break;
            case 107:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changenation";
                map.put("nation", sendValueTemp);
                break;
            case 110:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changegender";
                map.put("gender", "1");
                break;
            case 111:
                mUrl = "https://school-api.example:32070/wxw/user/my/archives/changegender";
                map.put("gender", "0");
                break;
        }
        // The request goes through the login-aware helper; the dialog is dismissed in every branch
        // (success, not logged in, failure).
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback<String>() {
            @Override
            public void login(String json) {
                dissMissDialog();
                switch (sendTypeTemp) {
                    case 104:
                        // Age depends on the birthday, so a successful birthday change reloads the
                        // whole profile to get the new age and rebuild the picker.
                        personalBirthdayKVV.setValue(sendValueTemp);
                        //修改生日的时候获取当前年龄
                        inquiryData();
                        break;
                    case 105:
                    case 106:
                        personalCitizenshipKVV.setValue(sendValueTemp);
                        break;
                    case 107:
                        personalNationalityKVV.setValue(sendValueTemp);
                        break;
                    case 110:
                    case 111:
                        personalSexKVV.setValue(sendValueTemp);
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
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
    /**
     * Shows or hides the ethnicity, birthplace and residence rows together. Both setData and the
     * citizenship popup call this with the same domestic-or-foreign rule.
     */
    private void showNationalityInfo(boolean isShow) {
        if (isShow) {
            personalNationalityKVV.setVisibility(View.VISIBLE);
            personalBirthplaceKVV.setVisibility(View.VISIBLE);
            personalAcLocationKVV.setVisibility(View.VISIBLE);
        } else {
            personalNationalityKVV.setVisibility(View.GONE);
            personalBirthplaceKVV.setVisibility(View.GONE);
            personalAcLocationKVV.setVisibility(View.GONE);
        }
    }
}
