/*
 * Shows a teacher's exercises in two tabs on a pager that cannot be swiped; a jumpType read from
 * the launch intent shapes the header and an arrange-homework button. initView reads jumpType
 * before it builds the header and the tabs, because both steps depend on it. In mode 1, the right
 * header icon opens TeacherExerciseRecordAty in mode 2 and the button opens HomeworkAssignmentAty.
 * In mode 2 the button is hidden. When a new intent reaches the activity, the first tab's fragment
 * reloads its list.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.fragment.TeacherArrageFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.popupwindow.HistoryFilterWindow;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.HomeworkAssignmentAty;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets other modules open this screen by path instead of by class reference.
 */
@Route(path = "/courseModule/exercise/TeacherExerciseHistoryAty",name = "作业练习")
public class TeacherExerciseHistoryAty extends BaseRequActivity implements HistoryFilterWindow.OnFilterClickListener {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.iv_arrange_homework)
    ImageView ivArrangeHomework;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    /**
     * Kept in a field, unlike the second tab's fragment, so onNewIntent can refresh it; it stays
     * null until initAdapter runs.
     */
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
        // jumpType may come as a top-level extra or inside a nested Bundle under "bundle". One of
        // the two bundles must exist, since getInt is called on the result. A bundle without the
        // key yields 0, which matches neither header mode.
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

        // Only the first tab's fragment is given jumpType.
        frag.setJumpType(jumpType);
        mFragments.add(frag);
        mFragments.add(frag2);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // The limit equals the page count (2), so both fragments stay alive while the other tab is
        // showing.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so pages change only through the tab strip.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // Runs after setAdapter so the tab strip can build its tabs from the adapter, which holds
        // the two titles.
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

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Mode 1 adds the right header action and shows the arrange button. A value other than 1
        // or 2 sets no title and leaves the button at its layout visibility.
        if (jumpType == 1) {
            headLayoutModel.setTitle("作业");
            headLayoutModel.setRightImgParams(R.drawable.ic_time_333333_border_circle);
            headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
                @Override
                public void rightAction(View view) {
                    Bundle bundle = new Bundle();
                    // Opens the record screen in mode 2, with request code 1.
                    bundle.putInt("jumpType", 2);
                    NewIntentUtil.haveResultNewActivity(TeacherExerciseHistoryAty.this, TeacherExerciseRecordAty.class, 1, bundle);
                }
            });
            ivArrangeHomework.setVisibility(View.VISIBLE);
            ivArrangeHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewIntentUtil.noParamtoNewActivity(TeacherExerciseHistoryAty.this, HomeworkAssignmentAty.class);
                }
            });
        } else if (jumpType == 2) {
            headLayoutModel.setTitle("历史记录");
            ivArrangeHomework.setVisibility(View.GONE);

        }

        // The back action is set in every mode and simply closes this screen.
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
        // isAdded keeps the refresh from running before the fragment is attached, for example when
        // a new intent arrives before the pager has created that page.
        if (frag != null && frag.isAdded()){
            frag.refleshListData();
        }
    }
}
