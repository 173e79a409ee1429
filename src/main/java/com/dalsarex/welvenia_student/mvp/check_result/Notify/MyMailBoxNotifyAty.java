/*
 * Shows a paged list of mailbox entries fetched from the GET_MAILBOX_LIST endpoint in a
 * pull-to-refresh list under a themed header. isPullDown either restarts at page 1 and clears the
 * list or moves to the next page, then getNewData posts page and size through the login-checking
 * helper. The login callback parses the rows into allCheckResults, which the adapter reads by
 * reference, and then shows the list, the empty view or a no-more-data toast. pageNum and pageSize
 * are inherited state that every callback adjusts. onResume reloads every page shown so far in one
 * request by folding the page count into pageSize, and the callbacks unfold it again.
 */
package com.dalsarex.welvenia_student.mvp.check_result.Notify;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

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
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyMailBoxNotifyAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Backing list given to the adapter in initLvData; because the adapter holds this same list,
     * it is cleared and appended in place and each change is followed by notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private MyMailBoxNotifyAdp checkResultAdp;
    private LoadService loadService;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    /**
     * Index of the first visible row, updated by the scroll callback and read by onResume to
     * return to the same place.
     */
    private int selPosition =0;

    @Override
    public void getData() {

    }

    /**
     * true restarts at page 1 and empties the list before fetching; false asks for the next page
     * (pageNum 2 becomes 3) and keeps the rows already shown.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum += 1;
            getNewData();
        }
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });

        // Title, second title and background are fixed here and passed to NotifyUtil below to
        // paint the header and add it to the list.
        title = "我的信箱";
        secondTitle = "举报事实  传递建议"; //去掉为  无二级标题
        bgSrc = R.mipmap.my_mailbox_bg;

        tv_title.setText(title);

        isPullDown(true);
        initLvData();

        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);

        // Of the values this callback receives, only firstVisibleItem is used, stored in
        // selPosition.
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int temp, int next, int scrollTop) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {
        // Only the pull-up-from-end gesture is enabled, so gestures load further pages; page-1
        // reloads come from initView and onResume.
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
        checkResultAdp = new MyMailBoxNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }


    /**
     * Parameters use the current pageNum and pageSize; the reply arrives later in one of three
     * callbacks, and each callback dismisses the dialog and ends the refresh state.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_MAILBOX_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // A pageSize above 10 means this reply answers the combined reload from onResume.
                // Assuming a normal page size of 10, size 30 on page 1 becomes pageNum 3 with size
                // 10, so the next pull-up asks for page 4.
                if (pageSize > 10) {

                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);
                // The || binds looser than &&, so any page other than 1 enters this branch even
                // when baseMode or its data is null; the rows already shown then stay.
                if (baseMode != null && baseMode.getData() != null || pageNum != 1) {
                    ArrayList<CheckResultNew> checkResults;
                    // The data node is serialized back to JSON with the inherited gson and parsed
                    // as a list of CheckResultNew; when baseMode is null, null is serialized
                    // instead.
                    checkResults = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), CheckResultNew.class);
                    if (checkResults != null) {
                        if (checkResults != null && checkResults.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> myCheckResults = ToolsUtil.cloneTo(checkResults);
                            // Only page 1 replaces the list; later pages append to it.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(myCheckResults);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 disables pulling and shows the empty view; an empty
                            // later page only shows a toast that there is no more data.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // If the list fails to parse on page 1, the empty view is shown; on later
                        // pages the rows already shown stay as they are.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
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
                // Unfolds a combined reload the same way as login. Otherwise pageNum steps back by
                // one (3 becomes 2), so the next pull-up asks again for the page that did not
                // load; page 1 is never decremented.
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
                MyApp.getInstance().ShowToast(msg);
                // Shows the failure message, then rolls the paging back exactly as noLogin does.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so that it takes the same exit path as the back arrow.
        if (keyCode == event.KEYCODE_BACK) {
            //监听到返回之后做的操作
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Both exit paths post an EduEvent with code 509 on the default EventBus before the
        // activity finishes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request: pageNum 3 with pageSize 10 becomes page 1 with
        // size 30, so every row already seen reloads at once. The login callback then restores the
        // page number and size.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls back using selPosition, the first visible index recorded while the user was
        // scrolling.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
