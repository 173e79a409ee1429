/*
 * Shows a paged list of RewardPunNotice records with pull-to-refresh in both directions. Every
 * loaded page accumulates in allCheckResults, which the adapter is given in initView. Pull-down
 * resets pageNum to 1 and clears that list, pull-up advances pageNum, and both then call getData.
 * getData posts page and size through the login-checking request and appends each non-empty page
 * before redrawing. Every callback outcome ends with onRefreshComplete so the pull indicator
 * stops.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.RewardPunNoticeAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RewardPunNoticeListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView  lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    private RewardPunNoticeAdp checkResultAdp;
    private String taskId;
    /**
     * Grows by one page per successful load and is emptied only by a pull-down refresh; the
     * adapter is handed this same list via setData.
     */
    private ArrayList<RewardPunNotice> allCheckResults = new ArrayList<RewardPunNotice>();

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView(){
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        HeadLayoutModel h = new HeadLayoutModel(this);
        h.setTitle("干部履职评价通知");
        h.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // The button is hidden when the app-wide flag turns bottom buttons off; its text is set
        // either way.
        if(!MyApp.getInstance().isShowBottomBtn()){
            btnAllList.setVisibility(View.GONE);
        }
        btnAllList.setText("全部检查登记");

        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>(){
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The rows are cleared and the adapter notified before the request, so the old
                // list disappears even if the reload then fails.
                pageNum = 1;
                allCheckResults.clear();
                checkResultAdp.notifyDataSetChanged();
                getData();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNum advances before the request; a failed load steps it back, an empty one
                // does not.
                pageNum++;
                getData();
            }
        });

        checkResultAdp = new RewardPunNoticeAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData(){
        showDialog();
        Map<String,Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERFORMANCE_RESULT_LIST, map, new IsLoginCallback(){
            @Override
            public void login(String result){
                dissMissDialog();
                final BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                ArrayList<RewardPunNotice> checkResults = new ArrayList<>();
                if(baseMode.getData() != null && baseMode.getData().size() > 0){
                    // The data is re-serialized, parsed into RewardPunNotice objects and passed
                    // through ToolsUtil.cloneTo before being appended.
                    checkResults = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), RewardPunNotice.class));
                    allCheckResults.addAll(checkResults);
                    checkResultAdp.notifyDataSetChanged();
                }else{
                    // An empty first page keeps the adapter on the shared, now empty
                    // allCheckResults.
                    if(pageNum == 1){
                        checkResultAdp.setData(allCheckResults);
                    }else{
                        // pageNum stays at the empty page's number, so another pull-up asks for
                        // the page after it.
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin(){
                dissMissDialog();
                // When the session is not logged in, only the dialog and the refresh indicator are
                // cleared; pageNum keeps the value the pull-up gave it.
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String result){
                dissMissDialog();
                MyApp.getInstance().ShowToast(result);
                // Undoes the pull-up's increment: a failed request for page 3 leaves pageNum at 2,
                // and page 1 is never lowered to 0.
                if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void GoBack() {
        finish();
    }
}
