/*
 * Shows a paged list of receivers for the id passed in the "MID" intent extra, fetched 15 at a
 * time by a login-gated POST. initView sets the title, reads the id, wires the pull-to-refresh
 * list and attaches the adapter to datas, and getData then requests the first page. Pulling from
 * the list's end advances pageNum and fetches the next page. The response callback either appends
 * to datas or replaces it, depending on the page requested, then updates the adapter and ends the
 * refresh.
 */
package com.dalsarex.welvenia.UI.WorkCharging.activity;

import android.util.Log;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.ReceiverAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.RcUserBean;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReceiverData;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReceiverResult;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareReceiversActivity extends BaseRequActivity{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

	private ReceiverAdapter adapter;
	private List<RcUserBean> datas=new ArrayList<>();

    /**
     * Next page to request, starting at 1; reset to 1 on pull-down and incremented on pull-up.
     */
    private int pageNum = 1;

    private String mid;

    private HeadLayoutModel mHeadLayoutModel;
    @Override
    public int setContentView() {
        return R.layout.activity_share_receiver;
    }

    @Override
    public void initView() {
        initTitleBar();
        mid = getIntent().getStringExtra("MID");
        // Limits the gesture to pulling from the end of the list, which the listener maps to
        // loading the next page.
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

        adapter=new ReceiverAdapter(this);
        adapter.setData(datas);
        lvData.setAdapter(adapter);
    }

    @Override
    public void getData() {
        queryReceiverList(pageNum);
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("接收对象");
    }

    /**
     * 是否下来刷新
     *
     * @param isPullDown
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            // Page 1 replaces everything, so the rows are dropped before the request is sent.
            pageNum = 1;
            datas.clear();
            queryReceiverList(pageNum);
        } else {
            // The counter advances before the request, so the next pull asks for the following
            // page whatever this request's outcome: after pages 1 and 2, a pull requests page 3.
            pageNum++;
            queryReceiverList(pageNum);

        }
    }

    /**
     * 接收对象
     */
    private void  queryReceiverList(int pageNum){
        Map<String,Object> map=new HashMap<>();
        map.put("rid", mid);
        map.put("page", pageNum);
        map.put("size", 15);
        // The JSON form is built only for the debug log; the map itself is what gets posted.
        String resultJson =gson.toJson(map);
        Log.d("receiverList json==",resultJson);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.server.example:32070/server/app/check/chargeuser", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.d("receiver returnStr==",returnStr);
                ReceiverResult receiverResult=gson.fromJson(returnStr, ReceiverResult.class);
                ReceiverData receiverData=receiverResult.getData();
                // Only a response with rtype 1 updates the rows and ends the refresh indicator;
                // other values leave both as they were.
                int rtype=receiverData.getRtype();
                if(rtype==1){
                    List<RcUserBean> resultDatas=receiverData.getUserList();
                    // pageNum here is the method parameter, captured when the request was made,
                    // not the field: page 2 or later appends to the rows shown, while page 1
                    // clears them first so a reloaded first page does not duplicate rows.
                    if(pageNum > 1) {
                        datas.addAll(resultDatas);
                        adapter.setData(datas);
                    }else{
                        datas.clear();
                        datas.addAll(resultDatas);
                        adapter.setData(datas);
                    }
                    lvData.onRefreshComplete();
                }

            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                // Ending the refresh here too lets the user pull again after a failed load.
                lvData.onRefreshComplete();
            }
        });
    }
}
