/*
 * Shows a paged, pull-to-refresh list of exam result notices and opens a detail screen for a
 * tapped entry. initView sets up the header, list and adapter, then calls setData for the first
 * page; every later request comes from a pull gesture. setData posts page and size to the result
 * list endpoint through a login-checking helper. Its callbacks merge the returned page into
 * allTestResultInfoList, which the adapter displays, and switch the state view. pageNum is shared
 * between the gestures and the callbacks: the gestures reset or advance it before a request, and
 * the callbacks roll it back after a failure.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.MainTool.TestResultInformMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.TestResultInformAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 考试成绩列表
 */
@Route(name = "考试成绩通知" , path = "/studentModule/main_tool/TestResultInformActivity")
public class TestResultInformActivity extends BaseRequActivity {

    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;   //状态视图
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;  //数据集合

    private TestResultInformAdp testResultInformAdp;

    /**
     * Owned by this activity and handed to the adapter once. It is only cleared and appended to,
     * so notifyDataSetChanged is enough to refresh the list.
     */
    private List<TestResultInformMold> allTestResultInfoList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.activity_test_result_inform;
    }

    @Override
    public void initView() {
        HeadLayoutModel infoModel = new HeadLayoutModel(this);
        infoModel.setTitle("考试成绩通知");
        infoModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        // BOTH enables pulling down to reload and pulling up to load more.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resets to page 1 and empties the list before asking, so a reload replaces the
                // contents instead of adding to them.
                pageNum = 1;
                allTestResultInfoList.clear();
                testResultInformAdp.notifyDataSetChanged();
                setData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-up asks for the next page; the counter is rolled back when that request
                // fails, but not when the page comes back empty.
                pageNum++;
                setData();
            }
        });

        // The adapter must exist before setData runs, since the response callbacks call
        // notifyDataSetChanged on it.
        testResultInformAdp = new TestResultInformAdp<TestResultInformMold>(this);
        testResultInformAdp.setData(allTestResultInfoList);
        lvData.setAdapter(testResultInformAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the entry's class id, exam id and exam type to TestResultInfoActivity in
                // a bundle; a null item opens nothing.
                TestResultInformMold item = (TestResultInformMold) parent.getItemAtPosition(position);
                if (item != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("classid", item.getClassid());
                    bundle.putString("examid", item.getExamid());
                    bundle.putInt("examtype", item.getExamtype());
                    NewIntentUtil.ParamtoNewActivity(TestResultInformActivity.this, TestResultInfoActivity.class, bundle);
                }
            }
        });

        setData();
    }

    /**
     * pageNum and pageSize are inherited. The request uses whatever pageNum the caller left, so a
     * pull-up sends the page number it has already incremented.
     */
    private void setData() {
        showDialog();
        Map<String, Object> maps = new HashMap<>();
        maps.put("page", pageNum);
        maps.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TEST_RESULT_LIST, maps, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                BaseMode result = ToolsUtil.jsonToBaseMode(res);
                // A missing response or missing data on the first page shows state 2 and returns
                // early. On later pages the same case falls through to the final else.
                if ((result == null || result.getData() == null) && pageNum ==1){
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }

                // Only a non-empty data array is converted: it is serialised back to JSON and then
                // parsed into TestResultInformMold items.
                if (result != null && result.getData() != null && result.getData().size() > 0){
                    List<TestResultInformMold> beanlist = gsonUtil.fromJsonList(
                            gson.toJson(result.getData()), TestResultInformMold.class);
                    if (beanlist != null && beanlist.size() > 0){
                        msv.setViewState(0);
                        // The list returned by ToolsUtil.cloneTo, not beanlist, is what gets
                        // appended.
                        List<TestResultInformMold> patrol = ToolsUtil.cloneTo(beanlist);
                        // Page 1 replaces the list and any other page appends to it. For example,
                        // with a page size of 10, page 2 arriving after page 1 leaves 20 items.
                        if (pageNum == 1){
                            allTestResultInfoList.clear();
                        }
                        allTestResultInfoList.addAll(patrol);
                        testResultInformAdp.notifyDataSetChanged();
                    }else {
                        if (pageNum == 1){
                            msv.setViewState(2);
                            testResultInformAdp.setData(allTestResultInfoList);
                        }else {
                            // Shown only when a later page's data converts to no items.
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else {
                    // Empty data on page 1 shows state 2. On a later page the adapter is only
                    // refreshed.
                    if (pageNum == 1){
                        msv.setViewState(2);
                        testResultInformAdp.notifyDataSetChanged();
                    }else {
                        testResultInformAdp.notifyDataSetChanged();
                    }
                }
                // Every path except the early return reaches this line and ends the pull
                // animation.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Rolling back keeps a failed pull-up from skipping a page. A pull from page 2
                // sends 3; a failure returns it to 2, so the next pull asks for 3 again. Page 1 is
                // never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String m) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(m);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });

    }

    /**
     * Left empty; loading is driven by setData.
     */
    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key also goes through Goback, so EduEvent 509 is posted whichever way
        // the screen is left. Returning true consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK ) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback(){
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
