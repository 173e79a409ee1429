/*
 * Shows a school or platform notice board, chosen by the "type" value in the launch bundle, as a
 * pull-to-refresh list under a decorative header. isPullDown is the entry point for loading: it
 * resets or advances the inherited page counters and calls getNewData. getNewData picks the
 * endpoint by type, adds each page to allCheckResults, the list the adapter was given, and
 * switches the empty-state view through loadService. A scroll listener records item heights to
 * estimate the scroll offset and fades the top bar in from it. onResume reloads every row seen so
 * far in one request.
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
import com.dalsarex.welvenia.Model.MainTask.ItemRecod;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.SchoolBoardAdp;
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

public class SchoolBoardListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tvbg)
    TextView tvbg;
    @BindView(R.id.imgbg)
    ImageView imgbg;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private LoadService loadService;

    private SchoolBoardAdp checkResultAdp;
    // type =1 代表学校公告  type = 2 代表平台公告
    private int type = 1;
    /**
     * title stays empty when type is neither 1 nor 2.
     */
    private String taskId, classId = "", title = "";
    /**
     * The backing list handed to the adapter. It is cleared on refresh and appended to per page,
     * and item clicks set read flags in it.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * true goes back to page 1 and clears the rows at once; false advances to the next page, which
     * is appended. The adapter null check is needed because initView calls this before the adapter
     * is created.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            if (checkResultAdp != null) {
                checkResultAdp.notifyDataSetChanged();
            }
            getNewData();
        } else {
            pageNum = pageNum + 1;
            getNewData();
        }

    }


    @Override
    public void initView() {

        // loadService wraps tvEmpty and is switched by getNewData between success and the empty
        // callback.
        loadService = getLoadService(tvEmpty);
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        // A missing type defaults to 1, the school board.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);

        if (type == 1) {
            title = "学校公告栏";
        } else if (type == 2) {
            title = "平台公告栏";
        }


        tv_title.setText(title);


        // Starts loading page one while the list is still being set up below.
        isPullDown(true);
        // Only pull-up paging at first. A non-empty page keeps this mode, and an empty first page
        // disables pulling.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });

        if (MyApp.getInstance().isShowBottomBtn()) {
        } else {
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
        checkResultAdp = new SchoolBoardAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        checkResultAdp.setType(type);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.xxgg_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams imgParams = (RelativeLayout.LayoutParams)imgbg.getLayoutParams();
        // The negative top margin moves the image up by one pixel.
        imgParams.setMargins(0,-1,0,0);
        imgbg.setLayoutParams(imgParams);


        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));

        View headerView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = headerView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = headerView.findViewById(R.id.tvTitle3);
        tvTitle2.setText(title);
        tvTitle3.setText("关注校园动态"+"   "+"我爱美丽校园");

        lvData.addHeaderView(headerView);

        // The button is hidden here whatever the app flag checked above says.
        btnAllList.setVisibility(View.GONE);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // recordSp maps each item position to its last measured height and top offset, and
            // keeps the entries as long as this listener lives.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                // onResume later scrolls back to selPosition.
                selPosition = mCurrentfirstVisibleItem;
                // 获取首个可视条目
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    // 要去取距离顶部的距离，以及该条目的高度，建议存入Item的Bean中
                    ItemRecod itemRecord = (ItemRecod) recordSp
                            .get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);

                    // Example: with positions 0 and 1 recorded at 200 px each and the first
                    // visible child's top at -50, getScrollY returns 400 - (-50) = 450.
                    int scrollY = getScrollY();

                    // Below 100 px the bar background is transparent. From 100 to 300 its alpha
                    // rises by one for every 3 px, using integer division, so scrollY 250 gives
                    // (250 - 100) / 3 = 50. From 300 on it is opaque at 255.
                    if (scrollY < 100) {

                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha((float)0);

                    } else if (scrollY >= 100 && scrollY < 300) {

                        tvBgLayout.getBackground().setAlpha(( scrollY - 100) / 3);
                        tv_title.setAlpha(255 - ( scrollY - 100) / 3);

                    } else {

                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha((float)1);
                    }
                }
            }


            /**
             *
             * @return 当前ListView滚动的距离 px
             */
            private int getScrollY() {
                // The recorded heights of the rows above the first visible one are summed, then
                // that row's top is subtracted; the top is zero or negative when the row is partly
                // scrolled off.
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // 快速滑动时可能跳过某些条目，未记录的条目不计入高度
                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp
                        .get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    // For an unrecorded first row, a fresh ItemRecod supplies the default offset.
                    itemRecod = new ItemRecod();
                }
                return height - itemRecod.top;
            }
        });

    }

    /**
     * Written on every scroll event with the first visible position.
     */
    private int selPosition = 0;


    /**
     * Left empty; this screen loads through getNewData instead.
     */
    @Override
    public void getData() {


    }

    public void getNewData() {


        showDialog();


        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);

        // Any type other than 1 or 2 leaves the url empty.
        String url = "";
        if (type == 1) {
            url = "https://school.example:32070/wxw/task/list/myschoolboardnotifylist";
        } else if (type == 2) {
            url = "https://school.example:32070/wxw/task/list/planyformnoticelist";
        }


        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                // onResume 时按 pageNum * pageSize 一次性加载，之后恢复每页 10 条
                if(pageSize>10){
                    // Example: after three pages of 10, onResume requests page 1 with size 30.
                    // Here pageNum becomes 30 / 10 = 3 and pageSize returns to 10, so the next
                    // pull-up requests page 4. The pageNum == 1 checks below then see 3, and
                    // isPullDown has already cleared the list.
                    pageNum = pageSize/10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // On any page after the first this branch is taken even when the data is null.
                if (base != null && (base.getData() != null || pageNum != 1)) {

                    // The response data is re-serialized and parsed as a list of CheckResultNew.
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);


                    if (recordList != null) {
                        if (recordList != null && recordList.size() > 0) {
                            // Turns pull-up back on in case an earlier empty first page disabled
                            // pulling.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();

                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            if (pageNum == 1) {
                                // Page one replaces the list instead of appending to it.
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);

                            checkResultAdp.notifyDataSetChanged();


                            // The click callback is set again after each non-empty page. It marks
                            // the clicked row as read in the shared list and hands the list back
                            // to the adapter.
                            checkResultAdp.setOnitems(new SchoolBoardAdp.OnItemCallback() {
                                @Override
                                public void onClick(int positon, CheckResultNew checkResultNew) {
                                    allCheckResults.get(positon).read = 1;
                                    checkResultAdp.setData(allCheckResults);
                                }
                            });

                        } else {

                            // An empty first page disables pulling and shows the empty state; an
                            // empty later page only shows a toast.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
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
                } else {
                    // A missing response, or null data on page one, disables pulling and shows the
                    // empty state.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }
            }


            @Override
            public void noLogin() {
                // Like onFailure, this only closes the dialog and ends the refresh; the data is
                // unchanged.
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


    private void GoBack() {
        finish();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and only finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Example: with pageNum 3 and pageSize 10, this requests page 1 with size 30, which
        // reloads every row seen so far in one call. The login callback then restores page 3 and
        // size 10.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);

        // Passes selPosition, the first visible position recorded by the scroll listener, to the
        // list's smoothScrollTo.
        lvData.smoothScrollTo(selPosition, 500);
    }


}
