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
 * Picks the classes to inspect (AddPartolPersonAty, request 1). Two tabs group the classes by place
 * and by department; a department opened from a tab shows its grades and classes in frag_container.
 * The tabs hand the selection back with result 222 and a ClassEventBusMessge.
 * Bundle "currentClassPosition": the tab used last time (-1 none).
 */
public class ClassInspectionsActivity extends BaseRequActivity implements ISpanClick {

    private XTabLayout xtabLayout;
    private ExtendedViewPager mViewPager;
    private FrameLayout fragContainer;

    @Override
    public int setContentView() {
        return R.layout.aty_inspections_sele;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.tv_title)).setText("选择班级");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        xtabLayout = findViewById(R.id.xtab_layout);
        mViewPager = findViewById(R.id.viewpager);
        fragContainer = findViewById(R.id.frag_container);
        int currentClassPosition = getIntent().getBundleExtra("bundle") == null ? -1
                : getIntent().getBundleExtra("bundle").getInt("currentClassPosition", -1);

        BaseFragmentAdapter<BaseLazyFragment> pagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // Tab order matches currentClassPosition: 0 place, 1 department.
        pagerAdapter.addFragment(PlaceFragment.create(currentClassPosition));
        pagerAdapter.addFragment(MajorFragment.create(this, currentClassPosition));
        pagerAdapter.addTitle("按场地");
        pagerAdapter.addTitle("按专业");
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        xtabLayout.setupWithViewPager(mViewPager);
        if (-1 != currentClassPosition) {
            mViewPager.setCurrentItem(currentClassPosition);
        }
    }

    @Override
    public void getData() {
    }

    /**
     * A tab is about to open a department's classes in frag_container: show the container over the tabs.
     */
    @Override
    public void onClick(int select) {
        fragContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // The classes page goes back to the tabs; from the tabs the screen closes.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                fragContainer.setVisibility(View.GONE);
            }
            return;
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
