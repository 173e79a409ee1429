/*
 * Hosts two voting tabs, one holding a CreateVotingFragment and one holding a LookVotingFragment,
 * switched by a radio group, plus title-bar buttons for back, a help dialog and vote history.
 * initView reads pub_type from the intent's top-level extras, or else from its nested "bundle",
 * and passes it to both fragments. It then adds only the first fragment; changeTab adds the second
 * on first use and afterwards only hides and shows, so each fragment keeps its state. Activity
 * results are forwarded to both fragments.
 */
package com.welvenia.homeschool.mvp.vote.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.StatusBarUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.VoteFunctionDesDialog;
import com.welvenia.homeschool.mvp.vote.VotingIndexContract;

/**
 * 在线投票学生/家长查看
 */
@Route(path = "/homeschool/vote/VotingIndexAty", name = "在线投票学生/家长")
public class VotingIndexAty extends BaseActivity<VotingIndexContract.Presenter> implements RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.ivHistory)
    ImageView ivHistory;

    @BindView(R.id.iv_headForm_back)
    ImageView ivBack;

    @BindView(R.id.ivQuest)
    ImageView ivQuest;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rbOne)
    RadioButton rbLeft;
    @BindView(R.id.rbTwo)
    RadioButton rbRight;

    private FragmentManager mFragmentManager;

    /**
     * Position 0 holds the create fragment and position 1 the look fragment, matching rbOne and
     * rbTwo in onCheckedChanged.
     */
    private Fragment[] mFragments;

    private CreateVotingFragment mCreateVotingFragment;
    private LookVotingFragment mLookVotingFragment;

    /**
     * Tab requested by the latest radio change; changeTab compares it with currentIndex, the tab
     * now shown.
     */
    private int index;
    private int currentIndex = 0;

    private int mPubType = 0;
    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_voting_index;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleBar();

        // Callers may pass pub_type either directly in the extras or inside a nested "bundle";
        // without it in either place the type is 0.
        Bundle mBundle = getIntent().getExtras();
        if (mBundle == null || !mBundle.containsKey("pub_type")) {
            mBundle = getIntent().getBundleExtra("bundle");
        }

        if (mBundle != null && mBundle.containsKey("pub_type"))
            mPubType = mBundle.getInt("pub_type");
        else
            mPubType = 0;


        mCreateVotingFragment = new CreateVotingFragment();
        mLookVotingFragment = new LookVotingFragment();

        mCreateVotingFragment.setPubType(mPubType);
        mLookVotingFragment.setPubType(mPubType);

        mFragments = new Fragment[]{mCreateVotingFragment, mLookVotingFragment};

        mFragmentManager = getSupportFragmentManager();
        // Only the first fragment is added here; the second is added the first time its tab is
        // chosen.
        mFragmentManager.beginTransaction().add(R.id.fl_content, mCreateVotingFragment).show(mCreateVotingFragment).commit();

        // Checked before the listener is attached, so no change callback fires here and
        // currentIndex stays 0.
        rbLeft.setChecked(true);

        rg.setOnCheckedChangeListener(this);
    }


    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private void initTitleBar() {
        this.hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);
        setTranslucentStatus(true);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ivQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VoteFunctionDesDialog.Builder(VotingIndexAty.this).show();
            }
        });

        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoteHistoryAty.startHistoryAty(getActivity(), "online_voting_history");
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rbOne) {
            index = 0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rbTwo) {
            index = 1;
            rbRight.setChecked(true);
            changeTab();
        }
    }


    private void changeTab() {
        // Choosing the tab already shown does nothing; for example moving from tab 0 to rbTwo
        // hides fragment 0, adds fragment 1 on its first visit, shows it and sets currentIndex to
        // 1.
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index]);
            }
            transaction.show(mFragments[index]).commit();
            currentIndex = index;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both fragments get every result whether or not they are visible, so each one has to
        // check requestCode itself.
        super.onActivityResult(requestCode, resultCode, data);
        if (mCreateVotingFragment != null)
            mCreateVotingFragment.onActivityResult(requestCode, resultCode, data);

        if (mLookVotingFragment != null)
            mLookVotingFragment.onActivityResult(requestCode, resultCode, data);
    }


}
