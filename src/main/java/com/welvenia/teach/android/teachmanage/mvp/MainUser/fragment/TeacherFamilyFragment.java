/*
 * Shows one family member's profile as rows of key/value views and lets the user edit each row,
 * with the "typeId" argument choosing the tab. On view creation, setData posts a load request and
 * fills the rows from the parsed reply. Tabs "0" and "1" share one endpoint and differ only by
 * relationtype 1 or 2; tab "2" uses a spouse endpoint and relabels two rows. setData then builds
 * the date picker and the nationality popup. Birthday and nationality edits go through initvalue,
 * which posts the value and writes it into the row only after success; other rows open
 * CommonModifyActivity and take its returned "valueTemp" in onActivityResult. The stype and
 * roleType fields, set in setData, decide the endpoint, request code and extras for each later
 * edit.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DatePicker;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NationalityUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.KeyValueView;
import com.welvenia.basic.Widget.NullDataRelative;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherFamilyparent;
import com.welvenia.teach.android.teachmanage.Model.MainUser.TeacherFamilyparentlist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.CommonModifyActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on gsonUtil and waitRequestDialog, which are not declared here and come from
 * BasicFragment.
 */
public class TeacherFamilyFragment extends BasicFragment {

    /**
     * First row; each tab fills it with the member's real name.
     */
    @BindView(R.id.kl_teacher_number)
    KeyValueView kl_teacher_number;

    /**
     * Birthday row. Tapping it opens the date picker, and its current text also seeds the picker's
     * initial selection.
     */
    @BindView(R.id.kl_teacher_induction_time)
    KeyValueView kl_teacher_induction_time;

    /**
     * Shows nation for tabs "0" and "1"; tab "2" relabels it to occupation and fills it with the
     * job.
     */
    @BindView(R.id.kl_teacher_management)
    KeyValueView kl_teacher_management;

    /**
     * Shows address for tabs "0" and "1"; tab "2" relabels it to employer and fills it with the
     * company.
     */
    @BindView(R.id.kl_teacher_department)
    KeyValueView kl_teacher_department;

    /**
     * Filled with the phone value in every tab.
     */
    @BindView(R.id.kl_teacher_position_height)
    KeyValueView kl_teacher_position_height;

    /**
     * Filled with the wx value in every tab.
     */
    @BindView(R.id.kl_teacher_title_external)
    KeyValueView kl_teacher_title_external;

    /**
     * Filled with the remark value in every tab.
     */
    @BindView(R.id.kl_teacher_title_internal)
    KeyValueView kl_teacher_title_internal;
    /**
     * Container of the rows; it is hidden when a load finds no data.
     */
    @BindView(R.id.lin_bas)
    LinearLayout lin_bas;
    /**
     * Empty-data view, made visible in place of lin_bas.
     */
    @BindView(R.id.rael)
    NullDataRelative rael;

    /**
     * Nation chooser, built in initDatePicker and shown only while stype is "".
     */
    private WheelBottomPopWindow mPopupNationalityWindow;



    /**
     * Tab selector, read from the arguments; setData handles "0", "1" and "2".
     */
    private String typeId;
    /**
     * Value waiting to be saved by initvalue. It is copied into a row only when the save succeeds.
     */
    private String sendValueTemp;
    /**
     * Edit code read by initvalue both to build the request and, in its callback, to pick the row
     * to update: 120 is birthday with relationtype, 121 is nation, and 127 is spouse birthday.
     */
    private int senddata;
    /**
     * Sent as "relationtype": 1 for tab "0" and by default, 2 for tab "1". Spouse edits do not
     * send it.
     */
    private int roleType=1;
    private WheelBottomPopWindow mPopupCountryWindow;
    private List<GradeTarget> countryData = new ArrayList<>();
   /**
    * Either "" for the parent tabs or "PEIOU" for tab "2". Each edit branch compares against
    * exactly these two values.
    */
   private String stype="";

    /**
     * Must be used to create the fragment, because onViewCreated reads getArguments() without a
     * null check.
     */
    public static TeacherFamilyFragment newFragment(String data) {
        TeacherFamilyFragment fragment = new TeacherFamilyFragment();
        Bundle args = new Bundle();
        args.putString("typeId", data);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stays null until initDatePicker runs at the end of setData, which is why OnClick checks it
     * before showing.
     */
    private DatePicker picker;
    /**
     * When this is null, the "userId" key is left out of every load map.
     */
    private String userId;

    /**
     * 返回当前Fragment对应的布局ID
     *
     * @return 布局ID
     */
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_teacher_family;
    }

    /**
     * 初始化布局部件
     *
     * @param view 父布局
     */
    @Override
    protected void initView(View view) {
        // Binding has to happen before setData writes to the rows and before the click handlers
        // fire.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If no arguments were set, getArguments() is null and this line throws; a null typeId
        // would make the switch in setData throw too.
        typeId = getArguments().getString("typeId");
        userId =MyApp.getInstance().getUserIdTeacher();
        setData();
    }

    private void setData() {
        // Any typeId other than "0", "1" or "2" sends no request and changes no labels.
        // initDatePicker still runs.
        switch (typeId) {
            case "0":
                Map<String, Object> map = new HashMap<>();
                // Stored in the field, not just put in the map, so later edits from this tab send
                // the same relationtype 1.
                roleType=1;
                map.put("relationtype", roleType);
                if (userId != null) {
                    map.put("userId", userId);

                }
                // Posts the load for this relation. The reply arrives in login; noLogin and
                // onFailure leave the rows unchanged.
                ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_TEACHER_FAIML_PARENT, map, new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        // As in tabs "1" and "2", a null result switches to the empty-data view
                        // instead of parsing.
                        if(result==null){
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Unwraps the TeacherFamilyparent envelope and fills each row from its
                        // data object in a fixed field order.
                        TeacherFamilyparentlist dataBean = gsonUtil
                                .getRequestEntity(result, TeacherFamilyparent.class)
                                .getData();
                        kl_teacher_number.setValue(dataBean.getRealname());
                        kl_teacher_induction_time.setValue(dataBean.getBirthdayStr());
                        kl_teacher_management.setValue(dataBean.getNation());
                        kl_teacher_department.setValue(dataBean.getAddress());
                        kl_teacher_position_height.setValue(dataBean.getPhone());
                        kl_teacher_title_external.setValue(dataBean.getWx());
                        kl_teacher_title_internal.setValue(dataBean.getRemark());
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
                break;
            case "1":
                Map<String, Object> map1 = new HashMap<>();
                // Tab "1" uses the same endpoint as tab "0" and differs only by relationtype 2,
                // which later edits reuse.
                roleType=2;
                map1.put("relationtype", roleType);
                if (userId != null) {
                    map1.put("userId", userId);
                }
                ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_TEACHER_FAIML_PARENT, map1, new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        if(result==null){
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        TeacherFamilyparentlist dataBean = gsonUtil
                                .getRequestEntity(result, TeacherFamilyparent.class)
                                .getData();
                        kl_teacher_number.setValue(dataBean.getRealname());
                        kl_teacher_induction_time.setValue(dataBean.getBirthdayStr());
                        kl_teacher_management.setValue(dataBean.getNation());
                        kl_teacher_department.setValue(dataBean.getAddress());
                        kl_teacher_position_height.setValue(dataBean.getPhone());
                        kl_teacher_title_external.setValue(dataBean.getWx());
                        kl_teacher_title_internal.setValue(dataBean.getRemark());
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String message) {
                    }
                });
                break;
            case"2":
                kl_teacher_management.setKey("职业");
                kl_teacher_department.setKey("就业单位");
                // Switches every later edit in this tab to the spouse request codes and the spouse
                // save endpoint.
                stype="PEIOU";
                Map<String, Object> map2=new HashMap<>();
                if(userId!=null){
                    map2.put("userId",userId);
                }
                // The spouse endpoint takes only userId, with no relationtype.
                ToolsUtil.needLogicIsLoginForPost(getActivity(),HttpUrlUtil.RESPONS_TEACHER_SPOUSE, map2, new IsLoginCallback() {
                    @Override
                    public void login(String result) {
                        if(result==null){
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                            return;
                        }
                        TeacherFamilyparentlist dataBean = gsonUtil
                                .getRequestEntity(result, TeacherFamilyparent.class)
                                .getData();
                        kl_teacher_number.setValue(dataBean.getRealname());
                        kl_teacher_induction_time.setValue(dataBean.getBirthdayStr());
                        // Unlike the parent tabs, these two rows take job and company instead of
                        // nation and address.
                        kl_teacher_management.setValue(dataBean.getJob());
                        kl_teacher_department.setValue(dataBean.getCompany());
                        kl_teacher_position_height.setValue(dataBean.getPhone());
                        kl_teacher_title_external.setValue(dataBean.getWx());
                        kl_teacher_title_internal.setValue(dataBean.getRemark());
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String message) {
                        // Only the server's exact no-data message turns on the empty view; any
                        // other failure leaves the rows as laid out.
                        if(message.equals("查无数据")){
                            lin_bas.setVisibility(View.GONE);
                            rael.setVisibility(View.VISIBLE);
                        }
                    }
                });
                break;
        }
        // Runs right after the load is posted, so the birthday row is read in whatever state it is
        // in at that moment.
        initDatePicker();
    }

    /**
     * 初始化时间控件
     */
    private void initDatePicker() {
        Calendar instance = Calendar.getInstance();
        picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        MyApp instance1 = MyApp.getInstance();
        // The picker height is one third of the screen height reported by MyApp.
        picker.setHeight(instance1.getScreenHeight() / 3);//屏幕三分之一
        picker.setCancelTextColor(instance1.getResources().getColor(R.color.main_color));//取消按钮字体颜色
        picker.setSubmitTextColor(instance1.getResources().getColor(R.color.main_color));//确认按钮字体颜色
        picker.setTopBackgroundColor(instance1.getResources().getColor(R.color.date_pick_top_bg));//顶部背景颜色

        int year = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so a day in March gives 2, which becomes 3 here to
        // match the picker's one-based months.
        int month = instance.get(Calendar.MONTH) + 1;
        int day = instance.get(Calendar.DATE);


        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1900, 1, 1);
        // Selectable dates run from January 1, 1900 through today, so future birthdays cannot be
        // picked.
        picker.setRangeEnd(year, month, day);

        // An empty birthday row starts the picker at today.
        if (TextUtils.isEmpty(kl_teacher_induction_time.getRightValue())) {//第一次选择的-当前时间
            picker.setSelectedItem(year, month, day);
        } else {//从上一次选择的时间开始选择
            // The row text must split on "-" into at least three integer parts, year-month-day, or
            // parseInt throws here.
            String[] split = kl_teacher_induction_time.getRightValue().split("-");
            int y = Integer.parseInt(split[0]);
            int m = Integer.parseInt(split[1]);
            int d = Integer.parseInt(split[2]);
            picker.setSelectedItem(y, m, d);//默认选中时间
        }
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked date is not shown yet; initvalue writes it to the birthday row only
                // after the server accepts it.
                sendValueTemp = year + "-" + month + "-" + day;
                // Chooses the save endpoint by tab: 127 for the spouse, 120 for a parent. Any
                // other stype discards the pick.
                if(stype.equals("PEIOU")){
                    senddata=127;
                    initvalue();
                }else if(stype.equals("")){
                    senddata = 120;
                    initvalue();
                }
            }
        });
        mPopupNationalityWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The popup hands back the chosen GradeTarget, and its sname is used as the nation
                // text.
                GradeTarget mCurrentCountryInfo = (GradeTarget) obj;
                // The row is updated here before the save, and the success callback sets the same
                // value again.
                kl_teacher_management.setValue(mCurrentCountryInfo.sname);
                senddata = 121;
                sendValueTemp =mCurrentCountryInfo.sname;
                initvalue();
            }
            @Override
            public void Cancle() {
            }
        });

        // Fills the wheel with the nation list from NationalityUtil.
        mPopupNationalityWindow.setData(NationalityUtil.getNationalityData());
    }

    /**
     * 网络请求
     */
    private void initvalue() {
        // The dialog shown here is dismissed in each of the three callbacks, so it cannot stay up
        // after the request ends.
        showDialog();
        String url = "";
        Map<String, Object> map = new HashMap<>();
        // The URL and parameters come only from senddata. A value outside 120, 121 and 127 would
        // leave url empty and the map empty.
        switch (senddata) {
            case 120:
                url = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("relationtype", roleType);
                map.put("birthdayStr", sendValueTemp);//出生日期
                break;

            case 121://民族
                url = HttpUrlUtil.RESPONS_FARTHER_MON;
                map.put("relationtype", roleType);
                map.put("nation", sendValueTemp);
                break;
            // Spouse birthday goes to its own endpoint, which takes no relationtype.
            case 127:
                url=HttpUrlUtil.RESPONS_PEIOU;
                map.put("birthdayStr", sendValueTemp);
        }

        ToolsUtil.needLogicIsLoginForPost(getActivity(),url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // Reads senddata and sendValueTemp when the reply arrives, not when the request
                // was sent, so a newer pick made in between decides the row and text.
                switch (senddata) {
                    case 120:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                    case 121://民族
                        kl_teacher_management.setValue(sendValueTemp);
                        break;
                    case 127:
                        kl_teacher_induction_time.setValue(sendValueTemp);
                        break;
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String message) {
                // On failure the row keeps its old value, and the server's message is shown as a
                // toast.
                dissMissDialog();
                MyApp instance = MyApp.getInstance();
                instance.ShowToast(message);
            }
        });

    }


    @OnClick({R.id.kl_teacher_number,R.id.kl_teacher_induction_time,R.id.kl_teacher_management,R.id.kl_teacher_department
    ,R.id.kl_teacher_position_height,R.id.kl_teacher_title_external,R.id.kl_teacher_title_internal})
    public void OnClick(View v) {
        // One intent serves every row, and only the extras set in the matching branch go out.
        Intent   intent = new Intent();
        switch (v.getId()){
            case R.id.kl_teacher_number:
                // Each row opens CommonModifyActivity with a request code equal to its mType.
                // Spouse rows use 126 to 132 and an empty roleType extra; parent rows use 119 to
                // 125 and pass roleType.
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 126);
                    intent.putExtra("mTitle" , kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_number.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,126);
                }else if(stype.equals("")){
                    intent.putExtra("mType" , 119);
                    intent.putExtra("mTitle" , kl_teacher_number.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_number.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , roleType);
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,119);
                }

                break;

            case R.id.kl_teacher_induction_time:
                // The birthday row uses the picker in both tabs; the picker's listener chooses the
                // save code.
                if (picker != null) {
                    picker.show();
                }
                break;
            case R.id.kl_teacher_management:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 128);
                    intent.putExtra("mTitle" , kl_teacher_management.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_management.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,128);
                }else if(stype.equals("")){
                    // For a parent, nation is chosen from the wheel popup and not typed in
                    // CommonModifyActivity, so no request code 121 is ever sent here.
                    if(mPopupNationalityWindow!=null){
                        mPopupNationalityWindow.showPopWindow(v);
                    }
                }


                break;
            case R.id.kl_teacher_department:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 129);
                    intent.putExtra("mTitle" , kl_teacher_department.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_department.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,129);
                }else if(stype.equals("")){
                    intent.putExtra("mType" , 122);
                    intent.putExtra("mTitle" , kl_teacher_department.getLeftValue().trim());
                    intent.putExtra("mContent"  ,kl_teacher_department.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , roleType);
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,122);
                }

                break;
            case R.id.kl_teacher_position_height:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 130);
                    intent.putExtra("mTitle" , kl_teacher_position_height.getLeftValue().trim());
                    intent.putExtra("mContent"  ,kl_teacher_position_height.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,130);
                }else if(stype.equals("")){
                    intent.putExtra("mType" , 123);
                    intent.putExtra("mTitle" , kl_teacher_position_height.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_position_height.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , roleType);
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,123);
                }

                break;
            case R.id.kl_teacher_title_external:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 131);
                    intent.putExtra("mTitle" , kl_teacher_title_external.getLeftValue().trim());
                    intent.putExtra("mContent"  ,kl_teacher_title_external.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,131);
                }else if(stype.equals("")){
                    intent.putExtra("mType" , 124);
                    intent.putExtra("mTitle" , kl_teacher_title_external.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_title_external.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , roleType);
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,124);
                }

                break;
            case R.id.kl_teacher_title_internal:
                if(stype.equals("PEIOU")){
                    intent.putExtra("mType" , 132);
                    intent.putExtra("mTitle" , kl_teacher_title_internal.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_title_internal.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , "");
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,132);
                }else if(stype.equals("")){
                    intent.putExtra("mType" , 125);
                    intent.putExtra("mTitle" , kl_teacher_title_internal.getLeftValue().trim());
                    intent.putExtra("mContent" , kl_teacher_title_internal.getRightValue().trim());
                    intent.putExtra("fid" ,"");
                    intent.putExtra("roleType" , roleType);
                    intent.setClass(getActivity(),CommonModifyActivity.class);
                    startActivityForResult(intent,125);
                }

                break;
        }
    }
    /**
     * startActivityForResult回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a null data intent is ignored. resultCode is not checked, so any returned intent
        // updates the row from its "valueTemp" extra.
        if (data == null)
            return;
        // Each request code maps back to the row that launched it. Codes 120, 121 and 127 never
        // arrive here because they are only used as senddata.
        switch (requestCode) {
            case 126:
                kl_teacher_number.setValue(data.getStringExtra("valueTemp"));
                break;
            case 128:
                kl_teacher_management.setValue(data.getStringExtra("valueTemp"));
                break;
            case 129:
                kl_teacher_department.setValue(data.getStringExtra("valueTemp"));
                break;
            case 130:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 131:
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 132:
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;
            case 119:
                kl_teacher_number.setValue(data.getStringExtra("valueTemp"));
                break;
            case 122:
                kl_teacher_department.setValue(data.getStringExtra("valueTemp"));
                break;
            case 123:
                kl_teacher_position_height.setValue(data.getStringExtra("valueTemp"));
                break;
            case 124:
                kl_teacher_title_external.setValue(data.getStringExtra("valueTemp"));
                break;
            case 125:
                kl_teacher_title_internal.setValue(data.getStringExtra("valueTemp"));
                break;
        }
    }

    public void showDialog() {
        // The isShowing check keeps a second call from showing the dialog again while it is
        // already up.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Safe to call from every callback even when the dialog was never shown or is already
        // closed.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
}
