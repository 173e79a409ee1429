/*
 * Shows a list of children records loaded for the current teacher user and lets each row's fields
 * be edited. After the view is created, setData posts the user id and, on success, fills a
 * RecyclerView adapter and wires five row click handlers. Three of the handlers open
 * CommonModifyActivity with request codes 133, 136 and 137, and their results come back through
 * onActivityResult. The birthday and sex handlers instead open a date picker or wheel popup in
 * place. Each in-place choice stores a code in senddata, the value in sendValueTemp and the row id
 * in idtime or idsex, then initvalue posts the change and, on success, writes the value into the
 * matching adapter column.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.qqtheme.framework.picker.DatePicker;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.TeacherChildrenData;
import com.dalsarex.welvenia.Model.MainUser.TeacherChildrenDatalist;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.NullDataRelative;
import com.dalsarex.welvenia.UI.MainUser.activity.CommonModifyActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.theaChrenAdaper;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TheacherChildrenFragment extends BasicFragment {

    /**
     * A single Intent is shared by all three edit handlers, and each click overwrites the same
     * extras before startActivityForResult.
     */
    Intent intent=new Intent();
    @BindView(R.id.recy_choldren)
    RecyclerView recy_children;
    private String typeId;
    private String userId;
    private List<TeacherChildrenDatalist> datalists;
    private theaChrenAdaper tea;
    /**
     * Code set by the date or sex handler: 134 for birthday, and 135 or 138 for the two sex
     * options. Both initvalue and its success callback switch on it.
     */
    private int senddata;
    /**
     * Value to post and then show, either a hyphen-joined date or the chosen sex label.
     */
    private String sendValueTemp;
    private DatePicker picker;
    private WheelBottomPopWindow mPopupSexWindow;
    private List<GradeTarget> sexData=new ArrayList<>();
    /**
     * Row ids parsed from getIdStr, kept apart so a birthday edit and a sex edit each post the id
     * of the row they were opened from.
     */
    private long idsex;
    private long idtime;

    @BindView(R.id.relklklklklklkl)
    NullDataRelative relative;


    /**
     * The typeId travels in the arguments Bundle so that onViewCreated can read it back.
     */
    public static TheacherChildrenFragment newFragment(String typeId) {
        TheacherChildrenFragment fragment = new TheacherChildrenFragment();
        Bundle args = new Bundle();
        args.putString("typeId",typeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read without a null check, so the fragment is expected to come from
        // newFragment.
        typeId = getArguments().getString("typeId");
        userId = MyApp.getInstance().getUserIdTeacher();
        setData();
    }


    private void setData() {
        Map<String, Object> map = new HashMap<>();
        // With no teacher user id, the request goes out with an empty map.
        if(userId!=null){
            map.put("userId", userId);
        }
        // Only typeId "3" loads the list. For any other value no adapter is set and none of the
        // row handlers below are wired.
        if(typeId.equals("3")){
            ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school.example:32070/app/teacher/family/information/children", map, new IsLoginCallback() {
                @Override
                public void onFailure(String err) {
                    // Only this exact error text swaps the list for the empty-data view. Any other
                    // failure leaves the screen as it is.
                    if(err.equals("查无数据")){
                        recy_children.setVisibility(View.GONE);
                        relative.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void login(String returnStr) {
                    // The response is mapped to TeacherChildrenData, and its list becomes
                    // datalists, which every handler below indexes by adapter position.
                    TeacherChildrenData datas = (TeacherChildrenData) gsonUtil.getRequestEntity(returnStr, TeacherChildrenData.class);
                    datalists=datas.getData();
                    recy_children.setLayoutManager(new LinearLayoutManager(getActivity()));
                    tea=new theaChrenAdaper(getActivity(),datalists);
                    recy_children.setAdapter(tea);
                    tea.setOnClickListenter(new theaChrenAdaper.onClickListenter() {
                        @Override
                        public void OnClick(int postion) {
                            // The row id arrives as a string and is sent as the long extra "ids".
                            // Request code 133 makes onActivityResult write the result to adapter
                            // column 1.
                            String id = datalists.get(postion).getIdStr();
                            long ids = Long.parseLong(id);
                            intent.putExtra("mType",133);
                            intent.putExtra("mTitle",datalists.get(postion).getRealname());
                            intent.putExtra("mContent",datalists.get(postion).getRealname());
                            intent.putExtra("fid","");
                            intent.putExtra("ids",ids);
                            intent.putExtra("roleType","");
                            intent.setClass(getActivity(), CommonModifyActivity.class);
                            startActivityForResult(intent,133);
                        }
                    });
                    tea.setOnClickListenter1(new theaChrenAdaper.onClickListenter1() {
                        @Override
                        public void OnClick1(int postion) {
                            // The stored birthday seeds the picker. A new picker is built on every
                            // click, and its listener posts the change for idtime, the id of this
                            // row.
                            String time=datalists.get(postion).getBirthdayStr();
                            String id = datalists.get(postion).getIdStr();
                            idtime = Long.parseLong(id);
                            intDataTicker(time);
                            if(picker!=null){
                                picker.show();
                            }
                        }
                    });
                    tea.setOnClickListenter2(new theaChrenAdaper.onClickListenter2() {
                        @Override
                        public void OnClick2(int postion, View view) {
                            // A new popup is built on every click, so its confirm callback posts
                            // for the idsex set just before it.
                            String sex=datalists.get(postion).getSex();
                            String id = datalists.get(postion).getIdStr();
                            idsex = Long.parseLong(id);
                            intSex(sex);
                            if(mPopupSexWindow!=null){
                                mPopupSexWindow.showPopWindow(view);
                            }
                        }
                    });
                    tea.setOnClickListenter3(new theaChrenAdaper.onClickListenter3() {
                        @Override
                        public void OnClick3(int postion) {
                            // Request code 136 routes the returned value to adapter column 4.
                            String id = datalists.get(postion).getIdStr();
                            long ids = Long.parseLong(id);
                            intent.putExtra("mType",136);
                            intent.putExtra("mTitle",datalists.get(postion).getRealname());
                            intent.putExtra("mContent",datalists.get(postion).getRealname());
                            intent.putExtra("fid","");
                            intent.putExtra("ids",ids);
                            intent.putExtra("roleType","");
                            intent.setClass(getActivity(), CommonModifyActivity.class);
                            startActivityForResult(intent,136);
                        }
                    });
                    tea.setOnClickListenter4(new theaChrenAdaper.onClickListenter4() {
                        @Override
                        public void OnClick4(int postion) {
                            // Request code 137 routes the returned value to adapter column 5.
                            String id = datalists.get(postion).getIdStr();
                            long ids = Long.parseLong(id);
                            intent.putExtra("mType",137);
                            intent.putExtra("mTitle",datalists.get(postion).getRealname());
                            intent.putExtra("mContent",datalists.get(postion).getRealname());
                            intent.putExtra("fid","");
                            intent.putExtra("ids",ids);
                            intent.putExtra("roleType","");
                            intent.setClass(getActivity(),CommonModifyActivity.class);
                            startActivityForResult(intent,137);
                        }
                    });
                }

                @Override
                public void noLogin() {

                }
            });

        }
    }

    /**
     * Rebuilds the two wheel options, with ids "0" and "1", and a new popup on each call.
     */
    private void intSex(String sex) {
        sexData.clear();
        sexData.add(new GradeTarget("0","女"));
        sexData.add(new GradeTarget("1","男"));
        mPopupSexWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget= (GradeTarget) obj;
                // Writes the chosen label into adapter column 3 (sex) before the request; on
                // success initvalue() writes it there again.
                tea.setData(gradeTarget.sname,3);
                // Option id "0" gives code 135 and "1" gives 138. initvalue turns these back into
                // the sex field "0" or "1".
                if(gradeTarget.getSid().equals("0")){
                    senddata=135;
                }else if(gradeTarget.getSid().equals("1")){
                    senddata=138;
                }
                sendValueTemp=gradeTarget.sname;
                initvalue();
            }
            @Override
            public void Cancle() {

            }
        });
        mPopupSexWindow.setData(sexData);

    }

    /**
     * Builds a year-month-day picker a third of the screen tall, with a range from 1990-1-1 up to
     * today's date.
     */
    private void intDataTicker(String birtday) {
        Calendar c = Calendar.getInstance();
        picker = new DatePicker(getActivity(), DatePicker.YEAR_MONTH_DAY);
        MyApp application = MyApp.getInstance();
        picker.setHeight(application.getScreenHeight() / 3);
        picker.setCancelTextColor(application.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(application.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(application.getResources().getColor(R.color.date_pick_top_bg));
        int mYear = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to get the 1-based month the picker range
        // uses. For example, March gives 2 + 1 = 3.
        int mMonth = c.get(Calendar.MONTH) + 1;
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(mYear, mMonth, mDay);
        // An empty birthday selects a fixed default date. Otherwise the string is split on
        // hyphens, so "2012-5-20" selects year 2012, month 5, day 20, and it must have at least
        // three numeric parts.
        if(TextUtils.isEmpty(birtday)){
            picker.setSelectedItem(2019, 1,1);
        }else {
            String[] s = birtday.split("-");
            picker.setSelectedItem( Integer.parseInt(s[0]),Integer.parseInt(s[1]), Integer.parseInt(s[2]));
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined with hyphens, the same shape split above. Code 134
                // then makes initvalue post a birthday change for idtime.
                sendValueTemp = year+"-"+month + "-" + day ;
                senddata=134;
                initvalue();
            }
        });
    }

    /**
     * Shows the wait dialog, builds the modify request from senddata and posts it. Each of the
     * three callbacks dismisses the dialog again.
     */
    private void initvalue() {
        showDialog();
        String mUrl = "";
        Map<String,Object> map=new HashMap<>();
        // All three codes post to the same address and differ only in the fields and the id they
        // send.
        switch (senddata){
            case 134:
                //日期
                mUrl="https://school.example:32070/app/teacher/family/information/children/modify";
                map.put("birthdayStr",sendValueTemp);
                map.put("id",idtime);
                break;
            case 135:
                //性别女
                mUrl="https://school.example:32070/app/teacher/family/information/children/modify";
                map.put("sex","0");
                map.put("id",idsex);
                break;
            case 138:
                //男
                mUrl="https://school.example:32070/app/teacher/family/information/children/modify";
                map.put("sex","1");
                map.put("id",idsex);
                break;
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), mUrl, map, new IsLoginCallback() {
            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // On failure the server's error text is shown as a toast, and the adapter is not
                // updated here.
                MyApp.getInstance().ShowToast(err);
            }

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // On success the value goes to adapter column 2 for a birthday, or column 3 for
                // either sex code.
                switch (senddata){
                    case 134:
                        tea.setData(sendValueTemp,2);
                        break;
                    case 135:
                        tea.setData(sendValueTemp,3);
                        break;
                    case 138:
                        tea.setData(sendValueTemp,3);
                        break;
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data!=null){
            String valueTemp = data.getStringExtra("valueTemp");
            switch (requestCode){
                case 133:
                   tea.setData(valueTemp,1);
                    break;
                case 136:
                    tea.setData(valueTemp,4);
                    break;
                case 137:
                    tea.setData(valueTemp,5);
                    break;
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_theacher_children;
    }

    /**
     * Shows the inherited wait dialog only if it exists and is not already showing.
     */
    public void showDialog(){
        if (waitRequestDialog != null&&!waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }
    @Override
    public void dissMissDialog(){
        if (waitRequestDialog != null&&waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
    @Override
    protected void initView(View view) {
        // Binds the annotated fields, recy_children and relative, to views in the inflated layout.
        ButterKnife.bind(this,view);
    }
}
