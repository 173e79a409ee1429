/*
 * Shows a course detail screen with a media fragment in a fixed header, three tabbed pages
 * (details, chapters, evaluations) in a view pager, and bottom buttons to chat over QQ, toggle a
 * favourite and join study. initView reads the course id, client, study flag and course bean from
 * the intent's "bundle" extra, and initAdapter then builds the fragments from those values. Course
 * name, type, QQ number, learn flag and collect flag arrive later through the public setters, so
 * the click handler and joinStudy act on whatever was last set. The activity also passes raw
 * touches to registered fragment listeners and pauses and resumes the shared video player in step
 * with its own lifecycle.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.adapter.TabFragmentAdapter;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.JoinStudyCourseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment.CourseCloudDetailFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.fragment.CourseEvaluationFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.FragmentTouchListener;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.LearnCourseDetailFrag;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment.MultimediaFrag;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CourseCloudDetailAty extends BaseRequActivity {
    @BindView(R2.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R2.id.viewpager)
    ExtendedViewPager viewpager;
    private TabFragmentAdapter tabFragmentAdapter;
    List<Fragment> mFragments = new ArrayList<>();
    private CourseCloudDetailFrag detailFrag;
    private MultimediaFrag multimediaFrag;
    private LearnCourseDetailFrag learnCourseDetailFrag;
    private FragmentManager fragmentManager;
    /**
     * Tab titles, matched by index to mFragments.
     */
    private String[] titles = {"详情", "章节", "评价"};
    /**
     * client starts as "1", but initView overwrites it with the bundle value, which is null if the
     * key is absent.
     */
    private String courseId, client = "1";
    private boolean isStudy = false;
    @BindView(R2.id.tv_comment)
    TextView tvComment;
    @BindView(R2.id.tv_collect)
    TextView tvCollect;
    @BindView(R2.id.tv_buy)
    TextView tvBuy;
    String qqNum,courseName;
    /**
     * An isLearn of 1 blocks the join button. courseType is sent as the join request type and
     * stays 0 until setCourseType is called.
     */
    int isLearn,courseType;
    private VideoCourseBean videoCourseBean;

    @Override
    public int setContentView() {
        // Android only accepts requestWindowFeature before content is set, so this must stay ahead
        // of the layout being applied.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.course_aty_course_cloud_detail;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // Every read goes through the "bundle" extra, so the launching intent must carry it or
        // these calls throw NullPointerException.
        courseId = getIntent().getBundleExtra("bundle").getString("courseId");
        client = getIntent().getBundleExtra("bundle").getString("client");
        isStudy = getIntent().getBundleExtra("bundle").getBoolean("isStudy");
        // videoCourseBean may be null; joinStudy checks for that before marking it joined.
        videoCourseBean = (VideoCourseBean) getIntent().getBundleExtra("bundle").getSerializable("videoCourseBean");
        initAdapter();
    }

    private void initAdapter() {
        multimediaFrag = new MultimediaFrag();
        // One Bundle instance is given to both the header fragment and the chapter fragment. title
        // and taskid are added to that same instance after the first setArguments call.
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
        // The media fragment goes into fl_head, outside the pager, so it stays in place while the
        // tabs change.
        transaction.add(R.id.fl_head, multimediaFrag);
        transaction.commit();

        detailFrag = CourseCloudDetailFrag.newInstance(courseId);
        CourseEvaluationFrag evaluationFrag = CourseEvaluationFrag.newInstance(courseId);

        // This order must match titles: index 0 is details, 1 is chapters, 2 is evaluations.
        mFragments.add(detailFrag);
        mFragments.add(learnCourseDetailFrag);
        mFragments.add(evaluationFrag);

        tabFragmentAdapter = new TabFragmentAdapter(mFragments, titles, getSupportFragmentManager(), this);
        // A limit equal to the page count (3) keeps all three fragments alive, so switching tabs
        // does not recreate them.
        viewpager.setOffscreenPageLimit(mFragments.size());//设置viewpager的缓存页数
        // Swiping is set to none, so pages change through the tabs bound below.
        viewpager.setAllowedSwipeDirection(SwipeDirection.none);
        viewpager.setAdapter(tabFragmentAdapter);
        viewpager.setCurrentItem(0);
        xtabLayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R2.id.tv_comment, R2.id.tv_collect, R2.id.tv_buy})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if (ViewUtil.isFastDoubleClick())
            return;
        int id = view.getId();
        if (id == R.id.tv_comment) {
            // If no QQ number has been set through setQQNum, the button only shows a toast.
            if (TextUtils.isEmpty(qqNum)) {
                MyApp.getInstance().ShowToast("该机构没有留联系QQ方式哦");
                return;
            }
            if (ToolsUtil.isQQClientAvailable(this)) {
                String url="mqqwpa://im/chat?chat_type=wpa&uin="+qqNum+"&version=1";
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                MyApp.getInstance().ShowToast("请先安装QQ应用");
            }
        } else if (id == R.id.tv_collect) {
            // The selected state is flipped first, then the matching request is sent. The request
            // callbacks only show toasts and never touch the selection.
            if (tvCollect.isSelected()) {
                tvCollect.setSelected(false);
                cancleCollection(courseId);
            } else {
                tvCollect.setSelected(true);
                collectCourse(courseId);
            }
        } else if (id == R.id.tv_buy) {
            // isLearn comes from setIsLearn. A value of 1 means the user already studies this
            // course, so no join request is sent.
            if (isLearn == 1) {
                MyApp.getInstance().ShowToast("已参加过学习");
                return;
            }
            joinStudy();
        }
    }

    private void joinStudy() {
        // The body keys are courseid and type. Because type is the int courseType, an unset type
        // goes out as 0.
        Map map = new HashMap();
        map.put("courseid", courseId);
        map.put("type", courseType);
        YLWLog.e("返回参数：" + gson.toJson(map));
        // The JSON string is posted to STUDY_COURSE_JOIN, and the callback receives either the raw
        // response string or an error message.
        ToolsUtil.postToJson(this, Api.STUDY_COURSE_JOIN, gson.toJson(map), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String bean) {
                YLWLog.e("返回：" + bean);
                // If parsing yields null, nothing happens: no toast and no navigation.
                JoinStudyCourseData data = gsonUtil.fromJson(bean, JoinStudyCourseData.class);
                if (data != null) {
                    int res = data.getData();
                    MyApp.getInstance().ShowToast(data.getMsg());
                    // Only a reply of res 1 marks the bean as joined.
                    if (videoCourseBean != null && res == 1)
                        videoCourseBean.setJoinStudySuccess(true);
                    // On res 1, an EventPageFinish is posted first. LearnCourseDetailAty then
                    // opens with request code 1, client "2", offShelf 1 and isStudy true.
                    if (res == 1) {//参加成功跳转当前课程。且刷新上级页面
                        EventBus.getDefault().post(new EventPageFinish());
                        Bundle bundle = new Bundle();
                        bundle.putString("cid", courseId);
                        bundle.putString("client", "2");
                        bundle.putString("title", courseName);
                        bundle.putInt("offShelf", 1);
                        bundle.putBoolean("isStudy", true);
                        NewIntentUtil.haveResultNewActivity(CourseCloudDetailAty.this, LearnCourseDetailAty.class, 1, bundle);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // The error text is shown as given, and no state is changed.
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * 接口返回相关设置
     *
     * @param courseName
     */
    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    /**
     * This replaces the id read in initView. Later collect, cancel and join requests use the new
     * value, but fragments already built keep their original argument.
     */
    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setQQNum(String qqNum) {
        this.qqNum = qqNum;
    }

    public void setIsLearn(int isLearn) {
        this.isLearn = isLearn;
        // Only 1 gets the grey background; any other value, including 0, gets the gradient.
        if (this.isLearn == 1) {
            tvBuy.setBackgroundResource(R.drawable.shape_d6d6d6_17dp);
        } else {
            tvBuy.setBackgroundResource(R.drawable.shape_gradient_50d8ff_to_0cf);
        }
    }

    public void setIsCollect(int isCollect) {

        // Values other than 0 and 1 leave the current selection unchanged.
        if (isCollect == 0) {
            tvCollect.setSelected(false);
        } else if (isCollect == 1) {
            tvCollect.setSelected(true);
        }
    }

    private void collectCourse(String courseId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("courseId", courseId);
        // login shows a success toast, onFailure shows the error and noLogin does nothing, so the
        // already toggled selection stays in every case.
        ToolsUtil.needLogicIsLoginForPost(this, Api.COLLECTION_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String net) {
                MyApp.getInstance().ShowToast("收藏课程成功");
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    private void cancleCollection(String courseId) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("courseId", courseId);
        // This uses the same callback shape as collectCourse, with the same courseId key posted to
        // the cancel endpoint.
        ToolsUtil.needLogicIsLoginForPost(this, Api.CANCEL_COLLECTION_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String net) {
                MyApp.getInstance().ShowToast("取消收藏");
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    //拦截返回按钮
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the video player consumes back, the press ends here. Otherwise the activity finishes
        // and super still receives the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
            Goback();
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void Goback() {
        finish();
    }

    //触摸监听（接口，传递触屏事件）
    private ArrayList<FragmentTouchListener> mFragmentTouchListeners = new ArrayList<FragmentTouchListener>();

    /**
     * Listeners are kept in registration order. Registering one twice makes it get each event
     * twice, and unregistering removes only the first occurrence.
     */
    public void registerFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.add(listener);
    }

    public void unRegisterFragmentTouchListener(FragmentTouchListener listener) {
        mFragmentTouchListeners.remove(listener);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees the event before normal dispatch. Nothing they return is used, so
        // they observe touches but cannot consume them.
        for (FragmentTouchListener listener : mFragmentTouchListeners) {
            listener.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The shared player is suspended here and resumed in onStart, which ties playback to
        // whether the screen is visible.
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
        //竖屏
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 4.4以上才有
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                tintManager.setStatusBarTintEnabled(true);
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                tintManager.setStatusBarTintEnabled(false);
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // detailFrag is created in initAdapter, so it exists by now. Returning to this screen, for
        // example from LearnCourseDetailAty, refetches the detail tab.
        detailFrag.requestNet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A bare intent with this action is broadcast on destroy, with no extras attached.
        sendBroadcast(new Intent("com.welvenia.UpLoadMediaReceiver"));
    }
}
