/*
 * Shows the progress of one teaching evaluation: an overall completion rate in a circular gauge
 * and as text, plus a per-row list. getData reads teaching_type and teaching_id from the "bundle"
 * extra and requests GET_EVA_PROGRESS with the current sort order. It also picks the header
 * layout: three columns for type "0", four columns for every other type. Tapping the sortable
 * header column flips mOrder, swaps its arrow icon and fetches again. Only type "0" rows open
 * EvaluationProgressDetailsAty.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.CircularProgressView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationProgressAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressDataBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressDataInnerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationProgressAty extends BaseRequActivity implements View.OnClickListener {
    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    @BindView(R.id.cirCleView)
    CircularProgressView cirCleView;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.lv_eva_progress)
    RecyclerView lvEvaProgress;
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
    @BindView(R.id.img_type_3_column_3)
    ImageView imgType3Column3;
    @BindView(R.id.img_type_4_column_4)
    ImageView imgType4Column4;

    private HeadLayoutModel mHeadLayoutModel;
    private EvaluationProgressAdp mProgressAdp;
    private EvaluationProgressBean mEvaluationProgressBean;



    /**
     * Sent as "order" on every request. onClick toggles it between 1 and 0 before each refetch.
     */
    private int mOrder = 1; // 1降序 0升序
    /**
     * These stay empty only if there is no "bundle" extra. If the bundle exists but lacks a key,
     * getString stores null.
     */
    private String mTeachingId = "";
    private String mTeachingType ="";

    @Override
    public int setContentView() {
        return R.layout.stu_aty_evaluation_progress;
    }

    @Override
    public void initView() {
        initTitleBar();
        initAdapter();

        tvType3Column3.setOnClickListener(this);
        tvType4Column4.setOnClickListener(this);
    }

    @Override
    public void getData() {

        if (getIntent().getBundleExtra("bundle") != null) {
            mTeachingType = getIntent().getBundleExtra("bundle").getString("teaching_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
        }
        YLWLog.d("mTeachingType=="+mTeachingType);

        getEvaProgressFromNet(true);

        // Type "0" uses the three-column header. Any other type uses the four-column one, and its
        // first label is rewritten only for "1" and for "10001"/"10002"; other types keep the
        // label from the layout.
        if("0".equals(mTeachingType)){
            llType3.setVisibility(View.VISIBLE);
            llType4.setVisibility(View.GONE);
        }else {
            llType3.setVisibility(View.GONE);
            llType4.setVisibility(View.VISIBLE);
            if("1".equals(mTeachingType)){ // 社团评教
                tvType4Column1.setText("社团名称");

            }else if("10001".equals(mTeachingType) || "10002".equals(mTeachingType)){
                tvType4Column1.setText("被评对象");
            }

        }

    }

    /** 获取评教进度
     * @param showLoading 显示Loading 对话框 */
    private void getEvaProgressFromNet(boolean showLoading) {
        // Both callers in this class pass true, so the dialog is always shown.
        if (showLoading)
         showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("teachingId", mTeachingId);
        map.put("order", mOrder);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_EVA_PROGRESS, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                Log.d("xxxfff", "login: "+json);
                dissMissDialog();

                // When data is null, the title, gauge and list all keep their previous contents.
                mEvaluationProgressBean = gson.fromJson(json,EvaluationProgressBean.class);
                EvaluationProgressDataBean data = mEvaluationProgressBean.getData();
                if (data != null){
                    // allRate must be non-null and numeric once "%" is removed, or contains/parse
                    // will throw. For example, "66.7%" shows the text "66.7" and sets the gauge to
                    // ceil(66.7) = 67, while "50" sets both to 50.
                    String allRate = data.getAllRate();

                    String headName = data.getName();
                    // The server's name replaces the initial "课程评教" title.
                    mHeadLayoutModel.setTitle(headName);
                    if (allRate.contains("%")) {
                        allRate = allRate.replace("%", "");
                        tvProcess.setText(allRate);
                        if (allRate.contains(".")) {
                            cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(allRate)));
                        } else {
                            cirCleView.setCurrent(Integer.parseInt(allRate));
                        }
                    } else {
                        if (allRate.contains(".")) {
                            cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(allRate)));
                        } else {
                            cirCleView.setCurrent(Integer.parseInt(allRate));
                        }
                        tvProcess.setText(allRate);
                    }
                    List<EvaluationProgressDataInnerBean> list = data.getList();
                    // 添加评教传过来的类型
                    if (list != null && list.size() != 0) {
                        for (EvaluationProgressDataInnerBean bean: list) {
                                bean.setTeachingType(mTeachingType);
                        }
                    }
                    mProgressAdp.setNewData(list);
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }



    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("课程评教");
        // The title bar's back action simply closes the screen.
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }


    private void initAdapter() {
        mProgressAdp = new EvaluationProgressAdp(R.layout.stu_item_eva_progress);
        lvEvaProgress.setLayoutManager(new LinearLayoutManager(this));
        lvEvaProgress.setAdapter(mProgressAdp);
        mProgressAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on a row's root_view count, and only type "0" navigates. For other
                // types the tap does nothing.
                if (view.getId() == R.id.root_view) {
                    // 进入具体详情页
                    if ("0".equals(mTeachingType)){
                        EvaluationProgressDataInnerBean item = (EvaluationProgressDataInnerBean) adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("teaching_type",mTeachingType);
                        bundle.putString("teaching_id",mTeachingId);
                        // The detail screen gets the same type and id plus the tapped row's class
                        // id and name.
                        bundle.putString("class_id",item.getClassid());
                        bundle.putString("class_name",item.getClassName());
                        NewIntentUtil.haveResultNewActivity(EvaluationProgressAty.this, EvaluationProgressDetailsAty.class,1, bundle);
                    }

                }
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_type_3_column_3:
            case R.id.tv_type_4_column_4:

                // For example, the first tap turns 1 into 0 and shows the up arrow, and the next
                // tap restores 1 with the down arrow. Only the icon next to the tapped header
                // changes.
                if (1 == mOrder) {
                    mOrder = 0;

                    if (view.getId() == R.id.tv_type_3_column_3) {
                        imgType3Column3.setImageDrawable(getResources().getDrawable(R.mipmap.stu_up_rank));
                    }else {
                        imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.stu_up_rank));
                    }

                } else {
                    mOrder = 1;

                    if (view.getId() == R.id.tv_type_3_column_3) {
                        imgType3Column3.setImageDrawable(getResources().getDrawable(R.mipmap.stu_down_rank));
                    }else {
                        imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.stu_down_rank));
                    }

                }
                // Fetches again with the new order. The adapter's list is replaced when the
                // response arrives.
                getEvaProgressFromNet(true);

                break;
        }
    }
}
