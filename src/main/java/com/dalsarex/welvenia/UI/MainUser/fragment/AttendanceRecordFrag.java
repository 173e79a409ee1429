/*
 * Lists attendance records page by page for the class id passed in, or from a second endpoint
 * without a class id when that id is empty. Requests go out only while isShow is true, which
 * tracks whether the pager page is visible; becoming visible resets to page 1 and reloads. A
 * date-range popup sets or clears starttime and endtime and reloads from page 1. Pull-down reloads
 * page 1 and pull-up fetches the next page, and each appends its results to allAttendances, the
 * list held by the adapter.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopPairTimeReduCallBack;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainUser.adapter.AttAbnormalAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopPairWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:  考勤记录(个人或班级)
 */
public class AttendanceRecordFrag extends ViewPagerFragment {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.linType)
    LinearLayout linType;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;

    @BindView(R.id.tvDataTime)
    TextView tvDataTime;

    private AttAbnormalAdp attAbnormalAdp;
    /**
     * allAttendances is the adapter's list and is only cleared or appended to; attendances holds
     * the last page parsed from a response.
     */
    private List<Attendance> allAttendances = new ArrayList<>(), attendances;
    private WheelRangePopPairWindow mPopupRangeWindow;
    private String starttime = "", endtime = "";
    private String classId = "";
    /**
     * Gate for setData: it is false until onFragmentVisibleChange reports the page visible, and
     * false again once the page is hidden.
     */
    private boolean isShow = false;


    public static AttendanceRecordFrag newFragment(String classId) {
        AttendanceRecordFrag fragment = new AttendanceRecordFrag();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_attend_record, container, false);
        }
        ButterKnife.bind(this, rootView);
        classId = getArguments().getString("classId");
        initView();
        return rootView;
    }


    private void initView() {
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is emptied before reloading because setData appends whatever it
                // receives.
                pageNum = 1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                setData();
            }
        });

        attAbnormalAdp = new AttAbnormalAdp(getActivity());
        attAbnormalAdp.setClassId(classId);
        // Passing allAttendances itself means later addAll calls only need notifyDataSetChanged to
        // show up.
        attAbnormalAdp.setData(allAttendances);
        lvData.setAdapter(attAbnormalAdp);

        mPopupRangeWindow = new WheelRangePopPairWindow(getActivity(), new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                // Both values are cast to String, so the popup must deliver strings; the label
                // then reads start ~ end.
                starttime = (String) objSta;
                endtime = (String) objEnd;
                tvDataTime.setText(starttime + " ~ " + endtime);

                pageNum = 1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void Redu() {
                // Resetting clears both bounds so neither is sent, and the label falls back to the
                // hint 全部时间.
                starttime = "";
                endtime = "";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");

                pageNum = 1;
                allAttendances.clear();
                setData();
            }
        });


        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped date row.
                mPopupRangeWindow.showPopWindow(v);
            }
        });
        // This call only requests data if onFragmentVisibleChange has already set isShow;
        // otherwise the first load comes from that method.
        setData();
    }


    private void setData() {

        // While the page is hidden, nothing is sent and no dialog appears, though the caller may
        // already have changed pageNum and the list.
        if (isShow) {
            showProgDialog();
            String url;
            Map<String, Object> map = new HashMap<>();
            // A non-empty classId selects the class endpoint and adds cid; an empty one, as from
            // newFragment(""), uses the other endpoint and sends no cid.
            if (!TextUtils.isEmpty(classId)) {
                url = "https://school-server.example:32070/wxw/my/class/classattrecord";
                map.put("cid", classId);
            } else url = "https://school-server.example:32070/wxw/my/myattrecord";
            if (!TextUtils.isEmpty(starttime))
                map.put("starttime", starttime);
            if (!TextUtils.isEmpty(endtime))
                map.put("endtime", endtime);
            // Unlike the filters, paging is always sent; after one pull-up from a reset, this asks
            // for page 2.
            map.put("page", pageNum);
            map.put("size", pageSize);
            ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                    if (base.getData() != null && base.getData().size() > 0) {
                        // Parsed by writing the data back to JSON and reading it as Attendance
                        // objects.
                        attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()), Attendance.class);
                        if (attendances != null && attendances.size() > 0) {
                            List<Attendance> olist = ToolsUtil.cloneTo(attendances);
                            allAttendances.addAll(olist);
                            attAbnormalAdp.notifyDataSetChanged();
                        } else {
                            // 没有数据
                            if (pageNum == 1)
                                attAbnormalAdp.setData(attendances);
                            else MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }

                    } else {
                        // An empty page only repaints the list, so a reset that cleared the list
                        // now shows it empty, with no message.
                        attAbnormalAdp.notifyDataSetChanged();
                    }
                    lvData.onRefreshComplete();
                }

                @Override
                public void noLogin() {
                    // Each of the three callbacks closes the dialog and ends the refresh
                    // indicator, so no outcome leaves them showing.
                    dissMissDialog();
                    lvData.onRefreshComplete();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                    lvData.onRefreshComplete();
                }
            });
        }

    }


    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        super.onFragmentVisibleChange(isVisible);

        // Every time the page becomes visible it clears the list and reloads from page 1, so rows
        // already loaded are replaced rather than appended again.
        if (isVisible) {
            // isShow has to be true before setData runs, or setData returns without sending a
            // request.
            isShow = true;
            pageNum = 1;
            allAttendances.clear();
            setData();
        } else isShow = false;

    }
}
