/*
 * A paged, pull-to-refresh list of users loaded from the task-perform-user endpoint; the tapped
 * WorkLeader is returned as "selExcution" with result code 200. allData is passed to the adapter
 * once through setData and afterwards changed in place, with notifyDataSetChanged after each
 * change. Pull-down resets pageNum to 1 and clears allData, pull-up increments pageNum, and
 * getData appends each cloned page or rolls pageNum back on failure. A previously chosen person
 * passed as "selExecMan" is handed to the adapter as the current selection.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkDepartment;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.WorkLeader;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.SelExecutionObjAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择执行对象
 */

public class SelectExecutionObjAty extends BaseRequActivity {

    /**
     * Assigned by SelectExecutionObjAty_ViewBinding through ButterKnife.bind in onCreate.
     */
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private SelExecutionObjAdp executionObjAdp;

    /**
     * Holds every loaded page in order; a page-1 reply replaces its contents.
     */
    List<WorkLeader> allData = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_select_execution_obj;
    }

    @Override
    public void initView() {
        // The launch intent must carry a "bundle" extra; "selExecMan" inside it may be absent, in
        // which case no selection is set on the adapter.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        WorkLeader selectPerson = (WorkLeader) bundle.getSerializable("selExecMan");
        initTitle();
        executionObjAdp = new SelExecutionObjAdp(this);
        lvData.setAdapter(executionObjAdp);
        executionObjAdp.setData(allData);
        // BOTH enables pull-down and pull-up, and each is routed to isPullDown.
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
        if (selectPerson != null) {
            executionObjAdp.setSelectPerson(selectPerson);
        }

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's WorkLeader is returned with result code 200 and the screen
                // closes.
                WorkLeader item = (WorkLeader) parent.getItemAtPosition(position);
                Intent intent = new Intent();
                intent.putExtra("selExcution",item);
                setResult(200,intent);
                finish();
            }
        });
    }

    /**
     * @param down 下拉和上拉
     */
    public void isPullDown(boolean down) {
        // pageNum and pageSize come from BaseRequActivity. Pull-down clears the rows at once, so
        // old rows are gone before the reply arrives; pull-up raises pageNum before the request,
        // and the failure paths undo that increment.
        if (down) {
            //下拉
            pageNum = 1;
            allData.clear();
            executionObjAdp.notifyDataSetChanged();
            getData();
        } else {
            //上拉
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择执行对象");
        // The back arrow closes the screen without setResult, so the caller gets RESULT_CANCELED.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String,Object> map = new HashMap<>();
        // The request carries only the page number and the page size.
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TASK_PERFORM_USER_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String success) {
                dissMissDialog();
                // The reply is parsed as a WorkDepartment whose data list holds the WorkLeader
                // rows.
                WorkDepartment workToLeader = gsonUtil.getRequestEntity(success,WorkDepartment.class);
                if (workToLeader != null) {
                    List<WorkLeader> data = workToLeader.getData();
                    if (data != null && data.size() > 0){
                        //防止地址引用
                        List<WorkLeader> workLeaders = ToolsUtil.cloneTo(data);
                        // Page 1 replaces the list and later pages append: a refresh returning 10
                        // users leaves exactly those 10, and a third page of 10 on top of 20 rows
                        // gives 30.
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(workLeaders);
                        executionObjAdp.notifyDataSetChanged();
                    } else {
                        // An empty first page leaves the list showing no rows; an empty later page
                        // only shows a "no more data" toast.
                        if (pageNum == 1) {
                            executionObjAdp.setData(allData);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                    // Stops the refresh indicator once the parsed reply has been applied.
                    lvData.onRefreshComplete();
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Undoes a pull-up increment without going below 1: after pulling up from page 2
                // to 3 a failure resets pageNum to 2, so the next pull-up asks for page 3 again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(fail);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field to this activity's views through the generated binding class.
        ButterKnife.bind(this);
    }
}
