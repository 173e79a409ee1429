/*
 * Hosts two regulation fragments in a ViewPager whose swiping is turned off, so pages change only
 * through the two radio buttons. Selecting a page checks the matching radio button, which keeps
 * the group and the pager in step. The back key simply finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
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
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationMainLeftFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationMainRightFragment;

/**
 * 规章制度
 */
@Route(path = "/teachManage/regulation/RegulationMainAty", name = "规章制度主页面")
public class RegulationMainAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.titleView2)
    TitleHeadView mTitleView;
    /**
     * Holds the left fragment at index 0 and the right fragment at index 1; the radio button
     * handlers depend on this order.
     */
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private RegulationMainLeftFragment oneFragment;
    private RegulationMainRightFragment twoFragment;

    /**
     * Only ever set here, so the pager always opens on the first page.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_main;
    }

    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, RegulationMainAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
        oneFragment = RegulationMainLeftFragment.newInstance();
        twoFragment = RegulationMainRightFragment.newInstance();
        mPagerAdapter = new BaseFragmentAdapter<BaseFragment>(getSupportFragmentManager());
        mPagerAdapter.addFragment(oneFragment);
        mPagerAdapter.addFragment(twoFragment);
        mViewpager.setAdapter(mPagerAdapter);
        // With swiping disabled, onViewClicked is the only way to change the page.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The limit equals the page count, here 2, so both fragments stay alive when the other
        // page is shown.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.setOnPageChangeListener(this);
    }



    private void initTitle(){
        mTitleView.setTitleViewBackground(R.mipmap.teach_gzzd_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_regulation_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_regulation_secend_title));
    }

    /**
     * rbOne selects page 0 and rbTwo selects page 1, with a smooth scroll.
     */
    @OnClick({R.id.rbOne, R.id.rbTwo})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rbOne) {
            mViewpager.setCurrentItem(0, true);
        } else if (id == R.id.rbTwo) {
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Checks the radio button for the newly selected page; any position other than 0 or 1 is
     * ignored.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mRg.check(R.id.rbOne);
                break;
            case 1:
                mRg.check(R.id.rbTwo);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        // The back press is consumed and the activity finishes; every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
