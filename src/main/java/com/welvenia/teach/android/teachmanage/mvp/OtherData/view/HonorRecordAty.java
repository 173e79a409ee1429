/*
 * Screen showing a paged list of reward, punishment or honor records. initView reads the type from
 * the intent bundle and maps it to a title and to the ctype sent to the server. Pull gestures
 * adjust the inherited pageNum and call getData, which posts rtype, ctype, page and size. Each
 * page's results go into allRewardData, the one list the adapter holds, so clearing or appending
 * to it and then notifying the adapter updates the view.
 */
package com.welvenia.teach.android.teachmanage.mvp.OtherData.view;

import android.os.Bundle;
import android.util.Log;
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
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.RewardRecordAdp;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.RewardRecordBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.RewardRecordData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HonorRecordAty extends BaseRequActivity {
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private RewardRecordAdp adapter;
    private List<RewardRecordBean> rewardData = new ArrayList<>();//每天数据
    private List<RewardRecordBean> allRewardData = new ArrayList<>();//所有数据汇总
    private int type;//传入的类型
    private int teacherstudentType = 1;//1 老师  2 学生
    /**
     * Stays 1 when the type is outside 1 to 6. In that case no branch sets a title either.
     */
    int ctype=1;

    @Override
    public int setContentView() {
        return R.layout.aty_honor_record;
    }

    @Override
    public void initView() {
        // The intent must carry a "bundle" extra, or getBundleExtra returns null and these reads
        // fail. A missing "type" reads as 0.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        teacherstudentType = getIntent().getBundleExtra("bundle").getInt("teacherstudentType");
        Log.e("TAG", type + "类型" + teacherstudentType);
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        // Types 1 and 3 give ctype 2, types 2 and 4 give ctype 1, and types 5 and 6 give ctype 3.
        // For example, type 4 shows the punishment title and asks for ctype 1.
        if(type==1){
            headLayoutModel.setTitle("行政嘉奖记录");
            ctype=2;
        }else if(type==2){
            ctype=1;
            headLayoutModel.setTitle("行政惩戒记录");
        }else if(type==3){
            ctype=2;
            headLayoutModel.setTitle("行政嘉奖记录");
        } else if(type==4){
            ctype=1;
            headLayoutModel.setTitle("行政惩戒记录");
        }else if(type==5){
            ctype=3;
            headLayoutModel.setTitle("荣誉提报记录");
        }else if(type==6){
            ctype=3;
            headLayoutModel.setTitle("荣誉提报记录");
        }


        // Both pull directions are enabled. Down maps to isPullDown(true) and up to
        // isPullDown(false).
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
        adapter = new RewardRecordAdp(this);
        adapter.setTeacgertype(teacherstudentType);
        // The adapter keeps a reference to allRewardData. This is why getData and isPullDown only
        // clear or add to that list and then notify, rather than replacing it.
        adapter.setData(allRewardData);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        // Each of the three callbacks below dismisses this dialog and ends the pull indicator.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rtype", teacherstudentType);
        map.put("ctype", ctype);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.REWARD_RECORD, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                Log.e("TAG", result);
                RewardRecordData rewardRecordData = gsonUtil.getRequestEntity(result, RewardRecordData.class);
                // rewardData holds only the latest page and is replaced on every reply.
                rewardData = rewardRecordData.getData();

                if (!isListNull(rewardData)) {
                    List<RewardRecordBean> rewardRecordBeans = ToolsUtil.cloneTo(rewardData);
                    // Page 1 clears the old rows before appending, so a refresh replaces the list.
                    // Later pages append to what is already shown.
                    if (pageNum == 1) {
                        allRewardData.clear();
                    }
                    allRewardData.addAll(rewardRecordBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty page 1 still rebinds the (cleared) list so the view shows empty. An
                    // empty later page steps pageNum back, so the next pull-up asks for the same
                    // page again.
                    if (pageNum == 1) {
                        adapter.setData(allRewardData);
                    } else {
                        pageNum--;
                    }

                    MyApp.getInstance().ShowToast("没有更多数据了");
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // A failed later page steps pageNum back so the next pull-up asks for the same
                // page. For example, pulling up from page 3 requests page 4, and on failure
                // pageNum returns to 3. Page 1 stays at 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String text) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(text);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * A pull down resets to page 1 and empties the list right away, before the reply arrives. A
     * pull up increments pageNum before fetching, and getData undoes that increment if the page
     * comes back empty or fails.
     */
    public void isPullDown(boolean isDown) {
        if (isDown) {
            //下拉刷新必须从第一页开始
            pageNum = 1;
            allRewardData.clear();
            adapter.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }
}
