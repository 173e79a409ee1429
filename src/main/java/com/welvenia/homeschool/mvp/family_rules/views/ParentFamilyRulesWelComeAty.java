/*
 * Welcome screen for family rules, whose layout holds a back image, a ViewPager and three
 * radio-button dots bound by ButterKnife. This class supplies only the layout id and a static
 * launch helper. No listeners or pager content are set up here.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;

public class ParentFamilyRulesWelComeAty extends BaseActivity{
    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.vp_guide)
    ViewPager mViewPager;
    @BindView(R.id.rg_dots)
    RadioGroup mRadioGroup;
    @BindView(R.id.rb_dot_01)
    RadioButton rbDot01;
    @BindView(R.id.rb_dot_02)
    RadioButton rbDot02;
    @BindView(R.id.rb_dot_03)
    RadioButton rbDot03;

    /**
     * Passes the context, this class and an empty Bundle to NewIntentUtil.ParamtoNewActivity, so
     * callers need not build an intent.
     */
    public static void startParentFamilyRulesWelComeAty(Context context){
        NewIntentUtil.ParamtoNewActivity(context,ParentFamilyRulesWelComeAty.class,new Bundle());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_rules_parent_welcome;
    }
}
