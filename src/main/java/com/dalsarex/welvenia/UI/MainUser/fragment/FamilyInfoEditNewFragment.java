/*
 * Edits one family member's record. A caller hands in the PersonalFamilyInfo and a role tag
 * through setFragData, and setData copies its fields into the bound rows and rebuilds the birthday
 * picker. Birthday and relation changes go straight to the server: the picker listener or the
 * relation popup stores the new value and a change code in sendValueTemp and sendTypeTemp, then
 * calls midifyValue. midifyValue picks the endpoint from that code and updates the screen on the
 * login callback. Other fields come back through onActivityResult, are written into the shared
 * record and redrawn.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.PersonalFamilyInfo;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.KeyValueView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyInfoEditNewFragment extends ViewPagerFragment {
    @BindView(R.id.fm_edit_relation_kvv) KeyValueView personalRelationKVV;
    @BindView(R.id.fm_edit_name_kvv) KeyValueView personalNameKVV;
    @BindView(R.id.fm_edit_birthday_kvv) KeyValueView personalBirthdayKVV;
    @BindView(R.id.fm_edit_age_kvv) KeyValueView personalAgeKVV;
    @BindView(R.id.fm_edit_profession_kvv) KeyValueView personalJobKVV;
    @BindView(R.id.fm_edit_unit_kvv) KeyValueView personalUnitKVV;
    @BindView(R.id.fm_edit_phone_kvv) KeyValueView personalPhoneKVV;
    @BindView(R.id.fm_edit_wx_kvv) KeyValueView personalWxAcKVV;
    @BindView(R.id.fm_edit_note_kvv) KeyValueView personalNoteKVV;

    /**
     * Relation choices fed to the wheel popup; each entry's id is what gets sent to the server as
     * the relation, and its name is what the row shows.
     */
    private List<GradeTarget> srelationData = new ArrayList<GradeTarget>();
    private String sendValueTemp = "";  //编辑时缓存值
    private int sendTypeTemp;   //编辑类型缓存
    private DatePicker picker;
    /**
     * Current calendar year, refreshed by initDatePicker; the birthday reply subtracts the birth
     * year from it to show an age.
     */
    private int mYear;
    /**
     * Record being edited, shared by setData, both change paths and onActivityResult. It must be
     * set through setFragData before any edit is confirmed, since those paths call its methods
     * without a null check.
     */
    private PersonalFamilyInfo dataPfi;
    private WheelBottomPopWindow mPopupRelationWindow;

    /**
     * Tag that onActivityResult compares with the result's roleType extra, so only results meant
     * for this page are applied; defaults to 1.
     */
    private int roleType = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in rootView and reused when the fragment's view is created
        // again, so binding and filling run against the same view tree.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_family_info_edit_new, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Fills the rows and builds the date picker. If setFragData has not run yet, only the
        // picker is built, and it selects the fixed preset date because the birthday row is still
        // empty.
        setData(dataPfi);

        // This list is cleared and refilled on every onCreateView, so a re-created view keeps the
        // same eight entries.
        srelationData.clear();
        srelationData.add(new GradeTarget("1", "父亲"));
        srelationData.add(new GradeTarget("2", "母亲"));
        srelationData.add(new GradeTarget("3", "叔叔"));
        srelationData.add(new GradeTarget("4", "爷爷"));
        srelationData.add(new GradeTarget("5", "奶奶"));
        srelationData.add(new GradeTarget("6", "外公"));
        srelationData.add(new GradeTarget("7", "外婆"));
        srelationData.add(new GradeTarget("1001", "子女"));
        //监护人关系
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window,
                new PopActionCallBack() {

                    @Override
                    public void Confirm(Object obj) {
                        // Shows the chosen relation at once and stores its id in the record, then
                        // posts it under change code 112; the login callback leaves the screen as
                        // is for that code.
                        GradeTarget gradeTarget = (GradeTarget) obj;
                        personalRelationKVV.setValue(gradeTarget.sname);
                        sendValueTemp = gradeTarget.getSid();
                        sendTypeTemp = 112;
                        dataPfi.setRole(gradeTarget.getSid());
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
        // Each time the page becomes visible the rows are refilled from the record, which picks up
        // edits made while another page was shown.
        if (isVisible) {
            setData(dataPfi);
        }
    }

    /**
     * Only stores the record and the role tag; nothing is drawn until setData runs from
     * onCreateView or a visibility change.
     */
    public void setFragData(PersonalFamilyInfo data, int roleType) {
        this.roleType = roleType;
        dataPfi = data;
    }

    public void setData(PersonalFamilyInfo data) {
        // A null record leaves the rows unchanged, but the picker is still rebuilt.
        if (data != null) {
            personalRelationKVV.setValue(data.getRoleName());
            personalNameKVV.setValue(data.getName());
            personalBirthdayKVV.setValue(data.getBirthday());
            personalAgeKVV.setValue(data.getAge());
            personalJobKVV.setValue(data.getJob());
            personalUnitKVV.setValue(data.getCompany());
            personalPhoneKVV.setValue(data.getPhone());
            personalWxAcKVV.setValue(data.getWx());
            personalNoteKVV.setValue(data.getRemark());
        }
        // Runs after the rows are filled because the picker's preselected date is read back from
        // the birthday row's text.
        initDatePicker();
    }

    /**
     * 修改数值统一入口
     */
    public void midifyValue() {
        String mUrl = "";
        Map<String, Object> map = new HashMap<>();
        // Chooses the endpoint and body from the change code; both requests carry the record's fid
        // alongside the new value.
        switch (sendTypeTemp) {
            case 104:             //  个人信息生日编辑
                mUrl = "https://api.server.example:32070/wxw/user/my/archives/changefamilybirthday";
                map.put("birthday", sendValueTemp);
                map.put("fid", dataPfi.getFid());
                break;
            case 112:             //  与学生关系编辑
                mUrl = "https://api.server.example:32070/wxw/user/my/archives/changefamilyrelation";
                map.put("relation", sendValueTemp);
                map.put("fid", dataPfi.getFid());
                break;
        }

        // Posts through the login-checking helper; on failure the error text is shown as a toast,
        // and the no-login branch does nothing here.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // sendTypeTemp and sendValueTemp are read again when the reply arrives, so an edit
                // started before then changes which branch runs and what value is stored.
                switch (sendTypeTemp) {
                    case 104:
                        dataPfi.setBirthday(sendValueTemp);
                        personalBirthdayKVV.setValue(sendValueTemp);
                        // The age counts years from the year part only: the text before the first
                        // dash is parsed, so a value such as 1990-5-3 gives mYear minus 1990,
                        // whatever the month and day.
                        int sYear = Integer.parseInt(sendValueTemp.split("-")[0]);
                        personalAgeKVV.setValue((mYear - sYear) + "");
                        break;

                    case 112:
                        break;
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 设置生日日期选择弹窗
     */
    private void initDatePicker() {
        Calendar c = Calendar.getInstance();// 获取日期对象
        picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);//屏幕三分之一
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        // Kept in mYear for the age step; Calendar months are zero-based, hence the +1 before
        // handing the month to the picker.
        mYear = c.get(Calendar.YEAR);// 获取当前年份
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Choices run from the start of 1900 up to today, so a birthday later than today cannot be
        // picked.
        picker.setRangeStart(1900, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // An empty birthday row falls back to a fixed preset date. Otherwise the row text must
        // hold three dash-separated integers in year-month-day order, which are parsed into the
        // selection.
        if (TextUtils.isEmpty(personalBirthdayKVV.getRightValue())) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            String[] birthdays = personalBirthdayKVV.getRightValue().split("-");
            picker.setSelectedItem(Integer.parseInt(birthdays[0]), Integer.parseInt(birthdays[1]), Integer.parseInt(birthdays[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with dashes in the same year-month-day order that
                // initDatePicker and the age step split on.
                sendValueTemp = year + "-" + month + "-" + day;
                sendTypeTemp = 104;
                midifyValue();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            String value = data.getStringExtra("valueTemp");
            // A result without the roleType extra counts as role 1, the same as this fragment's
            // default tag.
            int type = data.getIntExtra("roleType", 1);
            if (type != roleType) return;//非本页面发起的编辑不响应
            // Request codes select which record field takes the returned text; any other code
            // changes nothing but still triggers the redraw.
            switch (requestCode) {
                case 116:           //个人姓名
                    dataPfi.setName(value);
                    break;
                case 117:            //个人职位
                    dataPfi.setJob(value);
                    break;
                case 118:             //工作单位
                    dataPfi.setCompany(value);
                    break;
                case 113:               //个人手机号码
                    dataPfi.setPhone(value);
                    break;
                case 114:        //个人微信号
                    dataPfi.setWx(value);
                    break;
                case 115:        //备注
                    dataPfi.setRemark(value);
                    break;
            }
            // Redraws every row and rebuilds the picker from the updated record; this method only
            // changes the local record and sends no request.
            setData(dataPfi);
        }
    }

}
