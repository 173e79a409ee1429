/*
 * Shows one post-adjustment approval request, identified by rid, and lets the viewer withdraw,
 * refuse or approve it. initView reads rid and wires the reusable input dialog and the
 * approval-flow adapter. getData calls queryDetail, which posts rid to the detail endpoint and
 * passes the parsed PostDetailData to updateUi. updateUi fills the header, four label/value
 * sections, the approval flow and the bottom buttons. A button click stores the action in
 * typesubmit, then goes through one or two dialogs before auditSubmit sends that value. On success
 * it broadcasts EventPageFinish and closes the activity.
 */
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
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;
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

/**
 * 岗位调整审批详情
 */
@Route(name = "调岗审批详情", path = "/teachManage/PersonnelManager/AdjustPostDetailAty")
public class AdjustPostDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;//头像
    @BindView(R.id.tv_user)
    TextView tv_user;//姓名
    @BindView(R.id.tv_state)
    TextView tv_state;//待发布
    @BindView(R.id.iv_state)
    ImageView iv_state;

    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;//撤销
    @BindView(R.id.ll_title_info)
    LinearLayout ll_title_info;
    @BindView(R.id.ll_out_container)
    LinearLayout ll_out_container;
    @BindView(R.id.ll_in_container)
    LinearLayout ll_in_container;
    @BindView(R.id.ll_remark_container)
    LinearLayout ll_remark_container;
    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;

    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();//审批流程
    private ApprovalAdapter approvalAdapter;
    private HeadLayoutModel mHeadLayoutModel;
    private ComonChatInputDialog dialog;
    /**
     * Stays null until a detail query returns data; consentDialog reads it to decide which
     * confirmation text to show.
     */
    private PostDetailData detailData = null;

    /**
     * Identifies the request in the detail query, in the PDF export and in every audit submit.
     */
    private String rid = "";

    //0:待发布，1：已通过，2：已拒绝，3:已撤销

    @Override
    public int setContentView() {
        return R.layout.teach_activity_adjust_post_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // rid comes straight from the extras unless they hold a "bundle" key. In that case it
        // comes from the nested bundle stored under that key.
        if (bundle != null && !bundle.containsKey("bundle")) {
            rid = bundle.getString("rid");
        }else{
            Bundle b = getIntent().getBundleExtra("bundle");
            rid = b.getString("rid");
        }

        initTitleBar();
        // Built once and reused for both refuse and approve; whatever is typed comes back through
        // onSendMsgClick on this activity.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // The adapter starts with the empty list; updateUi later replaces approvalUserList and
        // pushes it through setDataList.
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("调岗审批详情");
        mHeadLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        // The right-hand title image triggers the PDF export for the current rid.
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                loadPdfFile();
            }
        });
    }

    private void loadPdfFile() {
        new PdfUtil().queryPDF(this, 10, rid);
    }

    /**
     * State 0 shows the server message text, if any. States 1, 2 and 3 show the approved, rejected
     * or withdrawn icon. Any other state changes neither view, and this method only ever makes
     * these two views visible.
     */
    private void updateUi(PostDetailData detailData) {
        ImageLoadUtils.load(mContext, iv_head_img, detailData.getImg(), R.mipmap.img_head_defaut);//头像
        tv_user.setText(detailData.getRealname());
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
        List<ChildBean> childs = detailData.getChilds();
        // Clearing first means a second call replaces the rows instead of appending duplicates.
        // Each section below follows the same pattern.
        ll_title_info.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);
            // Inflating with the container as parent but attachToRoot false gives the row proper
            // layout params; the explicit addView then adds it exactly once.
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_title_info, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            // Every left label in this section gets the measured width of "调岗申请人" at size 15, plus
            // 5, so the values in the right column line up. Each section uses its own longest
            // expected label as the reference.
            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "调岗申请人", 15) + 5);
            ll_title_info.addView(view);
        }

        List<ChildBean> outMessage = detailData.getOutMessage();
        ll_out_container.removeAllViews();
        for (int i = 0; i < outMessage.size(); i++) {
            ChildBean childBean = outMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_out_container, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "调出岗位", 15) + 5);
            ll_out_container.addView(view);
        }
        List<ChildBean> inMessage = detailData.getInMessage();
        ll_in_container.removeAllViews();
        for (int i = 0; i < inMessage.size(); i++) {
            ChildBean childBean = inMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_in_container, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "调入岗位", 15) + 5);
            ll_in_container.addView(view);
        }

        List<ChildBean> remarkMessage = detailData.getRemarkMessage();
        ll_remark_container.removeAllViews();
        for (int i = 0; i < remarkMessage.size(); i++) {
            ChildBean childBean = remarkMessage.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_remark_container, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());
            TextViewUtil.reSizeWidth(tv_left, TextViewUtil.getTextWidth(this, "调岗生效日期", 15) + 5);
            ll_remark_container.addView(view);
        }

        // The field now points at the server's user list. The crusers are appended after those
        // users, and the adapter is updated, only when that list has at least one entry; with an
        // empty list the adapter keeps its old data.
        approvalUserList = detailData.getUsers();
        if (approvalUserList.size() > 0) {
            //后台数据追加
            List<CrUserBean> crusers = detailData.getCrusers();
            if (crusers != null && crusers.size() > 0) {
                for (int i = 0; i < crusers.size(); i++) {
                    CrUserBean crUserBean = crusers.get(i);
                    // Each CrUserBean is copied field by field (name, content, message, type,
                    // data) into a new ApprovalUserBean so it can sit in the same list as the
                    // approvers.
                    ApprovalUserBean approvalUserBean = new ApprovalUserBean();
                    String name = crUserBean.getName();
                    String content = crUserBean.getContent();
                    String message = crUserBean.getMessage();//过程
                    int type = crUserBean.getType();
                    List<CrChildBean> data = crUserBean.getData();
                    approvalUserBean.setName(name);
                    approvalUserBean.setContent(content);
                    approvalUserBean.setMessage(message);
                    approvalUserBean.setType(type);
                    approvalUserBean.setData(data);
                    approvalUserList.add(approvalUserBean);
                }
            }
            approvalAdapter.setDataList(approvalUserList);
        }

        // Everything is hidden first so each call starts from the same state, and only the cases
        // below turn views back on.
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);

        int auditButton = detailData.getAuditButton();
        int recallButton = detailData.getRecallButton();

        // auditButton and recallButton both equal to 2 hide the whole bar. Any other pair shows
        // it, though values other than 1 keep the buttons hidden. For example, auditButton 1 with
        // recallButton 2 shows only refuse and consent.
        if(auditButton == 2 && recallButton == 2){
            ll_bottom.setVisibility(View.GONE);
        }else{
            ll_bottom.setVisibility(View.VISIBLE);
            if (auditButton == 1) {
                btn_refuse.setVisibility(View.VISIBLE);
                btn_consent.setVisibility(View.VISIBLE);
            } else if (auditButton == 2) {
                btn_refuse.setVisibility(View.GONE);
                btn_consent.setVisibility(View.GONE);
            }

            if (recallButton == 1) {
                btn_withdraw.setVisibility(View.VISIBLE);
                // When withdraw is the only visible button, it is restyled with the main colour
                // and white text.
                if (auditButton == 2) {
                    btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
                    btn_withdraw.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (recallButton == 2) {
                btn_withdraw.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends rid to the detail endpoint; only a response whose data is non-null reaches updateUi. A
     * failure only shows a toast, and the not-logged-in case does nothing.
     */
    public void queryDetail() {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADJUST_POST_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);
                // Parses the response into PostDetailResult with the inherited gson instance; the
                // screen is built from its data object alone.
                PostDetailResult postDetailResult = gson.fromJson(returnStr, PostDetailResult.class);
                detailData = postDetailResult.getData();
                if(detailData != null){
                    updateUi(detailData);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

    /**
     * typesubmit is set before any dialog opens because auditSubmit reads it much later, after the
     * user confirms.
     */
    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent})
    public void clickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_withdraw) {//撤销
            typesubmit = 0;
            // Withdrawal skips the text input and goes straight to a confirmation dialog.
            withdrawDialog();
        } else if (id == R.id.btn_refuse) {//拒绝
            typesubmit = 2;
            showInputDialog("请输入拒绝理由，200字以内，必填");
        } else if (id == R.id.btn_consent) {//同意
            typesubmit = 1;
            showInputDialog("请输入同意理由，200字以内，必填");
        }
    }

    private void withdrawDialog(){
        TextDialog withdrawDialog = new TextDialog(this);
        withdrawDialog.simpleTextDialog("提示\n是否确定撤销申请", "取消", "确定", new DialogActionCallBack() {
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
                // A withdrawal is submitted with an empty reason.
                auditSubmit("");
                withdrawDialog.dismiss();
            }
        });
        withdrawDialog.show();
    }

    /**
     * Takes the reason typed in the input dialog and submits it only if the user confirms; cancel
     * or the other button just closes the dialog.
     */
    private void refuseDialog(String strContent){
        TextDialog refuseDialog = new TextDialog(this);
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
                auditSubmit(strContent);
                refuseDialog.dismiss();
            }
        });
        refuseDialog.show();
    }

    /**
     * Counts approvers whose content is empty or contains "报备" and whose time is empty. If exactly
     * one is counted and the last approver's time is also empty, the text says approval will close
     * the flow. For example, with three users where only the last has empty content and empty
     * time, count is 1 and the closing text is shown. With two such users, count is 2 and the
     * default text stays.
     */
    private void consentDialog(String strContent){
        String msg = "提示\n审批通过，将进入下一位审核";
        try {
            List<ApprovalUserBean> approvalUserBeanList = detailData.getUsers();
            if(approvalUserBeanList != null && approvalUserBeanList.size() > 0){
                //最后一位审核人恢复时，审批流程完结
                int size = approvalUserBeanList.size();
                int count = 0;
                for (int i = 0; i < size; i++) {
                    ApprovalUserBean bean = approvalUserBeanList.get(i);
                    String time = bean.getTime();//时间
                    String content = bean.getContent();
                    if(TextUtils.isEmpty(content) || content.contains("报备")){
                        if(TextUtils.isEmpty(time)){
                            count += 1;
                        }
                    }
                }

                boolean timeEmpty = TextUtils.isEmpty(approvalUserBeanList.get(size - 1).getTime());//时间为空
                if(timeEmpty && count == 1){
                    msg = "提示\n审批通过，将完结该审批流程";
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        TextDialog consentDialog = new TextDialog(this);
        consentDialog.simpleTextDialog(msg, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                consentDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                consentDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit(strContent);
                consentDialog.dismiss();
            }
        });
        consentDialog.show();
    }

    /**
     * Shared between the click handler, onSendMsgClick and auditSubmit; it keeps the last button
     * pressed until the next press.
     */
    private int typesubmit =0;//0:撤销，1：同意，2：拒绝

    private void showInputDialog(String hint) {
        // The 200-character limit matches the hint text passed in by clickEvent.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window dialogWindow = dialog.getWindow();
        // Anchors the input dialog to the bottom of the screen with the mystyle window animation.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Copies the display width into the dialog's window attributes so the input bar spans the
        // full screen width.
        p.width = d.getWidth(); // 宽度设置为全屏
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Called with the text sent from the input dialog. Refuse (2) opens the refuse confirmation;
     * every other value opens the approve confirmation.
     */
    @Override
    public void onSendMsgClick(String msg) {
        if (typesubmit == 2) {//拒绝
            refuseDialog(msg);
        } else {//0:撤销，1：同意
            consentDialog(msg);
        }
    }

    @Override
    public void onDismissClick() {

    }

    /**
     * The fixed type 6 and typesubmit as the result go with rid and the reason. On success a toast
     * matching typesubmit is shown, EventPageFinish is posted and the activity closes. On failure
     * only a toast is shown and the screen stays open.
     */
    public void auditSubmit(final String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", msg);                           //审核原因
        map.put("type", 6);                               //审核类型
        map.put("rid", rid);                              //资源id
        map.put("result", typesubmit);                    //审核结果 0撤销1同意2拒绝

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_AUDIT_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);
                if (typesubmit == 0) {
                    ToastUtil.showLogToast(AdjustPostDetailAty.this.mContext, "撤销成功");
                } else if (typesubmit == 1) {
                    ToastUtil.showLogToast(AdjustPostDetailAty.this.mContext, "已同意");
                } else if (typesubmit == 2) {
                    ToastUtil.showLogToast(AdjustPostDetailAty.this.mContext, "已拒绝");
                }
                // Posts the event before finish so other listeners get it while this activity is
                // still closing.
                EventBus.getDefault().post(new EventPageFinish());//发送页面关闭事件
                AdjustPostDetailAty.this.finish();
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
    }

}
