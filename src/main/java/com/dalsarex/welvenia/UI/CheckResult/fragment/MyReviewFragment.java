/*
 * Lists one task's rows for request type 2 in a paged pull-to-refresh list, and sends a tapped row
 * to a detail screen chosen by its atype. setTaskId should run before initView, since taskId goes
 * into every request and every bundle. Pull-down calls getData(true) and pull-up calls
 * getData(false); initView and each reshow through onHiddenChanged load page 1. getData posts a
 * SendRecord, parses the reply into Record objects and, on the UI thread, replaces or appends to
 * allRecordList, which a ReviewAdp created on first use displays. The tap handler routes a much
 * wider set of atype values than MyRecordFragment, including appeal, attendance, complaint,
 * type-particulars and exchange screens.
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
import com.dalsarex.welvenia.UI.AttReport.activity.AttendanceReportInfoActivity;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralReviewDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.activity.MoralReviewSchDetailAty;
import com.dalsarex.welvenia.UI.CheckResult.adapter.ReviewAdp;
import com.dalsarex.welvenia.UI.Main.activity.ExchangeClsDomDetailAty;
import com.dalsarex.welvenia.UI.MainTool.activity.ComplaintReviewInfoActivity;
import com.dalsarex.welvenia.UI.MainTool.activity.TypeParticularsAty;
import com.dalsarex.welvenia.UI.MainUser.activity.MyAppealDetailAty;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ListViewSetParamsUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

public class MyReviewFragment extends BasicFragment {



    private ReviewAdp myAdapter;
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

        // The pull-to-refresh view comes from the host activity's layout, not from this fragment's
        // view, so that activity must provide the id.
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

              Record record = (Record) adapterView.getItemAtPosition(i);
                // The bundle is created before the null check, but it is only filled and used when
                // the row is non-null.
                Bundle bundle = new Bundle();
              if ( record != null){
                  int atype = record.getAtype();
                  bundle.putString("taskId", taskId);
                  bundle.putString("rid", record.getRid());
                  bundle.putString("pid", record.getPid());
                  bundle.putString("fid", record.getFid());
                  // Unlike MyRecordFragment, "state" here carries record.getTag() rather than
                  // getState(), and "ar" is added for every row.
                  bundle.putInt("state", record.getTag());
                  bundle.putInt("atype", record.getAtype());
                  bundle.putInt("ar", record.getAr());

                  // the record type picks the detail page
                  switch (atype){
                      // Types 1 to 4, 6, 7, 9 and 10 open MoralReviewDetailAty; types 5, 8 and 11
                      // open MoralReviewSchDetailAty.
                      case 1:
                      case 2:
                      case 3:
                      case 4:
                      case 6:
                      case 7:
                      case 9:
                      case 10:
                          NewIntentUtil.haveResultNewActivity(getActivity(), MoralReviewDetailAty.class, 1, bundle);
                          break;
                      case 5:
                      case 8:
                      case 11:
                          NewIntentUtil.haveResultNewActivity(getActivity(),
                                  MoralReviewSchDetailAty.class, 1, bundle);
                          break;
                      case 41:  //预警申诉
                          // This overwrites "fid" with the row's rid, so MyAppealDetailAty
                          // receives rid under both "rid" and "fid".
                          bundle.putString("fid",record.getRid());


                          NewIntentUtil.haveResultNewActivity(getActivity(), MyAppealDetailAty.class,1,bundle);
                          break;
                      case 51: //出勤
                          // The rid is also copied under "id", and all earlier keys stay in the
                          // bundle.
                          bundle.putString("id",record.getRid());
                          NewIntentUtil.haveResultNewActivity(getActivity(), AttendanceReportInfoActivity.class, 1, bundle);
                          break;
                      case 61:  //投诉举报
                          bundle.putString("id",record.getRid());
                          NewIntentUtil.haveResultNewActivity(getActivity(), ComplaintReviewInfoActivity.class, 1, bundle);
                          break;
                      // Types 101 to 104 all open TypeParticularsAty and differ only in the "type"
                      // string. 101 sends "2", 102 sends "1", 103 sends "3" and 104 sends "4", so
                      // for 101 and 102 the type is not the atype's last digit.
                      case 101:

                          bundle.putString("id",record.getRid());
                          bundle.putString("type","2");
                          NewIntentUtil.haveResultNewActivity(getActivity(), TypeParticularsAty.class, 1, bundle);
                          break;
                      case 102:
                          bundle.putString("id",record.getRid());
                          bundle.putString("type","1");
                          NewIntentUtil.haveResultNewActivity(getActivity(), TypeParticularsAty.class, 1, bundle);
                          break;
                      case 103:
                          bundle.putString("id",record.getRid());
                          bundle.putString("type","3");
                          NewIntentUtil.haveResultNewActivity(getActivity(), TypeParticularsAty.class, 1, bundle);
                          break;
                      case 104:
                          bundle.putString("id",record.getRid());
                          bundle.putString("type","4");
                          NewIntentUtil.haveResultNewActivity(getActivity(), TypeParticularsAty.class, 1, bundle);
                          break;
                      // Types 110 and 111 both open ExchangeClsDomDetailAty, with jumpType 2 and 1
                      // respectively, and with rid under "id".
                      case 110:
                          bundle.putInt("ar", record.getAr());
                          bundle.putString("id",record.getRid());
                          bundle.putInt("jumpType",2);
                          NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle);
                          break;
                      case 111:
                          bundle.putInt("ar", record.getAr());
                          bundle.putString("id",record.getRid());
                          bundle.putInt("jumpType",1);
                          NewIntentUtil.haveResultNewActivity(getActivity(), ExchangeClsDomDetailAty.class, 1, bundle);
                          break;
                      // Any atype not listed above opens no screen.
                      default: break;

                  }


              }
            }
        });

        // Page 1 loads right after the listeners are set.
        getData(true);
    }

    /**
     * Same paging rule as MyRecordFragment: isDown resets pageNum to 1. Otherwise pageNum is
     * incremented before the request, rolled back on failure and not rolled back on an empty page.
     */
    public void getData(boolean isDown){
        // pageNum, pageSize, gson and the dialog helpers are inherited. onSuccess checks pageNum
        // as it stands when the reply arrives.
        if (isDown){
            pageNum = 1;
        }else {
            pageNum +=1;
        }
        showProgDialog();

        SendRecord sendRecord = new SendRecord();
        sendRecord.setTaskid(taskId);
        // Type 2 is the only field that differs from MyRecordFragment's request, which sends type
        // 1.
        sendRecord.setType(2);
        sendRecord.setTab(0);
        sendRecord.setState(-1);
        sendRecord.setPage(pageNum);
        sendRecord.setSize(pageSize);

        ToolsUtil.postToJson(getActivity(), "https://tasks.example:32070/wxw/task/moral/tasklist", gson.toJson(sendRecord), new UpLoadPicCallback() {

            @Override
            public void onSuccess(String returnStr) {
                // The envelope's data field is serialized back to JSON and parsed again as a list
                // of Record.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<Record> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson
                        (baseMode.getData
                        ()), Record
                        .class);
                // All list and adapter updates run on the UI thread through this runnable.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (recordList != null){

                            // The adapter and allRecordList are created together on the first
                            // non-null reply and reused afterwards.
                            if (null  == myAdapter){

                                allRecordList = new ArrayList<>();
                                myAdapter = new ReviewAdp(getActivity());
                                myAdapter.setData(allRecordList);
                                lv.setAdapter(myAdapter);

                            }


                            // For example, page 1 with 8 rows replaces the list with 8, and page 2
                            // with 8 rows appends them to make 16. Page 3 with 0 rows keeps the 16
                            // and shows the no-more-data toast.
                            if (recordList != null && recordList.size() > 0) {
                                List<Record> olist = ToolsUtil.cloneTo(recordList);
                                if (pageNum == 1){
                                    allRecordList.clear();
                                }
                                allRecordList.addAll(olist);
                                myAdapter.notifyDataSetChanged();
                            } else {
                                if (pageNum == 1) {
                                    // An empty first page clears allRecordList, the list the
                                    // adapter reads.
                                    allRecordList.clear();
                                    myAdapter.notifyDataSetChanged();

                                } else {
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }

                            }

                            // Runs after every non-null reply, before the refresh indicator is
                            // stopped.
                            ListViewSetParamsUtil.setParams(lv);
                            prsv.onRefreshComplete();

                        }
                    }
                });

            }

            @Override
            public void onFailure(String err) {
                if (!isDown) {
                    // A failed pull-down leaves pageNum at 1 and the displayed rows unchanged.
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

        // Showing the fragment again reloads from page 1, so a successful reply replaces the rows.
        if (!hidden){


            getData(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results returned by the detail screens get no handling beyond the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
