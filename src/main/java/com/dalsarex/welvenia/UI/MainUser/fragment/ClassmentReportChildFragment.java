/*
 * Shows one class's assessment report list inside a pager page and reloads it for a chosen month
 * or semester. The first load happens when the page becomes visible while the time label still
 * reads 日期: it fetches the semester list and loads the current month. Picking a month from the
 * time wheel, or a semester from the semester wheel, posts the class id and that range to the
 * server. Each load that returns data replaces the rows shared with the adapter in place and
 * reattaches the row-click handlers, which open a student detail screen for roles 1 and 2. The
 * semester wheel exists only after a non-empty semester list arrives, so the month wheel's
 * other-time option does nothing before then.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMold;
import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldData;
import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldReport;
import com.dalsarex.welvenia.Model.MainUser.ClassmentRecordMoldReportList;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia.UI.MainUser.adapter.ClassAssessmentRecordTotalAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.PreventRepeatCilck;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.XUtilsNetwork;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopTermTimeWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The first load is driven by ViewPagerFragment's visibility callback, not by onCreateView.
 */
public class ClassmentReportChildFragment extends ViewPagerFragment {

    @BindView(R.id.ass_time_total_ll)
    RelativeLayout assTimeValueLL;
    @BindView(R.id.ass_time_value_tv)
    TextView assTimeValueTV;
    @BindView(R.id.ass_info_list)
    HeaderListView recyclerView;

    /**
     * Semester wheel; it stays null until querySemesterData gets a non-empty list, and setSem
     * rebuilds it on each such result.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    /**
     * Month wheel, created in initView and opened when the time row is tapped.
     */
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    private ClassAssessmentRecordTotalAdapter recordTotalAdapter;

    private Gson gson = new Gson();
    /**
     * Rows on screen. The same list instance is handed to the adapter and refilled in place, so
     * the adapter and the click handlers read the same rows.
     */
    private List<ClassmentRecordMoldReportList> datas = new ArrayList<>();
    /**
     * Semester entries for the semester wheel, appended on each successful semester load.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private String typeId;
    /**
     * Overwritten from the arguments in onCreateView, then sent with the report query and, for
     * user type 2, the semester query.
     */
    private String  classid="";
    /**
     * Body of the last response that carried data; its role decides whether ItemOnlick attaches
     * click handlers.
     */
    private ClassmentRecordMold classmentRecordMold;



    /**
     * Stores both ids in the arguments bundle, so they are still there when Android recreates the
     * fragment and onCreateView reads them back.
     */
    public static ClassmentReportChildFragment newFragment(String typeId,String  classid) {
        ClassmentReportChildFragment fragment = new ClassmentReportChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", typeId);
        bundle.putString("classid", classid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // An existing rootView is reused instead of inflating again, but binding and initView
        // still run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_classment_report_child, container, false);
        }
        // Binding must come before initView, which sets the adapter on the bound list view.
        ButterKnife.bind(this, rootView);
        typeId = getArguments().getString("typeId");
        classid = getArguments().getString("classid");
        // initView builds a new adapter and a new month wheel on each call, replacing the earlier
        // ones.
        initView();

        return rootView;
    }

    @OnClick({R.id.ass_time_total_ll})
    public void onViewClicked(View view) {
        // Taps that follow another too quickly are dropped, as PreventRepeatCilck decides.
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
        // Confirm receives the picked month text, shows it, and queries that one month as both
        // start and end with time type 1.
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object obj) {
                assTimeValueTV.setText(obj.toString());
                queryData(obj.toString(), obj.toString(),1);
            }

            @Override
            public void Cancle() {
            }

            @Override
            public void OtherTime() {
                // The semester wheel opens over the time row only once semester data has built it;
                // Flag(false) is called on the month wheel first.
                if (mPopupRelationWindow != null ) {
                    mPopupTimeWindow.Flag(false);
                    mPopupRelationWindow.showPopWindow(assTimeValueLL);
                }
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
     * 查询数据
     * beginTime开始时间和结束时间
     * @param timeType 1选择时间，2学期时间
     */
    private void queryData(String staTime, String endTime, final int timeType){
        // Example: the first visible load sends the current month in yyyy-MM form as both
        // beginTime and endTime with timeType 1, while a semester pick sends the year-month
        // prefixes of its start and end with timeType 2.
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classid);
        map.put("beginTime", staTime);
        map.put("endTime", endTime);
        map.put("timeType", timeType);

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/moral/target/tools/findclassCheckList",map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                // The response text is parsed with Gson; a body without data changes nothing,
                // because of the check below.
                ClassmentRecordMoldData assessmentRecordMoldData = gson.fromJson(result.toString(), ClassmentRecordMoldData.class);


                // Role and handlers are updated from any response that carries data, even one
                // marked unsuccessful; rows are replaced only on success.
                if ( assessmentRecordMoldData.getData() != null ) {

                    classmentRecordMold = assessmentRecordMoldData.getData();
                    int role = classmentRecordMold.getRole();
                    // The adapter receives the role as a string.
                    recordTotalAdapter.getrole(String.valueOf(role));

                    // Handlers are reattached after each load, for the role of the latest
                    // classmentRecordMold.
                    ItemOnlick();

                    if(!assessmentRecordMoldData.isSuccess()){
                        MyApp.getInstance().ShowToast(assessmentRecordMoldData.getMsg());
                    }else {
                        datas.clear();  //清除之前添加的
                        // The rows are copied into the shared list instead of replacing the
                        // reference, so the adapter and handlers stay on the same instance.
                        datas.addAll(classmentRecordMold.getList());
                        recordTotalAdapter.setData(datas);
                    }
                }

            }
            @Override
            public void onFailure(String ex) {
                // A network failure only shows a toast and leaves the current rows on screen.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
            @Override
            public void onPostStart() {
            }
            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {
            }
        });

    }

    /**
     * 班级总评里 跳转
     */
    private void ItemOnlick() {
        // 角色1或2时才设置跳转
        if ( classmentRecordMold != null)   {
            if (   classmentRecordMold.getRole() == 1  ||  classmentRecordMold.getRole() == 2    )   {

                // For any other role this block is skipped, and the adapter keeps whatever
                // listeners it already has.
                recordTotalAdapter.setOnClicckLisenter1(new ClassAssessmentRecordTotalAdapter.onClicckLisenter1() {
                    @Override
                    public void onCLick1(int positon) {
                        // Each handler reads from datas, the rows shown, so positions map to
                        // the rows on screen even after a refused reload; indexes 0 to 2 are
                        // read, the entries the row's three preview rows show.
                        List<ClassmentRecordMoldReportList> list1 = datas;
                        ClassmentRecordMoldReportList recordMoldReportList = list1.get(positon);
                        List<ClassmentRecordMoldReport> list = recordMoldReportList.getList();

                        // Listener 1 opens the entry at index 0, listener 2 index 1 and listener 3
                        // index 2, as the adapter's preview rows show them.
                        ClassmentRecordMoldReport reportList1 = list.get(0);

                        String id = reportList1.getId();
                        Bundle bundle = new Bundle();
                        // The id goes into the bundle as a Serializable under the key "id" for
                        // StudentsOfQuantitativeAty.
                        bundle.putSerializable("id", id);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                    }
                });
                recordTotalAdapter.setOnClicckLisenter2(new ClassAssessmentRecordTotalAdapter.onClicckLisenter2() {
                    @Override
                    public void onCLick2(int positon) {
                        List<ClassmentRecordMoldReportList> list1 = datas;
                        ClassmentRecordMoldReportList recordMoldReportList = list1.get(positon);
                        List<ClassmentRecordMoldReport> list = recordMoldReportList.getList();

                        ClassmentRecordMoldReport reportList1 = list.get(1);

                        String id = reportList1.getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", id);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                    }
                });
                recordTotalAdapter.setOnClicckLisenter3(new ClassAssessmentRecordTotalAdapter.onClicckLisenter3() {
                    @Override
                    public void onCLick3(int positon) {

                        List<ClassmentRecordMoldReportList> list1 = datas;
                        ClassmentRecordMoldReportList recordMoldReportList = list1.get(positon);
                        List<ClassmentRecordMoldReport> list = recordMoldReportList.getList();

                        ClassmentRecordMoldReport reportList1 = list.get(2);

                        String id = reportList1.getId();

                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id", id);
                        NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                    }
                });
            }
        }

        if (classmentRecordMold == null) {

        }

    }

    /**
     * 查询学期数据
     */
    private void querySemesterData(){

        Map<String, Object> map = new HashMap<>();
        // Only user type 2 sends its class id; other user types post an empty map.
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.example:32070/moral/target/tools/findtermlist",map, new NetworkPostCallBack() {


            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData assSemesterMoldData = gson.fromJson(result.toString(), AssSemesterMoldData.class);

                if(!assSemesterMoldData.isSuccess()){
                    MyApp.getInstance().ShowToast(assSemesterMoldData.getMsg());
                }else {
                    // An empty or missing list leaves the semester wheel unbuilt, so the month
                    // wheel's other-time option stays inactive.
                    if(assSemesterMoldData.getData()==null||assSemesterMoldData.getData().size()==0){

                    }else {
                        for (AssSemesterMold temp:assSemesterMoldData.getData()) {
                            typeData.add(new GradeTarget(temp.getNam(),temp.getStarttime(),temp.getEndtime()));
                        }
                        // setSem must run after typeData is filled, because it hands that list to
                        // the new wheel; the month wheel is then told that semester data exists.
                        setSem();
                        mPopupTimeWindow.hasSemesterData(true);
                    }
                }
            }
            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
            @Override
            public void onPostStart() {
            }
            @Override
            public void onPostLoading(long total, long current, boolean isUploading) {
            }
        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // After the first load the label holds a month or a semester name, so later visibility
        // changes fail this check and do not reload.
        if (isVisible && assTimeValueTV.getText().equals("日期")) {
            querySemesterData();  //第一次显示才会调用到
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January, which is 0, becomes 1.
            int month = c.get(Calendar.MONTH) + 1;
            // addZero pads the month to two digits, giving the yyyy-MM text that is shown and
            // sent.
            String time = year + "-" + ToolsUtil.addZero(month);   //yyyy-MM
            assTimeValueTV.setText(time);
            queryData(time, time,1);
        }
    }

    private void setSem() {
        // Each call builds a new semester wheel that replaces the previous one.
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                assTimeValueTV.setText(gradeTarget.sname);
                // substring(0,7) keeps the yyyy-MM prefix of the semester's start and end times,
                // matching the month format of the other queries.
                String stT = gradeTarget.getStartTime().substring(0,7);
                String edT = gradeTarget.getEndTime().substring(0,7);
                queryData(stT,edT,2);
            }

            @Override
            public void Cancle() {

            }
        });

        mPopupRelationWindow.setData(typeData);
    }
}
