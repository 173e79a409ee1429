/*
 * Lists video courses under server-defined classification tabs, with sort and free filters. The
 * launching intent's "type" (0, 1 or 2) sets the title and decides whether the filter bar shows.
 * getData first loads the classification names into tabs. Selecting a tab stores its aid and
 * fetches page one of that classification's courses into dataList, which backs the adapter. Sort
 * buttons, the free toggle and load-more all call requestCourseList again. They share mPage,
 * filterCondition, payType and mHasMore, so each request reflects the current tab and filters.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.RecyclerView.divider.CommItemDecoration;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseContentAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseClassifyBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseClassifyData;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.dalsarex.welvenia.Utils.DensityUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.StringUtils;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频的分类
 */
public class CourseContentAty extends BaseRequActivity implements XTabLayout.OnTabSelectedListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_newest)
    TextView tvNewest;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.tv_free)
    TextView tvFree;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;//筛选
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.xtab_layout)
    XTabLayout xtabLayout;

    /**
     * Id of the selected classification, sent as "tid". It is set only in onTabSelected and stays
     * null before any tab is selected.
     */
    private String aid;
    private int type;
    private List<CourseClassifyBean> data;
    private List<VideoCourseBean> videoCourseBeans;
    private View emptyView;
    private CourseContentAdp adp;
    /**
     * Last chosen sort value (0 newest, 1 price, 3 hot). The free toggle, tab switches and
     * load-more reuse it.
     */
    int filterCondition;
    boolean isSelectFree;
    /**
     * Sent as "type": -1 requests all courses, 0 only free ones. Toggled by the free button.
     */
    private int payType = -1;

    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    /**
     * Given to the adapter at construction and changed in place, so notifyDataSetChanged reflects
     * every clear or addAll.
     */
    private List<VideoCourseBean> dataList = new ArrayList<>();
    /**
     * Next course-list page to request. It is separate from the pageNum used for the tab request,
     * and advances only after a non-empty response.
     */
    int mPage = 1;
    /**
     * True when the last response was a full page of 10 items. It decides whether load-more sends
     * another request.
     */
    boolean mHasMore;


    @Override
    public int setContentView() {
        return R.layout.aty_course_content;
    }

    @Override
    public void initView() {
        // Requires the launching intent to carry a Bundle extra named "bundle". A missing "type"
        // key reads as 0.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        initTitle();
        initAdapter();

        // Preselects "newest" to match filterCondition's default of 0.
        tvNewest.setSelected(true);

    }

    private void initAdapter() {
        emptyView = findViewById(R.id.empty_view);
        xtabLayout.setOnTabSelectedListener(this);
        // dataList is passed by reference here, which is why later code edits that list rather
        // than handing new data to the adapter.
        adp = new CourseContentAdp(R.layout.item_course_content, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Adds the item decoration with the assist_bg3_color color and 16dp converted to pixels
        // for this screen's density.
        recycleView.addItemDecoration(new CommItemDecoration(mContext, LinearLayoutManager.VERTICAL, getResources().getColor(R.color.assist_bg3_color), DensityUtil.dip2px(this, 16f)));
        recycleView.setAdapter(adp);

        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //  详情
                VideoCourseBean courseBean = (VideoCourseBean) adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseBean.getAid());
                bundle.putString("client", "1");
                bundle.putBoolean("isStudy", false);
                NewIntentUtil.haveResultNewActivity(CourseContentAty.this, CourseCloudDetailAty.class, 1, bundle);
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        // Only type 0 shows the filter bar. A type outside 0 to 2 sets no title and leaves the bar
        // as the layout defines it.
        if (type == 0) {
            mHeadLayoutModel.setTitle("分类");
            llFilter.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            mHeadLayoutModel.setTitle("校课");
            llFilter.setVisibility(View.GONE);
        } else if (type == 2) {
            mHeadLayoutModel.setTitle("班级课");
            llFilter.setVisibility(View.GONE);
        }
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                CourseContentAty.this.finish();
            }
        });
    }

    @Override
    public void getData() {
        requestTabList();
    }


    /**
     * Tabs are added in the same order as `data`, so a tab's position equals its classification's
     * index. onTabSelected depends on that match.
     */
    private void requestTabList() {//课程分类表
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("ctype", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", 0);
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/pc/create/course/classify", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回:" + returnStr);
                dissMissDialog();
                CourseClassifyData courseClassifyData = gsonUtil.fromJson(returnStr, CourseClassifyData.class);
                if (courseClassifyData != null) {
                    data = courseClassifyData.getData();
                    if (!isListNull(data)) {
                        for (int i = 0; i < data.size(); i++) {
                            CourseClassifyBean courseClassifyBean = data.get(i);
                            String name = courseClassifyBean.getName();
                            xtabLayout.addTab(xtabLayout.newTab().setText(name));
                        }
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


    /**
     * Paging uses mPage and the fixed response size check below. "sort" is sent only for type 0,
     * since only that type shows the sort buttons.
     */
    private void requestCourseList(String aid, int sort) {//课程分类列表
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("ctype", type);
        map.put("page", mPage);//从1开始
        map.put("size", pageSize);
        map.put("type", payType);//-1不区分，0免费课程
        map.put("tid", aid);
        if (type == 0) {
            map.put("sort", sort);
        }
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/pc/video/course/list", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回:" + returnStr);
                dissMissDialog();
                VideoCourseData videoCourseData = gsonUtil.fromJson(returnStr, VideoCourseData.class);
                if (videoCourseData != null) {
                    emptyView.setVisibility(View.GONE);
                    recycleView.setVisibility(View.VISIBLE);
                    videoCourseBeans = videoCourseData.getData();
                    // `isEmpty` is the negation of StringUtils.isNotNull on the returned list.
                    boolean isEmpty = !StringUtils.isNotNull(videoCourseData.getData());
                    // More pages are assumed only when exactly 10 items came back. For example, 10
                    // items sets mHasMore true and 7 sets it false, whatever pageSize is.
                    mHasMore = !isEmpty && videoCourseData.getData().size() == 10;

                    // On a first page, the load-more listener is attached only when a full page
                    // arrived. The previous results are cleared before the new ones are added.
                    if (mPage == 1) {
                        if (mHasMore) {
                            adp.setOnLoadMoreListener(CourseContentAty.this, recycleView);
                        }
                        dataList.clear();
                        adp.notifyDataSetChanged();
                    }

                    // An empty page ends load-more. The empty view appears only when nothing is
                    // shown at all, so an empty page 3 keeps pages 1 and 2 on screen.
                    if (isEmpty) {//数据为空
                        adp.loadMoreEnd(false);
                        if (dataList.isEmpty()) {
                            setEmptyView();
                        }
                    } else {
                        // Advancing mPage only here means a failed or empty response retries the
                        // same page next time.
                        mPage++;
                        dataList.addAll(videoCourseData.getData());
                        adp.notifyDataSetChanged();
                        adp.loadMoreComplete();
                    }
                } else {
                    // A response that fails to parse into VideoCourseData is treated like an empty
                    // classification.
                    setEmptyView();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // This exact server message is shown as the empty view instead of a toast. Any
                // other error text is shown as a toast.
                if ("数据集合为空".equals(err)) {//过滤，为空处理
                    setEmptyView();
                } else {
                    MyApp.getInstance().ShowToast(err);
                }
            }
        });
    }

    public void setEmptyView() {
        recycleView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        btnGoto.setVisibility(View.GONE);
        tvTips.setText("该分类下课程正在紧张制作中，敬请期待！");
    }


    /**
     * Each sort button resets mPage to 1 and sends its own sort value. dataList is cleared later,
     * when the page-one response arrives.
     */
    @OnClick({R.id.tv_newest, R.id.tv_price, R.id.tv_hot, R.id.tv_free})
    public void onViewClicked(View view) {
        if (!ViewUtil.isFastDoubleClick()) {
            switch (view.getId()) {
                case R.id.tv_newest://最新
                    mPage = 1;
                    filterCondition = 0;
                    tvNewest.setSelected(true);
                    tvPrice.setSelected(false);
                    tvHot.setSelected(false);
                    if (!isListNull(videoCourseBeans)) {
                        videoCourseBeans.clear();
                    }
                    requestCourseList(aid, 0);
                    break;
                case R.id.tv_price://价格
                    mPage = 1;
                    filterCondition = 1;
                    tvNewest.setSelected(false);
                    tvPrice.setSelected(true);
                    tvHot.setSelected(false);
                    if (!isListNull(videoCourseBeans)) {
                        videoCourseBeans.clear();
                    }
                    requestCourseList(aid, 1);
                    break;
                case R.id.tv_hot://热度
                    mPage = 1;
                    // Hot is stored and sent as 3, not 2, so filterCondition and "sort" carry the
                    // same value.
                    filterCondition = 3;
                    tvNewest.setSelected(false);
                    tvPrice.setSelected(false);
                    tvHot.setSelected(true);
                    if (!isListNull(videoCourseBeans)) {
                        videoCourseBeans.clear();
                    }
                    requestCourseList(aid, 3);
                    break;
                // Flips between all courses (payType -1) and free only (0), keeping the current
                // sort and restarting from page one.
                case R.id.tv_free://是否免费
                    mPage = 1;
                    if (isSelectFree) {
                        tvFree.setSelected(false);
                        isSelectFree = false;
                        payType = -1;
                        requestCourseList(aid, filterCondition);
                    } else {
                        tvFree.setSelected(true);
                        isSelectFree = true;
                        payType = 0;
                        requestCourseList(aid, filterCondition);
                    }

                    break;
            }
        }
    }

    /**
     * Tab position indexes `data` directly. Nothing happens if the classification list has not
     * loaded or is empty.
     */
    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        if (!isListNull(data)) {
            CourseClassifyBean courseClassifyBean = data.get(position);
            aid = courseClassifyBean.getAid();
            // Clears the shown courses immediately, before the new classification's request
            // returns.
            dataList.clear();
            mPage = 1;
            requestCourseList(aid, filterCondition);
        }
    }

    @Override
    public void onTabUnselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(XTabLayout.Tab tab) {
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests mPage, which already points past the last loaded page. Otherwise it tells the
        // adapter there is no more data.
        if (mHasMore) {
            requestCourseList(aid, filterCondition);
        } else {
            adp.loadMoreEnd(false);
        }
    }
}
