/*
 * Activity showing three fee-category pages (tuition, tuition-and-fees, logistics), each a
 * PayRegisterListFrag, under an XTabLayout over an ExtendedViewPager that cannot be swiped.
 * initView reads roleType and the list type from the launch extras, builds the header, then builds
 * the pager and hands both values to every fragment. The static type field is shared with
 * startPayRegisterList, which sets it before launching. In "pay_register_list_main" mode the
 * header gets a button that relaunches this activity in history mode. Selecting a tab makes that
 * tab's fragment reload from page one for its category.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayRegisterHistoryAty extends BaseActivity implements ViewPager.OnPageChangeListener {


    /**
     * Tab labels in pager order; index i must match the i-th fragment added in initViewPager and
     * case i in onPageSelected.
     */
    private String[] titles = {"学费", "学杂费", "后勤费"};
    private List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Static, so it is shared by every instance and also written by startPayRegisterList; initView
     * overwrites it from the extras, so the most recent launch's value is what all instances see.
     */
    private static String type;
    private String roleType = "";

    @BindView(R2.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R2.id.viewpager)
    ExtendedViewPager viewpager;


    @Override
    protected int getLayoutId() {
        return R.layout.aty_pay_register_list;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = null;
        // Extras are read directly unless they contain a nested "bundle" entry, in which case that
        // inner Bundle carries the keys.
        if (getIntent().getExtras() != null && !getIntent().getExtras().containsKey("bundle")) {
            bundle = getIntent().getExtras();
        } else {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Missing keys default to "", and since "" is not "pay_register_list_main", an absent type
        // takes the history branch in initTitle.
        roleType = bundle.getString("roleType", "");
        type = bundle.getString("pay_register_list_type", "");
        // initTitle reads type, so type must be assigned first; initViewPager then passes type and
        // roleType into each fragment's arguments.
        initTitle();
        initViewPager();
    }


    private void initViewPager() {
        PayRegisterListFrag  fragment1 = PayRegisterListFrag.newInstance("page_tuition",type,roleType);
        PayRegisterListFrag  fragment2 = PayRegisterListFrag.newInstance("page_tuition_and_fees",type,roleType);
        PayRegisterListFrag  fragment3 = PayRegisterListFrag.newInstance("page_logistics",type,roleType);

        mFragments.add(fragment1);
        mFragments.add(fragment2);
        mFragments.add(fragment3);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count (3) keeps every fragment resident, so their views and
        // loaded lists survive tab switches.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is disabled, so pages change only through the tab layout.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);

        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);

        // Added after setCurrentItem(0), so the initial selection does not reach onPageSelected;
        // page 0 shows whatever its fragment's own first query loaded.
        viewpager.addOnPageChangeListener(this);

    }

    /**
     * Sets the static type right away and also passes both values as extras, which initView of the
     * new activity reads back.
     */
    public static void startPayRegisterList(Context context, String expType, String roleType) {
        type = expType;
        Bundle params = new Bundle();
        params.putString("pay_register_list_type", expType);
        params.putString("roleType", roleType);
        NewIntentUtil.ParamtoNewActivity(context, PayRegisterHistoryAty.class, params);

    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        if ("pay_register_list_main".equals(type)) {
            headLayoutModel.setTitle("缴费登记");
            headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle_22_22);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    // Opens this same activity in history mode with an empty roleType.
                    startPayRegisterList(PayRegisterHistoryAty.this, "pay_register_history", "");
                    // 历史记录
                }
            });
        } else {
            headLayoutModel.setTitle("历史记录");
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                PayRegisterHistoryAty.this.finish();
            }
        });
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The cast holds because initViewPager adds only PayRegisterListFrag pages. queryData
        // resets that fragment to page one for the tab's category; for example, selecting index 1
        // sends ptype 2.
        PayRegisterListFrag currentFragment  = (PayRegisterListFrag) tabFragmentAdapter.getItem(position);
        switch (position) {
            case 0:
                currentFragment.queryData("page_tuition");
                break;
            case 1:
                currentFragment.queryData("page_tuition_and_fees");
                break;
            case 2:
                currentFragment.queryData("page_logistics");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
