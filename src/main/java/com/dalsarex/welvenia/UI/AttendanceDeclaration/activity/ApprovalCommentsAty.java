/*
 * Collects a written approval comment and submits it as an audit decision for the record
 * identified by the "rid" extra. The "type" extra decides the path on submit: 1 and 2 ask for
 * confirmation in a text dialog, while 3 and 4 open a popup whose first two options set type to 3
 * or 4 before submitting. The comment text is stored in a field on the click, and the request
 * reads it later. A successful request toasts, closes the page and posts EventPageFinish on the
 * default EventBus.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.GmApproval.interfaces.ScllcetCallBack;
import com.dalsarex.welvenia.UI.GmApproval.popuwindow.TurnPopuWindow;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.MaxLengthWatcher;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批意见页面
 */

public class ApprovalCommentsAty extends BaseRequActivity {

    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Set only in onViewClicked, so submitAttendanceAudit must run after a submit click to send
     * the typed comment as "reason".
     */
    private String inputContent;
    /**
     * Sent as the request's "type"; the popup callbacks overwrite it with 3 or 4 just before
     * submitting.
     */
    private int type;
    private String rid;
    private TurnPopuWindow turnPop;
    /**
     * Selects the endpoint: 1 posts to the attendance-audit path, 2 to the refund-audit path.
     */
    private int jumpType;
    /**
     * May be null; then the popup shows no name and no uid or pid is sent.
     */
    private PromoterDataItem revokePerson;

    @Override
    public int setContentView() {
        return R.layout.aty_approval_comment;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle under the key "bundle", as every extra is read from it.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        revokePerson = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("revokePerson");
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {
        etInputContent.addTextChangedListener(new MaxLengthWatcher(50, etInputContent, this));
        // Built once and reused for each submit click; the first two options submit with different
        // type values.
        turnPop = new TurnPopuWindow(this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                type = 3;
                submitAttendanceAudit();
            }

            @Override
            public void onConfig2() {
                type = 4;
                submitAttendanceAudit();
            }

            @Override
            public void onConfig3() {
                // The third option only closes the popup and submits nothing.
                turnPop.dismiss();
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审批意见");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {

    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Drops rapid repeat taps so one gesture cannot open two dialogs or popups.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        hideInput();
        // Trimmed, so input of only spaces counts as empty and is rejected with a toast.
        inputContent = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(inputContent)) {
            MyApp.getInstance().ShowToast("请填写审批意见");
        } else {
            // Any type outside 1 to 4 makes a non-empty submit do nothing.
            if (type == 1) {
                displayDialog("提交后将进入下一位审核，是否同意\n该审批？","取消","确定");
            }  else if (type == 2) {
                displayDialog("一旦拒绝将终止流程，是否确定拒绝","取消","确定");
            }else if (type == 3 || type == 4) {
                showRevokeDialog();
            }
        }
    }

    public void showRevokeDialog() {
        if (turnPop != null) {
            // A null person yields an empty name, so the prompt still shows.
            String s = revokePerson == null ? "" : revokePerson.getRealname();
            turnPop.setText("是否转呈给" + s + "审批?");
            turnPop.showPopWindow(tvSubmit);
        }
    }

    public void submitAttendanceAudit() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        map.put("reason", inputContent);
        // Only the forwarding types attach the target user, and only when one was passed in.
        if ((type == 3 || type == 4) && revokePerson != null) {
            map.put("uid", revokePerson.getUserid());
            map.put("pid", revokePerson.getPid());
        }
        // The loading dialog opened here is dismissed in each of the three callbacks below.
        showDialog();
        String netUrl="";
        if(jumpType==1){
            netUrl= "https://school-api.example:32070/teachapi/teacher/attendance/audit/submit";
        }else if(jumpType==2){
            netUrl="https://school-api.example:32070/teachapi/finance/refund/audit/submit";
        }
        ToolsUtil.needLogicIsLoginForPost(this, netUrl, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Finishing first and then posting EventPageFinish lets any page subscribed to
                // that event close as well.
                finish();
                EventBus.getDefault().post(new EventPageFinish());
            }

            @Override
            public void noLogin() {
                // The not-logged-in case only removes the loading dialog, with no toast.
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then there is no
        // keyboard token to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void displayDialog(String title,String leftText,String rightText){

        final TextDialog textDialog=new TextDialog(this);
        // Only the right button submits; the left one just dismisses, and buttonActionCallback
        // does nothing.
        textDialog.simpleTextDialog(title  ,leftText, rightText, new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                submitAttendanceAudit();
                textDialog.dismiss();

            }
        });
        textDialog.show();
    }

}
