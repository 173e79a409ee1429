/*
 * Shows one assessment, either from a RewardPunNotice passed in the intent or, when none is
 * passed, by posting the cid as rid to a details endpoint and filling the views from the reply.
 * The back arrow only finishes the screen. The hardware back key first posts an EduEvent with code
 * 509 on the EventBus and then finishes, so EventBus subscribers are told only when the screen is
 * left that way.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.google.gson.JsonParser;
import com.hedgehog.ratingbar.RatingBar;
import com.dalsarex.welvenia_student.Model.Task.RewardPunNotice;
import com.dalsarex.welvenia_student.R;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/studentModule/examine/MonthStuLeaderAssessmentAty",name = "MonthStuLeaderAssessmentAty")
public class MonthStuLeaderAssessmentAty extends BaseRequActivity {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRank)
    TextView tvRank;
    @BindView(R.id.tvRole)
    TextView tvRole;
    @BindView(R.id.ratingbar)
    RatingBar ratingBar;
    @BindView(R.id.rel_layout)
    RelativeLayout rel_layuout;
    @BindView(R.id.iv_back)
    ImageView iv_back;  //返回键
    @BindView(R.id.tv_title)
    TextView tv_title;  //标题
    @BindView(R.id.tou_number)
    ImageView tou_number; //得分说明


    private RewardPunNotice item;

    /**
     * Read from the intent and sent as rid when no item is passed.
     */
    private String cid;

    public int setContentView(){
        return R.layout.aty_month_stu_leader_assessment;
    }

    public void initView(){
        cid = getIntent().getStringExtra("cid");
        item = (RewardPunNotice) getIntent().getSerializableExtra("item");
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A passed item fills the title, type content name, person name and star level directly,
        // and no request is made.
        if(item != null){
            tvTitle.setText(item.getTitle());
            tvRank.setText(item.getTypeContentName());
            tvRole.setText(item.getPname());
            ratingBar.setStar(item.getLevel());
        }else {
            newdata();
        }
    }

    public void getData(){

    }


    // 按 rid 获取评价详情
    public void newdata() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", cid);
        // ToolsUtil sends the post and calls back with login and the reply text, or with noLogin
        // or onFailure. Those two are left empty here, so a failed load leaves the views as laid
        // out.
        ToolsUtil.needLogicIsLoginForPost(MonthStuLeaderAssessmentAty.this, HttpUrlUtil.RESPONS_STUDENT_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String t) {

                // The item is read from the data member of the JSON reply. This local item shadows
                // the field of the same name, which stays null.
                RewardPunNotice item = gson.fromJson(new JsonParser().parse(t).getAsJsonObject().get("data"), RewardPunNotice.class);
                if(item != null) {
                    // Evaluation values 1 to 5 map in reverse order to the tou_5 through tou_1
                    // images, so "2" shows tou_4; any other value keeps the current image.
                    if (item.getEvaluation().equals("1")) {
                        tou_number.setImageResource(R.mipmap.tou_5);
                    } else if (item.getEvaluation().equals("2")) {
                        tou_number.setImageResource(R.mipmap.tou_4);
                    } else if (item.getEvaluation().equals("3")) {
                        tou_number.setImageResource(R.mipmap.tou_3);
                    } else if (item.getEvaluation().equals("4")) {
                        tou_number.setImageResource(R.mipmap.tou_2);
                    } else if (item.getEvaluation().equals("5")) {
                        tou_number.setImageResource(R.mipmap.tou_1);
                    }
                    // The same evaluation string sets the stars, so "3" gives three stars.
                    ratingBar.setStar(Float.parseFloat(item.getEvaluation()));

                    tvRank.setText(item.getContent());
                    tvRole.setText(item.getPname());
                    tv_title.setText(item.getTitle());
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String noLoginCode) {

            }
        });
    }


    /**
     * 重构返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is consumed here; other keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }
}
