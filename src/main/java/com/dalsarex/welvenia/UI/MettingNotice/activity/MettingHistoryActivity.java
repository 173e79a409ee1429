/*
 * Lists meeting history page by page from a server endpoint, adding each page to allHistoryList,
 * which the adapter displays. Pull-down, onResume and a radio-group change reset to page 1 and
 * reload. Pull-up increments the inherited pageNum and fetches the next page. mType, chosen by the
 * two radio buttons, is sent as the type parameter, so switching it clears the list before the
 * other type loads. Each callback ends by calling onRefreshComplete so the pull widget leaves its
 * refreshing state.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.MettingHisAdp;
import com.dalsarex.welvenia.UI.MettingNotice.bean.MettingHisChild;
import com.dalsarex.welvenia.Utils.Radio;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MettingHistoryActivity extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.rp_radbu_one)
    Radio rpRadbuOne;
    @BindView(R.id.rp_radbu_two)
    Radio rpRadbuTwo;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoupRp;
    /**
     * Given to the adapter in initView; refresh paths clear it and each loaded page is appended.
     */
    List<MettingHisChild> allHistoryList = new ArrayList<>();
    private MettingHisAdp mettingHisAdp;
    int mType = 1;//list type sent to the server, switched by the radio group

    @Override
    public int setContentView() {
        return R.layout.aty_metting_his;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("会议历史");
        // BOTH turns on pull-down and pull-up, which the listener below maps to reload and next
        // page.
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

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
        mettingHisAdp.setData(allHistoryList);
        lvData.setAdapter(mettingHisAdp);

        radgoupRp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // Both cases reset to page 1 and clear before fetching so rows of the other type
                // are not mixed in. The notifyDataSetChanged that follows shows the empty list
                // while the request is pending.
                switch (radioGroup.getCheckedRadioButtonId()) {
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

    /**
     * true restarts at page 1 with an empty list, and false requests pageNum + 1 while keeping the
     * loaded rows. Example: after pages 1 and 2 are shown, a pull-up sets pageNum to 3 and appends
     * that page's rows.
     */
    public void isPullDown(boolean down) {
        if (down) {
            pageNum = 1;
            allHistoryList.clear();
            getNewData();
        } else {
            pageNum++;
            getNewData();
        }
    }

    /**
     * Left empty: loading goes through getNewData, first reached from onResume.
     */
    @Override
    public void getData() {

    }

    /**
     * Posts page, size and type; pageSize comes from the base class, as pageNum does.
     */
    public void getNewData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        map.put("type", mType);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/app/work/meetinghistorylist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                Log.e("TAG", mType + "状态");
                Log.e("TAG", "返回" + returnStr);
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The reply's data field is turned back into JSON with gson and parsed as a list
                // of MettingHisChild.
                ArrayList<MettingHisChild> data = gsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()), MettingHisChild.class);
                if (data != null) {
                    // A non-empty page is copied with cloneTo and appended. On page 1 the list is
                    // cleared again first, so a page-1 reply replaces what is shown instead of
                    // extending it.
                    if (data != null && data.size() > 0) {
                        List<MettingHisChild> olist = ToolsUtil.cloneTo(data);
                        Log.d("History：", "" + olist.size());
                        if (pageNum == 1) {
                            allHistoryList.clear();
                        }
                        allHistoryList.addAll(olist);
                        Log.d("History：", allHistoryList.get(0).getTitle());
                        mettingHisAdp.notifyDataSetChanged();
                    } else {
                        // An empty reply on page 1 leaves the list empty and hands it to the
                        // adapter again; on a later page it only shows a no-more-data toast.
                        if (pageNum == 1) {
                            mettingHisAdp.setData(allHistoryList);
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }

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

    private void Goback() {
        finish();
    }


    /**
     * Each return to the screen reloads from page 1, and this is also what performs the first
     * load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isPullDown(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list and radio views are bound here, after super.onCreate.
        ButterKnife.bind(this);
    }

}
