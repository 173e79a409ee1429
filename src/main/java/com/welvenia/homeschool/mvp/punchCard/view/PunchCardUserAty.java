/*
 * Shows two lists of class statistics on two pages, left from alist and right from blist, each in
 * its own PunCardFragment. The launcher packs both lists and the start page into a bundle, and
 * initView reads them back, builds the pager and counts the users in each list for the labels.
 * Swiping is turned off, so the radio group is the way to switch pages. The group and the pager
 * keep each other in step: checking a button moves the pager, and selecting a page checks the
 * matching button.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.punchCard.bean.StaticClassBean;
import com.welvenia.homeschool.mvp.punchCard.bean.StatisticUserBean;

import java.io.Serializable;
import java.util.List;

public class PunchCardUserAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private PunCardFragment mRightFragment;
    private PunCardFragment mLeftFragment;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private int mPosition = 0;
    private List<StaticClassBean> alist;
    private List<StaticClassBean> blist;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_punch_card_user;
    }

    /**
     * Both lists are cast to Serializable, so passing a List class that is not serializable throws
     * ClassCastException here.
     */
    public static void startPunchCardIndexAty(Context mContext, List<StaticClassBean> alist, List<StaticClassBean> blist, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("alist", (Serializable) alist);
        bundle.putSerializable("blist", (Serializable) blist);
        bundle.putInt("position", position);
        NewIntentUtil.ParamtoNewActivity(mContext, PunchCardUserAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitleView();
        // All three values come from the Bundle stored under the intent extra "bundle".
        mPosition = getIntent().getBundleExtra("bundle").getInt("position");
        alist = (List<StaticClassBean>) getIntent().getBundleExtra("bundle").getSerializable("alist");
        blist = (List<StaticClassBean>) getIntent().getBundleExtra("bundle").getSerializable("blist");
        mLeftFragment = PunCardFragment.create(alist);
        mRightFragment = PunCardFragment.create(blist);
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mRightFragment);

        // num1 and num2 add up the users in every group. For example, alist with groups of 3 and 2
        // users gives num1 = 5 and the label "已打卡  5"; groups whose data fails the check add
        // nothing.
        int num1 = 0;
        int num2 = 0;
        if (StringUtils.isNotNull(alist)){
            for (StaticClassBean staticClassBean:alist) {
                List<StatisticUserBean> data = staticClassBean.getData();
                if (StringUtils.isNotNull(data)){
                    for (int j = 0; j<data.size(); j++){
                        num1++;
                    }
                }
            }
        }
        if (StringUtils.isNotNull(blist)){
            for (StaticClassBean staticClassBean:blist) {
                List<StatisticUserBean> data = staticClassBean.getData();
                if (StringUtils.isNotNull(data)){
                    for (int j = 0; j<data.size(); j++){
                        num2++;
                    }
                }
            }
        }

        mPagerAdapter.addTitle("已打卡  "+num1);
        mPagerAdapter.addTitle("未打卡  "+num2);

        mRbLeft.setText("已打卡  "+num1);
        mRbRight.setText("未打卡  "+num2);


        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count of 2, so neither fragment is destroyed when the other
        // page is shown.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // With swiping off, pages change only through setCurrentItem calls from this class.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A start position other than 0 or 1 leaves no button checked.
        if (mPosition == 0) {
            mRg.check(R.id.rb_left);
        } else if (mPosition == 1) {
            mRg.check(R.id.rb_right);
        }
        // Registered after the first check, so that check does not call onCheckedChanged.
        mRg.setOnCheckedChangeListener(this);


    }

    private void initTitleView() {
        WelveniaHeadLayout headModel = new WelveniaHeadLayout(this);
        // The header is set up with an empty title.
        headModel.setTitle("");
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Moving the pager calls onPageSelected, which checks the same id again; RadioGroup
        // ignores a check of the already checked id, so the two listeners do not loop.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(1, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {    //ViewPager切换后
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
}
