/*
 * Shows a sectioned three-column grid of categories and returns the one the user taps to the
 * calling screen. The caller's Intent must carry a Bundle under "bundle": its "type" chooses the
 * list to fetch, and its parentIndex and childIndex mark the current selection. getData posts to
 * the URL for that type, converts the reply's data into FinanceTypeBean groups and hands them to
 * FinanceEntityAdapter. A tap sends back result code 10002 with the chosen group's name and item,
 * then closes the activity. Both back paths close it without setting a result.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.adapter.SectionedSpanSizeLookup;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.OnItemViewClickListener;
import com.welvenia.basic.Utils.GsonUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.FinanceEntityAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinanceTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.net.Api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelTypeAty extends BaseRequActivity {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Stays null until a reply with data arrives; clicks are ignored while it is null or empty.
     */
    private List<FinanceTypeBean> recordList;
    private int type = 1;//1财务分类  2物品分类
    private String title = "";
    private int eventType;
    private FinanceEntityAdapter mAdapter;
    private int parentIndex = -1;//所选父item的position
    private int childIndex = -1;//所选子item的position

    @Override
    public int setContentView() {
        return R.layout.aty_sel_cost_type;
    }

    @Override
    public void initView() {
        // getBundleExtra returns null when the caller sent no "bundle", and each of these lines
        // would then throw NullPointerException.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        eventType = getIntent().getBundleExtra("bundle").getInt("eventType", 0);
        title = getIntent().getBundleExtra("bundle").getString("title");
        parentIndex = getIntent().getBundleExtra("bundle").getInt("parentIndex", -1);
        childIndex = getIntent().getBundleExtra("bundle").getInt("childIndex", -1);

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goback();
            }
        });

        initAdapter();
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Types 1 and 2 post an empty map. Type 3 also sends "type": 0 when eventType is 0 and 1
        // for any other value, so eventType 2 sends 1.
        if (type == 1) {
            url = HttpUrlUtil.FINANCE_TYPE;
        } else if (type == 2) {
            url = HttpUrlUtil.GOODS_TYPE;
        } else if (type == 3) {
            if (eventType == 0) {
                map.put("type", 0);
            } else {
                map.put("type", 1);
            }

            url = Api.EVENT_CLASS_CONFIG;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String official) {
                dissMissDialog();
                // The data is serialized again with gson and parsed as a list of FinanceTypeBean.
                // A null BaseMode, empty data or an empty parsed list leaves the adapter as it
                // was. This callback uses mAdapter, so initAdapter must run before a reply
                // arrives.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(official);
                if (baseMode != null && !isListNull(baseMode.getData())) {
                    recordList = GsonUtil.getInstance().fromJsonList(
                            gson.toJson(baseMode.getData())
                            , FinanceTypeBean.class);
                    if (!isListNull(recordList)) {
                        mAdapter.setData(recordList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new FinanceEntityAdapter(this);
        // Passing the caller's indices lets the adapter mark the earlier choice; both are -1 when
        // the caller sent none.
        mAdapter.setSelPosition(parentIndex, childIndex);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // SectionedSpanSizeLookup takes span sizes from mAdapter for the three-column grid.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, gridLayoutManager));
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int parentPosiotion, int childPosition) {
                parentIndex = parentPosiotion;
                childIndex = childPosition;
                if (!isListNull(recordList)) {
                    Intent intent = new Intent();
                    intent.putExtra("parentIndex", parentIndex);
                    intent.putExtra("childIndex", childIndex);
                    // parentIndex picks the group and childIndex the item in that group's
                    // getData() list: parentIndex 1 with childIndex 0 returns the second group's
                    // name and its first item. The item is cast to Serializable so it can go into
                    // the Intent.
                    intent.putExtra("TypeName", recordList.get(parentIndex).getName());
                    intent.putExtra("FinanceType", (Serializable) recordList.get(parentIndex).getData().get(childIndex));
                    // The caller must check for result code 10002; back navigation never reaches
                    // setResult, so the caller then gets the default cancelled result.
                    setResult(10002, intent);
                    finish();
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key sends it through Goback, the same path as the header's back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Goback() {
        finish();
    }
}
