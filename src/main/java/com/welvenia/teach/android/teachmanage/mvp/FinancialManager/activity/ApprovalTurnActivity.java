/*
 * Collects a written forwarding opinion and submits it to one of six approval endpoints, chosen by
 * the turn_type extra. initView reads the ids and the turn type from the launching intent's
 * "bundle" extra, and initViews sets up the input limit and a confirm popup. A submit click stores
 * the trimmed text in msg and opens the popup; a popup choice then sets type and calls showSubmit.
 * showSubmit reads msg, type and the ids only from fields, so that order of calls must hold. On
 * success each path closes the screen; on failure it shows the error as a toast.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.interfaces.ScllcetCallBack;
import com.welvenia.teach.android.teachmanage.mvp.GmApproval.popuwindow.TurnPopuWindow;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.workReplay.bean.ReviewApproveBean;
import com.welvenia.teach.android.teachmanage.net.service.TeachApiService;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ApprovalTurnActivity extends BaseRequActivity implements TextWatcher  {

    @BindView(R.id.edit_text)
    EditText editText;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * These come from the launching bundle: userid, pid and approveid are sent on every submit
     * path, and realname is used only in the confirm prompt.
     */
    private String userid;
    private String approveid;
    private String pid;
    private String realname;
    private String msg;
    private TurnPopuWindow turnPop;
    /**
     * Selects the path in showSubmit: 0 posts to PETTY_CASH_AUDIT, 1 to HISSRY_REPORT, 2 calls
     * useCarApproval, 3 submitAuditApproval, 4 getReviewApprove and 5 approveReissue; any other
     * value submits nothing.
     */
    private int mTurnType = 0;
    /**
     * Choice code set by a popup button right before showSubmit runs; see initViews for its
     * values.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.activity_approvaln_aty;
    }

    @Override
    public void initView() {
        // The intent must carry a Bundle under "bundle", or getString is called on null and
        // throws; a missing turn_type reads as 0 and so selects the PETTY_CASH_AUDIT path.
        userid=getIntent().getBundleExtra("bundle").getString("userid");
        pid=getIntent().getBundleExtra("bundle").getString("pid");
        approveid=getIntent().getBundleExtra("bundle").getString("approveid");
        realname=getIntent().getBundleExtra("bundle").getString("username");
        mTurnType = getIntent().getBundleExtra("bundle").getInt("turn_type");

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        // Only turn type 4 replaces the header title here.
        if(mTurnType==4){
            headLayoutModel.setTitle("转呈意见");
        }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        initViews();
    }



    private void initViews() {
        // The 1000-character input limit and the number formatted into the hint are the same
        // value, so they must be changed together.
        ViewUtil.setEditTextFilterInputMaxLength(this,editText,1000);
        String  hintFormat = getString(R.string.str_turn_suggestion);
        editText.setHint(String.format(hintFormat,1000));

        // The first button gives type 3 and the second 4, except for turn type 5, which uses 5 and
        // 6. Paths 2 to 4 later turn 3 into 5 and anything else into 6, so turn type 2 with the
        // second button sends state 6, while turn type 0 with the first button sends 3 unchanged.
        turnPop = new TurnPopuWindow<String>(this, new ScllcetCallBack() {
            @Override
            public void onConfig1() {
                if(mTurnType==5){
                    type = 5;
                }else {
                    type = 3;
                }
                showSubmit();
            }

            @Override
            public void onConfig2() {
                if(mTurnType==5){
                    type = 6;
                }else {
                    type = 4;
                }
                showSubmit();
            }

            @Override
            public void onConfig3() {
                turnPop.dismiss();
            }
        });
    }


    /**
     * Builds the request for the current mTurnType from msg, type and the bundle ids; it must run
     * only after onViewClicked has stored a non-empty msg and a popup button has set type.
     */
    private void showSubmit(){
            Map<String, Object> map = new HashMap<>();
            if(mTurnType ==0){
                map.put("rid",approveid);
                map.put("type",type);
                map.put("uid",userid);
                map.put("pid",pid);
                map.put("reason",msg);
                // On success this path also posts EventPageFinish, which FinancialHistoryAty
                // receives to reload its current tab, and it returns result code 1 rather than
                // RESULT_OK.
                ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PETTY_CASH_AUDIT, map, new IsLoginCallback() {
                    @Override
                    public void login(String url) {
                        MyApp.getInstance().ShowToast("提交成功");
                        EventBus.getDefault().post(new EventPageFinish());
                        setResult(1);
                        finish();
                    }
                    @Override
                    public void onFailure(String ErrString) {
                        MyApp.getInstance().ShowToast(ErrString);
                    }

                    @Override
                    public void noLogin() { }
                });
            }else if(mTurnType==1){
                map.put("state",type);
                map.put("listid",approveid);
                map.put("reason",msg);
                map.put("uid",userid);
                map.put("pid",pid);
                // This path sends a JSON body, with the choice under "state" and the record id
                // under "listid", instead of the form map used by turn type 0.
                String json = gson.toJson(map);
                YLWLog.i("转呈json数据接口："+HttpUrlUtil.HISSRY_REPORT);
                YLWLog.i("转呈json数据："+json);
                ToolsUtil.postToJson(this, HttpUrlUtil.HISSRY_REPORT, json,new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String url) {
                        MyApp.getInstance().ShowToast("提交成功");
                        // Returns result code 1 like turn type 0, but posts no EventPageFinish.
                        setResult(1);
                        finish();
                    }

                    @Override
                    public void onFailure(String ErrString) {
                        MyApp.getInstance().ShowToast(ErrString);
                    }
                });
            }else if(mTurnType==2){
                CarApprovalBean carApprovalBean = new CarApprovalBean();
                carApprovalBean.setReason(msg);
                // The first button yields state 5 and the second 6. Only response status 200
                // counts as success; any other status shows response.msg and keeps the screen
                // open.
                carApprovalBean.setState(type == 3?5:6);
                carApprovalBean.setRelationid(approveid);
                carApprovalBean.setUserid(userid);
                carApprovalBean.setPostid(pid);

                XRetrofit.create(TeachApiService.class)
                        .useCarApproval(carApprovalBean)
                        .compose(RxSchedulers.observable())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse response) {
                                if (response.status == 200) {
                                    MyApp.getInstance().ShowToast("提交成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    MyApp.getInstance().ShowToast(response.msg);
                                }
                            }
                        });
            }else if(mTurnType==3){
                AuditApprovalBean auditApprovalBean = new AuditApprovalBean();
                auditApprovalBean.setReason(msg);
                // Same 5/6 mapping as the car-use path, but this bean takes the state as a string.
                auditApprovalBean.setState(String.valueOf(type == 3 ? 5 : 6));
                auditApprovalBean.setRecordid(approveid);
                auditApprovalBean.setUserid(userid);
                auditApprovalBean.setPostid(pid);

                XRetrofit.create(TeachApiService.class)
                        .submitAuditApproval(auditApprovalBean)
                        .compose(RxSchedulers.observable())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse response) {
                                if (response.status == 200) {
                                    MyApp.getInstance().ShowToast("提交成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    MyApp.getInstance().ShowToast(response.msg);
                                }
                            }
                        });
            }else if(mTurnType==4){

                ReviewApproveBean reviewApproveBean = new ReviewApproveBean();
                reviewApproveBean.reason = msg;
                // Same 5/6 mapping, written straight to the bean's public fields.
                reviewApproveBean.state = type == 3?5:6;
                reviewApproveBean.aid = approveid;
                reviewApproveBean.userid = userid;
                reviewApproveBean.postid = pid;

                XRetrofit.create(TeachApiService.class)
                        .getReviewApprove(reviewApproveBean)
                        .compose(RxSchedulers.observable())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse response) {
                                if (response.status == 200) {
                                    MyApp.getInstance().ShowToast("提交成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    MyApp.getInstance().ShowToast(response.msg);
                                }
                            }
                        });
            }else if(mTurnType==5){

                // For turn type 5, type already holds 5 or 6, so it is sent without mapping,
                // alongside the keys cid, userid and postid.
                Map<String,Object> map1 = new HashMap<>();
                map1.put("cid",approveid);
                map1.put("state",type);
                map1.put("reason",msg);
                map1.put("userid",userid);
                map1.put("postid",pid);

                XRetrofit.create(TeachApiService.class)
                        .approveReissue(map1)
                        .compose(RxSchedulers.observable())
                        .subscribe(new ResultObserver<BaseResponse>() {
                            @Override
                            protected void onResult(BaseResponse response) {
                                if (response.status == 200) {
                                    MyApp.getInstance().ShowToast("提交成功");
                                    setResult(RESULT_OK);
                                    finish();
                                }else {
                                    MyApp.getInstance().ShowToast(response.msg);
                                }
                            }
                        });
            }
    }



    @Override
    public void getData() {

    }

    @OnClick(R.id.submit)
    public void onViewClicked() {
        // The keyboard is hidden first, then the trimmed text is kept in msg for showSubmit; blank
        // or whitespace-only input stops here with a toast.
        hideInput();
        msg = editText.getText().toString().trim();
        if (msg.equals("")){
            MyApp.getInstance().ShowToast("请输入转呈意见...");
            return;
        }

        // turnPop is created in initViews, so it exists once initView has run; the prompt names
        // realname as the forwarding target.
        if (turnPop!=null){
            turnPop.setText("是否转呈给"+realname+"审批?");
            turnPop.showPopWindow(submit);
        }


    }
    /**
     * peekDecorView returns null while the window has no decor view yet, and in that case nothing
     * is hidden.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getWindow().peekDecorView();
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
