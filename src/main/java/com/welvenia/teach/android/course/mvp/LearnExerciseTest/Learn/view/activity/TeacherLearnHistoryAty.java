/*
 * Shows a teacher's learning history as tabbed pages of TeacherLearnHistoryFrag, choosing the
 * pages only after the server reports whether the user may create courses. initView builds the
 * title bar and calls getUserPriv, whose reply drives logicCreateTab. logicCreateTab fills
 * mFragments and only then calls initAdapter, so the pager has no adapter until that reply
 * arrives. With the privilege there are two tabs (fragment types 0 and 1) and a visible add-task
 * button; without it both pages use type 1 and the tab strip and button are hidden.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Exercise.view.activity.SearchRecordAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.TeacherLearnHistoryFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLearnHistoryAty  extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.ivAddTask)
    ImageView ivAddTask;
    /**
     * Filled by logicCreateTab, which appends to it, so each call adds pages rather than replacing
     * them.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Tab labels are matched to mFragments by index: index 0 is the started-by-me page and index 1
     * the learning page.
     */
    private String[] titles={"我发起的","我学习的"};


    @Override
    public int setContentView() {
        return R.layout.course_aty_teacher_learn_history;
    }

    @Override
    public void initView() {
        initTitle();
        getUserPriv();

    }

    /**
     * 初始化适配器
     */
    private void initAdapter(List<Fragment> mFragments) {
        tabFragmentAdapter = new TabFragmentAdapter(mFragments,titles,getSupportFragmentManager(),this);
        // The offscreen limit equals the page count (2 here), so the pager keeps both fragments
        // alive instead of recreating them when tabs switch.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is off, so pages change only through the tab strip; when the strip is hidden,
        // the first page is the only one shown.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);
        // All three callbacks are empty, so page changes trigger nothing here.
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

    /**
     * Left empty; the only request this screen makes is the privilege check started from initView.
     */
    @Override
    public void getData() {

    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        headLayoutModel.setRightImgParams(R.drawable.ic_search_333333);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View tvRight) {
                Bundle bundle=new Bundle();
                // jumpType 2 with teacherQueryType 0 sets this search apart from the student
                // screen, which sends jumpType 1 alone.
                bundle.putInt("jumpType",2);
                bundle.putInt("teacherQueryType",0);
                NewIntentUtil.haveResultNewActivity(TeacherLearnHistoryAty.this, SearchRecordAty.class, 1, bundle);
            }
        });
    }


    /**
     * 判断用户是否有创课权限，有则显示创课Tab，没有则隐藏创课相关的Tab
     */
    private void getUserPriv() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.GET_USER_PRIVILEGES,params,new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                // A reply without a data object throws JSONException, which is only printed, so no
                // tabs are built and the pager stays empty. A missing privileges field reads as 0
                // through optInt.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    JSONObject data = jsonObject.getJSONObject("data");

                    int privileges = data.optInt("privileges");
                    // 0无，1有
                    if (privileges==0){ //无
                        logicCreateTab(false);
                    }else{ //有
                        logicCreateTab(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String s) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(s);
            }
        });
    }

    /**
     * 根据是否有创课权限显示不同的Tab
     *
     * @param hasPrivilege true 有创课权限
     */
    private void logicCreateTab(boolean hasPrivilege) {

        if (hasPrivilege) { //有创课权限
            TeacherLearnHistoryFrag lessonPlanFrag = TeacherLearnHistoryFrag.newInstance(0);
            TeacherLearnHistoryFrag testFrag = TeacherLearnHistoryFrag.newInstance(1);
            mFragments.add(lessonPlanFrag);
            mFragments.add(testFrag);
            initAdapter(mFragments);
            ivAddTask.setVisibility(View.VISIBLE);
        } else { //无创课权限
            // Both pages use type 1, and with swiping off and the tab strip hidden only the first
            // is reachable.
            TeacherLearnHistoryFrag lessonPlanFrag = TeacherLearnHistoryFrag.newInstance(1);
            TeacherLearnHistoryFrag testFrag = TeacherLearnHistoryFrag.newInstance(1);
            mFragments.add(lessonPlanFrag);
            mFragments.add(testFrag);
            initAdapter(mFragments);
            xtabLayout.setVisibility(View.GONE);
            ivAddTask.setVisibility(View.GONE);
        }

        /**
         * 添加新任务
         */
        ivAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                NewIntentUtil.haveResultNewActivity(TeacherLearnHistoryAty.this, SendLearnTaskAty.class,  1, bundle);
            }
        });

    }



}
