/*
 * Lists association records the user can link to, filtered by a type and an optional date range,
 * and paged through a pull-to-refresh list. initView reads the starting type from the launching
 * bundle and wires up the two filter popups and the list. Every filter change or pull-down resets
 * pageNum to 1, clears allAssocRecords and calls getData, whose callback appends each returned
 * page to that same list. Tapping a record's associate control returns the chosen record to the
 * caller with result code 124. Tapping the row itself instead fetches that record's people through
 * getPerson and hands the enriched record to FacultyPerForErrorUtil.perForErrorJump.
 */
package com.dalsarex.welvenia.UI.FacultyPerforError.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.dalsarex.welvenia.UI.FacultyPerforError.FacultyPerForErrorUtil;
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
 * 选择关联记录
 */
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

    /**
     * Sent as the "type" parameter on every list request. It starts from the launching bundle and
     * is replaced by the id chosen in the type popup.
     */
    private int type=0;//0全部1追责2申诉3投诉
    /**
     * An empty value means no lower bound, so getData leaves the parameter out of the request
     * rather than sending an empty string.
     */
    private String starttime = "";//开始时间
    private String endtime = "";//结束时间
    private SelAssocRecordAdp selAssocRecordAdp;
    /**
     * The adapter is handed this instance once. The code then clears it and appends to it in
     * place, never replacing it, and calls notifyDataSetChanged to redraw.
     */
    private List<AssocRecord> allAssocRecords = new ArrayList<>();
    private WheelBottomPopWindow mPopupTypeWindow;
    private WheelRangePopPairWindow mPopupRangeWindow;
    /**
     * Choices for the bottom wheel. Each GradeTarget id is the numeric type that the popup's
     * Confirm parses back into type.
     */
    private List<GradeTarget> typeData = new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_sel_assoc_record;
    }

    @Override
    public void initView() {
        // Expects the launching intent to carry a bundle extra named "bundle". getInt gives 0, the
        // all-types value, when that bundle has no "type" key.
        type=getIntent().getBundleExtra("bundle").getInt("type");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择关联记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        // BOTH enables pull-down, which reloads from page 1, and pull-up, which requests the next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The list is cleared before fetching so that the reloaded first page is not
                // appended below the rows already shown.
                pageNum = 1;
                allAssocRecords.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Only the page number advances here; the next page's rows are appended by
                // getData's callback.
                pageNum++;
                getData();
            }
        });

        //选中关联记录
        selAssocRecordAdp=new SelAssocRecordAdp(FacultySelAssocRecordAty.this);
        selAssocRecordAdp.setData(allAssocRecords);
        lvData.setAdapter(selAssocRecordAdp);

        selAssocRecordAdp.setAssocListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                // The position reported by the adapter is used as an index straight into
                // allAssocRecords.
                AssocRecord item = allAssocRecords.get(position);
                if(item!=null){
                    Intent intent = new Intent();
                    intent.putExtra("assocRecord", item);
                    setResult(124, intent);
                    finish();
                }
            }
        });

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row taps resolve the record through the list view's own item lookup, unlike the
                // associate control above, which indexes allAssocRecords directly.
                AssocRecord item = (AssocRecord) parent.getItemAtPosition(position);
                String type = item.getType();
                getPerson(item,type);
            }
        });


        // Confirm receives the two picked values as Strings. They are shown as "start ~ end" and
        // sent unchanged as starttime and endtime.
        mPopupRangeWindow = new WheelRangePopPairWindow<>(this, new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object objSta, Object objEnd) {
                starttime = (String)objSta;
                endtime = (String)objEnd;
                tvDataTime.setText(starttime+" ~ "+endtime);
                pageNum = 1;
                allAssocRecords.clear();
                getData();
            }
            @Override
            public void Cancle() {

            }

            @Override
            public void Redu() {
                // Clearing both bounds makes the next getData omit them, and the hint text
                // switches back to showing all time.
                starttime = "";
                endtime = "";
                tvDataTime.setText("");
                tvDataTime.setHint("全部时间");
                pageNum = 1;
                allAssocRecords.clear();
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
                // mPopupTypeWindow is only assigned further down in initView, but this listener
                // reads it on click, after initView has finished.
                mPopupTypeWindow.showPopWindow(v);
            }
        });

        typeData.add(new GradeTarget("0","全部类型"));
        typeData.add(new GradeTarget("1","追责"));
        typeData.add(new GradeTarget("2","申诉"));
        typeData.add(new GradeTarget("3","投诉"));

        // Confirm parses the chosen GradeTarget id. For example, picking "申诉" with id "2" sets
        // type to 2, shows its name and reloads from page 1.
        mPopupTypeWindow = new WheelBottomPopWindow<>(this, R.layout.show_time_popup_window, new PopActionCallBack() {
            @Override
            public void Confirm(Object obj) {
                GradeTarget gradeTarget = (GradeTarget)obj;
                tvType.setText(gradeTarget.getSname());
                type = Integer.parseInt(gradeTarget.getSid());
                pageNum = 1;
                allAssocRecords.clear();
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
        // Every callback path below dismisses the dialog and calls onRefreshComplete, so the
        // spinner and the pull indicator always stop.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        if(!TextUtils.isEmpty(starttime)){
            map.put("starttime",starttime);//开始时间
        }
        if(!TextUtils.isEmpty(endtime)){
            map.put("endtime", endtime);//结束时间
        }
        // pageNum and pageSize belong to BaseRequActivity. Paging is 1-based here, since every
        // reload resets pageNum to 1.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.campus-platform.example:32070/campusteach/teacher/check/relationRecords", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG","接口："+returnStr);
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // With records returned, the view goes to state 0 and the rows are appended. With
                // nothing on page 1, it goes to state 2, the empty view. With nothing on a later
                // page, a "no more data" toast is shown and the rows stay as they are.
                if (base.getData() != null && base.getData().size() > 0) {
                    List<AssocRecord> attendances = gsonUtil.fromJsonList(gson.toJson(base.getData()), AssocRecord.class);
                    if (attendances != null && attendances.size() > 0) {
                        msv.setViewState(0);
                        List<AssocRecord> olist = ToolsUtil.cloneTo(attendances);
                        allAssocRecords.addAll(olist);
                        selAssocRecordAdp.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        msv.setViewState(2);
                        selAssocRecordAdp.setData(allAssocRecords);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                } else {
                    if (pageNum == 1) {
                        msv.setViewState(2);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                    selAssocRecordAdp.notifyDataSetChanged();
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
                // Only a first-page request switches to the empty state; a failed pull-up keeps
                // the rows already shown.
                if (pageNum == 1) {
                    msv.setViewState(2);
                }
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
                if (pageNum == 1) {
                    msv.setViewState(2);
                }
            }
        });
    }

    /**
     * 获取关联人
     * @param item
     * @param type
     */
    private void getPerson(AssocRecord item, String type) {
        // Sends the record's rid and type. Only a non-empty person list leads to the jump; an
        // empty reply just closes the dialog with no message.
        Map<String, Object> map=new HashMap<>();
        map.put("rid",item.getRid());
        map.put("type",type);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(FacultySelAssocRecordAty.this, "https://api.campus-platform.example:32070/campusteach/teacher/check/recordPeoples", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG","获取责任人员:"+returnStr);
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base.getData() != null && base.getData().size()>0) {
                    List<Person> persons = gsonUtil.fromJsonList(gson.toJson(base.getData()), Person.class);
                    // The people are stored on the record itself so that perForErrorJump receives
                    // everything in one object.
                    item.setData(persons);
                    FacultyPerForErrorUtil.perForErrorJump(item,FacultySelAssocRecordAty.this);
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
        // The hardware back key is consumed here and routed through Goback, the same as the header
        // arrow, so both simply finish without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();
    }


}
