/*
 * Shows a pull-to-refresh list of decree notices or supervision items, chosen by a "type" string
 * in the intent, and fetches it page by page with a POST. isPullDown resets or advances pageNum,
 * then calls getNewData. The callback adds the parsed results to allCheckResults, which the
 * adapter shares, and sets the MultiStateView state. onResume reloads every page seen so far in
 * one request by widening pageSize to pageNum times pageSize, and each callback path then splits
 * the widened size back into pages of 10. A scroll listener records row heights so that the title
 * bar's alpha follows the scroll distance. Going back posts an EduEvent before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecreeSupNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe：政令通知
 */
@Route(path = "/teachManage/DecreeIssued/DecreeSupNotifyAty", name = "政令督办通知列表")
public class DecreeSupNotifyAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    private String taskId = "";
    private String type = "1";
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    /**
     * The adapter is given this exact list through setData. Clearing it or adding to it, followed
     * by notifyDataSetChanged, updates the rows without a new setData.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private String title = "";
    /**
     * The first visible position from the latest onScroll, which onResume passes to
     * smoothScrollTo.
     */
    private int selPosition = 0;
    private DecreeSupNotifyAdp checkResultAdp;


    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }


    /**
     * true empties the shown list at once and reloads page 1; false requests the next page. On
     * failure or no-login the callback steps pageNum back.
     */
    public void isPullDown(boolean refresh) {
        if (refresh) {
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
        Bundle data = getIntent().getExtras();
        // If there are no extras, or they contain a "bundle" key, the nested bundle is used;
        // otherwise the extras themselves are used. Only the exact string "1" selects the notice
        // title, so a missing type (null) gets the supervision title.
        Bundle bundle = data == null || data.containsKey("bundle") ? getIntent().getBundleExtra("bundle") : data;
        type = bundle.getString("type");
        if ("1".equals(type)) {
            title = "政令通知";
        } else {
            title = "政令督办";
        }
        tv_title.setText(title);

        // Only pulling from the end is enabled, so gestures only page forward. The page-1 reload
        // comes from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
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

        checkResultAdp = new DecreeSupNotifyAdp(DecreeSupNotifyAty.this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        tvbg.setBackgroundResource(R.mipmap.zxswsp_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.zxsw_bg));
        // The cast requires imgbg's parent to be a RelativeLayout. The -2 top margin shifts imgbg
        // up by 2 px.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.imgbg.getLayoutParams();
        params.setMargins(0, -2, 0, 0);
        this.imgbg.setLayoutParams(params);

        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.zxsw_bg2));
        View headview = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) headview.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headview.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText(getResources().getString(R.string.teach_str_decree_title_child));
        // The header takes list position 0, so it counts in the positions the scroll listener
        // records.
        lvData.addHeaderView(headview);
        //给主页面ListView添上滚动事件
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps each list position to the height and top its row had when it was last first on
            // screen. The map lives as long as the listener.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @SuppressLint("Range")
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                this.mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                int scrollHeight = 0;

                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // Below 100 px the bar background and the title are both set to 0. From 100 to
                    // 299 the background gets (h-100)/3, so h = 250 gives 50, and the title gets
                    // 255 minus that, 205. From 300 on both get 255.
                    scrollHeight = getScrollY();
                    if (scrollHeight < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (scrollHeight >= 100 && scrollHeight < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollHeight - 100) / 3);
                        tv_title.setAlpha(255 - (scrollHeight - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            // Adds the stored heights of all rows above the first visible one and subtracts its
            // top; a position jumped over without an onScroll call has no entry and adds nothing.
            private int getScrollY() {
                int height = 0;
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
                return height - itemRecod.top;
            }
        });
    }

    /**
     * A row's height and top in pixels. A fresh instance gives 0 for both, which getScrollY uses
     * for positions it never saw.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }


    @Override
    public void getData() {

    }


    /**
     * Reads type, pageNum and pageSize at call time, so a size widened by onResume goes out in
     * this request. The dialog shown here is dismissed in each callback path.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.DECREE_SUP_NOFITY_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                // Splits a widened reload back into pages. If pages 1 to 3 had loaded, onResume
                // sends page 1 with size 30. Here 30 > 10 gives pageNum 3 and pageSize 10, so the
                // next pull-up asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                final BaseMode mode = ToolsUtil.jsonToBaseMode(s);
                // The && binds tighter than ||, so from page 2 on this branch is taken even when
                // mode or its data is null; then no list is parsed and what is shown is kept.
                if (mode != null && mode.getData() != null || pageNum != 1) {
                    // The data is serialized back to JSON and parsed as a list of CheckResultNew.
                    // The result is null when there is no response or no data.
                    ArrayList<CheckResultNew> checkResultNews = (mode != null && mode.getData() != null)
                            ? gsonUtil.getInstance().fromJsonList(gson.toJson(mode.getData()), CheckResultNew.class)
                            : null;
                    if (checkResultNews != null) {
                        if (checkResultNews != null && checkResultNews.size() > 0) {
                            msv.setViewState(0);
                            List<CheckResultNew> items = ToolsUtil.cloneTo(checkResultNews);
                            // Page 1 replaces the shown rows; later pages append to them.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(items);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            // An empty page 1 sets state 2, the same state used when no response
                            // comes back. An empty later page shows a toast and keeps pageNum at
                            // the page that came back empty.
                            if (pageNum == 1) {
                                msv.setViewState(2);
                                checkResultAdp.setData(allCheckResults);
                            } else {
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    }
                    // Every login path ends the pull indicator, whether or not rows were added.
                    lvData.onRefreshComplete();
                } else {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes a widened reload the same way as login. Otherwise it steps back one page,
                // so the next pull-up retries the page that failed. pageNum never drops below 1
                // here.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Both the back icon and the back key post EduEvent 509 on the default EventBus before the
     * activity finishes.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds every loaded page into one request. With pageNum 3 and pageSize 10 this sends page
        // 1 with size 30, and the callback later restores pages of 10. isPullDown(true) also
        // empties the shown rows before the request.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}
