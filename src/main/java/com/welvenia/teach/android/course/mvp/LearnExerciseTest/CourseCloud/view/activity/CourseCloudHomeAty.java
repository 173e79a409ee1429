/*
 * Shows a course home screen with a five-entry shortcut grid, an auto-advancing banner pager and a
 * vertical list of recommended items. initView sets up the header, pager, grid and list adapter,
 * then starts a background thread. While loopFlag is true, that thread posts a message to handler
 * every 3 seconds, and handler moves the pager forward one page. getData posts one request and
 * fills the banner pager and the list from the reply, or closes the screen when both lists come
 * back empty. onDestroy clears loopFlag so the ticking thread stops.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ScaleTransformer;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCategoryAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCloudHomeAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.ViewpagerAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.BannerRecommendBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseIndexBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseIndexData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 课程云
 */
@Route(path = "/courseModule/courseClound/CourseCloudHomeAty", name = "课程云")
public class CourseCloudHomeAty extends BaseRequActivity {
    /**
     * CourseCloudHomeAty_ViewBinding assigns these four fields directly by id from the same
     * package, so they must stay non-private.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.recycleview_top)
    RecyclerView recycleviewTop;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Fixed shortcut entries built in initCategoryData; their order decides which click branch
     * each grid position reaches.
     */
    List<CourseCategoryBean> categoryBeans = new ArrayList<>();

    private CourseCloudHomeAdp adapter;
    /**
     * Backing list given to CourseCloudHomeAdp at construction and again in setNewData. getData
     * appends recommended items to it, which compiles only because BannerRecommendBean is a
     * MultiItemEntity.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    private ViewpagerAdp viewpagerAdp;
    /**
     * Receives the image string of each banner, in reply order.
     */
    List<String> imgsList = new ArrayList<>();
    /**
     * The ticking thread reads this before each 3-second sleep. Once onDestroy sets it false, the
     * thread exits at its next check, after sending at most one more message.
     */
    private boolean loopFlag = true;

    @Override
    public int setContentView() {

        return R.layout.aty_course_cloud_home;
    }

    @Override
    public void initView() {
        initTitle();

        initViewPager();

        initCategoryData();

        initAdapter();

        // The thread only sleeps and sends message 0; the pager itself is moved by handler on the
        // main thread, not on this one.
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (loopFlag) {
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(0);
                }

            }
        }).start();

    }
    private void initViewPager() {
        int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        viewpager.setPageMargin(25);
        // Keeps up to 3 pages on each side of the current one alive instead of the default 1.
        viewpager.setOffscreenPageLimit(3);
        // The pager is 200 px narrower than the screen, for example 1080 - 200 = 880 px wide on a
        // 1080 px screen, which leaves part of llContainer outside it.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mScreenWidth - 200, ViewGroup.LayoutParams.WRAP_CONTENT);
        viewpager.setLayoutParams(params);
        viewpager.setPageTransformer(false, new ScaleTransformer());
        // Touches anywhere in llContainer, including the strips outside the narrowed pager, are
        // passed on to the pager so a swipe there also turns pages. The listener returns the
        // pager's own consumed result.
        llContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return viewpager.dispatchTouchEvent(motionEvent);
            }
        });
    }
    /**
     * Hands the adapter the shared list, which is still empty here; rows appear when getData calls
     * setNewData.
     */
    private void initAdapter() {
        adapter = new CourseCloudHomeAdp(list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0,22));
        recycleView.setAdapter(adapter);
    }

    private void initCategoryData() {
        CourseCategoryBean sort = new CourseCategoryBean(R.mipmap.sort_icon, "分类");
        CourseCategoryBean order = new CourseCategoryBean(R.mipmap.order_icon, "订单");
        CourseCategoryBean collect = new CourseCategoryBean(R.mipmap.collect_icon, "收藏");
        CourseCategoryBean schoolClass = new CourseCategoryBean(R.mipmap.school_class_icon, "校课");
        CourseCategoryBean classLesson = new CourseCategoryBean(R.mipmap.class_lesson_icon, "班级课");
        categoryBeans.add(sort);
        categoryBeans.add(order);
        categoryBeans.add(collect);
        categoryBeans.add(schoolClass);
        categoryBeans.add(classLesson);
        CourseCategoryAdp courseCategoryAdp = new CourseCategoryAdp(R.layout.item_course_home_top, categoryBeans);
        // Five columns hold all five entries in a single row.
        recycleviewTop.setLayoutManager(new GridLayoutManager(this, 5));
        recycleviewTop.setAdapter(courseCategoryAdp);
        courseCategoryAdp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0, 3 and 4 open CourseContentAty for a result with request code 0x01
                // and an int type of 0, 1 and 2. Position 1 only shows a toast, and position 2
                // opens CourseCollectionAty without extras.
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 0x01, bundle);
                        break;
                    case 1:
                        MyApp.getInstance().ShowToast("正在努力开发中，即将上线");
                        break;
                    case 2:
                        NewIntentUtil.noParamtoNewActivity(CourseCloudHomeAty.this, CourseCollectionAty.class);
                        break;
                    case 3:

                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 0x01, bundle1);
                        break;
                    case 4:
                        Bundle bundle2 = new Bundle();
                        bundle2.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 0x01, bundle2);
                        break;


                }
            }
        });

    }

    /**
     * Sets the header title, a search icon on the right that opens CourseSearchAty, and a back
     * action that finishes this screen.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("课程云");

        headLayoutModel.setRightImgParams(R.drawable.ic_search_333333);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(CourseCloudHomeAty.this, CourseSearchAty.class);
            }
        });


        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                CourseCloudHomeAty.this.finish();

            }
        });
    }

    @Override
    public void getData() {
        // The progress dialog opened here is dismissed in each of the three callbacks: login,
        // noLogin and onFailure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("client", 1);
        ToolsUtil.needLogicIsLoginForPost(this, Api.COURSE_INDEX, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.e("返回：" + result);
                dissMissDialog();
                // A reply that parses to null, or that has no data object, leaves the screen
                // unchanged with the dialog already closed.
                CourseIndexData data = gsonUtil.fromJson(result, CourseIndexData.class);
                if (data != null) {
                    CourseIndexBean bean = data.getData();
                    if (bean != null) {
                        bannerList = bean.getBannerList();
                        // When both the banner list and the recommended list are empty there is
                        // nothing to show, so after the toast a delayed finish closes the screen
                        // 2000 ms later and nothing else is filled.
                        if (isListNull(bannerList) && isListNull(bean.getBannerRecommendList())) {
                            MyApp.getInstance().ShowToast(getString(R.string.str_course_cloud_empty));
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            },2000);
                            return;
                        }

                        // Only a non-empty banner list builds the pager adapter. The pager then
                        // starts on index 1, the second page, rather than index 0.
                        if (!isListNull(bannerList)) {
                            for (int i = 0; i < bannerList.size(); i++) {
                                BannerListBean bannerListBean = bannerList.get(i);
                                String img = bannerListBean.getImg();
                                imgsList.add(img);
                            }
                            viewpagerAdp = new ViewpagerAdp(CourseCloudHomeAty.this, bannerList);
                            viewpager.setAdapter(viewpagerAdp);
                            viewpager.setCurrentItem(1);
                        }

                        List<BannerRecommendBean> banners = bean.getBannerRecommendList();
                        // Recommended items are appended to the shared list, and setNewData runs
                        // even when none were added, so the list adapter is refreshed in both
                        // cases.
                        if (!isListNull(banners)) {
                            list.addAll(banners);
                        }
                        adapter.setNewData(list);
                    }

                }


            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String code) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(code);
            }
        });


    }

    /**
     * Banners from the latest reply, passed whole to ViewpagerAdp.
     */
    private List<BannerListBean> bannerList;
    /**
     * Created on the main thread, where the activity is built, so handleMessage runs there and may
     * touch the pager. Each message, whatever its what, advances the pager one page from its
     * current index, for example from 2 to 3.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends the ticking thread's loop after its current sleep.
        loopFlag=false;
    }
}
