/*
 * Hosts two history fragments in a pager that the user switches only through the tabs, under a
 * header whose back action closes the screen. initView sets up the header and then calls setTab,
 * which creates both fragments, wraps them with their titles in the nested adapter and links the
 * tab strip to the pager. The hardware back key and the header's back button both end in Goback,
 * and every activity result is passed on to both fragments.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.fragment.WorkPlaceFCSendHisFrag;
import com.dalsarex.welvenia.UI.WorkCharging.fragment.WorkPlaceFCSendHisTwoFrag;
import com.dalsarex.welvenia.Widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class WorkPlaceFCHisAty extends BaseRequActivity {

    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;

    /**
     * Tab titles in page order: index 0 labels oneFrag and index 1 labels twoFrag, and the array
     * length sets the page count the adapter reports.
     */
    private String[] titles = {"发布记录", "心得记录"};

    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter mTabFragmentAdapter;
    private WorkPlaceFCSendHisFrag oneFrag;
    private WorkPlaceFCSendHisTwoFrag twoFrag;

    @Override
    public int setContentView() {
        return R.layout.aty_workplace_force_charge_his;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        setTab();
    }

    @Override
    public void getData() {

    }

    private void setTab() {
        oneFrag=(WorkPlaceFCSendHisFrag) WorkPlaceFCSendHisFrag.newInstance();
        twoFrag=(WorkPlaceFCSendHisTwoFrag) WorkPlaceFCSendHisTwoFrag.newInstance();


        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        mTabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count, here 2, keeps both fragments retained while the other
        // tab is shown.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mViewPager.setAdapter(mTabFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result goes to both fragments whatever its request code, so each fragment must
        // ignore codes it did not start; the null checks cover a result arriving before setTab has
        // run.
        if(oneFrag!=null){
            oneFrag.onActivityResult(requestCode, resultCode, data);
        }

        if(twoFrag!=null){
            twoFrag.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and routed through Goback, the same path as the header button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    private void Goback() {
        finish();
    }

    class TabFragmentAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;
        private Context mContext;
        private String[] mTitles;

        public TabFragmentAdapter(List<Fragment> fragments, String[] titles, FragmentManager fm, Context context) {
            super(fm);
            this.mContext = context;
            this.mFragments = fragments;
            this.mTitles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from the titles, not the fragment list, so the two must keep the
            // same length: with an extra title, getItem would index past the list.
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }

}
