/*
 * Shows the user's mailbox entries in a pull-to-refresh list, loading them page by page from the
 * mailbox list endpoint. initView wires up the list, its adapter over allCheckResults, a header
 * view and a scroll listener that fades the top bar in as the list moves up. onResume and the
 * pull-up gesture call isPullDown, which sets the inherited pageNum and hands off to getNewData.
 * Its callback replaces or appends rows, and noLogin and onFailure roll pageNum back. Every load
 * changes allCheckResults in place.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.MyMailboxAdp;
import com.dalsarex.welvenia_student.mvp.report_suggestion.bean.ReportSuggesHistoryDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类名: 我的信箱-首页
 */
public class MyMailboxAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    /**
     * Holds the rows of every page loaded since the last page-1 reload, in server order. Loads
     * change it in place and then only call notifyDataSetChanged.
     */
    private ArrayList<ReportSuggesHistoryDataBean> allCheckResults = new ArrayList<>();



    private MyMailboxAdp mMyMailboxAdp;




    @BindView(R.id.btnAllList)
    Button btnAllList;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.imgbg)
    ImageView imgbg;

    /**
     * Set to state 2 when page 1 comes back with nothing and to state 0 when rows arrive.
     */
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    @Override
    public int setContentView() {
        return R.layout.aty_my_mailbox_list;
    }

    @Override
    public void initView() {
        tv_title.setText("我的信箱");
        // Only the pull-up gesture is enabled, so the user can load the next pages, while page 1
        // is reloaded from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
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

        mMyMailboxAdp = new MyMailboxAdp(this);
        // setData is called here and again only on an empty page 1. Other loads mutate
        // allCheckResults and notify.
        mMyMailboxAdp.setData(allCheckResults);
        lvData.setAdapter(mMyMailboxAdp);

        tvbg.setBackgroundResource(R.mipmap.my_mailbox_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.color_143D8F));
        // The cast assumes imgbg sits in a RelativeLayout; any other parent throws
        // ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams)imgbg.getLayoutParams();
        lp.setMargins(0,-1,0,0);
        imgbg.setLayoutParams(lp);

        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_143D8F));

        View convertView = LayoutInflater.from(MyMailboxAty.this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = convertView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = convertView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("我的信箱");
        tvTitle3.setText("举报事实  传递建议");
        lvData.addHeaderView(convertView);

        // This hides the button whatever isShowBottomBtn returned above.
        btnAllList.setVisibility(View.GONE);

        // The listener keeps a record of the top row's height and top for each list position in
        // recordSp, so the scroll offset can be rebuilt after row views are recycled.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            //滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // An existing record for this position is reused and updated; append on a key
                    // that is already present replaces its value.
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    // Worked case: rows 0 and 1 recorded at 200 and 80 pixels, with row 2 at top
                    // -30, give 280 + 30 = 310, so the bar is fully opaque.
                    int scrollY = getScrollY();
                    if(scrollY < 100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                        return;
                    }
                    // Between 100 and 300 the background alpha rises linearly from 0. At scrollY
                    // 250 it is (250 - 100) / 3 = 50, and it reaches 66 at 299 before jumping to
                    // 255 at 300.
                    if (scrollY >= 100 && scrollY < 300) {
                        tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                        tv_title.setAlpha(255 - (scrollY - 100) / 3);
                    } else if (scrollY >= 300) {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }
                }
            }

            // Estimates how far the list has scrolled. It sums the recorded heights of every row
            // above the first visible one, then subtracts that row's top, which is zero or
            // negative once the row starts leaving the view.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // A row above that was never recorded, e.g. after the list jumps past rows
                    // without onScroll seeing them, is left out of the sum.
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Row clicks only show a log toast and open nothing.
                ToastUtil.showLogToast(MyMailboxAty.this, "点击会议通知");
            }
        });
    }

    /**
     * 下拉刷新或加载下一页
     */
    public void isPullDown(boolean isPullDown) {
        // A reload resets to page 1 and empties the list before the request, so old rows disappear
        // even if the request fails.
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            mMyMailboxAdp.notifyDataSetChanged();
            getNewData();
        } else {
            // pageNum is advanced before the request; noLogin and onFailure step it back.
            pageNum = pageNum + 1;
            getNewData();
        }
    }

    /**
     * Posts the current page and size to the mailbox list endpoint behind a login check and
     * handles the reply in one of three callbacks. Each callback dismisses the dialog shown here.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(MyMailboxAty.this, HttpUrlUtil.GET_MAILBOX_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);

                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                }else{
                    // later pages are parsed even when the response carries no data
                    ArrayList<ReportSuggesHistoryDataBean> list = null;
                    if (baseMode != null)
                        list = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), ReportSuggesHistoryDataBean.class);
                    if (list != null ) {
                        if (list != null && list.size() > 0) {
                            msv.setViewState(0);
                            // Page 1 replaces what is shown; later pages append after it.
                            List<ReportSuggesHistoryDataBean> myOrderBeenList = ToolsUtil.cloneTo(list);
                            if (pageNum == 1) allCheckResults.clear();
                            allCheckResults.addAll(myOrderBeenList);
                            mMyMailboxAdp.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {
                                msv.setViewState(2);
                                mMyMailboxAdp.setData(allCheckResults);
                            } else {
                                // An empty later page keeps pageNum at the number just asked for,
                                // so the next pull-up asks for the one after it.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        // A reply that could not be parsed shows state 2 on page 1 only; on later
                        // pages it changes nothing but ends the refresh.
                        if (pageNum == 1) msv.setViewState(2);
                    }

                    lvData.onRefreshComplete();
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Stepping back makes the next pull-up ask for the same page again: a failed move
                // from page 2 to 3 leaves pageNum at 2, so the next pull asks for 3.
                if (pageNum > 1) pageNum = pageNum - 1;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
                if (pageNum > 1) pageNum = pageNum - 1;
                lvData.onRefreshComplete();
            }
        });
    }

    /**
     * Left empty; loading goes through getNewData from isPullDown.
     */
    @Override
    public void getData() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through GoBack, just like the back icon.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void GoBack() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, dropping any later pages loaded before.
        isPullDown(true);
    }
}
