/*
 * Two-page screen for linking a student account. Each page is a fragment for one binding route,
 * chosen with a pair of radio buttons above a pager whose swiping is turned off.
 * startBindStudenAty packs a SchoolAreaBean and a starting page into a Bundle, and initView reads
 * both back from the intent, hands the bean to both fragments and selects the starting page. Radio
 * clicks move the pager, and onPageSelected moves the radio check back, which keeps the two in
 * step.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.bean.SchoolAreaBean;

/**
 * @Description 绑定学生账号
 */

public class BindStudentAccountAty extends BaseActivity implements ViewPager.OnPageChangeListener {


    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    /**
     * School information from the launching bundle, passed unchanged to both fragments.
     */
    private SchoolAreaBean data;

    private BindFromTeaFragment mRightFragment;
    private BindFromChildFragment mLeftFragment;

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private int  mPosition = 0;


    /**
     * Jumps to page 1 and checks the right button. The page change also triggers onPageSelected,
     * which checks the same button again.
     */
    public void setBindFromTea(){
       mRg.check(R.id.rb_right);
        mViewpager.setCurrentItem(1);
    }

    /**
     * The keys written here must match the ones read in initView. Position 0 opens the left
     * fragment and position 1 opens the right one.
     */
    public static void startBindStudenAty(Context context, SchoolAreaBean data, int position){
        Bundle param = new Bundle();
        param.putSerializable("scan_school_info", data);
        param.putInt("position", position);
        NewIntentUtil.ParamtoNewActivity(context,BindStudentAccountAty.class,param);
    }
    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        // Expects the bundle written by startBindStudenAty. The position value is unboxed straight
        // into an int.
        Bundle params = getIntent().getBundleExtra("bundle");
        mPosition = (Integer) params.get("position");
        data = (SchoolAreaBean) params.get("scan_school_info");

        // Both fragments get the same bean before they are added. Left sits at index 0 and right
        // at index 1, the indices the radio handlers and onPageSelected rely on.
        mLeftFragment = new BindFromChildFragment();
        mLeftFragment.setData(data);
        mRightFragment = new BindFromTeaFragment();
        mRightFragment.setData(data);
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);
        mPagerAdapter.addTitle("\u901a\u8fc7\u5b69\u5b50\u7ed1\u5b9a");
        mPagerAdapter.addTitle("\u901a\u8fc7\u73ed\u4e3b\u4efb\u7ed1\u5b9a");
        mRbLeft.setText("\u901a\u8fc7\u5b69\u5b50\u7ed1\u5b9a");
        mRbRight.setText("\u901a\u8fc7\u73ed\u4e3b\u4efb\u7ed1\u5b9a");
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, 2, so both fragments stay alive and switching pages
        // does not recreate them.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // With swiping off, pages change only through the radio buttons and setBindFromTea.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A position other than 0 or 1 leaves no radio button checked, while the pager still
        // clamps it to a valid page.
        if (mPosition==0) {
            mRg.check(R.id.rb_left);
        } else if( mPosition==1){
            mRg.check(R.id.rb_right);
        }
    }




    private void initTitleView() {
        new WelveniaHeadLayout(BindStudentAccountAty.this).setTitle("\u7ed1\u5b9a\u5b66\u751f\u8d26\u53f7");
    }

    @OnClick({R.id.rb_left, R.id.rb_right})
    public void onViewClicked( View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                // Passing true scrolls smoothly, and onPageSelected then confirms the checked
                // button.
                mViewpager.setCurrentItem(0,true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1,true);
                break;
        }

    }


    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Keeps the radio group in step when the page is changed in code. Only pages 0 and 1 exist.
     */
    @Override
    public void onPageSelected(int page) {
        switch (page) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_stu_acc;
    }
}
