/*
 * Shows the score for one evaluation. getData reads startTime, endTime and evaId from the launch
 * intent, either directly or from a nested "bundle" extra, and posts only evaId to the week-score
 * endpoint, with the activity itself as callback. login builds a score header from the reply. It
 * then either shows the entries after the header or switches to an empty view when evaId is blank
 * or there are no entries. start() launches the screen with those three extras.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WeekScoreHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WeekScoreAdapter;
import com.raizlabs.android.dbflow.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/teachManage/WorkPlan/WeekScoreActivity", name = "周得分")
public class WeekScoreActivity extends BaseRequActivity implements IsLoginCallback {

    /**
     * The view is bound by a raw resource id, not an R constant.
     */
    @BindView(2131497269)
    RecyclerView recyclerview;

    private WeekScoreAdapter weekScoreAdapter;
    private List<MultiItemEntity> list;
    /**
     * start and end are only logged; evaId is the one request parameter.
     */
    private String start, end, evaId;

    @Override
    public int setContentView() {
        return R.layout.activity_week_score;
    }

    /**
     * Puts the three extras straight on the intent, so getData finds them in getExtras.
     */
    public static void start(Context context, String startTime, String endTime, String id) {
        Intent intent = new Intent(context, WeekScoreActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("evaId", id);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("周得分");
        list = new ArrayList<>();
        weekScoreAdapter = new WeekScoreAdapter(list);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(weekScoreAdapter);
    }

    @Override
    public void getData() {
        // If there are no extras, or the extras hold a "bundle" key, the values are read from the
        // nested "bundle" extra instead of the top-level extras.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            bundle = getIntent().getBundleExtra("bundle");
        } else if (bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        start = bundle.getString("startTime");
        end = bundle.getString("endTime");
        evaId = bundle.getString("evaId");

        // The logged user id is not part of the request map.
        YLWLog.i("TAG", "请求参数start值：" + start + "\n 请求参数ends值:" + end + "\n 请求参数userId值:" + MyApp.getInstance().getUserId_2() + "\n 请求接口：" + HttpUrlUtil.WEEK_SCORE);
        Map<String, Object> map = new HashMap<>();
        map.put("evaId", evaId);
        // Passing this routes the reply to login, onFailure and noLogin below.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WEEK_SCORE, map, this);
    }

    @Override
    public void onFailure(String failure) {

    }

    @Override
    public void login(String str) {
        Log.i("TAG", "接口返回：" + str);
        // A null parse result or a status other than 200 leaves the screen unchanged.
        WeekScoreBean resBean = gson.fromJson(str, WeekScoreBean.class);
        if (resBean == null) {
            return;
        }
        if (resBean.getStatus() == 200) {
            WeekScoreBean.DataBean data = resBean.getData();
            if (data != null) {
                // The header is added to the list before the empty-view check below.
                WeekScoreHeadBean headBean = new WeekScoreHeadBean();
                headBean.setSelfScore(data.getSelfScore());
                headBean.setOtherScore(data.getOtherScore());
                headBean.setTotalScore(data.getTotalScore());
                list.add(headBean);
                List<WeekScoreBean.DataBean.ListBean> dataBeanList = data.getList();
                boolean mIsListNull = dataBeanList == null || dataBeanList.size() == 0;
                // no evaluation id or no entries: show the empty view instead
                if (StringUtils.isNullOrEmpty(evaId) || mIsListNull) {
                    // Clears the adapter's current items so that only the no-data layout shows;
                    // the return then skips setNewData.
                    weekScoreAdapter.getData().clear();
                    View emptyView1 = LayoutInflater.from(this).inflate(R.layout.no_data_empty, null);
                    weekScoreAdapter.setEmptyView(emptyView1);
                    return;
                }
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    list.addAll(dataBeanList);
                }
                // Hands the header plus the entries to the adapter as its new rows.
                weekScoreAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void noLogin() {

    }
}
