/*
 * Shows one task's records in a paged pull-to-refresh list and opens a detail screen when a row is
 * tapped. setTaskId should run before initView, or taskId is null in the first request and in
 * every bundle. initView connects pull-down to getData(true) and pull-up to getData(false), then
 * loads page 1. onHiddenChanged loads page 1 again whenever the fragment is shown. getData posts a
 * SendRecord as JSON and parses the reply into Record objects. On the UI thread it then replaces
 * or extends allRecordList, which a RecordAdp created on first use displays.
 */
package com.dalsarex.welvenia.UI.CheckResult.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BasicFragment;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.Record;
import com.dalsarex.welvenia.Model.Task.SendRecord;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralRecordDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralRecordSchDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.adapter.RecordAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class MyRecordFragment extends BasicFragment {


    private RecordAdp myAdapter;
    private PullToRefreshScrollView prsv;
    private ListView lv;
    private String taskId;
    private ArrayList<Record> allRecordList;


    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.frag_my_record;
    }

    @Override
    protected void initView(View view) {

        // The pull-to-refresh view is looked up in the host activity's layout, not in this
        // fragment's view. That activity must contain it, or setMode throws. Mode.BOTH enables
        // both pull directions.
        prsv = getActivity().findViewById(R.id.activity_organizationdetail_phl);
        lv = view.findViewById(R.id.activity_schllomatecircle_lv);
        prsv.setMode(PullToRefreshBase.Mode.BOTH);

        prsv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                getData(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData(false);

            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                //进入德育详情页面
                Record record = (Record) adapterView.getItemAtPosition(i);
                // A position with no Record behind it opens nothing.
                if (record != null){

                    int atype = record.getAtype();
                 // Along with taskId, the bundle carries the row's rid, pid, fid, state and atype
                 // to whichever detail page is opened.
                 Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    bundle.putString("rid", record.getRid());
                    bundle.putString("pid", record.getPid());
                    bundle.putString("fid", record.getFid());
                    bundle.putInt("state", record.getState());
                    bundle.putInt("atype", record.getAtype());
                    // the record type picks the detail page
                    switch (atype){
                    // Types 1 to 4, 6, 7, 9 and 10 open MoralRecordDetailAty, and 5, 8 and 11 open
                    // MoralRecordSchDetailAty. Both pass 1 and the bundle, and any other atype
                    // opens nothing.
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                        NewIntentUtil.haveResultNewActivity(getActivity(), MoralRecordDetailAty.class, 1, bundle);
                            break;
                        case 5:
                        case 8:
                        case 11:
                            NewIntentUtil.haveResultNewActivity(getActivity(),
                                    MoralRecordSchDetailAty.class, 1, bundle);

                        default: break;
                    }




                }
            }
        });

        // The first page loads as soon as the views are connected, so the list fills without a
        // pull.
        getData(true);
    }


    /**
     * isDown true resets to page 1, and the next successful result replaces the list. False
     * advances pageNum before the request is sent; a failed request moves it back, while an empty
     * page leaves it advanced.
     */
    public void getData(boolean isDown){

        // pageNum, pageSize, gson and the dialog helpers are inherited, not declared here.
        // onSuccess reads the shared pageNum field as it stands when the reply arrives.
        if (isDown){
            pageNum = 1;
        }else {
            pageNum +=1;
        }
        showProgDialog();

        // Only type separates this request from MyReviewFragment's: 1 here and 2 there. Tab 0 and
        // state -1 are sent unchanged on every call.
        SendRecord sendRecord = new SendRecord();
        sendRecord.setTaskid(taskId);
        sendRecord.setType(1);
        sendRecord.setTab(0);
        sendRecord.setState(-1);
        sendRecord.setPage(pageNum);
        sendRecord.setSize(pageSize);

        ToolsUtil.postToJson(getActivity(), "https://tasks.example:32070/wxw/task/moral/tasklist", gson.toJson(sendRecord), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                // The reply envelope's data field is turned back into JSON and parsed again as a
                // list of Record.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<Record> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson
                        (baseMode.getData
                        ()), Record
                        .class);
                // Every adapter and list change happens inside this runnable on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (recordList != null){

                            // The adapter and its backing list are built once, on the first
                            // non-null reply, and are reused for later pages.
                            if (null  == myAdapter){

                                    allRecordList = new ArrayList<>();
                                    myAdapter = new RecordAdp(getActivity());
                                    myAdapter.setData(allRecordList);
                                    lv.setAdapter(myAdapter);

                            }


                            // For example, a pull-down that returns 10 rows clears the list and
                            // refills it with 10. A following pull-up requests page 2 and appends
                            // its 10 rows, giving 20.
                            if (recordList != null && recordList.size() > 0) {
                                List<Record> olist = ToolsUtil.cloneTo(recordList);
                                if (pageNum == 1){
                                    allRecordList.clear();
                                }
                                allRecordList.addAll(olist);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    // An empty first page empties allRecordList, which the
                                    // adapter stays bound to.
                                    allRecordList.clear();
                                    myAdapter.notifyDataSetChanged();
                                } else {
                                    // A later page with no rows adds nothing; the toast tells the
                                    // user there is no more data.
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }

                            }

                            // Runs after every non-null reply, whether rows were added, cleared or
                            // unchanged, and is followed by stopping the refresh indicator.
                            ListViewSetParamsUtil.setParams(lv);
                            prsv.onRefreshComplete();

                    }
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                // A failed pull-down keeps pageNum at 1 and leaves the rows already shown as they
                // were.
                if (!isDown) {
                    pageNum -= 1;
                }
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                prsv.onRefreshComplete();
            }
        });
    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible, the list reloads from page 1, and a successful
        // reply replaces the rows.
        if (!hidden){


            getData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the detail screens get no handling here beyond the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
