/*
 * Shows a paged, pull-up-to-load list of class-meeting reflection entries (班会心得) under a themed
 * header and background. Every load goes through isPullDown, which sets pageNum and calls
 * getNewData. getNewData posts the page request, and its login callback appends the parsed rows to
 * allCheckResults, which is the list the adapter was given, then refreshes the adapter. pageNum
 * and pageSize belong to the base request activity and are rewritten by onResume and by the
 * response handler, so returning to the screen reloads every row already seen in one request
 * before normal paging resumes. The scroll callback records the first visible row, and onResume
 * passes it to smoothScrollTo.
 */
package com.dalsarex.welvenia.UI.CheckResult.Notify;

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
import com.dalsarex.welvenia.Model.Task.ClassPartBean;
import com.dalsarex.welvenia.R;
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

/**
 * 班会心得
 */
public class ClassParticularsNotifyAty extends BaseRequActivity {

    /**
     * Given allCheckResults itself in initLvData, so the response handler updates the rows by
     * changing that list and then calling notifyDataSetChanged.
     */
    private ClassParticularsNotifyAdp checkResultAdp;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    private LoadService loadService;
    /**
     * Rows of every page loaded so far, in page order. They are cleared on each reload from page 1
     * and appended to by the response handler.
     */
    private ArrayList<ClassPartBean> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.pkpj_bg;
    /**
     * First visible row index from the last scroll event; it starts at 0, so a resume before any
     * scrolling passes 0.
     */
    private int selPosition = 0;

    /**
     * true restarts from page 1 with an emptied list; false asks for the next page without
     * clearing, so its rows are appended after the existing ones.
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
        loadService = getLoadService(tvEmpty);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goback();
            }
        });
        title = "班会心得";
        secondTitle = "学无止境 感悟春秋";

        bgSrc = R.mipmap.bhxd_bg;
        tv_title.setText(title);
        isPullDown(true);
        initLvData();
        NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);
        //设置滚动监听
        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {
        // Only pull-up from the end is enabled, so onPullDownToRefresh is not reached while this
        // mode holds; full reloads come from initView and onResume instead.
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
        checkResultAdp = new ClassParticularsNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
    }

    @Override
    public void getData() {

    }

    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "https://api.example:32070/moral/target/tools/new/cmList";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Undoes the widening done in onResume: after page 3 of size 10 was loaded,
                // onResume asked for page 1 with size 30; here pageNum becomes 30 / 10 = 3 and
                // pageSize becomes 10, so the next pull-up asks for page 4. With pageSize 10 or
                // less nothing changes. This runs before pageNum is tested below, so after such a
                // reload the later checks see 3, not 1.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Any page after the first enters this branch even when base or its data is
                // null; the rows already shown then stay.
                if (base != null && base.getData() != null || pageNum != 1) {
                    ArrayList<ClassPartBean> recordList = GsonUtil.getInstance().fromJsonList(
                            gson.toJson(base != null ? base.getData() : null), ClassPartBean.class);
                    // A null list on page 1 turns pulling off and shows the empty view; on later
                    // pages nothing changes.
                    if (recordList == null) {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    } else if (recordList != null && recordList.size() > 0) {
                        // Pulling is switched back on here because an earlier empty first page may
                        // have disabled it.
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<ClassPartBean> olist = ToolsUtil.cloneTo(recordList);
                        // Page 1 clears again in case rows were appended after isPullDown cleared
                        // the list.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(olist);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty page 1 means there is no data at all; an empty later page only
                        // means paging has reached the end.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                    // Ends the pull-up spinner in every branch, so the list can be pulled again.
                    lvData.onRefreshComplete();
                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void noLogin() {
                // Only the dialog and the spinner are reset; the rows and pageNum stay as they
                // are.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean isDown = false;
        // Back is consumed here and closes the screen; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**退出当前页面*/
            Goback();
            isDown = true;
        } else {
            isDown = super.onKeyDown(keyCode, event);
        }
        return isDown;
    }

    private void Goback() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widens the page so one request covers every row loaded so far. For example, pageNum 3
        // with pageSize 10 becomes a single request for page 1 with size 30, which the response
        // handler splits back into pages.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}
