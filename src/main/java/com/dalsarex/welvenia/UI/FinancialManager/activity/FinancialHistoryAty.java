/*
 * Shows financial approval history in three tabs, each backed by its own FinancialHistoryFrag, and
 * lets the user filter the current tab. Selecting a tab stores its 1-based index in type and
 * passes it to that tab's fragment. The filter dialog, opened from the header's right icon,
 * reports the user's choices to onSendFilterContent, which builds a request with the current type
 * and gives it to the current fragment. EventBus is registered in initView and unregistered in
 * onDestroy, and while registered an EventPageFinish event reloads the current tab's list.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FilterBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.SubmitHistoryBean;
import com.dalsarex.welvenia.UI.FinancialManager.dialog.FilterDialog;
import com.dalsarex.welvenia.UI.FinancialManager.fragment.FinancialHistoryFrag;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FinancialHistoryAty extends BaseRequActivity implements FilterDialog.OnFilterClickListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private FilterDialog dialog;
    /**
     * 1-based tab index, starting at 1 for the first tab, sent as stype with filters and used for
     * event-driven reloads.
     */
    private int type = 1;
    private FinancialHistoryFrag currentFragment;
    /**
     * The four application types offered in the filter dialog; initData turns them into FilterBean
     * entries with ids 1 to 4.
     */
    String[] strList = {"费用申请","付款申请","报销申请","备用金申请"};
    private List<FilterBean> filterList = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_financial_history;
    }

    @Override
    public void initView() {
        // Must be paired with the unregister in onDestroy, or the bus keeps a reference to the
        // finished activity.
        EventBus.getDefault().register(this);
        initTilte();
        initViewPager();
        initData();
    }

    private void initData() {
        for (int i = 0; i < strList.length; i++) {
            // Ids are 1-based, so the first entry gets id 1 and the fourth gets id 4.
            FilterBean bean = new FilterBean(strList[i], false, i + 1);
            filterList.add(bean);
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
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        // A limit equal to the page count (3) keeps every tab's fragment alive, so switching tabs
        // does not rebuild them.
        viewpager.setOffscreenPageLimit(mPagerAdapter.getCount());
        viewpager.setCurrentItem(0);

        xtabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the 0-based page to the 1-based type, e.g. the third tab at position 2
                // gives type 3.
                type = position + 1;

                currentFragment = (FinancialHistoryFrag) mPagerAdapter.getCurrentFragment();

                currentFragment.setFinancialType( position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ((FinancialHistoryFrag) mPagerAdapter.getItem(0)).setFinancialType(1);

    }

    private void initTilte() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(FinancialHistoryAty.this);
        headLayoutModel.setTitle("财务审批记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                FinancialHistoryAty.this.finish();
            }
        });
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.loudou);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Ignores rapid repeat taps so the dialog is not shown twice.
                if (!ViewUtil.isFastDoubleClick()) {
                    // The dialog is built once and reused, so it is always given this same
                    // filterList.
                    if (dialog == null) {
                        dialog = new FilterDialog(FinancialHistoryAty.this, filterList);
                    }

                    dialog.setOnFilterClickListener(FinancialHistoryAty.this);
                    dialog.show();
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, String number, List<Integer> typeList, List<Integer> stateList) {
        SubmitHistoryBean bean = new SubmitHistoryBean();
        bean.setBegin(startTime);
        bean.setEnd(endTime);
        bean.setStates(stateList);
        if(!TextUtils.isEmpty(number)) {
            bean.setNumber(number);
        }
        bean.setTypes(typeList);
        // The request targets the tab that is current when the filter is applied, and it restarts
        // at page 1 with 10 rows.
        bean.setStype(type);
        bean.setPage(1);
        bean.setSize(10);

        ((FinancialHistoryFrag) mPagerAdapter.getCurrentFragment()).setFilterCondition(bean);
        // Shows the red-dot icon whenever either list fails isListNull or has other than four
        // entries, e.g. choosing three types gives size 3. Only when both lists hold four entries
        // does the plain icon return.
        if((isListNull(typeList) || isListNull(stateList)) || (typeList.size() != 4) || (stateList.size() != 4)) {
            ivRight.setImageResource(R.mipmap.loudou_red_dot);
        } else {
            ivRight.setImageResource(R.mipmap.loudou);
        }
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
     * 审批提交后刷新当前页的列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event){
        // Reloads only the fragment on screen, using the stored tab type and an empty string; a
        // null fragment is skipped.
        FinancialHistoryFrag frag= (FinancialHistoryFrag)mPagerAdapter.getCurrentFragment();
        if(frag!=null){
            frag.requestNet(type, "");
        }
    }
}
