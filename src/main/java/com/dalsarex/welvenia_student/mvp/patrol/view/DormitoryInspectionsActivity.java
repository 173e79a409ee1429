package com.dalsarex.welvenia_student.mvp.patrol.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Interface.ISpanClick;
import com.welvenia.basic.Widget.ExtendedViewPager;

/**
 * Picks the dorms to inspect (AddPartolPersonAty, request 1). Two tabs group the dorms by boys'/girls'
 * dorms and by floor; a building opened from a tab shows its rooms in frag_container over the tabs.
 * The tabs hand the selection back with result 225 and a DormEventBusMessge.
 * Bundle "current_dorm_position": the tab used last time (-1 none).
 */
public class DormitoryInspectionsActivity extends BaseRequActivity implements ISpanClick {

    private XTabLayout xtabLayout;
    private ExtendedViewPager mViewPager;
    private FrameLayout fragContainer;

    @Override
    public int setContentView() {
        return R.layout.aty_inspections_sele;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择宿舍");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        xtabLayout = findViewById(R.id.xtab_layout);
        mViewPager = findViewById(R.id.viewpager);
        fragContainer = findViewById(R.id.frag_container);
        // Without the bundle or the key this is -1, and no tab is restored.
        int currentDormPosition = getIntent().getBundleExtra("bundle") == null ? -1
                : getIntent().getBundleExtra("bundle").getInt("current_dorm_position", -1);

        BaseFragmentAdapter<BaseLazyFragment> pagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // Tab order matches currentDormPosition: 0 boys'/girls' dorms, 1 floors.
        pagerAdapter.addFragment(DormBoyAndGrilFragment.newInstance(this, currentDormPosition));
        pagerAdapter.addFragment(DormFloorFragment.newInstance(this, currentDormPosition));
        pagerAdapter.addTitle("按男女宿舍");
        pagerAdapter.addTitle("按楼层");
        mViewPager.setAdapter(pagerAdapter);
        // With the limit equal to the tab count, both tab fragments stay alive while the other tab
        // is shown.
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        // Comes after setAdapter, so the tabs are built from the pager's pages and titles.
        xtabLayout.setupWithViewPager(mViewPager);
        // -1 leaves the pager on its first tab.
        if (-1 != currentDormPosition) {
            mViewPager.setCurrentItem(currentDormPosition);
        }
    }

    @Override
    public void getData() {
    }

    /**
     * A tab is about to open a building's rooms in frag_container: show the container over the tabs.
     */
    @Override
    public void onClick(int select) {
        fragContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The rooms page goes back to the tabs; from the tabs the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // Pops now rather than later, so the count read next is already the new one.
            getSupportFragmentManager().popBackStackImmediate();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                // Hidden only when the last rooms page is gone, so the tabs show again.
                fragContainer.setVisibility(View.GONE);
            }
            return;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key takes the same path as the arrow and is consumed, so the default back
            // handling does not also run.
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
