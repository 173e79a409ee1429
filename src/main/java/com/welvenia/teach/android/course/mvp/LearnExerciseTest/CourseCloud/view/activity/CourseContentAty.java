/*
 * Shows a list of video courses for one of three course kinds, chosen by the "type" value in the
 * launching intent's bundle. It first loads the second-level categories as tabs, then each tab
 * selection loads that category's courses page by page into a RecyclerView. The sort row (newest,
 * price, hot) and the free toggle reset paging to page 1 and request again with the current
 * category id (aid), filterCondition and payType, which carry over across tab switches and
 * load-more calls. mPage, mHasMore and dataList are shared by every request path, so a page-1
 * response clears dataList before new rows are added. Tapping a course opens the detail screen for
 * a result.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.R2;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseContentAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseClassifyBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseClassifyData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.VideoCourseData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程内容页面(分类、校课、班级课)
 */
public class CourseContentAty extends BaseRequActivity implements XTabLayout.OnTabSelectedListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Course kind from the intent bundle: 0 shows the sort/free filter row and sends a sort value,
     * while 1 and 2 hide the row. It also goes to the server as ctype.
     */
    private int type;
    /**
     * Tab positions index this list directly, because tabs are added in its order.
     */
    private List<CourseClassifyBean> data; //分类课程数据列表
    private CourseContentAdp adp;
    /**
     * Set only in onTabSelected, so a filter click before any tab is selected passes a null tid.
     */
    private String aid;  //分类Id
    private View emptyView;

    @BindView(R2.id.xtab_layout)
    XTabLayout xtabLayout;
    @BindView(R2.id.tv_newest)
    TextView tvNewest;
    @BindView(R2.id.tv_price)
    TextView tvPrice;
    @BindView(R2.id.tv_hot)
    TextView tvHot;
    @BindView(R2.id.ll_filter)
    LinearLayout llFilter;
    @BindView(R2.id.recycleView)
    RecyclerView recycleView;
    @BindView(R2.id.img_error)
    ImageView imgError;
    @BindView(R2.id.tv_tips)
    TextView tvTips;
    @BindView(R2.id.btn_goto)
    Button btnGoto;
    @BindView(R2.id.tv_free)
    TextView tvFree;

    /**
     * Sent as the request's "type" value and switched by the free toggle.
     */
    private int payType = -1;
    /**
     * Backing list shared with the adapter: rows build up here across pages and are cleared on a
     * tab change or a page-1 response.
     */
    private List<VideoCourseBean> dataList = new ArrayList<>();

    boolean isSelectFree;
    /**
     * filterCondition is the last chosen sort (0 newest, 1 price, 3 hot). mPage is the next page
     * to request and only goes up after a non-empty page.
     */
    int filterCondition, mPage = 1;
    /**
     * True only when the last page came back with exactly 10 rows. Load-more sends another request
     * only while it is true.
     */
    boolean mHasMore;

    @Override
    public int setContentView() {
        return R.layout.course_aty_course_content;
    }

    @Override
    public void initView() {
        // A missing "type" key reads as 0, which gives the category screen.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        initTitle();
        initAdapter();

        // Newest is the default sort, matching filterCondition's initial value of 0.
        tvNewest.setSelected(true);
    }

    /**
     * 初始化视频课程列表适配器
     */
    private void initAdapter() {
        emptyView = findViewById(R.id.empty_view);
        xtabLayout.setOnTabSelectedListener(this);
        // The adapter is given dataList itself, so rows change by editing that list and then
        // calling notifyDataSetChanged.
        adp = new CourseContentAdp(R.layout.item_course_content, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.addItemDecoration(new CommItemDecoration(mContext,
                1, getResources().getColor(R.color.assist_bg3_color),
                DensityUtil.dip2px(CourseContentAty.this, 16)));
        recycleView.setAdapter(adp);

        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The adapter's data is dataList, so the tapped index points to the tapped course.
                VideoCourseBean courseBeans = (VideoCourseBean) adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseBeans.getAid());
                bundle.putString("client", "1");
                bundle.putBoolean("isStudy", false);
                // Started with request code 1, and the chosen course's aid is passed as courseId.
                NewIntentUtil.haveResultNewActivity(CourseContentAty.this,
                        CourseCloudDetailAty.class, 1, bundle);
            }
        });
    }

    /**
     * 设置顶部标题
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // A type outside 0–2 leaves the title unset and llFilter at its layout default.
        if (type == 0) {
            headLayoutModel.setTitle("分类");
            llFilter.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            headLayoutModel.setTitle("校课");
            llFilter.setVisibility(View.GONE);
        } else if (type == 2) {
            headLayoutModel.setTitle("班级课");
            llFilter.setVisibility(View.GONE);
        }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // Only the tab list loads here; course lists start loading when a tab is selected.
        requestTabList();
    }

    /**
     * 获取分类二级分类列表信息
     */
    private void requestTabList() {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        // The tab request uses the inherited pageNum and pageSize and a fixed type of 0, unlike
        // the course request, which uses mPage and payType.
        params.put("ctype", type);
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type", 0);

        YLWLog.e("返回参数：" + gson.toJson(params));
        ToolsUtil.needLogicIsLoginForPost(this, Api.COURSE_CLASSIFY, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String response) {
                        YLWLog.e("返回:" + response);
                        dissMissDialog();
                        CourseClassifyData data = gsonUtil.fromJson(response,
                                CourseClassifyData.class);
                        // If the response can't be parsed, no tabs are added and no message is
                        // shown.
                        if (data != null) {
                            CourseContentAty.this.data = data.getData();
                            if (!isListNull(CourseContentAty.this.data)) {
                                // Tabs are added in list order, so a tab's position equals its
                                // index in data, which onTabSelected relies on.
                                for (int i = 0; i < CourseContentAty.this.data.size(); i++) {
                                    String name = CourseContentAty.this.data.get(i).getName();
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
                    public void onFailure(String msg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
    }

    /**
     * 获取分类下的视频课程列表
     */
    private void requestCourseList(String tid, int sort) {
        showDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("ctype", type);
        params.put("page", mPage);
        params.put("size", pageSize);
        params.put("type", payType);
        params.put("tid", tid);
        // sort is sent only for the category screen, the only screen where the filter row is
        // visible.
        if (type == 0) {
            params.put("sort", sort);
        }

        YLWLog.e("返回参数：" + gson.toJson(params));
        ToolsUtil.needLogicIsLoginForPost(this, Api.VIDEO_COURSE_LIST, params,
                new IsLoginCallback() {
                    @Override
                    public void login(String response) {
                        YLWLog.e("返回:" + response);
                        dissMissDialog();

                        // 请求成功但是返回数据问题,是要返回工作状态页面
                        // 请求失败的错误信息 走onFailure方法
                        VideoCourseData data = gsonUtil.fromJson(response, VideoCourseData.class);
                        if (data != null) {
                            emptyView.setVisibility(View.GONE);
                            recycleView.setVisibility(View.VISIBLE);

                            // Keeps the raw last page so the sort buttons can clear it; what the
                            // adapter shows lives in dataList.
                            videoCourseBeans = data.getData();
                            boolean isEmpty = !StringUtils.isNotNull(data.getData());
                            // Example: 10 rows gives mHasMore true, so load-more stays active; 7
                            // rows gives false, so the next load-more call ends the list.
                            mHasMore = !isEmpty && data.getData().size() == 10;
                            // On page 1 the load-more listener is attached only if the page is
                            // full, and old rows are dropped before the new ones are added below.
                            if (mPage == 1) {
                                if (mHasMore) {
                                    adp.setOnLoadMoreListener(CourseContentAty.this, recycleView);
                                }
                                dataList.clear();
                                adp.notifyDataSetChanged();
                            }
                            // An empty page shows the empty screen only when no rows are loaded.
                            if (isEmpty) {
                                adp.loadMoreEnd(false);
                                if (dataList.isEmpty()) {
                                    setEmptyView();
                                }
                            } else {
                                // The page number goes up only after rows arrive, so after an
                                // empty or failed page the same page is asked for again.
                                mPage++;
                                dataList.addAll(data.getData());
                                adp.notifyDataSetChanged();
                                adp.loadMoreComplete();
                            }
                        } else {
                            // A response that can't be parsed is treated like an empty category.
                            setEmptyView();
                        }
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();
                    }

                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        // A failure carrying the server's empty-collection message shows the empty
                        // screen instead of a toast; any other message is shown as a toast.
                        if ("数据集合为空".equals(msg)) {
                            setEmptyView();
                        } else {
                            MyApp.getInstance().ShowToast(msg);
                        }
                    }
                });
    }

    /**
     * 设置空页面状态
     */
    public void setEmptyView() {
        // Hides the list and the go-to button and shows a fixed "coming soon" tip. The list
        // becomes visible again with the next parsed course response.
        recycleView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        btnGoto.setVisibility(View.GONE);
        tvTips.setText("该分类下课程正在紧张制作中，敬请期待！");
    }


    @OnClick({R2.id.tv_newest, R2.id.tv_price, R2.id.tv_hot, R2.id.tv_free})
    public void onViewClicked(View view) {
        // Repeated fast taps are dropped before any state changes.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int viewId = view.getId();

        if (viewId == R.id.tv_newest) {
            // Each sort button goes back to page 1 and stores its sort, so tab switches and
            // load-more reuse it.
            mPage = 1;
            filterCondition = 0;

            tvNewest.setSelected(true);
            tvPrice.setSelected(false);
            tvHot.setSelected(false);
            // Clears the previous raw page; the visible rows in dataList are replaced when the
            // page-1 response arrives.
            if (!isListNull(videoCourseBeans)) {
                videoCourseBeans.clear();
            }
            requestCourseList(aid, 0);

        } else if (viewId == R.id.tv_price) {
            mPage = 1;
            // filterCondition is stored as 1, the same sort this click sends, so later tab,
            // load-more and free-toggle requests send 1 too.
            filterCondition = 1;

            tvNewest.setSelected(false);
            tvPrice.setSelected(true);
            tvHot.setSelected(false);
            if (!isListNull(videoCourseBeans)) {
                videoCourseBeans.clear();
            }
            requestCourseList(aid, 1);

        } else if (viewId == R.id.tv_hot) {
            mPage = 1;
            filterCondition = 3;

            tvNewest.setSelected(false);
            tvPrice.setSelected(false);
            tvHot.setSelected(true);
            if (!isListNull(videoCourseBeans)) {
                videoCourseBeans.clear();
            }
            requestCourseList(aid, 3);

        } else if (viewId == R.id.tv_free) {
            mPage = 1;
            // Toggles between all courses (-1) and free only (0), keeping the current sort and
            // starting again from page 1.
            if (isSelectFree) {
                tvFree.setSelected(false);
                isSelectFree = false;
                payType = -1;  //传-1是查所有
                requestCourseList(aid, filterCondition); // 请求查询过滤条件
            } else {
                tvFree.setSelected(true);
                isSelectFree = true;
                payType = 0;  //免费0
                requestCourseList(aid, filterCondition); // 请求查询过滤条件
            }
        }
    }

    @Override
    public void onTabSelected(XTabLayout.Tab tab) {
        int position = tab.getPosition();
        // Does nothing until the tab list has loaded. After that, the selected tab's aid becomes
        // the category for every later request.
        if (!isListNull(data)) {
            aid = data.get(position).getAid();
            // Rows are cleared right away so the previous category's courses are not shown while
            // the new page loads.
            dataList.clear();
            adp.notifyDataSetChanged();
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

    private List<VideoCourseBean> videoCourseBeans;

    @Override
    public void onLoadMoreRequested() {
        // The adapter calls this when the list is scrolled to the end; when there are no more
        // pages it marks the end without sending a request.
        if (mHasMore) {
            requestCourseList(aid, filterCondition);
        } else {
            adp.loadMoreEnd(false);
        }
    }
}
