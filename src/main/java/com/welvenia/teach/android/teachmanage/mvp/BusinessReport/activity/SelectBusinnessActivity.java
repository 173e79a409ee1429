/*
 * Shows a paged, pull-to-refresh list of records from the responsibility endpoint, filtered by a
 * date range and one of four types, and returns the tapped record to the caller. A filter change
 * or a pull-down resets to page 1, clears allAssocRecords and calls getData, while a pull-up only
 * advances pageNum. Each response is appended to the same list the adapter displays. The caller's
 * "types" value picks the result code: 10 for "1" and 11 for "2". A failed or unauthenticated load
 * steps pageNum back, so the same page is requested again.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.bean.GradeTarget;
import com.welvenia.basic.popwindows.WheelBottomPopWindow;
import com.welvenia.basic.popwindows.WheelRangePopPairWindow;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.SelecttypeAdp;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.SelectTypeDataList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectBusinnessActivity extends BaseRequActivity {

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
    @BindView(R.id.activity_detail_msv)  MultiStateView msv;
    private WheelRangePopPairWindow wheelRangePopPairWindow;
    private WheelBottomPopWindow wheelBottomPopWindow;

    /**
     * Options for the type wheel; the sid of the chosen option is parsed into type, so every sid
     * must be a whole number.
     */
    private List<GradeTarget> typeData = new ArrayList<>();

    /**
     * An empty string means no bound, and getData leaves an empty bound out of the request.
     */
    private String starttime = "";
    private String endtime = "";

    private SelecttypeAdp selAssocRecordAdp;
    /**
     * Shared with the adapter through setData; every load appends here, and every reset clears it
     * before notifying the adapter.
     */
    List<SelectTypeDataList> allAssocRecords = new ArrayList<>();

    /**
     * Sent with every request; 0 matches the first wheel option and is also the value before
     * anything is picked.
     */
    private int type = 0;
    /**
     * Read from the launching intent; only "1" and "2" lead to a result being set.
     */
    private String ptype;
    @Override
    public int setContentView() {
        return R.layout.activity_select_businness;
    }

    @Override
    public void initView() {
        // The caller must supply a bundle extra named "bundle" that holds "types".
        Bundle bundle = getIntent().getBundleExtra("bundle");
         ptype = bundle.getString("types");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });
        headLayoutModel.setTitle("选择关联记录");
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
                // Clearing before the request stops rows from being listed twice when page 1 comes
                // back.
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

        // Confirm takes the picked bounds as strings and shows them as "start ~ end". Redu drops
        // both bounds and reloads every date from page 1. Cancle changes nothing.
        wheelRangePopPairWindow = new WheelRangePopPairWindow<String>(this, new PopPairTimeReduCallBack() {
            @Override
            public void Confirm(Object start, Object end) {
                starttime = (String) start;
                endtime = (String) end;
                tvDataTime.setText(starttime + " ~ " + endtime);
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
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

            @Override
            public void Cancle() {
            }

        });
        linDataTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wheelRangePopPairWindow.showPopWindow(view);
            }
        });

        // The listener reads wheelBottomPopWindow only when tapped, so creating the window a few
        // lines later is fine.
        linType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wheelBottomPopWindow.showPopWindow(view);
            }
        });
        typeData.add(new GradeTarget("0", "全部"));
        typeData.add(new GradeTarget("1", "追责"));
        typeData.add(new GradeTarget("2", "申诉"));
        typeData.add(new GradeTarget("3", "投诉"));

        wheelBottomPopWindow = new WheelBottomPopWindow<GradeTarget>(this, R.layout.show_time_popup_window, new PopActionCallBack<GradeTarget>() {
            @Override
            public void Confirm(GradeTarget s) {
                tvType.setText(s.getSname());
                // For example, picking the option with sid "2" sets type to 2 and reloads from
                // page 1.
                type = Integer.parseInt(s.getSid());
                pageNum = 1;
                allAssocRecords.clear();
                selAssocRecordAdp.notifyDataSetChanged();
                getData();
            }

            @Override
            public void Cancle() {
            }
        });
        wheelBottomPopWindow.setData(typeData);


        selAssocRecordAdp = new SelecttypeAdp<>(this);
        selAssocRecordAdp.setData(allAssocRecords);
        lvData.setAdapter(selAssocRecordAdp);
        // Tapping a row returns it under "assocRecord". For any ptype other than "1" or "2", no
        // result is set, so the caller receives the default cancelled result.
        selAssocRecordAdp.setAssocListener(new ISpanClick() {
            @Override
            public void onClick(int position) {
                SelectTypeDataList assocRecord = allAssocRecords.get(position);
                if(assocRecord != null){
                    Intent intent = new Intent();
                    intent.putExtra("assocRecord",assocRecord);
                    if(ptype.equals("1"))
                        setResult(10,intent);
                    else if(ptype.equals("2"))
                        setResult(11,intent);

                    finish();
                }
            }
        });

    }

    /**
     * Builds one page request; the start and end bounds are sent only when set, while type is
     * always sent.
     */
    @Override
    public void getData() {
        showDialog();
        String url = HttpUrlUtil.GET_RESPONSIBILITTY_NEW;
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        if (!TextUtils.isEmpty(starttime)) {
            params.put("starttime", starttime);
        }
        if (!TextUtils.isEmpty(endtime)) {
            params.put("endtime", endtime);
        }

        params.put("type", type);

        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode BaseMode = ToolsUtil.jsonToBaseMode(result);
                // The data list is serialized back to JSON and re-parsed so that each element
                // becomes a SelectTypeDataList; the copy made by cloneTo is what gets appended.
                if (BaseMode.getData() != null && BaseMode.getData().size() > 0) {
                    String json = gson.toJson(BaseMode.getData());
                    List<SelectTypeDataList> msgItems = gsonUtil.fromJsonList(json, SelectTypeDataList.class);
                    if (msgItems != null && msgItems.size() > 0) {
                        msv.setViewState(0);
                        List<SelectTypeDataList> dataItems = ToolsUtil.cloneTo(msgItems);
                        allAssocRecords.addAll(dataItems);
                        selAssocRecordAdp.notifyDataSetChanged();
                    } else {
                        // An empty parse on page 1 switches msv to state 2 with nothing listed; on
                        // later pages it only tells the user there is no more data, and pageNum is
                        // not stepped back.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            selAssocRecordAdp.notifyDataSetChanged();
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    // Without data, the state switches to 2 only if no rows from earlier pages are
                    // showing, so an empty later page keeps the rows already loaded.
                    if(!StringUtils.isNotNull(selAssocRecordAdp.getData())) {
                        msv.setViewState(2);
                    }
                    selAssocRecordAdp.notifyDataSetChanged();
                }
                // Ends the pull indicator after a response has been handled.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from a pull-up: a failed load of page 3 sets pageNum back
                // to 2, so the next pull-up asks for page 3 again; page 1 is never decremented.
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
     * The back key goes through Goback and is consumed, so the screen closes without setting a
     * result here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键监听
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
