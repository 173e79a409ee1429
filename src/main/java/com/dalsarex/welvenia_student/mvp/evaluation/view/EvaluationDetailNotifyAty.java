/*
 * Shows the detail of one evaluation result in one RecyclerView: a head block, the scored items
 * and a numbered list of suggestions. initView reads the launch extras and builds the adapter;
 * getData posts evaid, plus id unless showType is 10001, to one of two endpoints, parses the reply
 * into bean and fills the shared list. The adapter's radio group then switches between head plus
 * scores and head plus suggestions by rebuilding that list from the stored bean.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.EvluationDetailNotifyAdp;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDetailBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDetailSuggest;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaResultDetailSuggestHeader;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.EvaluationDetailHead;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/********
*
*  消息通知里或者对象评的评教结果明细
*
*************/
@Route(path = "/studentModule/evaluation/EvaluationDetailNotifyAty", name = "通知页面进入的评教结果明细")
public class EvaluationDetailNotifyAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.lv_result)
    RecyclerView mRecyclerview;


    private EvluationDetailNotifyAdp evaluationAdp;
    /**
     * Picks the request in getData and the labels handed to the adapter in initAdapter; it is 0
     * when the extra is missing, which takes the non-10001 request path.
     */
    private int showType =0;//10001.对象评，10002.各项统计指标info里边的评教评课
    private String evaid="",id="";
    /**
     * Last parsed response; the radio callback rebuilds the list from it and does nothing while it
     * is null.
     */
    private EvaResultDetailBean bean;
    private String societyname,tname,evatitle;//社团名，评价对象名，课程名
    /**
     * The same list object goes to the adapter at construction and through setNewData, so it is
     * cleared and refilled in place.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.stu_aty_evaluation_result;
    }


    @Override
    public void initView() {
        // These keys match the extras set by toDetailIntent in the summary screen; societyname and
        // tname are only used when showType is 1.
        showType = getIntent().getIntExtra("showType",0);
        evaid = getIntent().getStringExtra("evaid");
        id = getIntent().getStringExtra("id");
        societyname = getIntent().getStringExtra("societyname");
        tname= getIntent().getStringExtra("tname");
        evatitle= getIntent().getStringExtra("evatitle");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评教明细");
        // Title-bar back and the hardware back key both go through Goback, which finishes the
        // screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        initAdapter();

    }




    private void initAdapter() {
        evaluationAdp = new EvluationDetailNotifyAdp(mList,showType,new EvluationDetailNotifyAdp.EvaOnCheckedChangeListener() {
            @Override
            public void setEvaOnCheckedChangeListener(RadioGroup group, int checkedId, EvaluationDetailHead bean) {
                // Each choice clears the list and shows the head followed by only that choice's
                // rows.
                if (checkedId == R.id.rb_by_score) {
                    mList.clear();
                    List<MultiItemEntity> resultList = new ArrayList<>();
                    if (EvaluationDetailNotifyAty.this.bean != null){
                        resultList.add(createHeadBean(EvaluationDetailNotifyAty.this.bean));
                        resultList.addAll(returnScoreData(EvaluationDetailNotifyAty.this.bean));
                        mList.addAll(resultList);
                        evaluationAdp.setNewData(mList);
                    }
                } else if (checkedId == R.id.rb_by_suggest) {
                    mList.clear();
                    List<MultiItemEntity> resultList = new ArrayList<>();
                    if (EvaluationDetailNotifyAty.this.bean != null){
                        resultList.add(createHeadBean(EvaluationDetailNotifyAty.this.bean));
                        resultList.addAll(returnSuggest(EvaluationDetailNotifyAty.this.bean));
                        mList.addAll(resultList);
                        evaluationAdp.setNewData(mList);
                    }
                }
            }
        });
        // Type 1 gets the society and object names and 10002 gets the course title; any other type
        // sets neither.
        if(showType==1){
            evaluationAdp.setSocietyname(societyname);
            evaluationAdp.setTname(tname);
        }
        if(showType==10002){
            evaluationAdp.setEvatitle(evatitle);
        }
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(evaluationAdp);
        evaluationAdp.setOnItemChildClickListener(this);
        View empty = LayoutInflater.from(this).inflate(R.layout.view_no_data, null);
        // The empty view shows while mList has no items, including when the reply has every field
        // blank.
        evaluationAdp.setEmptyView(empty);
    }






    @Override
    public void getData() {
        // Each callback branch calls dissMissDialog, so the dialog opened here closes on success,
        // no-login and failure.
        showDialog();
        if (mList.size() != 0)
            mList.clear();
        Map<String,Object> map = new HashMap<>();
        map.put("evaid",evaid);
        String url = "";
        // Only 10001 leaves out id; every other showType, including 0, requests the class detail
        // with both evaid and id.
        if(showType==10001){//对象评的明细请求接口
            url = HttpUrlUtil.GET_EVA_RESULT_PER_DETAIL;
        }else{//info里的评教统计请求明细  评教/评课
            url = HttpUrlUtil.GET_EVA_RESULT_CLASS_DETAIL;
            map.put("id",id);
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                bean = gson.fromJson(result,EvaResultDetailBean.class);
                if (bean!=null){
                    // When every header field is blank and data is absent or empty, nothing is added
                    // and the empty view stays.
                    if (TextUtils.isEmpty(bean.getCourn()) && TextUtils.isEmpty(bean.getR())
                            && TextUtils.isEmpty(bean.getObj()) && TextUtils.isEmpty(bean.getV())
                            && TextUtils.isEmpty(bean.getTn()) && TextUtils.isEmpty(bean.getCn())
                            && TextUtils.isEmpty(bean.getReal()) && TextUtils.isEmpty(bean.getPlan())
                            && isListNull(bean.getData())){
                        return;
                    }

                    // The first load shows head, scores and suggestions together, whereas a radio
                    // choice later shows only one of the two parts.
                    List<MultiItemEntity> list = new ArrayList<>();
                    list.add(createHeadBean(EvaluationDetailNotifyAty.this.bean));
                    list.addAll(returnScoreData(EvaluationDetailNotifyAty.this.bean));
                    list.addAll(returnSuggest(EvaluationDetailNotifyAty.this.bean));
                    mList.addAll(list);
                    evaluationAdp.setNewData(mList);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                // Only a failure shows a toast; a no-login reply just closes the dialog.
                MyApp.getInstance().ShowToast(e);
            }
        });
    }



    private List<MultiItemEntity> returnScoreData(EvaResultDetailBean bean) {
        // Copies the score items into a new list, which stays empty when isListNull is true for
        // the data.
        List<? extends MultiItemEntity> dataList = bean.getData();
        List<MultiItemEntity> list = new ArrayList<>();
        if(!isListNull(dataList)) {
            for (int i = 0; i < dataList.size(); i++) {
                list.add(dataList.get(i));
            }
        }
        return list;
    }




    private List<MultiItemEntity> returnSuggest(EvaResultDetailBean bean) {
        // The header row and numbered rows are added only when isListNull is false for the
        // suggestions, numbering from 1. Example: suggestions a and b become the header, (1)  a
        // and (2)  b.
        List<String> allSuggest = bean.getSuggest();
        List<MultiItemEntity> list = new ArrayList<>();
        if(!isListNull(allSuggest)) {
            list.add(new EvaResultDetailSuggestHeader(""));
            for (int i = 0; i < allSuggest.size(); i++) {
                list.add(new EvaResultDetailSuggest("(" + (i + 1) + ")  " + allSuggest.get(i)));
            }
        }
        return list;
    }


    private EvaluationDetailHead createHeadBean(EvaResultDetailBean bean) {
        // Copies the eight header fields into the head row that the adapter draws above the other
        // rows.
        EvaluationDetailHead bean1 = new EvaluationDetailHead();
        bean1.setCourn(bean.getCourn());
        bean1.setR(bean.getR());
        bean1.setObj(bean.getObj());
        bean1.setV(bean.getV());
        bean1.setTn(bean.getTn());
        bean1.setCn(bean.getCn());
        bean1.setReal(bean.getReal());
        bean1.setPlan(bean.getPlan());
        return bean1;
    }


    /**
     * Registered as the child-click listener in initAdapter but takes no action.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true after finishing so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
