/*
 * Hosts two policy fragments in a view pager with swiping turned off, so the two radio buttons are
 * the only way to change page. initView sets up the header, creates both fragments and adds them
 * to the adapter in order, left at index 0 and right at index 1, then shows page mPosition.
 * onViewClicked maps rbOne to page 0 and rbTwo to page 1 with a smooth scroll. The page-change
 * callbacks are registered but do nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.policy.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyMainLeftFragment;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.fragment.PolicyMainRightFragment;

/**
 * The route path lets other modules open this screen by path as well as through startAty.
 */
@Route(name = "政策宣贯主页面", path = "/teachManage/policy/PolicyMainAty")
public class PolicyMainAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.titleView2)
    TitleHeadView mTitleView;
    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private PolicyMainLeftFragment oneFragment;
    private PolicyMainRightFragment twoFragment;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    /**
     * The index of the first page shown; this code never changes it from 0.
     */
    private int  mPosition=0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_policy_main;
    }

    /**
     * Starts the screen with an empty bundle, since it needs no parameters.
     */
    public static void startAty(Context context){
        Bundle bundle=new Bundle();
        NewIntentUtil.ParamtoNewActivity(context,PolicyMainAty.class,bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        oneFragment=PolicyMainLeftFragment.newInstance();
        twoFragment=PolicyMainRightFragment.newInstance();
        mPagerAdapter=new BaseFragmentAdapter<>(getSupportFragmentManager());
        // The order of addFragment sets the page indices that onViewClicked uses: 0 for the left
        // fragment and 1 for the right.
        mPagerAdapter.addFragment(oneFragment);
        mPagerAdapter.addFragment(twoFragment);

        mViewpager.setAdapter(mPagerAdapter);
        // With swiping blocked, the page changes only through the radio buttons, so the checked
        // button always matches the visible page.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The offscreen limit equals the page count, here 2, so both fragments stay alive and
        // switching pages never recreates them.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // setOnPageChangeListener replaces any earlier listener rather than adding one.
        mViewpager.setOnPageChangeListener(this);
    }

    private void initTitle() {
        mTitleView.setTitleViewBackground(R.mipmap.teach_zzxg_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_policy_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_policy_secend_title));
        mTitleView.setBottomSpaceHeight(17);
    }


    @OnClick({R.id.rbOne, R.id.rbTwo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rbOne:
                // The true argument makes the change scroll smoothly instead of jumping.
                mViewpager.setCurrentItem(0,true);
                break;
            case R.id.rbTwo:
                mViewpager.setCurrentItem(1,true);
                break;
        }
    }

    /**
     * The three callbacks are required by OnPageChangeListener. They are empty because the page
     * changes only through the radio buttons.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
