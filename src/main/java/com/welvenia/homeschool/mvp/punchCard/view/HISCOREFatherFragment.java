/*
 * Shows three ranking pages of HISCOREFragment in one pager. The pages are made with types 1, 2
 * and 3 and share one cid. Swiping is turned off, so the RadioGroup is the only way to change
 * page. Checking a button moves the pager through onCheckedChanged, and onPageSelected checks the
 * button for the page shown, which keeps the two in step. The cid must be set through create or
 * setCid before the view is built, because initView hands it to every child. It is saved in the
 * state bundle and read back in onCreate after the fragment is rebuilt.
 */
package com.welvenia.homeschool.mvp.punchCard.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.homeschool.R;

public class HISCOREFatherFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener{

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
    /**
     * Index of the page shown first. It starts at 0 and nothing here changes it, so each initView
     * selects the left page and the left button.
     */
    private int mPosition=0;
    private String mCid;

    public void setCid(String cid) {
        this.mCid = cid;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is read only when nothing has set mCid, so a cid passed through create wins
        // over a saved one.
        if (mCid == null && savedInstanceState != null) {
            mCid = savedInstanceState.getString("cid");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cid", mCid);
    }

    public static HISCOREFatherFragment create(String cid) {
        HISCOREFatherFragment out = new HISCOREFatherFragment();
        out.setCid(cid);
        return out;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistic_detail;
    }

    @Override
    protected void initView(View view) {
        // The children copy the cid now, so a later setCid on this fragment does not reach them.
        mLeftFragment = HISCOREFragment.create(1,mCid);
        mMiddleFragment = HISCOREFragment.create(2,mCid);
        mRightFragment = HISCOREFragment.create(3,mCid);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        mPagerAdapter = new BaseFragmentAdapter<>(getChildFragmentManager());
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
        // The limit equals the page count (3), so no page is torn down when the user leaves it,
        // and its loaded list stays in place.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        mViewpager.addOnPageChangeListener(this);
        // Blocking every swipe direction leaves the radio buttons as the only way to switch page.
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        if (mPosition==0){
            mRg.check(R.id.rb_left);
        }else if (mPosition==1){
            mRg.check(R.id.rb_middle);
        }else if (mPosition==2){
            mRg.check(R.id.rb_right);
        }

        // The listener is attached after the initial check, so that check does not call
        // onCheckedChanged and run setCurrentItem a second time.
        mRg.setOnCheckedChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions outside 0 to 2 leave the buttons as they are. Checking a button here calls
        // onCheckedChanged, which asks for the page the pager already shows.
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
        // Any other id leaves the page unchanged. Passing true animates the move.
        if (checkedId == R.id.rb_left) {
            mViewpager.setCurrentItem(0, true);
        } else if (checkedId == R.id.rb_middle) {
            mViewpager.setCurrentItem(1, true);
        }else if (checkedId == R.id.rb_right) {
            mViewpager.setCurrentItem(2, true);
        }
    }
}
