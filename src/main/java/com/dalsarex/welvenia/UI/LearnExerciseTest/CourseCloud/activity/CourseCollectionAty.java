/*
 * Shows the signed-in user's collected courses in a pull-to-refresh list with swipe menus, fetched
 * page by page through a login-checked POST. getData adds the response to the shared list `data`
 * and hands it to the adapter. onRefresh and onLoadMore move the paging fields pageNum and
 * pageSize and then call getData again. Swiping an item and choosing the first menu entry cancels
 * that collection on the server, then reloads from page one. Tapping an item opens the course
 * detail screen for a result. An empty first page swaps the list for an empty view.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.adapter.CourseCollectionAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCollectionBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.bean.CourseCollectionData;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SwipeMenuUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.RefreshSwipeMenuListView;
import com.dalsarex.welvenia.Widget.RefreshSwipeMenu.SwipeMenu;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的收藏
 */
public class CourseCollectionAty extends BaseRequActivity implements RefreshSwipeMenuListView.OnRefreshListener{

    /**
     * Looked up by id in initView, not bound by ButterKnife; only setEmptyView makes it visible.
     */
    private View emptyView;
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
     * Holds every page loaded so far: replaced when page one arrives, extended on later pages, and
     * indexed directly by the swipe-menu callback.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is shifted down by one before indexing the adapter's data, so
                // position 1 maps to element 0.
                CourseCollectionBean collectionBean = adapter.getData().get(position - 1);
                // Items whose status is exactly "0" do nothing on tap; any other status, including
                // null, opens the detail screen.
                if (!"0".equals(collectionBean.getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", collectionBean.getCourseid());
                    bundle.putString("client", "1");
                    bundle.putBoolean("isStudy", false);
                    // Started for a result with request code 1, passing the course id, client "1"
                    // and isStudy false.
                    NewIntentUtil.haveResultNewActivity(CourseCollectionAty.this, CourseCloudDetailAty.class, 1, bundle);
                }
            }
        });
        rsmLv.setMenuCreator(SwipeMenuUtil.createSwipeMenu(this));
        rsmLv.setOnMenuItemClickListener(new RefreshSwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Taps that come too soon after the previous one are dropped, which prevents two
                // cancel requests for the same item.
                if(!ViewUtil.isFastDoubleClick()){
                    // Only menu entry 0 is handled; any other index falls through and does
                    // nothing.
                    switch (index){
                        case 0:
                            // Here the callback position indexes `data` without any offset.
                            CourseCollectionBean collectionBean = data.get(position);
                            String courseid = collectionBean.getCourseid();
                            cancleCollection(courseid);
                            break;
                    }
                }
            }
        });
        // The adapter starts empty; it only gets rows when getData succeeds with a non-empty page.
        adapter = new CourseCollectionAdp(this);
        rsmLv.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("收藏");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                CourseCollectionAty.this.finish();
            }
        });
    }

    @Override
    public void getData() {
            showDialog();         //  我的收藏
        Map<String, Object> map = new HashMap<>();
            map.put("page", pageNum);
            map.put("size", pageSize);
        // All three callbacks dismiss the dialog opened above, so none of the outcomes leaves it
        // showing.
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/course/get/my/collection/course/list" ,map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                dissMissDialog();
                CourseCollectionData collectionData = gsonUtil.fromJson(returnStr, CourseCollectionData.class);
                if (collectionData != null) {
                    List<CourseCollectionBean> pageData = collectionData.getData();
                    // A page-one response, or a first response of any page, replaces the list
                    // outright, even when it is null. Later pages are appended only when
                    // non-empty.
                    if (pageNum == 1 || data == null) {
                        data = pageData;
                    } else if (!isListNull(pageData)) {
                        data.addAll(pageData);
                    }
                    // An empty later page leaves the adapter untouched. For example, if page 3
                    // comes back empty, pages 1 and 2 stay on screen. Only an empty page one shows
                    // the empty view.
                    if (!isListNull(pageData)) {
                        adapter.setData(data);
                        adapter.notifyDataSetChanged();
                    } else {//数据为空
                        if (pageNum == 1) {//首次为空显示
                            setEmptyView();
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
     * Hides the list and shows the empty view. Its button opens the course home screen and closes
     * this one.
     */
    public void setEmptyView(){
        rsmLv.setVisibility(View.GONE);
        imgError.setImageResource(R.mipmap.no_content);
        emptyView.setVisibility(View.VISIBLE);
        tvTips.setText("您还没有收藏课程哟");
        btnGoto.setText("去找些感兴趣的课程吧");
        btnGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewIntentUtil.noParamtoNewActivity(CourseCollectionAty.this, CourseCloudHomeAty.class);
                finish();
            }
        });
    }


    @Override
    public void onRefresh() {
            // Ends the list's refresh indicator right away, before the request finishes, and
            // restarts paging at page one.
            rsmLv.complete();
            pageNum = 1;
            getData();
    }

    @Override
    public void onLoadMore() {
            rsmLv.complete();
            // Moves to the next page before fetching. getData then appends the result to `data`.
            pageNum++;
            getData();
    }

    /**
     * Sends the course id to the cancel endpoint. On success the whole list is reloaded from page
     * one instead of the row being removed locally.
     */
    private void cancleCollection(String courseId){
                 // 取消收藏
            showDialog();
            Map<String, Object> map = new HashMap<>();
            map.put("courseId", courseId);
        ToolsUtil.needLogicIsLoginForPost(this , "https://api.example:32070/course/cancel/collection/course" , map ,new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
