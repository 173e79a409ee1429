/*
 * Lists reward, honour and rating notices in a pull-to-refresh list that loads pages from the
 * reward notice endpoint. Pull-up is turned off while page 1 is empty, and loadService switches
 * between the empty and success states. onResume reloads every page loaded so far in one request
 * by folding them into pageSize, and the callbacks unfold that again. The scroll listener records
 * the first visible position in selPosition, which onResume uses after the reload. Leaving the
 * screen posts an EduEvent before finishing.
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
import com.dalsarex.welvenia_student.mvp.check_result.adapter.MyrewardNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 奖惩/荣誉/评比通知 列表
 */
@Route(path = "/studentModule/check_result/MyrewardnotifyListAty",
        name = "奖惩/荣誉/评比通知")
public class MyrewardnotifyListAty extends BaseRequActivity {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Comes from getLoadService(tvEmpty) in initView. It switches to EmptyCallback on an empty
     * page 1 and to success when rows arrive.
     */
    private LoadService loadService;

    @Override
    public int setContentView() {
        return R.layout.stu_aty_check_result_list;
    }

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private MyrewardNotifyAdp checkResultAdp;
    /**
     * Read from the launching intent's taskId extra and passed to the adapter; it is null when the
     * extra is absent.
     */
    private String taskId;

    @BindView(R.id.btnAllList)
    Button btnAllList;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Holds the last first-visible list position seen by the scroll listener; onResume passes it
     * to smoothScrollTo after starting the reload.
     */
    private int selPosition = 0;


    @Override
    public void initView() {
        loadService = getLoadService(tvEmpty);
        taskId = getIntent().getStringExtra("taskId");
        tv_title.setText("奖惩/荣誉/评比通知");
        // Starts with pull-up only. getNewData turns pulling off entirely while page 1 is empty
        // and back on when rows arrive.
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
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

        checkResultAdp = new MyrewardNotifyAdp(this, taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);

        View convertView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle1 = convertView.findViewById(R.id.tvTitle1);
        TextView tvTitle2 = convertView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = convertView.findViewById(R.id.tvTitle3);
        tvTitle1.setVisibility(View.GONE);
        tvTitle2.setText("奖惩/荣誉/评比通知");
        tvTitle3.setText("鞭策激励 永不止步");
        lvData.addHeaderView(convertView);

            // The listener keeps the top row's height and top for each position in recordSp, so
            // the scroll offset survives row view recycling.
            lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
                    //滚动时一直回调，直到停止滚动时才停止回调。单击时回调一次。
                private SparseArray recordSp = new SparseArray(0);
                private int mCurrentfirstVisibleItem = 0;

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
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

                        // At scrollY 160 the bar background alpha is (160 - 100) / 3 = 20; from
                        // 300 up it is 255.
                        int scrollY = getScrollY();
                        if(scrollY < 100){
                            tvBgLayout.getBackground().setAlpha(0);
                            tv_title.setAlpha(0);
                            return;
                        }
                        if (scrollY >= 100 && scrollY < 300) {
                            tvBgLayout.getBackground().setAlpha((scrollY - 100) / 3);
                            tv_title.setAlpha(255 - (scrollY - 100) / 3);
                        } else if (scrollY >= 300) {
                            tvBgLayout.getBackground().setAlpha(255);
                            tv_title.setAlpha(1);
                        }
                    }
                }

                // Offset estimate: the recorded heights of all rows above the first visible one,
                // minus its top. Rows 0 to 2 at 150 pixels each, with row 3 at top -40, give 450 +
                // 40 = 490.
                private int getScrollY() {
                    int height = 0;
                    for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                        ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                        // A row above that was never recorded is left out of the sum.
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

    /**
     * 下拉刷新或加载下一页
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            // A reload empties the list before the request; after onResume this request also
            // carries the enlarged pageSize.
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum = pageNum + 1;
            getNewData();
        }

    }

    /**
     * Posts page and size to the reward notice endpoint behind a login check. Each of the three
     * callbacks dismisses the dialog and ends the refresh animation.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(MyrewardnotifyListAty.this, HttpUrlUtil.MY_REWARD_NOTIFY_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String json) {
                // a reload in onResume asks for all loaded rows at once; go back to pages of 10
                if (pageSize > 10){
                    // Example: after three loaded pages, onResume asked for page 1 with size 30.
                    // Here pageNum becomes 30 / 10 = 3 and pageSize 10, so the next pull-up asks
                    // for page 4.
                    pageNum = pageSize / 10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(json);

                if ((baseMode == null || baseMode.getData() == null) && pageNum == 1) {
                    // Pull-up is switched off so an empty page 1 cannot be paged past.
                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                    lvData.onRefreshComplete();
                    loadService.showCallback(EmptyCallback.class);
                }else{
                    // later pages are parsed even when the response carries no data
                    ArrayList<CheckResultNew> list = null;
                    if (baseMode != null)
                        list = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                    if (list != null ) {
                        if (list != null && list.size() > 0) {
                            // Rows arrived, so pull-up is enabled again even if an earlier empty
                            // page 1 turned it off.
                            lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
                            loadService.showSuccess();
                            List<CheckResultNew> myOrderBeenList = ToolsUtil.cloneTo(list);
                            // Page 1 replaces what is shown; later pages append.
                            if (pageNum == 1) allCheckResults.clear();
                            allCheckResults.addAll(myOrderBeenList);
                            checkResultAdp.notifyDataSetChanged();
                        } else {
                            if (pageNum == 1) {
                                lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                checkResultAdp.setData(allCheckResults);
                                loadService.showCallback(EmptyCallback.class);
                            } else {
                                // An empty later page keeps pageNum at the page just asked for, so
                                // the next pull-up asks for the one after it.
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

            @Override
            public void noLogin() {
                dissMissDialog();
                // After a failed enlarged reload, the page count is restored just as on success,
                // so paging carries on from the last loaded page. Otherwise pageNum steps back so
                // the same page is asked for again.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String failure) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(failure);
                // Does the same restore or step-back as noLogin, after showing the failure text.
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

    /**
     * Left empty; loading runs through getNewData.
     */
    @Override
    public void getData() {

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

        // The event is posted on both the back key and the back icon paths, always before finish.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Folds all loaded pages into one request: pageNum 4 with pageSize 10 becomes page 1 with
        // size 40, so the rows already seen come back in one reply rather than only the first
        // page.
        pageSize = pageNum*pageSize;
        pageNum = 1;
        isPullDown(true);
        lvData.smoothScrollTo(selPosition,500);
    }
}
