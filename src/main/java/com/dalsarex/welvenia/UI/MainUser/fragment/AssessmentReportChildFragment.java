/*
 * Shows an assessment report list for a chosen time range and opens a student detail screen when
 * one of an item's first three entries is tapped. The first time the fragment becomes visible it
 * requests the semester list and queries the current month. After that, the time popup queries a
 * single value, and its "other time" option opens a semester wheel that queries a semester's start
 * and end months. queryData parses the response into assessmentRecordMoldData, reinstalls the
 * adapter's three entry listeners and refills datas. Those listeners read assessmentRecordMoldData
 * when tapped, so they always act on the latest response.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.NetworkPostCallBack;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopOtherTimeCallBack;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMold;
import com.dalsarex.welvenia.Model.MainUser.AssSemesterMoldData;
import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordChildMold;
import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordMold;
import com.dalsarex.welvenia.Model.MainUser.AssessmentRecordMoldData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.activity.StudentsOfQuantitativeAty;
import com.dalsarex.welvenia.UI.MainUser.adapter.AssessmentRecordTotalAdapter;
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
 * @Description: 考核报告 子报告
 */
public class AssessmentReportChildFragment extends ViewPagerFragment {

    /**
     * Filled by recordTotalAdapter from datas; the adapter is rebuilt each time initView runs.
     */
    @BindView(R.id.ass_info_list)
    HeaderListView recyclerView;  //考核项目列表

    /**
     * Tapping it opens the time popup, and the semester wheel is also anchored to it when opened
     * through OtherTime.
     */
    @BindView(R.id.ass_time_total_ll)
    RelativeLayout assTimeValueLL;
    
    /**
     * While this label still reads "日期", onFragmentVisibleChange treats the fragment as never
     * queried; any query replaces that text.
     */
    @BindView(R.id.ass_time_value_tv)
    TextView assTimeValueTV;   //时间维度

    /**
     * One parser shared by the report and semester responses.
     */
    private Gson gson = new Gson();
    private AssessmentRecordTotalAdapter recordTotalAdapter;  //考核适配器
    /**
     * The adapter is handed this same list, and each successful queryData clears and refills it
     * rather than replacing it.
     */
    private List<AssessmentRecordMold> datas = new ArrayList<>(); //考核项目   显示
    /**
     * Last parsed report response; the entry click listeners index into it when tapped, not when
     * they are installed.
     */
    private AssessmentRecordMoldData assessmentRecordMoldData;   //解析后的数据    全部数据

    /**
     * Stays null until a non-empty semester list arrives and setSem runs, so OtherTime does
     * nothing before that.
     */
    private WheelBottomPopWindow mPopupRelationWindow;
    private WheelBottomPopTermTimeWindow mPopupTimeWindow;
    /**
     * Semester entries appended by querySemesterData and handed to the semester wheel in setSem.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    /**
     * Overwritten both by the loop in queryData and by each entry click, which passes the id it
     * just read.
     */
    private String idNO;
    private int  state;
    private String typeId;

    /**
     * Sent to the semester request only for user type 2.
     */
    private String classid = "";
    /**
     * Added as "uid" to both requests only when non-empty.
     */
    private String userId = "";

    /**
     * Stores the three values in the fragment arguments, which onCreateView reads back; the
     * fragment expects to be built here, since onCreateView calls getArguments() without a null
     * check.
     */
    public static AssessmentReportChildFragment newFragment(String typeId, String classid, String uid) {
        AssessmentReportChildFragment fragment = new AssessmentReportChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("typeId",typeId);
        bundle.putString("classid",classid);
        bundle.putString("userId",uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is inflated once and reused, but binding, argument reading and initView
        // still run on every call.
        if(rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_child_ass_report, container, false);
        }
        ButterKnife.bind(this,rootView);

        typeId = getArguments().getString("typeId");
        classid = getArguments().getString("classid");
        userId = getArguments().getString("userId");

        // Must follow ButterKnife.bind, because initView uses recyclerView.
        initView();
        return rootView;
    }

    @OnClick({R.id.ass_time_total_ll})
    public void onViewClicked(View view) {
        // Drops a second tap that arrives too soon, in addition to the debounce applied by the
        // binding class.
        if (!PreventRepeatCilck.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.ass_time_total_ll:
                    mPopupTimeWindow.showPopWindow(view);
                    break;
                default:
                    break;
            }
        }
    }
    private void initView() {

        // The adapter shares the datas list that queryData later refills.
        recordTotalAdapter = new AssessmentRecordTotalAdapter(getActivity(), datas);
        recyclerView.setAdapter(recordTotalAdapter);
        recordTotalAdapter.setOnCLicklistenter(new AssessmentRecordTotalAdapter.onCLicklistenter() {
            @Override
            public void onClicks(int positon) {
                
            }
        });

        // On confirm, the chosen value is used as both begin and end, so a value "X" is sent as
        // begin "X" and end "X".
        mPopupTimeWindow = new WheelBottomPopTermTimeWindow<>(getActivity(), new PopOtherTimeCallBack() {
            @Override
            public void Confirm(Object str) {
                assTimeValueTV.setText(str.toString());
                queryData(str.toString(), str.toString());
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void OtherTime() {
                if (null != mPopupRelationWindow) {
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

    //获取 子报告 数据
    private void queryData(String staTime, String endTime) {
        // Request body: the range as "begin" and "end", plus "uid" when userId is set.
        Map<String, Object> map = new HashMap<>();
        map.put("begin", staTime);
        map.put("end", endTime);
        if(!TextUtils.isEmpty(userId)) {
            map.put("uid",userId);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findappraiselist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {
            }
            @Override
            public void onSuccess(Object result) {

                // The loop runs only for a successful response. It leaves idNO and
                // state holding the last child of the last item, and getData() and each getList()
                // must be non-null here.
                assessmentRecordMoldData = gson.fromJson(result.toString(), AssessmentRecordMoldData.class);
                // The list is read before the success check, and the loop below also runs only
                // when isSuccess() is true.
                List<AssessmentRecordMold> mode=assessmentRecordMoldData.getData();
                if (assessmentRecordMoldData.isSuccess())
                for (int i=0;i<mode.size();i++){
                    List<AssessmentRecordChildMold>   addrelist= mode.get(i).getList();
                    for (int j=0;j<addrelist.size();j++){
                        idNO = addrelist.get(j).getId();
                        state=addrelist.get(j).getState();
                          }}

                // Listeners are reinstalled for every response, including a failed one, because
                // ItemOnlick checks only that the parsed object is non-null.
                ItemOnlick();
                // On a failed response the server message is shown and the list keeps its previous
                // rows.
                if (!assessmentRecordMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assessmentRecordMoldData.getMsg());
                } else {
                    //加载列表数据
                    datas.clear();
                        datas.addAll(assessmentRecordMoldData.getData());
                        recordTotalAdapter.setData(datas);
                }
            }
            @Override
            public void onPostLoading(long count, long current, boolean isDownloading) {
            }

            @Override
            public void onFailure(String error) {
                // On a network failure the list is left as it was.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

        });
    }

    /**
     * Each of the three listeners uses the tapped row to pick an item and a fixed index to pick
     * its entry. For example, onCLick2 at position 3 reads getData().get(3).getList().get(1). The
     * tapped item therefore needs at least index+1 entries.
     */
    private void  ItemOnlick() {
        if (assessmentRecordMoldData!=null){
            recordTotalAdapter.setOnClicckLisenter1(new AssessmentRecordTotalAdapter.onClicckLisenter1() {
                @Override
                public void onCLick1(int positon) {
                    idNO=assessmentRecordMoldData.getData().get(positon).getList().get(0).getId();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("idNo",idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class,bundle);
                }
            });
            recordTotalAdapter.setOnClicckLisenter2(new AssessmentRecordTotalAdapter.onClicckLisenter2() {
                @Override
                public void onCLick2(int positon) {
                   idNO=assessmentRecordMoldData.getData().get(positon).getList().get(1).getId();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("idNo",idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class,bundle);
                }
            });
            recordTotalAdapter.setOnClicckLisenter3(new AssessmentRecordTotalAdapter.onClicckLisenter3() {
                @Override
                public void onCLick3(int positon) {
                 idNO=assessmentRecordMoldData.getData().get(positon).getList().get(2).getId();
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("idNo",idNO);
                    NewIntentUtil.ParamtoNewActivity(getActivity(), StudentsOfQuantitativeAty.class,bundle);
                }
            });
        }
    }

    //查询项目列表中的  学期数据
    private void querySemesterData() {
        Map<String, Object> map = new HashMap<>();
        // The class id is added only when the user type is 2.
        if(MyApp.getInstance().getUserType() == 2) {
            map.put("classid", classid);
        }
        if(!TextUtils.isEmpty(userId)) {
            map.put("uid",userId);
        }

        XUtilsNetwork.getInstance().doPostNotHeadRequest("https://api.school.example:32070/moral/target/tools/findtermlist", map, new NetworkPostCallBack() {
            @Override
            public void onPostStart() {

            }

            @Override
            public void onPostLoading(long count, long current, boolean isDownloading) {

            }

            @Override
            public void onSuccess(Object result) {
                AssSemesterMoldData assSemesterMoldData = gson.fromJson(result.toString(), AssSemesterMoldData.class);
                if (!assSemesterMoldData.isSuccess()) {
                    MyApp.getInstance().ShowToast(assSemesterMoldData.getMsg());
                } else {
                    // A null or empty list leaves mPopupRelationWindow null, and the time popup is
                    // not told that semester data exists.
                    if(assSemesterMoldData.getData() != null && assSemesterMoldData.getData().size() != 0) {
                        for (AssSemesterMold temp : assSemesterMoldData.getData()) {
                            typeData.add(new GradeTarget(temp.getNam(),temp.getStarttime(),temp.getEndtime()));
                        }

                        // The wheel is built only after typeData is filled, and only then is the
                        // time popup marked as having semester data.
                        setSem();
                        mPopupTimeWindow.hasSemesterData(true);
                        mPopupTimeWindow.setTexttime("选择学期");
                    }

                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

        });

    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
        if(isVisible) {
            // Runs only while the label still holds its initial text; setText below changes it, so
            // later visibility changes skip both requests.
            if(assTimeValueTV.getText().equals("日期")) {
                querySemesterData();

                Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                // Calendar.MONTH counts from 0, so March gives 2, which becomes 3 here before
                // ToolsUtil.addZero formats it.
                int month = c.get(Calendar.MONTH)+1;
                String time = year+"-"+ToolsUtil.addZero(month);
                assTimeValueTV.setText(time);

                // The current month is sent as both begin and end.
                queryData(time,time);

            }
        }
    }

    /**
     * 选择学期
     */
    private void setSem() {
        mPopupRelationWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                // The wheel items come from typeData, so each confirmed object is a GradeTarget.
                GradeTarget gradeTarget = (GradeTarget) obj;
                assTimeValueTV.setText(gradeTarget.sname);

                // Keeps the first seven characters, the same length as the
                // year-dash-two-digit-month text built in onFragmentVisibleChange; a shorter value
                // throws StringIndexOutOfBoundsException.
                String stT = gradeTarget.getStartTime().substring(0,7);
                String edT = gradeTarget.getEndTime().substring(0,7);
                queryData(stT,edT);
            }

            @Override
            public void Cancle() {

            }
        });

        // Hands over the list filled by querySemesterData just before setSem was called.
        mPopupRelationWindow.setData(typeData);
    }


}
