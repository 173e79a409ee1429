/*
 * Lets the user type a weight for each work plan item from the "draftList" extra, shows the
 * running total, and submits once every item has a weight and the weights add up to exactly 100.
 * The adapter owns the entered numbers. Each input callback re-reads them into weightList and
 * recomputes weightNum, and submit reads both fields, so it sees only the values from the last
 * callback. A successful post sets result code 134 and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubManualItem;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.SubManualWei;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanDetail;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.ManualAssWeightAdp;

import java.util.ArrayList;
import java.util.List;

public class ManualAssignWeightAty extends BaseRequActivity {
    @BindView(R.id.lvData)
    ListView              lvData;
    @BindView(R.id.tvRightProcess)
    TextView              tvRightProcess;
    @BindView(R.id.tvSubmit)
    TextView              tvSubmit;
    private ManualAssWeightAdp       manualAssWeightAdp;
    /**
     * Items in display order; index i here matches key i in weightList.
     */
    private List<WorkPlanDetail>      drafList;
    /**
     * Keyed by row position; a row the user has not filled has no entry, so get returns null for
     * it.
     */
    private SparseArray<Integer>    weightList;
    /**
     * Sum of the entered weights as of the last input callback; starts at 0.
     */
    private int                     weightNum   = 0;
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
            public void onClick(int position) {
                // The total is recomputed from scratch on every input so that edits and cleared
                // rows are reflected; for example, weights 30 and 50 with a blank third row give
                // 80.
                weightNum = 0;
                weightList = manualAssWeightAdp.getWeights();
                int size = drafList.size();
                for (int i = 0 ; i < size ; i++){
                    // Rows with no entry are skipped, so unboxing a null does not throw.
                    if (weightList.get(i)!=null){
                        weightNum += weightList.get(i);
                    }
                }
                tvRightProcess.setText(weightNum+"");
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Goback, the same as the header arrow, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    private void submit() {
        // weightList stays null until the first input callback, so submitting before typing
        // anything shows the prompt.
        if (weightList==null || weightList.size() ==0 ){
            MyApp.getInstance().ShowToast("请先分配事项权重");
            return;
        }
        int size = weightList.size();
        // Compares the number of entered weights with the item count; with 3 items and 2 filled,
        // the user is told every item needs a weight.
        if ( size != drafList.size()){
            MyApp.getInstance().ShowToast("事项权重需全部分配");
            return;
        }
        // Weights must total exactly 100: 30+50+20 passes, while 30+50+30 = 110 is rejected.
        if (weightNum != 100){
            MyApp.getInstance().ShowToast("所有事项权重和需100");
            return;
        }
        showDialog();
        SubManualWei req = new SubManualWei();
        List<SubManualItem> list = new ArrayList<>();
        // Builds one SubManualItem per item in list order, taking the task id and state from the
        // item and the percent, as a string, from the matching weight.
        for ( int i = 0 ; i<size ; i++){
            int wei = weightList.get(i);
            WorkPlanDetail details = drafList.get(i);
            SubManualItem item = new SubManualItem();
            item.setTaskId(details.getTaskId());
            item.setPercent(wei+"");
            item.setState(details.getState());
            list.add(item);
        }
        req.setType(2);
        req.setList(list);
        // The request is serialized with the inherited gson and sent as a JSON body.
        ToolsUtil.postToJson(this, HttpUrlUtil.SUBMIT_WORK_PLAN_TASK, gson.toJson(req), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String data) {
                // Both callbacks wrap their dialog and toast calls in runOnUiThread, so those UI
                // calls run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
                // On success the caller receives result code 134, with no data intent attached.
                setResult(134);
                finish();
            }
            @Override
            public void onFailure(String err) {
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

    @OnClick(R.id.tvSubmit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                submit();
                break;
        }
    }
}
