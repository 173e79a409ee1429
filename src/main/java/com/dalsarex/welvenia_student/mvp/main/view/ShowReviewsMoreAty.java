/*
 * Lists entries for a start/end window passed in by the launching intent, loaded page by page with
 * pull-to-refresh in both directions. Pull gestures go through isPullDown, which adjusts pageNum
 * and calls getData. getData's callbacks either merge the reply into allData, which the adapter
 * shows, or roll pageNum back on failure. onResume reloads from page 1 each time the screen
 * returns to the foreground.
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
import com.dalsarex.welvenia_student.mvp.main.Model.CourseData;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.ShowReviewsMoreAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
评语评价查看更多页面
 */
@Route(path = "/studentModule/main/ShowReviewsMoreAty",name = "评语评价查看更多")
public class ShowReviewsMoreAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private ShowReviewsMoreAdp adapter;

    /**
     * Shared with the adapter through setData, so calling notifyDataSetChanged after an edit is
     * enough to refresh the list.
     */
    List<CourseItemData> allData = new ArrayList<CourseItemData>();
    private String startTime;
    private String endTime;
    @Override
    public int setContentView() {
        return R.layout.aty_show_reviews_more;
    }

    @Override
    public void initView() {

        // Missing extras are sent as null "start" and "end" values.
        startTime = getIntent().getStringExtra("startTime");
        endTime  = getIntent().getStringExtra("endTime");
        initTitle();
        adapter = new ShowReviewsMoreAdp(this);
        adapter.setType(1);
        adapter.setData(allData);
        lvData.setAdapter(adapter);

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
        headLaModel.setTitle("评语评价");
        headLaModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
    /**
     * Pull-down empties the list before it requests page 1. Pull-up asks for pageNum + 1 and keeps
     * the rows already loaded.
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
    //获取评语评价列表
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_COMMENT_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String json){

                dissMissDialog();
                // If the reply parses to null, nothing changes apart from ending the refresh.
                CourseData courseData = gson.fromJson(json,CourseData.class);
                if (courseData != null) {
                    List<CourseItemData> data = courseData.getData();
                    if (data != null && data.size() > 0) {
                        List<CourseItemData> lists = ToolsUtil.cloneTo(data);
                        // Rows for page 1 replace what is listed, and later pages append after the
                        // existing rows.
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(lists);
                        adapter.notifyDataSetChanged();
                    } else {
                        // With no rows, page 1 rebinds the list that the pull-down emptied. A
                        // later page shows a "no more data" toast instead.
                        if (pageNum == 1) {
                            adapter.setData(allData);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Reached on both the row and no-row paths, so the pull indicator always stops
                // after a reply.
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin(){
                dissMissDialog();
                // Rolls back the pull-up increment, e.g. page 3 back to 2, so a retry asks for
                // page 3 again. pageNum never goes below 1 here.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
  }

    /**
     * Runs on every resume, including the first one after initView. Coming back from another
     * screen therefore drops any later pages that were loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
         isPullDown(true);
    }
}
