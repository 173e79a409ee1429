/*
 * Shows a paged list of career development notices under a decorative header, with a title bar
 * that becomes opaque as the list scrolls. Each onResume reloads everything loaded so far in one
 * request through isPullDown(true). getNewData posts page and size to the list endpoint and merges
 * the reply into allCheckResults, which the adapter shares by reference. Pulling from the end
 * calls isPullDown(false) for the next page, and a failed or unauthenticated request rolls pageNum
 * back. Leaving the screen posts an EduEvent before finishing.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.WorkPlaceFcNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(name = "职业发展充电通知列表", path = "/teachManage/WorkCharging/WorkPlaceFCNotifyAty")
public class WorkPlaceFCNotifyAty extends BaseRequActivity {

    @BindView(R.id.msv)
    MultiStateView msv;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ib_history)
    ImageButton ibHistory;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    /**
     * Holds allCheckResults itself, set in initView, so the list is changed in place and
     * notifyDataSetChanged is enough to redraw.
     */
    private WorkPlaceFcNotifyAdp checkResultAdp;
    /**
     * Stays empty; it is used only in the adapter's constructor.
     */
    private String taskId = "";
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * The last first-visible position reported by the scroll listener; onResume scrolls back to it
     * after starting the reload.
     */
    private int selPosition = 0;


    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }

    @Override
    public void getData() {
    }

    public void isPullDown(boolean pullDown) {
        // A refresh clears the shown rows and notifies the adapter before the request is sent, so
        // stale rows are not left on screen. A load-more keeps the rows and asks for the following
        // page.
        if (pullDown) {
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

        tv_title.setText("职业发展充电");
        ibHistory.setVisibility(View.VISIBLE);
        ibHistory.setImageResource(R.drawable.ic_search_ffffff);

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

        checkResultAdp = new WorkPlaceFcNotifyAdp<>(this, taskId);
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.type(1);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.teach_job_charge_list_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.color_002FA7));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        layoutParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(layoutParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_002FA7));

        View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("职业发展充电");
        tvTitle3.setText("职场充电  学而不厌");
        // Added as a list header, so it counts as position 0 in the scroll callbacks and its
        // height is part of the scroll distance used for fading.
        lvData.addHeaderView(headView);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int mCurrentfirstVisibleItem = 0;
            // Maps a list position to the last height and top seen for that row. A row is recorded
            // only while it is the first visible one.
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;

                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);

                    // Background alpha is 0 below 100 px of scroll, rises one step per 3 px from
                    // 100 to 299, and is 255 from 300 on. For example, a distance of 250 gives
                    // (250 - 100) / 3 = 50 for the background and 205 for the title.
                    int mScrollY = getScrollY();
                    //列表滚动出去的距离
                    if (mScrollY < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (mScrollY >= 100 && mScrollY < 300) {
                        int alph = (mScrollY - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(alph);
                        tv_title.setAlpha(255 - alph);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            //返回一个距离
            private int getScrollY() {
                // Adds the recorded heights of every row above the first visible one, then
                // subtracts that row's top, which is zero or negative once it is partly off
                // screen. For example, rows 0 and 1 recorded at 200 and 80, with row 2 first
                // visible at top -30, give 280 + 30 = 310. Unrecorded rows add nothing.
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


    @OnClick(R.id.ib_history)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "forced_charging_notify_list");
        ARouterHelper.getInstance().build("/common/notifyList/NotifySearchAty", bundle);
    }

    /**
     * 获取新列表数据
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> paramsText = new HashMap<>();
        // pageNum and pageSize are inherited. onResume may have enlarged pageSize so that several
        // pages come back at once.
        paramsText.put("page", pageNum);
        paramsText.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.WORKPLACE_FC_NOFITY_LIST, paramsText, new IsLoginCallback() {

            @Override
            public void login(String call) {
                // Undoes onResume's enlargement. After three pages of 10, onResume asked for page
                // 1 with size 30; this sets pageNum to 30 / 10 = 3 and pageSize back to 10, so the
                // next load-more asks for page 4.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(call);
                // The || means a page after the first reaches the parsing branch even when
                // baseMode or its data is null; the rows already shown then stay.
                if (baseMode != null && baseMode.getData() != null || pageNum != 1) {

                    // The data part is turned back into JSON and parsed as a list of
                    // CheckResultNew. A null result ends the load and sets state 2 only on the
                    // first page.
                    List<CheckResultNew> checkResult = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode != null ? baseMode.getData() : null), CheckResultNew.class);
                    if (null == checkResult) {
                        if (pageNum == 1) {
                            msv.setViewState(2);
                        }
                        lvData.onRefreshComplete();
                        return;
                    }
                    // On the first page the old rows are cleared before adding, so the reply
                    // replaces the list rather than extending it; later pages append.
                    if (checkResult != null && checkResult.size() > 0) {
                        msv.setViewState(0);
                        List<CheckResultNew> checkResults = ToolsUtil.cloneTo(checkResult);
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(checkResults);

                        checkResultAdp.notifyDataSetChanged();

                    } else {
                        // An empty reply on the first page sets state 2; on a later page it only
                        // shows a toast, and pageNum keeps its advanced value.
                        if (pageNum == 1) {
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);

                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    lvData.onRefreshComplete();
                    msv.setViewState(2);
                    return;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Same page-size restore as in login. Otherwise an unsuccessful load-more steps
                // pageNum back, for example from 4 to 3, so the next pull-up asks for page 4
                // again; page 1 is never stepped below.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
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
        }
        return super.onKeyDown(keyCode, event);
    }


    private void GoBack() {
        // Both the back icon and the back key go through here, so the event is posted whichever
        // way the user leaves.
        EventBus.getDefault().post(new EduEvent(509));

        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Folds every loaded page into one request: pageNum 3 with pageSize 10 becomes page 1 of
        // size 30, so returning to the screen reloads every row already seen. login then restores
        // normal paging.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);

        lvData.smoothScrollTo(selPosition, 500);
    }

    //记录Item的高度与顶部坐标
    class ItemRecod {
        int height = 0;
        int top = 0;
    }
}
