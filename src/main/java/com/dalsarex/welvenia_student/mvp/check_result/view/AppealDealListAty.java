/*
 * Shows the list of appeal-handling feedback notices. initView reads taskId from the launch
 * bundle, sets up the header and back action, and attaches an AppealDealAdp built with that
 * taskId. getData then posts to APPEAL_DEAL_LIST and fills the adapter from the response. A button
 * that opens the full appeal record for the user is shown only when MyApp reports that bottom
 * buttons should appear. The header back action and the hardware back key both just finish the
 * activity.
 */
package com.dalsarex.welvenia_student.mvp.check_result.view;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.push.bean.BaseMode;
import com.dalsarex.welvenia_student.Model.Task.CheckResult;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.check_result.adapter.AppealDealAdp;
import com.dalsarex.welvenia_student.mvp.main_user.view.AppealRecordAty;

import java.util.ArrayList;
import java.util.HashMap;

public class AppealDealListAty extends BaseRequActivity {

    private AppealDealAdp checkResultAdp;
    /**
     * Passed to the adapter at construction, so it must be read before the adapter is created.
     */
    private String taskId;

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.btnAllList)
    Button btnAllList;

    @Override
    public int setContentView() {
        return R.layout.aty_appeal_deal_list;
    }

    @Override
    public void initView() {
        // The launching intent must carry a Bundle extra named bundle; a missing taskId key leaves
        // taskId null, and that null goes to the adapter.
        taskId = getIntent().getBundleExtra("bundle").getString("taskId");
        HeadLayoutModel headLayoutModel=new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉处理反馈通知");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                GoBack();
            }
        });

        // The button is visible by default; it is hidden only when isShowBottomBtn returns false.
        boolean isChild = MyApp.getInstance().isShowBottomBtn();
        if (!isChild) {
            btnAllList.setVisibility(View.GONE);
        }
        checkResultAdp = new AppealDealAdp(this,taskId);
        lvData.setAdapter(checkResultAdp);

        btnAllList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens AppealRecordAty for a result with request code 1, passing an empty
                // classId.
                Bundle bundle = new Bundle();
                bundle.putString("classId", "");
                NewIntentUtil.haveResultNewActivity(AppealDealListAty.this, AppealRecordAty.class, 1,bundle);
            }
        });
    }

    @Override
    public void getData() {
        // The dialog is closed on every callback path, whether success, not logged in or failure.
        showDialog();
        // Sent empty: the request carries no parameters, not even taskId.
        HashMap<String, Object> map = new HashMap<>();

        ToolsUtil.needLogicIsLoginForPost(this,HttpUrlUtil.APPEAL_DEAL_LIST, map, new IsLoginCallback() {
            @Override
            public void login(String data) {
                dissMissDialog();
                // The data part is converted back to JSON text so it can be parsed as a list of
                // CheckResult.
                BaseMode baseMode = ToolsUtil.jsonToBaseMode(data);
                String json = gson.toJson(baseMode.getData());
                ArrayList<CheckResult> list = gsonUtil.fromJsonList(json, CheckResult.class);
                // A null or empty result leaves the adapter's current rows untouched, so an empty
                // response does not clear the list.
                if (list != null && list.size() > 0) {
                    checkResultAdp.setData(list);
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String data) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(data);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so that it goes through GoBack rather than the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
            GoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出
     */
    private void GoBack() {
        finish();
    }

}
