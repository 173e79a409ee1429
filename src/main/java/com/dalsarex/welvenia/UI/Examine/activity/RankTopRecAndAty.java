/*
 * Shows the details of one performance record. initView reads the record id from the starting
 * intent and sets up the header. getData posts that id and fills the text views from the parsed
 * reply. Both the header back action and the hardware back key finish the activity. The view
 * fields are injected by ButterKnife.bind in onCreate, and getData touches them only inside its
 * login callback.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.RankTopRec;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

public class RankTopRecAndAty extends BaseRequActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvClassAuto)
    TextView tvClassAuto;
    @BindView(R.id.tvFlow)
    TextView tvFlow;
    @BindView(R.id.tvFull)
    TextView tvFull;
    @BindView(R.id.tvSum)
    TextView tvSum;
    @BindView(R.id.tvComplaint)
    TextView tvComplaint;
    @BindView(R.id.tvAppeal)
    TextView tvAppeal;
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.linBottom)
    LinearLayout linBottom;

    /**
     * The record id is sent as "pid". It comes from the "bundle" extra, which the starting intent
     * must carry, and is null when that bundle has no "id" key.
     */
    private String id;

    @Override
    public int setContentView() {
        return R.layout.aty_rank_top_rec;
    }

    @Override
    public void initView() {
        id = getIntent().getBundleExtra("bundle").getString("id");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // The right header icon is 25 by 25 and opens AssessmentRuleAty without extras.
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.question_circle);
        headLayoutModel.setTitle("监督检查履职详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(RankTopRecAndAty.this,AssessmentRuleAty.class);
            }
        });
    }

    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this dialog, so no reply path leaves it
        // showing.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", id);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-service.example:32070/wxw/performance/checkdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null parse result skips every update and leaves the views as they were.
                RankTopRec mData = (RankTopRec) gsonUtil.getRequestEntity(returnStr, RankTopRec.class);
                if (mData != null) {
                    tvTitle.setText(mData.getTitle());
                    tvRank.setText(mData.getContent());
                    // Only type 1 shows the bottom block of scores and counts. Any other type
                    // hides it with GONE, so it takes no layout space.
                    if (mData.getType() == 1) {
                        linBottom.setVisibility(View.VISIBLE);
                        tvClassAuto.setText(mData.getAscore());
                        tvFlow.setText(mData.getBscore());
                        tvFull.setText(mData.getCscore());
                        tvSum.setText(mData.getTotal());
                        tvComplaint.setText(mData.getAcount());
                        tvAppeal.setText(mData.getBcount());
                        tvAccount.setText(mData.getCcount());
                    } else {
                        linBottom.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void noLogin() {
                // When not logged in, only the dialog is closed and no message is shown.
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
        // The back key is consumed here so it goes through Goback rather than the default
        // handling; other keys fall through to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {

        this.finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate, and the annotated view fields stay null until this
        // call returns.
        ButterKnife.bind(this);
    }
}
