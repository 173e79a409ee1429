/*
 * Builds a week-score detail screen. A static launcher packs start time, end time and evaluation
 * id into the intent. initView attaches an empty list to a RecyclerView through the multi-type
 * adapter. getData reads the extras and posts the evaluation id to the score-details endpoint
 * through a login-checking helper. The login callback parses the JSON reply, puts a score header
 * first, then appends detail rows, writing into the list and adapter that initView built.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreBean;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WeekScoreHeadBean;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.WeekScoreAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//周得分
public class WeekScoreActivity extends BaseRequActivity implements IsLoginCallback {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private WeekScoreAdapter weekScoreAdapter;
    private List<MultiItemEntity> list;
    /**
     * start and end are read from the intent but only logged; the request body carries evaId
     * alone.
     */
    private String start;//请求参数start
    private String end;//请求参数end
    private String evaId;//请求参数evaId

    /**
     * The extra keys here must match the ones getData reads, or those fields come back null.
     */
    public static void start(Context context, String startTime, String endTime, String evaId) {
        Intent intent = new Intent(context, WeekScoreActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("evaId", evaId);
        context.startActivity(intent);
    }

    @Override
    public int setContentView() {
        return R.layout.activity_week_score;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);//系统栏动态设置高度
        new HeadLayoutModel(this).setTitle("周得分");
        list = new ArrayList<>();
        weekScoreAdapter = new WeekScoreAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(weekScoreAdapter);
    }

    @Override
    public void getData() {
        Intent intent = getIntent();
        start = intent.getStringExtra("startTime");
        end = intent.getStringExtra("endTime");
        evaId = intent.getStringExtra("evaId");
        Log.i("TAG", "请求参数start值：" + start + "\n " + "请求参数ends值:" + end + "\n " + "请求参数userId值:" + MyApp.getInstance().getUserId_2()
                + "\n " + "请求接口：" + "https://school-api.example:32070/teachsvc/org/query/week/work/score/details");
        // Only evaId goes into the post body; a missing extra is put in as a null value.
        Map<String, Object> map = new HashMap<>();
        map.put("evaId", evaId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/teachsvc/org/query/week/work/score/details", map, this);
    }

    /**
     * When not logged in, and in onFailure, nothing is shown or changed.
     */
    @Override
    public void noLogin() {

    }

    @Override
    public void login(String returnStr) {
        Log.i("TAG", "接口返回：" + returnStr);
        // A null parse result, as from an empty reply, ends handling with the list untouched.
        WeekScoreBean weekScoreBean = gson.fromJson(returnStr, WeekScoreBean.class);
        if (weekScoreBean == null) {
            return;
        }
        // Any status other than 200 leaves the screen as it was.
        if (weekScoreBean.getStatus() == 200) {
            WeekScoreBean.DataBean dataBean = weekScoreBean.getData();
            if (dataBean != null) {
                WeekScoreHeadBean weekScoreHeadBean = new WeekScoreHeadBean();
                weekScoreHeadBean.setSelfScore(dataBean.getSelfScore());
                weekScoreHeadBean.setOtherScore(dataBean.getOtherScore());
                weekScoreHeadBean.setTotalScore(dataBean.getTotalScore());
                // Adding the header before the rows keeps it at position 0, so the scores sit
                // above the detail items.
                list.add(weekScoreHeadBean);//设置第一个头
                List<WeekScoreBean.DataBean.ListBean> listBeanList = dataBean.getList();
                boolean isNull = (listBeanList == null || listBeanList.size() == 0);
                // With no evaId or no rows, the adapter's data is cleared and the no-data layout
                // is shown as its empty view; returning here skips setNewData.
                if (StringUtils.isNullOrEmpty(evaId) || isNull) {
                    weekScoreAdapter.getData().clear();
                    View emptyView = LayoutInflater.from(this).inflate(R.layout.no_data_empty, null);
                    weekScoreAdapter.setEmptyView(emptyView);
                    return;
                }
                if (listBeanList!=null&&listBeanList.size() >0) {
                    // Rows follow the header, so three detail rows give the adapter four items.
                    list.addAll(listBeanList);
                }
                weekScoreAdapter.setNewData(list);//setNewData(List<T> data)用一组新的数据替换旧的，类似重置adapter
            }
        }
    }

    @Override
    public void onFailure(String error) {

    }

}
