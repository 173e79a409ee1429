/*
 * Hosts the voting home screen: two fragments share the fl_content frame, one for creating votes
 * and one for viewing them, and a radio group switches between them. initView reads pub_type from
 * the launch intent and passes it to both fragments. It then adds only the create fragment; the
 * view fragment is added the first time its tab is chosen. Switching tabs hides one fragment and
 * shows the other instead of replacing it. The header buttons close the screen, open the vote
 * history or show a help dialog. Activity results are forwarded to the create fragment.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.view;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.VoteFunctionDesDialog;
import com.welvenia.teach.android.teachmanage.mvp.vote.VotingIndexContract;

@Route(path = "/teachManage/vote/VotingIndexAty",name = "在线投票：主页面")
public class VotingIndexAty extends BaseActivity<VotingIndexContract.Presenter> implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.ivQuest)
    ImageView ivQuest;

    private CreateVotingFragment mCreateVotingFragment;
    private LookVotingFragment mLookVotingFragment;

    /**
     * The array order matches the tab index: 0 is the create fragment for rb_left and 1 is the
     * view fragment for rb_right.
     */
    private Fragment[] mFragments;
    /**
     * The tab now on screen, compared with index in changeTab.
     */
    private int currentIndex = 0;
    /**
     * The tab that was just chosen, set by onCheckedChanged before it calls changeTab.
     */
    private int index;
    private FragmentManager mFragmentManager;
    private int mPubType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_voting_index;
    }

    @Override
    protected void initView() {
        super.initView();
        //接收传值
        Bundle bd;
        // pub_type is read from the nested "bundle" extra when one is present, and otherwise from
        // the intent's top-level extras.
        if (getIntent().getExtras() == null || getIntent().getExtras().containsKey("bundle")) {
            bd = getIntent().getBundleExtra("bundle");
        } else {
            bd = getIntent().getExtras();
        }
        // A missing pub_type key reads as 0.
        mPubType = bd.getInt("pub_type");

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VoteHistoryAty.startHistoryAty(VotingIndexAty.this.getActivity(), "online_voting_history");
            }
        });
        ivQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new VoteFunctionDesDialog.Builder(VotingIndexAty.this).show();
            }
        });

        mCreateVotingFragment = new CreateVotingFragment();
        mLookVotingFragment = new LookVotingFragment();
        // Both fragments get the publish type before they are added, so they already have it when
        // they first show.
        mCreateVotingFragment.setPubType(mPubType);
        mLookVotingFragment.setPubType(mPubType);

        mFragments = new Fragment[]{mCreateVotingFragment, mLookVotingFragment};
        mFragmentManager = getSupportFragmentManager();
        mFragmentManager.beginTransaction()
                .add(R.id.fl_content, mCreateVotingFragment)
                .show(mCreateVotingFragment)
                .commit();
        // The left button is checked before the listener is registered, so this does not run
        // changeTab; currentIndex is already 0.
        rbLeft.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Clicks on other views in the group leave the tab unchanged.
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
            default:
                break;
        }
    }

    /**
     * On the first tap of the right tab, fragment 0 is hidden and fragment 1 is added and shown.
     * Going back left hides 1 and shows 0, which is already added. Each fragment is added only
     * once and keeps its state while hidden.
     */
    private void changeTab() {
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
        if (mCreateVotingFragment != null) {
            mCreateVotingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
