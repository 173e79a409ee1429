/*
 * Shows an incident history screen with two tabs. Each tab holds its own instance of the same
 * history fragment: the first gets argument "type" 1 and the second gets 2. initView reads an int
 * "type" from the launching intent and passes it to both fragments. It then sets up the header and
 * the pager. Swiping between pages is turned off. When a page is selected, the listener tells that
 * page's fragment its 1-based tab number. getData and initData do nothing.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.fragment.EmergenciesHisoryFrag;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 突发事件的历史记录
 */


public class OutBurstEventHistoryAty extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    /**
     * Built once in initViewPager over mFragments; the page change listener reads fragments back
     * from it by position.
     */
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Page order is fixed: index 0 is the first fragment (argument 1) and index 1 is the second
     * (argument 2).
     */
    private List<Fragment> mFragments = new ArrayList<>();

    /**
     * Matched by index to mFragments, so reordering one without the other mislabels the tabs.
     */
    private String[] titles = {"我上报的","我处理的"};
    /**
     * Screen-wide value from the intent, given to both fragments via setType. It is separate from
     * the per-tab "type" argument each fragment receives.
     */
    private int type;


    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.teach_aty_out_burst_event_history;
    }

    @Override
    public void initView() {
        // Needs a Bundle under the "bundle" extra: if it is absent, getBundleExtra returns null
        // and this throws. A Bundle without a "type" key yields 0.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        initTitle();
        initViewPager();
        initData();
    }

    private void initViewPager() {
        EmergenciesHisoryFrag fragment1 = new EmergenciesHisoryFrag();
        EmergenciesHisoryFrag fragment2 = new EmergenciesHisoryFrag();

        // tab 1: reported by me
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        fragment1.setArguments(bundle);

        // tab 2: handled by me
        Bundle bb = new Bundle();
        bb.putInt("type", 2);
        fragment2.setArguments(bb);

        // Both fragments get the same screen-wide type; only their arguments tell the two tabs
        // apart.
        fragment1.setType(type);
        fragment2.setType(type);

        mFragments.add(fragment1);
        mFragments.add(fragment2);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles,getSupportFragmentManager(), this);

        // A limit equal to the page count (2) keeps both fragments alive, so switching tabs does
        // not recreate either one.
        viewpager.setOffscreenPageLimit(mFragments.size());
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // Called after setAdapter so the tab layout is linked to a pager that already has its
        // pages.
        xtabLayout.setupWithViewPager(viewpager);

        // Added after setCurrentItem(0), so opening the screen does not trigger onPageSelected for
        // the first page.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The cast holds because only EmergenciesHisoryFrag instances are put into
                // mFragments.
                EmergenciesHisoryFrag fragment = (EmergenciesHisoryFrag) tabFragmentAdapter.getItem(i);
                // Turns the 0-based page index into the same numbering as the arguments: page 0
                // gives 1 and page 1 gives 2.
                int position = i+1;
                fragment.setTabType(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }


    /**
     * Hides the line under the title, sets the history title text, and makes the back action close
     * this activity.
     */
    private void initTitle() {
        HeadLayoutModel headLayout = new HeadLayoutModel(this);
        TextView tvTitleBotmLine = findViewById(R.id.tvTitleBotmLine);
        tvTitleBotmLine.setVisibility(View.GONE);
        headLayout.setTitle(getString(R.string.teach_str_history_record));
        headLayout.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    private void initData() {

    }


}
