/*
 * Shows per-course evaluation progress for one class as a list, fetched from the server and
 * re-fetched whenever the user toggles the sort order. initView builds the title bar and adapter,
 * and getData reads the class and course ids from the launching intent, requests the list and
 * configures the header. Each request sends the current mOrder, and the response callback fills
 * the shared adapter, so the list always reflects the last completed response. getData depends on
 * initView having already created mHeadLayoutModel and mProgressDetailAdp, or those calls throw a
 * NullPointerException.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaluationProgressDetailsAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDataInnerBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDetaisBean;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 评定进度详情
 */
public class EvaluationProgressDetailsAty extends BaseRequActivity {


    @BindView(R.id.tv_type_3_column_1)
    TextView tvType3Column1;
    @BindView(R.id.tv_type_3_column_2)
    TextView tvType3Column2;
    @BindView(R.id.tv_type_3_column_3)
    TextView tvType3Column3;
    @BindView(R.id.ll_type_3)
    LinearLayout llType3;
    @BindView(R.id.tv_type_4_column_1)
    TextView tvType4Column1;
    @BindView(R.id.tv_type_4_column_2)
    TextView tvType4Column2;
    @BindView(R.id.tv_type_4_column_3)
    TextView tvType4Column3;
    @BindView(R.id.tv_type_4_column_4)
    TextView tvType4Column4;
    @BindView(R.id.ll_type_4)
    LinearLayout llType4;
    @BindView(R.id.lv_eva_progress_detail)
    RecyclerView lvEvaProgressDetail;
    @BindView(R.id.img_type_4_column_4)
    ImageView imgType4Column4;

    /**
     * Created once in initAdapter and reused; each response replaces its whole data set through
     * setNewData.
     */
    private EvaluationProgressDetailsAdp mProgressDetailAdp;

    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Holds the latest parsed response; it is replaced on every successful request.
     */
    private EvaluationProgressDetaisBean mDataBean;
    private String mTeachingId = ""; // 课程id
    private String mTeachingType = ""; // 课程类型
    private String mClassId = "";
    private String mClassName = "";
    /**
     * Sort flag sent as the "order" parameter. It starts at 1 and only ever alternates between 1
     * and 0 through the column-four click handler.
     */
    private int mOrder = 1;

    @Override
    public int setContentView() {
        return R.layout.aty_evaluation_progress_details;
    }

    @Override
    public void initView() {
        initTitleBar();
        initAdapter();

        // 进度排序切换
        tvType4Column4.setOnClickListener(v -> {
            // Toggles the flag (1 becomes 0, 0 becomes 1) and swaps the arrow icon to match, then
            // reloads so the server returns the list in the new order.
            if(1 == mOrder){
                mOrder = 0;
                imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
            }else {
                mOrder = 1;
                imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
            }
            getEvaProgressDetailFromNet(true);
        });
    }

    @Override
    public void getData() {
        // If the bundle is absent, the ids keep their empty-string defaults and the request still
        // goes out with empty values. If the bundle lacks a key, getString returns null and
        // replaces the default.
        if (null != getIntent().getBundleExtra("bundle")) {
            mTeachingType = getIntent().getBundleExtra("bundle").getString("teaching_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mClassId = getIntent().getBundleExtra("bundle").getString("class_id");
            mClassName = getIntent().getBundleExtra("bundle").getString("class_name");
        }
        // The request runs asynchronously, so the header setup below completes before any response
        // arrives.
        getEvaProgressDetailFromNet(true);

        // type=4 头部
        llType3.setVisibility(View.GONE);
        llType4.setVisibility(View.VISIBLE);
        tvType4Column1.setText("课程名称");

        // Replaces the placeholder title set in initTitleBar with the class name from the intent.
        mHeadLayoutModel.setTitle(mClassName);
    }

    /**
     * 获取课程进度数据
     */
    private void getEvaProgressDetailFromNet(boolean isShowDailog) {

        // Every current caller passes true, so the loading dialog is always shown. Each callback
        // branch below dismisses it.
        if (isShowDailog)
            showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("teachingId", mTeachingId);
        map.put("classId", mClassId);
        map.put("order", mOrder);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/org/query/pc/eva/progress", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                mDataBean = gson.fromJson(returnStr, EvaluationProgressDetaisBean.class);
                List<EvaluationProgressDataInnerBean> data = mDataBean.getData();
                // The course type is not in the response, so it is copied from the intent onto
                // every item, presumably for the adapter's rows. Null or empty data skips the loop
                // and is still passed to the adapter.
                if (null != data && 0 != data.size()) {
                    for (EvaluationProgressDataInnerBean b : data) {
                        b.setTeachingType(mTeachingType);
                    }
                }
                mProgressDetailAdp.setNewData(data);
            }

            @Override
            public void noLogin() {
                // When the user is not logged in, the dialog is closed and the list keeps whatever
                // it showed before.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }


    /**
     * 初始化titleBar
     */
    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        // Temporary title, overwritten with the class name in getData.
        mHeadLayoutModel.setTitle("xxx班");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                EvaluationProgressDetailsAty.this.finish();
            }
        });
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        mProgressDetailAdp = new EvaluationProgressDetailsAdp(R.layout.item_eva_progress_details);
        lvEvaProgressDetail.setLayoutManager(new LinearLayoutManager(this));
        lvEvaProgressDetail.setAdapter(mProgressDetailAdp);
    }
}
