/*
 * Builds the course cloud home screen: a title bar with search, a five-entry shortcut grid, an
 * auto-scrolling banner pager and a list of recommended courses. initView sets up the views and
 * starts a background thread that, every 3 seconds, asks the main-thread handler to move the
 * banner one page on, until onDestroy clears loopFlag. getData posts client=1 to the index
 * endpoint under a login check. From that one response it fills the pager adapter with the banner
 * list and the list adapter with the recommendation list.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.View.CommonItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseCategoryAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseCloudHomeAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.ViewpagerAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerListBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.BannerRecommendBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCategoryBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseIndexBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseIndexData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ScaleTransformer;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程云首页
 **/
public class CourseCloudHomeAty extends BaseRequActivity {


    @BindView(R.id.recycleview_top)
    RecyclerView recycleviewTop;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Five fixed shortcut entries, filled once in initCategoryData.
     */
    List<CourseCategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Backing list handed to CourseCloudHomeAdp; getData appends the recommendations to it and
     * passes it back to the adapter.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    private CourseCloudHomeAdp adapter;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    private ViewpagerAdp viewpagerAdp;

    private List<View> imgsViewList = new ArrayList<>();
    List<String> imgsList = new ArrayList<>();
    private List<BannerListBean> bannerList;
    /**
     * Keeps the banner thread running; once onDestroy sets it to false, the thread stops at its
     * next check, up to 3 seconds later.
     */
    private boolean loopFlag = true;
    /**
     * Created on the thread that builds the activity, so messages from the banner thread are
     * handled there and can touch the ViewPager; each message moves one page to the right, for
     * example from item 1 to item 2.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);//下一项
        }
    };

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
        // The thread only sleeps and sends messages; every view change happens in handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //死循环只是为了让轮播达到一个循环播放的目的，并非阻塞主线程
                while (loopFlag) {
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * The pager is 200 px narrower than the screen, for example 880 px on a 1080 px screen, with
     * 25 px between pages, three pages kept off screen and pages scaled by ScaleTransformer.
     */
    private void initViewPager() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        viewpager.setPageMargin(25);
        viewpager.setOffscreenPageLimit(3);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidth - 200, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewpager.setLayoutParams(params);
        viewpager.setPageTransformer(false, new ScaleTransformer());
        // Touches on the surrounding container are forwarded to the pager, so a swipe that starts
        // beside the narrower pager still moves it.
        llContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewpager.dispatchTouchEvent(event);
            }
        });
    }

    private void initAdapter() {
        adapter = new CourseCloudHomeAdp(list);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommonItemDecoration(0, 22));
        recycleView.setAdapter(adapter);
    }

    private void initCategoryData() {
        CourseCategoryBean beanOne = new CourseCategoryBean(R.mipmap.sort_icon, "分类");
        CourseCategoryBean beanTwo = new CourseCategoryBean(R.mipmap.order_icon, "订单");
        CourseCategoryBean beanThree = new CourseCategoryBean(R.mipmap.collect_icon, "收藏");
        CourseCategoryBean beanFour = new CourseCategoryBean(R.mipmap.school_class_icon, "校课");
        CourseCategoryBean beanFive = new CourseCategoryBean(R.mipmap.class_lesson_icon, "班级课");

        categoryBeans.add(beanOne);
        categoryBeans.add(beanTwo);
        categoryBeans.add(beanThree);
        categoryBeans.add(beanFour);
        categoryBeans.add(beanFive);
        CourseCategoryAdp adapter = new CourseCategoryAdp(R.layout.item_course_home_top, categoryBeans);
        // Five columns for five entries put every shortcut in one row.
        recycleviewTop.setLayoutManager(new GridLayoutManager(this, 5));
        recycleviewTop.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions follow the add order above. Positions 0, 3 and 4 open CourseContentAty
                // for result (request code 1) with type 0, 1 and 2 respectively. Position 1 only
                // shows a toast, and position 2 opens CourseCollectionAty.
                switch (position) {
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 0);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 1, bundle);
                        break;
                    case 1:
                        MyApp.getInstance().ShowToast("正在努力开发中，即将上线");
                        break;
                    case 2:
                        NewIntentUtil.noParamtoNewActivity(CourseCloudHomeAty.this, CourseCollectionAty.class);
                        break;
                    case 3:
                        Bundle bundleTwo = new Bundle();
                        bundleTwo.putInt("type", 1);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 1, bundleTwo);
                        break;
                    case 4:
                        Bundle bundleThree = new Bundle();
                        bundleThree.putInt("type", 2);
                        NewIntentUtil.haveResultNewActivity(CourseCloudHomeAty.this, CourseContentAty.class, 1, bundleThree);
                        break;
                }
            }
        });
    }

    /**
     * The right icon opens CourseSearchAty, and the back icon finishes this screen.
     */
    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("课程云");
        mHeadLayoutModel.setRightImgParams(20, 20, R.mipmap.big_search);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(CourseCloudHomeAty.this, CourseSearchAty.class);
            }
        });
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // The loading dialog is shown before the post, and each callback path dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("client", 1);
        ToolsUtil.needLogicIsLoginForPost(this, "https://course.example:32070/educiotcourse/org/pc/course/index", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                dissMissDialog();
                CourseIndexData courseIndexData = gsonUtil.fromJson(returnStr, CourseIndexData.class);
                if (null != courseIndexData) {
                    CourseIndexBean data = courseIndexData.getData();
                    if (null != data) {
                        bannerList = data.getBannerList();
                        // Banner image URLs are copied into imgsList; a null or empty banner list
                        // skips the loop, but the pager adapter is still built from it.
                        if (!isListNull(bannerList)) {
                            for (int i = 0; i < bannerList.size(); i++) {
                                BannerListBean bannerListBean = bannerList.get(i);
                                String img = bannerListBean.getImg();
                                imgsList.add(img);
                            }
                        }

                        viewpagerAdp = new ViewpagerAdp(CourseCloudHomeAty.this, bannerList);
                        viewpager.setAdapter(viewpagerAdp);
                        // The pager starts on item 1 rather than item 0.
                        viewpager.setCurrentItem(1);
                        List<BannerRecommendBean> bannerRecommendList = data.getBannerRecommendList();
                        // Recommendations are appended to list, and setNewData then hands that
                        // same list to the adapter.
                        list.addAll(bannerRecommendList);
                        adapter.setNewData(list);
                    }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the banner thread's loop; a message already queued can still reach handler.
        loopFlag = false;
    }
}
