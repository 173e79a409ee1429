/*
 * Shows a paged, pull-up-to-load list of either emergency events or safety warnings, fetched by
 * POST and appended to one list that the adapter shares. The "type" int in the launching intent's
 * "bundle" extra chooses which kind. Loading starts in onResume, which reloads from page 1 with a
 * size large enough to cover every page already shown. Later pull-ups go through isPullDown(false)
 * to queryList, whose callback parses the reply, switches the MultiStateView between empty and
 * content, and ends the refresh. A scroll listener estimates the list's offset from recorded row
 * heights and fades in the title bar background as the user scrolls down.
 */
package com.dalsarex.welvenia.UI.SafetyWarning.activity;

import android.os.Bundle;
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
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergenciesNotifyAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;  //标题背景
    @BindView(R.id.tv_title)
    TextView tv_title;   //标题
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Backing rows for the list. The adapter is handed this same instance in initView, so
     * queryList's addAll followed by notifyDataSetChanged is what makes new rows appear, and
     * isPullDown(true) empties it before a reload.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private EmgNotifyAdapter checkResultAdp;
    /**
     * Rows requested per page. onResume temporarily enlarges it to cover all loaded pages, and the
     * next reply sets it back to 10.
     */
    private int pageSize = 15;
    /**
     * One-based page to request next. queryList reads it for the request and also to decide
     * whether an empty reply means an empty screen or just the end of the data.
     */
    private int pageNum = 1;
    private int type=0;//0 事件  1预警
    /**
     * Latest first visible list position, updated on every scroll and passed to smoothScrollTo in
     * onResume.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.activity_emergencies_notify_list;
    }

    @Override
    public void initView() {
        // Needs the launching Intent to carry a "bundle" extra with an int "type". Any value other
        // than 0 falls to the safety-warning texts.
        Bundle bundle=getIntent().getBundleExtra("bundle");
        type=bundle.getInt("type");
        if(type==0){
            tv_title.setText("突发事件");
        }else {
            tv_title.setText("安全预警");
        }
        // With only the bottom gesture enabled, the user cannot trigger onPullDownToRefresh; a
        // full reload happens through onResume instead.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);//只能上拉加载
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        checkResultAdp = new EmgNotifyAdapter(EmergenciesNotifyAty.this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.ic_emg_notify_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.emergencies_bg_color));
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // A negative top margin of 2 px shifts imgbg up by two pixels.
        imgParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(imgParams);

        // Sets the background whose alpha the scroll listener later changes. onScroll calls
        // getBackground on this view, so the background must be set here first.
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.emergencies_title_color));
        // The header is inflated with no parent, and its two texts follow the same type rule as
        // the title.
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) mHeaderView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) mHeaderView.findViewById(R.id.tvTitle3);
        if(type==0){
            tvTitle2.setText("突发事件");
            tvTitle3.setText("快速响应  合理处置");
        }else {
            tvTitle2.setText("安全预警");
            tvTitle3.setText("及时处理   防患未然");
        }
        TextView tv_line_left = (TextView) mHeaderView.findViewById(R.id.tv_line_left);
        TextView tv_line_right = (TextView)   mHeaderView.findViewById(R.id.tv_line_right);

        tvTitle3.setTextColor(getResources().getColor(R.color.emergencies_title_small_color));
        tv_line_left.setBackgroundColor(getResources().getColor(R.color.emergencies_title_small_color));
        tv_line_right.setBackgroundColor(getResources().getColor(R.color.emergencies_title_small_color));

        // The header takes a list position ahead of the data rows, so the scroll offset computed
        // below includes its height.
        lvData.addHeaderView(mHeaderView) ;//增加HeadView
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Maps each list position that has been first visible to its last measured height and
            // top, so getScrollY can add up the heights of rows scrolled past.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;

                View firstView = view.getChildAt(0);

                // getChildAt(0) is null while the list has no children yet, and then nothing is
                // recorded or faded.
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);

                    // Below 100 px the bar background is transparent. From 100 to 299 its alpha
                    // rises as (h - 100) / 3, so h = 250 gives 50. From 300 on it is fully opaque
                    // at 255.
                    int h = getScrollY() ;
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0.0f);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha(255 - (h - 100) / 3);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }

            }

            // The estimated offset is the sum of recorded heights for positions before the first
            // visible one, minus that row's top, which is zero or negative once the row is partly
            // scrolled off. Example: heights 200 and 150 for positions 0 and 1, with position 2
            // first visible at top -40, give 350 + 40 = 390.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些位置，未记录的项不计入
                    if (itemRecod != null) {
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
     * Left empty; the first load comes from onResume.
     */
    @Override
    public void getData() {

    }

    /**
     * true restarts at page 1 with the list emptied. false requests the next page and appends to
     * the existing rows.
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

    /**
     * Shows the progress dialog, then posts type, a fixed qtype of 0, page and size. Each of the
     * three callbacks dismisses the dialog and completes the pull-to-refresh, so no path leaves
     * the loading indicator running.
     */
    public void queryList() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("qtype", 0);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(
                EmergenciesNotifyAty.this,
                "https://backend.example:32070/welvenia/teacher/emergencies/notify/list",
                map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        Log.d("returnStr==", returnStr);
                        // Restores paging after onResume's combined request. With 3 pages of 10
                        // loaded, onResume asks for page 1 of size 30; here pageNum becomes 3 and
                        // pageSize 10, so the next pull-up asks for page 4. The initial size of 15
                        // also lands here, giving pageNum 1 and pageSize 10.
                        if (pageSize > 10) {
                            pageNum = pageSize / 10;
                            pageSize = 10;
                        }

                        dissMissDialog();
                        BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                        // A missing body on a page after the first only ends the pull-to-load.
                        if (base == null || base.getData() == null) {
                            // On page 1 an absent body switches the view to state 2, the state the
                            // code's own comments treat as "no data".
                            if (pageNum == 1) {
                                //没有任何数据!
                                lvData.onRefreshComplete();
                                msv.setViewState(2);
                                return;
                            }
                            lvData.onRefreshComplete();
                            return;
                        }

                        // Turns base.getData() back into JSON and parses it again to get a typed
                        // list of CheckResultNew.
                        final ArrayList<CheckResultNew> recordList = gsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                        if (recordList == null) {
                            //没有任何数据!
                            if (pageNum == 1) {
                                msv.setViewState(2);
                            }
                        } else {
                            if (recordList == null || recordList.size() <= 0) {
                                if (pageNum == 1) {
                                    //没有任何数据!
                                    msv.setViewState(2);
                                    // Rebinds the adapter to the same shared list.
                                    checkResultAdp.setData(allCheckResults);
                                } else {
                                    //没有更多数据了
                                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                                }
                            } else {
                                //有数据展示了
                                msv.setViewState(0);
                                List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                                // Page 1 replaces the rows; later pages append to them.
                                if (pageNum == 1) {
                                    //刷新的
                                    allCheckResults.clear();
                                }
                                allCheckResults.addAll(olist);
                                checkResultAdp.notifyDataSetChanged();
                            }
                        }

                        // Reached for every reply that passed the null-body check.
                        lvData.onRefreshComplete();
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
        // The back key closes the activity through GoBack and returns true to mark the event as
        // handled. Other keys go to the superclass.
        boolean bl = false;
        if (keyCode == event.KEYCODE_BACK) {
            //安卓手机中的返回键
            GoBack();
            bl = true;
        } else {
            bl = super.onKeyDown(keyCode, event);
        }
        return bl;
    }

    private void GoBack() {
        //返回按钮
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //在更新之后,可以定位到之前的位置
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Runs right after the request is sent, before its reply fills the list.
        lvData.smoothScrollTo(selPosition, 500);
    }


}
