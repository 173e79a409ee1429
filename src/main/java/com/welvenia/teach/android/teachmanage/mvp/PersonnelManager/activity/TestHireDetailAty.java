package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.BaseData;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TrialData;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TrialResult;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 试用转正审批详情
 */
@Route(name = "试用转正审批详情",path = "/teachManage/PersonnelManager/TestHireDetailAty")
public class TestHireDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.ll_title_info)
    LinearLayout llTitleInfo;
    @BindView(R.id.ll_out_container)
    LinearLayout ll_out_container;    //转正调出岗位
    @BindView(R.id.ll_in_container)
    LinearLayout ll_in_container;    //转正调入岗位
    @BindView(R.id.ll_remark_container)
    LinearLayout ll_remark_container;    //备注
    @BindView(R.id.tv_understand)
    TextView tv_understand;
    @BindView(R.id.tv_descript)
    TextView tv_descript;
    @BindView(R.id.tv_personswot)
    TextView tv_personswot;
    @BindView(R.id.tv_jobswot)
    TextView tv_jobswot;
    @BindView(R.id.ll_other_info)
    LinearLayout ll_other_info;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_improve)
    TextView tv_improve;

    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.ll_detail_info)
    LinearLayout ll_detail_info;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_expand)
    TextView tv_expand;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;

    private ApprovalAdapter approvalAdapter;
    private List<ApprovalUserBean> approvalUserList =new ArrayList<>();
    private TrialData detailData =null;
    private String rid = "";
    private HeadLayoutModel mHeadLayoutModel;
    /**
     * Holds the action chosen by the last button tap and is sent as "result": 0 withdraw, 1
     * consent, 2 refuse. It is also read later, when the input dialog sends and when the response
     * arrives, so it must be set before any dialog opens.
     */
    private int typesubmit;
    private ComonChatInputDialog dialog;
    @Override
    public int setContentView() {
        return R.layout.teach_activity_test_hire_detail;
    }


    @Override
    public void initView() {
        Bundle bundle = this.getIntent().getExtras();
        // Extras may arrive flat or wrapped under the "bundle" key; if there are no extras at all,
        // or the wrapper key is present, the nested bundle is read instead.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = this.getIntent().getBundleExtra("bundle");
        }
        // Every later request (detail, PDF export, audit submit) sends this rid, so it must be
        // read before getData runs.
        rid = bundle.getString("rid");
        initTitleBar();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        approvalAdapter = new ApprovalAdapter(this,approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("试用转正审批详情");
        mHeadLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                loadPdfFile();
            }
        });
    }

    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this, 13,rid);
    }

    private void updateUi(TrialData detailData) {
        ImageLoadUtils.load(mContext,iv_head_img,detailData.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(detailData.getRealname());
        // Each state branch only makes its own view visible and nothing here hides it again. State
        // 0 shows the text label, keeping its layout text when the message is empty. States 1 to 3
        // show an icon. Any other state shows neither.
        int state = detailData.getState();
        if (state==0){
            tv_state.setVisibility(View.VISIBLE);
            String message = detailData.getMessage();
            if (!TextUtils.isEmpty(message)){
                tv_state.setText(message);
            }
        }else if (state==1){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);
        }else if (state==2){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        }else if (state==3){
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }
        List<ChildBean> childs = detailData.getChilds();
        // Each container is cleared first because updateUi runs again after a consent reload, and
        // rows would otherwise pile up.
        llTitleInfo.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llTitleInfo, false);
            TextView tv_left=(TextView)view.findViewById(R.id.tv_left);
            TextView tv_right=(TextView)view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            //每个tv单独设置控件的宽度  tv_left.getWidth()，这个宽度值获取不到
            TextViewUtil.reSizeWidth(tv_left,TextViewUtil.getTextWidth(this,"试用转正人",15)+5);
            llTitleInfo.addView(view);
        }

        List<ChildBean> outMessage = detailData.getOutMessage();
        ll_out_container.removeAllViews();
        for (int i = 0; i < outMessage.size(); i++) {
            ChildBean childBean = outMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_out_container, false);
            TextView tv_left=(TextView)view.findViewById(R.id.tv_left);
            TextView tv_right=(TextView)view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            //每个tv单独设置控件的宽度  tv_left.getWidth()，这个宽度值获取不到
            TextViewUtil.reSizeWidth(tv_left,TextViewUtil.getTextWidth(this,"调离岗位",15)+5);
            ll_out_container.addView(view);
        }
        List<ChildBean> inMessage = detailData.getInMessage();
        ll_in_container.removeAllViews();
        for (int i = 0; i < inMessage.size(); i++) {
            ChildBean childBean = inMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_in_container, false);
            TextView tv_left=(TextView)view.findViewById(R.id.tv_left);
            TextView tv_right=(TextView)view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            //每个tv单独设置控件的宽度  tv_left.getWidth()，这个宽度值获取不到
            TextViewUtil.reSizeWidth(tv_left,TextViewUtil.getTextWidth(this,"调入岗位",15)+5);
            ll_in_container.addView(view);
        }
        List<ChildBean> remarkMessage = detailData.getRemarkMessage();
        ll_remark_container.removeAllViews();
        // Remark rows are not given a fixed label width, unlike the other three sections.
        for (int i = 0; i < remarkMessage.size(); i++) {
            ChildBean childBean = remarkMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_remark_container, false);
            TextView tv_left=(TextView)view.findViewById(R.id.tv_left);
            TextView tv_right=(TextView)view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            ll_remark_container.addView(view);
        }
        tv_understand.setText(detailData.getPostunderstand());
        tv_descript.setText(detailData.getDescript());
        tv_personswot.setText(detailData.getPersonswot());
        tv_jobswot.setText(detailData.getJobswot());
        // The suggestion, plan and improvement block is hidden only when all three texts are
        // empty; if any one has content, all three rows are shown.
        if (TextUtils.isEmpty(detailData.getSuggest())&&TextUtils.isEmpty(detailData.getPlan())&&TextUtils.isEmpty(detailData.getImprove())){
            ll_other_info.setVisibility(View.GONE);
        }else{
            ll_other_info.setVisibility(View.VISIBLE);
        }
        tv_suggest.setText(detailData.getSuggest());
        tv_plan.setText(detailData.getPlan());
        tv_improve.setText(detailData.getImprove());
        List<TrialData.Files> files = detailData.getFiles();
        // The attachment list is rebuilt from scratch on each update; its delete icons are hidden
        // because this screen is read-only.
        if (!ToolsUtil.isListNull(files)){
            accessory.setVisibility(View.VISIBLE);
            AccessoryView mAccessoryView = new AccessoryView(mContext,accessory,10001);
            mAccessoryView.hideAdpDelIco();
            List<CallSelectData> accessoryList = new ArrayList<>();
            for (TrialData.Files afile:files){
                CallSelectData callSelectData =new CallSelectData();
                callSelectData.setTitle(afile.getSname());
                callSelectData.setFilepath(afile.getFilename());
                accessoryList.add(callSelectData);
            }
            mAccessoryView.setData(accessoryList);
        }else{
            accessory.setVisibility(View.GONE);
        }
        // The approval chain is taken from the users list, and the copy-to users are then appended
        // after it, so approvers always come before copy recipients. The list is only handed to
        // the adapter when it has at least one approver, so copy users alone are never shown.
        approvalUserList = detailData.getUsers();
        if (approvalUserList.size()>0){
            List<CrUserBean> crUserBeans = detailData.getCrusers();
            if (crUserBeans!=null&&crUserBeans.size()>0){
                for (int i = 0; i < crUserBeans.size(); i++) {
                    CrUserBean crUserBean = crUserBeans.get(i);
                    ApprovalUserBean approvalUserBean = new ApprovalUserBean();
                    approvalUserBean.setName(crUserBean.getName());
                    approvalUserBean.setContent(crUserBean.getContent());
                    approvalUserBean.setMessage(crUserBean.getMessage());
                    approvalUserBean.setType(crUserBean.getType());
                    approvalUserBean.setData(crUserBean.getData());
                    approvalUserList.add(approvalUserBean);
                }
            }
            approvalAdapter.setDataList(approvalUserList);
        }
        /**
         * auditButton -审核按钮 1审核按钮不隐藏  2隐藏
         * recallButton -撤回按钮  1撤回按钮不隐藏  2 隐藏
         */
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        int auditButton = detailData.getAuditButton();
        int recallButton = detailData.getRecallButton();
        // The bar is hidden only when both flags are 2. Any other combination shows the bar, even
        // if neither flag is exactly 1.
        if (auditButton==2&&recallButton==2)      {
            ll_bottom.setVisibility(View.GONE);
        }else{
            ll_bottom.setVisibility(View.VISIBLE);
            if (auditButton==1){
                btn_refuse.setVisibility(View.VISIBLE);
                btn_consent.setVisibility(View.VISIBLE);
            }else if (auditButton==2){
                btn_refuse.setVisibility(View.GONE);
                btn_consent.setVisibility(View.GONE);
            }
            if (recallButton==1){
                btn_withdraw.setVisibility(View.VISIBLE);
                // When withdraw is the only button left, it takes the main colour so the bar still
                // has a primary action.
                if (auditButton==2){
                    btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
                    btn_withdraw.setTextColor(getResources().getColor(R.color.white));
                }
            }else if (recallButton==2){
                btn_withdraw.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 查询详情
     * rid	转正申请ID
     */
    public void queryDetail(){
        Map<String, Object> params = new HashMap<>();
        params.put("rid",rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.POSITIVE_DETAIL, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr=="+returnStr);
                TrialResult trialResult = gson.fromJson(returnStr, TrialResult.class);
                detailData = trialResult.getData();
                // A response without data leaves the screen as it was; there is no error shown for
                // that case.
                if (detailData!=null){
                    updateUi(detailData);
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }

    @OnClick({R.id.btn_withdraw,R.id.btn_refuse,R.id.btn_consent,R.id.ll_more})
    public void clickEvent(View view){
        // Repeated taps are dropped so that a quick double tap does not open two dialogs or send
        // two submissions.
        if (ViewUtil.isFastDoubleClick()) return;
        int id = view.getId();
        if (id == R.id.btn_withdraw) {
            // Set before the dialog opens because auditSubmit reads typesubmit both for the
            // request and for choosing the result toast.
            typesubmit=0;
            withdrawDialog();
        } else if (id == R.id.btn_refuse) {
            // Refuse goes through the input dialog first; onSendMsgClick then adds a confirmation
            // step because typesubmit is 2.
            typesubmit=2;
            showInputDialog("请输入拒绝理由，200字以内，必填");
        } else if (id == R.id.btn_consent) {
            // Consent submits straight from the input dialog with no extra confirmation.
            typesubmit=1;
            showInputDialog("请输入同意理由，200字以内，必填");
        } else if (id == R.id.ll_more) {//展收详情
            // Toggles the detail section and keeps the arrow icon and the label text in step with
            // whether it is shown.
            if (ll_detail_info.getVisibility()== View.VISIBLE){
                ll_detail_info.setVisibility(View.GONE);
                iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_ffffff_12_12);
                tv_expand.setText("展开详情");
            }else{
                ll_detail_info.setVisibility(View.VISIBLE);
                iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_up_ffffff_12_12);
                tv_expand.setText("收起详情");
            }
        }

    }


    private void withdrawDialog(){
        TextDialog dialog=new TextDialog(this);
        String s="提示\n是否确定撤销申请";
        dialog.simpleTextDialog(s, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                // A withdrawal sends an empty reason; the only input it needs is the rid and
                // result 0.
                auditSubmit("");
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void refuseDialog(String replyStr){
        TextDialog dialog=new TextDialog(this);
        String s="提示\n一旦拒绝将终止流程\n是否确定拒绝";
        dialog.simpleTextDialog(s, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit(replyStr);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showInputDialog(String hintStr) {
        // The 200 limit matches the limit stated in both hints.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hintStr);
        // The window is adjusted after show(): it sits at the bottom, uses the slide style and
        // spans the full screen width.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏幕
        dialog.getWindow().setAttributes(p);
    }
    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String replyStr) {
        // Only a refusal asks for confirmation, since refusing ends the process. Consent, and any
        // other value, submits directly.
        if (typesubmit==2){
            refuseDialog(replyStr);
        }else {
            auditSubmit(replyStr);
        }
    }

    /**
     * 撤回/同意/拒绝
     * @param replyStr
     */
    public void auditSubmit(String replyStr){
        Map<String, Object> params = new HashMap<>();
        params.put("reason",replyStr);
        // The type is fixed for this kind of approval; the action itself is carried by result.
        params.put("type",9);
        params.put("rid",rid);
        params.put("result",typesubmit);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_AUDIT_SUBMIT, params, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr=="+returnStr);
                if(typesubmit==0){
                    ToastUtil.showLogToast(mContext, "撤销成功");
                } else if (typesubmit == 2) {
                    ToastUtil.showLogToast(mContext, "已拒绝");
                } else if (typesubmit == 1) {
                    // Only a consent reads the server message, and it is shown in a follow-up
                    // dialog. Cancel reloads the detail so the buttons reflect the new state.
                    // Confirm posts EventPageFinish so that listening pages can close, then
                    // finishes this page. Withdraw and refuse only show a toast and leave the page
                    // as it is.
                    BaseData reportData = gson.fromJson(returnStr, BaseData.class);
                    String msg ="";
                    if (reportData!=null){
                        msg = reportData.getMsg();
                    }
                    TextDialog consentDialog =new TextDialog(TestHireDetailAty.this);
                    consentDialog.simpleTextDialog(msg, "取消", "确定", new DialogActionCallBack() {
                        @Override
                        public void leftActionCallback() {
                            consentDialog.dismiss();
                            queryDetail();
                        }

                        @Override
                        public void rightActionCallback() {
                            consentDialog.dismiss();
                            EventBus.getDefault().post(new EventPageFinish());
                            finish();
                        }

                        @Override
                        public void buttonActionCallback() {
                            consentDialog.dismiss();
                        }
                    });
                    consentDialog.show();
                }
            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }

            @Override
            public void noLogin() {

            }
        });
    }
}
