/*
 * Lets the user pick one associated record from a paged, filterable list and returns it to the
 * calling screen. initView reads the starting type from the intent bundle and wires up
 * pull-to-refresh, the type wheel and the date-range wheel. Every filter change resets pageNum to
 * 1, clears allAssocRecords and calls getData, which appends each fetched page to that list for
 * the adapter to show. Tapping a row's link sends the record back with result code 124. Tapping
 * the row itself fetches the record's people and opens its detail screen through
 * FacultyPerForErrorUtil.
 */
package com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopPairTimeReduCallBack;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopPairWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.Model.AttRecord.AssocRecord;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.FacultyPerForErrorUtil;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SelAssocRecordAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacultySelAssocRecordAty extends BaseRequActivity {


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
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private SelAssocRecordAdp selAssocRecordAdp;
    /**
     * Type filter sent as the type parameter. 0 is the all-types entry, and the type wheel can set
     * it to 1, 2 or 3 from its sids.
     */
    private int type = 0;
    /**
     * An empty start or end time means no date filter, because getData leaves empty values out of
     * the request.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * Accumulates every loaded page. Refreshes and filter changes clear it in place, getData
     * appends to it, and the adapter is notified after each change.
     */
    private List<AssocRecord> allAssocRecords = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    private List<GradeTarget> typeData = new ArrayList<>();
    private WheelRangePopPairWindow mPopupRangeWindow;
    public FacultySelAssocRecordAty() {
    }

    @Override
    public int setContentView() {
        return R.layout.aty_sel_assoc_record;
    }

    @Override
    public void initView() {

        Bundle bundleExtra = getIntent().getBundleExtra("bundle");
        // A bundle must be passed under "bundle", or this line fails on null. A missing type key
        // falls back to 0.
        type = bundleExtra.getInt("type",0);

        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择关联记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        //点列表条目上拉下拉刷新列表
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 and empties the list before fetching, so stale
                // rows don't stay on screen while the request runs.
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up advances the page, and getData's failure branches step it back. For
                // example, going from page 2 to 3 fails, pageNum returns to 2, and the next
                // pull-up asks for 3 again.
                pageNum++;
                getData();
            }
        });
        selAssocRecordAdp = new SelAssocRecordAdp(this);
        selAssocRecordAdp.setData(allAssocRecords);
        lvData.setAdapter(selAssocRecordAdp);
        selAssocRecordAdp.setAssocListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // The link click returns the chosen record to the caller with result code 124 and
                // closes this screen. A null entry is ignored.
                AssocRecord assocRecord = allAssocRecords.get(position);
                if (assocRecord != null){
                    Intent intent = new Intent();
                    intent.putExtra("assocRecord",assocRecord);
                    FacultySelAssocRecordAty.this.setResult(124,intent);
                    finish();
                }
            }
        });

        //查看关联记录信息
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is taken through the list view's getItemAtPosition. The local type is
                // the record's own type string: it shadows the filter field, and it is what
                // getPerson sends.
                AssocRecord assocRecord =  (AssocRecord) parent.getItemAtPosition(position);
                String type = assocRecord.getType();
                getPerson(assocRecord,type);
            }
        });

        //时间选择控件
        mPopupRangeWindow = new WheelRangePopPairWindow(FacultySelAssocRecordAty.this, new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object O, Object O2) {

                // The wheel hands back both ends as strings. They are shown as "start ~ end" and
                // sent unchanged as starttime and endtime.
                starttime =(String)O;
                endtime = (String)O2;
                tvDataTime.setText(starttime+" ~ "+endtime);
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void Cancle() {

            }

            @Override
            public void Redu() {
                // Reset clears both ends so getData drops the date filter, and it restores the
                // placeholder hint in place of the cleared range.
                starttime="";
                endtime="";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }
        });

        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupRangeWindow.showPopWindow(v);
            }
        });

        //点击弹出选择类型选择框
        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mPopupTypeWindow is only created further down in initView. Reading it here still
                // works because the listener reads it at click time, not when it is registered.
                mPopupTypeWindow.showPopWindow(view);
            }
        });
        //初始化类型数据
        typeData.add(new GradeTarget("0", "全部类型"));
        typeData.add(new GradeTarget("1", "追责"));
        typeData.add(new GradeTarget("2", "申诉"));
        typeData.add(new GradeTarget("3", "投诉"));
        //类型选择控件
        mPopupTypeWindow = new WheelBottomPopWindow(FacultySelAssocRecordAty.this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget cnt = (GradeTarget) obj;
                tvType.setText(cnt.getSname());
                // The sid is parsed into the filter. For example, picking the entry with sid "2"
                // sets type to 2 and shows its label in tvType.
                type = Integer.parseInt(cnt.getSid());
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void Cancle() {
            }
        });
        mPopupTypeWindow.setData(typeData);
    }

    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this dialog.
        showDialog();

        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(starttime)){
            params.put("starttime", starttime);
        }
        if (!TextUtils.isEmpty(endtime)){
            params.put("endtime", endtime);
        }

        // Paging is done on the server through page and size. type is always included, even when
        // it is 0.
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type",  type);
        ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_RELATION_RECORDS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Log.e("TAG", "接口：" + result);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // Records arrive as untyped data. They are re-serialised with gson, parsed into
                // AssocRecord and cloned before being appended, and msv is switched to state 0.
                if (baseMode.getData() != null && baseMode.getData().size() > 0) {

                    List<AssocRecord> assocRecords = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), AssocRecord.class);
                    if (assocRecords != null && assocRecords.size() > 0) {
                        msv.setViewState(0);
                        List<AssocRecord> clonetemp = ToolsUtil.cloneTo(assocRecords);
                        allAssocRecords.addAll(clonetemp);
                        selAssocRecordAdp.notifyDataSetChanged();
                    } else {
                        // An empty result on page 1 switches msv to state 2. On later pages it
                        // only shows a no-more-data toast and keeps the rows already loaded.
                        if (pageNum==1){
                            msv.setViewState(2);
                            selAssocRecordAdp.setData(allAssocRecords);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    if (pageNum==1){
                        msv.setViewState(2);
                    }else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                    selAssocRecordAdp.notifyDataSetChanged();
                }
                // The refresh indicator is stopped in every callback; otherwise the list would
                // stay in its refreshing state.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
                if (pageNum==1){
                    msv.setViewState(2);
                }
                // This undoes the pull-up's page increment so the same page is requested again
                // next time. Page 1 is never lowered.
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
                lvData.onRefreshComplete();
                if (pageNum==1){
                    msv.setViewState(2);

                }
                if (pageNum > 1) pageNum--;
            }
        });

    }



    /**
     * Fetches the people linked to a record, identified by its rid and its own type, attaches them
     * to the record and hands it to FacultyPerForErrorUtil to open the matching screen. Nothing
     * opens when no people come back, the user is not logged in, or the call fails.
     */
    private void getPerson(AssocRecord selAssocRecord,String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("rid",selAssocRecord.getRid());
        params.put("type",  type);

        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, Api.TEACHER_CHECK_RECORD_PEOPLES, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Log.e("TAG", "获取责任人员:" + result);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                if (baseMode.getData() != null && baseMode.getData().size() >0){

                    List<Person> data = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Person.class);
                    selAssocRecord.setData((ArrayList<Person>) data);
                    FacultyPerForErrorUtil.perForErrorJump(selAssocRecord,FacultySelAssocRecordAty.this);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without calling setResult, so the caller receives no assocRecord.
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        this.finish();
    }

}
