/*
 * Shows a patrol-task history screen with two tabbed pages: one lists the patrol tasks the user
 * posted and the other lists the tasks the user executed. initView first sets the header title and
 * a back action that finishes the activity. It then builds the fragment adapter, attaches it to
 * the pager and links the tab strip to the pager. getData loads nothing here.
 */
package com.dalsarex.welvenia.UI.Examine.activity;

import android.view.View;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.BaseFragmentAdapter;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.fragment.MyExecuteMentionFrg;
import com.dalsarex.welvenia.UI.Examine.fragment.MyPostMentionFrg;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;

public class NewFlowPartrolHisAty extends BaseRequActivity {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager mViewPager;
    private BaseFragmentAdapter<BaseLazyFragment> mPagerAdapter;
    private int currentDormPosition;

    @Override
    public int setContentView() {
        return R.layout.activity_new_flow;
    }

    @Override
    public void initView() {
        initTitle();
        initViewPagerAndFrag();
    }

    @Override
    public void getData() {

    }

    private void initViewPagerAndFrag() {
        mPagerAdapter = new BaseFragmentAdapter<BaseLazyFragment>(getSupportFragmentManager());
        // Fragments and titles are added in the same order, so page 0 pairs the posted-tasks
        // fragment with the first title and page 1 pairs the executed-tasks fragment with the
        // second.
        mPagerAdapter.addFragment(new MyPostMentionFrg());
        mPagerAdapter.addFragment(new MyExecuteMentionFrg());
        mPagerAdapter.addTitle("我发布的巡查任务");
        mPagerAdapter.addTitle("我执行的巡查任务");
        mViewPager.setAdapter(mPagerAdapter);
        // Setting the offscreen limit to the page count (2) keeps both fragments alive, so
        // switching tabs does not rebuild either page.
        mViewPager.setOffscreenPageLimit(mPagerAdapter.getCount());

        // The tab strip builds its tabs from the pager's adapter, so this call runs after
        // setAdapter.
        xtabLayout.setupWithViewPager(mViewPager);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("流动巡查记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }
}
