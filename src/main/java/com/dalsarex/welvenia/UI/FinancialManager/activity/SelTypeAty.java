/*
 * Shows a sectioned grid of category types fetched from one of three endpoints and returns the
 * picked item to the caller. initView reads type, eventType, title and a previous selection from
 * the "bundle" extra, sets the header and builds the adapter. getData posts a request chosen by
 * type and passes the parsed FinanceTypeBean list to the adapter. A tap records both indices and
 * finishes with result code 10002, carrying the indices, the group name and the chosen child. The
 * back key and the header back button only finish, without setting a result.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.adapter.SectionedSpanSizeLookup;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.OnItemViewClickListener;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.FinanceEntityAdapter;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinanceTypeBean;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelTypeAty extends BaseRequActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private FinanceEntityAdapter mAdapter;
    /**
     * Holds the last successfully parsed groups. It is null until the first response, and the
     * click handler reads it to resolve indices.
     */
    private List<FinanceTypeBean> recordList;
    private int type = 1;
    private String title = "";
    /**
     * A value of -1 means nothing is preselected. Both are passed to the adapter so a previous
     * choice can be marked.
     */
    private int parentIndex = -1, childIndex = -1;
    private int eventType;

    @Override
    public int setContentView() {
        return R.layout.aty_sel_cost_type;
    }

    @Override
    public void initView() {
        // The "bundle" extra must be present, since every read dereferences it. type defaults to 1
        // and eventType to 0.
        type = getIntent().getBundleExtra("bundle").getInt("type", 1);
        eventType = getIntent().getBundleExtra("bundle").getInt("eventType", 0);
        title = getIntent().getBundleExtra("bundle").getString("title");
        parentIndex = getIntent().getBundleExtra("bundle").getInt("parentIndex", -1);
        childIndex = getIntent().getBundleExtra("bundle").getInt("childIndex", -1);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(title);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

        initAdapter();
    }

    private void initAdapter() {
        mAdapter = new FinanceEntityAdapter(this);
        mAdapter.setSelPosition(parentIndex, childIndex);
        // Three columns; SectionedSpanSizeLookup takes the span of each position from the adapter.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mAdapter, manager));
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemViewClickListener(new OnItemViewClickListener() {
            @Override
            public void onItemClick(View view, int parent, int child) {
                parentIndex = parent;
                childIndex = child;
                // Taps before any data arrives are ignored. parent indexes recordList and child
                // indexes that group's data, so parent 1 and child 2 pick the third item of the
                // second group.
                if (!isListNull(recordList)) {
                    Intent intent = new Intent();
                    intent.putExtra("parentIndex", parentIndex);
                    intent.putExtra("childIndex", childIndex);
                    intent.putExtra("TypeName", recordList.get(parentIndex).getName());
                    // The child bean is cast to Serializable to fit the putExtra overload, so its
                    // class must be serializable.
                    intent.putExtra("FinanceType", (Serializable) recordList.get(parentIndex).getData().get(childIndex));
                    // The caller matches this result code, 10002, to read the extras back.
                    setResult(10002, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        String url = "";
        // Types 1 and 2 send an empty map. Type 3 adds "type": 0 when eventType is 0 and 1 for any
        // other value, so eventType 5 sends 1.
        if (type == 1) {
            url = "https://campus-api.example:32070/educiotteach/finance/type";
        } else if (type == 2) {
            url = "https://campus-api.example:32070/educiotteach/administrative/item/type";
        } else if (type == 3) {
            if (eventType == 0) {
                map.put("type", 0);
            } else {
                map.put("type", 1);
            }
            url = "https://campus-api.example:32070/welvenia/org/event/class/config";
        }

        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // The generic data is turned back into JSON and parsed again as a typed
                // FinanceTypeBean list.
                if (base != null && !isListNull(base.getData())) {
                    recordList = GsonUtil.getInstance().fromJsonList(gson.toJson(base.getData()),
                            FinanceTypeBean.class);
                    // An empty parsed list leaves the adapter's previous data in place.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag;
        // The back key is consumed here and only finishes the screen; every other key goes to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Goback();
            flag = true;
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

    private void Goback() {
        finish();
    }
}
