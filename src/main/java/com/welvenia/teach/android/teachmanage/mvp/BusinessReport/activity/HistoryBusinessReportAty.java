/*
 * Shows a paged, pull-to-refresh list of business reports, either as a history or as a picker that
 * hands one report back to the caller. On start it asks the server which report tabs apply, then
 * sets curSelTab and the radio group's visibility from the answer before triggering the first
 * load. Each load posts page, size, tab code and a state flag, and appends the rows to one list
 * that backs the adapter. pageNum, pageSize and gson are not declared here; they come from the
 * base activity and are shared by every load. Choosing a row returns it with RESULT_OK and
 * finishes; back and an EventRelatedData event also finish the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.HistryAdp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.HisTryDataList;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.evens.EventRelatedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

//历史业务汇报
public class HistoryBusinessReportAty extends BaseRequActivity implements HistryAdp.OnRelatedData {

    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.listview)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    private HeadLayoutModel headTitle;
    /**
     * Tab codes. Each is sent as the request's "type" parameter, passed to the adapter through
     * getType and returned to the caller as the "type" result extra.
     */
    public static final int SUBMIT_REPORT=1,READ_REPORT=2;
    /**
     * tab holds the server's answer (0, 1, 2 or anything else; see getTab). curSelTab is the tab
     * whose rows are listed, and it starts as SUBMIT_REPORT.
     */
    private int tab=0,curSelTab=1;
    private HistryAdp historyAdp;
    /**
     * Holds the rows of every loaded page in order. It is handed to the adapter in initView and
     * afterwards only cleared or appended in place, never reassigned.
     */
    private List<HisTryDataList> allCheckResults=new ArrayList<>();
    /**
     * Replaced in initView by the launch extra. "choose_business_report" puts the list in picking
     * mode, which sends state 1 in requests; any other value gives history mode, which sends state
     * 0.
     */
    private String type="business_report_history";

    /**
     * A pull-down restarts at page 1 and clears the list first; a pull-up only advances pageNum.
     * If the request fails, pageNum goes back, so the next pull-up asks for that page again.
     */
    public void isPullDown(boolean isDown) {
        if (isDown){
            pageNum=1;
            allCheckResults.clear();
            historyAdp.notifyDataSetChanged();
            getNewData();
        }else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.teach_aty_history_business_report;
    }

    /**
     * @param context
     * @param type business_report_history 历史业务汇报 choose_business_report 选择业务汇报
     */
    public static void startHisBusinessReportAty(Context context,String type){
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NewIntentUtil.haveResultNewActivity(context,HistoryBusinessReportAty.class, 120 ,bundle);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // The Bundle is used without a null check, so the activity has to be launched with a
        // "bundle" extra that carries "type".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("type");
        headTitle = new HeadLayoutModel(this);
        headTitle.setTitleBottomLineState( false);
        // Only the two known type values set a title; any other value leaves the title unset here.
        if ("business_report_history".equals(type)) {
            headTitle.setTitle("业务汇报历史");
        }else if ("choose_business_report".equals(type)) {
            headTitle.setTitle("选择业务汇报");
        }
        headTitle.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        // The adapter receives the launch type, this activity as its row-chosen listener
        // (onRelatedData) and the shared list.
        historyAdp=new HistryAdp(this);
        historyAdp.setJumpType(type);
        historyAdp.setOnRelatedDataListener(this);
        // The adapter starts in submit mode to match curSelTab's initial value; getTab() tells
        // the adapter when it switches to the read tab.
        historyAdp.getType(SUBMIT_REPORT);
        historyAdp.setData(allCheckResults);
        lvData.setAdapter(historyAdp);
        // Pull-down reloads from page 1 and pull-up fetches the next page. getNewData can later
        // switch the mode to DISABLED when page 1 comes back empty.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        // No list request is made here. getTab's success callback starts the first load, so a
        // failed tab request, a missing login or malformed JSON leaves the list empty.
        getTab();
        switchTab();
    }

    @Override
    public void getData() {

    }

    /**
     * Asks which tabs the user may see and picks curSelTab from the answer. For example, tab 1
     * selects READ_REPORT and tells the adapter, while tab 2 keeps SUBMIT_REPORT and shows the
     * radio group so the user can switch.
     */
    private void getTab(){
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.REPORT_TAB_NUMS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                try {
                    JSONObject obj = new JSONObject(result);
                    JSONObject data = obj.getJSONObject("data");
                    tab = data.optInt("tab");
                    // Only tab 2 shows the radio group. Values 0 and 1 each pin a single tab, and
                    // an unknown value hides the group and keeps the current curSelTab.
                    if (tab==0){
                        curSelTab=SUBMIT_REPORT;
                        radgoupRp.setVisibility(View.GONE);
                    }else if (tab==1){
                        curSelTab=READ_REPORT;
                        // Only the read case updates the adapter, because initView already put it
                        // in submit mode.
                        historyAdp.getType(curSelTab);
                        radgoupRp.setVisibility(View.GONE);
                    }else if (tab==2){
                        curSelTab=SUBMIT_REPORT;
                        radgoupRp.setVisibility(View.VISIBLE);
                    }else {
                        radgoupRp.setVisibility(View.GONE);
                    }
                    // Runs for every tab value, unknown ones included, and starts the first page
                    // load.
                    isPullDown(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String code) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(code);
            }
        });
    }

    /**
     * A tab change sets curSelTab before reloading so the request carries the new tab code, then
     * switches the adapter's mode and redraws.
     */
    private void switchTab(){
        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int checkedRadioButt=group.getCheckedRadioButtonId();
                switch (checkedRadioButt){
                    case R.id.rp_radbu_one:
                        curSelTab=SUBMIT_REPORT;
                        isPullDown(true);
                        historyAdp.getType(curSelTab);
                        historyAdp.notifyDataSetChanged();
                        break;
                    case R.id.rp_radbu_two:
                        allCheckResults.clear();
                        curSelTab=READ_REPORT;
                        isPullDown(true);
                        historyAdp.getType(curSelTab);
                        historyAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Posts one page request for curSelTab. The result is merged into allCheckResults, the no-data
     * view and the pull mode are set from what came back, and the pull animation is ended.
     */
    private void getNewData(){
        showDialog();

        Map<String, Object> map  = new HashMap<>();
        map.put("page",pageNum);
        map.put("size",pageSize);
        map.put("type",curSelTab);
        if ("choose_business_report".equals(type)){
            map.put("state",1);
        }else {
            map.put("state",0);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.HISYRY_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // A null result only returns early on page 1; on later pages it reads as an empty
                // page.
                if (baseMode==null||baseMode.getData()==null){
                    if (pageNum==1){
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        isShowNoData(true);
                        lvData.onRefreshComplete();
                        return;
                    }
                }
                ArrayList<HisTryDataList> hisTryDataLists;
                // When baseMode is null on a page after the first, s stays null, and the path
                // taken depends on what fromJsonList returns for null.
                String s = baseMode == null ? null : gson.toJson(baseMode.getData());

                hisTryDataLists = GsonUtil.getInstance().fromJsonList(s, HisTryDataList.class);
                if (hisTryDataLists==null){
                    if (pageNum==1){
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        isShowNoData(true);
                    }
                }else {
                    // A non-empty page turns pulling back on in both directions, which undoes a
                    // DISABLED mode left by an earlier empty first page.
                    if (hisTryDataLists!=null&&hisTryDataLists.size()>0){
                        isShowNoData(false);
                        lvData.setMode(PullToRefreshBase.Mode.BOTH);

                        // Rows are appended as the copy that cloneTo returns. On page 1 the old
                        // rows are dropped first, so a pull-down after three loaded pages leaves
                        // only the new first page's rows.
                        List<HisTryDataList> cloneList = (List<HisTryDataList>) ToolsUtil.cloneTo(hisTryDataLists);
                        if (pageNum==1){
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(cloneList);
                        historyAdp.notifyDataSetChanged();
                    }else if (pageNum==1){
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        isShowNoData(true);
                        historyAdp.setData(allCheckResults);
                    }else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                        isShowNoData(false);
                    }
                }
                // This ends the pull animation on every path that reaches it; the failure and
                // not-logged-in callbacks end it too.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
                // The same rollback applies when the user is not logged in, and it never goes
                // below page 1. For example, a pull-up from page 2 to 3 that gets no login leaves
                // pageNum at 2.
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onFailure(String code) {
                dissMissDialog();
                lvData.onRefreshComplete();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(code);
            }
        });
    }

    /**
     * Swaps the list and the no-data text so that exactly one of them is visible.
     */
    private void isShowNoData(boolean isShow){
        lvData.setVisibility(isShow?View.GONE:View.VISIBLE);
        tvNoData.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled like the header's back arrow. Finishing without
        // setResult returns RESULT_CANCELED to the caller.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        finish();
    }

    @Override
    public void onRelatedData(HisTryDataList hisTryDataList) {
        Intent intent=new Intent();
        intent.putExtra("relatedData",hisTryDataList);
        intent.putExtra("type",curSelTab);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRelatadData(EventRelatedData eventRelatedData){
        finish();
    }
}
