/*
 * Lets the user choose a review type and a review cycle with two radio groups, then sends both
 * choices through the presenter. initView wires listeners that copy the checked radio into mType
 * and mFrequency, and then asks the presenter for the stored settings. getFrSettingEchoCallBack
 * checks the matching radios and sets the same two fields. A submit therefore sends the user's
 * latest pick, the loaded values, or the defaults 0 and 0 if neither has happened yet. A response
 * with status 200 closes the screen.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFirstStepPopContract;
import com.welvenia.homeschool.mvp.family_rules.bean.SettingEchoBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FirstStepPopPresenter;

public class FmRuleSettingTypeAty extends BaseActivity<IFirstStepPopContract.Presenter> implements IFirstStepPopContract.View {

    @BindView(R.id.rb_read_review)
    RadioButton rbReadReview;
    @BindView(R.id.rb_write_review)
    RadioButton rbWriteReview;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_week)
    RadioButton rbWeek;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;
    @BindView(R.id.rb_qua)
    RadioButton rbQua;
    @BindView(R.id.rg_cycle)
    RadioGroup rgCycle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    //0=读阅;1=写点评
    private int mType = 0;

    //0=周;1=月;2=季度;
    private int mFrequency = 0;

    /**
     * Starts this screen with an empty Bundle, since the activity reads no extras.
     */
    public static void startFmRuleSettingTypeAty(Context context) {
        NewIntentUtil.ParamtoNewActivity(context, FmRuleSettingTypeAty.class, new Bundle());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fm_rule_setting_type;
    }

    @Override
    protected void initView() {
        initTitle();
        // Maps the checked radio id to the type code; an id not listed here leaves mType as it
        // was.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_read_review) {
                    mType = 0;
                } else if (checkedId == R.id.rb_write_review) {
                    mType = 1;
                }
            }
        });

        // Maps week, month and quarter to 0, 1 and 2; an id not listed leaves mFrequency
        // unchanged.
        rgCycle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_week) {
                    mFrequency = 0;
                } else if (checkedId == R.id.rb_month) {
                    mFrequency = 1;
                } else if (checkedId == R.id.rb_qua) {
                    mFrequency = 2;
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends whatever the two fields hold at click time, even if the stored settings
                // have not loaded yet.
                mPresenter.setFrReviewRules(mType,mFrequency);
            }
        });

        //获取家规评阅设置回显
        mPresenter.getFrSettingEcho();
    }

    @Override
    protected IFirstStepPopContract.Presenter setPresenter() {
        return new FirstStepPopPresenter();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("设置");
    }

    //设置家规评阅回调
    @Override
    public void setFrReviewRulesCallBack(BaseResponse response) {
        // A null response or any status other than 200 keeps the screen open and shows nothing.
        if (response != null && response.status == 200) {
            finish();
        }
    }

    //获取家规评阅设置回显
    @Override
    public void getFrSettingEchoCallBack(SettingEchoBean bean) {
        // On a null bean the radios and both fields keep their defaults.
        if (bean != null) {
            int type = bean.getType();
            int frequency = bean.getFrequency();

            // Any type other than 0 is shown as the second option and stored as 1, so a type of 5
            // becomes 1.
            if(type == 0){
                // Checking a button also fires the rgType listener; setting mType directly keeps
                // the field right either way.
                rbReadReview.setChecked(true);
                rbWriteReview.setChecked(false);
                mType = 0;
            }else{
                rbWriteReview.setChecked(true);
                rbReadReview.setChecked(false);
                mType = 1;
            }

            // Only 0 and 1 have their own branches; any other frequency, such as 3 or -1, shows
            // quarter and stores 2.
            if(frequency == 0){
                rbWeek.setChecked(true);
                rbMonth.setChecked(false);
                rbQua.setChecked(false);
                mFrequency = 0;
            }else if(1 == frequency){
                rbWeek.setChecked(false);
                rbMonth.setChecked(true);
                rbQua.setChecked(false);
                mFrequency = 1;
            }else{
                rbWeek.setChecked(false);
                rbMonth.setChecked(false);
                rbQua.setChecked(true);
                mFrequency = 2;
            }
        }
    }

}
