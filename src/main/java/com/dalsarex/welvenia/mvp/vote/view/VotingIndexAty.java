/*
 * Entry screen for voting. A radio group swaps between a create-vote fragment and a look-vote
 * fragment inside fl_content. The title bar's right action opens the vote history screen, and its
 * question icon opens a help dialog. The fragments are hidden and shown rather than replaced, so
 * each keeps its state between switches. Activity results are passed on to the create fragment.
 */
package com.dalsarex.welvenia.mvp.vote.view;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.dalsarex.welvenia.Base.BaseActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.VoteFunctionDesDialog;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.mvp.vote.VotingIndexContract;

public class VotingIndexAty extends BaseActivity<VotingIndexContract.Presenter> implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    private FragmentManager mFragmentManager;
    private CreateVotingFragment mCreateVotingFragment;
    private LookVotingFragment mLookVotingFragment;
    private int currentIndex = 0;
    private int index;
    /**
     * The array order matches the tab index set in onCheckedChanged: 0 is rb_left (create) and 1
     * is rb_right (look).
     */
    private Fragment[] mFragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voting_index;
    }

    @Override
    protected void initView() {
        super.initView();

        titleView.setMainTitle("在线投票");
        titleView.setSecondTitle("适用不同场景 快速统计分析");
        titleView.setTitleViewBackground(R.mipmap.voting_tb_bg);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(VotingIndexAty.this, VoteHistoryAty.class);
            }
        });

        titleView.setQustionImgVisible();
        titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                VoteFunctionDesDialog.Builder builder = new VoteFunctionDesDialog.Builder(VotingIndexAty.this);
                builder.show();
            }
        });

        mCreateVotingFragment = new CreateVotingFragment();
        mLookVotingFragment = new LookVotingFragment();
        mFragments = new Fragment[]{mCreateVotingFragment, mLookVotingFragment};

        mFragmentManager = getSupportFragmentManager();
        // Only the create fragment is added at start. The look fragment is added the first time
        // its tab is chosen.
        mFragmentManager.beginTransaction().add(R.id.fl_content, mCreateVotingFragment).show(mCreateVotingFragment).commit();
        rbLeft.setChecked(true);
        // The listener is set after rbLeft is checked, so the initial check does not run
        // changeTab.
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.rb_left:
                index = 0;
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
     * 切换Tab
     */
    private void changeTab() {
        // Choosing the tab that is already showing does nothing. Otherwise the current fragment is
        // hidden and the chosen one is shown, and it is added first if it is not yet attached.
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
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the create fragment. The look fragment does not receive them from
        // here.
        if (mCreateVotingFragment != null) {
            mCreateVotingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
