package com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.CrusersBean;
import com.welvenia.teach.android.teachmanage.mvp.FacultyPerforError.bean.UserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrChildBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.FinalceDetailData;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.utils.PdfUtil;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventPageFinish;
import com.welvenia.teach.android.teachmanage.mvp.OtherData.bean.ChildsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 备用金详情: one petty cash application ("rid", finance type 4) with its items, pictures, files and
 * approval flow; the server's button code lets the user withdraw (0), approve (1), refuse (2) or
 * forward it to another approver.
 */
@Route(path = "/teachManage/FinancialManager/PettyCashDetailActivity")
public class PettyCashDetailActivity extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.iv_head_img)
    RImageView iv_head_img;
    @BindView(R.id.tv_user)
    TextView tv_user;
    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.ll_detail_info)
    LinearLayout ll_detail_info;
    @BindView(R.id.ll_pic_container)
    LinearLayout llPicContainer;
    @BindView(R.id.rv_pic_layout)
    RecyclerView rvPicLayout;
    @BindView(R.id.accessory)
    RecyclerView accessory;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.btn_withdraw)
    Button btn_withdraw;
    @BindView(R.id.btn_turn)
    Button btn_turn;
    @BindView(R.id.btn_refuse)
    Button btn_refuse;
    @BindView(R.id.btn_consent)
    Button btn_consent;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;

    /**
     * Stays empty if no "rid" extra arrives, and the detail request is then sent with an empty id.
     */
    private String rid = "";
    private ComonChatInputDialog dialog;
    /** 审核结果：0 撤销，1 同意，2 拒绝 */
    private int typesubmit;

    @Override
    public int setContentView() {
        return R.layout.activity_petty_cash_detail;
    }

    @Override
    public void initView() {
        // The id may come as a flat extra or nested under "bundle"; a nested bundle wins when
        // present, and with neither rid stays empty.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        rid = bundle != null ? bundle.getString("rid", "") : "";
        HeadLayoutModel head = new HeadLayoutModel(this);
        head.setTitle("备用金详情");
        head.setRightImgParams(R.mipmap.pdfdc_icon);
        head.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                // The PDF export of a seal application is category 5.
                new PdfUtil().queryPDF(PettyCashDetailActivity.this, 4, rid);
            }
        });
        // One input dialog serves both refuse and approve; typesubmit, set just before it opens,
        // decides what the sent text means.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Set here because the attachment adapter is only attached once the detail has loaded.
        accessory.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("id", rid);
        // Finance type 4, the same value used for the PDF export and the forward screen.
        map.put("type", 4);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FINANCE_DETAIL, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                // A reply with no data leaves the screen unchanged and shows no message.
                FinalceDetailData result = gson.fromJson(response, FinalceDetailData.class);
                if (result != null && result.getData() != null) {
                    updateUi(result.getData());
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

    private void updateUi(FinalceDetailBean data) {
        ImageLoadUtils.load(this, iv_head_img, data.getImg(), R.mipmap.img_head_defaut);
        tv_user.setText(data.getUname());
        //状态(0--未审批;1--审批通过;2--审批拒绝;3--审批撤销)
        int state = data.getState();
        // Both markers are hidden first so a reload never keeps an old stamp; a state outside 0 to
        // 3 shows neither.
        tv_state.setVisibility(View.GONE);
        iv_state.setVisibility(View.GONE);
        if (state == 0) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(data.getWname());
        } else if (state == 1) {
            setStamp(R.mipmap.icon_audit);
        } else if (state == 2) {
            setStamp(R.mipmap.icon_audit_reject);
        } else if (state == 3) {
            setStamp(R.mipmap.shenhechexiao);
        }

        // Cleared before refilling so a reload does not duplicate rows; top-level rows come first,
        // then the rows of each detail in order.
        ll_detail_info.removeAllViews();
        if (data.getChilds() != null) {
            for (ChildsBean child : data.getChilds()) {
                ll_detail_info.addView(cell(ll_detail_info, child.getSp(), child.getSt()));
            }
        }
        if (data.getDetails() != null) {
            for (FinalceDetailBean.DetailBean detail : data.getDetails()) {
                // A detail without childs adds no rows.
                if (detail.getChilds() == null) continue;
                for (ChildBean child : detail.getChilds()) {
                    ll_detail_info.addView(cell(ll_detail_info, child.getSp(), child.getSt()));
                }
            }
        }
        showPictures(data.getPics());
        // A missing file list binds an empty list rather than null.
        accessory.setAdapter(new BaseQuickAdapter<FinalceDetailBean.Files, BaseViewHolder>(R.layout.view_charge_publish_cell,
                data.getFiles() == null ? new ArrayList<FinalceDetailBean.Files>() : data.getFiles()) {
            @Override
            protected void convert(BaseViewHolder helper, final FinalceDetailBean.Files file) {
                helper.setText(R.id.tv_left, "附件").setText(R.id.tv_right, file.getFilename());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The file's sname is what the viewer opens as the url; filename is only
                        // shown.
                        bundle.putString("url", file.getSname());
                        bundle.putString("name", file.getFilename());
                        bundle.putBoolean("isOpenFile", true);
                        NewIntentUtil.haveResultNewActivity(PettyCashDetailActivity.this, ToViewWPDAty.class, 1, bundle);
                    }
                });
            }
        });

        // Approvers first, then the copy recipients, in one flow list.
        List<ApprovalUserBean> flow = new ArrayList<>();
        if (data.getUsers() != null) {
            for (UserBean user : data.getUsers()) {
                ApprovalUserBean bean = new ApprovalUserBean();
                bean.setName(user.getName());
                bean.setImg(user.getImg());
                bean.setContent(user.getContent());
                bean.setMessage(user.getMessage());
                bean.setRemark(user.getRemark());
                bean.setTime(user.getTime());
                flow.add(bean);
            }
        }
        if (data.getCrusers() != null) {
            for (CrusersBean cr : data.getCrusers()) {
                ApprovalUserBean bean = new ApprovalUserBean();
                bean.setName(cr.getName());
                bean.setContent(cr.getContent());
                // Copy rows carry their type and a people list but no avatar, remark or time of
                // their own.
                bean.setType(cr.getType());
                // Copy rows always get a list, empty when the server sends no people; approver
                // rows leave data null.
                List<CrChildBean> copied = new ArrayList<>();
                if (cr.getData() != null) {
                    for (CrusersBean.DataBean person : cr.getData()) {
                        CrChildBean child = new CrChildBean();
                        child.setName(person.getName());
                        child.setImg(person.getImg());
                        copied.add(child);
                    }
                }
                bean.setData(copied);
                flow.add(bean);
            }
        }
        reviewProgressHlv.setAdapter(new ApprovalAdapter(this, flow));

        // Button codes: 1 none, 2 withdraw only, 3 refuse and approve, 4 all three.
        int button = data.getButton();
        // For example: 4 shows the bar with withdraw, forward, refuse and approve; 3 shows
        // forward, refuse and approve; 2 shows only withdraw; any other value hides the bar.
        ll_bottom.setVisibility(button >= 2 && button <= 4 ? View.VISIBLE : View.GONE);
        btn_withdraw.setVisibility(button == 2 || button == 4 ? View.VISIBLE : View.GONE);
        btn_turn.setVisibility(button == 3 || button == 4 ? View.VISIBLE : View.GONE);
        btn_refuse.setVisibility(button == 3 || button == 4 ? View.VISIBLE : View.GONE);
        btn_consent.setVisibility(button == 3 || button == 4 ? View.VISIBLE : View.GONE);
    }

    private View cell(LinearLayout parent, String left, String right) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_charge_publish_cell, parent, false);
        ((TextView) view.findViewById(R.id.tv_left)).setText(left);
        ((TextView) view.findViewById(R.id.tv_right)).setText(right);
        return view;
    }

    private void setStamp(int resId) {
        iv_state.setVisibility(View.VISIBLE);
        iv_state.setBackgroundResource(resId);
    }

    private void showPictures(final List<String> pics) {
        // With no pictures the whole block is hidden and no adapter is bound.
        llPicContainer.setVisibility(pics == null || pics.isEmpty() ? View.GONE : View.VISIBLE);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        rvPicLayout.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvPicLayout.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_show_pic, pics) {
            @Override
            protected void convert(final BaseViewHolder helper, final String imageUrl) {
                RImageView img = helper.getView(R.id.img);
                ImageLoadUtils.load(PettyCashDetailActivity.this, img, imageUrl, R.mipmap.img_head_defaut);
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Empty urls open nothing; otherwise the viewer gets the whole list and
                        // the position read at tap time.
                        if (!TextUtils.isEmpty(imageUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("imgposition", helper.getAdapterPosition());
                            bundle.putStringArrayList("imgList", new ArrayList<>(pics));
                            NewIntentUtil.haveResultNewActivityDown(PettyCashDetailActivity.this, AlbmWatcherAty.class, 1, bundle);
                        }
                    }
                });
            }
        });
    }

    @OnClick({R.id.btn_withdraw, R.id.btn_turn, R.id.btn_refuse, R.id.btn_consent})
    public void clickEvent(View view) {
        int id = view.getId();
        if (id == R.id.btn_turn) {
            // Forwarding picks the next approver; petty cash is finance type 4.
            Intent intent = new Intent(this, ForwardPeopleSeleAty.class);
            intent.putExtra("mId", rid);
            intent.putExtra("mType", 4);
            startActivity(intent);
        } else if (id == R.id.btn_withdraw) {
            // Set before any dialog opens, because the later submit sends whatever value
            // typesubmit holds then.
            typesubmit = 0;
            // A withdrawal needs no reason, so an empty one is sent once the user confirms.
            confirm("是否确认撤销申请", "");
        } else if (id == R.id.btn_refuse) {
            typesubmit = 2;
            showInputDialog("请输入拒绝理由,200字以内，必填");
        } else if (id == R.id.btn_consent) {
            typesubmit = 1;
            showInputDialog("请输入同意理由,200字以内，必填");
        }
    }

    private void confirm(String title, final String reason) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextContent(title, "", "取消", "确认", new DialogActionCallBack() {
            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                auditSubmit(reason);
            }

            @Override
            public void buttonActionCallback() {
            }
        });
        textDialog.show();
    }

    private void showInputDialog(String hint) {
        // The 200-character cap matches the limit stated in both hints.
        dialog.setMaxLength(200);
        dialog.show();
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        // Docked at the bottom and stretched to the full display width.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(lp);
    }

    @Override
    public void onSendMsgClick(String msg) {
        // A refusal is confirmed once more before it is sent.
        if (typesubmit == 2) {
            confirm("确认拒绝该申请？", msg);
        } else {
            auditSubmit(msg);
        }
    }

    @Override
    public void onDismissClick() {
    }

    /**
     * Sends typesubmit with rid and reason. noLogin only hides the progress, and a failure shows
     * the error and keeps the page open.
     */
    private void auditSubmit(String reason) {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("rid", rid);
        map.put("type", typesubmit);//审核状态（1同意、2驳回、0撤销）
        map.put("reason", reason);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.PETTY_CASH_AUDIT, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                MyApp.getInstance().ShowToast("提交成功");
                // Posted before finish so listening pages close along with this one.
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
}
