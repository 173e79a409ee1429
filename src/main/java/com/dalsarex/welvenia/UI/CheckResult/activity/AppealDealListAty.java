/*
 * Shows the appeal-handling feedback notices for a task and offers a button that leads to the full
 * appeal record list. initView reads taskId from the launching intent and builds the header and
 * the adapter. getData posts the request and hands the parsed CheckResult rows to that adapter.
 */
package com.dalsarex.welvenia.UI.CheckResult.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Base.BaseMode;
import com.dalsarex.welvenia.Model.Task.CheckResult;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.CheckResult.adapter.AppealDealAdp;
import com.dalsarex.welvenia.UI.MainUser.activity.AppealRecordAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 申诉反馈列表
 */
public class AppealDealListAty extends BaseRequActivity {

    private AppealDealAdp checkResultAdp;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;
    private String taskId ;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_deal_list;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle under "bundle"; if taskId is absent, getString gives null
        // and that null goes to the adapter.
        Bundle bdn = getIntent().getBundleExtra("bundle");
        taskId = bdn.getString("taskId");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉处理反馈通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                GoBack();
            }
        });
        // The bottom button is hidden when the app-wide flag says not to show it; its click
        // handler is still attached below.
        if(!MyApp.getInstance().isShowBottomBtn()){
            btnAllList.setVisibility(View.GONE);
        }
        checkResultAdp = new AppealDealAdp(this,taskId);
        lvData.setAdapter(checkResultAdp);
        btnAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bdn = new Bundle();
                bdn.putString("classId", "");
                // Opens the record screen with request code 1 and an empty classId.
                NewIntentUtil.haveResultNewActivity(AppealDealListAty.this, AppealRecordAty.class, 1, bdn);
            }
        });
    }


    @Override
    public void getData() {
        showDialog();
        // Sent with no parameters.
        Map<String, Object> map = new HashMap<>();
        String loginUrl = "https://api.example:32070/wxw/task/check/appealresultmessage";
        ToolsUtil.needLogicIsLoginForPost(this, loginUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                BaseMode base = ToolsUtil.jsonToBaseMode(returnStr);
                ArrayList<CheckResult> checkResults = gsonUtil.fromJsonList(
                        gson.toJson(base.getData()), CheckResult.class);
                // A null or empty list leaves the adapter's current rows in place rather than
                // clearing them.
                if (checkResults != null && checkResults.size() > 0){
                    checkResultAdp.setData(checkResults);
                }
            }

            @Override
            public void noLogin() {
                // Not logged in: only the dialog is closed, and the list stays as it was.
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
        boolean isDown = false;
        // Back is consumed and finishes the screen; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /**退出当前页面*/
            GoBack();
            isDown = true;
        } else {
            isDown = super.onKeyDown(keyCode, event);
        }
        return isDown;
    }

    private void GoBack() {
        finish();
    }
}
