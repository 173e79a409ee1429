/*
 * Shows one regulation or policy record in one of several modes, chosen by the integer into_type
 * extra. Modes 0 and 6 render a bean passed in directly; 1, 3 and 4 show approval details with
 * turn, refuse and agree actions; 2 and 5 are the regulation and policy entries, which also show
 * push-progress tabs. initView reads the extras, wires the adapters, the two push fragments and
 * the reason dialog, then either renders the bean through setPreview or calls getData, whose
 * presenter reply arrives in setRegulationsDetail. That reply replaces currentBean and mRid, which
 * the button handlers, dialogs and forward subscriber all read afterwards; mPushType, isPolicy and
 * mSType are sent with every detail request.
 */
package com.welvenia.teach.android.teachmanage.mvp.regulation.view;

import android.content.Context;
import android.graphics.Color;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.adapter.BaseFragmentAdapter;
import com.welvenia.basic.Interface.DialogActionCallBack;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.TextDialog;
import com.welvenia.basic.Utils.WebViewBugUtil;
import com.welvenia.basic.Widget.ExtendedViewPager;
import com.welvenia.basic.Widget.SwipeDirection;
import com.welvenia.basic.Widget.commonFormExt.dialog.ComonChatInputDialog;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.activity.ApprovalTurnActivity;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.adapter.ApprovalAdapter;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.ApprovalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.FinancialManager.bean.CrUserBean;
import com.welvenia.basic.mvp.common.bean.PromoterDataItem;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.SelectPromoterActivity;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.EventApprovalForward;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.activity.WebActivity;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ChargeContentsBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.PlanningPicAdapter;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.adapter.FileAccesoryAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.bean.AuditFBean;
import com.welvenia.teach.android.teachmanage.mvp.manageAudit.events.UpdatePageEvent;
import com.welvenia.teach.android.teachmanage.mvp.policy.adapter.ExternalLinksAdapter;
import com.welvenia.teach.android.teachmanage.mvp.policy.utils.HtmlFormatUtil;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.CustomNestedScrollWebView;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyExperienceSubmitAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAnalysisAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.PolicyTestResultsAty;
import com.welvenia.teach.android.teachmanage.mvp.policy.view.SinglePolicyStatisticsAty;
import com.welvenia.teach.android.teachmanage.mvp.regulation.IRegulationsDetailsContract;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.SpStAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.adapter.TvContentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsDetailsBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.bean.RegulationsPushBean;
import com.welvenia.teach.android.teachmanage.mvp.regulation.prsenter.RegulationsDetailsPresenter;
import com.welvenia.teach.android.teachmanage.mvp.regulation.view.fragment.RegulationPushShellFragment;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 界面标题: 规章制度预览、规则制度审批详情、规章制度详情、政策宣贯详情
 */
@Route(path = "/teachManage/regulation/RegulationsDetailsAty", name = "规章制度详情预览、规则制度审批详情、规章制度详情、政策宣贯详情")
public class RegulationsDetailsAty extends BaseActivity<IRegulationsDetailsContract.Presenter> implements IRegulationsDetailsContract.View {

    /**
     * Holds exactly two pages: index 0 is the start-push fragment and index 1 the subsequent-push
     * fragment, matching the setCurrentItem calls below.
     */
    BaseFragmentAdapter mPagerAdapter;
    RegulationPushShellFragment mStartPushFragment;
    RegulationPushShellFragment mSubsequentPushFragment;
    /**
     * Comes from the Regulations_Details_Bean extra and is replaced by every detail reply; the
     * click handlers, dialogs and forward subscriber read its rid, btn1 and testid, so it stays
     * null until one of those sources has supplied it.
     */
    RegulationsDetailsBean currentBean;

    @BindView(R.id.rl_user_info)
    RelativeLayout mRlUserInfo;


    @BindView(R.id.iv_user_head)
    ImageView mIvUserHead;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_approval_desc)
    TextView mTvApprovalDesc;

    @BindView(R.id.rv_regulations_name)
    RecyclerView mRvRegulationsName;
    @BindView(R.id.rv_sp_st)
    RecyclerView mRvSpSt;

    @BindView(R.id.rv_images)
    RecyclerView mRvImages;
    @BindView(R.id.ll_attachment)
    LinearLayout mLlAttachment;
    @BindView(R.id.rv_files)
    RecyclerView mRvFiles;

    @BindView(R.id.cb_expandable_content)
    CheckBox mCbExpandableContent;
    @BindView(R.id.ll_regulations_content)
    LinearLayout mLlRegulationsContent;
    @BindView(R.id.xv_regulations_content)
    CustomNestedScrollWebView mXvRegulationsContent;
    WebSettings webSettings;
    @BindView(R.id.tv_audit_state)
    TextView mTvAuditState;
    @BindView(R.id.iv_approval_state)
    ImageView mIvApprovalState;
    @BindView(R.id.rv_approver)
    RecyclerView mRvApprover;
    @BindView(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.bt_one)
    Button mBtOne;
    @BindView(R.id.bt_two)
    Button mBtTwo;
    @BindView(R.id.bt_three)
    Button mBtThree;

    @BindView(R.id.ll_regulations_push)
    LinearLayout mLlRegulationsPush;
    @BindView(R.id.vp_regulation_push)
    ExtendedViewPager mVpRegulationPush;

    @BindView(R.id.bt_revocation)
    Button mBtRevocation;
    @BindView(R.id.tv_regulations_title)
    TextView mTvRegulationsTitle;// 规章制度 title

    @BindView(R.id.rv_link)
    RecyclerView mRvLink;
    @BindView(R.id.tv_link_title)
    TextView mTvLinkTitle;
    @BindView(R.id.tv_line)
    TextView mTvLine;
    @BindView(R.id.tv_regulations_tag)
    TextView mTvRegulationsTag;

    @BindView(R.id.tv_receive_obj_content)
    TextView mTvReceiveObjContent;
    @BindView(R.id.rl_receive_obj)
    RelativeLayout mRlReceiveObj;

    SpStAdapter mSpStAdapter;
    PlanningPicAdapter mPicAdapter;
    FileAccesoryAdp mAccessoryAdapter;
    TvContentAdapter mTestAdapter;
    ApprovalAdapter mApprovalAdapter;

    /**
     * Rebuilt on every reply in setRegulationsPushData and null before the first one;
     * OnCheckedChanged hands whatever list is held at that moment to a fragment.
     */
    List<RegulationsPushBean> mRegulationsPushList;

    /**
     * Result of the experience submission screen; onActivityResult reloads the details when it
     * comes back with RESULT_OK.
     */
    private static final int SUBMIT_EXPERIENCE_REQUEST_CODE = 10001;
    /**
     * Result of the approval-forward screen; onActivityResult finishes this screen when it comes
     * back with RESULT_OK.
     */
    private static final int TURN_AUDIT_REQ = 0X83;
    /**
     * Read in onSendMsgClick and mapped to an approval status there: 1 gives status 3, 2 gives
     * status 2, any other value gives -1.
     */
    int clickButtonType; // 当前点击的何种按钮 1 不同意 2 同意

    ComonChatInputDialog dialog;
    List<RegulationsBean> mTestList;
    List<ChargeContentsBean> mOfficialLink;
    ExternalLinksAdapter mLinkAdapter;

    // 设置要展示的后推页面
    int mPushType = 0;
    /**
     * mPushType is sent with each detail request and decides which push fragment receives the
     * rebuilt list; apart from these constants, OnCheckedChanged also sets it to the literal 2 for
     * the subsequent tab.
     */
    final int PUSH_TYPE_0 = 0;
    final int PUSH_TYPE_1 = 1;


    /**
     * Values used in this class: 0 and 6 preview, 1/3/4 approval, 2 regulation entry, 5 policy
     * entry; any other value matches no switch case, so no request is sent.
     */
    int intoType; // 0 预览 1 审批
    /**
     * mType and mEType are forwarded unchanged to the test and statistics screens; goTest and
     * toRegulationTestStatistics set mType to -1 when they take the exam id from the bean.
     */
    int mType;
    int mEType;
    /**
     * Read from the stype key and sent with every detail request; neither start method below puts
     * that key, so on those paths it reads as 0.
     */
    int mSType;
    /**
     * Comes from the examId extra; when it is empty, modes 2 and 5 fill it lazily from
     * currentBean.testid.
     */
    String mExamId;
    @BindView(R.id.rl_regulations)
    RelativeLayout mRlRegulations;
    /**
     * When true, setButtonState hides the whole bottom bar before any other button logic runs.
     */
    boolean isShareType = false; // 分享入口进入

    /**
     * @param context
     * @param intoType
     * @param rid
     * @param examId
     * @param type
     * @param eType
     */
    public static void startRegulationsDetailsAty(Context context, int intoType, String rid, String examId, int type, int eType) {

        // Puts the keys initView reads for a loaded record; request code 1 lets the caller receive
        // the RESULT_OK set in initView.
        Bundle bundle = new Bundle();
        bundle.putInt("into_type", intoType);
        bundle.putString("rid", rid);
        bundle.putString("examId", examId);
        bundle.putInt("type",type);
        bundle.putInt("eType",eType);
        NewIntentUtil.haveResultNewActivity(context, RegulationsDetailsAty.class, 1, bundle);
    }
    /**
     * @param context
     * @param intoType
     * @param details
     */
    public static void startRegulationsDetailsAty(Context context, int intoType, RegulationsDetailsBean details) {
        // Preview-style start: the bean itself travels as a Serializable, and initView takes mRid
        // from its rid before consulting any id keys.
        Bundle bundle = new Bundle();
        bundle.putInt("into_type", intoType);
        bundle.putSerializable("Regulations_Details_Bean", details);

        NewIntentUtil.haveResultNewActivity(context, RegulationsDetailsAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_regulations_details;
    }

    @Override
    protected void initView() {
        super.initView();
        // Set before anything else so that every way of leaving the screen, including finish after
        // a forward or a revocation, returns RESULT_OK to the caller.
        setResult(RESULT_OK, new Intent());

        Bundle bundle = getIntent().getExtras();
        // Some callers wrap the arguments in a nested extra named bundle; that inner bundle is
        // used when there are no top-level extras or when that key is present.
        if (bundle == null || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        mSType = bundle.getInt("stype");
        intoType = bundle.getInt("into_type");
        isShareType = bundle.getBoolean("share_type", false);
        // The policy flag covers both policy modes: 5 loads from the server and 6 previews
        // locally.
        isPolicy = intoType == 5 || intoType == 6;
        if (isPolicy) {
            mRlUserInfo.setVisibility(View.GONE);
        }

        mTvRegulationsTag.setText(getString(isPolicy ? R.string.teach_str_policy_test : R.string.teach_str_regulations_test));

        // 政策宣贯入口 进入详情时，展示宣贯链接
        if (isPolicy) {
            mOfficialLink = new ArrayList<>();
            mLinkAdapter = new ExternalLinksAdapter(R.layout.teach_item_external_link, mOfficialLink);
            mRvLink.setLayoutManager(new LinearLayoutManager(this));
            mRvLink.setAdapter(mLinkAdapter);
            mLinkAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    if (view.getId() == R.id.rl_link) {
                        ChargeContentsBean link = mOfficialLink.get(position);
                        // A link is opened only when its content matches Patterns.WEB_URL or
                        // passes URLUtil.isValidUrl; any other click on the row is ignored. The
                        // position indexes mOfficialLink, which setLinkInfo replaces with each
                        // reply's list.
                        if (Patterns.WEB_URL.matcher(link.getContent()).matches()
                                || URLUtil.isValidUrl(link.getContent())) {
                            Intent intent = new Intent(RegulationsDetailsAty.this,
                                    WebActivity.class);
                            intent.putExtra("url", link.getContent());
                            startActivity(intent);
                        }
                    }
                }
            });
        }

        // 规章制度入口和政策宣贯入口才展示宣贯详情
        mLlRegulationsPush.setVisibility(intoType == 2 || intoType == 5 ? View.VISIBLE : View.GONE);

        // mRid resolution order: the bean's rid first, then the id extra, then the rid extra. With
        // no bean, id empty and rid "r1", mRid becomes "r1".
        mExamId = bundle.getString("examId");
        currentBean = (RegulationsDetailsBean) bundle.getSerializable("Regulations_Details_Bean");
        if (currentBean != null)
            mRid = currentBean.rid;
        mType = bundle.getInt("type");
        mEType = bundle.getInt("eType");
        if (TextUtils.isEmpty(mRid)) {
            mRid = bundle.getString("id");
            if (TextUtils.isEmpty(mRid)) {
                mRid = bundle.getString("rid");
            }
        }

        // Always the raw rid extra, regardless of which source supplied mRid.
        mWebRid = bundle.getString("rid");

        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(new ComonChatInputDialog.OnSendMsgClickListener() {
            @Override
            public void onSendMsgClick(String message) {
                // 审批 1 不同意 2 同意
                int status = -1;
                // The dialog is shared by refuse and agree, so the button pressed last decides the
                // status: refuse sets 1 and sends 3, agree sets 2 and sends 2.
                if (clickButtonType == 1) {
                    status = 3;
                } else if (clickButtonType == 2) {
                    status = 2;
                }
                // The typed text goes to the presenter together with the bean currently shown.
                mPresenter.approveReissue(message, currentBean, status);
            }

            @Override
            public void onDismissClick() {

            }
        });

        mSpStAdapter = new SpStAdapter(R.layout.teach_item_sp_st, new ArrayList<>());
        mRvSpSt.setLayoutManager(new LinearLayoutManager(this));
        mRvSpSt.setAdapter(mSpStAdapter);

        mPicAdapter = new PlanningPicAdapter(R.layout.teach_item_pic, new ArrayList<>());
        // Pictures are laid out six per row.
        mRvImages.setLayoutManager(new GridLayoutManager(this, 6));
        mRvImages.setAdapter(mPicAdapter);

        mAccessoryAdapter = new FileAccesoryAdp(this, new ArrayList<>());
        mRvFiles.setLayoutManager(new LinearLayoutManager(this));
        mRvFiles.setAdapter(mAccessoryAdapter);

        mTestAdapter = new TvContentAdapter(R.layout.teach_item_tv, new ArrayList<>());
        mRvRegulationsName.setLayoutManager(new LinearLayoutManager(this));
        mRvRegulationsName.setAdapter(mTestAdapter);
        mTestAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.ll_main) {
                    RegulationsBean info = mTestList.get(position);
                    // Only entries whose clickcheck is 1 open the analysis screen; the policy flag
                    // chooses between the regulation and policy analysis screens, and the id is
                    // sent as a string.
                    if (info.clickcheck == 1) {
                        if (!isPolicy) {
                            TestAnalysisAty.startAty(getActivity(), info.id + "", info.type, "", false);
                        } else {
                            PolicyTestAnalysisAty.startAty(getActivity(), info.id + "", info.type, "", false);
                        }
                    }
                }
            }
        });

        // The approver adapter exists only in non-policy modes; setUserInfo returns before
        // touching it for policy modes and for mode 2.
        if (!isPolicy) {
            mApprovalAdapter = new ApprovalAdapter(this, new ArrayList<>());
            mRvApprover.setLayoutManager(new LinearLayoutManager(this));
            mRvApprover.setAdapter(mApprovalAdapter);
        } else {
            mRvApprover.setVisibility(View.GONE);
        }
        mPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager());
        // Both fragments start with empty lists and the bean known at creation time, which is null
        // for loaded modes; their type arguments 1 and 2 match the mPushType values they later
        // receive.
        mStartPushFragment = RegulationPushShellFragment.newInstance(new ArrayList<>(), 1, currentBean, isPolicy);
        mPagerAdapter.addFragment(mStartPushFragment);

        mSubsequentPushFragment = RegulationPushShellFragment.newInstance(new ArrayList<>(), 2, currentBean, isPolicy);
        mPagerAdapter.addFragment(mSubsequentPushFragment);

        // Swiping is disabled, so pages change only through setCurrentItem in OnCheckedChanged and
        // setRegulationsPushData.
        mVpRegulationPush.setAllowedSwipeDirection(SwipeDirection.none);
        mVpRegulationPush.setAdapter(mPagerAdapter);

        WelveniaHeadLayout layout = new WelveniaHeadLayout(this);


        // Preview modes render the bean they were given and send no request; the other listed
        // modes configure titles and buttons, then call getData. Button texts set here can be
        // overwritten later by setButtonState once a reply arrives.
        switch (intoType) {
            case 0: // 预览
            case 6: // 政策宣贯 预览，直接显示内容，不调接口
                setPreview(currentBean);
                layout.setTitle(R.string.teach_str_regulations_details);
                mTvRegulationsTitle.setVisibility(View.VISIBLE);
                mRlUserInfo.setVisibility(View.GONE);
                mLlBottom.setVisibility(View.GONE);
                break;
            case 1: // 审批
            case 2: // 规章制度入口
            case 3:
            case 4:
            case 5: // 政策宣贯入口
                // Button three is shown for every loaded mode; mode 1 keeps the button texts the
                // layout defines until setButtonState runs.
                mBtThree.setVisibility(View.VISIBLE);
                if (intoType == 1) {
                    layout.setTitle(R.string.teach_str_regulations_approval_details);
                    mTvRegulationsTitle.setVisibility(View.GONE);
                } else if (intoType == 2) {
                    // 规章制度
                    mPushType = PUSH_TYPE_1;
                    layout.setTitle(R.string.teach_str_regulations_details);
                    mTvRegulationsTitle.setVisibility(View.VISIBLE);
                    mRlUserInfo.setVisibility(View.GONE);
                    mBtOne.setText(R.string.teach_str_regulation_test_statistics);
                    mBtTwo.setVisibility(View.GONE);
                    mRlUserInfo.setVisibility(View.GONE);
                    mRvApprover.setVisibility(View.GONE);
                    mBtThree.setText(R.string.teach_str_regulation_consult_statistics);

                    mLlRegulationsPush.setVisibility(View.VISIBLE);
                } else if (intoType == 3) {
                    // Mode 3 only sets the title; its buttons come from the layout and from
                    // setButtonState.
                    layout.setTitle(R.string.teach_str_regulations_approval_details);
                } else if (intoType == 5) {
                    mPushType = PUSH_TYPE_1;
                    layout.setTitle(R.string.teach_str_policy_details);
                    mBtOne.setText(R.string.teach_str_policy_test_statistics);
                    mBtTwo.setVisibility(View.GONE);
                    mBtThree.setText(R.string.teach_str_policy_consult_statistics);
                } else {
                    // The remaining case here is mode 4, which gets the turn, refuse and agree
                    // labels directly.
                    layout.setTitle(R.string.teach_str_regulations_approval_details);
                    mBtOne.setText(R.string.teach_str_turn);
                    mBtTwo.setVisibility(View.VISIBLE);
                    mBtTwo.setText(R.string.teach_str_refuse);
                    mBtThree.setText(R.string.str_agree);
                }
                getData();
                break;
        }

        // Runs after the switch, so in preview modes the content is already handed to the WebView
        // before its settings are applied.
        createWebView();
    }

    private void createWebView() {

        WebViewBugUtil.assistActivity(RegulationsDetailsAty.this);

        // No hardware or software layer and no scroll bars, so the page draws as part of the
        // surrounding scroll container.
        mXvRegulationsContent.setLayerType(View.LAYER_TYPE_NONE, null);
        mXvRegulationsContent.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // 取消滚动条
        mXvRegulationsContent.setHorizontalScrollBarEnabled(false);
        mXvRegulationsContent.setVerticalScrollBarEnabled(false);

        setWebSettings();

        // A transparent colour plus zero alpha on the background drawable lets the screen
        // background show behind the page.
        mXvRegulationsContent.setBackgroundColor(Color.TRANSPARENT);
        mXvRegulationsContent.getBackground().setAlpha(0);
    }

    private void setWebSettings() {
        // Keeps the settings object in the field so the WebView's configuration can be reached
        // later.
        webSettings = mXvRegulationsContent.getSettings();
        // The guard exists because this static call is available only from Lollipop (API 21)
        // onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        webSettings.setAllowFileAccess(true);// 允许访问文件
        webSettings.setBlockNetworkImage(false);

        // Wide viewport together with overview mode scales the page so its full width fits the
        // view.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // 让JavaScript自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 设置缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置插件
        webSettings.setPluginState(WebSettings.PluginState.ON);// 支持插件
        // 设置编码格式
        webSettings.setDefaultTextEncodingName("UTF-8");
        // 清除缓存
        WebStorage.getInstance().deleteAllData();
    }

    /**
     * A null bean returns at once, leaving the views as the layout set them. Unlike a loaded
     * reply, preview skips setButtonState and setUserInfo and passes isPreview true to the picture
     * adapter.
     */
    private void setPreview(RegulationsDetailsBean info) {
        if (info == null) return;
        mTvLine.setVisibility(View.GONE);
        mRvApprover.setVisibility(View.GONE);
        mTvRegulationsTitle.setText(info.title);

        setSpst(info.childs);
        setRegulationContent(info, true);
        setAttachmentList(info.attachmentList);
        setRegulationsNameList(info.testlist);
        setLinkInfo(info);
        setReceiverObj(info.areas);
    }

    /**
     * The list is also stored in mTestList, because the item click listener indexes it by
     * position; the tag and list are hidden when it is null or empty.
     */
    private void setRegulationsNameList(List<RegulationsBean> testlist) {
        mTestList = testlist;
        mTvRegulationsTag.setVisibility((mTestList == null || mTestList.isEmpty()) ? View.GONE : View.VISIBLE);
        mRvRegulationsName.setVisibility((mTestList == null || mTestList.isEmpty()) ? View.GONE : View.VISIBLE);
        mTestAdapter.setNewData(mTestList);
    }

    /**
     * The attachment block is hidden when the list is null or empty; the list is passed to the
     * adapter in either case.
     */
    private void setAttachmentList(List<AuditFBean> attachmentList) {
        mLlAttachment.setVisibility((attachmentList == null || attachmentList.isEmpty()) ? View.GONE : View.VISIBLE);
        mAccessoryAdapter.setDataList(attachmentList);
    }

    /**
     * The preview flag is set before the data, so the adapter already knows the mode when it binds
     * the new items.
     */
    private void setPics(List<String> picList, boolean isPreview) {
        mPicAdapter.setPreview(isPreview);
        mPicAdapter.setNewData(picList);
    }

    /**
     * The content is wrapped by HtmlFormatUtil and loaded with a null base URL. The expand toggle
     * is hidden only when both the text and the pictures are absent: empty content with two
     * pictures still shows it.
     */
    private void setRegulationContent(RegulationsDetailsBean info, boolean isPreview) {
        mXvRegulationsContent.loadDataWithBaseURL(null, HtmlFormatUtil.setHtml(info.content), "text/html", "UTF-8", null);
        setPics(info.picList, isPreview);
        mCbExpandableContent.setVisibility((TextUtils.isEmpty(info.content) && (info.picList == null || info.picList.isEmpty())) ? View.GONE : View.VISIBLE);
    }

    /**
     * Replaces the adapter's data with the bean's childs list.
     */
    private void setSpst(List<SpstBean> childs) {
        mSpStAdapter.setNewData(childs);
    }


    /**
     * Reacts only to the button that became checked. It stores the push type, requests fresh
     * details with it, gives the matching fragment the list currently held, and switches to that
     * fragment's page.
     */
    @OnCheckedChanged({R.id.rb_start_push, R.id.rb_subsequent_push})
    public void OnCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.rb_start_push:
                if (isChecked) {
                    mPushType = PUSH_TYPE_1;
                    getData();
                    mStartPushFragment.setData(mRegulationsPushList, mPushType, currentBean);
                    mVpRegulationPush.setCurrentItem(0);
                }
                break;
            case R.id.rb_subsequent_push:
                if (isChecked) {
                    mPushType = 2;
                    getData();
                    mSubsequentPushFragment.setData(mRegulationsPushList, mPushType, currentBean);
                    mVpRegulationPush.setCurrentItem(1);
                }
                break;
        }
    }

    /**
     * The third argument is always 0. mRid, mPushType, isPolicy and mSType are read at call time,
     * so changes made before the call are included in the request.
     */
    private void getData() {
        mPresenter.getRegulationsDetail(mRid, mPushType, 0, isPolicy, mSType);
    }

    @Override
    protected IRegulationsDetailsContract.Presenter setPresenter() {
        return new RegulationsDetailsPresenter();
    }

    /**
     * Called by the presenter with loaded details. It replaces currentBean and mRid first so later
     * clicks and dialogs use the new record, then refreshes every section.
     */
    @Override
    public void setRegulationsDetail(RegulationsDetailsBean info) {
        // 设置数据
        currentBean = info;
        mRid = currentBean.rid;
        setButtonState(info);
        setUserInfo(info);
        setSpst(info.childs);
        setRegulationContent(info, false);
        setAttachmentList(info.attachmentList);
        setRegulationsNameList(info.testlist);
        setReceiverObj(info.areas);
        setLinkInfo(info);
        // Runs after setUserInfo, which hides the title, so a policy record with a non-empty title
        // shows it again.
        if (isPolicy && !TextUtils.isEmpty(info.title)) {
            mTvRegulationsTitle.setText(info.title);
            mTvRegulationsTitle.setVisibility(View.VISIBLE);
        }
        // Only the regulation and policy entries carry push tabs; approval modes never build the
        // push list.
        if (intoType == 2 || intoType == 5) {
            setRegulationsPushData(info);
        }
    }

    /**
     * Links appear only for policy records with a non-null, non-empty list; the adapter exists
     * only in policy modes, which is why its update shares the isPolicy guard.
     */
    private void setLinkInfo(RegulationsDetailsBean info) {
        mTvLinkTitle.setVisibility((!isPolicy || info.officiallink == null || info.officiallink.isEmpty()) ? View.GONE : View.VISIBLE);
        mRvLink.setVisibility((!isPolicy || info.officiallink == null || info.officiallink.isEmpty()) ? View.GONE : View.VISIBLE);
        if (isPolicy && info.officiallink != null && !info.officiallink.isEmpty()) {
            mOfficialLink = info.officiallink;
            mLinkAdapter.setNewData(mOfficialLink);
        }
    }

    /**
     * Outside policy modes the receiver row is left as the layout set it; a null or empty areas
     * string is shown as empty text.
     */
    private void setReceiverObj(String areas) {
        if (isPolicy) {
            mRlReceiveObj.setVisibility(View.VISIBLE);
            mTvReceiveObjContent.setText(TextUtils.isEmpty(areas) ? "" : areas);
        }
    }

    /**
     * The policy entry (5) and regulation entry (2) choose buttons by btn1; every other mode
     * chooses by button. The label chosen for each btn1 value matches the action onViewClicked
     * picks for it, so the two methods must be changed together.
     */
    private void setButtonState(RegulationsDetailsBean info) {

        if (isShareType) {
            // 分享入口进入，则直接隐藏底部按钮
            mLlBottom.setVisibility(View.GONE);
            return;
        }

        if (intoType == 5) {
            // btn1 values not handled below, other than 0, show the bar with the buttons
            // configured in initView: policy test statistics on one and consult statistics on
            // three.
            mLlBottom.setVisibility(info.btn1 != 0 ? View.VISIBLE : View.GONE);
            if (info.btn1 == 1) {
                mBtOne.setVisibility(View.VISIBLE);
                mBtTwo.setVisibility(View.GONE);
                mBtOne.setText(R.string.teach_str_submit_experience);
                mBtThree.setVisibility(View.VISIBLE);
                mBtThree.setText(R.string.teach_str_go_test);
            } else if (info.btn1 == 2) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setVisibility(View.VISIBLE);
                mBtThree.setText(R.string.teach_str_go_test);
            } else if (info.btn1 == 3) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setVisibility(View.VISIBLE);
                mBtThree.setText(R.string.teach_str_submit_experience);
            } else if (info.btn1 == 4) {
                mBtOne.setVisibility(View.VISIBLE);
                mBtTwo.setVisibility(View.GONE);
                mBtOne.setText(R.string.teach_str_policy_test_statistics);
                mBtThree.setVisibility(View.VISIBLE);
                mBtThree.setText(R.string.teach_str_policy_consult_statistics);
            } else if (info.btn1 == 5 || info.btn1 == 6) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setVisibility(View.VISIBLE);
                mBtThree.setText(info.btn1 == 5 ? R.string.teach_str_policy_test_statistics : R.string.teach_str_policy_consult_statistics);
            }
        } else if (intoType == 2) {
            // Besides 0, 1, 2 and 4, every btn1 value (3 included) shows both statistics buttons.
            mLlBottom.setVisibility(info.btn1 != 0 ? View.VISIBLE : View.GONE);
            if (info.btn1 == 0) {
                mLlBottom.setVisibility(View.GONE);
            } else if (info.btn1 == 1) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setText(R.string.teach_str_go_test);
            } else if (info.btn1 == 2) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setText(R.string.teach_str_regulation_test_statistics);
            } else if (info.btn1 == 4) {
                mBtOne.setVisibility(View.GONE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setText(R.string.teach_str_regulation_consult_statistics);
            } else {
                mBtOne.setVisibility(View.VISIBLE);
                mBtTwo.setVisibility(View.GONE);
                mBtOne.setText(R.string.teach_str_regulation_test_statistics);
                mBtThree.setText(R.string.teach_str_regulation_consult_statistics);
            }
        } else {
            // button 1 or 2 shows the approval actions, with revocation offered only for 1; 3
            // leaves revocation as the only visible action; other values leave the bar untouched.
            if (info.button == 0) {
                // 隐藏
                mLlBottom.setVisibility(View.GONE);
            } else if (info.button == 1 || info.button == 2) {
                mLlBottom.setVisibility(View.VISIBLE);
                mBtRevocation.setVisibility(info.button == 2 ? View.GONE : View.VISIBLE);
                mBtOne.setText(R.string.teach_str_turn);
                mBtTwo.setText(R.string.teach_str_refuse);
                mBtThree.setText(R.string.str_agree);
            } else if (info.button == 3) {
                // 3-撤销
                mLlBottom.setVisibility(View.VISIBLE);
                mBtTwo.setVisibility(View.GONE);
                mBtThree.setVisibility(View.GONE);
                mBtOne.setVisibility(View.GONE);
                mBtRevocation.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The list always starts with an item of type 0. Items 1 and 2 are added for every non-policy
     * record, but for policy only when istestsubmit or ismtestsubmit is 1. The bean's own
     * experience object is added last as type 3 when isexperiencesubmit is non-zero. A policy
     * record with istestsubmit 1, ismtestsubmit 0 and an experience gives the types [0, 1, 3].
     */
    private void setRegulationsPushData(RegulationsDetailsBean details) {
        mRegulationsPushList = new ArrayList<>();

        RegulationsPushBean startRegulations = new RegulationsPushBean();
        startRegulations.tab1 = new RegulationsPushBean.TabOne();
        startRegulations.tab2 = new RegulationsPushBean.TabOne();
        startRegulations.tab3 = new RegulationsPushBean.TabOne();
        startRegulations.pushContentItemType = 0;
        mRegulationsPushList.add(startRegulations);

        if (details.istestsubmit == 1 || !isPolicy) {
            RegulationsPushBean oneQuestion = new RegulationsPushBean();
            oneQuestion.tab1 = new RegulationsPushBean.TabOne();
            oneQuestion.tab2 = new RegulationsPushBean.TabOne();
            oneQuestion.tab3 = new RegulationsPushBean.TabOne();
            oneQuestion.pushContentItemType = 1;
            mRegulationsPushList.add(oneQuestion);
        }

        if (details.ismtestsubmit == 1 || !isPolicy) {
            RegulationsPushBean secondQuestion = new RegulationsPushBean();
            secondQuestion.tab1 = new RegulationsPushBean.TabOne();
            secondQuestion.tab2 = new RegulationsPushBean.TabOne();
            secondQuestion.tab3 = new RegulationsPushBean.TabOne();
            secondQuestion.pushContentItemType = 2;
            mRegulationsPushList.add(secondQuestion);
        }

        if (details.isexperiencesubmit != 0) {
            if (details.experience != null) {
                // This sets the type on the object the bean holds, not on a copy.
                details.experience.pushContentItemType = 3;
                mRegulationsPushList.add(details.experience);
            }
        }


        // Only the fragment matching the current push type gets the new list; the pager then moves
        // to that fragment's page: 0 for type 1, otherwise 1.
        if (mPushType == PUSH_TYPE_1) {
            mStartPushFragment.setData(mRegulationsPushList, mPushType, currentBean);
        } else {
            mSubsequentPushFragment.setData(mRegulationsPushList, mPushType, currentBean);
        }
        mVpRegulationPush.setCurrentItem(mPushType == PUSH_TYPE_1 ? 0 : 1);
    }

    /**
     * The state badge is set only for modes other than 0 and 2. States 0 and 1 show text, 2 and 3
     * show pass and reject icons, and any other value shows the revocation icon. For states 2 and
     * up, the visibility of the text and the icon is left as it was.
     */
    private void setUserInfo(RegulationsDetailsBean info) {

        if (intoType != 0 && intoType != 2) {
            if (info.state == 0) {
                mTvAuditState.setVisibility(View.VISIBLE);
                mTvAuditState.setText(R.string.teach_str_to_be_released);
                mIvApprovalState.setVisibility(View.GONE);
            } else if (info.state == 1) {
                mTvAuditState.setVisibility(View.VISIBLE);
                mTvAuditState.setText(R.string.teach_wait_approve);
                mIvApprovalState.setVisibility(View.GONE);
            } else if (info.state == 2) {
                mIvApprovalState.setImageResource(R.mipmap.icon_audit_pass_all);
            } else if (info.state == 3) {
                mIvApprovalState.setImageResource(R.mipmap.icon_audit_reject_all);
            } else {
                // 撤销
                mIvApprovalState.setImageResource(R.mipmap.audit_revocation);
            }
        }

        // Hidden in every mode that reaches here; setRegulationsDetail shows it again for policy
        // records that have a title.
        mTvRegulationsTitle.setVisibility(View.GONE);

        ImageLoadUtils.load(this, mIvUserHead, info.userImg, R.mipmap.img_head_defaut);
        mTvUserName.setText(info.userName);
        mTvApprovalDesc.setText(info.title);

        // The regulation and policy entries stop here; they have no approver adapter flow.
        if (intoType == 2 || isPolicy) {
            return;
        }

        // 设置审批人信息
        List<ApprovalUserBean> mApprovalList = info.users;
        // Copy users are converted to approver entries and appended to the bean's own users list,
        // so calling this again with the same bean would append them a second time.
        if (mApprovalList != null && mApprovalList.size() > 0) {
            // 追加抄送人信息
            List<CrUserBean> ccUsers = info.crusers;
            if (ccUsers != null && ccUsers.size() > 0) {
                for (int i = 0; i < ccUsers.size(); i++) {
                    CrUserBean crUserBean = ccUsers.get(i);
                    ApprovalUserBean bean = new ApprovalUserBean();
                    bean.setName(crUserBean.getName());
                    bean.setContent(crUserBean.getContent());
                    bean.setMessage(crUserBean.getMessage());
                    bean.setType(crUserBean.getType());
                    bean.setData(crUserBean.getData());
                    mApprovalList.add(bean);
                }
            }
            mRvApprover.setVisibility((mApprovalList.isEmpty() || mApprovalList == null) ? View.GONE : View.VISIBLE);
            mApprovalAdapter.setDataList(mApprovalList);
        }
    }

    /**
     * mRid is resolved in initView and replaced by each reply; mWebRid keeps the raw rid extra;
     * isPolicy is fixed in initView from the mode.
     */
    String mRid;
    String mWebRid;
    boolean isPolicy = false;

    /**
     * 接收 【转发给他人】的 消息
     *
     * @param forward
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void setMeaggage(EventApprovalForward forward) {
        // The subscription is sticky, so it also receives the most recent forward event posted
        // before this subscriber registered. It passes the chosen user and currentBean.rid, with
        // turn_type 5, to the forward screen.
        PromoterDataItem item = forward.getPromoterDataItem();
        String userId = item.getUserid();
        String pid = item.getPid();
        Bundle bundle = new Bundle();
        bundle.putString("userid", userId);
        bundle.putString("username", item.getRealname());
        bundle.putString("pid", pid);
        bundle.putString("approveid", currentBean.rid);
        bundle.putInt("turn_type", 5);
        // The forward screen's result comes back under TURN_AUDIT_REQ, which onActivityResult
        // answers by finishing this screen.
        NewIntentUtil.haveResultNewActivity(RegulationsDetailsAty.this, ApprovalTurnActivity.class, TURN_AUDIT_REQ, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, and request codes not listed here, are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == TURN_AUDIT_REQ) {
                // A completed forward ends this screen, and the result set in initView reports
                // RESULT_OK to the caller.
                finish();
            } else if (requestCode == SUBMIT_EXPERIENCE_REQUEST_CODE) {
                // 政策宣贯提交试卷体验
                getData();
            }
        }
    }

    @OnClick({R.id.bt_one, R.id.bt_two, R.id.bt_three, R.id.cb_expandable_content, R.id.bt_revocation})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            // In modes 5 and 2, btn1 1 starts the matching action and every other value opens test
            // statistics; in the remaining modes, button one always forwards the approval.
            case R.id.bt_one:
                if (intoType == 5) {
                    if (currentBean.btn1 == 1) {
                        toSubmitExperience();
                    } else {
                        toRegulationTestStatistics();
                    }
                } else if (intoType == 2) {
                    if (currentBean.btn1 == 1) {
                        goTest();
                    } else {
                        toRegulationTestStatistics();
                    }
                } else {
                    toApprovalTurn();
                }
                break;
            case R.id.bt_two:
                toApprovalRefuse();
                break;
            case R.id.bt_three:
                // Approval modes agree here. In modes 2 and 5 the first matching rule wins: btn1 3
                // (policy only) submits the experience, 1 and policy 2 start the test, regulation
                // 2 and 5 open test statistics, and anything else opens consult statistics.
                if (intoType != 2 && intoType != 5) {
                    toApprovalAgree();
                } else {
                    if (currentBean.btn1 == 3 && intoType == 5) {
                        toSubmitExperience();
                    } else if (currentBean.btn1 == 1) {
                        goTest();
                    } else if (intoType == 5 && currentBean.btn1 == 2) {
                        goTest();
                    } else if (currentBean.btn1 == 2 || currentBean.btn1 == 5) {
                        toRegulationTestStatistics();
                    } else {
                        toRegulationConsultStatistics();
                    }
                }
                break;
            case R.id.cb_expandable_content:
                // The checkbox state decides whether the content container is visible, so each
                // click toggles it.
                mLlRegulationsContent.setVisibility(mCbExpandableContent.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.bt_revocation:
                // Revocation asks for confirmation before sending anything.
                displayDialog();
                break;
        }
    }

    /**
     * 政策宣贯提交试卷体验(后推题)
     */
    private void toSubmitExperience() {
        // The rid comes from the displayed bean; returning with RESULT_OK triggers getData in
        // onActivityResult.
        PolicyExperienceSubmitAty.startPolicyDetailsAty(RegulationsDetailsAty.this, currentBean.rid, SUBMIT_EXPERIENCE_REQUEST_CODE);
    }

    /**
     * Either cancel button only dismisses the dialog. Confirm sends status 4 with an empty
     * message, then dismisses the dialog and finishes at once, and the caller gets the RESULT_OK
     * set in initView.
     */
    private void displayDialog() {
        TextDialog confeirDeleteDialog = new TextDialog(this);
        confeirDeleteDialog.simpleTextDialog("提示\n是否确认撤销申请", "取消", "确定", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                confeirDeleteDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                confeirDeleteDialog.dismiss();

            }

            @Override
            public void rightActionCallback() {
                mPresenter.approveReissue("", currentBean, 4);
                confeirDeleteDialog.dismiss();
                RegulationsDetailsAty.this.finish();

            }
        });
        confeirDeleteDialog.show();
    }

    private void goTest() {


        // With no examId extra, modes 2 and 5 use the bean's testid and mark the type as -1; other
        // modes keep the extras unchanged. The value is stored, so later calls reuse it.
        if (TextUtils.isEmpty(mExamId)) {
            if (intoType == 5 || intoType == 2) {
                mExamId = currentBean.testid;
                mType = -1;
            }
        }

        if (!isPolicy) {
            RegulationTestAty.startAty(this, mExamId, mType, mEType, 0);
        } else {
            PolicyTestAty.startAty(this, mExamId, mType, mEType, 0);
        }
    }

    /**
     * 同意
     */
    private void toApprovalAgree() {

        // Set before the dialog opens, because onSendMsgClick reads it to choose the status.
        clickButtonType = 2;
        showInputDialog(getString(R.string.teach_str_input_agree_reasons_1000_words));
    }

    /**
     * 拒绝
     */
    private void toApprovalRefuse() {
        // Set before the dialog opens, so sending a message records a refusal (status 3).
        clickButtonType = 1;
        showInputDialog(getString(R.string.teach_str_input_refusal_reasons_1000_words));
    }

    /**
     * 转发审核
     */
    private void toApprovalTurn() {
        // Opens the approver selector limited to one person. Request code 1 is not handled in
        // onActivityResult; the flow continues in setMeaggage when an EventApprovalForward
        // arrives.
        Bundle msg = new Bundle();
        msg.putInt("type", 4);
        msg.putInt("limitNum", 1);
        msg.putString("title_type", "搜索并选择转呈审批人");
        msg.putString("tab_title", "转呈审批人");
        NewIntentUtil.haveResultNewActivity(RegulationsDetailsAty.this, SelectPromoterActivity.class, 1, msg);

    }

    /**
     * 跳转统计
     */
    private void toRegulationTestStatistics() {

        // Same exam id fallback as goTest; the first of the two to run stores the bean's testid
        // for the other.
        if (TextUtils.isEmpty(mExamId)) {
            if (intoType == 5 || intoType == 2) {
                mExamId = currentBean.testid;
                mType = -1;
            }
        }

        if (!isPolicy) {
            RegulationTestResultsAty.detailStartAty(this, mExamId, mType, mEType);
        } else {
            PolicyTestResultsAty.detailStartAty(this, mExamId, mType, mEType);
        }
    }

    /**
     * 跳转统计
     */
    private void toRegulationConsultStatistics() {

        // Consult statistics are keyed by the record id, not the exam id.
        if (!isPolicy) {
            SingleRegulationStatisticsAty.startAty(this, currentBean.rid);
        } else {
            SinglePolicyStatisticsAty.startAty(this, currentBean.rid);
        }
    }

    /**
     * 显示对话框输入同意或者拒绝理由
     */
    private void showInputDialog(String textHint) {
        // The dialog is shown first and then configured: hint, a limit of 1000 characters, and a
        // window docked at the bottom with the full display width.
        dialog.show();

        dialog.setEditTextHint(textHint);
        dialog.setMaxLength(1000);
        dialog.setLogicContentIsNull(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.mystyle);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // The base class teardown runs first, then the local cleanup.
        super.onDestroy();
        // isShareType is reset and the WebView is destroyed. RESULT_OK is set in initView for
        // every exit, so the caller refreshes whether or not anything changed.
        isShareType = false; // 重置
        // 释放Webview
        if (mXvRegulationsContent != null) {
            mXvRegulationsContent.destroy();
        }
    }

    // 监听更新考试列表的事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePage(UpdatePageEvent event) {
        // Only message id 77 carrying the text updateExamList reloads the details, and only once a
        // presenter exists; all other update events are ignored.
        if (event != null && event.getMessageId() == 77) {
            if ("updateExamList".equals(event.getMessage())) {
                if (mPresenter != null)
                    getData();
            }
        }
    }
}
