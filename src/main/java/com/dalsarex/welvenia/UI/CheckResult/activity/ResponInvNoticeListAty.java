/*
 * Shows a paged list of notices in a pull-to-refresh list and fetches each page with a
 * login-checked POST. initView reads the task id from the launching intent's "bundle" extra, wires
 * the header back action and both refresh directions, and binds an adapter to allCheckResults. A
 * pull down resets pageNum to 1 and clears that list before getData runs, so the first page
 * replaces the old rows. A pull up increments pageNum, so getData appends the next page. Each
 * callback path of the request closes the progress dialog and ends the refresh indicator.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.ResponInvNotice;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.ResponInvNoticeAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResponInvNoticeListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    /**
     * Rows gathered across pages; the adapter is given this list in initView and is notified after
     * each append.
     */
    private ArrayList<ResponInvNotice> allCheckResults = new ArrayList<>();
    private ResponInvNoticeAdp checkResultAdp;
    private String taskId;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void initView() {
        // The launching intent must carry a "bundle" extra; taskId goes only to the adapter, not
        // into the request.
        taskId=getIntent().getBundleExtra("bundle").getString("taskId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("责任追究通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        // Hides the bottom button when the app-wide flag is off; otherwise the button keeps the
        // visibility set in the layout.
        if(!MyApp.getInstance().isShowBottomBtn()){
            btnAllList.setVisibility(View.GONE);
        }

        // BOTH enables the pull-down and the pull-up gestures, which call the two methods below.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after pages 1 to 3 are loaded, a pull down sets pageNum back to 1 and
                // empties the list, so page 1 is not shown twice.
                pageNum = 1;
                allCheckResults.clear();
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 loaded, pageNum becomes 3 and the rows of page 3 are
                // appended after the existing ones.
                pageNum++;
                getData();
            }
        });

        checkResultAdp = new ResponInvNoticeAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);



    }

    @Override
    public void getData() {
        // The dialog opened here is closed in all three callbacks below.
        showDialog();

        // page and size come from fields inherited from BaseRequActivity; size stays fixed while
        // page follows the refresh direction.
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/wxw/app/responsresultlist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null parse result ends the refresh without touching the list or showing a
                // message.
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                if (base == null) {
                    lvData.onRefreshComplete();
                    return;
                }
                ArrayList<ResponInvNotice> checkResults = new ArrayList<>();
                if (base.getData() != null && base.getData().size() > 0) {
                    // The data array is written back to JSON and parsed as ResponInvNotice items,
                    // then appended in the order the server returned them.
                    ArrayList<ResponInvNotice> olist = ToolsUtil.cloneTo(gsonUtil.fromJsonList(gson.toJson(base.getData()), ResponInvNotice.class));
                    allCheckResults.addAll(olist);
                    checkResultAdp.notifyDataSetChanged();
                } else {
                    // An empty first page keeps the adapter on the shared, now empty list; on later
                    // pages the existing rows stay and only a toast is shown.
                    if (pageNum == 1)
                        checkResultAdp.setData(allCheckResults);
                    else
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                }
                // Stops the pull indicator in both data branches; without it the list would stay
                // in its loading state.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                // On failure the error text is shown as a toast and the list keeps the rows it
                // already had.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack, as the header back button does, and the event is
        // consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }


}
