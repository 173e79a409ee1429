/*
 * Collects a forwarding opinion and sends an approval on to the user named in the launching
 * intent. initView reads userid, pid, approveid and username from the intent's "bundle" extra. A
 * submit click trims the text into msg and, if it is not blank, opens a confirmation popup. Either
 * confirm option sets type to 3 or 4 and posts the audit request with msg as the reason. On
 * success the screen sets result code 1 and finishes.
 */
package com.dalsarex.welvenia.UI.GmApproval.activity;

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
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.HashMap;
import java.util.Map;

/*
* 转呈审批页面
* */

public class ApprovalnAty extends BaseRequActivity implements TextWatcher {


    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    private String userid;
    private String pid;
    private String approveid;
    private String msg;
    /**
     * Set to 3 or 4 by the first or second confirm option just before submitting.
     */
    private int type;
    private TurnPopuWindow turnPop;
    private String realname;

    @Override
    public int setContentView() {
        return R.layout.activity_approvaln_aty;
    }

    @Override
    public void initView() {
        // The intent must carry the "bundle" extra; each value read here is sent with the submit
        // request.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        approveid = getIntent().getBundleExtra("bundle").getString("approveid");
        realname = getIntent().getBundleExtra("bundle").getString("username");

        new HeadLayoutModel(this).setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        initViews();
    }

    private void initViews() {
        // Built once and reused for every submit click; the first two options submit with
        // different type values.
        turnPop = new TurnPopuWindow(this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                type = 3;

                showSubmit();
            }

            @Override
            public void onConfig2() {
                type = 4;

                showSubmit();
            }

            @Override
            public void onConfig3() {
                //取消
                turnPop.dismiss();
            }
        });
    }

    @Override
    public void getData() {

    }

    private void showSubmit() {
        // msg is filled only by the submit click, which has to open this popup first, so the
        // reason sent is the trimmed text from that click.
        Map<String, Object> map = new HashMap<>();
        map.put("approveid",approveid);
        map.put("type",type);
        map.put("uid",userid);
        map.put("pid",pid);
        map.put("reason",msg);
        ToolsUtil.needLogicIsLoginForPost(this, "https://server.example:32070/teach/approval/audit/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 1 lets the launching screen see that the forward succeeded before
                // this screen closes.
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
        msg = editText.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt and leaves the popup closed.
        if (msg.equals("")) {
            MyApp.getInstance().ShowToast("请输入转呈意见...");
        } else {
            if(turnPop!=null){
                // The confirmation text names the receiving user taken from the "username" extra.
                turnPop.setText("是否转呈给"+realname+"审批?");
                turnPop.showPopWindow(submit);
            }

        }

    }
    /**
     * peekDecorView returns null if the window's decor view has not been created yet; in that case
     * the keyboard is left as it is.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
