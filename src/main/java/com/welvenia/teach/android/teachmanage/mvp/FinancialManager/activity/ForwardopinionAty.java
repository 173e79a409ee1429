/*
 * Collects a forwarding opinion for an approval record and submits it to the chosen approver.
 * initView reads the approver and record from the intent, caps the text at 50 characters, and
 * builds a confirmation popup. The submit click validates the text and shows that popup, and each
 * confirming option sets mCommitType before calling showSubmit. showSubmit picks the cost or
 * payment review endpoint from mType and posts the record, decision, reason and approver ids. On
 * success it posts events so that the approver picker closes along with this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Context;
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
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.events.FinishEvent;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ScllcetCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.TurnPopuWindow;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 转呈意见
 */

public class ForwardopinionAty extends BaseRequActivity {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Trimmed opinion captured at the submit click and sent later as the reason, so edits made
     * while the popup is open are not included.
     */
    private String msg;
    /**
     * mType selects the endpoint (1 cost review, 2 payment review); mCommitType is the decision
     * code sent as type.
     */
    private int mType, mCommitType;
    private TurnPopuWindow turnPop;
    private String mId, uid, pid, realname, mUrl;

    @Override
    public int setContentView() {
        return R.layout.activity_forward_opinion;
    }

    @Override
    public void getData() {

    }

    @Override
    public void initView() {
        uid = getIntent().getStringExtra("uid");
        pid = getIntent().getStringExtra("pid");
        mId = getIntent().getStringExtra("mId");
        mType = getIntent().getIntExtra("mType", 0);
        realname = getIntent().getStringExtra("realname");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("转呈意见");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        ViewUtil.setEditTextFilterInputMaxLength(this, editText, 50);

        turnPop = new TurnPopuWindow(this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {//同意
                // 3 and 4 are the only decision codes this screen sends; the popup option chosen
                // decides which.
                mCommitType = 3;
                showSubmit();
            }

            @Override
            public void onConfig2() {//拒绝
                mCommitType = 4;
                showSubmit();
            }

            @Override
            public void onConfig3() {//取消
                turnPop.dismiss();
            }
        });
    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        hideInput();
        msg = editText.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected here, so the popup never opens
        // without an opinion.
        if (msg.equals("")) {
            MyApp.getInstance().ShowToast("请输入转呈意见...");
        } else {
            if (turnPop != null) {
                // Names the approver from the realname extra, so the user confirms who receives
                // the record.
                turnPop.setText("是否转呈给" + realname + "审批?");
                turnPop.showPopWindow(submit);
            }
        }
    }

    /**
     * 隐藏软件盘
     */
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView gives null when the window has no decor view yet, and then there is no
        // token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void showSubmit() {
        // Only types 1 and 2 choose an endpoint; any other value leaves mUrl unchanged.
        if (mType == 1) {
            mUrl = Api.costReview;
        } else if (mType == 2) {
            mUrl = Api.payReview;
        }

        showDialog();
        Map<String, Object> map = new HashMap<>();
        // rid is the record id received as mId, while uid and pid identify the approver picked on
        // the previous screen.
        map.put("rid", mId);
        map.put("type", mCommitType);
        map.put("reason", msg);
        map.put("uid", uid);
        map.put("pid", pid);
        ToolsUtil.needLogicIsLoginForPost(this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(String result) {
                // UI work goes through runOnUiThread so it runs on the main thread whichever
                // thread delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        // mCommitType is 3 or 4, as set by the popup option the user confirmed.
                        if (mCommitType == 3 || mCommitType == 4) {//提交成功
                            MyApp.getInstance().ShowToast("提交成功");
                            EventPageFinish eventPageFinish = new EventPageFinish();
                            EventBus.getDefault().post(eventPageFinish);
                        }
                        // FinishEvent closes the approver picker that opened this screen, and
                        // finish then closes this one as well.
                        FinishEvent finishEvent = new FinishEvent();//转呈
                        EventBus.getDefault().post(finishEvent);
                        finish();
                    }
                });
            }

            @Override
            public void noLogin() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                    }
                });
            }

            @Override
            public void onFailure(String err) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(err);
                    }
                });
            }
        });
    }

}
