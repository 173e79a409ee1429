/*
 * Shows a paginated list of publicity posting history with pull-to-refresh in both directions. The
 * inherited pageNum and pageSize fields drive each request to the history endpoint. Pulling down
 * resets pageNum to 1 and clears allHistoryList, while pulling up increments pageNum. getNewData
 * appends each page to allHistoryList, which the adapter displays. MultiStateView state 0 shows
 * the list, and state 2 is used when the first page is empty or fails to load.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.activity;

import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.adapter.SendBulletinHistoryAdp;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.PublictyHistoryBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia.Widget.MultiStateView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendBulletinHistoryAty extends BaseRequActivity{
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.activity_detail_msv)
    MultiStateView msv;
    private SendBulletinHistoryAdp adapter;
    /**
     * Accumulates every loaded page; it is cleared when page 1 is reloaded or succeeds.
     */
    List<PublictyHistoryBean> allHistoryList=new ArrayList<>();
    @Override
    public int setContentView() {
        return R.layout.aty_send_bulletin_history;
    }

    @Override
    public void initView() {
        initTitle();
        initLayout();
    }

    private void initLayout() {
        // Pulling down reloads from page 1, and pulling up asks for the next page.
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

        adapter = new SendBulletinHistoryAdp(this);
        adapter.setData(allHistoryList);
        lvData.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("发布记录");
        // Starts with both pull directions enabled; an empty first page switches this to DISABLED
        // later.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        getNewData();
    }

    private void getNewData() {
        showDialog();
        Map<String,Object> map=new HashMap<>();
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(SendBulletinHistoryAty.this,
                "https://campus.example:32070/appteach/publicity/history", map, new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        Log.e("TAG","返回"+returnStr);
                        BaseMode baseMode = ToolsUtil.jsonToBaseMode(returnStr);
                        // The branch is entered when data exists, or on any page after the first.
                        // For example, a null response on page 2 enters it, leaves historyDatas
                        // null, and then only ends the refresh.
                        if(baseMode!=null&&baseMode.getData()!=null||pageNum!=1){
                            // The generic data is serialized back to JSON and then parsed as a
                            // list of PublictyHistoryBean.
                            ArrayList<PublictyHistoryBean> historyDatas = baseMode == null || baseMode.getData() == null ? null : GsonUtil.getInstance().
                                    fromJsonList(gson.toJson(baseMode.getData()), PublictyHistoryBean.class);
                            if(historyDatas!=null){
                                if(historyDatas!=null&&historyDatas.size()>0){
                                    lvData.setMode(PullToRefreshBase.Mode.BOTH);
                                    msv.setViewState(0);
                                    List<PublictyHistoryBean> olist = ToolsUtil.cloneTo(historyDatas);
                                    Log.d("History：", "" + olist.size());
                                    // Page 1 replaces the list contents; later pages are appended
                                    // to it.
                                    if (pageNum == 1) {
                                        allHistoryList.clear();
                                    }
                                    allHistoryList.addAll(olist);
                                    adapter.notifyDataSetChanged();
                                }else{
                                    // An empty first page disables pulling and shows state 2,
                                    // while an empty later page only shows a "no more data" toast.
                                    if (pageNum == 1) {
                                        lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                        msv.setViewState(2);
                                        adapter.setData(allHistoryList);
                                    } else {
                                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                                    }
                                }
                            }else {
                                // Unparseable data on page 1 is shown as the same empty state.
                                if (pageNum == 1) {
                                    lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                                    msv.setViewState(2);
                                }
                            }
                            // The refresh spinner is stopped on every path through login, noLogin
                            // and onFailure.
                            lvData.onRefreshComplete();
                        }else {
                            // This branch is only reached on page 1 when there is no mode or no
                            // data.
                            lvData.setMode(PullToRefreshBase.Mode.DISABLED);
                            lvData.onRefreshComplete();
                            msv.setViewState(2);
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
                        // A failure on page 1 hides the list and shows state 2; failures on later
                        // pages keep the rows already loaded.
                        if (pageNum == 1) {
                            lvData.setVisibility(View.GONE);
                            msv.setViewState(2);
                        }
                        lvData.onRefreshComplete();
                    }
                }
        );
    }


    /**
     * ids is true for a pull-down and false for a pull-up.
     */
    public void isPullDown(boolean ids) {
        if (ids) {
            pageNum = 1;
            allHistoryList.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }
}
