package com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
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
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AccessoryView;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TrialData;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.bean.TrialResult;
import com.welvenia.teach.android.teachmanage.mvp.PersonnelManager.utils.TextViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/teachManage/PersonnelManager/TestEmplogDetailAty",name = "试聘转正审批详情")
public class TestEmplogDetailAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.btn_consent)
    Button btn_consent;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;//底部栏
    private TrialData detailData = null;

    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.ll_title_info)
    LinearLayout ll_title_info;

    @BindView(R.id.tv_understand)
    TextView tv_understand;
    @BindView(R.id.tv_descript)
    TextView tv_descript;
    @BindView(R.id.tv_personswot)
    TextView tv_personswot;
    @BindView(R.id.tv_jobswot)
    TextView tv_jobswot;
    @BindView(R.id.ll_other_info)
    LinearLayout ll_other_info;
    @BindView(R.id.tv_suggest)
    TextView tv_suggest;
    @BindView(R.id.tv_plan)
    TextView tv_plan;
    @BindView(R.id.tv_improve)
    TextView tv_improve;

    @BindView(R.id.accessory)
    RecyclerView accessory;

    @BindView(R.id.ll_detail_info)
    LinearLayout ll_detail_info;

    @BindView(R.id.reviewProgressHlv)
    HeaderListView reviewProgressHlv;
    private List<ApprovalUserBean> approvalUserList = new ArrayList<>();
    private ApprovalAdapter approvalAdapter;


    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_expand)
    TextView tv_expand;

    private HeadLayoutModel mHeadLayoutModel;

    private ComonChatInputDialog dialog;//评论弹框或评论

    private String rid = "";
    private int typesubmit;//0撤销1同意2拒绝

    @Override
    public int setContentView() {
        return R.layout.teach_activity_test_emplog_detail;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle.getString("rid");
        initTitleBar();

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);//设置评论点击事件

        approvalAdapter = new ApprovalAdapter(this, approvalUserList);
        reviewProgressHlv.setAdapter(approvalAdapter);
    }

    @Override
    public void getData() {
        queryDetail();
    }

    private void initTitleBar() {
        mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("试聘转正审批详情");

        mHeadLayoutModel.setRightImgParams(R.mipmap.pdfdc_icon);
        mHeadLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View view) {
                loadPdfFile();
            }
        });
    }

    private void loadPdfFile() {
        PdfUtil pdfUtil = new PdfUtil();
        pdfUtil.queryPDF(this, 12, rid);
    }

    private void updateUi(TrialData data) {
        ImageLoadUtils.load(mContext, iv_head_img, data.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(data.getRealname());

        int state = data.getState();
        if (state == 0) {
            tv_state.setVisibility(View.VISIBLE);
            String message = data.getMessage();
            if (!TextUtils.isEmpty(message))
                tv_state.setText(message);
        } else if (state == 1) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit);
        } else if (state == 2) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.icon_audit_reject);
        } else if (state == 3) {
            iv_state.setVisibility(View.VISIBLE);
            iv_state.setBackgroundResource(R.mipmap.shenhechexiao);
        }

        List<ChildBean> childs = data.getChilds();
        ll_title_info.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            ChildBean childBean = childs.get(i);
            View childView = LayoutInflater.from(this).inflate(R.layout.view_publish_user_info, ll_title_info, false);
            TextView tv_left = childView.findViewById(R.id.tv_left);
            TextView tv_right = childView.findViewById(R.id.tv_right);

            tv_left.setText(childBean.getSp());
            tv_right.setText(childBean.getSt());

            //控制左部宽度一致
            int tvLeftWidth = TextViewUtil.getTextWidth(this, "试聘转正人", 15);
            TextViewUtil.reSizeWidth(tv_left, tvLeftWidth + 5);
            ll_title_info.addView(childView);
        }

        tv_understand.setText(data.getPostunderstand());
        tv_descript.setText(data.getDescript());
        tv_personswot.setText(data.getPersonswot());
        tv_jobswot.setText(data.getJobswot());

        if (TextUtils.isEmpty(data.getSuggest()) && TextUtils.isEmpty(data.getPlan()) && TextUtils.isEmpty(data.getImprove())) {
            ll_other_info.setVisibility(View.GONE);
        } else {
            ll_other_info.setVisibility(View.VISIBLE);
        }
        tv_suggest.setText(data.getSuggest());
        tv_plan.setText(data.getPlan());
        tv_improve.setText(data.getImprove());


        List<TrialData.Files> files = data.getFiles();
        if (!ToolsUtil.isListNull(files)) {
            accessory.setVisibility(View.VISIBLE);
            AccessoryView accessoryView = new AccessoryView(mContext, accessory, 10001);
            accessoryView.hideAdpDelIco();//不允许删除
            List<CallSelectData> selectDatas = new ArrayList<>();
            for (TrialData.Files accessory : files) {
                CallSelectData member = new CallSelectData();
                member.setTitle(accessory.getSname());
                member.setFilepath(accessory.getFilename());
                selectDatas.add(member);
            }
            accessoryView.setData(selectDatas);
        } else {
            accessory.setVisibility(View.GONE);
        }

        approvalUserList = data.getUsers();
        if (approvalUserList.size() > 0) {
            List<CrUserBean> crusers = data.getCrusers();
            if (crusers != null && crusers.size() > 0) {
                for (int i = 0; i < crusers.size(); i++) {
                    CrUserBean crUserBean = crusers.get(i);
                    ApprovalUserBean approvalUser = new ApprovalUserBean();
                    approvalUser.setName(crUserBean.getName());
                    approvalUser.setContent(crUserBean.getContent());
                    approvalUser.setMessage(crUserBean.getMessage());
                    approvalUser.setType(crUserBean.getType());
                    approvalUser.setData(crUserBean.getData());
                    approvalUserList.add(approvalUser);
                }
            }
            approvalAdapter.setDataList(approvalUserList);
        }

        ll_bottom.setVisibility(View.GONE);
        btn_withdraw.setVisibility(View.GONE);
        btn_refuse.setVisibility(View.GONE);
        btn_consent.setVisibility(View.GONE);
        int auditButton = data.getAuditButton();//2不显示1显示
        int recallButton = data.getRecallButton();//2不显示1显示
        if (auditButton == 2 && recallButton == 2) {//两个都不显示
            ll_bottom.setVisibility(View.GONE);
        } else {
            ll_bottom.setVisibility(View.VISIBLE);
            if (auditButton == 1) {
                btn_refuse.setVisibility(View.VISIBLE);
                btn_consent.setVisibility(View.VISIBLE);
            } else if (auditButton == 2) {
                btn_refuse.setVisibility(View.GONE);
                btn_consent.setVisibility(View.GONE);
            }
            if (recallButton == 1) {
                btn_withdraw.setVisibility(View.VISIBLE);
                if (auditButton == 2) {
                    btn_withdraw.setBackgroundColor(getResources().getColor(R.color.main_color));
                    btn_withdraw.setTextColor(getResources().getColor(R.color.white));
                }
            } else if (recallButton == 2) {
                btn_withdraw.setVisibility(View.GONE);
            }
        }
    }

    public void queryDetail() {
        Map<String, Object> parameterMap = new HashMap<>();
        parameterMap.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.TRIALC_DETAIL, parameterMap, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);
                TrialResult mResult = gson.fromJson(returnStr, TrialResult.class);
                detailData = mResult.getData();
                if (detailData != null)
                    updateUi(detailData);
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    @OnClick({R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent, R.id.ll_more})
    public void clickEvent(View v) {
        if (ViewUtil.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.btn_withdraw) {//撤销
            typesubmit = 0;
            withdrawDialog();
        } else if (id == R.id.btn_refuse) {//拒绝
            typesubmit = 2;
            showInputDialog("请输入拒绝理由，200字以内，必填");
        } else if (id == R.id.btn_consent) {//同意
            typesubmit = 1;
            showInputDialog("请输入同意理由，200字以内，必填");
        } else if (id == R.id.ll_more) {
            if (ll_detail_info.getVisibility() == View.VISIBLE) {
                ll_detail_info.setVisibility(View.GONE);
                iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_down_ffffff_12_12);
                tv_expand.setText("展开详情");
            } else {
                ll_detail_info.setVisibility(View.VISIBLE);
                iv_arrow.setBackgroundResource(R.drawable.ic_arrow_small_up_ffffff_12_12);
                tv_expand.setText("收起详情");
            }
        }
    }

    //撤销
    private void withdrawDialog() {
        TextDialog withdrawDialog = new TextDialog(this);
        withdrawDialog.simpleTextDialog("提示\n是否确定撤销申请", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                withdrawDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                withdrawDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit("");
                withdrawDialog.dismiss();
            }
        });
        withdrawDialog.show();
    }

    //拒绝
    private void refuseDialog(final String msg) {
        TextDialog refuseDialog = new TextDialog(this);
        refuseDialog.simpleTextDialog("提示\n一旦拒绝将终止流程\n是否确定拒绝", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                refuseDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                refuseDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit(msg);
                refuseDialog.dismiss();
            }
        });
        refuseDialog.show();
    }

    //同意
    private void consentDialog(final String msg) {
        String agreeTips = "提示\n审批通过，将进入下一位审核";
        try {
            List<ApprovalUserBean> users = detailData.getUsers();
            if (users != null && users.size() > 0) {
                int cnt = 0;//审批未完成次
                int size = users.size();
                for (int i = 0; i < size; i++) {
                    ApprovalUserBean approvalUserBean = users.get(i);
                    String time = approvalUserBean.getTime();
                    String content = approvalUserBean.getContent();//状态
                    if ((TextUtils.isEmpty(content) || content.contains("报备")) && TextUtils.isEmpty(time)) {
                        cnt++;
                    }
                }
                if (TextUtils.isEmpty(users.get(size - 1).getTime()) && cnt == 1) {
                    agreeTips = "提示\n审批通过，将完结该审批流程";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextDialog consentDialog = new TextDialog(this);
        consentDialog.simpleTextDialog(agreeTips, "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                consentDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                consentDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                auditSubmit(msg);
                consentDialog.dismiss();
            }
        });
        consentDialog.show();
    }

    private void showInputDialog(String hintStr) {
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hintStr);
        Window win = dialog.getWindow();
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.mystyle);

        Display d = getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = d.getWidth(); // 设置dialog宽度为屏幕的宽度
        dialog.getWindow().setAttributes(lp);
    }

    //点击发送评论触发
    @Override
    public void onSendMsgClick(String msg) {
        if (typesubmit == 2) {//拒绝
            refuseDialog(msg);
        } else {
            consentDialog(msg);
        }
    }

    public void auditSubmit(final String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("reason", msg);
        map.put("type", 8);
        map.put("rid", rid);
        map.put("result", typesubmit);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.ADMINISTRATIVE_AUDIT_SUBMIT, map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                YLWLog.d("returnStr==" + returnStr);
                if (typesubmit == 0) {//撤销
                    ToastUtil.showLogToast(mContext, "撤销成功");
                } else if (typesubmit == 1) {//同意
                    ToastUtil.showLogToast(mContext, "已同意");
                } else if (typesubmit == 2) {//拒绝
                    ToastUtil.showLogToast(mContext, "已拒绝");
                }
                EventBus.getDefault().post(new EventPageFinish());
                finish();
            }

            @Override
            public void noLogin() {
            }

            @Override
            public void onFailure(String errorMsg) {
                MyApp.getInstance().ShowToast(errorMsg);
            }
        });
    }

    //评论取消
    @Override
    public void onDismissClick() {

    }
}
