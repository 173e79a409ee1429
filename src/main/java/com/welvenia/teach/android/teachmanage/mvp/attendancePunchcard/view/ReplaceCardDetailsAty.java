/*
 * Shows one replacement-card approval request, loaded by the rid taken from the intent, and lets
 * the user agree, reject, revoke or open a special-approval screen. setData fills the header,
 * state badge, key/value rows, pictures, approval flow, and the bottom buttons picked by
 * data.button. Each action first sets state and then collects input through a dialog. The dialog
 * callback puts rid, state and any reason into the shared map and sends it through
 * approvalReplaceCard. getApprovalResult shows the message and closes the screen on success.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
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
import com.welvenia.basic.Widget.ExpandableLinearLayout;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.Model.AttReport.AttReportInfoReviewerMold;
import com.welvenia.teach.android.teachmanage.Model.AttReport.SimpleBean;
import com.welvenia.teach.android.teachmanage.Model.MainData.AttReportCdata;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter.ApprovalFlowAdp;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.adapter.ResultPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IReplaceCardDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.ReplaceCardDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.dialog.AttendanceApprovalDialog;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.ReplaceCardDetailPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 补卡审批详情页
 */
@Route(name = "补卡审批详情", path = "/teachManage/attendancePunchcard/ReplaceCardDetailsAty")
public class ReplaceCardDetailsAty extends BaseActivity<IReplaceCardDetailContract.Presenter> implements IReplaceCardDetailContract.View, ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;
    @BindView(R.id.ll_pic_container)
    LinearLayout llPicContainer;
    @BindView(R.id.rv_pic_layout)
    RecyclerView rvPicLayout;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.ll_special_reason)
    LinearLayout ll_special_reason;
    @BindView(R.id.tv_special_approve_reason)
    TextView tv_special_approve_reason;
    @BindView(R.id.ll_special_approve)
    LinearLayout ll_special_approve;
    @BindView(R.id.tv_special_approve_time)
    TextView tv_special_approve_time;
    @BindView(R.id.tv_title)
    TextView tvTitle1;
    /**
     * Read from the intent in initView and sent with every approval request.
     */
    private String rid = "";

    /**
     * Receives the reviewers from each setData call and backs the approval-flow adapter.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    /**
     * Shared by all submit paths. Each path overwrites rid and state; the revoke path writes no
     * reason or stype, so any earlier values for those keys stay in the map.
     */
    Map<String, Object> map = new HashMap<>();
    private ComonChatInputDialog dialog;
    /**
     * Action code set in onViewClicked before a dialog opens and read by its callback: 2 agree, 3
     * reject, 4 revoke.
     */
    private int state;
    /**
     * Defaults to 2 until setData replaces it with data.stype, and is passed to the approval
     * dialog builder.
     */
    private int stype = 2;

    /**
     * Puts rid under the key "rid", which initView reads back.
     */
    public static void startReplaceCardDetail(Context context, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(context, ReplaceCardDetailsAty.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_replace_card_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle extras = getIntent().getExtras();
        // Accepts extras either flat or nested under the key "bundle", and reads rid from
        // whichever applies.
        if (extras != null && extras.containsKey("bundle")) {
            extras = getIntent().getBundleExtra("bundle");
        }
        // Falls back to an empty string when no "rid" is present.
        rid = extras.getString("rid", "");
        initTitle();
        initDialog();
        queryNetworkData();
    }

    private void queryNetworkData() {
        mPresenter.queryReplaceCardDetail(rid);
    }

    @Override
    protected IReplaceCardDetailContract.Presenter setPresenter() {
        return new ReplaceCardDetailPresenter();
    }

    private void initDialog() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.teach_str_sign_card_approval_detail));
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @OnClick({R.id.tv_reject, R.id.tv_agree, R.id.tv_revoke, R.id.ll_special_approve})
    public void onViewClicked(View view) {
        // Clicks that ViewUtil reports as a fast double click are dropped.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_agree:
                // Set before the dialog opens, because onConfirm reads the field and not a copy.
                state = 2;
                AttendanceApprovalDialog.Builder builder = new AttendanceApprovalDialog.Builder(this, stype);
                builder.setOnDialogCallBackListner(new AttendanceApprovalDialog.Builder.OnDialogCallBackListner() {
                    @Override
                    public void onConfirm(String reason, int type) {
                        map.put("rid", rid);
                        map.put("state", state);
                        map.put("reason", reason);
                        // stype here comes from the dialog's callback, not from the field passed
                        // to the builder.
                        map.put("stype", type);
                        mPresenter.approvalReplaceCard(map);
                    }

                });
                builder.show();
                break;
            case R.id.tv_reject:
                state = 3;
                // The 1000 in the hint matches the input limit that showInputDialog sets.
                showInputDialog(String.format(getString(R.string.str_refuse_et_hint ), 1000));
                break;
            case R.id.tv_revoke:
                state = 4;
                // Opens a confirmation dialog; only its right button sends the revoke, with state
                // 4 and no reason.
                displayDialog(getString(R.string.teach_str_revoke_apply_tips), getString(R.string.cancle)
                        , getString(R.string.str_confirm), this);
                break;
            case R.id.ll_special_approve:
                // Opens the special-approval screen with an empty bundle, so no rid is passed.
                NewIntentUtil.ParamtoNewActivity(ReplaceCardDetailsAty.this, SendSpecialApproveAty.class, new Bundle());
                break;
        }
    }

    private void showInputDialog(String hint) {
        dialog.setMaxLength(1000);
        // The hint and window settings are applied to the dialog after show().
        dialog.show();
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); // 添加动画
        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Stretches the bottom dialog to the full display width.
        p.width = d.getWidth(); // 宽度设置为屏幕
        dialog.getWindow().setAttributes(p); // 设置生效
    }

    @Override
    public void onSendMsgClick(String msg) {
        // Only the reject path opens this input dialog, so state is 3 here and the typed text
        // becomes the reason.
        map.put("rid", rid);
        map.put("state", state);
        map.put("reason", msg);
        mPresenter.approvalReplaceCard(map);
    }

    @Override
    public void setData(ReplaceCardDetailBean data) {
        // Saved so that a later agree click passes the server's stype to the approval dialog.
        stype = data.stype;
        tvName.setText(data.username);
        ImageLoadUtils.load(this, imgHead, data.img, R.mipmap.default_avatar_bg);
        tvTitle1.setText(data.title);
        if (!TextUtils.isEmpty(data.special)) {
            ll_special_reason.setVisibility(View.VISIBLE);
            tv_special_approve_reason.setText(data.special);
        } else {
            ll_special_reason.setVisibility(View.GONE);
        }
        // State arrives as a string code; a code outside 1 to 4 leaves the badge views unchanged.
        switch (data.state) {
            case "1": // 待审核
                tvState.setText(getString(R.string.teach_wait_approve));
                imgState.setVisibility(View.GONE);
                break;
            case "2": // 已通过
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhetongguo);
                break;
            case "3": // 已驳回
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhebohui);
                break;
            case "4": // 已撤销
                tvState.setVisibility(View.GONE);
                imgState.setVisibility(View.VISIBLE);
                imgState.setImageResource(R.mipmap.shenhechexiao);
                break;
        }

        // Each child becomes one key/value row appended to listviewContent, so a second setData
        // call would add the rows again.
        List<ChildsBean> childs = data.childs;
        if (StringUtils.isNotNull(childs)) {
            for (int i = 0; i < childs.size(); i++) {
                ChildsBean obj = childs.get(i);
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);
                tvKey.setText(obj.getSp());
                tvValue.setText(obj.getSt());
                listviewContent.addItem(view);
            }
        }

        List<String> pics = data.imgs;
        // The picture area is hidden whenever StringUtils.isNotNull fails for the list.
        llPicContainer.setVisibility(StringUtils.isNotNull(pics) ? View.VISIBLE : View.GONE);
        if (StringUtils.isNotNull(pics)) {
            ResultPicAdapter picAdapter = new ResultPicAdapter(R.layout.item_pic_44dp, pics);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            // Pictures scroll as one horizontal strip.
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvPicLayout.setLayoutManager(layoutManager);
            rvPicLayout.setAdapter(picAdapter);
        }
        // Everything is hidden first, so each case below turns on only what it needs, and an
        // unknown button value leaves the bar hidden.
        linBottom.setVisibility(View.GONE);
        tvAgree.setVisibility(View.GONE);
        tvReject.setVisibility(View.GONE);
        tvRevoke.setVisibility(View.GONE);
        ll_special_approve.setVisibility(View.GONE);
        switch (data.button) {
            case 0: // 不显示
                linBottom.setVisibility(View.GONE);
                break;
            case 1: // 都显示
                linBottom.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                tvReject.setVisibility(View.VISIBLE);
                tvRevoke.setVisibility(View.VISIBLE);
                break;
            case 2: // 显示同意和驳回
                linBottom.setVisibility(View.VISIBLE);
                tvAgree.setVisibility(View.VISIBLE);
                tvReject.setVisibility(View.VISIBLE);
                break;
            case 3: //显示撤销
                linBottom.setVisibility(View.VISIBLE);
                tvRevoke.setVisibility(View.VISIBLE);
                ll_special_approve.setVisibility(View.GONE);
                break;
            case 4: //底部特批
                linBottom.setVisibility(View.VISIBLE);
                ll_special_approve.setVisibility(View.VISIBLE);
                // An empty etime hides the time; otherwise only the text is set, and the view
                // keeps its layout visibility.
                if (TextUtils.isEmpty(data.etime)) {
                    tv_special_approve_time.setVisibility(View.GONE);
                } else {
                    tv_special_approve_time.setText(data.etime);
                }
                break;
        }
        List<AttReportInfoReviewerMold> users = data.users;
        if (StringUtils.isNotNull(users)) {
            // Added to the existing list, not replacing it.
            mDataList.addAll(users);
            ApprovalFlowAdp approvalFlowAdp = new ApprovalFlowAdp(this, mDataList);
            List<AttReportCdata> cdatas = data.crusers;
            if (StringUtils.isNotNull(cdatas)) {
                // setCdata takes an ArrayList, so the list is cast to that type.
                approvalFlowAdp.setCdata((ArrayList<AttReportCdata>) cdatas);
            }
            reviewProgressHlv.setAdapter(approvalFlowAdp);
        }
    }

    @Override
    public void getApprovalResult(boolean success, String msg) {
        // The message is shown in both cases, but the screen closes only on success.
        if (success) {
            MyApp.getInstance().ShowToast(msg);
            finish();
        } else {
            MyApp.getInstance().ShowToast(msg);
        }
    }

    /**
     * The left button only dismisses the dialog. The right button dismisses it and then submits
     * rid and the current state without a reason.
     */
    public void displayDialog(String title, String leftTitle, String rightTitle, Context context) {
        TextDialog textDialog = new TextDialog(context);
        textDialog.simpleTextDialog(title, leftTitle, rightTitle, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                map.put("rid", rid);
                map.put("state", state);
                mPresenter.approvalReplaceCard(map);
            }

            @Override
            public void buttonActionCallback() {

            }

        });
        textDialog.show();
    }

    @Override
    public void onDismissClick() {

    }

}
