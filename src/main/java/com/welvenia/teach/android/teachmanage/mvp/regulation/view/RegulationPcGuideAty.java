/*
 * Shows a four-step guide: four fragments paged in a swipeable ViewPager, with a row of step icons
 * and connecting lines above it. initView builds the fragments in order, hands them to the pager
 * adapter and registers the activity as the page listener. As the pager scrolls, onPageScrolled
 * passes the page index to switchPage, which redraws the indicator. Steps before the index get an
 * imgYq icon, the step at the index gets imgWq and later steps get imgHq. Each line is selected
 * once the step on its left has been passed.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPcGuideFourFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPcGuideOneFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPcGuideThreeFragment;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPcGuideTwoFragment;

/**
 * 说明:PC指引
 */
@Route(path = "/teachManage/regulation/RegulationPcGuideAty", name = "规章制度Pc指引")
public class RegulationPcGuideAty extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.titleView1)
    TitleHeadView mTitleView;
    @BindView(R.id.iconQ1)
    ImageView iconQ1;
    @BindView(R.id.tvLine1)
    TextView tvLine1;
    @BindView(R.id.iconQ2)
    ImageView iconQ2;
    @BindView(R.id.tvLine2)
    TextView tvLine2;
    @BindView(R.id.iconQ3)
    ImageView iconQ3;
    @BindView(R.id.tvLine3)
    TextView tvLine3;
    @BindView(R.id.iconQ4)
    ImageView iconQ4;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    /**
     * Icons for the step shown on the current page, one per step, indexed by step number starting
     * at 0.
     */
    private int[] imgWq = new int[]{R.mipmap.icon_wq_1, R.mipmap.icon_wq_2, R.mipmap.icon_wq_3, R.mipmap.icon_wq_4};
    /**
     * Icons for steps that come before the current page, indexed by step number.
     */
    private int[] imgYq = new int[]{R.mipmap.icon_yq_1, R.mipmap.icon_yq_2, R.mipmap.icon_yq_3, R.mipmap.icon_yq_4};
    /**
     * Icons for steps that come after the current page; the array starts at step two, since step
     * one is never after another step, so step k (counting from 1) uses index k - 2.
     */
    private int[] imgHq = new int[]{R.mipmap.icon_hq_2, R.mipmap.icon_hq_3, R.mipmap.icon_hq_4};

    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private RegulationPcGuideOneFragment oneFragment;
    private RegulationPcGuideTwoFragment twoFragment;
    private RegulationPcGuideThreeFragment thereFragment;
    private RegulationPcGuideFourFragment fourFragment;
    /**
     * Page shown first; nothing else assigns it, so the guide always opens on step one.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulation_guide;
    }

    public static void startAty(Context context) {
        Bundle bundle = new Bundle();
        NewIntentUtil.ParamtoNewActivity(context, RegulationPcGuideAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        oneFragment = RegulationPcGuideOneFragment.newInstance();
        twoFragment = RegulationPcGuideTwoFragment.newInstance();
        thereFragment = RegulationPcGuideThreeFragment.newInstance();
        fourFragment = RegulationPcGuideFourFragment.newInstance();

        mPagerAdapter.addFragment(oneFragment);
        mPagerAdapter.addFragment(twoFragment);
        mPagerAdapter.addFragment(thereFragment);
        mPagerAdapter.addFragment(fourFragment);
        mViewpager.setAdapter(mPagerAdapter);
        // A limit equal to the page count (4) keeps every guide fragment alive, so swiping back to
        // a step does not recreate it.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.all);
        // Draws the indicator for the first page straight away instead of waiting for a scroll
        // callback.
        switchPage(0);
    }

    private void initTitle(){
        mTitleView.setTitleViewBackground(R.mipmap.teach_gzzd_bg);
        mTitleView.setMainTitle(getString(R.string.teach_str_regulation_main_title));
        mTitleView.setSecondTitle(getString(R.string.teach_str_regulation_secend_title));
    }


    private void switchPage(int position) {
        switch (position) {
            case 0:
                iconQ1.setImageResource(imgWq[0]);
                iconQ2.setImageResource(imgHq[0]);
                iconQ3.setImageResource(imgHq[1]);
                iconQ4.setImageResource(imgHq[2]);

                tvLine1.setSelected(false);
                tvLine2.setSelected(false);
                tvLine3.setSelected(false);
                break;

            case 1:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgWq[1]);
                iconQ3.setImageResource(imgHq[1]);
                iconQ4.setImageResource(imgHq[2]);

                tvLine1.setSelected(true);
                tvLine2.setSelected(false);
                tvLine3.setSelected(false);
                break;

            case 2:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgYq[1]);
                iconQ3.setImageResource(imgWq[2]);
                iconQ4.setImageResource(imgHq[2]);

                tvLine1.setSelected(true);
                tvLine2.setSelected(true);
                tvLine3.setSelected(false);
                break;

            case 3:
                iconQ1.setImageResource(imgYq[0]);
                iconQ2.setImageResource(imgYq[1]);
                iconQ3.setImageResource(imgYq[2]);
                iconQ4.setImageResource(imgWq[3]);

                tvLine1.setSelected(true);
                tvLine2.setSelected(true);
                tvLine3.setSelected(true);
                break;
        }
    }

    /**
     * During a drag, i is the index of the leftmost visible page, so the indicator follows the
     * scroll instead of waiting for the page to settle; the other two listener methods do nothing.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {
        switchPage(i);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
