/*
 * Shows a paged list of weekly work plan entries fetched from WORK_PLAN_WEEK_LIST, with a header
 * view and a title bar that fades in as the list scrolls. isPullDown either resets to page 1 or
 * advances pageNum, and getNewData posts page and size through ToolsUtil.needLogicIsLoginForPost.
 * The login callback parses the rows into allCheckResults, the list the adapter was given in
 * initView. pageNum, pageSize and selPosition are shared by onResume, the scroll listener and the
 * request callbacks. onResume folds every loaded page into one larger first request, and the
 * callbacks then split pageSize back into pages of ten.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Event.EduEvent;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.WorkPlanNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * 周工作列表
 */

@Route(path = "/teachManage/WorkPlan/WorkPlanListAty",name = "周工作计划及进度跟踪")
public class WorkPlanListAty extends BaseRequActivity {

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
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;

    /**
     * Passed unchanged to the adapter at construction; this class never reassigns it.
     */
    private String taskId = "";
    private  WorkPlanNotifyAdp checkResultAdp ;
    /**
     * Backing list shared with the adapter; rows are cleared or appended in place and followed by
     * notifyDataSetChanged, so the adapter keeps reading this same instance.
     */
    private  ArrayList<CheckResultNew>  allCheckResults   = new ArrayList<>() ;
    /**
     * First visible list position, updated on every scroll callback and passed to smoothScrollTo
     * in onResume.
     */
    private int  selPosition  = 0 ;

    /**
     * Pull-down (true) resets to page 1 and empties the shown rows before requesting; pull-up
     * (false) requests the next page and appends to it. It calls checkResultAdp, so it needs
     * initView to have created the adapter.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        }else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void getData() {


    }

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }

    @Override
    public void initView() {
        tv_title.setText("工作计划及进度跟踪");
        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff);
        // With the mode set to PULL_FROM_END, pulling at the list end drives onPullUpToRefresh and
        // the next page; page 1 is reloaded from onResume.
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

        // The adapter is handed allCheckResults here, and later loads mutate that same list rather
        // than supplying a new one.
        checkResultAdp = new WorkPlanNotifyAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        tvbg.setBackgroundResource(R.mipmap.xfcj_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.check_result_bg));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // A top margin of -2 shifts imgbg up by 2 pixels.
        layoutParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(layoutParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.check_result_bg2));

        // start ListView 头
        View headView =  LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView)  headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView)  headView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("工作计划及进度跟踪");
        tvTitle3.setText("数据,让我们的进步看得见");
        // The header occupies list position 0, so the firstVisibleItem values seen by the scroll
        // listener count it.
        lvData.addHeaderView(headView);

        //动态导航栏背景 start
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps a list position to the height and top last measured for that row, recorded only
            // while the row is the first visible child; positions that were never first are
            // missing and add zero height in getScrollY.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition   = mCurrentfirstVisibleItem;
                // Child 0 is the first visible row; while the list has no laid-out children it is
                // null, and then nothing is recorded and no alpha changes.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(mCurrentfirstVisibleItem, itemRecord);

                    int h = getScrollY();//滑动距离
                    // Below 100 the bar background is transparent. From 100 to 299 the alpha is (h
                    // - 100) / 3, so h = 250 gives 50 for the background and 255 - 50 = 205 for
                    // the title. From 300 on, both are set to 255.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (h >= 100 && h < 300) {
                        int t = (h - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(t);
                        tv_title.setAlpha(255 - t);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            // Estimates the scroll offset as the summed recorded heights of the positions before
            // the first visible one, minus that row's top. Example: heights 200 and 150 are
            // recorded for positions 0 and 1, and position 2 is first visible with top -40, which
            // gives 350 + 40 = 390.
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
        //动态导航栏背景 end
    }


    @OnClick(R.id.ib_history  )
    public void onViewClicked() {
        // Opens the notify search route through ARouter, passing the type string
        // work_plan_notify_list in the bundle.
        Bundle bundle  =  new Bundle() ;
        bundle.putString("type","work_plan_notify_list") ;
        ARouterHelper.getInstance().build("/common/notifyList/NotifySearchAty", bundle);
    }

    /**
     * Requests page pageNum with pageSize rows, showing a dialog that each of the three callbacks
     * dismisses.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object>  params                       =  new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORK_PLAN_WEEK_LIST,params,new IsLoginCallback() {
            @Override
            public void login(String result) {
                // Undoes the onResume expansion. With 3 pages of 10 loaded, onResume sends page 1
                // with size 30; here pageNum becomes 30 / 10 = 3 and pageSize returns to 10, so
                // the next pull-up asks for page 4.
                if (pageSize > 10  ){
                    pageNum  =   pageSize / 10 ;
                    pageSize =   10 ;
                }
                dissMissDialog();
                BaseMode requ =  ToolsUtil.jsonToBaseMode(result) ;
                // Because of the "|| pageNum != 1" part, a later page goes on even when requ or
                // its data is null; the rows already shown then stay.
                if (requ != null && requ.getData() != null  || pageNum != 1 ){
                    // The data field is serialized again with the activity's gson and parsed as a
                    // list of CheckResultNew; a null result from that parse is handled by the
                    // resultNew check below.
                    String json1 =  gson.toJson(requ != null ? requ.getData() : null) ;
                    ArrayList<CheckResultNew> resultNew    =  GsonUtil.getInstance().fromJsonList(json1,CheckResultNew.class) ;
                    if (resultNew != null ){
                        if (resultNew != null && resultNew.size() > 0) {
                            msv.setViewState(0);
                            List<CheckResultNew> arrays1 = ToolsUtil.cloneTo(resultNew);
                            // A first page replaces the rows and later pages append. After
                            // onResume the counters have already been restored at this point, so
                            // the merged rows are appended to the list that isPullDown(true)
                            // cleared.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(arrays1);
                            checkResultAdp.notifyDataSetChanged();
                        } else  if (pageNum == 1) {
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }else {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                    }

                }else {
                    // Ends the refresh indicator before returning, because this path skips the
                    // shared onRefreshComplete call at the end.
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return ;
                }
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Rolls the counters back. The onResume expansion is undone as in login; otherwise
                // pageNum steps back by one (4 becomes 3), so the next pull-up requests the same
                // page again. Page 1 stays 1.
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
        // The hardware back key also goes through GoBack, so the EduEvent is posted on both back
        // paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Posts an EduEvent with code 509 to the default EventBus before finishing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }


    /**
     * Measured height and top of one list row, stored per position by the scroll listener.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all pages loaded so far into one first-page request: pageNum 3 and pageSize 10
        // become pageNum 1 and pageSize 30, so every row already shown is reloaded. The request
        // callbacks split the size back into pages.
        pageSize = pageNum * pageSize   ;
        pageNum  = 1 ;
        isPullDown(true);
        // Requests a scroll back to selPosition, the first visible position that the scroll
        // listener recorded.
        lvData.smoothScrollTo(selPosition,500);
    }

}
