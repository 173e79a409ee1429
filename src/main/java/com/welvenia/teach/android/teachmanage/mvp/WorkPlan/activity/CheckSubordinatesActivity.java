/*
 * Shows a subordinate's work for a date range in two tabs: the subordinate's own work and the
 * subordinate's team. initView reads start, end and userid from the launch bundle and builds the
 * pager with one fragment per tab, each created from those three values. getData then asks the
 * server whether a team exists and hides or shows the tab strip based on the answer. initTeamExist
 * uses the values that initView stored, so initView has to run first.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.support.v4.app.FragmentManager;
import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkPlanHasTeamBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment.WorkHisFragment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.fragment.WorkHisTeamFragment;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看下属
 */
public class CheckSubordinatesActivity extends BaseRequActivity {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;

    private FragmentManager mFragmentManager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;

    /**
     * Nothing in this class assigns this field, so it stays 0 and initView selects the first tab.
     */
    private int currentDormPosition;
    private String start;
    private String end;
    private String userid; //下属id
    /**
     * This stays 0 unless the server returns data, so the tab strip remains visible after a failed
     * or empty reply.
     */
    private int hasteam; //(0是显示:1是不显示)


    @Override
    public int setContentView() {
        return R.layout.activity_check_subordinates;
    }

    @Override
    public void initView() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("查看下属工作事项");


        mFragmentManager = getSupportFragmentManager();
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        // The bundle under "bundle" must hold these three values as strings, because casting any
        // other type throws.
        start = (String) getIntent().getBundleExtra("bundle").getSerializable("start");
        end = (String) getIntent().getBundleExtra("bundle").getSerializable("end");
        userid = (String) getIntent().getBundleExtra("bundle").getSerializable("userid");
        mPagerAdapter.addFragment(WorkHisFragment.create(start, end, userid));
        mPagerAdapter.addFragment(WorkHisTeamFragment.create(start, end, userid));
        mPagerAdapter.addTitle("Ta的工作");
        mPagerAdapter.addTitle("Ta的团队");
        mViewPager.setAdapter(mPagerAdapter);
        // The offscreen limit equals the page count, so both fragments stay alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());
        xtabLayout.setupWithViewPager(mViewPager);

        if (currentDormPosition != -1) {
            mViewPager.setCurrentItem(currentDormPosition);
        }
    }

    @Override
    public void getData() {
        initTeamExist();
    }

    /**
     * (判断是否存在团队的接口)
     */
    private void initTeamExist() {
        showDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("start", start);
        map.put("end", end);
        map.put("userid", userid);
        // Every view change and dialog dismissal in these callbacks is posted with runOnUiThread,
        // so the callbacks do not need to run on the UI thread.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_PLAN_HAS_TEAM, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                WorkPlanHasTeamBean workPlanHasTeamBean = gsonUtil.getRequestEntity(result, WorkPlanHasTeamBean.class);
                if (workPlanHasTeamBean != null) {
                    // Status 200 with data updates hasteam, and any other status shows an error
                    // toast. A null parse result skips both steps, but the dialog is still
                    // dismissed below.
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
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // 1 hides the tab strip and 0 shows it; any other value leaves its
                        // visibility unchanged. The pager keeps both pages in every case.
                        if (hasteam == 1) {
                            xtabLayout.setVisibility(View.GONE);
                        } else if (hasteam == 0) {
                            xtabLayout.setVisibility(View.VISIBLE);
                        }

                    }
                });

            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }

            @Override
            public void noLogin() {

            }
        });
    }

}
