/*
 * Shows a paged, pull-to-refresh list of abnormal attendance records with an optional date range
 * filter. initView wires the close button and the pull gestures, then loads page one. setData
 * posts the current page, size and any range through a login check, then appends cloned results to
 * allAttendances, which the adapter displays. Pulling down, closing the range banner and setTime
 * all reset to page one and clear the list before reloading, while pulling up only advances the
 * page. On failure or missing login the page number steps back, so the same page is requested
 * again.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BasicFragment;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.listener.OnChageDataListener;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AttAbnormalAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 考勤异常
* */
public class AttAbnormalFragment extends BasicFragment{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Shared with the adapter through setData, so appending and calling notifyDataSetChanged is
     * enough to show new rows.
     */
    private List<Attendance> allAttendances = new ArrayList<>();
    private AttAbnormalAdp attAbnormalAdp;
    private Context context;
    /**
     * An empty string means no range, and setData then leaves the parameter out of the request.
     */
    private String starttime = "";
    private String endtime = "";
    @BindView(R.id.relTopTime)
    RelativeLayout relTopTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.imgClose)
    ImageView imgClose;

    /**
     * Only stored by setListener.
     */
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
        ButterKnife.bind(this,view);
        // Closing the banner clears the range and reloads from page one without it.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                relTopTime.setVisibility(View.GONE);
                pageNum = 1;
                allAttendances.clear();
                attAbnormalAdp.notifyDataSetChanged();
                starttime = "";
                endtime = "";
                setData();
            }
        });

        // BOTH enables pull-down refresh and pull-up loading of the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) { //刷新
                pageNum = 1;
                allAttendances.clear();
                attAbnormalAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) { //获取更多
                // Example: after page 2 has loaded, a pull-up asks for page 3, and a failed
                // request puts it back to 2.
                pageNum += 1;
                setData();
            }
        });
        // The refresh and close listeners above use attAbnormalAdp only when the user acts, by
        // which time it is assigned here.
        attAbnormalAdp = new AttAbnormalAdp(getActivity());
        attAbnormalAdp.setData(allAttendances);
        lvData.setAdapter(attAbnormalAdp);
        setData();
    }

    private void setData() {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(starttime)) {
            map.put("starttime", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            map.put("endtime", endtime);
        }
        map.put("page", pageNum);
        map.put("size", pageSize);
        // Goes through a login check, and each of the three callbacks dismisses the progress
        // dialog and ends the refresh animation.
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.MY_ATTRECORD, map, new IsLoginCallback() {
            @Override
            public void login(String object) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(object);

                if (baseMode.getData() != null && baseMode.getData().size() > 0) {
                    // The data is serialized back to JSON so it can be parsed as a typed
                    // Attendance list.
                    String json = gson.toJson(baseMode.getData());
                    List<Attendance> attendances = gsonUtil.fromJsonList(json, Attendance.class);
                    if (attendances != null && attendances.size() > 0) {

                        // Clones are appended, so the adapter's rows are separate from the parsed
                        // objects.
                        List<Attendance> clones = ToolsUtil.cloneTo(attendances);

                        allAttendances.addAll(clones);
                        attAbnormalAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page is handed to the adapter directly; an empty later
                        // page only shows the "no more data" toast.
                        if (pageNum == 1) {

                            attAbnormalAdp.setData(attendances);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // With no data in the response, the list is only redrawn.
                    attAbnormalAdp.notifyDataSetChanged();
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Steps back after a pull-up so the next pull-up asks for the same page again;
                // page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Sets the range, shows it in the banner as "start  ~   end", and reloads from page one. It
     * must be called after initView, because it uses the bound views and the adapter.
     */
    public void setTime(String start,String end){
        starttime = start;
        endtime = end;
        relTopTime.setVisibility(View.VISIBLE);
        tvTime.setText(start+"  ~   "+end);
        pageNum = 1;
        allAttendances.clear();
        attAbnormalAdp.notifyDataSetChanged();
        setData();
    }

    public void setListener(OnChageDataListener listener){
        this.listener = listener;
    }

}
