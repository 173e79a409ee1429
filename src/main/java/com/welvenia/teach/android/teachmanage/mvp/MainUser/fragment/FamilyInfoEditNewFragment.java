/*
 * Shows one family member's details and lets the user change the relation and birthday in place,
 * posting each change to the server. The host hands over a PersonalFamilyInfo and role type with
 * setFragData, and setData copies that model into the bound views and rebuilds the date picker
 * each time the view is created or shown. Picking a relation or date stores the new value and a
 * type code in sendValueTemp and sendTypeTemp, then calls midifyValue, which picks the endpoint
 * from that code. Other fields come back through onActivityResult and are only written into the
 * model and redisplayed.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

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
import com.welvenia.teach.android.teachmanage.Model.MainUser.PersonalFamilyInfo;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyInfoEditNewFragment extends ViewPagerFragment {

    /**
     * Nine views, one per field of the model, assigned by the ViewBinding when ButterKnife.bind
     * runs and set to null again by its unbind.
     */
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



    /**
     * Replaced by a new DatePicker on every setData call, so its initial selection follows the
     * birthday shown at that moment.
     */
    private DatePicker picker;
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * Current calendar year, set in initDatePicker; it stays 0 until that has run, and the
     * birthday success callback subtracts the birth year from it.
     */
    private int mYear;

    /**
     * Pending edit: the value to send and its code, 104 for birthday or 112 for relation, which
     * midifyValue and its success callback both read.
     */
    private String sendValueTemp="";
    private int sendTypeTemp;

    /**
     * Model set by setFragData; it is shown by setData and written by the relation popup, the
     * birthday success callback and onActivityResult, all of which expect it to be non-null.
     */
    private PersonalFamilyInfo dataPfi;
    private List<GradeTarget> srelationData=new ArrayList<>();

    private int roleType=1;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // rootView is kept across view recreation, so the layout is inflated only the first time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.teach_fragment_family_info_edit_new, container, false);
        }

        ButterKnife.bind(this, rootView);

        // Uses whatever setFragData stored, so that call has to come before the view is created
        // for the fields to be filled here.
        setData(dataPfi);
        // 设置数据
        srelationData.clear();
        // The list is cleared first so that a second onCreateView does not append the eight
        // options again; the first string of each is the id sent as the relation value.
        srelationData.add(new GradeTarget("1","父亲"));
        srelationData.add(new GradeTarget("2","母亲"));
        srelationData.add(new GradeTarget("3","叔叔"));
        srelationData.add(new GradeTarget("4","爷爷"));
        srelationData.add(new GradeTarget("5","奶奶"));
        srelationData.add(new GradeTarget("6","外公"));
        srelationData.add(new GradeTarget("7","外婆"));
        srelationData.add(new GradeTarget("1001","子女"));

        mPopupRelationWindow=new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget gt=(GradeTarget)data;
                personalRelationKVV.setValue(gt.sname);
                sendValueTemp=gt.getSid();
                sendTypeTemp=112;
                // The role is written to the model before the request is sent, whereas a birthday
                // is written only after the server call succeeds.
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
        if(isVisible){
            setData(dataPfi);
        }
    }

    /**
     * Only stores the values; views are not touched until the next setData, for example when the
     * page becomes visible.
     */
    public void setFragData(PersonalFamilyInfo data,int roleType){
        this.roleType=roleType;
        this.dataPfi=data;
    }

    public void setData(PersonalFamilyInfo dataPfi){

        if(dataPfi!=null) {
            personalRelationKVV.setValue(dataPfi.getRoleName());
            personalNameKVV.setValue(dataPfi.getName());
            personalBirthdayKVV.setValue(dataPfi.getBirthday());
            personalAgeKVV.setValue(dataPfi.getAge());
            personalJobKVV.setValue(dataPfi.getJob());
            personalUnitKVV.setValue(dataPfi.getCompany());
            personalPhoneKVV.setValue(dataPfi.getPhone());
            personalWxAcKVV.setValue(dataPfi.getWx());
            personalNoteKVV.setValue(dataPfi.getRemark());

        }

        // Runs after the birthday view is filled because initDatePicker reads that view to choose
        // the initial selection.
        initDatePicker();
    }



    /**
     * 提交修改值
     */
    public void midifyValue() {

        String res_url = "";

        Map<String, Object> mmap = new HashMap<>();
        // The type code chooses both the endpoint and the parameter name; both cases also send the
        // member's fid.
        switch (sendTypeTemp) {
            case 104:
                res_url = HttpUrlUtil.ED_FAMILYL_INFO_BIR;
                mmap.put("birthday", sendValueTemp);
                mmap.put("fid", dataPfi.getFid());
                break;
            case 112:
                res_url = HttpUrlUtil.ED_FAMILYL_FAMILY_RELATION;
                mmap.put("relation", sendValueTemp);
                mmap.put("fid", dataPfi.getFid());
                break;


        }

        // Only the login callback changes state; noLogin does nothing and onFailure just shows the
        // error, leaving model and views as they were.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), res_url, mmap, new IsLoginCallback() {
            @Override
            public void login(String info) {

                // Only a birthday edit is applied here; a relation edit already updated its view
                // and the model in the popup callback.
                if(sendTypeTemp==104) {
                    dataPfi.setBirthday(sendValueTemp);
                    personalBirthdayKVV.setValue(sendValueTemp);

                    int age;
                    // Age is the year part alone subtracted from mYear: for a value whose year
                    // part is 40 less than mYear it shows 40, whatever the month and day.
                    age = Integer.parseInt(sendValueTemp.split("-")[0]);
                    personalAgeKVV.setValue((mYear - age) + "");
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });


    }

    private void initDatePicker() {

        Calendar calendar = Calendar.getInstance();

        picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        MyApp myApp=MyApp.getInstance();
        picker.setHeight(myApp.getScreenHeight()/3);
        picker.setCancelTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(myApp.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(myApp.getResources().getColor(R.color.date_pick_top_bg));//顶部背景
        mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give the 1-based month the picker range
        // uses.
        int mMonth = calendar.get(Calendar.MONTH)+1;
        int mDay = calendar.get(Calendar.DATE);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1900, 1, 1);//开始范围
        // The range ends at today's date, so no future birthday can be picked.
        picker.setRangeEnd(mYear, mMonth, mDay);//结束范围


        // An empty birthday gets a fixed default selection; otherwise the value must be three
        // integers joined by "-", year first, or parseInt throws.
        if (TextUtils.isEmpty(personalBirthdayKVV.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            String[] time =  personalBirthdayKVV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(time[0]), Integer.parseInt(time[1]), Integer.parseInt(time[2]));
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined in the same year-month-day form that this method and
                // the success callback split again.
                String mDate=year+"-"+month+"-"+day;
                sendValueTemp = mDate;
                sendTypeTemp=104;
                midifyValue();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (data == null) {
            return;
        }

        String valueOfTemp;
        valueOfTemp = data.getStringExtra("valueTemp");
        int roleTemp=data.getIntExtra("roleType",1);
        // A result whose roleType extra differs from this fragment's roleType is dropped, so only
        // the instance with the matching role takes the new value.
        if (roleTemp!=roleType){
            return;
        }


        // 被修改完毕的标题
        switch (requestCode) {
            // 姓名
            case 116:
                dataPfi.setName(valueOfTemp);
                break;
            // 职业
            case 117:
                dataPfi.setJob(valueOfTemp);
                break;
            // 单位
            case 118:
                dataPfi.setCompany(valueOfTemp);
                break;
            // 联系电话
            case 113:
                dataPfi.setPhone(valueOfTemp);
                break;
            // 微信
            case 114:
                dataPfi.setWx(valueOfTemp);
                break;
            // 备注
            case 115:
                dataPfi.setRemark(valueOfTemp);
                break;

        }
        // Only the model changes here and no request is posted; redisplaying also rebuilds the
        // date picker, and an unknown request code just refreshes the same values.
        setData(dataPfi);
    }


}
