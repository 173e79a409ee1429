/*
 * Shows three tabs of certification records, each a MeCertificationChildFragment built with typeId
 * "1", "2" or "3" in tab order, plus a back button that closes the screen. onCreate binds the
 * views and calls initView, which sets the status height and builds the pager. No request is made
 * in this class.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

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
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;

public class MeCertificationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView mback;
    /**
     * Null until setData builds the pager; the null check there keeps a repeat call from making a
     * second adapter.
     */
    private ToolPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_certification);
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
        setData();
    }

    @Override
    public void initEntity(String json) {

    }

    private void setData() {
        if (adapter==null)
        {
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            //调整记录
            adapter.addFragment(MeCertificationChildFragment.newFragment("1"), "调整记录");
            //教育经历
            adapter.addFragment(MeCertificationChildFragment.newFragment("2"), "教育经历");
            //就业资格证
            adapter.addFragment(MeCertificationChildFragment.newFragment("3"), "就业资格证");
            mViewPager.setAdapter(adapter);
            tabLayout.setupWithViewPager(mViewPager);
        }

    }


    /**
     * Any click on iv_back ends the activity with finish(), returning to the previous screen in
     * the task.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
         finish();

    }
}
