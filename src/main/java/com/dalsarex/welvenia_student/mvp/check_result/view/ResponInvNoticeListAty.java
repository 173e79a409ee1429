/*
 * Shows a paged, pull-to-refresh list of notices fetched by POST. initView reads taskId, sets up
 * the header and binds the adapter to the shared allCheckResults list. Pull-down sets the page
 * back to 1 and clears the list. Pull-up moves to the next page. getData posts the page number and
 * page size, then appends the parsed rows and refreshes the adapter. pageNum, pageSize, gson and
 * gsonUtil are not declared here and come from the BaseRequActivity side. Every response callback
 * closes the dialog and ends the pull indicator.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.ResponInvNotice;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.ResponInvNoticeAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponInvNoticeListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    private ResponInvNoticeAdp checkResultAdp;
    /**
     * The adapter holds this same list object, and the activity changes it only in place with
     * clear and addAll, so notifyDataSetChanged is enough to show new rows.
     */
    private ArrayList<ResponInvNotice> allCheckResults = new ArrayList<>();

    /**
     * Passed only to the adapter; it is not part of the list request.
     */
    private String taskId;
    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {
        // The launching intent must carry a bundle extra named "bundle"; without it this line
        // throws a NullPointerException.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ResponInvNoticeListAty.this);
        headLayoutModel.setTitle("责任追究通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // The bottom button is removed from layout when the app-wide flag says not to show it.
        if (!MyApp.getInstance().isShowBottomBtn()) {
            btnAllList.setVisibility(View.GONE);
        }

        // BOTH enables pull-down (reload) and pull-up (next page) on the same list.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after pages 1 to 3 are loaded, pageNum is 3; this resets it to 1 and
                // empties the list, so the reload replaces rows instead of duplicating them.
                pageNum = 1;
                allCheckResults.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request. It is rolled back when the request
                // fails, but not when it comes back empty.
                pageNum = pageNum + 1;
                getData();
            }
        });
        checkResultAdp = new ResponInvNoticeAdp(ResponInvNoticeListAty.this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

    }

    @Override
    public void getData() {
        // The dialog opened here is closed in each of the three callbacks below.
        showDialog();
        Map<String, Object> stringObjectMap = new HashMap<String, Object>();
        stringObjectMap.put("page", pageNum);
        stringObjectMap.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_RESULT_LIST, stringObjectMap, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(s);
                // An unparsable response only stops the pull indicator; the page number and the
                // list are left unchanged.
                if (mode == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                ArrayList<ResponInvNotice> checkResults = new ArrayList<>();
                // Non-empty page: parsed rows are appended. Empty page 1 keeps the adapter on the
                // shared, now empty allCheckResults. An empty later page only shows a toast.
                if (mode.getData() != null && mode.getData().size() > 0) {
                    // The generic data rows are turned back into JSON and parsed again to get
                    // typed ResponInvNotice objects.
                    ArrayList<ResponInvNotice> baseCheckResults = gsonUtil.fromJsonList(gson.toJson(mode.getData()), ResponInvNotice.class);
                    ArrayList<ResponInvNotice> clonesR = ToolsUtil.cloneTo(baseCheckResults);
                    allCheckResults.addAll(clonesR);
                    checkResultAdp.notifyDataSetChanged();
                }else{
                    if (pageNum == 1) {
                        checkResultAdp.setData(allCheckResults);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Called on every path so the pull indicator never stays spinning.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String exception) {
                dissMissDialog();
                // Example: a pull-up from page 2 sets pageNum to 3; if that request fails it drops
                // back to 2, so the next pull-up asks for page 3 again. Page 1 is never lowered to
                // 0.
                if (pageNum > 1) {
                    pageNum = pageNum - 1;
                }
                MyApp.getInstance().ShowToast(exception);
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // The hardware back key is consumed and routed to the same exit as the header back arrow.
        if(keyCode==KeyEvent.KEYCODE_BACK)
        {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }
}
