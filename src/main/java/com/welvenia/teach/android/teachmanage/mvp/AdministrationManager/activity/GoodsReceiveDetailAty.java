/*
 * Shows the detail of one goods-receive approval and lets the user withdraw, revoke, agree or
 * reject it. initView reads rid from the intent and sets up the header, the list adapter and the
 * input dialog. getData posts rid to the detail endpoint, flattens the reply into one multi-type
 * list for the adapter, and picks the bottom buttons from the reply's button code. A click first
 * stores an audit code in the shared result field, then opens a confirmation or input dialog; both
 * dialogs end in submitRefundAudit, which reads that field. A successful submit posts
 * EventPageFinish and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.activity;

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
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.AdministrationManager.adapter.GoodsReceiveAdp;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceAppendixBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered with ARouter under this path, so other screens open it by route; the name is only a
 * label.
 */
@Route(path = "/teachManage/AdministrationManager/GoodsReceiveDetailAty",name ="物品领用审批详情")
public class GoodsReceiveDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {


    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_withdraw)
    TextView tvWithdraw;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_multi_textview_container)
    LinearLayout llMultiTextviewContainer;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    private GoodsReceiveAdp adapter;
    private String rid;
    /**
     * Multi-type rows that getData appends in display order; the adapter displays this same list.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    /**
     * One input dialog serves both agree and reject; its send callback arrives at onSendMsgClick.
     */
    private ComonChatInputDialog dialog;
    private int type;


    @Override
    public int setContentView() {
        return R.layout.aty_goods_receive_detail;
    }

    @Override
    public void initView() {
        // Extras may be flat or wrapped in a nested "bundle" extra. When there are no extras, or
        // the wrapper key is present, the nested bundle is read instead. rid must be in whichever
        // bundle is used, because the detail request, the PDF export and the audit submit all send
        // it.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        initTitle();
        initAdapter();

        initLayout();
    }

    private void initLayout() {
        //dialog
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
    }

    private void initAdapter() {
        adapter = new GoodsReceiveAdp(mList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adapter);
    }

    /**
     * The back action finishes the screen, and the right icon starts the PDF export.
     */
    private void initTitle() {
        HeadLayoutModel headModel = new HeadLayoutModel(this);
        headModel.setTitle("物品领用审批详情");
        headModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
        headModel.setRightImgParams(R.mipmap.pdfdc_icon);
        headModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View rightView) {
                loadPdfFile();
            }
        });
    }

    /**
     * Passes the current rid to PdfUtil, so rid must already be set by initView.
     */
    private void loadPdfFile() {
        new PdfUtil().queryPDF(this, 9, rid);
    }

    @Override
    public void getData() {
        // The progress dialog shown here is dismissed in each of the three callbacks, however the
        // request ends.
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        // Type 5 is sent with both this detail request and the audit submit.
        map.put("type", 5);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void onFailure(String msg) {
                dissMissDialog();
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void login(String response) {
                YLWLog.d("返回" + response);
                dissMissDialog();
                // Parsed with the gson instance from the base class; a null bean or null data
                // leaves the list and the buttons unchanged.
                FinalceDetailData bean = gson.fromJson(response, FinalceDetailData.class);
                if (bean != null) {
                    FinalceDetailBean data = bean.getData();
                    if (data != null) {
                        mList.add(data);
                        data.getChilds();

                        // Code 1 hides the bar. Code 2 shows only revoke. Code 3 shows the
                        // container and hides revoke and withdraw. Code 4 shows the container and
                        // hides revoke, but leaves withdraw as it was. Any other code leaves the
                        // bar as laid out.
                        int button = data.getButton();
                        switch (button) {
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
                        // Each detail is copied into a new DetailBean that carries only its tname
                        // and childs; for example, three details add three sections right after
                        // the main item.
                        List<FinalceDetailBean.DetailBean> details = data.getDetails();
                        List<FinalceDetailBean.DetailBean> mDetailList = new ArrayList<>();
                        for (int i = 0; i < details.size(); i++) {
                            FinalceDetailBean.DetailBean detailBean = details.get(i);
                            FinalceDetailBean.DetailBean mDetailBean = new FinalceDetailBean.DetailBean(detailBean.getTname(), detailBean.getChilds());
                            mDetailList.add(mDetailBean);
                        }
                        mList.addAll(mDetailList);

                        List<String> pics = data.getPics();
                        // Files and pictures are combined into a single appendix row that follows
                        // the detail sections.
                        FinalceAppendixBean mFinalceAppendixBean = new FinalceAppendixBean(data.getFiles(), pics);
                        mList.add(mFinalceAppendixBean);

                        // Users and then crusers come last, so the final order is data, details,
                        // appendix, users, crusers.
                        List<UserBean> users = data.getUsers();
                        mList.addAll(users);

                        List<CrusersBean> crusers = data.getCrusers();
                        mList.addAll(crusers);

                        // Passes the same list instance to the adapter to refresh it.
                        adapter.setNewData(mList);
                    }
                }
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }
        });
    }

    @OnClick({R.id.tv_withdraw, R.id.tv_reject, R.id.tv_agree, R.id.tv_revoke})
    public void onViewClicked(View v) {

        // Ignores a tap that ViewUtil judges too close to the previous one.
        if (ViewUtil.isFastDoubleClick())
            return;
        int id = v.getId();
        // result is set before any dialog opens, because submitRefundAudit reads the field only
        // when the user confirms.
        if (id == R.id.tv_withdraw) { //撤销
            result = 0;
            displayDialog("是否确认撤销申请", "", "取消", "确认");
        } else if (id == R.id.tv_reject) {//拒绝
            result = 2;
            showInputDialog("请输入拒绝理由,200字以内，必填");
        } else if (id == R.id.tv_agree) {//同意
            result = 1;
            showInputDialog("请输入同意理由,200字以内，必填");
        } else if (id == R.id.tv_revoke) {//撤回 同撤销一样使用接口
            result = 0;
            displayDialog("是否确认撤销申请", "", "取消", "确认");
        }


    }

    /**
     * Caps the input at 200 characters to match the hint. It then shows the dialog and sets its
     * window to the bottom of the screen at the full display width; these window changes are made
     * after show().
     */
    private void showInputDialog(String s) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(s);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();  //宽度设置为全屏
        dialog.getWindow().setAttributes(p);  //设置生效
    }

    // 撤销申请 弹窗
    public void displayDialog(String title, String content, String left, String right) {
        // Only the right button submits, and it sends an empty reason; the left button just closes
        // the dialog and leaves result as set.
        TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, content, left, right, new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                submitRefundAudit("");
            }

            @Override
            public void buttonActionCallback() {

            }
        });
        textDialog.show();
    }

    // 审核结果：0 撤销，1 同意，2 拒绝
    private int result;

    /**
     * Sends rid, type 5, the reason and the current result. On failure it shows the server message
     * and keeps the page open for another try.
     */
    public void submitRefundAudit(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", 5);
        map.put("reason", msg);
        map.put("result", result);
        showDialog();
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_AUDIT_SUBMIT,
                map, new IsLoginCallback() {
                    @Override
                    public void onFailure(String msg) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast(msg);
                    }

                    @Override
                    public void login(String response) {
                        dissMissDialog();
                        MyApp.getInstance().ShowToast("提交成功");
                        // Posted on the default EventBus before finishing, so subscribed screens
                        // learn that the audit completed.
                        EventBus.getDefault().post(new EventPageFinish());
                        finish();
                    }

                    @Override
                    public void noLogin() {
                        dissMissDialog();

                    }
                });
    }


    /**
     * The text typed into the input dialog becomes the reason; result was already set by the agree
     * or reject click.
     */
    @Override
    public void onSendMsgClick(String s) {

        submitRefundAudit(s);
    }


    /**
     * Closing the input dialog sends nothing; result keeps its value until the next click sets it.
     */
    @Override
    public void onDismissClick() {

    }
}
