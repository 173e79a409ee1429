/*
 * Shows a paged list of review entries for the start and end times in the launching Intent's
 * "bundle" extra. It fetches them by a login-checked POST to the comment endpoint. Pull-down and
 * each onResume reload from page 1, and pull-up appends the next page. allData is shared with the
 * adapter and redrawn through notifyDataSetChanged. Paging state and gson are inherited from
 * BaseRequActivity.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseData;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.adapter.ShowReviewsMoreAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowReviewsMoreAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private ShowReviewsMoreAdp adapter;
    /**
     * The list is shared by reference with the adapter through setData, and every page is appended
     * to it.
     */
    List<CourseItemData> allData = new ArrayList<>();
    private String startTime;
    private String endTime;

    @Override
    public int setContentView() {
        return R.layout.aty_show_reviews_more;
    }

    @Override
    public void initView() {
        // The times must be set before the first request because getData sends them as "start" and
        // "end". A missing "bundle" extra leaves getString called on null.
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        endTime = getIntent().getBundleExtra("bundle").getString("endTime");

        initTitle();
        adapter = new ShowReviewsMoreAdp(this);
        // The adapter is fixed to type 1, and no code in this class changes it.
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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评语评价");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * The true branch restarts at page 1 with an empty list. The false branch only increments
     * pageNum, so page 2 is requested after page 1, then page 3, and so on.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allData.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", endTime);
        map.put("page", pageNum);
        map.put("size", pageSize);
        // Every outcome ends the pull refresh and closes the dialog that showDialog opened.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/som/comment/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (null != courseData) {
                    List<CourseItemData> courseItemDataList = courseData.getData();
                    if (null != courseItemDataList && courseItemDataList.size() > 0) {
                        List<CourseItemData> olist = ToolsUtil.cloneTo(courseItemDataList);
                        // Page 1 clears the list again so a first-page response fully replaces the
                        // rows.
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(olist);
                        adapter.notifyDataSetChanged();
                    } else {
                        // If page 1 comes back empty, the adapter keeps the emptied list. An empty
                        // later page only raises the toast, and pageNum is not rolled back.
                        if (pageNum == 1) {
                            adapter.setData(allData);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });

    }

    /**
     * Whenever the activity comes back to the foreground, it reloads page 1 and drops any pages
     * appended by pull-up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPullDown(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
