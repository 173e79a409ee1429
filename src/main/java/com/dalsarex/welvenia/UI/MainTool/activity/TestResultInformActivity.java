/*
 * Lists exam-result notifications one page at a time. Pulling down reloads from page 1, pulling up
 * asks for the next page, and tapping a row opens TestResultInfoActivity with that row's class id,
 * exam id and exam type. pageNum and pageSize are not declared here, so they come from
 * BaseActivity. The request callbacks and the refresh listener share allTestResultInfoList with
 * the adapter: it is changed in place and the adapter is then notified. The multi-state view is
 * set to state 0 when rows arrive and to state 2 when the first page is empty.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModelNew;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainTool.TestResultInformMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.TestResultInformAdp;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestResultInformActivity extends BaseActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private TestResultInformAdp testResultInformAdp;
    /**
     * The adapter is given this same list instance, and all updates use clear and addAll on it.
     * Assigning a new list to this field would leave the adapter showing the old one.
     */
    private List<TestResultInformMold> allTestResultInfoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_result_inform);

        ButterKnife.bind(this);

        initView();
    }

    public void initView() {
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        HeadLayoutModelNew headLayoutModel = new HeadLayoutModelNew(this);
        headLayoutModel.setTitle("考试成绩通知");

        // BOTH turns on pull-down (reload) and pull-up (next page) gestures.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 and empties the rows at once, so stale entries
                // disappear before the response arrives.
                pageNum = 1;
                allTestResultInfoList.clear();
                testResultInformAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up moves to the next page before requesting it. For example, after page 2
                // has loaded, pageNum becomes 3.
                pageNum++;
                setData();
            }
        });
        // The refresh listener above uses testResultInformAdp, which is assigned here, before the
        // list is shown and can be pulled.
        testResultInformAdp = new TestResultInformAdp(this);
        testResultInformAdp.setData(allTestResultInfoList);
        lvData.setAdapter(testResultInformAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row object comes from the list view's adapter and is cast to the model type;
                // a null item is ignored.
                TestResultInformMold inform = (TestResultInformMold) parent.getItemAtPosition(position);
                if (inform != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("classid", inform.getClassid());
                    bundle.putString("examid", inform.getExamid());
                    bundle.putInt("examtype",inform.getExamtype());
                    // The keys classid, examid and examtype match those TestResultInfoActivity
                    // reads from its bundle extra.
                    NewIntentUtil.ParamtoNewActivity(TestResultInformActivity.this, TestResultInfoActivity.class, bundle);
                }
            }
        });
        setData();
    }

    private void setData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/moral/target/tools/findstudentsource", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                // If parsing fails, or the first page has no data, the empty state is shown. This
                // branch returns early, so it ends the refresh indicator itself. Null data on a
                // later page does not stop here; it falls through to the last else branch.
                if (baseMode == null || (baseMode.getData() == null && pageNum == 1)) {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }
                if (baseMode.getData()!=null && baseMode.getData().size()>0){
                    List<TestResultInformMold> informs = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), TestResultInformMold.class);
                    if (informs != null && informs.size() > 0) {
                        msv.setViewState(0);
                        List<TestResultInformMold> olist = ToolsUtil.cloneTo(informs);
                        // Page 1 is cleared again here because the first load in initView does not
                        // go through the pull-down clear. Without it, reloading page 1 could leave
                        // duplicate rows.
                        if (pageNum == 1){
                            allTestResultInfoList.clear();
                        }
                        allTestResultInfoList.addAll(olist);
                        testResultInformAdp.notifyDataSetChanged();
                    }else {
                        // An empty parsed list on page 1 means the empty state is shown; on a
                        // later page it only shows a "no more data" toast, and pageNum stays
                        // advanced.
                        if (pageNum == 1){
                            msv.setViewState(2);
                            testResultInformAdp.setData(allTestResultInfoList);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else {
                    // Data that is null or empty leaves the rows as they are. On page 1 the empty
                    // state is shown as well.
                    if (pageNum == 1){
                        msv.setViewState(2);
                        testResultInformAdp.notifyDataSetChanged();
                    }else {
                        testResultInformAdp.notifyDataSetChanged();
                    }
                }
                // This ends the pull indicator on every path that did not return early.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Without this call, a refresh started by a pull would keep spinning when the user
                // is not logged in.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                // The refresh indicator is stopped after a failure too, so the user can pull
                // again.
                lvData.onRefreshComplete();
            }
        });
    }
}
