/*
 * Screen that lists evaluation progress details for one teaching item within one class. getData
 * reads the teaching type, teaching id, class id and class name from the "bundle" extra, then
 * posts a request. The parsed rows each receive the activity's teaching type and replace the
 * adapter's data. Tapping the fourth header column flips the sort order, swaps its arrow icon and
 * requests again. getData calls setTitle on mHeadLayoutModel, which initTitleBar creates inside
 * initView, so initView has to run before getData.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvaluationProgressDetailsAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressDataInnerBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationProgressDetaisBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    @BindView(R.id.img_type_4_column_4)
    ImageView imgType4Column4;
    @BindView(R.id.ll_type_4)
    LinearLayout llType4;
    @BindView(R.id.lv_eva_progress_detail)
    RecyclerView lvEvaProgressDetail;
    private String mTeachingId;
    private String mTeachingType;
    private String mClassId;
    private HeadLayoutModel mHeadLayoutModel;
    private String mClassName;
    private EvaluationProgressDetailsAdp mProgressDetailAdp;
    /**
     * Sort direction sent as "order"; it starts at 1 and each header tap switches it between 1 and
     * 0.
     */
    private int mOrder;
    /**
     * Latest parsed response; each successful request replaces it.
     */
    private EvaluationProgressDetaisBean mDataBean;

    /**
     * Empty strings are the values used when no "bundle" extra arrives; if the bundle exists but
     * lacks a key, getString returns null and overwrites the default.
     */
    public EvaluationProgressDetailsAty() {
        mTeachingId = "";
        mTeachingType = "";
        mClassId = "";
        mClassName = "";
        mOrder = 1;
    }

    @Override
    public int setContentView() {
        return R.layout.stu_aty_evaluation_progress_details;
    }

    @Override
    public void initView() {
        initTitleBar();
        initAdapter();
        tvType4Column4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: mOrder is 1, so it becomes 0, the up-rank icon shows and the list
                // reloads with order 0; the next tap restores 1 and the down-rank icon.
                if (1 == mOrder) {
                    mOrder = 0;
                    imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.stu_up_rank));
                } else {
                    mOrder = 1;
                    imgType4Column4.setImageDrawable(getResources().getDrawable(R.mipmap.stu_down_rank));
                }
                getEvaProgressDetailFromNet(true);
            }
        });
    }

    @Override
    public void getData() {
        // All four keys come from the same "bundle" extra; the null check only guards against the
        // bundle itself being missing.
        if (null != getIntent().getBundleExtra("bundle")) {
            mTeachingType = getIntent().getBundleExtra("bundle").getString("teaching_type");
            mTeachingId = getIntent().getBundleExtra("bundle").getString("teaching_id");
            mClassId = getIntent().getBundleExtra("bundle").getString("class_id");
            mClassName = getIntent().getBundleExtra("bundle").getString("class_name");
        }
        getEvaProgressDetailFromNet(true);
        // Only the four-column header is shown on this screen, and its first column is relabelled
        // as the course name.
        llType3.setVisibility(View.GONE);
        llType4.setVisibility(View.VISIBLE);
        tvType4Column1.setText("课程名称");
        // Replaces the title that initTitleBar set with the class name from the intent.
        mHeadLayoutModel.setTitle(mClassName);
    }

    /**
     * Posts teachingId, classId and the current mOrder to GET_PROGRESS_DETAIL through ToolsUtil's
     * login-checked post. Every callback dismisses the dialog, including the case where hasDialog
     * was false and no dialog was shown.
     */
    private void getEvaProgressDetailFromNet(boolean hasDialog) {
        if (hasDialog) {
            showDialog();
        }
        Map<String, Object> postMap = new HashMap<>();
        postMap.put("teachingId", mTeachingId);
        postMap.put("classId", mClassId);
        postMap.put("order", mOrder);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_PROGRESS_DETAIL, postMap, new IsLoginCallback() {
            @Override
            public void login(String infoData) {
                Log.d("xxxfff", "login: " + infoData);
                dissMissDialog();
                // Rows are read from the parsed bean; a null or empty list skips the stamping loop
                // and reaches the adapter unchanged.
                mDataBean = gson.fromJson(infoData, EvaluationProgressDetaisBean.class);
                List<EvaluationProgressDataInnerBean> data = mDataBean.getData();
                if (null != data && data.size() != 0) {
                    for (EvaluationProgressDataInnerBean bean : data) {
                        // Copies the activity's teaching type onto every row, so each item carries
                        // it alongside its server fields.
                        bean.setTeachingType(mTeachingType);
                    }
                }
                // setNewData swaps the whole adapter list, so a reload after a sort toggle
                // replaces the rows rather than appending.
                mProgressDetailAdp.setNewData(data);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // On failure the message passed to onFailure is shown as a toast, and the list
                // keeps its previous rows.
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("xxx班");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the adapter with the row layout and attaches it with a vertical LinearLayoutManager;
     * getEvaProgressDetailFromNet later fills it.
     */
    private void initAdapter() {

        mProgressDetailAdp = new EvaluationProgressDetailsAdp(R.layout.item_eva_progress_details);
        lvEvaProgressDetail.setLayoutManager(new LinearLayoutManager(this));
        lvEvaProgressDetail.setAdapter(mProgressDetailAdp);
    }

}
