/*
 * Hosts the learning task tabs. initView sets up the title bar and asks the server for the user's
 * publishing privilege; the reply decides between two LearnTaskFrag tabs with a radio switcher and
 * an add button, or a single tab with neither. currentIndex and currentFragment track the visible
 * tab and are shared by showFragment, the result handler and a refresh observer, each of which
 * re-applies the tab type to currentFragment. The observer is registered with DataTransferManager
 * only between onResume and onPause.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.RequStatus;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.DataTransferManager;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.LearnTaskFrag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习管理
 */
@Route(path = "/courseModule/learn/LearnTaskListAty", name = "学习练习")
public class LearnTaskListAty extends BaseRequActivity {
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.ivAddTask)
    ImageView ivAddTask;

    /**
     * With privilege, index 0 is oneFrag and 1 is twoFrag; without it, the list holds only twoFrag
     * at index 0.
     */
    private List<LearnTaskFrag> fragments = new ArrayList<>();
    private LearnTaskFrag oneFrag, twoFrag;
    /**
     * Starts as a fresh instance that is never added, so the first showFragment has a non-null
     * fragment to pass to hide.
     */
    private LearnTaskFrag currentFragment = new LearnTaskFrag();
    private FragmentManager fragmentManager;
    /**
     * Tab type passed to the fragment; in two-tab mode it is also the list index, but in
     * single-tab mode it is 1 while the list has one entry.
     */
    private int currentIndex = 0;
    private RefreshDataObserver refreshDataObserver;

    @Override
    public int setContentView() {
        return R.layout.course_aty_learn_task_list;
    }

    @Override
    public void initView() {
        initTitle();
        initData();
    }

    private void initTitle() {
        titleView.setMainTitle("学习");
        titleView.setSecondTitle("学而时习之 不亦乐乎");
        titleView.setTitleViewBackground(R.mipmap.course_learn_bg);
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                // User type 1 opens the student history screen and any other type the teacher one,
                // both with request code 1 and an empty bundle.
                if (MyApp.getInstance().getUserType() == 1) {
                    NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, StudentLearnHistoryAty.class, 1, bundle);
                } else {
                    NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, TeacherLearnHistoryAty.class, 1, bundle);
                }
            }
        });
        getUserPriv();
    }

    private void getUserPriv() {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_USER_PRIVILEGES, hashMap, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    JSONObject objectData = jsonObject.getJSONObject("data");
                    // optInt gives 0 for a missing key, so an absent privileges field counts as no
                    // privilege; a missing data object throws, is only printed, and no tab is
                    // created.
                    int privileges = objectData.optInt("privileges");
                    if (privileges == 0) {
                        //没有发布权限
                        logicCreateTab(false);
                    } else {
                        //有发布权限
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
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void logicCreateTab(boolean hasPrivilege) {
        // showFragment uses this manager, so it works only after this method has run.
        fragmentManager = getSupportFragmentManager();
        if (hasPrivilege) {
            //我的学习 班级学习都有
            ivAddTask.setVisibility(View.VISIBLE);
            titleView.showBottomSpace(false);
            radgoup_rp.setVisibility(View.VISIBLE);
            oneFrag = new LearnTaskFrag();
            twoFrag = new LearnTaskFrag();
            fragments.add(oneFrag);
            fragments.add(twoFrag);
            // With currentIndex at its initial 0, this adds oneFrag as the first visible tab.
            showFragment();
        } else {
            //只有我的学习
            ivAddTask.setVisibility(View.GONE);
            titleView.showBottomSpace(true);
            radgoup_rp.setVisibility(View.GONE);
            twoFrag = new LearnTaskFrag();
            fragments.add(twoFrag);
            // The single tab is added directly, not through showFragment, because currentIndex 1
            // would index past the one-entry list; the radio group is hidden so the user cannot
            // switch tabs in this mode.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_content, fragments.get(0), "0");
            currentFragment = fragments.get(0);
            transaction.commit();
            currentIndex = 1;
            currentFragment.setTabType(LearnTaskListAty.this, currentIndex);
        }

        ivAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, SendLearnTaskAty.class, 1, bundle);
            }
        });
    }

    private void initData() {
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the group's checked id instead of the argument; any other id, such as
                // after the check is cleared, keeps currentIndex and still re-shows the current
                // tab.
                int checkedRadioButtonId = group.getCheckedRadioButtonId();
                if (checkedRadioButtonId == R.id.rb_left) {
                    currentIndex = 0;
                    ivAddTask.setVisibility(View.VISIBLE);
                } else if (checkedRadioButtonId == R.id.rb_right) {
                    currentIndex = 1;
                    ivAddTask.setVisibility(View.GONE);
                }
                showFragment();
            }
        });
    }

    private void showFragment() {

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // A tab is added on its first visit, tagged with its index, and only shown after that; the
        // previous fragment is hidden in the same transaction, e.g. the first tap on rb_right
        // hides oneFrag and adds twoFrag tagged "1".
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment)
                    .add(R.id.fl_content, fragments.get(currentIndex), "" + currentIndex);
        } else {
            transaction.hide(currentFragment)
                    .show(fragments.get(currentIndex));
        }
        currentFragment = fragments.get(currentIndex);
        transaction.commit();
        currentFragment.setTabType(LearnTaskListAty.this, currentIndex);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the instance created in onResume, so refresh notifications are not handled while
        // paused.
        DataTransferManager.getInstance().removeObserver(refreshDataObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new observer is made on each resume; onPause removes that same instance.
        refreshDataObserver = new RefreshDataObserver();
        DataTransferManager.getInstance().addObservable(refreshDataObserver);
    }

    /**
     * 刷新列表
     */
    public class RefreshDataObserver implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            // The argument must be a RequStatus: any other object fails the cast and null fails
            // the status read.
            RequStatus requStatus = (RequStatus) arg;
            // Only status 10 re-applies the tab type, posted with runOnUiThread because this class
            // does not control which thread notifies.
            if (requStatus.getRequStatus() == 10) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentFragment.setTabType(LearnTaskListAty.this, currentIndex);
                    }
                });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked: result 504 refreshes only while the first tab is selected,
        // so 504 on tab 1 does nothing, and result 10 sends the upload-media broadcast from either
        // tab.
        if (504 == resultCode && currentIndex == 0) {
            //刷新列表
            currentFragment.setTabType(this, currentIndex);
        } else if (10 == resultCode) {
            Intent intent = new Intent("com.welvenia.UpLoadMediaReceiver");
            sendBroadcast(intent);
        }
    }

    @Override
    public void getData() {
    }

}
