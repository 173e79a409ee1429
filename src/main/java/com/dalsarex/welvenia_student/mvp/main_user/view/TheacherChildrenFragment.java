/*
 * Shows a list of person records fetched for the current teacher user id and lets the name,
 * birthday, sex and two further text fields of each row be edited. Once the view exists, setData
 * posts the user id, fills the RecyclerView through theaChrenAdaper and attaches five row click
 * listeners. The three text fields open CommonModifyActivity for a result, and onActivityResult
 * writes the returned text back into the adapter. Birthday and sex use a date picker or wheel
 * pop-up, and initvalue posts the choice. The fields idtime, idsex, senddata and sendValueTemp
 * carry the chosen row id and value from the picker into that request and its response.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherChildrenData;
import com.dalsarex.welvenia_student.Model.MainUser.TeacherChildrenDatalist;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.NullDataRelative;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.theaChrenAdaper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*教师子女*/
public class TheacherChildrenFragment extends BasicFragment{

    @BindView(R.id.recy_choldren)
    RecyclerView recy_children;
    @BindView(R.id.relklklklklklkl)
    NullDataRelative relative;
    private String typeId;
    private String userId;
    /**
     * One Intent is reused for all three edit screens; each click overwrites the same six extras,
     * so no value from an earlier row survives into the next launch.
     */
    Intent intent = new Intent();
    private WheelBottomPopWindow mPopupSexWindow;
    private List<GradeTarget> sexData  = new ArrayList<>();
    private DatePicker picker;
    /**
     * Row ids parsed from getIdStr when the date picker or sex pop-up opens; initvalue later reads
     * them as the "id" parameter.
     */
    private long idtime,idsex;
    /**
     * Set by the picker callbacks just before initvalue; the request and its response both read
     * these two fields to decide what to send and which adapter field to update.
     */
    private String sendValueTemp;
    private int senddata;
    private theaChrenAdaper tea;
    /**
     * Replaced on each successful load; every click position indexes into this list.
     */
    private List<TeacherChildrenDatalist> datalists;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_theacher_children;
    }

    /**
     * Stores typeId in the arguments bundle, which onViewCreated reads back, so the fragment needs
     * to be created through this method for getArguments to hold it.
     */
    public static TheacherChildrenFragment newFragment(String typeId) {
        TheacherChildrenFragment fragment = new TheacherChildrenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        typeId = getArguments().getString("typeId");
        // May be null, in which case the request is posted without a userId entry.
        userId = MyApp.getInstance().getUserIdTeacher();
        setData();
    }
    private void setData() {
        Map<String,Object> map = new HashMap<>();
        if(userId!=null){
            map.put("userId",userId);
        }
        // Only typeId "3" triggers a load; any other value leaves the list empty and sends no
        // request.
        if(typeId.equals("3")) {
            ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.RESPONS_TEACHER_INFORNATION_CHILDREN, map, new IsLoginCallback() {
                @Override
                public void login(String json) {

                    TeacherChildrenData teacherchildrendatas = gsonUtil.getRequestEntity(json,TeacherChildrenData.class);
                    datalists = teacherchildrendatas.getData();
                    // The layout manager, adapter and listeners are all rebuilt from each
                    // successful response.
                    recy_children.setLayoutManager(new LinearLayoutManager(getActivity()));
                    tea = new theaChrenAdaper(getActivity(),datalists);
                    recy_children.setAdapter(tea);
                    tea.setOnClickListenter(new theaChrenAdaper.onClickListenter() {
                        @Override
                        public void OnClick(int pos) {
                            String idStr = datalists.get(pos).getIdStr();
                            // Long.parseLong throws NumberFormatException if the row id is not a
                            // plain number.
                            long id = Long.parseLong(idStr);
                                // The request code 133 matches mType here, and onActivityResult
                                // maps result 133 to adapter field 1.
                                intent.putExtra("mType", 133);
                                intent.putExtra("mTitle", datalists.get(pos).getRealname());
                                intent.putExtra("mContent", datalists.get(pos).getRealname());
                                intent.putExtra("fid", "");
                                intent.putExtra("ids", id);
                                intent.putExtra("roleType", "");
                                intent.setClass(getActivity(), CommonModifyActivity.class);
                                startActivityForResult(intent, 133);
                        }
                    });

                    tea.setOnClickListenter1(new theaChrenAdaper.onClickListenter1() {
                        @Override
                        public void OnClick1(int pos) {
                            // The stored birthday string is passed on so the picker can preselect
                            // it.
                            String  name = datalists.get(pos).getBirthdayStr();
                            String idStr = datalists.get(pos).getIdStr();
                            idtime = Long.parseLong(idStr);
                            intDataTicker(name);
                            // A new picker is built on every tap, so the same row always opens at
                            // its own stored date.
                            if (picker != null) {
                                picker.show();
                            }
                        }
                    });

                    tea.setOnClickListenter2(new theaChrenAdaper.onClickListenter2() {
                        @Override
                        public void OnClick2(int pos, View container) {
                            String sexName = datalists.get(pos).getSex();
                            String idStr = datalists.get(pos).getIdStr();
                            idsex = Long.parseLong(idStr);
                            // The sex pop-up is rebuilt on every tap and then shown anchored to
                            // the tapped container view.
                            intSex(sexName);

                                if (mPopupSexWindow != null) {
                                    mPopupSexWindow.showPopWindow(container);
                                }

                        }
                    });

                    tea.setOnClickListenter3(new theaChrenAdaper.onClickListenter3() {
                        @Override
                        public void OnClick3(int pos) {
                            String idStr = datalists.get(pos).getIdStr();
                            long id = Long.parseLong(idStr);
                                // Result code 136 is written back into adapter field 4 by
                                // onActivityResult.
                                intent.putExtra("mType", 136);
                                intent.putExtra("mTitle", datalists.get(pos).getRealname());
                                intent.putExtra("mContent", datalists.get(pos).getRealname());
                                intent.putExtra("fid", "");
                                intent.putExtra("ids", id);
                                intent.putExtra("roleType", "");
                                intent.setClass(getActivity(), CommonModifyActivity.class);
                                startActivityForResult(intent, 136);
                        }
                    });

                    tea.setOnClickListenter4(new theaChrenAdaper.onClickListenter4() {
                        @Override
                        public void OnClick4(int pos) {
                            String idStr = datalists.get(pos).getIdStr();
                            long id = Long.parseLong(idStr);
                                // Result code 137 is written back into adapter field 5 by
                                // onActivityResult.
                                intent.putExtra("mType", 137);
                                intent.putExtra("mTitle", datalists.get(pos).getRealname());
                                intent.putExtra("mContent", datalists.get(pos).getRealname());
                                intent.putExtra("fid", "");
                                intent.putExtra("ids", id);
                                intent.putExtra("roleType", "");
                                intent.setClass(getActivity(), CommonModifyActivity.class);
                                startActivityForResult(intent, 137);
                        }
                    });
                }

                @Override
                public void noLogin() {

                }

                @Override
                public void onFailure(String strMsg) {
                    // Only this exact message swaps the list for the empty-data view; any other
                    // failure message leaves the screen unchanged.
                    if(strMsg.equals("查无数据")){
                        recy_children.setVisibility(View.GONE);
                        relative.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Clearing first keeps the option list at exactly two entries however often the pop-up is
     * opened.
     */
    private void intSex(String sexName) {
        sexData.clear();
        sexData.add(new GradeTarget("0", "女"));
        sexData.add(new GradeTarget("1", "男"));
        mPopupSexWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget bean = (GradeTarget) object;
                    // Writes the chosen label into adapter field 3 before the request is sent,
                    // and a successful request later writes field 3 again.
                    tea.setData(bean.sname,3);
                // Option sid "0" selects code 135 and "1" selects 138; initvalue then posts sex
                // "0" or "1" for idsex to the same URL.
                if(bean.getSid().equals("0")){
                    senddata = 135;
                }else if(bean.getSid().equals("1")){
                    senddata = 138;
                }
                // The label, not the sid, is kept, so a successful response shows the label in
                // field 3.
                sendValueTemp = bean.sname;
                initvalue();
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupSexWindow.setData(sexData);
    }

    private void intDataTicker(String name) {
        Calendar calendar = Calendar.getInstance();
        picker = new DatePicker(getActivity(),0);
        MyApp app = MyApp.getInstance();
        picker.setHeight((app.getScreenHeight() / 3));
        picker.setCancelTextColor(app.getResources().getColor(R.color.main_color));
        picker.setSubmitTextColor(app.getResources().getColor(R.color.main_color));
        picker.setTopBackgroundColor(app.getResources().getColor(R.color.date_pick_top_bg));
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 gives the 1 to 12 range the picker expects;
        // for March, 2 becomes 3.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DAY_OF_MONTH);
        picker.setCancelTextSize(15);
        picker.setSubmitTextSize(15);
        // Dates can be chosen from 1990-01-01 up to today's date.
        picker.setRangeStart(1990, 1, 1);
        picker.setRangeEnd(nowYear, nowMonth, nowDay);

        // With no stored birthday the picker opens at 2019-01-01.
        if (TextUtils.isEmpty(name)) {
            picker.setSelectedItem(2019, 1, 1);
        } else {
            // A value such as "2005-03-07" splits into 2005, 3 and 7; a value without three
            // numeric dash-separated parts throws here.
            String[] str = name.split("-");
            int year = Integer.parseInt(str[0]);
            int month = Integer.parseInt(str[1]);
            int mDay = Integer.parseInt(str[2]);
            picker.setSelectedItem(year,month,mDay);
        }

        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The picked parts are joined as year-month-day and sent with code 134 for the row
                // in idtime.
                sendValueTemp = year+"-"+month+"-"+day;
                senddata = 134;
                initvalue();
            }
        });
    }

    /**
     * Builds the parameters for whichever code senddata holds; all three codes post to the same
     * URL and differ only in the keys sent.
     */
    private void initvalue() {
        // The wait dialog stays up until one of the three callbacks below closes it.
        showDialog();
        String requestUrl = "";
        Map<String, Object> map = new HashMap<>();
        switch (senddata) {
            case 134:
                requestUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("birthdayStr",sendValueTemp);
                map.put("id",idtime);
                break;
            case 135:
                requestUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("sex","0");
                map.put("id",idsex);
                break;
            case 138:
                requestUrl = HttpUrlUtil.RESPONS_ZINV;
                map.put("sex","1");
                map.put("id",idsex);
                break;
        }
        ToolsUtil.needLogicIsLoginForPost(getActivity(), requestUrl, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // senddata is read again when the response arrives, so birthday updates adapter
                // field 2 and either sex code updates field 3.
                switch (senddata) {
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
                // The dialog is closed on every outcome, including a lost login.
                dissMissDialog();
            }

            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                // Any failure message from the request is shown to the user as a toast.
                MyApp.getInstance().ShowToast(strMsg);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screen may return without an Intent, for example when left with back; then no
        // adapter field is changed.
        if (data == null) {
            return;
        }
        // The request code picks the field: 133 goes to field 1, 136 to field 4 and 137 to field
        // 5.
        String value = data.getStringExtra("valueTemp");
        switch (requestCode) {
            case 133:
                tea.setData(value,1);
                break;
            case 136:
                tea.setData(value,4);
                break;
            case 137:
                tea.setData(value,5);
                break;
        }
    }

    public void showDialog() {
        // The null check and showing state make repeated calls harmless.
        if (waitRequestDialog != null && !waitRequestDialog.isShowing()) {
            waitRequestDialog.show();
        }
    }

    @Override
    public void dissMissDialog() {
        // Dismissing only a dialog that is showing lets every callback call this without first
        // checking.
        if (waitRequestDialog != null && waitRequestDialog.isShowing()) {
            waitRequestDialog.dismiss();
        }
    }
}
