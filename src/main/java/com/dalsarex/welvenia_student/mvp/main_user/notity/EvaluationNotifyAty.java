/*
 * Shows a paged list of evaluation notifications that loads more when pulled up. initView sets the
 * header and background, then isPullDown and getNewData fetch pages into allCheckResults, which
 * the adapter renders. pageNum and pageSize are the shared paging state, and the three network
 * callbacks must leave them consistent. onResume widens pageSize to reload every loaded page in
 * one request, and each callback shrinks it back. Leaving by the back arrow or the back key posts
 * an event before finishing.
 */
package com.dalsarex.welvenia_student.mvp.main_user.notity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
* 评课评教通知列表
* */
@Route(path = "/studentModule/main_user/EvaluationNotifyAty",
        name = "评课评教通知列表")
public class EvaluationNotifyAty extends BaseRequActivity {

    private LoadService loadService;
    private EvaluationNotifyAdp checkResultAdp;
    /**
     * The one list given to the adapter. It is cleared and appended in place, and each change is
     * followed by notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    @BindView(R.id.ib_history)
    ImageButton ibHistory;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;

    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.stu_pkpj_bg;
    /**
     * Index of the first visible row, updated by the scroll listener and used by onResume to
     * scroll back after reloading.
     */
    private int selPosition = 0;

    @Override
    public void getData() {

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

        title = "评课评教";
        secondTitle = "以评促教 教学相长";
        bgSrc = R.mipmap.stu_pkpj_bg;
        tv_title.setText(title);

        // This first load runs before initLvData creates the adapter, which is why isPullDown
        // checks checkResultAdp for null.
        isPullDown(true);
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int visibleItemCount2) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {
        // In pull-from-end mode only the pull-up gesture loads, calling onPullUpToRefresh for the
        // next page. getNewData switches to DISABLED when the first page is empty and back to this
        // mode once rows arrive.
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

        checkResultAdp = new EvaluationNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }


    @OnClick(R.id.ib_history)
    public void onViewClicked() {
    }

    /**
     * True restarts from page 1 with an empty list, and false requests the next page. Example:
     * after pages 1 and 2 are shown, a pull-up sets pageNum to 3.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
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

    public void getNewData() {
        showDialog();
        Map<String, Object> request = new HashMap<>();
        request.put("page", pageNum);
        request.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(EvaluationNotifyAty.this, HttpUrlUtil.EVALUE_NOTIFY_LIST, request, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // Example: with 3 pages loaded, onResume sent pageSize 30 and page 1. Here pageNum
                // becomes 30 / 10 = 3 and pageSize 10, so the next pull-up asks for page 4. This
                // runs before the response is read, so the later pageNum checks see the restored
                // value.
                if (pageSize > 10) {  //恢复onResume中为一次重新加载全部已加载页而放大的页大小
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode basemode = ToolsUtil.jsonToBaseMode(response);
                // If the response or its data is missing on the first page, the empty view is
                // shown and pulling stops. On later pages the code falls through.
                if (basemode == null || basemode.getData() == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        lvData.onRefreshComplete();
                        loadService.showCallback(EmptyCallback.class);
                        return;//此时data是null
                    }
                }
                if (basemode != null) {
                    ArrayList<CheckResultNew> checkResults = GsonUtil.getInstance()
                            .fromJsonList(gson.toJson(basemode.getData()), CheckResultNew.class);
                    if (checkResults != null) {
                        // When rows are returned, pulling is enabled again, the content is shown
                        // and the result of ToolsUtil.cloneTo is appended. The clear on page 1
                        // repeats the clear already done in isPullDown.
                        if (checkResults != null && checkResults.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> temp = ToolsUtil.cloneTo(checkResults);
                            if (pageNum == 1)
                                allCheckResults.clear();
                            allCheckResults.addAll(temp);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 means there are no notifications at all. An empty
                            // later page only tells the user there is no more data.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                        // Each branch of every callback calls onRefreshComplete to end the pull
                        // gesture's loading display.
                        lvData.onRefreshComplete();
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                        lvData.onRefreshComplete();
                    }
                } else {
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // No page was added here. A widened reload is undone as in login; otherwise
                // pageNum steps back so the next pull-up requests the same page again. For
                // example, a failed page 3 leaves pageNum at 2, and the pull-up asks for 3 again.
                // Page 1 is never decremented.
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
                // Same rollback as noLogin, after the failure message is shown.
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
        // The hardware back key takes the same exit as the back arrow, so the event is posted
        // either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        // Posts an EduEvent with code 509 to the default EventBus before the activity finishes.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: after two pages of 10, pageSize becomes 20 and pageNum 1, and the login
        // callback later restores 2 and 10. That restore divides by 10, so the base page size must
        // stay 10.
        pageSize = pageSize * pageNum;//一次请求重新加载全部已加载的页
        pageNum = 1;
        isPullDown(true);
        // Scrolls toward the remembered first visible row, with 500 as the duration argument. At
        // this point the reload request has only been started.
        lvData.smoothScrollTo(selPosition, 500);//滑到指定位置
    }

}
