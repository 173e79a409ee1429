/*
 * Shows a paged, pull-to-refresh list of attendance records, either for the class whose id comes
 * in the arguments or, when that id is empty, for the current user. Four paths reload from the
 * start: pull down, confirming a date range, resetting it, and first display. Each sets pageNum to
 * 1, clears allAttendances and calls setData, while pull-up only advances pageNum. setData posts
 * the class id, the optional date range and the paging values, then appends the parsed records to
 * allAttendances. The adapter is given allAttendances itself, so notifyDataSetChanged shows every
 * change to that list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.ViewPagerFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopPairTimeReduCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.popwindows.WheelRangePopPairWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AttAbnormalAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttendanceRecordFrag extends ViewPagerFragment {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Holds only the last parsed page; its rows are appended to allAttendances for display.
     */
    private List<Attendance> attendances;
    private AttAbnormalAdp attAbnormalAdp;
    /**
     * Handed to the adapter once in initView, so it is only ever cleared and appended to, never
     * reassigned.
     */
    private List<Attendance> allAttendances = new ArrayList<>();

    @BindView(R.id.linType)
    LinearLayout linType;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    private WheelRangePopPairWindow mPopupRangeWindow;
    /**
     * Empty strings mean no date bound; setData sends starttime and endtime only when they are
     * non-empty.
     */
    private String starttime = "", endtime = "";
    /**
     * Empty selects the per-user endpoint in setData; a non-empty id selects the class endpoint
     * and is sent as cid.
     */
    private String classId = "";

    /**
     * Stores the id under the "classId" argument key that onCreateView reads back; pass an empty
     * id for the user's own records.
     */
    public static AttendanceRecordFrag newFragment(String classId) {
        AttendanceRecordFrag attendanceRecordFrag = new AttendanceRecordFrag();
        Bundle bundle = new Bundle();
        bundle.putString("classId", classId);
        attendanceRecordFrag.setArguments(bundle);
        return attendanceRecordFrag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // rootView comes from the base class and is reused when already set, so the layout is
        // inflated at most once per fragment instance.
        if (rootView == null)
            rootView = inflater.inflate(R.layout.frag_attend_record, container, false);
        ButterKnife.bind(this, rootView);
        // getArguments must be non-null here, so this fragment has to be created through
        // newFragment.
        classId = getArguments().getString("classId");
        initView();
        return rootView;
    }

    private void initView() {
        // BOTH enables pull-down to reload from page 1 and pull-up to load the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting before the request makes setData ask for page 1, and clearing first
                // keeps its rows from landing after stale ones.
                pageNum = 1;
                allAttendances.clear();
                attAbnormalAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum is advanced before the request and is rolled back on failure or on an
                // empty page.
                pageNum++;
                setData();
            }
        });
        attAbnormalAdp = new AttAbnormalAdp(getActivity());
        attAbnormalAdp.setClassId(classId);
        attAbnormalAdp.setData(allAttendances);
        lvData.setAdapter(attAbnormalAdp);
        // Confirm takes the chosen start and end as strings and restarts paging for that range;
        // Redu drops the range so the query covers all dates, shown by the hint text.
        mPopupRangeWindow = new WheelRangePopPairWindow<>(getActivity(), new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object mStart, Object mEnd) {
                starttime = (String) mStart;
                endtime = (String) mEnd;
                tvDataTime.setText(starttime + " ~ " + endtime);
                pageNum = 1;
                allAttendances.clear();
                attAbnormalAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void Redu() {
                starttime = "";
                endtime = "";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                pageNum = 1;
                allAttendances.clear();
                attAbnormalAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void Cancle() {

            }
        });
        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //时间选择器
                mPopupRangeWindow.showPopWindow(v);
            }
        });
        // First load runs only after the adapter exists, because setData's callbacks call
        // notifyDataSetChanged on it.
        pageNum = 1;
        allAttendances.clear();
        setData();
    }

    private void setData() {
        // All three callbacks below dismiss this dialog.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        final String url;
        if (!TextUtils.isEmpty(classId)) {
            url = HttpUrlUtil.MY_ATTRECORD_CLASS;
            map.put("cid", classId);
        } else
            url = HttpUrlUtil.MY_ATTRECORD;

        if (!TextUtils.isEmpty(starttime))
            map.put("starttime", starttime);
        if (!TextUtils.isEmpty(endtime))
            map.put("endtime", endtime);
        // pageNum and pageSize come from the base class; page numbering starts at 1.
        map.put("page", pageNum);
        map.put("size", pageSize);
        // The login callback receives the response text, while noLogin and onFailure only close
        // the dialog, stop the refresh and undo a page advance.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), url, map, new IsLoginCallback() {
            @Override
            public void login(String authentication) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(authentication);
                // A reply with no data list undoes the advance: a pull-up from page 2 makes
                // pageNum 3, the empty reply sets it back to 2, and the next pull-up asks for page
                // 3 again.
                if (base.getData() == null || base.getData().size() <= 0) {
                    if (pageNum > 1) pageNum--;
                    attAbnormalAdp.notifyDataSetChanged();
                } else {
                    String data = gson.toJson(base.getData());
                    attendances = gsonUtil.fromJsonList(data, Attendance.class);
                    if (attendances == null || attendances.size() <= 0) {
                        // On page 1 the adapter keeps showing allAttendances, which was already
                        // cleared, so later pages added to it still show.
                        if (pageNum == 1)
                            attAbnormalAdp.notifyDataSetChanged();
                        else
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    } else {
                        List<Attendance> att = ToolsUtil.cloneTo(attendances);
                        // New rows go after those of earlier pages, so the list keeps page order
                        // while requests return in order.
                        allAttendances.addAll(att);
                        attAbnormalAdp.notifyDataSetChanged();
                    }
                }
                // Ends the pull-to-refresh indicator whichever branch above ran.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                // Also undoes the advance after a failed page load, e.g. 4 back to 3, but never
                // goes below 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }
}
