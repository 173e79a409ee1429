/*
 * The same non-swipeable two-tab pager screen as TeacherExerciseHistoryAty, using the same layout,
 * but its header is fixed in history mode. It always sets the history title, hides the
 * arrange-homework button and offers only a back action. jumpType is still read from the intent
 * before the tabs are built. It goes only to the first tab's fragment, which is also the one
 * refreshed when a new intent arrives.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.TeacherArrageFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow.HistoryFilterWindow;

import java.util.ArrayList;
import java.util.List;

public class TeacherExerciseRecordAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.iv_arrange_homework)
    ImageView ivArrangeHomework;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    private TeacherArrageFrag frag = null;

    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private TabFragmentAdapter tabFragmentAdapter;
    private String titles[] = {"我布置的", "我完成的"};
    private int jumpType;

    @Override
    public int setContentView() {
        return R.layout.course_aty_teacher_exercise_history;
    }

    @Override
    public void initView() {
        Bundle extras = getIntent().getExtras();
        // jumpType is read from the top-level extras or from a nested Bundle under "bundle"; one
        // of them must exist, and a missing key reads as 0.
        if (extras == null || !extras.containsKey("jumpType")){
            extras = getIntent().getBundleExtra("bundle");
        }
        jumpType = extras.getInt("jumpType");
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        frag = new TeacherArrageFrag();
        TeacherArrageFrag frag2 = new TeacherArrageFrag();

        // Only the first fragment gets jumpType; the second is held only by mFragments.
        frag.setJumpType(jumpType);
        mFragments.add(frag);
        mFragments.add(frag2);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // With a limit of 2, equal to the page count, neither tab's fragment is torn down while
        // the other is shown.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so the tab strip is the only way to change pages.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void getData() {
        ;
    }

    /**
     * Unlike the history screen, this header does not depend on jumpType: the title and the hidden
     * button are fixed.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);

        headLayoutModel.setTitle("历史记录");
        ivArrangeHomework.setVisibility(View.GONE);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {

                finish();
            }
        });
    }

    @Override
    public void onSendFilterContent(String content, String time, int position) {
        ;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The isAdded check skips the refresh while the fragment is not attached.
        if (frag != null && frag.isAdded()){
            frag.refleshListData();
        }
    }
}
