/*
 * Shows evaluation progress for one teaching item: an overall completion rate in a circular view
 * and as text, plus a list of rows. getData reads teaching_type and teaching_id from the launching
 * bundle and requests progress using the current sort order. It then shows a three-column header
 * for type "0" and a four-column one for other types. A response sets the title, the rate and the
 * rows, and each row is tagged with the type. Tapping either sort header flips mOrder, swaps both
 * arrow icons and fetches again. Tapping a row opens the detail screen, but only for type "0".
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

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
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvaluationProgressAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDataBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationProgressDataInnerBean;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.CircularProgressView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationProgressAty extends BaseRequActivity implements View.OnClickListener {

    public static final String EVA_MANAGE_ITEM_BEAN = "eva_manage_item_bean";
    private HeadLayoutModel mHeadLayoutModel;
    private EvaluationProgressAdp mProgressAdp;
    /**
     * Holds the most recently parsed response and is replaced on every fetch.
     */
    private EvaluationProgressBean mEvaluationProgressBean;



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

    // 评教项目的类型
    private String mTeachingType = "";



    // 点击查询完成率时的标记，为1时，以完成率从高到低；为0时，以完成率从低到高
    private int mOrder = 1;
    // 评教项目的id
    private String mTeachingId = "";


    @Override
    public int setContentView() {
        return R.layout.aty_evaluation_progress;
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
        // Without a bundle, both fields stay as empty strings. The request is then sent with an
        // empty teachingId, and because "" is neither "0" nor "1", the four-column header is
        // labelled as a course list.
        if (getIntent().getBundleExtra("bundle") != null) {
            mTeachingType = getIntent().getBundleExtra("bundle").getString("teaching_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
        }
        getEvaProgressFromNet(true);
        // Type "0" uses the three-column header row. Type "1" labels the first of the four columns
        // as a club name, and any other value labels it as a course name.
        if ("0".equals(mTeachingType)) {
            llType3.setVisibility(View.VISIBLE);
            llType4.setVisibility(View.GONE);
        } else {
            llType3.setVisibility(View.GONE);
            llType4.setVisibility(View.VISIBLE);
            if ("1".equals(mTeachingType)) {
                tvType4Column1.setText("社团名称");
            } else {
                tvType4Column1.setText("课程名称");
            }
        }
    }


    /**
     * Posts teachingId and order. The flag only decides whether the progress dialog is shown, and
     * every callback outcome dismisses it.
     */
    private void getEvaProgressFromNet(boolean isShowDailog) {
        if (isShowDailog) {
            showDialog();
        }
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("teachingId", mTeachingId);
        objectMap.put("order", mOrder);
        String url = "https://server.example:32070/org/query/app/eva/progress";
        ToolsUtil.needLogicIsLoginForPost(this, url, objectMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("xxxfff", "login: " + returnStr);
                dissMissDialog();
                // The whole response is parsed into EvaluationProgressBean. If its data is null,
                // the title, rate and list all keep their previous contents.
                mEvaluationProgressBean = gson.fromJson(returnStr, EvaluationProgressBean.class);
                EvaluationProgressDataBean evaluationProgressDataBean = mEvaluationProgressBean.getData();
                if (evaluationProgressDataBean != null) {
                    String allRate = evaluationProgressDataBean.getAllRate();
                    String name = evaluationProgressDataBean.getName();
                    mHeadLayoutModel.setTitle(name);
                    // 设置完成率
                    if (allRate.contains("%")) {
                        String replaceTotalProgress = allRate.replace("%","");
                        tvProcess.setText(replaceTotalProgress);
                        if (replaceTotalProgress.contains(".")) {
                            cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(replaceTotalProgress)));
                        } else {
                            cirCleView.setCurrent(Integer.parseInt(replaceTotalProgress));
                        }
                    } else {
                        if (allRate.contains(".")) {
                            cirCleView.setCurrent((int) Math.ceil(Float.parseFloat(allRate)));
                        } else {
                            cirCleView.setCurrent(Integer.parseInt(allRate));
                        }
                        tvProcess.setText(allRate);
                    }
                    // 查询得到的评教进度的列表数据
                    List<EvaluationProgressDataInnerBean> list = evaluationProgressDataBean.getList();
                    // 给列表中的每个bean都设置上评教的type
                    if (list != null && list.size() != 0) {
                        // Copies the current teaching type onto every row before the list is
                        // handed to the adapter.
                        for (EvaluationProgressDataInnerBean b : list) {
                            b.setTeachingType(mTeachingType);
                        }
                    }
                    // setNewData replaces the adapter's earlier rows instead of adding to them.
                    // That way, each fetch after a sort toggle shows only the newly ordered list.
                    mProgressAdp.setNewData(list);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }


    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        // This title shows until a successful response replaces it with the item's name from the
        // server.
        mHeadLayoutModel.setTitle("课程评教");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    private void initAdapter() {
        mProgressAdp = new EvaluationProgressAdp(R.layout.item_eva_progress);
        lvEvaProgress.setLayoutManager(new LinearLayoutManager(this));
        lvEvaProgress.setAdapter(mProgressAdp);
        // This fires only for child views the adapter registers for child clicks, and only
        // root_view is handled here.
        mProgressAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.root_view:
                        // Rows open the detail screen only for type "0". The row passes the type,
                        // the teaching id and its own class id and name, with request code 1; taps
                        // on other types do nothing.
                        if ("0".equals(mTeachingType)) {
                            EvaluationProgressDataInnerBean innerBean = (EvaluationProgressDataInnerBean) adapter.getItem(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("teaching_type", mTeachingType);
                            bundle.putString("teaching_id", mTeachingId);
                            bundle.putString("class_id", innerBean.getClassid());
                            bundle.putString("class_name", innerBean.getClassName());
                            NewIntentUtil.haveResultNewActivity(EvaluationProgressAty.this, EvaluationProgressDetailsAty.class, 1, bundle);
                        }
                        break;
                }
            }
        });

    }



    /**
     * Both sort headers share one toggle, which keeps the two layouts in step. Starting from 1, a
     * tap sets 0, shows the up arrow on both images and fetches lowest-first. The next tap
     * restores 1, shows the down arrow and fetches highest-first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_type_3_column_3:
            case R.id.tv_type_4_column_4:
                if (1 == mOrder) {
                    mOrder = 0;
                    imgType3Column3.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                    imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.icon_ascending_order_up));
                } else {
                    mOrder = 1;
                    imgType3Column3.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                    imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.descending_order_x));
                }
                // The list is fetched again with the dialog shown, because the server does the
                // sorting.
                getEvaProgressFromNet(true);
                break;

        }
    }
}
