/*
 * Shows a pull-to-refresh list of career records, loaded in pages, for a start time taken from the
 * launching intent. Pulling down sets pageNum to 1, empties allData and calls getData; pulling up
 * increments pageNum and calls getData. getData shows a progress dialog and posts start, page and
 * size. A non-empty answer is appended to allData, the list the adapter received once in
 * initLayoutView, so notifyDataSetChanged is enough to redraw. Each of the three callbacks closes
 * the dialog and ends the refresh animation, so the list can be pulled again.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia.UI.Main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia.UI.Main.adapter.ShowCareerDataAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowCareerDataMoreAty extends BaseRequActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate, after super.onCreate has returned.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;


    @Override
    public int setContentView() {
        return R.layout.aty_show_career_more;


    }

    /**
     * Only a start time is read and sent; this screen passes no end time.
     */
    private   String  startTime ;

    @Override
    public void initView() {
       // A missing "bundle" extra makes getBundleExtra return null and this line throw.
       startTime= getIntent().getBundleExtra("bundle").getString("startTime");

        initTitle();
        initLayoutView();

    }


    /**
     * A single list owned by this activity and shared with the adapter. Pages are added and
     * cleared in place so the adapter's reference stays valid.
     */
    List<SOMPeopleChangerItemChild> allData = new ArrayList<>();

    private ShowCareerDataAdp adapter;

    private void initLayoutView() {


        adapter = new ShowCareerDataAdp(this);

        lvData.setAdapter(adapter);
        adapter.setData(allData);

        // BOTH lets the list be pulled at the top for a refresh and at the bottom for the next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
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

    }

    /**
     * pageNum and pageSize come from the base activity. A refresh clears the rows and restarts at
     * page 1; a load-more advances the page first, for example from 2 to 3, and then requests it.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown == true) {
            pageNum = 1;
            allData.clear();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("职业发展积分");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ShowCareerDataMoreAty.this.finish();
            }
        });



    }



    @Override
    public void getData() {
        // The dialog opens before the post and is closed at the start of whichever callback runs.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/som/people/dev/date", map, new
                IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        dissMissDialog();
                        SOMPeopleChangerItem sompeoplechangeitem = gson.fromJson(returnStr, SOMPeopleChangerItem
                                .class);
                        if (sompeoplechangeitem != null) {
                            List<SOMPeopleChangerItemChild> data = sompeoplechangeitem.getData();

                            if (data != null && data.size() > 0) {
                                //做一次深度拷贝

                                List<SOMPeopleChangerItemChild> listDatas = ToolsUtil.cloneTo(data);
                                // The list is cleared again when page 1 arrives, so a refresh
                                // result replaces rows instead of adding to them.
                                if (pageNum == 1) {
                                    allData.clear();
                                }
                                allData.addAll(listDatas);
                                adapter.notifyDataSetChanged();
                            } else {


                                // An empty first page sets the now-empty list on the adapter
                                // again; an empty later page only shows a toast, and pageNum keeps
                                // its advanced value.
                                if (pageNum == 1) {
                                    adapter.setData(allData);

                                } else {
                                    MyApp.getInstance().ShowToast("没有更多数据了");
                                }

                            }

                        }
                        // The refresh animation ends after parsing, including when the parsed body
                        // is null.
                        lvData.onRefreshComplete();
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


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so lvData is non-null from this point
        // on.
        ButterKnife.bind(this);

    }


}
