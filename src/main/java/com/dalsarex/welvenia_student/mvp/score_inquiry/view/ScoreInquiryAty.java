/*
 * Hosts two score-query fragments in one container and switches between them from a two-button
 * radio group. initView looks up each fragment by its class-name tag, so instances restored by the
 * FragmentManager are reused instead of duplicated. It then shows the first fragment and hides the
 * second. The radio listener sets index, and changeTab hides the fragment at currentIndex and
 * shows the one at index, adding it on first use; mFragments, currentIndex and index are the state
 * these steps share.
 */
package com.dalsarex.welvenia_student.mvp.score_inquiry.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.dalsarex.welvenia_student.R;

@Route(path = "/studentModule/score_inquiry/ScoreInquiryAty", name = "成绩查询")
public class ScoreInquiryAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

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
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;

    /**
     * Position 0 holds the left tab's fragment and position 1 the right tab's, matching the
     * indices set in onCheckedChanged.
     */
    private Fragment[] mFragments;
    private FragmentManager mFragmentManager;
    private int currentIndex = 0;
    private StuScoreQueryFragment mStuScoreQueryFragment;
    private SubjectQueryFragment mSubjectQueryFragment;

    private int index;
    @Override
    protected int getLayoutId() {
        return R.layout.stu_act_score_inquiry;
    }

    @Override
    protected void initView() {
        titleView.setMainTitle("成绩查询");
        titleView.setSecondTitle("学而时习之 不亦乐乎");
        titleView.setTitleViewBackground(R.mipmap.bg_stu_score_query);
        mFragmentManager = getSupportFragmentManager();
        // The tag is the class name used by both add calls, so after recreation the restored
        // fragment is found here rather than a second copy being added.
        mStuScoreQueryFragment = (StuScoreQueryFragment) mFragmentManager.findFragmentByTag(StuScoreQueryFragment.class.getName());
        if (mStuScoreQueryFragment == null) {
            mStuScoreQueryFragment = new StuScoreQueryFragment();
        }
        mSubjectQueryFragment = (SubjectQueryFragment) mFragmentManager.findFragmentByTag(SubjectQueryFragment.class.getName());
        if (mSubjectQueryFragment == null) {
            mSubjectQueryFragment = new SubjectQueryFragment();
        }
        mFragments = new Fragment[]{mStuScoreQueryFragment, mSubjectQueryFragment};
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (!mStuScoreQueryFragment.isAdded()) {
            transaction.add(R.id.fl_content, mStuScoreQueryFragment, StuScoreQueryFragment.class.getName());
        }
        if (mSubjectQueryFragment.isAdded()) {
            transaction.hide(mSubjectQueryFragment);
        }
        transaction.show(mStuScoreQueryFragment).commit();
        // Checked before the listener is attached, so this does not trigger changeTab;
        // currentIndex is already 0 to match.
        rbLeft.setChecked(true);
        rg.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.rb_left) {
            index = 0;
            rbLeft.setChecked(true);
            changeTab();
        } else if (checkedId == R.id.rb_right) {
            index = 1;
            rbRight.setChecked(true);
            changeTab();
        }
    }


    private void changeTab() {
        // Re-selecting the current tab leaves the fragments untouched; e.g. currentIndex 0 and
        // index 1 hides the first fragment, adds the second if needed, shows it and records 1.
        if (currentIndex != index) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            transaction.hide(mFragments[currentIndex]);
            if (!mFragments[index].isAdded()) {
                transaction.add(R.id.fl_content, mFragments[index], mFragments[index].getClass().getName());
            }
            transaction.show(mFragments[index]).commit();
            currentIndex = index;
        }
    }
}
