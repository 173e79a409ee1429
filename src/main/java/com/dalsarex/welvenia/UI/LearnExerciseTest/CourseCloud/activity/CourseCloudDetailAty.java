/*
 * Shows one cloud course: a video player fragment in the header, three tabs below it for details,
 * chapters and reviews, and bottom buttons to collect the course, chat with the provider over QQ
 * and join the course. initView reads the course id, client, study flag and a VideoCourseBean from
 * the intent's "bundle" extra and then builds the fragments. The public setters are how the course
 * name, type, QQ number and learn and collect state reach the activity before the buttons use
 * them. Joining posts to the server and, when the reply's data is 1, opens LearnCourseDetailAty.
 * Back presses, start/stop and rotation go to the shared NiceVideoPlayerManager, and raw touch
 * events are fanned out to registered fragment listeners.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.JoinStudyCourseData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment.CourseCloudDetailFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.fragment.CourseEvaluationFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.LearnCourseDetailFrag;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment.MultimediaFrag;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.UI.OutBurstEvent.adapter.TabFragmentAdapter;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.dalsarex.welvenia.Widget.SwipeDirection;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程云详情
 **/
public class CourseCloudDetailAty extends BaseRequActivity {

    /**
     * Join button; setIsLearn switches its background according to the learn state.
     */
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    /**
     * Collect toggle, where the selected state stands for collected.
     */
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;

    /**
     * Course id from the intent, also replaceable through setCourseId; the join and collection
     * requests send it.
     */
    private String courseId;
    private CourseCloudDetailFrag detailFrag;
    private LearnCourseDetailFrag learnCourseDetailFrag;
    List<Fragment> mFragments = new ArrayList<>();
    private TabFragmentAdapter tabFragmentAdapter;
    private String[] titles = {"详情", "章节", "评价"};
    private MultimediaFrag multimediaFrag;
    private FragmentManager fragmentManager;
    /**
     * Sent as "type" in the join request; it is only set through setCourseType, so it stays 0
     * until that is called.
     */
    int courseType;
    /**
     * QQ number of the course provider; when it is null or empty the comment button shows a toast
     * instead of opening a chat.
     */
    String qqNum;
    /**
     * Starts as "1", but initView overwrites it with whatever the intent bundle holds under
     * "client".
     */
    private String client = "1";
    private boolean isStudy = false;
    private VideoCourseBean videoCourseBean;
    String courseName;
    /**
     * A value of 1 means the user has already joined; any other value lets the buy button send the
     * join request.
     */
    int isLearn;
    //接收触摸事件的Fragment监听
    private ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<>();

    @Override
    public int setContentView() {
        // Android requires window features to be requested before content is added, so no-title is
        // requested here, alongside returning the layout id.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.aty_course_cloud_detail;
    }

    @Override
    public void initView() {

        // All four values come from a nested Bundle stored under the "bundle" extra, so the
        // starting intent must carry it; otherwise getBundleExtra returns null and this line
        // throws.
        courseId = getIntent().getBundleExtra("bundle").getString("courseId");
        client = getIntent().getBundleExtra("bundle").getString("client");
        isStudy = getIntent().getBundleExtra("bundle").getBoolean("isStudy");
        videoCourseBean = (VideoCourseBean) getIntent().getBundleExtra("bundle").getSerializable("videoCourseBean");
        // initAdapter has to run after the reads above, because it copies courseId, client and
        // isStudy into the fragment arguments.
        initAdapter();
    }

    private void initAdapter() {
        multimediaFrag = new MultimediaFrag();
        // One Bundle carries cid, client, type "0" and isStudy for the header player, and it is
        // reused for the chapter fragment with a title of "" and a taskid of "-1" added.
        Bundle bundle = new Bundle();
        bundle.putString("cid", courseId);
        bundle.putString("client", client);
        bundle.putString("type", "0");

        bundle.putBoolean("isStudy", isStudy);
        multimediaFrag.setArguments(bundle);

        learnCourseDetailFrag = new LearnCourseDetailFrag();
        bundle.putString("title", "");
        bundle.putString("taskid", "-1");

        learnCourseDetailFrag.setArguments(bundle);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The player fragment goes into the fl_head container outside the ViewPager, so it stays
        // on screen whichever tab is selected.
        transaction.add(R.id.fl_head, multimediaFrag);
        transaction.commit();

        detailFrag = CourseCloudDetailFrag.newInstance(courseId);
        CourseEvaluationFrag evaluationFrag = CourseEvaluationFrag.newInstance(courseId);
        mFragments.add(detailFrag);
        mFragments.add(learnCourseDetailFrag);
        mFragments.add(evaluationFrag);
        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // The limit equals the page count (3), so all three tab fragments stay alive and keep
        // their state while the user switches tabs.
        viewpager.setOffscreenPageLimit(mFragments.size());
        //设置不可左右滑动
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        // Because swiping is disabled, tapping a tab is the only way to change page;
        // setupWithViewPager takes the tab titles from the adapter.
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

    }


    @OnClick({R.id.tv_comment, R.id.tv_collect, R.id.tv_buy})
    public void onViewClicked(View view) {
        // Drops rapid repeat taps, so a toggle or a join is not sent twice.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_collect:
                // The selection is switched first and the request follows; the request callbacks
                // only show toasts and never change the selection.
                if (tvCollect.isSelected()) {
                    tvCollect.setSelected(false);
                    cancleCollection(courseId);
                } else {
                    tvCollect.setSelected(true);
                    collectCourse(courseId);
                }
                break;
            case R.id.tv_comment:
                if (TextUtils.isEmpty(qqNum)) {
                    MyApp.getInstance().ShowToast("该机构没有留联系QQ方式哦");
                    return;
                }
                if (ToolsUtil.isQQClientAvailable(this)) {
                    // The mqqwpa scheme opens a chat with qqNum in the QQ app, which is why QQ's
                    // presence is checked just above.
                    String qqUrl = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqNum + "&version=1";
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(qqUrl)));
                } else {
                    MyApp.getInstance().ShowToast("请先安装QQ应用");
                }
                break;
            case R.id.tv_buy:
                // isLearn comes from setIsLearn; if that was never called the value is 0 and the
                // join request goes out.
                if (isLearn == 1) {
                    MyApp.getInstance().ShowToast("已参加过学习");
                } else {
                    joinStudy();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Posts courseid and courseType as JSON. Whenever the reply parses, the server's message is
     * shown, and a data value of 1 counts as joined.
     */
    private void joinStudy() {
        Map<String, Object> map = new HashMap<>();
        map.put("courseid", courseId);
        map.put("type", courseType);
        YLWLog.e("返回参数：" + gson.toJson(map));

        ToolsUtil.postToJson(this, "https://course.example:32070/educiotcourse/study/course/join", gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                JoinStudyCourseData courseData = gsonUtil.fromJson(returnStr, JoinStudyCourseData.class);
                if (null != courseData) {
                    int data = courseData.getData();
                    MyApp.getInstance().ShowToast(courseData.getMsg());
                    if (videoCourseBean != null && data == 1) {
                        videoCourseBean.setJoinStudySuccess(true);
                    }
                    // On success an EventPageFinish is posted over EventBus, and the course opens
                    // in LearnCourseDetailAty as a studied course (isStudy true, offShelf 1),
                    // started for result with request code 1.
                    if (data == 1) {
                        EventBus.getDefault().post(new EventPageFinish());
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", courseId);
                        bundle.putString("client", "1");
                        bundle.putString("title", courseName);
                        bundle.putInt("offShelf", 1);
                        bundle.putBoolean("isStudy", true);
                        NewIntentUtil.haveResultNewActivity(CourseCloudDetailAty.this, LearnCourseDetailAty.class, 1, bundle);
                    }
                }
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setQQNum(String qqNum) {
        this.qqNum = qqNum;
    }

    /**
     * Besides storing the flag, this gives the buy button the grey background for 1 and the
     * gradient background for anything else, so tvBuy must already be bound.
     */
    public void setIsLearn(int isLearn) {
        this.isLearn = isLearn;
        if (isLearn == 1) {
            tvBuy.setBackgroundResource(R.drawable.shape_d6d6d6_17dp);
        } else {
            tvBuy.setBackgroundResource(R.drawable.shape_gradient_50d8ff_to_0cf);
        }
    }

    /**
     * Only 0 and 1 change the toggle; any other value leaves its current selection.
     */
    public void setIsCollect(int isCollect) {
        if (isCollect == 0) {
            tvCollect.setSelected(false);
        } else if (isCollect == 1) {
            tvCollect.setSelected(true);
        }
    }

    /**
     * Sent through needLogicIsLoginForPost; noLogin is empty, so nothing is shown here in that
     * case.
     */
    private void collectCourse(String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/collection/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("收藏课程成功");
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Same request shape as collectCourse, sent to the cancel endpoint.
     */
    private void cancleCollection(String courseId) {
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/cancel/collection/course", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("取消收藏");
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isHandled = false;
        // Back is first offered to the video player, which returns true when it consumes the key;
        // only otherwise is the activity finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) isHandled = true;
            else {
                Goback();
                // finish() has already run, but super still gets the key, so the return value
                // follows the default handling.
                isHandled = super.onKeyDown(keyCode, event);
            }
        } else {
            isHandled = super.onKeyDown(keyCode, event);
        }
        return isHandled;
    }


    private void Goback() {
        finish();
    }

    /**
     * Fragments add themselves here to receive the raw touch stream from dispatchTouchEvent, and
     * remove themselves through unRegisterFragmentTouchListener.
     */
    @Override
    public void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    @Override
    public void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each registered fragment sees every touch before normal dispatch; their return values
        // are ignored, so they can observe the event but cannot consume it.
        for (FragmentTouchListener listener : mFragmentTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pauses the shared player while the screen is hidden, and onStart resumes it, so the pair
        // follows visibility.
        NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
    }

    @Override
    protected void onStart() {
        super.onStart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait turns status bar tinting on, and landscape turns it off for full-screen video.
        // Both cases are skipped below API 19, and any other orientation changes nothing.
        if (newConfig.orientation == this.getResources().getConfiguration().ORIENTATION_PORTRAIT) {      //竖屏
            if (Build.VERSION.SDK_INT >= 19) {
                tintManager.setStatusBarTintEnabled(true);     //状态栏颜色
            }
        } else if (newConfig.orientation == this.getResources().getConfiguration().ORIENTATION_LANDSCAPE) {     //横屏
            if (Build.VERSION.SDK_INT >= 19) {
                tintManager.setStatusBarTintEnabled(false);   //全屏
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this activity, for example from LearnCourseDetailAty, makes the detail
        // fragment request its data again.
        detailFrag.requestNet();
    }
}
