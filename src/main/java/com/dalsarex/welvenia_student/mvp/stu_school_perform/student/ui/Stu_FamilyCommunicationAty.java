/*
 * Hosts two tabs of family communication records inside a ViewPager. Each tab is a
 * Stu_FamilyCommunicationFragment given type 0 or 1, and the pager is kept in step with a
 * two-button RadioGroup. initView builds both fragments, reads the starting tab from the
 * "position" extra and checks the matching button. Swiping calls onPageSelected, which checks a
 * button. Tapping a button calls onCheckedChanged, which moves the pager. Both listeners record
 * the shown tab in mPosition, which the search button passes on.
 */
package com.dalsarex.welvenia_student.mvp.stu_school_perform.student.ui;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia_student.R;

@Route(path = "/studentModule/stu_school_perform/Stu_FamilyCommunicationAty",name = "家庭沟通记录")
public class Stu_FamilyCommunicationAty extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.radio_group)
    RadioGroup mRadioGroup;
    @BindView(R.id.viewpager)
    Stu_NestedViewPager mViewpager;
    @BindView(R.id.img_search)
    ImageView mImgSearch;
    @BindView(R.id.ll_title)
    LinearLayout mLlTitle;
    @BindView(R.id.tv_title_one)
    TextView mTvTitleOne;
    @BindView(R.id.v_title_line_01)
    View mVTitleLine01;
    @BindView(R.id.tv_title_02)
    TextView mTvTitle02;
    @BindView(R.id.v_title_line_02)
    View mVTitleLine02;
    @BindView(R.id.ll_title_two)
    LinearLayout mLlTitleTwo;

    private BaseFragmentAdapter<Stu_FamilyCommunicationFragment> mPagerAdapter;
    /**
     * Index of the shown tab, 0 or 1. It is read from the launch intent and updated by both
     * listeners, so search always gets the tab currently on screen.
     */
    private int mPosition = 0;
    private Stu_FamilyCommunicationFragment mLeftFragment, mRightFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.stu_family_communication;
    }

    @Override
    protected void initView() {

        mTvTitle.setAlpha(0);
        Intent intent = getIntent();

        // The type is set right after construction because the fragment reads it in its own
        // initView to configure its adapter and list requests.
        mLeftFragment = new Stu_FamilyCommunicationFragment();
        mLeftFragment.setType(0);
        mRightFragment = new Stu_FamilyCommunicationFragment();
        mRightFragment.setType(1);

        // Falls back to 0 when the extra is absent.
        mPosition = intent.getIntExtra("position", mPosition);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);
        mPagerAdapter.addTitle("我的沟通");
        mRbLeft.setText("我的沟通");
        mRbRight.setText("沟通记录");
        mPagerAdapter.addTitle("沟通记录");
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, 2, so neither fragment is torn down while off screen
        // and both keep their loaded lists.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);

        // The checked listener is attached only after this initial check, so this check does not
        // call setCurrentItem a second time. A position other than 0 or 1 leaves both buttons
        // unchecked.
        if (mPosition == 0){
            mRadioGroup.check(R.id.rb_left);
        }else if (mPosition == 1){
            mRadioGroup.check(R.id.rb_right);
        }
        mRadioGroup.setOnCheckedChangeListener(this);

    }

    @OnClick(R.id.img_back)
    public void onMImgBackClicked() {
        finish();
    }

    @OnClick(R.id.img_search)
    public void onMImgSearchClicked() {
        // Hands the current tab index to the search screen under the key "position".
        Intent intentStu = new Intent(this, Stu_FamilyCommunicationSearchAty.class);
        intentStu.putExtra("position",mPosition);
        startActivity(intentStu);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button here fires onCheckedChanged, which sets the same item again. The cycle
        // stops because ViewPager and RadioGroup ignore a request for the value they already hold.
        mPosition = position;
        if (position == 0){
            mRadioGroup.check(R.id.rb_left);
        }else if (position == 1){
            mRadioGroup.check(R.id.rb_right);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        if (checkedId == R.id.rb_left){
            // Moves with a smooth scroll. mPosition is set here as well, so the search button sees
            // the tab the user picked.
            mViewpager.setCurrentItem(0,true);
            mPosition = 0;
        }else if (checkedId == R.id.rb_right){
            mViewpager.setCurrentItem(1,true);
            mPosition = 1;
        }
    }
}
