/*
 * Shows the user's mailbox notifications as a paged list that loads more on pull-up. initView sets
 * the titles and background, starts the first load through isPullDown, then builds the adapter
 * over allCheckResults and installs a header, background and scroll listener through NotifyUtil.
 * getNewData posts the page request; its callbacks append results, switch the list between loading
 * and empty states, and restore the page counter on failure. onResume reloads every page seen so
 * far in one request and then scrolls back to the last recorded first-visible row.
 */
package com.dalsarex.welvenia.mvp.common.MailBox.view;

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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.Loadsir.callback.EmptyCallback;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.Widget.commonFormExt.interfaces.LvScrollCallBack;
import com.welvenia.basic.Widget.commonFormExt.utils.NotifyUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.common.MailBox.adapter.MyMailBoxNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/common/MailBox/MyMailBoxNotifyAty")
public class MyMailBoxNotifyAty extends BaseRequActivity {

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
    @BindView(R.id.iv_back)      ImageView      ivBack;
    /**
     * Backing list handed to the adapter; getNewData replaces it on page 1, appends each later
     * page, and then notifies the adapter.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    private MyMailBoxNotifyAdp checkResultAdp;
    private String title = "";
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private LoadService loadService;
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    private int selPosition = 0;

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    /**
     * true restarts from page 1 and empties the list at once; false advances pageNum before
     * requesting, so a failed request must step it back, which noLogin and onFailure do.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allCheckResults.clear();
            // The adapter is still null when initView calls this before initLvData runs.
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            ++pageNum;
            getNewData();
        }
    }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goback();
            }
        });
        title = "我的信箱";
        secondTitle = "举报事实  传递建议";
        bgSrc = R.mipmap.my_mailbox_bg;

        tv_title.setText(title);

        isPullDown(true);

        //第一步 初始化列表
        initLvData();

        //第二步 设置背景和添加头部
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);

        //第三步 监听 ---  设置 折叠效果
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int fourthValue) {
                selPosition = firstVisibleItem;
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initLvData() {
        // PULL_FROM_END leaves only the pull-up gesture, which loads the next page; getNewData
        // later switches to DISABLED when the first page is empty, and back again when rows
        // arrive.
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
        // The adapter is given allCheckResults, the list that getNewData changes before calling
        // notifyDataSetChanged.
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }


    /**
     * 获取我的信箱的通知列表
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        String url = HttpUrlUtil.GET_MAILBOX_LIST;
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // Undoes the widening done in onResume: with pageSize 30 and pageNum 1, this sets
                // pageNum to 3 and pageSize to 10, so the next pull-up asks for page 4 of 10. It
                // runs before the pageNum checks below, which then see the restored number.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // An empty or unparsable response ends the load; only on the first page does it
                // disable pulling and show the empty state.
                if (baseMode == null || baseMode.getData() == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                    } else {
                        lvData.onRefreshComplete();
                    }
                    return;
                }

                // The data field is re-serialized with gson and parsed again into a typed
                // CheckResultNew list.
                String data = gson.toJson(baseMode.getData());
                ArrayList<CheckResultNew> checkResults = GsonUtil.getInstance().fromJsonList(data, CheckResultNew.class);

                if (checkResults != null) {
                    if (checkResults != null && checkResults.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<CheckResultNew> list = ToolsUtil.cloneTo(checkResults);
                        // Page 1 replaces the list; later pages append to it.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(list);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            // An empty later page keeps the rows already shown and only shows a
                            // toast.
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
                // The page counter is restored here. After an onResume reload it returns to the
                // widened value as above; after a pull-up it steps back, for example from 3 to 2,
                // so the same page is requested next time.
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
        // The hardware back key takes the same path as the back icon and is consumed.
        if (keyCode == event.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Posts EduEvent(509) on the default EventBus before finishing, so subscribers can react.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widens one request to cover every page loaded so far: pageNum 3 with pageSize 10 becomes
        // page 1 of size 30, and the login callback splits it back.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Scrolls back to selPosition, the first visible row last reported by the scroll listener.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
