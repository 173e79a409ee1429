/*
 * Lets the user pick a record to associate from a paged list, filtered by a date range and by
 * kind. initView wires the pull-to-refresh list, two picker popups and two tap paths. Every filter
 * change or pull-down resets the page to 1, clears allAssocRecords and calls getData, while a
 * pull-up only advances the page so that new rows are appended. Both tap paths go through
 * getPerson, which loads the record's linked people and then either hands the record back to the
 * caller or opens its detail.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.PopActionCallBack;
import com.welvenia.basic.Interface.PopPairTimeReduCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopPairWindow;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.AttRecord.AssocRecord;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.SelAssocRecordAdp;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.PerForErrorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelAssocRecordAty extends BaseRequActivity {

    @BindView(R.id.tvDataTime)
    TextView tvDataTime;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.linType)
    LinearLayout linType;
    @BindView(R.id.linDataTime)
    LinearLayout linDataTime;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    private SelAssocRecordAdp selAssocRecordAdp;
    /**
     * Sent as "type". It starts from the "type" int in the launching Intent's "bundle" and is
     * replaced by the id chosen in the type popup.
     */
    private int type = 0;
    private WheelRangePopPairWindow mPopupRangeWindow;
    private WheelBottomPopWindow mPopupTypeWindow;
    /**
     * Empty means no bound. getData then leaves the key out of the request, so both empty asks for
     * every date.
     */
    private String starttime = "";
    private String endtime = "";
    /**
     * This is the one list the adapter shows. It is cleared in place and appended to, never
     * reassigned, so the adapter keeps the same instance.
     */
    private List<AssocRecord> allAssocRecords = new ArrayList<>();
    private List<GradeTarget> typeData = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_sel_assoc_record;
    }

    @Override
    public void initView() {
        // Throws NullPointerException when the Intent has no "bundle" extra. A missing "type" key
        // gives 0.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择关联记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request keeps a reload from mixing old rows with new ones.
                pageNum=1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 loaded, a pull-up asks for page 3 and appends its
                // rows. An empty page 3 only shows a toast and keeps the list.
                pageNum++;
                getData();
            }
        });
        selAssocRecordAdp=new SelAssocRecordAdp(this);
        selAssocRecordAdp.setData(allAssocRecords);
        lvData.setAdapter(selAssocRecordAdp);
        // The associate control returns the record to the caller, so isJumpRecord is false.
        selAssocRecordAdp.setAssocListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                //关联
                AssocRecord assocRecord=allAssocRecords.get(position);
                if(assocRecord!=null){
                    getPerson(assocRecord,type,false);
                }
            }
        });
        // A row tap uses the same fetch but opens the record's detail instead of returning it.
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //进入详情
                AssocRecord assocRecord=(AssocRecord)parent.getItemAtPosition(position);
                if(assocRecord!=null){
                    getPerson(assocRecord,type,true);
                }
            }
        });
        // Confirm stores the range as strings and reloads. Redu clears both bounds, shows the
        // all-time hint and reloads. Cancle keeps the current filter.
        mPopupRangeWindow=new WheelRangePopPairWindow<>(this, new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object start, Object end) {
                starttime=(String) start;
                endtime=(String) end;
                tvDataTime.setText(starttime+" ~ "+endtime);
                pageNum=1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void Redu() {
                starttime="";
                endtime="";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                pageNum=1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void Cancle() {

            }
        });
        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupRangeWindow.showPopWindow(v);
            }
        });
        // mPopupTypeWindow is built further down. That works because a click can only arrive after
        // initView has returned.
        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupTypeWindow.showPopWindow(v);
            }
        });
        // Confirm parses these ids to int, so each id must stay numeric or parseInt throws.
        typeData.add(new GradeTarget("0","全部类型"));
        typeData.add(new GradeTarget("1","追责"));
        typeData.add(new GradeTarget("2","申诉"));
        typeData.add(new GradeTarget("3","投诉"));
        mPopupTypeWindow=new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object model) {
                GradeTarget singleTarget=(GradeTarget)model;
                tvType.setText(singleTarget.getSname());
                type=Integer.parseInt(singleTarget.getSid());
                pageNum=1;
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
        // The dialog is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(starttime)) {
            map.put("starttime",starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            map.put("endtime", endtime);
        }

        // pageNum and pageSize are inherited from BaseRequActivity.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type",type);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_RESPONSIBILITTY_NEW,map, new IsLoginCallback() {

            @Override
            public void login(String str) {
                dissMissDialog();
                BaseMode baseModel= ToolsUtil.jsonToBaseMode(str);

                // A missing or empty data array, or one that parses to no records, ends paging.
                // Page 1 switches the view to state 2, and later pages only show a toast.
                if (baseModel.getData()!=null&&baseModel.getData().size()>0){
                    List<AssocRecord> assocRecords = gsonUtil.fromJsonList(gson.toJson(baseModel.getData()),AssocRecord.class);
                    if (assocRecords!=null&&assocRecords.size()>0){
                        msv.setViewState(0);
                        // The parsed records are copied with cloneTo before being appended to the
                        // shared list.
                        List<AssocRecord> tempAssocRecords=ToolsUtil.cloneTo(assocRecords);
                        allAssocRecords.addAll(tempAssocRecords);
                        selAssocRecordAdp.notifyDataSetChanged();
                    }else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            // This hands the adapter the same list instance again, which is empty
                            // here because each reload path shown clears it before asking for page
                            // 1.
                            selAssocRecordAdp.setData(allAssocRecords);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }

                }else {
                    if (pageNum==1){
                        msv.setViewState(2);
                    }else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                    selAssocRecordAdp.notifyDataSetChanged();
                }
                // Stops the pull indicator on every success path.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Not logged in: page 1 falls back to state 2, and for later pages the rows
                // already loaded stay shown.
                dissMissDialog();
                lvData.onRefreshComplete();
                if (pageNum==1){
                    msv.setViewState(2);
                }
            }

            @Override
            public void onFailure(String reason) {
                // The server's reason is shown as a toast before the same page-1 fallback.
                dissMissDialog();
                MyApp.getInstance().ShowToast(reason);
                lvData.onRefreshComplete();
                if (pageNum==1){
                    msv.setViewState(2);
                }
            }
        });
    }

    /**
     * 获取记录关联对象
     * @param assocRecord
     * @param type
     */
    private void getPerson(AssocRecord assocRecord,int type,boolean isJumpRecord){
        // The type argument shadows the field and is passed in from it. The request carries the
        // record's rid and that type.
        Map<String, Object> map = new HashMap<>();
        map.put("rid",assocRecord.getRid());
        map.put("type",type);
        YLWLog.i("关联记录请求参数 ： "+gson.toJson(map));
        YLWLog.i("关联记录请求Url ： "+HttpUrlUtil.GET_MISTAKEERCORD);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MISTAKEERCORD,map, new IsLoginCallback() {

            @Override
            public void login(String str) {
                YLWLog.i("关联记录returnStr ： "+str);
                YLWLog.i("关联记录是否要跳转 ： "+isJumpRecord);
                dissMissDialog();
                BaseMode baseModel= ToolsUtil.jsonToBaseMode(str);
                // Linked people are attached only when data is present. Otherwise the record goes
                // on with whatever it already held.
                if(baseModel.getData()!=null&&baseModel.getData().size()>0){
                    ArrayList<Person> data = gsonUtil.fromJsonList(gson.toJson(baseModel.getData()),Person.class);
                    assocRecord.setData(data);
                }
                // The detail path leaves this screen open. The associate path returns the record
                // under "assocRecord" with result code 124 and closes, which needs AssocRecord to
                // be Serializable or Parcelable for putExtra.
                if (isJumpRecord){
                   PerForErrorUtil.perForErrorJump(assocRecord, SelAssocRecordAty.this);
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("assocRecord",assocRecord);
                    setResult(124,intent);
                    finish();
                }
            }

            @Override
            public void noLogin() {
                // With no login only the dialog is dismissed, and nothing is returned or opened.
                dissMissDialog();
            }

            @Override
            public void onFailure(String reason) {
                YLWLog.i("关联记录请求失败 ： "+reason);
                dissMissDialog();
                MyApp.getInstance().ShowToast(reason);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back finishes without setResult, so the caller gets the default cancelled
        // result with no data.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
