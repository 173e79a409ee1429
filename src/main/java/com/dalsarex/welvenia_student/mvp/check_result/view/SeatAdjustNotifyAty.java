/*
 * Shows a paged list of seat-adjustment notices fetched from the server, with pull-up loading of
 * further pages and a header whose title bar fades in as the list scrolls. Paging runs through
 * pageNum and pageSize: isPullDown sets the page and calls getNewData, and the login callback
 * appends rows to allCheckResults, the list handed to the adapter. onResume refetches every page
 * loaded so far in one enlarged request, and the reply callbacks set pageNum and pageSize back to
 * page-sized steps. A scroll listener records row heights to estimate the scroll offset that
 * drives the fade.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.graphics.drawable.Drawable;
import android.util.Log;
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
import com.dalsarex.welvenia_student.mvp.check_result.adapter.SeatAdjustNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 座位调整
 */

@Route(path = "/studentModule/check_result/SeatAdjustNotifyAty" , name = "座位调整通知")
public class SeatAdjustNotifyAty extends BaseRequActivity {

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

    private String classId = "";
    private SeatAdjustNotifyAdp checkResultAdp;
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private LoadService loadService;
    private String title = "";
    private String taskId;
    /**
     * Index of the first visible row, including the header row; onResume scrolls back to it after
     * reloading.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {return R.layout.aty_seat_adjust_notify;}

    @Override
    public void getData() {

    }

    /**
     * true restarts from page 1 and clears the rows at once so old entries vanish before the
     * reply; false asks for the next page, which the failure paths take back if the request fails.
     */
    public void isPullDown(boolean pullDown) {
        if (pullDown) {
            pageNum = 1;
            allCheckResults.clear();
            // initView calls this before the adapter is built, so the adapter can still be null
            // here.
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {

        // 初始化LoadService
        loadService = getLoadService(tvEmpty);
        taskId = getIntent().getStringExtra("taskId");
        tv_title.setText("座位调整");
        isPullDown(true);
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        checkResultAdp = new SeatAdjustNotifyAdp(this);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);


        tvbg.setBackgroundResource(R.mipmap.seat_adjust_notify_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.color_002FA7));
        // The cast needs imgbg's parent to be a RelativeLayout, or it throws ClassCastException.
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams() ;
        imgParams.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(imgParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.color_002FA7));

        View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headView.findViewById(R.id.tvTitle3);
        TextView tv_line_left = headView.findViewById(R.id.tv_line_left);
        TextView tv_line_right = headView.findViewById(R.id.tv_line_right);
        tvTitle2.setText("座位调整");
        tvTitle3.setText("合理调座   提高效率");
        tvTitle3.setTextColor(getResources().getColor(R.color.white));
        tv_line_left.setTextColor(getResources().getColor(R.color.white));
        tv_line_right.setTextColor(getResources().getColor(R.color.white));
        lvData.addHeaderView(headView);
        btnAllList.setVisibility(View.GONE);
        // The header view added above counts as position 0 in the positions this listener
        // receives.
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Keyed by list position; each record holds the last measured height and top of the
            // row that was first visible at that position.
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
                if (firstView != null) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (itemRecord == null) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    int h = getScrollY();//滚动距离
                    // Background alpha follows the offset: below 100 it is 0, from 100 to 299 it
                    // is (h-100)/3 (h = 250 gives 50), and from 300 up it is 255.
                    if (h<100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }else if (h >= 100 && h < 300){
                        tvBgLayout.getBackground().setAlpha((h-100)/3);
                        tv_title.setAlpha(255-(h-100)/3);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }

                }
            }

            /**
             * 取得滚动的距离
             * @return
             */
            private int getScrollY() {
                // Sums the recorded heights of rows above the first visible one, then subtracts
                // that row's top (zero or negative). With rows of 200 and 150 above and a top of
                // -40, the offset is 350 + 40 = 390.
                int height = 0;
                // A row before the first visible one that was never recorded during earlier
                // scrolling has no record and is skipped.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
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
     * The request sends type 0 with the current page and size; each callback closes the dialog and
     * ends the refresh animation.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("type", 0);
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SEAT_ADJUST_NOTIFY_LIST, params, new IsLoginCallback() {
            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(strMsg);
                // Undoes onResume's enlarged reload: with pageSize 30 it restores pageNum 3 and
                // pageSize 10. Otherwise it steps pageNum back so the next pull-up asks for the
                // same page again.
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
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void login(String strJson) {
                Log.e("TAG", "返回：" + strJson);
                // Reset before the reply is read, so the pageNum == 1 checks below see the
                // restored page count; after reloading three pages they treat the reply as page 3.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(strJson);
                // A reply that cannot be read shows the empty state on any page; missing data
                // counts as "no data" only on the first page.
                if (baseMode == null || baseMode.getData() == null && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                } else {
                    List<CheckResultNew> listTeams = GsonUtil.getInstance().
                            fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                    if (listTeams != null) {
                        if (listTeams != null && listTeams.size() > 0) {
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            // New rows are copied from the parsed list before being added to the
                            // list the adapter shows.
                            List<CheckResultNew> datas = ToolsUtil.cloneTo(listTeams);
                            // On page 1 the list was already emptied by isPullDown; clearing again
                            // drops rows from any other reply that arrived first.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(datas);
                            checkResultAdp.notifyDataSetChanged();
                            // Registered again on each successful page. A tap marks that entry as
                            // read and passes the updated list back to the adapter.
                            checkResultAdp.setOnitems(new SeatAdjustNotifyAdp.OnItemCallback() {
                                @Override
                                public void onClick(int position, CheckResultNew mCheckResultNew) {
                                    allCheckResults.get(position).read = 1;
                                    checkResultAdp.setData(allCheckResults);
                                }
                            });


                        } else {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                // An empty later page leaves the rows already shown in place.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    } else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }
                    lvData.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through GoBack, so the event is posted on that path too, and the key
        // is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts an EduEvent with code 509 before the screen closes.
     */
    private void GoBack() {
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Folds all pages loaded so far into one request: pageNum 3 with pageSize 10 becomes a
        // single page 1 of size 30. The reply or failure callbacks then set pageNum back to 3 and
        // pageSize to 10.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500L);
    }


}
