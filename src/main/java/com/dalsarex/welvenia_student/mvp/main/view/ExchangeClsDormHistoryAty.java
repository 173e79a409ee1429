/*
 * Shows a paged list of the student's past change requests, of the kind given by the "changeType"
 * extra, in a pull-to-refresh list. initView reads the type, sets the title and gives datalists to
 * the adapter. getData loads the first page. Each pull calls isPullDown, which moves pageNum and
 * then calls getHistoryDatas. The reply either appends to datalists (pageNum above 1) or replaces
 * its contents, and then the adapter is told to redraw.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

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
import com.dalsarex.welvenia_student.mvp.main.Model.HistoryRecordBean;
import com.dalsarex.welvenia_student.mvp.main.Model.HistoryRecordResult;
import com.dalsarex.welvenia_student.mvp.main.adapter.HistoryAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeClsDormHistoryAty extends BaseRequActivity{
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    /**
     * Kind of record to show. Values 1, 2 and 3 each pick a title, and -1 means the extra was
     * missing. It is also sent as the "type" request parameter.
     */
    private  int type;
    private HeadLayoutModel headLayoutModel;
    /**
     * Page index starting at 1, sent as "page". Each request asks for pageSize records.
     */
    private int pageNum=1;
    private int pageSize=10;
    private HistoryAdapter adapter;
    /**
     * The one list handed to the adapter. It holds every record loaded so far.
     */
    private List<HistoryRecordBean> datalists =new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }

    @Override
    public void initView() {
        type=getIntent().getIntExtra("changeType",-1);
        headLayoutModel = new HeadLayoutModel(this);
        // Any other type value leaves the head title unset.
        if(type==1){
            headLayoutModel.setTitle("调班申请记录");
        }else  if(type==2){
            headLayoutModel.setTitle("调宿申请记录");
        }else if(type==3){
            headLayoutModel.setTitle("社团调整记录");
        }

       //刷新
        lvData.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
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
        adapter=new HistoryAdapter(this);
        adapter.setJumpType(type);
        adapter.setData(datalists);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        getHistoryDatas(type);
    }
    public  void isPullDown(boolean pull){
        if(pull){
            // Pulling down restarts at page 1 and empties the list before reloading.
            pageNum=1;
            datalists.clear();
            getHistoryDatas(type);
        }else {
            // The page number goes up before the reply arrives and is rolled back on failure,
            // so a failed page is asked for again on the next pull.
            pageNum++;
            getHistoryDatas(type);
        }
    }

    /**
     * 获取历史数据
     */
    private void getHistoryDatas(int type) {
        showDialog();
        Map<String,Object>  map=new HashMap<>();
        map.put("type",type);
        map.put("page",pageNum);
        map.put("size",pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.EXCHANGE_DORM_HISTORY, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                HistoryRecordResult result=gson.fromJson(response,HistoryRecordResult.class);
                List<HistoryRecordBean> dataList=result.getData();
                // A page after the first is appended; page 1 replaces the list. Example: with
                // pageSize 10, the third pull-up asks for page 3 and grows the list from 20 to 30
                // records.
                if(pageNum>1){
                    datalists.addAll(dataList);
                    adapter.setData(datalists);
                }else {
                    datalists.clear();
                    datalists.addAll(dataList);
                    adapter.setData(datalists);
                }
                adapter.notifyDataSetChanged();
                // Every callback path ends with onRefreshComplete, so the refresh indicator always
                // stops.
                lvData.onRefreshComplete();

            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Page 1 is never decremented, so pageNum stays at least 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String error) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(error);
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }

}
