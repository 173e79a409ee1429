/*
 * Shows the user's mailbox entries in a pull-to-refresh list that loads pages from a server with a
 * login-checked POST. Each pull or resume goes through isPullDown, which sets the page number held
 * by the base activity and calls getNewData. The response callback appends parsed rows to
 * allCheckResults, the same list the adapter was given in initView, and switches the
 * MultiStateView between content and empty. A scroll listener estimates how far the list has
 * scrolled and fades in the title bar as that distance passes from 100 to 300 pixels. The back key
 * and the back icon both finish the activity.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.MyMailboxAdp;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.ReportSuggesHistoryDataBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMailboxAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;

    private MyMailboxAdp mMyMailboxAdp;
    /**
     * The adapter and the response callback share this list, so it is cleared or added to in place
     * and then followed by notifyDataSetChanged; the field itself is never replaced.
     */
    private ArrayList<ReportSuggesHistoryDataBean> allCheckResults = new ArrayList<>(); // 我的信箱集合数据
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    @Override
    public int setContentView() {
        return R.layout.aty_my_mailbox_list;
    }

    @Override
    public void initView() {
        tv_title.setText("我的信箱");
        // Only pulling from the end is enabled, so a user gesture loads the next page, while page
        // 1 is reloaded from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        if(!MyApp.getInstance().isShowBottomBtn()){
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

        mMyMailboxAdp = new MyMailboxAdp(this);
        mMyMailboxAdp.setData(allCheckResults);
        lvData.setAdapter(mMyMailboxAdp);



        tvbg.setBackgroundResource(R.mipmap.my_mailbox_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.color_143D8F));
        // A top margin of -1 shifts the image up by one pixel inside its RelativeLayout, and the
        // params are set back so the change takes effect.
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams)imgbg.getLayoutParams();
        imgParams.setMargins(0,-1,0,0);
        imgbg.setLayoutParams(imgParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_143D8F));

        // The header becomes list position 0, so the scroll listener's positions include it and
        // its height is part of the scroll estimate.
        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView tvTitle2 = (TextView) headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("我的信箱");
        tvTitle3.setText("举报事实  传递建议");
        lvData.addHeaderView(headerView);

        // Hidden in every case, whatever the flag check above decided.
        btnAllList.setVisibility(View.GONE);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps each position that has been first visible to its last measured height and top,
            // so getScrollY can add up rows that have scrolled off the top.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;

                // Child 0 is the first visible row; when the list has no children it is null and
                // the whole update is skipped.
                View firstView = view.getChildAt(0);

                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // SparseArray.append replaces the value when the key already exists, so a
                    // position's record is refreshed on each scroll event.
                    recordSp.append(firstVisibleItem, itemRecord);
                    int h = getScrollY();//滚动距离
                    // s falls from 255 at h = 100 to 189 at h = 299, since (299 - 100) / 3 is 66
                    // in integer division; it is used only in the middle band.
                    int s = 255 - (h - 100)/3;
                    // Background alpha has three bands: 0 below 100 pixels, (h - 100) / 3 from 100
                    // to 299 (h = 160 gives 20), and 255 from 300 on.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100)/3);
                        tv_title.setAlpha(s);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }

                }
            }

            // Estimated scroll offset: the heights of all rows above the first visible one, minus
            // that row's (negative) top. This only works for positions that have been seen. A
            // position skipped by a fast fling has no record, and the loop leaves it out of the
            // sum.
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

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A row click only shows a log toast, and the clicked position is not used.
                ToastUtil.showLogToast(MyMailboxAty.this, "点击会议通知");
            }
        });

    }

    /**
     * Left empty because loading starts from onResume through isPullDown.
     */
    @Override
    public void getData() {

    }

    /**
     * isPullDown true 刷新   false加载更多
     */
    public void isPullDown(boolean isPullDown) {
        // A refresh resets to page 1 and empties the shared list before the request, so old rows
        // disappear at once; load more only advances the page and keeps the rows already shown.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            mMyMailboxAdp.notifyDataSetChanged();
            //从服务器请求最新数据
            getNewData();
        } else {
            //加载更多
            pageNum++;
            getNewData();
        }
    }


    public void getNewData() {
        // Each of the three callbacks dismisses this dialog first.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Page number and size are read from the base activity's fields as they are when the
        // request is built.
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = "https://server.example:32070/api/app/suggest/notification";
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // With no data on page 1, the refresh indicator stops and the empty state shows
                // before returning.
                if ((base == null || base.getData() == null) && pageNum == 1) {
                    lvData.onRefreshComplete();
                    msv.setViewState(2); // empty state
                    return;
                }
                // The data object is serialised again with the base activity's gson and parsed as
                // a list of history beans.
                ArrayList<ReportSuggesHistoryDataBean> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), ReportSuggesHistoryDataBean.class);
                if (recordList == null) {
                    if (pageNum == 1)
                        msv.setViewState(2); // empty state
                } else {
                    if (recordList != null && recordList.size() > 0) {
                        msv.setViewState(0); // content state
                        List<ReportSuggesHistoryDataBean> olist = ToolsUtil.cloneTo(recordList);
                        // A page-1 reply clears the list again, so rows appended between the
                        // refresh and this reply do not stay ahead of the new first page.
                        if (pageNum == 1)
                            allCheckResults.clear();
                        allCheckResults.addAll(olist);
                        mMyMailboxAdp.notifyDataSetChanged();
                    } else {
                        // An empty list on page 1 means there is no mail; on a later page it means
                        // the previous page was the last one.
                        if (pageNum == 1) {
                            msv.setViewState(2); // empty state
                            mMyMailboxAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                // Reached on every path past the early return, so the pull indicator is reset.
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean Ifsuper = false;
        // The back key is consumed by returning true, so only finish runs; other keys go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            Ifsuper = true;
        } else {
            Ifsuper = super.onKeyDown(keyCode, event);
        }
        return Ifsuper;
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity comes to the foreground, the list is rebuilt from page 1.
        isPullDown(true);
    }

}
