/*
 * Collects a reviewer's written opinion and submits an approve, reject or forward decision for the
 * record named by the launching screen. initView reads type, jumpType, rid, revokeType and an
 * optional forward target from the intent bundle. Tapping submit validates the text and then
 * confirms through a TextDialog for types 1 and 2 or a TurnPopuWindow for types 3 and 4. Both of
 * these end in submitAttendanceAudit, which builds the request map and picks an endpoint by
 * revokeType and jumpType. On success each path shows a toast, finishes the activity and posts
 * EventPageFinish on the default EventBus.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.MaxLengthWatcher;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.net.Api;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ScllcetCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.TurnPopuWindow;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApprovalCommentsAty extends BaseRequActivity {

    @BindView(R.id.et_input_content)
    EditText etInputContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Trimmed opinion text captured on each submit tap and sent as reason, so it is set before any
     * dialog or popup can submit.
     */
    private String inputContent;
    /**
     * Decision code: 0 makes submit do nothing, 1 and 2 open a confirm dialog, and 3 and 4 open
     * the forward popup, whose first two buttons overwrite it with 3 or 4.
     */
    private int type;
    /**
     * Selects the endpoint: 1 is the attendance audit URL, or the back-audit call when revokeType
     * is 2, and 2 is the finance refund audit URL.
     */
    private int jumpType;
    private String rid;
    private TurnPopuWindow turnPop;
    private PromoterDataItem revokePerson;
    /**
     * With value 1 the request goes to submitAudit; with value 2 it goes to submitAttendBackAudit
     * only when jumpType is 1; any other value sends nothing.
     */
    private int revokeType;

    @Override
    public void getData() {

    }

    @Override
    public int setContentView() {
        return R.layout.aty_approval_comment;
    }

    @Override
    public void initView() {
        // All five values come from a Bundle stored under "bundle". getBundleExtra returns null
        // when it is absent, so launching without it throws here. Missing ints default to 0, and
        // type 0 turns submit into a no-op.
        type = getIntent().getBundleExtra("bundle").getInt("type");
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        revokePerson = (PromoterDataItem) getIntent().getBundleExtra("bundle").getSerializable("revokePerson");
        revokeType = getIntent().getBundleExtra("bundle").getInt("revokeType");

        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {
        // The watcher is given 50 as the limit for the opinion field.
        etInputContent.addTextChangedListener(new MaxLengthWatcher(50,etInputContent,this));
        // The first two popup buttons set type to 3 or 4 before submitting, so the sent type
        // reflects the button pressed; the third only dismisses.
        turnPop = new TurnPopuWindow<PromoterDataItem>(ApprovalCommentsAty.this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                type=3;
                submitAttendanceAudit();

            }
            @Override
            public void onConfig2() {
                type=4;
                submitAttendanceAudit();

            }
            @Override
            public void onConfig3() {
                turnPop.dismiss();
            }
        });
    }

    private void initTitle() {
        HeadLayoutModel model =new HeadLayoutModel(this);
        model.setTitle("审批意见");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(android.view.View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // Ignores taps that ViewUtil reports as a fast double click, which keeps one opinion from
        // being submitted twice.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        hideInput();
        inputContent = etInputContent.getText().toString().trim();
        if (TextUtils.isEmpty(inputContent)){
            MyApp.getInstance().ShowToast("请填写审批意见");
            return;
        }
        // Example: a launch with type 2 shows the reject confirmation, and only its right button
        // reaches submitAttendanceAudit.
        if (type==0){
            return;
        }else if (type==1){
            displayDialog("提交后将进入下一位审核，是否同意\n该审批？","取消","确定");
        }else if (type==2){
            displayDialog("一旦拒绝将终止流程，是否确定拒绝","取消","确定");
        }else if (type==3||type==4){
            showRevokeDialog();
        }

    }

    public void showRevokeDialog() {
        if (turnPop != null) {
            // Falls back to an empty name when no forward target was passed; the popup is anchored
            // to the submit button.
            String name = (revokePerson==null?"":revokePerson.getRealname());
            turnPop.setText("是否转呈给" + name + "审批?");
            turnPop.showPopWindow(tvSubmit);
        }
    }

    public void submitAttendanceAudit(){
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        map.put("reason", inputContent);
        // Forwarding types add the target user and pid when a forwarding person was passed in.
        if ((type == 3 || type == 4) && revokePerson != null) {
            map.put("uid", revokePerson.getUserid());
            map.put("pid", revokePerson.getPid());
        }
        // Example: jumpType 1 with revokeType 2 goes to the back-audit call, while jumpType 2 with
        // revokeType 2 matches neither branch, so nothing is sent.
        if (revokeType == 1) {
            submitAudit(map);
        } else if (jumpType == 1 && revokeType == 2) {
            submitAttendBackAudit(map);
        }
    }

    private void submitAttendBackAudit(Map<String,Object> map) {
        showDialog();
        // Calls the Retrofit service directly instead of the login-checked post used by
        // submitAudit; success needs a response with status 200.
        XRetrofit.create(TeachApiService.class)
                .attendanceBackAuditSubmit(map)
                .compose(RxSchedulers.observable())
                .subscribe(new ResultObserver<BaseResponse>() {
                    @Override
                    protected void onResult(BaseResponse data) {
                        if (data!=null&&data.status==200){
                            MyApp.getInstance().ShowToast("提交成功");
                            finish();
                            EventBus.getDefault().post(new EventPageFinish());
                        }else {
                            MyApp.getInstance().ShowToast(data.msg);
                        }
                        dissMissDialog();
                    }
                });
    }

    private void submitAudit(Map<String, Object> map) {
        showDialog();
        // Stays empty when jumpType is neither 1 nor 2, and is still passed to the post call.
        String url="";
        if (jumpType==1){
          url=Api.attendanceAuditSubmit;
        }else if (jumpType==2){
            url= HttpUrlUtil.FINANCE_REFUND_AUDIT_SUBMIT;
        }
        ToolsUtil.needLogicIsLoginForPost(this,url, map,new IsLoginCallback(){
            @Override
            public void login(String response) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                finish();
                EventBus.getDefault().post(new EventPageFinish());
            }

            // When not logged in, only the loading dialog is dismissed: no toast appears and the
            // screen stays open.
            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMsg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }


    /** 隐藏软键盘 */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, so the keyboard is hidden
        // only when a window token is available.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * The right button submits with the current type and then dismisses; the left button only
     * dismisses.
     */
    public void displayDialog(String title, String left, String right) {
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(title, left, right, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                submitAttendanceAudit();
                textDialog.dismiss();
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();

    }

}
