/*
 * Shows the business report home, switching between the publish fragment and the submit fragment
 * inside fl_content through a two-button RadioGroup. initView adds only the starting fragment,
 * chosen by the "typesles" extra, and checks the matching button before registering the change
 * listener. getData calls getNewData, which asks the server which side to show. Both server
 * answers and radio changes set index and call changeTab, which hides the current fragment and
 * shows the requested one, adding it first if needed. Activity results are passed on to both
 * fragments.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BusinessReport.bean.TBuPoData;
import com.dalsarex.welvenia.UI.BusinessReport.fragment.PublishingbusinessFragment;
import com.dalsarex.welvenia.UI.BusinessReport.fragment.SubmittedToTheBusinessFragment;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

/**
 * 业务汇报首页
 */

public class MainBusinessActivityNew extends BaseRequActivity implements RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.rb_left)
    RadioButton     rbLeft;
    @BindView(R.id.rb_right)
    RadioButton     rbRight;
    @BindView(R.id.rg)
    RadioGroup      rg;
    @BindView(R.id.titleView)
    TitleHeadView titleView;

    /**
     * currentIndex is the slot of the fragment now shown, and index is the slot requested;
     * changeTab acts only when the two differ and then syncs them.
     */
    private int currentIndex = 0;
    private int index;
    private PublishingbusinessFragment publishfragment;
    private SubmittedToTheBusinessFragment sublishFragment;
    private Fragment[] mFragments;
    private FragmentManager mFragmentManager;

    @Override
    public int setContentView() {
        return R.layout.activity_voting_index;
    }

    @Override
    public void initView() {
        initTitle();
        publishfragment = new PublishingbusinessFragment();
        sublishFragment = new SubmittedToTheBusinessFragment();
        mFragments = new Fragment[]{publishfragment,sublishFragment};
        mFragmentManager = getSupportFragmentManager();
        int typesles = getIntent().getExtras().getInt("typesles", 0);
        if (typesles == 1){//0发布界面-----------1 提交界面

            // When typesles is 1, this adds and shows sublishFragment. currentIndex becomes 1, so a
            // later switch to index 0 adds publishfragment through changeTab.
            mFragmentManager.beginTransaction().
                    add(R.id.fl_content, sublishFragment).show(sublishFragment).commit();
            currentIndex = 1;
            // Checked before rg gets its listener, so this does not trigger onCheckedChanged or
            // changeTab.
            rbRight.setChecked(true);
        }else {
            mFragmentManager.beginTransaction().//默认第一个
                    add(R.id.fl_content, publishfragment).show(publishfragment).commit();
            // currentIndex stays 0 here, which matches publishfragment being the fragment just
            // added.
            rbLeft.setChecked(true);
        }
        // From here on, every change to the checked button goes through onCheckedChanged.
        rg.setOnCheckedChangeListener(this);
    }

    private void initTitle() {
        titleView.setMainTitle("业务汇报");
        titleView.setSecondTitle("事事有回音  件件有汇报");
        titleView.setTitleViewBackground(R.mipmap.voting_tb_bg);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                //历史汇报
                NewIntentUtil.noParamtoNewActivity(MainBusinessActivityNew.this, HistoryBusinessReportAty.class);
            }
        });
        // The question icon is shown, but its callback does nothing.
        titleView.setQustionImgVisible();
        titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
            }
        });
    }


    @Override
    public void getData() {
        getNewData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A fragment that has not been added yet still receives the result.
        int size = mFragments.length;
        for (int i = 0; i < size; i++) {
            Fragment fragment = mFragments[i];
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void getNewData() {
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://reports.example:32070/school/reporting/affirmReleaseOrSubmit",
                null, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                TBuPoData baseData = gson.fromJson(returnStr, TBuPoData.class);
                if (null == baseData) {
                    return;
                }
                int type = baseData.getType();
                // With the listener in place, setChecked may already run changeTab through
                // onCheckedChanged; the explicit call then finds currentIndex equal to index and
                // does nothing. Types other than 1 or 2 leave the view as it is.
                if (type == 1) {//未有新提交未读数据
                    index = 0;
                    rbLeft.setChecked(true);
                    changeTab();
                }else if (type == 2) {//有新提交未读数据
                    index = 1;
                    rbRight.setChecked(true);
                    changeTab();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId){
            case R.id.rb_left:
                index = 0;
                // The button is already checked when this callback runs, so checking it again
                // changes nothing.
                rbLeft.setChecked(true);
                changeTab();
                break;
            case R.id.rb_right:
                index = 1;
                rbRight.setChecked(true);
                changeTab();
                break;
        }
    }

    /**
     * Hiding and showing keeps both fragments' views and state, instead of replacing one with the
     * other. For example, starting with typesles 1 (currentIndex 1) and choosing the left button
     * (index 0) hides sublishFragment, adds publishfragment because it is not yet added, shows it,
     * and sets currentIndex to 0.
     */
    private void changeTab() {
        if (currentIndex != index) {//切换
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index]);
            }
            transaction.show(mFragments[index]).commit();
            currentIndex = index;
        }
    }

}
