/*
 * Shows two history lists as tabs of a pager that switches pages through the tab strip, labelled
 * from titles. initView sets up the header and then calls setTab, which builds or recovers the two
 * fragments, hands them to TabFragmentAdapter and links the tab layout to the pager. The activity
 * keeps its own references to both fragments so it can pass activity results on to them. The
 * header back action and the back key both close the screen through Goback.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.NoScrollViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.WorkPlaceFCSendHisFrag;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.fragment.WorkPlaceFCSendHisTwoFrag;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceFCHisAty extends BaseRequActivity {

    /**
     * Its length sets the page count in the adapter, so it must stay in step with mFragments,
     * which setTab fills with exactly two entries.
     */
    private String[] titles = {"发布记录", "心得记录"};
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private WorkPlaceFCSendHisFrag oneFrag;
    private WorkPlaceFCSendHisTwoFrag twoFrag;

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;

    @Override
    public int setContentView() {
        return R.layout.aty_workplace_force_charge_his;
    }

    @Override
    public void initView() {

        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("历史记录");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        setTab();
    }

    private void setTab() {

        // FragmentPagerAdapter stores each page under the tag "android:switcher:" + pager id + ":"
        // + position. After the activity is recreated, the fragment manager already holds those
        // fragments, so they are reused here instead of creating fresh ones that would never be
        // displayed.
        Fragment f0 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":0");
        Fragment f1 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + mViewPager.getId() + ":1");
        oneFrag = f0 instanceof WorkPlaceFCSendHisFrag ? (WorkPlaceFCSendHisFrag) f0 : (WorkPlaceFCSendHisFrag) WorkPlaceFCSendHisFrag.newInstance();
        twoFrag = f1 instanceof WorkPlaceFCSendHisTwoFrag ? (WorkPlaceFCSendHisTwoFrag) f1 : (WorkPlaceFCSendHisTwoFrag) WorkPlaceFCSendHisTwoFrag.newInstance();
        mFragments.add(oneFrag);
        mFragments.add(twoFrag);

        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        //viewpager加载adapter
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void getData() {}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both fragments receive every result, so each has to filter by requestCode itself; the
        // null checks cover the case where setTab has not run.
        if (oneFrag != null) {
            oneFrag.onActivityResult(requestCode, resultCode, data);
        }
        if (twoFrag != null) {
            twoFrag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    /**
     * Tab切换类
     * **/
    class TabFragmentAdapter extends FragmentPagerAdapter {

        private Context mContext;
        private List<Fragment> mFragments;

        //标题
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> mFragments, String[] mTitles, FragmentManager fm, Context mContext) {
            super(fm);
            this.mContext = mContext;
            this.mFragments = mFragments;
            this.mTitles = mTitles;
        }

        //得到每个页面
        @Override
        public Fragment getItem(int arg0) {
            // Called only for positions the fragment manager has no fragment for yet. It returns
            // the prebuilt instance, so oneFrag and twoFrag remain the fragments actually shown.
            return mFragments.get(arg0);
        }

        //每个页面的Title
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        //页面的总个数
        @Override
        public int getCount() {
            return mTitles.length;
        }

    }
}
