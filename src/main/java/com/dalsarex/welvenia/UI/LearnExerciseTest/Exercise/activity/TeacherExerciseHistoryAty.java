/*
 * Shows a teacher's exercise screen in one of two modes, read from the "jumpType" int inside the
 * intent's "bundle" extra. Mode 1 is the homework screen. Its header icon opens this same activity
 * in mode 2, and a floating image opens homework assignment. Mode 2 shows history and hides that
 * image. Both modes show two tabs ("我布置的" and "我完成的"), each a TeacherArrageFrag, in a pager that
 * can only be changed by tapping a tab. When a new intent reaches this instance, the first tab's
 * list is refreshed.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.fargment.TeacherArrageFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.popupwindow.HistoryFilterWindow;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.HomeworkAssignmentAty;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the filter-window listener, but its callback is empty, so filter choices have no
 * effect here.
 */
public class TeacherExerciseHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.iv_arrange_homework)
    ImageView ivArrangeHomework;

    /**
     * Kept as a field, unlike the second tab's fragment, so that onNewIntent can refresh it.
     */
    private TeacherArrageFrag frag = null;
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private String[] titles = {"我布置的", "我完成的"};
    private TabFragmentAdapter tabFragmentAdapter;
    //1作业，2历史记录
    private int jumpType;

    @Override
    public int setContentView() {
        return R.layout.aty_teacher_exercise_history;
    }

    @Override
    public void initView() {
        // Needs the intent to carry a Bundle under "bundle". Without one, getBundleExtra returns
        // null and this line throws. A missing "jumpType" key reads as 0, so neither title branch
        // runs.
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        // jumpType must be read before both calls, because initTitle branches on it and
        // initAdapter passes it to the first fragment.
        initTitle();
        initAdapter();
    }

    private void initAdapter() {
        frag = new TeacherArrageFrag();
        TeacherArrageFrag frag2 = new TeacherArrageFrag();
        // Only the first tab is given jumpType. The second fragment keeps whatever default
        // TeacherArrageFrag has.
        frag.setJumpType(jumpType);
        mFragments.add(frag);
        mFragments.add(frag2);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // With a limit of 2 for the two tabs, neither fragment is destroyed when its page is off
        // screen.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only through the tab layout.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);//给ViewPager设置适配器
        viewpager.setCurrentItem(0);//设置当前显示标签页为第一页
        xtabLayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来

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

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Any jumpType other than 1 or 2 leaves the title unset and the arrange image at its
        // layout visibility.
        if (jumpType == 1) {
            headLayoutModel.setTitle("作业");
            headLayoutModel.setRightImgParams(22, 22, R.mipmap.history_icon_1);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jumpType", 2);
                    // Starts this same class with request code 1 and jumpType 2, so the history
                    // view is a second instance of this screen.
                    NewIntentUtil.haveResultNewActivity(TeacherExerciseHistoryAty.this, TeacherExerciseHistoryAty.class, 1, bundle);
                }
            });
            ivArrangeHomework.setVisibility(View.VISIBLE);
            ivArrangeHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewIntentUtil.noParamtoNewActivity(TeacherExerciseHistoryAty.this, HomeworkAssignmentAty.class);
                }
            });
        } else if (jumpType == 2) {
            headLayoutModel.setTitle("历史记录");
            ivArrangeHomework.setVisibility(View.GONE);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    @Override
    public void onSendFilterContent(String startTime, String endTime, int type) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // isAdded guards against refreshing before the fragment is attached to this activity, or
        // after it is removed.
        if (frag != null && frag.isAdded()) {
            frag.refleshListData();
        }
    }
}
