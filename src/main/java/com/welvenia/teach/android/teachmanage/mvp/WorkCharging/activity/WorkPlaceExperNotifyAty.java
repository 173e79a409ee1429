/*
 * Shows a pageable list of workplace-experience notices. A PullToRefreshListView with a header
 * view is fed by WorkPlaceExNotifyAdp over allCheckResults. getNewData posts page and size through
 * the login-checking helper and merges each response into that list. onResume reloads every page
 * loaded so far in a single request, then restores normal paging. A scroll listener measures how
 * far the list has moved and uses that to fade in the header background.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import com.welvenia.basic.Widget.MultiStateView;
import com.welvenia.basic.Widget.commonFormExt.bean.CheckResultNew;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter.WorkPlaceExNotifyAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/WorkCharging/WorkPlaceExperNotifyAty", name = "职场心得通知列表")
public class WorkPlaceExperNotifyAty extends BaseRequActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    @BindView(R.id.tvBgLayout)
    TextView tvBgLayout;
    @BindView(R.id.tvbg)
    TextView tvbg;      // 背景图
    @BindView(R.id.imgbg)
    ImageView imgbg;    // 背景图

    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;

    /**
     * Passed to the adapter as is and never reassigned here.
     */
    private String taskId = "";
    private WorkPlaceExNotifyAdp checkResultAdp;
    /**
     * The adapter holds this same list, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private ArrayList<CheckResultNew> allCheckResults = new ArrayList<>();
    private int selPosition = 0;    // 记录列表第一个可见项的位置

    @Override
    public int setContentView() {
        return R.layout.aty_work_plan_result_list;
    }

    /**
     * true starts over at page 1: the list is cleared and the adapter told at once, so old rows
     * vanish before the reload. false asks for the next page. Both depend on initView having
     * created the adapter.
     */
    public void isPullDown(boolean isPullDown) {
        if(isPullDown){
            pageNum = 1;
            allCheckResults.clear();
            checkResultAdp.notifyDataSetChanged();
            getNewData();
        }else {
            pageNum++;
            getNewData();
        }
    }

    @Override
    public void initView() {
        tv_title.setText("职场心得");
        // Only pull-up is enabled, so gestures page forward. The reset to page 1 is reached from
        // onResume.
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
        // 设置列表适配器
        checkResultAdp = new WorkPlaceExNotifyAdp<CheckResultNew>(this,taskId);
        checkResultAdp.setData(allCheckResults);
        lvData.setAdapter(checkResultAdp);
        // 设置背景图
        tvbg.setBackgroundResource(R.mipmap.teach_zcxd_notify_bg);
        imgbg.setBackgroundColor(getResources().getColor(R.color.main_color));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgbg.getLayoutParams();
        // Moves the image up two pixels, since setMargins takes pixels.
        layoutParams.setMargins(0, -2, 0, 0);
        imgbg.setLayoutParams(layoutParams);
        tvBgLayout.setBackgroundColor(getResources().getColor(R.color.teach_color_002fa8));
        // 添加头部view
        View headView = LayoutInflater.from(this).inflate(R.layout.head_lv_wait_approval_matter, null);
        TextView tvTitle2 = (TextView)headView.findViewById(R.id.tvTitle2);
        TextView tvTitle3 = (TextView)headView.findViewById(R.id.tvTitle3);
        tvTitle2.setText("职场心得");
        tvTitle3.setText("分享您的职场心得");
        lvData.addHeaderView(headView);

        lvData.setOnScrollListener(new AbsListView.OnScrollListener() {
            // Holds one ItemRecod per adapter position seen as the first visible item, so offsets
            // of rows scrolled away can still be summed.
            private SparseArray recordSp = new SparseArray(0);
            private int mCurrentfirstVisibleItem = 0;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }  //组件滚动时触发

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                mCurrentfirstVisibleItem = firstVisibleItem;
                selPosition = mCurrentfirstVisibleItem;
                // On an empty list there is no child, and the recording and fading are skipped.
                View firstView = view.getChildAt(0);
                if(firstView!=null){
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                    if(itemRecord == null){
                        itemRecord = new ItemRecod();
                    }
                    itemRecord.height = firstView.getHeight();
                    itemRecord.top = firstView.getTop();
                    // append keeps the last height and top seen for that position.
                    recordSp.append(firstVisibleItem,itemRecord);
                    int h = getScrollY();
                    if( h < 100){
                        tvBgLayout.getBackground().setAlpha(0);
                        tv_title.setAlpha(0f);
                    }else if (h >= 100 && h < 300) {
                        // Between 100 and 300 px the background alpha grows by one for every 3 px.
                        // For example, h = 160 gives (160 - 100) / 3 = 20.
                        tvBgLayout.getBackground().setAlpha((h - 100) / 3);
                        tv_title.setAlpha(255 - ((h - 100) / 3));
                    }else {
                        tvBgLayout.getBackground().setAlpha(255);
                        tv_title.setAlpha(255);
                    }
                }
            }

            // Estimates scroll distance as the sum of the recorded heights of all positions above
            // the first visible one, minus that row's top. Example: rows 0 and 1 are 120 px each
            // and row 2 has top -30, giving 240 + 30 = 270. Positions never recorded add 0.
            private int getScrollY() {
                int height = 0;
                for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                    ItemRecod itemRecord = (ItemRecod) recordSp.get(i);
                    if(itemRecord!=null){
                        height += itemRecord.height;
                    }
                }
                ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
                if(itemRecod == null){
                    itemRecod = new ItemRecod();
                }
                return height-itemRecod.top;
            }
        });
    }

    /**
     * Per-position size snapshot used only by the scroll listener.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    @Override
    public void getData() {

    }

    //网络获取心得通知列表
    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(WorkPlaceExperNotifyAty.this, HttpUrlUtil.WORKPLACE_EX_NOTIFY_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // After an onResume reload, pageSize is a multiple of 10. Example: 3 pages of 10
                // become page 1 of size 30, and here turn back into pageNum 3, pageSize 10, so the
                // next pull-up asks for page 4.
                if(pageSize>10){
                    pageNum = pageSize/10;
                    pageSize = 10;
                }
                dissMissDialog();
                BaseMode info = ToolsUtil.jsonToBaseMode(result);
                // With no data, the refresh spinner is always stopped. The view is switched to
                // state 2 only when the page is 1.
                if (info == null || info.getData() == null) {
                    if(pageNum==1){
                        lvData.onRefreshComplete();
                        msv.setViewState(2);
                    }else {
                        lvData.onRefreshComplete();
                    }
                    return;
                }
                ArrayList<CheckResultNew> jsons = GsonUtil.getInstance().fromJsonList(gson.toJson(info.getData()), CheckResultNew.class);
                if(jsons==null){
                    if(pageNum==1){
                        msv.setViewState(2);
                    }
                }else {
                    if (jsons != null && jsons.size() > 0) {
                        msv.setViewState(0);
                        List<CheckResultNew> copyList = ToolsUtil.cloneTo(jsons);
                        // Page 1 replaces the list, and later pages are appended.
                        if (pageNum == 1) {
                            allCheckResults.clear();
                        }
                        allCheckResults.addAll(copyList);
                        checkResultAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page sets state 2. An empty later page shows a toast and
                        // leaves the list as it is.
                        if(pageNum==1){
                            msv.setViewState(2);
                            checkResultAdp.setData(allCheckResults);
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // On failure the reload size is undone the same way. Otherwise the page counter
                // goes back by one, so the next pull-up asks again for the page that failed.
                if (pageSize > 10) {
                    pageNum = pageSize / 10;
                    pageSize = 10;
                } else if (pageNum > 1) {
                    pageNum--;
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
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
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                GoBack();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    private void GoBack() {
        // Posts an EduEvent with code 509 on the default bus before finishing.
        EventBus.getDefault().post(new EduEvent(509));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Widens the request to cover every page loaded so far. For example, page 3 of size 10
        // becomes page 1 of size 30, so returning to the screen reloads the same rows in one call.
        pageSize = pageNum*pageSize;
        pageNum = 1;
        isPullDown(true);
        // Passes the last first-visible position recorded by the scroll listener.
        lvData.smoothScrollTo(selPosition, 500L);
    }

}
