/*
 * Builds a tabbed pager of ReadMoreUserFragment pages for one notice, each created from rid,
 * notifytype and a readType. The notice type picks both the number of pages and the tab titles,
 * and when only one page exists the tab row is hidden.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.homeschool.R;

/**
 * Full list of who has read / confirmed / signed a parent notice, grouped by class.
 * Bundle: rid, notifytype (0 read, 1 receipt, 2 signature, 3 publish range), optional title.
 * Types 0-2 show a done page (readType 1) and a not-done page (readType 0); type 3 shows the
 * publish range as one page.
 */
public class ViewMoreReadAty extends BaseActivity {

    /**
     * Rows are indexed by notifytype 0 to 2; column 0 titles the done page and column 1 the
     * not-done page.
     */
    private static final String[][] TAB_TITLES = {{"已读", "未读"}, {"已确认", "未确认"}, {"已签名", "未签名"}};

    @Override
    protected int getLayoutId() {
        return R.layout.aty_view_more_read;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without a bundle, the defaults apply: rid "", notifytype 0 and no title.
        if (bundle == null) bundle = new Bundle();
        String rid = bundle.getString("rid", "");
        int notifytype = bundle.getInt("notifytype", 0);
        String title = bundle.getString("title");
        new HeadLayoutModel(this).setTitle(TextUtils.isEmpty(title) ? "查看更多" : title);

        TabLayout tabLayout = findViewById(R.id.tab_view_more_read);
        ViewPager viewPager = findViewById(R.id.vp_view_more_read);
        BaseFragmentAdapter<BaseFragment> adapter = new BaseFragmentAdapter<>(getSupportFragmentManager());
        // Any notifytype outside 0 to 2, for example 3 or a negative value, takes the single-page
        // branch with readType -1.
        if (notifytype >= 0 && notifytype < TAB_TITLES.length) {
            adapter.addFragment(ReadMoreUserFragment.newInstance(rid, notifytype, 1));
            adapter.addFragment(ReadMoreUserFragment.newInstance(rid, notifytype, 0));
            adapter.addTitle(TAB_TITLES[notifytype][0]);
            adapter.addTitle(TAB_TITLES[notifytype][1]);
        } else {
            adapter.addFragment(ReadMoreUserFragment.newInstance(rid, notifytype, -1));
            adapter.addTitle(TextUtils.isEmpty(title) ? "" : title);
            tabLayout.setVisibility(View.GONE);
        }
        viewPager.setAdapter(adapter);
        // Keeping every page offscreen means switching tabs does not recreate a page.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.setupWithViewPager(viewPager);
    }
}
