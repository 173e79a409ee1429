/*
 * Shows a paged list with pull-to-refresh for a start/end time window taken from the launching
 * intent. initView points the adapter at the shared allData list and routes both pull gestures to
 * isPullDown, which sets pageNum and then calls getData. getData posts the window and paging
 * values through a login-checked request, and its callbacks merge the reply into allData.
 * Pull-down starts again at page 1 and pull-up moves on one page. A not-logged-in or failed reply
 * steps pageNum back, so the same page is asked for again.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationData;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.ShowEvaluateMoreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
评优评先查看更多页面
 */
@Route(path = "/studentModule/main/ShowEvaluateMoreAty",name = "评优评先查看更多")
public class ShowEvaluateMoreAty extends BaseRequActivity {

    /**
     * Filled in by ShowEvaluateMoreAty_ViewBinding, so it stays null until binding has run.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private ShowEvaluateMoreAdp adapter;

    /**
     * The adapter is handed this same list instance, so edits here reach the screen only after
     * notifyDataSetChanged.
     */
    List<EvaluationItemData> allData = new ArrayList<EvaluationItemData>();
    private String startTime;
    private String endTime;
    @Override
    public int setContentView() {
        return R.layout.aty_show_evaluate_more;
    }

    @Override
    public void initView() {
        // Both extras are sent unchanged as "start" and "end", and a missing extra is sent as
        // null.
        startTime = getIntent().getStringExtra("startTime");
        endTime  = getIntent().getStringExtra("endTime");
        initTitle();

        adapter = new ShowEvaluateMoreAdp(this);
        adapter.setData(allData);
        lvData.setAdapter(adapter);

        // BOTH enables pull-down and pull-up, and each one goes through isPullDown.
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
    }

    private void initTitle() {
        HeadLayoutModel   headLaModel = new HeadLayoutModel(this);
        headLaModel.setTitle("评优评先");
        headLaModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
    /**
     * Example: at page 2 a pull-up makes pageNum 3 and requests page 3. A pull-down empties the
     * list at once and requests page 1, so old rows are gone while the request runs.
     */
    public  void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
        else {
            pageNum++;
            getData();
        }
    }
    //获取评优评先列表
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_APPRAISING_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String json){

                dissMissDialog();
                // A null parse result leaves the list untouched, but the refresh below is still
                // completed.
                EvaluationData evaluationData = gson.fromJson(json,EvaluationData.class);
                if (evaluationData != null) {
                    List<EvaluationItemData> data = evaluationData.getData();
                    if (data != null && data.size() > 0) {
                        List<EvaluationItemData> lists = ToolsUtil.cloneTo(data);
                        // Page 1 replaces the rows and later pages append, so page 2's rows land
                        // after page 1's.
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(lists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page rebinds the list as the pull-down left it. An empty
                        // later page only shows a "no more data" toast.
                        if (pageNum == 1) {
                            adapter.setData(allData);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // The login callback ends the pull indicator on every path, so it does not keep
                // spinning.
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin(){
                dissMissDialog();
                // Undoes the pull-up increment, e.g. page 4 back to 3, so the next pull-up asks
                // for page 4 again. Page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                // The error text from the request is shown to the user as it is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
  }
}
