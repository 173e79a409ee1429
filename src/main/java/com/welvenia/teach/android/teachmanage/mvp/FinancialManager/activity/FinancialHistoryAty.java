/*
 * Shows financial approval records in three tabs, each backed by its own FinancialHistoryFrag, and
 * reloads the shown tab when its page or filter changes. The tab position plus one is kept in type
 * and sent as stype. The filter dialog builds a SubmitHistoryBean, which goes to the current
 * fragment and is kept for later tab switches. An EventPageFinish event, posted by
 * ApprovalTurnActivity, reloads the current tab. EventBus registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.FilterBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.SubmitHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.dialog.FilterDialog;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.fragment.FinancialHistoryFrag;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinancialHistoryAty extends BaseRequActivity implements FilterDialog.OnFilterClickListener{

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;


    private HeadLayoutModel headLayoutModel;

    private BaseFragmentAdapter< BaseLazyFragment > mPagerAdapter;

    private FinancialHistoryFrag currentFragment;

    /**
     * Current tab code, position plus one: 1 for the first tab up to 3 for the third.
     */
    private int type= 1;
    /**
     * Filter categories; initData gives them ids 1 to 4 in this order.
     */
    String[] strList = {"费用申请","付款申请","报销申请","备用金申请"};
    private List<FilterBean> filterList = new ArrayList<>();
    //筛选 对象
    private SubmitHistoryBean filterBean;
    //筛选 筛选条件
    private String filterCondition = "";

    @Override
    public int setContentView() {
        return R.layout.aty_financial_history;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        initTilte();
        initViewPager();
        initData();
    }

    private void initData() {

        for (int i=0;i<strList.length;i++){
            FilterBean filterBean = new FilterBean(strList[i],false,i+1);
            filterList.add(filterBean);
        }


    }


    private void initViewPager() {
        mPagerAdapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        mPagerAdapter.addFragment(new FinancialHistoryFrag());
        mPagerAdapter.addFragment(new FinancialHistoryFrag());
        mPagerAdapter.addFragment(new FinancialHistoryFrag());

        mPagerAdapter.addTitle("我发起的");
        mPagerAdapter.addTitle("经我审批的");
        mPagerAdapter.addTitle("报备我的");

        viewpager.setAdapter(mPagerAdapter);
        // Swiping is disabled, so pages change only through the tab layout, and the offscreen
        // limit keeps all three fragments alive.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);


        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                type = position+1;
                currentFragment = (FinancialHistoryFrag) mPagerAdapter.getCurrentFragment();
                // The saved filter bean is shared across tabs: its stype is overwritten with the
                // new tab code and the whole bean is sent as JSON; with no saved filter, the empty
                // filterCondition is passed instead.
                if (filterBean!= null){
                    filterBean.setStype(type);
                    Log.e("TAG","返回筛选："+gson.toJson(filterBean));
                   currentFragment.setFinancialType(type,gson.toJson(filterBean));
                }else{
                   currentFragment.setFinancialType(type,filterCondition);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is attached after setCurrentItem(0), so the first tab is loaded here
        // directly with code 1 and no filter.
        FinancialHistoryFrag fragment = (FinancialHistoryFrag) mPagerAdapter.getItem(0);
        fragment.setFinancialType(1,"");

    }

    private void initTilte(){
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("财务审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        headLayoutModel.setRightImgParams(R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {

                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }

                // The dialog is built with filterList on the first tap and reused on later taps.
                if (dialog == null){
                    dialog = new FilterDialog(FinancialHistoryAty.this,filterList);
                }
                dialog.setOnFilterClickListener(FinancialHistoryAty.this);
                dialog.show();

            }
        });
    }
    private FilterDialog dialog;



    /**
     * The parameter type hides the tab field, so stype is read from this.type; the bean always
     * asks for page 1 with 10 items, sets number only when it is non-empty, and is kept in
     * filterBean for later tab switches.
     */
    @Override
    public void onSendFilterContent(String begin, String end, String number, List<Integer> type, List<Integer> status) {
        SubmitHistoryBean bean = new SubmitHistoryBean();
        bean.setBegin(begin);
        bean.setEnd(end);
        bean.setStates(status);
        if (!TextUtils.isEmpty(number)){
            bean.setNumber(number);
        }
        bean.setTypes(type);
        bean.setStype(this.type);
        bean.setPage(1);
        bean.setSize(10);
        this.filterBean = bean;
        ((FinancialHistoryFrag)mPagerAdapter.getCurrentFragment()).setFilterCondition(bean);

        // The funnel icon gets a red dot whenever any criterion is set; begin, end and number must
        // be non-null here.
        if (begin.equals("") && end.equals("") && number.equals("") && type.size() == 0 && status.size() == 0){
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
        }else {
            headLayoutModel.setRightImgParams(R.mipmap.loudou_red_dot);
        }

    }


    @Override
    public void getData() {

    }


    @Override
    public String onGetStartTime(View view) {

        return null;
    }

    @Override
    public String onGetEndTime(View view) {

        return null;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Runs on the main thread when ApprovalTurnActivity's PETTY_CASH_AUDIT path succeeds, and
     * reloads the current tab with its tab code and an empty filter string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        FinancialHistoryFrag fragment = (FinancialHistoryFrag) mPagerAdapter.getCurrentFragment();
        if (fragment!= null){
            fragment.requestNet(type,"");
        }

    }
}
