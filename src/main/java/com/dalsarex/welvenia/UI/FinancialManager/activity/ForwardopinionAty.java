package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.content.Context;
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
import com.dalsarex.welvenia.UI.FinancialManager.events.FinishEvent;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ScllcetCallBack;
import com.dalsarex.welvenia.UI.GmApproval.popuwindow.TurnPopuWindow;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 *  转呈意见填写页面
 */

public class ForwardopinionAty extends BaseRequActivity {

    @BindView(R.id.edit_text)
    EditText editText;

    @BindView(R.id.submit)
    TextView submit;

    private String msg;
    private TurnPopuWindow turnPop;

    private String uid;
    private String pid;

    private int mCommitType;

    private String mId;
    private int mType;

    private String mUrl;

    @Override
    public int setContentView() {
        return R.layout.activity_forward_opinion;
    }

    private String realname;

    @Override
    public void initView() {
        uid=getIntent().getStringExtra("uid");
        pid=getIntent().getStringExtra("pid");
        mId=getIntent().getStringExtra("mId");
        mType=getIntent().getIntExtra("mType",0);
        realname=getIntent().getStringExtra("realname");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("转呈意见");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        ViewUtil.setEditTextFilterInputMaxLength(this,editText,50);

        turnPop = new TurnPopuWindow<>(this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                mCommitType=3;
                showSubmit();
            }

            @Override
            public void onConfig2() {
                mCommitType=4;
                showSubmit();
            }

            @Override
            public void onConfig3() {
                turnPop.dismiss();
            }
        });

    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        hideInput();
        msg = editText.getText().toString().trim();
        if (msg.equals("")) {
            MyApp.getInstance().ShowToast("请输入转呈意见...");
        } else {
                if (turnPop != null) {
                    turnPop.setText("是否转呈给"+realname+"审批?");

                    turnPop.showPopWindow(submit);
                }
        }
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    private void showSubmit() {
        if (mType==1){
            mUrl="https://campus.example:32070/campusteach/finance/cost/audit/submit";
        }else if (mType==2){
            mUrl="https://campus.example:32070/campusteach/finance/pay/audit/submit";
        }



        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid",mId);
        map.put("type",mCommitType);
        map.put("reason",msg);
        map.put("uid",uid);
        map.put("pid",pid);
        ToolsUtil.needLogicIsLoginForPost(ForwardopinionAty.this, mUrl, map, new IsLoginCallback() {
            @Override
            public void login(final String returnStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dissMissDialog();
                        if (mCommitType==3||mCommitType==4){
                            MyApp.getInstance().ShowToast("提交成功");
                            EventBus.getDefault().post(new EventPageFinish());
                        }
                        EventBus.getDefault().post(new FinishEvent());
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
            public void onFailure(final String err) {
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
