package com.welvenia.teach.android.teachmanage.mvp.manageAudit.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ruffian.library.widget.RImageView;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.IAuditApprovalContract;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditArragementAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.AuditSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.FileAccesoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditApprovalDetailData;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditArrangeBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.presenter.AuditApprovalPresenter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.view.fragment.AuditReadFragment;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理检查审批详情: the audit ("rid", fetched with "etype") as on ManageAuditDetailAty, plus its
 * approval flow and the approver's buttons: turn (转审), withdraw (撤销), refuse (驳回), consent (同意).
 */
@Route(path = "/teachManage/manageAudit/ManageAuditApprovalDetailAty")
public class ManageAuditApprovalDetailAty extends BaseActivity<IAuditApprovalContract.Presenter> implements IAuditApprovalContract.View,
        ComonChatInputDialog.OnSendMsgClickListener {

    /**
     * Kept apart from the picker's request code 107, so onActivityResult closes this screen only
     * after ApprovalTurnActivity returns.
     */
    private static final int TURN_REQ = 108;

    @BindView(R.id.iv_state)
    ImageView iv_state;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.layout_expand)
    LinearLayout layout_expand;
    @BindView(R.id.iv_expand)
    ImageButton iv_expand;
    @BindView(R.id.ll_pic_container)
    LinearLayout ll_pic_container;
    @BindView(R.id.ll_img_gallery)
    LinearLayout ll_img_gallery;
    @BindView(R.id.rv_arrangement)
    RecyclerView rv_arrangement;
    @BindView(R.id.file_recycler)
    RecyclerView file_recycler;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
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
    @BindView(R.id.layout_read)
    LinearLayout layout_read;
    @BindView(R.id.tab_read)
    RelativeLayout tab_read;
    @BindView(R.id.tab_unread)
    RelativeLayout tab_unread;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;

    private AuditSpstAdp spstAdp;
    private AuditArragementAdp arragementAdp;
    private FileAccesoryAdp accessoryAdapter;
    private ApprovalAdapter approvalAdapter;
    private ComonChatInputDialog dialog;
    private AuditReadFragment readFragment;
    private AuditReadFragment unreadFragment;
    /**
     * Placeholder that is never added, so the first switchFragment call has a currentFragment to
     * hide.
     */
    private Fragment currentFragment = new Fragment();

    private String rid;
    private int etype;
    /** 审批状态：2 同意，3 驳回，4 撤销 */
    private int submitType;

    /**
     * Opens the approval detail of one audit record; etype is the detail kind the server expects
     * (1 from a notice, 2 from a history list).
     */
    public static void startAty(Context context, String rid, int etype) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("etype", etype);
        // Started for a result with request code 1. This screen returns RESULT_OK after a submit
        // or a successful turn.
        NewIntentUtil.haveResultNewActivity(context, ManageAuditApprovalDetailAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_manage_audit_approval_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getExtras();
        // The values may come directly in the extras or nested under "bundle". When a nested
        // "bundle" exists, it takes precedence.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // A missing rid becomes "" and a missing etype becomes 1, so the detail request is always
        // sent.
        rid = bundle != null ? bundle.getString("rid", "") : "";
        etype = bundle != null ? bundle.getInt("etype", 1) : 1;
        new HeadLayoutModel(this).setTitle(getString(R.string.str_manage_audit_title));

        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter starts on an empty list so the screen can draw before the detail arrives.
        // updateView only replaces the lists.
        spstAdp = new AuditSpstAdp(this, new ArrayList<SpstBean>());
        rv_spst.setAdapter(spstAdp);
        rv_arrangement.setLayoutManager(new LinearLayoutManager(this));
        arragementAdp = new AuditArragementAdp(this, new ArrayList<AuditArrangeBean>());
        rv_arrangement.setAdapter(arragementAdp);
        file_recycler.setLayoutManager(new LinearLayoutManager(this));
        accessoryAdapter = new FileAccesoryAdp(this, new ArrayList<AuditFBean>());
        file_recycler.setAdapter(accessoryAdapter);
        approvalAdapter = new ApprovalAdapter(this, new ArrayList<ApprovalUserBean>());
        reviewProgressHlv.setAdapter(approvalAdapter);

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Loaded last because updateView writes into the adapters and dialog created above.
        mPresenter.getAuditApprovalDetail(rid, etype);
    }

    @Override
    public void updateView(AuditApprovalDetailData data) {
        // Null data leaves the screen as initView built it.
        if (data == null) {
            return;
        }
        tv_title.setText(data.getTitle());
        // State 1 shows text and states 2–4 show a stamp image. Any other value changes neither
        // view.
        int state = data.getState();
        if (state == 1) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText(getString(R.string.str_in_review));
        } else if (state == 2) {
            setStamp(R.mipmap.icon_audit);
        } else if (state == 3) {
            setStamp(R.mipmap.icon_audit_reject);
        } else if (state == 4) {
            setStamp(R.mipmap.shenhechexiao);
        }
        // A null list keeps the rows already shown. Files are replaced only when the list is
        // non-empty, so an empty list also keeps the old rows.
        if (data.getChilds() != null) spstAdp.setDataList(data.getChilds());
        showPictures(data.getImgs());
        if (data.getFiles() != null && data.getFiles().size() > 0) accessoryAdapter.setDataList(data.getFiles());
        if (data.getData() != null) arragementAdp.setDataList(data.getData());

        // One list feeds the progress view: approvers first, then cr users copied field by field
        // into ApprovalUserBean. For example, 2 users and 1 cr user give 3 rows, with the cr user
        // last.
        List<ApprovalUserBean> flow = new ArrayList<>();
        if (data.getUsers() != null) flow.addAll(data.getUsers());
        if (data.getCrusers() != null) {
            for (CrUserBean cr : data.getCrusers()) {
                ApprovalUserBean bean = new ApprovalUserBean();
                bean.setName(cr.getName());
                bean.setContent(cr.getContent());
                bean.setMessage(cr.getMessage());
                bean.setType(cr.getType());
                bean.setData(cr.getData());
                flow.add(bean);
            }
        }
        approvalAdapter.setDataList(flow);

        // Only dtype 1 shows who has read the audit and who has not.
        if (data.getDtype() == 1) {
            layout_read.setVisibility(View.VISIBLE);
            tab_read.setSelected(true);
            tab_unread.setSelected(false);
            tv_read.setText(getString(R.string.str_read) + data.getRead());
            tv_unread.setText(getString(R.string.str_unread) + data.getNotRead());
            // Both fragments are built from this response. The tab clicks below only switch
            // between them.
            readFragment = AuditReadFragment.newInstance(data.getReadUser());
            unreadFragment = AuditReadFragment.newInstance(data.getNotReadUser());
            // The read list is shown first, matching tab_read being selected above.
            switchFragment(readFragment).commit();
        } else {
            layout_read.setVisibility(View.GONE);
        }

        // 0 no buttons; 1 turn, withdraw, refuse, consent; 2 turn, refuse, consent; 3 withdraw only.
        int button = data.getButton();
        // The whole bar hides for 0 or any value outside 1–3. For example, button 2 shows turn,
        // refuse and consent but hides withdraw.
        ll_bottom.setVisibility(button >= 1 && button <= 3 ? View.VISIBLE : View.GONE);
        btn_turn.setVisibility(button == 1 || button == 2 ? View.VISIBLE : View.GONE);
        btn_refuse.setVisibility(button == 1 || button == 2 ? View.VISIBLE : View.GONE);
        btn_consent.setVisibility(button == 1 || button == 2 ? View.VISIBLE : View.GONE);
        btn_withdraw.setVisibility(button == 1 || button == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * A stamp replaces the state text, so the two never show together.
     */
    private void setStamp(int resId) {
        tv_state.setVisibility(View.GONE);
        iv_state.setVisibility(View.VISIBLE);
        iv_state.setBackgroundResource(resId);
    }

    private void showPictures(final List<String> pics) {
        // Hidden first so a null or empty list leaves no gallery. Old thumbnails are removed
        // before inflating, so a repeated update does not duplicate them.
        ll_pic_container.setVisibility(View.GONE);
        if (pics == null || pics.isEmpty()) {
            return;
        }
        ll_pic_container.setVisibility(View.VISIBLE);
        ll_img_gallery.removeAllViews();
        for (int i = 0; i < pics.size(); i++) {
            final String imageUrl = pics.get(i);
            // Index into pics, so the viewer opens on the tapped picture.
            final int position = i;
            View view = LayoutInflater.from(this).inflate(R.layout.item_show_pic, ll_img_gallery, false);
            RImageView imageView = view.findViewById(R.id.img);
            ImageLoadUtils.load(this, imageView, imageUrl, R.mipmap.img_head_defaut);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a picture with an empty URL does nothing.
                    if (!TextUtils.isEmpty(imageUrl)) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("imgposition", position);
                        // Copied into an ArrayList because putStringArrayList takes only an
                        // ArrayList.
                        bundle.putStringArrayList("imgList", new ArrayList<>(pics));
                        NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
                    }
                }
            });
            ll_img_gallery.addView(view);
        }
    }

    @OnClick({R.id.iv_expand, R.id.btn_turn, R.id.btn_withdraw, R.id.btn_refuse, R.id.btn_consent, R.id.tab_read, R.id.tab_unread})
    public void clickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_expand) {
            // Toggles from the current visibility; the arrow points up while the section is open.
            boolean open = layout_expand.getVisibility() == View.GONE;
            layout_expand.setVisibility(open ? View.VISIBLE : View.GONE);
            iv_expand.setImageResource(open ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        } else if (id == R.id.btn_turn) {
            // The chosen person comes back through the sticky EventApprovalForward.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 4);
            bundle.putString("title_type", getString(R.string.str_search_select_turn_person));
            bundle.putString("tab_title", getString(R.string.str_turn_approval_person));
            // Exactly one person can be chosen as the turn target.
            bundle.putInt("limitNum", 1);
            NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 107, bundle);
        } else if (id == R.id.btn_withdraw) {
            // submitType must be set before the dialog opens, since submitApproval reads it later.
            // A withdraw is confirmed and sent with an empty reason.
            submitType = 4;
            confirmDialog(getString(R.string.str_withdraw_tips), "");
        } else if (id == R.id.btn_refuse) {
            submitType = 3;
            // 1000 matches the limit set by setMaxLength in showInputDialog.
            showInputDialog(String.format(getString(R.string.str_refuse_et_hint), 1000));
        } else if (id == R.id.btn_consent) {
            submitType = 2;
            showInputDialog(String.format(getString(R.string.str_agree_et_hint), 1000));
        } else if (id == R.id.tab_read) {
            tab_read.setSelected(true);
            tab_unread.setSelected(false);
            // The fragments stay null until a dtype 1 detail arrives, so the tab tap only changes
            // the selection.
            if (readFragment != null) switchFragment(readFragment).commit();
        } else if (id == R.id.tab_unread) {
            tab_read.setSelected(false);
            tab_unread.setSelected(true);
            if (unreadFragment != null) switchFragment(unreadFragment).commit();
        }
    }

    private void showInputDialog(String hint) {
        dialog.setMaxLength(1000);
        // Window attributes are applied after show(). The width is set to the display width, so
        // the input spans the screen at the bottom.
        dialog.show();
        dialog.setEditTextHint(hint);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(p);
    }

    /** Asks once more before a withdraw or a refusal is sent. */
    private void confirmDialog(String tips, final String reason) {
        final TextDialog textDialog = new TextDialog(this);
        textDialog.simpleTextDialog(tips, getString(R.string.cancle), getString(R.string.str_confirm), new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
                // Only the right button submits; the other two only close the dialog.
                submitApproval(reason);
            }
        });
        textDialog.show();
    }

    @Override
    public void onSendMsgClick(String msg) {
        // A refusal asks for a second confirmation and carries the typed text. Consent is sent at
        // once.
        if (submitType == 3) {
            confirmDialog(getString(R.string.str_refuse_tips), msg);
        } else {
            submitApproval(msg);
        }
    }

    @Override
    public void onDismissClick() {
    }

    /**
     * The state is sent as the text of submitType: "2", "3" or "4". rid is sent as the record id.
     */
    private void submitApproval(String reason) {
        AuditApprovalBean bean = new AuditApprovalBean();
        bean.setReason(reason);
        bean.setState(String.valueOf(submitType));
        bean.setRecordid(rid);
        mPresenter.submitAuditApproval(bean);
    }

    @Override
    public void submitApprovalCallback(String msg) {
        ToastUtil.showLogToast(getActivity(), msg);
        // RESULT_OK lets the opener reload before this screen closes.
        setResult(RESULT_OK);
        finish();
    }

    /** The turn target picked on SelectPromoterActivity; ApprovalTurnActivity (turn_type 3) sends it. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onTurnPerson(EventApprovalForward event) {
        // Because the event is sticky, it is still delivered if it was posted before this screen
        // subscribed.
        PromoterDataItem item = event.getPromoterDataItem();
        Bundle bundle = new Bundle();
        bundle.putString("userid", item.getUserid());
        bundle.putString("username", item.getRealname());
        bundle.putString("pid", item.getPid());
        bundle.putString("approveid", rid);
        bundle.putInt("turn_type", 3);
        NewIntentUtil.haveResultNewActivity(this, ApprovalTurnActivity.class, TURN_REQ, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful turn closes this screen and passes RESULT_OK up. The picker's result
        // (107) is ignored here.
        if (requestCode == TURN_REQ && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * The caller must commit the returned transaction. currentFragment already points at target
     * before the commit happens.
     */
    private FragmentTransaction switchFragment(Fragment target) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!target.isAdded()) {
            transaction.hide(currentFragment);
            transaction.add(R.id.fm_container, target, target.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(target);
        }
        currentFragment = target;
        return transaction;
    }

    @Override
    protected IAuditApprovalContract.Presenter setPresenter() {
        return new AuditApprovalPresenter();
    }
}
