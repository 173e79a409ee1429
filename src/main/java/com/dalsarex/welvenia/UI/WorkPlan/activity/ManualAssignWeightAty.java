/*
 * Lets the user give each draft item a weight, then checks the weights and submits them. Drafts
 * arrive as the "draftList" extra and feed ManualAssWeightAdp. After every input event the
 * adapter's weights are summed into weightNum and shown in tvRightProcess. Submitting needs one
 * weight per item and a total of exactly 100. It then posts a SubManualWei of type 2 as JSON and
 * finishes with result code 134. weightList and weightNum change only in the input listener, so
 * submit checks the values left by the last input.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubManualItem;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.SubManualWei;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanDetail;
import com.dalsarex.welvenia.UI.WorkPlan.adapter.ManualAssWeightAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description  手动分配权重页面 处理事项权重
 */
public class ManualAssignWeightAty extends BaseRequActivity {


    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvRightProcess)
    TextView tvRightProcess;
    @BindView(R.id.lvData)
    ListView lvData;

    private ManualAssWeightAdp manualAssWeightAdp;

    /**
     * List order fixes the pairing: weight key i belongs to item i.
     */
    private List<WorkPlanDetail> drafList;//事项列表
    /**
     * Keyed by item position; a position with no entry has no weight yet. Stays null until the
     * first input event.
     */
    private SparseArray<Integer> weightList;//已编辑的权重集合
    /**
     * Recomputed from scratch on each input event rather than adjusted.
     */
    private int weightNum = 0;//判断权重总和

    @Override
    public int setContentView() {
        return R.layout.aty_manual_ass_weight;
    }

    @Override
    public void initView() {
        drafList = (List<WorkPlanDetail>) getIntent().getSerializableExtra("draftList");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("手动分配权重");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }

        });


        manualAssWeightAdp = new ManualAssWeightAdp(this);
        lvData.setAdapter(manualAssWeightAdp);
        manualAssWeightAdp.setData(drafList);
        manualAssWeightAdp.setInputListener(new ISpanClick() {
            @Override
            public void onClick(int postion) {
                // Resetting first makes the result the current total. For example, weights 30 at
                // position 0 and 50 at position 2 of three items give 80.
                weightNum = 0;
                weightList = manualAssWeightAdp.getWeights();
                int size = drafList.size();
                for(int i = 0 ; i<size ; i++){
                    // Positions without a weight add nothing.
                    if(weightList.get(i) !=null){
                        weightNum += weightList.get(i);
                    }
                }

                tvRightProcess.setText(weightNum + "");
            }
        });


    }

    @Override
    public void getData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen just like the header arrow and is consumed; every other
        // key gets the default handling.
        boolean b = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            b = true;
            return b;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }


    private void submit() {
        // Null means no input event has happened yet; an empty array means no item has a weight.
        if (weightList == null || weightList.size() == 0)
            MyApp.getInstance().ShowToast("请先分配事项权重");
        else {
            int size = weightList.size();

            // The number of weighted entries must equal the number of items. For example, 3 items
            // with 2 weights shows a toast and stops.
            if(size != drafList.size()){
                MyApp.getInstance().ShowToast("事项权重需全部分配");
                return;
            }

            // The total must be exactly 100, so 30+30+30=90 is rejected even when every item has a
            // weight.
            if(weightNum != 100){
                MyApp.getInstance().ShowToast("所有事项权重和需100");
                return;
            }


            showDialog();
            SubManualWei snwi = new SubManualWei();
            List<SubManualItem> subManItems = new ArrayList<SubManualItem>();
            // Pairs the weight at key i with item i, copying the item's task id and state and the
            // weight as text.
            for (int i = 0; i <  size ; i++) {
                int weight = weightList.get(i);
                WorkPlanDetail item = drafList.get(i);
                SubManualItem smi = new SubManualItem();
                smi.setTaskId(item.getTaskId());
                smi.setPercent(weight + "");
                smi.setState(item.getState());
                subManItems.add(smi);
            }
            snwi.setType(2);
            snwi.setList(subManItems);
            ToolsUtil.postToJson(ManualAssignWeightAty.this, "https://school-api.example:32070/teach/org/submit/new/work/plan", gson.toJson(snwi), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String successStr) {

                    // The dialog is closed through runOnUiThread. The result is then set so the
                    // launching activity gets code 134 in onActivityResult.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dissMissDialog();
                        }
                    });
                    ManualAssignWeightAty.this.setResult(134);
                    finish();

                }

                @Override
                public void onFailure(String err) {

                    // On failure the screen stays open with the message shown, so the user can
                    // correct the weights and submit again.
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

    @OnClick(R.id.tvSubmit)
    public void onViewClicked(View view) {
        // The submit button is the only view routed here.
        switch (view.getId()) {
            case R.id.tvSubmit:

                submit();

                break;

        }
    }
}
