/*
 * Lists the user's bookmarked courses in a paged list with refresh, load-more and a swipe menu for
 * removing an entry. getData posts the inherited pageNum and pageSize, then replaces or extends
 * the adapter's rows; on an empty first page it swaps the list for an empty view. onRefresh resets
 * pageNum to 1 and onLoadMore increments it, and a load-more that fails or finds no login steps it
 * back so the same page is asked for again. Tapping a row opens its detail screen unless its
 * status is "0". Removing a course posts its id and reloads from page 1.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SwipeMenuUtil;
import com.welvenia.basic.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.welvenia.basic.Widget.RefreshSwipeMenu.SwipeMenu;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter.CourseCollectionAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCollectionBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.bean.CourseCollectionData;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.net.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 课程云--收藏的课程
 */
public class CourseCollectionAty extends BaseRequActivity implements RefreshSwipeMenuListView.OnRefreshListener {
    @BindView(R.id.activity_collection_lv)
    RefreshSwipeMenuListView rsmLv;
    @BindView(R.id.img_error)
    ImageView imgError;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_goto)
    Button btnGoto;
    private CourseCollectionAdp adapter;
    /**
     * Found in initView by R.id.empty_view and made visible only by setEmptyView.
     */
    private View emptyView;
    /**
     * Holds only the page from the latest reply, not every row on screen.
     */
    private List<CourseCollectionBean> data;

    @Override
    public int setContentView() {
        return R.layout.aty_course_collection;
    }

    @Override
    public void initView() {
        initTitle();
        initRefreshSwipeMenuListView();
        emptyView = findViewById(R.id.empty_view);
    }

    private void initRefreshSwipeMenuListView() {

        rsmLv.setListViewMode(2);
        rsmLv.setOnRefreshListener(this);

        rsmLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts one row ahead of the adapter, so i - 1 indexes the
                // data; for example, i = 1 selects the first course. A course whose status is "0"
                // is not opened.
                CourseCollectionBean course = adapter.getData().get(i - 1);
                if ("0".equals(course.getStatus())) {
                    return;
                }
                // Opens CourseCloudDetailAty for a result with request code 1, passing the course
                // id, client "1" and isStudy false.
                Bundle bundle = new Bundle();
                bundle.putString("courseId", course.getCourseid());
                bundle.putString("client", "1");
                bundle.putBoolean("isStudy", false);
                NewIntentUtil.haveResultNewActivity(CourseCollectionAty.this, CourseCloudDetailAty.class,1,bundle);
            }
        });


        rsmLv.setMenuCreator(SwipeMenuUtil.createSwipeMenu(CourseCollectionAty.this));
        rsmLv.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {

                // Taps inside the fast-click window are dropped, so one swipe action cannot post
                // two cancel requests.
                if (ViewUtil.isFastDoubleClick()) {
                    return;
                }

                String courseId;
                // Only menu index 0 is handled; any other index falls through the switch and does
                // nothing.
                switch (index) {
                    case 0:
                        // the adapter holds the rows on screen; data may be an empty later page
                        courseId = adapter.getData().get(position).getCourseid();
                        cancleCollection(courseId);
                        break;
                }

            }
        });


        // The adapter starts empty; rows arrive through setData in getData.
        adapter = new CourseCollectionAdp(this);
        rsmLv.setAdapter(adapter);
    }
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("收藏");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                CourseCollectionAty.this.finish();

            }
        });
    }
    @Override
    public void getData() {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        // pageNum and pageSize are inherited. pageNum is set by onRefresh, onLoadMore and the
        // rollback in the noLogin and onFailure callbacks.
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, Api.COLLECTION_COURSE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                YLWLog.e("返回：" + result);
                dissMissDialog();
                CourseCollectionData data = gsonUtil.fromJson(result, CourseCollectionData.class);
                // A reply that parses to null changes nothing.
                if (data != null) {

                    CourseCollectionAty.this.data = data.getData();
                    if (!isListNull(CourseCollectionAty.this.data)) {
                        // Page 1 replaces the adapter's rows; later pages are appended to them.
                        if (pageNum > 1) {
                            // A copy of the current rows plus the new page is handed to the
                            // adapter; for example, 10 shown rows and a page of 10 give 20.
                            List<CourseCollectionBean> all = new ArrayList<>(adapter.getData());
                            all.addAll(CourseCollectionAty.this.data);
                            adapter.setData(all);
                        } else {
                            adapter.setData(CourseCollectionAty.this.data);
                        }
                        adapter.notifyDataSetChanged();
                    } else if (pageNum == 1) {
                        // Only an empty first page shows the empty view. An empty later page
                        // leaves both the rows and pageNum as they are.
                        setEmptyView();
                        return;
                    }

                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Stepping back makes the next load-more ask for the same page again. For example,
                // if page 3 fails, pageNum returns to 2 and the next onLoadMore requests 3. Page 1
                // never drops to 0.
                if (pageNum > 1) pageNum--;
            }

            @Override
            public void onFailure(String code) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(code);
            }
        });
    }

    /**
     * Hides the list, fills the empty view's image, tip and button, and makes the button open
     * CourseCloudHomeAty and close this screen.
     */
    public void setEmptyView() {
        rsmLv.setVisibility(View.GONE);
        imgError.setImageResource(R.mipmap.no_content);
        emptyView.setVisibility(View.VISIBLE);
        tvTips.setText("您还没有收藏课程哟");
        btnGoto.setText("去找些感兴趣的课程吧");
        btnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewIntentUtil.noParamtoNewActivity(CourseCollectionAty.this, CourseCloudHomeAty.class);
                finish();
            }
        });
    }
    @Override
    public void onRefresh() {
        rsmLv.complete();
        // Resets to the first page before reloading, so getData replaces the rows instead of
        // appending.
        pageNum = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        rsmLv.complete();
        // Requests the next page; the noLogin and onFailure callbacks in getData roll pageNum
        // back.
        pageNum++;
        getData();
    }

    /**
     * Posts the course id to Api.CANCEL_COLLECTION_COURSE. On success the list reloads from page 1
     * so the removed course drops out; on failure the returned code is shown as a toast.
     */
    private void cancleCollection(String courseId) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(this, Api.CANCEL_COLLECTION_COURSE, map, new IsLoginCallback() {
            @Override
            public void login(String result) {

                dissMissDialog();
                rsmLv.complete();
                pageNum = 1;
                getData();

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
}
