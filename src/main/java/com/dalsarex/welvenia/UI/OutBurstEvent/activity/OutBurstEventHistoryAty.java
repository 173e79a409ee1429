/*
 * Shows a history screen with two tabs, "reported by me" and "handled by me", each an
 * EmergenciesHisoryFrag hosted in a non-swipeable pager. The Intent's "type" value is read first,
 * then passed unchanged to both fragments. Each fragment also gets its own tab number (1 or 2) as
 * an argument. Changing tabs sends that number to the selected fragment again.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.UI.OutBurstEvent.fragment.EmergenciesHisoryFrag;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * 上报历史
 */

public class OutBurstEventHistoryAty extends BaseRequActivity {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    /**
     * Holds the pages in tab order; index 0 pairs with titles[0] and index 1 with titles[1].
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] titles = {"我上报的", "我处理的"};
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Read from the Intent in initView and shared with both fragments; it is not the same value as
     * the per-tab type 1 or 2.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.aty_out_burst_event_history;
    }

    @Override
    public void initView() {
        // Needs the Intent to carry a Bundle extra named "bundle"; if that Bundle lacks "type",
        // getInt gives 0.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        initTitle();
        // Must come after reading type, because initViewPager passes type into both fragments.
        initViewPager();
        initData();
    }

    private void initData() {
    }

    private void initViewPager() {
        EmergenciesHisoryFrag oneFrag = new EmergenciesHisoryFrag();
        EmergenciesHisoryFrag twoFrag = new EmergenciesHisoryFrag();

        // Each fragment gets a separate Bundle, so the first tab's argument is 1 and the second
        // tab's is 2.
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        oneFrag.setArguments(bundle);
        Bundle bundleTwo = new Bundle();
        bundleTwo.putInt("type", 2);
        twoFrag.setArguments(bundleTwo);

        oneFrag.setType(type);
        twoFrag.setType(type);

        mFragments.add(oneFrag);
        mFragments.add(twoFrag);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // With a limit of 2 and only two pages, both fragments stay alive when the user switches
        // tabs.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Only tab taps can change the page, because swiping is disabled.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none); //禁止滑动切换页面
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);

        // The listener is added after setCurrentItem(0), so it does not run for the first page;
        // that page relies on its type 1 argument.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The cast holds because mFragments contains only EmergenciesHisoryFrag. Position
                // 0 maps to tab type 1 and position 1 maps to tab type 2.
                EmergenciesHisoryFrag frag = (EmergenciesHisoryFrag) tabFragmentAdapter.getItem(position);
                frag.setTabType(position + 1);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });


    }

    @Override
    public void getData() {
    }

}
