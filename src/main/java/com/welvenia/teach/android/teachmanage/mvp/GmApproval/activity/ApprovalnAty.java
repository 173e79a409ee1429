/*
 * Forward screen: it reads the user id, pid, approval id and user name from the Intent's "bundle"
 * extra. Tapping submit requires a non-empty reason and then shows TurnPopuWindow asking whether
 * to forward to that user. The popup's first two options post the reason to AUDIT_SUBMIT with type
 * 3 or type 4, and its third option only closes the popup. A successful post sets result code 1
 * and finishes the activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.GmApproval.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ScllcetCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.TurnPopuWindow;

import java.util.HashMap;
import java.util.Map;

/**
 * 转呈页面
 */

public class ApprovalnAty extends BaseRequActivity implements TextWatcher {

    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * The type is set to 3 or 4 by the popup option just before showSubmit sends it.
     */
    private int type;
    private String userid;
    private String pid;
    /**
     * The trimmed reason taken when submit is tapped, later sent as "reason".
     */
    private String msg;
    private TurnPopuWindow turnPop;
    private String realname;
    private String approveid;

    @Override
    public int setContentView() {
        return R.layout.activity_approvaln_aty;
    }

    @Override
    public void initView() {
        // The launching Intent must carry a Bundle under "bundle", because each line here calls
        // getString on it.
        userid = getIntent().getBundleExtra("bundle").getString("userid");
        pid = getIntent().getBundleExtra("bundle").getString("pid");
        approveid = getIntent().getBundleExtra("bundle").getString("approveid");
        realname = getIntent().getBundleExtra("bundle").getString("username");

        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        initViews();


    }


    private void initViews() {

        // Builds the popup once. Options 1 and 2 set the type and post at once, and option 3 only
        // dismisses the popup.
        turnPop = new TurnPopuWindow<String>(ApprovalnAty.this, new ScllcetCallBack() {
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
                turnPop.dismiss();
            }

        });

    }

    private void showSubmit() {
        Map<String, Object> map = new HashMap<>();
        map.put("approveid", approveid);
        map.put("type", type);
        map.put("uid", userid);
        map.put("pid", pid);
        map.put("reason", msg);
        // On success the activity closes. On failure a toast is shown and the screen stays open so
        // the user can retry, while noLogin does nothing.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.AUDIT_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String object) {
                MyApp.getInstance().ShowToast("提交成功");
                // Result code 1 tells the calling activity the forward was submitted.
                setResult(1);
                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // Hides the keyboard before validation, so it closes even when an empty reason is
        // rejected.
        hideInput();
        msg = editText.getText().toString().trim();
        // A reason made only of spaces trims to "" and is rejected here.
        if (msg.equals("")) {
            MyApp.getInstance().ShowToast("请输入转呈意见...");
            return;
        }
        if (turnPop != null) {
            turnPop.setText("是否转呈给" + realname + "审批?");
            turnPop.showPopWindow(submit);
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView can return null before the window has a decor view, and in that case
        // nothing is hidden.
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
}
