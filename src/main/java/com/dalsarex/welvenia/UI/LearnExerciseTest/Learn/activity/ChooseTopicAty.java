/*
 * Lists topics for a course, narrowed by chapter and section when given, page by page, and lets
 * the user tick topics to publish. initView reads the ids from the "bundle" extra and wires the
 * pull-to-load list and both filter pop-ups; getData fetches page 1. Each filter choice resets to
 * page 1 and refetches with the current topicType and sortType, while pulling up from the end
 * fetches the next page and appends it. selectedList holds the chosen topics, keyed by tid, across
 * pages and filters: setItemSelectState re-applies it to each loaded page, and the adapter's check
 * callback folds the visible checks back into it. The count label opens a review screen whose
 * returned list replaces the selection, and publish passes the selection with the course context
 * on.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.ChooseTopicAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.SelectTopicAdapter;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.FilterTypeBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicDataBean;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.TopicResult;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.view.FilterWindow;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能描述： 选择题目
 **/
public class ChooseTopicAty extends BaseRequActivity {

    @BindView(R.id.tv_smart_fliter)
    TextView tv_smart_fliter;//智能排序
    @BindView(R.id.tv_type_fliter)
    TextView tv_type_fliter;//题型筛选

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HeadLayoutModel mHeadLayoutModel;
    private SelectTopicAdapter adapter;
    /**
     * Topics loaded for the current filters; page 1 replaces the list and later pages append to
     * it.
     */
    private List<TopicDataBean> datas=new ArrayList<>();
    /**
     * Kept apart from datas so that ticks survive filter changes and reloads; entries are
     * identified by tid.
     */
    private List<TopicDataBean> selectedList=new ArrayList<>();

    private FilterWindow smartFilterWindow;
    private FilterWindow typeFilterWindow;
    @BindView(R.id.tv_topic_count)
    TextView tv_topic_count;
    /**
     * Page number of the latest request, starting at 1; onFailure steps it back when that page
     * fails.
     */
    private int pageNum=1;
    private int pageSize=20;
    /**
     * Request code for the review screen opened from the count label.
     */
    private static final int VIEW_TOPIC=0X7b;
    private String courseId;
    private String chapterId;
    private String sectionId;
    private String cname;
    private String chapterName;

    @Override
    public int setContentView() {
        return R.layout.activity_choose_topic;
    }


    @Override
    public void initView() {
        courseId=getIntent().getBundleExtra("bundle").getString("courseId");
        chapterId=getIntent().getBundleExtra("bundle").getString("chapterId");
        sectionId=getIntent().getBundleExtra("bundle").getString("sectionId");
        cname=getIntent().getBundleExtra("bundle").getString("cname");
        chapterName=getIntent().getBundleExtra("bundle").getString("chapterName");

        initTitleBar();
        // With PULL_FROM_END the list offers pull-up to load more, which lands in
        // isPullDown(false).
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });

        adapter=new SelectTopicAdapter(mContext);
        adapter.setData(datas);
        lvData.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChooseTopicAdapter.OnItemClickListener() {
            @Override
            public void onItemCheck() {
                // Rebuilds the selection for the loaded topics only: entries whose tid matches a
                // loaded topic are dropped, then that topic is added back if checked. For example,
                // a selection of {t1, t9} with loaded t1 unchecked and t2 checked becomes {t9,
                // t2}, and the label shows 2.
                int topicCount=0;
                for (int i = 0; i <datas.size() ; i++) {
                    TopicDataBean itemBean=datas.get(i);
                    // Going backwards keeps remove(k) from skipping the entry that shifts into
                    // slot k.
                    for (int k = selectedList.size()-1; k >=0 ; k--) {
                        if(selectedList.get(k).getTid().equals(itemBean.getTid()))
                        {
                            selectedList.remove(k);
                        }
                    }
                    if(itemBean.isCheck())
                    {
                        selectedList.add(itemBean);
                    }
                }
                topicCount=selectedList.size();
                tv_topic_count.setText("已选题目:"+topicCount+"个");

            }
        });

        initTypeFilterWindow();
        initSmartFilterWindow();

    }

    private void initTitleBar(){
        mHeadLayoutModel=new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle(chapterName);
    }
    @Override
    public void getData() {
        queryTopic(pageNum,topicType,sortType);
    }

    @OnClick({R.id.ll_type_filter,R.id.ll_smart_filter,R.id.tv_topic_count,R.id.tv_publish})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_type_filter:
                typeFilterWindow.showPopWindow(view);
                break;
            case R.id.ll_smart_filter:
                smartFilterWindow.showPopWindow(view);
                break;
            case R.id.tv_topic_count:
                Bundle bundle=new Bundle();
                // The review screen gets the label text as its title and the current selection.
                bundle.putString("title",tv_topic_count.getText().toString());
                bundle.putSerializable("datas", (Serializable)selectedList);
                NewIntentUtil.haveResultNewActivity(this, SelectedTopicAty.class,VIEW_TOPIC,bundle);
                break;
            case R.id.tv_publish: //发布
                // Publishing needs at least one selected topic; the selection goes on together
                // with the course, chapter and section ids and the course name.
                if(selectedList!=null && selectedList.size()>0)
                {
                    Bundle bundlePublic=new Bundle();
                    bundlePublic.putString("courseId",courseId);
                    bundlePublic.putString("chapterId",chapterId);
                    bundlePublic.putString("sectionId",sectionId);
                    bundlePublic.putString("courseName",cname);
                    bundlePublic.putSerializable("datas", (Serializable) selectedList);
                    NewIntentUtil.ParamtoNewActivity(this, PublishHomeWorkAty.class,bundlePublic);
                }
                else {
                    ToastUtil.showLogToast(this,"请先选择题目");
                }
                break;
        }
    }

    /**
     * -1 stands for all types; queryTopic leaves out the type parameter for it.
     */
    int topicType=-1;
    private void initTypeFilterWindow() {
        List<FilterTypeBean> filterData = new ArrayList<>();
        filterData.add(new FilterTypeBean(-1, "全部题型"));
        filterData.add(new FilterTypeBean(0, "单选题"));
        filterData.add(new FilterTypeBean(1, "多选题"));
        filterData.add(new FilterTypeBean(2, "判断题"));
        filterData.add(new FilterTypeBean(3, "填空题"));
        filterData.add(new FilterTypeBean(4, "问答题"));
        typeFilterWindow = new FilterWindow(this, filterData, new FilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                String typeName=bean.getTypeName();
                tv_type_fliter.setText(typeName);
                // A new type restarts paging, and datas is emptied before the reply arrives.
                topicType=bean.getType();
                pageNum=1;
                datas.clear();
                queryTopic(pageNum,topicType,sortType);

            }
        });
    }


    /**
     * Starts at 1, the first option in the sort window.
     */
    int sortType=1;
    private void initSmartFilterWindow() {
        List<FilterTypeBean> filterData = new ArrayList<>();
        filterData.add(new FilterTypeBean(1, "智能排序"));
        filterData.add(new FilterTypeBean(2, "难度从高到低"));
        filterData.add(new FilterTypeBean(3, "难度从低到高"));
        smartFilterWindow = new FilterWindow(this, filterData, new FilterWindow.OnConfirmListener() {
            @Override
            public void onItemClick(FilterTypeBean bean) {
                String typeName=bean.getTypeName();
                tv_smart_fliter.setText(typeName);
                sortType=bean.getType();
                pageNum=1;
                datas.clear();
                queryTopic(pageNum,topicType,sortType);
            }
        });
    }
    /**
     * The parameters shadow the fields of the same names, so the callbacks see the page that was
     * requested, not the field's current value.
     */
    private void queryTopic(int pageNum,int topicType,int sortType)
    {
        Map<String,Object>params=new HashMap<>();
        params.put("page",pageNum);
        params.put("size",pageSize);
        if(topicType!=-1)
        {
            params.put("type",topicType);
        }

        params.put("sort",sortType);
        params.put("courseId",courseId);
        // chapterId and sectionId are sent only when non-empty; without them the query covers the
        // whole course.
        if(!TextUtils.isEmpty(chapterId))
        {
            params.put("chapterId",chapterId);
        }
        if(!TextUtils.isEmpty(sectionId))
        {
            params.put("sectionId",sectionId);
        }
        String url= "https://school.example:32070/servicecourse/choose/topic/list";

        ToolsUtil.needLogicIsLoginForPost(this, url, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d(returnStr);
                TopicResult resultBean=gson.fromJson(returnStr,TopicResult.class);
                List<TopicDataBean> resultDatas= resultBean.getData();
                // A null or empty reply becomes an empty list, so page 1 clears the display and a
                // later page adds nothing.
                if(resultDatas==null || resultDatas.size()==0)
                {
                    resultDatas=new ArrayList<>();
                }
                if(pageNum==1)
                {
                    // Page 1 swaps in the reply list itself, so adapter.setData below is needed to
                    // point the adapter at it.
                    datas=resultDatas;
                }
                else {
                    datas.addAll(resultDatas);
                }
                // Re-applies the selection so that ticks from earlier pages or filters show on the
                // new rows.
                setItemSelectState();
                adapter.setData(datas);
                // onFailure also calls onRefreshComplete, so the pull-up indicator stops after an
                // error.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                // The field is stepped back only if it still equals the failed page. For example,
                // if page 3 fails while the field is 3, it becomes 2 and the next pull-up asks for
                // 3 again; if a filter has reset the field to 1 in the meantime, it stays 1.
                if(pageNum>1 && ChooseTopicAty.this.pageNum==pageNum)
                {
                    ChooseTopicAty.this.pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });



    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==VIEW_TOPIC && resultCode==RESULT_OK)
        {
            // The returned list replaces the current selection, and setItemSelectState clears
            // checks first, so items removed on that screen are unchecked here.
            selectedList=(List<TopicDataBean>)data.getExtras().get("selected_topic_list");
            // Clears every loaded check and then re-checks the topics that are still selected, so
            // topics removed on the review screen show unchecked.
            setItemSelectState();
            adapter.notifyDataSetChanged();
            tv_topic_count.setText("已选题目:"+selectedList.size()+"个");
        }
    }

    /**
     * 设置单选框选中状态
     */
    private void setItemSelectState()
    {
        // Each loaded topic is first unchecked, then checked if any selected entry has the same
        // tid; the break stops at the first match.
        for (int i = 0; i <datas.size() ; i++) {
            TopicDataBean itemBean=datas.get(i);
            itemBean.setCheck(false);
            for (int k = 0; k <selectedList.size() ; k++) {
                TopicDataBean selBean=selectedList.get(k);
                if(itemBean.getTid().equals(selBean.getTid()))
                {
                    itemBean.setCheck(true);
                    break;
                }
            }
        }
    }

    /**
     * 是否下拉刷新
     * @param isPullDown
     */
    public void isPullDown(boolean isPullDown)
    {
        if(isPullDown)
        {
            // A refresh restarts at page 1 and empties the list.
            pageNum=1;
            datas.clear();
            queryTopic(pageNum,topicType,sortType);
        }
        else {
            // The page is incremented before the request, so the field holds the page in flight,
            // which is what onFailure compares against.
            pageNum++;
            queryTopic(pageNum,topicType,sortType);
        }
    }
}
