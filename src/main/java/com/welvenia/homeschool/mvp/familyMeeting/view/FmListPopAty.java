/*
 * A small menu screen with three entries: a new topic, a new meeting and the rules. Each entry
 * opens its screen and then finishes this one, and the close icon only finishes.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;

/**
 * 家校会议 新建弹出框
 */

public class FmListPopAty extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ll_yiti)
    LinearLayout llYiti;
    @BindView(R.id.ll_huiyi)
    LinearLayout llHuiyi;
    @BindView(R.id.ll_guize)
    LinearLayout llGuize;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_family_meeting_list_pop;
    }

    @Override
    protected void initView() {
        super.initView();
        // 新建议题
        llYiti.setOnClickListener(this);
        // 发起会议
        llHuiyi.setOnClickListener(this);
        // 规则
        llGuize.setOnClickListener(this);
        // 关闭按钮
        ivClose.setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_yiti){ // 点击新建议题
            Bundle bundle = new Bundle();
            // type 1 is handed to FamilyIssuesLibraryAty in a Bundle through NewIntentUtil.
            bundle.putInt("type",1);
            NewIntentUtil.ParamtoNewActivity(this,FamilyIssuesLibraryAty.class,bundle);
            // Finishing after the launch means going back from the new screen skips this menu.
            finish();
        } else if(v.getId() == R.id.ll_huiyi){ // 点击发起会议
            // The arguments 0 and "0" are passed through unchanged to the static starter.
            PublicFamilyMeetingAty.startPublicFamilyMeetingAty(this, 0, "0");
            finish();
        } else if(v.getId() == R.id.ll_guize){ // 点击到规则
            // The value 2 is passed through unchanged to the rules screen's starter.
            RulesOfFamilyMeetingAty.starRulesOfFamilyMeetingAty(this,2);
            finish();
        } else if(v.getId() == R.id.iv_close){ // 关闭按钮
            finish();
        }
    }
}
