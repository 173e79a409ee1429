/*
 * Hosts two fragments, a create page and a look page, in one container and switches between them
 * with a two-button radio group. initView adds and shows the create fragment, checks the left
 * button, and only then attaches the listener. onCheckedChanged sets index, and changeTab hides
 * the fragment at currentIndex and shows the one at index, adding it first if needed. The title
 * bar wires back, a help dialog and the history screen, and activity results are forwarded to the
 * create fragment.
 */
package com.welvenia.homeschool.mvp.onLineSequence.view;

import android.content.Intent;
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
import com.welvenia.homeschool.mvp.onLineSequence.IClassSequenceContract;
import com.welvenia.homeschool.mvp.onLineSequence.view.dialog.ClassSequenceDesDialog;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.CreateClsSeqFragment;
import com.welvenia.homeschool.mvp.onLineSequence.view.fragment.LookClsSeqFragment;

@Route(path = "/homeschool/onLineSequence/ClassSequenceAty", name = "班级接龙发布页")
public class ClassSequenceAty extends BaseActivity<IClassSequenceContract.Presenter> implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.ivHistory)
    ImageView ivHistory;
    @BindView(R.id.iv_headForm_back)
    ImageView ivBack;
    @BindView(R.id.rbOne)
    RadioButton rbLeft;
    @BindView(R.id.rbTwo)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.ivQuest)
    ImageView ivQuest;
    private CreateClsSeqFragment mCreateVotingFragment;
    private LookClsSeqFragment mLookVotingFragment;
    private FragmentManager mFragmentManager;
    /**
     * Index 0 holds the create fragment and index 1 the look fragment; index and currentIndex
     * point into this array.
     */
    private Fragment[] mFragments;
    /**
     * Tab requested by the latest onCheckedChanged.
     */
    private int index;
    /**
     * Tab currently shown. It starts at 0 because only the create fragment is added in initView.
     */
    private int currentIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.home_aty_class_sequence;
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleBar();
        mCreateVotingFragment = new CreateClsSeqFragment();
        mLookVotingFragment = new LookClsSeqFragment();
        mFragments = new Fragment[]{mCreateVotingFragment, mLookVotingFragment};
        // 添加显示第一个fragment
        mFragmentManager = getSupportFragmentManager();
        // Only the first fragment is added here; changeTab adds the second on the first switch.
        mFragmentManager.beginTransaction()
                .add(R.id.fl_content, mCreateVotingFragment)
                .show(mCreateVotingFragment)
                .commit();
        // Checked before the listener is set, so changeTab does not run for the initial state.
        rbLeft.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }

    private void initTitleBar() {
        hasFullScreen = true;
        StatusBarUtil.transparencyBar(this);//设置状态栏透明
        setTranslucentStatus(true);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        ivQuest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ClassSequenceDesDialog.Builder(ClassSequenceAty.this)
                        .show();
            }
        });
        ivHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClsSeqHistoryAty.startHistoryAty(getActivity(), "class_seq_history");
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
        // Nothing happens when the requested tab is already shown, for example index 0 with
        // currentIndex 0.
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            // isAdded prevents adding a fragment twice. The look fragment is added the first time
            // index becomes 1; after that it is only shown and hidden.
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index]);
            }
            transaction.show(mFragments[index]).commit();
            // Records the shown tab so the next switch hides the right fragment.
            currentIndex = index;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Of the two fragments, only the create fragment receives results from this method.
        if (mCreateVotingFragment != null) {
            mCreateVotingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
