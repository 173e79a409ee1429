package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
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
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.IBusinessTripDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.TripDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.bean.NewTripBean;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.presenter.BusinessTripDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 出差审批详情: one business trip ("rid", with "stype" 1 my own / 2 to approve) with its detail rows
 * and approval flow; the buttons the server lists withdraw ("4"), refuse ("2"), approve ("1") or
 * modify ("6") it.
 */
@Route(path = "/teachManage/AdministrationManager/BusinessTripDetailAty")
public class BusinessTripDetailAty extends BaseActivity<IBusinessTripDetailContract.Presenter>
        implements IBusinessTripDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rv_approval_flow)
    RecyclerView rvApprovalFlow;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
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
    @BindView(R.id.tv_approve_state)
    TextView tvApproveState;

    /**
     * Empty string when no extras arrived; the detail request is still sent with it.
     */
    private String rid;
    private int stype;
    /**
     * Filled only by tripDetailBack. Until then it is null, and a modify tap would pass null on.
     */
    private String aid;
    /**
     * Set by setAuditType from the getAuditType answer and sent on withdraw. It stays 0 if the
     * answer has not arrived.
     */
    private int atype;
    private ComonChatInputDialog dialog;
    /** 审批结果：1 同意，2 拒绝 */
    private int auditType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_trip_detail;
    }

    @Override
    protected IBusinessTripDetailContract.Presenter setPresenter() {
        return new BusinessTripDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // Extras may come flat or nested under "bundle". When the nested key exists, it wins and
        // the flat values are ignored.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle != null ? bundle.getString("rid") : "";
        // Defaults to 1 (my own) when nothing was passed.
        stype = bundle != null ? bundle.getInt("stype", 1) : 1;
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("出差审批详情");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        head.setRightImgParams(R.mipmap.pdfdc_icon);
        head.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The PDF export of a business trip is category 7.
                new PdfUtil().queryPDF(BusinessTripDetailAty.this, 7, rid);
            }
        });
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        rvDetail.setLayoutManager(new LinearLayoutManager(this));
        rvApprovalFlow.setLayoutManager(new LinearLayoutManager(this));
        // The answer arrives in setAuditType; the detail request below does not wait for it.
        mPresenter.getAuditType(10020);
        mPresenter.getTripDetail(rid, stype);
    }

    @Override
    public void tripDetailBack(NewTripBean data) {
        // A null result leaves the screen as laid out, with no buttons changed.
        if (data == null) {
            return;
        }
        aid = data.aid;
        ImageLoadUtils.load(this, iv_head_img, data.img, R.mipmap.img_head_defaut);
        tv_user.setText(data.username);
        // Both markers are hidden first, so at most one shows. A state outside 1 to 4 shows
        // neither.
        tv_state.setVisibility(View.GONE);
        iv_state.setVisibility(View.GONE);
        switch (data.state) {
            case 1:
                tv_state.setVisibility(View.VISIBLE);
                tv_state.setText("待审核");
                break;
            case 2:
                setStamp(R.mipmap.shenhetongguo);
                break;
            case 3:
                setStamp(R.mipmap.shenhebohui);
                break;
            case 4:
                setStamp(R.mipmap.shenhechexiao);
                break;
        }
        rvDetail.setAdapter(new TripDetailAdp(data.editdetails));

        List<ApprovalUserBean> flow = new ArrayList<>();
        OvertimeApproveBean approve = data.approve;
        if (approve != null) {
            if (approve.getUsers() != null) {
                flow.addAll(approve.getUsers());
            }
            // Copy recipients follow the approvers in the same flow list.
            if (approve.getCrusers() != null) {
                for (CrUserBean cr : approve.getCrusers()) {
                    // ApprovalAdapter takes only ApprovalUserBean, so each copy recipient's fields
                    // are copied into one.
                    ApprovalUserBean bean = new ApprovalUserBean();
                    bean.setName(cr.getName());
                    bean.setContent(cr.getContent());
                    bean.setMessage(cr.getMessage());
                    bean.setType(cr.getType());
                    bean.setData(cr.getData());
                    flow.add(bean);
                }
            }
        }
        rvApprovalFlow.setAdapter(new ApprovalAdapter(this, flow));

        // All four buttons are hidden first, so a reload never keeps a button from an earlier
        // response.
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        btnModify.setVisibility(View.GONE);
        List<String> buttons = data.buttons;
        // The bottom bar shows only when StringUtils.isNotNull accepts the list. Codes other than
        // 1, 2, 4 and 6 are ignored, and repeated codes are harmless.
        ll_bottom.setVisibility(StringUtils.isNotNull(buttons) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(buttons)) {
            for (String btn : buttons) {
                if ("1".equals(btn)) {
                    btn_consent.setVisibility(View.VISIBLE);
                } else if ("2".equals(btn)) {
                    btn_refuse.setVisibility(View.VISIBLE);
                } else if ("4".equals(btn)) {
                    btn_withdraw.setVisibility(View.VISIBLE);
                } else if ("6".equals(btn)) {
                    btnModify.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setStamp(int resId) {
        iv_state.setVisibility(View.VISIBLE);
        iv_state.setImageResource(resId);
    }

    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent, R.id.btn_modify})
    public void clickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_withdraw) {
            // The withdraw request goes out only from the confirm button. Cancel just closes the
            // dialog.
            final TextDialog textDialog = new TextDialog(this);
            textDialog.simpleTextContent("是否确认撤销申请", "", "取消", "确认", new DialogActionCallBack() {
                @Override
                public void leftActionCallback() {
                    textDialog.dismiss();
                }

                @Override
                public void rightActionCallback() {
                    textDialog.dismiss();
                    mPresenter.revokeTrip(rid, "", "", null, null, atype);
                }

                @Override
                public void buttonActionCallback() {
                }
            });
            textDialog.show();
        } else if (id == R.id.btn_refuse) {
            // Set before the dialog opens, so onSendMsgClick knows whether the typed text refuses
            // or approves.
            auditType = 2;
            showInputDialog("请输入拒绝理由,200字以内，必填");
        } else if (id == R.id.btn_consent) {
            auditType = 1;
            showInputDialog("请输入同意理由,200字以内，必填");
        } else if (id == R.id.btn_modify) {
            // Opens the declaration screen in modify mode for this trip's aid.
            Bundle bundle = new Bundle();
            bundle.putString("aid", aid);
            bundle.putBoolean("isModify", true);
            NewIntentUtil.ParamtoNewActivity(this, BusinessTripDeclarationAty.class, bundle);
        }
    }

    private void showInputDialog(String hint) {
        // The 200 limit matches the hint text.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        // The window is set up after show: bottom gravity, the slide style, and full display
        // width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Sends the text typed in the dialog with auditType: 1 approves, 2 refuses.
        mPresenter.auditTrip(rid, msg, auditType);
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public void approvalBack(String msg) {
        MyApp.getInstance().ShowToast(msg);
        // The event is posted on the default bus before this screen closes, so subscribers hear of
        // the result first.
        EventBus.getDefault().post(new EventPageFinish());
        finish();
    }

    @Override
    public void revokeCallBack(String msg) {
        // A withdraw ends the same way as an approval: toast, event, then finish.
        approvalBack(msg);
    }

    @Override
    public void agreePopupBack(LeaveAgreeBean entity) {
    }

    @Override
    public void setAuditType(int audit) {
        // Kept only to pass to revokeTrip.
        atype = audit;
    }

    @Override
    public void onCallbackPic(Code code) {
    }
}
