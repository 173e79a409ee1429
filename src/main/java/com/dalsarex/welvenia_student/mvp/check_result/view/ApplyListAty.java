/*
 * Lists appeals returned by the apply-list endpoint and opens the ApplyDetailActivity route for a
 * tapped entry, passing taskId and the entry's fid. getData posts an empty parameter map and
 * replaces the adapter's data when the decoded list is non-empty. When the detail screen returns
 * with result code 105, isAppealDetailResult is set and the list is reloaded; from then on, an
 * empty or missing response closes this screen. Before such a return, an empty response leaves the
 * current list as it is.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.Appeal;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.AppealAdp;

import java.util.ArrayList;
import java.util.HashMap;

public class ApplyListAty extends BaseRequActivity {


    @BindView(R.id.lv_data)
    ListView lvData;

    private AppealAdp appealAdp;
    private String taskId;
    /**
     * Stays false until a screen returns result code 105 and is never reset; its only use is to
     * decide whether resultBack closes the activity.
     */
    boolean isAppealDetailResult = false;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_list;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        taskId = bundle.getString("taskId");
        // 头部导航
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
                Appeal appealResult = (Appeal) appealAdp.getItem(position);
                // A null item is ignored, so no detail screen opens for that tap.
                if (null != appealResult) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", taskId);
                    bundle.putString("fid", appealResult.getFid());
                    // The trailing 1 goes to the router along with the bundle; onActivityResult
                    // below checks only the result code, not the request code.
                    ARouterHelper.getInstance().build(ApplyListAty.this, "/studentModule/stu_performance/ApplyDetailActivity", bundle, 1);
                }

            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.APPLY_LIST, params, new IsLoginCallback() {
            @Override
            public void login(String result) {
                dissMissDialog();
                BaseMode mode = ToolsUtil.jsonToBaseMode(result);
                // Null data, an empty JSON string, and a decoded list that is null or empty all
                // end in resultBack.
                if (null != mode.getData()) {
                    String str = gson.toJson(mode.getData());
                    if (!TextUtils.isEmpty(str)) {
                        ArrayList<Appeal> appealResults = gsonUtil.fromJsonList(str, Appeal.class);
                        if (null != appealResults && appealResults.size() > 0) {
                            appealAdp.setData(appealResults);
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
                // Without a login, only the dialog is closed and the list is left unchanged.
                dissMissDialog();
            }

            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void GoBack() {
        finish();
    }

    private void resultBack() {
        if (isAppealDetailResult) {
            GoBack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Because the request code is ignored, any screen that finishes with result code 105
        // triggers the reload.
        super.onActivityResult(requestCode, resultCode, data);
        // result code sent back by the appeal detail screen
        if (resultCode == 105) {
            isAppealDetailResult = true;
            // For example, when the user handles the last appeal and the detail screen returns
            // 105, the reload gets an empty list and resultBack finishes this activity.
            getData();
        }
    }
}
