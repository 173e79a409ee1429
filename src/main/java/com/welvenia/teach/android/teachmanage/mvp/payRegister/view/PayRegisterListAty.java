/*
 * Activity, reachable through the router path, that shows the same three PayRegisterListFrag pages
 * as the history screen but switches them with radio buttons instead of a tab layout. initView
 * reads roleType and the list type from the launch extras, then builds a pager that cannot be
 * swiped. Selecting a page makes its fragment reload page one for that fee category. The header
 * icons either close the activity or open PayRegisterHistoryAty in history mode, and the third
 * radio button only shows a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.R2;

/**
 * 名称 ：PayRegisterListAty
 * 描述 ：缴费登记列表
 */
@Route(path = "/teachManage/payRegister/PayRegisterListAty", name = "缴费登记列表(班主任)")
public class PayRegisterListAty extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R2.id.rbOne)
    RadioButton rbOne;
    @BindView(R2.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R2.id.rbThree)
    RadioButton rbThree;
    @BindView(R2.id.viewpager)
    ExtendedViewPager mViewpager;
    /**
     * Initial page index; nothing here changes it, so the pager always opens on page 0.
     */
    private int mPosition = 0;
    /**
     * Static, shared across instances and with startPayRegisterList; initView overwrites it from
     * the extras.
     */
    private static String type;
    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;

    private String roleType = "";

    @BindView(R2.id.ivBack)
    ImageView ivBack;

    @BindView(R2.id.ivHistory)
    ImageView ivHistory;


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_pay_register_list;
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
        roleType = bundle.getString("roleType", "");
        type = bundle.getString("pay_register_list_type", "");
        initTitle();
        initViewPager();


    }

    private void initViewPager() {
        PayRegisterListFrag fragment1 = PayRegisterListFrag.newInstance("page_tuition", type, roleType);
        PayRegisterListFrag fragment2 = PayRegisterListFrag.newInstance("page_tuition_and_fees", type, roleType);
        PayRegisterListFrag fragment3 = PayRegisterListFrag.newInstance("page_logistics", type, roleType);
        // Pages are added in the order tuition, tuition-and-fees, logistics, which must match the
        // case indices in onPageSelected and the pages the radio buttons select in onViewClicked.
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(fragment1);
        mPagerAdapter.addFragment(fragment2);
        mPagerAdapter.addFragment(fragment3);
        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A limit equal to the adapter's page count keeps every page resident, so each keeps its
        // loaded list across switches.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);

        // setOnPageChangeListener replaces any previous single listener instead of adding one. It
        // is set after setCurrentItem, so the initial page does not trigger onPageSelected.
        mViewpager.setOnPageChangeListener(this);


    }


    private void initTitle() {
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The cast holds because initViewPager adds only PayRegisterListFrag pages; for example,
        // position 2 reloads with ptype 3.
        PayRegisterListFrag currentFragment = (PayRegisterListFrag) mPagerAdapter.getItem(position);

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

    @OnClick({R2.id.ivBack,R2.id.rbOne, R2.id.rbTwo, R2.id.rbThree, R2.id.ivHistory})
    public void onViewClicked(View view) {
        // rbOne and rbTwo smooth-scroll the pager, which fires onPageSelected and reloads that
        // page. rbThree does not change pages and only shows a toast.
        int id = view.getId();
        if (id == R.id.rbOne) {
            mViewpager.setCurrentItem(0, true);
        } else if (id == R.id.rbTwo) {
            mViewpager.setCurrentItem(1, true);
        } else if (id == R.id.rbThree) {
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_function_developing_watting));
        } else if (id == R.id.ivHistory) {
            // History mode passes an empty roleType, so the history fragments get "" whatever this
            // screen's roleType is.
            PayRegisterHistoryAty.startPayRegisterList(PayRegisterListAty.this, "pay_register_history", "");
            // 历史记录
        } else if(id == R.id.ivBack){
            finish();
        }
    }

    /**
     * Sets the static type before launching and passes both values as extras, which initView reads
     * back.
     */
    public static void startPayRegisterList(Context context, String expType, String roleType) {
        type = expType;
        Bundle params = new Bundle();
        params.putString("pay_register_list_type", expType);
        params.putString("roleType", roleType);
        NewIntentUtil.ParamtoNewActivity(context, PayRegisterListAty.class, params);

    }
}
