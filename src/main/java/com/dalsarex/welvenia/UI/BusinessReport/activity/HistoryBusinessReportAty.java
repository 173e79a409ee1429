/*
 * Lists a user's past business reports in a pull-to-refresh list that pages through a server
 * endpoint, with a radio group choosing between two report types. initView wires up the header,
 * adapter, refresh gestures and radio listener, then starts the first load. Every load goes
 * through initdata, which posts page, size and type and appends the parsed rows to
 * allCheckResults, the list the adapter was given. Pull-down and type switches clear that list and
 * restart from page 1, while pull-up advances the page. A failed or logged-out request steps the
 * page back, so the same page is requested again.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.adapter.HistryAdp;
import com.dalsarex.welvenia.UI.BusinessReport.bean.HisTryDataList;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史汇报
 */
public class HistoryBusinessReportAty extends BaseRequActivity {
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.listview)
    PullToRefreshListView lvData;
    private HistryAdp selectbussAdp;
    /**
     * Report type sent as the request's type parameter. It is 1 or 2, set by the radio buttons,
     * and starts at 1 to match getType(1) in initView.
     */
    int type = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_history_business_report;
    }


    @Override
    public void initView() {
        // The header's back action simply finishes this screen.
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        head.setTitle("业务汇报历史");
        selectbussAdp = new HistryAdp(HistoryBusinessReportAty.this);
        selectbussAdp.setData(allCheckResults);
        lvData.setAdapter(selectbussAdp);
        selectbussAdp.getType(1);
        // BOTH enables pull-down, which reloads, and pull-up, which fetches the next page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting and clearing before the request makes the reply's first page replace
                // the list instead of being appended after old rows.
                pageNum = 1;
                allCheckResults.clear();
                selectbussAdp.notifyDataSetChanged();
                initdata();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request and stepped back by the failure
                // callbacks; for example 3 becomes 4, the request fails, and it returns to 3.
                pageNum++;
                initdata();
            }
        });

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        // The list is cleared before the new request goes out, and pageNum goes
                        // back to 1. After a switch, the new type's data starts from its first page.
                        allCheckResults.clear();
                        pageNum = 1;
                        type = 1;
                        initdata();
                        selectbussAdp.getType(1);
                        selectbussAdp.notifyDataSetChanged();
                        break;
                    case R.id.rp_radbu_two:
                        allCheckResults.clear();
                        pageNum = 1;
                        type = 2;
                        initdata();
                        selectbussAdp.getType(2);
                        selectbussAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
        // Initial load, using type 1.
        initdata();

    }

    @Override
    public void getData() {
    }


    /**
     * Rows from every page loaded so far for the current type. Because it is initialized with the
     * instance, it exists before initView hands it to the adapter.
     */
    List<HisTryDataList> allCheckResults = new ArrayList<>();

    private void initdata() {
        // Every callback path below dismisses this dialog.
        showDialog();
        // Body of the POST: the page number, the page size and the report type.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", type);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-server.example:32070/teach/reporting/findHistoryInfo", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                // When the reply cannot be parsed, or the first page has no data, the code only
                // ends the refresh and leaves the list as it is.
                if (base == null || (base.getData() == null && pageNum == 1)) {
                    lvData.onRefreshComplete();
                } else {

                    // data is turned back into JSON and then parsed as a list of HisTryDataList.
                    ArrayList<HisTryDataList> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()),
                            HisTryDataList.class);
                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            List<HisTryDataList> olist = ToolsUtil.cloneTo(recordList);
                            allCheckResults.addAll(olist);
                            selectbussAdp.notifyDataSetChanged();
                        } else {
                            // An empty page: on page 1 the adapter is given the now empty list
                            // again; on later pages a no-more-data toast is shown.
                            if (pageNum == 1) {
                                selectbussAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }
                    // Ends the pull animation on every branch that got a parsable reply.
                    lvData.onRefreshComplete();
                }

            }


            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
                // The page never drops below 1, so a failed first page stays at page 1.
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                lvData.onRefreshComplete();
                if (pageNum > 1) pageNum--;
            }
        });

    }
}
