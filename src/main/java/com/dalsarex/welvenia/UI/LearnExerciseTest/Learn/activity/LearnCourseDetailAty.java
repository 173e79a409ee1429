/*
 * Hosts a course detail screen built from two fragments: MultimediaFrag in the head frame and
 * LearnCourseDetailFrag in the content frame. initView builds both from the launching intent's
 * "bundle" extra. The activity registers on EventBus in initView and unregisters in onDestroy.
 * While registered, each action-507 event passes the chapter's rid, type and position to
 * LearnRequestHelper.updateSpeed. It also fans every touch out to fragment touch listeners, lets
 * the shared video player handle Back and visibility changes first, and switches status bar
 * tinting with orientation.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Event.EduEvent;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.CourseChapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.LearnCourseDetailFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.MultimediaFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.net.LearnRequestHelper;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnCourseDetailAty extends BaseRequActivity{

    private FragmentManager fragmentManager;
    private MultimediaFrag multimediaFrag;
    private LearnCourseDetailFrag learnCourseDetailFrag;  //线上课程详情
    private LearnRequestHelper helper;

    private String cid = "";

    /**
     * Course permission level; the initView note says it is currently always 1, but initView
     * overwrites it with whatever the bundle holds.
     */
    private String client = "1";

    @Override
    public int setContentView() {
        // Android requires window features to be requested before content is set, so the no-title
        // feature is requested before the layout id is returned.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.aty_learn_course_detail;
    }



    /**
     * cid     课程id
     * client  用这个课程有什么权限    1  默认暂时都是1
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // Every read goes through getBundleExtra("bundle"), so the intent must carry that Bundle
        // or these calls throw NullPointerException. A missing string key yields null, which
        // replaces the field defaults.
        cid = getIntent().getBundleExtra("bundle").getString("cid");
        client = getIntent().getBundleExtra("bundle").getString("client");
        title = getIntent().getBundleExtra("bundle").getString("title");
        taskid = getIntent().getBundleExtra("bundle").getString("taskid");
        type = getIntent().getBundleExtra("bundle").getString("type");
        isStudy = getIntent().getBundleExtra("bundle").getBoolean("isStudy");
        offShelf = getIntent().getBundleExtra("bundle").getInt("offShelf");
        // Only type gets a fallback, "0", when absent or empty; client, title and taskid stay null
        // if missing.
        if (TextUtils.isEmpty(type)) type = "0";


        multimediaFrag = new MultimediaFrag();
        Bundle bundle = new Bundle();
        bundle.putString("cid",cid);
        bundle.putString("client",client);
        bundle.putString("type",type);
        bundle.putBoolean("isStudy",isStudy);
        multimediaFrag.setArguments(bundle);
        multimediaFrag.setOffShelf(offShelf);

        learnCourseDetailFrag = new LearnCourseDetailFrag();
        // The content fragment gets the same bundle with title and taskid added after the head
        // fragment's setArguments call.
        bundle.putString("title",title);
        bundle.putString("taskid",taskid);
        learnCourseDetailFrag.setArguments(bundle);

        //添加头部和内容页
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
        beginTransaction.add(R.id.fl_head,multimediaFrag);
        beginTransaction.add(R.id.fl_content, learnCourseDetailFrag);
        beginTransaction.commit();

        helper = new LearnRequestHelper();
    }

    @Override
    public void getData() {}


    /**
     * These initial values hold only until initView assigns the bundle values.
     */
    private String taskid = "-1";//任务id
    private String title = "";
    private boolean isStudy = true;//是否已学
    private int offShelf;//是否已下架
    private String type = "0";

    private void Goback() {
        // Sets result code 10 before finishing, so a caller that started this screen for a result
        // receives it.
        setResult(10);
        finish();
    }

    /**
     * 分发触摸事件给各监听
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each listener sees every touch before normal dispatch, and normal dispatch always
        // follows whatever the listeners do.
        for (FragmentTouchListener fragmentTouchListener : mFragmentTouchListeners) {
            fragmentTouchListener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    //实现返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The video player gets Back first; if it consumes the key, the activity neither
                // finishes nor passes the key on.
                if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
                // Otherwise the activity sets its result and finishes, and the key still goes on
                // to the superclass.
                Goback();
                break;
            default:
                break;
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
        // Suspends the shared video player while the screen is hidden; onStart resumes it when the
        // screen returns.
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdataSpeed(EduEvent eduEvent) {
        int action = eduEvent.getAction();
        //更新学习进度
        if (action == 507) {
            // The cast to CourseChapter and the progress update run only for action 507; events
            // with any other action are ignored.
            CourseChapter media = (CourseChapter) eduEvent.getObj();
            YLWLog.e("更新进度=====>>" + media.getFname() + "==========进度:" + eduEvent.getPosition());
            // Sends the chapter's rid and type, the event position and a fixed 1; the
            // subscription's threadMode delivers this on the main thread.
            helper.updateSpeed(this,media.getRid(), media.getType(), eduEvent.getPosition(), 1);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tinting is enabled in portrait and disabled in landscape, only on API 19 and above; any
        // other orientation value leaves it unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT >= 19) {
                //竖屏时开启状态栏着色
                tintManager.setStatusBarTintEnabled(true);
            }

        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= 19) {
                //横屏时关闭状态栏着色
                tintManager.setStatusBarTintEnabled(false);

            }

        }

    }
}
