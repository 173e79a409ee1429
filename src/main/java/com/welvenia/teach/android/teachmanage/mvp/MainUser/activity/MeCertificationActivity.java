/*
 * Shows a certification screen with three tabbed pages, each a MeCertificationChildFragment
 * created with its own type code "1", "2" or "3" in tab order. onCreate binds the views before
 * initView, so the pager and tab layout exist when setData builds the adapter. The back icon
 * closes the activity. The other CommentActivity hooks are empty.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.MeCertificationChildFragment;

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
        // Back icon only finishes the activity; no result is set.
        finish();
    }

    private void setData() {
        // The null check keeps a repeated call from adding the three pages a second time.
        if (adapter == null) {
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(MeCertificationChildFragment.newFragment("1"), "调整记录");
            adapter.addFragment(MeCertificationChildFragment.newFragment("2"), "教育经历");
            adapter.addFragment(MeCertificationChildFragment.newFragment("3"), "就业资格证");
            mViewPager.setAdapter(adapter);
            // Called after setAdapter so the tab titles come from the adapter entries.
            tabLayout.setupWithViewPager(mViewPager);
        }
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
