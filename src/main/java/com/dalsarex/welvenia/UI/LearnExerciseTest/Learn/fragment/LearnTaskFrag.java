/*
 * Shows a paged list of learning tasks in a RecyclerView, backed by one shared list, mList, that
 * the adapter renders. loadType picks the source: 0 fetches issued tasks and any other value
 * fetches study history. The host calls setTabType to set the activity and type, which resets to
 * page 1 and calls requestNet. Scrolling to the end calls onLoadMoreRequested to fetch and append
 * the next page. A swipe delete asks for confirmation in the TextDialog, posts a waiver and
 * reloads from page 1; an EventPageFinish of type 101 also reloads.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.SwipemenuCallBack;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.CourseCloud.activity.CourseCloudHomeAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnCourseDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearnTaskListAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.activity.LearningTaskDetailAty;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.adapter.LearnTaskAdp;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTask;
import com.dalsarex.welvenia.UI.LearnExerciseTest.Learn.bean.LearnTaskBean;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnTaskFrag extends BaseLazyFragment<LearnTaskListAty> implements BaseQuickAdapter.RequestLoadMoreListener,BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private Gson gson = new Gson();
    /**
     * Current page, starting at 1. Load-more increments it, a failed request steps it back, and
     * setTabType and a successful waiver reset it to 1.
     */
    int mPage = 1;
    /**
     * Page size sent to the server. A page with at least this many items keeps load-more enabled;
     * a shorter page ends it.
     */
    int mPageSize = 10;
    private LearnTaskAdp adapter;
    boolean mHasMore;
    /**
     * 0 selects the issued-task endpoint and its empty view; any other value selects history. Only
     * setTabType assigns it.
     */
    private int loadType = 0;
    /**
     * The adapter is built on this list, so row indexes from the adapter and the delete callback
     * index into it directly.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * Context for the login-checked POST in requestNet; only setTabType assigns it.
     */
    private Activity activity;
    /**
     * Created in initData; the delete listener checks for null, so a swipe before initData does
     * nothing.
     */
    private TextDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroy so events stop once the fragment
        // is gone.
        EventBus.getDefault().register(this);
        initRv();
    }


    /**
     * Empties the shared list before wrapping it, so a rebuilt adapter never shows stale rows.
     */
    private void initRv() {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        adapter = new LearnTaskAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        // The adapter gets loadType as it is when initView runs.
        adapter.setLoadType(loadType);
        adapter.setOnLoadMoreListener(this, recycleView);
        adapter.setDeleteListener(new SwipemenuCallBack() {
            @Override
            public void onClick(int index, View view) {
                if(dialog!=null){
                    dialog.titleContentDialog("你确定放弃学习吗?","取消","确定", getString(R.string.learn_task_delete), new DialogActionCallBack() {
                        @Override
                        public void buttonActionCallback() {

                        }

                        @Override
                        public void leftActionCallback() {
                            dialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            dialog.dismiss();
                            // The swiped row's index selects the task, and its tid is what the
                            // waiver request sends as rid.
                            LearnTask item = (LearnTask) mList.get(index);
                            deleteStudy(item.getTid(),index,view);
                        }
                    });
                    dialog.show();
                }


            }
        });
    }

    @Override
    protected void initData() {
        dialog  = new TextDialog(getAttachActivity());
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; onFailure steps it back so the next attempt
        // asks for the same page.
        mPage++;
        requestNet(loadType);
    }


    public void requestNet(final int type) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", mPage);
        map.put("size", mPageSize);
        String url;
        // Type 0 posts to the issued-task list with qtype 0; otherwise it posts to the history
        // list with type 0.
        if(loadType==0){
            url = "https://course.example:32070/learncourse/issue/learn/task/list";
            map.put("qtype",loadType);
        }else{
            url = "https://course.example:32070/learncourse/task/study/history/list";
            map.put("type",0);
        }

        if(!TextUtils.isEmpty(url)){
            ToolsUtil.needLogicIsLoginForPost(activity, url, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    dissMissDialog();
                    YLWLog.e("返回的数据："+returnStr+"type"+type);
                    LearnTaskBean financeHistoryData = gson.fromJson(returnStr, LearnTaskBean.class);
                    if(financeHistoryData!=null){
                        List<LearnTask> messageDatalist = financeHistoryData.getData();
                        if(messageDatalist!=null){
                            if(!ToolsUtil.isListNull(messageDatalist)){
                                // The parsed page is copied with cloneTo before it is appended to
                                // the shared list.
                                List<LearnTask> olist= ToolsUtil.cloneTo(messageDatalist);
                                // Page 1 replaces the contents, which is how a reset from
                                // setTabType or a waiver discards old rows.
                                if (mPage == 1) mList.clear();
                                mList.addAll(olist);
                                adapter.setNewData(mList);
                                adapter.notifyDataSetChanged();
                                // With size 10, a full page of 10 calls loadMoreComplete so
                                // scrolling can request page 2; a page of 7 calls
                                // loadMoreEnd(true) and stops further requests.
                                if (olist.size() >= mPageSize) adapter.loadMoreComplete();
                                else adapter.loadMoreEnd(true);
                            }else{
                                // An empty page 1 clears the list and shows the empty view; an
                                // empty later page only ends load-more.
                                if(mPage==1){
                                    mList.clear();
                                    adapter.notifyDataSetChanged();
                                    setEemptyView();
                                }else{
                                    adapter.loadMoreEnd(true);
                                }
                            }
                        }else{
                            // A null data list shows the empty view only on page 1; on later pages
                            // the load-more state is left unchanged.
                            if(mPage==1){
                                setEemptyView();
                            }
                        }
                    }else{
                        setEemptyView();
                    }
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                    adapter.loadMoreComplete();
                }

                @Override
                public void onFailure(String err) {
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                    // If page 3 fails, mPage drops back to 2, so the next load-more request asks
                    // for page 3 again.
                    if (mPage > 1) mPage--;
                    adapter.loadMoreComplete();
                }
            });


        }


    }


    /**
     * Inflates the empty layout for the current type. The history variant's tvLook opens
     * CourseCloudHomeAty with request code 1. loadMoreEnd(false) stops paging after the empty view
     * is set.
     */
    private void setEemptyView() {
        View emptyView;

        if(loadType==0){
            emptyView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.item_empty_send_learn_task_view, null);
        }else{
            emptyView = LayoutInflater.from(getActivity()).inflate(
                    R.layout.item_empty_study_learn_task_view, null);
            TextView tvLook = emptyView.findViewById(R.id.tvLook);
            tvLook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(),
                            CourseCloudHomeAty.class,1,bundle);
                }
            });
        }


        adapter.setEmptyView(emptyView);
        adapter.loadMoreEnd(false);
    }

    /**
     * Entry point for the host: stores the context requestNet needs, sets the type and loads page
     * 1.
     */
    public void setTabType(Activity activity,int type) {
        this.activity = activity;
        loadType = type;
        mPage = 1;
        requestNet(loadType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event){
        // Only type 101 reloads; it keeps the current activity and type and restarts at page 1.
        if(event.getType()==101){
            setTabType(activity,loadType);
        }
    }


    /**
     * Posts a waiver for the given task id with type 0. On success the row's SwipeMenuLayout is
     * closed and the list reloads from page 1, so the removed task disappears. On noLogin or
     * failure the list is left as it was.
     */
    private void deleteStudy(String taskid, final int position,final View view) {
        showProgDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid",taskid);
        map.put("type",0);
        ToolsUtil.needLogicIsLoginForPost(getActivity(),"https://course.example:32070/learncourse/study/waiver/learn", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("放弃成功");
                ((SwipeMenuLayout)view).quickClose();
                adapter.notifyDataSetChanged();
                mPage = 1;
                requestNet(loadType);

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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes adapter.getData(), which holds the same LearnTask items as mList.
        LearnTask item = (LearnTask) this.adapter.getData().get(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.relContent:
                // Type 0 opens LearningTaskDetailAty with request code 1, passing tid as taskId.
                // Other types open LearnCourseDetailAty with request code 2, passing tid as cid
                // and rid as taskid. Both pass the item's state as offShelf.
                if(loadType==0){
                    bundle.putString("taskId",item.getTid());
                    bundle.putInt("offShelf",item.getState());
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearningTaskDetailAty.class, 1, bundle);
                }else{
                    bundle.putString("cid",item.getTid());
                    bundle.putString("title",item.getTitle());
                    bundle.putString("client","2");
                    bundle.putString("taskid",item.getRid());
                    bundle.putBoolean("isStudy",true);
                    bundle.putInt("offShelf",item.getState());
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearnCourseDetailAty.class, 2, bundle);
                }
                break;
            default:
        }
    }
}
