/*
 * Shows a paged list of CheckResultNew records under a fixed header, with pull-up to load more.
 * Each page is fetched by posting page and size through ToolsUtil.needLogicIsLoginForPost, and the
 * parsed rows are appended to allCheckResults, the same list the adapter holds. isPullDown is the
 * single entry to loading: true resets to page one and clears the list, and false advances
 * pageNum. onResume reloads every page already seen in one request by folding pageNum into
 * pageSize, and the response callback splits them back. A scroll listener records item heights to
 * estimate the scroll offset, which drives the title bar's fade.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.ClassParticularsAdp;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassParticularsAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.imgbg)
    ImageView imgbg;


    private ClassParticularsAdp checkResultAdp;
    /**
     * Rows from all loaded pages, in order. The adapter holds this same list, so it is changed in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();



    /**
     * 前一个页面传过来的任务id
     */
    private String taskId;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * Clearing and notifying before the request makes old rows disappear at once, and the response
     * for page one then appends into the empty list. The false branch bumps pageNum before
     * fetching, so the following page is requested.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvbg)
    TextView tvbg;
    /**
     * Adapter position of the first visible item as last seen by the scroll listener; onResume
     * hands it to smoothScrollTo after starting the reload.
     */
    private int selPosition = 0;

    @Override
    public void initView() {
        loadService=getLoadService(tvEmpty);
        // The starting Intent must carry a Bundle under "bundle", otherwise getBundleExtra returns
        // null and this line throws; taskId is passed on to the adapter.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");

        tv_title.setText("审阅班会心得");

        // Only pull-up is enabled, so the gesture pages forward, while the reset path of
        // isPullDown is entered from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
        // The adapter is given the shared list once, and later loads only mutate that list.
        checkResultAdp = new ClassParticularsAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.sybh_bg);

        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        params2.setMargins(0,-1,0,0);
        imgbg.setLayoutParams(params2);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));

        View view = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = view.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = view.findViewById(R.id.tvTitle3);

        tvTitle2.setText("审阅班会心得");
        tvTitle3.setText("做好学生心灵和智慧的引路人");

        // The header takes a position in the ListView, so it is counted in firstVisibleItem and
        // its height enters the recorded heights.
        lvData.addHeaderView(view);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // Only the first child's geometry is recorded, keyed by its position, so heights
                // build up as each item passes the top.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    /** 记录不可见条目信息
                     * 1. 条目高度
                     * 2. 条目顶部Y坐标
                     */
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append replaces any older record for this position, so a re-measured item
                    // keeps its latest height and top.
                    recordSp.append(firstVisibleItem, itemRecord);


                    // Fade mapping: below 100 px the bar background is transparent, from 100 to
                    // 299 its alpha rises by one per 3 px, and from 300 it is opaque. For example,
                    // scrollY 250 gives background alpha 50 and title alpha 205.
                    int scrollY = getScrollY();
                    if (scrollY<100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    }else if (scrollY>=100&&scrollY<300){
                        tvBgLayout.getBackground().setAlpha((scrollY-100)/3);
                        tv_title.setAlpha(255-(scrollY-100)/3);
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }

                }
            }

            /**
             * 获取ListView滚动的距离
             *
             */
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些条目，未记录的条目不计入
                    if (null != itemRecod) {
                        height += itemRecod.height;
                    }
                }

                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }

                // Worked example: recorded heights 200 and 150 for positions 0 and 1, with
                // position 2 at the top and top -40, give 350 - (-40) = 390; a missing record for
                // the current position counts as top 0.
                return height - itemRecod.top;
            }


            // Per-position ItemRecod entries, starting with zero capacity and growing as positions
            // are recorded; the map lives as long as this listener.
            private SparseArray recordSp = new SparseArray(0);

        });
    }

    /**
     * Left empty, because this screen loads through getNewData, which isPullDown starts.
     */
    @Override
    public void getData() {

    }

    /**
     * Posts the current pageNum and pageSize; each branch of the callback closes the progress
     * dialog and ends the pull-refresh animation.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/moral/target/tools/new/cmList", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                // Splits the folded request made in onResume. A size of 30 sets pageNum to 30 / 10
                // = 3 and pageSize back to 10, so the next pull-up asks for page 4. The divisor is
                // fixed at 10.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }

                dissMissDialog();

                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);

                if (base != null && base.getData() != null || pageNum != 1) {
                    ArrayList<CheckResultNew> poList = null;
                    // Rows are parsed by turning base.getData() back into JSON with Gson and
                    // reading it as a list of CheckResultNew.
                    poList = (ArrayList<CheckResultNew>) GsonUtil.getInstance().<CheckResultNew>fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (poList != null) {
                        if (poList != null && poList.size() > 0) {

                            // A non-empty page turns pull-up back on, since an earlier empty first
                            // page may have set DISABLED.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(poList);
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {

                                // An empty first page disables pulling and shows the empty view
                                // from loadService, which initView built on tvEmpty.
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                // On a later page nothing is appended; the existing rows stay and
                                // only a toast is shown.
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }else {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }
                    }

                    lvData.onRefreshComplete();


                } else {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }


            }

            @Override
            public void noLogin() {
                // Nothing is loaded without login; closing the dialog and the refresh keeps the
                // list from staying in the refreshing state.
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
        // Back is consumed here and finishes the activity; other keys go to the base class.
        boolean flg = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            GoBack();

            flg = true;
        } else {
            flg = super.onKeyDown(keyCode, event);
        }
        return flg;
    }

    /**
     * 返回
     */
    private void GoBack() {
        ClassParticularsAty.this.finish();
    }


    private LoadService loadService;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    @Override
    protected void onResume() {
        super.onResume();
        // Folds all pages seen so far into one request: pageNum 3 with pageSize 10 becomes page 1
        // with size 30, so returning to this screen reloads the same rows in a single call.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        // Called right after isPullDown returns, so it runs against whatever rows the list holds
        // at that moment.
        lvData.smoothScrollTo(selPosition,500);
    }

    /**
     * Geometry of one list item at the moment it was the first visible child, read back by
     * getScrollY.
     */
    class ItemRecod {
        int height = 0;// 条目高度
        int top = 0;// 条目距离顶部的偏移量
    }
}
