/*
 * Shows two tabs of school information for one user, whose id comes from the launching intent's
 * "bundle" extra. onCreate inflates the layout and binds views. initView then sets the header
 * title and back action, reads userId and adjusts status-bar spacing. queryData builds a pager of
 * two SchoolOfInformationFragment pages, created with "1" and "2", both given that same id, and
 * links the tab strip to it. initEntity, getRequestParams, loadData and setView do nothing here.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.ToolPagerAdapter;
import com.dalsarex.welvenia.UI.MainUser.fragment.SchoolOfInformationFragment;
import com.dalsarex.welvenia.Utils.ToolsUtil;

/*在校信息*/
public class SchoolOfInformationActivity extends CommentActivity {
    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    @BindView(R.id.iv_back)
    ImageView mback;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private ToolPagerAdapter adapter;
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_certification);
        // Binding must follow setContentView, because the bound views are looked up in the layout
        // just inflated. initView relies on them through queryData.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initEntity(String str) {

    }

    @Override
    protected void getRequestParams() {
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("在校信息");
        // The intent must carry a "bundle" extra. Without it getBundleExtra returns null and the
        // next line throws a NullPointerException.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing "userId" key yields null, and that null is passed on unchanged to both pages.
        userId = bundle.getString("userId", null);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // This must run after userId is assigned, since each page receives the id when it is
        // created.
        queryData();
    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object entity, int position) {

    }

    private void queryData() {
        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(SchoolOfInformationFragment.newFragment("1",userId), "任职情况");
        adapter.addFragment(SchoolOfInformationFragment.newFragment("2", userId), "教务教学");
        mViewPager.setAdapter(adapter);
        // Keeps the tab strip and the pager in step, so tapping a tab and swiping select the same
        // page.
        tabLayout.setupWithViewPager(mViewPager);
    }


}
