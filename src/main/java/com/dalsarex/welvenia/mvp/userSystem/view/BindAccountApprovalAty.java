/*
 * Shows the detail of one bind-account request identified by rid and lets the user approve or
 * reject it with a typed reason. initView reads rid from the launching intent, prepares the input
 * dialog and the approval-user adapter, then asks the presenter for the detail. updateDetailView
 * renders a BindApprovalBean into the header, the label/value rows, the approval list and the
 * button bar. A button click records submitType and opens the dialog. The dialog's send callback
 * passes submitType, rid and the text to the presenter, and the two applyCallback methods show the
 * outcome.
 */
package com.dalsarex.welvenia.mvp.userSystem.view;

import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.forward.androids.utils.ViewUtil;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.adapter.ApprovalAdapter;
import com.welvenia.basic.Widget.commonFormExt.bean.ApprovalUserBean;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.userSystem.IBindAccApprovalContract;
import com.dalsarex.welvenia.mvp.userSystem.bean.BindApprovalBean;
import com.dalsarex.welvenia.mvp.userSystem.bean.SpStBean;
import com.dalsarex.welvenia.mvp.userSystem.presenter.BindAccApprovalPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class BindAccountApprovalAty extends BaseActivity<IBindAccApprovalContract.Presenter> 
        implements IBindAccApprovalContract.View, ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;

    @BindView(R.id.tv_user)
    TextView tv_user;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.tv_state)
    TextView tv_state;

    @BindView(R.id.btn_consent)
    Button btn_consent;

    @BindView(R.id.btn_refuse)
    Button btn_refuse;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;   // 底部审批按钮

    @BindView(R.id.ll_sp_st)
    LinearLayout llSpSt;

    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;     // 审批流程、人员

    private ComonChatInputDialog dialog;
    /**
     * Read by onSendMsgClick, so the button handler must set it before the dialog sends; the last
     * value stays until another button press changes it.
     */
    private int submitType = 0;     //提交类型 0:拒绝  1:同意

    private String rid;

    private ApprovalAdapter approvalAdapter;
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        // Falls back to an empty string when the bundle has no rid; the same value is later sent
        // with the approval decision.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");

        initTitleBar();

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);

        // The adapter starts with this empty list; later data reaches it only through setDataList
        // in updateDetailView.
        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);

        // Issued last, after the adapter is attached, so updateDetailView can hand it data.
        mPresenter.queryBindDetail(rid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("");
    }

    @Override
    public void updateDetailView(BindApprovalBean bindApp) {
        ImageLoadUtils.load(getActivity(), iv_head_img, bindApp.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(bindApp.getTitle());
        tv_sub_title.setText(bindApp.getSubtitle());
        int state = bindApp.getState();
        String textByState = mPresenter.getTextByState(state);
        tv_state.setText(textByState);

        updateSpstView(bindApp.getChilds());

        // 流程信息
        approvalUserList = bindApp.getUsers();
        // A null or empty user list leaves the adapter showing whatever it showed before, even
        // though the field is reassigned either way.
        if (approvalUserList!=null && approvalUserList.size()>0)
            approvalAdapter.setDataList(approvalUserList);

        // Only showbtn 1 reveals the consent/refuse bar; any other value, for example 0, hides it.
        if (bindApp.getShowbtn() == 1){
            ll_bottom.setVisibility(View.VISIBLE);
        } else ll_bottom.setVisibility(View.GONE);
    }

    private void updateSpstView(List<SpStBean> childs) {
        // Clearing first keeps repeated detail updates from stacking duplicate rows.
        llSpSt.removeAllViews();
        if (childs != null && childs.size() > 0) {
            int len = childs.size();
            for (int i = 0; i < len; i++) {
                SpStBean childBean = childs.get(i);
                // Each SpStBean becomes one row with sp on the left and st on the right;
                // attachToRoot false gives layout params from llSpSt without adding the view, so
                // addView below adds it exactly once.
                View parentView = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, llSpSt, false);
                TextView leftView = parentView.findViewById(R.id.tv_left);
                TextView rightView = parentView.findViewById(R.id.tv_right);
                leftView.setText(childBean.getSp());
                rightView.setText(childBean.getSt());

                llSpSt.addView(parentView);
            }
        }
    }

    @OnClick({ R.id.btn_consent, R.id.btn_refuse})
    public void onClickEvent(View v){

        switch (v.getId()){
            case R.id.btn_consent: {
                // Ignores a second tap inside the fast-click window so the dialog is not reopened;
                // the binding's debouncing listener filters clicks as well.
                if (ViewUtil.isFastDoubleClick())
                    return;
                // 1 marks approval; onSendMsgClick later sends this value together with the typed
                // reason.
                submitType = 1;
                showInputDialog(getString(R.string.consent_reason));
                break;
            }
            case R.id.btn_refuse: {
                if (ViewUtil.isFastDoubleClick())
                    return;
                submitType = 0;
                showInputDialog(getString(R.string.refuse_reason));
                break;
            }
        }
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onSendMsgClick(String msg) {
        // Uses the submitType from the most recent button press, for example 0 after tapping
        // refuse.
        mPresenter.handleBindApply(submitType, rid, msg);
    }

    @Override
    public void applyCallbackSucc(int intdoneType,String msg) {
        // Only 0 and 1 produce a toast, but the screen closes after any successful result.
        if (intdoneType == 0) {
            ToastUtil.showLogToast(this, getString(R.string.str_rejected));
        } else if (intdoneType == 1) {
            ToastUtil.showLogToast(this, getString(R.string.str_agreed));
        }
        finish();
    }

    @Override
    public void applyCallbackFail(String msg) {
        // A failure only shows the message and keeps the screen open, so the user can try again.
        ToastUtil.showLogToast(this, msg);
    }

    private void showInputDialog(String hint) {

        // Limits the reason to 200 characters, then shows the dialog before its window is adjusted
        // below.
        dialog.setMaxLength(200);
        dialog.show();

        dialog.setEditTextHint(hint);

        Window dialogWindow = dialog.getWindow();
        // Anchored to the bottom and given the screen width below, the dialog appears as a
        // full-width input bar.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值

        // Only the width is changed; the height keeps the dialog's current value.
        p.width = d.getWidth(); // 宽度设置为屏幕宽度
        dialog.getWindow().setAttributes(p);
    }

    @Override
    protected IBindAccApprovalContract.Presenter setPresenter() {
        return new BindAccApprovalPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_bind_account_approval;
    }

}
