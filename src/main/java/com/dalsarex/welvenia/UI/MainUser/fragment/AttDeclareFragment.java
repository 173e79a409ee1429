/*
 * Shows a paged, pull-to-refresh list of attendance declarations loaded by a login-checked POST
 * that always sends state 0 and can be limited to a date range. Pull-down, closing the date
 * banner, setTime and a child result of 105 each set pageNum to 1 and clear allAttendances before
 * calling setData, while pull-up only increments pageNum. setData then appends each returned page
 * to that list, which the adapter shows. Tapping a row opens a detail screen for that row's id and
 * waits for its result.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttRecord.Attendance;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.Main.listener.OnChageDataListener;
import com.dalsarex.welvenia.UI.MainUser.adapter.AttDeclareAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述: 考勤申报列表
 */
public class AttDeclareFragment extends BasicFragment {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    /**
     * Banner that shows the active date range; it becomes visible in setTime and is hidden again
     * by the close icon.
     */
    @BindView(R.id.relTopTime)
    RelativeLayout relTopTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    private Context context;
    private AttDeclareAdp attDeclareAdp;
    /**
     * Single list shared by reference with the adapter. It is only cleared or appended to, never
     * replaced, so notifyDataSetChanged is enough to repaint it.
     */
    private List<Attendance> allAttendances = new ArrayList<>();

    private OnChageDataListener listener;
    /**
     * An empty string means no bound: setData sends starttime or endtime only when it is
     * non-empty, so either one can be set alone.
     */
    private String starttime = "", endtime = "";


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
        // Binding must happen first, because every view field used below stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relTopTime.setVisibility(View.GONE);
                // Clearing before setData matters because setData appends; without it the
                // unfiltered first page would be added after the filtered rows.
                pageNum = 1;
                allAttendances.clear();
                starttime = "";
                endtime = "";
                setData();
            }
        });

        // BOTH turns on pull-down and pull-up, which call onPullDownToRefresh and
        // onPullUpToRefresh below.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // There is no reset here: after page 1, the next pull asks for page 2 and its rows
                // are appended below the existing ones.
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

                Attendance attendance = (Attendance) parent.getItemAtPosition(position);
                if (attendance != null) {

                    Intent intent = new Intent();
                    intent.setClass(getActivity(), AttendanceReportInfoActivity.class);
                    Bundle bundle = new Bundle();
                    // The id is nested in a Bundle stored under the extra key bundle, so the
                    // detail activity must read it from there.
                    bundle.putSerializable("id", attendance.getAid());
                    intent.putExtra("bundle", bundle);
                    startActivityForResult(intent, 222);
                    // Called right after starting the activity so that the slide animation applies
                    // to this transition.
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }
            }
        });
        // 设置总体数据
        setData();
    }


    /**
     * 设置总体数据
     */
    public void setData() {

        // Fires one request for the current pageNum and filter. Every callback dismisses the
        // progress dialog and ends the pull-to-refresh state, so no outcome leaves either one
        // open.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(starttime))
            map.put("starttime", starttime);
        if (!TextUtils.isEmpty(endtime))
            map.put("endtime", endtime);
        // For example, after two pull-ups from a reset pageNum is 3, so page 3 of pageSize rows is
        // requested.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("state", 0);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://school-server.example:32070/wxw/my/attendancelist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size() > 0) {
                    // The data is serialized back to JSON and parsed again to obtain typed
                    // Attendance objects.
                    List<Attendance> attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()), Attendance.class);
                    if (attendances != null && attendances.size() > 0) {
                        List<Attendance> olist = ToolsUtil.cloneTo(attendances);
                        allAttendances.addAll(olist);
                        attDeclareAdp.notifyDataSetChanged();
                    } else {
                        // 没有数据
                        if (pageNum == 1)
                            attDeclareAdp.setData(attendances);
                        else MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }

                } else {
                    // An empty response only repaints the list. After a reset that cleared the
                    // list, the screen ends up empty and no message is shown.
                    attDeclareAdp.notifyDataSetChanged();
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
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


    /**
     * Applies a range chosen elsewhere and reloads from page 1. It touches bound views, so it can
     * only run after initView.
     */
    public void setTime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
        relTopTime.setVisibility(View.VISIBLE);
        tvTime.setText(starttime + "  ~   " + endtime);
        pageNum = 1;
        allAttendances.clear();
        setData();
    }

    public void setListener(OnChageDataListener lis) {
        this.listener = lis;
    }


    /**
     * The request code 222 used when opening a row is not compared, so the reload depends on
     * resultCode alone.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 105 triggers a reload, which restarts at page 1 with an emptied list.
        if (resultCode == 105) {
            pageNum = 1;
            allAttendances.clear();
            setData();
        }
    }
}
