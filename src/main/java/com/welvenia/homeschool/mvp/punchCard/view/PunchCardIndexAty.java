/*
 * Hosts two pages, create punch card and view statistics, in a ViewPager that cannot be swiped. A
 * two-button RadioGroup and the pager drive each other to change pages. The title bar gives back,
 * a help dialog and a history screen. When the presenter reports statistics with state 2, the
 * pager is rebuilt with only the create page and the radio group is hidden. Activity results are
 * passed on to the create fragment.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.IStatisticsPunchCardContact;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticPunchCardObjDataBean;
import com.welvenia.homeschool.mvp.punchCard.view.dialog.PunchCardDescDialog;
import com.welvenia.homeschool.mvp.vote.view.VoteHistoryAty;

/**
 * 打卡首页
 */
@Route(path = "/homeschool/punchCard/PunchCardIndexAty", name = "打卡任务")
public class PunchCardIndexAty extends BaseActivity<IStatisticsPunchCardContact.Presenter> implements IStatisticsPunchCardContact.View, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.title_view)
    TitleHeadView mTitleHeadView;//标题
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    private CreatePunchCardFragment mLeftFragment;//新建打卡
    private StatisticsPunchCardFragment mRightFragment;//查看统计
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    /**
     * Starting page index; it is always 0 here and decides which radio button starts checked.
     */
    private int mPosition = 0;

    /**
     * 打开此界面
     */
    public static void startPunchCardIndexAty(Context mContext) {
        Bundle mBundle = new Bundle();
        // Starts this activity with an empty bundle.
        NewIntentUtil.ParamtoNewActivity(mContext, PunchCardIndexAty.class, mBundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_homeschool_punch_card_index;
    }

    @Override
    protected void initView() {
        super.initView();

        initTitleView();

        mLeftFragment = new CreatePunchCardFragment();
        mRightFragment = new StatisticsPunchCardFragment();
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);
        mPagerAdapter.addTitle("新建打卡");
        mPagerAdapter.addTitle("查看统计");

        mRbLeft.setText("新建打卡");
        mRbRight.setText("查看统计");

        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count, 2, so neither fragment is destroyed when its page is
        // off screen.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // With swiping off, pages change only through the radio group.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
        // The listener is attached after the first check, so that check does not trigger
        // onCheckedChanged.
        mRg.setOnCheckedChangeListener(this);
    }

    private void initTitleView() {
        mTitleHeadView.setHeight(120.0F);
        mTitleHeadView.setBottomSpaceHeight(15.0F);
        mTitleHeadView.setBottomSpaceBg(R.drawable.head_homeschool_white_bg_lt_rt_cir_18);
        mTitleHeadView.setTitleViewBackground(R.mipmap.img_punch_card_head);
        mTitleHeadView.setMainTitle("打卡任务");
        mTitleHeadView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        mTitleHeadView.setQustionImgVisible(R.drawable.ic_question_ffffff);
        mTitleHeadView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new PunchCardDescDialog.Builder(PunchCardIndexAty.this)
                        .setGravity(Gravity.CENTER)
                        .show();
            }
        });


        mTitleHeadView.setRightImgParams(R.drawable.ic_time_ffffff_border_circle);
        mTitleHeadView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Opens the shared history screen under the punch_card_history key.
                VoteHistoryAty.startHistoryAty(PunchCardIndexAty.this, "punch_card_history");
            }
        });
    }

    @Override
    public void callbackStatisticsList(BaseResponse<StaticPunchCardObjDataBean> data) {
        // A missing response or missing data leaves both pages as they are.
        if (data == null || data.data==null){
            return;
        }
        // Any state other than 2 keeps both pages.
        if (data.data.getState() != 2){
            return;
        }
        mRg.setVisibility(View.GONE);
        // The adapter is refilled with only the create fragment and set again so the pager reads
        // the new count; the offscreen limit becomes 1.
        mPagerAdapter.removeAllFragment();
        mPagerAdapter.removeAllTitle();
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addTitle("新建打卡");
        mRbLeft.setText("新建打卡");
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int state) {
        // Maps the checked radio id to a page index, with a smooth scroll.
        if (state == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (state == R.id.rb_right) {
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Keeps the radio group in step with the shown page; the onCheckedChanged it triggers
        // targets the page already shown.
        switch (i) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed to the create fragment, whatever the request code.
        if (mLeftFragment != null) {
            mLeftFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }


}
