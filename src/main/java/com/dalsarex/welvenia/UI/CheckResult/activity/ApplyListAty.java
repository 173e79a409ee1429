/*
 * Lists appeals waiting to be handled and opens a detail screen for the one tapped. The list is
 * fetched with an empty parameter map and replaces the adapter's data. A tap passes taskId and the
 * appeal's fid to ApplyDetailActivity, started for a result. When a child screen returns result
 * code 105, the list is reloaded, and if the reload comes back empty the screen closes itself. On
 * the first load, an empty result leaves the screen open.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.Appeal;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.AppealAdp;
import com.dalsarex.welvenia.UI.StuPerformance.activity.ApplyDetailActivity;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申诉处理
 */
public class ApplyListAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    ListView lvData;
    private AppealAdp appealAdp;

    private String taskId;


    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {
        // taskId is not used for the list request; it is only forwarded to the detail screen.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");


        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉处理");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });

        appealAdp = new AppealAdp(this);
        lvData.setAdapter(appealAdp);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Appeal appeal = (Appeal) appealAdp.getItem(position);

                if (appeal != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    bundle.putString("fid", appeal.getFid());
                    // Request code 1 is passed, but onActivityResult checks only the result code.
                    NewIntentUtil.haveResultNewActivity(ApplyListAty.this, ApplyDetailActivity.class, 1, bundle);
                }
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(ApplyListAty.this, "https://server.example:32070/wxw/task/check/appeallist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                // Null data, an empty JSON string and an empty parsed list all end in resultBack,
                // so each is treated as "no appeals left".
                if (base.getData() != null) {

                    String json = gson.toJson(base.getData());
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<Appeal> checkResults = gsonUtil.fromJsonList(json, Appeal.class);

                        if (checkResults != null && checkResults.size() > 0) {

                            appealAdp.setData(checkResults);
                        } else {
                            resultBack();
                        }
                    } else {
                        resultBack();
                    }

                } else {
                    resultBack();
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
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 关闭当前页面.
     */
    private void GoBack() {
        ApplyListAty.this.finish();
    }


    /**
     * Becomes true once a child screen reports a handled appeal, and is never reset afterwards.
     */
    boolean isAppealDetailResult = false;

    /**
     * Closes the screen only after a handled appeal. For example, opening with no appeals keeps
     * the screen open, but handling the last appeal triggers a reload that returns nothing and
     * then finishes.
     */
    private void resultBack() {
        if (isAppealDetailResult) {
            GoBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 105 triggers a reload; other result codes, such as a plain back from the detail
        // screen, leave the list as it is.
        if (resultCode == 105) {
            isAppealDetailResult = true;
            getData();
        }
    }
}
