/*
 * Shows one reimbursement request in detail and lets the viewer act on it. initView reads the
 * request id, sets up the header, the reason-input dialog and the list, and getData then fetches
 * the request and flattens it into one mixed list while choosing which bottom buttons to show from
 * the server's button code. Each action button first stores an action code in the shared type
 * field; revoke and withdraw ask for confirmation, while agree and reject ask for a reason, and
 * both paths end in submitRefundAudit. Forwarding goes through a person picker, and the selection
 * comes back as an EventApprovalForward that opens the comments screen.
 */
package com.dalsarex.welvenia.UI.FinancialManager.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttendanceDeclaration.activity.ApprovalCommentsAty;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.CrusersBean;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.UserBean;
import com.dalsarex.welvenia.UI.FinancialManager.adapter.ReimburseApplyDetailAdp;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceAppendixBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceDetailBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceDetailData;
import com.dalsarex.welvenia.UI.FinancialManager.utils.PdfUtil;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.activity.SelectPromoterActivity;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventApprovalForward;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 报销详情
 */

public class ReimburseApplyDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    /**
     * Rows fed to the adapter in this order: the request summary, one row per detail group, the
     * appendix, the approval-flow users, then the copied users.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private ReimburseApplyDetailAdp adapter;
    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    private ComonChatInputDialog dialog;

    private String rid;  //报销申请id

    @Override
    public int setContentView() {
        return R.layout.aty_reimburse_apply;
    }

    @Override
    public void initView() {
        // Registration here must stay paired with the unregister in onDestroy, or the bus keeps a
        // reference to a finished activity.
        EventBus.getDefault().register(this);
        // The launching screen must put a bundle under the key "bundle" holding "rid"; without the
        // bundle this line throws, and without "rid" every request below is sent with a null id.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitle();
        initLayout();
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        adapter = new ReimburseApplyDetailAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }


    private void initLayout() {


        // The dialog is built once and reused; its send callback comes back to onSendMsgClick on
        // this activity.
        dialog = dialog = new ComonChatInputDialog(this);

        dialog.setOnSendMsgClickListener(this);
    }


    /**
     * 初始化title
     */
    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("报销审批详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                ReimburseApplyDetailAty.this.finish();
            }
        });
        // The right header icon exports the request as PDF through loadPdfFile.
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.pdfdc_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });
    }

    /**
     * 下载文件
     */
    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        // The 3 matches the "type" value that getData sends for this screen.
        pdfUtil.queryPDF(this,3,rid);
    }


    @Override
    public void getData() {
        showDialog();
        // The detail request identifies the record by rid under "id", with type fixed at 3.
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        map.put("type", 3);
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-server.example:32070/teachapi/finance/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("TAG", "" + "返回" + returnStr);
                dissMissDialog();
                // A null parse result or a null data field leaves the list and buttons untouched,
                // so the screen stays empty.
                FinalceDetailData finalceDetailData = gson.fromJson(returnStr, FinalceDetailData.class);
                if (finalceDetailData != null) {
                    FinalceDetailBean finalceDetailBean = finalceDetailData.getData();
                    if (finalceDetailBean != null) {
                        mList.add(finalceDetailBean);
                        finalceDetailBean.getChilds();
                        int button = finalceDetailBean.getButton();
                        // Button codes: 1 hides the whole bottom bar; 2 shows only revoke; 3 shows
                        // the approval group and hides revoke and withdraw; 4 shows the approval
                        // group and hides revoke but leaves withdraw at its layout visibility. Any
                        // other code leaves every view as inflated.
                        switch (button){
                            case 1://默认
                                linBottom.setVisibility(View.GONE);
                                break;
                            case 2://撤销
                                linBottom.setVisibility(View.VISIBLE);
                                tvRevoke.setVisibility(View.VISIBLE);
                                llMultiTextviewContainer.setVisibility(View.GONE);
                                break;
                            case 3://审批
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
                            default:
                                break;
                        }
                        // details, users and crusers must be non-null lists, because size and
                        // addAll are called on them directly.
                        List<FinalceDetailBean.DetailBean> details = finalceDetailBean.getDetails();
                        List<FinalceDetailBean.DetailBean> detailList = new ArrayList<>();
                        for (int i = 0; i < details.size(); i++) {
                            FinalceDetailBean.DetailBean detailBean1 = details.get(i);
                            String tname = detailBean1.getTname();
                            // Each detail row is rebuilt from just its tname and childs, so any
                            // other fields of the parsed row are not carried into the list.
                            FinalceDetailBean.DetailBean detailBean = new FinalceDetailBean.DetailBean(tname, detailBean1.getChilds());
                            detailList.add(detailBean);
                        }
                        mList.addAll(detailList);
                        String sname = finalceDetailBean.getSname();//标题
                        String file = finalceDetailBean.getFile();//文件
                        List<String> pics = finalceDetailBean.getPics();
                        // Title, file and pictures are packed into a single appendix row that
                        // follows the detail rows.
                        FinalceAppendixBean finalceAppendixBean = new FinalceAppendixBean(file, sname, pics);
                        mList.add(finalceAppendixBean);

                        List<UserBean> users = finalceDetailBean.getUsers();//审核流程
                        mList.addAll(users);

                        List<CrusersBean> crusers = finalceDetailBean.getCrusers();//抄送人
                        mList.addAll(crusers);

                        // The adapter is given the number of approval-flow users; for example,
                        // three users with two copied users gives 3, while the list gains five
                        // rows after the appendix.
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
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    /**
     * Set by each button before its dialog opens and read later by submitRefundAudit, so the value
     * sent is whichever button was tapped last.
     */
    private int type;//type 0撤销 1同意 2拒绝


    @OnClick({R.id.tv_revoke, R.id.tv_forward, R.id.tv_agree, R.id.tv_reject, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // Taps that ViewUtil reports as a fast double click are ignored, so one tap cannot open
        // two dialogs or two pickers.
        if (!ViewUtil.isFastDoubleClick()) {
            Bundle bundle = new Bundle();
            switch (view.getId()) {
                case R.id.tv_revoke://0 撤销
                    type = 0;
                    displayDialog("是否确认撤销申请", "", "取消", "确认");
                    break;
                case R.id.tv_forward://转呈
                    // Opens the picker limited to one person with request code 1; the picked
                    // person is handled in onEventBack, not through this bundle.
                    bundle.putInt("type", 4);
                    bundle.putInt("limitNum", 1);
                    bundle.putString("title_type", "搜索并选择转呈审批人");
                    bundle.putString("tab_title", "转呈审批人");
                    NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1, bundle);

                    break;
                case R.id.tv_agree: //(1同意)

                    type = 1;
                    showInputDialog("请输入同意理由,200字以内，必填");
                    break;
                case R.id.tv_withdraw:
                    // Withdraw uses the same code 0 and the same confirmation as revoke, so the
                    // server receives an identical request for both.
                    type = 0;
                    displayDialog("是否确认撤销申请", "", "取消", "确认");
                    break;
                case R.id.tv_reject://2 拒绝
                    type = 2;
                    showInputDialog("请输入拒绝理由,200字以内，必填");
                    break;
            }
        }

    }

    private void showInputDialog(String value) {
        // Reasons are capped at 200 characters, matching the hint text passed in.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(value);
        // The window is adjusted after show(), then stretched to the full display width and pinned
        // to the bottom with the custom animation style.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager   windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The text entered in the input dialog becomes the reason, sent with the type chosen by
        // agree or reject.
        submitRefundAudit(msg);
    }

    @Override
    public void onDismissClick() {

    }

    public void displayDialog(String tite, String second, String leftText, String rightText) {
        final TextDialog textDialog = new TextDialog(this);
        DialogActionCallBack dialogActionCallBack = new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // Only the right button submits, and it sends an empty reason since revoke and
                // withdraw collect no text.
                submitRefundAudit("");

            }
        };
        textDialog.simpleTextContent(tite, second, leftText, rightText, dialogActionCallBack);
        textDialog.show();

    }

    /**
     * Sends rid, the stored action code and the reason to the audit endpoint; a not-logged-in or
     * failed result only hides the progress dialog, with failures also shown as a toast.
     */
    public void submitRefundAudit(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", type);
        map.put("reason", reason);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://campus-server.example:32070/teachapi/finance/refund/audit/submit", map, new IsLoginCallback() {

            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // The event reaches every registered subscriber, including this activity's
                // onEventPageFinish, so other screens listening for it can close too.
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBack(EventApprovalForward event) {
        // Opens the comments screen with type 3, this request's rid and the picked person as
        // "revokePerson", with jumpType 2 and request code 1.
        PromoterDataItem promoterDataItem = event.getPromoterDataItem();
        Bundle bundle = new Bundle();
        bundle.putInt("type", 3);
        bundle.putString("rid", rid);
        bundle.putSerializable("revokePerson", promoterDataItem);
        bundle.putInt("jumpType", 2);
        NewIntentUtil.haveResultNewActivity(this, ApprovalCommentsAty.class, 1, bundle);
    }



    /**
     * 审批提交成功，关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPageFinish(EventPageFinish event) {
        // Any screen that posts EventPageFinish, including the comments screen opened for
        // forwarding, closes this detail page.
        finish();
    }

}
