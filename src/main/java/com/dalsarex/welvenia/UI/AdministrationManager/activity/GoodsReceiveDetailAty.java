/*
 * Shows one administrative approval record and lets the user act on it. getData posts the record
 * id, then flattens the reply into one mixed list for GoodsReceiveAdp in a fixed order: the record
 * itself, its detail sections, one appendix item, the users and the crusers. The reply's button
 * code decides which bottom actions are visible. Each click stores a result code in a shared field
 * before a confirm or input dialog opens, and submitRefundAudit later sends that code with the rid
 * and a reason.
 */
package com.dalsarex.welvenia.UI.AdministrationManager.activity;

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
import com.dalsarex.welvenia.UI.AdministrationManager.adapter.GoodsReceiveAdp;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.CrusersBean;
import com.dalsarex.welvenia.UI.FacultyPerforError.bean.UserBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceAppendixBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceDetailBean;
import com.dalsarex.welvenia.UI.FinancialManager.bean.FinalceDetailData;
import com.dalsarex.welvenia.UI.FinancialManager.utils.PdfUtil;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventPageFinish;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Utils.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the input dialog's listener, so text typed for agree or reject comes back through
 * onSendMsgClick.
 */
public class GoodsReceiveDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;

    @Override
    public int setContentView() {
        return R.layout.aty_goods_receive_detail;
    }

    /**
     * Holds items of several entity types in display order, and the adapter renders each by its
     * type; it starts empty until the detail reply arrives.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();

    private GoodsReceiveAdp adapter;
    /**
     * Read once in initView and then used three ways: as "id" in the detail request, as "rid" in
     * the audit submit, and as the key for the PDF query.
     */
    private String rid;
    private int type;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    /**
     * Shared between onViewClicked, which sets it, and submitRefundAudit, which sends it: 0 for
     * revoke or withdraw, 1 for agree, 2 for reject.
     */
    private int result;
    private ComonChatInputDialog dialog;



    @Override
    public void initView() {

        // The launching intent must carry a bundle extra named "bundle" holding "rid"; without
        // that bundle this line throws before any view is set up.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        initTitle();
        // The adapter is bound to the still-empty mList here, so the later reply only has to fill
        // the list and refresh.
        initAdapter();
        initLayout();
    }

    private void initLayout() {
        // A single input dialog is reused for both agree and reject; only its hint text changes
        // between the two.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initAdapter() {
        adapter = new GoodsReceiveAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    private void initTitle() {
        HeadLayoutModel layoutModel = new HeadLayoutModel(this);
        layoutModel.setTitle("物品领用审批详情");
        layoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The 25 by 25 right-hand header icon starts the PDF query for this record.
        layoutModel.setRightImgParams(25, 25, R.mipmap.pdfdc_icon);
        layoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                loadPdfFile();
            }
        });

    }

    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this, 9, rid);
    }

    @Override
    public void getData() {
        // The loading dialog opens here, and each of the three callback paths below closes it.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        map.put("type", 5);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/administrative/detail", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                Log.e("TAG", "返回" + returnStr);
                dissMissDialog();
                // Parsed with the gson instance inherited from the base activity; a null parse
                // result or a null data field adds nothing to the list.
                FinalceDetailData data = gson.fromJson(returnStr, FinalceDetailData.class);
                if (data != null) {
                    FinalceDetailBean bean = data.getData();
                    if (bean != null) {
                        mList.add(bean);
                        bean.getChilds();

                        // The button code sets the bottom bar: 1 hides it; 2 shows revoke and
                        // hides the multi-button container; 3 shows the container and hides revoke
                        // and withdraw; 4 shows the container and hides revoke. Any other value
                        // leaves the layout's default visibility unchanged.
                        int btntype = bean.getButton();
                        switch (btntype) {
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

                        List<FinalceDetailBean.DetailBean> dlist = bean.getDetails();
                        List<FinalceDetailBean.DetailBean> detailBeanList = new ArrayList<>();
                        for (int i = 0; i < dlist.size(); i++) {
                            // Each detail is rebuilt from only its tname and childs, so the list
                            // gets new DetailBean objects holding just those two values.
                            FinalceDetailBean.DetailBean newData = new FinalceDetailBean.DetailBean(dlist.get(i).getTname(), dlist.get(i).getChilds());
                            detailBeanList.add(newData);
                        }
                        mList.addAll(detailBeanList);

                        String sname = bean.getSname();
                        String file = bean.getFile();
                        List<String> pics = bean.getPics();
                        // File, sname and pics are grouped into one appendix item, placed after
                        // all detail sections.
                        FinalceAppendixBean appendixBean = new FinalceAppendixBean(file, sname, pics);
                        mList.add(appendixBean);

                        List<UserBean> ulist = bean.getUsers();
                        mList.addAll(ulist);

                        List<CrusersBean> culist = bean.getCrusers();
                        mList.addAll(culist);

                        // Passes the same list the adapter was built with, so the adapter
                        // refreshes with every item added above.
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
                // Failures show the error text as a toast and leave the page open.
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @OnClick({R.id.tv_revoke, R.id.tv_agree, R.id.tv_reject, R.id.tv_withdraw})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped, so one click opens at most one dialog.
        if (ViewUtil.isFastDoubleClick()) return;
        switch (view.getId()) {
            case R.id.tv_revoke://撤销
                //确认撤销
                result = 0;
                displayDialog("是否确认撤销申请", "", "取消", "确认");
                break;
            case R.id.tv_withdraw://撤回
                result = 0;
                displayDialog("是否确认撤销申请", "", "取消", "确认");
                break;
            case R.id.tv_agree://同意
                // Agree and reject need typed text, so they open the input dialog, and the submit
                // happens only after the user sends from it.
                result = 1;
                showInputDialog("请输入同意理由,200字以内，必填");
                break;
            case R.id.tv_reject://拒绝
                result = 2;
                showInputDialog("请输入拒绝理由,200字以内，必填");
                break;
        }
    }

    private void showInputDialog(String msg) {
        // The 200-character limit matches the hint text shown to the user.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(msg);
        Window dialogWindow = dialog.getWindow();
        // The window is changed after show() so that the dialog's window is ready. Gravity pins it
        // to the bottom, and the width set below stretches it across the screen; on a display 1080
        // pixels wide, p.width becomes 1080.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();

        //对话框宽度设为屏幕宽度
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = d.getWidth();
        dialog.getWindow().setAttributes(p);

    }


    public void displayDialog(String centerTv, String secondary, String leftBtn, String rightBtn) {
        // A new TextDialog is created on every call, and each button callback dismisses it.
        final TextDialog techDialog = new TextDialog(this);
        techDialog.simpleTextContent(centerTv, secondary, leftBtn, rightBtn, new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {

            }

            @Override
            public void leftActionCallback() {//取消按钮
                techDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {//确认按钮
                techDialog.dismiss();
                // Confirming submits with an empty reason and whatever result the last click set,
                // which is 0 on this path.
                submitRefundAudit("");

            }
        });
        techDialog.show();
    }

    /**
     * Sends rid, type 5, reason and the shared result. On success it toasts, posts EventPageFinish
     * and closes this page.
     */
    public void submitRefundAudit(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", 5);//物品领用审批
        map.put("reason", reason);
        map.put("result", result);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.example:32070/app/administrative/audit/submit", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Posted before finish(), so any EventPageFinish subscriber is notified while this
                // page is still open.
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void noLogin() {
                // A not-logged-in reply only closes the loading dialog, with no toast and no
                // navigation.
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
     * 评论回调
     */
    @Override
    public void onSendMsgClick(String msg) {
        // The typed text becomes the reason, sent together with the result code that agree or
        // reject stored just before the dialog opened.
        submitRefundAudit(msg);
    }

    @Override
    public void onDismissClick() {

    }
}
