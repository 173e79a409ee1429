/*
 * Shows a subordinate's work items in two tabs, one for the person and one for their team, both
 * built from start, end and userid taken from the launching intent. After the views are set up,
 * getData asks the server whether the person has a team. A hasteam of 1 hides the tab strip and 0
 * shows it. Both results are applied on the UI thread, where the loading dialog is also dismissed.
 */
package com.dalsarex.welvenia.UI.WorkPlan.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkPlan.Bean.WorkPlanHasTeamBean;
import com.dalsarex.welvenia.UI.WorkPlan.fragment.WorkHisFragment;
import com.dalsarex.welvenia.UI.WorkPlan.fragment.WorkHisTeamFragment;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看下属工作事项
 */

public class CheckSubordinatesActivity extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;

    /**
     * Tabs and titles are added in pairs, so fragment index and title index must stay in the same
     * order.
     */
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private int currentDormPosition;
    private FragmentManager mFragmentManager;
    private String start;
    private String end;
    private String userid;
    /**
     * Holds the server flag; it stays at its default 0 unless a successful reply sets it.
     */
    private int hasteam;

    @Override
    public int setContentView() {
        return R.layout.activity_check_subordinates;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("查看下属工作事项");

        mFragmentManager = getSupportFragmentManager();
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());

        // The launching intent must carry a "bundle" extra holding these three strings, or this
        // throws.
        start = (String) getIntent().getBundleExtra("bundle").getSerializable("start");
        end = (String) getIntent().getBundleExtra("bundle").getSerializable("end");
        userid = (String) getIntent().getBundleExtra("bundle").getSerializable("userid");

        mPagerAdapter.addFragment(WorkHisFragment.create(start, end, userid));
        mPagerAdapter.addFragment(WorkHisTeamFragment.create(start, end, userid));
        mPagerAdapter.addTitle("Ta的工作");
        mPagerAdapter.addTitle("Ta的团队");

        mViewPager.setAdapter(mPagerAdapter);
        // Setting the limit to the page count keeps both fragments alive while the user swipes
        // between them.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        xtabLayout.setupWithViewPager(mViewPager);

        // 0xffffffff is the int -1. The field holds its default 0 here, so the pager selects the
        // first tab.
        if (currentDormPosition != 0xffffffff) {
            mViewPager.setCurrentItem(currentDormPosition);
        }


    }

    @Override
    public void getData() {
        initTeamExist();
    }

    /**
     * 检查 团队是否存在
     */

    private void initTeamExist() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("userid", userid);
        // The same date range and user id that were given to both fragments are sent to the
        // server.
        ToolsUtil.needLogicIsLoginForPost(CheckSubordinatesActivity.this, "https://school.example:32070/teachapp/has/team", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                WorkPlanHasTeamBean workPlanHasTeamBean = gsonUtil.getRequestEntity(returnStr, WorkPlanHasTeamBean.class);
                if (workPlanHasTeamBean != null) {
                    // Only a status of 200 with a data object updates hasteam; any other status
                    // shows an error toast instead.
                    if (workPlanHasTeamBean.getStatus() == 200) {
                        if (workPlanHasTeamBean.getData() != null) {
                            hasteam = workPlanHasTeamBean.getData().getHasteam();
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showErrorToast(getBaseContext(), "获取数据失败", "");
                            }
                        });
                    }
                }
                // This block runs even after an error status, so hasteam keeps its earlier value
                // there. Values other than 0 and 1 leave the tab strip's visibility unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (hasteam == 1) {
                            xtabLayout.setVisibility(View.GONE);

                        } else if (hasteam == 0) {
                            xtabLayout.setVisibility(View.VISIBLE);

                        }
                    }
                });
            }

            // A not-logged-in reply leaves the loading dialog open.
            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(final String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });

    }
}
