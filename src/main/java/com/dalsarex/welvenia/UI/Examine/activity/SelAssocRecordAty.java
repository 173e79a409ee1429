/*
 * Shows a paged list of records fetched from the server, filtered by a record type and an optional
 * time range, and lets the user pick one. initView wires pull-to-refresh and the time and type
 * popups. A filter change or pull-down resets pageNum to 1, clears allAssocRecords and calls
 * getData, while a pull-up raises pageNum and appends the next page. The adapter is given the
 * allAssocRecords list itself, so changing that list and calling notifyDataSetChanged redraws the
 * rows. Picking a record runs getPerson, which loads the record's people and then either opens a
 * detail screen (row tap) or hands the record back to the caller (adapter click).
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.PopActionCallBack;
import com.dalsarex.welvenia.Interface.PopPairTimeReduCallBack;
import com.dalsarex.welvenia.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.GradeTarget;
import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.SelAssocRecordAdp;
import com.dalsarex.welvenia.Utils.PerForErrorUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;
import com.dalsarex.welvenia.Widget.PopWindow.WheelBottomPopWindow;
import com.dalsarex.welvenia.Widget.PopWindow.WheelRangePopPairWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 纠错记录选择
 */
public class SelAssocRecordAty extends BaseRequActivity {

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
     * Starts as the launch bundle's value and is replaced by the sid picked in the type popup;
     * both requests send it as "type".
     */
    private int type = 0;

    /**
     * Empty means no bound, and getData then leaves the key out of the request.
     */
    private String starttime = "", endtime = "";
    private WheelRangePopPairWindow mPopupRangeWindow;//时间弹窗
    private WheelBottomPopWindow mPopupTypeWindow;//类型弹窗
    /**
     * The adapter holds this same list, so it must be cleared and filled in place and never
     * reassigned.
     */
    private List<AssocRecord> allAssocRecords = new ArrayList<>();//记录
    private List<GradeTarget> typeData = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_sel_assoc_record;
    }

    @Override
    public void initView() {

        // The launching Intent must carry a Bundle under "bundle"; Bundle.getInt gives 0 when
        // "type" is absent.
        type = getIntent().getBundleExtra("bundle").getInt("type");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择关联记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // BOTH turns on pull-down (reload from page 1) and pull-up (next page).
        lvData.setMode(PullToRefreshBase.Mode.BOTH);

        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                getData();

            }
        });

        selAssocRecordAdp = new SelAssocRecordAdp(this);
        selAssocRecordAdp.setData(allAssocRecords);
        lvData.setAdapter(selAssocRecordAdp);

        // The adapter's own click returns the record to the caller (isJumpRecord false); a plain
        // row tap below opens it instead.
        selAssocRecordAdp.setAssocListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                AssocRecord item = allAssocRecords.get(position);
                if(item != null)
                    getPerson(item,type,false);
            }
        });

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the AdapterView rather than by indexing
                // allAssocRecords, so any header rows that the list adds do not shift the
                // position.
                AssocRecord item = (AssocRecord) parent.getItemAtPosition(position);
                if(item != null)
                    getPerson(item,type,true);
            }
        });

        // Confirm receives the chosen start and end as Objects that are cast to String; Redu
        // clears both so the next query covers all time.
        mPopupRangeWindow = new WheelRangePopPairWindow(this, new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                starttime = (String) objSta;
                endtime = (String) objEnd;
                tvDataTime.setText(starttime + " ~ " + endtime);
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
                starttime = "";
                endtime = "";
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

        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mPopupTypeWindow is created further down in initView, before any click can reach
                // this listener.
                mPopupTypeWindow.showPopWindow(v);
            }
        });


        // Each sid is parsed into type on confirm, so every sid must be a numeric string; picking
        // "申诉" sets type to 2.
        typeData.add(new GradeTarget("0","全部类型"));
        typeData.add(new GradeTarget("1","追责"));
        typeData.add(new GradeTarget("2","申诉"));
        typeData.add(new GradeTarget("3","投诉"));

        mPopupTypeWindow = new WheelBottomPopWindow(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget) obj;
                tvType.setText(gradeTarget.getSname());
                // Integer.parseInt throws on a non-numeric sid.
                type = Integer.parseInt(gradeTarget.getSid());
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

        Map<String ,Object> map = new HashMap<>();

        if(!TextUtils.isEmpty(starttime))
            map.put("starttime",starttime);
        if(!TextUtils.isEmpty(endtime))
            map.put("endtime",endtime);
        // pageNum and pageSize are inherited fields; page starts at 1 after any reset.
        map.put("page",pageNum);
        map.put("size",pageSize);
        map.put("type",type);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/teacher/newmistakerecordhistory", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if(base.getData() != null && base.getData().size() > 0){
                    // The generic data is serialized back to JSON and parsed again so that it
                    // becomes typed AssocRecord objects.
                    List<AssocRecord> attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()),AssocRecord.class);
                    if(attendances != null && attendances.size() > 0){
                        // msv switches to state 0 when rows arrive and to state 2 when page 1
                        // comes back empty or the request does not succeed.
                        msv.setViewState(0);
                        List<AssocRecord> olist = ToolsUtil.cloneTo(attendances);
                        allAssocRecords.addAll(olist);
                        selAssocRecordAdp.notifyDataSetChanged();
                    }else{
                        // An empty later page leaves the rows already loaded and only shows a
                        // toast.
                        if(pageNum == 1){
                            msv.setViewState(2);
                            selAssocRecordAdp.setData(allAssocRecords);
                        }
                        else
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }else{
                    if(pageNum == 1)
                        msv.setViewState(2);
                    else
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    selAssocRecordAdp.notifyDataSetChanged();
                }

                // Every branch ends the pull indicator; without this call the refresh header would
                // stay open.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
                if(pageNum == 1)
                    msv.setViewState(2);
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
                if(pageNum == 1)
                    msv.setViewState(2);
            }
        });
    }

    /**
     * 获取责问对象
     * @param item
     * @param isJumpRecord
     */
    private void getPerson(AssocRecord item,int type,boolean isJumpRecord){
        Map<String ,Object> map = new HashMap<>();
        map.put("rid",item.getRid());
        map.put("type",type);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/teacher/mistakerecordpeople", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if(base.getData() != null && base.getData().size() > 0){
                    List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()),Person.class);
                    // The people are attached to the same object that the list holds, so the list
                    // entry changes too.
                    item.setData(persons);
                    if(isJumpRecord){
                        PerForErrorUtil.perForErrorJump(item,SelAssocRecordAty.this);
                    }else{
                        Intent intent = new Intent();
                        // putExtra needs AssocRecord to be Serializable or Parcelable; the caller
                        // reads it under "assocRecord" with result code 124.
                        intent.putExtra("assocRecord",item);
                        setResult(124,intent);
                        finish();
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through the same Goback as the header's back button.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    private void Goback() {
        finish();
    }
}
