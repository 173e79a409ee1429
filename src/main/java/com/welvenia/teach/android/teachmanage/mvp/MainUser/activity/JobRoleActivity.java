/*
 * Shows the job-role screen. It posts the current teacher user id to the job-role endpoint. On the
 * first successful reply it builds four tabbed pages, and every page receives the same parsed
 * JobRoleData. A page-change listener, registered before the request, keeps currentItem equal to
 * the selected page and posts it as a sticky EventBus event, so subscribers that register later
 * still get the latest index. The remaining CommentActivity hooks are left empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.Model.MainUser.JobRoleData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.JobeFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JobRoleActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private ToolPagerAdapter adapter;
    /**
     * Index of the selected page. The pager has no adapter until the reply arrives, so in this
     * flow the pages are created while this is still 0.
     */
    private int currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_role);
        // Views must be bound before initView runs, because queryData reads mViewPager and
        // tabLayout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {

        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel layoutModel = new HeadLayoutModel(this);
        layoutModel.setTitle("岗位角色");
        queryData();
    }

    private void queryData() {
        // May be null; in that case the userId key is left out of the request body instead of
        // being sent as null.
        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        // Registered before the request, so selection tracking is already in place when the
        // adapter is attached.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // Sticky post: EventBus keeps the last Integer, so a subscriber that registers
                // after a page switch still receives it.
                EventBus.getDefault().postSticky(currentItem);
                Log.e("bbbbbbbbb", "" + currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (userIdTeacher != null)
            map.put("userId", userIdTeacher);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_JOB_ROLE, map, new IsLoginCallback() {
            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void login(String json) {
                JobRoleData jobData = gson.fromJson(json, JobRoleData.class);
                // Only the first successful reply builds the pages; a later reply would be parsed
                // but not shown.
                if (adapter == null) {
                    adapter = new ToolPagerAdapter(getSupportFragmentManager());
                    // The type code does not follow tab position: the third tab gets "4" and the
                    // fourth gets "3".
                    adapter.addFragment(JobeFragment.newFragment("1", jobData, currentItem), "行政岗位");
                    adapter.addFragment(JobeFragment.newFragment("2", jobData, currentItem), "教学教研");
                    adapter.addFragment(JobeFragment.newFragment("4", jobData, currentItem), "学生管理");
                    adapter.addFragment(JobeFragment.newFragment("3", jobData, currentItem), "社团管理");
                    mViewPager.setAdapter(adapter);
                    mViewPager.setOffscreenPageLimit(0);
                    // Called after setAdapter so the tabs take their titles from the adapter's
                    // four entries.
                    tabLayout.setupWithViewPager(mViewPager);
                }
            }
        });

    }


    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View view, Object node, int position) {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initEntity(String successResult) {

    }

    @Override
    protected void getRequestParams() {

    }
}
