/*
 * Shows three certification tabs in a pager, each a MeCertificationChildFragment keyed "1" to "3",
 * with a back button that closes the activity. onCreate binds the views, then initView adjusts the
 * status area and calls setData to build the pager; the other CommentActivity hooks are empty.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.MeCertificationChildFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

public class MeCertificationActivity extends CommentActivity{


    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Built once by setData; the null check means a repeated call keeps the existing tabs.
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
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        setData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // Only iv_back is wired to this handler, so the view argument is not inspected.
        finish();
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
    public void setView(View convertView, Object bean, int position) { }

    private void setData(){
        if (adapter == null) {
            adapter = new ToolPagerAdapter(getSupportFragmentManager());
            adapter.addFragment(MeCertificationChildFragment.newFragment("1"), "调整记录");
            adapter.addFragment(MeCertificationChildFragment.newFragment("2"),"教育经历");
            adapter.addFragment(MeCertificationChildFragment.newFragment("3"),"就业资格证");
            mViewPager.setAdapter(adapter);
            // Tab labels are read from the adapter, so the pager needs its adapter first.
            tabLayout.setupWithViewPager(mViewPager);
        }
    }

}
