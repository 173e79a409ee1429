/*
 * Lets the user browse a course's topics page by page, filter them by type and sort order, and
 * check topics. Checked topics can be reviewed in SelectedTopicAty and passed on to
 * PublishHomeWorkAty. queryTopic posts the paging and filter parameters, then replaces or extends
 * datas and re-applies checks from selectedList by tid. selectedList survives filter changes and
 * reloads: datas is cleared and refetched, while selected topics that are not currently loaded
 * stay in selectedList. pageNum is shared by the pull handlers, the filter callbacks and the
 * request callbacks, which step it back when a later page fails.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.ChooseTopicAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.SelectTopicAdapter;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.TopicResult;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.dialog.FilterWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择题目
 */
public class ChooseTopicAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_topic_count)
    TextView tv_topic_count;

    @BindView(R.id.tv_type_fliter)
    TextView tv_type_fliter;

    @BindView(R.id.tv_smart_fliter)
    TextView tv_smart_fliter;


    private FilterWindow typeFilterWindow;
    private FilterWindow smartFilterWindow;


    private SelectTopicAdapter adapter;
    /**
     * Topics loaded from all fetched pages; it is replaced on page 1 and appended to on later
     * pages.
     */
    private List<TopicDataBean> datas = new ArrayList<>();
    /**
     * selectedList holds the checked topics; its loaded rows are collected again on each check
     * change, and it is replaced when SelectedTopicAty returns.
     */
    private List<TopicDataBean> selectedList = new ArrayList<>();
    /**
     * 1-based page sent as "page". A pull-up increments it before the request, and a failed
     * request decrements it back.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private String courseId;
    private String chapterId;
    private String sectionId;
    private String cname;
    private String chapterName;


    private static final int VIEW_TOPIC = 123;

    private HeadLayoutModel mHeadLayoutModel;            //公共头

    @Override
    public int setContentView() {
        return R.layout.activity_choose_topic;
    }

    @Override
    public void initView() {
        // All extras come from the Bundle under "bundle"; any of them may be absent and then stays
        // null.
        courseId = getIntent().getBundleExtra("bundle").getString("courseId");
        chapterId = getIntent().getBundleExtra("bundle").getString("chapterId");  //这里有可能会为null哦
        sectionId = getIntent().getBundleExtra("bundle").getString("sectionId");
        cname = getIntent().getBundleExtra("bundle").getString("cname");
        chapterName = getIntent().getBundleExtra("bundle").getString("chapterName");


        initTitleBar();
        // Pulling at the end of the list triggers onPullUpToRefresh, which loads the next page
        // into datas.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        adapter = new SelectTopicAdapter(mContext);
        adapter.setData(datas);
        lvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemCheck() {
                //重新统计选中的数目
                removeLoadedFromSelected();
                for (TopicDataBean data : datas) {
                    if (data.isCheck()) {
                        selectedList.add(data);
                    }
                }
                tv_topic_count.setText("已选题目:" + selectedList.size() + "个");
            }
        });

        initTypeFilterWindow();
        initSmartFilterWindow();
    }

    /**
     * Iterates backwards so that removing index i does not shift entries still to be visited. For
     * example, with [A, B, C] where A and C are loaded, i=2 removes C, i=1 keeps B, and i=0
     * removes A, leaving [B].
     */
    private void removeLoadedFromSelected() {
        for (int i = selectedList.size() - 1; i >= 0; i--) {
            TopicDataBean sel = selectedList.get(i);
            for (TopicDataBean data : datas) {
                if (data.getTid().equals(sel.getTid())) {
                    selectedList.remove(i);
                    break;
                }
            }
        }
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        // The title is chapterName from the extras and may be null.
        mHeadLayoutModel.setTitle(chapterName);

    }

    //0单选题、1多选题、2判断题、3填空题、4问答题
    int topicType = -1; //-1是全部题型
    int sortType = 1; //1是智能排序 ，2，从高到低  3，从低到高

    @Override
    public void getData() {
        // The first load uses page 1 with all topic types (-1) and sort order 1.
        queryTopic(pageNum, topicType, sortType);
    }

    @OnClick({R.id.tv_publish, R.id.ll_type_filter, R.id.ll_smart_filter, R.id.tv_topic_count})
    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_publish) {
            //跳转发布
            if (selectedList != null && selectedList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("courseId", courseId);
                bundle.putString("chapterId", chapterId);
                bundle.putString("sectionId", sectionId);
                bundle.putString("courseName", cname);
                bundle.putSerializable("datas", (Serializable) selectedList);
                NewIntentUtil.ParamtoNewActivity(this, PublishHomeWorkAty.class, bundle);
            } else {
                ToastUtil.showLogToast(this, "请先选择题目");
            }
        } else if (viewId == R.id.ll_type_filter) {
            typeFilterWindow.showPopWindow(view);
        } else if (viewId == R.id.ll_smart_filter) {
            smartFilterWindow.showPopWindow(view);
        } else if (viewId == R.id.tv_topic_count) {
            Bundle bundle = new Bundle();
            // The current count label becomes the next screen's title.
            bundle.putString("title", tv_topic_count.getText().toString());
            bundle.putSerializable("datas", (Serializable) selectedList);
            // The edited selection returns in onActivityResult under VIEW_TOPIC.
            NewIntentUtil.haveResultNewActivity(this, SelectedTopicAty.class, VIEW_TOPIC, bundle);
        }
    }

    //选择器-题型
    private void initTypeFilterWindow() {
        List<FilterTypeBean> typelists = new ArrayList<>();
        // Type ids match the topicType values; choosing -1 leaves "type" out of the request.
        typelists.add(new FilterTypeBean(-1, "全部题型"));
        typelists.add(new FilterTypeBean(0, "单选题"));
        typelists.add(new FilterTypeBean(1, "多选题"));
        typelists.add(new FilterTypeBean(2, "判断题"));
        typelists.add(new FilterTypeBean(3, "填空题"));
        typelists.add(new FilterTypeBean(4, "问答题"));
        typeFilterWindow = new FilterWindow<>(this, typelists, new FilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean filterData) {
                String name = filterData.getTypeName();
                tv_type_fliter.setText(name);
                topicType = filterData.getType();
                // Resets to page 1 and empties the visible list before the request, so stale rows
                // vanish at once. selectedList is untouched, so checks come back by tid when the
                // new rows arrive.
                pageNum = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                queryTopic(pageNum, topicType, sortType);
            }
        });
    }

    //选择器-智能筛选
    private void initSmartFilterWindow() {
        List<FilterTypeBean> typelists = new ArrayList<>();
        typelists.add(new FilterTypeBean(1, "智能排序"));
        typelists.add(new FilterTypeBean(2, "难度从高到低"));
        typelists.add(new FilterTypeBean(3, "难度从低到高"));
        smartFilterWindow = new FilterWindow<>(this, typelists, new FilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean filterData) {
                String name = filterData.getTypeName();
                tv_smart_fliter.setText(name);
                sortType = filterData.getType();
                // Same reset as for the type filter, keeping the current topicType.
                pageNum = 1;
                datas.clear();
                adapter.notifyDataSetChanged();
                queryTopic(pageNum, topicType, sortType);
            }
        });
    }

    // type为-1时不传题型参数；chapterId、sectionId为空时不传
    private void queryTopic(int pageNum, int type, int sortType) {
        Map<String, Object> map = new HashMap<>();
        // page, size, sort and courseId are always sent; type, chapterId and sectionId only when
        // set.
        map.put("page", pageNum);
        map.put("size", pageSize);
        if (type != -1) {
            map.put("type", type);
        }
        map.put("sort", sortType);
        map.put("courseId", courseId);
        if (!TextUtils.isEmpty(chapterId)) {
            map.put("chapterId", chapterId);
        }
        if (!TextUtils.isEmpty(sectionId)) {
            map.put("sectionId", sectionId);
        }
        ToolsUtil.needLogicIsLoginForPost(ChooseTopicAty.this, HttpUrlUtil.CHOOSE_TOPIC, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                YLWLog.d(result);
                TopicResult androidData = gson.fromJson(result, TopicResult.class);
                List<TopicDataBean> data = androidData.getData();
                if (data == null || data.size() == 0) {
                    data = new ArrayList<>();
                }
                // pageNum here is the method parameter captured by the callback, not the field, so
                // each response replaces or appends according to the page it requested. Page 1
                // swaps in a new list object, which adapter.setData then receives.
                if (pageNum == 1) {
                    ChooseTopicAty.this.datas = data;
                } else {
                    ChooseTopicAty.this.datas.addAll(data);
                }
                // Checks are re-applied from selectedList before the rows reach the adapter.
                setItemSelectState();
                adapter.setData(datas);
                lvData.onRefreshComplete();

            }

            @Override
            public void onFailure(String msg) {
                // Undoes the pull-up increment so the next pull asks for the same page again. For
                // example, the field at 3 after a failed load goes back to 2, and the next pull
                // requests 3 again; page 1 stays 1.
                if (ChooseTopicAty.this.pageNum > 1) ChooseTopicAty.this.pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
                if (ChooseTopicAty.this.pageNum > 1) ChooseTopicAty.this.pageNum--;
                lvData.onRefreshComplete();
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == VIEW_TOPIC && resultCode == RESULT_OK) {
            // Replaces selectedList with the list edited in SelectedTopicAty; setItemSelectState
            // then unchecks loaded topics that were removed there.
            selectedList = (List<TopicDataBean>) data.getExtras().get("selected_topic_list");
            setItemSelectState();
            adapter.notifyDataSetChanged();
            tv_topic_count.setText("已选题目:" + selectedList.size() + "个");
        }
    }

    /**
     * Marks every loaded topic whose tid appears in selectedList and unchecks the others, so
     * topics removed in SelectedTopicAty are unchecked in datas.
     */
    private void setItemSelectState() {   //适配已经选择的题目
        for (int i = 0; i < datas.size(); i++) {
            TopicDataBean topicDataBean = datas.get(i);
            topicDataBean.setCheck(false);
            for (int j = 0; j < selectedList.size(); j++) {
                TopicDataBean topicDataBean1 = selectedList.get(j);
                if (topicDataBean.getTid().equals(topicDataBean1.getTid())) {
                    topicDataBean.setCheck(true);
                    break;
                }
            }
        }
    }

    /**
     * true reloads from page 1 with the list cleared first; false requests the next page and keeps
     * the rows already loaded.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            datas.clear();
            queryTopic(pageNum, topicType, sortType);
        } else {
            pageNum++;
            queryTopic(pageNum, topicType, sortType);
        }
    }


}
