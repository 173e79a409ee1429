/*
 * Screen with two radio buttons that switch one container between a teacher-selection fragment and
 * a student-selection fragment. initView adds both fragments to fl_container once through
 * TransFragmentUtil and hides the student one. From then on, the radio group's listener shows one
 * fragment and hides the other on each change. getData does nothing, and the back icon only
 * finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.support.annotation.IdRes;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.TransFragmentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment.SeleStudentFragment;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.fragment.SeleTeacherFragment;

public class CharacterSelectorAty extends BaseRequActivity {

    private SeleTeacherFragment mTeacherFrag;

    private SeleStudentFragment mStudentFrag;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rp_radio_one)
    Radio rpRadioOne;

    @BindView(R.id.rp_radio_two)
    Radio rpRadioTwo;

    @BindView(R.id.rp_parent)
    RadioGroup rpParent;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;

    private TransFragmentUtil mTransFragmentUtil;

    private int maxSele = Integer.MAX_VALUE;

    @Override
    public int setContentView() {
        return R.layout.activity_character_selector;
    }

    @Override
    public void initView() {
        // initFragment must run first, because the listener reads mTransFragmentUtil and both
        // fragments.
        initFragment();
        initListener();
    }

    @Override
    public void getData() {
    }

    private void initFragment() {
        mTransFragmentUtil = new TransFragmentUtil(CharacterSelectorAty.this);
        mTeacherFrag = new SeleTeacherFragment();
        mStudentFrag = new SeleStudentFragment();
        // Both fragments go into the same container, and later switches only call hide and show
        // instead of adding them again.
        mTransFragmentUtil.addFragment(R.id.fl_container, mTeacherFrag);
        mTransFragmentUtil.addFragment(R.id.fl_container, mStudentFrag);
        mTransFragmentUtil.hideFragment(mStudentFrag);
        mTransFragmentUtil.showFragment(mTeacherFrag);
    }

    private void initListener() {
        rpParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The first radio sets its own text to 17sp and shows the teacher fragment. The
                // second sets the first radio's text to 14sp and shows the student fragment;
                // rpRadioTwo's size is never changed.
                int checkId = group.getCheckedRadioButtonId();
                if (checkId == R.id.rp_radio_one) {
                    rpRadioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    if (mTeacherFrag != null) {
                        mTransFragmentUtil.hideFragment(mStudentFrag);
                        mTransFragmentUtil.showFragment(mTeacherFrag);
                    }
                } else if (checkId == R.id.rp_radio_two) {
                    rpRadioOne.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    if (mStudentFrag != null) {
                        mTransFragmentUtil.hideFragment(mTeacherFrag);
                        mTransFragmentUtil.showFragment(mStudentFrag);
                    }
                }
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharacterSelectorAty.this.finish();
            }
        });
    }
}
