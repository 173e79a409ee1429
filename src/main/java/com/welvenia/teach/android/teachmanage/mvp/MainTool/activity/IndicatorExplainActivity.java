/*
 * Loads the indicator explanations from the server, sorts the entries into three groups by show
 * level and hands the groups to a nested RecyclerView adapter. onCreate sets up the list with an
 * empty adapter first, so there is something to bind while the request runs. queryData shows a
 * progress dialog and returns to the UI thread in both callbacks before it touches the dialog or
 * the adapter. The jumpType read from the intent goes on the outer adapter before any data
 * arrives, and the outer two adapters copy it onto the adapters they create.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainSort;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotal;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainTotalImp;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter.IndicatorExplainTotalAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The check indicators explained (指标说明), in three groups by show level; a child row opens its
 * particulars. The "bundle" extra's "jumpType" is handed to the rows, which pass it on.
 */
public class IndicatorExplainActivity extends BaseActivity {

    private IndicatorExplainTotalAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_explain);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("指标说明");
        // A missing bundle is allowed; jumpType then falls back to 0 below.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        RecyclerView listView = findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter turns a null list into an empty one, so the screen shows no rows until the
        // response arrives.
        adapter = new IndicatorExplainTotalAdapter(this, null);
        // This is set before setAdapter and before any data, so every inner adapter built at bind
        // time gets it.
        adapter.setJumpType(bundle == null ? 0 : bundle.getInt("jumpType", 0));
        listView.setAdapter(adapter);
        queryData();
    }

    private void queryData() {
        showDialog();
        // The request body is the JSON of an empty map, so no filter is sent.
        ToolsUtil.postToJson(this, HttpUrlUtil.INDICATOR_EXP, gson.toJson(new HashMap<String, Object>()), new UpLoadPicCallback() {
            @Override
            public void onSuccess(final String result) {
                // The dialog and the adapter are only touched on the UI thread, which is why this
                // runs through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        IndicatorExplainTotal total = gson.fromJson(result, IndicatorExplainTotal.class);
                        // If the body parses to null or has no data, the dialog still closes but
                        // the list keeps what it already showed.
                        if (total != null && total.getData() != null) {
                            adapter.setData(group(total.getData()));
                        }
                    }
                });
            }

            @Override
            public void onFailure(final String msg) {
                // On failure the message is shown as a toast and the list is left unchanged.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            }
        });
    }

    /**
     * Show level "1", "2" and any other level make the three groups, always in that order.
     */
    private List<IndicatorExplainTotalImp> group(List<IndicatorExplainSort> sorts) {
        List<IndicatorExplainSort> level1 = new ArrayList<>();
        List<IndicatorExplainSort> level2 = new ArrayList<>();
        List<IndicatorExplainSort> level3 = new ArrayList<>();
        for (IndicatorExplainSort sort : sorts) {
            // Each entry is rebuilt from pid, name, icon and child with false as the last
            // argument, so the grouped lists hold new objects and not the parsed ones.
            IndicatorExplainSort item = new IndicatorExplainSort(sort.getPid(), sort.getName(), sort.getIconurl(), sort.getChild(), false);
            // Calling "1".equals keeps a null show level from throwing, and a null or any other
            // level goes to the third group. Example: levels "1", "3", null, "2" give groups of
            // sizes 1, 1 and 2.
            if ("1".equals(sort.getShowlevel())) {
                level1.add(item);
            } else if ("2".equals(sort.getShowlevel())) {
                level2.add(item);
            } else {
                level3.add(item);
            }
        }
        // All three groups are added even when empty, so the outer list always has exactly three
        // rows.
        List<IndicatorExplainTotalImp> groups = new ArrayList<>();
        groups.add(new IndicatorExplainTotalImp(level1));
        groups.add(new IndicatorExplainTotalImp(level2));
        groups.add(new IndicatorExplainTotalImp(level3));
        return groups;
    }
}
