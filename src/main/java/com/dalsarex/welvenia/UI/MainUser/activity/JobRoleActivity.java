/*
 * Shows a tabbed screen of job roles. onCreate binds the views and calls initView, which sets the
 * header title and calls queryData. queryData registers a page listener, then posts the teacher's
 * user id through the login-checking helper. When a response arrives, it is parsed into
 * JobRoleData, and four JobeFragment tabs keyed "1" to "4" are built from it and attached to the
 * pager. Page changes update currentItem and publish it as a sticky EventBus event; the remaining
 * CommentActivity overrides are empty.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.MainUser.JobRoleData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.JobeFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class JobRoleActivity extends CommentActivity {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    /**
     * Created on the first successful response; the null check keeps a later callback from
     * replacing the pager's adapter.
     */
    private ToolPagerAdapter adapter;
    /**
     * Index of the selected tab; stays 0 until a page is selected.
     */
    private int currentItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_role);
        // Binding must happen before initView, since queryData uses mViewPager.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("岗位角色");
        queryData();
    }

    @Override
    public void initEntity(String bean) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object bean, int position) {

    }

    private void queryData() {

        String userIdTeacher = MyApp.getInstance().getUserIdTeacher();
        final Map<String, Object> map = new HashMap<>();
        // Set before the request, so tab changes are reported as soon as the adapter is attached.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentItem=i;
                // Posted as sticky, so a subscriber that registers later still receives the last
                // selected index, for example 2 after moving to the third tab.
                EventBus.getDefault().postSticky(currentItem);
                Log.e("bbbbbbbbb",""+currentItem);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // With no stored teacher id, the request is sent with an empty parameter map.
        if (userIdTeacher != null) {
            map.put("userId", userIdTeacher);
        }
        ToolsUtil.needLogicIsLoginForPost(JobRoleActivity.this, "https://api.example:32070/app/teacher/job/role/information", map
                , new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {

                        // gson comes from the base class; the single parsed object is passed to
                        // all four fragments along with each fragment's key.
                        final JobRoleData userCertificationMold = gson.fromJson(returnStr, JobRoleData.class);
                            if (adapter == null) {
                                adapter = new ToolPagerAdapter(getSupportFragmentManager());
                                // currentItem is read at this moment, before the pager has an
                                // adapter.
                                adapter.addFragment(JobeFragment.newFragment("1", userCertificationMold,currentItem), "行政岗位");
                                adapter.addFragment(JobeFragment.newFragment("2", userCertificationMold,currentItem), "教学教研");
                                adapter.addFragment(JobeFragment.newFragment("3", userCertificationMold,currentItem), "学生管理");
                                adapter.addFragment(JobeFragment.newFragment("4", userCertificationMold,currentItem), "社团管理");
                                mViewPager.setAdapter(adapter);
                                mViewPager.setOffscreenPageLimit(0);
                                // Tab titles are taken from the adapter's page titles, so this
                                // must run after setAdapter.
                                tabLayout.setupWithViewPager(mViewPager);
                            }
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        // A failed request only shows a toast; the pager stays empty and nothing
                        // retries.
                        MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
                    }
                });


    }
}
