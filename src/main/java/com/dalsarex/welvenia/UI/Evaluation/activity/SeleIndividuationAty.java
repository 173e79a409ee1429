/*
 * Shows two tabs for naming a teacher in a personalised evaluation: one fragment picks a teacher
 * ("指定老师") and one takes manual input ("手动输入"). The currentDormPosition extra chooses which tab
 * opens and which extras are read. With 0 it reads a lesson name and a serialised TeacherBean for
 * the pick tab; with 1 it reads teacher and lesson names for the manual tab. Both fragments are
 * always created, so the one whose extras were not read receives nulls.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeacherBean;
import com.dalsarex.welvenia.UI.Evaluation.fragment.SeleEvaIndividuationFrag;
import com.dalsarex.welvenia.UI.Evaluation.fragment.WriteEvaIndividuationFrag;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

/**
 * Description:选择个性化指定老师
 */
public class SeleIndividuationAty extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout mXtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Defaults to 0 when the extra is missing, which opens the pick tab.
     */
    private int currentDormPosition;    //当前栏目的position
    private TeacherBean mTeacher;
    private String lessionNameSele;
    private String mTeacherName;
    private String mLessionName;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    public int setContentView() {
        return R.layout.activity_individuation_sele;
    }

    @Override
    public void initView() {
        currentDormPosition = getIntent().getIntExtra("currentDormPosition", 0);
        if (currentDormPosition == 0) {
            lessionNameSele = getIntent().getStringExtra("lessionNameSele");
            mTeacher = (TeacherBean) getIntent().getSerializableExtra("teacher");
        } else if (currentDormPosition == 1) {
            mTeacherName = getIntent().getStringExtra("teacherName");
            mLessionName = getIntent().getStringExtra("lessionName");
        }

        initViewPagerAndFrag();
    }

    @Override
    public void getData() {
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void initViewPagerAndFrag() {
        // Fragments and titles are added in the same order, so page 0 pairs with "指定老师" and page 1
        // with "手动输入".
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(SeleEvaIndividuationFrag.create(mTeacher, lessionNameSele));
        mPagerAdapter.addFragment(WriteEvaIndividuationFrag.create(mTeacherName, mLessionName));
        mPagerAdapter.addTitle("指定老师");
        mPagerAdapter.addTitle("手动输入");
        mViewPager.setAdapter(mPagerAdapter);
        // The limit equals the page count, so both fragments stay alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mXtabLayout.setTabGravity(1);
        mXtabLayout.setupWithViewPager(mViewPager);
        // The page is chosen after setupWithViewPager, so the tab strip shows the same tab as the
        // opened page.
        mViewPager.setCurrentItem(currentDormPosition);
    }
}
