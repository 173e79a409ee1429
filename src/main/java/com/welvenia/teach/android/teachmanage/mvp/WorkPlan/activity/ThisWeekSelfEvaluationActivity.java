/*
 * Loads the user's plan items for a week, lets each be scored in a recycler list, keeps a running
 * total, and submits the scores with a written summary. The list field is shared with
 * ToevaluationmyselfAdapter. getData refills it with the server items plus the summary row, and
 * the adapter's change callback recomputes the total from it. The submit click reads the scores
 * back from the same objects. Both the shown and the sent total come from totalScore, so it is
 * only as current as the last countScore call.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SelfAssessmentBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SelfAssessmentEditBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWeekData;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubmitWeekWorkPlanBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Event.NotificationRefreshDataEvent;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.ToevaluationmyselfAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 本周自评: the week's plan items ("startTime" to "endTime") each get a progress score (0-100) and
 * a quality level (stars); the weighted total is shown, and the items with the week's summary are
 * submitted.
 */
public class ThisWeekSelfEvaluationActivity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_total_score)
    TextView tvTotalScore;

    private String startTime, endTime;
    /**
     * Holds the plan items followed by one summary row. The adapter is built on this same list
     * object.
     */
    private final List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Created once and re-added after every load, so the same summary object is reused across
     * reloads.
     */
    private final SelfAssessmentEditBean sumBean = new SelfAssessmentEditBean();
    private ToevaluationmyselfAdapter adapter;
    /**
     * Rebuilt from zero by countScore; submit sends it as text.
     */
    private int totalScore = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_wworkplan_submitdata;
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("本周自评");
        // The period comes from plain intent extras, not from a bundle.
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        sumBean.setTitle("本周总结");
        sumBean.setEdthint("请输入本周工作总结");
        adapter = new ToevaluationmyselfAdapter(list);
        // Each score edit in the adapter calls back here, so the total stays in step with the
        // rows.
        adapter.setIScoreChangeListenner(new ToevaluationmyselfAdapter.IScoreChangeListenner() {
            @Override
            public void change() {
                countScore();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("start", startTime);
        params.put("end", endTime);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TOEVALUATIONMYSELF, params, new IsLoginCallback() {
            @Override
            public void login(String success) {
                dissMissDialog();
                SelfAssessmentBean bean = gson.fromJson(success, SelfAssessmentBean.class);
                // The list is cleared before refilling so a reload does not duplicate rows. On a
                // non-200 answer only the summary row remains.
                list.clear();
                if (bean != null && bean.getStatus() == 200 && bean.getData() != null) {
                    list.addAll(bean.getData());
                }
                // The summary row always goes last, after the items.
                list.add(sumBean);
                adapter.setNewData(list);
                // Recounting after a load makes the total match the new items, and shows 0 when
                // none came back.
                countScore();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(fail);
            }
        });
    }

    /** Total = sum of progress score x quality score x weight / 10000 over the items. */
    private void countScore() {
        totalScore = 0;
        for (MultiItemEntity item : list) {
            // Only plan items count; the summary row fails the type check and is skipped.
            if (item instanceof SelfAssessmentBean.DataBean) {
                SelfAssessmentBean.DataBean d = (SelfAssessmentBean.DataBean) item;
                // Each item is divided on its own, so fractions are lost per item. Progress 80,
                // quality 90 and weight 50 give 80 x 90 x 50 / 10000 = 36, while 85, 85 and 33
                // give 238425 / 10000 = 23.
                totalScore += toInt(d.getProgressScore()) * toInt(d.getLevelScore()) * toInt(d.getWeight()) / 10000;
            }
        }
        tvTotalScore.setText(totalScore + "");
    }

    /** "80", "80.5" or "80%" give 80; empty or other text gives 0. */
    private static int toInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // The percent sign is dropped first, then everything from the first dot on: "80.5%"
        // becomes "80".
        String s = value.replace("%", "").trim();
        if (s.contains(".")) {
            s = s.substring(0, s.indexOf("."));
        }
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // Text that is still not a whole number, such as "abc", counts as 0 instead of
            // throwing.
            return 0;
        }
    }

    @OnClick(R.id.submit_data)
    public void onViewClicked(View view) {
        List<SubmitWeekData> data = new ArrayList<>();
        // index counts plan items only, so the toasts number them from 1 in list order without the
        // summary row.
        int index = 0;
        for (MultiItemEntity item : list) {
            if (!(item instanceof SelfAssessmentBean.DataBean)) {
                continue;
            }
            index++;
            SelfAssessmentBean.DataBean d = (SelfAssessmentBean.DataBean) item;
            // Validation stops at the first item missing a score, and nothing is sent. For
            // example, a third item without progress shows "第 3 条任务进度未评分".
            if (TextUtils.isEmpty(d.getProgressScore())) {
                MyApp.getInstance().ShowToast("第 " + index + " 条任务进度未评分");
                return;
            }
            if (TextUtils.isEmpty(d.getLevelScore())) {
                MyApp.getInstance().ShowToast("第 " + index + " 条任务质量未评分");
                return;
            }
            SubmitWeekData row = new SubmitWeekData();
            row.setTid(d.getTid());
            row.setSelfprogress(d.getProgressScore());
            row.setSelfqulity(d.getLevelScore());
            // The weight goes out unchanged, as text, in the percent field.
            row.setPercent(d.getWeight());
            data.add(row);
        }
        SubmitWeekWorkPlanBean body = new SubmitWeekWorkPlanBean();
        body.setStart(startTime);
        body.setEnd(endTime);
        body.setData(data);
        // The summary text is read from the summary row, which the adapter edits.
        body.setRemark(sumBean.getSumStr());
        // This is the last value countScore computed; it is not recomputed here.
        body.setScore("" + totalScore);
        showDialog();
        ToolsUtil.postToJson(this, HttpUrlUtil.EVALUATION_MYSELF_SUBMIT, gson.toJson(body), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                // Handled through runOnUiThread, so the dialog, toast and finish run on the UI
                // thread whatever thread the callback uses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功");
                        // Subscribers to this event can refresh. setResult(0x86) gives the caller
                        // result code 134.
                        EventBus.getDefault().post(new NotificationRefreshDataEvent());
                        setResult(0x86);
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }
}
