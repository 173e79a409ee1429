/*
 * Shows a paged list of learning tasks in a RecyclerView: tasks the user published when loadType
 * is 0, and tasks the user is studying for any other value. The host calls setTabType to pick the
 * mode and load page 1. After that, load-more advances mPage and calls requestNet, whose success
 * callback either fills the shared mList or shows an empty view that depends on the mode.
 * Confirming a swipe-delete posts a state change and reloads from page 1, and an EventPageFinish
 * of type 101 reloads the same way. Tapping an item's content opens a detail screen whose extras
 * depend on the mode.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.fragment;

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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.SwipemenuCallBack;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.view.activity.CourseCloudHomeAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.adapter.LearnTaskAdp;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTask;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.bean.LearnTaskBean;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.event.EventPageFinish;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnCourseDetailAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearnTaskListAty;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.Learn.view.activity.LearningTaskDetailAty;
import com.google.gson.Gson;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LearnTaskFrag extends BaseLazyFragment<LearnTaskListAty> implements BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    private Activity activity;
    private Gson gson = new Gson();
    private LearnTaskAdp adapter;
    /**
     * Page numbers start at 1. setTabType and a successful deleteStudy reset this to 1, and the
     * load-more callbacks move it up and back down.
     */
    int mPage = 1;
    /**
     * Sent as the request size and also used to decide whether more pages exist: a reply with at
     * least this many items keeps load-more open, and a shorter one ends it.
     */
    int mPageSize = 10;
    /**
     * 0 selects the published-task endpoint, empty view and detail screen; any other value selects
     * the studying list.
     */
    private int loadType = 0;
    boolean mHasMore;
    private TextDialog dialog;

    /**
     * The adapter wraps this same list, so clear and addAll here change the rows shown. The delete
     * listener also indexes into it, which keeps swipe positions in step with the adapter.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.frag_financial_history;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy; onEventPageFinish receives events only in
        // between.
        EventBus.getDefault().register(this);
        initRv();
    }

    private void initRv() {
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        // Passes the current loadType once; a later setTabType changes the field but does not call
        // setLoadType again.
        adapter = new LearnTaskAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        recycleView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setLoadType(loadType);
        adapter.setOnLoadMoreListener(this, recycleView);
        //删除
        adapter.setDeleteListener(new SwipemenuCallBack() {
            @Override
            public void onClick(int index, View view) {
                // The dialog is created in initData, and while it is still null a swipe-delete
                // does nothing.
                if (dialog != null) {
                    dialog.titleContentDialog("你确定放弃学习吗?", "取消", "确定", getString(R.string.learn_task_delete), new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            dialog.dismiss();
                        }

                        @Override
                        public void rightActionCallback() {
                            dialog.dismiss();
                            // index is the swipe position read from mList. The cast holds because
                            // only LearnTask lists are ever added to it.
                            LearnTask learnTask = (LearnTask) mList.get(index);
                            deleteStudy(learnTask.getTid(), index, view);
                        }

                        @Override
                        public void buttonActionCallback() {

                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    protected void initData() {
        dialog = new TextDialog(getAttachActivity());

    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request and rolled back on failure, so a failed
        // load-more asks for that page again on the next try.
        mPage++;
        // requestNet picks its endpoint from the field this.loadType, which setTabType has stored.
        requestNet(loadType);
    }

    /**
     * Builds page and size params, then mode-specific ones. For example, mode 0 on page 2 sends
     * page=2, size=10, qtype=0, state=1 to MY_SEND_LEARN_TASK, while any other mode sends page,
     * size and type=0 to MY_LEARN_LIST.
     */
    public void requestNet(final int loadType) {
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        String url = "";
        params.put("page", mPage);
        params.put("size", mPageSize);
        // The branch reads the field, not the parameter; the parameter only appears in the log
        // line inside the callback.
        if (this.loadType == 0) {
            url = HttpUrlUtil.MY_SEND_LEARN_TASK;
            params.put("qtype", this.loadType);
            params.put("state", 1);
        } else {
            url = HttpUrlUtil.MY_LEARN_LIST;
            params.put("type", 0);
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Exactly one of login, noLogin or onFailure runs, and each one dismisses the progress
        // dialog first.
        ToolsUtil.needLogicIsLoginForPost(activity, url, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                YLWLog.e("返回的数据：" + result + "type" + loadType);
                LearnTaskBean bean = gson.fromJson(result, LearnTaskBean.class);
                // A null parse result shows the empty view, which also clears mList, even when
                // this was a later page.
                if (bean == null) {
                    setEemptyView();
                    return;
                }
                List<LearnTask> tases = bean.getData();
                if (tases == null) {
                    if (mPage == 1) {
                        setEemptyView();
                    }
                    return;
                }
                // With an empty page, page 1 shows the empty view. A later page calls
                // loadMoreEnd(true), which stops further load-more requests and hides the end
                // footer.
                if (ToolsUtil.isListNull(tases)) {
                    if (mPage == 1) {
                        setEemptyView();
                    } else {
                        adapter.loadMoreEnd(true);//baseadapter 第二次及后继加载的数据为0是调用的方法
                    }
                    return;
                }
                List<LearnTask> moreMsgBeans = ToolsUtil.cloneTo(tases);
                // Page 1 replaces the contents and later pages append. For example, 10 items on
                // page 1 and then 4 on page 2 give 14 rows.
                if (mPage == 1) {
                    mList.clear();
                }
                mList.addAll(moreMsgBeans);
                // mList is the list the adapter already holds, so this call rebinds the same
                // instance.
                adapter.setNewData(mList);
                adapter.notifyDataSetChanged();
                // With 10 items, 10 >= 10 keeps load-more open and the next scroll asks for the
                // next page; with 4 items the list ends.
                if (moreMsgBeans.size() >= mPageSize) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd(true);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from onLoadMoreRequested so the same page is asked for
                // again; page 1 never drops below 1.
                if (mPage > 1) mPage--;
                adapter.loadMoreComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                if (mPage > 1) mPage--;
                adapter.loadMoreComplete();
            }
        });
    }

    private void setEemptyView() {
        // Clearing mList leaves the adapter with no rows, so the empty view set below is what gets
        // shown.
        if (!ToolsUtil.isListNull(mList)) {
            mList.clear();
        }
        View emptyView = null;
        if (loadType == 0) {//我发布的
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_send_learn_task_view, null);
        } else {
            // The studying-mode empty view gets a button that opens the course cloud home screen
            // with request code 1.
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.item_empty_study_learn_task_view, null);
            TextView textView = emptyView.findViewById(R.id.tvLook);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), CourseCloudHomeAty.class, 1, bundle);
                }
            });
        }
        adapter.setEmptyView(emptyView);
        // Resets the load-more footer, since this path can be reached from a load-more request.
        adapter.loadMoreComplete();
        adapter.notifyDataSetChanged();
    }

    /**
     * Entry point for the host. It stores the activity that requestNet passes to the
     * login-checking post, switches mode, and reloads from page 1.
     */
    public void setTabType(Activity activity, int type) {
        this.activity = activity;
        this.loadType = type;
        mPage = 1;
        requestNet(type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        // Only type 101 triggers a reload, keeping the current activity and mode.
        if (event.getType() == 101) {
            setTabType(activity, loadType);
        }
    }

    /**
     * Posts rid and type 0 to CHANGE_COURSE_STATE. The swipe-delete caller passes the task's tid
     * as rid.
     */
    private void deleteStudy(String rid, final int index, final View view) {
        showProgDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("rid", rid);
        params.put("type", 0);
        ToolsUtil.needLogicIsLoginForPost(getActivity(), HttpUrlUtil.CHANGE_COURSE_STATE, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("放弃成功");
                ((SwipeMenuLayout) view).quickClose();
                adapter.notifyDataSetChanged();
                // Resetting to page 1 makes the reload replace mList rather than append to it.
                mPage = 1;
                requestNet(loadType);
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter's data, which is the same list as mList.
        LearnTask learnTask = ((LearnTask) this.adapter.getData().get(position));
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.relContent:
                // Mode 0 opens LearningTaskDetailAty with request code 1. Other modes open
                // LearnCourseDetailAty with request code 2, where cid carries the tid and taskid
                // carries the rid.
                if (loadType == 0) {
                    bundle.putString("taskId", learnTask.getTid());
                    bundle.putInt("offShelf",learnTask.getState());

                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearningTaskDetailAty.class, 1, bundle);
                } else {
                    bundle.putString("cid", learnTask.getTid());
                    bundle.putString("title", learnTask.getTitle());
                    bundle.putString("client", "2");
                    bundle.putString("type", learnTask.getType());
                    bundle.putString("taskid", learnTask.getRid());
                    bundle.putBoolean("isStudy", true);
                    bundle.putInt("offShelf",learnTask.getState());// 1上架、0下架或被转移

                    NewIntentUtil.haveResultNewActivity(getAttachActivity(), LearnCourseDetailAty.class, 2, bundle);
                }
                break;
        }
    }
}
