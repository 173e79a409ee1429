/*
 * Lists records for one task, fetched page by page from MORAL_RECORD_LIST and added to the list as
 * the user pulls up. initView wires the views, the adapter and the listeners. isPullDown picks the
 * page, and getNewData posts taskid, page and size, then fills allCheckResults, which is the list
 * given to the adapter. onResume reloads every page loaded so far in one enlarged request, and the
 * login callback turns that back into normal paging. A scroll listener measures row heights to get
 * a scroll distance, which fades the title bar background in.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.content.Intent;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.dalsarex.welvenia_student.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.MoralEducatRecordAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>描述：德育心得记录 </p>
 */
@Route(path = "/studentModule/check_result/MoralEducationRecordAty", name = "德育心得记录")
public class MoralEducationRecordAty extends BaseRequActivity {

    /**
     * Each view field below is assigned in MoralEducationRecordAty_ViewBinding from the layout id
     * in its annotation, and nulled again by its unbind.
     */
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
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Read from the "taskId" intent extra in initView, and null if that extra is absent; it is
     * sent as the taskid parameter and also handed to the adapter.
     */
    private String taskId;
    private MoralEducatRecordAdp checkResultAdp;
    /**
     * Rows from every page loaded so far, in load order; this is the list given to the adapter, so
     * each clear or addAll on it is followed by notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private LoadService loadService;
    /**
     * First visible position from the last onScroll call; onResume passes it to smoothScrollTo
     * after starting the reload.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    @Override
    public void getData() {

    }

    /**
     * true starts over at page 1 and clears the old rows, telling the adapter at once so they
     * vanish before the reply arrives; false moves to the next page, which the failure callbacks
     * step back if the request fails.
     */
    public void isPullDown(boolean isPullDown) {
        if(isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        }else {
            pageNum ++;
            getNewData();
        }
   }

    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        taskId = getIntent().getStringExtra("taskId");
        tv_title.setText("德育心得记录");
        // At start the list can only be pulled up to load more; getNewData switches pulling off
        // for an empty first page and turns PULL_FROM_END back on whenever rows arrive.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });
        btnAllList.setVisibility(View.GONE);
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

        checkResultAdp = new MoralEducatRecordAdp(this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        tvbg.setBackgroundResource(R.mipmap.sybh_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        layoutParam.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(layoutParam);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));
        View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter,null);
        TextView tvTitle2 = (TextView) headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("德育心得记录");
        tvTitle3.setText("做好学生心灵和智慧的引路人");
        lvData.addHeaderView(headView);
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Height and top of the first visible child, stored under its position; positions
            // skipped during a fast fling are never stored.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) { }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition= mCurrentfirstVisibleItem;
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    int h = getScrollY();//滚动距离
                    // Under 100 px the bar background is transparent; from 100 to 299 its alpha is
                    // (h - 100) / 3, so h = 250 gives 50; from 300 on it is 255.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (h >= 100 && h < 300) {
                        int a = (h - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(a);
                        tv_title.setAlpha(255-a);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1f);
                    }
                }
            }

            // Sums the stored heights of positions before the first visible one, then subtracts
            // that row's top, which goes negative as it scrolls off. Example: rows 0 and 1 stored
            // at 200 and 150 px, with row 2 first visible at top -40, gives 390.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些条目，未记录的条目不计入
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


    //获取德育心得记录列表数据
    public void getNewData( ) {
        // Every callback below hides this dialog and ends the pull-to-refresh animation, whatever
        // the outcome.
        showDialog();
        Map<String, Object> parMap = new HashMap<>();
        parMap.put("taskid", taskId);
        parMap.put("page", pageNum);
        parMap.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MORAL_RECORD_LIST, parMap, new IsLoginCallback() {
            @Override
            public void login(String userInfo) {
                // Undoes onResume's enlarged reload: pageNum 1 with pageSize 30 becomes pageNum 3
                // with pageSize 10, so the next pull-up asks for page 4. It runs before any other
                // check, so this happens on every reply.
                if (pageSize > 10){
                    pageNum = pageSize/10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(userInfo);
                // Only an empty first page shows the empty view and disables paging; when mode is
                // null on a later page, the rows already shown stay.
                if ((mode == null || mode.getData() == null) && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                // The data is turned back into JSON with the inherited gson and parsed as a list
                // of CheckResultNew; a null list falls to the outer else below.
                ArrayList<CheckResultNew> datas = GsonUtil.getInstance().fromJsonList(gson.toJson(mode != null ? mode.getData() : null), CheckResultNew.class);
                if (datas != null){
                    if (datas != null && datas.size() > 0) {
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        ArrayList<CheckResultNew> CheckResultNews = ToolsUtil.cloneTo(datas);
                        //添加数据
                        if (pageNum == 1) {
                            // Page 1 replaces the held rows, and later pages append to them.
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(CheckResultNews);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page shows the empty view and stops pulling; an empty
                        // later page only shows a toast, and the rows already shown stay.
                        if (pageNum == 1){
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }else {
                    if (pageNum == 1){
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                }

                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                // Rolls paging back after a failed request. An enlarged reload is split back as in
                // the login callback; otherwise a failed pull-up (pageNum 3 back to 2) is undone,
                // so the next pull-up retries the same page.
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
                // Same rollback as onFailure, without the toast.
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

    //返回回调
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same GoBack path as the back icon; returning true stops
        // the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        // Posts EduEvent(509) on the default EventBus before finishing, on both back paths.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 134 returns to page 1 and drops the held rows; Android calls onResume after
        // onActivityResult, and onResume starts the reload.
        if (resultCode == 134){
            pageNum = 1;
            allCheckResults.clear();
            getData();
        }
        }

    @Override
    protected void onResume() {
        super.onResume();
        //跳转后当前页可能大于1，置1重新获取
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition,500);
    }
}
