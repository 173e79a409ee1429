/*
 * Step-one screen for setting the regular review rule. Two radio groups record the chosen option
 * as mType (0 or 1) and mFrequency (0, 1 or 2), and "next" sends both values to the presenter. A
 * 200 reply, or choosing "later", opens FrHomePageAty, sets result code 65535 and finishes. The
 * close controls only finish.
 */
package com.welvenia.homeschool.mvp.family_rules.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.IFirstStepPopContract;
import com.welvenia.homeschool.mvp.family_rules.bean.SettingEchoBean;
import com.welvenia.homeschool.mvp.family_rules.presenter.FirstStepPopPresenter;

/**
 * 第一步：定期回顾
 */
public class FirstStepPopAty extends BaseActivity<IFirstStepPopContract.Presenter> implements IFirstStepPopContract.View, View.OnClickListener {
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.rb_1_1)
    RadioButton rb11;
    @BindView(R.id.rb_1_2)
    RadioButton rb12;
    @BindView(R.id.rg_1)
    RadioGroup rg1;
    @BindView(R.id.rb_2_1)
    RadioButton rb21;
    @BindView(R.id.rb_2_2)
    RadioButton rb22;
    @BindView(R.id.rb_2_3)
    RadioButton rb23;
    @BindView(R.id.rg_2)
    RadioGroup rg2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    //第一类规则单选的tag值
    private int mType = 0;
    //第二类规则单选的tag值
    private int mFrequency = 0;



    /**
     * 获取布局
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fr_first_step_pop;
    }

    /**
     * 创建Presenter
     */
    @Override
    protected IFirstStepPopContract.Presenter setPresenter() {
        return new FirstStepPopPresenter();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        // super.initView runs first, then the status bar and action bar are set, then listeners
        // are attached.
        super.initView();
        setActionBar();
        btnClose.setOnClickListener(this);
        llClose.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // The checked id maps to a value; an id not listed leaves mType unchanged, and if the user
        // never touches the group the default 0 is sent.
        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_1_1){
                    mType = 0;
                }else if (i == R.id.rb_1_2){
                    mType = 1;
                }
            }
        });

        // rb_2_1, rb_2_2 and rb_2_3 map to frequencies 0, 1 and 2; any other id keeps the previous
        // value.
        rg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_2_1){
                    mFrequency = 0;
                }else if (i == R.id.rb_2_2){
                    mFrequency = 1;
                }else if (i == R.id.rb_2_3){
                    mFrequency = 2;
                }
            }
        });


    }

    /**
     * 设置透明ActionBar+系统状态栏颜色更改、
     */
    private void setActionBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // Layout under the status and navigation bars with stable insets, so the content does
            // not jump when system bars change.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The action bar is hidden because the layout has its own close controls.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Both close controls fall through to a plain finish, with no result and no
            // navigation.
            case R.id.btn_close://关闭
            case R.id.ll_close://关闭
                finish();
                break;

            case R.id.tv_cancel://设置以后再说
                startActivity(new Intent(FirstStepPopAty.this, FrHomePageAty.class));
                // The same result code is set here and after a successful save, so the caller sees
                // no difference between the two paths.
                setResult(65535);
                finish();
                break;

            case R.id.tv_sure://下一步
                // Navigation waits for setFrReviewRulesCallBack; tapping again sends another
                // request.
                mPresenter.setFrReviewRules(mType,mFrequency);
                break;
        }
    }



    @Override
    public void getFrSettingEchoCallBack(SettingEchoBean data) {

    }

    @Override
    public void setFrReviewRulesCallBack(BaseResponse response) {
        // A null or non-200 reply keeps the screen open and shows nothing to the user.
        if (response != null && response.status == 200){
            startActivity(new Intent(FirstStepPopAty.this, FrHomePageAty.class));
            setResult(65535);
            finish();
        }
    }
}
