/*
 * Lists change records page by page in a pull-to-refresh list. A radio group picks the record type
 * sent with the request. Checking a button resets to page 1 and refetches; pulling up asks for the
 * next page and appends its rows. The adapter is given allCheckResults itself, so adding to that
 * list and calling notifyDataSetChanged is how rows appear. Tapping a row opens RecordSTActivity
 * with that row's rid and the current type. The inherited pageNum is shared by the refresh
 * handlers and the request callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.adapter.UpdateLifeAdapter;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.Updatedatalistdata;
import com.welvenia.teach.android.teachmanage.mvp.ArchivesManager.bean.Updatedatalistdata.DataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateLifeActivity extends BaseRequActivity {
    @BindView(R.id.pull_listview)
    PullToRefreshListView pull_listview;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    private UpdateLifeAdapter updateLifeAdapter;
    /**
     * Shared row store: every page's rows are added here, and the adapter reads the same list.
     */
    private ArrayList<DataBean> allCheckResults = new ArrayList<DataBean>();
    /**
     * Type sent with each request; the first radio button sets 2 and the second sets 1, and the
     * value is also passed on to the detail screen.
     */
    private int type = 2;

    @Override
    public int setContentView() {
        return R.layout.teach_activity_update_life;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        updateLifeAdapter = new UpdateLifeAdapter(this);
        updateLifeAdapter.setData(allCheckResults);
        pull_listview.setAdapter(updateLifeAdapter);

        //title
        ToolsUtil.setStatusHeight(UpdateLifeActivity.this, R.id.class_find_layout);
        HeadLayoutModel headModel = new HeadLayoutModel(UpdateLifeActivity.this);
        headModel.setTitle("历史变更");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });



        // Any change of the checked button starts over from page 1 with the new type.
        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                int id = group.getCheckedRadioButtonId();
                if(id == R.id.rp_radbu_one){
                    type = 2;
                    isPullDown(true);
                }else if(id == R.id.rp_radbu_two){
                    type = 1;
                    isPullDown(true);
                }
            }
        });


        //listview
        //初始化PullToRefresView
        pull_listview.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        pull_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
        // First load, using the default type 2 and the current pageNum.
        getNewData();

        //点击
        updateLifeAdapter.setOnClick(new UpdateLifeAdapter.OnClick() {
            @Override
            public void onClcick(int i) {
                // The tapped position indexes allCheckResults directly, which works because the
                // adapter shows that same list.
                DataBean data = allCheckResults.get(i);
                Bundle b = new Bundle();
                b.putString("rid",data.getRid());
                b.putInt("type",type);
                NewIntentUtil.haveResultNewActivity(UpdateLifeActivity.this , RecordSTActivity.class , 1 , b);

            }
        });

    }

    /**
     * true means start over: the page resets to 1 and the list is cleared and redrawn before the
     * request, so old rows never mix with the new type; false moves to the next page, e.g. 3
     * becomes 4.
     */
    public void isPullDown(boolean fal) {
        if (fal) {
            pageNum = 1;
            allCheckResults.clear();
            updateLifeAdapter.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    private void getNewData() {
        // A progress dialog is shown here, and each callback branch dismisses it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        // The type and pageNum are sent, so a later page fetches the next rows and appends them.
        map.put("type", type);
        map.put("page", pageNum);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EDULDEA_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                dissMissDialog();
                Updatedatalistdata updateList = gson.fromJson(str, Updatedatalistdata.class);
                if (updateList != null) {
                    if (updateList != null && updateList.getData() != null) {
                        List<DataBean> data = ToolsUtil.cloneTo(updateList.getData());
                        allCheckResults.addAll(data);
                        updateLifeAdapter.notifyDataSetChanged();
                    } else {
                        // An empty answer on page 1 rebinds the (cleared) list; on a later page it
                        // means the end was reached and a toast says so.
                        if (pageNum == 1) {
                            updateLifeAdapter.setData(allCheckResults);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                } else {
                    updateLifeAdapter.setData(allCheckResults);
                }
                // Every branch ends the refresh animation, or the list would keep showing its
                // loading footer.
                pull_listview.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                pull_listview.onRefreshComplete();
            }

            @Override
            public void onFailure(String str) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(str);
                // A failed later page is asked for again by the next pull-up.
                if (pageNum > 1) pageNum--;
                pull_listview.onRefreshComplete();
            }
        });
    }
}
