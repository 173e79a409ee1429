/*
 * Shows the current week's work plan. getData posts the Monday to Sunday date range to the
 * work-plan endpoint. Its callback turns the reply into a score header item followed by the plan
 * entries, all in the one list that backs the adapter, so the callback relies on the list and
 * ratingsAdapter that initView creates. Tapping the header opens the week score screen. Tapping a
 * plan entry opens the issue screen with that entry's task id, using request code 11.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekHaveRatingsAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class WeekPlanActivity extends BaseRequActivity {

    @BindView(R.id.recyclervie)
    RecyclerView recyclerview;

    private WeekHaveRatingsAdapter ratingsAdapter;
    /**
     * Shared by initView and the request callback; it holds the score header and the plan entries
     * together as multi-item rows.
     */
    List<MultiItemEntity> list;

    @Override
    public int setContentView() {
        return R.layout.activity_week_plan;
    }

    @Override
    public void initView() {
        // A repeated initView reuses the same list, emptied, so the new adapter starts with no
        // rows.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }
        ratingsAdapter = new WeekHaveRatingsAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(ratingsAdapter);
        ratingsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's view id tells the header layout apart from a plan-entry layout; a
                // click on any other id does nothing.
                int i = view.getId();
                if (i == R.id.ll_head) {
                    NewIntentUtil.noParamtoNewActivity(WeekPlanActivity.this, WeekScoreActivity.class);
                } else if (i == R.id.ll_normal) {
                    // The data is read as plan entries, relying on an ll_normal row being a plan
                    // entry and not the header.
                    List<WeekPlanBean.DataBean.ListBean> data = adapter.getData();
                    if (data != null) {
                        Intent intent = new Intent(WeekPlanActivity.this, PlanningIssuesActivity.class);
                        intent.putExtra("taskId", data.get(position).getTaskId());
                        // Request code 11 marks the result that comes back from the issue screen.
                        startActivityForResult(intent, 11);
                        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
                    }
                }
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        // The query window is the current week, Monday to Sunday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Calendar cal = Calendar.getInstance();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so this steps back to Monday. Wednesday
        // (4) gives (4+5)%7=2 days back, Monday (2) gives 0, and Sunday (1) gives 6.
        cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        map.put("startTime", format.format(cal.getTime()));
        // Six days after Monday is that week's Sunday, which becomes the end date.
        cal.add(Calendar.DAY_OF_MONTH, 6);
        map.put("endTime", format.format(cal.getTime()));
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_WORK_PLAN_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                Log.i("TAG", "返回数据:" + str);
                // gson comes from the base activity; a null parse result ends handling with no
                // feedback.
                WeekPlanBean resBean = gson.fromJson(str, WeekPlanBean.class);
                if (resBean == null) {
                    return;
                }
                // Any status other than 200 is dropped silently, and the list keeps whatever it
                // held.
                if (resBean.getStatus() == 200) {
                    WeekPlanBean.DataBean data = resBean.getData();
                    if (data != null) {
                        WeekScoreHeadBean weekScoreHeadBean = new WeekScoreHeadBean();
                        weekScoreHeadBean.setSelfScore(data.getSelfScore());
                        weekScoreHeadBean.setOtherScore(data.getOtherScore());
                        weekScoreHeadBean.setTotalScore(data.getTotalScore());
                        // The header is added even when the week has no entries, so it is always
                        // the first row.
                        list.add(weekScoreHeadBean);
                        List<WeekPlanBean.DataBean.ListBean> dataBeanList = data.getList();
                        if (dataBeanList != null && dataBeanList.size() > 0) {
                            list.addAll(dataBeanList);
                        }
                        // The same list is handed back to the adapter to refresh the rows.
                        ratingsAdapter.setNewData(list);
                    }
                }
            }

            @Override
            public void onFailure(String erroy) {
                // A failure message is only shown as a toast; the list is left unchanged.
                MyApp.getInstance().ShowToast(erroy);
            }

            @Override
            public void noLogin() {

            }
        });

    }
}
