package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.content.Context;
import android.content.Intent;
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
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IUseCarApprovalDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarApprovalDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.CarSpstBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.PassengerBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.UseCarApprovalDetailPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批详情
 */
@Route(path = "/teachManage/useCar/UseCarApprovalDetailAty", name = "用车审批详情")
public class UseCarApprovalDetailAty extends BaseActivity<IUseCarApprovalDetailContract.Presenter> implements IUseCarApprovalDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.iv_state)
    ImageView iv_state;

    @BindView(R.id.ll_spst_container)
    LinearLayout ll_spst_container;

    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_turn)
    Button btn_turn;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;

    private ComonChatInputDialog dialog;
    private static final int TURN_REQ = 108;
    private ApprovalAdapter approvalAdapter;
    private List<ApprovalUserBean> approvalUserList = new ArrayList<ApprovalUserBean>();
    private String relationid = "";
    private int submitType;

    /**
     * Passes relationid in a Bundle; initView also reads it from a nested "bundle" extra, so both
     * launch styles work.
     */
    public static void startUseCarApprovalDetailAty(Context context, String relationid) {
        Bundle bundle = new Bundle();
        bundle.putString("relationid", relationid);
        NewIntentUtil.ParamtoNewActivity(context, UseCarApprovalDetailAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_usecar_approval_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Some launchers wrap the arguments in a "bundle" extra; unwrap it so relationid is
            // read from the right level.
            if (extras.containsKey("bundle")) {
                extras = getIntent().getBundleExtra("bundle");
            }
        }
        if (extras != null) {
            // relationid can become null here if the key is missing, which replaces the "" default
            // before the detail request is sent.
            relationid = extras.getString("relationid");
        }
        initTitleBar();
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
        // The detail load starts at once, so the adapter must be attached before it, or updateView
        // would have nowhere to put rows.
        mPresenter.getDetailData(relationid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_usecar_approval_detail));
    }


    @Override
    public void updateView(CarApprovalDetailBean carApprovalDetailBean) {
        ImageLoadUtils.load(getActivity(), iv_head_img, carApprovalDetailBean.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(carApprovalDetailBean.getUsername());
        // State 1 shows the review text; 2, 3 and 4 show an icon on iv_state. Any other value
        // leaves both unchanged.
        int state = carApprovalDetailBean.getState();
        if (state == 1) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.str_in_review));
        } else if (state == 2) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);
        } else if (state == 3) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        } else if (state == 4) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }

        updateSpstView(carApprovalDetailBean.getChilds(), carApprovalDetailBean.getAusers());

        // The users list from the bean becomes the adapter's list, and the crusers entries are
        // added to the end of that same list.
        approvalUserList = carApprovalDetailBean.getUsers();
        // If users is empty, crusers are never added and the adapter keeps its earlier data, even
        // when crusers has entries.
        if (approvalUserList.size() > 0) {
            List<CrUserBean> crusers = carApprovalDetailBean.getCrusers();
            if (crusers != null&&crusers.size()>0) {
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

        // 0:不展示按钮； 1：可转、可撤销、可驳回、可同意、可备注
        //2：可转、可驳回、可同意、可备注
        //3：可撤回变为（撤销审批）
        //4：可撤回变为（还车）
        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        btn_turn.setVisibility(View.GONE);

        int button = carApprovalDetailBean.getButton();
        if (button == 0) {
            ll_bottom.setVisibility(View.GONE);
        } else if (button == 1) {
            ll_bottom.setVisibility(View.VISIBLE);
            btn_turn.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        } else if (button == 2) {
            ll_bottom.setVisibility(View.VISIBLE);
            btn_turn.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.GONE);
            btn_refuse.setVisibility(View.VISIBLE);
            btn_consent.setVisibility(View.VISIBLE);
        } else if (button == 3) {
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_withdraw.setText(getString(R.string.str_revoke));
            btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_withdraw.setTextColor(getResources().getColor(R.color.white));
        } else if (button == 4) {
            ll_bottom.setVisibility(View.VISIBLE);
            btn_withdraw.setVisibility(View.VISIBLE);
            btn_withdraw.setText(getString(R.string.str_end_of_trip));
            btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_withdraw.setTextColor(getResources().getColor(R.color.white));
        }
    }

    private void updateSpstView(List<CarSpstBean> childs, List<PassengerBean> ausers) {
        // Clears old rows so a repeated updateView does not add duplicate rows.
        ll_spst_container.removeAllViews();
        if (childs != null && childs.size() > 0) {
            int size = childs.size();
            for (int i = 0; i < size; i++) {
                CarSpstBean carSpstBean = childs.get(i);
                View view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, ll_spst_container, false);
                TextView tv_left = view.findViewById(R.id.tv_left);
                TextView tv_right = view.findViewById(R.id.tv_right);
                tv_left.setText(carSpstBean.getSp());
                tv_right.setText(carSpstBean.getSt());
                tv_right.setOnLongClickListener(new MyTextLongClickListener(UseCarApprovalDetailAty.this, tv_right));
                LinearLayout ll_more = view.findViewById(R.id.ll_more);
                ImageView iv_arrow_more = view.findViewById(R.id.iv_arrow_more);
                // Only stType 2 rows get the arrow, the main colour and a click handler that opens
                // the passenger list.
                if (carSpstBean.getStType() == 2) {
                    iv_arrow_more.setVisibility(View.VISIBLE);
                    iv_arrow_more.setBackgroundResource(R.mipmap.blue_small_right_arrow);
                    tv_right.setTextColor(getActivity().getResources().getColor(R.color.main_color));
                    //乘车人员跳转
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // With no passenger list the tap does nothing, and the arrow stays
                            // visible.
                            if (ausers != null) {
                                PassengerListAty.startPassengerListActivity(UseCarApprovalDetailAty.this.getActivity(), ausers);
                            }
                        }
                    });
                }
                ll_spst_container.addView(view);
            }
        }
    }

    @OnClick({R.id.btn_turn, R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_turn:
                Bundle intent = new Bundle();
                // Request code 107 is not handled in onActivityResult. The chosen person comes
                // back through the sticky EventApprovalForward.
                intent.putInt("type", 4);
                intent.putString("title_type", getString(R.string.str_search_select_turn_person));
                intent.putString("tab_title", getString(R.string.str_turn_approval_person));
                intent.putInt("limitNum", 1);
                NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, intent);
                break;
            case R.id.btn_withdraw:
                String btnText = btn_withdraw.getText().toString();
                // Branching on the visible text means changing str_revoke or str_end_of_trip
                // breaks this switch. With any other text, the end-of-trip request is sent.
                if (!TextUtils.isEmpty(btnText) && btnText.equals(getString(R.string.str_revoke))) {
                    // submitType holds the approval state to send later (2 agree, 3 refuse, 4
                    // revoke). It must be set before its dialog opens, because the callbacks read
                    // it.
                    submitType = 4;
                    withdrawDialog();
                } else {
                    mPresenter.endOfTrip(relationid);
                }

                break;
            case R.id.btn_refuse:
                submitType = 3;
                // The 1000 in the hint has to stay equal to the max length set in showInputDialog.
                showInputDialog(String.format(getString(R.string.str_refuse_et_hint), 1000));
                break;
            case R.id.btn_consent:
                submitType = 2;
                showInputDialog(String.format(getString(R.string.str_agree_et_hint), 1000));
                break;
        }
    }

    @Override
    public void onSendMsgClick(String msg) {
        // A refusal asks for one more confirmation; any other type is sent at once with the typed
        // text.
        if (submitType == 3) {
            refuseDialog(msg);
        } else {
            submitApproval(msg);
        }
    }

    @Override
    public void onDismissClick() {

    }

    private void showInputDialog(String hint) {
        dialog.setMaxLength(1000);
        // The hint and window settings are applied after show(), once the dialog window exists.
        dialog.show();
        dialog.setEditTextHint(hint);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);

        Display d = getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();//获取对话框当前的参数值
        // Makes the bottom sheet fill the screen width; the default width of a dialog is narrower.
        p.width = d.getWidth(); //宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);

    }

    private void refuseDialog(final String msg) {
        final TextDialog refuseialog = new TextDialog(this);
        refuseialog.simpleTextDialog(getString(R.string.str_refuse_tips),
                getString(R.string.cancle),
                getString(R.string.str_confirm),
                new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        refuseialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        refuseialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        submitApproval(msg);
                        refuseialog.dismiss();
                    }
                });
        refuseialog.show();
    }

    private void withdrawDialog() {
        final TextDialog withdarawDialog = new TextDialog(this);
        withdarawDialog.simpleTextDialog(getString(R.string.str_withdraw_tips),
                getString(R.string.cancle),
                getString(R.string.str_confirm),
                new DialogActionCallBack() {
                    @Override
                    public void buttonActionCallback() {
                        withdarawDialog.dismiss();
                    }

                    @Override
                    public void leftActionCallback() {
                        withdarawDialog.dismiss();
                    }

                    @Override
                    public void rightActionCallback() {
                        // A revoke sends an empty reason, with submitType 4 set by clickEvent.
                        submitApproval("");
                        withdarawDialog.dismiss();
                    }
                });
        withdarawDialog.show();
    }

    private void submitApproval(String reason) {
        CarApprovalBean carApprovalBean = new CarApprovalBean();
        carApprovalBean.setReason(reason);
        // The state sent is whatever submitType holds, so every path to this method must set it
        // first.
        carApprovalBean.setState(submitType);
        carApprovalBean.setRelationid(relationid);
        mPresenter.useCarApproval(carApprovalBean);
    }

    @Override
    public void submitCarApprovalCallback(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
        finish();
    }


    @Override
    public void enOfTripCallback(int state) {
        //2：跳转到还车页面，其余直接关闭
        if (state == 2) {
            ReturnCarAty.startReturnCarActivity(this, relationid);
        } else {
            finish();
        }

    }

    /**
     * Sticky, so an event posted while this screen was covered by the person picker is still
     * delivered once it resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void setMeaggage(EventApprovalForward eventApprovalForward) {
        PromoterDataItem promoterDataItem = eventApprovalForward.getPromoterDataItem();
        String userid = promoterDataItem.getUserid();
        String pid = promoterDataItem.getPid();
        Bundle intent = new Bundle();
        intent.putString("userid", userid);
        intent.putString("username", promoterDataItem.getRealname());
        intent.putString("pid", pid);
        // approveid is this screen's relationid, so the turn request applies to the record shown
        // here.
        intent.putString("approveid", relationid);
        intent.putInt("turn_type", 2);
        NewIntentUtil.haveResultNewActivity(this, ApprovalTurnActivity.class, TURN_REQ, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //转审后需要把审批结果关闭
        if (requestCode == TURN_REQ && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected IUseCarApprovalDetailContract.Presenter setPresenter() {
        return new UseCarApprovalDetailPresenter();
    }
}
