/*
 * Shows a paged mailbox list under a decorative header, loads each page through a login-checked
 * POST, and fades a title bar in as the list scrolls. onResume starts every load cycle by calling
 * isPullDown(true), which resets paging, clears the shared allCheckResults list and runs
 * queryList; pulling up increments pageNum and appends the next page. The adapter holds that same
 * list, so the request callback fills it and calls notifyDataSetChanged. Before a reload, onResume
 * enlarges pageSize so one request fetches every page already seen, and the response callback
 * turns that size back into a page number. The scroll listener records each row's height and top
 * to estimate the scroll offset that drives the fade.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.util.Log;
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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.SafetyWarning.adapter.EmgNotifyAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MailboxNotifyAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Backing list shared with the adapter from initView on; it is cleared and refilled in place,
     * so replacing the instance would leave the adapter showing a stale list.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * Normally 10, but onResume temporarily sets it to pageNum * pageSize so one request reloads
     * all loaded rows; the response callback sets it back to 10.
     */
    private int pageSize = 10;
    /**
     * 1-based number of the page last requested.
     */
    private int pageNum = 1;
    /**
     * First visible list position from the most recent scroll event, passed to smoothScrollTo in
     * onResume.
     */
    private int selPosition = 0;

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
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    @Override
    public int setContentView() {
        return R.layout.activity_mailbox_notify_list;
    }

    @Override
    public void initView() {

        tv_title.setText("我的信箱");
        // Only pulling from the end is enabled, so the user pulls up to load the next page, and
        // full reloads come from onResume.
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

        checkResultAdp = new EmgNotifyAdapter(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.ic_mail_box_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.mailbox_bg_color));
        RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // Margins are in pixels, so the -2 top margin pulls the background image up over the view
        // above it by 2 pixels.
        mParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(mParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.mailbox_title_color));


        View partentView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = partentView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = partentView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("我的信箱");
        tvTitle3.setText("举报事实，传递建议");

        TextView tv_line_left = partentView.findViewById(R.id.tv_line_left);
        TextView tv_line_right = partentView.findViewById(R.id.tv_line_right);
        tvTitle3.setTextColor(getResources().getColor(R.color.mailbox_title_small_color));
        tv_line_left.setBackgroundColor(getResources().getColor(R.color.mailbox_title_small_color));
        tv_line_right.setBackgroundColor(getResources().getColor(R.color.mailbox_title_small_color));
        // The header becomes list position 0, so scroll positions and recorded heights count it as
        // the first row.
        lvData.addHeaderView(partentView);


        // fades the title bar in as the list is scrolled down
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;
            // Maps each list position to the height and top last measured while that row was the
            // first visible child.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;

                selPosition = mCurrentfirstVisibleItem;

                View firstView = absListView.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // SparseArray.append falls back to put when the key is not larger than every
                    // stored key, so a revisited position overwrites its old record.
                    recordSp.append(firstVisibleItem, itemRecord);

                    // Example: an estimated offset of 250 gives a background alpha of (250 - 100)
                    // / 3 = 50; below 100 the bar is transparent, and from 300 on it is fully
                    // opaque.
                    if (getScrollY() < 100) {

                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);

                    } else if (getScrollY() >= 100 && getScrollY() < 300) {
                        tvBgLayout.getBackground().setAlpha((getScrollY() - 100) / 3);
                        tv_title.setAlpha(255 - (getScrollY() - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            // Estimates the offset by summing recorded heights of all rows above the first visible
            // one and subtracting that row's top. Example: a 400 px header above a row whose top
            // is -50 gives 450. Rows that were never the first visible child, for example during a
            // fast fling, add 0, so the estimate can be low.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod2 = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod2) {
                    itemRecod2 = new ItemRecod();
                }
                return height - itemRecod2.top;
            }
        });

    }


    private EmgNotifyAdapter checkResultAdp;

    @Override
    public void getData() {

    }


    /**
     * true starts over from page 1 and clears the list before the request returns; false asks for
     * the page after the last one.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            queryList();

        } else {
            pageNum++;
            queryList();

        }
    }

    public void queryList() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, "", params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("returnStr==",returnStr);
                // Runs on every response before parsing. After onResume set pageSize to 30 (three
                // pages loaded), this sets pageNum to 3 and pageSize to 10, so the next pull-up
                // asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The response is parsed when it exists and either carries data or is not for the
                // first page; a null data field on page 1 goes to the empty state instead.
                if (base != null && (base.getData() != null || pageNum != 1)) {


                    // The data is serialized back to JSON and parsed as a list of CheckResultNew.
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (recordList != null) {

                        if (recordList != null && recordList.size() > 0) {
                            msv.setViewState(0);

                            // The rows are copied with ToolsUtil.cloneTo before being appended to
                            // the shared list.
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);

                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();

                        } else if (pageNum == 1) {
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else if (pageNum == 1) {
                        msv.setViewState(2);

                    }
                    // Ends the pull indicator; each branch of this callback and of the two below
                    // calls onRefreshComplete so the list is not left in the refreshing state.
                    lvData.onRefreshComplete();
                } else {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean rv = false;
        // The back key is consumed here and closes the screen; other keys go to the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                rv = true;
                break;
            default:
                rv = super.onKeyDown(keyCode, event);
        }
        return rv;
    }


    private void GoBack() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Example: after three loaded pages, pageSize becomes 3 * 10 = 30 and pageNum 1, so a
        // single request refetches all 30 rows; on the first resume this is 1 * 10 = 10.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }



}
