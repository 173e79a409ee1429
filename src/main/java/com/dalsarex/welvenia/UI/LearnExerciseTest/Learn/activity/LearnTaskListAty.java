/*
 * Hosts learning-task list fragments under a title bar, with one or two tabs depending on a
 * privileges request. initView sets up the title (which triggers getUserPriv) and the radio
 * listener. logicCreateTab then builds either two switchable fragments with an add-task button, or
 * one fragment with no tabs. showFragment hides the current fragment, adds or shows the selected
 * one, and calls setTabType with currentIndex to load it. fragments, currentIndex and
 * currentFragment are shared by tab switching, onActivityResult and RefreshDataObserver, which is
 * registered in onResume and removed in onPause.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.TitleHeadView;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.RequStatus;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.LearnTaskFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.DataTransferManager;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.service.MediaIntentService;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 学习任务列表界面
 */

public class LearnTaskListAty extends BaseRequActivity {

    @BindView(R.id.titleView)
    TitleHeadView titleView;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.ivAddTask)
    ImageView ivAddTask;

    private FragmentManager fragmentManager;
    private List<LearnTaskFrag> fragments = new ArrayList<>();
    /**
     * This initial instance gives the first showFragment a fragment to hide; after that it is
     * replaced by the selected tab's fragment.
     */
    private LearnTaskFrag currentFragment = new LearnTaskFrag();
    /**
     * 0 is the left tab, where the add button is shown; 1 is the right tab, and also the fixed
     * index in single-tab mode.
     */
    private int currentIndex = 0;
    private LearnTaskFrag oneFrag,twoFrag;
    private RefreshDataObserver refreshDataObserver;


    @Override
    public int setContentView() {
        return R.layout.aty_learn_task_list;
    }

    @Override
    public void initView() {
        initTitle();
        initData();
    }

    private void initTitle() {
        titleView.setMainTitle("学习");
        titleView.setSecondTitle("学而时习之 不亦乐乎");
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                Bundle bundle = new Bundle();
                // A user type of 1 opens the student history screen and any other type opens the
                // teacher one, both with request code 1.
                if(MyApp.getInstance().getUserType()==1){
                    NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, StudentLearnHistoryAty.class,1, bundle);
                }else{
                    NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, TeacherLearnHistoryAty.class,1, bundle);
                }
            }
        });
        getUserPriv();
    }

    private void getUserPriv(){
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, "https://app.example:32070/course/get/user/privileges", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                try{
                    JSONObject json = new JSONObject(returnStr);
                    // getJSONObject throws if "data" is missing, so no tabs are built. optInt
                    // yields 0 for a missing "privileges" key, which selects the single-tab
                    // layout.
                    JSONObject object = json.getJSONObject("data");
                    int isFlag = object.optInt("privileges");
                    if (isFlag == 0) {
                        logicCreateTab(false);
                    } else {
                        logicCreateTab(true);
                    }
                }catch (JSONException e){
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
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    private void logicCreateTab(boolean isCreateMySend){
        // The fragment manager is fetched here rather than in initView, so showFragment can only
        // work after the privileges reply has arrived.
        fragmentManager = getSupportFragmentManager();
        if(isCreateMySend){
            ivAddTask.setVisibility(View.VISIBLE);
            titleView.showBottomSpace(false);  //可以发送
            radgoup_rp.setVisibility(View.VISIBLE);
            oneFrag = new LearnTaskFrag();
            twoFrag = new LearnTaskFrag();
            fragments.add(oneFrag);
            fragments.add(twoFrag);
            // With two fragments and currentIndex still 0, this shows the left tab first and tags
            // it "0".
            showFragment();
        }else{
            ivAddTask.setVisibility(View.GONE);
            titleView.showBottomSpace(true);
            radgoup_rp.setVisibility(View.GONE);
            // In single-tab mode, only the second fragment kind exists, stored at list position 0
            // but loaded with tab type 1.
            twoFrag = new LearnTaskFrag();
            fragments.add(twoFrag);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fl_content, fragments.get(0),"0");
            currentFragment = fragments.get(0);
            transaction.commit();
            // Setting currentIndex to 1 makes later refreshes use tab type 1. It also means a 504
            // result in onActivityResult no longer triggers a reload in this mode.
            currentIndex = 1;
            currentFragment.setTabType(this,currentIndex);
        }

        ivAddTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                NewIntentUtil.haveResultNewActivity(LearnTaskListAty.this, SendLearnTaskAty.class,1,bundle);
            }
        });
    }


    private void initData() {
        // Registered before the tabs exist. Each check change sets currentIndex, toggles the add
        // button and calls showFragment.
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.rb_left:
                        currentIndex = 0;
                        ivAddTask.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_right:
                        currentIndex = 1;
                        ivAddTask.setVisibility(View.GONE);
                        break;
                }
                showFragment();
            }
        });
    }


    private void showFragment(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first visit to a tab, its fragment is added with its index as the tag; later
        // visits only show it again.
        if (!fragments.get(currentIndex).isAdded()) {
            transaction.hide(currentFragment).add(R.id.fl_content, fragments.get(currentIndex),""+currentIndex);
        } else {
            transaction.hide(currentFragment).show(fragments.get(currentIndex));
        }

        currentFragment = fragments.get(currentIndex);
        transaction.commit();
        // Called after commit on every switch, so each visit to a tab reloads that fragment's
        // content.
        currentFragment.setTabType(this,currentIndex);
    }


    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The observer is removed here and a new one is registered in onResume, so refresh
        // notifications are only handled while this screen is in the foreground.
        DataTransferManager.getInstance().removeObserver(refreshDataObserver);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshDataObserver = new RefreshDataObserver();
        DataTransferManager.getInstance().addObservable(refreshDataObserver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 504 reloads the list only when the left tab is active. Result 10 starts
        // MediaIntentService, whatever tab is selected.
        if(504==resultCode&&currentIndex==0){
            currentFragment.setTabType(this,currentIndex);
        }else if(10==resultCode){
            // 开启媒体服务
            Intent intentService = new Intent(this, MediaIntentService.class);
            startService(intentService);
        }
    }

    public class RefreshDataObserver implements Observer {

        @Override
        public void update(Observable observable, Object arg) {
            // The notification argument is cast to RequStatus, and only a status of 10 triggers a
            // refresh.
            RequStatus requStatus = (RequStatus) arg;
            if (requStatus.getRequStatus() == 10){
                // update may be called off the main thread, so the fragment reload is posted to
                // the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        currentFragment.setTabType(LearnTaskListAty.this,currentIndex);
                    }
                });
            }
        }
    }

}
