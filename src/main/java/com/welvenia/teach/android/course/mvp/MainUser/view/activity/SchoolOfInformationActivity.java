/*
 * Shows two tabbed pages of SchoolOfInformationFragment for one user, with a title and a back
 * action that finishes the activity. initView reads userId from the intent's "bundle" extra before
 * queryData runs, so both fragments are created with that id. queryData builds a new adapter on
 * each call and links the tab layout to the pager.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.course.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.SchoolOfInformationFragment;

/**
 * 在校信息
 */

public class SchoolOfInformationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    private String userId;

    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在校信息");
        // The launching intent must carry the "bundle" extra. Without a userId key the value is
        // null, and null is passed to both fragments.
        userId = getIntent().getBundleExtra("bundle").getString("userId", null);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);

        queryData();
    }

    private void queryData() {

        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        // Codes "1" and "2" select the page kind and match tabs 0 and 1.
        adapter.addFragment(SchoolOfInformationFragment.newFragment("1", userId), "任职情况");
        adapter.addFragment(SchoolOfInformationFragment.newFragment("2", userId), "教务教学");
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * These CommentActivity hooks are left empty; all setup runs from initView.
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
