/*
 * Shows a two-tab pager of school information for one user. initView reads the user id from the
 * launching intent, sets the header title and back action, and calls queryData. queryData builds
 * one SchoolOfInformationFragment per tab, each given a type code and that id. ButterKnife.bind
 * must run before initView, because queryData uses the bound pager and tab layout.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.adapter.ToolPagerAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.fragment.SchoolOfInformationFragment;

public class SchoolOfInformationActivity extends CommentActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @BindView(R.id.tablayout)
    XTabLayout tabLayout;
    private ToolPagerAdapter adapter;
    /**
     * Read from the intent's "bundle" extra; it is null when the key is absent and is passed as is
     * to both fragments.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the certification layout, which must provide view_pager, tablayout and
        // class_find_layout.
        setContentView(R.layout.activity_user_certification);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    public void initEntity(String content) {

    }

    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("\u5728\u6821\u4fe1\u606f");
        // Expects the launching intent to carry a Bundle under the key "bundle".
        Bundle bundle = getIntent().getBundleExtra("bundle");
        userId = bundle.getString("userId", null);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        queryData();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 初始化在校信息标签页
     */
    private void queryData() {

        adapter = new ToolPagerAdapter(getSupportFragmentManager());
        // Tabs follow insertion order: type "1" is the first tab and type "2" the second.
        adapter.addFragment(SchoolOfInformationFragment.newFragment("1",userId), "\u4efb\u804c\u60c5\u51b5");
        adapter.addFragment(SchoolOfInformationFragment.newFragment("2",userId), "\u6559\u52a1\u6559\u5b66");
        mViewPager.setAdapter(adapter);
        // Called after setAdapter so the tab layout can create one tab per adapter page.
        tabLayout.setupWithViewPager(mViewPager);
    }


    @Override
    public void setView(View view, Object obj, int p3) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }


}
