/*
 * Shows a paged, pull-up-to-load list of campus news items fetched by POST, under a header whose
 * title bar fades in as the list scrolls. initView reads the task id, builds the adapter over
 * allCheckResults and installs the refresh and scroll listeners. isPullDown chooses the page, and
 * getNewData requests it and merges the rows into that shared list. onResume reloads all pages
 * loaded so far in one request; getNewData's callbacks then turn the enlarged page size back into
 * pages of 10. Leaving by the back arrow or the back key posts an event before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.CheckResult.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.SchoolBoardAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 校园自媒体通知列表
 */
@Route(path = "/teachManage/CheckResult/NewsFlashActivity", name = "校园自媒体通知列表")
public class NewsFlashActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Adapter over allCheckResults; the list is shared, so rows are added or cleared in
     * allCheckResults and the adapter is then notified.
     */
    private SchoolBoardAdp<CheckResultNew> checkResultAdp;
    /**
     * Load-state wrapper around tvEmpty; getNewData switches it between the success state and
     * EmptyCallback.
     */
    private LoadService loadService;
    private String taskId; //任务id
    private int type = 1;
    private String classId = ""; //班级id
    /**
     * Every row loaded so far, across pages; the adapter reads this same list, so it is changed in
     * place and never replaced.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = ""; //消息标题
    /**
     * Updated on every scroll with the first visible position, which counts the header view;
     * onResume passes it to smoothScrollTo.
     */
    private int selPosition = 0; //保存当前listview滑动到的位置
    @Override
    public int setContentView() {
        return R.layout.activity_news_flash;
    }


    @Override
    public void getData() {
    }

    /**
     * With true, restarts at page 1, empties the shown rows at once and requests again; with
     * false, asks for the next page, which the failure callbacks in getNewData step back if the
     * request fails.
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
    public void initView() {
        loadService = this.getLoadService(tvEmpty);

        // Extras may arrive flat or nested under a "bundle" key; when there are no extras, or they
        // hold such a key, the nested Bundle is used.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        taskId = bundle.getString("taskId");
        type = bundle.getInt("type", 1);
        title = "校园自媒体";
        tv_title.setText(title);
        // Only pulling from the end is enabled, so the user can only load more; a full reload goes
        // through onResume calling isPullDown(true).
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
        checkResultAdp = new SchoolBoardAdp<>(this, taskId);
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(3);
        lvData.setAdapter(checkResultAdp);
        tvbg.setBackgroundResource(R.mipmap.campus_alerts);
        imgbg.setBackgroundColor(getResources().getColor(R.color.xyzmt_bg));
        // The cast requires imgbg to sit in a RelativeLayout; the top margin of -1 moves it up by
        // one pixel.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        params.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(params);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.xyzmt_bg2));

        // The header repeats the title inside the list; as an added header it takes the first
        // adapter position, so positions seen by the scroll listener include it.
        final View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tv_title2 = headView.findViewById(R.id.tvTitle2);
        TextView tv_title3 = headView.findViewById(R.id.tvTitle3);
        tv_title2.setText(title);
        tv_title3.setText("校园头条   今日热点");
        lvData.addHeaderView(headView);

        btnAllList.setVisibility(View.GONE);

        //实现listview滑动监听并实现渐变
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // The listener keeps, per position, the height and top last seen for the first visible
            // item, so a scroll offset can be rebuilt from rows no longer on screen.
            private int mCurrentfirstVisibleItem = 0;
            // Keyed by position; an entry is filled only when that position has been the first
            // visible one, and positions never recorded add nothing to the sum.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // getChildAt(0) is null while the list has no laid-out children; then nothing is
                // recorded and the fade stays as it is.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Maps the scroll distance to the bar's background alpha: below 100 it is 0,
                    // from 100 to 299 it is (h - 100) / 3 in integer division, so h = 250 gives
                    // 50, and from 300 up it is 255.
                    int h = getScrollY();//滚动距离
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha(255 - (h - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                }
            }

            //根据已记录的各项高度计算列表的滚动距离
            private int getScrollY() {
                int height = 0;
                // Sums the recorded heights of all positions above the first visible one.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                // top is zero or negative once the first item is partly off screen, so subtracting
                // it adds the hidden part; heights 200 and 150 for positions 0 and 1, with
                // position 2 first visible at top -40, give 350 - (-40) = 390.
                return height - itemRecod.top;
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

    }

    /**
     * Shows the progress dialog and POSTs pageNum and pageSize through the login-checking helper;
     * login, onFailure and noLogin each dismiss the dialog and complete the pull-to-refresh.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(NewsFlashActivity.this, HttpUrlUtil.MYSCHOOLMESSAGELIST, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                // After an onResume reload asked for pageNum * pageSize rows as one page, this
                // restores a size of 10 and sets pageNum to the pages that covers: size 30 gives
                // pageNum 3 and size 10, so the next pull-up asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(response);
                // && binds tighter than ||, so when pageNum != 1 this branch runs even if baseMode
                // is null; the rows already loaded then stay.
                if (null != baseMode && baseMode.getData() != null || pageNum != 1) {
                    // The data field is turned back into JSON and parsed as a list of
                    // CheckResultNew; when baseMode is null the serialised null goes through the
                    // same parse, and a null list is handled by the else branch below.
                    List<CheckResultNew> checkResultNews = GsonUtil.getInstance().fromJsonList(gson.toJson(null != baseMode ? baseMode.getData() : null), CheckResultNew.class);
                    if (null != checkResultNews) {
                        if (null != checkResultNews && checkResultNews.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> list = ToolsUtil.cloneTo(checkResultNews);
                            // Page 1 replaces the rows; later pages append to them.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(list);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 disables pulling, so no further pages are asked for;
                            // an empty later page only tells the user there is nothing more.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // A list that could not be parsed shows the empty state only on page 1; on
                        // later pages the rows already shown stay.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                } else {
                    // Reached only on page 1 with no data: pulling is turned off and the empty
                    // state is shown.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }

            @Override
            public void onFailure(String response) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(response);
                // Rolls the paging back: after a reload the size-10 paging is restored as in
                // login, otherwise pageNum steps back one so the failed page is asked for again,
                // never going below page 1.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same rollback as onFailure, without a toast.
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

    /**
     * The back key takes the same exit as the back arrow, so the event is posted either way;
     * returning true stops the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts EduEvent(509) on the default EventBus before finishing.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After three pages of 10, pageSize becomes 30 and pageNum 1, so one request fetches all
        // 30 rows again before getNewData splits them back into pages.
        pageSize = pageNum * pageSize;  //一次重新加载所有已加载的页
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }

    /**
     * Height and top, in pixels, of a list child as last seen when it was the first visible item;
     * written by onScroll and read by getScrollY.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }
}
