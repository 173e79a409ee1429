/*
 * Shows a teacher's job roles as four swipeable tabs. initView sets the header and calls
 * queryData, which attaches a page listener and then posts a login-checked request. The success
 * callback parses the JSON into one JobRoleData and builds the pager once, handing the same data
 * to every tab fragment. The selected page index is kept in currentItem and also posted as a
 * sticky EventBus event, which the tab fragments subscribe to.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.Model.MainUser.JobRoleData;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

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
     * Index of the selected pager page; it stays 0 until the user changes page.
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
    protected void getRequestParams() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object holder, int position) {

    }

    @Override
    protected void loadData() {
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        //头布局
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("岗位角色");

        queryData();
    }

    @Override
    public void initEntity(String json) {
    }

    private void queryData() {
        // A null ID leaves the map empty, so the request goes out with no userId parameter at all.
        String s = MyApp.getInstance().getUserIdTeacher();
        Map<String, Object> map = new HashMap<String, Object>();
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                 // Posted as sticky so that a fragment registering after the page change still
                 // receives the latest index; each new post replaces the previous sticky Integer.
                 currentItem = position;
                 EventBus.getDefault().postSticky(currentItem);
                Log.e("bbbbbbbbb",currentItem+"");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (s!=null)
        {
            map.put("userId", s);
        }


        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_JOB_ROLE, map, new IsLoginCallback() {
            @Override
            public void noLogin() {

            }

            @Override
            public void login(String json) {
                JobRoleData data = gson.fromJson(json, JobRoleData.class);
                // The pager is built only on the first successful response; a later response is
                // parsed but leaves the existing tabs and their data unchanged.
                if (adapter==null)
                {
                    // Tab order gives typeIds "1", "2", "4", "3", so pager index 2 shows type "4"
                    // and index 3 shows type "3". currentItem is read when the fragments are made,
                    // and it is 0 here because no pages exist before the adapter is set.
                    adapter = new ToolPagerAdapter(getSupportFragmentManager());
                    //行政岗位
                    adapter.addFragment(JobeFragment.newFragment("1",data,currentItem), "行政岗位");
                    //交流轮岗
                    adapter.addFragment(JobeFragment.newFragment("2",data,currentItem), "教学教研");
                    //学生管理
                    adapter.addFragment(JobeFragment.newFragment("4",data,currentItem), "学生管理");
                    //社团管理
                    adapter.addFragment(JobeFragment.newFragment("3",data,currentItem), "社团管理");
                    mViewPager.setAdapter(adapter);
                    mViewPager.setOffscreenPageLimit(0);
                    // Linked after setAdapter so the tabs are built from the adapter's four pages.
                    tabLayout.setupWithViewPager(mViewPager);
                }

            }

            @Override
            public void onFailure(String result) {
                // A failure only shows a toast; the pager stays empty and no retry is made here.
                MyApp.getInstance().ShowToast("连接到服务器失败,请稍后重试!");
            }
        });


    }

}
