/*
 * Lists attendance records from a paged POST request, with an optional time range shown in a
 * removable bar. initView binds the views, wires pull-down (reload page 1) and pull-up (next page)
 * and loads the first page. setData sends the range and the paging fields inherited from
 * BasicFragment, then appends the parsed records to allAttendances. setTime and the close button
 * each reset to page 1, clear the list and reload, with or without a range.
 */
package com.dalsarex.welvenia.UI.MainUser.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.dalsarex.welvenia.UI.Main.listener.OnChageDataListener;
import com.dalsarex.welvenia.UI.MainUser.adapter.AttAbnormalAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AttAbnormalFragment extends BasicFragment {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData; //列表控件
    @BindView(R.id.relTopTime)
    RelativeLayout relTopTime; //绘制时间相对布局
    @BindView(R.id.tvTime)
    TextView tvTime; //绘制当前范围时间text
    @BindView(R.id.imgClose)
    ImageView imgClose; //删除时间关闭按钮
    private Context context;
    /**
     * The list given to the adapter; callers that restart from page 1 clear it before calling
     * setData.
     */
    private List<Attendance> allAttendances = new ArrayList<>();
    private AttAbnormalAdp attAbnormalAdp;
    private OnChageDataListener listener;

    /**
     * An empty value means the field is left out of the request.
     */
    private String starttime = "";
    private String endtime = "";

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

        // Removes the range filter: hides the bar, empties both times and reloads from page 1.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relTopTime.setVisibility(View.GONE);
                pageNum = 1;
                allAttendances.clear();
                starttime = "";
                endtime = "";
                setData();
            }
        });

        // Allows both pull directions, which the listener below maps to reload and next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);

        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Restarting at page 1 requires clearing the list, since setData only appends.
                pageNum = 1;
                allAttendances.clear();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Page numbers start at 1, so the first pull-up requests page 2.
                pageNum++;
                setData();
            }
        });
        attAbnormalAdp = new AttAbnormalAdp(getActivity());
        attAbnormalAdp.setData(allAttendances);
        lvData.setAdapter(attAbnormalAdp);

        setData();
    }

    //查询异常刷卡记录
    private void setData() {
        // The dialog is dismissed in each of the three callbacks below.
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(starttime))
            map.put("starttime", starttime);
        if (!TextUtils.isEmpty(endtime))
            map.put("endtime", endtime);
        // pageNum and pageSize come from the base class.
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(getActivity(), "https://api.school.example:32070/wxw/my/myattrecord", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                final BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Records are appended only when the response data is non-empty and parses into a
                // non-empty list. A parsed list that is empty on page 1 is handed to the adapter;
                // on a later page it produces a "no more data" toast.
                if (base.getData() != null && base.getData().size() > 0) {
                    List<Attendance> attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()), Attendance.class);
                    if (attendances != null && attendances.size() > 0) {
                        List<Attendance> olist = ToolsUtil.cloneTo(attendances);
                        allAttendances.addAll(olist);
                        attAbnormalAdp.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            attAbnormalAdp.setData(attendances);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // An empty response only refreshes the adapter, without any message.
                    attAbnormalAdp.notifyDataSetChanged();
                }
                // Ends the pull indicator on this path; noLogin and onFailure do the same.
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
     * Public entry for applying a range from outside; it touches bound views, so it needs initView
     * to have run first.
     */
    public void setTime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
        relTopTime.setVisibility(View.VISIBLE);
        // Displays the range as start, "  ~   ", end.
        tvTime.setText(starttime + "  ~   " + endtime);
        pageNum = 1;
        allAttendances.clear();
        setData();
    }

    public void setListener(OnChageDataListener lis) {
        listener = lis;
    }
}
