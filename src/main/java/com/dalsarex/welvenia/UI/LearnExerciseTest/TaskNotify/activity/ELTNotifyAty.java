/*
 * Shows a paged list of task notifications of one of four kinds, taken from the "type" int in the
 * intent's "bundle" extra, with a header title, subtitle and background set through NotifyUtil.
 * isPullDown resets or advances pageNum and then calls getNewData. getNewData posts page and size
 * to the URL for the kind and merges the parsed CheckResultNew records into allCheckResults, which
 * the adapter shares. Pulling from the list end loads the next page. onResume reloads every page
 * loaded so far in one request and scrolls back to the last recorded position, with pageNum and
 * pageSize rewritten as a pair by onResume and the response handler.
 */
package com.dalsarex.welvenia.UI.LearnExerciseTest.TaskNotify.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollCallBack;
import com.dalsarex.welvenia.CommonForm.Util.NotifyUtil;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.LearnExerciseTest.TaskNotify.adapter.ELTNotifyAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ELTNotifyAty extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    //数据
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;//无数据显示

    private ELTNotifyAdp checkResultAdp;
    private LoadService loadService;
    /**
     * Notification kind from 1 to 4. It picks the title, the URL and the adapter's identity, and
     * kind 1 becomes 3 for users whose type is not 1.
     */
    private int type = 1;
    /**
     * The adapter holds this same list through setData, so it is only changed in place with clear
     * and addAll, followed by notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    /**
     * The last pos reported by the scroll callback, which onResume scrolls back to after
     * reloading.
     */
    private int selPosition = 0;

    /**
     * true restarts at page 1 and empties the list before fetching. false asks for the following
     * page, and the response appends to the rows already shown.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        getIntentData();
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // Kinds 1 and 3 share the study texts and background, and 2 and 4 share the homework
        // background. Any other type keeps empty titles and the default xxgg_bg background.
        switch (type) {
            case 1:
                title = "学习通知";
                secondTitle = "学而时习之 不亦乐乎";
                bgSrc = R.mipmap.learn_bg;
                break;
            case 2:
                title = "作业通知";
                secondTitle = "勤学多练";
                bgSrc = R.mipmap.pgzy_bg;
                break;
            case 3:
                title = "学习通知";
                secondTitle = "学而时习之 不亦乐乎";
                bgSrc = R.mipmap.learn_bg;
                break;
            case 4:
                title = "批改作业通知";
                secondTitle = "勤学多练";
                bgSrc = R.mipmap.pgzy_bg;
                break;
            default:
                break;
        }
        tv_title.setText(title);
        // Runs after getIntentData, so the first request already uses the final kind's URL.
        isPullDown(true);
        initLvData();

        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);

        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);

        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int pos, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = pos;
            }
        });
    }

    private void getIntentData() {
        // The intent must carry a "bundle" extra, because getBundleExtra returns null without one.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        if (type == 1) {
            if (MyApp.getInstance().getUserType() == 1) {
                type = 1;
            } else {
                type = 3;
            }
        }
    }

    private void initLvData() {
        // Only pulling from the list end is set. An empty first page later switches this to
        // DISABLED, and a non-empty page switches it back.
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


        checkResultAdp = new ELTNotifyAdp(ELTNotifyAty.this);//设置数据
        // identity is the type after the kind-1-to-3 mapping, so rows render and navigate for the
        // same kind that was fetched.
        checkResultAdp.setIdentity(type);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

    }

    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        // A type outside 1 to 4 leaves the URL empty, and the post is still made.
        String url = "";
        if (type == 1) {
            url = "https://school.example:32070/coursesvc/task/study/notify/list";
        } else if (type == 2) {
            url = "https://school.example:32070/coursesvc/task/notify/list";
        } else if (type == 3) {
            url = "https://school.example:32070/coursesvc/get/task/notify/list";
        } else if (type == 4) {
            url = "https://school.example:32070/coursesvc/correct/assignment/notify/list";
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Reverses the widening done in onResume, which asked for pageSize*pageNum rows as
                // page 1. For example, 3 pages of 10 become page 1 of size 30, and this resets
                // pageNum to 3 and pageSize to 10, so the next pull asks for page 4. The divisor
                // takes the normal page size to be 10.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Evaluates as (base and its data present) or not the first page. Only a first
                // page without data reaches the else branch.
                if (base != null && base.getData() != null || pageNum != 1) {
                    // The data field is turned back into JSON with gson and parsed as a list; when
                    // base is null, null is serialized.
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base != null ? base.getData() : null), CheckResultNew.class);
                    if (recordList != null) {

                        if (recordList != null && recordList.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // After an onResume reload, pageNum here is already the restored page
                            // count, so this clear is skipped. The list was still emptied by
                            // isPullDown(true) before the request.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                // A later page with no rows keeps the current rows and pull mode
                                // and only shows a toast.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    // The refresh indicator is ended on each branch, as it also is in noLogin and
                    // onFailure.
                    lvData.onRefreshComplete();
                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and finishes the activity, just like the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widens a single request to cover all pages loaded so far: pageNum 3 with pageSize 10
        // becomes page 1 of size 30. This rebuilds the list in one call, and the response handler
        // splits the values back.
        pageSize *= pageNum;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition,500);
    }
}
