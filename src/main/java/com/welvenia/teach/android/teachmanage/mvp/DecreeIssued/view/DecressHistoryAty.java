/*
 * Shows a paged, pull-to-refresh list of decree records filtered by one of three types picked with
 * radio buttons. Pulling down or switching tabs sets pageNum back to 1 and empties allList, while
 * pulling up advances pageNum; every path then calls getData. getData posts page, size and type
 * through a login-checked request and merges the parsed items into allList, which the adapter
 * displays. When a request fails or the user is not logged in, the page counter is stepped back so
 * the next pull-up asks for the same page again.
 */
package com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.view;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.adapter.DecressHistoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryBean;
import com.welvenia.teach.android.teachmanage.mvp.DecreeIssued.bean.DecressHistoryData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 政令历史
 */

public class DecressHistoryAty extends BaseRequActivity {
    @BindView(R.id.radio_one)
    Radio radioOne;
    @BindView(R.id.radio_two)
    Radio radioTwo;
    @BindView(R.id.radio_three)
    Radio radioThree;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    private DecressHistoryAdp adapter;
    /**
     * Only cleared and appended to, never reassigned, so the object given to adapter.setData stays
     * the one being filled by each response.
     */
    List<DecressHistoryBean> allList = new ArrayList<>();
    /**
     * Holds 1, 2 or 3 to match radio_one, radio_two and radio_three; sent as the type filter and
     * handed to the adapter after each successful response.
     */
    int type = 1;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_decress_history;
    }

    @Override
    public void initView() {
        initTitle();
        initLayout();
    }

    //创建布局
    private void initLayout() {
        // BOTH is needed so that both the pull-down and the pull-up callbacks below can fire.
        lvData.setMode(PullToRefreshBase.Mode.BOTH); // 设置既能下拉又能上拉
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
        adapter = new DecressHistoryAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allList);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A new type always starts at the first page, whichever button was checked.
                pageNum = 1;
                int id = group.getCheckedRadioButtonId();
                if (id == R.id.radio_one) {
                    type = 1;
                    // getData is asynchronous, so the notify that follows shows an empty list
                    // until the response fills allList.
                    allList.clear();
                    getData();
                    adapter.notifyDataSetChanged();
                } else if (id == R.id.radio_two) {
                    type = 2;
                    allList.clear();
                    getData();
                    adapter.notifyDataSetChanged();
                } else if (id == R.id.radio_three){
                    type = 3;
                    allList.clear();
                    getData();
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    //下拉刷新事件，参数true表示下拉
    public void isPullDown(boolean isPullDown) {
        // Pull-down starts over from page 1; pull-up advances one page, and the failure paths in
        // getData undo that step.
        if (isPullDown) {
            pageNum = 1;
            allList.clear();
            adapter.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }

    }

    //这是标题
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("政令记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    //获取数据
    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // Example: a second pull-up on type 2 sends page 2, size pageSize and type 2.
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", type);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DECREE_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String res) {
                dissMissDialog();
                DecressHistoryData data = gson.fromJson(res, DecressHistoryData.class);
                List<DecressHistoryBean> list = data.getData();
                if (!isListNull(list)) {
                    List<DecressHistoryBean> list_one = ToolsUtil.cloneTo(list);
                    // A first-page response replaces the whole list, so a refresh that overlaps
                    // earlier results cannot duplicate items.
                    if (pageNum == 1) {
                        allList.clear();
                    }
                    allList.addAll(list_one);
                    adapter.notifyDataSetChanged();
                } else {//没有数据
                    // An empty first page leaves the list empty; an empty later page only shows
                    // the no-more-data toast.
                    if (pageNum == 1) {
                        adapter.setData(allList);
                    } else {
                        MyApp.getInstance().ShowToast("没有更多的数据了!");
                    }
                }
                // Runs after both branches, so the adapter receives the current type even when
                // nothing new arrived.
                adapter.setDecressType(type);

                // Ends the pull indicator on success; each failure path below ends it as well.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Example: a pull-up from page 2 to page 3 that fails sets pageNum back to 2, so
                // the next pull-up requests page 3 again. It never drops below 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                // Shows the failure message, then rolls back the page counter just as noLogin
                // does.
                MyApp.getInstance().ShowToast(msg);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });


    }
}
