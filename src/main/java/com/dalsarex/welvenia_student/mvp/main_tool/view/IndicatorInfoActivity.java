/*
 * Shows one indicator's details in a vertical list. onCreate reads the id from the launching
 * intent, attaches an IndicatorInfoTotalAdapter that starts with no data, and then calls
 * queryData. queryData posts the id to INDICATOR_INFO through ToolsUtil's login-checked request,
 * parses the reply into IndicatorInfoSort sections and passes them to the adapter. A progress
 * dialog opens before the request, and each of the three callbacks closes it.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.dalsarex.welvenia_student.Model.MainTool.IndicatorInfoSort;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.IndicatorInfoTotalAdapter;
import com.google.gson.reflect.TypeToken;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The particulars of one check indicator (指标详情), opened from a target row with the rule id in
 * the "bundle" extra under "id": its sections, each with named entries.
 */
public class IndicatorInfoActivity extends BaseActivity {

    /**
     * Created empty in onCreate before queryData runs, so the reply always has an adapter to fill.
     */
    private IndicatorInfoTotalAdapter adapter;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indicator_info);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("指标详情");
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing bundle or a missing id becomes the empty string, so the request is still sent,
        // with id "", rather than failing here.
        id = bundle == null ? "" : bundle.getString("id", "");
        RecyclerView listView = findViewById(R.id.list_view);
        listView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IndicatorInfoTotalAdapter(this, null);
        listView.setAdapter(adapter);
        queryData();
    }

    private void queryData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.INDICATOR_INFO, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                // The anonymous TypeToken keeps the nested generic type, so Gson builds
                // IndicatorInfoSort objects rather than plain maps.
                BaseResponse<List<IndicatorInfoSort>> response = gson.fromJson(result,
                        new TypeToken<BaseResponse<List<IndicatorInfoSort>>>() {
                        }.getType());
                // A null parse result or null data leaves the list unchanged and shows no message.
                if (response != null && response.data != null) {
                    adapter.setData(response.data);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                // Only this failure path tells the user anything; noLogin just closes the dialog.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }
}
