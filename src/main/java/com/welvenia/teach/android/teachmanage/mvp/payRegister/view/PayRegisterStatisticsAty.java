/*
 * Hosts a three-page payment statistics screen with a pager whose swipe direction is set to none,
 * so the radio buttons drive paging. initView reads an "authtype" value from the launch intent,
 * either from its extras or from a nested "bundle" extra, and passes it to each page fragment
 * along with a page key. When the listener reports a newly selected page, the activity asks that
 * page's fragment to query data for its key. The third button shows a toast instead of switching
 * page.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.view;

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
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;

@Route(name = "缴费登记数据统计",path = "/teachManage/payRegister/PayRegisterStatisticsAty")
public class PayRegisterStatisticsAty extends BaseActivity implements ViewPager.OnPageChangeListener{


    @BindView(R.id.rbOne)
    RadioButton rbOne;
    @BindView(R.id.rbTwo)
    RadioButton rbTwo;
    @BindView(R.id.rbThree)
    RadioButton rbThree;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewpager;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    private BaseFragmentAdapter<BaseFragment> mPagerAdapter;
    /**
     * Index of the page shown first; only read by initViewPage.
     */
    private int mPosition=0;
    private String outtype ="";
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_pay_register_statistics;
    }

    @Override
    protected void initView() {
        super.initView();

        // Arguments may be wrapped in a nested "bundle" extra
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("bundle")) {
                bundle = getIntent().getBundleExtra("bundle");
            }
        }
        // If the intent has no extras, outtype keeps its default; a nested "bundle"
        // extra, when present, replaces the outer extras entirely.
        if (bundle != null) {
            // Bundle.getString returns null for a missing key, so outtype can end up null rather
            // than the empty default.
            outtype = bundle.getString("authtype");
        }

        initTitle();
        initViewPage();
    }



    private void initViewPage() {
        // The order of addFragment calls fixes page indexes 0, 1 and 2, which onPageSelected and
        // onViewClicked rely on; the page keys here must match those in onPageSelected.
        PayRegisterStatisticsFrag frag1 = PayRegisterStatisticsFrag.newInstance("page_tuition",outtype);
        PayRegisterStatisticsFrag frag2 = PayRegisterStatisticsFrag.newInstance("page_tuition_and_fees",outtype);
        PayRegisterStatisticsFrag frag3 = PayRegisterStatisticsFrag.newInstance("page_logistics",outtype);

        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(frag1);
        mPagerAdapter.addFragment(frag2);
        mPagerAdapter.addFragment(frag3);

        mViewpager.setAdapter(mPagerAdapter);
        mViewpager.setAllowedSwipeDirection(SwipeDirection.none);

        // With the limit equal to the page count (3), every page stays alive off screen, so each
        // fragment keeps its state when the user switches pages.
        mViewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        mViewpager.setCurrentItem(mPosition);
        // The listener is registered after the initial setCurrentItem, so that call never reaches
        // onPageSelected.
        mViewpager.setOnPageChangeListener(this);
    }


    @OnClick({R.id.ivBack,R.id.rbOne, R.id.rbTwo, R.id.rbThree})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rbOne) {
            mViewpager.setCurrentItem(0, true);
        } else if (id == R.id.rbTwo) {
            mViewpager.setCurrentItem(1, true);
        } else if (id == R.id.rbThree) {
            // This button never changes page, so page 2 cannot be reached through these clicks.
            MyApp.getInstance().ShowToast(getString(R.string.teach_str_function_developing_watting));
        } else if (id == R.id.ivBack) {
            this.finish();
        }
    }

    private void initTitle() {


    }



    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // The cast holds because initViewPage adds only PayRegisterStatisticsFrag instances.
        PayRegisterStatisticsFrag fra = (PayRegisterStatisticsFrag) mPagerAdapter.getItem(position);
        // Positions outside 0 to 2 fall through with no query.
        switch (position) {
            case 0:
                fra.queryData("page_tuition");
                break;
            case 1:
                fra.queryData("page_tuition_and_fees");
                break;
            case 2:
                fra.queryData("page_logistics");
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }



}
