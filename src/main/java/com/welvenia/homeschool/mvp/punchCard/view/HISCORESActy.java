/*
 * Shows the same three-page ranking screen as an activity. startHISCOREAty packs the starting page
 * and the cid into a bundle, and initView reads them back. initView then builds pages of
 * HISCOREFragment with types 1, 2 and 3 in a pager that cannot be swiped. onCheckedChanged moves
 * the pager to the page of the checked button, and onPageSelected checks the button for the page
 * shown, which keeps both in step.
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
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.homeschool.R;

public class HISCORESActy extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rb_left)
    RadioButton mRbLeft;
    @BindView(R.id.rb_middle)
    RadioButton mRbMiddle;
    @BindView(R.id.rb_right)
    RadioButton mRbRight;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;
    private BaseFragmentAdapter<Fragment> mPagerAdapter;
    private HISCOREFragment mLeftFragment;
    private HISCOREFragment mMiddleFragment;
    private HISCOREFragment mRightFragment;
    private int mPosition=0;
    private String mCid;

    /**
     * Only postion values 0, 1 and 2 match a radio button in initView. The keys written here must
     * match the ones initView reads, including the "postion" spelling.
     */
    public static void startHISCOREAty(Context context, int postion, String cid) {
        Bundle bundle = new Bundle();
        bundle.putInt("postion",postion);
        bundle.putString("cid",cid);
        // initView reads these values back from the intent's "bundle" extra.
        NewIntentUtil.ParamtoNewActivity(context, HISCORESActy.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hi_scores;
    }

    @Override
    protected void initView() {
        super.initView();
        new WelveniaHeadLayout(this).setTitle("查看排行榜");
        // The starting page from the intent drives both setCurrentItem and the initial check
        // below.
        mPosition=getIntent().getBundleExtra("bundle").getInt("postion");
        mCid=getIntent().getBundleExtra("bundle").getString("cid");
        mLeftFragment = HISCOREFragment.create(1,mCid);
        mMiddleFragment = HISCOREFragment.create(2,mCid);
        mRightFragment = HISCOREFragment.create(3,mCid);
        // The activity's support fragment manager owns the three pages.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(mLeftFragment);
        mPagerAdapter.addFragment(mMiddleFragment);
        mPagerAdapter.addFragment(mRightFragment);
        mPagerAdapter.addTitle( "周榜");
        mPagerAdapter.addTitle( "月榜");
        mPagerAdapter.addTitle( "总榜");
        mRbLeft.setText("周榜");
        mRbMiddle.setText("月榜");
        mRbRight.setText("总榜");
        mViewpager.setAdapter(mPagerAdapter);
        // The limit equals the page count (3), so every page stays alive and keeps its chosen
        // range and list when the user leaves it.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // Swiping is off, so the radio buttons are the only way to switch page.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        if (mPosition==0){
            mRg.check(R.id.rb_left);
        }else if (mPosition==1){
            mRg.check(R.id.rb_middle);
        }else if (mPosition==2){
            mRg.check(R.id.rb_right);
        }
        // The listener is attached after the initial check, so that check does not call back into
        // onCheckedChanged.
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Checking a button here calls onCheckedChanged, which asks for the page already shown.
        // Positions outside 0 to 2 leave the buttons unchanged.
        switch (position) {
            case 0:
                mRg.check(R.id.rb_left);
                break;
            case 1:
                mRg.check(R.id.rb_middle);
                break;
            case 2:
                mRg.check(R.id.rb_right);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id leaves the pager where it is. Passing true animates the move.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        }else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }
}
