/*
 * Hosts a tabbed history screen whose header title, filter button and tab labels are chosen from a
 * "type" string passed in the launch bundle. The static starters put type, and optionally
 * roleType, into a Bundle; initView reads them back and then runs initTitle before initViewPager,
 * because the adapter is built from the titles array that initTitle fills. initViewPager always
 * creates three CarApplyFrag pages numbered 1 to 3. When the user selects a page, or when the
 * activity is restarted, the current fragment is asked to reload with its tab position plus one,
 * so the reload uses the same numbering as the pages.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 派车记录和用车申请记录的tab界面
 */
public class CarApplyHistoryAty extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Views injected by CarApplyHistoryAty_ViewBinding when the base class binds the layout.
     */
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.linContent)
    LinearLayout linContent;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    /**
     * Tab labels set by initTitle according to type and handed to the adapter; an unmatched type
     * leaves this null and sets no header title.
     */
    private String[] titles;
    private TabFragmentAdapter tabFragmentAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private HeadLayoutModel headLayoutModel;
    /**
     * Selects the branch in initTitle; together with roleType it is forwarded to every page
     * fragment.
     */
    private String type;
    /**
     * Defaults to "" so each fragment receives a non-null role even when the two-argument starter
     * was used.
     */
    private String roleType = "";

    /**
     * Launch without a role; initView then reads roleType as "".
     */
    public static void startCarApplyHistoryAty(Context context, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        NewIntentUtil.ParamtoNewActivity(context, CarApplyHistoryAty.class, bundle);
    }

    public static void startCarApplyHistoryAty(Context context, String type, String roleType) {

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("roleType", roleType);
        NewIntentUtil.ParamtoNewActivity(context, CarApplyHistoryAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_history_with_tab;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both values come from the Bundle under the "bundle" extra, and a missing key gives "",
        // so the type comparisons in initTitle match nothing instead of failing on null.
        type = getIntent().getBundleExtra("bundle").getString("type", "");
        roleType = getIntent().getBundleExtra("bundle").getString("roleType", "");
        // Order matters: initViewPager passes titles to the adapter, so the titles have to be set
        // first.
        initTitle();
        initViewPager();
    }

    private void initViewPager() {
        // The first argument is the page number, 1 to 3, equal to tab position plus one;
        // onPageSelected and onRestart pass the same numbers to queryData.
        CarApplyFrag carApplyFrag1 = CarApplyFrag.newInstance(1, type, roleType);
        CarApplyFrag carApplyFrag2 = CarApplyFrag.newInstance(2, type, roleType);
        CarApplyFrag carApplyFrag3 = CarApplyFrag.newInstance(3, type, roleType);
        mFragments.add(carApplyFrag1);
        mFragments.add(carApplyFrag2);
        mFragments.add(carApplyFrag3);

        //创建adapter
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        //绑定viewpager
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is disabled, so pages change only through the tab strip.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        //设置默认选中item
        viewpager.setCurrentItem(0);
        //联动
        xtabLayout.setupWithViewPager(viewpager);
        //viewpager页面切换监听
        viewpager.addOnPageChangeListener(this);
    }


    private void initTitle() {
        headLayoutModel = new HeadLayoutModel(this);
        // The header back action closes this screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // Each branch sets the header title and tab labels. Branches that show a filter icon send
        // its taps to the visible page's showFilterDialog with that branch's type string.
        if ("car_apply_history".equals(type)) {
            headLayoutModel.setTitle("用车申请记录");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("car_apply_history");
                }
            });

            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        } else if ("car_dispatch_record".equals(type)) {
            headLayoutModel.setTitle("派车记录");
            titles = new String[]{"待出行", "出行中", "出行结束"};
        } else if ("school_event_history".equals(type)) {
            headLayoutModel.setTitle("学校大事记");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("school_event_history");
                }
            });
            titles = new String[]{"我发布的", "我审核的", "我收到的"};
        } else if ("replace_card_history".equals(type)) {
            headLayoutModel.setTitle("签卡记录");
            titles = new String[]{"我提交的", "我审批的", "报备我的"};
        } else if ("parent_metting_history".equals(type)) {
            // Meeting history uses a single label and hides the tab strip.
            headLayoutModel.setTitle("会议历史");
            titles = new String[]{"我发起的"};
            xtabLayout.setVisibility(View.GONE);
        } else if ("work_replay_history".equals(type)) {
            headLayoutModel.setTitle("复盘历史");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("work_replay_history");
                }
            });
            titles = new String[]{"我发起的", "我参与的", "报备我的"};
        } else if ("manage_audit_history".equals(type)) {
            headLayoutModel.setTitle("管理审计记录");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("manage_audit_history");
                }
            });
            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        } else if ("over_time_apply_history".equals(type)) {
            headLayoutModel.setTitle("加班申请记录");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("over_time_apply_history");
                }
            });
            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        } else if ("special_approve_history".equals(type)) {
            headLayoutModel.setTitle("特殊审批记录");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("special_approve_history");
                }
            });
            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        } else if ("regulation_history".equals(type)) {
            headLayoutModel.setTitle("规章制度记录");
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("regulation_history");
                }
            });
            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        } else if ("policy_history".equals(type)) {
            // Policy history gets a white content background and a hidden tab strip, but keeps the
            // three labels and the filter.
            linContent.setBackgroundColor(getResources().getColor(R.color.white));
            headLayoutModel.setTitle("政策宣贯记录");
            xtabLayout.setVisibility(View.GONE);
            headLayoutModel.setRightImgParams(R.mipmap.loudou);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).showFilterDialog("policy_history");
                }
            });
            titles = new String[]{"我发起的", "我审批的", "报备我的"};
        }
    }

    /**
     * Runs when the user comes back from another activity. If the second tab is selected, the
     * position is 1 and the page reloads with queryData(2).
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).queryData(xtabLayout.getSelectedTabPosition() + 1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the zero-based pager position to the page number: position 0 reloads with queryData(1).
     */
    @Override
    public void onPageSelected(int position) {
        ((CarApplyFrag) tabFragmentAdapter.getCurrentFragment()).queryData(position + 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
