/*
 * Shows a pull-to-refresh, paged list of attendance records fetched by login-checked POST requests
 * to HttpUrlUtil.MY_ATTENDANCE, optionally narrowed by a start and end time. Every reload path
 * (the close icon, pull-down, setTime and a result code of 105) follows the same order: set
 * pageNum to 1, clear allAttendances, then call setData, which appends each fetched page to that
 * list. Pull-up only advances pageNum, and the failure and not-logged-in callbacks step it back
 * when it is above 1. Tapping a row opens a report screen for that record's id with request code
 * 222.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.Attendance;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.listener.OnChageDataListener;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter.AttDeclareAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttDeclareFragment extends BasicFragment {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private AttDeclareAdp attDeclareAdp;
    private Context context;
    /**
     * Handed to the adapter in initView; setData appends pages here and then only calls
     * notifyDataSetChanged, so every reload clears this list in place rather than replacing it.
     */
    private List<Attendance> allAttendances = new ArrayList<>();

    @BindView(R.id.relTopTime)
    RelativeLayout relTopTime;

    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    /**
     * Empty means no time filter: setData only puts starttime and endtime into the request when
     * they are non-empty.
     */
    private String starttime = "";
    private String endtime = "";

    private OnChageDataListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_att_abnormla;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the time banner also drops the filter, so the reload from page 1 sends
                // neither time key.
                relTopTime.setVisibility(View.GONE);
                pageNum = 1;
                allAttendances.clear();
                starttime = "";
                endtime = "";
                setData();
            }
        });
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Without the clear, the refreshed page 1 would be appended behind the rows
                // already shown, duplicating them.
                pageNum = 1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request; a failed load takes it back, an empty
                // load still leaves pageNum one higher.
                pageNum++;
                setData();
            }
        });
        attDeclareAdp = new AttDeclareAdp(getActivity());
        attDeclareAdp.setData(allAttendances);
        lvData.setAdapter(attDeclareAdp);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A null item is ignored and no screen is opened.
                Attendance attendance = (Attendance) parent.getItemAtPosition(position);
                if (attendance != null) {

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", attendance.getAid());
                    // The reload in onActivityResult is chosen by result code 105 only; this
                    // request code of 222 is not checked there.
                    ARouterHelper.getInstance().build(getActivity(), "/studentModule/att_report/AttendanceReportInfoActivity", bundle, 222);
                }
            }
        });

        // The first load runs right after binding, with no time filter set.
        setData();
    }


    public void setData() {

        // Each of the three callbacks dismisses this dialog and calls onRefreshComplete, so the
        // pull indicator stops whatever the outcome.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(starttime)) {
            map.put("starttime", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            map.put("endtime", endtime);
        }
        // pageNum and pageSize are not declared here; pageNum is the only value that changes
        // between pull-up requests, and state is always sent as 0.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("state", 0);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.MY_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String b) {

                dissMissDialog();
                // The data is serialised back to JSON with gson and parsed into Attendance
                // objects; the parsed list is copied with ToolsUtil.cloneTo before it is appended.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(b);

                if (baseMode.getData() != null && baseMode.getData().size() > 0) {

                    String json = gson.toJson(baseMode.getData());

                    List<Attendance> attendanceList = gsonUtil.fromJsonList(json, Attendance.class);
                    if (attendanceList != null && attendanceList.size() > 0) {

                        List<Attendance> listCloneTo = ToolsUtil.cloneTo(attendanceList);
                        allAttendances.addAll(listCloneTo);
                        attDeclareAdp.notifyDataSetChanged();
                    } else {
                        // Reached when data was present but parsed to no records: on page 1 the
                        // adapter is given that empty or null list, on later pages a no-more-data
                        // toast is shown.
                        if (pageNum == 1) {
                            attDeclareAdp.setData(attendanceList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {

                    // Missing or empty data appends nothing and shows no toast; the adapter just
                    // redraws the current list.
                    attDeclareAdp.notifyDataSetChanged();
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes a pull-up's increment, e.g. 4 back to 3; page 1 is left as it is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String e) {

                dissMissDialog();
                // The failure text is shown to the user, then, as in noLogin, a page above 1 is
                // stepped back.
                MyApp.getInstance().ShowToast(e);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * 设置时间
     *
     * @param startTime
     * @param endTime
     */
    public void setTime(String startTime, String endTime) {

        // Stores the filter, shows it in the banner as start and end joined by a tilde, then
        // reloads from page 1; relTopTime and tvTime must already be bound, so this must not run
        // before initView.
        starttime = startTime;
        endtime = endTime;
        relTopTime.setVisibility(View.VISIBLE);
        tvTime.setText(startTime + "  ~   " + endTime);
        pageNum = 1;
        allAttendances.clear();
        setData();

    }

    public void setListener(OnChageDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 105 triggers a reload, which starts over from the first page.
        if (resultCode == 105) {
            pageNum = 1;
            allAttendances.clear();
            setData();
        }
    }

}
