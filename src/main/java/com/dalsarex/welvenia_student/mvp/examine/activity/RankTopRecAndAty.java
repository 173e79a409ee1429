/*
 * Shows the detail of one supervision-check performance record, loaded by an id passed in the
 * launching intent. initView reads the id from the intent and sets up the header with back and
 * rule-help actions. getData posts that id as "pid" and fills the bound text views from the parsed
 * RankTopRec, showing the score and count section only when the record's type is 1. The header
 * back action and the hardware back key both end the activity through Goback.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.Task.RankTopRec;
import com.dalsarex.welvenia_student.R;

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
     * Record id from the launching intent; initView sets it and getData sends it, so initView has
     * to run before getData or "pid" is sent as null.
     */
    private String id;

    @Override
    public int setContentView() {
        return R.layout.aty_rank_top_rec;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a Bundle extra named "bundle" holding the record
        // id under "id".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        id = bundle.getString("id");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setRightImgParams(R.drawable.ic_question_333333);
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
                // The question icon on the right opens AssessmentRuleAty with no extras.
                NewIntentUtil.noParamtoNewActivity(RankTopRecAndAty.this, AssessmentRuleAty.class);
            }
        });
    }

    @Override
    public void getData() {
        // The loading dialog is dismissed in each of the three callbacks, so it closes whether the
        // request succeeds, needs login or fails.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("pid", id);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PERFORMANCE_CHECKDETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                RankTopRec rankTopRec = gsonUtil.getRequestEntity(result, RankTopRec.class);

                // A null parse result leaves every view as the layout left it.
                if (rankTopRec != null) {
                    tvTitle.setText(rankTopRec.getTitle());
                    tvRank.setText(rankTopRec.getContent());

                    // Type 1 is the only case that shows linBottom with the three scores, the
                    // total and the three counts; any other type sets it to GONE, so the section
                    // takes no space.
                    if (rankTopRec.getType() == 1) {
                        linBottom.setVisibility(View.VISIBLE);

                        tvClassAuto.setText(rankTopRec.getAscore());
                        tvFlow.setText(rankTopRec.getBscore());
                        tvFull.setText(rankTopRec.getCscore());
                        tvSum.setText(rankTopRec.getTotal());

                        tvComplaint.setText(rankTopRec.getAcount());
                        tvAppeal.setText(rankTopRec.getBcount());
                        tvAccount.setText(rankTopRec.getCcount());

                    } else {
                        linBottom.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String info) {
                dissMissDialog();
                // The failure text handed to the callback is shown to the user as a toast.
                MyApp.getInstance().ShowToast(info);
            }
        });
    }


    /**
     * 点击返回键操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so only Goback handles it; other keys fall through
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 执行返回操作
     */
    private void Goback() {
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's window; the request callback writes to
        // them, so binding has to happen before a response arrives.
        ButterKnife.bind(this);
    }
}
