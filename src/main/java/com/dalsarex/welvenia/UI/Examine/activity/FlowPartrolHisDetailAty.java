/*
 * Shows the details of one mobile patrol record, identified by an fcheckId passed in a "bundle"
 * extra. initView reads the id and sets up the header and list. getData posts the id, fills the
 * text fields and the user-group list, and keeps the target list. Tapping a list item opens the
 * range screen with that item and the same id. Tapping the target row opens the indicator
 * explanation with the stored targets. The header back arrow and the hardware back key both go
 * through Goback, which finishes the screen.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainTool.IndicatorExplainSort;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.FlowPartrolHisDetailAdp;
import com.dalsarex.welvenia.UI.Examine.beam.FlowParHisDetail;
import com.dalsarex.welvenia.UI.Examine.beam.FlowParHisDetailBean;
import com.dalsarex.welvenia.UI.Examine.beam.FlowParHisItem;
import com.dalsarex.welvenia.UI.MainTool.activity.IndicatorExplainActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ScrolListView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡查详情
 */

public class FlowPartrolHisDetailAty extends BaseRequActivity {

    /**
     * Read once in initView; used for the detail request and forwarded to the range screen.
     */
    private String fcheckId;
    @BindView(R.id.tvTargetInfo)
    TextView tvTargetInfo;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvType)
    TextView tvType;
    @BindView(R.id.tvSendMan)
    TextView tvSendMan;
    @BindView(R.id.tvSendDepart)
    TextView tvSendDepart;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.lv_data)
    ScrolListView lvData;
    @BindView(R.id.relTarget)
    RelativeLayout relTarget;
    private FlowPartrolHisDetailAdp flowPartrolHisDetailAdp;

    /**
     * Both lists are filled only by the detail response; targets drives the indicator jump and
     * userGroups drives the list.
     */
    private List<IndicatorExplainSort> targets;
    private List<FlowParHisItem> userGroups;

    @Override
    public int setContentView() {
        return R.layout.aty_flow_partol_his_detail;
    }

    @Override
    public void initView() {
        // The caller must pass a Bundle under "bundle" holding a "fcheckId" string.
        fcheckId = getIntent().getBundleExtra("bundle").getString("fcheckId");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        flowPartrolHisDetailAdp =  new FlowPartrolHisDetailAdp<FlowParHisItem>(this);
        lvData.setAdapter(flowPartrolHisDetailAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Items come from the adapter; a null item opens nothing.
                FlowParHisItem item = (FlowParHisItem) adapterView.getItemAtPosition(position);

                if (item!=null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flowParHisItem",item);
                    bundle.putString("fcheckId",fcheckId);
                    NewIntentUtil.haveResultNewActivity(FlowPartrolHisDetailAty.this, FlowPartrolHisRangeAty.class, 1,bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        // The dialog opened here is dismissed in each of the three callbacks.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("fcheckId", fcheckId);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/fcheck/queryFcheckDetail", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();

                // If the bean or its data is null, the views keep their previous contents.
                FlowParHisDetailBean bean = (FlowParHisDetailBean) gsonUtil.getRequestEntity(returnStr, FlowParHisDetailBean.class);
                if (bean!=null){
                    FlowParHisDetail item = bean.getData();
                    if (item!=null){
                        tvTargetInfo.setText(item.getCheckTarget());
                        targets = item.getTarget();
                        userGroups = item.getUserGroups();
                        tvTitle.setText(item.getName());
                        tvType.setText(item.getCheckType());
                        tvSendMan.setText(item.getCreator());
                        tvSendDepart.setText(item.getDepartName());
                        tvStartTime.setText(item.getStarttime());
                        tvEndTime.setText(item.getEndtime());

                        // The list adapter is updated only when userGroups is not reported empty
                        // by isListNull.
                        if (!BaseRequActivity.isListNull(userGroups)){
                            flowPartrolHisDetailAdp.setData(userGroups);
                        }
                    }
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res;
        // The back key is consumed and routed the same way as the header back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            res = true;
            Goback();
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    private void Goback() {
        finish();
    }

    @OnClick({R.id.relTarget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转指标说明
            case R.id.relTarget:
                // The jump happens only when targets is not reported empty by isListNull. It
                // passes jumpType 4 and the serialized list under "mDataTotalList".
                if (!isListNull(targets)){
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType",4);
                    bundle.putSerializable("mDataTotalList", (Serializable) targets);
                    NewIntentUtil.haveResultNewActivity(this, IndicatorExplainActivity.class, 1,bundle);
                }

                break;
        }
    }

}
