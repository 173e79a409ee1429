/*
 * Shows one attendance or leave report with its approval flow and lets the viewer act on it:
 * agree, reject, forward, revoke, modify or file a special approval. initView fires three
 * presenter requests, and their callbacks (attendanceDetailBack, agreePopupBack, setAuditType)
 * fill the fields that later clicks read. Each button click first sets the shared type field, then
 * opens a dialog; the confirmed dialog leads to submitAttendanceAudit or submitAgreeAudit, and
 * auditCallBack ends the screen. transferType, ttype, queryRid and auditor come only from the
 * detail callback, so actions taken before it arrives see their defaults. Images for a revoke are
 * uploaded one at a time, chained through onCallbackPic, before the final submit.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.IAttendanceDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.AttendanceMatterAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.MultipleApprovalFlowAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.ResultPredictionAdp;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.ApprovalFlowBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendDateBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.AttendanceMatterBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.DateListBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.LeaveAgreeBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.bean.TeachReportAuditorBean;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog.AfterwardsApprovalLeaveDialog;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog.ApprovalLeaveDialog;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.dialog.RevokeLeaveDialog;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.presenter.AttendanceDetailPresenter;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view.SendSpecialApproveAty;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path. The activity is the presenter's View and also the send
 * listener of the comment input dialog, which is how agree and reject text comes back in
 * onSendMsgClick.
 */
@Route(path = "/teachManage/AttendanceDeclaration/AttendanceDetailAty", name = "考勤通报审批详情")
public class AttendanceDetailAty extends BaseActivity<IAttendanceDetailContract.Presenter> implements IAttendanceDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_approve_state)
    TextView tvApproveState;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.rv_approval_flow)
    RecyclerView rvApprovalFlow;

    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.ll_special_approve)
    LinearLayout  ll_special_approve;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    private List<SimpleBean> mDataList = new ArrayList<>();

    /**
     * Record id read from the intent; used for normal audits, agree submissions and the modify
     * screen.
     */
    private String rid;
    @BindView(R.id.rv_result_prediction)
    RecyclerView rvResultPrediction;
    @BindView(R.id.iv_arrow_icon)
    ImageView ivArrowIcon;
    /**
     * Starts false, so the first tap on the comparison row shows the prediction list.
     */
    boolean isArrowUp;

    private int step;
    /**
     * Filled by agreePopupBack; its hint value is copied into hint, and the object is handed to
     * ApprovalLeaveDialog on agree.
     */
    private LeaveAgreeBean popDatabean = null;
    /**
     * 0 means agree uses the plain comment dialog; any other value uses ApprovalLeaveDialog. It
     * stays 0 until agreePopupBack delivers a non-null bean.
     */
    private int hint = 0;
    /**
     * Audit type for the pending action, set in onViewClicked before a dialog opens and read later
     * when the dialog confirms, so it must be set first.
     */
    private int type;
    private ComonChatInputDialog dialog;
    /**
     * Rid returned in the detail response; it replaces rid whenever transferType is 2 and is also
     * sent with revokes and special approvals.
     */
    private String queryRid;
    /**
     * Last text sent from the input dialog, kept so displayDialog can resubmit it.
     */
    private String approvalMsg;
    private List<ChildsBean> detailChilds = new ArrayList<>();
    /**
     * Read from the intent and passed unchanged to getAttendanceDetail.
     */
    private int dtype;
    private RevokeLeaveDialog revokeDialog;
    /**
     * Created only on the revoke path with transferType 2 and ttype 1; it later receives
     * prediction data and forwarded activity results.
     */
    private AfterwardsApprovalLeaveDialog afterwardsDialog;
    /**
     * Auditors from the detail with the first entry removed; passed to revokeAfterApprove.
     */
    private List<TeachReportAuditorBean> auditor;
    private List<TeachReportAuditorBean> reports;
    /**
     * Set by setAuditType once the getAuditType request answers; 0 until then.
     */
    private int atype;

    /**
     * Upload state for revoke images: picList gathers the names returned by each upload in the
     * order the images were picked.
     */
    List<String> picList = new ArrayList<>();
    /**
     * Number of images chosen in the revoke dialog; upload stops when tagPic reaches it.
     */
    private int picSize = 0;
    /**
     * Index into localImgList of the image being uploaded.
     */
    private int tagPic = 0;
    List<String> localImgList = new ArrayList<>();
    /**
     * Reason typed in the revoke dialog, held until all images are uploaded.
     */
    private String subReason;
    /**
     * Latest prediction from predictionBack; returned from the revoke dialog's onConfirm, so it is
     * null if the prediction has not arrived yet.
     */
    AttendDateBean attendDateBean;

    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    /**
     * From the detail response; with transferType 2 it decides whether revoke opens the image
     * dialog (1) or a plain confirmation (2).
     */
    private int ttype;
    /**
     * From the detail response; 1 routes audits to attendanceAudit with rid, 2 to
     * submitAttendBackAudit with queryRid. Any other value, including the default 0, makes
     * submitAttendanceAudit and revoke do nothing.
     */
    private int transferType;
    @BindView(R.id.ll_compared_detail)
    LinearLayout llComparedDetail;
    List<ApprovalFlowBean> flowList=new ArrayList<>();
    @BindView(R.id.tv_modify)
    TextView tvModify;
    @BindView(R.id.tv_special_approve_time)
    TextView tv_special_approve_time;
    @BindView(R.id.tv_special_approve_reason)
    TextView tv_special_approve_reason;
    @BindView(R.id.ll_special_reason)
    LinearLayout ll_special_reason;


    @Override
    protected IAttendanceDetailContract.Presenter setPresenter() {
        return new AttendanceDetailPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_attendance_detail;
    }


    /**
     * Reads rid and dtype, builds the header and the input dialog, then starts three requests
     * whose answers arrive through the View callbacks. The input dialog is created first because
     * agree and reject clicks reuse it.
     */
    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // The values may be plain extras or wrapped in an inner Bundle under the key bundle;
        // callers must supply one of the two, since the next line reads from it without a null
        // check.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        dtype = bundle.getInt("dtype");
        initTitle();
        dialog = new ComonChatInputDialog(AttendanceDetailAty.this);
        dialog.setOnSendMsgClickListener(this);
        mPresenter.getAttendanceDetail(rid, dtype);
        // The answer comes back in setAuditType and is stored in atype for revokeAfterApprove.
        mPresenter.getAuditType(10050);
        // The answer sets popDatabean and hint, which pick the agree dialog.
        mPresenter.agreePopupData(rid);

    }

    /**
     * Sets the header title and makes its back action finish the screen.
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_ask_for_leave_approval));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    /**
     * Marks the first reviewer with bean type 1 and every later one with 2; for three reviewers
     * the types become 1, 2, 2. An empty list is left unchanged.
     */
    public void convertData(List<AttReportInfoReviewerMold> reviewerMolds) {
        for (int i = 0; i < reviewerMolds.size(); i++) {
            if (i == 0) {
                reviewerMolds.get(i).setBeanType(1);
            } else {
                reviewerMolds.get(i).setBeanType(2);
            }

        }
    }

    /**
     * One handler for all action controls. Each branch sets type before showing its dialog because
     * the submit methods read the field when the dialog confirms.
     */
    @OnClick({R.id.tv_withdraw, R.id.tv_forward, R.id.tv_revoke, R.id.tv_agree, R.id.tv_reject,R.id.ll_special_approve,R.id.ll_compared_detail,R.id.tv_modify})
    public void onViewClicked(View view) {

        // Repeated taps within the utility's window are dropped, so a second tap cannot open a
        // second dialog or send twice.
        if (ViewUtil.isFastDoubleClick()) return;

        // Only the forward branch fills this bundle.
        Bundle bundle = new Bundle();

        int id = view.getId();
        if (id == R.id.tv_withdraw) {
            type = 0;
            showRevokeDialog();

        } else if (id == R.id.tv_forward) {
            // Opens the person picker with request code 1, limited to one person. Forwarding
            // continues in onEventBack when an EventApprovalForward event is received.
            bundle.putInt("type", 4);
            bundle.putInt("limitNum", 1);
            bundle.putString("title_type", getString(R.string.str_search_select_turn_person));
            bundle.putString("tab_title", getString(R.string.str_turn_approval_person));
            NewIntentUtil.haveResultNewActivity(AttendanceDetailAty.this, SelectPromoterActivity.class, 1, bundle);
        } else if (id == R.id.tv_agree) {

            type = 1;
            // With hint still 0 the plain comment dialog opens, limited to 1000 characters, and
            // its text arrives in onSendMsgClick; otherwise the popup's remark and chosen position
            // go to submitAgreeAudit.
            if (hint == 0) {
                showInputDialog(String.format(getString(R.string.str_agree_et_hint), 1000));
            } else {
                ApprovalLeaveDialog.Builder builder = new ApprovalLeaveDialog.Builder(AttendanceDetailAty.this);
                builder.setData(popDatabean, 0);
                builder.setOnDialogCallBackListner(new ApprovalLeaveDialog.Builder.OnDialogCallBackListner() {
                    @Override
                    public void onConfirm(String remark, int position) {
                        submitAgreeAudit(remark, position);

                    }
                });
                builder.show();
            }
        } else if (id == R.id.tv_reject) {
            type = 2;

            // Reject always uses the comment dialog; the text arrives in onSendMsgClick with type
            // 2.
            showInputDialog(String.format(getString(R.string.str_refuse_et_hint), 1000));

        } else if (id == R.id.tv_revoke) {
            type = 0;
            // transferType 1 asks for confirmation and submits with an empty reason. transferType
            // 2 uses ttype: 1 opens the image dialog, 2 the same confirmation. Other combinations
            // do nothing.
            if (transferType == 1) {
                showRevokeDialog();
            } else if (transferType == 2) {
                if (ttype == 1) {
                    // The prediction is requested before the dialog is created, but predictionBack
                    // fills the dialog only when the answer arrives, by which time
                    // afterwardsDialog is set.
                    mPresenter.resultPrediction(queryRid);
                    afterwardsDialog = new AfterwardsApprovalLeaveDialog(AttendanceDetailAty.this);
                    afterwardsDialog.show();
                    afterwardsDialog.setOnDialogCallBackListner(new AfterwardsApprovalLeaveDialog.OnDialogCallBackListner() {

                        // Resets the upload state for a fresh attempt, then either uploads the
                        // first image and lets onCallbackPic chain the rest and submit, or submits
                        // at once with an empty image list. The returned value is the last
                        // prediction received.
                        @Override
                        public AttendDateBean onConfirm(String reason, List<String> datas) {
                            // 撤销后反馈
                            tagPic = 0;
                            picList = new ArrayList<>();
                            picSize = datas.size();
                            localImgList = datas;
                            subReason = reason;
                            if (StringUtils.isNotNull(datas)) {
                                mPresenter.uploadPic(localImgList.get(tagPic));
                            } else {
                                mPresenter.revokeAfterApprove(queryRid, subReason, new ArrayList<>(), auditor, reports, atype);
                            }
                            return attendDateBean;

                        }
                    });
                } else if (ttype == 2) {
                    showRevokeDialog();
                }

            }

        } else if (id == R.id.ll_special_approve) {
            // Sends queryRid and a copy of detailChilds to the special approval screen under a
            // fixed title.
            HistoryBean historyBean = new HistoryBean();
            historyBean.title = "您提交的请假申报已驳回";
            historyBean.rid = queryRid; // the record the form sends (rid)
            historyBean.childs = new ArrayList<>();
            historyBean.childs.addAll(detailChilds);
            SendSpecialApproveAty.startAty(this, historyBean);
        } else if (id == R.id.ll_compared_detail) {
            // Flips isArrowUp, shows or hides the prediction list, and swaps the arrow icon to
            // match.
            if (isArrowUp) {
                isArrowUp = false;
                rvResultPrediction.setVisibility(View.GONE);
                ivArrowIcon.setImageResource(R.drawable.ic_arrow_small_down_002fa7_12_12);
            } else {
                isArrowUp = true;
                rvResultPrediction.setVisibility(View.VISIBLE);
                ivArrowIcon.setImageResource(R.mipmap.teach_arrow_up);
            }
        } else if (id == R.id.tv_modify) {
            // Opens the report screen in modify mode for this rid with request code 1224; any
            // result for that code closes this screen in onActivityResult.
            Bundle bundle1=new Bundle();
            bundle1.putString("rid", rid);
            bundle1.putBoolean("isModify",true);
            NewIntentUtil.haveResultNewActivity(AttendanceDetailAty.this,TeacherAttendanceReportAty.class,1224,bundle1);
        }
    }


    /**
     * Called with the typed text from the input dialog. The current type, 1 or 2, decides what is
     * submitted, and the text is kept in approvalMsg.
     */
    @Override
    public void onSendMsgClick(String comment) {
        approvalMsg = comment;
        submitAttendanceAudit(comment);
    }

    /**
     * The maximum length is set before show and the hint after it. The window is then pinned to
     * the bottom with an animation and stretched to the display width.
     */
    private void showInputDialog(String hint) {
        dialog.setMaxLength(1000);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        dialogWindow.setWindowAnimations(R.style.mystyle); // 添加动画
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = dialog.getWindow()
                .getAttributes(); // 获取对话框当前的参数值   // 宽度等于屏幕宽度
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);
    }

    /**
     * Confirmation for revoke or withdraw; confirming submits with an empty reason using the type
     * set by the caller, which is 0. The local dialog shadows the input-dialog field, so the
     * dismiss calls act on this confirmation.
     */
    public void showRevokeDialog() {
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextDialog(getString(R.string.teach_str_revoke_apply_tips), getString(R.string.cancle), getString(R.string.str_confirm), new DialogActionCallBack() {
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
                dialog.dismiss();
                submitAttendanceAudit("");
            }
        });
        dialog.show();
    }

    /**
     * Confirmation with caller-supplied texts. Confirming resubmits with an empty reason when type
     * is 0, otherwise with the last approvalMsg.
     */
    public void displayDialog(String title, String left, String right) {
        TextDialog dialog = new TextDialog(this);
        dialog.simpleTextDialog(title, left, right, new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {
                dialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                dialog.dismiss();
                if (type == 0) {
                    submitAttendanceAudit("");
                } else {
                    submitAttendanceAudit(approvalMsg);
                }
            }
        });
        dialog.show();
    }

    /**
     * 提交考勤审批
     *
     * @param msg
     */
    public void submitAttendanceAudit(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);//审核类型 0撤销 1同意 2驳回,3转发给其他审核人
        map.put("reason", msg);
        if (transferType == 1) {
            //  正常
            mPresenter.attendanceAudit(map);
        } else if (transferType == 2) {
            //  延迟
            map.put("rid", queryRid);
            mPresenter.submitAttendBackAudit(map);
        }
    }

    /**
     * 同意 ---弹窗
     *
     * @param reason
     * @param position
     */
    public void submitAgreeAudit(String reason, int position) {
        Map<String, Object> map = new HashMap<>();

        map.put("rid", rid);
        map.put("type", type);//审核类型 0撤销 1同意 2驳回 3转发给其他审核人

        map.put("reason", reason);
        map.put("hint", 1);
        map.put("choose", position);//选择的提示

        mPresenter.attendanceAudit(map);
    }


    //转发审批
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventApprovalForward event) {
        PromoterDataItem promoterItem = event.getPromoterDataItem();
        Bundle bundle = new Bundle();


        bundle.putInt("type", 3);
        if (transferType == 2) {
            bundle.putString("rid", queryRid);
        } else {
            bundle.putString("rid", rid);
        }
        bundle.putInt("jumpType", 1);
        bundle.putSerializable("revokePerson", promoterItem);
        bundle.putInt("revokeType", transferType);
        NewIntentUtil.haveResultNewActivity(AttendanceDetailAty.this, ApprovalCommentsAty.class, 1, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish eventFinish) {
        AttendanceDetailAty.this.finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (revokeDialog != null) {
            revokeDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (afterwardsDialog != null) {
            afterwardsDialog.onActivityResult(requestCode, resultCode, data);
        }
        if (requestCode == 1224) {
            finish();
        }
    }


    @Override
    public void attendanceDetailBack(AttendanceDetailBean bean) {
        if (bean != null) {
            String img = bean.getUserImg();
            String name = bean.getUserName();
            ImageLoadUtils.load(this, imgHead, img, R.mipmap.default_avatar_bg);
            tvName.setText(name);
            tvTitle1.setText(bean.getTitle());
            // The special reason row is shown whenever special is non-empty, and it displays that
            // special reason text.
            if (!TextUtils.isEmpty(bean.getSpecial())) {
                ll_special_reason.setVisibility(View.VISIBLE);
                tv_special_approve_reason.setText(bean.getSpecial());
            } else {
                ll_special_reason.setVisibility(View.GONE);
            }

            //转发申请
            transferType = bean.getType();
            ttype = bean.getTtype();
            queryRid = bean.getRid();

            updateDetailState(bean.getState(), bean);

            List<AttendanceMatterBean> matterBeans = bean.getContentList();
            AttendanceMatterAdp mAdapter = new AttendanceMatterAdp(matterBeans);
            mAdapter.setPostid(bean.getPostid());
            rvContent.setLayoutManager(new LinearLayoutManager(this));
            rvContent.setAdapter(mAdapter);


            List<ApprovalFlowBean> flowBeans = bean.getAusers();

            MultipleApprovalFlowAdp flowBeanAdapter = new MultipleApprovalFlowAdp(flowBeans);
            rvApprovalFlow.setLayoutManager(new LinearLayoutManager(this));
            rvApprovalFlow.setAdapter(flowBeanAdapter);

            // Hidden first so that updateButtonState, which runs after it, can show it again only
            // when code 5 is present.
            ll_special_approve.setVisibility(View.GONE);
            // Only stype 1 fills the prediction list and shows the row that toggles it.
            if (bean.getStype() == 1) {
                List<DateListBean> dateListBeans = bean.getDateList();
                ResultPredictionAdp resultPredictionAdapter = new ResultPredictionAdp(dateListBeans);
                rvResultPrediction.setLayoutManager(new LinearLayoutManager(this));
                rvResultPrediction.setAdapter(resultPredictionAdapter);
                llComparedDetail.setVisibility(View.VISIBLE);
            } else {
                llComparedDetail.setVisibility(View.GONE);
            }

            updateButtonState(bean.getButtons(), bean);
            auditor = bean.getAuditors();
            // Drops the first auditor when the list has entries; for example [A, B, C] becomes [B,
            // C] before being passed to revokeAfterApprove.
            if (StringUtils.isNotNull(auditor)) {
                auditor.remove(0);
            }
            reports = bean.getReports();
        }
    }


    /**
     * Shows either the status text or a stamp image for the state code, and for some codes a
     * styled label in tvApproveState. Case 1 also stores step. Codes without a case, such as 5 or
     * 7, leave the views as laid out.
     */
    private void updateDetailState(int state, AttendanceDetailBean detail) {
        switch (state) {

            case 1:
                tvState.setText("待审核");
                step = detail.getStep();
                imgState.setVisibility(View.GONE);
                break;
            case 2:
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhetongguo);

                break;
            case 3:
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhebohui);

                break;
            case 4:
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhechexiao);
                break;

            case 6:

                tvState.setVisibility(View.VISIBLE);
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setTextColor(getResources().getColor(R.color.color_ff4c4c));
                tvApproveState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApproveState.setText("申请撤销");
                tvApproveState.setBackgroundResource(R.drawable.teach_shape_stroke_ff4c4c_c8);

                break;
            case 8:

                tvState.setVisibility(View.VISIBLE);
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setTextColor(getResources().getColor(R.color.main_color));
                tvApproveState.setText("申请修改");
                tvApproveState.setTypeface(Typeface.DEFAULT);
                tvApproveState.setBackgroundResource(R.drawable.teach_shape_stroke_002fa7_c8);

                break;
            case 9:
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.teach_revoked_full_stamp);
                break;
            case 20:

                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.teach_modify_full_stamp);
                break;
            case 21:
                // Cases 21 to 23 show the red bold label and then use setIconState to swap the
                // status text for a stamp.
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                tvApproveState.setTextColor(getResources().getColor(R.color.color_ff4c4c));
                tvApproveState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApproveState.setBackgroundResource(R.drawable.teach_shape_stroke_ff4c4c_c8);
                setIconState(tvState, imgState, R.mipmap.teach_modify_full_stamp);
                break;
            case 22:

                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("撤销被驳回");
                tvApproveState.setTextColor(getResources().getColor(R.color.color_ff4c4c));
                tvApproveState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApproveState.setBackgroundResource(R.drawable.teach_shape_stroke_ff4c4c_c8);
                setIconState(tvState, imgState, R.mipmap.shenhetongguo);
                break;
            case 23:
                tvApproveState.setVisibility(View.VISIBLE);
                tvApproveState.setText("修改被驳回");
                tvApproveState.setTextColor(getResources().getColor(R.color.color_ff4c4c));
                tvApproveState.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvApproveState.setBackgroundResource(R.drawable.teach_shape_stroke_ff4c4c_c8);
                setIconState(tvState, imgState, R.mipmap.shenhetongguo);
                break;
        }
    }

    /**
     * Each code in the list reveals one control; nothing here hides a control, so any that are
     * absent keep their layout visibility. Unknown codes are skipped, and a list that fails
     * isNotNull changes nothing.
     */
    private void updateButtonState(List<String> buttons, AttendanceDetailBean bean) {
        if (StringUtils.isNotNull(buttons)) {
            for (int i = 0; i < buttons.size(); i++) {
                String btn = buttons.get(i);
                if ("1".equals(btn)) {
                    tvAgree.setVisibility(View.VISIBLE);
                } else if ("2".equals(btn)) {
                    tvReject.setVisibility(View.VISIBLE);
                } else if ("3".equals(btn)) {
                    tvForward.setVisibility(View.VISIBLE);
                } else if ("4".equals(btn)) {
                    tvRevoke.setVisibility(View.VISIBLE);
                    // A lone revoke button gets filled main-colour styling, for example ["4"];
                    // next to other buttons, as in ["2","4"], it gets the outlined style.
                    if (buttons.size() == 1) {
                        tvRevoke.setBackgroundColor(getResources().getColor(R.color.main_color));
                        tvRevoke.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        tvRevoke.setBackgroundResource(R.drawable.check_btn_main_cancle);
                        tvRevoke.setTextColor(getResources().getColor(R.color.assist_text1));
                    }
                } else if ("5".equals(btn)) {
                    // Shows the bottom bar but hides the multi-button container, and shows the
                    // special approval row with the deadline text from etime.
                    linBottom.setVisibility(View.VISIBLE);
                    llMultiTextviewContainer.setVisibility(View.GONE);
                    ll_special_approve.setVisibility(View.VISIBLE);
                    tv_special_approve_time.setText(bean.getEtime());
                } else if ("6".equals(btn)) {
                    tvModify.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onDismissClick() {

    }


    @Override
    public void auditCallBack(String codeStr) {
        MyApp.getInstance().ShowToast(codeStr);
        EventBus.getDefault().post(new EventPageFinish());
        finish();
    }


    @Override
    public void agreePopupBack(LeaveAgreeBean leaveAgreeBean) {
        popDatabean = leaveAgreeBean;
        if (popDatabean != null) {
            hint = popDatabean.getHint();
        }
    }

    /**
     * Shows an empty string for null or empty text.
     */
    public void setText(TextView view, String text) {
        view.setText(TextUtils.isEmpty(text) ? "" : text);
    }

    @Override
    public void predictionBack(AttendDateBean attendDateBean) {
        if (attendDateBean != null) {

            afterwardsDialog.setDialogData(attendDateBean);
            this.attendDateBean = attendDateBean;
        }

    }

    @Override
    public void onCallbackPic(Code code) {
        picList.add(code.getFn());
        tagPic = tagPic + 1;
        if (tagPic < picSize) {
            mPresenter.uploadPic(localImgList.get(tagPic));
        } else {
            //撤销后反馈
            if (ttype == 1) {
                mPresenter.revokeAfterApprove(queryRid, subReason, picList, auditor, reports, atype);

            } else if (ttype == 2) {
                Map<String, Object> map = new HashMap<>();
                map.put("rid", queryRid);
                map.put("type", type);//审核类型 0撤销 1同意 2驳回 3转发给其他审核人
                map.put("reason", subReason);
                mPresenter.submitAttendBackAudit(map);
            }

        }
    }

    @Override
    public void setAuditType(int atype) {
        this.atype = atype;
    }

    /**
     * Hides the status text and shows the given stamp in its place.
     */
    public void setIconState(TextView textView, ImageView imageView, int resource) {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(resource);
    }
}
