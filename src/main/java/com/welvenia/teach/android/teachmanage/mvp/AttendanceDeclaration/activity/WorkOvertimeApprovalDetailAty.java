package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.welvenia.basic.mvp.common.bean.ChildsBean;
import com.welvenia.basic.mvp.common.bean.HistoryBean;
import com.welvenia.basic.net.Code;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IWorkOvertimeDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.OvertimeApproveBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.WorkOvertimeDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter.WorkOvertimeDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OverTimeApply.view.SendOverTimeApplyAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SendSpecialApproveAty;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 加班审批详情: one overtime application ("aid", "stype" 1 my own / 2 to approve) with its content,
 * pictures and approval flow; the server's buttons withdraw, refuse, approve, modify, void it or
 * start a special approval.
 */
@Route(path = "/teachManage/attendanceDeclaration/WorkOvertimeApprovalDetailAty")
public class WorkOvertimeApprovalDetailAty extends BaseActivity<IWorkOvertimeDetailContract.Presenter>
        implements IWorkOvertimeDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.rv_approval_flow)
    RecyclerView rvApprovalFlow;
    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.file_recycler)
    RecyclerView file_recycler;
    @BindView(R.id.ll_special_reason)
    LinearLayout ll_special_reason;
    @BindView(R.id.tv_special_approve_reason)
    TextView tv_special_approve_reason;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;
    @BindView(R.id.ll_special_approve)
    LinearLayout ll_special_approve;
    @BindView(R.id.tv_special_text)
    TextView tv_special_text;
    @BindView(R.id.tv_special_approve_time)
    TextView tv_special_approve_time;
    @BindView(R.id.btn_modify)
    Button btnModify;
    @BindView(R.id.btn_invalid)
    Button btnInvalid;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_approve_state)
    TextView tvApproveState;

    private String aid;
    private int stype;
    private int atype;
    private WorkOvertimeDetailBean detail;
    private ComonChatInputDialog dialog;
    /** The action the input dialog's text is for: R.id.btn_refuse, btn_consent or btn_invalid. */
    private int inputAction;

    public static void startAty(Context context, String aid, int stype) {
        Bundle bundle = new Bundle();
        bundle.putString("aid", aid);
        bundle.putInt("stype", stype);
        NewIntentUtil.haveResultNewActivity(context, WorkOvertimeApprovalDetailAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_work_overtime_approval_detail;
    }

    @Override
    protected IWorkOvertimeDetailContract.Presenter setPresenter() {
        return new WorkOvertimeDetailPresenter();
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        aid = bundle != null ? bundle.getString("aid", "") : "";
        stype = bundle != null ? bundle.getInt("stype", 1) : 1;
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("加班审批详情");
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvApprovalFlow.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager picManager = new LinearLayoutManager(this);
        picManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        file_recycler.setLayoutManager(picManager);
        mPresenter.getAuditType(10040);
        mPresenter.workOvertimeDetail(aid, stype);
    }

    @Override
    public void updateView(WorkOvertimeDetailBean data) {
        if (data == null) {
            return;
        }
        detail = data;
        ImageLoadUtils.load(this, iv_head_img, data.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(data.getUsername());
        tv_title.setText(data.getTitle());
        tv_state.setVisibility(View.GONE);
        iv_state.setVisibility(View.GONE);
        switch (data.getState()) {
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
        if (!TextUtils.isEmpty(data.getSpecial())) {
            ll_special_reason.setVisibility(View.VISIBLE);
            tv_special_approve_reason.setText(data.getSpecial());
        } else {
            ll_special_reason.setVisibility(View.GONE);
        }
        rvContent.setAdapter(new AuditSpstAdp(this, data.getChilds() == null ? new ArrayList<SpstBean>() : data.getChilds()));
        List<String> imgs = data.getImgs();
        file_recycler.setVisibility(StringUtils.isNotNull(imgs) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(imgs)) {
            file_recycler.setAdapter(new ResultPicAdapter(R.layout.item_pic_44dp, imgs));
        }

        List<ApprovalUserBean> flow = new ArrayList<>();
        OvertimeApproveBean approve = data.getApprove();
        if (approve != null) {
            if (approve.getUsers() != null) {
                flow.addAll(approve.getUsers());
            }
            if (approve.getCrusers() != null) {
                for (CrUserBean cr : approve.getCrusers()) {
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

        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        btnModify.setVisibility(View.GONE);
        btnInvalid.setVisibility(View.GONE);
        ll_special_approve.setVisibility(View.GONE);
        List<String> buttons = data.getButtons();
        ll_bottom.setVisibility(StringUtils.isNotNull(buttons) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(buttons)) {
            for (String btn : buttons) {
                if ("1".equals(btn)) {
                    btn_consent.setVisibility(View.VISIBLE);
                } else if ("2".equals(btn)) {
                    btn_refuse.setVisibility(View.VISIBLE);
                } else if ("4".equals(btn)) {
                    btn_withdraw.setVisibility(View.VISIBLE);
                } else if ("5".equals(btn)) {
                    ll_special_approve.setVisibility(View.VISIBLE);
                    tv_special_approve_time.setText(data.getEtime());
                } else if ("6".equals(btn)) {
                    btnModify.setVisibility(View.VISIBLE);
                } else if ("7".equals(btn)) {
                    btnInvalid.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void setStamp(int resId) {
        iv_state.setVisibility(View.VISIBLE);
        iv_state.setImageResource(resId);
    }

    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent, R.id.ll_special_approve, R.id.btn_modify, R.id.btn_invalid})
    public void clickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_withdraw) {
            final TextDialog textDialog = new TextDialog(this);
            textDialog.simpleTextContent("是否确认撤销申请", "", "取消", "确认", new DialogActionCallBack() {
                @Override
                public void leftActionCallback() {
                    textDialog.dismiss();
                }

                @Override
                public void rightActionCallback() {
                    textDialog.dismiss();
                    mPresenter.workOvertimeRevocation(aid, "", null);
                }

                @Override
                public void buttonActionCallback() {
                }
            });
            textDialog.show();
        } else if (id == R.id.btn_refuse) {
            inputAction = id;
            showInputDialog("请输入拒绝理由,200字以内，必填");
        } else if (id == R.id.btn_consent) {
            inputAction = id;
            showInputDialog("请输入同意理由,200字以内，必填");
        } else if (id == R.id.btn_invalid) {
            inputAction = id;
            showInputDialog("请输入作废理由,200字以内，必填");
        } else if (id == R.id.btn_modify) {
            Bundle bundle = new Bundle();
            bundle.putString("aid", aid);
            bundle.putBoolean("isModify", true);
            NewIntentUtil.ParamtoNewActivity(this, SendOverTimeApplyAty.class, bundle);
        } else if (id == R.id.ll_special_approve && detail != null) {
            HistoryBean historyBean = new HistoryBean();
            historyBean.title = "您提交的加班申请已驳回";
            historyBean.rid = aid; // the record the form sends (rid)
            historyBean.childs = new ArrayList<>();
            if (detail.getChilds() != null) {
                for (SpstBean child : detail.getChilds()) {
                    historyBean.childs.add(new ChildsBean(child.getSp(), child.getSt()));
                }
            }
            SendSpecialApproveAty.startAty(this, historyBean);
        }
    }

    private void showInputDialog(String hint) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        if (TextUtils.isEmpty(msg)) {
            MyApp.getInstance().ShowToast("审批理由不能为空");
            return;
        }
        if (inputAction == R.id.btn_refuse) {
            mPresenter.workOvertimeRefuse(aid, msg);
        } else if (inputAction == R.id.btn_consent) {
            mPresenter.workOvertimeAgree(aid, msg, stype);
        } else if (inputAction == R.id.btn_invalid) {
            mPresenter.invalidOverTime(aid, msg, "", atype);
        }
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public void approvalCallback(String msg) {
        MyApp.getInstance().ShowToast(msg);
        EventBus.getDefault().post(new EventPageFinish());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void revokeCallBack(String msg) {
        approvalCallback(msg);
    }

    @Override
    public void setAuditType(int type) {
        atype = type;
    }

    @Override
    public void onCallbackPic(Code data) {
    }
}
