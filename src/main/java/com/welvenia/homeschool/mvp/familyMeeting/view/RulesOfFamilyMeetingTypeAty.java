/*
 * Lets the user pick how the family meeting rules are set. Each card opens RulesOfFamilyMeetingAty
 * with its own type and then closes this page, so going back from the rules page skips this
 * chooser.
 */
package com.welvenia.homeschool.mvp.familyMeeting.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;

/**
 * First step of a family meeting: choose how the meeting rules are set, by the family itself
 * (RulesOfFamilyMeetingAty type 0) or starting from the suggested defaults (type 1).
 */
@Route(path = "/homeschool/familyMeeting/RulesOfFamilyMeetingTypeAty", name = "家庭会议之规则方式")
public class RulesOfFamilyMeetingTypeAty extends BaseActivity implements View.OnClickListener {

    /**
     * Takes no parameters; it starts this page with an empty Bundle.
     */
    public static void startRulesOfFamilyMeetingTypeAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, RulesOfFamilyMeetingTypeAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rules_of_family_meeting_type;
    }

    @Override
    protected void initView() {
        // Transparent bars plus these layout flags let the content draw behind the status and
        // navigation bars. The bar colour setters need API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The action bar is hidden when the theme provides one; ib_back is the page's own way
        // back.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.cv_custom_rule).setOnClickListener(this);
        findViewById(R.id.cv_default_rule).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ib_back) {
            finish();
        } else if (view.getId() == R.id.cv_custom_rule) {
            // Type 0 here and type 1 below are the only values this page sends;
            // RulesOfFamilyMeetingAty decides what each one means.
            RulesOfFamilyMeetingAty.starRulesOfFamilyMeetingAty(this, 0);
            finish();
        } else if (view.getId() == R.id.cv_default_rule) {
            RulesOfFamilyMeetingAty.starRulesOfFamilyMeetingAty(this, 1);
            finish();
        }
    }
}
