/*
 * Shows one family member's PersonalFamilyInfo in nine KeyValueView rows and lets the user change
 * the relation and birthday, each sent to the server as soon as it is picked. A host first calls
 * setFragData to hand over the record and a roleType. onCreateView, and each switch to visible,
 * copy the record into the rows through setData, which also rebuilds the date picker. A wheel or
 * date pick stores a pending value and kind, then midifyValue picks the URL and parameters from
 * that kind. Other fields return through onActivityResult and update the record only when the
 * returned roleType matches.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述：个人中心，家庭信息--------编辑
 */

public class FamilyInfoEditNewFragment extends ViewPagerFragment {


    @BindView(R.id.fm_edit_relation_kvv)
    KeyValueView personalRelationKVV;
    @BindView(R.id.fm_edit_name_kvv)
    KeyValueView personalNameKVV;
    @BindView(R.id.fm_edit_birthday_kvv)
    KeyValueView personalBirthdayKVV;
    @BindView(R.id.fm_edit_age_kvv)
    KeyValueView personalAgeKVV;
    @BindView(R.id.fm_edit_profession_kvv)
    KeyValueView personalJobKVV;
    @BindView(R.id.fm_edit_unit_kvv)
    KeyValueView personalUnitKVV;
    @BindView(R.id.fm_edit_phone_kvv)
    KeyValueView personalPhoneKVV;
    @BindView(R.id.fm_edit_wx_kvv)
    KeyValueView personalWxAcKVV;
    @BindView(R.id.fm_edit_note_kvv)
    KeyValueView personalNoteKVV;



    private DatePicker picker;
    /**
     * Current year, set in initDatePicker; the birthday success path uses it to compute the age.
     */
    private int mYear;

    private WheelBottomPopWindow mPopupRelationWindow;
    private List<GradeTarget> srelationData = new ArrayList<>();
    /**
     * Pending value and request kind (104 birthday, 112 relation), shared by the pickers,
     * midifyValue and its callback; the callback reads them when the response arrives, not as they
     * were at send time.
     */
    private String sendValueTemp = "";
    private int sendTypeTemp;

    private PersonalFamilyInfo dataPfi;
    /**
     * Compared with the "roleType" extra in onActivityResult, which also defaults to 1.
     */
    private int roleType = 1;




    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only while rootView is still null, so later calls reuse the earlier layout.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.stu_fragment_family_info_edit_new, container, false);

        }
        // Binding has to come before setData, which writes into the bound rows.
        ButterKnife.bind(this,rootView);
        setData(dataPfi);
        // The list is refilled on every onCreateView call. The ids are the values sent to the
        // server as the relation code.
        srelationData.clear();
        srelationData.add(new GradeTarget("1","父亲"));
        srelationData.add(new GradeTarget("2","母亲"));
        srelationData.add(new GradeTarget("3","叔叔"));
        srelationData.add(new GradeTarget("4","爷爷"));
        srelationData.add(new GradeTarget("5","奶奶"));
        srelationData.add(new GradeTarget("6","外公"));
        srelationData.add(new GradeTarget("7","外婆"));
        srelationData.add(new GradeTarget("1001","子女"));


        // On confirm the chosen item's name is shown, its id becomes both the pending value and
        // the record's role, and the change is sent as kind 112.
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gt = (GradeTarget) obj;
                personalRelationKVV.setValue(gt.sname);
                sendValueTemp = gt.getSid();
                sendTypeTemp = 112;
                dataPfi.setRole(gt.getSid());
                midifyValue();
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupRelationWindow.setData(srelationData);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Refills the rows every time the page becomes visible, so changes made to dataPfi while
        // it was hidden show up.
        if (isVisible){
            setData(dataPfi);
        }
    }

    /*
    * 设置数据*/
    public void setFragData(PersonalFamilyInfo pfi,int type){
        roleType = type;
        dataPfi = pfi;
    }

    public void setData(PersonalFamilyInfo pfi){

        // A null record leaves the rows as they are, but the picker is still rebuilt.
        if (pfi != null){

            personalRelationKVV.setValue(pfi.getRoleName());
            personalNameKVV.setValue(pfi.getName());
            personalBirthdayKVV.setValue(pfi.getBirthday());
            personalAgeKVV.setValue(pfi.getAge());
            personalJobKVV.setValue(pfi.getJob());
            personalUnitKVV.setValue(pfi.getCompany());
            personalPhoneKVV.setValue(pfi.getPhone());
            personalWxAcKVV.setValue(pfi.getWx());
            personalNoteKVV.setValue(pfi.getRemark());
        }
        // Rebuilt on every call, so the picker's starting selection follows the birthday row as it
        // stands now.
        initDatePicker();
    }

    public void midifyValue(){

        String httpUrlarg = "";
        Map<String, Object> map = new HashMap<String, Object>();
        switch (sendTypeTemp){
            case 104: //出生年月
                httpUrlarg = HttpUrlUtil.ED_FAMILYL_INFO_BIR;
                map.put("birthday", sendValueTemp);
                map.put("fid", dataPfi.getFid());
                break;
            case 112: //与学生关系
                httpUrlarg = HttpUrlUtil.ED_FAMILYL_FAMILY_RELATION;
                map.put("relation", sendValueTemp);
                map.put("fid", dataPfi.getFid());
                break;
        }

        // Outcomes arrive on the IsLoginCallback: login handles the response, onFailure shows the
        // error as a toast, and noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), httpUrlarg, map, new IsLoginCallback() {
            @Override
            public void login(String response) {

                // Only a birthday change is written back here; the relation's role was already
                // stored in Confirm before the request.
                if (sendTypeTemp == 104){
                    dataPfi.setBirthday(sendValueTemp);
                    personalBirthdayKVV.setValue(sendValueTemp);
                    // The part before the first '-' is the year, so for a value "B-M-D" the age
                    // shown is mYear minus B, with month and day ignored.
                    int year = Integer.parseInt(sendValueTemp.split("-")[0]);
                    personalAgeKVV.setValue(mYear - year + "");
                }
            }

            @Override
            public void onFailure(String errormsg) {
                MyApp.getInstance().ShowToast(errormsg);
            }

            @Override
            public void noLogin() {

            }
        });

    }


    /*
    * 选择出生日期
    * */
    private void initDatePicker() {
        Calendar calendar = Calendar.getInstance();

        picker = new DatePicker(getActivity(), 0);
        MyApp myApp = MyApp.getInstance();
        int screenH = myApp.getScreenHeight();
        // The picker is one third of the screen height tall.
        picker.setHeight(screenH / 3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));

        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to get the month the picker range
        // expects.
        int mMonth = calendar.get(Calendar.MONTH) + 1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1900, 1, 1);
        // The range ends today, so no future birthday can be picked.
        picker.setRangeEnd(mYear, mMonth, mDay);
        // With an empty birthday row a fixed default date is preselected; otherwise the row must
        // read as three numeric parts joined by '-', or parsing throws.
        if (TextUtils.isEmpty(personalBirthdayKVV.getRightValue())){
            picker.setSelectedItem(2019, 1, 1);
        }else {
            String[] yMd = personalBirthdayKVV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(yMd[0]), Integer.parseInt(yMd[1]), Integer.parseInt(yMd[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Built in the same year-month-day form that setData shows and initDatePicker
                // parses back.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                midifyValue();
            }
        });
    }



    /*
        * 基础数据的回调
        * */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();
        // Cancelled results and results without data are ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (data == null) return;
        String valueT = data.getStringExtra("valueTemp");
        // Results meant for another role are dropped; a missing extra counts as role 1.
        if (data.getIntExtra("roleType",1) != roleType) return;

        // Request codes 113 to 118 each update one field of the record locally, with no server
        // call; any other code changes nothing before the refresh.
        switch (requestCode) {
            case 113: //联系电话
                dataPfi.setPhone(valueT);
                break;
            case 114: //微信号
                dataPfi.setWx(valueT);
                break;
            case 115: //备忘录
                dataPfi.setRemark(valueT);
                break;
            case 116: //姓名
                dataPfi.setName(valueT);
                break;
            case 117: //职位
                dataPfi.setJob(valueT);
                break;
            case 118: //单位
                dataPfi.setCompany(valueT);
                break;
        }
        // Shows the updated record and rebuilds the picker.
        setData(dataPfi);
    }
}
