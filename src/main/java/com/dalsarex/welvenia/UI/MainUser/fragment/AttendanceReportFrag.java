/*
 * Shows the signed-in user's attendance records in a paged, pull-to-refresh list, filtered by a
 * date range and a review state picked from two popup windows. Every filter change, pull-down,
 * initial load and qualifying activity result does the same three steps: set pageNum to 1, clear
 * allAttendances, then call setData. Pull-up only increments pageNum before calling setData.
 * setData sends the filters and paging to a login-gated POST and appends the parsed records to
 * allAttendances, the list the adapter was given. Tapping a row opens a detail activity for that
 * record's id.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopPairTimeReduCallBack;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.AttDeclareAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopPairWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceReportFrag extends ViewPagerFragment {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.linType)
    LinearLayout linType;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.tvType)
    TextView tvType;

    private AttDeclareAdp  attDeclareAdp;
    /**
     * The adapter is handed this same list in initView, so records added here appear after
     * notifyDataSetChanged; each reload clears it first so pages are not duplicated.
     */
    private List<Attendance> allAttendances=new ArrayList<>();
    private WheelRangePopPairWindow mPopupRangeWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Empty strings mean no date bound; setData then leaves starttime and endtime out of the
     * request.
     */
    private String starttime="",endtime="";
    /**
     * Review-state code sent as "state"; "0" matches the first typeData entry, the all-states
     * choice, so the first load is unfiltered.
     */
    private String  type="0";
    private List<GradeTarget> typeData = new ArrayList<>();
    public static AttendanceReportFrag newFragment() {
        AttendanceReportFrag fragment = new AttendanceReportFrag();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // An already-inflated rootView is reused, but binding and initView still run on every
        // call.
        if (rootView == null){
            rootView =  inflater.inflate(R.layout.frag_attend_report, container, false);
        }
        ButterKnife.bind(this,rootView);
        initView();
        return rootView;
    }

    private void initView() {

        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum=1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is raised before the request; the empty-response and failure paths in
                // setData lower it again, so the next pull-up retries the same page.
                pageNum++;
                setData();
            }
        });

        attDeclareAdp = new AttDeclareAdp<>(getActivity());
        attDeclareAdp.setData(allAttendances);
        lvData.setAdapter(attDeclareAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Attendance item= (Attendance) parent.getItemAtPosition(position);
                if (item!=null){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AttendanceReportInfoActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id",item.getAid());
                    intent.putExtra("bundle", bundle);
                    // Request code 222 is not checked on return; onActivityResult reloads on
                    // result code 105 alone.
                    startActivityForResult( intent,222);
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }

            }
        });

        mPopupRangeWindow = new WheelRangePopPairWindow<>(getActivity(), new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object objSta,Object objEnd) {
                // The pair window passes both bounds as Objects; they are cast to String and then
                // used as request filters.
                starttime=(String) objSta;
                endtime=(String) objEnd;
                tvDataTime.setText(starttime+" ~ "+endtime);
                pageNum=1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void Redu() {
                // Redu removes both date bounds, shows the placeholder hint and reloads without a
                // date filter.
                starttime="";
                endtime="";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                pageNum=1;
                allAttendances.clear();
                setData();
            }
        });

        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupRangeWindow.showPopWindow(v);
            }
        });

        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupTypeWindow is only assigned further down, but a click can only arrive
                // after initView has returned, by which point it is set.
                mPopupTypeWindow.showPopWindow(v);
            }
        });

        // Cleared first because initView runs again whenever onCreateView is called, which would
        // otherwise add the four states twice.
        typeData.clear();
        typeData.add(new GradeTarget("0", "全部"));
        typeData.add(new GradeTarget("1", "审核中"));
        typeData.add(new GradeTarget("2", "审核通过 "));
        typeData.add(new GradeTarget("3", "审核不通过"));

        mPopupTypeWindow = new WheelBottomPopWindow<>(getActivity(), R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget= (GradeTarget) obj;
                tvType.setText(gradeTarget.getSname());
                // The chosen entry's id becomes the "state" sent on the reload, for example "3"
                // for the last entry.
                type=gradeTarget.getSid();
                pageNum=1;
                allAttendances.clear();
                setData();

            }

            @Override
            public void Cancle() {

            }
        });
        mPopupTypeWindow.setData(typeData);

        // Initial load with no date bounds and state "0".
        pageNum=1;
        allAttendances.clear();
        setData();
    }

    /**
     * Each call sends one request for page pageNum with the current filters; callers choose
     * whether to clear the list first.
     */
    public void setData(){
        showProgDialog();
        Map<String, Object> map_team = new HashMap<>();
        if (!TextUtils.isEmpty(starttime)) {
            map_team.put("starttime", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            map_team.put("endtime", endtime);
        }
        map_team.put("page", pageNum);
        map_team.put("size",pageSize);
        map_team.put("state",type);
        String url = "https://api.example:32070/wxw/my/attendancelist";
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map_team, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Records arrived: they are parsed, passed through ToolsUtil.cloneTo and appended,
                // so the list grows page by page.
                if (base.getData() !=null && base.getData().size()>0){
                    List<Attendance> attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()), Attendance.class);
                    if (attendances!=null && attendances.size()>0){
                        List<Attendance> olist = ToolsUtil.cloneTo(attendances);
                        allAttendances.addAll(olist);
                        attDeclareAdp.notifyDataSetChanged();
                    }else {
                        // Reached when the data converts to no records; on page 1 the adapter is
                        // handed that result, otherwise only a toast is shown.
                        if (pageNum==1){
                            attDeclareAdp.setData(attendances);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else {
                    // No data at all: a pull-up from page 2 that brought back nothing puts pageNum
                    // back to 2.
                    if (pageNum>1){
                        pageNum--;
                    }
                    attDeclareAdp.notifyDataSetChanged();
                }
                // Every callback ends the pull indicator; without this it would keep spinning.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // When not logged in, the dialog and indicator are cleared but pageNum and the
                // list are left as they were.
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // Same rollback as an empty page, so a failed pull-up can be retried on the same
                // page number.
                if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 105 reloads from page 1 with the current filters, clearing the list
        // first so the rows are not appended to those already shown.
        if (resultCode==105){
            pageNum=1;
            allAttendances.clear();
            setData();
        }
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);
    }
}
