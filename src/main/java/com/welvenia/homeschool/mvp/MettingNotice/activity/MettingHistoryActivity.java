package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.support.annotation.IdRes;
import android.util.Log;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MettingHisAdp;
import com.welvenia.welvenia.UI.MettingNotice.bean.MettingHisChild;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the paged meeting history list, switching between two history types with a radio group and
 * supporting pull down to reload and pull up to load the next page.
 */
public class MettingHistoryActivity extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    @BindView(R.id.rp_radbu_one)
    Radio rpRadbuOne;
    @BindView(R.id.rp_radbu_two)
    Radio rpRadbuTwo;
    List<MettingHisChild> allHistoryList = new ArrayList<>();
    private MettingHisAdp mettingHisAdp;
    /**
     * History type sent to the server: 1 for the first radio button, 2 for the second.
     */
    int mType = 1;

    @Override
    public int setContentView() {
        return R.layout.teach_aty_metting_his;
    }

    @Override
    public void initView() {
        WelveniaHeadLayout head = new WelveniaHeadLayout(this);
        head.setTitle("会议历史");
        // BOTH enables pull from the top and the bottom, which isPullDown maps to reload and next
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
        mettingHisAdp = new MettingHisAdp(this);
        // The adapter holds this same list, so later clear() and addAll() calls on allHistoryList
        // change what it shows once it is notified.
        mettingHisAdp.setData(allHistoryList);
        lvData.setAdapter(mettingHisAdp);

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Switching type resets to page 1 and clears the list before requesting, so
                // entries of the old type never mix with the new ones.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.rp_radbu_one:
                        mType = 1;
                        pageNum = 1;
                        allHistoryList.clear();
                        getNewData();
                        mettingHisAdp.notifyDataSetChanged();
                        break;
                    case R.id.rp_radbu_two:
                        mType = 2;
                        pageNum = 1;
                        allHistoryList.clear();
                        getNewData();
                        mettingHisAdp.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void getData() {

    }

    /**
     * Pull down restarts from page 1 with an empty list; pull up only advances pageNum, so results
     * are appended. With pageSize 10, the third pull up asks for page 4, i.e. items 31 to 40.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allHistoryList.clear();
            mettingHisAdp.notifyDataSetChanged();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }


    public void getNewData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("size", pageSize);
        params.put("type", mType);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_METTING_HISTORY, params, new IsLoginCallback() {
            @Override
            public void login(String t) {
                dissMissDialog();
                Log.e("TAG", mType + "状态");
                Log.e("TAG", "返回" + t);
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(t);
                // The data part of the response is turned back into JSON and parsed as a list of
                // MettingHisChild.
                List<MettingHisChild> hisChildList = GsonUtil.getInstance().fromJsonList(gson.toJson(baseMode.getData()), MettingHisChild.class);

                if (hisChildList != null) {
                    if (hisChildList != null && hisChildList.size() > 0) {
                        List<MettingHisChild> mus = ToolsUtil.cloneTo(hisChildList);
                        Log.d("History：", mus.size() + "");
                        // Clearing again on page 1 covers a reload whose earlier clear happened
                        // before an older response for the same list came back.
                        if (pageNum == 1) {
                            allHistoryList.clear();
                        }
                        allHistoryList.addAll(mus);
                        Log.d("History：", allHistoryList.get(0).getTitle());
                        mettingHisAdp.notifyDataSetChanged();
                    } else {
                        // An empty page 1 just leaves the list empty; an empty later page means
                        // the end was reached and only shows a toast, pageNum stays advanced.
                        if (pageNum == 1) {
                            //暂无数据显示
                            mettingHisAdp.setData(allHistoryList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }

                // The refresh indicator is finished on every path, including empty results, no
                // login and failure, so the list never stays stuck refreshing.
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String strMsg) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                MyApp.getInstance().ShowToast(strMsg);
                lvData.onRefreshComplete();
            }
        });
    }


    private void Goback() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, so position and loaded pages are
        // discarded on resume.
        isPullDown(true);
    }
}
