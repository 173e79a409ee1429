/*
 * Shows the clock-in settings for the item whose id arrives as "cid", lets the user edit them and
 * sends them back through the presenter. initView wires the toggles and pickers, then asks the
 * presenter for the current settings; infoCallback fills the form from the reply and locks every
 * editable control unless the state is 1. The fields ruserList, frequencyType and antype hold
 * values that the callbacks change and publishClockSetting later reads. Reporter choices come back
 * either as an activity result or as an EventBus event, and both paths rebuild ruserList.
 * publishClockSetting checks the required inputs, builds a ClockSettingBean and hands it to the
 * presenter, and publishSuccess closes the screen.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.commonFormExt.DateSelectView;
import com.welvenia.basic.Widget.pickerview.TimePickerView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventMultiChoose;
import com.welvenia.homeschool.mvp.old.bean.PromoterDataItem;
import com.welvenia.homeschool.mvp.punchCard.IClockInSettingInfoContract;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingBean;
import com.welvenia.homeschool.mvp.punchCard.bean.ClockSettingInfoBean;
import com.welvenia.homeschool.mvp.punchCard.bean.SettingInfoUserBean;
import com.welvenia.homeschool.mvp.punchCard.presenter.ClockInSettingInfoPresenter;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.NeedToMesureDialog;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.PunchCardDialogUtil;
import com.welvenia.homeschool.utils.HomeSchoolCheckItemView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 打卡设置详情页面
 */
public class ClockInSettingInfoAty  extends BaseActivity<IClockInSettingInfoContract.Presenter> implements IClockInSettingInfoContract.View {
    /**
     * Field names must match the ids in the layout, because ButterKnife binds each of these fields
     * to the view with that id.
     */
    @BindView(R.id.kv_menbers)
    KeyValueView       kv_menbers;
    @BindView(R.id.kv_reporter)
    KeyValueView       kv_reporter;
    @BindView(R.id.kv_notify_time)
    KeyValueView       kv_notify_time;
    @BindView(R.id.kv_statistics_notice)
    KeyValueView       kv_statistics_notice;
    @BindView(R.id.btn_publsh)
    Button             btn_publsh;
    @BindView(R.id.item_report_state)
    HomeSchoolCheckItemView item_report_state;
    @BindView(R.id.item_end_time)
    HomeSchoolCheckItemView item_end_time;
    @BindView(R.id.date_view)
    DateSelectView     date_view;
    @BindView(R.id.itemIcon)
    ImageView          itemIcon;
    @BindView(R.id.tv_frequency_title)
    TextView           tv_frequency_title;
    @BindView(R.id.tv_frequency_value)
    TextView           tv_frequency_value;
    @BindView(R.id.item_others_record)
    HomeSchoolCheckItemView item_others_record;
    @BindView(R.id.item_result_measured)
    HomeSchoolCheckItemView item_result_measured;
    @BindView(R.id.kv_measure_units)
    KeyValueView            kv_measure_units;
    @BindView(R.id.kv_frequency)
    LinearLayout         kv_frequency;

    /**
     * Reporters sent with the settings when reporting is on. infoCallback fills it from the
     * server, and setReportUserData rebuilds it from the picker selection.
     */
    private List<SettingInfoUserBean> ruserList = new ArrayList<>();
    private WheelBottomPopWindow mPopupWindow;
    private WheelBottomPopWindow mFrequencyPopupWindow;
    private WheelBottomPopWindow mMeasureUnitsPopupWindow;

    /**
     * Raw picker selection. It is passed back into the picker so earlier choices stay selected,
     * and it is converted into ruserList.
     */
    private List<PromoterDataItem> selReporterList = new ArrayList<>();
    /**
     * 1 means daily clock-in and 2 means time-limited clock-in. It comes from the server type or
     * the frequency wheel and decides whether a deadline is sent.
     */
    private int frequencyType=1;
    /**
     * Statistics notice code, from 0 to 2, matching the ids used by initWheelView and
     * getAnTypeText.
     */
    private int antype = 0;
    private String cid ="";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_clockin_settings;
    }

    @Override
    protected void initView() {
        super.initView();

        // Expects the starting intent to carry a bundle extra named "bundle". If that bundle has
        // no "cid" key, cid becomes an empty string.
        cid = getIntent().getBundleExtra("bundle").getString("cid","");
        initTitleBar();

        // Each check item shows its dependent row when checked and hides it when unchecked. Here
        // the dependent row is the reporter row; below it is the deadline picker, then the unit
        // row.
        item_report_state.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                kv_reporter.setVisibility(View.VISIBLE);

            }
            @Override
            public void unCheck() {
                kv_reporter.setVisibility(View.GONE);

            }
        });

        item_end_time.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
              date_view.setVisibility(View.VISIBLE);
            }
            @Override
            public void unCheck() {
                date_view.setVisibility(View.GONE);
            }
        });

        item_result_measured.setOnCheckListener(new HomeSchoolCheckItemView.OnCheckListener() {
            @Override
            public void onCheck() {
                kv_measure_units.setVisibility(View.VISIBLE);
            }
            @Override
            public void unCheck() {
                kv_measure_units.setVisibility(View.GONE);
            }
        });

        item_report_state.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showReportObject(ClockInSettingInfoAty.this);
            }
        });

        tv_frequency_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PunchCardDialogUtil.showPunchCardFrequency(ClockInSettingInfoAty.this);
            }
        });

        item_end_time.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showDeadlineTime(ClockInSettingInfoAty.this);
            }
        });

        // Viewing others' records starts switched on. infoCallback later replaces this with the
        // server's eachsee value.
        item_others_record.setCheck(true);
        item_others_record.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                PunchCardDialogUtil.showLookAtPunchCard(ClockInSettingInfoAty.this);
            }
        });

        item_result_measured.setOnExplainListner(new HomeSchoolCheckItemView.OnExplainListner() {
            @Override
            public void onExplainClick() {
                new NeedToMesureDialog.Builder(ClockInSettingInfoAty.this).show();
            }
        });

        // The wheels are built before the first click can reach onClickEvent, which shows
        // mPopupWindow and mMeasureUnitsPopupWindow without a null check.
        initWheelView();
        initFrequencyPopupWindow();
        initMeasureUnitsPopupWindow();

        // The deadline picker uses the full date-and-time type, so the value returned by getDtate
        // has several space-separated parts. publishClockSetting depends on that shape.
        date_view.initPicker(TimePickerView.Type.ALL, true);
        date_view.setTitle(getString(R.string.str_deadline_time));
        date_view.setRightHint(getString(R.string.str_select_punch_deadline_time));

        // Called last so that every view and listener is in place before the presenter reply
        // reaches infoCallback.
        mPresenter.getClockSetting(cid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.voting_publish_setting));
    }

    /**
     * Does nothing when bean is null, leaving the defaults set in initView. Only state 1 keeps the
     * form editable and the publish button visible.
     */
    @Override
    public void infoCallback(ClockSettingInfoBean bean) {
        if(bean !=null){
            int pstate = bean.getState();
            if (pstate == 1){
                btn_publsh.setVisibility(View.VISIBLE);
            }else {//所有可设置的都置灰
                btn_publsh.setVisibility(View.GONE);
                item_report_state.setCanClick(false);
                kv_reporter.setClickable(false);
                kv_frequency.setClickable(false);
                kv_notify_time.setClickable(false);
                kv_notify_time.setImageIconGone();
                kv_statistics_notice.setClickable(false);
                kv_statistics_notice.setImageIconGone();
                item_end_time.setCanClick(false);
                date_view.setCanClick(false);
                item_others_record.setCanClick(false);
                item_result_measured.setCanClick(false);
                kv_measure_units.setClickable(false);
                kv_measure_units.setImageIconGone();
            }

            // The member row is read-only whatever the state, so it also loses its arrow icon.
            String users = bean.getUsers();
            kv_menbers.setValue(users,R.color.main_text);
            kv_menbers.setClickable(false);
            kv_menbers.setImageIconGone();

            // A null reporter list is replaced with an empty one, so later size checks and clear
            // calls never meet null.
            ruserList = bean.getRusers();
            if (ruserList == null){
                ruserList = new ArrayList<>();
            }

            setReportUserText();

            // Reporting is on only for report 1. Any other value hides the reporter row.
            if(bean.getReport() == 1){
                item_report_state.setCheck(true);
                kv_reporter.setVisibility(View.VISIBLE);
            }else {
                item_report_state.setCheck(false);
                kv_reporter.setVisibility(View.GONE);
            }

            // Frequency is always locked after loading. Any type other than 1 is shown with the
            // once label.
            kv_frequency.setClickable(false);
            int type = bean.getType();//1=每日打卡,2=限时打卡
            frequencyType=type;
            tv_frequency_value.setClickable(false);
            tv_frequency_value.setText(getString(type==1?R.string.str_clockin_everyday:R.string.str_clockin_once));
            itemIcon.setVisibility(View.INVISIBLE);

            // Daily settings show the reminder time and the deadline row with its saved value.
            // Other types hide both rows and clear the deadline.
            if(type==1){
                kv_notify_time.setValue(bean.getNotifytime());
                kv_notify_time.setVisibility(View.VISIBLE);
                item_end_time.setVisibility(View.VISIBLE);
                item_end_time.setCheck(true);
                date_view.setVisibility(View.VISIBLE);
                date_view.setRightValue(bean.getLasttime());
            }else {
                kv_notify_time.setValue(bean.getNotifytime());
                kv_notify_time.setVisibility(View.GONE);
                item_end_time.setVisibility(View.GONE);
                item_end_time.setCheck(false);
                date_view.setVisibility(View.GONE);
                date_view.setRightValue("");
            }

            // Overrides the check set just above. For example, type 1 with ptype 0 leaves the
            // deadline picker visible while its switch is unchecked.
            int ptype = bean.getPtype();
            item_end_time.setCheck(ptype == 1);

            // Stored so that publishing without opening the wheel sends back the loaded code
            // unchanged.
            antype = bean.getAntype();
            kv_statistics_notice.setValue(getAnTypeText(antype),R.color.main_text);

            // The value 2 means on for both eachsee and calculate. Any other value leaves the
            // switch off.
            int eachsee = bean.getEachsee();
            item_others_record.setCheck(eachsee == 2);

            int calculate = bean.getCalculate();
            item_result_measured.setCheck(calculate == 2);
            // The unit row is shown and filled only when measuring is on.
            if (calculate ==2){
                kv_measure_units.setVisibility(View.VISIBLE);
                kv_measure_units.setValue(bean.getUnit(),R.color.main_text);
            }else {
                kv_measure_units.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Maps 0, 1 and 2 to their labels. Any other code gives an empty string, so the row shows
     * nothing.
     */
    public String getAnTypeText(int atype){
        String atext = "";
        if (atype == 0){
           atext = getString(R.string.str_submit_notify_onece);
        }else if (atype == 1){
            atext = getString(R.string.str_submit_onece_notify_onece);
        }else if (atype == 2){
            atext = getString(R.string.str_all_submit_notify);
        }

        return atext;
    }

    /**
     * kv_frequency is not in this id list, so a tap on it never reaches this method.
     */
    @OnClick({R.id.kv_menbers,R.id.kv_reporter,R.id.kv_notify_time,R.id.kv_statistics_notice,R.id.btn_publsh,R.id.kv_measure_units})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.kv_menbers://参与成员不可修改
                break;
            // Opens the person picker with request code 107, picker type 5 and a limit of 20. The
            // result returns through onActivityResult or onEventBack.
            case R.id.kv_reporter://选择填报人
                Bundle bundleP = new Bundle();
                bundleP.putString("tab_title", "选择报备人");
                bundleP.putInt("type",5);//选择填报人type=5

                bundleP.putString("title_type","搜索并选择报备人");
                bundleP.putSerializable("choosePersons", (Serializable) selReporterList);
                bundleP.putInt("limitNum",20);//选择填报人数量限制最大20
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundleP);
                break;
            case R.id.kv_frequency:
                break;
            // Builds a fresh hour-and-minute picker on each tap, starting at the current time.
            case R.id.kv_notify_time://提醒打卡时间选择
                TimePickerView timePickerView = new TimePickerView(this);
                timePickerView.initView(TimePickerView.Type.HOURS_MINS, true);
                timePickerView.setTime(new Date());
                timePickerView.setCyclic(false);
                timePickerView.setTitle("");
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(String time) {
                        // Keeps the part after the first space of the picker's string and shows it
                        // as the reminder time.
                        String[] time_sp = time.split(" ");
                        kv_notify_time.setValue(time_sp[1], R.color.main_text);
                    }
                });
                timePickerView.show();
                break;
            case R.id.kv_statistics_notice://数据统计通知
                mPopupWindow.showPopWindow(kv_statistics_notice);
                break;
            case R.id.kv_measure_units://测量单位
                mMeasureUnitsPopupWindow.showPopWindow(kv_measure_units);
                break;
            case R.id.btn_publsh://发布
                publishClockSetting();
            default:
                break;
        }
    }

    /**
     * Each failed check shows a toast and returns before the presenter is called, so nothing is
     * sent.
     */
    private void publishClockSetting() {
        ClockSettingBean clockSettingBean = new ClockSettingBean();
        clockSettingBean.setCid(cid);

        boolean reportSwitchChecked = item_report_state.getCheckState();
        // Reporting is encoded as 1 for on and 2 for off. Reporters are required only when it is
        // on.
        clockSettingBean.setReport(reportSwitchChecked?1:2);// 是否需要报备:1=是,2=否

        if(reportSwitchChecked){
            if( ruserList == null || ruserList.size() <= 0){
                ToastUtil.showLogToast(getActivity(),getString(R.string.str_select_reporter));
                return;
            }else {
                clockSettingBean.setRusers(ruserList);
            }
        }

        clockSettingBean.setType(frequencyType);

        String notify_time = kv_notify_time.getRightValue();
        // Removes the every-day label from the shown reminder value, so only the time text is
        // sent. An empty or null value is passed through as it is.
        clockSettingBean.setNotifytime(!TextUtils.isEmpty(notify_time)?notify_time.replace(getString(R.string.str_every_day),""):notify_time);
        clockSettingBean.setAntype(antype);

        // Only daily clock-in sends ptype and a deadline. Other types send a null deadline.
        if (frequencyType == 1) {
            boolean dead_line_switchChecked = item_end_time.getCheckState();
            clockSettingBean.setPtype(dead_line_switchChecked?1:0);

            // A checked deadline switch with no date chosen stops publishing. An unchecked switch
            // still sends any date that is shown.
            if (dead_line_switchChecked && TextUtils.isEmpty(date_view.getDtate())){
                ToastUtil.showLogToast(getActivity(),getString(R.string.str_select_punch_deadline_time));
                return;
            }else {
                String selectDate = date_view.getDtate();
                if (!TextUtils.isEmpty(selectDate)){
                    // Sends the first and third space-separated parts and drops the middle one.
                    // For example, "A B C" becomes "A C". With two parts or fewer, no deadline is
                    // set.
                    String[] time_sp = selectDate.split(" ");
                    if (time_sp.length >2){
                        String timeStr = time_sp[0]+" "+time_sp[2];
                        clockSettingBean.setLasttime(timeStr);
                    }
                }
            }
        }else {
            clockSettingBean.setLasttime(null);
        }

        boolean look_at_switchChecked = item_others_record.getCheckState();

        clockSettingBean.setEachsee(look_at_switchChecked?2:1);//查看他人记录:2=开启,1=关闭
        boolean measured_switchChecked = item_result_measured.getCheckState();
        clockSettingBean.setCalculate(measured_switchChecked?2:1);//是否将结果需要测量:1=否,2=是

        // A unit is required when measuring is on. When it is off, an empty unit is sent.
        if (measured_switchChecked){
            String unit = kv_measure_units.getRightValue();
            if(TextUtils.isEmpty(unit)){
                ToastUtil.showLogToast(getActivity(),getString(R.string.str_please_select_units));
                return;
            }else {
                clockSettingBean.setUnit(unit);
            }
        }else {
            clockSettingBean.setUnit("");
        }

        mPresenter.clockSetting(clockSettingBean);

    }

    @Override
    public void publishSuccess() {
        ToastUtil.showLogToast(this,getString(R.string.str_publish_succ));
        // Closes the screen once the presenter reports that the save succeeded.
        finish();
    }

    @Override
    protected IClockInSettingInfoContract.Presenter setPresenter() {
        return new ClockInSettingInfoPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a reply whose request code and result code are both 107, matching the
        // launch in onClickEvent.
        if (requestCode == 107 && resultCode == 107) {//选择填报人返回
            selReporterList = (ArrayList<PromoterDataItem>) data.getSerializableExtra("choosePersons");
            setReportUserData();
        }
    }

    /**
     * Runs on the main thread because it updates views. Type 5 matches the picker type sent when
     * choosing reporters, and events of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventMultiChoose eventType) {
        if (eventType.getType() == 5) {//选择填报人参数5
            selReporterList = eventType.getDataList();
            setReportUserData();
        }
    }

    /**
     * Replaces the contents of ruserList with one entry per selected person, copying realname to
     * name, pid to postid, and userid.
     */
    private void setReportUserData() {
        if(ruserList == null){
            ruserList = new ArrayList<>();
        }
        ruserList.clear();
        for (int i = 0; i < selReporterList.size(); i++) {
            PromoterDataItem promoterDataItem = selReporterList.get(i);
            SettingInfoUserBean settingInfoUserBean = new SettingInfoUserBean();
            settingInfoUserBean.setName(promoterDataItem.getRealname());
            settingInfoUserBean.setPostid(promoterDataItem.getPid());
            settingInfoUserBean.setUserid(promoterDataItem.getUserid());
            ruserList.add(settingInfoUserBean);
        }

        setReportUserText();

    }

    /**
     * Shows up to three names joined by "、". When there are more than three, it adds "等" and the
     * total count, so five people A to E become "A、B、C等5人". An empty list leaves the row text
     * unchanged.
     */
    private void setReportUserText() {
        if(ruserList != null && ruserList.size() > 0){
            String planPerson = "";
            int num = ruserList.size();
            if (ruserList.size() > 3) {
                num = 3;
            }

            for (int j = 0; j < num; j++) {
                SettingInfoUserBean settingInfoUserBean = ruserList.get(j);
                if (j == num - 1) {
                    if (ruserList.size() > 3) {
                        planPerson = planPerson + settingInfoUserBean.getName() + "等"
                                + ruserList.size()+"人";
                    } else {
                        planPerson = planPerson + settingInfoUserBean.getName();
                    }
                } else {
                    planPerson = planPerson + settingInfoUserBean.getName() + "、";
                }
            }

            kv_reporter.setValue(planPerson);
        }
    }

    /**
     * The wheel ids are the antype codes as strings, and Confirm parses the chosen id back into
     * antype, so each id must stay a valid integer.
     */
    private void initWheelView() {
        mPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget info = (GradeTarget) obj;
                String sid = info.getSid();
                String sname = info.getSname();
                kv_statistics_notice.setValue(sname,R.color.main_text);
                antype = Integer.parseInt(sid);
            }

            @Override
            public void Cancle() {

            }
        });

        List<GradeTarget> targetList = new ArrayList<>();
        targetList.add(new GradeTarget("0",getString(R.string.str_submit_notify_onece)));
        targetList.add(new GradeTarget("1", getString(R.string.str_submit_onece_notify_onece)));
        targetList.add(new GradeTarget("2", getString(R.string.str_all_submit_notify)));

        mPopupWindow.setData(targetList);
    }

    /**
     * Choosing id "1" sets daily mode, showing the reminder row and checking the deadline switch.
     * Any other id sets type 2, hides both rows and unchecks the switch.
     */
    private void initFrequencyPopupWindow() {
        mFrequencyPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget info = (GradeTarget) obj;
                String sid = info.getSid();
                String sname = info.getSname();
                //type = 1=每日打卡, 2=限时打卡
                tv_frequency_value.setText(sname);
                if(sid.equals("1")){//每日打卡
                    frequencyType = 1;
                    kv_notify_time.setVisibility(View.VISIBLE);
                    item_end_time.setCheck(true);
                    item_end_time.setVisibility(View.VISIBLE);
                }else {//限时打卡
                    frequencyType = 2;
                    kv_notify_time.setVisibility(View.GONE);
                    item_end_time.setCheck(false);
                    item_end_time.setVisibility(View.GONE);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        List<GradeTarget> targetList = new ArrayList<>();
        //type = 1=每日打卡, 2=限时打卡
        targetList.add(new GradeTarget("1",getString(R.string.str_clockin_everyday)));
        targetList.add(new GradeTarget("2", getString(R.string.str_clockin_once)));

        mFrequencyPopupWindow.setData(targetList);
    }

    /**
     * Ids are numbered from 1 in the order of the measure_units array, so an array of three units
     * gives "1", "2" and "3". Confirm shows only the name, which publishClockSetting later reads
     * back as the unit.
     */
    private void initMeasureUnitsPopupWindow() {
        mMeasureUnitsPopupWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget info = (GradeTarget) obj;
                String sid = info.getSid();
                String sname = info.getSname();
                kv_measure_units.setValue(sname,R.color.main_text);
            }

            @Override
            public void Cancle() {

            }
        });

        List<GradeTarget> targetList = new ArrayList<>();

        String[] measure_units = getResources().getStringArray(R.array.measure_units);

        for (int i = 0; i <measure_units.length ; i++) {
            targetList.add(new GradeTarget(""+(i+1),measure_units[i]));
        }

        mMeasureUnitsPopupWindow.setData(targetList);
    }
}
