/*
 * Shows a teacher's learning history as pages of TeacherLearnHistoryFrag, and picks which pages to
 * show from a privilege flag fetched from the server. initView sets up the header and then calls
 * getUserPriv, which posts the privilege request while a progress dialog is shown. Its login
 * callback reads data.privileges and passes the result to logicCreateTab. logicCreateTab fills
 * mFragments and calls initAdapter, which binds the pager and the tab strip. The header search
 * icon and the add-task icon each open another screen for a result, both with request code 1.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Exercise.activity.SearchRecordAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.TeacherLearnHistoryFrag;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TeacherLearnHistoryAty extends BaseRequActivity {

    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.ivAddTask)
    ImageView ivAddTask;

    private TabFragmentAdapter tabFragmentAdapter;
    /**
     * Tab labels passed to TabFragmentAdapter together with mFragments and matched to the pages by
     * position.
     */
    private String[] titles = {"我发起的", "我学习的"};
    /**
     * Filled only by logicCreateTab, which appends two pages each time it runs; it runs once per
     * privilege response from the single getUserPriv call in initView.
     */
    List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_teacher_learn_history;
    }

    @Override
    public void initView() {
        // The header is built first; the pager stays empty until the privilege response arrives
        // and logicCreateTab adds pages.
        initTitle();
        getUserPriv();
    }

    private void initAdapter(List<Fragment> fragment) {
        tabFragmentAdapter = new TabFragmentAdapter(fragment, titles, getSupportFragmentManager(), this);
        // Keeps every page alive off screen: with two fragments the limit is 2, so switching tabs
        // never destroys either page.
        viewpager.setOffscreenPageLimit(mFragments.size());
        // Swiping is turned off, so the page changes only through the tab strip or setCurrentItem.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // Links the tab strip to the pager after the adapter is set, so the tabs are built from
        // the adapter's pages.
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


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("历史记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                TeacherLearnHistoryAty.this.finish();
            }
        });
        headLayoutModel.setRightImgParams(22, 22, R.mipmap.big_search);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // Opens SearchRecordAty for a result with request code 1, passing jumpType 2 and
                // teacherQueryType 0 in the bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("jumpType", 2);
                bundle.putInt("teacherQueryType", 0);
                NewIntentUtil.haveResultNewActivity(TeacherLearnHistoryAty.this, SearchRecordAty.class, 1 ,bundle);
            }
        });
    }

    @Override
    public void getData() {

    }


    private void getUserPriv() {
        // The dialog is dismissed in each of the three callbacks, including when the user is not
        // logged in.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/get/user/privileges", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(returnStr);
                    JSONObject json = jsonObject.getJSONObject("data");
                    // optInt yields 0 when privileges is absent or not a number, so a missing
                    // value is treated like no privilege; a missing data object throws
                    // JSONException instead, and then no pages are built.
                    int privileges = json.optInt("privileges");
                    // Zero selects the study-only layout; any other value, such as 1 or -1, adds
                    // the initiated page and shows the add-task button.
                    if (privileges == 0) {
                        logicCreateTab(false);
                    } else {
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
            public void onFailure(String err) {
                dissMissDialog();
                // Shows the error text as a toast; the pager is left without pages.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * 逻辑创建tab
     * @param isCreateMySend
     */
    private void logicCreateTab(boolean isCreateMySend) {
        // With privilege, page 0 is newInstance(0) and page 1 is newInstance(1), in the same order
        // as the titles "initiated by me" and "studied by me".
        if (isCreateMySend) {
            TeacherLearnHistoryFrag sendFrag = TeacherLearnHistoryFrag.newInstance(0);
            TeacherLearnHistoryFrag studyFrag = TeacherLearnHistoryFrag.newInstance(1);
            mFragments.add(sendFrag);
            mFragments.add(studyFrag);
            initAdapter(mFragments);
            ivAddTask.setVisibility(View.VISIBLE);
        } else {
            // Without privilege both pages are newInstance(1) and the tab strip is hidden; because
            // swiping is disabled, the user stays on the first page.
            TeacherLearnHistoryFrag studyFrag1 = TeacherLearnHistoryFrag.newInstance(1);
            TeacherLearnHistoryFrag studyFrag2 = TeacherLearnHistoryFrag.newInstance(1);
            mFragments.add(studyFrag1);
            mFragments.add(studyFrag2);
            initAdapter(mFragments);
            xtabLayout.setVisibility(View.GONE);
            ivAddTask.setVisibility(View.GONE);
        }

        // The listener is set in both branches, but the button is visible, and so clickable, only
        // when privileges is non-zero.
        ivAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Opens SendLearnTaskAty with an empty bundle, using the same request code 1 as
                // the search screen.
                NewIntentUtil.haveResultNewActivity(TeacherLearnHistoryAty.this, SendLearnTaskAty.class, 1, bundle);
            }
        });
    }
}
