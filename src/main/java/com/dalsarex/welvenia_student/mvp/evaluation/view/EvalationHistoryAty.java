/*
 * Hosts the evaluation history as pages of a view pager that cannot be swiped. With launch type 1
 * it shows a radio group and two pages, the left and right fragments; any other value shows only
 * the right fragment. The radio buttons move between pages, onPageSelected records the current
 * index in mType, and the search button passes that index on. Activity results are handed on to
 * whichever fragments exist.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.fragment.EvaHistoryLeftFragment;
import com.dalsarex.welvenia_student.mvp.evaluation.view.fragment.EvaHistoryRightFragment;

@Route(path = "/studentModule/evaluation/EvalationHistoryAty", name = "评课评教历史记录")
public class EvalationHistoryAty extends BaseActivity implements ViewPager.OnPageChangeListener {

    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private EvaHistoryRightFragment twoFragment;
    private EvaHistoryLeftFragment oneFragment;
    /**
     * Index of the current page, passed on to search when both pages are shown; updated only
     * through onPageSelected.
     */
    private int mType = 0;
    /**
     * 1 turns on the two-page view. It is read from the launch extras and stays 0 when absent.
     */
    private int authorityType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.stu_aty_evaluation_history;
    }

    @Override
    protected void initView() {
        super.initView();

        // The type may sit directly in the extras or inside a nested bundle under "bundle". The
        // nested bundle is used when that key exists or when there are no extras at all.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle"))
            bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("type"))
            authorityType = bundle.getInt("type");

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        if (authorityType == 1) {
            mRg.setVisibility(View.VISIBLE);
            oneFragment = EvaHistoryLeftFragment.newInstance(0, false);
            mPagerAdapter.addFragment(oneFragment);
        } else {
            mRg.setVisibility(View.GONE);
        }

        // The right fragment is always added, so it is page 1 when the left one exists and page 0
        // otherwise. It is created with index 1 in both cases.
        twoFragment = EvaHistoryRightFragment.newInstance(1, false);
        mPagerAdapter.addFragment(twoFragment);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // The offscreen limit equals the page count, so every fragment stays alive while another
        // page is shown.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mType);
        mViewpager.setOnPageChangeListener(this);
    }

    public static void startAty(Context activity, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        NewIntentUtil.haveResultNewActivity(activity, EvalationHistoryAty.class, 1, bundle);
    }

    @OnClick({R.id.rbOne, R.id.rbTwo, R.id.ivBack, R.id.ivSearch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                Goback();
                break;
            case R.id.ivSearch:
                // Without the two-page view mType stays 0, yet the only page is the right one. So
                // search is given 1 instead, the index that fragment was created with.
                EvaluationSearchAty.startAty(this, authorityType == 1 ? mType : 1);
                break;
            case R.id.rbOne:
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rbTwo:
                mViewpager.setCurrentItem(1, true);
                break;
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // oneFragment is null unless type 1 was passed, hence the checks.
        if (oneFragment != null)
            oneFragment.onActivityResult(requestCode, resultCode, data);
        if (twoFragment != null)
            twoFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mType = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
