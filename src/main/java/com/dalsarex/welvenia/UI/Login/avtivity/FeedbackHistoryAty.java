/*
 * Shows the feedback history as a pull-to-refresh list that loads pages of records. Pulling down
 * resets pageNum, which comes from the base activity, to 1 and clears the data list, while pulling
 * up moves to the next page; both then call queryNetwork. getData runs the first load. Every
 * callback from the request closes the progress dialog and ends the list's refresh animation.
 */
package com.dalsarex.welvenia.UI.Login.avtivity;

import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.HistoryRecordBean;
import com.dalsarex.welvenia.UI.Main.adapter.HistoryAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackHistoryAty extends BaseRequActivity{

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private HistoryAdapter adapter;
    private List<HistoryRecordBean> datalists = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_history_record;
    }


    @Override
    public void initView() {
        initTitle();
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("反馈记录");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        // Both pull directions go through isPullDown, so the page bookkeeping is kept in one
        // place.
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

        adapter = new HistoryAdapter(this);
        adapter.setData(datalists);
        // Sets the adapter's jump type to 4.
        adapter.setJumpType(4);
        lvData.setAdapter(adapter);

    }

    public void isPullDown(boolean isPullDown){
        if(isPullDown){
            // The list is cleared before the request so that page 1 replaces the old rows instead
            // of being added after them.
            pageNum = 1;
            datalists.clear();
            queryNetwork();
        } else {
            // Pulling up asks for the page after the current one; for example, pageNum 1 becomes 2
            // before the request is sent.
            pageNum++;
            queryNetwork();
        }
    }

    @Override
    public void getData() {
        queryNetwork();
    }

    private void queryNetwork() {
        showDialog();
        String api = "";
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(mContext, api, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // Each of the three callbacks calls both dissMissDialog and onRefreshComplete, so
                // neither the dialog nor the refresh spinner is left running whatever the outcome.
                dissMissDialog();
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
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
