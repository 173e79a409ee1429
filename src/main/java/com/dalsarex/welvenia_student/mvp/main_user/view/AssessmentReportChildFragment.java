/*
 * Shows assessment records for one period and lets the user pick that period by month or by
 * semester. When the page first becomes visible, onFragmentVisibleChange loads the semester list
 * and queries the current month. A choice in either popup writes its label into assTimeValueTV and
 * calls queryData with a begin and an end. queryData posts the period and an optional user id,
 * refills the shared datas list and registers item clicks that open the students screen with the
 * chosen record id. The semester popup is built only after semester data arrives, so the "other
 * time" option does nothing before then.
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
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordMold;
import com.dalsarex.welvenia_student.Model.MainUser.AssessmentRecordMoldData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.view.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AssessmentRecordTotalAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考评记录Fragment
 */
public class AssessmentReportChildFragment extends ViewPagerFragment {

    @BindView(R.id.ass_time_value_tv)
    TextView assTimeValueTV;
    @BindView(R.id.ass_time_total_ll)
    RelativeLayout assTimeValueLL;
    @BindView(R.id.ass_info_list)
    HeaderListView recyclerView;
    /**
     * Semester picker; it stays null until querySemesterData succeeds and setSem builds it, which
     * is why OtherTime checks it first.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    private Gson gson = new Gson();
    private AssessmentRecordTotalAdapter recordTotalAdapter;
    /**
     * Last parsed record response; the item click listeners read it when the tap happens, so they
     * always use the newest query result rather than the one current when they were registered.
     */
    private AssessmentRecordMoldData assessmentRecordMoldData;
    /**
     * The same list instance is handed to the adapter in initView, and queryData clears and
     * refills it instead of replacing it.
     */
    private List<AssessmentRecordMold> datas = new ArrayList<>();
    private String typeId;
    private String idNO;
    private int state;
    /**
     * Semesters gathered by querySemesterData and handed to the semester popup; each successful
     * response appends to it.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    private String classid = "";
    private String userId = "";


    /**
     * Stores the type id, class id and user id as arguments; onCreateView reads them back under
     * the same keys, so the keys must match in both places.
     */
    public static AssessmentReportChildFragment newFragment(String id, String classid, String uid) {
        AssessmentReportChildFragment reportChildFragment = new AssessmentReportChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId", id);
        bundle.putString("classid", classid);
        bundle.putString("userId", uid);
        reportChildFragment.setArguments(bundle);
        return reportChildFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses a root view already held by the base class, but binds the views again on every
        // call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_child_ass_report, container, false);
        }
        ButterKnife.bind(this, rootView);
        // getArguments() is assumed non-null, so the fragment must be created through newFragment.
        typeId = getArguments().getString("typeId");
        classid = getArguments().getString("classid");
        userId = getArguments().getString("userId");
        initView();
        return rootView;
    }

    @OnClick(R.id.ass_time_total_ll)
    public void onViewClicked(View view) {
        // Ignores a tap that comes too soon after the previous one, so the popup is not opened
        // twice.
        if (PreventRepeatCilck.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.ass_time_total_ll:
                mPopupTimeWindow.showPopWindow(view);
                break;
        }
    }

    private void initView() {
        recordTotalAdapter = new AssessmentRecordTotalAdapter(getActivity(), datas);
        recyclerView.setAdapter(recordTotalAdapter);
        // Whole-row clicks do nothing; navigation goes through the three numbered listeners set in
        // ItemOnlick.
        recordTotalAdapter.setOnCLicklistenter(new AssessmentRecordTotalAdapter.onCLicklistenter() {
            @Override
            public void onClicks(int position) {

            }
        });
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow(getActivity(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object object) {
                // A month choice is used as both begin and end, so the query covers that single
                // month.
                assTimeValueTV.setText(object.toString());
                queryData(object.toString(), object.toString());
            }

            @Override
            public void OtherTime() {
                // Switches to the semester picker; before semester data has loaded the window is
                // null and the tap is ignored.
                if (mPopupRelationWindow != null) {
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
     * Posts the period to the record list endpoint; uid is sent only when a user id was passed in.
     */
    private void queryData(String startTime, String endTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("begin", startTime);
        map.put("end", endTime);
        if (!TextUtils.isEmpty(userId)) {
            map.put("uid", userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_LIST, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                assessmentRecordMoldData = gson.fromJson(result.toString(), AssessmentRecordMoldData.class);
                List<AssessmentRecordMold> data = assessmentRecordMoldData.getData();
                // Each pass overwrites idNO and state, so afterwards they hold the values of the
                // last child of the last group; the null check guards only the outer list.
                for (int i = 0; data != null && i < data.size(); i++) {
                    List<AssessmentRecordChildMold> list = data.get(i).getList();
                    for (int j = 0; j < list.size(); j++) {
                        idNO = list.get(j).getId();
                        state = list.get(j).getState();
                    }

                }
                // The listeners are registered before the success check, so they are set even when
                // the server reports failure.
                ItemOnlick();
                if (!assessmentRecordMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assessmentRecordMoldData.getMsg());
                    return;
                }
                // On success the shown rows are replaced, not appended to.
                datas.clear();
                datas.addAll(assessmentRecordMoldData.getData());
                recordTotalAdapter.setData(datas);
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean loading) { }

            @Override
            public void onPostStart() { }
        });
    }

    /**
     * Registers three click handlers that differ only in which child of the tapped group they
     * open: the first, second or third entry of getList(). Example: a tap reported through
     * listener 2 for row 4 opens the id of data[4].list[1]. The tapped group must have at least as
     * many children as that index needs.
     */
    private void ItemOnlick() {
        if (assessmentRecordMoldData != null) {
            recordTotalAdapter.setOnClicckLisenter1(new AssessmentRecordTotalAdapter.onClicckLisenter1() {
                @Override
                public void onCLick1(int position) {
                    idNO = assessmentRecordMoldData.getData().get(position).getList().get(0).getId();
                    Bundle bundle = new Bundle();
                    // The id is passed under the key "idNo" to StudentsOfQuantitativeAty.
                    bundle.putSerializable("idNo", idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                }
            });
            recordTotalAdapter.setOnClicckLisenter2(new AssessmentRecordTotalAdapter.onClicckLisenter2() {
                @Override
                public void onCLick2(int position) {
                    idNO = assessmentRecordMoldData.getData().get(position).getList().get(1).getId();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo", idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                }
            });
            recordTotalAdapter.setOnClicckLisenter3(new AssessmentRecordTotalAdapter.onClicckLisenter3() {
                @Override
                public void onCLick3(int position) {
                    idNO = assessmentRecordMoldData.getData().get(position).getList().get(2).getId();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("idNo", idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class, bundle);
                }
            });
        }
    }

    private void querySemesterData() {
        Map<String, Object> map = new HashMap<>();
        // The class id is sent only when the user type is 2; uid only when it is non-empty.
        if(MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        }
        if(!TextUtils.isEmpty(userId)){
            map.put("uid",userId);
        }
        XUtilsNetwork.getInstance().doPostNotHeadRequest(HttpUrlUtil.QUA_ASS_SEMESTER, map, new NetworkPostCallBack() {
            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData data = gson.fromJson(result.toString(), AssSemesterMoldData.class);
                if (!data.isSuccess()) {
                    MyApp.getInstance().ShowToast(data.getMsg());
                    return;
                }
                // An empty semester list leaves the semester popup unbuilt, so the other-time
                // option stays inert.
                if (data.getData() == null || data.getData().size() == 0) {
                    return;
                }
                for (AssSemesterMold mold : data.getData()) {
                    typeData.add(new GradeTarget(mold.getNam(), mold.getStarttime(), mold.getEndtime()));
                }
                // The window is built from typeData first, then the month popup is told that
                // semesters exist and given its label.
                setSem();
                mPopupTimeWindow.hasSemesterData(true);
                mPopupTimeWindow.setTexttime("选择学期");
            }

            @Override
            public void onFailure(String ex) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void onPostLoading(long total, long current, boolean loading) {

            }

            @Override
            public void onPostStart() {

            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        // Runs only while the label still shows "日期"; the month written below makes the condition
        // false, so this load happens on first visibility only.
        if (isVisible && assTimeValueTV.getText().equals("日期")) {
            querySemesterData();
            Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added: March gives 2 + 1 = 3. The label
            // becomes the year, a dash and the month passed through ToolsUtil.addZero.
            int month = c.get(Calendar.MONTH) + 1;
            String time = year + "-" + ToolsUtil.addZero(month);
            assTimeValueTV.setText(time);
            queryData(time, time);
        }
    }


    /**
     * Builds the semester picker from typeData; confirming a semester shows its name and queries
     * from its start month to its end month.
     */
    private void setSem(){
        mPopupRelationWindow = new WheelBottomPopWindow(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object object) {
                GradeTarget target = (GradeTarget)object;
                assTimeValueTV.setText(target.sname);
                // Keeps the first seven characters, so a start time "2023-09-01 00:00" becomes
                // "2023-09". Times shorter than seven characters throw here.
                String  satrtime  = target.getStartTime().substring(0,7);
                String  endTime =   target.getEndTime().substring(0,7);
                queryData(satrtime,endTime);

            }

            @Override
            public void Cancle() {

            }
        });
        mPopupRelationWindow.setData(typeData);
    }
}
