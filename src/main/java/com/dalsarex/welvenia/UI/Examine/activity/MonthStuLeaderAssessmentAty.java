/*
 * Shows one monthly evaluation of a student leader: title, rank text, name and a star rating. If
 * the launching bundle carries a RewardPunNotice under "item", initView fills the views from it
 * directly. Otherwise newdata posts the bundle's "cid" as "rid" and fills the views from the
 * response's data object. The back arrow and the hardware back key both just finish the activity.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonParser;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Description :  MonthStuLeaderAssessmentAty学生干部月评价
 */
public class MonthStuLeaderAssessmentAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tou_number)
    ImageView tou_number;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvRole)
    TextView tvRole;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layuout;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    /**
     * Supplied by the caller; when null the evaluation is loaded over the network instead.
     */
    private RewardPunNotice item;  //评价项
    /**
     * Sent as "rid" only when no item was supplied.
     */
    private String cid;

    @Override
    public int setContentView() {
        return R.layout.aty_month_stu_leader_assessment;
    }

    @Override
    public void initView() {
        // Both reads need the launching intent's "bundle" extra to be present.
        cid = (String) getIntent().getBundleExtra("bundle").getSerializable("cid");
        item = (RewardPunNotice) getIntent().getBundleExtra("bundle").getSerializable("item");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (item != null) {
            tvTitle.setText(item.getTitle());
            tvRank.setText(item.getTypeContentName());
            tvRole.setText(item.getPname());
            ratingBar.setStar(item.getLevel());
        } else {
            newdata();
        }

    }

    public void newdata() {

        Map<String, Object> map = new HashMap<>();
        map.put("rid", cid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/my/performanceevaluationdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Only the "data" member of the response is parsed into a RewardPunNotice.
                RewardPunNotice rewardPunNotice = gson.fromJson(new JsonParser().parse(returnStr).getAsJsonObject().get("data"), RewardPunNotice.class);
                if (rewardPunNotice != null) {
                    // Evaluation "1" to "5" picks the image in reverse order, "1" giving tou_5 and
                    // "5" giving tou_1; any other value leaves the image as laid out.
                    if (rewardPunNotice.getEvaluation().equals("1")) {
                        tou_number.setImageResource(R.mipmap.tou_5);
                    } else if (rewardPunNotice.getEvaluation().equals("2")) {
                        tou_number.setImageResource(R.mipmap.tou_4);
                    } else if (rewardPunNotice.getEvaluation().equals("3")) {
                        tou_number.setImageResource(R.mipmap.tou_3);
                    } else if (rewardPunNotice.getEvaluation().equals("4")) {
                        tou_number.setImageResource(R.mipmap.tou_2);
                    } else if (rewardPunNotice.getEvaluation().equals("5")) {
                        tou_number.setImageResource(R.mipmap.tou_1);

                    }
                    // The same evaluation string becomes the star count, so it must be numeric
                    // text; for example "3" gives 3.0 stars and the tou_3 image.
                    ratingBar.setStar(Float.parseFloat(rewardPunNotice.getEvaluation()));
                    tvRank.setText(rewardPunNotice.getContent());
                    tvRole.setText(rewardPunNotice.getPname());//名称
                    // This path writes the title into tv_title, while the item path writes it into
                    // tvTitle.
                    tv_title.setText(rewardPunNotice.getTitle());
                }

            }

            // Neither noLogin nor onFailure touches the views, so they stay as laid out.
            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {

            }
        });

    }

    @Override
    public void getData() {

    }

    /**
     * Back is consumed (returns true) and finishes the screen; other keys get the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isBack = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isBack = true;
            Goback();
        } else {
            isBack = super.onKeyDown(keyCode, event);
        }
        return isBack;
    }

    /**
     * 退出
     */
    private void Goback() {
        finish();
    }

}
