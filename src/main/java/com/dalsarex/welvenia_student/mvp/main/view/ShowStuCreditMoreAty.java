/*
 * Shows a paged list of course score items for a start time passed in the intent, with pull-down
 * to reload and pull-up to load the next page. initView reads the "startTime" extra and sets up
 * the title bar and list. Both pull gestures go through isPullDown, which adjusts the inherited
 * pageNum before getData posts start, page and a size of 4. The login callback appends parsed
 * items to allData and notifies the adapter. The failure and no-login callbacks step pageNum back
 * so the next pull-up asks for the same page again.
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

/**
 * Describe:查看学分成绩
 */
@Route(path = "/studentModule/main/ShowStuCreditMoreAty",name = "学生学分成绩查看更多")
public class ShowStuCreditMoreAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    //数据
    List<CourseItemData> allData = new ArrayList<>();
    /**
     * Built in initTitle and given allData through setData; getData changes allData and then calls
     * notifyDataSetChanged on this adapter.
     */
    private ShowReviewsMoreAdp adapter;
    /**
     * Read from the "startTime" intent extra (null if the extra is absent) and sent on every
     * request as "start".
     */
    private String startTime;//开始时间



    @Override
    public int setContentView() {
        return R.layout.aty_show_credit_more;
    }

    @Override
    public void initView() {
        startTime = getIntent().getStringExtra("startTime");
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ShowStuCreditMoreAty.this);
        headLayoutModel.setTitle("学分成绩");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
              finish();
            }
        });
        adapter = new ShowReviewsMoreAdp(this);
        adapter.setData(allData);
        adapter.setType(2); //是老师还是 学生
        lvData.setAdapter(adapter);
        // BOTH enables pull-down and pull-up, and both are routed to isPullDown with the matching
        // flag.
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

    /**
     * A pull-down resets to page 1 and empties the list before the request, so old rows vanish at
     * once; a pull-up only increments pageNum. Example: on page 3 a pull-up requests page 4, and a
     * failure steps it back to 3.
     */
    public void isPullDown(boolean pullDown) {
        if (pullDown) {
            pageNum = 1;
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("page", pageNum);
        // Each page holds at most 4 items.
        params.put("size", 4);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_SCORE_DATE, params, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                CourseData courseData = gson.fromJson(response, CourseData.class);
                if (courseData != null) {
                    List<CourseItemData> temp = courseData.getData();
                    if (temp != null && temp.size() > 0) {
                        List<CourseItemData> tt = ToolsUtil.cloneTo(temp);
                        // A first-page reply replaces the rows rather than adding to whatever the
                        // list holds.
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(tt);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page re-sets the adapter's data to the now empty allData;
                        // an empty later page only shows a "no more data" toast.
                        if (pageNum == 1) {
                            adapter.setData(allData);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Runs even when courseData is null, so the pull indicator always stops after a
                // reply.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Stepping back, but never below 1, makes the next pull-up retry the page that did
                // not load.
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

}
