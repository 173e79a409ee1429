/*
 * Shows one reimbursement approval record. The record id rid comes from the launch extras, the
 * record is loaded from FINANCE_DETAIL, and it is flattened into a mixed list of rows for
 * ReimburseApplyDetailAdp. The returned button code decides which bottom actions are visible.
 * Withdraw and revoke open a confirm dialog, and agree and reject open a text input dialog; both
 * paths end in submitRefundAudit. Because submitRefundAudit reads the shared field type, each
 * click sets type before its dialog opens. Forward opens an approver picker and continues in
 * onEventBack. EventBus registration lasts from initView to onDestroy.
 */
package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.ApprovalCommentsAty;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ReimburseApplyDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceAppendixBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path; the caller must supply rid either in the extras or in a
 * nested "bundle" extra.
 */
@Route(name = "报销申请详情", path = "/teachManage/FinancialManager/ReimburseApplyDetailAty")
public class ReimburseApplyDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * The flat list of mixed row items handed to the adapter; the order in which rows are added is
     * the order in which they are shown.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private ReimburseApplyDetailAdp adapter;
    /**
     * The record id read in initView; it is sent as id when loading and as rid when submitting or
     * forwarding.
     */
    private String rid;
    /**
     * Created once in initLayout and reused for both agree and reject.
     */
    private ComonChatInputDialog dialog;
    /**
     * The pending action code set by onViewClicked and read later by submitRefundAudit, after the
     * user confirms or sends text.
     */
    private int type;

    @Override
    public int setContentView() {
        return R.layout.aty_reimburse_apply;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy, so both @Subscribe methods receive events only
        // while the screen exists.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        // When the extras are absent or contain a "bundle" key, the nested bundle is used;
        // otherwise rid is read from the top-level extras.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        initTitle();
        initLayout();
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built on mList itself, and getData later passes that same list to
        // setNewData.
        adapter = new ReimburseApplyDetailAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initLayout() {
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("报销审批详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        // The right-hand title icon starts a PDF export of this record through loadPdfFile.
        headLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                loadPdfFile();

            }
        });
    }

    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        // Passes 3, the same value that getData sends as type.
        pdfUtil.queryPDF(this, 3, rid);
    }


    @Override
    public void getData() {
        // The progress dialog is closed in each of the three callbacks below, whatever the
        // outcome.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        map.put("type", 3);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FINANCE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String sucessMessage) {
                YLWLog.d("返回" + sucessMessage);
                dissMissDialog();
                // A response that parses to null, or that carries no data, adds no rows and leaves
                // the bottom bar as the layout set it.
                FinalceDetailData detailData = gson.fromJson(sucessMessage, FinalceDetailData.class);
                if (detailData != null) {
                    FinalceDetailBean data = detailData.getData();
                    if (data != null) {
                        // The header record itself becomes the first row.
                        mList.add(data);
                        data.getChilds();
                        // button decides which bottom actions are shown
                        int button = data.getButton();
                        // Case 1 hides the bar. Case 2 shows only revoke. Case 3 shows the
                        // multi-button container and hides both revoke and withdraw. Case 4 shows
                        // the container and hides revoke, leaving withdraw as the layout set it.
                        // Any other value changes nothing.
                        switch (button){
                            case 1:
                                linBottom.setVisibility(View.GONE);
                                break;
                            case 2:
                                linBottom.setVisibility(View.VISIBLE);
                                tvRevoke.setVisibility(View.VISIBLE);
                                llMultiTextviewContainer.setVisibility(View.GONE);
                                break;
                            case 3:
                                linBottom.setVisibility(View.VISIBLE);
                                llMultiTextviewContainer.setVisibility(View.VISIBLE);
                                tvRevoke.setVisibility(View.GONE);
                                tvWithdraw.setVisibility(View.GONE);
                                break;
                            case 4:
                                linBottom.setVisibility(View.VISIBLE);
                                tvRevoke.setVisibility(View.GONE);
                                llMultiTextviewContainer.setVisibility(View.VISIBLE);
                                break;
                        }
                        List<FinalceDetailBean.DetailBean> details = data.getDetails();

                        // Each detail group is rebuilt from only its tname and childs before being
                        // added as a row.
                        List<FinalceDetailBean.DetailBean> detailBeans = new ArrayList<>();
                        for (int i = 0; i < details.size(); i++) {
                            FinalceDetailBean.DetailBean bean = details.get(i);
                            detailBeans.add(new FinalceDetailBean.DetailBean(bean.getTname(), bean.getChilds()));
                        }
                        mList.addAll(detailBeans);

                        List<FinalceDetailBean.Files> files = data.getFiles();
                        List<String> pics = data.getPics();
                        // Files and pictures are merged into one appendix row, which is added
                        // whatever the two lists contain.
                        FinalceAppendixBean appendixBean = new FinalceAppendixBean(files, pics);
                        mList.add(appendixBean);

                        List<UserBean> users = data.getUsers();
                        mList.addAll(users);

                        List<CrusersBean> crusers = data.getCrusers();
                        mList.addAll(crusers);

                        // With 2 detail groups, 3 users and 1 cruser, the list holds 1 + 2 + 1 + 3
                        // + 1 = 8 rows and setGonePosition receives 3.
                        adapter.setGonePosition(users.size());
                        adapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });
    }


    @OnClick({R.id.tv_withdraw, R.id.tv_forward, R.id.tv_revoke, R.id.tv_agree, R.id.tv_reject})
    public void onViewClicked(View view) {
        // Returns early when ViewUtil.isFastDoubleClick reports a rapid repeat, so a quick double
        // tap acts only once.
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        // This bundle is filled only in the forward case.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_withdraw://撤回
                // type must be set here, before the dialog opens, because the later submission
                // reads the field rather than a parameter.
                type = 0;
                displayDialog("是否确认撤销申请", "", "取消", "确认");
                break;
            case R.id.tv_forward://转呈审批人
                // limitNum 1 limits the picker to one approver, and the request code is 1; this
                // screen continues in onEventBack when an EventApprovalForward event arrives.
                bundle.putInt("type", 4);
                bundle.putInt("limitNum", 1);
                bundle.putString("title_type", "搜索并选择转呈审批人");
                bundle.putString("tab_title", "转呈审批人");
                NewIntentUtil.haveResultNewActivity(ReimburseApplyDetailAty.this, SelectPromoterActivity.class, 1, bundle);
                break;
            case R.id.tv_agree://同意
                type = 1;
                // The typed reason reaches submitRefundAudit through onSendMsgClick, with type
                // still 1.
                showInputDialog("请输入同意理由,200字以内，必填");
                break;
            case R.id.tv_reject://拒绝
                type = 2;
                showInputDialog("请输入拒绝理由,200字以内，必填");
                break;
            case R.id.tv_revoke://撤销
                type = 0;
                displayDialog("是否确认撤销申请", "", "取消", "确认");
                break;
        }
    }

    private void showInputDialog(String hint) {
        // The length cap matches the 200-character limit stated in the hint text.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        // The window is adjusted only after show(): it is pinned to the bottom, animated with
        // mystyle, and widened below.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//设置对话框显示在底部
        window.setWindowAnimations(R.style.mystyle); //添加动画
        Display display = this.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams param = dialog.getWindow().getAttributes();
        // Display.getWidth gives the screen width in pixels, so the dialog spans the screen from
        // edge to edge.
        param.width = display.getWidth();
        dialog.getWindow().setAttributes(param);
    }

    @Override
    public void onSendMsgClick(String str) {
        // Submits the text with whatever type the last agree or reject click set.
        submitRefundAudit(str);
    }

    @Override
    public void onDismissClick() {

    }


    /**
     * The left button only closes the dialog; the right button closes it and submits using the
     * type already set by the click.
     */
    public void displayDialog(String title, String content, String left, String right) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, content, left, right, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // Withdraw and revoke send an empty reason.
                submitRefundAudit("");
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();
    }

    /**
     * 报销审批 提交
     */
    public void submitRefundAudit(String str) {
        // Posts rid, the pending type and the reason. On success the screen closes; on failure it
        // stays open and shows the server message, so the user can try again.
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);//审核状态（1同意、2驳回、0撤销）
        map.put("reason", str);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FINANCE_REFUND_AUDIT_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String sucessMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // The event also reaches this activity's own onEventPageFinish and any other
                // registered subscriber, and finish() follows directly as well.
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String errorMessage) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(errorMessage);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this unregister, EventBus would keep a reference to the destroyed activity and
        // keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    //转呈审批人
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventApprovalForward data) {
        // Runs on the main thread. It opens ApprovalCommentsAty with request code 1, passing type
        // 3, this rid, the chosen person and jumpType 2; here type is a bundle key and does not
        // touch the pending action field.
        PromoterDataItem promoterDataItem = data.getPromoterDataItem();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("rid", rid);
        bundle.putSerializable("revokePerson", promoterDataItem);
        bundle.putInt("jumpType", 2);
        NewIntentUtil.haveResultNewActivity(this, ApprovalCommentsAty.class, 1, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish data) {
        // Closes this screen whenever EventPageFinish is posted, including after this screen's own
        // successful submit.
        finish();
    }
}
