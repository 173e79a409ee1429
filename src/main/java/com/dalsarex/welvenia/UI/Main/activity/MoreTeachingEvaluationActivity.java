/*
 * Shows a paged list of evaluation records for one date, loaded from a login-checked POST request,
 * with a radio group that switches between three modes. initView reads the date from the launching
 * intent, wires pull-up paging and the mode switch, and sets up the adapter. getData, each radio
 * change and each refresh all call setpingkepingjiao, which reads the shared pingkeType, pageNum
 * and dateStartTime. Each response is merged into allCheckResults, which is the list the adapter
 * always displays. Failed or logged-out responses roll pageNum back, so the same page is requested
 * again.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseData;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.adapter.MoreTeachingEvaluationAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 更多评课评教
 */
public class MoreTeachingEvaluationActivity extends BaseRequActivity {
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_course_teacher)
    TextView tv_course_teacher;
    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HeadLayoutModel mHeadLayoutModel;
    private MoreTeachingEvaluationAdapter adapter;
    private String dateStartTime;
    /**
     * Mode sent as "type": 1, 2 or 3, set by the radio group. It starts at 1 to match the adapter
     * set up at the end of initView.
     */
    private int pingkeType=1;
    /**
     * pageNum is 1-based and is the only paging state. pageSize is sent unchanged as "size" on
     * every request.
     */
    private int pageNum=1,pageSize=10;
    /**
     * Rows of all pages loaded so far for the current mode. They are replaced whenever a page-1
     * response arrives.
     */
    private List<CourseItemData> allCheckResults=new ArrayList<>();
    private Context mContext;

    @Override
    public int setContentView() {
        // This Context is passed to the POST in setpingkepingjiao.
        mContext=this;
        return R.layout.activity_more_teaching_evaluation;
    }

    @Override
    public void initView() {
        // The same value is sent as both start and end, so each request covers a single date. A
        // missing extra gives null.
        dateStartTime=getIntent().getStringExtra("dateStartTime");
        initTitleBar();
        // Only pulling from the bottom is enabled, which leads to the next-page path,
        // isPullDown(false).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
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
        adapter=new MoreTeachingEvaluationAdapter(this);
        // Switching mode restarts at page 1. The old rows are not cleared here; the response
        // handler replaces them because pageNum is then 1.
        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()){
                    case R.id.som_day_synthesize://综合
                        pingkeType=1;
                        pageNum=1;
                        // Mode 1 shows both headers, mode 2 hides tv_course, and mode 3 hides
                        // tv_course_teacher.
                        tv_course.setVisibility(View.VISIBLE);
                        tv_course_teacher.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType,dateStartTime);
                        break;
                    case R.id.som_day_teacher://老师
                        pingkeType=2;
                        pageNum=1;
                        tv_course.setVisibility(View.GONE);
                        tv_course_teacher.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType,dateStartTime);
                        break;
                    case R.id.som_day_course://课程
                        pingkeType=3;
                        pageNum=1;
                        tv_course_teacher.setVisibility(View.GONE);
                        tv_course.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType,dateStartTime);
                        break;
                }
            }
        });

        // Initial adapter settings for the first load through getData, before any radio change.
        adapter.setType(pingkeType);
        adapter.setStartTime(dateStartTime);
    }

    /**
     * true resets to page 1 and empties the accumulated rows before reloading; false requests the
     * next page. Example: with pages 1 and 2 shown (20 rows), a pull-up requests page 3, and a
     * full response leaves 30 rows.
     */
    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            pageNum=1;
            allCheckResults.clear();
            setpingkepingjiao(pingkeType,dateStartTime);
        }else {
            pageNum++;
            setpingkepingjiao(pingkeType,dateStartTime);
        }
    }

    @Override
    public void getData() {
        setpingkepingjiao(pingkeType,dateStartTime);
    }

    private void initTitleBar() {
        mHeadLayoutModel=new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("评课评教");
    }

    /**
     * pageNum is read again when the response arrives, so appending or replacing depends on the
     * page number at that moment.
     */
    private void setpingkepingjiao( int currtype, String startTime){
        // Every callback path below dismisses this dialog and completes the refresh.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("end", startTime);
        map.put("type", currtype);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(mContext, "https://school-api.example:32070/app/som/evaluation/date", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                List<CourseItemData> resultListData =  courseData.getData();
                // Later pages are appended. Page 1 replaces the whole list, which also drops rows
                // left from a previous mode.
                if (pageNum>1){
                    allCheckResults.addAll(resultListData);
                    adapter.setData(allCheckResults);
                } else{
                    allCheckResults.clear();
                    allCheckResults.addAll(resultListData);
                    adapter.setData(allCheckResults);
                }
                // The adapter is attached again after each response, always with the accumulated
                // list; a pull-up page keeps the first visible row in place.
                ListView listView = lvData.getRefreshableView();
                // Read before setAdapter, which resets the list to the top, so that a newly
                // appended page does not jump back to row 0.
                int firstVisible = listView.getFirstVisiblePosition();
                lvData.setAdapter(adapter);
                if (pageNum>1){
                    listView.setSelection(firstVisible);
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from isPullDown(false), so the next pull-up asks for the
                // same page again; page 1 stays as it is. Example: a refused request for page 3
                // leaves pageNum at 2.
                if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Same rollback as in noLogin, so a failed page can be retried.
                if (pageNum>1){
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }

}
