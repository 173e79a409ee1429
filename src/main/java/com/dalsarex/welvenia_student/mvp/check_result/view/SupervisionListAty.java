/*
 * Lists supervision notices page by page under a header banner, fetched with a login-checked POST
 * of page and size. isPullDown and the pull-up listener move the inherited pageNum and call
 * getNewData. Its callback appends or replaces allCheckResults, toggles pull-up mode and switches
 * the LoadService between content and an empty view. onResume reloads every page seen so far in
 * one request by folding pageNum into pageSize, and each callback path unfolds them before pageNum
 * is read again. A scroll listener estimates the list's pixel offset from recorded row sizes to
 * fade in the title bar, and GoBack posts an EduEvent before finishing.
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
import com.dalsarex.welvenia_student.mvp.check_result.adapter.SupervisionAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/studentModule/check_result/SupervisionListAty", name = "履职监督通知")
public class SupervisionListAty extends BaseRequActivity {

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
     * Wraps tvEmpty; switched between showSuccess and the empty callback by the request results.
     */
    private LoadService loadService;
    private String taskId;
    private SupervisionAdp checkResultAdp;

    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * First visible position last seen in onScroll; onResume scrolls back to it.
     */
    private int selPosition = 0;

    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * listview下滑刷新
     *
     * @param isRefresh
     */
    public void isPullDown(boolean isRefresh) {
        // A refresh empties the rows and redraws before requesting; a pull-up only advances
        // pageNum, e.g. 2 to 3, and the reply is appended.
        if (isRefresh) {
            pageNum = 1;
            allCheckResults.clear();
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
        loadService = getLoadService(tvEmpty);

        // Here taskId is a plain string extra, passed on only to the adapter.
        taskId = getIntent().getStringExtra("taskId");
        tv_title.setText("履职监督通知");

        //上拉加载
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        // 返回事件
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoBack();
            }
        });

        // 隐藏履职检查清单按钮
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


        checkResultAdp = new SupervisionAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        tvbg.setBackgroundResource(R.mipmap.lzjd_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.super_vision_bg));
        // The params are cast to RelativeLayout's, so imgbg must sit in a RelativeLayout; its top
        // margin becomes -1 pixel.
        RelativeLayout.LayoutParams rLPrm = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        rLPrm.setMargins(0, -1, 0, 0);
        imgbg.setLayoutParams(rLPrm);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.super_vision_bg2));


        //添加头部...
        View headView0 = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);

        TextView tvTitle2 = (TextView) headView0.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) headView0.findViewById(R.id.tvTitle3);

        tvTitle2.setText("履职监督通知");
        tvTitle3.setText("直面问题  斧正错误");

        lvData.addHeaderView(headView0);

        //滑动渐变色处理...
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {

            // Height and top of each row, keyed by the position at which it was the first visible
            // child; entries are overwritten on later visits and never removed.
            private SparseArray recordSp = new SparseArray(0);


            private int mCurrentfirstVisibleItem = 0;


            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }


            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;

                View firstView = view.getChildAt(0);

                if (null != firstView) {

                    // Only the topmost visible child is measured, so rows that never reach the top
                    // stay unrecorded.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);

                    if (null == itemRecord) {

                        itemRecord = new ItemRecod();

                    }

                    itemRecord.height = firstView.getHeight();

                    itemRecord.top = firstView.getTop();

                    recordSp.append(firstVisibleItem, itemRecord);

                    // Below 100 px the bar background is transparent and from 300 px opaque; in
                    // between its alpha is (y - 100) / 3, e.g. y = 250 gives 50, reaching 66 at y
                    // = 299 before the jump to 255.
                    int y = getScrollY();
                    if (y < 100) {

                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);

                    } else if (y >= 100 && y < 300) {

                        tvBgLayout.getBackground().setAlpha((y - 100) / 3);
                        tv_title.setAlpha(255 - ((y - 100) / 3));


                    } else {

                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(1f);

                    }

                }

            }


            /*** * 计算第一个可见视图的偏移量 */

            private int getScrollY() {

                // Offset is the summed heights of recorded rows above the first visible one minus
                // that row's top, which is zero or negative as it slides off: rows 0 and 1 at 200
                // px each and row 2 at top -50 give 400 + 50 = 450, so the bar is opaque.
                int height = 0;

                // A position below the current one that was never recorded, as when the list
                // jumps, has no record and is skipped.
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {

                    ItemRecod itemRecod = (ItemRecod) recordSp.get(i);

                    if (itemRecod != null) {
                        height += itemRecod.height;
                    }

                }

                ItemRecod itemRecord = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);

                if (null == itemRecord) {

                    itemRecord = new ItemRecod();

                }

                return height - itemRecord.top;

            }


        });


    }

    /**
     * 网络请求数据列表
     */
    public void getNewData() {

        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.SUPER_VISION_LIST, params, new IsLoginCallback() {

            @Override
            public void login(String loginResp) {

                // 还原onResume中合并过的分页参数
                if (pageSize > 10) {
                    // A resume at pageNum 3 sent page 1 with size 30; this sets pageNum back to 30
                    // / 10 = 3 and pageSize to 10, so the next pull-up asks for page 4 of 10.
                    // Dividing by 10 recovers pageNum only when the base page size is 10.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(loginResp);

                // The restore runs first, so the page checks below see the restored number: after
                // such a reload pageNum is 3, rows are appended to the list emptied in isPullDown,
                // and an empty reply shows the no-more-data toast rather than the empty view.
                if (baseMode != null && (baseMode.getData() != null || pageNum != 1)) {

                    ArrayList<CheckResultNew> baseModes = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);

                    if (baseModes != null) {

                        if (baseModes != null && baseModes.size() > 0) {

                            // Pull-up is turned back on whenever a page arrives, undoing the
                            // DISABLED mode an earlier empty first page set.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();

                            List<CheckResultNew> baseModes1 = (List<CheckResultNew>) ToolsUtil.cloneTo(baseModes);

                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(baseModes1);
                            checkResultAdp.notifyDataSetChanged();

                        } else {

                            if (pageNum == 1) {

                                // An empty first page stops pulling and shows the empty callback
                                // in place of the list.
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);

                            } else {

                                MyApp.getInstance().ShowToast("没有更多的数据了!");

                            }
                        }

                    } else {

                        // Data that cannot be parsed on page 1 also shows the empty view; on a
                        // later page only the refresh indicator ends.
                        if (pageNum == 1) {
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            loadService.showCallback(EmptyCallback.class);
                        }

                    }

                    lvData.onRefreshComplete();
                    return;
                }

                // Reached when baseMode is null, or for page 1 when its data is null; it is
                // treated as an empty list.
                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                lvData.onRefreshComplete();
                loadService.showCallback(EmptyCallback.class);

            }

            @Override
            public void noLogin() {
                // Either unfolds a merged reload or undoes a pull-up, e.g. pageNum 3 becomes 2 so
                // the next pull-up retries page 3; pageNum 1 is kept.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                dissMissDialog();
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                lvData.onRefreshComplete();
            }
        });
    }


    @Override
    public void getData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 退出操作
            GoBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {

        //事件通知...
        EventBus.getDefault().post(new EduEvent(509));
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // 一次性重新加载已翻过的所有页
        pageSize = (pageNum * (pageSize));
        // After pages 1 to 3 of 10 rows, pageSize becomes 30 and pageNum 1; with only page 1
        // loaded, the size stays 10 and nothing is folded, so the callbacks skip their restore.
        pageNum = 1;

        isPullDown(true);

        // Uses selPosition as onScroll last recorded it while the list was shown.
        lvData.smoothScrollTo(selPosition, 500L);
    }

}
