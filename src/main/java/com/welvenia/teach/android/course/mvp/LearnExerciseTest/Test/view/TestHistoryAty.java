/*
 * Shows the user's exercise records in a pull-to-refresh list, fetched page by page from
 * EXERCISE_RECORD and optionally narrowed by a date and status filter from a popup. initView reads
 * the "client" extra and sets up the title, adapter and listeners. Pulling down resets pageNum to
 * 1 and pulling up increments it; both go to realRequestNet, with a fresh page/size/client map or,
 * once a filter is applied, the shared filterMap. A page 1 response replaces allHistoryList and
 * later pages append to it. Tapping a row opens the self test or the report depending on its
 * status.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.view;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.ExerciseReportActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SearchRecordAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SelfTestActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.TestYourselfActivity;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow.HistoryFilterWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.RecordBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.adapter.TestHistoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Test.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @描述：练习记录列表
 */
@Route(name = "自测", path = "/courseModule/test/TestHistoryAty")
public class TestHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {
    @BindView(R.id.et_tips)
    TextView etTips;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.iv_funnel)
    ImageView ivFunnel;
    @BindView(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_do_exercise)
    TextView tvDoExercise;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tv_tip)
    TextView tvTip;


    /**
     * Entry-point code from the launching intent; it is sent with every request and passed on to
     * the screens started here.
     */
    private int client;
    /**
     * Rows shown by the adapter; the response handler clears or appends to this list and then
     * calls notifyDataSetChanged.
     */
    List<RecordBean> allHistoryList = new ArrayList<>();
    private TestHistoryAdp adapter;
    private HistoryFilterWindow filterWindow;
    /**
     * Set only by onSendFilterContent and never cleared in this class, so after the first filter
     * every page request uses filterMap.
     */
    boolean isFilter;
    Map<String, Object> filterMap = new HashMap<>();

    @Override
    public int setContentView() {
        return R.layout.aty_test_history;
    }

    @Override
    public void initView() {
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; a missing "client" key reads as 0.
        client=getIntent().getExtras().getInt("client");
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("练习记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        adapter = new TestHistoryAdp(TestHistoryAty.this);
        lvData.setAdapter(adapter);
        adapter.setData(allHistoryList);
        // BOTH enables pull down for a refresh and pull up for the next page.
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
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                YLWLog.e("position:" + position);
                // The list position is reduced by one, so the first record is expected at position
                // 1.
                RecordBean item = (RecordBean) adapter.getData().get(position - 1);

                int status=item.getStatus();
                // Status 0 reopens the self test for this record with an empty sid, type 1 and
                // redo 0, started for a result with request code 1.
                if(status==0){//进入自测
                    Bundle bundle=new Bundle();
                    bundle.putString("sid","");
                    bundle.putString("rid",item.getRid());
                    bundle.putInt("type",1);
                    bundle.putInt("client",client);
                    bundle.putInt("redo",0);
                    NewIntentUtil.haveResultNewActivity(TestHistoryAty.this, SelfTestActivity.class,1,bundle);
                }else if(status==1){//自己完成
                    Bundle bundle=new Bundle();
                    bundle.putString("rid",item.getRid());
                    NewIntentUtil.ParamtoNewActivity(TestHistoryAty.this, ExerciseReportActivity.class,bundle);
                }

            }
        });
    }

    /**
     * Pull down sets pageNum to 1 and pull up advances it. With a filter active only the page key
     * of filterMap changes, so the dates and status carry over; otherwise requestNet builds a new
     * unfiltered map.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {//下拉
            pageNum = 1;
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else {
                getData();
            }
        } else {//上拉
            pageNum++;
            if (isFilter) {
                filterMap.put("page", pageNum);
                realRequestNet(filterMap);
            } else {
                getData();
            }
        }
    }

    /**
     * Reloads from page 1 on return, keeping any active filter, so results from screens started
     * here show up.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        isPullDown(true);
    }

    /**
     * Unfiltered load path, also reached from isPullDown when no filter is active.
     */
    @Override
    public void getData() {
        requestNet();
    }

    /**
     * Builds the unfiltered query from the current page, page size and client, and shows the
     * loading dialog that each callback dismisses.
     */
    private void requestNet() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("client", client);  //从哪进来的

        YLWLog.e("返回参数" + gson.toJson(map));
        realRequestNet(map);
    }

    /**
     * Sends the query only when logged in; noLogin and onFailure step a pull-up's page back and
     * end the pull refresh, and onFailure shows the message.
     */
    public void realRequestNet(Map<String, Object> map) {
        ToolsUtil.needLogicIsLoginForPost(this, Api.EXERCISE_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String string) {
                dissMissDialog();
                YLWLog.e("返回" + string);

                BaseMode baseMode = ToolsUtil.jsonToBaseMode(string);

                // The data part of the envelope is turned back into JSON and parsed as a list of
                // RecordBean.
                List<RecordBean> objectList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), RecordBean.class);

                // A null list shows the empty view whatever the page.
                if (objectList != null) {
                    if (objectList != null && objectList.size() > 0) {
                        List<RecordBean> canObjectList = ToolsUtil.cloneTo(objectList);
                        YLWLog.d("" + canObjectList.size());
                        // Page 1 replaces the rows and later pages append to them, so two pages of
                        // 10 leave 20 rows.
                        if (pageNum == 1) {
                            allHistoryList.clear();
                        }
                        allHistoryList.addAll(canObjectList);
                        adapter.notifyDataSetChanged();
                        llTopSearch.setVisibility(View.VISIBLE);
                        lvData.setVisibility(View.VISIBLE);
                        llEmptyView.setVisibility(View.GONE);
                    } else {
                        // An empty first page shows the empty view. An empty later page only shows
                        // a no-more-data toast and leaves pageNum where the pull put it.
                        if (pageNum == 1) {
                            setEmptyView();
                            adapter.setData(allHistoryList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    setEmptyView();
                }
                // Ends the pull animation for every response that reaches this callback.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // A failed pull up from page 2 to 3 sets pageNum back to 2, so the next pull up
                // asks for page 3 again; page 1 is never stepped below 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    @OnClick({R.id.iv_funnel, R.id.et_tips})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_funnel) {
            // The popup is created on the first tap and reused after that; its listener is set
            // again before each show.
            if (filterWindow == null) {
                filterWindow = new HistoryFilterWindow(this, view, 2);
            }
            filterWindow.setOnFilterClickListener(this);
            filterWindow.showPopWindow(view);
        } else if (id == R.id.et_tips) {

            // The search screen gets jumpType 3 and the client, and is started for a result with
            // request code 1.
            Bundle bundle=new Bundle();
            bundle.putInt("jumpType",3);
            bundle.putInt("client",client);

            NewIntentUtil.haveResultNewActivity(this, SearchRecordAty.class,1,bundle);

        }
    }

    /**
     * Hides the list, and the search bar unless a filter is active, and shows a prompt whose
     * button opens the self test screen.
     */
    public void setEmptyView() {
        llTopSearch.setVisibility(isFilter ? View.VISIBLE : View.GONE);
        lvData.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);
        tvTip.setText("你还没有做过练习哟");
        // Each call replaces the button's listener, so repeated empty results do not stack
        // listeners.
        tvDoExercise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewIntentUtil.noParamtoNewActivity(TestHistoryAty.this, TestYourselfActivity.class);
            }
        });
    }

    /**
     * From here on paging reuses filterMap, which keeps the filter values, starting again from
     * page 1 when the filter is applied.
     */
    @Override
    public void onSendFilterContent(String timeStart, String timeEnd, int filterStatus) {
        isFilter = true;
        pageNum = 1;
        filterMap.put("page", pageNum);
        filterMap.put("size", pageSize);
        // These keys stay in filterMap for later pull requests until the next filter overwrites
        // them.
        filterMap.put("startTime", timeStart);
        filterMap.put("endTime", timeEnd);
        filterMap.put("client", client);  //从哪进来的
        filterMap.put("status", filterStatus);  //状态

        YLWLog.e("返回参数" + gson.toJson(filterMap));
        // Old rows are cleared before the filtered request.
        allHistoryList.clear();
        adapter.notifyDataSetChanged();
        realRequestNet(filterMap);
    }


}
