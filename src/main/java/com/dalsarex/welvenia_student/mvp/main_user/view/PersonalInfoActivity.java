/*
 * Shows the student's basic personal profile and lets single fields be edited. inquiryData loads
 * the profile from the server, and setData fills the labelled rows and the family list. Each
 * picker (the sex, citizenship and nationality wheels and the date picker) stores a numeric type
 * code in sendTypeTemp and the chosen text in sendValueTemp, then calls midifyValue. midifyValue
 * reads those two shared fields to choose the endpoint and parameters, and on success writes the
 * value back into its row. Results from other screens either update one row or, with result code
 * 66, reload the whole profile.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NationalityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.SAutoHeightRecycleView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.Model.MainUser.PersonalInfoTotalMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.PersonalFamilyInfoAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the family adapter's item-click listener, so tapping one family entry opens that entry's
 * edit screen.
 */
public class PersonalInfoActivity extends CommentActivity implements  PersonalFamilyInfoAdapter.OnFamilyInfoItemClickListener {

    @BindView(R.id.family_info_kvv)
    KeyValueView familyInfoKVV;
    @BindView(R.id.family_info_lst)
    SAutoHeightRecycleView familyInfoLST;
    @BindView(R.id.total_body_slv)
    ScrollView totalBodySlv;

    private HeadLayoutModel headLayoutModel;


    /**
     * Rebuilt by initDatePicker after every successful load; it stays null until the first load
     * finishes.
     */
    private DatePicker picker;
    /**
     * The adapter is given this same list instance, so setFamilylData clears and refills it in
     * place rather than replacing it.
     */
    private List<PersonalFamilyInfo> familyInfos = new ArrayList<PersonalFamilyInfo>();
    private PersonalFamilyInfoAdapter familyInfoAdapter;

    @BindView(R.id.personal_sex_kvv)
    KeyValueView personalSexKVV;
    private WheelBottomPopWindow mPopupSexWindow;
    /**
     * Two wheel entries with ids "0" and "1"; the sex wheel's confirm handler turns the id into a
     * type code.
     */
    private List<GradeTarget> sexData = new ArrayList<GradeTarget>();

    @BindView(R.id.personal_birthday_kvv)
    KeyValueView personalBirthdayKVV;
    @BindView(R.id.personal_age_kvv)
    KeyValueView personalAgeKVV;
    @BindView(R.id.personal_citizenship_kvv)
    KeyValueView personalCitizenshipKVV;
    // 获取国籍信息  
    private WheelBottomPopWindow mPopupCountryWindow;
    private List<GradeTarget> countryData = new ArrayList<>();
    @BindView(R.id.personal_address_kvv)
    KeyValueView personalAddressKVV;
    @BindView(R.id.personal_wx_ac_kvv)
    KeyValueView personalWxAcKVV;
    @BindView(R.id.personal_qq_kvv)
    KeyValueView personalQQKVV;
    @BindView(R.id.personal_nationality_kvv)
    KeyValueView personalNationalityKVV;
    @BindView(R.id.personal_birthplace_kvv)
    KeyValueView personalBirthplaceKVV;
    @BindView(R.id.personal_ac_location_kvv)
    KeyValueView personalAcLocationKVV;
    // 民族
    private WheelBottomPopWindow mPopupNationalityWindow;

    //记录上传数据的类型，根据类型做相应的数据请求
    private int sendTypeTemp ;
    /**
     * Pending edit value, used together with sendTypeTemp. The type codes are 104 for birthday,
     * 105 and 106 for country, 107 for nation, and 111 and 110 for sex.
     */
    private String sendValueTemp = "";
    /**
     * These base-class hooks are empty; this screen does its own loading through inquiryData.
     */
    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object data, int position) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String flag) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        // Views must be bound before initView, because initView uses every bound field.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("个人基础信息");
        // The scroll-change listener needs API level M; on older devices the header style is never
        // switched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            totalBodySlv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // At the very top (scrollY 0) the header uses one style; any other offset
                    // switches it to the other.
                    if(scrollY == 0){
                        headLayoutModel.setChangeStyle(false);
                    }else {
                        headLayoutModel.setChangeStyle(true);
                    }
                }
            });
        }
        // Starts the asynchronous profile load; the reply fills the rows and the family list
        // through setData.
        inquiryData();

        familyInfoAdapter = new PersonalFamilyInfoAdapter(this, familyInfos);
        familyInfoAdapter.setOnChilItemClickListener(this);
        // This layout manager refuses vertical scrolling, and nested scrolling and focus are
        // turned off, so the family list moves with the outer ScrollView instead of scrolling on
        // its own.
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


        sexData.add(new GradeTarget("0","女"));
        sexData.add(new GradeTarget("1","男"));
        mPopupSexWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget target = (GradeTarget) object;
                personalSexKVV.setValue(target.sname);
                // Id "0" becomes type 111, which midifyValue sends as gender "0"; any other id
                // becomes 110, sent as gender "1". The label goes into sendValueTemp so the row
                // can be updated after success.
                if(target.getSid().equals("0")){
                    sendTypeTemp = 111;
                }else {
                    sendTypeTemp = 110;
                }
                sendValueTemp = target.sname;
                midifyValue();
            }
            @Override
            public void Cancle() {
            }
        });
        mPopupSexWindow.setData(sexData);

        countryData.add(new GradeTarget("1","中国"));
        countryData.add(new GradeTarget("2","外国"));
        mPopupCountryWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget target = (GradeTarget) object;
                personalCitizenshipKVV.setValue(target.sname);
                // An empty label or the China label counts as domestic: the type is 105 and the
                // three origin rows are shown. Otherwise the type is 106 and those rows are
                // hidden. Row visibility changes before the server replies.
                if(TextUtils.isEmpty(target.sname) || "中国".equals(target.sname)){
                    showNationalityInfo(true);
                    sendTypeTemp = 105;
                    sendValueTemp = "中国";
                }else {
                    showNationalityInfo(false);
                    sendTypeTemp = 106;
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
                GradeTarget target = (GradeTarget) object;
                personalNationalityKVV.setValue(target.sname);
                sendTypeTemp = 107;
                sendValueTemp = target.sname;
                midifyValue();
            }
            @Override
            public void Cancle() {
            }
        });
        // The nationality wheel's choices come from NationalityUtil; a choice is sent as type 107
        // with its label.
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    @Override
    public void onChildTotalViewClick(View view, int position, PersonalFamilyInfo personalFamilyInfo) {
        // Passes the single tapped entry as a Serializable extra and asks for no result, so coming
        // back from that screen does not reload the profile.
        Bundle bd = new Bundle();
        bd.putSerializable("PersonalFamilyInfo", personalFamilyInfo);
        NewIntentUtil.ParamtoNewActivity(this, FamilyInfoEditActivity.class,bd);
    }

    @OnClick({R.id.family_info_kvv, })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.family_info_kvv:
                // When there are entries, the whole list is cast to Serializable and the editor is
                // opened with request code 1; with no entries only a toast is shown.
                if(familyInfos != null && familyInfos.size() > 0){
                    Bundle bd = new Bundle();
                    bd.putSerializable("PersonalFamilyInfo", (Serializable)familyInfos);
                    NewIntentUtil.haveResultNewActivity(this, FamilyInfoEditActivityNew.class,1, bd);
                }else {
                    MyApp.getInstance().ShowToast("当前没有家庭信息");
                }
                break;
       }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 66 reloads the profile whatever the requestCode, and this check comes before
        // the RESULT_OK check.
        if(resultCode == 66){
            inquiryData();
        }
        // An OK result with data only updates one row locally from the "valueTemp" extra. Request
        // codes 101–103 and 107–109 choose the row; any other code is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }else {
            switch (requestCode) {
                case 107:
                    personalNationalityKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 108:
                    personalBirthplaceKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 109:
                    personalAcLocationKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 101:
                    personalAddressKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 102:
                    personalWxAcKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
                case 103:
                    personalQQKVV.setValue(data.getStringExtra("valueTemp"));
                    break;
            }
        }
    }

    //获取个人基础信息
    private void inquiryData() {
        showDialog();
        // The uid is added only when it is non-null; otherwise the request is sent without it.
        String uid = MyApp.getInstance().getUserIdTeacher();

        Map<String, Object> params = new HashMap<>();

        if (uid != null) {
            params.put("uid", uid);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.PERSONAL_INFO, params, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }
            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {
            }
            @Override
            public void onSuccess(Object result) {
                dissMissDialog();
                // Parses the raw reply with the base class's gson; msg is shown only when the
                // server reports failure.
                PersonalInfoTotalMold mold = gson.fromJson(result.toString(), PersonalInfoTotalMold.class);
                String msg = mold.getMsg();

                    if (mold.isSuccess()) {
                        setData(mold);
                    } else {
                        MyApp.getInstance().ShowToast(msg);
                    }
            }

            @Override
            public void onFailure(String result) {
                dissMissDialog();
                // On a failed connection the rows keep their previous values and only a generic
                // toast is shown.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });
    }

    private void setData(PersonalInfoTotalMold mold) {

        personalSexKVV.setValue(mold.getGender());
        personalBirthdayKVV.setValue(mold.getBirthday());
        personalAgeKVV.setValue(mold.getAge());
        personalCitizenshipKVV.setValue(mold.getCountry());

        // Same rule as the citizenship wheel: an empty country or the China label shows the three
        // origin rows.
        if(TextUtils.isEmpty(mold.getCountry()) || "中国".equals(mold.getCountry())){
            showNationalityInfo(true);
        }else {
            showNationalityInfo(false);
        }
        // Addresses longer than 15 characters are cut to their first 15 characters plus "..."; for
        // example, a 20-character address shows 15 characters followed by "...".
        if (mold.getAddress().length() > 15) {
            String str = mold.getAddress().substring(0, 15);
            personalAddressKVV.setValue(str + "...");
        } else if (mold.getAddress().length() <= 15) {
            personalAddressKVV.setValue(mold.getAddress());
        }
        personalWxAcKVV.setValue( mold.getWx());
        personalQQKVV.setValue( mold.getQq());
        personalNationalityKVV.setValue( mold.getNation());
        personalBirthplaceKVV.setValue( mold.getBirthplace());

        // An empty residence leaves the row's previous text unchanged; otherwise it gets the same
        // 15-character cut as the address.
        if(mold.getResidence().length() > 0){
            if (mold.getResidence().length() > 15) {
                String str = mold.getResidence().substring(0, 15);
                personalAcLocationKVV.setValue(str + "...");
            } else if (mold.getResidence().length() <= 15) {
                personalAcLocationKVV.setValue(mold.getResidence());
            }
        }

        setFamilylData(mold.getData());
        // The date picker is rebuilt after each load, so its preselected date follows the birthday
        // row just filled.
        initDatePicker();
    }

    private void setFamilylData(List<PersonalFamilyInfo> families) {
        familyInfos.clear();
        familyInfos.addAll(families);
        familyInfoAdapter.notifyDataSetChanged();
    }

    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(this, 0);
        MyApp app = MyApp.getInstance();
        // The picker is one third of the screen height.
        int height = app.getScreenHeight() / 3;
        picker.setHeight(height);
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));

        int yearNow = calendar.get(Calendar.YEAR);
        // Calendar months start at 0, hence the +1. The selectable range runs from 1990-01-01 to
        // today.
        int monthNow = calendar.get(Calendar.MONTH)+1;
        int dayNow = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(yearNow, monthNow, dayNow);
        // With an empty birthday row the picker preselects 2019-01-01. Otherwise the row is split
        // on "-" into three integers, so "2008-05-17" gives 2008, 5, 17.
        if(TextUtils.isEmpty(personalBirthdayKVV.getRightValue())){
            picker.setSelectedItem(2019, 1, 1);
        }else {
            String[] str = personalBirthdayKVV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(str[0]), Integer.parseInt(str[1]), Integer.parseInt(str[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with "-" and sent as type 104.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                midifyValue();
            }
        });
    }

    /**
     * Types 105 and 106 use the same country endpoint and differ only in the value sent; 111 and
     * 110 differ only in the gender parameter.
     */
    public void midifyValue(){
        showDialog();
        String url = "";
        Map<String, Object> params = new HashMap<>();

        switch (sendTypeTemp){
            case 111:
                url = HttpUrlUtil.ED_STUDENT_INFO_SEX;
                params.put("gender", "0");
                break;
            case 110:
                url = HttpUrlUtil.ED_STUDENT_INFO_SEX;
                params.put("gender", "1");
                break;
            case 104:// 出生日期
                url = HttpUrlUtil.ED_STUDENT_INFO_BIR;
                params.put("birthday", sendValueTemp);
                break;
            case 105:
                url = HttpUrlUtil.ED_STUDENT_INFO_COU;
                params.put("country", sendValueTemp);
                break;
            case 106:
                url = HttpUrlUtil.ED_STUDENT_INFO_COU;
                params.put("country", sendValueTemp);
                break;
            case 107:
                url = HttpUrlUtil.ED_STUDENT_INFO_NAT;
                params.put("nation", sendValueTemp);
                break;
        }

        // Sent through the login-checking helper. On success the matching row takes sendValueTemp,
        // and a birthday change also reloads the whole profile, which refreshes the age row.
        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                    // The shared fields are read again when the reply arrives, so they must not
                    // change between sending and the reply.
                    switch (sendTypeTemp){
                        case 104:
                            personalBirthdayKVV.setValue(sendValueTemp);
                            inquiryData();
                            break;
                        case 105:
                        case 106:
                            personalCitizenshipKVV.setValue(sendValueTemp);
                            break;
                        case 107:
                            personalNationalityKVV.setValue(sendValueTemp);
                            break;
                        case 111:
                        case 110:
                            personalSexKVV.setValue(sendValueTemp);
                            break;
                    }
            }
            @Override
            public void noLogin() {
                dissMissDialog();
            }
            @Override
            public void onFailure(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
            }
        });
    }

    /**
     * The nationality, birthplace and residence rows are always shown or hidden together; GONE
     * also removes them from the layout.
     */
    private void showNationalityInfo(boolean flag){
        if(flag){
            personalNationalityKVV.setVisibility(View.VISIBLE);
            personalBirthplaceKVV.setVisibility(View.VISIBLE);
            personalAcLocationKVV.setVisibility(View.VISIBLE);
        }else {
            personalNationalityKVV.setVisibility(View.GONE);
            personalBirthplaceKVV.setVisibility(View.GONE);
            personalAcLocationKVV.setVisibility(View.GONE);
        }
    }
}
