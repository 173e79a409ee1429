/*
 * Shows check-result notifications as a paged list that loads more when pulled from the end, with
 * a header view and a bottom button that opens a records screen chosen by user type. initView
 * wires the adapter to the shared allCheckResults list and sets up the listeners. isPullDown moves
 * pageNum and calls getNewData, which posts page and size and then appends or replaces rows in the
 * callback. onResume reloads from page 1, with the size widened to cover the pages already loaded.
 * For user type 2, getTeacherClassId fills classId asynchronously, and the bottom button needs it
 * before it can open the class screen.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.ClassExamine.Classrecord;
import com.dalsarex.welvenia.Model.Task.CheckResultNew;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.CheckResultAdp;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassQuantitativeActivity;
import com.dalsarex.welvenia.UI.MainUser.activity.AssessmentRecordActivity;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.Loadsir.callback.EmptyCallback;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckResultListAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    private LoadService loadService;
    private CheckResultAdp checkResultAdp;
    private String classId = "";
    private String taskId;

    /**
     * The adapter is given this exact list at setData, so loads mutate it in place and only need
     * notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    /**
     * Written by onScroll with the first visible list position, which counts the header view, and
     * read back in onResume.
     */
    private int selPosition = 0;
    @Override
    public int setContentView() {
        return R.layout.aty_check_result_list;
    }

    /**
     * True starts over at page 1 with the list cleared before the request; false asks for the next
     * page. pageNum and pageSize are inherited fields.
     */
    public void isPullDown(boolean pull) {
        if (pull) {
            pageNum = 1;
            allCheckResults.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        loadService=getLoadService(tvEmpty);
        // The intent must carry a "bundle" extra holding "taskId"; the adapter receives this id as
        // well.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        tv_title.setText("检查结果通知");
        // Only pulling from the end triggers loading, so new pages come through the pull-up path;
        // the first page comes from onResume.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });

        // User types 1 and 2 make the button visible again further down, so this only keeps it
        // hidden for other types.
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
        checkResultAdp = new CheckResultAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        //添加头布局
        View iHeadview = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView) iHeadview.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView) iHeadview.findViewById(R.id.tvTitle3);
        tvTitle2.setText("检查结果通知");
        tvTitle3.setText("自律的程度   决定你人生的高度");
        lvData.addHeaderView(iHeadview);
        //添加底部按钮
        if (MyApp.getInstance().getUserType() == 1) {
            btnAllList.setVisibility(View.VISIBLE);
        } else if (MyApp.getInstance().getUserType() == 2) {
            btnAllList.setVisibility(View.VISIBLE);
            // The class id arrives asynchronously; until it does, classId stays empty and the
            // button click does nothing for teachers.
            getTeacherClassId();
        }
        btnAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                if (MyApp.getInstance().getUserType() == 1) {
                    b.putInt("type", 1);
                    NewIntentUtil.haveResultNewActivity(CheckResultListAty.this, AssessmentRecordActivity.class, 1, b);
                } else if (MyApp.getInstance().getUserType() == 2 ) {
                    if(!TextUtils.isEmpty(classId)){
                        b.putInt("type", 1);
                        b.putString("classId", classId);
                        NewIntentUtil.haveResultNewActivity(CheckResultListAty.this, ClassQuantitativeActivity.class, 1, b);
                    }
                }
            }
        });

        //监听滚动信息
        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Maps each list position to the height and top its view had when it was last the
            // first visible child; getScrollY sums these.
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
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    recordSp.append(firstVisibleItem, itemRecord);
                    // Background alpha maps the offset in three bands: below 100 it is 0, from 100
                    // to 299 it is (h - 100) / 3, e.g. 250 gives 50 and 299 gives 66, and from 300
                    // it is 255.
                    int h = getScrollY();//滚动距离
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha((255 - (h - 100) / 3));
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255f);
                    }
                }
            }

            // The offset is the sum of recorded heights above the first visible item minus that
            // item's top, which is zero or negative once it is partly scrolled off. For example,
            // heights 200 and 100 with item 2 at top -40 give 340. Positions never recorded add 0.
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
    }
    @Override
    public void getData() {

    }

    /**
     * The result always ends the pull indicator through onRefreshComplete, whether the request
     * succeeds, needs login or fails, so the list can be pulled again.
     */
    public void getNewData() {
        showDialog();
        Map map = new HashMap();
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(CheckResultListAty.this, "https://school-app.example:32070/wxw/task/list/checkvaluenotifylist", map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(s);
                // A reply with no base or no data disables pulling and shows the empty view,
                // whatever page was requested.
                if (base != null && base.getData() != null) {
                    ArrayList<CheckResultNew> recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), CheckResultNew.class);
                    if (recordList != null) {
                        //1.返回列表不为空
                        if (recordList != null && recordList.size() > 0) {
                            // Pulling is re-enabled here because an empty first page may have
                            // disabled it earlier.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> olist = ToolsUtil.cloneTo(recordList);
                            // Cleared again so that a page-1 reply replaces the list even if rows
                            // were added after isPullDown cleared it.
                            if (pageNum == 1) {
                                allCheckResults.clear();
                            }
                            allCheckResults.addAll(olist);
                            checkResultAdp.notifyDataSetChanged();
                        }else{
                            // An empty page 1 means there are no notifications at all. An empty
                            // later page only shows a toast, and pageNum is not rolled back, so
                            // the next pull-up asks for the page after it.
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            }else{
                                MyApp.getInstance().ShowToast("没有更多的数据了!");
                            }
                        }
                    }else{
                        // A list that cannot be parsed shows the empty view only on page 1; on
                        // later pages the rows already shown are kept.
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

    /**
     * Takes the cid of the first class returned; with an empty list classId stays "" and the
     * button remains inactive.
     */
    private void getTeacherClassId() {
        showDialog();
        Map map = new HashMap();
        ToolsUtil.needLogicIsLoginForPost(CheckResultListAty.this, "https://school-app.example:32070/wxw/my/class/getclassbyteacher", map, new IsLoginCallback() {
            @Override
            public void login(String s) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(s);
                List<Classrecord> classrecords = gsonUtil.fromJsonList(gson.toJson(base.getData()), Classrecord.class);
                if (classrecords != null && classrecords.size() > 0) {
                    classId = classrecords.get(0).getCid();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    /**
     * The back key is consumed and routed through GoBack, so both exits of the screen go through
     * the same finish call.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    /**
     * This runs after initView on first start as well, so it also loads the first page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The size is widened so that one request covers everything loaded so far. For example,
        // after page 3 of 10 rows it becomes 30 with pageNum 1, and later pull-ups keep the size
        // of 30.
        pageSize = pageNum*pageSize;
        pageNum=1;
        isPullDown(true);
        // Passes the last recorded first-visible position and a 500 ms duration to the list's
        // smooth scroll.
        lvData.smoothScrollTo(selPosition, 500L);
    }

    /**
     * Pixel height and top of an item's view, captured while it was the first visible child.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }
}
