/*
 * Shows a paged list in a pull-to-refresh list view for the "startTime" passed in the intent
 * bundle. Pulling down resets to page 1 and clears the list, pulling up advances pageNum, and both
 * then call getData. getData posts page and size and adds the reply's rows to allData, the list
 * the adapter was given once in initLayoutView. pageNum and pageSize are not declared in this
 * class. Every reply path ends with onRefreshComplete, so the list's refresh indicator stops.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItem;
import com.dalsarex.welvenia_student.mvp.main.Model.SOMPeopleChangerItemChild;
import com.dalsarex.welvenia_student.mvp.main.adapter.ShowCareerDataAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowCareerDataMoreAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private String startTime;
    private ShowCareerDataAdp adapter;
    /**
     * The single list shared with the adapter; it is cleared and appended in place, never
     * replaced, so notifyDataSetChanged alone refreshes the view.
     */
    List<SOMPeopleChangerItemChild> allData = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_show_career_more;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        startTime = bundle.getString("startTime");
        initTitle();

        initLayoutView();
    }

    private void initLayoutView() {
        adapter = new ShowCareerDataAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // BOTH turns on both pull directions, each handled by the listener below.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);

        // 下拉刷新数据监听
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }

        });
    }

    public void isPullDown(final boolean isPull){
        if (isPull) {
            pageNum=1;
            // Clearing and notifying before the request empties the visible list at once instead
            // of when the reply arrives.
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        }else{
            // The page counter is rolled back when the request fails, but not when it returns
            // nothing, so after an empty page the next pull-up asks for the page after.
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("职业发展积分");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // Each of the three callbacks closes this loading dialog.
        showDialog();
        Map<String, Object> map= new HashMap<>();
        map.put("start",startTime);
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAY_DATE, map, new IsLoginCallback() {
            @Override
            public void login(String bean) {
                dissMissDialog();
                SOMPeopleChangerItem data = gson.fromJson(bean,SOMPeopleChangerItem.class);
                if(data !=null){
                    List<SOMPeopleChangerItemChild>  tempData = data.getData();
                    if(tempData !=null && tempData.size()>0){

                        List<SOMPeopleChangerItemChild> allDatas = ToolsUtil.cloneTo(tempData);
                        // Page 1 replaces the list while later pages append to it, e.g. two pages
                        // of 10 rows give 20 rows.
                        if(pageNum==1){
                            allData.clear();
                        }
                        allData.addAll(allDatas);
                        adapter.notifyDataSetChanged();
                    }else{
                        // An empty first page only hands the empty list to the adapter again,
                        // while an empty later page shows a toast.
                        if(pageNum==1){
                            adapter.setData(allData);
                        }else{
                            MyApp.getInstance().ShowToast("没有更多数据了");
                        }
                    }

                }
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
                // The counter is stepped back only above 1, so a failed pull-up asks again for the
                // same page and page 1 never drops to 0.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });

    }

}
