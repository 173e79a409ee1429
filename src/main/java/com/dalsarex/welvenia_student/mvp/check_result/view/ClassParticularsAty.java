/*
 * Shows a paged pull-to-refresh list of class-meeting reflections to review, loaded from the
 * QR_CLASS_MEET_CMLIST endpoint into allCheckResults, the list handed to the adapter, with each
 * change followed by notifyDataSetChanged. isPullDown either resets to page one or advances the
 * page, then getNewData posts page and size through the login-checking helper. The response is
 * appended, shows an empty state, or the page is rolled back. On resume every page loaded so far
 * is requested again as one enlarged first page, and the callbacks split that size back into
 * pages. A scroll listener estimates the scroll distance from cached row heights to fade in the
 * title bar background.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.ClassParticularsAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ClassParticularsAty extends BaseRequActivity {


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
     * Wraps tvEmpty so the empty state can be swapped in with showCallback and removed again with
     * showSuccess.
     */
    private LoadService loadService;


    /**
     * Read from the launching intent and passed only to the adapter; the list request itself sends
     * page and size alone.
     */
    private String taskId;
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private ClassParticularsAdp checkResultAdp;
    /**
     * Position of the first visible row at the last scroll event, read by onResume after the
     * reload.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }


    /**
     * true resets to page 1 and empties the list at once, so old rows vanish before the request
     * returns; false asks for the next page and keeps the existing rows. pageNum and pageSize come
     * from the base class.
     */
    public void isPullDown(boolean is_pull_down) {
        if (is_pull_down) {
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
        loadService = getLoadService(tvEmpty);
        // Requires the launching intent to carry a Bundle extra named "bundle"; without it
        // getBundleExtra returns null and this line throws.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("审阅班会心得");
        // Only pulling up from the end loads more; a full reload happens in onResume rather than
        // by pulling down.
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

        // The adapter is given the shared list once here; later loads clear and fill that same
        // list.
        checkResultAdp = new ClassParticularsAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);


        tvbg.setBackgroundResource(R.mipmap.sybh_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        RelativeLayout.LayoutParams layoutParamsr = (RelativeLayout.LayoutParams) imgbg
                .getLayoutParams();
        layoutParamsr.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(layoutParamsr);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));
        //添加头布局
        View view = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) view.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) view.findViewById(R.id.tvTitle3);
        tvTitle2.setText("审阅班会心得");
        tvTitle3.setText("做好学生心灵和智慧的引路人");
        lvData.addHeaderView(view);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray(0);

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // The height and top of the current first row are cached under its position, so
                // getScrollY can later add up the heights of rows scrolled past.
                View firstView = view.getChildAt(0);
                if (null != firstView) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecod) {
                        itemRecod = new ItemRecod();
                    }
                    itemRecod.height = firstView.getHeight();
                    itemRecod.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecod);
                    // Background alpha follows the distance: below 100 it is 0, from 100 to 299 it
                    // is (h - 100) / 3, e.g. h = 250 gives 50, and from 300 on it is 255.
                    int h = getScrollY();
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0);
                    } else if (h >= 100 && h < 300) { //渐变过度阶段
                        int ss = (h - 100) / 3;
                        tvBgLayout.getBackground().setAlpha(ss);
                        tv_title.setAlpha(255 - ss);
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1);
                    }

                }
            }

            //算出滚动条滚动的距离
            private int getScrollY() {
                // Adds the cached heights of all rows above the first visible one and subtracts
                // that row's top, which is zero or negative while it is partly off screen.
                // Example: rows 0 and 1 cached at 200 and 150, row 2 first with top -40, gives 350
                // + 40 = 390.
                int h = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                    // a fast fling can skip items that were never recorded
                    if (itemRecod != null) {
                        h += itemRecod.height;
                    }
                }
                // A current row with no record counts as top 0.
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecod) {
                    itemRecod = new ItemRecod();
                }
                return h - itemRecod.top;
            }
        });

    }


    /**
     * Left empty; this screen loads through getNewData, started from isPullDown.
     */
    @Override
    public void getData() {

    }

    public void getNewData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QR_CLASS_MEET_CMLIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // After an onResume reload pageSize holds pageNum times the normal size; this
                // splits it back, e.g. size 30 becomes page 3 of size 10, so the next pull-up asks
                // for page 4. It runs before the page-1 checks below, so they see the restored
                // page number.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(result);
                // && binds tighter than ||, so a null response always takes this branch, while
                // null data takes it only on page 1.
                if (baseMode == null || baseMode.getData() == null && pageNum == 1) {
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                    return;
                }
                ArrayList<CheckResultNew> list = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);

                // A null parse disables loading and shows the empty state on page 1; on a later
                // page only the refresh is ended.
                if (list == null) {
                    if (pageNum == 1) {
                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                        loadService.showCallback(EmptyCallback.class);
                    }
                } else {
                    if (list == null || list.size() <= 0) {
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            checkResultAdp.setData(allCheckResults);
                            loadService.showCallback(EmptyCallback.class);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    } else {
                        // Rows arrived, so pull-up is switched back on, since an earlier empty
                        // first page may have disabled it, and the empty state is cleared.
                        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                        loadService.showSuccess();
                        List<CheckResultNew> checkResultList = ToolsUtil.cloneTo(list);

                        // A first page replaces the list instead of being appended to it.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(checkResultList);
                        checkResultAdp.notifyDataSetChanged();
                    }
                }
                // Ends the pull animation on every path except the early return above, which ends
                // it itself.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes an enlarged onResume size as login does; otherwise steps back one page so
                // the failed page is asked for again on the next pull-up, e.g. a failed page 3
                // leaves pageNum at 2.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String message) {
                // Same rollback as noLogin, after the failure message is shown.
                dissMissDialog();
                MyApp.getInstance().ShowToast(message);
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
        switch (keyCode) {
            // Back is consumed here and closes the screen; other keys go to the default handling.
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }


    /**
     * Per-position measurement cached by the scroll listener; a position with no record is treated
     * as zero height and top.
     */
    class ItemRecod {
        //height:每一个item的高度，
        //top：用于记录，当某一个item,滚动了一定的距离后，当前item 的Top值。
        int height = 0;
        int top = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all pages loaded so far into one first-page request, e.g. page 3 of size 10
        // becomes page 1 of size 30, so the reload covers every row already shown; the callbacks
        // split it back.
        pageSize = pageNum * pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition, 500);
    }
}
