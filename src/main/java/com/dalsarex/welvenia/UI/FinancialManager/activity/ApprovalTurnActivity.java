/*
 * Lets the user confirm forwarding a finance approval to another approver, with a written opinion.
 * The launching intent supplies the ids and the name of the target person in a bundle. Tapping
 * submit first checks that an opinion was typed, then opens a confirmation popup. The popup's two
 * confirm options set the type code (3 or 4) and post it with the opinion to the audit endpoint.
 * On success the screen posts a page-finish event, sets result 1 and closes.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ScllcetCallBack;
import com.dalsarex.welvenia.UI.GmApproval.popuwindow.TurnPopuWindow;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述：转呈审批人
 */

public class ApprovalTurnActivity extends BaseRequActivity implements TextWatcher {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * Set by the popup's chosen option (3 or 4) just before the request is built, and sent as
     * "type".
     */
    private int type;
    private TurnPopuWindow turnPop;
    /**
     * Captured from the edit box on each submit tap, before the popup opens, so the request sends
     * the text as it stood at that tap.
     */
    private String msg;
    private String pid;
    private String userid;
    private String approveid;
    private String realname;

    @Override
    public int setContentView() {
        return R.layout.activity_approvaln_aty;
    }

    @Override
    public void initView() {
        // All four values come from the bundle stored under "bundle"; getBundleExtra returns null
        // when it is absent, so the launching intent must carry it.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        approveid = getIntent().getBundleExtra("bundle").getString("approveid");
        // Read from the "username" key and used only in the confirmation text of the popup.
        realname = getIntent().getBundleExtra("bundle").getString("username");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(ApprovalTurnActivity.this);
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ApprovalTurnActivity.this.finish();
            }
        });
        initViews();
    }

    /**
     * 审批人选择框
     */
    private void initViews() {
        // Built once and reused for every submit tap; only its two confirm callbacks lead to a
        // network request.
        turnPop = new TurnPopuWindow<>(this, new ScllcetCallBack(

        ) {

            @Override
            public void onConfig1() {
                // The first confirm option sends type 3 and the second sends type 4; both use the
                // same opinion and ids.
                type = 3;
                showSubmit();
            }

            @Override
            public void onConfig2() {
                type = 4;
                showSubmit();
            }

            @Override
            public void onConfig3() { //取消

                // Cancel only hides the popup; msg and type keep their values until the next
                // submit tap overwrites them.
                turnPop.dismiss();

            }


        });
    }

    private void showSubmit() {
        // approveid goes out as "rid" and userid as "uid", so the key names differ from the field
        // names.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", approveid);
        map.put("type", type);
        map.put("uid", userid);
        map.put("pid", pid);
        map.put("reason", msg);

        ToolsUtil.needLogicIsLoginForPost(this, "https://campus.example:32070/teach/finance/cash/audit/submit", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        MyApp.getInstance().ShowToast("提交成功");
                        // The event goes out before the screen finishes so that other subscribed
                        // screens can close too; result 1 tells the caller that the forward went
                        // through.
                        EventBus.getDefault().post(new EventPageFinish());
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void noLogin() {

                    }

                    @Override
                    public void onFailure(String err) {
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    @Override
    public void getData() {

    }

    /**
     * peekDecorView returns null while the window's decor is not yet created, and in that case
     * nothing is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @OnClick(R.id.submit)
    public void onViewClicked() {
        hideInput();
        // Trimming makes an opinion of only spaces count as empty, so it is rejected.
        msg = editText.getText().toString().trim();

        if(msg.equals("")){
            MyApp.getInstance().ShowToast("请输入转呈意见...");
        }else {
            if (turnPop != null) {
                turnPop.setText("是否转呈给"+realname+"审批?");
                turnPop.showPopWindow(submit);
            }
        }
    }
}
