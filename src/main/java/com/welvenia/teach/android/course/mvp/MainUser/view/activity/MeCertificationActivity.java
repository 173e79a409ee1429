/*
 * Shows three fixed tabbed pages, each a MeCertificationChildFragment selected by a code string,
 * with a back button that finishes the activity. onCreate binds views before initView runs.
 * setData builds the pager adapter only while none exists, so a repeated call does not add
 * duplicate pages.
 */
package com.welvenia.teach.android.course.mvp.MainUser.view.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.course.mvp.MainUser.view.fragment.MeCertificationChildFragment;

/**
 * 我的二级页展示
 */

public class MeCertificationActivity extends CommentActivity {

    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;

    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_certification);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        setData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        finish();
    }

    private void setData() {
        if (adapter == null) {
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            // Codes 1, 2 and 3 map in order to tabs 0, 1 and 2. Each tab's title is the second
            // argument, which reaches the tab through setupWithViewPager.
            adapter.addFragment(MeCertificationChildFragment.newFragment("1"),"调整记录");
            adapter.addFragment(MeCertificationChildFragment.newFragment("2"),"教育经历");
            adapter.addFragment(MeCertificationChildFragment.newFragment("3"),"就业资格证");
            mViewPager.setAdapter(adapter);
            // This call comes after setAdapter so the tabs are built from the adapter's pages.
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

    /**
     * These CommentActivity hooks are left empty; nothing on this screen is loaded through them.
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
