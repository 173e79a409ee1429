/*
 * Shows a paged list of records from a POST request that passes through a login check, in a
 * pull-to-refresh list, and fades a header background in as the list scrolls. Pulling up calls
 * isPullDown, which moves the inherited page counter and then calls getNewData. Its callback
 * merges each returned page into allCheckResults, the list the adapter was given, and ends the
 * refresh animation on every path. The scroll listener records each first-visible row's height and
 * top offset, estimates from them how far the list has scrolled, and sets the header and title
 * alpha from that distance.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.adapter.AcceptAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AcceptActivity extends BaseRequActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lvdata)
    PullToRefreshListView lvdata;
    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;

    private AcceptAdapter acceptAdapter;
    /**
     * Handed to the adapter by setData in initView, so clearing or appending here followed by
     * notifyDataSetChanged is how the shown rows change.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();


    @Override
    public int setContentView() {
        return R.layout.activity_accept;
    }



    @Override
    public void initView() {
        tvTitle.setText("每日一听");
        // Only the pull-from-end gesture is enabled, so reaching the bottom and pulling up loads
        // the next page through onPullUpToRefresh.
        lvdata.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoBack();
            }
        });
        lvdata.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        acceptAdapter = new AcceptAdapter(this);
        acceptAdapter.setData(allCheckResults);
        lvdata.setAdapter(acceptAdapter);
        lvdata.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Index of the first visible row from the latest onScroll, read by getScrollY.
            private int mCurrentfirstVisibleItem = 0;
            private SparseArray recordSp = new SparseArray(0);//存放每一项的高度

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                mCurrentfirstVisibleItem = i;
                View firstView = absListView.getChildAt(0);
                if (null != firstView) {
                    // One record is kept per row index, so revisiting a row refreshes its height
                    // and top instead of adding a second entry.
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(i);
                    if (null == itemRecord) {
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();//第一项的高度
                    itemRecord.top = firstView.getTop();//距离ListView顶部的距离

                    recordSp.append(i, itemRecord);

                    int h = getScrollY();//获得实际的高度

                    // Alpha follows the scroll distance: h = 100 gives 0, h = 250 gives (250 -
                    // 100) / 3 = 50, and h = 299 gives 66 by integer division; from 300 on the
                    // background is fully opaque at 255.
                    if (h < 100) {
                        tvBgLayout.getBackground().setAlpha(0);
                        tvTitle.setAlpha(0);
                    } else if (h >= 100 && h < 300) {
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tvTitle.setAlpha(255 - ((h - 100) / 3));
                    } else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tvTitle.setAlpha(1);
                    }
                }
            }

            class ItemRecod {
                int height = 0;//列表一个子项的原始实际高度
                int top = 0;//列表一个子项距离列表顶部距离
            }

            // Estimates the scroll distance as the recorded heights of the rows above the first
            // visible one, minus that row's top; two 200-pixel rows above and a first row at top
            // -50 give 400 - (-50) = 450.
            private int getScrollY() {
                int height = 0;
                ItemRecod itemRecord = null;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    // A row skipped by a fast fling has no record here and adds nothing.
                    itemRecord = (ItemRecod) recordSp.get(i);
                    if (null != itemRecord) {
                        height += itemRecord.height;
                    }
                }
                // A missing record for the current row counts as top 0.
                itemRecord = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if (null == itemRecord) {
                    itemRecord = new ItemRecod();
                }
                return height - itemRecord.top;
            }

        });
    }


    /**
     * Left empty; requests in this screen start only through isPullDown.
     */
    @Override
    public void getData() {
    }

    /**
     * true restarts at page 1 and empties the shown list first; false moves on to the next page.
     * pageNum and pageSize are inherited, not declared here.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allCheckResults.clear();
            acceptAdapter.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        // All three callback paths dismiss the dialog and call onRefreshComplete, so the list does
        // not stay in its loading state.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.MY_AFFAIR_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(t);
                ArrayList<CheckResultNew> checkReusltList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), CheckResultNew.class);
                if (checkReusltList != null) {
                    if (checkReusltList != null && checkReusltList.size() > 0) {
                        // The page is copied with cloneTo before it is appended to
                        // allCheckResults.
                        List<CheckResultNew> copyfuList = ToolsUtil.cloneTo(checkReusltList);
                        // Page 1 replaces the shown rows, while later pages append to them.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(copyfuList);
                        acceptAdapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 hands the adapter the returned empty list; an empty
                        // later page only shows a toast.
                        if (pageNum == 1) {
                            acceptAdapter.setData(checkReusltList);

                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvdata.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes the increment from a pull-up so the next pull asks for the same page
                // again; page 1 is never lowered.
                if (pageNum > 1) pageNum--;
                lvdata.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
                if (pageNum > 1) pageNum--;
                lvdata.onRefreshComplete();
            }
        });
    }

    /**
     * The back key is consumed here and closes the screen through GoBack, so the default back
     * handling does not run.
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

}
