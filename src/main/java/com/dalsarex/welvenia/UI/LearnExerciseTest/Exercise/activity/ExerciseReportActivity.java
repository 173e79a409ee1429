/*
 * Shows the answer report for one practice record given by the "rid" extra. getData posts the rid
 * and turns the response into a header item followed by one item per answer, in a six-column grid.
 * The same response sets mAccuracy and isHaveError, which gate the wrong-answer button. Both
 * analysis buttons and a tap on an answer cell open ExerciseReportDetailActivity with a type, a
 * start position and the rid, and the two buttons also close this screen.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.adapter.ExerciserReportAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExercieseReportHeadBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseReportBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.bean.ExerciseReportChildBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description  答题报告
 */
public class ExerciseReportActivity extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;

    /**
     * Holds the header at index 0 followed by the answer items, which is the layout the span
     * lookup and the click offset both rely on.
     */
    List<MultiItemEntity> mList = new ArrayList<>();

    private ExerciserReportAdapter mReportAdapter;
    private String mRid;
    /**
     * Starts empty, so a tap on the wrong-answer button before the report loads falls through to
     * the "no wrong objective questions" toast, because isHaveError is still false.
     */
    private String mAccuracy = "";
    private boolean isHaveError = false;

    @Override
    public int setContentView() {
        return R.layout.activity_exercise_report;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mRid = bundle.getString("rid");

        mReportAdapter = new ExerciserReportAdapter(mList);
        GridLayoutManager gManager = new GridLayoutManager(this,6);
        gManager.setOrientation(GridLayoutManager.VERTICAL);
        mReportAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Position 0 is the header and takes all six columns; every answer takes one. For
                // example, with 14 answers the grid shows the header row and then rows of 6, 6 and
                // 2.
                return position ==0 ? 6:1;
            }
        });
        mRecyclerview.setLayoutManager(gManager);
        mRecyclerview.setAdapter(mReportAdapter);

        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_option:
                        Bundle bundle = new Bundle();
                        bundle.putString("rid",mRid);
                        bundle.putInt("type",1);
                        // Subtracts one for the header, so the first answer cell at adapter
                        // position 1 opens the detail at answer index 0.
                        bundle.putInt("position", position -1);
                        bundle.putInt("fromType", 0);
                        NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundle);
                        break;
                }
            }
        });

    }

    @Override
    public void getData() {
        requestReport();
    }


    /**
     * 请求报告
     */
    private void requestReport() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://service.example:32070/course/org/self/test/exercise/report", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.i("报告返回：" + returnStr);
                dissMissDialog();
                ExerciseReportBean bean = gson.fromJson(returnStr, ExerciseReportBean.class);
                // Only status 200 with non-null data fills the list; any other status leaves the
                // screen empty with no message.
                if (bean.getStatus() == 200) {
                    ExerciseReportBean.DataBean dataBean = bean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        ExercieseReportHeadBean headBean = new ExercieseReportHeadBean();
                        mAccuracy = dataBean.getAccuracy();
                        headBean.setAccuracy(dataBean.getAccuracy());
                        headBean.setReminder(dataBean.getReminder());
                        headBean.setExerciserTitle(dataBean.getTitle());
                        mList.add(headBean);
                        // mList is appended to, not replaced, and the adapter is given the same
                        // list.
                        mList.addAll(dataBean.getChilds());
                        mReportAdapter.setNewData(mList);

                        //判断是否答错
                        for (ExerciseReportChildBean childBean : dataBean.getChilds()) {
                            if (childBean.getFlag() == 2) {
                                isHaveError = true;
                                return;
                            }
                        }
                    }
                }
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @OnClick({R.id.tv_err_analysis, R.id.tv_analysis, R.id.img_back})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_err_analysis:
                // Only the exact string "100" counts as a perfect score here; this test runs
                // before the wrong-answer check.
                if (mAccuracy.equals("100")){
                    MyApp.getInstance().ShowToast("你真棒，本次练习全部答对了");
                    return;
                }

                if (!isHaveError) {
                    MyApp.getInstance().ShowToast("此次作答没有答错的客观题哦");
                    return;
                }
                bundle.putString("rid", mRid);
                // Type 2 opens the detail for wrong answers only, starting at the first;
                // tv_analysis below uses type 1 for all answers.
                bundle.putInt("type",2);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 0);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundle);
                finish();
                break;
            case R.id.tv_analysis:
                bundle.putString("rid",mRid);
                bundle.putInt("type",1);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 0);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundle);
                finish();
                break;

            case R.id.img_back:
                finish();
                break;

        }
    }

}
