/*
 * Shows one page at a time of the user's attendance records in a pull-to-refresh list, loaded
 * through a login-checked POST to the MY_ATTENDANCE endpoint. Every reload path changes the shared
 * page counter, the optional date range or the list contents and then goes through setData.
 * Pull-down, closing the date banner, a new range from setTime and result code 105 all restart at
 * page 1. Pull-up asks for the next page. Each request's callbacks dismiss the progress dialog and
 * end the list's refresh state. Tapping a record opens its detail screen with request code 222.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.listener.OnChageDataListener;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AttDeclareAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考勤申诉
 */
public class AttDeclareFragment extends BasicFragment {



    private AttDeclareAdp attDeclareAdp; //下面的list
    /**
     * Handed to the adapter when it is created. Reloads clear this list or append to it in place
     * and then notify the adapter.
     */
    private List<Attendance> allAttendances = new ArrayList<>();
    private Context context;
    private OnChageDataListener listener;

    /**
     * An empty string means no date filter; setData sends only the bounds that are non-empty.
     */
    private String starttime = "";
    private String endtime = "";


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.relTopTime)
    RelativeLayout relTopTime;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.imgClose)
    ImageView imgClose;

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

        // Closing the banner drops the date filter and reloads the unfiltered list from page 1.
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                relTopTime.setVisibility(View.GONE);
                pageNum = 1;
                allAttendances.clear();
                attDeclareAdp.notifyDataSetChanged();
                starttime = "";
                endtime = "";
                setData();
            }
        });



        // BOTH turns on pull-down (restart) and pull-up (next page) on the same list.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // The list is cleared before the request, so page 1 replaces the old rows instead
                // of being appended after them.
                pageNum = 1;
                allAttendances.clear();
                attDeclareAdp.notifyDataSetChanged();
                setData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Page number is incremented before the request; it is rolled back when the
                // request fails, but not when the page comes back empty.
                pageNum ++;
                setData();
            }
        });

        // Created before the first setData call at the end of initView; the refresh and close
        // listeners also call it, so it must exist before they can fire.
        attDeclareAdp = new AttDeclareAdp(getActivity());
        attDeclareAdp.setData(allAttendances);
        lvData.setAdapter(attDeclareAdp);


        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Attendance model = (Attendance) adapterView.getItemAtPosition(i);
                // Positions that carry no record give null and are ignored.
                if(model != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id",model.getAid());
                    // The record id goes under "id". Request code 222 is passed with the route,
                    // and results from that screen arrive in onActivityResult.
                    ARouterHelper.getInstance().build(
                            getActivity(),
                            "/studentModule/att_report/AttendanceReportInfoActivity"
                            ,bundle
                            ,222
                    );
                    getActivity().overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                }
            }
        });
        setData();
    }


    /**
     * Builds the query from the date filter, the page counter, pageSize and a fixed state of 0,
     * then posts it. Success appends the page's records. On noLogin or onFailure the counter goes
     * back one page if it is above 1, so a failed request for page 3 leaves it at 2, and a failed
     * page 1 stays at 1.
     */
    public void setData(){
        showProgDialog();
        Map<String,Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(starttime)){
            map.put("starttime",starttime);
        }
        if(!TextUtils.isEmpty(endtime)){
            map.put("endtime",endtime);
        }
        map.put("page",pageNum);
        map.put("size",pageSize);
        map.put("state",0);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.MY_ATTENDANCE, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();

                BaseMode model = ToolsUtil.jsonToBaseMode(response);
                List<Attendance> attendances;
                // A null or empty data field leaves the current rows unchanged and ends the
                // refresh with no toast.
                if(model.getData() != null && model.getData().size() >0){
                    attendances = gsonUtil.fromJsonList(gson.toJson(model.getData()), Attendance.class);
                }else{
                    attDeclareAdp.notifyDataSetChanged();
                    lvData.onRefreshComplete();
                    return;
                }
                // This branch is reached only when the data field was non-empty, so an empty
                // result here comes from parsing rather than from the server.
                if(attendances != null && attendances.size() >0){
                    attendances = ToolsUtil.cloneTo(attendances);
                    allAttendances.addAll(attendances);
                    attDeclareAdp.notifyDataSetChanged();
                }else{
                    // On page 1 the adapter is given the parsed result; on later pages only the
                    // no-more-data toast is shown.
                    if(pageNum == 1){
                        attDeclareAdp.setData(attendances);
                    }else{
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }

                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Reached when the login check does not pass; the page is rolled back just as on
                // failure.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * Called by the host activity's range picker. It uses the bound banner views and the adapter,
     * so it works only after initView has run. The banner shows the start, a tilde, then the end,
     * and the list restarts at page 1 with the new range.
     */
    public void setTime(String starttime, String endtime) {
        this.starttime = starttime;
        this.endtime = endtime;
        relTopTime.setVisibility(View.VISIBLE);
        tvTime.setText(starttime + "  ~   " + endtime);

        pageNum = 1;
        allAttendances.clear();
        attDeclareAdp.notifyDataSetChanged();
        setData();
    }

    public void setListener(OnChageDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 105 from a screen opened here triggers a reload from the first page.
        if(resultCode == 105){
            pageNum = 1;
            allAttendances.clear();
            setData();
        }
    }
}
