/*
 * Shows one of four kinds of notification as a paged, pull-to-load list. The type comes from the
 * intent and picks the title, header background, request URL and the adapter's row style. Each
 * load requests page pageNum of size pageSize and either replaces or extends allCheckResults, the
 * same list the adapter draws from. On resume the activity reloads every page loaded so far in one
 * request, then splits the size back to restore the paging counters. Failure and logged-out
 * replies undo a pending page increment.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.TaskNotify.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.Utils.ToolsUtil;
import com.welvenia.teach.android.course.mvp.LearnExerciseTest.TaskNotify.adapter.ELTNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/courseModule/taskNotify/ELTNotifyAty", name = "学练测通知")
public class ELTNotifyAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private ELTNotifyAdp checkResultAdp;
    private LoadService loadService;
    /**
     * Read from the intent in getIntentData before anything else in initView uses it.
     */
    private int type = 1;// 1学习通知 2作业通知 3学习任务通知 4批改作业通知

    /**
     * The adapter is given this same list, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;

    /**
     * First visible item index recorded by the scroll listener; onResume scrolls back to it after
     * the reload.
     */
    private int selPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        // getIntentData must run first, because the switch below, the adapter identity and the URL
        // choice all depend on type.
        getIntentData();
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // Types 1 and 3 share the learning title and background; a type outside 1 to 4 keeps the
        // empty title and the default background.
        switch (type){
            case 1:
                title = "学习通知";
                secondTitle = "学而时习之 不亦乐乎";
                bgSrc = R.mipmap.course_learn_notify_bg;
                break;
            case 2:
                title = "作业通知";
                secondTitle = "勤学多练";
                bgSrc = R.mipmap.course_homework_notify_bg;
                break;
            case 3:
                title = "学习通知";
                secondTitle = "学而时习之 不亦乐乎";
                bgSrc = R.mipmap.course_learn_notify_bg;
                break;
            case 4:
                title = "批改作业通知";
                secondTitle = "勤学多练";
                bgSrc = R.mipmap.course_homework_notify_bg;
                break;
        }
        tv_title.setText(title);
        // This first load runs before initLvData creates the adapter, which is why isPullDown
        // checks it for null.
        isPullDown(true);
        initLvData();


        NotifyUtil.getInstance().setNotifyBackGround(this,tvbg,bgSrc,imgbg,tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title , tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int pullDistance) {
                selPosition = firstVisibleItem;
            }
        });

    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // Bundle.getInt yields 0 when the key is absent. A requested type 1 becomes 3 unless the
        // user type is 1.
        type = extras.getInt("type");
        if (type == 1){
            if (MyApp.getInstance().getUserType() == 1){
                type = 1;
            }else {
                type = 3;
            }
        }
    }


    private void initLvData() {
        // Only pulling from the end is enabled, so a pull loads the next page; a first page with
        // no data sets DISABLED, and any page with rows sets this mode again.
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
        checkResultAdp = new ELTNotifyAdp(this);
        checkResultAdp.setIdentity(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    /**
     * True restarts at page 1 and empties the shown list before requesting; false requests the
     * next page and keeps the existing rows.
     */
    public void isPullDown(boolean ispull) {
        if (ispull) {
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    /**
     * 分页获取通知数据
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> p = new HashMap<>();
        // pageNum and pageSize are inherited counters; onResume may temporarily enlarge pageSize
        // to reload several pages in one request.
        p.put("page", pageNum);
        p.put("size", pageSize);
        String url = "";
        if (type == 1) {
            url = HttpUrlUtil.ELT_STUDENT_LEARN_NOTIFY;
        } else if (type == 2) {
            url = HttpUrlUtil.ELT_STUDENT_LEARN_WORK_NOTIFY;
        } else if (type == 3) {
            url = HttpUrlUtil.TEACHER_SEND_LEARN_TASK;
        } else if (type == 4) {
            url = HttpUrlUtil.TEACHER_SEND_WORK_TASK;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, p, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // Undoes the onResume enlargement before the reply is parsed, so the pageNum
                // checks below see the restored page. Example: three pages of 10 are requested as
                // page 1 of size 30, and here pageNum becomes 3 and pageSize 10.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // A non-first page is processed even when the response or its data is null; the
                // rows already shown then stay.
                if ((baseMode != null && baseMode.getData() != null) || pageNum != 1) {
                    ArrayList<CheckResultNew> checkResults = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), CheckResultNew.class);
                    if (checkResults != null) {
                        if (checkResults != null && checkResults.size() > 0) {

                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            // The parsed rows are copied through cloneTo before being appended to
                            // the shared list.
                            List<CheckResultNew> checkResultBeans = ToolsUtil.cloneTo(checkResults);
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(checkResultBeans);
                            checkResultAdp.notifyDataSetChanged();

                        } else {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);

                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);

                            } else {
                                // A later page with no rows keeps the rows already shown and only
                                // reports that there is no more.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }

                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);

                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();

                } else {
                    // Reached only for page 1 with no response data: the list shows the empty view
                    // and pulling is disabled.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);

                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same restore as in login; otherwise a failed next-page request steps pageNum
                // back so the next pull asks for that page again. Example: pulling from page 2 to
                // 3 and failing returns pageNum to 2.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();

            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Mirrors noLogin and also shows the failure message as a toast.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes through Goback, so it posts the same event as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // The event with code 509 is posted before finish on every exit through the back icon or
        // the back key.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request: pageNum 3 with pageSize 10 becomes page 1 of
        // size 30, and login restores 3 and 10 once the reply arrives. With pageNum 1 the size
        // stays 10 and nothing is restored.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Returns the list toward the first item that was visible before the screen was left.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
