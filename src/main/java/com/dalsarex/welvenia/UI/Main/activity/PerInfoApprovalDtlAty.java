/*
 * Shows one personal-info change approval request and lets the reviewer approve or reject it.
 * initView reads the request id "rid" from the intent's "bundle" extra; getData posts that id,
 * then fills the header, the state badge, the alert list and the review-progress list from the
 * reply. The approve and reject buttons record approvalType and open a shared input dialog, whose
 * send callback posts the id, that type and the typed reason back to the server. getData also
 * stores uid, name, userType and source, which the profile-link click later copies into the next
 * screen's extras.
 */
package com.dalsarex.welvenia.UI.Main.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.AttReportInfoReviewerMold;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.LessonsSubstitution.utils.SpaceItemDecoration;
import com.dalsarex.welvenia.UI.Main.Model.ModApprovalDetailBean;
import com.dalsarex.welvenia.UI.Main.Model.ModApprovalDetailData;
import com.dalsarex.welvenia.UI.Main.adapter.ShowAlertInfoAdp;
import com.dalsarex.welvenia.UI.Main.dialog.ComonChatInputDialog;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*个人异动审批详情  */
public class PerInfoApprovalDtlAty extends BaseRequActivity implements ComonChatInputDialog.OnSendMsgClickListener {

    @BindView(R.id.imgUserHeadico)
    RImageView imgUserHeadico;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.ivShowState)
    ImageView ivShowState;
    @BindView(R.id.tvType)
    TextView tvType;

    @BindView(R.id.rv_show_alert_info)
    RecyclerView rvShowAlertInfo;
    @BindView(R.id.ll_arrow)
    LinearLayout llArrow;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_review_info)
    TextView tvReviewInfo;
    @BindView(R.id.review_progress_hlv)
    HeaderListView reviewProgressHlv;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;

    /**
     * Backing list for the review-progress adapter; it holds the same reviewer objects that
     * convertData tags, so the tags reach the adapter.
     */
    private List<SimpleBean> mDataList = new ArrayList<>();
    private ShowAlertInfoAdp showAlertInfoAdp;
    /**
     * False while the whole alert list is shown; true after a tap has cut it down to its first
     * four lines.
     */
    boolean isArrowDown = false;
    private List<String> alertList = new ArrayList<>();
    private String rid;
    /**
     * Written only by the approve/reject clicks and read by submitAppeal, so it always matches the
     * button that opened the dialog.
     */
    private int approvalType;//审批类型1同意，2拒绝
    private ComonChatInputDialog dialog;

    private String uid;
    private String name;
    private String userType;
    private String source;

    @Override
    public int setContentView() {
        return R.layout.aty_info_approval_detail;
    }

    @Override
    public void initView() {
        initTitle();
        // A single dialog is created once and reused for both approve and reject; showInputDialog
        // only changes its hint.
        dialog = new ComonChatInputDialog(this);
        dialog.setOnSendMsgClickListener(this);
        // Every later request posts this value, so the caller must put "rid" inside a bundle
        // stored under the "bundle" extra key.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("审核详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/app/org/personal/info/modify/approve/details", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                dissMissDialog();
                // A null parse result skips all view updates, leaving the screen with only its
                // layout defaults.
                ModApprovalDetailData detailData = (ModApprovalDetailData) gsonUtil.getRequestEntity(returnStr, ModApprovalDetailData.class);
                if (detailData != null) {
                    ModApprovalDetailBean modApprovalDetailBean = detailData.getData();
                    uid = modApprovalDetailBean.getUid();
                    name = modApprovalDetailBean.getName();
                    userType = modApprovalDetailBean.getUserType();
                    source = modApprovalDetailBean.getSource();
                    tvName.setText(name);
                    String message = modApprovalDetailBean.getMessage();
                    if (TextUtils.isEmpty(message)) {
                        tvMessage.setVisibility(View.GONE);
                    } else {
                        tvMessage.setVisibility(View.VISIBLE);
                        tvMessage.setText(message);
                    }


                    // State 0 shows the server's status text and the approve/reject bar; 1 and 2
                    // swap in the reject or pass icon. INVISIBLE keeps the bar's space in the
                    // layout, and any other value leaves the visibilities untouched.
                    int state = modApprovalDetailBean.getState();
                    if (state == 0) {
                        String stateMsg = modApprovalDetailBean.getStateMsg();
                        ivShowState.setVisibility(View.GONE);
                        tvType.setText(stateMsg);
                        linBottom.setVisibility(View.VISIBLE);
                    } else if (state == 1) {//拒绝
                        tvType.setVisibility(View.GONE);
                        ivShowState.setVisibility(View.VISIBLE);
                        ivShowState.setImageResource(R.mipmap.icon_reject);
                        linBottom.setVisibility(View.INVISIBLE);
                    } else if (state == 2) {
                        tvType.setVisibility(View.GONE);
                        ivShowState.setVisibility(View.VISIBLE);
                        ivShowState.setImageResource(R.mipmap.icon_pass);
                        linBottom.setVisibility(View.INVISIBLE);
                    }

                    ImageLoadUtils.load(PerInfoApprovalDtlAty.this, imgUserHeadico, modApprovalDetailBean.getImg());
                    // The field is replaced here because the arrow toggle later slices this list.
                    alertList = modApprovalDetailBean.getList();
                    // The recycler view's layout manager, spacing and adapter are only set up when
                    // the list has content, so an empty list leaves the view without an adapter.
                    if (!isListNull(alertList)) {
                        showAlertInfoAdp = new ShowAlertInfoAdp(PerInfoApprovalDtlAty.this, alertList);
                        LinearLayoutManager lm = new LinearLayoutManager(PerInfoApprovalDtlAty.this);
                        lm.setOrientation(LinearLayoutManager.VERTICAL);

                        rvShowAlertInfo.setLayoutManager(lm);
                        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(0, 11);
                        rvShowAlertInfo.addItemDecoration(spaceItemDecoration);
                        rvShowAlertInfo.setAdapter(showAlertInfoAdp);
                    }

                    //审核过程
                    List<AttReportInfoReviewerMold> userList = modApprovalDetailBean.getUsers();
                    if (!isListNull(userList)) {
                        // The reviewer objects are added before convertData runs, but both lists
                        // share the same objects, so the type tags set next still show up in
                        // mDataList.
                        mDataList.addAll(userList);
                        convertData(userList);
                        ReviewProgressAdapter mAdapter = new ReviewProgressAdapter(PerInfoApprovalDtlAty.this, mDataList);
                        // The carbon-copy list is cast to ArrayList because setCdata takes that
                        // type; when it is present the adapter is also put into review-detail
                        // mode.
                        ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) modApprovalDetailBean.getCrusers();
                        if (!isListNull(attReportCdatas)) {
                            mAdapter.setCdata(attReportCdatas);
                            mAdapter.setReviewDetail(true);
                        }

                        reviewProgressHlv.setAdapter(mAdapter);
                    }
                }

            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String err) {
                // Each callback closes the loading dialog first so it never stays on screen; only
                // a failure shows the error text.
                dissMissDialog();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after the base onCreate has run.
        ButterKnife.bind(this);
    }

    /**
     * Tags the first reviewer with type 1 and every later one with type 2; for example, three
     * reviewers become 1, 2, 2. An empty list is left unchanged.
     */
    public void convertData(List<AttReportInfoReviewerMold> resData) {
        for (int i = 0; i < resData.size(); i++) {
            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }
        }

    }

    @OnClick({R.id.btn_ok, R.id.btn_cancle, R.id.tv_review_info, R.id.ll_arrow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                approvalType = 1;
                // The hint promises a required reason of at most 100 characters; showInputDialog
                // sets that limit and submitAppeal refuses empty input.
                showInputDialog("请输入同意理由，100字以内，必填。");
                break;
            case R.id.btn_cancle:
                approvalType = 2;
                showInputDialog("请输入拒绝理由，100字以内，必填。");
                break;
            case R.id.tv_review_info:
                Bundle bundle=new Bundle();
                // userType is only known after getData has loaded, so a tap before then opens
                // nothing.
                if(userType == null) break;
                // A userType of "1" opens the student profile and any other value opens the
                // personal profile; both get the same extras and request code 1.
                if(userType.equals("1")){

                    bundle.putString("userId",uid);
                    bundle.putString("name",name);
                    bundle.putString("source",source);

                    bundle.putString("isfalse","is");
                    NewIntentUtil.haveResultNewActivity(this,StudentPersonActivity.class,1,bundle);
                }else{
                    bundle.putString("userId",uid);
                    bundle.putString("name",name);
                    bundle.putString("source",source);

                    bundle.putString("isfalse","is");
                    NewIntentUtil.haveResultNewActivity(this,PersonalProfileAty.class,1,bundle);
                }

                break;
            case R.id.ll_arrow:
                // Collapsed state: restore the full list and show the open icon.
                if (isArrowDown) {
                    isArrowDown = false;
                    // Lists of four items or fewer never change, so only the arrow icon flips; the
                    // size check also stops a null list from reaching the adapter.
                    if (alertList != null && alertList.size() > 4) {
                        showAlertInfoAdp.setData(alertList);
                    }
                    ivArrow.setImageResource(R.mipmap.small_open_icon);
                } else {
                    isArrowDown = true;
                    ivArrow.setImageResource(R.mipmap.small_close_icon);
                    // Keeps only the first four entries; for example, six alerts show four, and
                    // the next tap shows all six again.
                    if (alertList != null && alertList.size() > 4) {
                        List<String> expandList = new ArrayList<>();
                        for (int i = 0; i < alertList.size(); i++) {
                            if (i < 4) {
                                expandList.add(alertList.get(i));
                            }
                        }

                        showAlertInfoAdp.setData(expandList);
                    }
                }

                break;


        }
    }

    private void showInputDialog(String value) {
        // The length limit and hint are set on every call because the same dialog serves both
        // decisions.
        dialog.setMaxLength(100);
        dialog.show();
        dialog.setEditTextHint(value);
        dialog.setShowLinCheck(false);
        // The window is set up after show(); it sits at the bottom of the screen, uses the mystyle
        // animation and is stretched to the display's full width.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);//此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle);  //添加动画
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    public void onDismissClick() {
    }

    @Override
    public void onSendMsgClick(String msg) {
        // The typed reason is forwarded unchanged; submitAppeal decides whether it can be sent.
        submitAppeal(msg);
    }

    @Override
    protected void hideKeyboard() {
        // Closes the reason dialog along with the keyboard.
        super.hideKeyboard();
        if (dialog != null){
            dialog.dismiss();
        }
    }

    private void submitAppeal(String content) {
        // An empty reason only shows a toast, so the reviewer can type again without another
        // request.
        if (TextUtils.isEmpty(content)) {
            MyApp.getInstance().ShowToast("审批理由不能为空");
        } else {
            showDialog();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("rid", rid);
            // type carries 1 for approve or 2 for reject, copied from the last button pressed.
            map.put("type", approvalType);
            map.put("reason", content);
            ToolsUtil.needLogicIsLoginForPost(this, "https://backend.example:32070/app/org/personal/info/change/approve", map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {
                    // Any reply routed to login counts as success: the screen toasts and closes
                    // without reading the body.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast("提交成功");
                    finish();
                }

                @Override
                public void noLogin() {
                    dissMissDialog();
                }

                @Override
                public void onFailure(String err) {
                    // On failure the screen stays open with the server's message shown, so the
                    // decision can be sent again.
                    dissMissDialog();
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }

    }
}
