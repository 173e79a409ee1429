/*
 * Hosts a course detail screen as two fragments, a media pane in fl_head and a detail pane in
 * fl_content, both built in initView from the "bundle" extra of the starting intent. The activity
 * forwards every touch to registered FragmentTouchListeners and offers Back to the NiceVideoPlayer
 * manager first. It suspends and resumes that player in onStop and onStart, and switches
 * status-bar tint with orientation. While created it is registered on EventBus, and it turns
 * action 507 events into progress updates sent through LearnRequestHelper.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.CourseChapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.LearnCourseDetailFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.MultimediaFrag;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * IntentParameter:cid(课程id)
 */
public class LearnCourseDetailAty extends BaseRequActivity {
    private MultimediaFrag multimediaFrag;
    private LearnCourseDetailFrag learnCourseDetailFrag;
    private FragmentManager fragmentManager;
    private String cid = "";
    private String client = "1";
    private int offShelf;//上下架状态
    private String type = "0";
    private boolean isStudy = true;
    private String taskid = "-1";//任务id
    private String title = "";
    private LearnRequestHelper helper;

    /**
     * Fragments add and remove themselves through the register methods, and dispatchTouchEvent
     * walks this list on every touch. A listener that is never removed keeps receiving events.
     */
    public ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();

    @Override
    public int setContentView() {
        // Called here because requestWindowFeature only takes effect before any content is added
        // to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除activity标题栏
        return R.layout.aty_learn_course_detail;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so 507 events reach the activity for its
        // whole created lifetime.
        EventBus.getDefault().register(this);
        // Each read expects the intent to carry a "bundle" extra. Missing keys replace the field
        // defaults: Strings become null, offShelf becomes 0, and isStudy becomes false, not true.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        client = getIntent().getBundleExtra("bundle").getString("client");
        title = getIntent().getBundleExtra("bundle").getString("title");
        taskid = getIntent().getBundleExtra("bundle").getString("taskid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        isStudy = getIntent().getBundleExtra("bundle").getBoolean("isStudy");
        offShelf = getIntent().getBundleExtra("bundle").getInt("offShelf");
        // Only type gets its default restored; cid, client, title and taskid are passed on as they
        // were read.
        if (TextUtils.isEmpty(type)) {
            type = "0";
        }
        multimediaFrag = new MultimediaFrag();
        // One Bundle object serves both panes. title and taskid are put into it after the media
        // pane's setArguments call and before the detail pane's.
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("client", client);
        bundle.putString("type", type);
        bundle.putBoolean("isStudy", isStudy);
        multimediaFrag.setArguments(bundle);
        multimediaFrag.setOffShelf(offShelf);
        learnCourseDetailFrag = new LearnCourseDetailFrag();
        bundle.putString("title", title);
        bundle.putString("taskid", taskid);
        learnCourseDetailFrag.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Both panes are added in one transaction and committed together.
        transaction.add(R.id.fl_head, multimediaFrag);
        transaction.add(R.id.fl_content, learnCourseDetailFrag);
        transaction.commit();
        helper = new LearnRequestHelper();

    }

    @Override
    public void getData() {


    }

    private void Goback() {
        // Sets result code 10 before finishing; a caller that started this screen for a result
        // receives it in onActivityResult.
        setResult(10);
        finish();
    }

    /**
     * 注册Fragment触摸事件监听器
     */
    public void registerFragmentTouchListener(FragmentTouchListener fragmentTouchListener) {
        mFragmentTouchListeners.add(fragmentTouchListener);
    }

    /**
     * 解绑Fragment触摸事件监听器
     */
    public void unRegisterFragmentTouchListener(FragmentTouchListener fragmentTouchListener) {
        mFragmentTouchListeners.remove(fragmentTouchListener);
    }

    /**
     * 界面touch事件分发
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Listeners run before normal dispatch and cannot stop it, because super still delivers
        // the event to the view tree.
        for (FragmentTouchListener listener : mFragmentTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // If the player manager handles Back, the activity stays open. Otherwise the activity
            // sets result 10, finishes, and still lets the default key handling run.
            if (NiceVideoPlayerManager.instance().onBackPressd()) {
                return true;
            } else {
                Goback();
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Suspending in onStop and resuming in onStart ties the player to the activity's
        // visibility.
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdataSpeed(EduEvent e) {
        switch (e.getAction()) {
            // Action 507 carries a CourseChapter as its object and a playback position. The
            // chapter's rid and type, that position and a final 1 go to updateSpeed. Any other
            // action is ignored.
            case 507:
                CourseChapter chapter = (CourseChapter) e.getObj();
                YLWLog.e("更新进度=====>>" + chapter.getFname() + "==========进度:" + e.getPosition());
                helper.updateSpeed(LearnCourseDetailAty.this, chapter.getRid(), chapter.getType(), e.getPosition(), 1);
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tint is switched on in portrait and off in landscape, and only on API 19 (KitKat) and
        // above.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {//竖屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                tintManager.setStatusBarTintEnabled(true);//设置状态栏
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                tintManager.setStatusBarTintEnabled(false); //设置状态栏
            }

        }
    }



}
