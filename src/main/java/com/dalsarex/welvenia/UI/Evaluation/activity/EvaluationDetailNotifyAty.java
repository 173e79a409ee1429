/*
 * Shows the evaluation result detail for one evaluation as a header plus either per-item scores or
 * numbered suggestions. initView reads the mode and ids from the intent bundle and sets up the
 * adapter. getData fetches the detail from one of two endpoints and shows the header and scores.
 * The response is kept in bean so that the adapter's radio callback can rebuild mList for the
 * score or suggestion view without another request. Each rebuild clears mList, adds a header built
 * from bean, adds the chosen rows, and passes the list to the adapter.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.EvluationDetailNotifyAdp;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDetailBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDetailScore;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaResultDetailSuggest;
import com.dalsarex.welvenia.UI.Evaluation.bean.EvaluationDetailHead;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationDetailNotifyAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {


    private String evaid = "";
    /**
     * The notification id, sent only when showType is 0.
     */
    private String id = "";//通知id
    private EvluationDetailNotifyAdp evaluationAdp;

    @BindView(R.id.lv_result)
    RecyclerView mRecyclerview;

    private List<MultiItemEntity> mList = new ArrayList<>();

    /**
     * The last parsed response; it stays null until a request succeeds, and the radio callback
     * does nothing while it is null.
     */
    private EvaResultDetailBean bean;
    /**
     * 0 means opened from a notification and 10001 means a personal view; it picks the endpoint
     * and is also passed to the adapter.
     */
    private int showType = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_evaluation_result;
    }

    @Override
    public void initView() {

        // Assumes the launching intent always carries a "bundle" extra.
        showType = getIntent().getBundleExtra("bundle").getInt("showType", 0);
        evaid = getIntent().getBundleExtra("bundle").getString("evaid");
        id = getIntent().getBundleExtra("bundle").getString("id");
        HeadLayoutModel hModel = new HeadLayoutModel(this);
        hModel.setTitle("评教明细");
        hModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        // The adapter reports radio changes in its header row, and this callback swaps the rows
        // under the header to match the chosen tab.
        evaluationAdp = new EvluationDetailNotifyAdp(mList, showType, new EvluationDetailNotifyAdp.EvaOnCheckedChangeListener() {
            @Override
            public void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, EvaluationDetailHead item) {

                switch (checkedId) {
                    case R.id.rb_by_score://把得分数据填装上
                        // mList is the same list handed to the adapter, so it is cleared and
                        // refilled before setNewData.
                        mList.clear();
                        List<MultiItemEntity> tempList = new ArrayList<>();
                        if (bean != null) {
                            tempList.add(createHeadBean(bean));
                            tempList.addAll(returnScoreData(bean));
                            mList.addAll(tempList);
                            evaluationAdp.setNewData(mList);
                        }
                        break;
                    case R.id.rb_by_suggest://把评论数据填装上
                        mList.clear();
                        List<MultiItemEntity> temp2List = new ArrayList<>();
                        if (bean != null) {
                            temp2List.add(createHeadBean(bean));
                            temp2List.addAll(returnSuggest(bean));
                            mList.addAll(temp2List);
                            evaluationAdp.setNewData(mList);
                        }
                        break;
                }
            }
        });
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(evaluationAdp);
        evaluationAdp.setOnItemChildClickListener(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        evaluationAdp.setEmptyView(emptyView);
    }

    @Override
    public void getData() {
        showDialog();

        // Clears rows left from an earlier load, so that calling getData again does not append a
        // second header and score set.
        if (mList.size() != 0) {
            mList.clear();
        }

        String url = "";
        Map<String, Object> map = new HashMap<>();
        map.put("evaid", evaid);
        // Both modes send evaid; only the notification mode adds id, to the details endpoint,
        // while 10001 uses the personal details endpoint.
        if (showType == 0) {//通知
            url = "https://api.example:32070/app/eva/result/details";
            map.put("id", id);
        } else if (showType == 10001) {//个人

            url = "https://api.example:32070/app/eva/result/details/per";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();

                bean = gson.fromJson(json, EvaResultDetailBean.class);
                // The header and scores are shown only when the response has at least one
                // non-empty header field or a non-empty score list; otherwise the empty view set
                // in initAdapter stays visible.
                if (bean != null && (!TextUtils.isEmpty(bean.getCourn()) || !TextUtils.isEmpty(bean.getR())
                        || !TextUtils.isEmpty(bean.getObj()) || !TextUtils.isEmpty(bean.getV()) || !TextUtils.isEmpty(bean.getTn())
                        || !TextUtils.isEmpty(bean.getCn()) || !TextUtils.isEmpty(bean.getReal()) || !TextUtils.isEmpty(bean.getPlan()) || !isListNull(bean.getData()))) {
                    List<MultiItemEntity> tempList = new ArrayList<>();
                    tempList.add(createHeadBean(bean));
                    tempList.addAll(returnScoreData(bean));
                    mList.addAll(tempList);
                    evaluationAdp.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
            }
        });

    }
    /**
     * Copies the score entries into a list of MultiItemEntity for the adapter; a null or empty
     * list gives an empty result.
     */
    private List<MultiItemEntity> returnScoreData(EvaResultDetailBean bean) {
        List<MultiItemEntity> tempList = new ArrayList<>();
        List<EvaResultDetailScore> data = bean.getData();
        if (!isListNull(data)) {
            for (int i = 0; i < data.size(); i++) {
                tempList.add(data.get(i));
            }
        }
        return tempList;
    }

    private List<MultiItemEntity> returnSuggest(EvaResultDetailBean bean) {
        List<MultiItemEntity> tempList = new ArrayList<>();
        List<String> data = bean.getSuggest();
        if (!isListNull(data)) {
            for (int i = 0; i < data.size(); i++) {
                // Suggestions are numbered from 1 with two spaces, so the first suggestion "Good"
                // becomes "1  Good".
                tempList.add(new EvaResultDetailSuggest((i + 1) + "  " + data.get(i)));
            }
        }
        return tempList;
    }

    /**
     * Copies the eight header fields into a fresh header row, which is rebuilt on every tab
     * switch.
     */
    private EvaluationDetailHead createHeadBean(EvaResultDetailBean bean) {
        EvaluationDetailHead headBean = new EvaluationDetailHead();
        headBean.setCourn(bean.getCourn());
        headBean.setR(bean.getR());
        headBean.setObj(bean.getObj());
        headBean.setV(bean.getV());
        headBean.setTn(bean.getTn());
        headBean.setCn(bean.getCn());
        headBean.setReal(bean.getReal());
        headBean.setPlan(bean.getPlan());

        return headBean;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The hardware back key is consumed and routed through Goback, the same path as the title
        // bar's back button.
        if(keyCode== KeyEvent.KEYCODE_BACK){
            Goback();
            return true;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    private void Goback()
    {
        finish();
    }

}
