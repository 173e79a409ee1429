/*
 * Shows the result of one exercise record, identified by the rid in the nested "bundle" extra.
 * getData posts that rid to the report endpoint, and the reply becomes a header item followed by
 * one item per child entry, laid out in a six-column grid. Tapping an option cell opens
 * ExerciseReportDetailActivity at that entry. The two bottom buttons open either all analyses
 * (type 1) or only wrong ones (type 2). The wrong-only button depends on mAccuracy and
 * isHaveError, both set from the same reply.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.adapter.ExerciserReportAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExercieseReportHeadBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseReportBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.bean.ExerciseReportChildBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ExerciseReportActivity extends BaseRequActivity {

    @BindView(R.id.mRecyclerview)
    RecyclerView mRecyclerview;
    /**
     * Index 0 holds the header and index i holds child i-1; the span lookup and the click handler
     * both depend on this layout.
     */
    List<MultiItemEntity> mList = new ArrayList<>();
    private String mRid;
    private ExerciserReportAdapter mReportAdapter;
    /**
     * Empty until a report arrives; only the exact string "100" counts as all correct.
     */
    private String mAccuracy = "";
    /**
     * Set to true when any child in the reply has flag 2.
     */
    private boolean isHaveError = false;

    @Override
    public int setContentView() {
        return R.layout.course_aty_exercise_report;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mRid = bundle.getString("rid");

        mReportAdapter = new ExerciserReportAdapter(mList);

        // Six columns: the header spans all six and each child takes one. Example: 14 children
        // give a full-width header, then rows of 6, 6 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mReportAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
                if (i == 0) {
                    return 6;
                } else {
                    return 1;
                }

            }
        });

        mRecyclerview.setLayoutManager(gridLayoutManager);
        mRecyclerview.setAdapter(mReportAdapter);


        mReportAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.tv_option) {
                    Bundle bundles = new Bundle();
                    bundles.putString("rid", mRid);
                    bundles.putInt("type", 1);
                    // Subtracts the header row, so tapping the first cell (adapter position 1)
                    // sends position 0.
                    bundles.putInt("position", i-1);
                    bundles.putInt("fromType", 0);
                    NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundles);

                }
            }
        });
    }

    @Override
    public void getData() {
        requestReport();
    }

    private void requestReport() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("rid", mRid);
        ToolsUtil.needLogicIsLoginForPost(this, Api.exerciseReport, params, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String json) {
                YLWLog.i("报告返回：" + json);
                dissMissDialog();
                ExerciseReportBean reportBean = gson.fromJson(json, ExerciseReportBean.class);
                // Only status 200 with a non-null data block fills the list; any other reply
                // leaves the screen empty with no message.
                if (reportBean.getStatus() == 200) {
                    ExerciseReportBean.DataBean dataBean = reportBean.getData();
                    if (StringUtils.isNotNull(dataBean)) {
                        ExercieseReportHeadBean headBean = new ExercieseReportHeadBean();
                        mAccuracy = dataBean.getAccuracy();
                        headBean.setAccuracy(dataBean.getAccuracy());
                        headBean.setReminder(dataBean.getReminder());
                        headBean.setExerciserTitle(dataBean.getTitle());
                        // The header, then the children, are appended to mList, which is not
                        // cleared first; setNewData then hands that list to the adapter.
                        mList.add(headBean);

                        mList.addAll(dataBean.getChilds());

                        mReportAdapter.setNewData(mList);


                        // Stops at the first child with flag 2. The return only ends the scan,
                        // because nothing follows it in the callback.
                        Iterator<ExerciseReportChildBean> iterator = dataBean.getChilds().iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getFlag()==2){
                                isHaveError=true;  //有错题标志
                                return;
                            }

                        }

                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @OnClick({R.id.img_back, R.id.tv_analysis, R.id.tv_err_analysis})
    public void onViewClicked(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_analysis:    //全部解析
                bundle.putString("rid", mRid);
                bundle.putInt("type", 1);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 0);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundle);
                // Calling finish() after starting the detail removes this report from the back
                // stack, so leaving the detail skips it.
                finish();
                break;
            case R.id.tv_err_analysis:   //错题解析

                // The checks run in order. An accuracy of "100" gets the praise toast. Otherwise,
                // a reply with no flag-2 child gets the second toast, and only when neither
                // applies does the detail open with type 2. Before any report loads, mAccuracy is
                // empty and isHaveError is false, so the second toast shows.
                if (mAccuracy.equals("100")) {
                    MyApp.getInstance().ShowToast("你真棒，本次练习全部答对了");
                    return;
                }

                if (!isHaveError) {
                    MyApp.getInstance().ShowToast("此次作答没有答错的客观题哦");
                    return;
                }
                bundle.putString("rid", mRid);
                bundle.putInt("type", 2);
                bundle.putInt("position", 0);
                bundle.putInt("fromType", 0);
                NewIntentUtil.ParamtoNewActivity(ExerciseReportActivity.this, ExerciseReportDetailActivity.class, bundle);
                finish();
                break;
        }
    }
}
