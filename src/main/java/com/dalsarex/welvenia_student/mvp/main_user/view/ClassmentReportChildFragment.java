/*
 * Shows a class's assessment records for a chosen period in a list, and lets the user pick that
 * period by month or by semester. When the page first becomes visible it loads the semesters and
 * the current month's records. Each later pick from the month wheel or the semester wheel calls
 * queryData, which replaces the list contents and re-attaches the row handlers that open a student
 * list. The month wheel's other-time option can only open the semester wheel once semesters have
 * loaded. The last response and the adapter's list live in fields, so a recreated view is filled
 * again from them.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMold;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldData;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia_student.Model.MainUser.ClassmentRecordMoldReportList;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.ClassAssessmentRecordTotalAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassmentReportChildFragment extends ViewPagerFragment {

    @BindView(R.id.ass_time_total_ll)
    RelativeLayout assTimeValueLL;
    @BindView(R.id.ass_time_value_tv)
    TextView assTimeValueTV;//日期
    @BindView(R.id.ass_info_list)
    HeaderListView recyclerView;


    private ClassAssessmentRecordTotalAdapter recordTotalAdapter;


    private WheelBottomPopTermTimeWindow mPopupTimeWindow;//测评日期
    private WheelBottomPopWindow mPopupRelationWindow;//测评学期



    /**
     * Backing list shared with the adapter; queryData clears and refills it in place rather than
     * replacing it.
     */
    private List<ClassmentRecordMoldReportList> datas = new ArrayList<>();

    private Gson gson = new Gson();

    /**
     * Last successful response body; supplies the role and the per-row inner lists that the click
     * handlers index into.
     */
    private ClassmentRecordMold classmentRecordMold;

    private String typeId;

    /**
     * Semester entries for the semester wheel; querySemesterData only ever appends to it.
     */
    private List<GradeTarget> typeData = new ArrayList<>();


    private String classid = "";


    /**
     * Arguments go into a Bundle so they survive fragment recreation; onCreateView reads them
     * back.
     */
    public static ClassmentReportChildFragment newFragment(String typeId, String classid){
        ClassmentReportChildFragment classmentReportFragment = new ClassmentReportChildFragment();
        Bundle b = new Bundle();
        b.putString("typeId", typeId);
        b.putString("classid", classid);
        classmentReportFragment.setArguments(b);
        return classmentReportFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inherited rootView is inflated only once, so a recreated view reuses the same
        // widgets and keeps their state, including the date label that onFragmentVisibleChange
        // checks.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_classment_report_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        typeId = getArguments().getString("typeId");
        classid = getArguments().getString("classid");
        initView();
        return rootView;
    }

    @OnClick(R.id.ass_time_total_ll)
    public void onViewClicked(View view) {
        // Extra guard against rapid taps on top of the debouncing listener set by the binding
        // class.
        if (PreventRepeatCilck.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ass_time_total_ll:
                mPopupTimeWindow.showPopWindow(view);
                break;
        }
    }

    private void initView() {
        recordTotalAdapter = new ClassAssessmentRecordTotalAdapter(getActivity(), datas);
        recyclerView.setAdapter(recordTotalAdapter);
        // Only true when a response arrived before this view was rebuilt; it restores the role and
        // row handlers without a new request.
        if (classmentRecordMold != null) {
            recordTotalAdapter.getrole(String.valueOf(classmentRecordMold.getRole()));
            ItemOnlick();
        }

        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {

            @Override
            public void Confirm(Object data) {
                assTimeValueTV.setText(data.toString());
                // A single month is sent as both bounds, with timeType 1 marking a month query.
                queryData(data.toString(),data.toString(),1);
            }

            @Override
            public void OtherTime() {
                if (null != mPopupRelationWindow) {
                    // The time wheel is told to stop showing before the semester wheel opens;
                    // mPopupRelationWindow is null until setSem has run after a successful
                    // semester load.
                    mPopupTimeWindow.Flag(false);

                    mPopupRelationWindow.showPopWindow(assTimeValueLL);
                }
            }

            @Override
            public void Cancle() {

            }
        });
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


    /**
     * timeType is 1 for a single month from the month wheel and 2 for a semester range from
     * setSem.
     */
    private void queryData(String start, String end, int timetype) {
        Map<String, Object> paramsText = new HashMap<>();
        paramsText.put("classid", classid);
        paramsText.put("beginTime", start);
        paramsText.put("endTime", end);
        paramsText.put("timeType", timetype);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_INSPECTION_RECOREDS, paramsText, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                ClassmentRecordMoldData classmentRecordMoldData = gson.fromJson(result.toString(), ClassmentRecordMoldData.class);
                // Role and handlers are refreshed whenever data is present, before the success
                // flag is checked; the list is only replaced when the flag is set.
                if (classmentRecordMoldData.getData() != null) {
                    classmentRecordMold = classmentRecordMoldData.getData();
                    String ss = String.valueOf(classmentRecordMold.getRole());
                    recordTotalAdapter.getrole(ss);
                    ItemOnlick();
                    if (classmentRecordMoldData.isSuccess()) {
                        datas.clear();
                        // Replacing contents in place keeps the adapter and datas pointing at the
                        // same list.
                        datas.addAll(classmentRecordMold.getList());
                        recordTotalAdapter.setData(datas);
                    } else {
                        MyApp.getInstance().ShowToast(classmentRecordMoldData.getMsg());
                    }

                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }
        });
    }

    /**
     * Handlers are attached only for roles 1 and 2; other roles leave rows without tap actions.
     * The position passed in indexes classmentRecordMold's list, so it must match the adapter's
     * row order in datas.
     */
    private void ItemOnlick() {
        if (classmentRecordMold != null) {
            int role = classmentRecordMold.getRole();
            if (role == 1 || role == 2) {
                recordTotalAdapter.setOnClicckLisenter1(new ClassAssessmentRecordTotalAdapter.onClicckLisenter1() {
                    @Override
                    public void onCLick1(int positon) {
                        // Each handler opens the student list for a fixed column of the tapped
                        // row: index 0, 1 or 2 of that row's inner list, the entry its preview
                        // row shows.
                        String str = classmentRecordMold.getList().get(positon).getList().get(0).getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", str);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);

                    }
                });
                recordTotalAdapter.setOnClicckLisenter2(new ClassAssessmentRecordTotalAdapter.onClicckLisenter2() {
                    @Override
                    public void onCLick2(int positon) {
                        String str = classmentRecordMold.getList().get(positon).getList().get(1).getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", str);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);

                    }
                });
                recordTotalAdapter.setOnClicckLisenter3(new ClassAssessmentRecordTotalAdapter.onClicckLisenter3() {
                    @Override
                    public void onCLick3(int positon) {
                        String str = classmentRecordMold.getList().get(positon).getList().get(2).getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", str);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);

                    }
                });

            }
        } else if (classmentRecordMold == null) {
            return;
        }
    }


    /**
     * 获取学期数据
     */
    private void querySemesterData() {

        Map<String, Object> paramsText = new HashMap<>();
        // classid is sent only for user type 2; other user types post an empty map.
        if (MyApp.getInstance().getUserType() == 2) {
            paramsText.put("classid", classid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, paramsText, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }

            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData ReadWorksMoldData = gson.fromJson(result.toString(), AssSemesterMoldData.class);
                if (ReadWorksMoldData.isSuccess()) {
                    if (ReadWorksMoldData.getData() != null && ReadWorksMoldData.getData().size() != 0) {
                        List<AssSemesterMold> list = ReadWorksMoldData.getData();
                        for (AssSemesterMold assSemesterMold : list) {
                            // Each semester becomes a GradeTarget holding its name and raw start
                            // and end strings, which setSem later cuts down to year and month.
                            typeData.add(new GradeTarget(assSemesterMold.getNam(), assSemesterMold.getStarttime(), assSemesterMold.getEndtime()));

                        }
                        // The semester wheel is built only after typeData is filled, and the time
                        // wheel is then told that semesters exist.
                        setSem();
                        mPopupTimeWindow.hasSemesterData(true);
                    }
                } else {
                    MyApp.getInstance().ShowToast(ReadWorksMoldData.getMsg());
                }
            }

            // Failures are ignored, so the semester wheel is never built and the other-time option
            // does nothing.
            @Override
            public void onFailure(String msg) {
            }


            @Override
            public void onPostLoading(long total, long current, boolean isDownloading) {

            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if (isVisible) {
            // The label still showing 日期 marks the first visible time; setting it to the month
            // below stops later visibility changes from reloading.
            if ((assTimeValueTV).getText().equals("日期")) {
                querySemesterData();
                Calendar curl = Calendar.getInstance();
                // Calendar.MONTH counts from 0, so January gives 0 and becomes 1 here before
                // padding by ToolsUtil.addZero.
                int month = curl.get(Calendar.MONTH) + 1;
                int yeat = curl.get(Calendar.YEAR);
                String time = yeat + "-" + ToolsUtil.addZero(month);
                assTimeValueTV.setText(time);
                queryData(time,time,1);
            }
        }
    }

    private void setSem() {
        // Built anew on each successful semester load; its Confirm turns the chosen semester into
        // a range query.
        mPopupRelationWindow = new WheelBottomPopWindow<GradeTarget>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object data) {
                GradeTarget rt = (GradeTarget) data;
                assTimeValueTV.setText(rt.sname);
                if (!TextUtils.isEmpty(rt.getStartTime()) && !TextUtils.isEmpty(rt.getEndTime())) {
                    // substring(0, 7) keeps the yyyy-MM prefix of a yyyy-MM-dd… string, matching
                    // the month format queryData receives from the month wheel; each time string
                    // must have at least seven characters.
                    String start = rt.getStartTime().substring(0, 7);
                    String end = rt.getEndTime().substring(0, 7);
                    queryData(start, end,2);
                }
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupRelationWindow.setData(typeData);
    }
}
