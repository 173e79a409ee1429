/*
 * Shows the patrol history as a paged list with pull-down refresh and pull-up loading. isPullDown
 * moves the page counter pageNum, which this class uses but does not declare, and getNewData posts
 * that page and pageSize through ToolsUtil.needLogicIsLoginForPost. A reply appends CheckResultNew
 * rows to allCheckResults, the same list the adapter holds, then notifies the adapter. Each
 * callback closes the dialog and ends the refresh animation, and a failure or logged-out reply
 * steps pageNum back. Every onResume reloads from page 1.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.FlowPartrolHisAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡查历史
 */

public class FlowPartrolHistoryAty extends BaseRequActivity{

    /**
     * Bound by FlowPartrolHistoryAty_ViewBinding.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private FlowPartrolHisAdp checkResultAdp;
    /**
     * This list is handed to the adapter by reference and changed in place, and each change is
     * followed by notifyDataSetChanged or setData.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_flow_partrol_his;
    }

    /**
     * true resets to page 1 and empties the list before requesting; false requests the next page.
     */
    public void isPullDown(boolean b) {
        if (b) {
            pageNum = 1;
            allCheckResults.clear();
            // Notifying right after clear shows an empty list while page 1 loads, instead of old
            // rows.
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            // pageNum goes up before the reply arrives and is taken back on failure or an empty
            // page, so the next pull-up asks for that page again.
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        // BOTH turns on pull-down and pull-up, which call isPullDown with true and false.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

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

        checkResultAdp = new FlowPartrolHisAdp<CheckResultNew>(this,"");
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

    }

    @Override
    public void getData() {

    }

    public void getNewData(){
        // The dialog shown here is dismissed as the first step of each of the three callbacks.
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Example: after a refresh pageNum is 1, and two pull-ups send 2 and then 3. If page 3
        // comes back empty, pageNum drops to 2 and the next pull-up asks for 3 again.
        params.put("page",pageNum);
        params.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_PARTROL_HIS, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode modes = ToolsUtil.jsonToBaseMode(result);
                // The data part is serialised with gson, a field not declared here, and parsed
                // back as a list of CheckResultNew.
                ArrayList<CheckResultNew> mlistMode = GsonUtil.getInstance().fromJsonList(gson.toJson(modes.getData()), CheckResultNew.class);
                if (mlistMode != null){
                    if (mlistMode!=null &&  mlistMode.size() > 0){
                        List<CheckResultNew> clone = ToolsUtil.cloneTo(mlistMode);
                        // A page-1 reply replaces the rows instead of appending to them. That way
                        // two refreshes close together, such as onResume and a pull-down, leave a
                        // single copy.
                        if (pageNum == 1)
                            allCheckResults.clear();
                        allCheckResults.addAll(clone);
                        checkResultAdp.notifyDataSetChanged();
                    }else {//没有加载到数据
                        if (pageNum == 1) {
                            // An empty first page just rebinds the already cleared list to the
                            // adapter.
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            // Only later pages report the end of data; pageNum steps back from the
                            // empty page.
                            pageNum--;
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // This runs for every login reply that parses without throwing, including one that
                // gives a null list, so the pull indicator stops.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Stepping back only above 1 keeps pageNum from reaching 0; for example, a failed
                // pull-up for page 3 returns it to 2.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String exception) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(exception);
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen comes to the front, including first start. The history is
        // fetched again from page 1, and extra pages loaded earlier are dropped.
        isPullDown(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to Goback, the same as the header arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only finishes the activity.
     */
    private void Goback() {
        finish();
    }
}
