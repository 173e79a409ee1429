/*
 * Shows a paged list of check results fetched through a login-gated POST, with a header row, an
 * empty state and a button that opens a fuller record screen depending on user type. A pull-up or
 * a resume calls isPullDown, which sets the page number and then calls getNewData. Its callback
 * fills allCheckResults, the same list the adapter renders, so the adapter only needs
 * notifyDataSetChanged. For teachers, getTeacherClassId fills classId, which the button needs
 * before it will navigate. Leaving by the back icon or the back key goes through GoBack, which
 * posts an event before finishing.
 */
package com.dalsarex.welvenia.mvp.common.checkResult.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.bean.Classrecord;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.checkResult.adapter.CheckResultAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckResultListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.btnAllList)
    Button btnAllList;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Read from the "bundle" extra in initView and passed to the adapter.
     */
    private String taskId;
    private CheckResultAdp checkResultAdp;
    /**
     * Stays empty until getTeacherClassId succeeds with at least one class, and the teacher branch
     * of the button does nothing while it is empty.
     */
    private String classId = "";
    private LoadService loadService;

    /**
     * Shared with checkResultAdp by reference, so changes made here show up after
     * notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * First visible row reported by the scroll callback, used by onResume to scroll back after
     * reloading.
     */
    private int selPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.host_aty_check_result_list;
    }

    /**
     * Pull-down restarts from page 1 and empties the list at once, so stale rows vanish before the
     * reply arrives; pull-up asks for the next page. Both need checkResultAdp to have been created
     * in initView.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }


    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        // Throws if the launching intent carries no "bundle" extra.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("检查结果通知");

        // Only pulling from the end is enabled, so users can load more but get no pull-down
        // refresh here; getNewData switches to DISABLED when there is nothing to load.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });

        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }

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

        checkResultAdp = new CheckResultAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("检查结果通知");
        tvTitle3.setText("自律的程度   决定你人生的高度");
        // The header becomes row 0 of the list view, so firstVisibleItem counts it.
        lvData.addHeaderView(headerView);


        // Only user type 2 needs a class id; type 1 navigates without one.
        if (MyApp.getInstance().getUserType() != 1) {

            if (MyApp.getInstance().getUserType() == 2) {
                getTeacherClassId();
            }

        }

        btnAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle(); //区分学生、老师有些区别，
                if (MyApp.getInstance().getUserType() == 1) { //学生
                    bundle.putInt("type", 1);
                    ARouterHelper.getInstance().build(CheckResultListAty.this,
                            "/studentModule/main_tool/AssessmentRecordActivity", bundle, 1);

                } else if (MyApp.getInstance().getUserType() == 2) { //老师
                    if (TextUtils.isEmpty(classId)) {
                        return;
                    }
                    bundle.putInt("type", 1);
                    bundle.putString("classId", classId);
                    ARouterHelper.getInstance().build(CheckResultListAty.this,
                            "/studentModule/main_tool/ClassQuantitativeActivity", bundle, 1);
                }
            }
        });

        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
                selPosition = firstVisibleItem;
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Requests page pageNum with pageSize rows. A non-empty first page replaces the list and later
     * pages append to it. An empty first page or an unparsable reply disables pulling and shows
     * the empty callback. An empty later page only shows a "no more data" toast. Each path ends
     * the refresh animation.
     */
    public void getNewData() {

        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(CheckResultListAty.this, HttpUrlUtil.CHECK_RESULT_LIST_NEW, map, new IsLoginCallback() {
            @Override
            public void login(String obj) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(obj);
                // A reply without data is treated as the end of the list even on later pages, so
                // pulling stays disabled until a later load returns rows and resets the mode.
                if (null == baseMode || null == baseMode.getData()) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                ArrayList<CheckResultNew> checkResults = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);

                if (null != checkResults) {
                    if (null != checkResults && checkResults.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();

                        List<CheckResultNew> readNotices = ToolsUtil.cloneTo(checkResults);
                        // Page 1 replaces whatever is listed, which keeps a page-1 reload from
                        // doubling the rows.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }

                        allCheckResults.addAll(readNotices);
                        checkResultAdp.notifyDataSetChanged();

                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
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
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from pull-up so the next pull-up asks for the same page
                // again; page 1 is left as it is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                // Same rollback as for a missing login, so a failed page is requested again on the
                // next pull-up.
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(e);
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Asks for the teacher's classes and keeps the cid of the first one. An empty list or an
     * unparsable reply leaves classId unchanged, so the button stays inert.
     */
    private void getTeacherClassId() {
        showDialog();
        HashMap<String, Object> paramsMap = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_CLASS_BY_TEACHER, paramsMap, new IsLoginCallback() {
            @Override
            public void login(String obj) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(obj);
                if (null == baseMode) {
                    return;
                }
                List<Classrecord> classrecords = gsonUtil.fromJsonList(gson.toJson(baseMode.getData()), Classrecord.class);

                if (null != classrecords && classrecords.size() > 0) {
                    classId = classrecords.get(0).getCid();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String e) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(e);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routing the back key through GoBack makes it post the same event as the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts an EduEvent with code 509 and then closes the screen; both exits use it.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //按已加载的条数重新请求第一页
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls back toward the row that was first visible when the screen was last scrolled.
        lvData.smoothScrollTo(selPosition, 500);

    }

}
