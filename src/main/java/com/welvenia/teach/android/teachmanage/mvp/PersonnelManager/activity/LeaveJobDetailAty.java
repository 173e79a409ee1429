package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.os.Bundle;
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
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.PostDetailData;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.PostDetailResult;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(name = "离职审批详情", path = "/teachManage/PersonnelManager/LeaveJobDetailAty")
public class LeaveJobDetailAty extends BaseRequActivity
              implements  ComonChatInputDialog.OnSendMsgClickListener{
    @BindView(R.id.iv_head_img)         RImageView              iv_head_img;
    @BindView(R.id.tv_user)             TextView                tv_user;
    @BindView(R.id.iv_state)            ImageView               iv_state;
    @BindView(R.id.tv_state)            TextView                tv_state;

    @BindView(R.id.ll_title_info)       LinearLayout            ll_title_info;
    @BindView(R.id.ll_info_container)    LinearLayout            ll_info_container;

    @BindView(R.id.reviewProgressHlv)   HeaderListView          reviewProgressHlv;
    @BindView(R.id.ll_bottom)           LinearLayout            ll_bottom;

    @BindView(R.id.btn_withdraw)        Button                  btn_withdraw;
    @BindView(R.id.btn_refuse)          Button                  btn_refuse;
    @BindView(R.id.btn_consent)         Button                  btn_consent;

    private HeadLayoutModel          mHeadLayoutModel;
    private ApprovalAdapter          approvalAdapter;
    private ComonChatInputDialog     dialog;
    private int                      typesubmit;

    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();
    private PostDetailData detailData = null;
    private String rid = "";

    @Override
    public int setContentView() {
        return R.layout.teach_activity_leave_job_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            //按BUNDLE键对应的对象获取Bundle对象
            bundle = this.getIntent().getBundleExtra("bundle");
        }

        rid      = bundle.getString("rid");

        initTitleBar();

        dialog = new ComonChatInputDialog( this );
        dialog.setOnSendMsgClickListener(this);

        /**
         * 审批流程
         */
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);

    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("离职审批详情");
        mHeadLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });
    }

    /**
     * 下载Pdf
     */
    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF( LeaveJobDetailAty.this, 11, rid );
    }

    private void updateUi(PostDetailData detailData) {

        // 头像
        ImageLoadUtils.load(mContext, iv_head_img, detailData.getImg(), R.mipmap.img_head_defaut);
        // 用户名
        tv_user.setText(detailData.getRealname());
        // 审批状态
        int state = detailData.getState();

        if (state == 0) {
            tv_state.setVisibility(View.VISIBLE);
            String message = detailData.getMessage();
            if (!TextUtils.isEmpty(message)) {
                tv_state.setText(message);
            }
        } else if (state == 1) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);
        } else if (state == 2) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        } else if (state == 3) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }

        // title下面的业务信息
        List<ChildBean> childs = detailData.getChilds();
        ll_title_info.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);

            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_title_info, false);
            TextView tv_left  = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());

            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "离职申请人", 15) + 5);

            ll_title_info.addView(view);
        }

        // 内容的业务信息
        List<ChildBean> outMessage = detailData.getOutMessage();
        ll_info_container.removeAllViews();
        for (int i = 0; i < outMessage.size(); i++) {
            ChildBean childBean = outMessage.get(i);

            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_info_container, false);
            TextView tv_left  = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());


            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "离职原因备注", 15) + 5);

            ll_info_container.addView(view);
        }

        //审批流程
        approvalUserList = detailData.getUsers();
        if (approvalUserList.size() > 0) {
            List<CrUserBean> crusers = detailData.getCrusers();
            if(crusers != null && crusers.size() > 0){
                for (int i = 0; i < crusers.size(); i++) {
                    CrUserBean crUserBean = crusers.get(i);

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
         * 撤回按钮 getRecallButton
         * 审核按钮 getAuditButton
         */
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);

        int auditButton  = detailData.getAuditButton();
        int recallButton = detailData.getRecallButton();

        if( auditButton == 2 && recallButton == 2){
            ll_bottom.setVisibility(View.GONE);
        }
        else{
            ll_bottom.setVisibility(View.VISIBLE);
            if( auditButton == 1 ){
                //去审批
                btn_refuse.setVisibility(View.VISIBLE);
                btn_consent.setVisibility(View.VISIBLE);
            } else if( auditButton == 2 ){
                btn_refuse.setVisibility(View.GONE);
                btn_consent.setVisibility(View.GONE);
            }

            if( recallButton == 1 ){
                btn_withdraw.setVisibility(View.VISIBLE);
                if(auditButton == 2){
                    btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
                    btn_withdraw.setTextColor(getResources().getColor(R.color.white));
                }
            }else if(  recallButton == 2 ){
                btn_withdraw.setVisibility(View.GONE);
            }
        }

    }


    /**
     * 审批流程明细
     */
    public void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.QUIT_JOB_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);

                PostDetailResult postDetailResult = gson.fromJson(returnStr, PostDetailResult.class);
                detailData = postDetailResult.getData();
                if (detailData != null) {
                    updateUi(detailData);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }
        });
    }


    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_withdraw: // 撤回
                typesubmit = 0;
                withdrawDialog();
                break;
            case R.id.btn_refuse: // 拒绝
                typesubmit = 2;
                showInputDialog("请输入拒绝理由，200字以内，必填");
                break;
            case R.id.btn_consent: // 同意
                typesubmit = 1;
                showInputDialog("请输入同意理由，200字以内，必填");
                break;
        }
    }

    private void withdrawDialog() {

        final TextDialog withdrawDialog = new TextDialog(this);
        withdrawDialog.simpleTextDialog( "提示\n是否确定撤销申请", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                withdrawDialog.dismiss();
            }
            @Override
            public void leftActionCallback() {
                withdrawDialog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                auditSubmit( "" );
                withdrawDialog.dismiss();
            }
        } );
        withdrawDialog.show();
    }

    private void refuseDialog(final String msg ) {

        final TextDialog refuseDialog = new TextDialog( this );
        refuseDialog.simpleTextDialog("提示\n一旦拒绝将终止流程\n是否确定拒绝", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                refuseDialog.dismiss();
            }
            @Override
            public void leftActionCallback() {
                refuseDialog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                auditSubmit( msg );
                refuseDialog.dismiss();
            }
        });
        refuseDialog.show();
    }

    private void consentDialog(final String msg ) {
        String message = "提示\n审批通过，将进入下一位审核";
        try{
            List<ApprovalUserBean> users = detailData.getUsers();
            if( users != null && users.size() > 0 ){
                ApprovalUserBean approvalUserBean;
                String time, content;
                int num = 0;
                int len = users.size();
                for (int i = 0; i < len; i++) {
                    approvalUserBean = users.get(i);
                    time = approvalUserBean.getTime();
                    content = approvalUserBean.getContent();
                    if((TextUtils.isEmpty(content) || content.contains("报备")) && TextUtils.isEmpty(time)){
                        num++;
                    }
                }

                approvalUserBean = users.get(len - 1);
                if(TextUtils.isEmpty(approvalUserBean.getTime()) && num == 1){
                    message = "提示\n审批通过，将完结该审批流程";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        final TextDialog tipDialog = new TextDialog( this );
        tipDialog.simpleTextDialog( message, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                tipDialog.dismiss();
            }
            @Override
            public void leftActionCallback() {
                tipDialog.dismiss();
            }
            @Override
            public void rightActionCallback() {
                auditSubmit( msg );
                tipDialog.dismiss();
            }
        });
        tipDialog.show();
    }

    private void showInputDialog(String content) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(content);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//底部
        window.setWindowAnimations(R.style.mystyle);  //添加动画效果

        // ①获取当前屏幕的大小 高宽
        Display d = getWindowManager().getDefaultDisplay();
        // ②获取窗口的属性
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // ③设置宽度
        params.width = d.getWidth();
        dialog.getWindow().setAttributes(params);
    }

    @Override
    public void onSendMsgClick(String msg) {
        //审批结果：0:撤回 1:同意 2:拒绝
        if (typesubmit == 2) {
            refuseDialog( msg );
        } else {
            consentDialog( msg );
        }

    }

    @Override
    public void onDismissClick() {

    }

    public void auditSubmit(String msg ) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason",  msg);
        map.put("type",    7);
        map.put("rid",     rid);
        map.put("result",  typesubmit);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_AUDIT_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);
                if (typesubmit == 0) {
                    // 0:撤回
                    ToastUtil.showLogToast(mContext, "撤销成功");
                } else if (typesubmit == 1) {
                    // 1:同意
                    ToastUtil.showLogToast(mContext, "已同意");
                } else if (typesubmit == 2) {
                    // 2:拒绝
                    ToastUtil.showLogToast(mContext, "已拒绝");
                }

                EventBus.getDefault().post( new EventPageFinish() );

                finish();
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String message) {
                MyApp.getInstance().ShowToast(message);
            }
        });
    }

}
