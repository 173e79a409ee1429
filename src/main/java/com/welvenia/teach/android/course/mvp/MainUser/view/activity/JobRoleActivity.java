/*
 * Shows job roles in four tabbed pages filled from one server response. initView sets the title
 * and calls queryData, which first attaches a page listener that posts each selected index to
 * EventBus as a sticky event, then sends a login-checked POST. On success the JSON is parsed into
 * JobRoleData. Only on the first success, four JobeFragment pages are built from that data and
 * linked to the tab layout.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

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
import com.welvenia.teach.android.course.Model.MainUser.JobRoleData;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.JobeFragment;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 岗位角色
 */
public class JobRoleActivity extends CommentActivity {


    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    private ToolPagerAdapter adapter;

    /**
     * Index of the selected page. The page listener writes it, and it is handed to each fragment
     * as that fragment is created, so fragments built before any page change get 0.
     */
    private int currentItem;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_role);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("岗位角色");

        queryData();
    }


    private void queryData() {
        // When no teacher id is available the map stays empty, and the request carries no userId
        // parameter.
        String userId = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<>();
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem = i;
                // Sticky posting keeps the last index in EventBus, so a subscriber that registers
                // after a swipe still receives it. The int is boxed to an Integer as the event.
                EventBus.getDefault().postSticky(currentItem);
                Log.e("bbbbbbbbb", "" + currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        if (userId != null) {
            map.put("userId", userId);
        }
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_JOB_ROLE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                JobRoleData jobRoleData = gson.fromJson(result, JobRoleData.class);
                // Because of the adapter null check, a later successful response leaves the
                // existing pages and their data in place.
                if (adapter == null) {
                    adapter = new ToolPagerAdapter(getSupportFragmentManager());
                    // All four pages share the same parsed jobRoleData, and the first argument
                    // picks the category. The codes run 1, 2, 4, 3, so the third tab gets code 4.
                    adapter.addFragment(JobeFragment.newFragment("1", jobRoleData, currentItem),"行政岗位");
                    adapter.addFragment(JobeFragment.newFragment("2", jobRoleData, currentItem),"教学教研");
                    adapter.addFragment(JobeFragment.newFragment("4", jobRoleData, currentItem),"学生管理");
                    adapter.addFragment(JobeFragment.newFragment("3", jobRoleData, currentItem),"社团管理");
                    mViewPager.setAdapter(adapter);
                    mViewPager.setOffscreenPageLimit(0);//设置缓存的最大页数
                    tabLayout.setupWithViewPager(mViewPager);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }

            @Override
            public void noLogin() {

            }
        });
    }


    /**
     * These CommentActivity hooks are left empty; this screen does its setup from onCreate and
     * initView.
     */
    @Override
    protected void loadData() {

    }

    @Override
    public void setView(View v, Object data, int position) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String jsonStr) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }
}
