/*
 * Shows one of three paged parent feeds in a pull-to-refresh list; the feed is picked by the
 * integer "type" from the launching intent's bundle. Types 1 and 2 parse rows as CheckResultNew
 * into FamilyNotifyAdp, and type 3 parses them as ParentNotifyBean into ParentNotifyAdp. initView
 * sets the title, background and adapter, and every onResume reloads from page 1. That reload uses
 * a page size large enough to cover every page already loaded, and the scroll position is then
 * restored. getNewData's callback shrinks the page size back, merges the rows and switches between
 * the list and the empty view.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.CommonForm.Intrface.LvScrollCallBack;
import com.dalsarex.welvenia.CommonForm.Util.NotifyUtil;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.adapter.FamilyNotifyAdp;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.adapter.ParentNotifyAdp;
import com.dalsarex.welvenia.mvp.homeSchooledu.familyNotify.bean.ParentNotifyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭教育心得  家长公告
 */
public class FamilyNotifyAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    ImageView tvbg;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.rel_layout)
    RelativeLayout relLayout;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    /**
     * Feed selector from the intent, 1, 2 or 3; any other value matches no switch case and no URL
     * branch, so the title stays empty.
     */
    private int type = 1;
    @BindView(R.id.class_find_layout)
    RelativeLayout classFindLayout;
    private FamilyNotifyAdp checkResultAdp;
    private LoadService loadService;
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";
    private String secondTitle = "";
    private int bgSrc = R.mipmap.xxgg_bg;
    /**
     * First visible list row, kept up to date by the scroll callback and used by onResume to
     * return the list to where the user was.
     */
    private int selPosition = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity directly and reports the key as handled; all other keys go to
        // the superclass.
        boolean bb = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            bb = true;
        } else {
            bb = super.onKeyDown(keyCode, event);

        }
        return bb;
    }

    @Override
    public int setContentView() {
        return R.layout.aty_base_notify;
    }

    @Override
    public void initView() {
        // Must run before anything else here, because the title, background, adapter choice and
        // URL all depend on type.
        getIntentData();
        loadService = getLoadService(tvEmpty);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Types 1 and 2 let NotifyUtil lay out the header background, while type 3 sets the image
        // resource on tvbg and a fixed colour on imgbg itself.
        switch (type) {
            case 1: {//家庭教育心得
                title = "家庭教育心得";
                secondTitle = "分享您的家庭教育心得";
                bgSrc = R.mipmap.parent_experience_bg;
                tvbg.setBackgroundColor(bgSrc);
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
            }
            break;
            case 2: {//家长充电
                title = "家长充电";
                secondTitle = "同心同育，同频共振的文化建设工具";
                bgSrc = R.mipmap.parent_charge_bg;
                tvbg.setBackgroundColor(bgSrc);
                NotifyUtil.getInstance().setNotifyBackGround(this, tvbg, bgSrc, imgbg, tvBgLayout);
            }
            break;
            case 3: {//家长公告
                title = "家长公告";
                secondTitle = "家校联育 即时通达";
                bgSrc = R.mipmap.parent_notify_bg;
                tvbg.setBackgroundResource(bgSrc);
                imgbg.setBackgroundColor(getResources().getColor(R.color.color_523ED1));

            }
            break;
        }
        tv_title.setText(title);
        initLvData();
        // The header is added after the adapter is set, and it receives the title and subtitle
        // chosen above.
        NotifyUtil.getInstance().addLvHead(this, title, secondTitle, lvData);

        NotifyUtil.getInstance().setListViewScrollListener(tv_title, tvBgLayout, lvData, new LvScrollCallBack() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollY) {
                selPosition = firstVisibleItem;
            }
        });
    }

    private void initLvData() {
        // Only pull-from-end is enabled, so a user gesture only loads the next page; a full reload
        // comes from onResume.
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
        // Only one adapter is created per activity, so every later branch on type must use the
        // adapter and list that match this choice.
        if (type == 3) {
            parentNotifyAdp = new ParentNotifyAdp(this);
            parentNotifyAdp.setData(allNotifyList);
            lvData.setAdapter(parentNotifyAdp);
        } else {
            checkResultAdp = new FamilyNotifyAdp(this);
            checkResultAdp.setIdentity(type);
            checkResultAdp.setData(allCheckResults);
            lvData.setAdapter(checkResultAdp);
        }

    }

    @Override
    public void getData() {

    }

    public void dealWithData() {

    }

    /**
     * A pull-down resets to page 1 and empties the current type's list before fetching; a pull-up
     * only advances pageNum, so new rows are appended.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            if (type == 3) {
                allNotifyList.clear();
            } else {
                allCheckResults.clear();
            }
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    private ParentNotifyAdp parentNotifyAdp;
    /**
     * Rows for type 3; allCheckResults holds rows for types 1 and 2.
     */
    private ArrayList<ParentNotifyBean> allNotifyList = new ArrayList<>();

    private void getNewData() {
        // Every callback branch below calls dissMissDialog, so the dialog closes on success, on a
        // missing login and on failure.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "";
        if (type == 1) {//家庭教育心得
            url = "https://school.example:32070/educiotfamily/get/wkepx/notify/list";
        } else if (type == 2) {//家长充电
            url = "https://school.example:32070/educiotfamily/get/charge/notify/list";
        } else if (type == 3) {//家长公告
            url = "https://school.example:32070/educiotfamily/parent/notify/list";
        }
        YLWLog.e("返回参数：" + gson.toJson(map));
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.e("返回：" + returnStr);
                // This undoes the enlarged page size from onResume. For example, after a reload of
                // size 30, pageNum becomes 3 and pageSize goes back to 10, so the next pull-up
                // asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Because && binds tighter than ||, a null BaseMode shows the empty view on any
                // page. Null data shows it only on page 1.
                if (base == null || base.getData() == null && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    List<CheckResultNew> list = null;
                    List<ParentNotifyBean> listParent = null;
                    // Exactly one of list or listParent is parsed, depending on type, and the
                    // other stays null.
                    if (type != 3) {
                        list = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    } else {
                        listParent = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), ParentNotifyBean.class);
                    }
                    if (list != null || listParent != null) {
                        if (list != null && list.size() > 0 || listParent != null && listParent.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            if (type == 3) {
                                List<ParentNotifyBean> olistParent = ToolsUtil.cloneTo(listParent);
                                // If the response is for page 1, the old rows are replaced rather
                                // than appended to.
                                if (pageNum == 1) {
                                    allNotifyList.clear();
                                }
                                allNotifyList.addAll(olistParent);
                                parentNotifyAdp.notifyDataSetChanged();
                            } else {
                                List<CheckResultNew> olist = ToolsUtil.cloneTo(list);
                                if (pageNum == 1) {
                                    allCheckResults.clear();
                                }
                                allCheckResults.addAll(olist);
                                checkResultAdp.notifyDataSetChanged();
                            }
                        } else {//为空数据
                            // An empty first page turns off pulling and shows the empty view. An
                            // empty later page only shows a toast, and pulling stays enabled.
                            if (pageNum == 1) {//第一页就没有数据，禁用上拉刷新
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                if (type == 3) {
                                    parentNotifyAdp.setData(allNotifyList);
                                } else {
                                    checkResultAdp.setData(allCheckResults);
                                }
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {//为空数据
                        if (pageNum == 1) {//第一页就没有数据，禁用上拉刷新
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    // This stops the pull indicator in every path where the response parsed into a
                    // BaseMode.
                    lvData.onRefreshComplete();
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

    private void getIntentData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A precondition is that the intent carries a Bundle under "bundle"; without a "type"
        // entry the feed defaults to 1.
        type = bundle.getInt("type", 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This folds every loaded page into one request. For example, with pageNum 3 and pageSize
        // 10, the request asks page 1 with size 30, so the list comes back as long as it was
        // before.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // This scrolls back to the row recorded by the scroll listener before the activity lost
        // focus.
        lvData.smoothScrollTo(selPosition, 500);
    }
}
