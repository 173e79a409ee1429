/*
 * Shows a paged list of course and teacher evaluation entries for one date passed in the intent. A
 * radio group switches between three categories, numbered 1, 2 and 3, and a pull gesture loads
 * further pages. Every load goes through setpingkepingjiao, which posts the date, category, page
 * and page size through a login-checked request. Each result is parsed with gson and either
 * replaces or extends allCheckResults, which the adapter displays. pageNum, pingkeType and
 * allCheckResults are shared by the listeners and the callbacks, so any load path must keep
 * pageNum in step with what the list holds.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.dalsarex.welvenia_student.mvp.main.adapter.MoreTeachingEvaluationAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/studentModule/main/MoreTeachingEvaluationActivity", name = "更多评课评教")
public class MoreTeachingEvaluationActivity extends BaseRequActivity {


    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_course_teacher)
    TextView tv_course_teacher;
    @BindView(R.id.som_day_group)
    RadioGroup som_day_group;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private String dateStartTime;
    /**
     * Sent to the server as "type" and passed to the adapter so the rows match the chosen
     * category.
     */
    private int pingkeType = 1;//1：综合2：教师3：课程
    private int pageNum = 1;//页数
    private int pageSize = 10;//每页多少条
    private MoreTeachingEvaluationAdapter adapter;
    private List<CourseItemData> allCheckResults = new ArrayList<>();
    private Context mContext;
    private HeadLayoutModel mHeadLayoutModel;

    @Override
    public int setContentView() {
        mContext = this;
        return R.layout.activity_more_teaching_evaluation;
    }


    @Override
    public void initView() {
        // dateStartTime may be null if the caller omitted the extra; it is then sent as both
        // bounds unchanged.
        dateStartTime = getIntent().getStringExtra("dateStartTime");
        initTitleBar();
        // Only the pull-from-end gesture is enabled, so in practice the pull triggers load-more,
        // which advances pageNum.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉刷新
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉加载
                isPullDown(false);
            }
        });
        adapter = new MoreTeachingEvaluationAdapter<CourseItemData>(this);
        lvData.setAdapter(adapter);
        som_day_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the group's current checked id rather than the checkedId argument. Every
                // case resets pageNum to 1, so the response replaces the list instead of appending
                // to the previous category's rows.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.som_day_synthesize://综合
                        pingkeType = 1;
                        pageNum = 1;
                        tv_course.setVisibility(View.VISIBLE);
                        tv_course_teacher.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType, dateStartTime);
                        break;
                    case R.id.som_day_teacher://教师
                        pingkeType = 2;
                        pageNum = 1;
                        // Category 2 hides the course header and category 3 hides the teacher
                        // header, so the visible headers follow the chosen category.
                        tv_course.setVisibility(View.GONE);
                        tv_course_teacher.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType, dateStartTime);
                        break;
                    case R.id.som_day_course://课程
                        pingkeType = 3;
                        pageNum = 1;
                        tv_course_teacher.setVisibility(View.GONE);
                        tv_course.setVisibility(View.VISIBLE);
                        adapter.setType(pingkeType);
                        adapter.setStartTime(dateStartTime);
                        setpingkepingjiao(pingkeType, dateStartTime);
                        break;
                }
            }
        });
        // Gives the adapter the default category and date before any radio selection, so the first
        // load renders as category 1.
        adapter.setType(pingkeType);
        adapter.setStartTime(dateStartTime);
    }

    public void isPullDown(boolean ispull) {
        if (ispull) {
            // Clearing here as well as in the success path empties the list immediately, even if
            // the refresh request fails.
            pageNum = 1;
            allCheckResults.clear();
            setpingkepingjiao(pingkeType, dateStartTime);
        } else {
            // Load-more advances the page before the request; pageNum is rolled back if that
            // request fails, so the next pull asks for that page again.
            pageNum++;
            setpingkepingjiao(pingkeType, dateStartTime);
        }
    }

    @Override
    public void getData() {
        setpingkepingjiao(pingkeType, dateStartTime);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("评课评教");
    }

    /**
     * 评课评教接口
     */
    private void setpingkepingjiao(int pingkeType, String date) {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // Start and end are the same value, so the query covers a single date.
        params.put("start", date);
        params.put("end", date);
        params.put("type", pingkeType);//1：综合2：教师3：课程
        // Reads the field, not a parameter, so any change to pageNum made before the call decides
        // which page is requested.
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(mContext, HttpUrlUtil.STUDENT_SOM_EVALUATION_DATE, params, new IsLoginCallback() {

            @Override
            public void login(String str) {
                dissMissDialog();
                // The result is deserialized with the inherited gson instance; a null data list
                // would fail in addAll.
                CourseData result = gson.fromJson(str, CourseData.class);
                List<CourseItemData> checkResults = result.getData();
                // Page 1 replaces the list and later pages append. With a size of 10, after page 2
                // succeeds the list holds up to 20 rows.
                if (pageNum > 1) {
                    allCheckResults.addAll(checkResults);
                    adapter.setData(allCheckResults);
                } else {
                    allCheckResults.clear();
                    allCheckResults.addAll(checkResults);
                    adapter.setData(allCheckResults);
                }
                // Ends the pull indicator in every outcome; without it the list would stay stuck
                // in its refreshing state.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // A missing login is handled like a failure, so the page counter does not run
                // ahead of the rows actually loaded.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

        });
    }


}
