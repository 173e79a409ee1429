/*
 * Shows a class's assessment report list for a chosen period inside a pager page. When the page
 * first becomes visible, it loads the semester list and the current month's records. After that,
 * the date label opens a time picker, which can hand over to a semester picker once semesters have
 * loaded. Each pick rewrites the label and calls queryData, which posts classid, begin, end and a
 * time type, parses the reply with Gson and refills the shared datas list behind the adapter. The
 * latest reply's record object is kept so that row clicks can look up report ids by position.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.fragment;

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
import com.welvenia.basic.Interface.NetworkPostCallBack;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopOtherTimeCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.XUtilsNetwork;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopTermTimeWindow;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.teach.android.course.Model.MainUser.AssSemesterMold;
import com.welvenia.teach.android.course.Model.MainUser.AssSemesterMoldData;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMold;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldData;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldReport;
import com.welvenia.teach.android.course.Model.MainUser.ClassmentRecordMoldReportList;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.MainUser.adapter.ClassAssessmentRecordTotalAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassmentReportChildFragment extends ViewPagerFragment {

    @BindView(R.id.ass_info_list)
    HeaderListView recyclerView;

    private WheelBottomPopWindow mPopupRelationWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    @BindView(R.id.ass_time_total_ll)
    RelativeLayout assTimeValueLL;
    @BindView(R.id.ass_time_value_tv)
    TextView assTimeValueTV;

    /**
     * Data object from the most recent reply whose data was non-null. It stays null until then,
     * which is why initView and ItemOnlick check it first.
     */
    private ClassmentRecordMold classmentRecordMold;
    private Gson gson = new Gson();
    /**
     * The same list instance is handed to the adapter in initView, so replies clear and refill it
     * in place rather than replacing it.
     */
    private List<ClassmentRecordMoldReportList> datas = new ArrayList<>();
    /**
     * Semester choices appended by querySemesterData and handed to the semester picker in setSem.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private ClassAssessmentRecordTotalAdapter recordTotalAdapter;

    private String typeId;
    private String classid = "";

    public ClassmentReportChildFragment() {
    }

    /**
     * The bundle keys "typeId" and "classid" must match the ones onCreateView reads back.
     */
    public static ClassmentReportChildFragment newFragment(String typeId, String classid){
        ClassmentReportChildFragment fragment = new ClassmentReportChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putString("classid",classid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the inherited rootView if it was inflated before. Binding and initView still run
        // on every call, so fields and the adapter are rebuilt each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_classment_report_child, container, false);
        }
        ButterKnife.bind(this, rootView);
        // Arguments are read before initView, because the pickers' callbacks pass classid to
        // queryData.
        typeId = getArguments().getString("typeId");
        classid = getArguments().getString("classid");
        initView();
        return rootView;
    }

    @OnClick({R.id.ass_time_total_ll})
    public void onViewClicked(View view) {
        // Returns early when the guard reports a rapid repeated tap, so the picker is not opened
        // twice.
        if (PreventRepeatCilck.isFastDoubleClick())return;
        switch (view.getId()) {
            case R.id.ass_time_total_ll:
                mPopupTimeWindow.showPopWindow(view);
                break;
        }
    }

    private void initView(){

        // The adapter is built over datas, so later clear and addAll calls on that list change
        // what it shows.
        recordTotalAdapter = new ClassAssessmentRecordTotalAdapter(getActivity(),datas);
        recyclerView.setAdapter(recordTotalAdapter);
        // On a re-created view, a record object from an earlier reply may already exist, so its
        // role and click handlers are reapplied to the new adapter.
        if (classmentRecordMold != null) {
            recordTotalAdapter.getrole(String.valueOf(classmentRecordMold.getRole()));
            ItemOnlick();
        }

        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(),new PopOtherTimeCallBack() {

            @Override
            public void Confirm(Object value) {
                assTimeValueTV.setText(value.toString());
                // A single picked value is sent as both begin and end with time type 1. The
                // semester picker instead sends a range with type 2.
                queryData(value.toString(),value.toString(),1);


            }

            @Override
            public void OtherTime() {
                // The semester picker exists only after setSem has run, which needs a non-empty
                // semester reply. Before that, choosing "other time" does nothing.
                if (mPopupRelationWindow!=null){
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
     * Posts classid, the period bounds and the time type. A successful reply's record list
     * replaces the contents of datas, and failures only show a toast.
     */
    private void queryData(String beginTime, String endTime, int timeType) {
        Map<String, Object> map = new HashMap<>();
        map.put("classid", classid);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("timeType", timeType);
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.RESPONS_CLASS_INSPECTION_RECOREDS,
                map, new NetworkPostCallBack() {

                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onPostLoading(long current, long total, boolean isLoading) {

                    }

                    @Override
                    public void onSuccess(Object object) {

                        ClassmentRecordMoldData data = gson.fromJson(object.toString(),
                                ClassmentRecordMoldData.class);

                        // A reply without a data object leaves the list, the role and the stored
                        // record unchanged.
                        if (data.getData()!=null){
                            classmentRecordMold = data.getData();

                            int role = classmentRecordMold.getRole();

                            // Role and click handlers are taken from the data even when isSuccess
                            // is false; in that case only the list refresh is skipped.
                            recordTotalAdapter.getrole(String.valueOf(role));
                            ItemOnlick();

                            if (!data.isSuccess()){
                                MyApp.getInstance().ShowToast(data.getMsg());
                                return;
                            }
                            // Clearing first means the adapter shows only this reply's rows, never
                            // a mix with the previous period.
                            datas.clear();
                            datas.addAll(classmentRecordMold.getList());
                            recordTotalAdapter.setData(datas);

                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
    }

    /**
     * Item clicks are wired only for roles 1 and 2. Each listener reads the report at a fixed
     * index (0, 1 or 2) of the clicked row's inner list, the entry its preview row shows.
     */
    private void ItemOnlick() {
        // Does nothing before the first reply. For roles other than 1 and 2, no listener is set or
        // replaced.
        if (classmentRecordMold!=null){
            if (classmentRecordMold.getRole() == 1 || classmentRecordMold.getRole() == 2){
                recordTotalAdapter.setOnClicckLisenter1(new ClassAssessmentRecordTotalAdapter.onClicckLisenter1() {
                    @Override
                    public void onCLick1(int position) {
                        // The position indexes the stored record's outer list. That list matches
                        // the adapter's rows because datas is filled from the same getList call.
                        ClassmentRecordMoldReport report = classmentRecordMold.getList().get(position).getList().get(0);
                        String id = report.getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id",id);
                    }
                });
                recordTotalAdapter.setOnClicckLisenter2(new ClassAssessmentRecordTotalAdapter.onClicckLisenter2() {
                    @Override
                    public void onCLick2(int position) {
                        ClassmentRecordMoldReport report = classmentRecordMold.getList().get(position).getList().get(1);
                        String id = report.getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id",id);
                    }
                });
                recordTotalAdapter.setOnClicckLisenter3(new ClassAssessmentRecordTotalAdapter.onClicckLisenter3() {
                    @Override
                    public void onCLick3(int position) {
                        ClassmentRecordMoldReport report = classmentRecordMold.getList().get(position).getList().get(2);
                        String id = report.getId();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("id",id);
                    }
                });
            }
        }else if (classmentRecordMold == null){
            return;
        }

    }

    /** ---------------------------------以下为选择学期---------------------------------*/
    private void querySemesterData() {
        Map<String, Object> map = new HashMap<>();
        // classid is added to the request only when the user type is 2; other users post an empty
        // map.
        if (MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, map,
                new NetworkPostCallBack() {
                    @Override
                    public void onPostStart() {

                    }

                    @Override
                    public void onPostLoading(long current, long total, boolean isLoading) {

                    }

                    @Override
                    public void onSuccess(Object object) {
                        AssSemesterMoldData assSemesterMoldData = gson.fromJson(object.toString(), AssSemesterMoldData.class);
                        if (!assSemesterMoldData.isSuccess()) {
                            MyApp.getInstance().ShowToast(assSemesterMoldData.getMsg());
                            return;
                        }
                        // A null or empty list leaves both pickers unchanged, and hasSemesterData
                        // is not called.
                        if (assSemesterMoldData.getData() != null && assSemesterMoldData.getData().size() != 0) {
                            // Entries are appended and typeData is never cleared, so a second
                            // successful reply would add the semesters again.
                            for (AssSemesterMold data : assSemesterMoldData.getData()) {
                                GradeTarget gradeTarget = new GradeTarget(data.getNam(), data.getStarttime(), data.getEndtime());
                                typeData.add(gradeTarget);
                            }
                            setSem();
                            mPopupTimeWindow.hasSemesterData(true);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs only while the label still equals this literal. Once it is set to a month below, it
        // stops matching, so the initial load happens once per label state.
        if (isVisible && assTimeValueTV.getText().equals("日期")) {
            querySemesterData();
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so March gives 2 and adding 1 makes 3. The result is
            // the year, a dash, then the month passed through addZero.
            String date = calendar.get(Calendar.YEAR) + "-" + ToolsUtil.addZero(calendar.get(Calendar.MONTH) + 1);
            assTimeValueTV.setText(date);
            queryData(date, date, 1);
        }
    }

    private void setSem() {
        // Each call builds a new semester window, replacing any earlier one in
        // mPopupRelationWindow.
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {

            @Override
            public void Confirm(Object value) {
                GradeTarget gradeTarget = (GradeTarget) value;
                assTimeValueTV.setText(gradeTarget.sname);
                // If either bound is empty, the label still changes to the semester name, but no
                // query is sent and the list keeps its old rows.
                if (TextUtils.isEmpty(gradeTarget.getStartTime()) || TextUtils.isEmpty(gradeTarget.getEndTime())) {
                    return;
                }
                // Keeps the first seven characters of each bound, the same length as the
                // year-dash-two-digit-month string built in onFragmentVisibleChange.
                String startTime = gradeTarget.getStartTime().substring(0, 7);
                String endTime = gradeTarget.getEndTime().substring(0, 7);
                queryData(startTime, endTime, 2);
            }

            @Override
            public void Cancle() {

            }

        });

        // The window receives the whole accumulated typeData list.
        mPopupRelationWindow.setData(typeData);
    }
}
