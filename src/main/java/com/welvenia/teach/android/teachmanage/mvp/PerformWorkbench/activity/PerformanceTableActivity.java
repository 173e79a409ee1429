/*
 * Runs the duty workbench screen: a header with a background, two title texts, a description icon
 * and a back button sits above a two-page pager of SinceTheItemFragment and
 * SinceTheAnalysisFragment. Swiping is turned off, and the radio group and pager mirror each other
 * through onViewClicked and onPageSelected. The description icon opens a PerformanceDialog for the
 * current page. The hardware back key posts EduEvent 509 on the default EventBus before finishing,
 * while the header back button finishes without posting. ARouter can open the screen by the path
 * in its @Route annotation.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.activity;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.PerformanceDialog;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment.SinceTheAnalysisFragment;
import com.welvenia.teach.android.teachmanage.mvp.PerformWorkbench.fragment.SinceTheItemFragment;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/PerformWorkbench/PerformanceTableActivity", name = "履职工作台")
public class PerformanceTableActivity extends BaseRequActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.iv_headForm_bg)
    ImageView ivHeadFormBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_second_title)
    TextView tvSecondTitle;
    @BindView(R.id.iv_desc)
    ImageView ivDesc;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private SinceTheItemFragment mItemFragment;
    private SinceTheAnalysisFragment mAnlysisFragment;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    /**
     * Starting page index, 0 or 1. It is never reassigned here, so the screen opens on the
     * duty-items page.
     */
    private int mPosition = 0;
    @Override
    public int setContentView() {
        return R.layout.teach_aty_performance_table;
    }

    @Override
    public void getData() {
    }

    @Override
    public void initView() {
        // initTitle() also sets rb_left's text, which is set again to the same value below.
        initTitle();
        mItemFragment = new SinceTheItemFragment();
        mAnlysisFragment = new SinceTheAnalysisFragment();
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Page 0 is the items fragment, tied to rb_left; page 1 is the analysis fragment, tied to
        // rb_right. Titles follow the same order.
        mPagerAdapter.addFragment(mItemFragment);
        mPagerAdapter.addFragment(mAnlysisFragment);
        mPagerAdapter.addTitle("职责事项");
        mRbLeft.setText("职责事项");
        mRbRight.setText("履职分析");
        mPagerAdapter.addTitle("履职分析");
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // Keeping both pages offscreen stops either fragment from being destroyed when switching
        // tabs.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // setOnPageChangeListener replaces any listener set the same way, unlike the
        // addOnPageChangeListener call used in PathAnalyzeActivity.
        mViewpager.setOnPageChangeListener(this);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
    }

    private void initTitle() {
        mRbLeft.setText("职责事项");
        ivHeadFormBg.setImageResource(R.mipmap.teach_performance_table_bg);
        tvTitle.setText("履职工作台");
        tvSecondTitle.setText("按照职责 履行各自工作");
        // Makes the description icon visible; clicking it opens the dialog in onViewClicked.
        ivDesc.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rb_left, R.id.rb_right, R.id.iv_back, R.id.iv_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_left:
                mViewpager.setCurrentItem(0, true);
                break;
            case R.id.rb_right:
                mViewpager.setCurrentItem(1, true);
                break;
            // This header button finishes directly and does not post the event that Goback()
            // sends.
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_desc:
                // Hands the current page index, 0 or 1, to the dialog builder and shows the
                // dialog.
                new PerformanceDialog.Builder(this).serPosition(mViewpager.getCurrentItem()).show();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling does not also run;
        // all other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void Goback(){
        // Only this path posts the event, and it does so before finish() runs.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

}
